/*
 * Checks the Utility helpers against one copy of the blank template: strict day-month-year dates,
 * date reformatting, number and blank checks, next-number queries, the rewrite of quoted dates and
 * "select all distinct" into Access SQL, and what each query helper returns on no rows, null
 * columns and failing SQL. connect runs once for the class, so all tests share one connection and
 * one database file. A test that inserts rows deletes them at its end, because others assert on
 * empty tables.
 */
package telverel;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Utility rules the jobs rest on. */
public class UtilityTest {

    @BeforeClass
    public static void connect() throws Exception {
        TestSupport.freshFirm("UTILITY");
        // freshFirm set the bare firm name; this replaces it with the file's full base name, in
        // another case, before the connection opens.
        Main.databasename = "utility ZEDFY-2018-2019";  // the file is found ignoring case
        Utility.makeConnection();
    }

    @Test
    public void validDatesAreStrictDayMonthYear() {
        // 29-02-2020 passes because 2020 is a leap year, while 31-02-2018 fails on the day. The
        // input-mask placeholders, a half-typed year, year-first order and null are all rejected
        // as false rather than thrown.
        assertTrue(Utility.isValidDate("01-04-2018"));
        assertTrue(Utility.isValidDate("29-02-2020"));
        assertFalse(Utility.isValidDate("31-02-2018"));
        assertFalse(Utility.isValidDate("__-__-____"));
        assertFalse(Utility.isValidDate("01-04-20__"));
        assertFalse(Utility.isValidDate("2018-04-01"));
        assertFalse(Utility.isValidDate(null));
    }

    @Test
    public void formattedDateTurnsDayMonthIntoMonthDay() {
        // The input is split on "-" as day, month, year, so 01-04-2018 is the first of April and
        // prints as 04/01/2018 in the month-first pattern.
        assertEquals("04/01/2018", Utility.getFormattedDate("01-04-2018", "-", "MM/dd/yyyy"));
    }

    @Test
    public void numbersAndBlanks() {
        // A trailing point is accepted as a number, but the empty string and null are not.
        assertTrue(Utility.isDouble("12."));
        assertTrue(Utility.isDouble("-3.5"));
        assertFalse(Utility.isDouble(""));
        assertFalse(Utility.isDouble(null));
        assertFalse(Utility.isDouble("1a"));
        assertTrue(Utility.isBlank("  "));
        assertTrue(Utility.isBlank(null));
        assertFalse(Utility.isBlank(" a"));
    }

    @Test
    public void maxValueIsNextNumberOnEmptyAndFilledTable() {
        // On an empty table max() is null, and both helpers give 1.
        assertEquals(1, Utility.getMaxValue("select max(entry_no) from voucher_entry"));
        assertEquals(1, Utility.getNextCode("select max(bill_no_auto) from purchase_smry"));
        assertTrue(Utility.saveInformation("insert into voucher_entry values(7,'',3,'',#04/01/2018#,'Receive','Cash',5.5,0,'','','',0,0)"));
        assertTrue(Utility.saveInformation("insert into sale2 (bill_no_int, bill_no, empty4) values(4, '0004', 2.5)"));
        // The row inserted above has entry_no 7, so the next number is 7 + 1 = 8.
        assertEquals(8, Utility.getMaxValue("select max(entry_no) from voucher_entry"));
        // a DOUBLE column gives "2.5": it is truncated before the one is added
        assertEquals(3, Utility.getNextCode("select max(empty4) from sale2"));
        // A query that fails gives 1 as well, the same as an empty table.
        assertEquals(1, Utility.getMaxValue("select max(nothing) from nowhere"));
        Utility.saveInformation("delete * from voucher_entry");
        Utility.saveInformation("delete * from sale2");
    }

    @Test
    public void quotedDatesAndSelectAllDistinctAreTranslated() {
        // Only a quoted literal shaped like a date becomes a #...# date, so 'a/b' is left as it
        // is.
        assertEquals("insert into t values(#04/01/2018#,'a/b')", Utility.accessSql("insert into t values('04/01/2018','a/b')"));
        assertTrue(Utility.saveInformation("insert into voucher_entry values(1,'',1,'0001','04/01/2018','Sale','CASH',0,10,'','','',0,0)"));
        assertTrue(Utility.saveInformation("insert into voucher_entry values(2,'',1,'0001','04/01/2018','Sale','Sale',10,0,'','','',0,0)"));
        // A date column reads back as timestamp text; VoucherTest.rows keeps its first ten
        // characters.
        assertEquals("2018-04-01 00:00:00.000000", Utility.getSingleValue("select v_date from voucher_entry where entry_no=1"));
        // Both rows have bill_no 0001, so distinct leaves one value.
        assertArrayEquals(new String[]{"0001"}, Utility.getResultSetAs_1D_Array("select all distinct bill_no from voucher_entry"));
        Utility.saveInformation("delete * from voucher_entry");
    }

    @Test
    public void noRowsNullsAndErrors() {
        // No row gives "", an aggregate over no rows gives null, and a failing query gives "".
        assertEquals("", Utility.getSingleValue("select party_name from account_master where party_name='nobody'"));
        assertNull(Utility.getSingleValue("select sum(amount) from account_master where party_name='nobody'"));
        assertEquals("", Utility.getSingleValue("select nothing from nowhere"));
        // The second argument is the column count; an empty table or a failing query gives zero
        // rows, not null.
        assertEquals(0, Utility.getInformationDD("select * from sale2", 24).length);
        assertEquals(0, Utility.getInformationDD("select nothing from nowhere", 2).length);
        assertEquals(0, Utility.getResultSetAs_1D_Array("select nothing from nowhere").length);
        assertFalse(Utility.isExist("select * from sale2"));
        Utility.saveInformation("insert into sale2 (bill_no_int, bill_no) values(9, '0009')");
        // A column left unset by the insert comes back as null, not as "".
        assertNull(Utility.getInformationDD("select bill_no, party_name from sale2", 2)[0][1]);
        Utility.saveInformation("delete * from sale2");
        assertFalse(Utility.isExist("select nothing from nowhere"));
        assertTrue(Utility.isExist("select * from user_login where user_ID='admin'"));
        // A statement that fails is reported as false rather than thrown.
        assertFalse(Utility.saveInformation("create table tax_slab (x text)"));
    }
}
