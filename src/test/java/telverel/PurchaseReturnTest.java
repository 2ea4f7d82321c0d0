/*
 * Covers the purchase goods return window and its report. The first test saves two returns and
 * filters the report by date, party, transport and LR number. It then edits one return, prints the
 * report and a return note, and deletes a return behind a security code. The second test checks
 * that a return's voucher postings mirror a purchase bill's. Returns are entered with the
 * PurchaseSteps helpers, and results are read back from GRP_smry, GRP_detail and voucher_entry.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.PurchaseSteps.*;
import static telverel.TestSupport.*;

import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;

/** Purchase > Purchase Goods Return and Reports > Purchase Goods Return Report, with the return note print. */
public class PurchaseReturnTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    @Test
    public void returnSavedEditedPrintedAndDeleted() throws Exception {
        freshFirm("PURGR");
        Master m = startAndLogin();
        // The firm is in Rajasthan, so the Delhi supplier is charged IGST and the Rajasthan
        // supplier is charged CGST plus SGST.
        firmState("08-Rajasthan");
        supplier("DELHI MILLS", "07-Delhi");
        supplier("RAJ TEXTILES", "08-Rajasthan");
        item(m, "COTTON SHIRT", "500", "5", "0", "B1");
        item(m, "SILK SAREE", "2000", "12", "0", "B2");

        GoodsReturnPurchase g = openFromMenu(m, "Purchase Goods Return");
        header(g, "R-1", "DELHI MILLS");
        type(g, "billDateTf", "14-06-2018");
        addLine(g, "COTTON SHIRT", "3", "300");
        addLine(g, "SILK SAREE", "1", "1500");
        save(g);
        onEdt(g::dispose);
        // 900 + 1500 = 2400, IGST 45 + 180 = 225
        assertEquals("R-1|DELHI MILLS|2400.0|225.0|0.0|2625.0|LRR-1;",
                rows("select bill_no,party_name,purchase_amount,igst_rs,cgst_rs,net_amount,LR_NO from GRP_smry", 7));
        assertEquals("COTTON SHIRT|3.0|300.0;SILK SAREE|1.0|1500.0;", rows("select item_name,quantity,pur_rate from GRP_detail order by sr_no", 3));
        g = openFromMenu(m, "Purchase Goods Return");
        header(g, "R-2", "RAJ TEXTILES");
        type(g, "billDateTf", "25-06-2018");
        // Replaces the transport that header(..) typed, so the report can be filtered on it.
        type(g, "transportNameTf", "SPEED CARGO");
        addLine(g, "COTTON SHIRT", "1", "300");
        save(g);
        onEdt(g::dispose);

        PurchaseGoodsReturn_Report r = openFromMenu(m, "Purchase Goods Return Report");
        JTable t = get(r, "jTable1");
        type(r, "jFormattedTextField1", "01-06-2018");
        type(r, "jFormattedTextField2", "20-06-2018");
        // 01-06 to 20-06 takes only R-1 of 14-06; widening to 30-06 adds R-2.
        show(r, 1);
        type(r, "jFormattedTextField2", "30-06-2018");
        show(r, 2);
        // Each filter matches lower-case text against upper-case data, and column 3 holds the
        // return number.
        type(r, "jTextField1", "raj");
        show(r, 1);
        assertEquals("R-2", t.getValueAt(0, 3));
        type(r, "jTextField1", "");
        type(r, "transportNameTf", "speed");
        show(r, 1);
        assertEquals("R-2", t.getValueAt(0, 3));
        type(r, "transportNameTf", "");
        type(r, "lrNoTf", "LRR-1");
        show(r, 1);
        assertEquals("R-1", t.getValueAt(0, 3));
        type(r, "lrNoTf", "");
        show(r, 2);

        // edit the first return: one more shirt, update
        menu(r, 0, "jMenuItem1");
        GoodsReturnPurchase e = frame(GoodsReturnPurchase.class);
        JTable lines = get(e, "jTable1");
        assertEquals(2, lines.getRowCount());
        // Row 0, COTTON SHIRT, goes back to the fields. Added again with quantity 4, it now comes
        // after SILK SAREE.
        pressRow(lines, 0, 1);
        pressRow(lines, 0, 3);
        answers.add("Yes");
        click(e, "jMenuItem1");
        type(e, "QtyTf", "4");
        click(e, "AddBtn");
        save(e);
        waitFor(() -> !e.isShowing(), 10000);
        assertEquals("SILK SAREE|1.0;COTTON SHIRT|4.0;", rows("select item_name,quantity from GRP_detail where bill_no_auto='1' order by sr_no", 2));
        // 4 × 300 = 1200 + 5% = 1260, plus 1500 + 12% = 1680, gives 2940.
        assertEquals("2940.0", Utility.getSingleValue("select net_amount from GRP_smry where bill_no='R-1'"));

        show(r, 2);
        String report = printed(() -> click(r, "jButton2"));
        assertTrue(report, report.contains("DELHI MILLS") && report.contains("RAJ TEXTILES") && report.contains("2940.00"));

        String note = printed(() -> menu(r, 0, "jMenuItem3"));
        // The note shows the shirt line's 1200.00 before tax.
        assertTrue(note, note.contains("DELHI MILLS") && note.contains("SILK SAREE") && note.contains("COTTON SHIRT")
                && note.contains("1200.00") && note.contains("2940"));

        answers.add("Yes");
        // An answer beginning with "input:" feeds the code prompt. After the confirm and the
        // prompt, the third message gives the result.
        answers.add("input:0000");
        int n = messages.size();
        menu(r, 1, "jMenuItem2");
        assertTrue(waitForMessage(n + 3).startsWith("Sorry! Invalid security code."));
        answers.add("Yes");
        answers.add("input:7412");
        n = messages.size();
        menu(r, 1, "jMenuItem2");
        assertTrue(waitForMessage(n + 3).startsWith("Bill deleted."));
        waitFor(() -> t.getRowCount() == 1, 20000);
        assertEquals("R-1;", rows("select bill_no from GRP_smry", 1));
        // R-2 is stored as bill 2, and its voucher rows go with it.
        assertEquals("0", Utility.getSingleValue("select count(*) from voucher_entry where bill_no='2'"));
    }

    @Test
    public void returnPostingsReverseThePurchase() throws Exception {
        freshFirm("PURGRRULE");
        Master m = startAndLogin();
        firmState("08-Rajasthan");
        supplier("RAJ TEXTILES", "08-Rajasthan");
        PurchaseTest.roundingItems(m);
        GoodsReturnPurchase g = openFromMenu(m, "Purchase Goods Return");
        PurchaseTest.roundingBill(g, "GR-1", "RAJ TEXTILES");
        // Reversed postings: the supplier is debited 2583, and Purchase, the taxes, freight and
        // round-off are credited. 2431.49 + 221.92 + 25.30 − 96.15 = 2582.56, rounded to 2583 with
        // 0.44.
        assertEquals("Purchase|0.0|2431.49;CGST|0.0|110.96;SGST|0.0|110.96;FRIEGHT|0.0|25.3;Purchase Discount|96.15|0.0;"
                + "RAJ TEXTILES|2583.0|0.0;ROUND-OFF INSIDE|0.0|0.44;",
                rows("select ac_no,debit_amt,credit_amt from voucher_entry where v_type='Purchase Goods Return' order by entry_no", 3));
        // A return posts nothing under the Purchase voucher type.
        assertEquals("0", Utility.getSingleValue("select count(*) from voucher_entry where v_type='Purchase'"));
    }
}
