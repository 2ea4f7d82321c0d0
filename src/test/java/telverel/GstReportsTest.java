/*
 * Tests five report windows of the main menu against one set of purchases and sales entered once
 * through the Purchase and Sale windows. bills() builds that data in @BeforeClass in a fresh firm,
 * and all tests share the logged-in Master, so they only read the data. tearDown closes the
 * internal frames a test opened but keeps the main window. Helpers enter dates, press Show and
 * wait for the totals row, run the shared date checks, and drive an export through the file
 * chooser before reading the .xls with jxl. Expected figures follow from the item rates and tax
 * percentages set in bills().
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.TestSupport.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import jxl.Sheet;
import jxl.Workbook;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The GST, HSN and day-wise profit reports, each opened from the main window's menu. */
public class GstReportsTest {

    /**
     * The main window shared by every test; only quit closes it.
     */
    static Master m;

    /**
     * Bills made through the windows: purchases in November, December and January (CGST+SGST
     * from a supplier in the state, IGST from one outside), cash and credit sales in the same
     * months (a customer in the firm's state and one outside it).
     */
    @BeforeClass
    public static void bills() throws Exception {
        freshFirm("GSTJOBS");
        m = startAndLogin();
        // Gives the firm the same state value as SHYAM STORE, so CASH and SHYAM STORE sales take
        // CGST+SGST and MUMBAI MART takes IGST.
        Utility.saveInformation("update setting_details set field_value=? where fororder=24", "09-Uttar Pradesh");
        // Suppliers go straight into account_master; each purchase below names its own tax type.
        Utility.saveInformation("insert into account_master values (?, 'Purchase', '', 'Jaipur', '111', '08AAAAA1111A1Z1', '', '', 0, 'Cr', '09-Uttar Pradesh')", "RAM TRADERS");
        Utility.saveInformation("insert into account_master values (?, 'Purchase', '', 'Delhi', '222', '07BBBBB2222B2Z2', '', '', 0, 'Cr', '07-Delhi')", "DELHI SUPPLY");
        // SHIRT sells at 500 with 12% tax and CAP at 200 with 18%; the HSN report groups by the
        // codes 6205 and 6505.
        SaleSteps.item("SHIRT", "6205", "1001", "500", "12");
        SaleSteps.item("CAP", "6505", "1002", "200", "18");
        SaleSteps.customer("SHYAM STORE", "09-Uttar Pradesh", 0);
        SaleSteps.customer("MUMBAI MART", "27-Maharashtra", 0);
        // P1 is 10 × 300 + 20 × 100 = 5000; CGST is 3000 × 6% + 2000 × 9% = 360, and SGST is the
        // same.
        purchase(m, "P1", "05-11-2026", "RAM TRADERS", "C.G.S.T.+S.G.S.T.", "SHIRT", "10", "300", "CAP", "20", "100");
        // P2 is 5 × 320 = 1600, with IGST 12% = 192.
        purchase(m, "P2", "05-12-2026", "DELHI SUPPLY", "I.G.S.T.", "SHIRT", "5", "320");
        // P3 and the last sale fall after the end of December, where every range below stops, so
        // no listing includes them.
        purchase(m, "P3", "02-01-2027", "DELHI SUPPLY", "I.G.S.T.", "CAP", "1", "100");
        // Sale bills are numbered in order: 0001 two SHIRT for CASH, 0002 one SHIRT and three CAP
        // to MUMBAI MART, 0003 one CAP to SHYAM STORE.
        SaleSteps.bill(m, "20-11-2026", "CASH", "SHIRT", "2");
        SaleSteps.bill(m, "03-12-2026", "MUMBAI MART", "SHIRT", "1", "CAP", "3");
        SaleSteps.bill(m, "31-12-2026", "SHYAM STORE", "CAP", "1");
        SaleSteps.bill(m, "01-01-2027", "CASH", "CAP", "2");
    }

    @After
    public void tearDown() throws Exception {
        onEdt(() -> {
            // Only internal frames are disposed, so the logged-in main window stays for the next
            // test.
            for (JInternalFrame f : Master.jDesktopPane1.getAllFrames()) {
                f.dispose();
            }
        });
    }

    @AfterClass
    public static void quit() throws Exception {
        closeAll();
    }

    /** A purchase bill through the Purchase window: lines of item, quantity and rate. */
    static void purchase(Master m, String billNo, String date, String supplier, String gstType, String... lines) throws Exception {
        Purchase p = openFromMenu(m, "Purchase");
        PurchaseSteps.header(p, billNo, supplier);
        type(p, "billDateTf", date);
        // lines holds item, quantity and rate triples, so its length must be a multiple of three.
        for (int i = 0; i < lines.length; i += 3) {
            PurchaseSteps.addLine(p, lines[i], lines[i + 1], lines[i + 2]);
        }
        // The tax type is set after the lines are added and before the save.
        onEdt(() -> ((JComboBox<?>) get(p, "jComboBox3")).setSelectedItem(gstType));
        PurchaseSteps.save(p);
        onEdt(p::dispose);
    }

    /** Sets the two dates, presses Show and waits for the totals row (first cell empty). */
    static void show(JInternalFrame f, String from, String to, JTable table) throws Exception {
        // Clearing first keeps the wait from passing on the previous result's totals row.
        onEdt(() -> ((javax.swing.table.DefaultTableModel) table.getModel()).setRowCount(0));
        type(f, "jFormattedTextField1", from);
        type(f, "jFormattedTextField2", to);
        click(f, "jButton1");
        waitFor(() -> table.getRowCount() > 0 && "".equals(table.getValueAt(table.getRowCount() - 1, 0)), 30000);
    }

    static String row(JTable t, int r, int... cols) {
        StringBuilder b = new StringBuilder();
        for (int c : cols) {
            // Cells are joined by single spaces; an empty cell leaves two spaces in a row, as in
            // the detail report's expected line for CAP.
            b.append(b.length() == 0 ? "" : " ").append(t.getValueAt(r, c));
        }
        return b.toString();
    }

    /** The four date checks every report makes, once, on the window's Show button. */
    static void dateChecks(JInternalFrame f, String start, String end, String show) throws Exception {
        // Each case gives start text, end text and the expected start of the message; the invalid
        // ones use the 31st of a 30-day month and month 13.
        String[][] cases = {{"__-__-____", "01-12-2026", "Error! Enter Starting Date."},
            {"01-11-2026", "__-__-____", "Error! Enter Ending Date."},
            {"31-11-2026", "01-12-2026", "Error! Invalid Starting Date."},
            {"01-11-2026", "01-13-2026", "Error! Invalid Ending Date."}};
        for (String[] c : cases) {
            // Counting before the click makes the wait look for the one message this click raises.
            int n = messages.size();
            onEdt(() -> {
                setDate(get(f, start), c[0]);
                setDate(get(f, end), c[1]);
            });
            click(f, show);
            assertTrue(waitForMessage(n + 1).startsWith(c[2]));
        }
    }

    /** A user empties a masked date field by selecting it all and deleting: its placeholders stay. */
    static void setDate(JTextComponent field, String text) {
        field.setText(text);
        if (text.startsWith("_")) {
            field.selectAll();
            field.replaceSelection("");
        }
    }

    @Test
    public void monthlyGstOfPurchaseListsBillsWithTotalsAndPrints() throws Exception {
        JInternalFrame f = openFromMenu(m, "Monthly GST of Purchase");
        dateChecks(f, "jFormattedTextField1", "jFormattedTextField2", "jButton1");
        JTable t = get(f, "jTable1");
        show(f, "05-11-2026", "31-12-2026", t);
        assertEquals(3, t.getRowCount());
        // Columns are S.N., date, party, bill, amount, IGST, CGST, SGST and net; net 5720 = 5000 +
        // 360 + 360. P3 lies outside the range.
        assertEquals("1.  05-11-2026 RAM TRADERS P1 5000.00 0.00 360.00 360.00 5720.00", row(t, 0, 0, 1, 2, 4, 5, 7, 8, 9, 11));
        assertEquals("2.  05-12-2026 DELHI SUPPLY P2 1600.00 192.00 0.00 0.00 1792.00", row(t, 1, 0, 1, 2, 4, 5, 7, 8, 9, 11));
        // In the totals row, IGST 192 comes from P2 and CGST and SGST of 360 each come from P1.
        assertEquals("192.00 360.00 360.00", row(t, 2, 7, 8, 9));

        String pdf = printed(() -> click(f, "jButton3"));
        assertTrue(pdf, pdf.matches("(?s).*Monthly GST Report . Purchase.*"));
        assertTrue(pdf, pdf.matches("(?s).*RAM TRADERS +08AAAAA1111A1Z1 P1 +0\\.00 +360\\.00 +360\\.00.*"));
        // The printed totals line starts with spaces after a line break.
        assertTrue(pdf, pdf.matches("(?s).*\\n +192\\.00 +360\\.00 +360\\.00\\s.*"));
    }

    /**
     * Presses an export button (a click, or Enter on it), saves as NAME in the file chooser and
     * returns the workbook the window writes to NAME.xls.
     */
    static Workbook export(JInternalFrame f, String button, String name, boolean enter) throws Exception {
        int n = messages.size();
        AbstractButton b = get(f, button);
        // invokeLater rather than invokeAndWait, because the modal file chooser would hold the
        // event-thread call until it closes.
        SwingUtilities.invokeLater(() -> {
            if (enter) {
                // A raw KEY_PRESSED for Enter goes straight to the button, so this path does not
                // go through doClick.
                b.dispatchEvent(new KeyEvent(b, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
            } else {
                b.doClick();
            }
        });
        // A one-element array lets the polling lambda hand out the chooser it finds.
        JFileChooser[] chooser = new JFileChooser[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    chooser[0] = find(((JDialog) w).getContentPane(), JFileChooser.class);
                }
            }
            return chooser[0] != null;
        }, 20000);
        // Absolute path in the working directory; the read below appends .xls to it.
        File file = new File(name).getAbsoluteFile();
        SwingUtilities.invokeAndWait(() -> {
            chooser[0].setSelectedFile(file);
            chooser[0].approveSelection();
        });
        assertTrue(waitForMessage(n + 1).startsWith("Export completed."));
        // Waits until no dialog is showing, so the next export or test does not meet one left
        // open.
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return false;
                }
            }
            return true;
        }, 20000);
        return Workbook.getWorkbook(new File(file.getPath() + ".xls"));
    }

    static String cells(Sheet s, int r, int... cols) {
        StringBuilder b = new StringBuilder();
        for (int c : cols) {
            // jxl addresses cells by column first, then row.
            b.append(b.length() == 0 ? "" : " ").append(s.getCell(c, r).getContents());
        }
        return b.toString();
    }

    @Test
    public void monthlyGstOfSaleListsBillsWithTotalsAndPrints() throws Exception {
        JInternalFrame f = openFromMenu(m, "Monthly GST of Sale");
        dateChecks(f, "jFormattedTextField1", "jFormattedTextField2", "jButton1");
        JTable t = get(f, "jTable1");
        show(f, "20-11-2026", "31-12-2026", t);
        // Three bills in the range plus the totals row.
        assertEquals(4, t.getRowCount());
        // S.N., date, party, bill, sale amount, IGST, CGST, SGST, net amount
        assertEquals("1.  20-11-2026 CASH 0001 1000.00 0.00 60.00 60.00 1120.00", row(t, 0, 0, 1, 2, 4, 5, 7, 8, 9, 11));
        // The other-state customer pays IGST: 500 × 12% + 600 × 18% = 60 + 108 = 168.
        assertEquals("2.  03-12-2026 MUMBAI MART 0002 1100.00 168.00 0.00 0.00 1268.00", row(t, 1, 0, 1, 2, 4, 5, 7, 8, 9, 11));
        assertEquals("3.  31-12-2026 SHYAM STORE 0003 200.00 0.00 18.00 18.00 236.00", row(t, 2, 0, 1, 2, 4, 5, 7, 8, 9, 11));
        // CGST total 78 = 60 from bill 0001 + 18 from bill 0003.
        assertEquals("168.00 78.00 78.00", row(t, 3, 7, 8, 9));

        String pdf = printed(() -> click(f, "jButton3"));
        assertTrue(pdf, pdf.matches("(?s).*Monthly GST Report . Sale.*"));
        assertTrue(pdf, pdf.matches("(?s).*MUMBAI MART +0002 +168\\.00 +0\\.00 +0\\.00.*"));
        assertTrue(pdf, pdf.matches("(?s).*\\n +168\\.00 +78\\.00 +78\\.00\\s.*"));
    }

    @Test
    public void gstInOutShowsOldBalanceInOutAndBalance() throws Exception {
        JInternalFrame f = openFromMenu(m, "GST In-Out Comparison");
        JLabel balance = get(f, "balanceGSTAmtLb");
        type(f, "jFormattedTextField1", "01-12-2026");
        type(f, "jFormattedTextField2", "31-12-2026");
        // the start date has the focus, as the purchase load leaves it before the sale load reads it
        focus(get(f, "jFormattedTextField1"));
        click(f, "jButton1");
        // before the 1st: sale GST 120 less purchase GST 720; sale GST 204 in, purchase GST 192 out
        waitFor(() -> balance.getText().equals("-588.00"), 30000);
        // The balance follows as -600 + 204 - 192 = -588.
        assertEquals("-600.00 204.00 192.00", ((JLabel) get(f, "oldGSTAmtLb")).getText() + " "
                + ((JLabel) get(f, "inGSTAmtLb")).getText() + " " + ((JLabel) get(f, "outGSTAmtLb")).getText());
        JTable sales = get(f, "jTable1");
        JTable purchases = get(f, "jTable2");
        // Row 2 of the sales table is its totals row.
        assertEquals("0002 0003 168.00 18.00 18.00", row(sales, 0, 4) + " " + row(sales, 1, 4) + " " + row(sales, 2, 7, 8, 9));
        assertEquals("P2 192.00", row(purchases, 0, 4, 7));
        // P2 plus the totals row; P1 is before the start date.
        assertEquals(2, purchases.getRowCount());
    }

    @Test
    public void gstInDetailOfSaleShowsItemLinesAndWritesThemToExcel() throws Exception {
        JInternalFrame f = openFromMenu(m, "GST in Detail of Sale");
        JTable t = get(f, "jTable1");
        show(f, "01-12-2026", "31-12-2026", t);
        // December's two bills give three item lines, plus the totals row.
        assertEquals(4, t.getRowCount());
        // S.N., bill, item, HSN, qty, rate, amount, taxable, 12%, 18%
        assertEquals("1 0002 SHIRT 6205 1.0 500.00 500.00 500.00 60.00 ", row(t, 0, 0, 4, 5, 6, 7, 8, 9, 11, 14, 15));
        assertEquals("3 0003 CAP 6505 1.0 200.00 200.00 200.00  36.00", row(t, 2, 0, 4, 5, 6, 7, 8, 9, 11, 14, 15));
        // Taxable 500 + 600 + 200 = 1300; the 12% column holds 60 from SHIRT and the 18% column
        // 108 + 36 = 144 from the CAP lines.
        assertEquals("1300.00 1300.00 60.00 144.00", row(t, 3, 9, 11, 14, 15));

        Sheet s = export(f, "jButton3", "gst-detail", false).getSheet("SALE-Monthly GST Report Detail");
        // The chosen range sits in column 3 of row 1; item rows start at row 4, so table row r is
        // sheet row r + 4.
        assertEquals("01-12-2026 To 31-12-2026", s.getCell(3, 1).getContents());
        for (int r = 0; r < 3; r++) {
            assertEquals(row(t, r, 0, 1, 2, 4, 5, 6), cells(s, r + 4, 0, 1, 2, 4, 5, 6));
        }
        // Sheet row 5 is the second line, MUMBAI MART's three CAP, whose IGST 600 × 18% = 108 is
        // in column 15.
        assertEquals("2 03-12-2026 MUMBAI MART 0002 CAP 6505 3.00 200.00 600.00 0.00 600.00 108.00",
                cells(s, 5, 0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 15));
        // Row 7 is the sheet's totals row, right after the three item lines.
        assertEquals("1300.00 0.00 1300.00 0.00 0.00 60.00 144.00 0.00", cells(s, 7, 9, 10, 11, 12, 13, 14, 15, 16));
    }

    @Test
    public void hsnReportSumsPerCodeAndWritesExcelByClickAndByEnter() throws Exception {
        JInternalFrame f = openFromMenu(m, "HSN Report");
        dateChecks(f, "billDateTf", "billDateTf1", "jButton1");
        JTable t = get(f, "jTable1");
        type(f, "billDateTf", "20-11-2026");
        type(f, "billDateTf1", "31-12-2026");
        click(f, "jButton1");
        assertEquals(2, t.getRowCount());
        // HSN, description, quantity, value, taxable value, IGST, CGST, SGST
        assertEquals("6205 SHIRT 3.00 1500.00 1500.00 60.00 60.00 60.00", row(t, 0, 0, 1, 3, 4, 5, 6, 7, 8));
        // CAP: 3 + 1 sold for 800; IGST 108 from MUMBAI MART, and CGST and SGST of 18 each from
        // SHYAM STORE.
        assertEquals("6505 CAP 4.00 800.00 800.00 108.00 18.00 18.00", row(t, 1, 0, 1, 3, 4, 5, 6, 7, 8));

        // The same export runs once by click and once by Enter, into hsn-false.xls and
        // hsn-true.xls.
        for (boolean enter : new boolean[]{false, true}) {
            Sheet s = export(f, "jButton3", "hsn-" + enter, enter).getSheet("Summary Of HSN");
            // The summary row holds the count of HSN codes, 2, and the totals of both code rows.
            assertEquals("2 2300.00 2300.00 168.00 78.00 78.00 0.00", cells(s, 2, 0, 4, 5, 6, 7, 8, 9));
            assertEquals("6205 SHIRT Pcs 3.00 1500.00 1500.00 60.00 60.00 60.00", cells(s, 4, 0, 1, 2, 3, 4, 5, 6, 7, 8));
            assertEquals("6505 CAP Pcs 4.00 800.00 800.00 108.00 18.00 18.00", cells(s, 5, 0, 1, 2, 3, 4, 5, 6, 7, 8));
        }
    }

    @Test
    public void dayWiseProfitForAllItemsAndForOne() throws Exception {
        JInternalFrame f = openFromMenu(m, "Day-wise Profit & Loss");
        dateChecks(f, "jFormattedTextField1", "jFormattedTextField2", "jButton1");
        JTable t = get(f, "jTable1");
        int n = messages.size();
        type(f, "jFormattedTextField1", "01-02-2027");
        type(f, "jFormattedTextField2", "28-02-2027");
        click(f, "jButton1");
        // No bill falls in that month, so the window shows a message instead of rows.
        assertTrue(waitForMessage(n + 1).startsWith("Oops! There is no records.."));

        type(f, "jFormattedTextField1", "01-12-2026");
        type(f, "jFormattedTextField2", "31-12-2026");
        click(f, "jButton1");
        // item, sale qty, sale amount, purchase cost of it, profit; SHIRT's 2 sold in November
        // came out of the first purchase, so December's one still costs 300
        assertEquals(2, t.getRowCount());
        // CAP: 3 + 1 sold for 800, costing 4 × 100 from P1, so the profit is 400.
        assertEquals("CAP 4 800.00 400.00 400.00", row(t, 0, 0, 3, 5, 6, 7));
        assertEquals("SHIRT 1 500.00 300.00 200.00", row(t, 1, 0, 3, 5, 6, 7));
        // The labels hold cost 700 = 400 + 300, sale 1300 and profit 600.
        assertEquals("700.00 1300.00 600.00", ((JLabel) get(f, "jLabel4")).getText() + " "
                + ((JLabel) get(f, "jLabel3")).getText() + " " + ((JLabel) get(f, "jLabel2")).getText());

        // Choosing one item limits the listing to its row, with the same figures as before.
        onEdt(() -> ((JComboBox<?>) get(f, "jComboBox1")).setSelectedItem("SHIRT"));
        click(f, "jButton1");
        assertEquals(1, t.getRowCount());
        assertEquals("SHIRT 500.00 300.00 200.00", row(t, 0, 0, 5, 6, 7));
    }
}
