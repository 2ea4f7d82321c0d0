package telverel;

import static org.junit.Assert.*;
import static telverel.PurchaseSteps.*;
import static telverel.SaleGoodsReturnTest.*;
import static telverel.TestSupport.*;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Reports > Current Stock and Reports > Item Ledger over one firm whose movements are made
 * through their own windows, one kind at a time: opening, purchase, sale, sale return, purchase
 * return, product out and product in. The tests run in name order on the same firm.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StockTest {

    static Master m;

    @BeforeClass
    public static void firm() throws Exception {
        freshFirm("STOCK");
        m = startAndLogin();
        // BLUE SHIRT starts with an opening stock of 10 and RED SHIRT with 4, the figures Current
        // Stock first shows.
        item(m, "BLUE SHIRT", "100", "5", "10", "B1");
        item(m, "RED SHIRT", "50", "5", "4", "B2");
        supplier("RAM TRADERS", "08-Rajasthan");
    }

    @AfterClass
    public static void quit() throws Exception {
        closeAll();
    }

    /** The stock of an item as Reports > Current Stock shows it on opening. */
    static String stock(String item) throws Exception {
        CurrentStock f = openFromMenu(m, "Current Stock");
        JTable t = get(f, "jTable1");
        // The report loads with a progress bar; rows are read only once both items are listed and
        // the bar is hidden.
        waitFor(() -> t.getRowCount() == 2 && !((javax.swing.JProgressBar) get(f, "jProgressBar1")).isVisible(), 20000);
        // Row 0 is taken as BLUE SHIRT and row 1 as RED SHIRT.
        String qty = t.getValueAt(item.startsWith("BLUE") ? 0 : 1, 1).toString();
        onEdt(f::dispose);
        return qty;
    }

    /** A purchase bill or a purchase return (the same fields), saved. */
    static void purchase(String menu, String billNo, String date, String item, String qty) throws Exception {
        JInternalFrame p = openFromMenu(m, menu);
        header(p, billNo, "RAM TRADERS");
        type(p, "billDateTf", date);
        // The rate given is 60.
        addLine(p, item, qty, "60");
        save(p);
        onEdt(p::dispose);
    }

    /** A Product In / Out entry: one item consumed (OUT), one produced (IN). */
    static void product(String date, String out, String outQty, String in, String inQty) throws Exception {
        ProductInOut f = openFromMenu(m, "Product In / Out");
        type(f, "jFormattedTextField1", date);
        // The OUT line is picked in the unsuffixed fields and added by jButton1, the IN line in
        // the fields suffixed "1" and added by jButton2; jButton3 saves.
        ProductTest.pick(f, "", out, outQty);
        click(f, "jButton1");
        ProductTest.pick(f, "1", in, inQty);
        click(f, "jButton2");
        int n = messages.size();
        click(f, "jButton3");
        assertTrue(waitForMessage(n + 1).startsWith("Saved successfully."));
        onEdt(f::dispose);
    }

    @Test
    public void a_stockRuleOverEachKindOfMovement() throws Exception {
        assertEquals("10", stock("BLUE SHIRT"));
        purchase("Purchase", "P1", "01-06-2018", "BLUE SHIRT", "5");
        assertEquals("15", stock("BLUE SHIRT"));
        // A cash bill of 3 BLUE SHIRT takes 15 down to 12.
        SaleSteps.bill(m, "02-06-2018", "CASH", "BLUE SHIRT", "3");
        assertEquals("12", stock("BLUE SHIRT"));
        // A sale return of 2 adds back to 14; a purchase return of 1 then takes it to 13.
        saveReturn(m, "03-06-2018", null, "BLUE SHIRT", "2");
        assertEquals("14", stock("BLUE SHIRT"));
        purchase("Purchase Goods Return", "R1", "04-06-2018", "BLUE SHIRT", "1");
        assertEquals("13", stock("BLUE SHIRT"));
        // Consuming 2 BLUE SHIRT to make 1 RED SHIRT leaves BLUE at 11 and RED at 5.
        product("05-06-2018", "BLUE SHIRT", "2", "RED SHIRT", "1");
        assertEquals("11", stock("BLUE SHIRT"));
        assertEquals("5", stock("RED SHIRT"));
        // Consuming 1 RED SHIRT to make 4 BLUE SHIRT gives BLUE 15 and RED 4.
        product("06-06-2018", "RED SHIRT", "1", "BLUE SHIRT", "4");
        assertEquals("15", stock("BLUE SHIRT"));
        assertEquals("4", stock("RED SHIRT"));
    }

    @Test
    public void b_currentStockFiltersAndOpensTheItemsLedger() throws Exception {
        CurrentStock f = openFromMenu(m, "Current Stock");
        JTable t = get(f, "jTable1");
        waitFor(() -> t.getRowCount() == 2, 20000);
        type(f, "jTextField1", "red");
        click(f, "jButton1");
        waitFor(() -> t.getRowCount() == 1 && "RED SHIRT".equals(t.getValueAt(0, 0)), 20000);
        assertEquals("4", t.getValueAt(0, 1));
        // a unit missing from master_sub_unit: the stock is shown unrounded, not the opening
        String unit = Utility.getSingleValue("select mrp_per_unit from master_item where item_nm='BLUE SHIRT'");
        Utility.saveInformation("update master_item set mrp_per_unit='Bundle' where item_nm='BLUE SHIRT'");
        type(f, "jTextField1", "blue");
        click(f, "jButton1");
        waitFor(() -> t.getRowCount() == 1 && "BLUE SHIRT".equals(t.getValueAt(0, 0)), 20000);
        // With no sub-unit found, 15 is shown as a raw double, 15.0, and not as the opening stock
        // of 10.
        assertEquals("15.0", t.getValueAt(0, 1));
        Utility.saveInformation("update master_item set mrp_per_unit=? where item_nm='BLUE SHIRT'", unit);
        type(f, "jTextField1", "red");
        click(f, "jButton1");
        waitFor(() -> t.getRowCount() == 1 && "RED SHIRT".equals(t.getValueAt(0, 0)), 20000);
        onEdt(() -> t.setRowSelectionInterval(0, 0));
        doubleClick(t, 0);
        // The ledger opened by the double-click is the front frame, index 0 of the desktop.
        CurrentStockHow h = (CurrentStockHow) Master.jDesktopPane1.getAllFrames()[0];
        assertEquals("RED SHIRT", ((JComboBox<?>) get(h, "itemNameCB")).getSelectedItem());
        waitFor(() -> ((JLabel) get(h, "balanceLb")).getText().trim().equals("4"), 20000);
        onEdt(h::dispose);
        onEdt(f::dispose);
    }

    static void doubleClick(JTable t, int row) throws Exception {
        onEdt(() -> {
            java.awt.Rectangle r = t.getCellRect(row, 0, true);
            // A click event with a click count of 2, two pixels inside the row's first cell,
            // stands in for a double-click.
            t.dispatchEvent(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 2, false, 1));
        });
    }

    /** The ledger's rows: date, party, bill no., purchase, sale, balance, comment. */
    static String rows(JTable t) {
        String s = "";
        for (int r = 0; r < t.getRowCount(); r++) {
            // Columns 0, 1, 2, 3, 5, 7 and 10 hold the fields named above; "|" separates fields
            // and ";" ends each row.
            for (int c : new int[] {0, 1, 2, 3, 5, 7, 10}) {
                s += t.getValueAt(r, c).toString().trim() + (c == 10 ? ";" : "|");
            }
        }
        return s;
    }

    @Test
    public void c_itemLedgerShowsMovementsOpensEachSourceAndDeletes() throws Exception {
        CurrentStockHow h = openFromMenu(m, "Item Ledger");
        JTable t = get(h, "jTable1");
        type(h, "jTextField1", "BLUE");
        click(h, "jButton1");
        // Seven rows: the opening line and the six BLUE SHIRT movements from a_, ending at a
        // balance of 15.
        waitFor(() -> t.getRowCount() == 7 && ((JLabel) get(h, "balanceLb")).getText().trim().equals("15"), 20000);
        // Returns are shown negative in the column of the movement they reverse: the sale return
        // as -2 sold, the purchase return as -1 bought.
        assertEquals("|OPENING QTY.||||10|;"
                + "01-06-2018|RAM TRADERS|P1|5||15|;"
                + "02-06-2018|CASH|0001||3|12|;"
                + "03-06-2018|CASH|GR0001||-2|14|Sale GR;"
                + "04-06-2018|RAM TRADERS|R1|-1||13|Purchase GR;"
                + "05-06-2018|PRODUCT|1||2|11|;"
                + "06-06-2018|PRODUCT|2|4||15|;", rows(t));

        // each row opens the document it came from
        String[][] sources = {{"1", "Purchase", "billNoTf", "P1"}, {"2", "Sale", "billNoLb", "0001"}, {"3", "GoodsReturn", "billNoLb", "GR0001"},
            {"4", "GoodsReturnPurchase", "billNoTf", "R1"}, {"5", "ProductInOut", "entryNoLb", "1"}};
        for (String[] s : sources) {
            int row = Integer.parseInt(s[0]);
            onEdt(() -> t.setRowSelectionInterval(row, row));
            click(h, "jMenuItem1");
            JInternalFrame top = Master.jDesktopPane1.getAllFrames()[0];
            assertEquals(s[1], top.getClass().getSimpleName());
            assertEquals(s[1], s[3], SaleSteps.text(top, s[2]));
            onEdt(top::dispose);
        }

        // delete the sale bill: a wrong code first
        onEdt(() -> t.setRowSelectionInterval(2, 2));
        int n = messages.size();
        answers.add("Yes");
        answers.add("input:1111");
        click(h, "jMenuItem2");
        // Yes confirms the deletion, then 1111 answers the security-code prompt; the refusal is
        // the third new message.
        assertTrue(waitForMessage(n + 3).startsWith("Sorry! Invalid security code."));
        answers.add("Yes");
        answers.add("input:7412");
        click(h, "jMenuItem2");
        // The code 7412 is accepted, and Bill deleted. is the sixth message since n.
        assertTrue(waitForMessage(n + 6).startsWith("Bill deleted."));
        // With the 3-unit sale gone the ledger has six rows and a balance of 15 + 3 = 18.
        waitFor(() -> t.getRowCount() == 6 && ((JLabel) get(h, "balanceLb")).getText().trim().equals("18"), 20000);
        // Deleting the bill removes its sale2 and sale1 rows and its Sale postings.
        assertEquals("0 0 0", value("select count(*) from sale2") + " " + value("select count(*) from sale1") + " " + value("select count(*) from voucher_entry where v_type='Sale'"));
        assertEquals("18", stock("BLUE SHIRT"));
    }
}
