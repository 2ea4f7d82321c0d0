/*
 * Drives the Manage Items window as a user would and checks each outcome in both the window's
 * messages and the master_item rows. The first test saves an item and re-saves it after each
 * failed check, then searches, loads, renames and deletes. The second test attaches a new item to
 * an existing one and checks what it copies. Each dialog's answer is queued in answers before the
 * click, and the messages seen so far are counted first, so the test can wait for exactly the new
 * ones.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.PurchaseSteps.*;
import static telverel.TestSupport.*;

import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;

/** Master > Manage Items: create with its checks, search, load and update, delete, barcodes. */
public class ItemTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    /**
     * Returns the first message that appears after the click, whether it reports an error or a
     * success.
     */
    private static String save(CreateItem f) throws Exception {
        int n = messages.size();
        click(f, "jButton1");
        return waitForMessage(n + 1);
    }

    @Test
    public void createChecksSearchUpdateDelete() throws Exception {
        freshFirm("ITEMS");
        Master m = startAndLogin();
        CreateItem f = openFromMenu(m, "Manage Items");
        JTable t = get(f, "jTable1");

        fillItem(f, "", "Piece", "250", "5", "12", "B100");
        // The checks run in order: name, then MRP, then opening quantity, so each bad field is
        // tested with every earlier field valid.
        assertTrue(save(f).startsWith("Error!\nEnter item name."));
        fillItem(f, "cotton shirt", "Piece", "", "5", "12", "B100");
        assertTrue(save(f).startsWith("Error!\nEnter MRP of item."));
        fillItem(f, "cotton shirt", "Piece", "250", "5", "1x", "B100");
        assertTrue(save(f).startsWith("Error!\nInvalid opening quantity."));
        fillItem(f, "cotton shirt", "Piece", "250", "5", "12", "B100");
        assertTrue(save(f).startsWith("Congratulations!\nNew item created successfully."));
        // The name is stored in upper case and the unit type Piece is stored as Pcs. The HSN 6109
        // comes from fillItem.
        assertEquals("GENERAL|6109|COTTON SHIRT|12|Pcs|250|Pcs|B100|5", String.join("|", Utility.getInformationDD(
                "select cat_nm,hsn_code,item_nm,opening_qty,base_unit,mrp,mrp_per_unit,barcode,gst_pc from master_item", 9)[0]));
        fillItem(f, "Cotton Shirt", "Piece", "300", "5", "1", "B101");
        // Saved as COTTON SHIRT, the name still counts as taken when typed in a different case.
        assertTrue(save(f).startsWith("Error!\nEntered item name already exists."));

        // automatic barcode, then a second item
        fillItem(f, "silk saree", "Piece", "2000", "12", "", "");
        click(f, "jCheckBox1");
        String code = ((JTextComponent) get(f, "barcodeTf")).getText();
        // The checkbox fills the barcode field with ZED followed by digits, and that code is saved
        // unchanged.
        assertTrue(code, code.matches("ZED\\d+"));
        assertTrue(save(f).startsWith("Congratulations!"));
        assertEquals(code, Utility.getSingleValue("select barcode from master_item where item_nm='SILK SAREE'"));

        // search by name
        type(f, "itemnameTf", "sil");
        // The search matches part of the name regardless of case, and clearing it lists both items
        // again.
        assertEquals(1, t.getRowCount());
        assertEquals("SILK SAREE", t.getValueAt(0, 2));
        type(f, "itemnameTf", "");
        assertEquals(2, t.getRowCount());

        // a purchase line of the item, then load the item, rename it and update
        supplier("RAJ TEXTILES", "08-Rajasthan");
        bill(m, "A1", "RAJ TEXTILES", new String[]{"COTTON SHIRT", "2", "200"});
        // A left click selects the row and a right click opens its menu; row 0 is COTTON SHIRT
        // here.
        pressRow(t, 0, 1);
        pressRow(t, 0, 3);
        click(f, "jMenuItem1");
        assertEquals("COTTON SHIRT", ((JTextComponent) get(f, "itemnameTf")).getText());
        assertEquals("250", ((JTextComponent) get(f, "mrpTf")).getText());
        // a quote in the new name must not lose the item
        type(f, "itemnameTf", "MEN'S TSHIRT");
        type(f, "mrpTf", "275");
        int n = messages.size();
        answers.add("Yes");
        click(f, "jButton3");
        // Two messages come in: the Yes confirmation, then the result.
        assertTrue(waitForMessage(n + 2).startsWith("Congratulation!\nItem updated successfully."));
        assertEquals("275", Utility.getSingleValue("select mrp from master_item where item_nm=?", "MEN'S TSHIRT"));
        // The old name no longer finds a row, so the lookup yields an empty string.
        assertEquals("", Utility.getSingleValue("select mrp from master_item where item_nm='COTTON SHIRT'"));
        // The rename also reaches the item's line in the saved purchase bill.
        assertEquals("MEN'S TSHIRT", Utility.getSingleValue("select item_name from purchase_detail"));

        // delete the first row
        pressRow(t, 0, 1);
        pressRow(t, 0, 3);
        n = messages.size();
        answers.add("Yes");
        answers.add("Yes");
        click(f, "jMenuItem2");
        // Two confirmations answered Yes come before the result, making three messages.
        assertTrue(waitForMessage(n + 3).startsWith("Congratulation!\nItem deleted successfully."));
        assertEquals("1", Utility.getSingleValue("select count(*) from master_item"));
        assertEquals(1, t.getRowCount());
    }

    @Test
    public void attachWithExistingItemCopiesBarcodeAndUnit() throws Exception {
        freshFirm("ATTACH");
        Master m = startAndLogin();
        item(m, "RICE BAG", "900", "5", "3", "R77");
        CreateItem f = openFromMenu(m, "Manage Items");
        type(f, "itemnameTf", "rice bag small");
        click(f, "jToggleButton1");
        javax.swing.JDialog d = get(f, "jDialog1");
        assertTrue(d.isShowing());
        select(get(f, "itemnameCbDb"), "RICE BAG");
        assertEquals("R77", ((JTextComponent) get(f, "barcodeTfDb")).getText());
        click(f, "jButton6");
        assertFalse(d.isShowing());
        assertEquals("R77", ((JTextComponent) get(f, "barcodeTf")).getText());
        // Once attached, the opening quantity cannot be entered, and 0 is saved.
        assertFalse(((JTextComponent) get(f, "openingqtyTf")).isEnabled());
        type(f, "mrpTf", "500");
        assertTrue(save(f).startsWith("Congratulations!"));
        // The new item takes its barcode and unit from RICE BAG, not from any field of its own.
        assertEquals("R77|Pcs|0", String.join("|", Utility.getInformationDD(
                "select barcode,mrp_per_unit,opening_qty from master_item where item_nm='RICE BAG SMALL'", 3)[0]));
    }
}
