/*
 * Checks the arithmetic and numbering behind saved sale bills. Most tests drive the Sale Bill
 * window through SaleSteps and then read sale2, sale1 and voucher_entry back with SQL. Each of
 * these starts its own firm through SaleTest.start, so SHIRT (barcode 1001, 500, 18%) and JEANS
 * PANT (1000, 5%) exist. The words test calls Convert_Rs_In_Word directly and needs no firm. The
 * @After hook closes every window the test left open.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.SaleSteps.*;
import static telverel.TestSupport.*;

import java.util.Arrays;
import javax.swing.JTable;
import org.junit.After;
import org.junit.Test;

/** The rules sale bills rest on: numbering, line amounts, GST by state, round-off, receipts, words. */
public class SaleRulesTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    static String sql(String q) {
        return Utility.getSingleValue(q);
    }

    /**
     * Reads cols columns of the query's first row only and formats them with Arrays.toString as
     * "[a, b, ...]", so the query must return at least one row.
     */
    static String row(String q, int cols) {
        return Arrays.toString(Utility.getInformationDD(q, cols)[0]);
    }

    @Test
    public void billNumbersComeFromTheCashSettings() throws Exception {
        Master m = SaleTest.start("SALENO");
        // Starting number 98, prefix INV/ and length 3 make the first bill INV/ followed by 98
        // padded to three digits. That gives INV/098, whose plain number 98 is kept in
        // bill_no_int.
        Utility.saveInformation("update setting_details set field_value='98' where field_name='starting_bill_no'");
        Utility.saveInformation("update setting_details set field_value='INV/' where field_name='bill_prefix'");
        Utility.saveInformation("update setting_details set field_value='3' where field_name='bill_length'");
        assertEquals("INV/098", cashBill(m, "1001", "1"));
        assertEquals("98", sql("select bill_no_int from sale2 where bill_no='INV/098'"));
        Sale s = open(m);
        // A new window shows the number after the last saved bill, 99.
        assertEquals("INV/099", text(s, "billNoLb"));
        line(s, "1001", "1");
        // Adding a line saves the bill, so Clear after it moves on to the next number.
        click(s, "jButton5");   // Clear
        assertEquals("INV/100", text(s, "billNoLb"));
        line(s, "1001", "1");
        click(s, "jButton5");
        assertEquals("INV/101", text(s, "billNoLb"));
        // INV/101 is only shown, with no line added, so it is never saved; sale2 holds 098, 099
        // and 100.
        assertEquals("3", sql("select count(*) from sale2"));
    }

    @Test
    public void lineAmountIsQtyTimesRateLessDiscountPlusGst() throws Exception {
        Master m = SaleTest.start("SALELINE");
        // JEANS PANT gets a 10% discount (type left as %), and CAP a flat Rs. discount.
        Utility.saveInformation("update Master_item set discount='10' where item_nm='JEANS PANT'");
        item("CAP", "6505", "2002", "200", "12");
        // Manage Items writes the type as its combo shows it: "%" or "Rs."
        Utility.saveInformation("update Master_item set discount='15', discount_type='Rs.' where item_nm='CAP'");
        Sale s = open(m);
        line(s, "JEANS PANT", "2");
        line(s, "2002", "3");
        JTable t = table(s);
        // amount, discount, % or Rs, discount in Rs, taxable, GST %, GST, payable
        assertEquals("[2000.00, 10, %, 200.00, 1800.00, 5, 90.00, 1890.00]", cells(t, 0));
        // CAP, found by barcode 2002: 3 x 200 = 600. The Rs. discount counts per unit, 15 x 3 =
        // 45, leaving 555 taxable. 12% GST = 66.60, so payable is 621.60.
        assertEquals("[600.00, 15, Rs., 45.00, 555.00, 12, 66.60, 621.60]", cells(t, 1));
        assertEquals("[JEANS PANT, 2000.0, 200.00, 90.0, 1890.0]",
                row("select item_name,amount,discount_amount,gst_amt,payable_amount from sale1 where sr_no=1", 5));
        // Bill totals: 2000 + 600 sold, 200 + 45 discount, 90 + 66.6 GST in the IGST column. The
        // 2511.60 payable is rounded to a net of 2512.
        assertEquals("[2600.0, 245.0, 156.6, 2512.0]", row("select sale_amount,discount_amount,igst_rs,net_amount from sale2", 4));
    }

    static String cells(JTable t, int r) {
        String[] c = new String[8];
        for (int i = 0; i < 8; i++) {
            // Table columns 9 to 16 hold the eight money fields listed above, from amount to
            // payable.
            c[i] = String.valueOf(t.getValueAt(r, i + 9));
        }
        return Arrays.toString(c);
    }

    @Test
    public void customerInTheFirmsStatePaysCgstAndSgstOthersIgst() throws Exception {
        Master m = SaleTest.start("SALESTATE");
        // The firm's own state decides which customers count as local.
        Utility.saveInformation("update setting_details set field_value='08-Rajasthan' where field_name='state name'");
        customer("NEAR", "08-Rajasthan", 0);
        customer("FAR", "27-Maharashtra", 0);
        creditBill(m, "NEAR", "1001", "1");
        creditBill(m, "FAR", "1001", "1");
        cashBill(m, "1001", "1");
        // SHIRT at 500 with 18% carries 90 of GST. A customer in the firm's state has it split 45
        // CGST + 45 SGST, and the customer's state is stored in empty1.
        assertEquals("[0.0, 45.0, 45.0, 08-Rajasthan]", row("select igst_rs,cgst_rs,sgst_rs,empty1 from sale2 where bill_no='0001'", 4));
        assertEquals("[90.0, 0.0, 0.0, 27-Maharashtra]", row("select igst_rs,cgst_rs,sgst_rs,empty1 from sale2 where bill_no='0002'", 4));
        // A cash bill has no customer state and is treated as being in the firm's state.
        assertEquals("[0.0, 45.0, 45.0, 08-Rajasthan]", row("select igst_rs,cgst_rs,sgst_rs,empty1 from sale2 where bill_no='0003'", 4));
        // The split is also posted as two voucher lines, one to CGST and one to SGST, while bill
        // 0002 credits IGST with the whole 90.
        assertEquals("2", sql("select count(*) from voucher_entry where bill_no='0001' and ac_no in ('CGST','SGST')"));
        assertEquals("IGST", sql("select ac_no from voucher_entry where bill_no='0002' and credit_amt=90"));
    }

    @Test
    public void netAmountIsRoundedHalfDownAndTheDifferencePosted() throws Exception {
        Master m = SaleTest.start("SALEROFF");
        item("PEN", "9608", "3003", "100.50", "0");
        item("INK", "3215", "3004", "10.255", "0");
        cashBill(m, "3003", "1");
        cashBill(m, "3004", "2");
        // 100.50 goes down to 100, because an exact half rounds down. The -0.5 credit to ROUND-OFF
        // OUTSIDE records the difference.
        assertEquals("[100.5, 100.0]", row("select sale_amount,net_amount from sale2 where bill_no='0001'", 2));
        assertEquals("-0.5", sql("select credit_amt from voucher_entry where bill_no='0001' and ac_no='ROUND-OFF OUTSIDE'"));
        // 2 x 10.255 = 20.51 rounds up to 21, so 0.49 is credited to the round-off account.
        assertEquals("[20.51, 21.0]", row("select sale_amount,net_amount from sale2 where bill_no='0002'", 2));
        assertEquals("0.49", sql("select credit_amt from voucher_entry where bill_no='0002' and ac_no='ROUND-OFF OUTSIDE'"));
        // each bill's postings balance
        assertEquals("0.0", sql("select round(sum(debit_amt)-sum(credit_amt),2) from voucher_entry where v_type='Sale'"));
    }

    @Test
    public void receiptPaysTheOpeningBalanceThenTheOldestCreditBills() throws Exception {
        Master m = SaleTest.start("SALEADJ");
        customer("RAM TRADERS", "08-Rajasthan", 300);
        // SHIRT 500 + 18% = 590, dated later than the next bill.
        bill(m, "20-05-2018", "RAM TRADERS", "1001", "1");        // 0001: 590, the newer
        // JEANS PANT 1000 + 5% = 1050; being dated earlier, it is paid before 0001.
        bill(m, "10-05-2018", "RAM TRADERS", "JEANS PANT", "1");  // 0002: 1050, the older
        receive(m, "1000");
        receive(m, "500");
        receive(m, "5000");
        // Sorting bill_no descending puts Opening before 0002 and 0002 before 0001 within each
        // voucher.
        String[][] adj = Utility.getInformationDD("select v_no,bill_no,credit_amt,ac_no,receiving_mode from adj_received_payment_detail order by v_no,bill_no desc", 5);
        StringBuilder b = new StringBuilder();
        for (String[] a : adj) {
            b.append(Double.valueOf(a[0]).intValue()).append(' ').append(a[1]).append(' ').append(Double.valueOf(a[2]).intValue()).append(' ').append(a[3]).append(' ').append(a[4]).append('\n');
        }
        // Receipt 1 pays the 300 opening balance, then 700 of 0002's 1050. Receipt 2 pays the
        // remaining 350 of 0002 and 150 of 0001. Receipt 3 pays 0001's remaining 440; the other
        // 4560 is matched to no bill.
        assertEquals("1 Opening 300 RAM TRADERS On Account\n1 0002 700 RAM TRADERS On Account\n"
                + "2 0002 350 RAM TRADERS On Account\n2 0001 150 RAM TRADERS On Account\n"
                + "3 0001 440 RAM TRADERS On Account\n", b.toString());
        // The customer's account is credited with each receipt in full, 1000 + 500 + 5000, however
        // much of it matched bills.
        assertEquals("6500.0", sql("select sum(credit_amt) from voucher_entry where v_type='Receive' and ac_no='RAM TRADERS'"));
    }

    /** Receives cash from RAM TRADERS on a bill screen that shows a bill of theirs. */
    static void receive(Master m, String amount) throws Exception {
        Sale s = open(m);
        // Answers the old-bill prompt with 0001, a RAM TRADERS bill, so the cash is received from
        // that customer.
        answers.add("input:0001");
        click(s, "openOldBillBtn");
        type(s, "receiveCashTf", amount);
        // OK dismisses the success message and No declines the print prompt. Answers are queued
        // before the click whose dialogs consume them.
        answers.add("OK");
        answers.add("No");
        int n = messages.size();
        click(s, "receiveCashBtn");
        // The success message and then the print prompt follow the click, so the second new
        // message must be the prompt.
        assertTrue(waitForMessage(n + 2).startsWith("Print?"));
        onEdt(s::dispose);
    }

    @Test
    public void amountInWords() {
        assertEquals("ZERO ONLY", Convert_Rs_In_Word.rupeeinword("0"));
        // Spellings such as NINTY and CAROR are asserted exactly as the method produces them.
        assertEquals("NINTY NINE ONLY", Convert_Rs_In_Word.rupeeinword("99"));
        assertEquals("ONE THOUSAND TEN ONLY", Convert_Rs_In_Word.rupeeinword("1010"));
        assertEquals("FIFTEEN THOUSAND ONLY", Convert_Rs_In_Word.rupeeinword("15000"));
        assertEquals("FORTY FIVE THOUSAND SIX HUNDRED TWELVE ONLY", Convert_Rs_In_Word.rupeeinword("45612"));
        // Amounts are grouped the Indian way, 1 LAC = 100000. Empty groups are skipped, so 100005
        // has no THOUSAND or HUNDRED part.
        assertEquals("ONE LAC FIVE ONLY", Convert_Rs_In_Word.rupeeinword("100005"));
        assertEquals("TWENTY LAC ONLY", Convert_Rs_In_Word.rupeeinword("2000000"));
        // 12345678 = 1 CAROR (10000000) + 23 LAC + 45 THOUSAND + 6 HUNDRED + 78.
        assertEquals("ONE CAROR TWENTY THREE LAC FORTY FIVE THOUSAND SIX HUNDRED SEVENTY EIGHT ONLY",
                Convert_Rs_In_Word.rupeeinword("12345678"));
    }
}
