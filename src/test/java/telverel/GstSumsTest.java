/*
 * Builds one firm with four sale bills and three purchase bills straddling December, then checks
 * the totals of several reports over December ranges. The setup inserts the bills straight into
 * sale2/sale1 and purchase_smry/purchase_detail through the sale and purchase helpers. It runs
 * once and logs in once, and every test then opens its report from the same main window. The tests
 * only read those rows, so they can run in any order. Each tax figure below can be traced by hand
 * from the bill lines.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.GstReportsTest.row;
import static telverel.GstReportsTest.show;
import static telverel.TestSupport.*;

import java.sql.Timestamp;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The sums the GST, HSN and profit reports make, on bills stored as the Sale and Purchase
 * windows store them: November to January, a party in the firm's state and one outside it.
 */
public class GstSumsTest {

    /**
     * The one logged-in main window, shared by every test in the class.
     */
    static Master m;

    @BeforeClass
    public static void bills() throws Exception {
        freshFirm("GSTSUMS");
        m = startAndLogin();
        // Puts the firm in 08-Rajasthan, so the CASH bills are in-state and split their tax into
        // CGST and SGST, while MUMBAI MART takes IGST.
        Utility.saveInformation("update setting_details set field_value=? where fororder=24", "08-Rajasthan");
        for (String item : new String[]{"SHIRT", "CAP", "TIE", "BELT", "SOCKS"}) {
            // Each item is saved at 5% GST, but every sale line carries its own GST % and amount,
            // and the reports below read those.
            Utility.saveInformation("insert into master_item values ('GENERAL', '', ?, '0', 'Pcs', '100', 'Pcs', '', '', '%', '5', '', '', '', '', '', '', '', 0, 0)", item);
        }
        // sale bill: no, date, party, state, IGST, CGST, SGST; lines: item, HSN, qty, rate, amount, discount, GST %, GST
        sale(1, "2026-11-30", "CASH", "08-Rajasthan", 0, 54, 54, "SHIRT", "6205", 2, 500, 1000, "100", "12", 108);
        // IGST 168 = SHIRT 500 × 12% = 60 plus CAP 600 × 18% = 108.
        sale(2, "2026-12-01", "MUMBAI MART", "27-Maharashtra", 168, 0, 0, "SHIRT", "6205", 1, 500, 500, "", "12", 60,
                "CAP", "6505", 3, 200, 600, "", "18", 108);
        // 36 + 40 + 27 + 10 = 113, halved into 56.50 CGST and 56.50 SGST. It is dated on the last
        // day of every range.
        sale(3, "2026-12-31", "CASH", "08-Rajasthan", 0, 56.5, 56.5, "CAP", "6505", 1, 200, 200, "", "18", 36,
                "TIE", "6215", 2, 400, 800, "", "5", 40, "BELT", "4203", 1, 150, 150, "", "18", 27,
                "SOCKS", "6115", 4, 50, 200, "", "5", 10);
        // Dated the day after every range ends, so no asserted sum includes it.
        sale(4, "2027-01-01", "CASH", "08-Rajasthan", 0, 90, 90, "SHIRT", "6205", 1, 500, 500, "", "12", 60);
        // purchase bill: no, date, IGST, CGST, SGST, amount, discount on the bill; lines: item, qty, rate, line discount
        purchase(1, "2026-11-05", 0, 360, 360, 5000, "", "SHIRT", 10, 300, "", "CAP", 20, 100, "");
        // TIE: 5 × 320 = 1600, less the line discount of 160, gives 1440 × 12% = 172.80 IGST.
        purchase(2, "2026-12-05", 172.8, 0, 0, 1600, "", "TIE", 5, 320, "160");
        // Tax 45 + 45 = 90. The bill discount of 200 Rs. is taken off a 4000 bill (BELT 1000 + CAP
        // 3000), which is 5%.
        purchase(3, "2026-12-06", 0, 45, 45, 4000, "200 Rs.", "BELT", 10, 100, "", "CAP", 30, 100, "");
    }

    @AfterClass
    public static void quit() throws Exception {
        closeAll();
    }

    static void sale(int no, String date, String party, String state, double igst, double cgst, double sgst, Object... lines) {
        // Bill number 1 is stored as "0001", the text the reports show and the key that the sale1
        // lines repeat. A CASH party makes a Cash bill; any other party makes a Credit bill.
        Utility.saveInformation("insert into sale2 values(?,?,?,?,?,'','','','','',0,0,'','',0,?,?,?,0,0,?,'',0,0)", no, "000" + no,
                Timestamp.valueOf(date + " 00:00:00"), party.equals("CASH") ? "Cash" : "Credit", party, igst, cgst, sgst, state);
        // Lines come in groups of eight values, and i / 8 + 1 numbers them 1, 2, 3 within the
        // bill.
        for (int i = 0; i < lines.length; i += 8) {
            Utility.saveInformation("insert into sale1 values(?,'',?,?,?,'',?,'Pcs',?,'per Pcs',?,'','%',?,?,?,0,'','','',0,0)", "000" + no,
                    i / 8 + 1, lines[i], lines[i + 1], lines[i + 2], lines[i + 3], lines[i + 4], lines[i + 5], lines[i + 6], lines[i + 7]);
        }
    }

    static void purchase(int no, String date, double igst, double cgst, double sgst, double amount, String billDiscount, Object... lines) {
        // The summary gets the bill number "P" + no, while its detail lines are keyed by the plain
        // number, "" + no.
        Utility.saveInformation("insert into purchase_smry values(?,?,?,'RAM TRADERS','','','','','',?,0,?,?,?,0,0,'','','',?,0,0)", no, "P" + no,
                Timestamp.valueOf(date + " 00:00:00"), amount, igst, cgst, sgst, billDiscount);
        for (int i = 0; i < lines.length; i += 4) {
            Utility.saveInformation("insert into purchase_detail values(?,?,?,'','',?,'Pcs',?,'per Pcs',0,'','%',?,'',0,'0','','','','','',0,0)", "" + no,
                    i / 4 + 1, lines[i], lines[i + 1], lines[i + 2], lines[i + 3]);
        }
    }

    @Test
    public void saleGstRangesTakeBothEndDates() throws Exception {
        JInternalFrame f = openFromMenu(m, "Monthly GST of Sale");
        JTable t = get(f, "jTable1");
        show(f, "01-12-2026", "31-12-2026", t);
        // Both end dates count: bill 0002 of 01-12 and bill 0003 of 31-12 appear, and the third
        // row holds the column sums.
        assertEquals(3, t.getRowCount());
        assertEquals("0002 168.00 0.00 0.00", row(t, 0, 4, 7, 8, 9));
        assertEquals("0003 0.00 56.50 56.50", row(t, 1, 4, 7, 8, 9));
        assertEquals("168.00 56.50 56.50", row(t, 2, 7, 8, 9));

        JInternalFrame d = openFromMenu(m, "GST in Detail of Sale");
        JTable dt = get(d, "jTable1");
        show(d, "01-12-2026", "31-12-2026", dt);
        // a line's GST stands in its own slab's column: 0%, 5%, 12%, 18%, 28%
        assertEquals("1 0002 SHIRT 6205 500.00 500.00 60.00 ", row(dt, 0, 0, 4, 5, 6, 9, 11, 14, 15));
        assertEquals("0002 CAP 3.0 108.00", row(dt, 1, 4, 5, 7, 15));
        // Six lines from bills 0002 and 0003 plus one totals row.
        assertEquals(7, dt.getRowCount());
        // The amounts 500 + 600 + 200 + 800 + 150 + 200 = 2450. By slab, 5%: 40 + 10 = 50; 12%:
        // 60; 18%: 108 + 36 + 27 = 171.
        assertEquals("2450.00 0.00 2450.00 0.00 50.00 60.00 171.00 0.00", row(dt, 6, 9, 10, 11, 12, 13, 14, 15, 16));
    }

    @Test
    public void inOutBalanceCarriesTheGstBeforeTheStartDate() throws Exception {
        JInternalFrame f = openFromMenu(m, "GST In-Out Comparison");
        JLabel balance = get(f, "balanceGSTAmtLb");
        type(f, "jFormattedTextField1", "01-12-2026");
        type(f, "jFormattedTextField2", "31-12-2026");
        // the start date has the focus, as the purchase load leaves it before the sale load reads it
        focus(get(f, "jFormattedTextField1"));
        click(f, "jButton1");
        // before: sale 108 less purchase 720; in the range: sale 281 in, purchase 262.80 out
        waitFor(() -> balance.getText().equals("-593.80"), 30000);
        assertEquals("-612.00", ((JLabel) get(f, "oldGSTAmtLb")).getText());
        assertEquals("281.00", ((JLabel) get(f, "inGSTAmtLb")).getText());
        assertEquals("262.80", ((JLabel) get(f, "outGSTAmtLb")).getText());
        // Each table shows three rows, one for each of the two bills on its side and one more.
        assertEquals(3, ((JTable) get(f, "jTable1")).getRowCount());
        assertEquals(3, ((JTable) get(f, "jTable2")).getRowCount());
    }

    @Test
    public void hsnSumsSplitTaxByStateAndTakeOffDiscount() throws Exception {
        JInternalFrame f = openFromMenu(m, "HSN Report");
        JTable t = get(f, "jTable1");
        type(f, "billDateTf", "30-11-2026");
        type(f, "billDateTf1", "31-12-2026");
        click(f, "jButton1");
        // The range 30-11 to 31-12 takes sale bills 1 to 3, whose lines fall under five HSN codes,
        // listed in ascending order.
        assertEquals(5, t.getRowCount());
        // HSN, quantity, value, taxable value, IGST, CGST, SGST
        assertEquals("4203 1.00 150.00 150.00 0.00 13.50 13.50", row(t, 0, 0, 3, 4, 5, 6, 7, 8));
        // 6205: quantity 2 + 1, value 1000 + 500, and taxable 1500 − 100 discount = 1400. IGST 60
        // comes from the Maharashtra bill, and 108 from bill 1 is halved into 54 + 54.
        assertEquals("6205 3.00 1500.00 1400.00 60.00 54.00 54.00", row(t, 2, 0, 3, 4, 5, 6, 7, 8));
        // 6505: the CAP's 108 from the Maharashtra bill goes to IGST, and the CAP's 36 on the
        // Rajasthan bill is halved into 18 + 18.
        assertEquals("6505 4.00 800.00 800.00 108.00 18.00 18.00", row(t, 4, 0, 3, 4, 5, 6, 7, 8));
        assertEquals("5", ((JLabel) get(f, "jLabel9")).getText());
        // Sums of the five rows: value 3450, taxable 3450 − 100 = 3350, IGST 168, and CGST and
        // SGST 54 + 56.50 = 110.50 each.
        assertEquals("3450.00 3350.00 168.00 110.50 110.50", ((JLabel) get(f, "jLabel3")).getText() + " "
                + ((JLabel) get(f, "jLabel6")).getText() + " " + ((JLabel) get(f, "jLabel5")).getText() + " "
                + ((JLabel) get(f, "jLabel7")).getText() + " " + ((JLabel) get(f, "jLabel8")).getText());
    }

    @Test
    public void profitPricesGoodsSoldAtTheirPurchaseRateAfterDiscounts() throws Exception {
        JInternalFrame f = openFromMenu(m, "Day-wise Profit & Loss");
        JTable t = get(f, "jTable1");
        type(f, "jFormattedTextField1", "01-12-2026");
        type(f, "jFormattedTextField2", "31-12-2026");
        click(f, "jButton1");
        // item, sale qty, sale amount, cost, profit, comments
        assertEquals("BELT 1 150.00 95.00 55.00", row(t, 0, 0, 3, 5, 6, 7));
        // CAP: 4 pieces costed at 100 each.
        assertEquals("CAP 4 800.00 400.00 400.00 ", row(t, 1, 0, 3, 5, 6, 7, 8));
        assertEquals("SHIRT 1 500.00 300.00 200.00 ", row(t, 2, 0, 3, 5, 6, 7, 8));
        // SOCKS were never bought, so the cost is 0 and the profit is the full 200.
        assertEquals("SOCKS 4 200.00 0.00 200.00  Purchase rate not available.", row(t, 3, 0, 3, 5, 6, 7, 8));
        // TIE: (1600 − 160) / 5 = 288 a piece, × 2 = 576, and 800 − 576 = 224.
        assertEquals("TIE 2 800.00 576.00 224.00 ", row(t, 4, 0, 3, 5, 6, 7, 8));
        // Cost 95 + 400 + 300 + 0 + 576 = 1371, sales 2450, profit 1079.
        assertEquals("1371.00 2450.00 1079.00", ((JLabel) get(f, "jLabel4")).getText() + " "
                + ((JLabel) get(f, "jLabel3")).getText() + " " + ((JLabel) get(f, "jLabel2")).getText());

        // Picking TIE in the item combo and pressing Show again narrows the table to that single
        // item.
        onEdt(() -> ((JComboBox<?>) get(f, "jComboBox1")).setSelectedItem("TIE"));
        click(f, "jButton1");
        assertEquals(1, t.getRowCount());
        assertEquals("TIE 576.00 224.00", row(t, 0, 0, 6, 7));
    }
}
