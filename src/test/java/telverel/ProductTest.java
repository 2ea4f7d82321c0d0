/*
 * Drives the Product In / Out window to record material consumed (OUT) and goods produced (IN)
 * under one entry number. It then lists, edits and deletes those entries from the Product Report.
 * An entry is saved as one Product_Creation row per line, so the checks read those rows through
 * rows(..). The report's right-click menu reopens an entry for update or deletes it.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.PurchaseSteps.*;
import static telverel.TestSupport.*;

import javax.swing.JTable;
import org.junit.After;
import org.junit.Test;

/** Purchase > Product In / Out and Reports > Product Report. */
public class ProductTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    /**
     * An empty suffix fills the consume fields and "1" fills the produce fields. The item is typed
     * and then picked in its combo.
     */
    static void pick(ProductInOut f, String suffix, String item, String qty) throws Exception {
        type(f, "ItemNameTf" + suffix, item);
        select(get(f, "ItemNameCb" + suffix), item);
        type(f, "QtyTf" + suffix, qty);
    }

    @Test
    public void consumeProduceSaveEditDelete() throws Exception {
        freshFirm("PRODUCT");
        Master m = startAndLogin();
        item(m, "COTTON CLOTH", "200", "5", "50", "C1");
        item(m, "COTTON KURTA", "800", "5", "0", "C2");
        ProductInOut f = openFromMenu(m, "Product In / Out");
        // A firm with no entries starts at entry 1.
        assertEquals("1", ((javax.swing.JLabel) get(f, "entryNoLb")).getText());
        type(f, "jFormattedTextField1", "16-06-2018");
        pick(f, "", "COTTON CLOTH", "");
        int n = messages.size();
        click(f, "jButton1");
        assertTrue(waitForMessage(n + 1).startsWith("Error! Enter quantity."));
        pick(f, "", "COTTON CLOTH", "6");
        type(f, "anyDescriptionTf", "CUTTING");
        click(f, "jButton1");
        pick(f, "1", "COTTON KURTA", "2");
        click(f, "jButton2");
        // The consumed line goes into jTable1 with jButton1, and the produced line into jTable2
        // with jButton2.
        assertEquals(1, ((JTable) get(f, "jTable1")).getRowCount());
        assertEquals(1, ((JTable) get(f, "jTable2")).getRowCount());
        n = messages.size();
        click(f, "jButton3");
        assertTrue(waitForMessage(n + 1).startsWith("Saved successfully."));
        // Both rows share entry 1. Ordering by entry_type descending puts OUT before IN, and
        // quantities come back as 6.0 and 2.0.
        assertEquals("1|COTTON CLOTH|6.0|Pcs|CUTTING|OUT;1|COTTON KURTA|2.0|Pcs||IN;",
                rows("select entry_no,item_name,quantity,unit,any_description,entry_type from Product_Creation order by entry_type desc", 6));
        // Both rows are stored with the date typed in the day-month-year field.
        assertEquals("2", Utility.getSingleValue("select count(*) from Product_Creation where entry_date=#06/16/2018#"));
        assertEquals("2", ((javax.swing.JLabel) get(f, "entryNoLb")).getText());
        // a second entry takes the next number
        pick(f, "", "COTTON KURTA", "1");
        click(f, "jButton1");
        n = messages.size();
        click(f, "jButton3");
        waitForMessage(n + 1);
        onEdt(f::dispose);
        assertEquals("2|COTTON KURTA|1.0|OUT;", rows("select entry_no,item_name,quantity,entry_type from Product_Creation where entry_no=2", 4));

        ProductReport r = openFromMenu(m, "Product Report");
        JTable t = get(r, "jTable1");
        type(r, "jFormattedTextField1", "01-06-2018");
        type(r, "jFormattedTextField2", "30-06-2018");
        // Three rows: the two of entry 1 and the one of entry 2.
        show(r, 3);
        assertEquals("COTTON CLOTH", t.getValueAt(0, 3));
        assertEquals("6", t.getValueAt(0, 4));
        assertEquals("2", t.getValueAt(1, 6));

        // edit: the consumed quantity goes back to the fields, 5 instead of 6, Update
        menu(r, 0, "jMenuItem1");
        ProductInOut e = frame(ProductInOut.class);
        JTable consume = get(e, "jTable1");
        assertEquals("Update", ((javax.swing.JButton) get(e, "jButton3")).getText());
        // Removes the consumed line from the edit window, which clears the table, and re-adds it
        // with quantity 5.
        pressRow(consume, 0, 1);
        pressRow(consume, 0, 3);
        answers.add("Yes");
        click(e, "jMenuItem1");
        assertEquals(0, consume.getRowCount());
        type(e, "QtyTf", "5");
        click(e, "jButton1");
        n = messages.size();
        click(e, "jButton3");
        assertTrue(waitForMessage(n + 1).startsWith("Saved successfully."));
        // Saving an update closes the edit window on its own.
        waitFor(() -> !e.isShowing(), 10000);
        assertEquals("COTTON CLOTH|5.0|OUT;COTTON KURTA|2.0|IN;",
                rows("select item_name,quantity,entry_type from Product_Creation where entry_no=1 order by entry_type desc", 3));

        // the other entry is untouched; deleting a row deletes its whole entry
        assertEquals("2|COTTON KURTA|1.0|OUT;", rows("select entry_no,item_name,quantity,entry_type from Product_Creation where entry_no=2", 4));
        show(r, 3);
        answers.add("Yes");
        // Row 1 is a line of entry 1. Deleting it removes both of that entry's rows, leaving one
        // row in the table and only entry 2 in the database.
        menu(r, 1, "jMenuItem2");
        waitFor(() -> t.getRowCount() == 1, 20000);
        assertEquals("2|COTTON KURTA|1.0|OUT;", rows("select entry_no,item_name,quantity,entry_type from Product_Creation", 4));
    }
}
