/*
 * Walks through the jobs of the Sale Bill window on fresh firms: a cash bill with its line edits,
 * checks and bill-level charges, then a credit bill with a receipt. It also covers reopening and
 * updating an old bill and printing in full, half-page and old-detail forms. Each test calls
 * start, which builds a new firm, logs in and adds SHIRT and JEANS PANT, then drives the window
 * through SaleSteps and TestSupport. Results are checked in the widgets, in the dialog messages
 * recorded by TestSupport, and in sale1, sale2, voucher_entry and adj_received_payment_detail.
 * Dialog answers are queued in order before the click that raises them.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.SaleSteps.*;
import static telverel.TestSupport.*;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import org.junit.After;
import org.junit.Test;

/** The jobs of Sale > Sale Bill, each from the program's start. */
public class SaleTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    /** A fresh firm, logged in, with SHIRT (barcode 1001, 500, GST 18%) and JEANS PANT (1000, 5%). */
    static Master start(String firm) throws Exception {
        freshFirm(firm);
        Master m = startAndLogin();
        item("SHIRT", "6205", "1001", "500", "18");
        // JEANS PANT's barcode is "-", so it can only be found by name.
        item("JEANS PANT", "6203", "-", "1000", "5");
        return m;
    }

    static String sql(String q) {
        return Utility.getSingleValue(q);
    }

    static String row(String q, int cols) {
        return Arrays.toString(Utility.getInformationDD(q, cols)[0]);
    }

    @Test
    public void cashBillEntry() throws Exception {
        Master m = start("SALECASH");
        Sale s = open(m);
        // With default settings the first bill is 0001: no prefix, four digits.
        assertEquals("0001", text(s, "billNoLb"));
        JTable t = table(s);

        // by barcode; rate including GST (Ctrl+Space in Sale Rate); description (Ctrl+Space in Qty)
        find(s, "1001");
        assertEquals("SHIRT", ((JComboBox<?>) get(s, "ItemNameCb")).getSelectedItem());
        // The queued 590 answers the rate-including-GST prompt: 590 / 1.18 = 500.00 before GST.
        answers.add("input:590");
        key(get(s, "MrpTf"), KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK);
        assertEquals("500.00", text(s, "MrpTf"));
        // Ctrl+Space in Qty opens the description dialog modally. It is sent later so this thread
        // can go on to wait for the dialog and type into it.
        ctrlSpaceLater(s, "QtyTf");
        JDialog d = get(s, "jDialog2");
        waitFor(d::isShowing, 10000);
        type(s, "jTextArea1", "BLUE");
        // The second Enter closes the dialog, which is awaited before the quantity is typed.
        key(get(s, "jTextArea1"), KeyEvent.VK_ENTER);
        key(get(s, "jTextArea1"), KeyEvent.VK_ENTER);
        waitFor(() -> !d.isShowing(), 10000);
        type(s, "QtyTf", "2");
        click(s, "AddBtn");
        assertEquals("BLUE", t.getValueAt(0, 3).toString().trim());
        // 2 x 500 + 18% GST = 1180. The bill is already saved by the Add.
        assertEquals("[1, Cash, CASH, 1180.0]", row("select bill_no_int,sale_type,party_name,net_amount from sale2 where bill_no='0001'", 4));

        // by name
        line(s, "jeans", "1");
        assertEquals("2", sql("select count(*) from sale1 where bill_no='0001'"));
        // A cash bill posts Sale, then IGST, then the CASH account, in entry order.
        assertEquals("[Sale, IGST, CASH]", Arrays.toString(Utility.getResultSetAs_1D_Array(
                "select ac_no from voucher_entry where bill_no='0001' and v_type='Sale' order by entry_no")));

        // shift a line to edit and add it again; delete a line
        onEdt(() -> t.setRowSelectionInterval(1, 1));
        answers.add("Yes");
        click(s, "jMenuItem1");
        assertEquals(1, t.getRowCount());
        type(s, "QtyTf", "3");
        click(s, "AddBtn");
        // The re-added JEANS PANT line keeps sr_no 2, now with quantity 3.
        assertEquals("3.0", sql("select quantity from sale1 where bill_no='0001' and sr_no=2"));
        onEdt(() -> t.setRowSelectionInterval(0, 0));
        answers.add("Yes");
        click(s, "jMenuItem2");
        // Deleting row 0 removed SHIRT, leaving JEANS PANT as the bill's only line.
        assertEquals("JEANS PANT", sql("select item_name from sale1 where bill_no='0001'"));
        assertEquals("1", sql("select count(*) from sale1 where bill_no='0001'"));

        // the checks
        int n = messages.size();
        find(s, "jeans");
        type(s, "QtyTf", "");
        click(s, "AddBtn");
        assertTrue(waitForMessage(n + 1).startsWith("Error! Enter quantity."));
        type(s, "QtyTf", "1");
        type(s, "billDateTf", "31-02-2018");
        click(s, "AddBtn");
        assertTrue(waitForMessage(n + 2).startsWith("Error! Invalid Bill date found."));
        type(s, "billDateTf", "15-05-2018");
        // 50 x 1000 + 5% = 52500, over the 50000 limit. Answering No leaves the line out, so the
        // table still has one row.
        type(s, "QtyTf", "50");
        answers.add("No");
        click(s, "AddBtn");
        assertTrue(waitForMessage(n + 3).contains("crossed Rs.50000 limit"));
        assertEquals(1, t.getRowCount());

        // bill-level discount and GST, freight, discount after GST, GST type
        answers.add("Yes");
        // The queued Yes answers the confirmation the checkbox raises before bill-level discount
        // and GST are used.
        click(s, "jCheckBox1");
        type(s, "DiscountOnBottomTf", "10");
        onEdt(() -> ((JComboBox<?>) get(s, "gstOnBottomCB")).setSelectedItem("12"));
        type(s, "jTextField4", "50");
        // Leaving the freight field saves the bill; so does leaving the discount-after-GST field
        // below.
        leave(s, "jTextField4");
        type(s, "jTextField1", "8");
        leave(s, "jTextField1");
        onEdt(() -> ((JComboBox<?>) get(s, "jComboBox3")).setSelectedIndex(1));
        // 3 x 1000 = 3000, with 10% off = 300, leaving 2700. 12% GST = 324, split 162 + 162 by the
        // GST type chosen at index 1. Adding freight 50 and taking off 8 after GST gives 3066. The
        // percent, rate and after-GST discount are stored in empty2 to empty4.
        assertEquals("[2018-05-15 00:00:00.000000, 3000.0, 300.0, 0.0, 162.0, 162.0, 50.0, 3066.0, 10 %, 12, 8.0]",
                row("select [date],sale_amount,discount_amount,igst_rs,cgst_rs,sgst_rs,frieght_amt,net_amount,empty2,empty3,empty4 from sale2 where bill_no='0001'", 11));
        // The Sale Discount account takes both discounts: 300 + 8 = 308.
        assertEquals("308.0", sql("select debit_amt from voucher_entry where bill_no='0001' and ac_no='Sale Discount'"));
        assertEquals("3066.0", sql("select debit_amt from voucher_entry where bill_no='0001' and ac_no='CASH'"));

        // a quote in a searched barcode or name
        item("MEN'S SHIRT", "6205", "M'1", "400", "5");
        // A barcode and a name containing a quote must still be found.
        type(s, "BarcodeTf", "M'1");
        key(get(s, "BarcodeTf"), KeyEvent.VK_ENTER);
        assertEquals("MEN'S SHIRT", ((JComboBox<?>) get(s, "ItemNameCb")).getSelectedItem());
        // Searching another item first makes sure the name search itself selects MEN'S SHIRT.
        find(s, "jeans");
        find(s, "men's");
        assertEquals("MEN'S SHIRT", ((JComboBox<?>) get(s, "ItemNameCb")).getSelectedItem());

        // Clear gives the next number; Close saves and closes
        click(s, "jButton5");
        assertEquals("0002", text(s, "billNoLb"));
        assertEquals(0, t.getRowCount());
        line(s, "1001", "1");
        click(s, "jButton4");
        assertFalse(s.isVisible());
        // 1 x 500 + 18% = 590 on the second bill.
        assertEquals("590.0", sql("select net_amount from sale2 where bill_no='0002'"));
    }

    @Test
    public void creditBillAndReceipt() throws Exception {
        Master m = start("SALECREDIT");
        customer("RAM TRADERS", "08-Rajasthan", 500);
        Utility.saveInformation("update account_master set panno='ABCDE1234F' where party_name='RAM TRADERS'");
        Sale s = open(m);
        chooseCustomer(s, "RAM TRADERS");
        // The 500 opening balance, a debit, is shown with the word Udhar.
        assertEquals("500.00 Udhar", text(s, "balAmtLb"));
        // jPanel3 is asserted visible once a credit customer is chosen.
        assertTrue(((Component) get(s, "jPanel3")).isVisible());
        // Ctrl+Space in the customer name opens the modal party-details dialog, so it is sent
        // later; picking the party there and pressing jButton2 fills the PAN field.
        ctrlSpaceLater(s, "customerNameTf");   // party details
        JDialog d = get(s, "jDialog1");
        waitFor(d::isShowing, 10000);
        onEdt(() -> ((JComboBox<?>) get(s, "jComboBox4")).setSelectedItem("RAM TRADERS"));
        click(s, "jButton2");
        assertFalse(d.isShowing());
        assertEquals("ABCDE1234F", text(s, "panNoTf"));
        line(s, "1001", "1");
        // The bill keeps the party's PAN and stores its state in empty1.
        assertEquals("[Credit, RAM TRADERS, ABCDE1234F, 08-Rajasthan]", row("select sale_type,party_name,panno,empty1 from sale2 where bill_no='0001'", 4));
        assertEquals("590.0", sql("select debit_amt from voucher_entry where bill_no='0001' and ac_no='RAM TRADERS'"));

        // receive cash on the bill screen
        int n = messages.size();
        click(s, "receiveCashBtn");
        // Receiving with no amount is refused before the date is checked.
        assertTrue(waitForMessage(n + 1).startsWith("Error! Enter received amount."));
        type(s, "receiveCashTf", "700");
        type(s, "commentsTf", "PART");
        type(s, "billDateTf", "31-02-2018");
        click(s, "receiveCashBtn");
        assertTrue(waitForMessage(n + 2).startsWith("Error! Invalid entry date."));
        type(s, "billDateTf", "15-05-2018");
        answers.add("OK");
        answers.add("No");
        click(s, "receiveCashBtn");
        // Both checks now pass. OK closes the success message and No declines the print prompt.
        assertTrue(waitForMessage(n + 3).startsWith("Payment received successfully."));
        assertTrue(waitForMessage(n + 4).startsWith("Print?"));
        String[][] v = Utility.getInformationDD("select ac_no,debit_amt,credit_amt,v_no,v_date,comment from voucher_entry where v_type='Receive' order by entry_no", 6);
        // A receipt posts two lines under voucher 1 with the entry date and comment: the customer
        // credited 700, then Cash debited 700.
        assertEquals("[RAM TRADERS, 0.0, 700.0, 1, 2018-05-15 00:00:00.000000, PART]", Arrays.toString(v[0]));
        assertEquals("[Cash, 700.0, 0.0, 1, 2018-05-15 00:00:00.000000, PART]", Arrays.toString(v[1]));
        // The 700 goes first to the 500 opening balance, then 200 to bill 0001.
        assertEquals(500, Double.valueOf(sql("select sum(credit_amt) from adj_received_payment_detail where bill_no='Opening'")), 0);
        assertEquals(200, Double.valueOf(sql("select sum(credit_amt) from adj_received_payment_detail where bill_no='0001'")), 0);
        assertEquals("0002", text(s, "billNoLb"));   // the screen is cleared
        click(s, "receiveCashBtn");
        // After the receipt the screen is cleared to a new bill, which has nothing to receive
        // against.
        assertTrue(waitForMessage(n + 5).startsWith("No Bill found."));
    }

    @Test
    public void openOldBillAndUpdate() throws Exception {
        Master m = start("SALEOLD");
        cashBill(m, "1001", "2");
        Sale s = open(m);
        int n = messages.size();
        answers.add("input:9999");
        click(s, "openOldBillBtn");
        // The queued 9999 answers the bill-number prompt. The wrong-number message is the second
        // dialog after the click.
        assertTrue(waitForMessage(n + 2).startsWith("Sorry! Wrong bill no."));
        assertTrue(((Component) get(s, "jButton4")).isVisible());   // still a new bill
        answers.add("input:0001");
        click(s, "openOldBillBtn");
        JTable t = table(s);
        assertEquals(1, t.getRowCount());
        // An opened old bill shows the Update button (jButton3) and hides Close (jButton4).
        assertTrue(((Component) get(s, "jButton3")).isVisible());
        assertFalse(((Component) get(s, "jButton4")).isVisible());
        onEdt(() -> t.setRowSelectionInterval(0, 0));
        answers.add("Yes");
        click(s, "jMenuItem1");
        type(s, "QtyTf", "3");
        click(s, "AddBtn");
        // Edits to an opened bill stay on screen until Update; the stored quantity is still 2.
        assertEquals("2.0", sql("select quantity from sale1 where bill_no='0001'"));   // no save before Update
        answers.add("Yes");
        click(s, "jButton3");
        assertTrue(waitForMessage(n + 6).startsWith("Bill updated successfully."));
        // After Update: 3 x 590 = 1770, and the CASH posting is rebuilt to match; the window
        // closes.
        assertEquals("[3.0, 1770.0]", row("select quantity,net_amount from sale1,sale2 where sale1.bill_no=sale2.bill_no", 2));
        assertEquals("1770.0", sql("select debit_amt from voucher_entry where bill_no='0001' and ac_no='CASH'"));
        assertFalse(s.isVisible());
    }

    @Test
    public void reopenedCreditBillSelectsItsAccountWhateverItsCase() throws Exception {
        Master m = start("SALECASE");
        customer("Ram Traders", "08-Rajasthan", 0);
        creditBill(m, "Ram Traders", "1001", "1");
        Sale s = open(m);
        answers.add("input:0001");
        click(s, "openOldBillBtn");
        // The account is selected even though the name was written in mixed case.
        assertEquals("Ram Traders", ((JComboBox<?>) get(s, "customerNameCb")).getSelectedItem());
    }

    @Test
    public void printBillFullHalfAndWithOldDetail() throws Exception {
        Master m = start("SALEPRINT");
        customer("RAM TRADERS", "08-Rajasthan", 500);
        // 2 x 590 + 1050 = 2230, the total the print must show in figures and in words.
        String bill = creditBill(m, "RAM TRADERS", "1001", "2", "JEANS PANT", "1");
        Sale s = open(m);
        answers.add("input:" + bill);
        // printed captures the text the print button produces; the queued bill number answers its
        // prompt.
        String full = printed(() -> click(s, "jButton6"));
        for (String part : new String[]{"SHOP NAME", "INVOICE NO.: 0 0 0 1", "RAM TRADERS", "SHIRT", "JEANS PANT",
            "5% GST", "18% GST", "2230.00", "TWO THOUSAND TWO HUNDRED THIRTY ONLY"}) {
            assertTrue(part, full.contains(part));
        }
        // With no opening-balance detail asked for, no Old Balance line is printed, and with no
        // discount after GST there is no such line either.
        assertFalse(full.contains("Old Balance"));
        assertFalse(full.contains("Dis. After GST"));   // no discount after GST, no such line

        // The setting with fororder 25 set to YES switches printing to half-page form.
        Utility.saveInformation("update setting_details set field_value='YES' where fororder=25");
        answers.add("input:" + bill);
        String half = printed(() -> click(s, "jButton6"));
        assertFalse(half.contains("Dis. After GST"));
        assertTrue(half.contains("JEANS PANT") && half.contains("TWO THOUSAND TWO HUNDRED THIRTY"));

        // with old bill detail, printed from the receipt's print prompt
        Utility.saveInformation("update setting_details set field_value='NO' where fororder=25");
        answers.add("input:" + bill);
        click(s, "openOldBillBtn");
        onEdt(() -> ((JCheckBox) get(s, "oldBillDetailCheckBox")).setSelected(true));
        type(s, "receiveCashTf", "1000");
        answers.add("OK");
        // Yes at the print prompt, then the bill number, prints from the receipt with old-bill
        // detail.
        answers.add("Yes");
        answers.add("input:" + bill);
        String old = printed(() -> click(s, "receiveCashBtn"));
        // Current balance 1730 = old balance 500 + bill 2230 - received 1000.
        assertTrue(old.matches("(?s).*Old Balance +500\\.00.*Received Amt\\. +1000\\.00.*Current Balance +1730\\.00.*"));
    }

    @Test
    public void halfPageBillOverTwoSheetsPrintsItsTotalsOnce() throws Exception {
        Master m = start("SALELONG");
        String[] lines = new String[40];
        for (int i = 0; i < 20; i++) {
            // Twenty items with barcodes 2010 to 2029, one of each on one cash bill, make the
            // half-page print run onto a second sheet.
            item("ITEM" + i, "6205", "20" + (10 + i), "100", "5");
            lines[2 * i] = "20" + (10 + i);
            lines[2 * i + 1] = "1";
        }
        String bill = cashBill(m, lines);
        Utility.saveInformation("update setting_details set field_value='YES' where fororder=25");
        Sale s = open(m);
        answers.add("input:" + bill);
        String half = printed(() -> click(s, "jButton6"));
        assertTrue(half, half.contains("ITEM19") && half.contains("Continue"));
        // Splitting with limit -1 keeps trailing pieces, so the count of Net Amount is exact and
        // must be one.
        assertEquals(half, 1, half.split("Net Amount", -1).length - 1);
    }
}
