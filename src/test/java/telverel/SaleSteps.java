package telverel;

import static telverel.TestSupport.*;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/**
 * Reusable steps for sale bills, as a user makes them in Sale > Sale Bill:
 * <pre>
 *   SaleSteps.item("SHIRT", "6205", "1001", "500", "18");      // Master_item row as Manage Items writes it
 *   SaleSteps.customer("RAM TRADERS", "08-Rajasthan", 0);       // a credit customer (account_type 'Sale')
 *   String a = SaleSteps.cashBill(m, "SHIRT", "2");              // cash bill, returns its bill no. ("0001")
 *   String b = SaleSteps.creditBill(m, "RAM TRADERS", "SHIRT", "1", "JEANS", "3");
 *   String c = SaleSteps.bill(m, "10-05-2018", "RAM TRADERS", "1001", "2");  // dated; "1001" is a barcode
 * </pre>
 * A bill line is an item (its barcode if all digits, else words of its name: the first item whose
 * name holds them is taken) and a quantity; the rate, GST and discount come from the item. Each Add saves the bill (sale2, sale1, voucher_entry); the window is closed at the end.
 */
public class SaleSteps {

    /** A Master_item row of unit type Piece, in the form CreateItem's Save inserts it. */
    public static void item(String name, String hsn, String barcode, String mrp, String gst) {
        Utility.saveInformation("insert into Master_item values('GENERAL',?,?,'0','Pcs',?,'Pcs',?,'','%',?,'','','','','','','',0,0)",
                hsn, name, mrp, barcode, gst);
    }

    /** A credit customer with an opening balance (Dr); state is a state_list name. */
    public static void customer(String name, String state, double opening) {
        Utility.saveInformation("insert into account_master values (?, 'Sale', '', 'MAIN ROAD', '9800000000', '', '', '', ?, 'Dr', ?)",
                name, opening, state);
    }

    public static Sale open(Master m) throws Exception {
        return openFromMenu(m, "Sale Bill");
    }

    public static String cashBill(Master m, String... lines) throws Exception {
        return bill(m, null, "CASH", lines);
    }

    public static String creditBill(Master m, String customer, String... lines) throws Exception {
        return bill(m, null, customer, lines);
    }

    /** A bill dated dd-MM-yyyy (null: today, as the window starts) for CASH or a credit customer. */
    public static String bill(Master m, String date, String customer, String... lines) throws Exception {
        Sale s = open(m);
        if (date != null) {
            type(s, "billDateTf", date);
        }
        if (!customer.equals("CASH")) {
            chooseCustomer(s, customer);
        }
        for (int i = 0; i < lines.length; i += 2) {
            line(s, lines[i], lines[i + 1]);
        }
        String billNo = ((JTextComponent) get(s, "billNoLb")).getText();
        click(s, "jButton4");   // Close
        return billNo;
    }

    /** Types in the A/C filter, picks the customer in "Customer A/C" and closes its list. */
    public static void chooseCustomer(Sale s, String customer) throws Exception {
        type(s, "customerNameForFilterTf", customer);
        JComboBox<?> cb = get(s, "customerNameCb");
        onEdt(() -> {
            cb.setSelectedItem(customer);
            cb.firePopupMenuWillBecomeInvisible();
        });
    }

    /** Finds the item by barcode (all digits) or by name, sets the quantity and presses Add. */
    public static void line(Sale s, String item, String qty) throws Exception {
        find(s, item);
        type(s, "QtyTf", qty);
        click(s, "AddBtn");
    }

    public static void find(Sale s, String item) throws Exception {
        if (item.matches("\\d+")) {
            type(s, "BarcodeTf", item);
            key(get(s, "BarcodeTf"), KeyEvent.VK_ENTER);
        } else {
            type(s, "ItemNameTf", item);
        }
        JComboBox<?> cb = get(s, "ItemNameCb");
        waitFor(() -> cb.getItemCount() > 0, 10000);
    }

    /** Leaves a field as Tab does (Freight and Discount After GST save the bill on it). */
    public static void leave(Sale s, String field) throws Exception {
        JTextComponent f = get(s, field);
        onEdt(() -> f.dispatchEvent(new FocusEvent(f, FocusEvent.FOCUS_LOST)));
    }

    /** Ctrl+Space in a field, not waiting: it opens a modal dialog (description, party details). */
    public static void ctrlSpaceLater(Sale s, String field) {
        java.awt.Component c = get(s, field);
        javax.swing.SwingUtilities.invokeLater(() -> {
            long now = System.currentTimeMillis();
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, now, java.awt.event.InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_SPACE, ' '));
        });
    }

    public static JTable table(Sale s) {
        return get(s, "jTable1");
    }

    public static String text(Object window, String field) {
        Object c = get(window, field);
        return c instanceof javax.swing.JLabel ? ((javax.swing.JLabel) c).getText() : ((JTextComponent) c).getText();
    }
}
