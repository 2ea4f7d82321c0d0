package telverel;

import static org.junit.Assert.*;
import static telverel.TestSupport.*;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;

/** The GST, HSN and day-wise profit reports, each opened from the main window's menu. */
public class GstReportsTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    /** The parties and items the bills below use, as the person trying it puts them in. */
    static void masters() {
        Utility.saveInformation("insert into account_master values (?, 'Purchase', '', 'Jaipur', '111', '08AAAAA1111A1Z1', '', '', 0, 'Cr', 'Rajasthan')", "RAM TRADERS");
        Utility.saveInformation("insert into account_master values (?, 'Purchase', '', 'Delhi', '222', '07BBBBB2222B2Z2', '', '', 0, 'Cr', 'Delhi')", "DELHI SUPPLY");
        String item = "insert into master_item values ('GENERAL', ?, ?, '0', 'Pcs', ?, 'Pcs', '-', '', '%', ?, '', '', '', '', '', '', '', 0, 0)";
        Utility.saveInformation(item, "6205", "SHIRT", "500", "12");
        Utility.saveInformation(item, "6505", "CAP", "200", "18");
    }

    /** A purchase bill through the Purchase window: lines of item, quantity and rate. */
    static void purchase(Master m, String billNo, String date, String supplier, String gstType, String... lines) throws Exception {
        JInternalFrame p = openFromMenu(m, "Purchase");
        onEdt(() -> {
            ((JTextComponent) get(p, "billNoTf")).setText(billNo);
            ((JTextComponent) get(p, "billDateTf")).setText(date);
            ((JComboBox<?>) get(p, "customerNameCb")).setSelectedItem(supplier);
        });
        for (int i = 0; i < lines.length; i += 3) {
            String item = lines[i];
            onEdt(() -> ((JComboBox<?>) get(p, "ItemNameCb")).setSelectedItem(item));
            type(p, "QtyTf", lines[i + 1]);
            type(p, "purRateTf", lines[i + 2]);
            click(p, "AddBtn");
        }
        onEdt(() -> ((JComboBox<?>) get(p, "jComboBox3")).setSelectedItem(gstType));
        int n = messages.size();
        answers.add("Yes");
        answers.add("OK");
        click(p, "jButton3");
        assertTrue(waitForMessage(n + 2).startsWith("Bill saved successfully."));
        click(p, "jButton4");
    }

    /** Sets the two dates, presses Show and waits for the totals row (first cell empty). */
    static void show(JInternalFrame f, String from, String to, JTable table) throws Exception {
        onEdt(() -> ((javax.swing.table.DefaultTableModel) table.getModel()).setRowCount(0));
        type(f, "jFormattedTextField1", from);
        type(f, "jFormattedTextField2", to);
        click(f, "jButton1");
        waitFor(() -> table.getRowCount() > 0 && "".equals(table.getValueAt(table.getRowCount() - 1, 0)), 30000);
    }

    static String row(JTable t, int r, int... cols) {
        StringBuilder b = new StringBuilder();
        for (int c : cols) {
            b.append(b.length() == 0 ? "" : " ").append(t.getValueAt(r, c));
        }
        return b.toString();
    }

    /** The four date checks every report makes, once, on the window's Show button. */
    static void dateChecks(JInternalFrame f, String start, String end, String show) throws Exception {
        String[][] cases = {{"__-__-____", "01-12-2026", "Error! Enter Starting Date."},
            {"01-11-2026", "__-__-____", "Error! Enter Ending Date."},
            {"31-11-2026", "01-12-2026", "Error! Invalid Starting Date."},
            {"01-11-2026", "01-13-2026", "Error! Invalid Ending Date."}};
        for (String[] c : cases) {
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
        freshFirm("GSTPUR");
        Master m = startAndLogin();
        masters();
        purchase(m, "P1", "05-11-2026", "RAM TRADERS", "C.G.S.T.+S.G.S.T.", "SHIRT", "10", "300", "CAP", "20", "100");
        purchase(m, "P2", "05-12-2026", "DELHI SUPPLY", "I.G.S.T.", "SHIRT", "5", "320");
        purchase(m, "P3", "02-01-2027", "DELHI SUPPLY", "I.G.S.T.", "CAP", "1", "100");

        JInternalFrame f = openFromMenu(m, "Monthly GST of Purchase");
        dateChecks(f, "jFormattedTextField1", "jFormattedTextField2", "jButton1");
        JTable t = get(f, "jTable1");
        show(f, "05-11-2026", "31-12-2026", t);
        assertEquals(3, t.getRowCount());
        assertEquals("1.  05-11-2026 RAM TRADERS P1 5000.00 0.00 360.00 360.00 5720.00", row(t, 0, 0, 1, 2, 4, 5, 7, 8, 9, 11));
        assertEquals("2.  05-12-2026 DELHI SUPPLY P2 1600.00 192.00 0.00 0.00 1792.00", row(t, 1, 0, 1, 2, 4, 5, 7, 8, 9, 11));
        assertEquals("192.00 360.00 360.00", row(t, 2, 7, 8, 9));

        String pdf = printed(() -> click(f, "jButton3"));
        assertTrue(pdf, pdf.matches("(?s).*Monthly GST Report . Purchase.*"));
        assertTrue(pdf, pdf.matches("(?s).*RAM TRADERS +08AAAAA1111A1Z1 P1 +0\\.00 +360\\.00 +360\\.00.*"));
        assertTrue(pdf, pdf.matches("(?s).*\\n +192\\.00 +360\\.00 +360\\.00\\s.*"));
    }
}
