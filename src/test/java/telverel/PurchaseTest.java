/*
 * Drives the purchase screens end to end through Master's menus, each test against a fresh firm,
 * and checks both what the screens show and the rows saved in purchase_smry, purchase_detail and
 * voucher_entry. Each test first builds the firm's state, suppliers and items with the shared
 * steps, then types into named fields and clicks named buttons. Dialog answers are queued before
 * the click that raises them, and messages are counted rather than matched to a click. Purchase
 * Report ties the two entry screens together: editing a row reopens the bill in whichever screen
 * made it. roundingItems must run before roundingBill so that its items exist.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.PurchaseSteps.*;
import static telverel.TestSupport.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;

/** Purchase > Purchase, Purchase in Summary and Reports > Purchase Report, as Master opens them. */
public class PurchaseTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, even one whose assertion failed, so windows left open do not
        // catch the next test's clicks.
        closeAll();
    }

    /**
     * Reads the message count before clicking so a dialog raised at once by the click is still
     * counted; with 3 messages before and expected 1, it waits for the 4th and returns it.
     */
    private static String click(Object w, String button, int expected) throws Exception {
        int n = messages.size();
        TestSupport.click(w, button);
        return waitForMessage(n + expected);
    }

    @Test
    public void purchaseBillChecksLinesAndSave() throws Exception {
        freshFirm("PURBILL");
        Master m = startAndLogin();
        firmState("08-Rajasthan");
        supplier("RAJ TEXTILES", "08-Rajasthan");
        item(m, "COTTON SHIRT", "500", "5", "0", "B1");
        item(m, "SILK SAREE", "2000", "12", "0", "B2");
        item(m, "WOOL CAP", "100", "5", "0", "B3");
        Purchase p = openFromMenu(m, "Purchase");
        JTable t = get(p, "jTable1");

        // The checks run in order (bill number, then date, then lines), so each fix below uncovers
        // the next error.
        assertTrue(click(p, "jButton3", 1).startsWith("Error! Invalid purchase bill number."));
        type(p, "billNoTf", "INV-7");
        // 31 February has the right format but is not a real date, so the date check rejects it.
        type(p, "billDateTf", "31-02-2019");
        assertTrue(click(p, "jButton3", 1).startsWith("Error! Invalid Bill date found."));
        type(p, "billDateTf", "12-06-2018");
        assertTrue(click(p, "jButton3", 1).startsWith("Error! Bill can not be saved.\nThere is no item found to save."));

        // a quote in the typed supplier, barcode or item name
        supplier("D'SOUZA TEXTILES", "08-Rajasthan");
        SaleSteps.item("MEN'S CAP", "6505", "B'4", "100", "5");
        // A lowercase part of a name with an apostrophe still lists the supplier first, so the
        // filter ignores case and copes with the quote.
        type(p, "customerNameTf", "d'sou");
        assertEquals("D'SOUZA TEXTILES", ((javax.swing.JComboBox<?>) get(p, "customerNameCb")).getItemAt(0));
        type(p, "BarcodeTf", "B'4");
        // Enter in the barcode field looks up the barcode, including its quote, and selects that
        // item in the name combo.
        key(get(p, "BarcodeTf"), KeyEvent.VK_ENTER);
        assertEquals("MEN'S CAP", ((javax.swing.JComboBox<?>) get(p, "ItemNameCb")).getSelectedItem());
        // A name matching another item is typed first, so the combo must follow the latest text
        // rather than keep its first match.
        type(p, "ItemNameTf", "cotton");
        type(p, "ItemNameTf", "men's");
        assertEquals("MEN'S CAP", ((javax.swing.JComboBox<?>) get(p, "ItemNameCb")).getSelectedItem());

        header(p, "INV-7", "RAJ TEXTILES");
        // A supplier from the firm's own state sets the state combo to that state and jComboBox3
        // to index 1; the other-state supplier in the postings test gives index 0.
        assertEquals("08-Rajasthan", ((javax.swing.JComboBox<?>) get(p, "stateNameCb")).getSelectedItem());
        assertEquals(1, ((javax.swing.JComboBox<?>) get(p, "jComboBox3")).getSelectedIndex());
        addLine(p, "COTTON SHIRT", "4", "300");
        // an item description: Ctrl+Space in Qty, text, Enter on an empty line
        type(p, "ItemNameTf", "SILK SAREE");
        select(get(p, "ItemNameCb"), "SILK SAREE");
        // Sent with invokeLater so the test thread is not held by the key event; it polls for the
        // dialog instead.
        SwingUtilities.invokeLater(() -> {
            JTextComponent q = get(p, "QtyTf");
            q.dispatchEvent(new KeyEvent(q, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_SPACE, ' '));
        });
        JDialog d = get(p, "jDialog2");
        waitFor(d::isShowing, 10000);
        // The text ends with a newline, so the Enter that follows falls on an empty line, which
        // closes the dialog and keeps the description.
        type(p, "jTextArea1", "ZARI BORDER\n");
        key(get(p, "jTextArea1"), KeyEvent.VK_ENTER);
        waitFor(() -> !d.isShowing(), 10000);
        addLine(p, "SILK SAREE", "2", "1500");
        addLine(p, "WOOL CAP", "10", "50");
        // Row 1 is SILK SAREE, the line added while its description was pending, and column 3
        // holds that description.
        assertEquals("ZARI BORDER", t.getValueAt(1, 3).toString().trim());

        // edit the first line: back into the fields, change the quantity, Add again
        pressRow(t, 0, 1);
        pressRow(t, 0, 3);
        answers.add("Yes");
        TestSupport.click(p, "jMenuItem1");
        // Shift to edit takes the line out of the table and puts its quantity and rate back into
        // the fields, so three rows become two and Add appends the edited line at the end.
        assertEquals(2, t.getRowCount());
        assertEquals("4", ((JTextComponent) get(p, "QtyTf")).getText());
        assertEquals("300.00", ((JTextComponent) get(p, "purRateTf")).getText());
        type(p, "QtyTf", "5");
        TestSupport.click(p, "AddBtn");
        // delete the cap
        pressRow(t, 1, 1);
        pressRow(t, 1, 3);
        answers.add("Yes");
        TestSupport.click(p, "jMenuItem2");
        assertEquals(2, t.getRowCount());
        assertEquals("SILK SAREE", t.getValueAt(0, 2));
        assertEquals("COTTON SHIRT", t.getValueAt(1, 2));
        // Serial numbers are renumbered after the move and the delete, so SILK SAREE now shows 1.
        assertEquals("1. ", t.getValueAt(0, 0));

        type(p, "jTextField4", "50");
        type(p, "discountOnBillTf", "10");
        // 1500*2 + 300*5 = 4500; GST 360 + 75 = 435; + 50 - 10 = 4975
        assertEquals("4975", ((javax.swing.JLabel) get(p, "pleasePayAmtLb")).getText());
        save(p);
        // The 435 of GST is split 217.5 to CGST and 217.5 to SGST because supplier and firm share
        // a state; header filled the LR number and the transport.
        assertEquals("INV-7|2018-06-12 00:00:00.000000|RAJ TEXTILES|4500.0|217.5|217.5|50.0|4975.0|LRINV-7|ROAD CARRIERS|10.0;",
                rows("select bill_no,[Date],party_name,purchase_amount,cgst_rs,sgst_rs,frieght_amt,net_amount,LR_NO,transport_name,discount_amt_onbill from purchase_smry", 11));
        assertEquals("1|SILK SAREE|2.0|1500.0|12|360.0;2|COTTON SHIRT|5.0|300.0|5|75.0;",
                rows("select sr_no,item_name,quantity,pur_rate,gst_pc,gst_amt from purchase_detail order by sr_no", 6));
        // The description typed in the dialog is stored on the SILK SAREE line, which is sr_no 1.
        assertEquals("ZARI BORDER", Utility.getSingleValue("select description from purchase_detail where sr_no=1").trim());
        // Debits 4500 + 217.5 + 217.5 + 50 = 4985 equal credits 10 + 4975, so the voucher
        // balances.
        assertEquals("Purchase|4500.0|0.0;CGST|217.5|0.0;SGST|217.5|0.0;FRIEGHT|50.0|0.0;Purchase Discount|0.0|10.0;RAJ TEXTILES|0.0|4975.0;",
                rows("select ac_no,debit_amt,credit_amt from voucher_entry where v_type='Purchase' order by entry_no", 3));
        // A successful save clears the lines, ready for the next bill.
        assertEquals(0, t.getRowCount());

        // Close with an unsaved line asks to save: No closes without saving
        addLine(p, "WOOL CAP", "1", "50");
        answers.add("No");
        // The No queued above answers this question, so the window closes and the new line is
        // dropped.
        assertTrue(click(p, "jButton4", 1).startsWith("Sorry!\nBill is not save.\nDo you want to Save Bill?"));
        waitFor(() -> !p.isShowing(), 10000);
        // There is still only INV-7, so the WOOL CAP line was not saved.
        assertEquals("1", Utility.getSingleValue("select count(*) from purchase_smry"));
    }

    @Test
    public void purchaseInSummaryAndPurchaseReport() throws Exception {
        freshFirm("PURREP");
        Master m = startAndLogin();
        firmState("08-Rajasthan");
        supplier("RAJ TEXTILES", "08-Rajasthan");
        supplier("DELHI MILLS", "07-Delhi");
        item(m, "COTTON SHIRT", "500", "5", "0", "B1");
        Purchase p = openFromMenu(m, "Purchase");
        header(p, "P-1", "RAJ TEXTILES");
        type(p, "billDateTf", "10-06-2018");
        // P-1 has one line: 10 x 100 = 1000, plus 5% GST, gives 1050 before any freight.
        addLine(p, "COTTON SHIRT", "10", "100");
        save(p);
        onEdt(p::dispose);

        // a bill of totals only
        Purchase_Summary s = openFromMenu(m, "Purchase in Summary");
        header(s, "S-1", "DELHI MILLS");
        type(s, "billDateTf", "20-06-2018");
        type(s, "transportNameTf", "SPEED CARGO");
        // Clearing the amount checks that the totals screen refuses a bill with no amount.
        type(s, "amountLb", "");
        assertTrue(click(s, "jButton3", 1).startsWith("Error! Without any sale amount, Bill cann't be saved."));
        type(s, "amountLb", "1000");
        type(s, "discountAmountLb", "100");
        type(s, "netGSTAmountLb", "45");
        type(s, "jTextField4", "20.40");
        type(s, "discountOnBillTf", "5");
        // 1000 - 100 + 45 + 20.40 - 5 = 960.40, shown rounded to 960.
        assertEquals("960", ((javax.swing.JLabel) get(s, "pleasePayAmtLb")).getText());
        save(s);
        onEdt(s::dispose);
        // DELHI MILLS is in another state, so all 45 of the GST goes to igst_rs and cgst_rs stays
        // 0.
        assertEquals("S-1|1000.0|100.0|45.0|0.0|20.4|960.0|SPEED CARGO|5.0;",
                rows("select bill_no,purchase_amount,discount_amount,igst_rs,cgst_rs,frieght_amt,net_amount,transport_name,discount_amt_onbill from purchase_smry where bill_no='S-1'", 9));

        Purchase_Report r = openFromMenu(m, "Purchase Report");
        JTable t = get(r, "jTable1");
        // Month 13 fails the start-date check; n is read once, and each later error raises the
        // expected count by one.
        type(r, "jFormattedTextField1", "31-13-2018");
        int n = messages.size();
        pressShow(r);
        assertTrue(waitForMessage(n + 1).startsWith("Sorry: \n Please Enter Vailid Start Date."));
        type(r, "jFormattedTextField1", "01-06-2018");
        // Day 00 fails the last-date check.
        type(r, "jFormattedTextField2", "00-06-2018");
        pressShow(r);
        assertTrue(waitForMessage(n + 2).startsWith("Sorry: \n Please Enter Vailid Last Date."));
        type(r, "jFormattedTextField2", "15-06-2018");
        // Up to 15 June only P-1 (10 June) is listed; up to 30 June both bills are listed, with
        // P-1 first.
        show(r, 1);
        type(r, "jFormattedTextField2", "30-06-2018");
        show(r, 2);
        assertEquals("P-1", t.getValueAt(0, 3));
        assertEquals("DELHI MILLS", t.getValueAt(1, 4));
        // Column 12 is the net amount, shown to two decimals.
        assertEquals("960.00", t.getValueAt(1, 12));
        // The party filter matches part of the name in any case, so "del" leaves only DELHI MILLS.
        type(r, "jTextField1", "del");
        show(r, 1);
        assertEquals("S-1", t.getValueAt(0, 3));
        type(r, "jTextField1", "");
        // header stores the LR number as LR followed by the bill number (LRINV-7 in the first
        // test), so "LRP" matches only P-1.
        type(r, "lrNoTf", "LRP");
        show(r, 1);
        assertEquals("P-1", t.getValueAt(0, 3));
        type(r, "lrNoTf", "");
        // The transport filter matches SPEED CARGO in any case.
        type(r, "transportNameTf", "speed");
        show(r, 1);
        assertEquals("S-1", t.getValueAt(0, 3));
        type(r, "transportNameTf", "");
        // With the filters cleared, both rows are back before the menus act on rows 0 and 1.
        show(r, 2);

        // edit the totals bill: it opens in Purchase in Summary; change the bill discount, update
        menu(r, 1, "jMenuItem1");
        Purchase_Summary e = frame(Purchase_Summary.class);
        assertEquals("Update", ((javax.swing.JButton) get(e, "jButton3")).getText());
        assertEquals("1000.00", ((JTextComponent) get(e, "amountLb")).getText());
        type(e, "discountOnBillTf", "25");
        save(e);
        waitFor(() -> !e.isShowing(), 10000);
        // With the bill discount raised from 5 to 25 the total is 940.40, rounded to 940, and the
        // supplier's voucher credit follows, so Update rewrites the postings instead of adding
        // more.
        assertEquals("940.0", Utility.getSingleValue("select net_amount from purchase_smry where bill_no='S-1'"));
        assertEquals("940.0", Utility.getSingleValue("select credit_amt from voucher_entry where ac_no='DELHI MILLS'"));
        // edit the bill with lines: it opens in Purchase; add freight, update
        menu(r, 0, "jMenuItem1");
        Purchase e2 = frame(Purchase.class);
        // Row 0 is P-1, which reopens in Purchase with its one line.
        assertEquals(1, ((JTable) get(e2, "jTable1")).getRowCount());
        type(e2, "jTextField4", "30");
        save(e2);
        waitFor(() -> !e2.isShowing(), 10000);
        // 1050 + 30 freight = 1080, and the detail count stays 1, so the update does not duplicate
        // the lines.
        assertEquals("P-1|1080.0|30.0;S-1|940.0|20.4;", rows("select bill_no,net_amount,frieght_amt from purchase_smry order by bill_no", 3));
        assertEquals("1", Utility.getSingleValue("select count(*) from purchase_detail"));

        show(r, 2);
        String pdf = printed(() -> TestSupport.click(r, "jButton2"));
        // 2020.00 is the report total, 1080 + 940.
        assertTrue(pdf, pdf.contains("Purchase Report") && pdf.contains("RAJ TEXTILES") && pdf.contains("DELHI MILLS")
                && pdf.contains("1080.00") && pdf.contains("2020.00"));

        // delete: a wrong code deletes nothing, 7412 deletes the bill and its postings
        answers.add("Yes");
        answers.add("input:1111");
        n = messages.size();
        // Each attempt raises three messages: the Yes confirmation, the code prompt and the
        // result; row 0 is P-1.
        menu(r, 0, "jMenuItem2");
        assertTrue(waitForMessage(n + 3).startsWith("Sorry! Invalid security code."));
        // Both bills remain after the wrong code.
        assertEquals("2", Utility.getSingleValue("select count(*) from purchase_smry"));
        answers.add("Yes");
        answers.add("input:7412");
        n = messages.size();
        menu(r, 0, "jMenuItem2");
        assertTrue(waitForMessage(n + 3).startsWith("Bill deleted."));
        // The report reloads by itself after the delete, so the test waits for one row.
        waitFor(() -> t.getRowCount() == 1, 20000);
        assertEquals("S-1;", rows("select bill_no from purchase_smry", 1));
        assertEquals("0", Utility.getSingleValue("select count(*) from purchase_detail"));
        // These purchase postings are found by bill_no '1', the number P-1 got when it was saved
        // first, so its postings went with it.
        assertEquals("0", Utility.getSingleValue("select count(*) from voucher_entry where bill_no='1'"));
    }

    /**
     * The bill both posting tests use, typed into Purchase or Purchase Goods Return: 3 x 310.50
     * less 10% at 5% GST, 1 x 1499.99 at 12% GST, freight 25.30, discount on bill 3.
     * Goods 2431.49, discount 93.15, GST 41.92 + 180.00, net 2582.56 rounded to 2583 (R/O 0.44).
     */
    static void roundingBill(Object w, String billNo, String supplier) throws Exception {
        header(w, billNo, supplier);
        // The shirt line is typed field by field rather than through addLine, because it needs a
        // 10% line discount.
        type(w, "ItemNameTf", "COTTON SHIRT");
        select(get(w, "ItemNameCb"), "COTTON SHIRT");
        type(w, "QtyTf", "3");
        type(w, "purRateTf", "310.50");
        type(w, "DiscountTf", "10");
        TestSupport.click(w, "AddBtn");
        addLine(w, "SILK SAREE", "1", "1499.99");
        type(w, "jTextField4", "25.30");
        type(w, "discountOnBillTf", "3");
        save(w);
    }

    static void roundingItems(Master m) throws Exception {
        // Both items' GST rates (5 and 12) are the ones roundingBill's figures assume.
        item(m, "COTTON SHIRT", "500", "5", "0", "B1");
        item(m, "SILK SAREE", "2000", "12", "0", "B2");
    }

    @Test
    public void postingsBalanceAndGstFollowsTheSupplierState() throws Exception {
        freshFirm("PURRULE");
        Master m = startAndLogin();
        firmState("08-Rajasthan");
        supplier("RAJ TEXTILES", "08-Rajasthan");
        supplier("DELHI MILLS", "07-Delhi");
        roundingItems(m);

        // same state: CGST and SGST half each, discounts together, round-off debited
        Purchase p = openFromMenu(m, "Purchase");
        roundingBill(p, "G-1", "RAJ TEXTILES");
        // 3 x 310.50 = 931.50, less 10% is 838.35, and 5% of that is 41.92; 1499.99 at 12% is
        // 180.00. GST 221.92 splits 110.96 each. Purchase Discount is 93.15 + 3 = 96.15. Debits
        // 2431.49 + 221.92 + 25.30 + 0.44 = 2679.15 equal credits 96.15 + 2583.
        assertEquals("Purchase|2431.49|0.0;CGST|110.96|0.0;SGST|110.96|0.0;FRIEGHT|25.3|0.0;Purchase Discount|0.0|96.15;"
                + "RAJ TEXTILES|0.0|2583.0;ROUND-OFF INSIDE|0.44|0.0;",
                rows("select ac_no,debit_amt,credit_amt from voucher_entry where bill_no='1' order by entry_no", 3));
        // purchase_smry keeps the line discount (93.15) apart from the bill discount (3.0), while
        // the voucher posts them together.
        assertEquals("2431.49|93.15|0.0|110.96|110.96|2583.0|3.0",
                rows("select purchase_amount,discount_amount,igst_rs,cgst_rs,sgst_rs,net_amount,discount_amt_onbill from purchase_smry", 7).replace(";", ""));

        // another state, discount and GST on the bill total: 800 less 5% = 760, IGST 18% 136.80
        header(p, "G-2", "DELHI MILLS");
        // A supplier from another state sets jComboBox3 to index 0.
        assertEquals(0, ((javax.swing.JComboBox<?>) get(p, "jComboBox3")).getSelectedIndex());
        // With jCheckBox1 on, discount and GST are taken on the bill total, so IGST is 18% of 760
        // rather than the item's 5%.
        TestSupport.click(p, "jCheckBox1");
        select(get(p, "gstOnBottomCB"), "18");
        addLine(p, "COTTON SHIRT", "2", "400");
        type(p, "DiscountOnBottomTf", "5");
        // 800 - 40 + 136.80 = 896.80, rounded to 897; the 0.20 difference is debited to ROUND-OFF
        // INSIDE.
        assertEquals("897", ((javax.swing.JLabel) get(p, "pleasePayAmtLb")).getText());
        save(p);
        assertEquals("Purchase|800.0|0.0;IGST|136.8|0.0;Purchase Discount|0.0|40.0;DELHI MILLS|0.0|897.0;ROUND-OFF INSIDE|0.2|0.0;",
                rows("select ac_no,debit_amt,credit_amt from voucher_entry where bill_no='2' order by entry_no", 3));
        // The bill-level discount and GST rate are stored in empty2 and empty3 as "5 %" and "18".
        assertEquals("5 %|18", rows("select empty2,empty3 from purchase_smry where bill_no_auto=2", 2).replace(";", ""));
        onEdt(p::dispose);

        // the reopened bill shows the bill-level discount and GST again
        Purchase_Report r = openFromMenu(m, "Purchase Report");
        show(r, 2);
        // Row 1 of the report is G-2, which reopens with the checkbox on and the same 897 total.
        menu(r, 1, "jMenuItem1");
        Purchase e = frame(Purchase.class);
        assertTrue(((javax.swing.JCheckBox) get(e, "jCheckBox1")).isSelected());
        assertEquals("897", ((javax.swing.JLabel) get(e, "pleasePayAmtLb")).getText());
        onEdt(e::dispose);

        // a bill of totals: the same state split
        Purchase_Summary s = openFromMenu(m, "Purchase in Summary");
        header(s, "S-3", "RAJ TEXTILES");
        type(s, "amountLb", "1000");
        type(s, "netGSTAmountLb", "45");
        save(s);
        // This same-state totals bill splits its 45 of GST into 22.5 and 22.5, with no discount or
        // freight, for a net of 1045.
        assertEquals("Purchase|1000.0|0.0;CGST|22.5|0.0;SGST|22.5|0.0;RAJ TEXTILES|0.0|1045.0;",
                rows("select ac_no,debit_amt,credit_amt from voucher_entry where bill_no='3' order by entry_no", 3));
    }
}
