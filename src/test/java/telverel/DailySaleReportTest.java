/*
 * Runs the Daily Sale Report window against bills made through the Sale window, in a fresh firm
 * started by SaleTest.start. The single test goes in order: the report's first listing, date
 * validation, a range holding both bills, opening a bill for editing, printing the bills and the
 * report, and deleting under the last-bill and security-code rules. Checks read the report's table
 * and labels, the text captured by printed, message dialogs, and the sale and voucher tables
 * through SQL.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.SaleSteps.*;
import static telverel.TestSupport.*;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.After;
import org.junit.Test;

/** The jobs of Reports > Daily Sale Report, from the program's start. */
public class DailySaleReportTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    /** Show, then wait until the loader thread has filled the table and enabled Show again. */
    static void show(DailySaleReport r, int rows) throws Exception {
        JTable t = get(r, "jTable1");
        // Emptying the table first keeps the wait from passing on rows left by the previous load.
        onEdt(() -> ((DefaultTableModel) t.getModel()).setRowCount(0));
        click(r, "jButton1");
        JButton b = get(r, "jButton1");
        waitFor(() -> t.getRowCount() == rows && b.isEnabled(), 20000);
    }

    @Test
    public void showEditPrintAndDeleteTheLastBill() throws Exception {
        // Bill 0001 is a cash bill of item 1001 in a past range; bill 0002 is the credit sale, the
        // only row the report lists when it opens.
        Master m = SaleTest.start("DAILYSALE");
        customer("RAM TRADERS", "08-Rajasthan", 0);
        bill(m, "10-05-2018", "CASH", "1001", "1");
        creditBill(m, "RAM TRADERS", "JEANS PANT", "2");
        DailySaleReport r = openFromMenu(m, "Daily Sale Report");
        JTable t = get(r, "jTable1");
        waitFor(() -> t.getRowCount() == 1, 20000);   // opens on today
        assertEquals("0002", t.getValueAt(0, 3));

        int n = messages.size();
        // The 31st of February must be rejected before any load starts.
        type(r, "jFormattedTextField1", "31-02-2018");
        click(r, "jButton1");
        assertTrue(waitForMessage(n + 1).contains("Please Enter Vailid Start Date."));
        type(r, "jFormattedTextField1", "01-05-2018");
        show(r, 2);
        // Columns 3, 4, 5 and 13 are bill number, payment type, party and amount.
        assertEquals("[0001, Cash, CASH, 590.00]", "[" + t.getValueAt(0, 3) + ", " + t.getValueAt(0, 4) + ", "
                + t.getValueAt(0, 5) + ", " + t.getValueAt(0, 13) + "]");
        assertEquals("[0002, Credit, RAM TRADERS, 2100.00]", "[" + t.getValueAt(1, 3) + ", " + t.getValueAt(1, 4) + ", "
                + t.getValueAt(1, 5) + ", " + t.getValueAt(1, 13) + "]");
        // The total label sums the amount column: 590 + 2100 = 2690.
        assertEquals("2690.00", text(r, "jLabel10"));

        // Edit Bill opens the bill in Sale
        onEdt(() -> t.setRowSelectionInterval(1, 1));
        click(r, "jMenuItem1");
        Sale s = null;
        // Each frame overwrites s only when it is a Sale, so s ends as the last Sale frame on the
        // desktop, the one Edit Bill opened.
        for (JInternalFrame f : Master.jDesktopPane1.getAllFrames()) {
            s = f instanceof Sale ? (Sale) f : s;
        }
        assertEquals("0002", text(s, "billNoLb"));
        assertEquals(1, table(s).getRowCount());
        // The credit bill's whole amount shows in the balance label.
        assertEquals("2100.00 Udhar", text(s, "balAmtLb"));
        onEdt(s::dispose);

        // print the selected bills, then the report
        onEdt(() -> t.setRowSelectionInterval(0, 1));
        String bills = printed(() -> click(r, "jMenuItem3"));
        // Each selected bill prints with its spaced invoice number and its amount in words.
        assertTrue(bills.contains("INVOICE NO.: 0 0 0 1") && bills.contains("INVOICE NO.: 0 0 0 2"));
        assertTrue(bills.contains("FIVE HUNDRED NINTY ONLY") && bills.contains("TWO THOUSAND ONE HUNDRED ONLY"));
        String report = printed(() -> click(r, "jButton2"));
        assertTrue(report.contains("Daily Sale Report"));
        // (?s) lets .* cross line breaks, so the pattern enforces the order: bill 0001, then bill
        // 0002, then the grand total.
        assertTrue(report.matches("(?s).*0001 +CASH .*590\\.00.*0002 +RAM TRADERS .*2100\\.00.*2690\\.00.*"));

        // only the last bill can be deleted, with the code 7412
        n = messages.size();
        onEdt(() -> t.setRowSelectionInterval(0, 0));
        answers.add("Yes");
        answers.add("input:7412");
        click(r, "jMenuItem2");
        // Bill 0001 is refused even with the right code because it is not the last bill.
        assertTrue(waitForMessage(n + 3).startsWith("Sorry! You can delete last Bill only."));
        onEdt(() -> t.setRowSelectionInterval(1, 1));
        answers.add("Yes");
        answers.add("input:1234");
        click(r, "jMenuItem2");
        assertTrue(waitForMessage(n + 6).startsWith("Sorry! Invalid security code."));
        answers.add("Yes");
        answers.add("input:7412");
        click(r, "jMenuItem2");
        assertTrue(waitForMessage(n + 9).startsWith("Bill deleted."));
        // The deleted bill drops out once the report has reloaded and enabled Show again.
        waitFor(() -> t.getRowCount() == 1 && ((JButton) get(r, "jButton1")).isEnabled(), 20000);
        // Bill 0002 is gone from sale1, sale2 and voucher_entry, and sale2 keeps only the one line
        // of bill 0001.
        assertEquals("0", Utility.getSingleValue("select count(*) from sale1 where bill_no='0002'"));
        assertEquals("0", Utility.getSingleValue("select count(*) from sale2 where bill_no='0002'"));
        assertEquals("0", Utility.getSingleValue("select count(*) from voucher_entry where bill_no='0002'"));
        assertEquals("1", Utility.getSingleValue("select count(*) from sale2"));
    }
}
