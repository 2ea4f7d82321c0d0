/*
 * Drives the voucher windows and the reports that list them through Swing, as a user would, using
 * TestSupport: it opens menu items, sets fields, presses buttons and answers dialogs from the
 * answers queue. It then checks the voucher_entry rows in the database and the columns and totals
 * each report shows. Each test starts its own firm and logs in, and tearDown disposes its windows.
 * Message numbers passed to waitForMessage therefore count from 1 within each test. A delete is
 * answered in three steps: "Yes" to confirm, "input:7412" for the password prompt, and "OK" for
 * the result.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.TestSupport.*;

import java.util.Arrays;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;

/**
 * Receipt, payment and contra vouchers, and the reports that list and open them, as Master opens
 * them: the rows each voucher writes and rewrites, and the balances the reports show.
 */
public class VoucherTest {

    @After
    public void tearDown() throws Exception {
        // Clears messages and answers as well, so the next test counts its messages from 1 and
        // finds no leftover answers.
        closeAll();
    }

    /** A fresh firm with a customer, a supplier and a bank account, logged in. */
    static Master start(String firm) throws Exception {
        // A distinct firm name per test gives each test its own file, and REPLACE_EXISTING
        // restores that file from the template on every run.
        freshFirm(firm);
        Master m = startAndLogin();
        // The ninth and tenth values are the opening amount and its side. The ledger checks below
        // start from these: the customer at 500 Dr and the supplier at 1000 Cr.
        Utility.saveInformation("insert into account_master values ('Ram Traders', 'Sale', '', '', '', '', '', '', 500, 'Dr', '')");
        Utility.saveInformation("insert into account_master values ('Shyam Suppliers', 'Purchase', '', '', '', '', '', '', 1000, 'Cr', '')");
        Utility.saveInformation("insert into account_master values ('State Bank', 'FIX', 'BANK', '', '', '', '', '', 0, 'Dr', '')");
        return m;
    }

    /** Fills a voucher window and presses Save (or Update); a null field is left as it is. */
    static void voucher(JInternalFrame f, String date, String party, String account, String amount,
            String bank, String chqDate, String chqNo, String comment) throws Exception {
        // All fields are set in one event-thread task, without key events. A null leaves the field
        // as it was, so a retry after an error message changes only the field it names.
        onEdt(() -> {
            if (date != null) {
                ((JTextComponent) get(f, "jFormattedTextField1")).setText(date);
            }
            if (party != null) {
                ((JComboBox<?>) get(f, "jComboBox1")).setSelectedItem(party);
            }
            if (account != null) {
                ((JComboBox<?>) get(f, "jComboBox2")).setSelectedItem(account);
            }
            if (amount != null) {
                ((JTextComponent) get(f, "jTextField1")).setText(amount);
            }
            // Bank, cheque date and cheque number are set together, so a caller that gives a bank
            // passes all three.
            if (bank != null) {
                ((JTextComponent) get(f, "jTextField2")).setText(bank);
                ((JTextComponent) get(f, "jFormattedTextField2")).setText(chqDate);
                ((JTextComponent) get(f, "jTextField3")).setText(chqNo);
            }
            if (comment != null) {
                ((JTextComponent) get(f, "jTextField4")).setText(comment);
            }
        });
        // jButton1 is Save in a new voucher and Update in one opened for editing. The message it
        // shows is recorded and answered by the watcher, with OK when no answer is queued.
        click(f, "jButton1");
    }

    /** The voucher_entry rows of a type: entry_no, v_no, v_date, ac_no, debit, credit, comment, other_details. */
    static String rows(String type) {
        // The voucher type is bound as the query parameter; the 8 is the number of selected
        // columns.
        String[][] r = Utility.getInformationDD("select entry_no,v_no,v_date,ac_no,debit_amt,credit_amt,comment,other_details from voucher_entry where v_type=? order by entry_no", 8, type);
        StringBuilder sb = new StringBuilder();
        for (String[] row : r) {
            // Cuts "2018-04-10 00:00:00.000000" down to "2018-04-10", so the expected rows stay
            // short.
            row[2] = row[2].substring(0, 10);
            sb.append(String.join("|", row)).append("\n");
        }
        return sb.toString();
    }

    /** Waits until every report load queued on the event thread has run. */
    static void loaded() throws Exception {
        idle();
    }

    /**
     * Sets a report's date range and presses Show, with the focus on the start date as Show
     * leaves it, so no field that gains the focus rewrites its text while the load reads it.
     */
    static void show(JInternalFrame report, String from, String to) throws Exception {
        // Lets any load from opening the report or from an earlier Show finish first, so it cannot
        // overwrite the dates set next.
        loaded();
        JTextComponent start = get(report, "jFormattedTextField1");
        onEdt(() -> {
            start.setText(from);
            ((JTextComponent) get(report, "jFormattedTextField2")).setText(to);
        });
        // The text is set before the focus moves, and focus() waits for the event queue, so any
        // rewrite on gaining the focus has run before Show reads the dates.
        focus(start);
        click(report, "jButton1");
        loaded();
    }

    /** Selects a row of a report table and runs one of its popup menu items. */
    static void popup(JInternalFrame report, String table, int row, String item) throws Exception {
        JTable t = get(report, table);
        // The menu item is clicked without showing the popup; it acts on the row selected here.
        onEdt(() -> t.setRowSelectionInterval(row, row));
        click(report, item);
    }

    /** The newest visible internal frame of a type. */
    static <T extends JInternalFrame> T frame(Class<T> type) throws Exception {
        JInternalFrame[] found = new JInternalFrame[1];
        // Returns the first visible frame of the type in getAllFrames order. If none appears
        // within 20 seconds, it fails with the messages seen so far.
        waitFor(() -> {
            for (JInternalFrame f : Master.jDesktopPane1.getAllFrames()) {
                if (type.isInstance(f) && f.isVisible()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        }, 20000);
        return type.cast(found[0]);
    }

    static String text(Object window, String label) {
        return ((JLabel) get(window, label)).getText();
    }

    static String column(JInternalFrame report, String table, int col) {
        JTable t = get(report, table);
        String[] v = new String[t.getRowCount()];
        for (int i = 0; i < v.length; i++) {
            // String.valueOf turns an empty cell into "" and a null into "null". A cash row's bank
            // column therefore reads "[, HDFC]", and an empty table reads "[]".
            v[i] = String.valueOf(t.getValueAt(i, col)).trim();
        }
        return Arrays.toString(v);
    }

    /** A purchase bill of totals only, through Purchase in Summary. */
    static void summaryPurchase(Master m, String billNo, String date, String amount) throws Exception {
        JInternalFrame p = openFromMenu(m, "Purchase in Summary");
        onEdt(() -> {
            ((JComboBox<?>) get(p, "customerNameCb")).setSelectedItem("Shyam Suppliers");
            ((JTextComponent) get(p, "billNoTf")).setText(billNo);
            ((JTextComponent) get(p, "billDateTf")).setText(date);
        });
        // The amount is typed, not just set, so the window's key-release handling sees the new
        // total. The "Yes" is queued before the click, for the confirmation that Save asks.
        type(p, "amountLb", amount);
        answers.add("Yes");
        click(p, "jButton3");
        // Disposing the window lets a later call open a new Purchase in Summary frame that
        // openFromMenu can tell apart.
        onEdt(p::dispose);
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void receiptVoucherNewByCashAndChequeWithChecksThenEditFromReport() throws Exception {
        Master m = start("RECEIPT");
        JInternalFrame r = openFromMenu(m, "Receipt Voucher");
        // A new receipt window shows the next voucher number, 1 in an empty firm.
        assertEquals("1", text(r, "vnoLb"));
        // April has 30 days, so 31-04-2018 is rejected before any row is written.
        voucher(r, "31-04-2018", "Ram Traders", "Cash", "250", null, null, null, "cash");
        assertTrue(waitForMessage(1).startsWith("Error! Invalid entry date."));
        // A blank amount and "25o", with a letter o, give two different errors, and no rows exist
        // after three refusals.
        voucher(r, "10-04-2018", null, null, " ", null, null, null, null);
        assertTrue(waitForMessage(2).startsWith("Error! Enter received amount."));
        voucher(r, null, null, null, "25o", null, null, null, null);
        assertTrue(waitForMessage(3).startsWith("Error! Invalid received amount."));
        assertEquals("", rows("Receive"));
        voucher(r, null, null, null, "250", null, null, null, null);
        assertTrue(waitForMessage(4).startsWith("Voucher saved successfully."));
        // A successful save advances the shown number to 2.
        assertEquals("2", text(r, "vnoLb"));
        voucher(r, "10-04-2018", "Ram Traders", "State Bank", "1200", "HDFC", "09-04-2018", "456789", "cheque");
        assertTrue(waitForMessage(5).startsWith("Voucher saved successfully."));

        JInternalFrame report = openFromMenu(m, "Daily Received Payment Report");
        show(report, "10-04-2018", "10-04-2018");
        // Column 5 is the account received into, one row per voucher in date and number order.
        assertEquals("[Cash, State Bank]", column(report, "jTable1", 5));
        // Row 1 is the cheque voucher; the edit window opens loaded with its amount and cheque
        // date.
        popup(report, "jTable1", 1, "jMenuItem1");
        Payment_Receiving edit = frame(Payment_Receiving.class);
        assertEquals("1200", ((JTextComponent) get(edit, "jTextField1")).getText());
        assertEquals("09-04-2018", ((JTextComponent) get(edit, "jFormattedTextField2")).getText());
        voucher(edit, null, null, null, "1300", null, null, null, "cheque changed");
        assertTrue(waitForMessage(6).startsWith("Voucher updated successfully."));
        // A successful update closes the edit window.
        assertFalse(edit.isVisible());
        show(report, "10-04-2018", "10-04-2018");
        // Amounts show with two decimals. The bank column is blank for the cash voucher, and the
        // comment column shows the new comment.
        assertEquals("[250.00, 1300.00]", column(report, "jTable1", 6));
        assertEquals("[, HDFC]", column(report, "jTable1", 7));
        assertEquals("[cash, cheque changed]", column(report, "jTable1", 10));
    }

    @Test
    public void dailyReceivedPaymentReportShowsDeletesAndPrints() throws Exception {
        Master m = start("DAILYREC");
        JInternalFrame r = openFromMenu(m, "Receipt Voucher");
        voucher(r, "10-04-2018", "Ram Traders", "Cash", "250", null, null, null, "first");
        voucher(r, "11-04-2018", "Ram Traders", "State Bank", "1200", "HDFC", "09-04-2018", "456789", "second");
        voucher(r, "12-04-2018", "Ram Traders", "Cash", "75.5", null, null, null, "third");
        JInternalFrame report = openFromMenu(m, "Daily Received Payment Report");
        // The range 10th to 11th leaves out the voucher of the 12th, so the total is 250 + 1200 =
        // 1450.00.
        show(report, "10-04-2018", "11-04-2018");
        assertEquals("[1, 2]", column(report, "jTable1", 3));
        assertEquals("1450.00", text(report, "jLabel8"));

        // Confirmation, password prompt, then the OK on the result message.
        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        popup(report, "jTable1", 0, "jMenuItem2");
        loaded();
        assertEquals("[2]", column(report, "jTable1", 3));
        // Both rows of voucher 1 are gone; getSingleValue gives "" when no row matches.
        assertEquals("", Utility.getSingleValue("select v_no from voucher_entry where v_no=1 and v_type='Receive'"));

        show(report, "10-04-2018", "12-04-2018");
        // After the delete, the 10th to 12th hold 1200 + 75.50, and the printed total is 1275.50.
        String pdf = printed(() -> click(report, "jButton2"));
        assertTrue(pdf, pdf.contains("Daily Received Payment Report"));
        assertTrue(pdf, pdf.contains("HDFC"));
        assertTrue(pdf, pdf.contains("1275.50"));
    }

    @Test
    public void paymentVoucherNewByCashAndChequeThenEditFromSupplierLedger() throws Exception {
        Master m = start("PAYMENT");
        JInternalFrame p = openFromMenu(m, "Payment Voucher");
        voucher(p, "10-04-2018", "Shyam Suppliers", "Cash", "300", null, null, null, "cash paid");
        voucher(p, "11-04-2018", "Shyam Suppliers", "State Bank", "700", "SBI", "11-04-2018", "111222", "");
        // Two save messages have been recorded, one for each voucher.
        assertTrue(waitForMessage(2).startsWith("Voucher saved successfully."));

        JInternalFrame ledger = openFromMenu(m, "Lekha Jokha : Purchase Party");
        onEdt(() -> ((JComboBox<?>) get(ledger, "jComboBox1")).setSelectedItem("Shyam Suppliers"));
        show(ledger, "01-04-2018", "30-04-2018");
        // Column 2 is the payment mode: CASH for the cash account, CHEQUE for the bank.
        assertEquals("[CASH, CHEQUE]", column(ledger, "jTable2", 2));
        popup(ledger, "jTable2", 1, "jMenuItem3");
        Payment_Paid edit = frame(Payment_Paid.class);
        assertEquals("State Bank", ((JComboBox<?>) get(edit, "jComboBox2")).getSelectedItem());
        // Switching the bank payment to Cash changes its mode and amount, and blanks its cheque
        // details (column 4).
        voucher(edit, null, null, "Cash", "650", null, null, null, null);
        assertTrue(waitForMessage(3).startsWith("Voucher updated successfully."));
        show(ledger, "01-04-2018", "30-04-2018");
        assertEquals("[CASH, CASH]", column(ledger, "jTable2", 2));
        assertEquals("[300.00, 650.00]", column(ledger, "jTable2", 3));
        assertEquals("[, ]", column(ledger, "jTable2", 4));
    }

    @Test
    public void contraVoucherBetweenCashAndBankThenEditFromCashReport() throws Exception {
        Master m = start("CONTRA");
        JInternalFrame c = openFromMenu(m, "Contra Voucher");
        // A new contra window offers State Bank as the second account.
        assertEquals("State Bank", ((JComboBox<?>) get(c, "jComboBox2")).getSelectedItem());
        voucher(c, "10-04-2018", "Cash", "Cash", "2000", null, null, null, "deposit");
        assertTrue(waitForMessage(1).startsWith("Error! Select two different accounts."));
        // The retry keeps the date, amount and comment from the refused attempt and changes only
        // the second account.
        voucher(c, null, "Cash", "State Bank", null, null, null, null, null);
        assertTrue(waitForMessage(2).startsWith("Voucher saved successfully."));
        voucher(c, "12-04-2018", "State Bank", "Cash", "500", "", "", "000123", "withdrawal");
        // Each contra writes two rows under one v_no: the first account is credited and the second
        // debited. Blank bank and cheque date are stored as a space before each ";".
        assertEquals("1|1|2018-04-10|Cash|0.0|2000.0|deposit|\n"
                + "2|1|2018-04-10|State Bank|2000.0|0.0|deposit|\n"
                + "3|2|2018-04-12|State Bank|0.0|500.0|withdrawal| ; ;000123\n"
                + "4|2|2018-04-12|Cash|500.0|0.0|withdrawal| ; ;000123\n", rows("Contra"));

        JInternalFrame galla = openFromMenu(m, "Galla Cash Report");
        show(galla, "10-04-2018", "12-04-2018");
        // Column 5 is cash coming in. The deposit takes cash out and shows 0.00; the withdrawal
        // brings in 500.00.
        assertEquals("[0.00, 500.00]", column(galla, "jTable1", 5));
        popup(galla, "jTable1", 0, "jMenuItem1");
        Payment_Contra edit = frame(Payment_Contra.class);
        assertEquals("deposit", ((JTextComponent) get(edit, "jTextField4")).getText());
        voucher(edit, null, null, null, "1500", null, null, null, null);
        show(galla, "10-04-2018", "12-04-2018");
        // The edited deposit now shows 1500.00 going out in column 6.
        assertEquals("[1500.00, 0.00]", column(galla, "jTable1", 6));
    }

    @Test
    public void supplierBalancesAllAndOneWithDetailAndPrint() throws Exception {
        Master m = start("BALANCE");
        // A supplier with only an opening balance still gets a row, showing its 200.00.
        Utility.saveInformation("insert into account_master values ('Mohan Mills', 'Purchase', '', '', '', '', '', '', 200, 'Cr', '')");
        summaryPurchase(m, "P-1", "05-04-2018", "800");
        voucher(openFromMenu(m, "Payment Voucher"), "10-04-2018", "Shyam Suppliers", "Cash", "300", null, null, null, "");
        JInternalFrame b = openFromMenu(m, "Current Balance : Purchase Party");
        loaded();
        assertEquals("[Mohan Mills, Shyam Suppliers]", column(b, "jTable1", 1));
        // Shyam Suppliers: opening 1000 + bill 800 - payment 300 = 1500.00.
        assertEquals("[200.00, 1500.00]", column(b, "jTable1", 2));
        onEdt(() -> ((JComboBox<?>) get(b, "jComboBox1")).setSelectedItem("Shyam Suppliers"));
        // Choosing one party and pressing jButton1 narrows the table to that party.
        click(b, "jButton1");
        loaded();
        assertEquals("[Shyam Suppliers]", column(b, "jTable1", 1));
        String pdf = printed(() -> click(b, "jButton2"));
        assertTrue(pdf, pdf.contains("Current Balance :: Purchase Party"));
        assertTrue(pdf, pdf.contains("1500.00"));
        // The popup opens the supplier ledger with the same party already chosen.
        popup(b, "jTable1", 0, "jMenuItem1");
        LekhaJokha_PurchaseParty ledger = frame(LekhaJokha_PurchaseParty.class);
        assertEquals("Shyam Suppliers", ((JComboBox<?>) get(ledger, "jComboBox1")).getSelectedItem());
    }

    @Test
    public void supplierLedgerBillsAndPaymentsEditDeleteAndPrint() throws Exception {
        Master m = start("SUPLEDGER");
        summaryPurchase(m, "P-1", "05-04-2018", "800");
        summaryPurchase(m, "P-2", "15-04-2018", "400");
        PurchaseSteps.item(m, "SHIRT", "500", "5", "5", "1001");
        GoodsReturnPurchase g = openFromMenu(m, "Purchase Goods Return");
        PurchaseSteps.header(g, "R-1", "Shyam Suppliers");
        type(g, "billDateTf", "16-04-2018");
        PurchaseSteps.addLine(g, "SHIRT", "1", "200");
        PurchaseSteps.save(g);
        onEdt(g::dispose);
        JInternalFrame p = openFromMenu(m, "Payment Voucher");
        voucher(p, "10-04-2018", "Shyam Suppliers", "Cash", "300", null, null, null, "");
        voucher(p, "20-04-2018", "Shyam Suppliers", "State Bank", "100", "SBI", "20-04-2018", "7", "");
        JInternalFrame ledger = openFromMenu(m, "Lekha Jokha : Purchase Party");
        onEdt(() -> ((JComboBox<?>) get(ledger, "jComboBox1")).setSelectedItem("Shyam Suppliers"));
        // Bill P-1 and the opening fall before the range; P-2, both payments and the return fall
        // inside it.
        show(ledger, "10-04-2018", "30-04-2018");
        // opening: 1000 + the bill of the 5th; the payment on the start date is in the period
        assertEquals("1800.00", text(ledger, "jLabel11"));
        assertEquals("[P-2]", column(ledger, "jTable1", 2));
        assertEquals("[1, 2]", column(ledger, "jTable2", 1));
        assertEquals("[R-1]", column(ledger, "jTable4", 2));
        assertEquals("[210.00]", column(ledger, "jTable4", 3));
        // 1800 + 400 - 400 - 210
        assertEquals("1590.00", text(ledger, "balanceamtLb"));

        popup(ledger, "jTable1", 0, "jMenuItem1");
        JInternalFrame bill = frame(Purchase_Summary.class);
        // Raising P-2 from 400 to 450 adds 50: 1590 + 50 = 1640.00.
        type(bill, "amountLb", "450");
        answers.add("Yes");
        click(bill, "jButton3");
        show(ledger, "10-04-2018", "30-04-2018");
        assertEquals("1640.00", text(ledger, "balanceamtLb"));

        popup(ledger, "jTable2", 0, "jMenuItem3");
        // Raising the first payment from 300 to 350 takes the 50 back off: 1590.00.
        voucher(frame(Payment_Paid.class), null, null, null, "350", null, null, null, null);
        show(ledger, "10-04-2018", "30-04-2018");
        assertEquals("1590.00", text(ledger, "balanceamtLb"));

        String pdf = printed(() -> click(ledger, "jButton2"));
        assertTrue(pdf, pdf.contains("Shyam Suppliers"));
        assertTrue(pdf, pdf.contains("350.00"));
        assertTrue(pdf, pdf.contains("210.00"));

        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        // Deleting P-2 (450) leaves 1140, and deleting the 100 payment on the 20th then gives
        // 1240.00.
        popup(ledger, "jTable1", 0, "jMenuItem2");
        loaded();
        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        popup(ledger, "jTable2", 1, "jMenuItem4");
        loaded();
        assertEquals("[]", column(ledger, "jTable1", 2));
        assertEquals("[1]", column(ledger, "jTable2", 1));
        assertEquals("1240.00", text(ledger, "balanceamtLb"));
    }

    @Test
    public void gallaCashReportShowsEveryCashMovementEditsAndDeletes() throws Exception {
        Master m = start("GALLA");
        // The cash account starts at 100, and the 50 received on the 5th falls before the range,
        // so the opening is 150.00.
        Utility.saveInformation("update account_master set amount=100 where party_name='CASH'");
        SaleSteps.item("SHIRT", "6205", "1001", "500", "5");
        JInternalFrame r = openFromMenu(m, "Receipt Voucher");
        voucher(r, "05-04-2018", "Ram Traders", "Cash", "50", null, null, null, "before");
        String bill = SaleSteps.bill(m, "10-04-2018", "CASH", "1001", "2");
        voucher(r, "11-04-2018", "Ram Traders", "Cash", "250", null, null, null, "recd");
        voucher(r, "11-04-2018", "Ram Traders", "State Bank", "900", "HDFC", "", "1", "by cheque");
        voucher(openFromMenu(m, "Payment Voucher"), "11-04-2018", "Shyam Suppliers", "Cash", "300", null, null, null, "paid");
        voucher(openFromMenu(m, "Contra Voucher"), "12-04-2018", "Cash", "State Bank", "400", null, null, null, "deposit");

        JInternalFrame galla = openFromMenu(m, "Galla Cash Report");
        show(galla, "10-04-2018", "12-04-2018");
        // The cheque receipt goes to State Bank, not cash, so it has no row here. The receipt is
        // v_no 2 because v_no 1 was the one on the 5th.
        assertEquals("[Sale, Receive, Payment, Contra]", column(galla, "jTable1", 4));
        assertEquals("[" + bill + ", 2, 1, 1]", column(galla, "jTable1", 3));
        assertEquals("150.00", text(galla, "jLabel11"));
        // Out is 300 paid plus 400 deposited, 700.00, and closing is 150 + 1300 - 700 = 750.00.
        assertEquals("1300.00", text(galla, "jLabel8"));
        assertEquals("700.00", text(galla, "jLabel9"));
        assertEquals("750.00", text(galla, "jLabel10"));

        // The same popup item opens a different window for each row's type: sale, receipt, payment
        // or contra.
        popup(galla, "jTable1", 0, "jMenuItem1");
        Sale sale = frame(Sale.class);
        assertEquals(bill, ((JTextComponent) get(sale, "billNoLb")).getText());
        onEdt(sale::dispose);
        popup(galla, "jTable1", 1, "jMenuItem1");
        Payment_Receiving receipt = frame(Payment_Receiving.class);
        assertEquals("250", ((JTextComponent) get(receipt, "jTextField1")).getText());
        onEdt(receipt::dispose);
        popup(galla, "jTable1", 2, "jMenuItem1");
        Payment_Paid payment = frame(Payment_Paid.class);
        assertEquals("300", ((JTextComponent) get(payment, "jTextField1")).getText());
        onEdt(payment::dispose);
        popup(galla, "jTable1", 3, "jMenuItem1");
        Payment_Contra contra = frame(Payment_Contra.class);
        assertEquals("400", ((JTextComponent) get(contra, "jTextField1")).getText());
        onEdt(contra::dispose);

        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        // Deleting the 300 payment raises the closing to 750 + 300 = 1050.00.
        popup(galla, "jTable1", 2, "jMenuItem2");
        loaded();
        assertEquals("[Sale, Receive, Contra]", column(galla, "jTable1", 4));
        assertEquals("", rows("Payment"));
        assertEquals("1050.00", text(galla, "jLabel10"));
    }

    @Test
    public void accountLedgerOfAnyAccountWithOpeningBalanceEditAndDelete() throws Exception {
        Master m = start("ACLEDGER");
        Utility.saveInformation("update account_master set amount=500, amount_type='Cr' where party_name='State Bank'");
        voucher(openFromMenu(m, "Receipt Voucher"), "05-04-2018", "Ram Traders", "State Bank", "200", "HDFC", "", "9", "");
        voucher(openFromMenu(m, "Contra Voucher"), "10-04-2018", "Cash", "State Bank", "1000", null, null, null, "deposit");
        voucher(openFromMenu(m, "Payment Voucher"), "12-04-2018", "Shyam Suppliers", "State Bank", "400", "SBI", "12-04-2018", "77", "");

        // The answer is queued before the report opens, because the report asks for the account as
        // it opens. That question is message 4, after the three save messages.
        answers.add("input:State Bank");
        JInternalFrame ledger = openFromMenu(m, "Voucher Entry Detail Report");
        assertTrue(waitForMessage(4).startsWith("Select A/C"));
        show(ledger, "10-04-2018", "30-04-2018");
        assertEquals("[Contra, Payment]", column(ledger, "jTable1", 5));
        // opening 500 Cr less the cheque received on the 5th; closing + 1000 - 400
        assertEquals("300.00 Cr", text(ledger, "jLabel11") + " " + text(ledger, "openingTypeLb"));
        // Contra into the bank debits it by 1000 and the payment credits it by 400: 300 Cr becomes
        // 700 Dr, then 300 Dr.
        assertEquals("300.00 Dr", text(ledger, "jLabel10") + " " + text(ledger, "closingTypeLb"));

        popup(ledger, "jTable1", 1, "jMenuItem1");
        // Raising the payment from 400 to 450 moves the closing to 250.00 Dr.
        voucher(frame(Payment_Paid.class), null, null, null, "450", null, null, null, null);
        show(ledger, "10-04-2018", "30-04-2018");
        assertEquals("250.00 Dr", text(ledger, "jLabel10") + " " + text(ledger, "closingTypeLb"));

        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        // Deleting the 1000 contra turns 250 Dr into 750.00 Cr.
        popup(ledger, "jTable1", 0, "jMenuItem2");
        loaded();
        assertEquals("[Payment]", column(ledger, "jTable1", 5));
        assertEquals("", rows("Contra"));
        assertEquals("750.00 Cr", text(ledger, "jLabel10") + " " + text(ledger, "closingTypeLb"));
    }

    @Test
    public void customerLedgerSalesReturnsReceiptsEditPrintDeleteAndDropRows() throws Exception {
        Master m = start("CUSLEDGER");
        SaleSteps.item("SHIRT", "6205", "1001", "500", "5");
        JInternalFrame r = openFromMenu(m, "Receipt Voucher");
        SaleSteps.bill(m, "05-04-2018", "Ram Traders", "1001", "1");
        voucher(r, "05-04-2018", "Ram Traders", "Cash", "100", null, null, null, "");
        SaleSteps.bill(m, "10-04-2018", "Ram Traders", "1001", "2");
        SaleSteps.bill(m, "12-04-2018", "Ram Traders", "1001", "1");
        SaleGoodsReturnTest.saveReturn(m, "15-04-2018", "Ram Traders", "SHIRT", "1");
        voucher(r, "20-04-2018", "Ram Traders", "State Bank", "400", "PNB", "19-04-2018", "5555", "cheque");

        JInternalFrame ledger = openFromMenu(m, "Lekha Jokha : Sale Party");
        onEdt(() -> ((JComboBox<?>) get(ledger, "jComboBox1")).setSelectedItem("Ram Traders"));
        show(ledger, "10-04-2018", "30-04-2018");
        // opening 500 + 525 - 100; closing + 1575 - 400 - 525
        assertEquals("925.00", text(ledger, "jLabel11"));
        assertEquals("[0002, 0003]", column(ledger, "jTable1", 1));
        assertEquals("[GR0001]", column(ledger, "jTable4", 1));
        assertEquals("[State Bank]", column(ledger, "jTable2", 2));
        assertEquals("[PNB]", column(ledger, "jTable2", 4));
        assertEquals("1575.00", text(ledger, "balanceamtLb"));

        popup(ledger, "jTable1", 0, "jMenuItem1");
        Sale sale = frame(Sale.class);
        assertEquals("0002", SaleSteps.text(sale, "billNoLb"));
        onEdt(sale::dispose);
        String pdf = printed(() -> popup(ledger, "jTable1", 0, "jMenuItem3"));
        assertTrue(pdf, pdf.contains("GST INVOICE") && pdf.contains("RAM TRADERS") && pdf.contains("1050.00"));

        popup(ledger, "jTable2", 0, "jMenuItem4");
        // Raising the cheque receipt from 400 to 450 lowers the closing to 1525.00.
        voucher(frame(Payment_Receiving.class), null, null, null, "450", null, null, null, null);
        show(ledger, "10-04-2018", "30-04-2018");
        assertEquals("1525.00", text(ledger, "balanceamtLb"));

        // Ctrl+R drops the receipt from the screen and the printout, not from the database
        JTable receipts = get(ledger, "jTable2");
        onEdt(() -> receipts.setRowSelectionInterval(0, 0));
        key(receipts, java.awt.event.KeyEvent.VK_R, java.awt.event.InputEvent.CTRL_DOWN_MASK);
        // Dropping the 450 receipt raises the closing to 1525 + 450 = 1975.00, while both database
        // rows of receipt 2 remain.
        assertEquals("1975.00", text(ledger, "balanceamtLb"));
        pdf = printed(() -> click(ledger, "jButton2"));
        assertTrue(pdf, pdf.contains("Ram Traders") && pdf.contains("1975.00") && !pdf.contains("450.00"));
        assertEquals("2", Utility.getSingleValue("select count(*) from voucher_entry where v_type='Receive' and v_no=2"));

        popup(ledger, "jTable4", 0, "jMenuItem6");
        GoodsReturn gr = frame(GoodsReturn.class);
        assertEquals("GR0001", SaleSteps.text(gr, "billNoLb"));
        onEdt(gr::dispose);
        pdf = printed(() -> popup(ledger, "jTable4", 0, "jMenuItem8"));
        assertTrue(pdf, pdf.contains("GR INVOICE") && pdf.contains("525.00"));
        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        // The delete reloads the ledger from the database, so the dropped receipt comes back: 1525
        // + 525 = 2050.00.
        popup(ledger, "jTable4", 0, "jMenuItem7");
        loaded();
        assertEquals("[]", column(ledger, "jTable4", 1));
        assertEquals("2050.00", text(ledger, "balanceamtLb"));

        // only the last bill can go; deleting it says so and reloads the ledger
        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        popup(ledger, "jTable1", 0, "jMenuItem2");
        // popup returns after its modal dialogs are answered, so the newest message is the one the
        // delete gave. Row 0 is bill 0002, which is not the last bill.
        assertTrue(waitForMessage(messages.size()).startsWith("Sorry! You can delete last Bill only."));
        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        popup(ledger, "jTable1", 1, "jMenuItem2");
        // Row 1 is bill 0003 (525), the last bill: 2050 - 525 = 1525.00.
        assertTrue(waitForMessage(messages.size()).startsWith("Bill deleted."));
        loaded();
        assertEquals("[0002]", column(ledger, "jTable1", 1));
        assertEquals("1525.00", text(ledger, "balanceamtLb"));

        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        // Deleting the 450 receipt raises the closing to 1525 + 450 = 1975.00.
        popup(ledger, "jTable2", 0, "jMenuItem5");
        loaded();
        assertEquals("[]", column(ledger, "jTable2", 1));
        assertEquals("1975.00", text(ledger, "balanceamtLb"));
    }

    @Test
    public void customerLedgerDeletesNoOlderBillSelectedWithTheLast() throws Exception {
        Master m = start("CUSMULTI");
        SaleSteps.item("SHIRT", "6205", "1001", "500", "5");
        for (String date : new String[]{"10-04-2018", "11-04-2018", "12-04-2018"}) {
            SaleSteps.bill(m, date, "Ram Traders", "1001", "1");
        }
        JInternalFrame ledger = openFromMenu(m, "Lekha Jokha : Sale Party");
        onEdt(() -> ((JComboBox<?>) get(ledger, "jComboBox1")).setSelectedItem("Ram Traders"));
        show(ledger, "10-04-2018", "30-04-2018");
        JTable bills = get(ledger, "jTable1");
        // Rows 0 and 2 select bills 0001 and 0003, so the last bill is chosen together with an
        // older one.
        onEdt(() -> {
            bills.setRowSelectionInterval(0, 0);
            bills.addRowSelectionInterval(2, 2);
        });
        // The extra OK answers a second message that the multi-row delete shows.
        answers.addAll(Arrays.asList("Yes", "input:7412", "OK", "OK"));
        click(ledger, "jMenuItem2");
        loaded();
        // Only 0003 is deleted; 0001 stays although it was selected.
        assertEquals("[0001, 0002]", column(ledger, "jTable1", 1));
    }

    // ---------------------------------------------------------------- the rules they rest on

    @Test
    public void accountLedgerDeletesASaleBillBesideAReturnByItsTextNumber() throws Exception {
        Master m = start("ACSALE");
        SaleSteps.item("SHIRT", "6205", "1001", "500", "5");
        SaleSteps.bill(m, "10-04-2018", "Ram Traders", "1001", "2");
        SaleGoodsReturnTest.saveReturn(m, "11-04-2018", "Ram Traders", "SHIRT", "1");
        answers.add("input:Ram Traders");
        JInternalFrame ledger = openFromMenu(m, "Voucher Entry Detail Report");
        show(ledger, "01-04-2018", "30-04-2018");
        // Column 3 holds the bill number as text, so the sale bill and the return are told apart
        // by "0001" and "GR0001".
        assertEquals("[0001, GR0001]", column(ledger, "jTable1", 3));
        answers.addAll(Arrays.asList("Yes", "input:7412", "OK"));
        popup(ledger, "jTable1", 0, "jMenuItem2");
        loaded();
        assertEquals("[GR0001]", column(ledger, "jTable1", 3));
        // The bill's rows leave sale1 and sale2, while the return's GR2 row stays.
        assertEquals("0 0 1", Utility.getSingleValue("select count(*) from sale1") + " " + Utility.getSingleValue("select count(*) from sale2")
                + " " + Utility.getSingleValue("select count(*) from GR2"));
    }

    /** Opens a voucher as the reports do, with the v_no text of the row. */
    static <T extends JInternalFrame> T edit(T f) throws Exception {
        onEdt(() -> {
            // The window is sized and added to the desktop as the reports do, built straight from
            // a v_no string.
            f.reshape(50, 50, 481, 396);
            Master.jDesktopPane1.add(f);
            f.setVisible(true);
        });
        return f;
    }

    @Test
    public void voucherRowsWrittenAndRewritten() throws Exception {
        Master m = start("ROWS");
        JInternalFrame r = openFromMenu(m, "Receipt Voucher");
        voucher(r, "10-04-2018", "Ram Traders", "State Bank", "1200.5", "HDFC", "31-02-2018", "456", "chq");
        // 31-02-2018 is refused as a cheque date; the retry leaves the cheque date blank.
        assertTrue(waitForMessage(1).startsWith("Error! Invalid cheque date."));
        voucher(r, null, null, null, null, "HDFC", "", "456", null);
        voucher(openFromMenu(m, "Payment Voucher"), "10-04-2018", "Shyam Suppliers", "Cash", "300", null, null, null, "cash");
        voucher(r, "11-04-2018", "Ram Traders", "Cash", "250", null, null, null, "");
        // one entry_no sequence for all types, one v_no sequence a type; the party row first
        assertEquals("1|1|2018-04-10|Ram Traders|0.0|1200.5|chq|HDFC; ;456\n"
                + "2|1|2018-04-10|State Bank|1200.5|0.0|chq|HDFC; ;456\n"
                + "5|2|2018-04-11|Ram Traders|0.0|250.0||\n"
                + "6|2|2018-04-11|Cash|250.0|0.0||\n", rows("Receive"));
        assertEquals("3|1|2018-04-10|Shyam Suppliers|300.0|0.0|cash|\n"
                + "4|1|2018-04-10|Cash|0.0|300.0|cash|\n", rows("Payment"));

        // a changed voucher keeps its number and entry numbers; Cash leaves no cheque details
        voucher(edit(new Payment_Receiving("1")), "12-04-2018", null, "Cash", "1000", null, null, null, null);
        voucher(edit(new Payment_Paid("1")), null, null, "State Bank", "350", "SBI", "12-04-2018", "", "bank");
        assertEquals("1|1|2018-04-12|Ram Traders|0.0|1000.0|chq|\n"
                + "2|1|2018-04-12|Cash|1000.0|0.0|chq|\n"
                + "5|2|2018-04-11|Ram Traders|0.0|250.0||\n"
                + "6|2|2018-04-11|Cash|250.0|0.0||\n", rows("Receive"));
        // A blank cheque number is stored as a trailing space after the last ";".
        assertEquals("3|1|2018-04-10|Shyam Suppliers|350.0|0.0|bank|SBI;12-04-2018; \n"
                + "4|1|2018-04-10|State Bank|0.0|350.0|bank|SBI;12-04-2018; \n", rows("Payment"));
        assertEquals("", rows("Contra"));
    }

    @Test
    public void ledgersCountTheStartDateInThePeriodNotInTheOpening() throws Exception {
        Master m = start("OPENINGS");
        JInternalFrame r = openFromMenu(m, "Receipt Voucher");
        voucher(r, "09-04-2018", "Ram Traders", "Cash", "200", null, null, null, "");
        voucher(r, "10-04-2018", "Ram Traders", "Cash", "50", null, null, null, "");
        voucher(openFromMenu(m, "Payment Voucher"), "10-04-2018", "Shyam Suppliers", "Cash", "100", null, null, null, "");

        JInternalFrame supplier = openFromMenu(m, "Lekha Jokha : Purchase Party");
        onEdt(() -> ((JComboBox<?>) get(supplier, "jComboBox1")).setSelectedItem("Shyam Suppliers"));
        show(supplier, "10-04-2018", "10-04-2018");
        // The payment on the 10th, the start date, stays out of the opening: 1000 opening, 1000 -
        // 100 = 900.00 closing.
        assertEquals("1000.00 900.00", text(supplier, "jLabel11") + " " + text(supplier, "balanceamtLb"));

        JInternalFrame galla = openFromMenu(m, "Galla Cash Report");
        show(galla, "10-04-2018", "10-04-2018");
        // Only the 200 from the 9th is opening cash; 200 + 50 - 100 = 150.00.
        assertEquals("200.00 150.00", text(galla, "jLabel11") + " " + text(galla, "jLabel10"));

        answers.add("input:Ram Traders");
        JInternalFrame account = openFromMenu(m, "Voucher Entry Detail Report");
        show(account, "10-04-2018", "10-04-2018");
        // 500 Dr less the 200 received on the 9th opens at 300 Dr; the 50 on the 10th leaves 250
        // Dr.
        assertEquals("300.00 Dr 250.00 Dr", text(account, "jLabel11") + " " + text(account, "openingTypeLb")
                + " " + text(account, "jLabel10") + " " + text(account, "closingTypeLb"));

        JInternalFrame balances = openFromMenu(m, "Current Balance : Purchase Party");
        loaded();
        // The current balance shows the supplier at 1000 - 100 = 900.00.
        assertEquals("[900.00]", column(balances, "jTable1", 2));
    }
}
