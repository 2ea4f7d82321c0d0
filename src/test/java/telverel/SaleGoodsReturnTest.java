/*
 * Works the sale goods return screen through Master's menu, each test against a fresh firm, and
 * checks its table, the return's row in GR2 with its lines in GR1, the voucher_entry postings and
 * the printed PDF text. The static helpers are shared with the report test; saveReturn opens,
 * fills, saves and disposes one return by calling customer and addLine. Dialog answers are queued
 * before the click that raises them and are used up in order, so their count and order must match
 * the dialogs the screen shows.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.PurchaseSteps.*;
import static telverel.SaleSteps.text;
import static telverel.TestSupport.*;

import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.After;
import org.junit.Test;

/** Sale > Sale Goods Return, as Master opens it: lines, Save GR, its postings, print, update, receipt. */
public class SaleGoodsReturnTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    /** Picks the item by typing its name, sets the quantity and presses Add. */
    static void addLine(GoodsReturn g, String item, String qty) throws Exception {
        JTable t = get(g, "jTable1");
        int rows = t.getRowCount();
        type(g, "ItemNameTf", item);
        // The combo is set directly once the typed filter has loaded it.
        onEdt(() -> ((JComboBox<?>) get(g, "ItemNameCb")).setSelectedItem(item));
        type(g, "QtyTf", qty);
        click(g, "AddBtn");
        // Waiting for the extra row makes sure Add has finished before the next step reads or adds
        // lines.
        waitFor(() -> t.getRowCount() == rows + 1, 10000);
    }

    /** Chooses a customer in the A/C combo as a user does (the choice is read when its list closes). */
    static void customer(GoodsReturn g, String name) throws Exception {
        type(g, "customerNameForFilterTf", name);
        JComboBox<?> cb = get(g, "customerNameCb");
        onEdt(() -> {
            cb.setSelectedItem(name);
            cb.setPopupVisible(false);
        });
    }

    /** A new return from the menu (date null: today), saved with "Save GR" and not printed. */
    static void saveReturn(Master m, String date, String customer, String item, String qty) throws Exception {
        GoodsReturn g = openFromMenu(m, "Sale Goods Return");
        if (date != null) {
            type(g, "billDateTf", date);
        }
        if (customer != null) {
            customer(g, customer);
        }
        addLine(g, item, qty);
        // These two answers must match, in order, the two dialogs that Save GR raises.
        answers.add("OK");
        answers.add("No");
        click(g, "jButton3");
        // The window is disposed so the next saveReturn opens a new one with the next number.
        onEdt(g::dispose);
    }

    static String value(String sql) {
        return Utility.getSingleValue(sql);
    }

    @Test
    public void newReturnSavesItsPostingsAndPrints() throws Exception {
        freshFirm("GRNEW");
        Master m = startAndLogin();
        item(m, "BLUE SHIRT", "100", "5", "10", "B1");
        GoodsReturn g = openFromMenu(m, "Sale Goods Return");
        // A fresh firm starts its returns at GR0001.
        assertEquals("GR0001", text(g, "billNoLb"));
        addLine(g, "BLUE SHIRT", "2");
        answers.add("OK");
        // After the saved notice, Yes and the typed GR0001 answer the questions that lead to the
        // PDF captured by printed.
        answers.add("Yes");
        answers.add("input:GR0001");
        int n = messages.size();
        String pdf = printed(() -> click(g, "jButton3"));
        assertTrue(waitForMessage(n + 1).startsWith("Bill saved successfully."));

        // 2 x 100 = 200, plus 5% GST of 10, is 210; with no customer chosen, the return is Cash to
        // the party CASH.
        assertEquals("Cash|CASH|200.0|10.0|210.0;", rows("select sale_type, party_name, sale_amount, igst_rs, net_amount from GR2 where bill_no='GR0001'", 5));
        assertEquals("BLUE SHIRT|2.0|210.0;", rows("select item_name, quantity, payable_amount from GR1 where bill_no='GR0001'", 3));
        // Sale and IGST are debited and CASH is credited 210, the reverse of a sale.
        assertEquals("Sale 200.0/0.0 IGST 10.0/0.0 CASH 0.0/210.0 ", ledger("GR0001"));
        assertTrue(pdf, pdf.contains("GR INVOICE") && pdf.contains("GR0001") && pdf.contains("BLUE SHIRT") && pdf.contains("TWO HUNDRED TEN ONLY"));
        // the full page leaves out a zero discount after GST, and so does the half page (below)
        assertFalse(pdf, pdf.contains("Dis. After GST"));
        // the screen is cleared for the next return
        assertEquals("GR0002", text(g, "billNoLb"));
        assertEquals(0, ((JTable) get(g, "jTable1")).getRowCount());
    }

    @Test
    public void halfPageReturnOverTwoSheetsPrintsItsTotalsOnce() throws Exception {
        freshFirm("GRLONG");
        Master m = startAndLogin();
        // Half page printing is switched on for this firm before the return is opened.
        Utility.saveInformation("update setting_details set field_value='YES' where field_name='half page printing'");
        for (int i = 0; i < 20; i++) {
            // Twenty items with barcodes 2010 to 2029, enough lines to run past one half sheet.
            SaleSteps.item("ITEM" + i, "6205", "20" + (10 + i), "100", "5");
        }
        GoodsReturn g = openFromMenu(m, "Sale Goods Return");
        for (int i = 0; i < 20; i++) {
            addLine(g, "ITEM" + i, "1");
        }
        answers.addAll(java.util.Arrays.asList("OK", "Yes", "input:GR0001"));
        String pdf = printed(() -> click(g, "jButton3"));
        assertTrue(pdf, pdf.contains("ITEM19") && pdf.contains("Continue"));
        // Split with limit -1 keeps a trailing empty piece, so the piece count minus one counts
        // every "Net Amount", even one at the very end.
        assertEquals(pdf, 1, pdf.split("Net Amount", -1).length - 1);
    }

    /** The voucher_entry rows of a return: account debit/credit, in entry order. */
    static String ledger(String billNo) {
        // Each row adds "account debit/credit " with a trailing space, which the expected strings
        // include.
        String[][] rows = Utility.getInformationDD("select ac_no, debit_amt, credit_amt from voucher_entry where v_type='Sale Goods Return' and bill_no='" + billNo + "' order by entry_no", 3);
        String s = "";
        for (String[] r : rows) {
            s += r[0] + " " + r[1] + "/" + r[2] + " ";
        }
        return s;
    }

    @Test
    public void itemDiscountInRupeesIsTakenInRupees() throws Exception {
        freshFirm("GRRS");
        Master m = startAndLogin();
        item(m, "CAP", "200", "0", "10", "C1");
        // Manage Items writes the type as its combo shows it: "%" or "Rs."
        Utility.saveInformation("update Master_item set discount='15', discount_type='Rs.' where item_nm='CAP'");
        GoodsReturn g = openFromMenu(m, "Sale Goods Return");
        // A rupee discount applies per unit: 15 x 3 = 45 off 600 leaves 555 taxable.
        addLine(g, "CAP", "3");
        // amount, discount, % or Rs, discount in Rs, taxable
        assertEquals("[600.00, 15, Rs., 45.00, 555.00]", java.util.Arrays.toString(new Object[]{
            cell(g, 9), cell(g, 10), cell(g, 11), cell(g, 12), cell(g, 13)}));
    }

    static Object cell(GoodsReturn g, int column) {
        // Reads row 0 only; the test that uses it has a single line.
        return ((JTable) get(g, "jTable1")).getValueAt(0, column);
    }

    @Test
    public void linesShiftToEditDeleteChecksClearAndClose() throws Exception {
        freshFirm("GRLINES");
        Master m = startAndLogin();
        item(m, "BLUE SHIRT", "100", "5", "10", "B1");
        item(m, "RED SHIRT", "50", "12", "10", "B2");
        GoodsReturn g = openFromMenu(m, "Sale Goods Return");
        JTable t = get(g, "jTable1");

        int n = messages.size();
        click(g, "jButton3");
        // Messages are recorded as text and title joined by " | ".
        assertEquals("Error! Bill can not be saved.\nThere is no item found to save. | Error", waitForMessage(n + 1));
        type(g, "ItemNameTf", "BLUE SHIRT");
        // An empty quantity is refused when Add is pressed.
        type(g, "QtyTf", "");
        click(g, "AddBtn");
        assertEquals("Error! Enter quantity. | Error", waitForMessage(n + 2));

        addLine(g, "BLUE SHIRT", "2");
        addLine(g, "RED SHIRT", "1");
        // Shift To Edit on the row right-clicked, not the one selected before: the line goes back
        // to the entry fields
        onEdt(() -> t.setRowSelectionInterval(1, 1));
        pressRow(t, 0, 3);
        answers.add("Yes");
        click(g, "jMenuItem1");
        // The right-clicked BLUE SHIRT line has left the table and refilled the fields with its
        // item and quantity.
        assertEquals(1, t.getRowCount());
        assertEquals("BLUE SHIRT", ((JComboBox<?>) get(g, "ItemNameCb")).getSelectedItem());
        assertEquals("2", text(g, "QtyTf"));
        // Delete the other line
        onEdt(() -> t.setRowSelectionInterval(0, 0));
        // Delete acts on the selected row, RED SHIRT, which is now the only one.
        answers.add("Yes");
        click(g, "jMenuItem2");
        assertEquals(0, t.getRowCount());

        addLine(g, "RED SHIRT", "3");
        // jButton5 clears the lines without saving, so GR2 stays empty.
        click(g, "jButton5");
        assertEquals(0, t.getRowCount());
        assertEquals("0", value("select count(*) from GR2"));

        // a wrong old bill number leaves a new return; Close with lines saves them first
        int k = messages.size();
        answers.add("input:GR9999");
        click(g, "openOldBillBtn");
        // k + 2 counts the number prompt and then the error.
        assertTrue(waitForMessage(k + 2).startsWith("Sorry! Wrong bill no."));
        addLine(g, "RED SHIRT", "3");
        answers.add("OK");
        answers.add("No");
        // Close with lines on screen saves them first; OK and No answer the save dialogs, then the
        // window closes.
        click(g, "jButton4");
        assertFalse(g.isVisible());
        // The return still gets GR0001, since nothing was saved before it.
        assertEquals("RED SHIRT|3.0;", rows("select item_name, quantity from GR1 where bill_no='GR0001'", 2));
    }

    @Test
    public void creditReturnPrintsHalfPageOpensAgainAndUpdates() throws Exception {
        freshFirm("GRCREDIT");
        Master m = startAndLogin();
        item(m, "BLUE SHIRT", "100", "5", "10", "B1");
        SaleSteps.customer("RAMESH", "08-Rajasthan", 500);
        Utility.saveInformation("update setting_details set field_value='YES' where field_name='half page printing'");
        SaleSteps.customer("D'SOUZA", "08-Rajasthan", 0);
        GoodsReturn g = openFromMenu(m, "Sale Goods Return");
        type(g, "customerNameForFilterTf", "d'sou");
        // A lowercase filter with an apostrophe lists D'SOUZA first.
        assertEquals("D'SOUZA", ((JComboBox<?>) get(g, "customerNameCb")).getItemAt(0));
        customer(g, "RAMESH");
        // Choosing the customer fills the address from the customer's record.
        assertEquals("MAIN ROAD", text(g, "addressTf"));
        addLine(g, "BLUE SHIRT", "1");
        answers.add("OK");
        answers.add("Yes");
        answers.add("input:GR0001");
        int n = messages.size();
        String pdf = printed(() -> click(g, "jButton3"));
        assertTrue(pdf, pdf.contains("RAMESH") && pdf.contains("ONE HUNDRED FIVE ONLY") && !pdf.contains("Dis. After GST"));
        // 1 x 100 + 5% = 105; with a named customer the return is saved as Credit.
        assertEquals("Credit|RAMESH|105.0;", rows("select sale_type, party_name, net_amount from GR2", 3));
        assertEquals("Sale 100.0/0.0 IGST 5.0/0.0 RAMESH 0.0/105.0 ", ledger("GR0001"));

        // open it again by its number, change the quantity, update
        answers.add("input:GR0001");
        click(g, "openOldBillBtn");
        JTable t = get(g, "jTable1");
        // The reopened return brings back its one line and its customer.
        assertEquals(1, t.getRowCount());
        assertEquals("RAMESH", ((JComboBox<?>) get(g, "customerNameCb")).getSelectedItem());
        onEdt(() -> t.setRowSelectionInterval(0, 0));
        answers.add("Yes");
        // The line is shifted to the fields, then added back with quantity 3.
        click(g, "jMenuItem1");
        type(g, "QtyTf", "3");
        click(g, "AddBtn");
        n = messages.size();
        answers.add("Yes");
        answers.add("OK");
        answers.add("No");
        click(g, "jButton3");
        // The first message is the update confirmation, answered by the queued Yes.
        assertTrue(waitForMessage(n + 1).startsWith("Are you sure to Update this open bill?"));
        // Still one line and one return: 3 x 100 + 15 = 315 replaces the old figures, and the
        // postings are rewritten to match.
        assertEquals("1|3.0;", rows("select count(*), sum(quantity) from GR1", 2));
        assertEquals("1|315.0;", rows("select count(*), sum(net_amount) from GR2", 2));
        assertEquals("Sale 300.0/0.0 IGST 15.0/0.0 RAMESH 0.0/315.0 ", ledger("GR0001"));
    }

    @Test
    public void receiveCashFromCreditCustomer() throws Exception {
        freshFirm("GRRECEIVE");
        Master m = startAndLogin();
        item(m, "BLUE SHIRT", "100", "5", "10", "B1");
        SaleSteps.customer("RAMESH", "08-Rajasthan", 500);
        saveReturn(m, null, "RAMESH", "BLUE SHIRT", "1");
        GoodsReturn g = openFromMenu(m, "Sale Goods Return");
        answers.add("input:GR0001");
        click(g, "openOldBillBtn");
        int n = messages.size();
        click(g, "receiveCashBtn");
        // Receiving with an empty amount is refused.
        assertTrue(waitForMessage(n + 1).startsWith("Error! Enter received amount."));
        type(g, "receiveCashTf", "200");
        type(g, "commentsTf", "RAMESH'S PART PAYMENT");
        answers.add("OK");
        answers.add("No");
        click(g, "receiveCashBtn");
        assertTrue(waitForMessage(n + 2).startsWith("Payment received successfully."));
        // The receipt credits RAMESH and debits Cash 200, and both postings keep the comment with
        // its apostrophe.
        assertEquals("RAMESH 0.0/200.0 RAMESH'S PART PAYMENT;Cash 200.0/0.0 RAMESH'S PART PAYMENT;", receipts());
        // set against the opening balance first
        assertEquals("Opening|RAMESH;", rows("select bill_no, ac_no from adj_received_payment_detail", 2));
        // The whole 200 is adjusted against that opening entry.
        assertEquals(200, Double.parseDouble(value("select credit_amt from adj_received_payment_detail")), 0);
    }

    static String receipts() {
        String s = "";
        // Only vouchers of type Receive are read, so the return's own postings are left out.
        for (String[] r : Utility.getInformationDD("select ac_no, debit_amt, credit_amt, comment from voucher_entry where v_type='Receive' order by entry_no", 4)) {
            s += r[0] + " " + r[1] + "/" + r[2] + " " + r[3] + ";";
        }
        return s;
    }
}
