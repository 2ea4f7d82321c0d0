/*
 * Saves two sale goods returns through SaleGoodsReturnTest.saveReturn, then works the report
 * window over them: listing, date check, reopening a return to edit, printing one return and then
 * the whole report, and deleting with a security code. Message positions all count from one n,
 * read before the first error, so each later wait adds the dialogs raised since.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.PurchaseSteps.item;
import static telverel.SaleGoodsReturnTest.*;
import static telverel.SaleSteps.text;
import static telverel.TestSupport.*;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import org.junit.After;
import org.junit.Test;

/** Reports > Sale Goods Return Report: show, edit, print a return, print the report, delete. */
public class SaleGoodsReturnReportTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    @Test
    public void showEditPrintAndDelete() throws Exception {
        freshFirm("GRREPORT");
        Master m = startAndLogin();
        item(m, "BLUE SHIRT", "100", "5", "10", "B1");
        saveReturn(m, null, null, "BLUE SHIRT", "2");
        saveReturn(m, null, null, "BLUE SHIRT", "1");
        SaleGoodsReturnReport r = openFromMenu(m, "Sale Goods Return Report");
        JTable t = get(r, "jTable1");
        // The report loads its rows when it opens; GR0001 is 2 x 100 + 5% = 210.
        waitFor(() -> t.getRowCount() == 2, 20000);
        assertEquals("GR0001", t.getValueAt(0, 3));
        assertEquals("210.00", t.getValueAt(0, 12));

        int n = messages.size();
        type(r, "jFormattedTextField1", "31-02-2018");
        click(r, "jButton1");
        assertTrue(waitForMessage(n + 1).contains("Please Enter Vailid Start Date."));
        type(r, "jFormattedTextField1", "01-01-2018");
        PurchaseSteps.show(r, 2);

        // Edit Bill opens the return with its lines
        onEdt(() -> t.setRowSelectionInterval(1, 1));
        click(r, "jMenuItem1");
        // The frame just opened is first in the desktop's frame list.
        JInternalFrame top = Master.jDesktopPane1.getAllFrames()[0];
        assertTrue(top instanceof GoodsReturn);
        assertEquals("GR0002", text(top, "billNoLb"));
        assertEquals(1, ((JTable) get(top, "jTable1")).getRowCount());
        onEdt(top::dispose);

        String bill = printed(() -> click(r, "jMenuItem3"));
        assertTrue(bill, bill.contains("GR INVOICE") && bill.contains("GR0002") && bill.contains("ONE HUNDRED FIVE ONLY"));
        String report = printed(() -> click(r, "jButton2"));
        // Spaces are removed before looking for GR0001; 315.00 is 210 + 105.
        assertTrue(report, report.contains("Sale Goods Return Report") && report.replace(" ", "").contains("GR0001") && report.contains("315.00"));

        answers.add("Yes");
        answers.add("input:1234");
        click(r, "jMenuItem2");
        // n + 4 counts the earlier date error plus confirmation, code prompt and result; the
        // second attempt reaches n + 7.
        assertTrue(waitForMessage(n + 4).startsWith("Sorry! Invalid security code."));
        answers.add("Yes");
        answers.add("input:7412");
        click(r, "jMenuItem2");
        assertTrue(waitForMessage(n + 7).startsWith("Bill deleted."));
        waitFor(() -> t.getRowCount() == 1, 20000);
        assertEquals("GR0001", t.getValueAt(0, 3));
        // GR0002's rows are gone from all three tables: its GR2 row, its lines in GR1 and its
        // postings.
        assertEquals("0 0 0", value("select count(*) from GR2 where bill_no='GR0002'") + " " + value("select count(*) from GR1 where bill_no='GR0002'")
                + " " + value("select count(*) from voucher_entry where bill_no='GR0002'"));
    }
}
