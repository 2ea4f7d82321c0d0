package telverel;

import static org.junit.Assert.*;
import static telverel.PurchaseSteps.*;
import static telverel.TestSupport.*;

import javax.swing.JTable;
import org.junit.After;
import org.junit.Test;

/** Purchase > Purchase: a bill with item lines, as Master opens it. */
public class PurchaseTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    @Test
    public void purchaseBillWithLinesIsSaved() throws Exception {
        freshFirm("PURTEST");
        Master m = startAndLogin();
        supplier("RAJ TEXTILES", "08-Rajasthan");
        item(m, "COTTON SHIRT", "500", "5", "10", "B1");
        item(m, "SILK SAREE", "2000", "12", "0", "B2");
        Purchase p = openFromMenu(m, "Purchase");
        header(p, "INV-1", "RAJ TEXTILES");
        addLine(p, "COTTON SHIRT", "4", "300");
        addLine(p, "SILK SAREE", "2", "1500");
        save(p);
        System.out.println(Utility.getSingleValue("select count(*) from purchase_detail"));
        for (String[] r : Utility.getInformationDD("select * from voucher_entry", 14)) System.out.println(java.util.Arrays.toString(r));
        for (String[] r : Utility.getInformationDD("select * from purchase_smry", 22)) System.out.println(java.util.Arrays.toString(r));
    }
}
