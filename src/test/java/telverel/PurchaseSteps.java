package telverel;

import static telverel.TestSupport.*;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTable;

/**
 * Reusable steps for tests: supplier(..) adds a Purchase party, item(..) saves an item in Master >
 * Manage Items, bill(..) saves a purchase bill in Purchase > Purchase (or header/addLine/save on an
 * open Purchase, Purchase in Summary or Purchase Goods Return window), each as a user fills it.
 */
public class PurchaseSteps {

    /** An account_master row of type Purchase; state is a state_list name such as "08-Rajasthan". */
    public static void supplier(String name, String state) {
        Utility.saveInformation("insert into account_master values (?, 'Purchase', '', 'MAIN ROAD', '9800000000', 'GST-' & ?, 'PAN1', '', 0, 'Cr', ?)", name, name, state);
    }

    /** The firm's own state (setting 'state name'): suppliers of this state get CGST+SGST. */
    public static void firmState(String state) {
        Utility.saveInformation("update setting_details set field_value=? where field_name='state name'", state);
    }

    /** Creates an item of unit type Piece in Manage Items and closes the window. */
    public static void item(Master m, String name, String mrp, String gst, String opQty, String barcode) throws Exception {
        CreateItem f = openFromMenu(m, "Manage Items");
        fillItem(f, name, "Piece", mrp, gst, opQty, barcode);
        int n = messages.size();
        click(f, "jButton1");
        String msg = waitForMessage(n + 1);
        if (!msg.startsWith("Congratulations!")) {
            throw new AssertionError(msg);
        }
        onEdt(f::dispose);
    }

    public static void fillItem(CreateItem f, String name, String unitType, String mrp, String gst, String opQty, String barcode) throws Exception {
        type(f, "itemnameTf", name);
        type(f, "hsnCodeTf", "6109");
        select(get(f, "gstCb"), gst);
        type(f, "barcodeTf", barcode);
        select(get(f, "jComboBox1"), unitType);
        type(f, "mrpTf", mrp);
        type(f, "openingqtyTf", opQty);
    }

    public static void select(JComboBox<?> combo, Object item) throws Exception {
        onEdt(() -> combo.setSelectedItem(item));
    }

    /** Opens Purchase > Purchase, fills the bill and saves it; a line is {item, qty, rate}. */
    public static void bill(Master m, String billNo, String supplier, String[]... lines) throws Exception {
        Purchase p = openFromMenu(m, "Purchase");
        header(p, billNo, supplier);
        for (String[] line : lines) {
            addLine(p, line[0], line[1], line[2]);
        }
        save(p);
        onEdt(p::dispose);
    }

    /** Bill no., LR no., transport and the supplier, chosen by typing its name and picking it. */
    public static void header(Object p, String billNo, String supplier) throws Exception {
        type(p, "billNoTf", billNo);
        type(p, "lrnoTf", "LR" + billNo);
        type(p, "transportNameTf", "ROAD CARRIERS");
        type(p, "customerNameTf", supplier);
        select(get(p, "customerNameCb"), supplier);
    }

    /** Picks the item by typing its name, then quantity and purchase rate, and presses Add. */
    public static void addLine(Object p, String item, String qty, String rate) throws Exception {
        JTable t = get(p, "jTable1");
        int rows = t.getRowCount();
        type(p, "ItemNameTf", item);
        select(get(p, "ItemNameCb"), item);
        type(p, "QtyTf", qty);
        type(p, "purRateTf", rate);
        click(p, "AddBtn");
        waitFor(() -> t.getRowCount() == rows + 1, 10000);
    }

    /** Save, answer Yes to "Save?", wait for "Bill saved successfully.". */
    public static void save(Object p) throws Exception {
        int n = messages.size();
        answers.add("Yes");
        click(p, "jButton3");
        waitFor(() -> messages.size() >= n + 2, 20000);
        if (!messages.get(n + 1).startsWith("Bill saved successfully.")) {
            throw new AssertionError(messages.subList(n, messages.size()).toString());
        }
    }

    /** The rows of a query, columns joined by "|", each row ended by ";". */
    public static String rows(String sql, int cols) {
        StringBuilder s = new StringBuilder();
        for (String[] r : Utility.getInformationDD(sql, cols)) {
            s.append(String.join("|", r)).append(";");
        }
        return s.toString();
    }

    /** The internal frame of this type that the last action opened. */
    public static <T extends JInternalFrame> T frame(Class<T> type) throws Exception {
        Object[] f = new Object[1];
        waitFor(() -> {
            for (JInternalFrame x : Master.jDesktopPane1.getAllFrames()) {
                if (type.isInstance(x) && x.isShowing()) {
                    f[0] = x;
                }
            }
            return f[0] != null;
        }, 20000);
        return type.cast(f[0]);
    }

    /**
     * Presses Show and waits for the report's thread to fill the table. The start date field has
     * the focus first, as Show leaves it: the thread reads the date fields while a field that
     * gains the focus rewrites its text.
     */
    public static void show(Object report, int rows) throws Exception {
        JTable t = get(report, "jTable1");
        javax.swing.ButtonModel show = ((javax.swing.JButton) get(report, "jButton1")).getModel();
        javax.swing.JComponent from = get(report, "jFormattedTextField1");
        focus(from);
        waitFor(show::isEnabled, 20000);
        java.util.concurrent.atomic.AtomicInteger loads = new java.util.concurrent.atomic.AtomicInteger();
        javax.swing.event.ChangeListener started = e -> {
            if (!show.isEnabled()) {
                loads.incrementAndGet();
            }
        };
        show.addChangeListener(started);
        click(report, "jButton1");
        waitFor(() -> loads.get() > 0 && show.isEnabled() && t.getRowCount() == rows, 20000);
        show.removeChangeListener(started);
    }

    /** Presses Show once the window's load thread is done: it disables Show first, enables its model last. */
    public static void pressShow(Object report) throws Exception {
        javax.swing.ButtonModel show = ((javax.swing.JButton) get(report, "jButton1")).getModel();
        waitFor(show::isEnabled, 20000);
        click(report, "jButton1");
    }

    /** Selects the row with a left click, opens its menu with a right click and picks the item. */
    public static void menu(Object w, int row, String item) throws Exception {
        JTable t = get(w, "jTable1");
        pressRow(t, row, 1);
        pressRow(t, row, 3);
        click(w, item);
    }
}
