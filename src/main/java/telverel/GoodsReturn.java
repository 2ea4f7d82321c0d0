/*
 * Runs a sale goods return screen. The constructor builds the form, loads states, customer
 * accounts, items and tax slabs from the database, and numbers a new return. When given a bill
 * number it also opens that saved return. Item lines are chosen by barcode or name, priced in
 * setInTable and kept as string rows in dtm, and netamt recomputes the total labels from those
 * rows and the bottom fields. saveData deletes and rewrites the GR2 header, GR1 lines and
 * voucher_entry postings under the number in billNoLb, and updateReceivePayment books a receipt.
 * clearScreen resets the form and the isEditingMode and isPressedUpdateButton flags that gate
 * saving.
 */
package telverel;

import java.awt.Color;
import java.awt.Font;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;
import java.awt.event.InputEvent;
import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import java.math.BigDecimal;
import java.awt.Rectangle;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.DefaultCellEditor;
import javax.swing.table.TableCellRenderer;
import java.util.Date;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Internal frame for a sale goods return. It has a customer header, an item entry row, a table of
 * lines, totals along the bottom and a cash receipt panel. Every field below is assigned only in
 * initComponents, so all of them are null until it has run.
 *
 * Goods return entry frame: item lines are kept in dtm for jTable1, and customer fields show grey
 * placeholder text until a key is pressed. Enter moves focus along a fixed
 * field order, so the form can be filled without the mouse.
 *
 * Goods-return entry frame. Pressing Enter moves focus along a fixed chain of fields. The focused
 * field gets a red 2px border, and it gets a grey 1px border back when focus leaves.
 */
public class GoodsReturn extends JInternalFrame {

    /**
     * Most recent stock-and-rate job. ItemNameCbItemStateChanged replaces it with a new
     * SomeSettingThread on every item change and passes it to SwingUtilities.invokeLater. The job
     * therefore runs as a Runnable on the event thread; it is not started as a separate thread.
     */
    SomeSettingThread SSTh=null;
    /**
     * Set to true only by the Save GR button, by click or by Enter, just before saveData is
     * called; clearScreen sets it back to false. saveData uses it to tell a deliberate save of an
     * opened bill from the save made by the Close button. It stays true after a save that fails
     * validation, until clearScreen runs.
     */
    boolean isPressedUpdateButton=false;
    /**
     * Home state read from setting_details by uploadStateName. When the selected state equals it,
     * ignoring case, jComboBox3 goes to index 1 (C.G.S.T.+S.G.S.T.); otherwise it goes to index 0
     * (I.G.S.T.). clearScreen reselects this state only when the value is non-empty.
     */
    String statenameInDB = "";
    /**
     * True once a saved bill has been loaded, through the constructor or the open-old-bill button;
     * clearScreen clears it. While it is true, saveData returns without writing unless
     * isPressedUpdateButton is also true and the update is confirmed.
     */
    boolean isEditingMode = false;
    /**
     * True from construction until the end of the constructor, and again for the whole of each
     * openOldBill call.
     */
    boolean isLoadingTime=true;
    /**
     * Turned on by the constructor when the setting_details row with fororder 18 holds exactly
     * "true". setInTable then refuses to add a line whose HSN field is empty.
     */
    boolean isHSNRequired=false;
    /**
     * Row store for jTable1, created in the constructor with 18 headings, and every cell written
     * into it is a String. Totals and saves read cells by position: 5 quantity, 6 unit, 9 sale
     * amount, 12 discount in Rs., 13 amount after discount, 14 GST percent, 15 GST rupees, 16
     * payable amount. If a column is moved, netamt, saveData, openOldBill and both bottom-discount
     * handlers must change with it.
     */
    DefaultTableModel dtm;
    // Variables declaration - do not modify
    private JButton AddBtn;
    private JTextField BarcodeTf;
    private JLabel CategoryNameLb;
    /**
     * Line discount type. Index 0 is "%" and index 1 is "Rs."; setInTable treats any text other
     * than "%" as a rupee discount per unit of quantity. It is disabled while jCheckBox1 puts the
     * discount on the total instead.
     */
    private JComboBox DiscountCb;
    /**
     * Bottom discount type, visible only in the discount-on-total mode. In netamt, index 0 turns
     * DiscountOnBottomTf into a percentage of amountLb, and any other index uses the value as
     * rupees.
     */
    private JComboBox DiscountOnBottomCb;
    /**
     * Bottom discount value. It is reset to "0" whenever the mode is switched, and saveData stores
     * it with the type as one string such as "10 %", which openOldBill splits on the space.
     */
    private JTextField DiscountOnBottomTf;
    private JTextField DiscountTf;
    /**
     * Read-only GST percent of the selected item, taken from master_item gst_pc and forced to "0"
     * in the discount-on-total mode. setInTable copies it into column 14 unless the bottom mode
     * supplies gstOnBottomCB instead.
     */
    private JTextField GSTTf;
    private JComboBox ItemNameCb;
    private JTextField ItemNameTf;
    private JTextField MrpTf;
    /**
     * Unit that the rate in MrpTf is quoted per. setInTable compares it with the taken unit to
     * choose between a plain multiply and calculateAmount, and then stores it in column 8 as "per
     * " followed by the unit.
     */
    private JLabel MrpUnitLb;
    private JTextField QtyTf;
    /**
     * Unit in which the quantity is taken. ItemNameCbItemStateChanged fills it with the item's
     * rate unit only, and every selection change calls setMrp through UnitCbItemStateChanged.
     */
    private JComboBox UnitCb;
    private JTextField aadharNoTf;
    private JTextField addressTf;
    private JLabel amountLb;
    private JLabel balAmtHeadingLb;
    /**
     * Account balance of a non-cash customer, written by setOldBalance with the suffix "Jama" or
     * "Udhar" chosen by its sign. It is hidden and reset to "0" whenever CASH is chosen and in
     * clearScreen.
     */
    private JLabel balAmtLb;
    /**
     * Rounded bill total minus the cash typed in receiveCashTf, written by netamt as a whole
     * number followed by ".00".
     */
    private JLabel balanceAmtLb;
    /**
     * Bill date typed as dd-MM-yyyy through a ##-##-#### mask. setInTable, saveData and
     * updateReceivePayment stop unless Utility.isValidDate accepts it, and both saving paths
     * reformat it to MM/dd/yyyy before building their SQL.
     */
    private JFormattedTextField billDateTf;
    /**
     * Hidden integer part of the bill number. "0" marks a return that has not been saved yet, and
     * openOldBill puts the stored number here. saveData calls setBillNo when the value is zero and
     * then writes this number as the first GR2 column.
     */
    private JLabel billNoIntLB;
    /**
     * Displayed bill number: the settings prefix plus the zero-padded number. saveData uses this
     * text as the key when it deletes and reinserts the GR1, GR2 and voucher rows, so an opened
     * bill keeps its number on update.
     */
    private JTextField billNoLb;
    private JTextField commentsTf;
    private JLabel currentStockHeadingLb;
    /**
     * Current stock of the selected item, with its unit, written by SomeSettingThread after each
     * item change.
     */
    private JLabel currentStockLb;
    /**
     * Account the return is posted to. "CASH" makes saveData record the sale type as Cash and any
     * other entry as Credit, and the party voucher row is written against the selected name
     * exactly as shown here.
     */
    private JComboBox customerNameCb;
    /**
     * Filter for customerNameCb. setPartyName matches account names that start with this text, or
     * that contain a word starting with it. The exact text "A/C Name" lists every sale account
     * plus CASH instead.
     */
    private JTextField customerNameForFilterTf;
    private JTextField customerNameTf;
    private JLabel discountAmountLb;
    private JLabel finalNetAmountLb;
    private JLabel gstLb2;
    private JLabel gstLb3;
    private JLabel gstLb4;
    private JLabel gstLb5;
    private JLabel gstLb6;
    private JLabel gstLb7;
    private JLabel gstLb8;
    /**
     * GST slab applied to the whole bill in the discount-on-total mode. The constructor fills it
     * from tax_slab, and choosing a slab rewrites columns 14 to 16 of every row through
     * gstOnBottomCBActionPerformed.
     */
    private JComboBox gstOnBottomCB;
    private JTextField gstinNoTf;
    private JTextField hsnCodeTf;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    /**
     * Switches between per-line discount and GST on one side, and a single discount and GST on the
     * total on the other. openOldBill ticks it when the stored bill has a non-empty total-discount
     * string.
     */
    private JCheckBox jCheckBox1;
    /**
     * GST type. At save, index 0 posts the whole GST as IGST and index 1 splits it into equal CGST
     * and SGST halves. A state selection sets the index, and the close paths store the selected
     * text in last_used.
     */
    private JComboBox jComboBox3;
    /**
     * Account list inside jDialog1. Enter moves to the OK button and Escape closes the dialog.
     */
    private JComboBox jComboBox4;
    /**
     * Modal party picker. Its OK button jButton2 copies the chosen account's name, address, phone,
     * GSTIN, PAN and Aadhar number into the customer fields, then disposes the dialog.
     */
    private JDialog jDialog1;
    /**
     * Modal editor for the item description held in jTextArea1.
     */
    private JDialog jDialog2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPopupMenu jPopupMenu1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTable jTable1;
    /**
     * Item description. setInTable copies its text into column 3 and then clears it, and
     * updateItemEntryFromTable puts a row's description back.
     */
    private JTextArea jTextArea1;
    /**
     * Discount taken off after GST. netamt subtracts it from the total; saveData stores it in GR2
     * and adds it to the Sale Discount voucher row, but only when the text is numeric.
     */
    private JTextField jTextField1;
    /**
     * Freight or additional charge. netamt adds it to the total, saveData stores it in GR2, and
     * when it is non-zero saveData also posts it as a FRIEGHT voucher row.
     */
    private JTextField jTextField4;
    private JLabel lastPurRateHeadingLb;
    private JLabel lastPurRateLb;
    private JTextField mobileNoTf;
    private JLabel netAmtLb;
    private JLabel netGSTAmountLb;
    private JButton openOldBillBtn;
    private JTextField panNoTf;
    private JLabel payableAmountLb;
    private JLabel pleasePayAmtLb;
    private JButton receiveCashBtn;
    /**
     * Cash being received from the customer. netamt subtracts it when computing balanceAmtLb, and
     * updateReceivePayment posts it as a receipt.
     */
    private JTextField receiveCashTf;
    /**
     * Round-off, equal to the whole-rupee total minus the exact total; for example 1084.40 gives
     * -0.40. saveData posts it as a ROUND-OFF OUTSIDE row when it is non-zero.
     */
    private JLabel roffAmtLb;
    private JComboBox stateNameCb;
    private JLabel totalNoOfItemsLb;
    private JLabel totalQtyLb;
    private JLabel totalQtyUnitLb;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form GoodsReturn. An empty billno opens a new return; otherwise that return is
     * opened for editing. The other three arguments are not read.
     */
    public GoodsReturn(String billno, String date, String partynm,String[][] value) {
        // initComponents must run first: it creates every component, so all the calls below would
        // fail on null fields without it.
        initComponents();        
        
        // The balance heading and label stay hidden until a non-cash customer is chosen or a
        // credit bill is opened.
        balAmtHeadingLb.setVisible(false);
        balAmtLb.setVisible(false);
        balAmtLb.setText("0");

        // The bottom discount and GST controls appear only while jCheckBox1 is ticked.
        DiscountOnBottomTf.setVisible(false);
        DiscountOnBottomCb.setVisible(false);
        gstOnBottomCB.setVisible(false);
                
        billNoIntLB.setVisible(false);
        
        Date dt=new Date();        

        // These are Date's deprecated getters: getDate is the day of the month, getMonth counts
        // from 0 so 1 is added, and getYear counts from 1900.
        String dd=""+dt.getDate();
        String mm=""+(dt.getMonth()+1);
        String yy=""+(dt.getYear()+1900);

        // Pads the day and month to two digits so the text fits the ##-##-#### mask; for example,
        // day 5 and getMonth 2 give "05" and "03".
        if(dd.length()<=1)
        dd="0"+dd;
        if(mm.length()<=1)
        mm="0"+mm;

        billDateTf.setText(dd+"-"+mm+"-"+yy);
        
        // The category label is hidden but still filled on each item change, and setDiscount reads
        // its text as the category name.
        CategoryNameLb.setVisible(false);
        
        // Loads the state list before the customer list. The home state it selects sets jComboBox3
        // to index 1 before any customer is chosen.
        uploadStateName();
        
        // The filter field is still empty here, so setPartyName takes its LIKE branch with the
        // patterns "%" and "% ". The first pattern matches every sale or cash-in-hand account.
        setPartyName();
        
        // ItemNameTf is empty, and "".split(" ") yields one empty word, so the single clause like
        // '%%' lists every item. Adding the first item selects it, which loads that item's rate,
        // unit and GST.
        setItemByItemName();
        
        // Defaults the return to the CASH account. JComboBox.setSelectedItem leaves the selection
        // unchanged if "CASH" is not among the listed names.
        customerNameCb.setSelectedItem("CASH");
        customerNameTf.setText("CASH");
        
        // Compared case-sensitively, so only the exact text "true" turns the HSN requirement on.
        String str=Utility.getSingleValue("select field_value from setting_details where fororder=18");
        if(str.equals("true"))
        {
            isHSNRequired=true;
        }
        
        /**
         * filling tax slab
         */
        gstOnBottomCB.removeAllItems();
        
        // tax_value is one comma-separated string, and each piece becomes a slab choice; for
        // example, "0,5,12" gives three entries. The action events fired while the combo is filled
        // reach gstOnBottomCBActionPerformed before dtm exists, and its catch absorbs the
        // resulting exception.
        String tax=Utility.getSingleValue("select tax_value from tax_slab");
        
        String[] taxarr=tax.split(",");
        for (int i = 0; i < taxarr.length; i++) {
            gstOnBottomCB.addItem(taxarr[i]);
        }

        // With auto-resize off, the preferred widths below are kept as set and the table scrolls
        // sideways inside jScrollPane1.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // "UNIT" appears twice, at index 6 (taken unit) and index 8 (rate unit), so lookups by
        // that name reach only the first of them.
        String[] heading = {"S.NO.","BARCODE", "ITEM NAME","DESCRIPTION","HSN", "QTY.","UNIT","MRP","UNIT","SALE AMT.","DIS.","% OR RS.","DIS. IN RS.", "AMT.","GST(%)","GST(RS.)","PAYABLE AMT.","OFFER?"};

        // Replaces the four-column placeholder model from initComponents, so every later column
        // lookup by heading depends on this array.
        dtm = new DefaultTableModel(heading, 0) {

            @Override
            public boolean isCellEditable(int row, int column) //make uneditable column
            {                
                // Every cell refuses editing, so table contents change only through addRow,
                // removeRow and setValueAt calls made in this class.
                return false;
            }
        };
        jTable1.setModel(dtm);

        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();

        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);

        // JTable.getColumn finds a column by its heading; a heading missing from the array above
        // would throw IllegalArgumentException here.
        TableColumn column = jTable1.getColumn("S.NO.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(45);

        column = jTable1.getColumn("BARCODE");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(110);

        column = jTable1.getColumn("ITEM NAME");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(120);
        
        column = jTable1.getColumn("DESCRIPTION");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(120);
        
        column = jTable1.getColumn("HSN");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);

        column = jTable1.getColumn("QTY.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        
        // This finds the first "UNIT" column, index 6. Column 8 keeps the table's default renderer
        // and shows text such as "per Kg".
        column = jTable1.getColumn("UNIT");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);

        column = jTable1.getColumn("MRP");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);

        column = jTable1.getColumn("SALE AMT.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(70);
        
        column = jTable1.getColumn("DIS.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(40);
        
        column = jTable1.getColumn("% OR RS.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(70);
        
        column = jTable1.getColumn("DIS. IN RS.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(70);

        column = jTable1.getColumn("AMT.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);

        column = jTable1.getColumn("GST(%)");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        
        column = jTable1.getColumn("GST(RS.)");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);        

        column = jTable1.getColumn("PAYABLE AMT.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);

        // Forcing the minimum and maximum width to 0 hides OFFER? on screen, but the column stays
        // in the model; setInTable fills it with "".
        column = jTable1.getColumn("OFFER?");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        // These calls replace the right-aligned renderers set above for GST(RS.) and PAYABLE AMT.
        // with ButtonRenderer, which also colours those two columns.
        jTable1.getColumnModel().getColumn(15).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(15).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(16).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(16).setCellEditor(new ButtonEditor(new JTextField()));
        
        // The HSN code comes only from master_item through the barcode or item lookups; it cannot
        // be typed.
        hsnCodeTf.setEditable(false);
        
        // The number comes from the GR settings; "0" makes saveData take a fresh one, as after
        // clearScreen.
        setBillNo();
        billNoIntLB.setText("0");
        
        // A non-empty billno opens that return. isEditingMode becomes true here whatever
        // openOldBill returns, so even a wrong number leaves a blank form in editing mode.
        if(billno.length()>0)
        {
            openOldBill(billno);
            isEditingMode=true;
            // A credit customer on the opened bill gets its running balance shown, as when an
            // account is picked from the list.
            if(!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash"))
            {
                balAmtHeadingLb.setVisible(true);
                balAmtLb.setVisible(true);
                setOldBalance();
            }
        }
                
        // Focus starts at the bill date, the first field of the Enter chain. isLoadingTime is
        // cleared only after all the setup above has finished.
        billDateTf.requestFocus();        
        isLoadingTime=false;
    }

    
    /**
     * Creates every component, connects each listener to a handler method of this class, and
     * places everything with absolute bounds on null layouts: the content pane, jPanel1, jPanel3
     * and jDialog1. jDialog2 keeps its BorderLayout, and pack is called at the end.
     */
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jDialog1 = new javax.swing.JDialog();
        jButton2 = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox();
        jDialog2 = new javax.swing.JDialog();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        billDateTf = new javax.swing.JFormattedTextField();
        customerNameTf = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        BarcodeTf = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        ItemNameTf = new javax.swing.JTextField();
        addressTf = new javax.swing.JTextField();
        ItemNameCb = new javax.swing.JComboBox();
        jLabel8 = new javax.swing.JLabel();
        QtyTf = new javax.swing.JTextField();
        UnitCb = new javax.swing.JComboBox();
        jLabel9 = new javax.swing.JLabel();
        MrpTf = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        DiscountTf = new javax.swing.JTextField();
        DiscountCb = new javax.swing.JComboBox();
        MrpUnitLb = new javax.swing.JLabel();
        AddBtn = new javax.swing.JButton();
        mobileNoTf = new javax.swing.JTextField();
        CategoryNameLb = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        billNoIntLB = new javax.swing.JLabel();
        aadharNoTf = new javax.swing.JTextField();
        panNoTf = new javax.swing.JTextField();
        openOldBillBtn = new javax.swing.JButton();
        gstinNoTf = new javax.swing.JTextField();
        GSTTf = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        payableAmountLb = new javax.swing.JLabel();
        amountLb = new javax.swing.JLabel();
        discountAmountLb = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        netAmtLb = new javax.swing.JLabel();
        gstLb2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        gstLb4 = new javax.swing.JLabel();
        gstLb3 = new javax.swing.JLabel();
        pleasePayAmtLb = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        hsnCodeTf = new javax.swing.JTextField();
        customerNameForFilterTf = new javax.swing.JTextField();
        customerNameCb = new javax.swing.JComboBox();
        gstLb5 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        finalNetAmountLb = new javax.swing.JLabel();
        netGSTAmountLb = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox();
        gstLb6 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        billNoLb = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        stateNameCb = new javax.swing.JComboBox();
        jLabel22 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        balAmtLb = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        balAmtHeadingLb = new javax.swing.JLabel();
        lastPurRateHeadingLb = new javax.swing.JLabel();
        lastPurRateLb = new javax.swing.JLabel();
        currentStockHeadingLb = new javax.swing.JLabel();
        currentStockLb = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        gstLb7 = new javax.swing.JLabel();
        roffAmtLb = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        balanceAmtLb = new javax.swing.JLabel();
        receiveCashTf = new javax.swing.JTextField();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        receiveCashBtn = new javax.swing.JButton();
        commentsTf = new javax.swing.JTextField();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        totalNoOfItemsLb = new javax.swing.JLabel();
        totalQtyLb = new javax.swing.JLabel();
        totalQtyUnitLb = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        DiscountOnBottomTf = new javax.swing.JTextField();
        DiscountOnBottomCb = new javax.swing.JComboBox();
        gstOnBottomCB = new javax.swing.JComboBox();
        gstLb8 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();

        // Right-clicking the table shows these two entries: "Shift To Edit" moves the selected row
        // back into the entry fields, and "Delete" removes the selected rows, each after a
        // confirmation.
        jMenuItem1.setText("Shift To Edit");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem1);

        jMenuItem2.setText("Delete");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem2);

        // jDialog1 is modal, so while it is open the frame waits until OK, Enter or Escape
        // disposes it.
        jDialog1.setBackground(new Color(255,255,153));
        jDialog1.setModal(true);
        jDialog1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jDialog1KeyPressed(evt);
            }
        });
        jDialog1.getContentPane().setLayout(null);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/save1.png"))); // NOI18N
        jButton2.setText("OK");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton2FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton2FocusLost(evt);
            }
        });
        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });
        jDialog1.getContentPane().add(jButton2);
        jButton2.setBounds(80, 60, 110, 30);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel13.setText("Select Party Name");
        jDialog1.getContentPane().add(jLabel13);
        jLabel13.setBounds(20, 20, 120, 25);

        jComboBox4.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jComboBox4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox4FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jComboBox4FocusLost(evt);
            }
        });
        jComboBox4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox4KeyPressed(evt);
            }
        });
        jDialog1.getContentPane().add(jComboBox4);
        jComboBox4.setBounds(140, 20, 140, 25);

        // jDialog2 is modal too. Its description text stays in jTextArea1 after the dialog hides,
        // and the next setInTable call picks it up.
        jDialog2.setTitle("Item Description");
        jDialog2.setModal(true);

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextArea1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        jDialog2.getContentPane().add(jScrollPane2, java.awt.BorderLayout.CENTER);

        // Sets the frame's background, close button, title and hand cursor, and adds the
        // activation and closing listeners.
        setBackground(new Color(255, 241, 200));
        setClosable(true);
        setTitle("SALE GOODS RETURN");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameActivated(evt);
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
            }
        });
        getContentPane().setLayout(null);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel2.setText("Discount / Unit");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(1000, 90, 110, 20);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("Bill Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(220, 10, 80, 20);

        // The mask "##-##-####" admits only digits with '_' as the placeholder. The pattern is a
        // constant, so the catch only covers the checked ParseException that MaskFormatter
        // declares.
        MaskFormatter mask1 = null;
        try {
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // Replaces the plain field created earlier with a masked one; the focus and key listeners
        // below are attached to this instance.
        billDateTf = new JFormattedTextField(mask1);
        billDateTf.setHorizontalAlignment(JTextField.CENTER);
        billDateTf.setFont(new Font("Tahoma", Font.PLAIN, 12));
        billDateTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                billDateTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                billDateTfFocusLost(evt);
            }
        });
        billDateTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                billDateTfKeyPressed(evt);
            }
        });
        getContentPane().add(billDateTf);
        billDateTf.setBounds(280, 10, 80, 20);

        customerNameTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        customerNameTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                customerNameTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                customerNameTfFocusLost(evt);
            }
        });
        customerNameTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                customerNameTfKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                customerNameTfKeyReleased(evt);
            }
        });
        getContentPane().add(customerNameTf);
        customerNameTf.setBounds(10, 50, 240, 21);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel6.setText("Bill No.");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(10, 10, 60, 20);

        BarcodeTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        BarcodeTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                BarcodeTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                BarcodeTfFocusLost(evt);
            }
        });
        BarcodeTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                BarcodeTfKeyPressed(evt);
            }
        });
        getContentPane().add(BarcodeTf);
        BarcodeTf.setBounds(10, 110, 120, 25);

        jLabel7.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel7.setText("Bar Code");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(10, 90, 70, 20);

        ItemNameTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        ItemNameTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ItemNameTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                ItemNameTfFocusLost(evt);
            }
        });
        ItemNameTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ItemNameTfKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                ItemNameTfKeyReleased(evt);
            }
        });
        getContentPane().add(ItemNameTf);
        ItemNameTf.setBounds(150, 110, 100, 25);

        addressTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        addressTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                addressTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                addressTfFocusLost(evt);
            }
        });
        addressTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                addressTfKeyPressed(evt);
            }
        });
        getContentPane().add(addressTf);
        addressTf.setBounds(260, 50, 210, 21);

        // These placeholder items are replaced by setItemByItemName during construction.
        ItemNameCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        ItemNameCb.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ItemNameCbItemStateChanged(evt);
            }
        });
        ItemNameCb.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ItemNameCbActionPerformed(evt);
            }
        });
        ItemNameCb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ItemNameCbFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                ItemNameCbFocusLost(evt);
            }
        });
        ItemNameCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ItemNameCbKeyPressed(evt);
            }
        });
        getContentPane().add(ItemNameCb);
        ItemNameCb.setBounds(250, 110, 250, 25);

        jLabel8.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel8.setText("Item");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(150, 90, 40, 20);

        QtyTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        QtyTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                QtyTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                QtyTfFocusLost(evt);
            }
        });
        QtyTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                QtyTfKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                QtyTfKeyReleased(evt);
            }
        });
        getContentPane().add(QtyTf);
        QtyTf.setBounds(690, 110, 50, 25);

        // Placeholder units; each item change clears the list and adds that item's rate unit.
        UnitCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        UnitCb.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                UnitCbItemStateChanged(evt);
            }
        });
        UnitCb.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UnitCbActionPerformed(evt);
            }
        });
        UnitCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                UnitCbKeyPressed(evt);
            }
        });
        getContentPane().add(UnitCb);
        UnitCb.setBounds(740, 110, 70, 25);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel9.setText("HSN Code");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(520, 90, 90, 20);

        MrpTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        MrpTf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MrpTfActionPerformed(evt);
            }
        });
        MrpTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                MrpTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                MrpTfFocusLost(evt);
            }
        });
        MrpTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                MrpTfKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                MrpTfKeyReleased(evt);
            }
        });
        getContentPane().add(MrpTf);
        MrpTf.setBounds(830, 110, 60, 25);

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("/");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(890, 110, 10, 25);

        jLabel11.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel11.setText("Sale Rate");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(830, 90, 80, 20);

        DiscountTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        DiscountTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountTfKeyPressed(evt);
            }
        });
        getContentPane().add(DiscountTf);
        DiscountTf.setBounds(1000, 110, 50, 25);

        // The order matters: index 0 must stay "%" and index 1 "Rs.", because items select them by
        // index.
        DiscountCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "%", "Rs." }));
        DiscountCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountCbKeyPressed(evt);
            }
        });
        getContentPane().add(DiscountCb);
        DiscountCb.setBounds(1050, 110, 50, 25);

        MrpUnitLb.setBackground(new Color(153, 255, 153));
        MrpUnitLb.setOpaque(true);
        getContentPane().add(MrpUnitLb);
        MrpUnitLb.setBounds(900, 110, 80, 25);

        AddBtn.setBackground(new java.awt.Color(146, 211, 242));
        AddBtn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/pur_icon.gif"))); // NOI18N
        AddBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AddBtnActionPerformed(evt);
            }
        });
        AddBtn.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                AddBtnFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                AddBtnFocusLost(evt);
            }
        });
        AddBtn.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                AddBtnKeyPressed(evt);
            }
        });
        getContentPane().add(AddBtn);
        AddBtn.setBounds(1170, 100, 80, 40);

        mobileNoTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        mobileNoTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        mobileNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                mobileNoTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                mobileNoTfFocusLost(evt);
            }
        });
        mobileNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                mobileNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(mobileNoTf);
        mobileNoTf.setBounds(680, 50, 120, 21);

        CategoryNameLb.setText("category name");
        CategoryNameLb.setOpaque(true);
        getContentPane().add(CategoryNameLb);
        CategoryNameLb.setBounds(10, 80, 150, 20);

        jLabel5.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel5.setText("GST");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(1120, 90, 30, 20);

        billNoIntLB.setText("jLabel3");
        getContentPane().add(billNoIntLB);
        billNoIntLB.setBounds(154, 0, 60, 14);

        aadharNoTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        aadharNoTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        aadharNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                aadharNoTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                aadharNoTfFocusLost(evt);
            }
        });
        aadharNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                aadharNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(aadharNoTf);
        aadharNoTf.setBounds(1110, 50, 150, 21);

        panNoTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        panNoTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        panNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                panNoTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                panNoTfFocusLost(evt);
            }
        });
        panNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                panNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(panNoTf);
        panNoTf.setBounds(970, 50, 130, 21);

        openOldBillBtn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/editor.gif"))); // NOI18N
        openOldBillBtn.setToolTipText("Open Old Bill");
        openOldBillBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                openOldBillBtnActionPerformed(evt);
            }
        });
        getContentPane().add(openOldBillBtn);
        openOldBillBtn.setBounds(155, 10, 20, 20);

        gstinNoTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        gstinNoTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        gstinNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                gstinNoTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                gstinNoTfFocusLost(evt);
            }
        });
        gstinNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                gstinNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(gstinNoTf);
        gstinNoTf.setBounds(810, 50, 150, 21);

        GSTTf.setEditable(false);
        GSTTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(GSTTf);
        GSTTf.setBounds(1120, 110, 30, 25);

        // Placeholder model; the constructor installs dtm with the real headings.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        // The mouse listener opens the row popup on a right click, through jTable1MousePressed.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 145, 1270, 280);

        payableAmountLb.setBackground(new Color(0, 255, 255));
        payableAmountLb.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 14)); // NOI18N
        payableAmountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        payableAmountLb.setText("0.00");
        payableAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(0, 0, 0)));
        payableAmountLb.setOpaque(true);
        getContentPane().add(payableAmountLb);
        payableAmountLb.setBounds(940, 430, 70, 25);

        amountLb.setBackground(new Color(255, 204, 204));
        amountLb.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 14)); // NOI18N
        amountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        amountLb.setText("0.00");
        amountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(0, 0, 0)));
        amountLb.setOpaque(true);
        getContentPane().add(amountLb);
        amountLb.setBounds(700, 430, 80, 25);

        discountAmountLb.setBackground(new Color(255, 204, 51));
        discountAmountLb.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 14)); // NOI18N
        discountAmountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        discountAmountLb.setText("0.00");
        discountAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(0, 0, 0)));
        discountAmountLb.setOpaque(true);
        getContentPane().add(discountAmountLb);
        discountAmountLb.setBounds(875, 430, 60, 25);

        jButton5.setBackground(new java.awt.Color(146, 211, 242));
        jButton5.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/refresh.gif"))); // NOI18N
        // The mnemonics give Alt+L to Clear, Alt+C to Close, Alt+S to Save GR and Alt+P to Print.
        jButton5.setMnemonic('l');
        jButton5.setText("Clear");
        jButton5.setToolTipText("Clear Screen");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jButton5.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton5FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton5FocusLost(evt);
            }
        });
        jButton5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton5KeyPressed(evt);
            }
        });
        getContentPane().add(jButton5);
        jButton5.setBounds(290, 530, 130, 30);

        jButton4.setBackground(new java.awt.Color(146, 211, 242));
        jButton4.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton4.setMnemonic('c');
        jButton4.setText("Close");
        jButton4.setToolTipText("Close Screen");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jButton4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton4FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton4FocusLost(evt);
            }
        });
        jButton4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton4KeyPressed(evt);
            }
        });
        getContentPane().add(jButton4);
        jButton4.setBounds(430, 530, 130, 30);

        jButton3.setBackground(new java.awt.Color(255, 51, 51));
        jButton3.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton3.setForeground(new java.awt.Color(255, 255, 51));
        jButton3.setMnemonic('s');
        jButton3.setText("Save GR");
        jButton3.setToolTipText("Save Bill");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jButton3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton3FocusLost(evt);
            }
        });
        jButton3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton3KeyPressed(evt);
            }
        });
        getContentPane().add(jButton3);
        jButton3.setBounds(10, 530, 130, 30);

        jButton6.setBackground(new java.awt.Color(146, 211, 242));
        jButton6.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/PRINT.GIF"))); // NOI18N
        jButton6.setMnemonic('p');
        jButton6.setText("Print");
        jButton6.setToolTipText("Print Bill");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jButton6.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton6FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton6FocusLost(evt);
            }
        });
        jButton6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton6KeyPressed(evt);
            }
        });
        getContentPane().add(jButton6);
        jButton6.setBounds(150, 530, 130, 30);

        netAmtLb.setBackground(new Color(255, 216, 216));
        netAmtLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        netAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        netAmtLb.setText("0");
        netAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(0, 0, 0)));
        netAmtLb.setOpaque(true);
        getContentPane().add(netAmtLb);
        netAmtLb.setBounds(1090, 550, 140, 20);

        gstLb2.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        gstLb2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb2.setText("GST Type:");
        getContentPane().add(gstLb2);
        gstLb2.setBounds(910, 460, 170, 20);

        // The "Please Pay" panel shows the total rounded to whole rupees in red in pleasePayAmtLb.
        jPanel1.setBackground(new Color(204, 255, 204));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(null);

        gstLb4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        gstLb4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        gstLb4.setText("Please Pay");
        jPanel1.add(gstLb4);
        gstLb4.setBounds(10, 10, 100, 25);

        gstLb3.setFont(new java.awt.Font("Arial", 3, 14)); // NOI18N
        gstLb3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        gstLb3.setText("Rs.");
        jPanel1.add(gstLb3);
        gstLb3.setBounds(100, 10, 30, 25);

        pleasePayAmtLb.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        pleasePayAmtLb.setForeground(new java.awt.Color(255, 0, 0));
        pleasePayAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        pleasePayAmtLb.setText("0");
        jPanel1.add(pleasePayAmtLb);
        pleasePayAmtLb.setBounds(130, 10, 410, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 470, 550, 40);

        jLabel18.setText("%");
        getContentPane().add(jLabel18);
        jLabel18.setBounds(1150, 110, 20, 25);

        jLabel14.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel14.setText("Qty.");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(690, 90, 30, 20);

        hsnCodeTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        hsnCodeTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                hsnCodeTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                hsnCodeTfFocusLost(evt);
            }
        });
        hsnCodeTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                hsnCodeTfKeyPressed(evt);
            }
        });
        getContentPane().add(hsnCodeTf);
        hsnCodeTf.setBounds(520, 110, 150, 25);

        customerNameForFilterTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        customerNameForFilterTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                customerNameForFilterTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                customerNameForFilterTfFocusLost(evt);
            }
        });
        customerNameForFilterTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                customerNameForFilterTfKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                customerNameForFilterTfKeyReleased(evt);
            }
        });
        getContentPane().add(customerNameForFilterTf);
        customerNameForFilterTf.setBounds(500, 10, 100, 21);

        // The customer choice is acted on when the popup closes, not in the action handler, so
        // arrowing through the list loads nothing until the popup hides.
        customerNameCb.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                customerNameCbPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        customerNameCb.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                customerNameCbActionPerformed(evt);
            }
        });
        customerNameCb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                customerNameCbFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                customerNameCbFocusLost(evt);
            }
        });
        customerNameCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                customerNameCbKeyPressed(evt);
            }
        });
        getContentPane().add(customerNameCb);
        customerNameCb.setBounds(600, 10, 440, 20);

        gstLb5.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        gstLb5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb5.setText("Net Amount:");
        getContentPane().add(gstLb5);
        gstLb5.setBounds(910, 550, 170, 20);

        // jTextField4 holds freight. Every key release in it trims non-numeric input and
        // recomputes the totals.
        jTextField4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextField4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField4FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField4FocusLost(evt);
            }
        });
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField4KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField4KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField4);
        jTextField4.setBounds(1090, 485, 140, 20);

        jLabel17.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel17.setText("Discount");
        getContentPane().add(jLabel17);
        jLabel17.setBounds(1000, 90, 80, 20);

        finalNetAmountLb.setBackground(new Color(204, 255, 204));
        finalNetAmountLb.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 16)); // NOI18N
        finalNetAmountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        finalNetAmountLb.setText("0.00");
        finalNetAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(0, 0, 0)));
        finalNetAmountLb.setOpaque(true);
        getContentPane().add(finalNetAmountLb);
        finalNetAmountLb.setBounds(1140, 430, 90, 25);

        netGSTAmountLb.setBackground(new Color(249, 222, 249));
        netGSTAmountLb.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 16)); // NOI18N
        netGSTAmountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        netGSTAmountLb.setText("0.00");
        netGSTAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(0, 0, 0)));
        netGSTAmountLb.setOpaque(true);
        getContentPane().add(netGSTAmountLb);
        netGSTAmountLb.setBounds(1060, 430, 70, 25);

        // Index 0 is I.G.S.T. and index 1 is C.G.S.T.+S.G.S.T.; code selects them by position, so
        // the order is fixed.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "I.G.S.T.", "C.G.S.T.+S.G.S.T." }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jComboBox3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jComboBox3FocusLost(evt);
            }
        });
        jComboBox3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox3KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox3);
        jComboBox3.setBounds(1090, 460, 140, 20);

        gstLb6.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        gstLb6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb6.setText("R/O:");
        getContentPane().add(gstLb6);
        gstLb6.setBounds(910, 530, 170, 20);

        jLabel21.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel21.setText("GSTIN No.");
        getContentPane().add(jLabel21);
        jLabel21.setBounds(810, 37, 160, 13);

        jLabel20.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel20.setText("State Name");
        getContentPane().add(jLabel20);
        jLabel20.setBounds(480, 37, 180, 13);

        // billNoLb is read-only; setBillNo and openOldBill are the only writers of its text.
        billNoLb.setEditable(false);
        billNoLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        billNoLb.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(billNoLb);
        billNoLb.setBounds(65, 10, 90, 20);

        jLabel19.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel19.setText("Customer Name");
        getContentPane().add(jLabel19);
        jLabel19.setBounds(10, 37, 120, 13);

        stateNameCb.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        // Placeholder states, replaced by uploadStateName in the constructor.
        stateNameCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        stateNameCb.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                stateNameCbItemStateChanged(evt);
            }
        });
        stateNameCb.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                stateNameCbActionPerformed(evt);
            }
        });
        stateNameCb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                stateNameCbFocusLost(evt);
            }
        });
        stateNameCb.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                stateNameCbPropertyChange(evt);
            }
        });
        stateNameCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                stateNameCbKeyPressed(evt);
            }
        });
        getContentPane().add(stateNameCb);
        stateNameCb.setBounds(480, 50, 190, 20);

        jLabel22.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel22.setText("PAN No.");
        getContentPane().add(jLabel22);
        jLabel22.setBounds(970, 37, 150, 13);

        jLabel28.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel28.setText("Address");
        getContentPane().add(jLabel28);
        jLabel28.setBounds(260, 37, 70, 13);

        balAmtLb.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        balAmtLb.setForeground(new java.awt.Color(0, 0, 204));
        balAmtLb.setText("0");
        getContentPane().add(balAmtLb);
        balAmtLb.setBounds(1150, 10, 110, 20);

        jLabel12.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel12.setText("Customer A/C");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(400, 10, 100, 20);

        balAmtHeadingLb.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        balAmtHeadingLb.setForeground(new java.awt.Color(0, 0, 204));
        balAmtHeadingLb.setText("Bal. Amt. Rs.");
        getContentPane().add(balAmtHeadingLb);
        balAmtHeadingLb.setBounds(1080, 10, 70, 20);

        lastPurRateHeadingLb.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        lastPurRateHeadingLb.setForeground(new java.awt.Color(51, 51, 255));
        lastPurRateHeadingLb.setText("Pur. Rs.");
        getContentPane().add(lastPurRateHeadingLb);
        lastPurRateHeadingLb.setBounds(197, 90, 40, 20);

        lastPurRateLb.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        lastPurRateLb.setForeground(new java.awt.Color(51, 51, 255));
        lastPurRateLb.setText("0");
        getContentPane().add(lastPurRateLb);
        lastPurRateLb.setBounds(240, 90, 130, 20);

        currentStockHeadingLb.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        currentStockHeadingLb.setForeground(new java.awt.Color(255, 0, 0));
        currentStockHeadingLb.setText("Qty.");
        getContentPane().add(currentStockHeadingLb);
        currentStockHeadingLb.setBounds(380, 90, 30, 20);

        currentStockLb.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        currentStockLb.setForeground(new java.awt.Color(255, 0, 0));
        currentStockLb.setText("0");
        getContentPane().add(currentStockLb);
        currentStockLb.setBounds(405, 90, 110, 20);

        jLabel23.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel23.setText("Aadhar No.");
        getContentPane().add(jLabel23);
        jLabel23.setBounds(1110, 37, 170, 13);

        jLabel24.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel24.setText("Mobile No.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(680, 37, 120, 13);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 0, 0));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("#");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(670, 40, 10, 20);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 0, 0));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("#");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(1230, 505, 10, 20);

        jLabel29.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 0, 0));
        jLabel29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel29.setText("#");
        getContentPane().add(jLabel29);
        jLabel29.setBounds(1040, 0, 10, 20);

        jLabel30.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 0, 0));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel30.setText("#");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(1250, 90, 10, 20);

        // A background band. With a null layout, components added earlier are painted on top, so
        // bands added late sit behind the fields.
        jLabel16.setBackground(new Color(116, 245, 245));
        jLabel16.setOpaque(true);
        getContentPane().add(jLabel16);
        jLabel16.setBounds(0, 0, 1310, 80);

        gstLb7.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        gstLb7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb7.setText("Discount After GST(In Rs.):");
        getContentPane().add(gstLb7);
        gstLb7.setBounds(890, 510, 190, 20);

        roffAmtLb.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        roffAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        roffAmtLb.setText("0");
        getContentPane().add(roffAmtLb);
        roffAmtLb.setBounds(1090, 530, 140, 20);

        jLabel25.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel25.setText("Address");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(260, 37, 180, 13);

        jLabel15.setBackground(new Color(237, 255, 237));
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(0, 80, 1300, 70);

        // jPanel3 groups the receipt controls: cash received, balance, comments and the Receive
        // button.
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder(0));
        jPanel3.setLayout(null);

        balanceAmtLb.setBackground(new Color(248, 246, 246));
        balanceAmtLb.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        balanceAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        balanceAmtLb.setText("0");
        balanceAmtLb.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        balanceAmtLb.setOpaque(true);
        jPanel3.add(balanceAmtLb);
        balanceAmtLb.setBounds(260, 15, 70, 22);

        receiveCashTf.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        receiveCashTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                receiveCashTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                receiveCashTfFocusLost(evt);
            }
        });
        receiveCashTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                receiveCashTfKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                receiveCashTfKeyReleased(evt);
            }
        });
        jPanel3.add(receiveCashTf);
        receiveCashTf.setBounds(100, 15, 90, 22);

        jLabel26.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel26.setText("Comments");
        jPanel3.add(jLabel26);
        jLabel26.setBounds(10, 45, 80, 22);

        jLabel27.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel27.setText("Balance");
        jPanel3.add(jLabel27);
        jLabel27.setBounds(210, 15, 50, 22);

        receiveCashBtn.setMnemonic('r');
        receiveCashBtn.setText("Receive");
        receiveCashBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                receiveCashBtnActionPerformed(evt);
            }
        });
        receiveCashBtn.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                receiveCashBtnFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                receiveCashBtnFocusLost(evt);
            }
        });
        receiveCashBtn.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                receiveCashBtnKeyPressed(evt);
            }
        });
        jPanel3.add(receiveCashBtn);
        receiveCashBtn.setBounds(120, 75, 110, 30);

        commentsTf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                commentsTfActionPerformed(evt);
            }
        });
        commentsTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                commentsTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                commentsTfFocusLost(evt);
            }
        });
        commentsTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                commentsTfKeyPressed(evt);
            }
        });
        jPanel3.add(commentsTf);
        commentsTf.setBounds(100, 45, 230, 22);

        jLabel31.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel31.setText("Receive Cash");
        jPanel3.add(jLabel31);
        jLabel31.setBounds(10, 15, 80, 22);

        getContentPane().add(jPanel3);
        jPanel3.setBounds(580, 460, 290, 110);

        jLabel32.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 0, 0));
        jLabel32.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel32.setText("#");
        getContentPane().add(jLabel32);
        jLabel32.setBounds(1230, 455, 10, 20);

        jLabel33.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel33.setText("Total No. Of Items :");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 430, 110, 20);

        totalNoOfItemsLb.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        totalNoOfItemsLb.setForeground(new Color(0, 0, 255));
        totalNoOfItemsLb.setText("0");
        getContentPane().add(totalNoOfItemsLb);
        totalNoOfItemsLb.setBounds(123, 430, 50, 20);

        totalQtyLb.setBackground(new Color(146, 255, 255));
        totalQtyLb.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 14)); // NOI18N
        totalQtyLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        totalQtyLb.setText("0");
        totalQtyLb.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(0, 0, 0)));
        totalQtyLb.setOpaque(true);
        getContentPane().add(totalQtyLb);
        totalQtyLb.setBounds(470, 430, 50, 20);

        totalQtyUnitLb.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        totalQtyUnitLb.setText("Pcs");
        getContentPane().add(totalQtyUnitLb);
        totalQtyUnitLb.setBounds(525, 430, 60, 20);

        // Ticking the box asks for confirmation and then moves discount and GST to the bill total;
        // see jCheckBox1ActionPerformed.
        jCheckBox1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jCheckBox1.setText("Manage Discount & GST on total Sale Amount in last.");
        jCheckBox1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255, 204, 102)));
        jCheckBox1.setBorderPainted(true);
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(10, 450, 310, 20);

        DiscountOnBottomTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        DiscountOnBottomTf.setToolTipText("Enter Discount");
        DiscountOnBottomTf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DiscountOnBottomTfActionPerformed(evt);
            }
        });
        DiscountOnBottomTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                DiscountOnBottomTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                DiscountOnBottomTfFocusLost(evt);
            }
        });
        DiscountOnBottomTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountOnBottomTfKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                DiscountOnBottomTfKeyReleased(evt);
            }
        });
        getContentPane().add(DiscountOnBottomTf);
        DiscountOnBottomTf.setBounds(780, 430, 50, 25);

        DiscountOnBottomCb.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        DiscountOnBottomCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "%", "Rs." }));
        DiscountOnBottomCb.setToolTipText("Discount in % or Rs.");
        DiscountOnBottomCb.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DiscountOnBottomCbActionPerformed(evt);
            }
        });
        DiscountOnBottomCb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                DiscountOnBottomCbFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                DiscountOnBottomCbFocusLost(evt);
            }
        });
        DiscountOnBottomCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountOnBottomCbKeyPressed(evt);
            }
        });
        getContentPane().add(DiscountOnBottomCb);
        DiscountOnBottomCb.setBounds(830, 430, 45, 25);

        gstOnBottomCB.setBackground(new Color(255, 255, 102));
        gstOnBottomCB.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        // A single "0" placeholder; the constructor refills the list from tax_slab.
        gstOnBottomCB.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0" }));
        gstOnBottomCB.setToolTipText("Select GST");
        gstOnBottomCB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gstOnBottomCBActionPerformed(evt);
            }
        });
        gstOnBottomCB.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                gstOnBottomCBFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                gstOnBottomCBFocusLost(evt);
            }
        });
        gstOnBottomCB.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                gstOnBottomCBKeyPressed(evt);
            }
        });
        getContentPane().add(gstOnBottomCB);
        gstOnBottomCB.setBounds(1010, 430, 50, 25);

        gstLb8.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        gstLb8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb8.setText("Freight / Additional:");
        getContentPane().add(gstLb8);
        gstLb8.setBounds(910, 485, 170, 20);

        // jTextField1 holds the discount after GST. Enter here moves to the Save GR button, the
        // end of the bottom Enter chain.
        jTextField1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(1090, 510, 140, 20);

        jLabel34.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 0, 0));
        jLabel34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel34.setText("#");
        getContentPane().add(jLabel34);
        jLabel34.setBounds(1230, 480, 10, 20);

        pack();
    }
     /**
      * Enter starts the keyboard chain: bill date, account filter, account list, then the customer
      * fields or the barcode.
      */
     private void billDateTfKeyPressed(java.awt.event.KeyEvent evt) {
         
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)customerNameForFilterTf.requestFocus();
      
    }
     /**
      * keyPressed runs before the character is inserted, so the first non-Enter key clears the
      * "Customer Name" placeholder, and that same key's character then lands in the emptied field.
      * The comparison ignores case.
      */
     private void customerNameTfKeyPressed(java.awt.event.KeyEvent evt) {
         
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
           addressTf.requestFocus();
       else if(customerNameTf.getText().equalsIgnoreCase("customer Name"))
       {
          customerNameTf.setText("");
          customerNameTf.setForeground(Color.black);
       } 
    }        
    private void customerNameTfKeyReleased(java.awt.event.KeyEvent evt) {
                 
           
    }   
       /**
        * Enter with text present goes to ItemNameTf when the whole text is still selected, as
        * after focus entry; after a new scan or typing it goes to QtyTf. Either way
        * setItemByBarcode then lists the matching items, and an empty field goes straight to
        * ItemNameTf.
        */
       private void BarcodeTfKeyPressed(java.awt.event.KeyEvent evt) {
    if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
        if(!BarcodeTf.getText().trim().equals(""))
        {
            
            if(BarcodeTf.getText().equalsIgnoreCase(BarcodeTf.getSelectedText()))ItemNameTf.requestFocus();
             else
            QtyTf.requestFocus();
             setItemByBarcode();
        }
         else ItemNameTf.requestFocus();
      }    
    }                                          
    /**
     * Reruns the name search on every key release, so each keystroke narrows ItemNameCb to items
     * containing all the typed words.
     */
    private void ItemNameTfKeyReleased(java.awt.event.KeyEvent evt) {                                       
       setItemByItemName();
    }       
     
    private void QtyTfFocusGained(java.awt.event.FocusEvent evt) {                                  
       QtyTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
       QtyTf.selectAll();
    }                                 

    private void ItemNameCbActionPerformed(java.awt.event.ActionEvent evt) {                                           

    } 
    /**
     * This runs for both the deselect and the select event of every change, and while the list is
     * being cleared the selected item is null; the resulting exception ends in the catch below.
     * Result columns in order: item_nm, mrp, mrp_per_unit, Barcode, cat_nm, discount,
     * discount_type, hsn_code, gst_pc.
     */
    private void ItemNameCbItemStateChanged(java.awt.event.ItemEvent evt) {                                           

     try
     {
        UnitCb.removeAllItems();
        String search="select item_nm,mrp,mrp_per_unit,Barcode,cat_nm,discount,discount_type,hsn_code,gst_pc from master_item where "
                + "item_nm='"+ItemNameCb.getSelectedItem().toString().replace("'","''")+"'";

        String[][] ptnm=Utility.getInformationDD(search,9); 
        if(ptnm.length>0){
          GSTTf.setText(ptnm[0][8]);
          // In the discount-on-total mode a line carries no GST of its own, so the item's slab is
          // shown as 0.
          if(jCheckBox1.isSelected()) GSTTf.setText("0");
        hsnCodeTf.setText(ptnm[0][7]);
        BarcodeTf.setText(ptnm[0][3]);
        MrpTf.setText(ptnm[0][1]);
        MrpUnitLb.setText(ptnm[0][2]);
        CategoryNameLb.setText(ptnm[0][4]);
         // Adding to the emptied UnitCb selects this unit, which runs setMrp. The quantity is then
         // reset to 1, and the item's stored discount is filled in.
         UnitCb.addItem(ptnm[0][2]);
       QtyTf.setText("1");
       DiscountTf.setText(ptnm[0][5]);
       // Any discount type other than "Rs." (case ignored) leaves index 0 selected.
       DiscountCb.setSelectedIndex(0);
         if(ptnm[0][6].equalsIgnoreCase("Rs."))
       DiscountCb.setSelectedIndex(1);
        }
                
         
          // The item's last rate and stock are read on the event thread, after this change.
        SSTh=new SomeSettingThread();
        javax.swing.SwingUtilities.invokeLater(SSTh);
        
       
        
    }catch(Exception ex)
    {
        System.out.println("error in itemstatechanged function1..."+ex);
    }
    }  
     /**
      * Enter moves from the name search to the result list, where the arrow keys pick an item.
      */
     private void ItemNameTfKeyPressed(java.awt.event.KeyEvent evt) {
         if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
         {
             
             ItemNameCb.requestFocus();
         }
         
       
    }  
      /**
       * Enter accepts the highlighted item and moves to the quantity field.
       */
      private void ItemNameCbKeyPressed(java.awt.event.KeyEvent evt) {
         if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
         {
           QtyTf.requestFocus();
         }
    }   
      /**
       * Enter moves on to the rate and skips UnitCb; the unit can still be changed with the mouse.
       */
      private void QtyTfKeyPressed(java.awt.event.KeyEvent evt) {
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
         {
           MrpTf.requestFocus();
         }
       
    }                                
  /**
   * Enter in the unit list also moves on to the rate field.
   */
  private void UnitCbKeyPressed(java.awt.event.KeyEvent evt) {                                  
    if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
         {
           MrpTf.requestFocus();
         }
    }                                 

    /**
     * Drops one trailing character whenever Utility.isDouble rejects the text; for example, "12a"
     * becomes "12". Only one character goes per key release, so a pasted "1x2y" becomes "1x2" and
     * stays invalid. On an empty field the substring call throws and the catch leaves the text as
     * it is.
     */
    private void QtyTfKeyReleased(java.awt.event.KeyEvent evt) {                                  
 if(!Utility.isDouble(QtyTf.getText()))
     {
         
         try
         {
             QtyTf.setText(QtyTf.getText().substring(0,QtyTf.getText().length()-1));
         }catch(Exception ex)
         {
             System.out.println("error...but no problem");
         }
     }
    }                                 

    /**
     * Clicking Add validates the entry fields and appends a row, through setInTable.
     */
    private void AddBtnActionPerformed(java.awt.event.ActionEvent evt) {                                       
        setInTable();
    }                                      

    private void BarcodeTfFocusGained(java.awt.event.FocusEvent evt) {                                      
         BarcodeTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
         BarcodeTf.selectAll();
        
         
    } 
    
     private void AddBtnKeyPressed(java.awt.event.KeyEvent evt) {
                                   
        if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
        {
            setInTable();
        }
    }                                  

    /**
     * A unit change loads the rate for that unit through setMrp; units other than pcs, pkt, box
     * and bori leave the rate unchanged.
     */
    private void UnitCbItemStateChanged(java.awt.event.ItemEvent evt) {    
        setMrp();   

    }                                      

    private void MrpTfActionPerformed(java.awt.event.ActionEvent evt) {                                      

    }                                     

    private void UnitCbActionPerformed(java.awt.event.ActionEvent evt) {                                       

    }                                      

    /**
     * Marks the save as deliberate, so saveData may overwrite an opened bill after confirmation.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {     
       isPressedUpdateButton=true;
       saveData();
    }       
    /**
     * Stores the GST type in last_used, saves when rows exist, then closes the frame. For an
     * opened bill saveData returns without writing, because the Save GR flag is not set. The frame
     * is disposed whatever saveData returns, even after it has shown an error.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {  
       Utility.saveInformation("update last_used set last_used_gst_cashsale='"+jComboBox3.getSelectedItem() +"'");
        if(dtm.getRowCount()>0)
        saveData();
        jDialog2.dispose();
          dispose();
    }      
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {       
       clearScreen();
   
    }            

    /**
     * The modifier test is an exact match, so a right click with Shift or Ctrl held shows no menu.
     * Right-clicking an unselected row selects only that row; right-clicking inside the current
     * selection keeps it, so Delete then removes every selected row.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {      
    
        if(evt.getModifiers()==InputEvent.BUTTON3_MASK)
        {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1,evt.getX(),evt.getY());
        }

    }                                   

    /**
     * Deletes after a Yes answer; No or closing the dialog leaves the table unchanged.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {    
        int res=JOptionPane.showConfirmDialog(this,"Delete information?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);                        
        if(res==JOptionPane.YES_OPTION)
        {
            deleteItemEntryFromTable();
        }
    }                                        

    /**
     * After a Yes answer, the selected row is moved back into the entry fields and removed from
     * the table.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int res=JOptionPane.showConfirmDialog(this,"Edit information?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE); 
        if(res==JOptionPane.YES_OPTION)
        {
            updateItemEntryFromTable();
        }

    }                                          

    /**
     * Rate input gets the same one-character trim as the quantity field: "45.5x" becomes "45.5".
     */
    private void MrpTfKeyReleased(java.awt.event.KeyEvent evt) {                                  
        if(!Utility.isDouble(MrpTf.getText()))
     {
         
         try
         {
             MrpTf.setText(MrpTf.getText().substring(0,MrpTf.getText().length()-1));
         }catch(Exception ex)
         {
             System.out.println("error...but no problem");
         }
     }

    }                                 

    /**
     * In the discount-on-total mode the line discount fields are disabled, so Enter jumps straight
     * to the Add button.
     */
    private void MrpTfKeyPressed(java.awt.event.KeyEvent evt) {                                  
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
         {
           if(jCheckBox1.isSelected())AddBtn.requestFocus();
           else
           DiscountTf.requestFocus();
         }
    }                                 

    private void AddBtnFocusLost(java.awt.event.FocusEvent evt) {                                 
         AddBtn.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
         
    }                                

    private void MrpTfFocusLost(java.awt.event.FocusEvent evt) {                                
         MrpTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }  

    private void MrpTfFocusGained(java.awt.event.FocusEvent evt) {                                  
        MrpTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
       MrpTf.selectAll();
    }  

    private void QtyTfFocusLost(java.awt.event.FocusEvent evt) {                                
         QtyTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
        
    }                               

    private void hsnCodeTfFocusLost(java.awt.event.FocusEvent evt) {                                    
    
    }                                   

    private void ItemNameCbFocusLost(java.awt.event.FocusEvent evt) {                                   
         ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void ItemNameCbFocusGained(java.awt.event.FocusEvent evt) {                                       
         ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    private void ItemNameTfFocusLost(java.awt.event.FocusEvent evt) {                                   
         ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void ItemNameTfFocusGained(java.awt.event.FocusEvent evt) {                                       
         ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    private void BarcodeTfFocusLost(java.awt.event.FocusEvent evt) {                                    
         BarcodeTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                   

    /**
     * While the "PAN No." placeholder is showing, the caret goes to the start instead of selecting
     * the text; the first key press then clears the placeholder in panNoTfKeyPressed. The other
     * customer fields use the same pattern with their own placeholders.
     */
    private void panNoTfFocusGained(java.awt.event.FocusEvent evt) {                                    
        panNoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
        if(panNoTf.getText().equalsIgnoreCase("pan no."))
            panNoTf.setCaretPosition(0);
        else
        panNoTf.selectAll();
    }                                   

    private void gstinNoTfFocusGained(java.awt.event.FocusEvent evt) {                                      
          gstinNoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
          if(gstinNoTf.getText().equalsIgnoreCase("gstIN no."))
            gstinNoTf.setCaretPosition(0);
        else
          gstinNoTf.selectAll();
    }                                     

    private void mobileNoTfFocusGained(java.awt.event.FocusEvent evt) {                                       
         mobileNoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
         if(mobileNoTf.getText().equalsIgnoreCase("mobile no."))
            mobileNoTf.setCaretPosition(0);
        else
         mobileNoTf.selectAll();
    }                                      

    private void addressTfFocusGained(java.awt.event.FocusEvent evt) {                                      
         addressTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
         if(addressTf.getText().equalsIgnoreCase("address"))
            addressTf.setCaretPosition(0);
        else
          addressTf.selectAll();
    }                                     

    private void jTextField4FocusLost(java.awt.event.FocusEvent evt) {                                      
          jTextField4.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                     

    private void jTextField4FocusGained(java.awt.event.FocusEvent evt) {                                       
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    private void jComboBox3FocusLost(java.awt.event.FocusEvent evt) {                                     
         jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                    

    private void jComboBox3FocusGained(java.awt.event.FocusEvent evt) {                                       
        jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    /**
     * Enter on the GST type moves on to freight.
     */
    private void jComboBox3KeyPressed(java.awt.event.KeyEvent evt) {                                      
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)jTextField4.requestFocus();
    }                                     

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {                                   
          jButton4.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {                                     
          jButton4.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                    

    private void jButton6FocusLost(java.awt.event.FocusEvent evt) {                                   
          jButton6.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void jButton6FocusGained(java.awt.event.FocusEvent evt) {                                     
         jButton6.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                    

    private void jButton5FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton5.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void jButton5FocusGained(java.awt.event.FocusEvent evt) {                                     
         jButton5.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                    

    private void jButton3FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    /**
     * The Save GR button gets a green focus border; every other focused control gets red.
     */
    private void jButton3FocusGained(java.awt.event.FocusEvent evt) {                                     
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(0,255,0),2));
    }                                    

    private void AddBtnFocusGained(java.awt.event.FocusEvent evt) {                                   
          AddBtn.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                  

    /**
     * Enter moves from PAN to Aadhar number, and any other key clears the "PAN No." placeholder
     * first.
     */
    private void panNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                   
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
           aadharNoTf.requestFocus();
       }
        else if(panNoTf.getText().equalsIgnoreCase("PAN No."))
       {
          panNoTf.setText("");
          panNoTf.setForeground(Color.black);
       } 
    }                                  

    /**
     * Enter moves from GSTIN to PAN, and any other key clears the "GSTIN No." placeholder first.
     */
    private void gstinNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                     
        if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
            panNoTf.requestFocus();
         else if(gstinNoTf.getText().equalsIgnoreCase("GSTIN No."))
       {
          gstinNoTf.setText("");
          gstinNoTf.setForeground(Color.black);
       } 
    }                                    

    /**
     * Enter moves from mobile number to GSTIN, and any other key clears the "Mobile No."
     * placeholder first.
     */
    private void mobileNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                      
        if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
            gstinNoTf.requestFocus();
         else if(mobileNoTf.getText().equalsIgnoreCase("Mobile No."))
       {
          mobileNoTf.setText("");
          mobileNoTf.setForeground(Color.black);
       } 
    }                                     

    /**
     * Enter moves from address to the state list, and any other key clears the "Address"
     * placeholder first.
     */
    private void addressTfKeyPressed(java.awt.event.KeyEvent evt) {                                     
        if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
            stateNameCb.requestFocus();
         else if(addressTf.getText().equalsIgnoreCase("Address"))
       {
          addressTf.setText("");
          addressTf.setForeground(Color.black);
       } 
    }                                    

    private void customerNameTfFocusLost(java.awt.event.FocusEvent evt) {                                         
          customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                        

    private void customerNameTfFocusGained(java.awt.event.FocusEvent evt) {                                           
          customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
          if(customerNameTf.getText().equalsIgnoreCase("customer name"))
            customerNameTf.setCaretPosition(0);
        else
          customerNameTf.selectAll();
    }                                          

    /**
     * Enter on the HSN field moves to quantity; the field itself is read-only.
     */
    private void hsnCodeTfKeyPressed(java.awt.event.KeyEvent evt) {                                     
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)QtyTf.requestFocus();
    }                                    

    private void hsnCodeTfFocusGained(java.awt.event.FocusEvent evt) {                                      
       hsnCodeTf.selectAll();
    }                                     

    private void billDateTfFocusLost(java.awt.event.FocusEvent evt) {                                     
          billDateTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                    

    /**
     * Putting the caret at position 0 lets typing overwrite the masked date from its first digit.
     */
    private void billDateTfFocusGained(java.awt.event.FocusEvent evt) {                                       
        billDateTf.setCaretPosition(0);
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    private void addressTfFocusLost(java.awt.event.FocusEvent evt) {                                    
       addressTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                   

    private void mobileNoTfFocusLost(java.awt.event.FocusEvent evt) {                                     
        mobileNoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                    

    private void gstinNoTfFocusLost(java.awt.event.FocusEvent evt) {                                    
        gstinNoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                   

    private void panNoTfFocusLost(java.awt.event.FocusEvent evt) {                                  
        panNoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                 

    private void aadharNoTfFocusLost(java.awt.event.FocusEvent evt) {                                     
       aadharNoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                    

    /**
     * Closing from the title bar stores the GST type only when rows exist, and it does not save
     * the bill.
     */
    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {                                          
        if(dtm.getRowCount()>0)Utility.saveInformation("update last_used set last_used_gst_cashsale='"+jComboBox3.getSelectedItem() +"'");

    }                                         

    /**
     * Enter on the Aadhar field ends the customer chain at the barcode field, where item entry
     * begins.
     */
    private void aadharNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                      
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
           BarcodeTf.requestFocus();
       }
        else if(aadharNoTf.getText().equalsIgnoreCase("Aadhar No."))
       {
          aadharNoTf.setText("");
          aadharNoTf.setForeground(Color.black);
       } 
    }                                     

    private void aadharNoTfFocusGained(java.awt.event.FocusEvent evt) {                                       
         aadharNoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
          if(aadharNoTf.getText().equalsIgnoreCase("aadhar no."))
            aadharNoTf.setCaretPosition(0);
        else
         aadharNoTf.selectAll();
    }                                      

    /**
     * Enter on Close does the same as clicking it: store the GST type, save if rows exist,
     * dispose.
     */
    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {                                    
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER) { 
          Utility.saveInformation("update last_used set last_used_gst_cashsale='"+jComboBox3.getSelectedItem() +"'");
            if(dtm.getRowCount()>0)
               saveData();
        jDialog2.dispose();
          dispose();
    }
    }                                   

    private void jButton5KeyPressed(java.awt.event.KeyEvent evt) {                                    
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER) clearScreen();
    }                                   

    private void jButton3KeyPressed(java.awt.event.KeyEvent evt) {                                   
         if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
             isPressedUpdateButton=true;
         saveData();
         }
       
    }                                  

    /**
     * Asks for the number to print, pre-filled with the current one. Cancel returns null and
     * prints nothing; any other text, even a number that does not exist, goes to
     * Utility.saleGRBillPrinting.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                                        
        String currentbillno=billNoLb.getText();
        String y=JOptionPane.showInputDialog(this,"Please Enter your Bill No.",currentbillno);
        if(y!=null)
        {
           boolean oldBillDetailPrint=false;
           Utility.saleGRBillPrinting(y,oldBillDetailPrint);
        }
    }                                                       

    /**
     * Enter on freight moves to the discount after GST.
     */
    private void jTextField4KeyPressed(java.awt.event.KeyEvent evt) {                                       
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)jTextField1.requestFocus();
    }                                      

    /**
     * Trims a trailing non-numeric character, then recomputes totals, round-off and balance on
     * every key release.
     */
    private void jTextField4KeyReleased(java.awt.event.KeyEvent evt) {                                        
       if(!Utility.isDouble(jTextField4.getText()))
     {
         
         try
         {
             jTextField4.setText(jTextField4.getText().substring(0,jTextField4.getText().length()-1));
         }catch(Exception ex)
         {
             System.out.println("error...but no problem");
         }
     }
      netamt();
    }                                       

    /**
     * Enter loads the chosen account into the customer fields and closes the picker. The query
     * columns are party_name, address, phone, gstno, panno and aadharno, in that order. Key code
     * 27 is Escape, which closes the picker without copying anything.
     */
    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {     
      
        if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
        {
            //step 1 extract full information
         
            String p_name=""+jComboBox4.getSelectedItem();
            String st1="select party_name,address,phone,gstno,panno,aadharno from "
               + "Account_master where party_name='"+p_name.replace("'","''")+"'";
         String[][] load1=Utility.getInformationDD(st1, 6);

             customerNameTf.setForeground(Color.black); customerNameTf.setText(load1[0][0]);
        addressTf.setForeground(Color.black);addressTf.setText(load1[0][1]);
         mobileNoTf.setForeground(Color.black);mobileNoTf.setText(load1[0][2]);
        gstinNoTf.setForeground(Color.black);
        gstinNoTf.setText(load1[0][3]);
         panNoTf.setForeground(Color.black);
         panNoTf.setText(load1[0][4]);
          aadharNoTf.setForeground(Color.black);
         
        aadharNoTf.setText(load1[0][5]);
                
        jDialog1.dispose();
        }
        if(evt.getKeyCode()==27)
        {
           jDialog1.dispose();
        }
    }                                     

    /**
     * The same account copy as the Enter path of jButton2KeyPressed; keep the two in step.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {    
        String p_name=""+jComboBox4.getSelectedItem();
            String st1="select party_name,address,phone,gstno,panno,aadharno from "
               + "Account_master where party_name='"+p_name.replace("'","''")+"'";
           String[][] load1=Utility.getInformationDD(st1, 6);
  

   customerNameTf.setForeground(Color.black); customerNameTf.setText(load1[0][0]);
        addressTf.setForeground(Color.black);addressTf.setText(load1[0][1]);
         mobileNoTf.setForeground(Color.black);mobileNoTf.setText(load1[0][2]);
        gstinNoTf.setForeground(Color.black);
        gstinNoTf.setText(load1[0][3]);
         panNoTf.setForeground(Color.black);
         panNoTf.setText(load1[0][4]);
          aadharNoTf.setForeground(Color.black);
         
        aadharNoTf.setText(load1[0][5]);
        
        jDialog1.dispose();
      
      
    }                                    


    
    
    
    /**
     * Enter moves to OK, and Escape closes the picker without copying anything.
     */
    private void jComboBox4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox4KeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            jButton2.requestFocus();
        }
        if(evt.getKeyCode()==evt.VK_ESCAPE){
            jDialog1.dispose();
        }
    }//GEN-LAST:event_jComboBox4KeyPressed

    private void jDialog1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jDialog1KeyPressed
        
    }//GEN-LAST:event_jDialog1KeyPressed

    private void jComboBox4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox4FocusGained
        jComboBox4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jComboBox4FocusGained

    private void jComboBox4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox4FocusLost
        jComboBox4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jComboBox4FocusLost

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton2FocusLost

    /**
     * keyPressed runs before Enter inserts its newline. So a first Enter on non-empty text only
     * starts a new line; an Enter when the text already ends in a newline removes that one
     * trailing newline and hides the dialog. On empty text, Enter hides the dialog at once.
     */
    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
        if(evt.getKeyCode()==evt.VK_ESCAPE){
            jDialog2.setVisible(false);
        }else if(evt.getKeyCode()==evt.VK_ENTER){
            if(jTextArea1.getText().length()==0){
                jTextArea1.setText("");
                jDialog2.setVisible(false);
            }else{
                if(jTextArea1.getText().substring(jTextArea1.getText().length()-1,jTextArea1.getText().length()).equals("\n")){
                    jTextArea1.setText(jTextArea1.getText().substring(0,jTextArea1.getText().length()-1));
                    jDialog2.setVisible(false);
                }
            }
        }
    }//GEN-LAST:event_jTextArea1KeyPressed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Cancel returns null and does nothing. An empty entry still goes to openOldBill; only a bill
     * found turns on editing.
     */
    private void openOldBillBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_openOldBillBtnActionPerformed
        String billno = JOptionPane.showInputDialog(this,"Enter Old Bill No.","");
        if(billno != null && openOldBill(billno)){
            isEditingMode=true;
            
            // As in the constructor, a non-cash account on the opened bill gets its balance label
            // shown and filled.
            if (!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash")) {
                balAmtHeadingLb.setVisible(true);
                balAmtLb.setVisible(true);
                setOldBalance();
            }
        }
    }//GEN-LAST:event_openOldBillBtnActionPerformed

    /**
     * Each activation of the frame sends focus back to the bill date, wherever it was before.
     */
    private void formInternalFrameActivated(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameActivated
        billDateTf.requestFocus();
    }//GEN-LAST:event_formInternalFrameActivated

    private void jButton6KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton6KeyPressed
        if(evt.getKeyCode() == evt.VK_ENTER){
            String currentbillno = billNoLb.getText();
            String y = JOptionPane.showInputDialog(this,"Please Enter your Bill No.",currentbillno);
            if(y!=null){
                boolean oldBillDetailPrint = false;
                Utility.saleGRBillPrinting(y,oldBillDetailPrint);
            }
        }
    }//GEN-LAST:event_jButton6KeyPressed

    /**
     * Enter on the line discount moves to its %/Rs. choice.
     */
    private void DiscountTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountTfKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            DiscountCb.requestFocus();
        }
    }//GEN-LAST:event_DiscountTfKeyPressed

    /**
     * Enter on the discount type moves to the Add button, the last step before the line is added.
     */
    private void DiscountCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountCbKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            AddBtn.requestFocus();
        }
    }//GEN-LAST:event_DiscountCbKeyPressed

    /**
     * Enter on the state moves on to the mobile number.
     */
    private void stateNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_stateNameCbKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            mobileNoTf.requestFocus();
        }
    }//GEN-LAST:event_stateNameCbKeyPressed

    /**
     * Same state as the home state selects CGST+SGST, any other state IGST. The empty catch covers
     * the null selection while the list is cleared or refilled.
     */
    private void stateNameCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_stateNameCbActionPerformed
        try {
            if(statenameInDB.equalsIgnoreCase(stateNameCb.getSelectedItem().toString())){
                jComboBox3.setSelectedIndex(1);
            }else{
                jComboBox3.setSelectedIndex(0);
            }
        } catch (Exception ex) {
            
        }
    }//GEN-LAST:event_stateNameCbActionPerformed

    private void stateNameCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_stateNameCbFocusLost
    }//GEN-LAST:event_stateNameCbFocusLost

    private void stateNameCbItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_stateNameCbItemStateChanged
    }//GEN-LAST:event_stateNameCbItemStateChanged

    private void stateNameCbPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_stateNameCbPropertyChange
        
    }//GEN-LAST:event_stateNameCbPropertyChange

    private void customerNameForFilterTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameForFilterTfFocusGained
        customerNameForFilterTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if(customerNameForFilterTf.getText().equalsIgnoreCase("customer name")){
            customerNameForFilterTf.setCaretPosition(0);
        }else{
            customerNameForFilterTf.selectAll();
        }
    }//GEN-LAST:event_customerNameForFilterTfFocusGained

    private void customerNameForFilterTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameForFilterTfFocusLost
        customerNameForFilterTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_customerNameForFilterTfFocusLost

    /**
     * Only the exact placeholder "A/C Name", ignoring case, is cleared on the first key.
     * clearScreen leaves this field empty instead.
     */
    private void customerNameForFilterTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameForFilterTfKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            customerNameCb.requestFocus();
        }else if(customerNameForFilterTf.getText().equalsIgnoreCase("A/C Name")){
            customerNameForFilterTf.setText("");
            customerNameForFilterTf.setForeground(java.awt.Color.black);
        }
    }//GEN-LAST:event_customerNameForFilterTfKeyPressed

    /**
     * Opens the list and refilters it on every key release. Deleting the filter back to empty
     * reselects CASH.
     */
    private void customerNameForFilterTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameForFilterTfKeyReleased
        customerNameCb.setPopupVisible(true);
        setPartyName();
        if(customerNameForFilterTf.getText().length()==0){
            customerNameCb.setSelectedItem("CASH");
        }
    }//GEN-LAST:event_customerNameForFilterTfKeyReleased

    /**
     * Runs when the account list closes. It fills or clears the customer fields through
     * fetchPANAndAadhar; CASH then takes the state from the setting_details row with fororder 24
     * and hides the balance, and any other account shows its balance from setOldBalance.
     */
    private void customerNameCbPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_customerNameCbPopupMenuWillBecomeInvisible
        fetchPANAndAadhar();

        if(customerNameCb.getSelectedItem().toString().equalsIgnoreCase("Cash")){
            balAmtHeadingLb.setVisible(false);
            balAmtLb.setVisible(false);
            balAmtLb.setText("0");
            String str = Utility.getSingleValue("select field_value from setting_details where fororder=24");
            stateNameCb.setSelectedItem(str);
        }else{
            balAmtHeadingLb.setVisible(true);
            balAmtLb.setVisible(true);
            balAmtLb.setText("0");
            setOldBalance();
        }
    }//GEN-LAST:event_customerNameCbPopupMenuWillBecomeInvisible

    private void customerNameCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_customerNameCbActionPerformed
        
    }//GEN-LAST:event_customerNameCbActionPerformed

    /**
     * Focusing the account list opens its popup, so the arrow keys move through the accounts at
     * once.
     */
    private void customerNameCbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusGained
        customerNameCb.setPopupVisible(true);
        customerNameCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));  
    }//GEN-LAST:event_customerNameCbFocusGained

    private void customerNameCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusLost
        customerNameCb.setPopupVisible(false);
        customerNameCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_customerNameCbFocusLost

    /**
     * Enter on CASH moves to the walk-in customer fields for manual entry. An account already has
     * its details filled and locked by fetchPANAndAadhar, so Enter skips to the barcode.
     */
    private void customerNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameCbKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            if(customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash")){
                customerNameTf.requestFocus();
            }else{
                BarcodeTf.requestFocus();
            }
        }
    }//GEN-LAST:event_customerNameCbKeyPressed

    /**
     * Enter on the cash received moves to the comments.
     */
    private void receiveCashTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashTfKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            commentsTf.requestFocus();
        }
    }//GEN-LAST:event_receiveCashTfKeyPressed

    /**
     * Trims non-numeric input as elsewhere, then recomputes so balanceAmtLb follows each
     * keystroke.
     */
    private void receiveCashTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashTfKeyReleased
        if(Utility.isDouble(receiveCashTf.getText())== false){
            try {
                receiveCashTf.setText(receiveCashTf.getText().substring(0,receiveCashTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }//GEN-LAST:event_receiveCashTfKeyReleased

    /**
     * A receipt is accepted only while the table holds rows; otherwise an error is shown.
     */
    private void receiveCashBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_receiveCashBtnActionPerformed
        if(dtm.getRowCount()>0){
            updateReceivePayment();
        }else{
            JOptionPane.showMessageDialog(this, "No Bill found.", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_receiveCashBtnActionPerformed

    private void receiveCashBtnKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashBtnKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            if(dtm.getRowCount()>0){
                updateReceivePayment();
            }else{
                JOptionPane.showMessageDialog(this, "No Bill found.", "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_receiveCashBtnKeyPressed

    private void commentsTfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_commentsTfActionPerformed
        
    }//GEN-LAST:event_commentsTfActionPerformed

    /**
     * Enter on the comments moves to the Receive button.
     */
    private void commentsTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_commentsTfKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            receiveCashBtn.requestFocus();
        }
    }//GEN-LAST:event_commentsTfKeyPressed

    private void receiveCashTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashTfFocusGained
        receiveCashTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));        
    }//GEN-LAST:event_receiveCashTfFocusGained

    private void commentsTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_commentsTfFocusGained
        commentsTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_commentsTfFocusGained

    private void receiveCashBtnFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashBtnFocusGained
        receiveCashBtn.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_receiveCashBtnFocusGained

    private void receiveCashTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashTfFocusLost
        receiveCashTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_receiveCashTfFocusLost

    private void commentsTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_commentsTfFocusLost
        commentsTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_commentsTfFocusLost

    private void receiveCashBtnFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashBtnFocusLost
        receiveCashBtn.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_receiveCashBtnFocusLost

    /**
     * Ticking and answering Yes resets the bottom fields, shows them, locks the line discount and
     * strips every row of its discount and GST. Example: a row with sale amount 200, 10% off, 180
     * net and 12% GST of 21.60 becomes amount 200, GST 0.00, payable 200. Answering No unticks the
     * box. Unticking hides and resets the bottom controls only; row values stay as they are, and
     * totals are not recomputed here.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if(jCheckBox1.isSelected()){
            int res = JOptionPane.showConfirmDialog(this,"Are you sure?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if(res == JOptionPane.YES_OPTION){
                DiscountOnBottomTf.setText("0");
                DiscountOnBottomCb.setSelectedIndex(0);
                gstOnBottomCB.setSelectedIndex(0);
                DiscountOnBottomTf.setVisible(true);
                DiscountOnBottomCb.setVisible(true);
                gstOnBottomCB.setVisible(true);
                DiscountTf.setEditable(false);
                DiscountCb.setEnabled(false);

                for(int i=0;i<dtm.getRowCount();i++){
                    jTable1.setValueAt("",i,10);
                    jTable1.setValueAt("",i,11);
                    jTable1.setValueAt("",i,12);
                    jTable1.setValueAt("0",i,14);
                    jTable1.setValueAt("0.00",i,15);
                    jTable1.setValueAt(jTable1.getValueAt(i,9).toString(),i,13);
                    jTable1.setValueAt(jTable1.getValueAt(i,9).toString(),i,16);
                }
                netamt();
            }
            else{
                jCheckBox1.setSelected(false);
            }
        }else{
            DiscountOnBottomTf.setText("0");
            DiscountOnBottomCb.setSelectedIndex(0);
            gstOnBottomCB.setSelectedIndex(0);
            DiscountOnBottomTf.setVisible(false);
            DiscountOnBottomCb.setVisible(false);
            gstOnBottomCB.setVisible(false);
            DiscountTf.setEditable(true);
            DiscountCb.setEnabled(true);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void DiscountOnBottomTfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfActionPerformed
       
    }//GEN-LAST:event_DiscountOnBottomTfActionPerformed

    private void DiscountOnBottomTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfFocusGained
        DiscountOnBottomTf.selectAll();
        DiscountOnBottomTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_DiscountOnBottomTfFocusGained

    private void DiscountOnBottomTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfFocusLost
        DiscountOnBottomTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_DiscountOnBottomTfFocusLost

    private void DiscountOnBottomTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            DiscountOnBottomCb.requestFocus();
        }
    }//GEN-LAST:event_DiscountOnBottomTfKeyPressed

    /**
     * Trims non-numeric input, then recomputes, so the bottom discount updates the totals as it is
     * typed.
     */
    private void DiscountOnBottomTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfKeyReleased
        if (Utility.isDouble(DiscountOnBottomTf.getText()) == false) {
            try {
                DiscountOnBottomTf.setText(DiscountOnBottomTf.getText().substring(0, DiscountOnBottomTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }//GEN-LAST:event_DiscountOnBottomTfKeyReleased

    /**
     * Switching between % and Rs. recomputes the bottom discount from the same value.
     */
    private void DiscountOnBottomCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbActionPerformed
        netamt();
    }//GEN-LAST:event_DiscountOnBottomCbActionPerformed

    private void DiscountOnBottomCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            gstOnBottomCB.requestFocus();
        }
    }//GEN-LAST:event_DiscountOnBottomCbKeyPressed

    /**
     * Applies the chosen slab to every row's column 13 amount. Example: 250.00 at 18 gives GST
     * 45.00 and payable 295.00, rounded half-down on the exact binary double. A slab that is not
     * an integer fails Integer.parseInt, and the empty catch then leaves the rows unchanged.
     */
    private void gstOnBottomCBActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_gstOnBottomCBActionPerformed
        try {
            Integer gst = Integer.parseInt(gstOnBottomCB.getSelectedItem().toString());

            for (int i = 0; i < dtm.getRowCount(); i++) {
                jTable1.setValueAt("", i, 10);
                jTable1.setValueAt("", i, 11);
                jTable1.setValueAt("", i, 12);
                jTable1.setValueAt("" + gst, i, 14);
                double gstamt = (Double.valueOf(jTable1.getValueAt(i, 13).toString()) * gst) / 100;
                double payamt = Double.valueOf(jTable1.getValueAt(i, 13).toString()) + gstamt;
                jTable1.setValueAt("" + (new BigDecimal(gstamt).setScale(2, BigDecimal.ROUND_HALF_DOWN)), i, 15);
                jTable1.setValueAt("" + (new BigDecimal(payamt).setScale(2, BigDecimal.ROUND_HALF_DOWN)), i, 16);
            }
            netamt();
        } catch (Exception ex) {
         
        }
    }//GEN-LAST:event_gstOnBottomCBActionPerformed

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField1FocusLost

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField1FocusGained

    /**
     * Enter on the discount after GST moves to Save GR, so the last bottom field leads straight to
     * saving.
     */
    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jButton3.requestFocus();
        }
    }//GEN-LAST:event_jTextField1KeyPressed

    /**
     * Trims non-numeric input, then recomputes the totals, round-off and balance.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
        if(Utility.isDouble(jTextField1.getText())== false){
            try {
                jTextField1.setText(jTextField1.getText().substring(0,jTextField1.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }//GEN-LAST:event_jTextField1KeyReleased

    /**
     * Enter on the bottom GST slab moves to the GST type.
     */
    private void gstOnBottomCBKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_gstOnBottomCBKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jComboBox3.requestFocus();
        }
    }//GEN-LAST:event_gstOnBottomCBKeyPressed

    private void DiscountOnBottomCbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbFocusGained
        DiscountOnBottomCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_DiscountOnBottomCbFocusGained

    private void gstOnBottomCBFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_gstOnBottomCBFocusGained
        gstOnBottomCB.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_gstOnBottomCBFocusGained

    private void DiscountOnBottomCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbFocusLost
        DiscountOnBottomCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_DiscountOnBottomCbFocusLost

    private void gstOnBottomCBFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_gstOnBottomCBFocusLost
        gstOnBottomCB.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_gstOnBottomCBFocusLost
    /**
     * Fills lastPurRateLb and currentStockLb for the item selected in ItemNameCb. It is queued
     * on the event thread, after the caller.
     */
    class SomeSettingThread extends Thread{

        /**
         * Fills both labels for the item selected at the time the job runs, not at the time it was
         * queued.
         */
        public void run() {
            // Cleared first, so an item with no purchase row shows an empty rate.
            lastPurRateLb.setText("");
            // quotes doubled so the item name stays a single SQL string literal
            String itemName = String.valueOf(ItemNameCb.getSelectedItem()).replace("'", "''");
            // Reads pur_rate and per_unit from the item's purchase line with the greatest
            // val(bill_no_auto).
            String purarr[][] = Utility.getInformationDD("select pur_rate,per_unit from purchase_detail where item_name='" + itemName + "' and bill_no_auto=(select max(val( bill_no_auto)) from purchase_detail where item_name='" + itemName + "')", 2);
            if(purarr != null && purarr.length>0){
                // The rate is scaled to 2 places, rounding half-down, and followed by per_unit,
                // e.g. "120.5" becomes "120.50".
                lastPurRateLb.setText(new BigDecimal(purarr[0][0]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + " " + purarr[0][1]);
            }  

            // Stock = opening_qty + purchases - sale1 quantities + GR1 quantities - grp_detail
            // quantities - production OUT + production IN, each summed per item name.
            double qty = 0;
            String qry = "";
            qry = "select item_name,sum(quantity) from purchase_detail where item_name='" + itemName + "' group by item_name";
            String parr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from sale1 where item_name='" + itemName + "'  group by item_name";
            String sarr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from product_creation where item_name='" + itemName + "' and entry_type='OUT' group by item_name";
            String proOutarr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from product_creation where item_name='" + itemName + "' and entry_type='IN' group by item_name";
            String proInarr[][] = Utility.getInformationDD(qry, 2);
            // The GR1 and grp_detail queries total every item; the loops below pick this item's
            // row by comparing names, ignoring case.
            qry = "select item_name,sum(quantity) from GR1 group by item_name";
            String sgrarr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from grp_detail group by item_name";
            String pgrarr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_nm,opening_qty,mrp_per_unit from master_item where item_nm='" + itemName + "' order by item_nm";
            String arr[][] = Utility.getInformationDD(qry, 3);
            qry = "select sub_unit_nm,decimal_places from master_sub_unit order by sub_unit_nm";
            String unitarr[][] = Utility.getInformationDD(qry, 2);

            // Only row 0 of arr is used, so the selected item needs a master_item row. A blank
            // opening_qty leaves the starting stock at 0.
            int i = 0;
            if (arr[i][1].length() > 0) {
                qty = Double.valueOf(arr[i][1]);
            }
            // Each loop stops at the first matching name by setting j past the end. Example:
            // opening 10, purchased 50, sold 35, GR1 2, grp_detail 1, production OUT 4 and IN 3
            // give 10+50-35+2-1-4+3 = 25.
            for (int j = 0; j < parr.length; j++) {
                if (arr[i][0].equalsIgnoreCase(parr[j][0])) {
                    qty += Double.valueOf(parr[j][1]);
                    j = parr.length;
                }
            }
            for (int j = 0; j < sarr.length; j++) {
                if (arr[i][0].equalsIgnoreCase(sarr[j][0])) {
                    qty -= Double.valueOf(sarr[j][1]);
                    j = sarr.length;
                }
            }
            for (int j = 0; j < sgrarr.length; j++) {
                if (arr[i][0].equalsIgnoreCase(sgrarr[j][0])) {
                    qty += Double.valueOf(sgrarr[j][1]);
                    j = sgrarr.length;
                }
            }
            for (int j = 0; j < pgrarr.length; j++) {
                if (arr[i][0].equalsIgnoreCase(pgrarr[j][0])) {
                    qty -= Double.valueOf(pgrarr[j][1]);
                    j = pgrarr.length;
                }
            }
            for (int j = 0; j < proOutarr.length; j++) {
                if (arr[i][0].equalsIgnoreCase(proOutarr[j][0])) {
                    qty -= Double.valueOf(proOutarr[j][1]);
                    j = proOutarr.length;
                }
            }
            for (int j = 0; j < proInarr.length; j++) {
                if (arr[i][0].equalsIgnoreCase(proInarr[j][0])) {
                    qty += Double.valueOf(proInarr[j][1]);
                    j = proInarr.length;
                }
            }
            // Formats the stock to the decimal places of the item's rate unit. If no sub-unit name
            // matches, arr[0][1] still holds the opening_qty text, and that is what the label
            // shows.
            for (int u = 0; u < unitarr.length; u++) {
                if (unitarr[u][0].equalsIgnoreCase(arr[i][2])) {
                    // Half-down rounding acts on the exact binary value, so 12.5 at 0 places becomes
                    // "12", and at 2 places it becomes "12.50".
                    arr[i][1] = "" + (new BigDecimal(qty).setScale(Integer.parseInt(unitarr[u][1]), BigDecimal.ROUND_HALF_DOWN));
                    u = unitarr.length;
                }
            }
            currentStockLb.setText(arr[i][1] + " " + arr[i][2]);
        }
    }

    /**
     * Shows the selected account's balance: its opening amount, plus the total of its 'sale'
     * voucher debits, minus the total of its 'receive' voucher credits. Any failure is printed and
     * the label keeps its previous text.
     */
    public void setOldBalance() {
       
        String qry = "";
        double goodsAmt = 0, dis = 0, IGST = 0, CGST = 0, SGST = 0, Freight = 0, Netamount = 0;
        
        try {
            String[][] aclist = {{""}};
            String[][] sale_amtlist = {{""}};
            String[][] receive_amtlist = {{""}};
            
            // Opening amount of the selected name's Sale account. An account of any other type
            // returns no row, and nothing is then shown.
            qry = "select party_name,amount from account_master where account_type='Sale' and party_name='"+customerNameCb.getSelectedItem()+"' order by party_name";
            aclist = Utility.getInformationDD(qry, 2);
            
            qry = "select ac_no,sum(debit_amt) from voucher_entry where  v_type='sale' and ac_no='" + customerNameCb.getSelectedItem() + "' group by ac_no";
            sale_amtlist = Utility.getInformationDD(qry, 2);
            
            qry = "select ac_no,sum(credit_amt) from voucher_entry where v_type='receive' and ac_no='" + customerNameCb.getSelectedItem() + "' group by ac_no";
            receive_amtlist = Utility.getInformationDD(qry, 2);

            System.out.println("Length=" + aclist.length);
            
            double amt;
            amt = 0;
            // With no account row nothing is written, and balAmtLb keeps its previous text, "0"
            // after the callers' resets.
            if (aclist.length > 0) {
                double balamt = 0;
                // balamt restarts for each account row, so with several rows of the same name only
                // the last one's balance is shown.
                for (int i = 0; i < aclist.length; i++) {
                    // opening amount, plus sales, minus receipts
                    balamt = Double.valueOf(aclist[i][1]);
                    for (int r = 0; r < sale_amtlist.length; r++) {
                        if (sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0])) {
                            balamt = balamt + Double.valueOf(sale_amtlist[r][1]);
                            break;
                        }
                    }
                    for (int r = 0; r < receive_amtlist.length; r++) {
                        if (receive_amtlist[r][0].equalsIgnoreCase(aclist[i][0])) {
                            balamt = balamt - Double.valueOf(receive_amtlist[r][1]);
                            break;
                        }
                    }
                }
                // Example: opening 500, sales 1200 and receipts 900 give "800.00 Udhar"; opening
                // 0, sales 100 and receipts 250 give -150, shown as "150.00 Jama"; exactly 0 shows
                // "0.00" with no suffix. The BigDecimal is built from the double's decimal text,
                // so HALF_UP acts on those digits: 12.345 becomes 12.35.
                if (balamt < 0) {
                    balAmtLb.setText("" + new BigDecimal("" + (-balamt)).setScale(2, BigDecimal.ROUND_HALF_UP) + " Jama");
                } else if (balamt > 0) {
                    balAmtLb.setText("" + new BigDecimal("" + (balamt)).setScale(2, BigDecimal.ROUND_HALF_UP) + " Udhar");
                } else {
                    balAmtLb.setText("" + new BigDecimal("" + (balamt)).setScale(2, BigDecimal.ROUND_HALF_UP));
                }              
                
                
            }
        } catch (Exception e) {
            System.out.println("Error ! In Show Method." + e);
        }
    }
    
    /**
     * Books a cash receipt from the selected customer as two voucher_entry rows, records how the
     * money is spread over the opening balance and the party's credit GR2 bills, offers to print,
     * and clears the form. It returns false, after focusing the offending field, when the date or
     * the amount is invalid.
     */
    public boolean updateReceivePayment(){
          if (!Utility.isValidDate(billDateTf.getText())) {
            javax.swing.JOptionPane.showMessageDialog(this, "Error! Invalid entry date.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        
          
          if(Utility.isBlank(receiveCashTf.getText())){
               javax.swing.JOptionPane.showMessageDialog(this, "Error! Enter received amount.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                receiveCashTf.requestFocus();
                return false;
          }
          if(!Utility.isDouble(receiveCashTf.getText())){
               javax.swing.JOptionPane.showMessageDialog(this, "Error! Invalid received amount.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                receiveCashTf.requestFocus();
                return false;
          }
          
        // getMaxValue's results are used as the new entry_no and v_no as they stand. The two rows
        // share voucherno and take consecutive entry numbers.
        int entryno = 0;
        int voucherno = 0;
        entryno = Utility.getMaxValue("select max(entry_no) from voucher_entry");
        voucherno = Utility.getMaxValue("select max(v_no) from voucher_entry  where V_type='Receive'");
        
        String billdate = Utility.getFormattedDate(billDateTf.getText(), "-", "MM/dd/yyyy");
        String acno = customerNameCb.getSelectedItem().toString();
        String otherdetails="";
        
        // First row: the customer account with debit 0 and the received amount as credit. The
        // comments text is passed in through the ? parameter.
        String qry = "insert into voucher_entry values(" + entryno + ",'',"+voucherno+",'','" + billdate + "','Receive','" + acno + "',0," + receiveCashTf.getText() + ",?,'"+otherdetails+"','',0,0)";
        
        Utility.saveInformation(qry, commentsTf.getText().trim());

        //Credit, Debit
        ++entryno;

        // Second row: Cash debited with the same amount, so the receipt balances.
        acno = "Cash";
        qry = "insert into voucher_entry values(" + entryno + ",'',"+voucherno+",'','" + billdate + "','Receive','" + acno + "'," + receiveCashTf.getText() + ",0,?,'"+otherdetails+"','',0,0)";
   
        Utility.saveInformation(qry, commentsTf.getText().trim());
        
        
        String receiving_mode="On Account";
                
        // The amount is truncated to whole rupees for the adjustment: 1250.75 becomes 1250, and
        // the fraction is not applied to any bill.
        int paidamt=(int)Double.valueOf(receiveCashTf.getText()).doubleValue();
        int r=0;
        int billamt=0;
        int nowadjamt=0;
        
        //IF OPENING AMT>0 THEN FIRST OF ALL ADJUST OPENING
        String partyopamt=Utility.getSingleValue("select amount from account_master where party_name='" + customerNameCb.getSelectedItem() + "'");
        
        System.out.println("paidamt="+paidamt+",partyopamt="+partyopamt);
        
        // A positive opening amount is settled first. Example: opening 300 with 100 already
        // adjusted leaves 200 outstanding; a payment of 1000 adjusts 200 against 'Opening' and
        // leaves 800.
        if(paidamt>0 && Double.valueOf(partyopamt)>0){
            billamt=(int)Double.valueOf(partyopamt).doubleValue();
                int paidamtTillnow=0;
                String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='opening' and ac_no='"+customerNameCb.getSelectedItem() + "'");
                
                if(returnvalue!=null)
                    paidamtTillnow=(int)Double.valueOf(returnvalue).doubleValue();
          
                if(paidamtTillnow<billamt){
                    nowadjamt=billamt-paidamtTillnow;
                    if(nowadjamt<=paidamt){
                        paidamt=paidamt-nowadjamt;
                    }else{
                        nowadjamt=paidamt;
                        paidamt=0;
                    }
                    
                    qry = "insert into adj_received_payment_detail values(" + voucherno + ",'Opening',"+nowadjamt+",'" + customerNameCb.getSelectedItem() + "','"+receiving_mode+"','','',0,0)";   
                    Utility.saveInformation(qry);
                }
        }
        
        //NOW ADJUST ALL BILLNO
        String[][] partybillnoArr=Utility.getInformationDD("select bill_no,net_amount from GR2 where sale_type='Credit' and party_name='"+customerNameCb.getSelectedItem()+"' order by date,bill_no_int", 2);
        // Credit bills are settled oldest first, each taking at most its outstanding amount.
        // Example: 800 left against bills of 500 (nothing adjusted) and 600 (200 adjusted) records
        // 500 and then 300, and the loop stops when nothing is left.
        while((paidamt)>0 && r<partybillnoArr.length){
            
                billamt=(int)Double.valueOf(partybillnoArr[r][1]).doubleValue();
                int paidamtTillnow=0;
                String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='"+partybillnoArr[r][0] + "'");
                
                if(returnvalue!=null)
                    paidamtTillnow=(int)Double.valueOf(returnvalue).doubleValue();
          
                if(paidamtTillnow<billamt){
                    nowadjamt=billamt-paidamtTillnow;
                    if(nowadjamt<=paidamt){
                        paidamt=paidamt-nowadjamt;
                    }else{
                        nowadjamt=paidamt;
                        paidamt=0;
                    }
                    
                    qry = "insert into adj_received_payment_detail values(" + voucherno + ",'"+partybillnoArr[r][0]+"',"+nowadjamt+",'" + customerNameCb.getSelectedItem() + "','"+receiving_mode+"','','',0,0)";   
                    Utility.saveInformation(qry);
                }
                ++r;
        }
        
        // Whatever is still unadjusted is printed as an advance; no row is written for it.
        System.out.println("remain amt as Advance:"+paidamt);
        
        
    javax.swing.JOptionPane.showMessageDialog(this, "Payment received successfully.", "Information", javax.swing.JOptionPane.INFORMATION_MESSAGE);
    int confirm = javax.swing.JOptionPane.showConfirmDialog(this, "Print?", "Confirm to Print", javax.swing.JOptionPane.YES_NO_OPTION,  javax.swing.JOptionPane.QUESTION_MESSAGE);
        if(confirm==JOptionPane.YES_OPTION){
        
            String currentbillno=billNoLb.getText();
            String y=javax.swing.JOptionPane.showInputDialog(this, "Please Enter your Bill No.", currentbillno);
             if(y!=null){
                boolean oldBillDetailPrint=false;
                Utility.saleGRBillPrinting(y,oldBillDetailPrint);
            } 
        }
        
        // The form is reset after a successful receipt, so the next return starts with a new
        // number and CASH.
        clearScreen();
        return true;
    
    }
    /**
     * Refills customerNameCb from Account_master in ascending name order. The two ? placeholders
     * take the filter as a name prefix and as a word prefix after a space; for example, "ram"
     * gives "ram%" and "% ram%".
     */
    public void setPartyName() {
        String search = "";
        Object[] values = {};
        // The placeholder text means no filter: every Sale account is listed, plus CASH.
        if (customerNameForFilterTf.getText().equalsIgnoreCase("A/C Name")) {
            search = "select party_name from Account_master where account_type='Sale' or party_name='CASH' order by party_name asc";
        } else {
           search = "select party_name from Account_master where (account_type='Sale' or account_category='CASH IN HAND') and (party_name like ? or party_name like ?) order by party_name asc";
           values = new Object[]{customerNameForFilterTf.getText() + "%", "% " + customerNameForFilterTf.getText() + "%"};
        }
        String[][] ptnm = Utility.getInformationDD(search, 1, values);
        // Clearing the combo and adding names fires its selection events, and the first name added
        // becomes the selection.
        customerNameCb.removeAllItems();
        for (int i = 0; i < ptnm.length; i++) {
            customerNameCb.addItem(ptnm[i][0]);
        }
    }
    
    /**
     * Copies the selected account's address, phone, GSTIN, PAN, Aadhar and state into the customer
     * fields and locks them. The query excludes CASH, so CASH, or any name without a row, takes
     * the else branch: the fields become editable and are cleared.
     */
    public void fetchPANAndAadhar() {
        try {
            String search = "select address,phone,gstno,panno,aadharno,empty1 from Account_master where party_name='" + customerNameCb.getSelectedItem().toString() + "' and party_name<>'CASH'";
            System.out.println(search);
            
            String[][] PA = Utility.getInformationDD(search, 6);
            System.out.println("Length-" + PA.length);
            if (PA.length > 0) {
                customerNameTf.setEditable(false);
                addressTf.setEditable(false);
                mobileNoTf.setEditable(false);
                gstinNoTf.setEditable(false);
                panNoTf.setEditable(false);
                aadharNoTf.setEditable(false);
                
                customerNameTf.setText(customerNameCb.getSelectedItem().toString());
                addressTf.setText(PA[0][0]);
                mobileNoTf.setText(PA[0][1]);
                gstinNoTf.setText(PA[0][2]);
                panNoTf.setText(PA[0][3]);
                aadharNoTf.setText(PA[0][4]);
                // The account's empty1 column is read as its state name. The GST type then follows
                // the comparison with the home state, as in stateNameCbActionPerformed.
                stateNameCb.setSelectedItem(PA[0][5]);
                   try{
                       if(statenameInDB.equalsIgnoreCase(stateNameCb.getSelectedItem().toString()))
                            jComboBox3.setSelectedIndex(1);
                        else jComboBox3.setSelectedIndex(0);
                    }catch(Exception e){}
            } else {
                customerNameTf.setEditable(true);
                addressTf.setEditable(true);
                mobileNoTf.setEditable(true);
                gstinNoTf.setEditable(true);
                panNoTf.setEditable(true);
                aadharNoTf.setEditable(true);
                addressTf.setText("");
                mobileNoTf.setText("");
                gstinNoTf.setText("");
                panNoTf.setText("");
                aadharNoTf.setText("");
                // With no account row the state falls back to position 8 of the state_list order.
                stateNameCb.setSelectedIndex(8);
            }           
            // Runs in both branches, so choosing CASH puts "CASH" in the customer name field.
            customerNameTf.setText(customerNameCb.getSelectedItem().toString());
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
    
    

   
    /**
     * Loads a saved return into the form. It unlocks and clears everything, reads the GR2 header
     * by bill number, restores the customer, bottom-mode and GST settings, and rebuilds the rows
     * from GR1. It returns true only when a header row was found.
     */
    public boolean openOldBill(String billno){
        isLoadingTime=true;
        customerNameTf.setEditable(true);
        addressTf.setEditable(true);
        mobileNoTf.setEditable(true);
        gstinNoTf.setEditable(true);
        panNoTf.setEditable(true);
        aadharNoTf.setEditable(true);
        // clearScreen runs before the lookup, so a wrong number still leaves an empty new-return
        // form behind the error message.
        clearScreen();
        // The 24 columns follow saveData's GR2 insert: 0 number, 1 bill number, 2 date, 3 sale
        // type, 4 to 9 customer details, 10 amount, 11 discount, 15 to 17 IGST, CGST and SGST, 18
        // freight, 19 net, 20 state, 21 total-discount string, 22 bottom GST, 23 discount after
        // GST.
        String[][] mainarr=Utility.getInformationDD("select * from GR2 where bill_no=?", 24, billno);
        
        if(mainarr.length>0){
            //To Show Bill No in Two TF
            
            billNoIntLB.setText(mainarr[0][0]);            
            billNoLb.setText(mainarr[0][1]);
            
            // The stored date, in year-month-day order and possibly followed by a time after a
            // space, is reordered into the form's day-month-year text.
            String temp1[]=mainarr[0][2].split(" ");
            temp1=temp1[0].split("-");
            mainarr[0][2]=temp1[2]+"-"+temp1[1]+"-"+temp1[0];
                  
            billDateTf.setText(mainarr[0][2]);
            
            customerNameTf.setForeground(Color.black);
            addressTf.setForeground(Color.black);
            mobileNoTf.setForeground(Color.black);
            gstinNoTf.setForeground(Color.black);
            panNoTf.setForeground(Color.black);
            aadharNoTf.setForeground(Color.black);

            customerNameTf.setText(mainarr[0][4]);
            addressTf.setText(mainarr[0][5]);
            mobileNoTf.setText(mainarr[0][6]);
            gstinNoTf.setText(mainarr[0][7]);
            panNoTf.setText(mainarr[0][8]);
            aadharNoTf.setText(mainarr[0][9]);
                stateNameCb.setSelectedItem(mainarr[0][20]);
                jTextField1.setText(mainarr[0][23]);
            // A Cash bill selects CASH. A credit bill looks its account up by the stored name and
            // locks the customer fields as fetchPANAndAadhar does.
            if (mainarr[0][3].equalsIgnoreCase("cash")) {
                customerNameCb.setSelectedItem("CASH");
                customerNameForFilterTf.setText("CASH");
            } else {
                // the bill keeps the name upper-cased; the account is found as it is written
                customerNameCb.setSelectedItem(Utility.getSingleValue("select party_name from Account_master where party_name=?", mainarr[0][4]));
                customerNameForFilterTf.setText(mainarr[0][4]);
                customerNameTf.setEditable(false);
                addressTf.setEditable(false);
                mobileNoTf.setEditable(false);
                gstinNoTf.setEditable(false);
                panNoTf.setEditable(false);
                aadharNoTf.setEditable(false);
            }
            try{
                // setSelected does not fire the checkbox's action handler, so the bottom controls
                // are shown and the line discount is locked here by hand. "10 %" splits into the
                // value "10" and the type "%". The catch covers a null or malformed stored value.
                if (mainarr[0][21].length()>0) {
                    jCheckBox1.setSelected(true);
                    DiscountOnBottomTf.setVisible(true);
                    DiscountOnBottomCb.setVisible(true);
                    gstOnBottomCB.setVisible(true);                   
                    this.DiscountTf.setEditable(false);
                    this.DiscountCb.setEnabled(false);
                    DiscountOnBottomTf.setText(mainarr[0][21].split(" ")[0]);
                    DiscountOnBottomCb.setSelectedItem(mainarr[0][21].split(" ")[1]);
                    gstOnBottomCB.setSelectedItem(mainarr[0][22]);
                }
            }catch(Exception e){
                System.out.println("may be not initialized..."+e);
            }
            // An IGST of zero is read as a same-state bill, which selects CGST+SGST.
            if(Double.valueOf(mainarr[0][15])==0){
                jComboBox3.setSelectedIndex(1);
            }else jComboBox3.setSelectedIndex(0);
             jTextField4.setText(mainarr[0][18]);//Freight 
                
        // GR1 columns used: 3 item, 4 HSN, 5 barcode, 6 quantity, 7 unit, 8 rate, 9 rate unit, 10
        // sale amount, 11 and 12 discount and type, 13 discount in Rs., 14 GST%, 15 GST amount, 16
        // payable, 17 description.
        String[][] arr=Utility.getInformationDD("select * from GR1 where bill_no=?", 22, billno); 
        for(int r=0;r<arr.length;r++){
            // The quantity is rounded half-up to the unit's decimal places. Row 0 gives the serial
            // "1. ", because r+1 is added before the text is appended.
            int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+arr[r][7]+"'"));
            String data[]=new String[17];
            data[0]=r+1+". ";
            data[1]=arr[r][5];
            data[2]=arr[r][3];
            data[3]=arr[r][17];
            data[4]=arr[r][4];
            data[5]=""+new BigDecimal(arr[r][6]).setScale(decimal_places, BigDecimal.ROUND_HALF_UP);
            
            data[6]=arr[r][7]; //sub_unit
            data[7]=""+new BigDecimal(arr[r][8]).setScale(2, BigDecimal.ROUND_HALF_UP);
            data[8]=arr[r][9];
            data[9]=""+new BigDecimal(arr[r][10]).setScale(2, BigDecimal.ROUND_HALF_UP);
            data[10]=arr[r][11];
            
            
            data[11]=arr[r][12];
            data[12]=""+arr[r][13];
            // Column 13 is not stored, so it is rebuilt from the sale amount minus the rupee
            // discount; for example, 200.00 and 20.00 give 180.00. A blank discount leaves it
            // equal to the sale amount.
            data[13]=""+new BigDecimal(data[9]).setScale(2, BigDecimal.ROUND_HALF_UP);
            if(data[12].length()>0)
                data[13]=""+new BigDecimal(Double.valueOf(data[9])-Double.valueOf(data[12])).setScale(2, BigDecimal.ROUND_HALF_UP);
            
            
            data[14]=arr[r][14];            
            data[15]=""+new BigDecimal(arr[r][15]).setScale(2, BigDecimal.ROUND_HALF_UP);//gstamount
            data[16]=""+new BigDecimal(arr[r][16]).setScale(2, BigDecimal.ROUND_HALF_UP);//netamount
            
            // data has 17 entries; addRow pads it to the model's 18 columns, leaving OFFER? null.
            dtm.addRow(data);
        }
            
            // Recomputes every total from the rebuilt rows and the restored bottom fields.
            netamt();
            
           
        }else {
            javax.swing.JOptionPane.showMessageDialog(this, "Sorry! Wrong bill no.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        
        isLoadingTime=false;
        return mainarr.length>0;
    }
    
    /**
     * Recomputes the bottom labels from the rows and the freight, after-GST discount, bottom
     * discount and cash fields. It writes no rows except through the callers; the per-line totals
     * come from columns 9, 12, 13, 15 and 16.
     */
    public void netamt()
    {
        double amt=0;
        double disamt=0;
        double payableamt=0;
        double gstamt=0;
        double netamt=0;
        double balamt=0;
        double totalqty=0;
        String unit="";        
        for(int i =0; i<dtm.getRowCount(); i++)
        {   
            totalqty=totalqty+Double.valueOf(jTable1.getValueAt(i,5).toString());
            // The total quantity is shown only when every row has the same unit; any difference
            // switches unit to the marker "do not show", which blanks both labels.
            if(i==0)unit=(jTable1.getValueAt(i,6).toString());
            else{ if(!unit.equalsIgnoreCase(jTable1.getValueAt(i,6).toString()))
                unit="do not show"; }
            
            
            // Each column is summed in its own try, so a blank cell, such as column 12 on a line
            // without discount, is skipped without losing the other sums.
            try{
                amt+=Double.valueOf(jTable1.getValueAt(i, 9).toString());
            }catch(Exception e){}
            try{
                disamt+=Double.valueOf(jTable1.getValueAt(i, 12).toString());
            }catch(Exception e){}
             try{
                payableamt+=Double.valueOf(jTable1.getValueAt(i, 13).toString());
            }catch(Exception e){}
            try{
                gstamt+=Double.valueOf(jTable1.getValueAt(i, 15).toString());
            }catch(Exception e){}
              
            try{
                netamt+= Double.valueOf(jTable1.getValueAt(i, 16).toString());
            }catch(Exception e){}
        
        }
        if(unit.equalsIgnoreCase("do not show")){
            totalQtyLb.setText("");
            totalQtyUnitLb.setText("");
        }else{
            try{
                // The total is rounded half-up to the unit's decimal places. With no rows, the
                // lookup is made for an empty unit name, and any failure is printed while the
                // labels keep their text.
                int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+unit+"'"));
                totalQtyLb.setText(""+new BigDecimal(totalqty).setScale(decimal_places, BigDecimal.ROUND_HALF_UP));
                totalQtyUnitLb.setText(unit);
            }catch(Exception e){System.out.println("error...but no problem..."+e);}
        }
        totalNoOfItemsLb.setText(""+dtm.getRowCount());
        amountLb.setText(""+new BigDecimal(amt).setScale(2, BigDecimal.ROUND_HALF_UP));
        //for on bottom
        if(jCheckBox1.isSelected()){
            // In the discount-on-total mode the row discount and GST sums are replaced. Example:
            // amount 1000.00 with 5% gives discount 50, payable 950, GST at slab 12 gives 114, net
            // 1064. An unparsable value leaves that step's earlier result in place.
            try{
                disamt=Double.valueOf(DiscountOnBottomTf.getText());
                if(DiscountOnBottomCb.getSelectedIndex()==0)
                    disamt=Double.valueOf(amountLb.getText())*Double.valueOf(DiscountOnBottomTf.getText())/100;
            }catch(Exception e){}
            try{
                System.out.println("item amt="+amountLb.getText()+",disamt="+disamt);
                payableamt=Double.valueOf(amountLb.getText())-disamt;
            }catch(Exception e){}
            try{              
                gstamt=payableamt*(Double.valueOf((gstOnBottomCB.getSelectedItem()).toString()))/100;
            }catch(Exception e){}
                 
            try{              
               netamt=payableamt+gstamt;
            }catch(Exception e){}
        }
        // These four labels show the values rounded half-up to two places; the arithmetic below
        // keeps the unrounded netamt.
        discountAmountLb.setText(""+new BigDecimal(disamt).setScale(2, BigDecimal.ROUND_HALF_UP));
        payableAmountLb.setText(""+new BigDecimal(payableamt).setScale(2, BigDecimal.ROUND_HALF_UP));
        netGSTAmountLb.setText(""+new BigDecimal(gstamt).setScale(2, BigDecimal.ROUND_HALF_UP));
        finalNetAmountLb.setText(""+new BigDecimal(netamt).setScale(2, BigDecimal.ROUND_HALF_UP));
       
         //calculation Started for freight
        double freightamt=0;
        // Blank freight or after-GST discount counts as zero.
        if(!Utility.isBlank(jTextField4.getText()))
            freightamt=Double.valueOf(jTextField4.getText());
        double disonnetamt=0;
        if(!Utility.isBlank(jTextField1.getText()))
            disonnetamt=Double.valueOf(jTextField1.getText());
        double netamount=netamt+freightamt-disonnetamt;        
                
        // Round-off is the whole-rupee total minus the exact one. Example: 1064 + 30.40 freight -
        // 10 discount = 1084.40, which rounds to 1084 with a round-off of -0.40. netAmtLb shows
        // "1084.00" and pleasePayAmtLb "1084".
        double roff=Double.valueOf(""+new BigDecimal(netamount).setScale(0, BigDecimal.ROUND_HALF_UP))-netamount;
        
        roffAmtLb.setText(""+new BigDecimal(roff).setScale(2, BigDecimal.ROUND_HALF_UP));                
        netAmtLb.setText(""+new BigDecimal(netamount).setScale(0, BigDecimal.ROUND_HALF_UP)+".00");
        pleasePayAmtLb.setText(""+new BigDecimal(netamount).setScale(0, BigDecimal.ROUND_HALF_UP));
        
        //balance amt
        try{
            // The balance is the unrounded total minus the cash received; for example, 1084.40 -
            // 1000 = 84.40, shown as "84.00". A blank or unparsable cash field counts as zero.
            balamt=Double.valueOf(receiveCashTf.getText());
        }catch(Exception e){}
        balamt=netamount-balamt;
        balanceAmtLb.setText(""+new BigDecimal(balamt).setScale(0, BigDecimal.ROUND_HALF_UP)+".00");
    }
    
    /**
     * Fills the state list in state_no order, then selects the home state from setting_details and
     * sets CGST+SGST. statenameInDB is assigned after the items are added, so the selection events
     * fired while adding compare against its earlier value.
     */
    public void uploadStateName(){
        stateNameCb.removeAllItems();
        String[] arr=Utility.getResultSetAs_1D_Array("select state_name from state_list order by state_no");
        for(int i=0;i<arr.length;i++){
            stateNameCb.addItem(arr[i]);
        }
        statenameInDB=Utility.getSingleValue("select field_value from setting_details where field_name='state name'");
        if(statenameInDB.length()>0){
            stateNameCb.setSelectedItem(statenameInDB);
            jComboBox3.setSelectedIndex(1); //same state
        }
        
    }


	/**
	 * Lists every item whose barcode equals the trimmed field text. Adding the first match selects
	 * it, which loads its details through ItemNameCbItemStateChanged, and the HSN code is taken
	 * from the first match. With no match the list stays empty, and setInTable then refuses to
	 * add.
	 */
	public void setItemByBarcode()
	{
		// Single quotes are doubled so the scanned text stays one SQL string literal.
		String search="select item_nm,mrp,mrp_per_unit,hsn_code from master_item where barcode='"+BarcodeTf.getText().trim().replace("'", "''")+"'";		
		
		String[][] ptnm=Utility.getInformationDD(search,4);
		ItemNameCb.removeAllItems();
		if(ptnm.length>0)
		{
			for(int i=0;i<ptnm.length;i++)
			{
				ItemNameCb.addItem(ptnm[i][0]);		
			}
			hsnCodeTf.setText(ptnm[0][3]);
		}
	}
	
	/**
	 * Every space-separated word must appear somewhere in the name; for example, "red pen" gives
	 * item_nm like '%red%' and item_nm like '%pen%'. Repeated spaces add empty words, and their
	 * '%%' clauses match every name.
	 */
	public void setItemByItemName()
	{
		String nmarr[]=ItemNameTf.getText().split(" ");
		String search="select item_nm,mrp,mrp_per_unit,Barcode from master_item ";
		for(int i=0;i<nmarr.length;i++)
		{
			if(i==0)
				search+=" where (item_nm like '%"+nmarr[i].replace("'", "''")+"%')";
			else
				search+=" and (item_nm like '%"+nmarr[i].replace("'", "''")+"%')";
		}
		search+=" order by item_nm";
		System.out.println("search="+search);
		String[][] ptnm=Utility.getInformationDD(search,4);
		// Refilling fires the item-change handler, so the first match becomes the item whose rate,
		// unit and GST are loaded.
		ItemNameCb.removeAllItems();
		if(ptnm.length>0)
		{
			for(int i=0;i<ptnm.length;i++)
			{		        
				ItemNameCb.addItem(ptnm[i][0]);		
			}
		}
	}
	
	/**
	 * Fills UnitCb with every sub-unit sharing the unit group of the item's rate unit: item, then
	 * mrp_per_unit, then unit_nm, then the sub_unit_nm list. The quantity is then reset to 1.
	 */
	public void setMrpUnit()
	{
		String itemnm=ItemNameCb.getSelectedItem().toString();
		String qry="select mrp_per_unit from master_item where item_nm='"+escapeQuotes(itemnm)+"'";
		String mrpperunit=Utility.getSingleValue(qry);
		
		qry="select unit_nm from master_sub_unit where sub_unit_nm='"+escapeQuotes(mrpperunit)+"'";
		String unittype=Utility.getSingleValue(qry);
		
		qry="select sub_unit_nm from master_sub_unit where unit_nm='"+escapeQuotes(unittype)+"'";
		String[] arr=Utility.getResultSetAs_1D_Array(qry);
		UnitCb.removeAllItems();
	
		for(int i=0;i<arr.length;i++)
			UnitCb.addItem(arr[i]);		
		QtyTf.setText("1");		
	}
	
	/**
	 * Clears the line discount, then applies the first managediscount row that matches the item
	 * name (dis_barcode not '0') or the category label (dis_barcode '0'). The query has no ORDER
	 * BY, so when both rules match, which row comes first is up to the database.
	 */
	public void setDiscount()
		{
			DiscountTf.setText("");
			DiscountCb.setSelectedIndex(0);
			String itemnm=ItemNameCb.getSelectedItem().toString();
			String categorynm=CategoryNameLb.getText();
			String qry="select discount,dis_unit from managediscount where (dis_item_nm='"+escapeQuotes(itemnm)+"' and dis_barcode<>'0') or (dis_item_nm='"+escapeQuotes(categorynm)+"' and dis_barcode='0')";
			String[][] arr=Utility.getInformationDD(qry,2);
			if(arr.length>0)
			{
				DiscountTf.setText(arr[0][0]);
				DiscountCb.setSelectedItem(arr[0][1]);
			}
		}

	/**
	 * Validates the entry fields, prices one line, appends it to dtm and resets the entry fields
	 * for the next item. Returns false, with focus on the offending field, when no item is listed,
	 * the date is invalid, the HSN is required but empty, or the quantity or rate is blank or not
	 * numeric.
	 */
	public boolean setInTable()
	{
		if(ItemNameCb.getItemCount()==0)
		{
			JOptionPane.showMessageDialog(this,"Sorry! No item in your list.","Error",JOptionPane.ERROR_MESSAGE);
			ItemNameTf.requestFocus();
			return false;
		}
		if(!Utility.isValidDate(billDateTf.getText()))
		{
			JOptionPane.showMessageDialog(this,"Error! Invalid Bill date found.","Error",JOptionPane.ERROR_MESSAGE);
			billDateTf.requestFocus();
			billDateTf.setCaretPosition(0);
			return false;
		}
		String barcode=BarcodeTf.getText();
		String itemname=ItemNameCb.getSelectedItem().toString();
		String itemdescription=jTextArea1.getText();
		String qty=QtyTf.getText();
		String hsncode=hsnCodeTf.getText();
		String itemunit=UnitCb.getSelectedItem().toString();
		String mrp=MrpTf.getText();
		String mrpunit=MrpUnitLb.getText();        
		String discount=DiscountTf.getText();
		String discounttype=DiscountCb.getSelectedItem().toString();
		
		if(isHSNRequired && hsncode.equals("")) // check for HSN Code
		{
			JOptionPane.showMessageDialog(this,"Sorry! First you set HSN code.","Error",JOptionPane.ERROR_MESSAGE);
			ItemNameCb.requestFocus();
			return false;
		}
		if(qty.equals(""))
		{
			JOptionPane.showMessageDialog(this,"Error! Enter quantity.","Error",JOptionPane.ERROR_MESSAGE);
			QtyTf.requestFocus();
			return false;
		}
		if(!Utility.isDouble(qty))
		{
			JOptionPane.showMessageDialog(this,"Error! Invalid quantity found.","Error",JOptionPane.ERROR_MESSAGE);
			QtyTf.requestFocus();
			QtyTf.selectAll();
			return false;
		}
		if(mrp.equals(""))
		{
			JOptionPane.showMessageDialog(this,"Error! Enter sale rate.","Error",JOptionPane.ERROR_MESSAGE);
			MrpTf.requestFocus();
			return false;
		}
		if(!Utility.isDouble(mrp))
		{
			JOptionPane.showMessageDialog(this,"Error! Invalid sale rate found.","Error",JOptionPane.ERROR_MESSAGE);
			MrpTf.requestFocus();
			MrpTf.selectAll();
			return false;
		}
		
        // The quantity is rounded half-down to the taken unit's decimal places; for example, "2.5"
        // at 0 places becomes "2".
        int decimal_places = Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='" + escapeQuotes(itemunit) + "'"));
        String arr[]=new String[18];
        arr[0] = (dtm.getRowCount() + 1) + ". ";
        arr[1] = barcode;
        arr[2] = itemname;
        arr[3] = itemdescription;
        arr[4] = hsncode;        
        arr[5] = new BigDecimal(qty).setScale(decimal_places, BigDecimal.ROUND_HALF_DOWN) + "";
        arr[6] = itemunit;
        arr[7] = mrp;
        arr[8] = mrpunit;
        arr[9] = "0";
        arr[10] = discount;
        arr[11] = discounttype;
        arr[12] = "";
        arr[13] = "0";
        arr[14] = "" + GSTTf.getText();
        if (jCheckBox1.isSelected()) {
            arr[14] = "" + gstOnBottomCB.getSelectedItem();
        }
        arr[15] = "0";
        arr[16] = "0";
        arr[17] = "";

       // The same unit as the rate, or one of the pack units pc, pkt, box and bori, multiplies
       // directly with no pack-size conversion: 3 at 40 gives 120.00. Other units go through
       // calculateAmount; for example, 500 Gm at 80 per Kg gives 40.00, and a pair it cannot
       // convert gives -1.00.
       if (itemunit.equalsIgnoreCase(mrpunit)
                || itemunit.equalsIgnoreCase("pc") || itemunit.equalsIgnoreCase("pkt")
                || itemunit.equalsIgnoreCase("box") || itemunit.equalsIgnoreCase("bori")) {
            arr[9] = new BigDecimal(Double.valueOf(qty) * Double.valueOf(mrp)).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
        } else {
            arr[9] = calculateAmount(Double.valueOf(qty), itemunit, Double.valueOf(mrp), mrpunit) + "";
            arr[9] = new BigDecimal(arr[9]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
        }
        
        // A blank discount clears the type column. "%" takes that share of the sale amount: 10 on
        // 200.00 gives 20.00. Rs. is per unit of quantity: 5 on quantity 3 gives 15.00.
        if (discount.equals("")) {
            arr[11] = "";
        } else if (discounttype.equals("%")) {
            arr[12] = new BigDecimal(Double.valueOf(arr[9]) * Double.valueOf(arr[10]) / 100).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
        } else {
            arr[12] = new BigDecimal(Double.valueOf(arr[5]) * Double.valueOf(discount)).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
        }
        // The amount is the sale amount less the discount, and column 13 feeds the GST and payable
        // columns below.
        if (discount.equals("")) {
            arr[13] = "" + new BigDecimal(Double.valueOf(arr[9])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        } else {
            arr[13] = "" + new BigDecimal(Double.valueOf(arr[9]) - Double.valueOf(arr[12])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        }
        // Example: amount 180.00 at GST 12 gives 21.60, so the payable is 201.60. Half-down acts
        // on the exact binary double, so a value such as 1.005, stored just below that, becomes
        // 1.00.
        arr[15] = "" + new BigDecimal(Double.valueOf(arr[13]) * Double.valueOf(arr[14]) / 100).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        arr[16] = "" + new BigDecimal(Double.valueOf(arr[13]) + Double.valueOf(arr[15])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        // The "per " prefix is stripped again by substring(4) in updateItemEntryFromTable.
        arr[8] = "per " + arr[8];    

		dtm.addRow(arr);
		// Selects and scrolls to the new last row, so the added line stays in view.
		jTable1.getSelectionModel().setSelectionInterval(dtm.getRowCount()-1, dtm.getRowCount()-1);
		jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(dtm.getRowCount()-1,0,true)));
		
		// Resets the item fields for the next scan. The reload by the now-empty name text lists
		// all items again.
		BarcodeTf.setText("");
		ItemNameTf.setText("");		
		hsnCodeTf.setText("");
		jTextArea1.setText("");
		BarcodeTf.requestFocus();
		
		setItemByItemName();
		netamt();
		
		// netAmtLb holds the whole-rupee total as "N.00". From 50000 upward a warning asks to
		// continue, and only a No answer removes the row just added; closing the dialog keeps it.
		if(Double.valueOf(netAmtLb.getText())>=50000) // If bill amount reaches the Rs.50000 limit
		{
			int res=JOptionPane.showConfirmDialog(this,"Attention please!\nYour bill amount has been crossed Rs.50000 limit.\nDo you want continue?","Warning",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
			if(res==JOptionPane.NO_OPTION)
			{
				dtm.removeRow(dtm.getRowCount() - 1);
				netamt();
			}
		}
		
		return true;
	}

	
	// Converts the taken quantity into the item's on-purchase unit;
	// returns -1 when the pack sizes can't be read and 0 for units it doesn't handle
    public double convertQtyInOtherUnit(String item_name,double taken_qty,String unitof_taken_item,double onpur_qty,String onpur_itemunit)
    {    
        // Pack units scale through the item's pack sizes; for example, 2 box with pc_per_pkt 10
        // and pkt_per_box 6 is 120 pc. A taken unit equal to the purchase unit matches no inner
        // branch and returns unchanged.
        if(unitof_taken_item.equalsIgnoreCase("pc") || unitof_taken_item.equalsIgnoreCase("pkt")
        || unitof_taken_item.equalsIgnoreCase("box") || unitof_taken_item.equalsIgnoreCase("bori")) // when taken_item unit is a pack unit
        {
            // Columns: pc_per_pkt, pkt_per_box, box_per_bori. An item with no row, or a
            // non-numeric size, makes the access inside the try throw, giving -1.
            String arr[][] = Utility.getInformationDD("select pc_per_pkt,pkt_per_box,box_per_bori from master_item where item_nm='" + escapeQuotes(item_name) + "'", 3);
            if(onpur_itemunit.equalsIgnoreCase("pc")) // when onpur_addeditem unit is pcs
            {
                try
                {
                    // Converting to pc multiplies by every size between the two units: 1 bori =
                    // pc_per_pkt × pkt_per_box × box_per_bori pieces.
                    if(unitof_taken_item.equalsIgnoreCase("pkt"))
                    	taken_qty*=Double.valueOf(arr[0][0]);
                    else if(unitof_taken_item.equalsIgnoreCase("box"))
                    	taken_qty = (taken_qty * Double.valueOf(arr[0][0])) * Double.valueOf(arr[0][1]);
                    else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    	taken_qty = taken_qty * Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]);
                    return taken_qty;
                }
                catch(Exception ex)
                {
                    return -1;
                }
            }
            else if(onpur_itemunit.equalsIgnoreCase("pkt")) // when onpur_addeditem unit is pkt
            {
                try
                {
                    // Converting to pkt divides for the smaller unit and multiplies for the larger
                    // ones; for example, 30 pc with pc_per_pkt 10 is 3 pkt.
                    if(unitof_taken_item.equalsIgnoreCase("pc")) // when taken item unit is pcs
                    	taken_qty/=Double.valueOf(arr[0][0]);
                    else if(unitof_taken_item.equalsIgnoreCase("box"))
                    	taken_qty*=Double.valueOf(arr[0][1]);
                    else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    	taken_qty = (taken_qty * Double.valueOf(arr[0][1])) * Double.valueOf(arr[0][2]);
                    return taken_qty;
                }
                catch(Exception ex)
                {
                    return -1;
                }
            }
            else if(onpur_itemunit.equalsIgnoreCase("box")) // when stock unit is box
            {
                try
                {
                    // Converting to box: 12 pkt with pkt_per_box 6 is 2 box, and 1 bori with
                    // box_per_bori 4 is 4 box.
                    if(unitof_taken_item.equalsIgnoreCase("pkt")) // when taken item unit is pkt
                    	taken_qty/=Double.valueOf(arr[0][1]); 
                    else if(unitof_taken_item.equalsIgnoreCase("pc")) // when taken item unit is pcs
                    	taken_qty/=(Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]));
                    
                    else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    	taken_qty*=Double.valueOf(arr[0][2]);
                    return taken_qty;
                }
                catch(Exception ex)
                {
                    return -1;
                }
            }
            else if(onpur_itemunit.equalsIgnoreCase("bori")) // when stock unit is bori
            {
                try
                {
                   // Converting to bori divides by the product of every size below it; for
                   // example, 8 box with box_per_bori 4 is 2 bori.
                   if(unitof_taken_item.equalsIgnoreCase("pc")) // when taken item unit is pcs
                    	taken_qty = taken_qty / (Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]));                
                    else if(unitof_taken_item.equalsIgnoreCase("pkt")) // when taken item unit is pkt
                    	taken_qty = taken_qty / (Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]));
                     else if(unitof_taken_item.equalsIgnoreCase("box")) // when taken item unit is box
                    	taken_qty/=Double.valueOf(arr[0][2]);
                    return taken_qty;
                }
                catch(Exception ex)
                {
                    return -1;
                }
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("Kg") || unitof_taken_item.equalsIgnoreCase("Gm") || unitof_taken_item.equalsIgnoreCase("Mg")) // when taken_item unit is a weight
        {
            // Weights scale by 1000 per step: 250 Gm is 0.25 Kg, and 2 Kg is 2,000,000 Mg.
            if(onpur_itemunit.equalsIgnoreCase("Kg")) // when pur_item unit is Kg
            {
               if(unitof_taken_item.equalsIgnoreCase("Gm")) // when taken item unit is Gm
                	taken_qty/=(1000);                
                else if(unitof_taken_item.equalsIgnoreCase("Mg")) // when taken item unit is Mg
                	taken_qty/=(1000*1000);
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("Gm")) // when pur_item unit is Gm
            {
                if(unitof_taken_item.equalsIgnoreCase("Kg")) // when taken item unit is Kg
                	taken_qty*=(1000);
               else if(unitof_taken_item.equalsIgnoreCase("Mg")) // when taken item unit is Mg
                	taken_qty/=1000;
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("Mg")) // when pur_item unit is Mg
            {
                if(unitof_taken_item.equalsIgnoreCase("Kg")) // when taken item unit is Kg
                	taken_qty*=(1000 * 1000);
                else if(unitof_taken_item.equalsIgnoreCase("Gm"))
                	taken_qty*=1000;
                return taken_qty;
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("Ltr") || unitof_taken_item.equalsIgnoreCase("Ml")) // when taken_item unit is a volume
        {
           // Volumes scale by 1000: 750 Ml is 0.75 Ltr, and 2 Ltr is 2000 Ml.
           if(onpur_itemunit.equalsIgnoreCase("Ltr")) // when pur_item unit is Ltr
            {
              if(unitof_taken_item.equalsIgnoreCase("Ml")) // when taken item unit is Ml
                	taken_qty/=(1000);
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("Ml")) // when pur_item unit is ml
            {
                if(unitof_taken_item.equalsIgnoreCase("Ltr")) // when taken item unit is Ltr
                	taken_qty*=(1000);
                return taken_qty;
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("Mtr")|| unitof_taken_item.equalsIgnoreCase("Cm")|| unitof_taken_item.equalsIgnoreCase("Mm")) // when taken_item unit is a length
        {
            // Lengths: 1 Mtr is 100 Cm, and 1 Cm is 10 Mm; for example, 35 Cm is 0.35 Mtr.
            if(onpur_itemunit.equalsIgnoreCase("Mtr")) // when pur_item unit is Mtr
            {
              if(unitof_taken_item.equalsIgnoreCase("Cm")) // when taken item unit is Cm
                	taken_qty/=(100);
               else if(unitof_taken_item.equalsIgnoreCase("Mm")) // when taken item unit is Mm
                	taken_qty/=1000;
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("Cm")) // when pur_item unit is Cm
            {
                if(unitof_taken_item.equalsIgnoreCase("Mtr")) // when taken item unit is Mtr
                	taken_qty*=(100);
              else  if(unitof_taken_item.equalsIgnoreCase("Mm")) // when taken item unit is Mm
               	taken_qty/=10;
                return taken_qty;
            } 
            else if(onpur_itemunit.equalsIgnoreCase("Mm")) // when pur_item unit is Mm
            {
                if(unitof_taken_item.equalsIgnoreCase("Mtr")) // when taken item unit is Mtr
                	taken_qty*=1000;
               else if(unitof_taken_item.equalsIgnoreCase("Cm")) // when taken item unit is Cm
                	taken_qty*=10;
                return taken_qty;
            }
        }
        // Units of different kinds, such as Kg taken against Ltr, fall through to this 0.
        return 0;
    }
    
	/**
	 * Loads MrpTf from master_item for the selected unit: pcs gives mrp, pkt rate_per_pkt, box
	 * rate_per_box, bori rate_per_bori, each compared ignoring case. Any other unit leaves MrpTf
	 * and MrpUnitLb unchanged. Exceptions, such as a null selection while UnitCb is cleared, are
	 * printed, and true is returned regardless.
	 */
	public boolean setMrp() 
    {
        try 
        {
            String item_name=ItemNameCb.getSelectedItem().toString();
            String arr[][] = Utility.getInformationDD("select mrp,rate_per_pkt,rate_per_box,rate_per_bori from master_item where item_nm='" + escapeQuotes(item_name) + "'", 4);
            if(UnitCb.getSelectedItem().toString().equalsIgnoreCase("pcs")) 
            {
	            MrpTf.setText(arr[0][0]);
	            MrpUnitLb.setText("Pcs");
        	}
            else if(UnitCb.getSelectedItem().toString().equalsIgnoreCase("pkt")) 
            {
	            MrpTf.setText(arr[0][1]);
	            MrpUnitLb.setText("Pkt");
        	}
            else if(UnitCb.getSelectedItem().toString().equalsIgnoreCase("box")) 
            {
	            MrpTf.setText(arr[0][2]);
	            MrpUnitLb.setText("Box");
        	}
            else if(UnitCb.getSelectedItem().toString().equalsIgnoreCase("bori")) 
            {
	            MrpTf.setText(arr[0][3]);
	            MrpUnitLb.setText("Bori");
        	}            
        } 
        catch (Exception ex) 
        {
            System.out.println("error in setMrp..." + ex);
        }        
        return true;
    }
    
	// Amount for a quantity taken in one unit when the rate is given per another unit of the same kind;
	// returns -1 when the units can't be converted
	public double calculateAmount(double taken_qty,String unitof_taken_item,double mrp,String mrpunit)
    {
    	// Example results: 750 Gm at 120 per Kg gives 90; 2 Kg at 0.15 per Gm gives 300; 250 Ml at
    	// 60 per Ltr gives 15; 35 Cm at 200 per Mtr gives 70.
    	System.out.println("taken_qty="+taken_qty+",unitof_taken_item="+unitof_taken_item+",mrp="+mrp+",mrpunit="+mrpunit);
        double amt=0;
        
        if (unitof_taken_item.equalsIgnoreCase("Kg") || unitof_taken_item.equalsIgnoreCase("Gm") || unitof_taken_item.equalsIgnoreCase("Mg")) // when taken_item unit is a weight
        {
            // When both units are the same, no inner branch matches and amt stays 0. setInTable
            // never reaches this case, because equal units take its direct multiply.
            if(mrpunit.equalsIgnoreCase("Kg")) // when rate unit is Kg
            {
               if(unitof_taken_item.equalsIgnoreCase("Gm")) // when taken item unit is Gm
                   amt=taken_qty/1000*mrp;
               else if(unitof_taken_item.equalsIgnoreCase("Mg")) // when taken item unit is Mg
                   amt=taken_qty/(1000 * 1000)*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Gm")) // when rate unit is Gm
            {
                if(unitof_taken_item.equalsIgnoreCase("Kg")) // when taken item unit is Kg
                	amt=taken_qty*1000*mrp;
               else if(unitof_taken_item.equalsIgnoreCase("Mg")) // when taken item unit is Mg
                   amt=taken_qty/1000*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Mg")) // when rate unit is Mg
            {
                // A Mg rate multiplies a Kg quantity by a million: 0.002 Kg at 0.01 per Mg gives
                // 20.
                if(unitof_taken_item.equalsIgnoreCase("Kg")) // when taken item unit is Kg
                	amt=taken_qty*(1000 * 1000)*mrp;
                else if(unitof_taken_item.equalsIgnoreCase("Gm"))
                   amt=taken_qty*1000*mrp;
                return amt;
            }
            
        }
        else if(unitof_taken_item.equalsIgnoreCase("Ltr") || unitof_taken_item.equalsIgnoreCase("Ml")) // when taken_item unit is a volume
        { if(mrpunit.equalsIgnoreCase("Ltr")) // when rate unit is Ltr
            {
              if(unitof_taken_item.equalsIgnoreCase("Ml")) // when taken item unit is Ml
                      	amt=taken_qty/1000*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Ml")) // when rate unit is ml
            {
                if(unitof_taken_item.equalsIgnoreCase("Ltr")) // when taken item unit is Ltr
                	amt=taken_qty*1000*mrp;
                return amt;
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("Mtr")|| unitof_taken_item.equalsIgnoreCase("Cm")|| unitof_taken_item.equalsIgnoreCase("Mm")) // when taken_item unit is a length
        {
            // The rate units Mtr, Cm and Mm use factors of 100, 10 and 1000 between them, as in
            // convertQtyInOtherUnit.
            if(mrpunit.equalsIgnoreCase("Mtr")) // when rate unit is Mtr
            {
              if(unitof_taken_item.equalsIgnoreCase("Cm")) // when taken item unit is Cm
            	amt=taken_qty/100*mrp;
               else if(unitof_taken_item.equalsIgnoreCase("Mm")) // when taken item unit is Mm
            	amt=taken_qty/1000*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Cm")) // when rate unit is Cm
            {
                if(unitof_taken_item.equalsIgnoreCase("Mtr")) // when taken item unit is Mtr
                	amt=taken_qty*100*mrp;
              else  if(unitof_taken_item.equalsIgnoreCase("Mm")) // when taken item unit is Mm
            	amt=taken_qty/10*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Mm")) // when rate unit is Mm
            {
                if(unitof_taken_item.equalsIgnoreCase("Mtr")) // when taken item unit is Mtr
                	amt=taken_qty*1000*mrp;
               else if(unitof_taken_item.equalsIgnoreCase("Cm")) // when taken item unit is Cm
                	amt=taken_qty*10*mrp;
                return amt;
            }
        }
        // Pack units and mismatched kinds return -1, which setInTable writes as a sale amount of
        // -1.00.
        return -1;
    }
	
	/**
	 * Doubles each single quote so the text stays one SQL literal: it's becomes it''s. A null
	 * value stays null.
	 */
	private static String escapeQuotes(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Builds the next return number from setting_details rows of type GR in fororder order: row 0
	 * the starting number, row 1 the prefix, row 2 the padded length. Example: 42 with length 5
	 * and prefix "GR/" gives billNoIntLB "42" and billNoLb "GR/00042".
	 */
	public void setBillNo() {
        int billno = Utility.getMaxValue("select max(bill_no_int) from GR2");
        String billno_str = "" + billno;

        String arr[][] = Utility.getInformationDD("select field_name,field_value from setting_details WHERE field_type='GR' order by fororder", 2);
        // A result of 1 is taken as the first return, and the starting number from settings is
        // used instead. That text must parse as an int, because saveData reads billNoIntLB with
        // Integer.parseInt.
        if (billno == 1) {
            billno_str = arr[0][1];
        }
        billNoIntLB.setText(billno_str);

        // Zeros are prepended until the length is reached; a number already that long or longer is
        // left as it is.
        int billlength = Integer.parseInt(arr[2][1]);
        for (int i = billlength - billno_str.length(); i >= 1; i--) {
            billno_str = "0" + billno_str;
        }
        // A missing prefix becomes empty, so the number is shown without one.
        if (arr[1][1] == null) {
            arr[1][1] = "";
        }
        billNoLb.setText(arr[1][1] + billno_str);
    }
    
    /**
     * Writes the return: it validates, deletes any rows stored under billNoLb, inserts the GR2
     * header, one GR1 row per table row and the voucher postings, then offers printing and clears
     * the form. Returns false when editing without the Save GR flag, on a No answer, or on an
     * invalid date or an empty table.
     */
    public boolean saveData()
    {
        // A new return saves from either Save GR or Close. An opened bill saves only from Save GR
        // after confirmation: No clears the screen and drops the edits, and closing the dialog
        // without an answer counts as Yes.
        if(isEditingMode && isPressedUpdateButton)
        {
            int permission=JOptionPane.showConfirmDialog(this, "Are you sure to Update this open bill?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            
            if(permission==JOptionPane.NO_OPTION)
            {
                clearScreen();
                return false;
            }
        }
        else if(isEditingMode && !isPressedUpdateButton)
        {
            // This is reached from Close on an opened bill; nothing is written.
            return false;
        }
        
        if(!Utility.isValidDate(billDateTf.getText()))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid Bill date found.", "Error", JOptionPane.ERROR_MESSAGE);
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        
        if(dtm.getRowCount()==0)
        {
            JOptionPane.showMessageDialog(this, "Error! Bill can not be saved.\nThere is no item found to save.", "Error", JOptionPane.ERROR_MESSAGE);
            BarcodeTf.requestFocus();
            BarcodeTf.selectAll();
            return false;
        }

        // An unsaved return, marked by "0", takes a fresh number here, so the number is read from
        // the database only at the moment of saving.
        if(Double.valueOf(billNoIntLB.getText())==0)
        {
            setBillNo();
        }
        // remove any earlier copy of this bill before writing it again
        Utility.saveInformation("delete * from GR1 where bill_no='"+sqlText(billNoLb.getText())+"'");
        Utility.saveInformation("delete * from GR2 where bill_no='"+sqlText(billNoLb.getText())+"'");
        Utility.saveInformation("delete * from voucher_entry where bill_no='"+sqlText(billNoLb.getText())+"' and v_type='Sale Goods Return'");
        int billno=Integer.parseInt(billNoIntLB.getText());
        String billdate=Utility.getFormattedDate(billDateTf.getText(),"-","MM/dd/yyyy");
        double frieghtamt=0;
        if(!Utility.isBlank(jTextField4.getText()))
        {
            frieghtamt=Double.valueOf(jTextField4.getText());
        }
        double disinlastamt=0;
        String disinlasttype="";
        String disinlastpc="";
        
        String igst_amt="0";
        String cgst_amt="0";
        String sgst_amt="0";
        
        // The GST split. Index 0 posts the whole GST as IGST. Otherwise each half is rounded
        // half-down on the exact double; for example, 45.25 gives 22.625 and so 22.62 for both
        // CGST and SGST.
        if(jComboBox3.getSelectedIndex()==0)
        {
            igst_amt=""+new BigDecimal(netGSTAmountLb.getText()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        }
        else
        {
            cgst_amt=""+ new BigDecimal(Double.valueOf(netGSTAmountLb.getText())/2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            sgst_amt=cgst_amt;
        }
        String customername="",address="",mobileno="",gstinno="",panno="",aadharno="";
        // A field still showing its placeholder, compared ignoring case, is saved as empty. Name,
        // address and PAN are upper-cased.
        if(!customerNameTf.getText().equalsIgnoreCase("Customer Name"))
        {
            customername=customerNameTf.getText().trim().toUpperCase();
        }
        if(!addressTf.getText().equalsIgnoreCase("Address"))
        {
            address=addressTf.getText().trim().toUpperCase();
        }
        if(!mobileNoTf.getText().equalsIgnoreCase("Mobile No."))
        {
            mobileno=mobileNoTf.getText().trim();
        }
        if(!gstinNoTf.getText().equalsIgnoreCase("GSTIN No."))
        {
            gstinno=gstinNoTf.getText().trim();
        }
        if(!panNoTf.getText().equalsIgnoreCase("PAN No."))
        {
            panno=panNoTf.getText().trim().toUpperCase();
        }
        if(!aadharNoTf.getText().equalsIgnoreCase("Aadhar No."))
        {
            aadharno=aadharNoTf.getText().trim();
        }
        
        String statename=stateNameCb.getSelectedItem().toString();
        String saletype="Cash";
        
        // Any account other than Cash makes this a credit return, and updateReceivePayment adjusts
        // receipts only against credit returns.
        if(!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("Cash"))
        {
            saletype="Credit";
        }
        
        String disamtonnetbill="0";
        String finalDisString="";
        String gstOnBottom="0";
        // The after-GST discount is stored only when numeric; otherwise GR2 gets 0.
        if(jTextField1.getText().trim().length()>0 && Utility.isDouble(jTextField1.getText().trim()))
        {
            disamtonnetbill=jTextField1.getText().trim();
        }
        
        // The bottom mode stores the discount as value and type joined by a space, for example "5
        // %", plus the slab; openOldBill splits that string on the space.
        if(jCheckBox1.isSelected())
        {
            String disOnBotAmt=DiscountOnBottomTf.getText().trim();
            
            if(disOnBotAmt.trim().length()==0)
            {
                disOnBotAmt="0";
            }
            
            String disOnBotType=DiscountOnBottomCb.getSelectedItem().toString();
            finalDisString=disOnBotAmt+" "+disOnBotType;
            gstOnBottom=gstOnBottomCB.getSelectedItem().toString();
        }
        
        // The 24 values must stay in the column order that openOldBill reads back by index.
        String qry="insert into GR2 values("+billno+",'"+sqlText(billNoLb.getText())+"',"
            +"'"+billdate+"','"+saletype+"','"+sqlText(customername)+"','"+sqlText(address)+"','"+sqlText(mobileno)+"'"
            +",'"+sqlText(gstinno)+"','"+sqlText(panno)+"','"+sqlText(aadharno)+"',"
            +amountLb.getText()+","+discountAmountLb.getText()+",'"+disinlastpc+"','"+disinlasttype+"',"
            +disinlastamt+","
            +igst_amt+","+cgst_amt+","+sgst_amt+","+frieghtamt+","+netAmtLb.getText()+",'"
            +sqlText(statename)+"','"+sqlText(finalDisString)+"',"+gstOnBottom+","+disamtonnetbill+")";
        
        System.err.println(qry);
        Utility.saveInformation(qry);
        System.err.println("total rows="+dtm.getRowCount());
        // Column 13 is not stored; openOldBill rebuilds it from columns 9 and 12. Columns 5, 7, 9,
        // 15 and 16 are written unquoted, as numbers.
        for(int r=0;r<dtm.getRowCount();r++)
        {
            qry="insert into GR1 values('"+sqlText(billNoLb.getText())+"',"
                +"'"+saletype+"',"+(r+1)+",'"+sqlText(jTable1.getValueAt(r, 2))+"','"+sqlText(jTable1.getValueAt(r, 4))+"','"
                +sqlText(jTable1.getValueAt(r, 1))+"',"
                +jTable1.getValueAt(r, 5)+",'"+sqlText(jTable1.getValueAt(r, 6))+"',"
                +jTable1.getValueAt(r, 7)+",'"+sqlText(jTable1.getValueAt(r, 8))+"',"
                +jTable1.getValueAt(r, 9)+",'"+sqlText(jTable1.getValueAt(r, 10))+"','"+sqlText(jTable1.getValueAt(r, 11))+"','"
                +sqlText(jTable1.getValueAt(r, 12))+"','"+sqlText(jTable1.getValueAt(r, 14))+"',"+jTable1.getValueAt(r, 15)+","
                +jTable1.getValueAt(r, 16)+",'"+sqlText(jTable1.getValueAt(r, 3))+"','','',0,0)";
            
            System.out.println("qry="+qry);
            Utility.saveInformation(qry);
        }
        System.out.println("done");
        int entryno = Utility.getMaxValue("select max(entry_no) from voucher_entry");
        int voucherno = Utility.getMaxValue("select max(v_no) from voucher_entry where V_type='Sale Goods Return'");
        
        // Sale is debited with the item total before discount and GST, under this voucher number.
        qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+sqlText(billNoLb.getText())+"','"+billdate+"','Sale Goods Return','Sale',"+amountLb.getText()+",0,'','','',0,0)";
        Utility.saveInformation(qry);
        
        // A tax row is skipped only when its text is exactly "0". A zero IGST scaled to "0.00"
        // still produces a row, as does a zero CGST or SGST half.
        if(!igst_amt.equals("0"))
            {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                        + "'" + billdate + "','Sale Goods Return','IGST'," + igst_amt + ",0,'','','',0,0)";
                Utility.saveInformation(qry);
            }
            if(!cgst_amt.equals("0"))
            {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                        + "'" + billdate + "','Sale Goods Return','CGST'," + cgst_amt + ",0,'','','',0,0)";
                Utility.saveInformation(qry);
            }
            if(!sgst_amt.equals("0"))
            {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                        + "'" + billdate + "','Sale Goods Return','SGST'," + sgst_amt + ",0,'','','',0,0)";
                Utility.saveInformation(qry);
            }

        // Freight is posted when it is non-zero; the catch skips the row when the field is blank.
        try 
        {
            double frieght_amt = Double.valueOf(jTextField4.getText());
            if (frieght_amt != 0) 
            {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                        + "'" + billdate + "','Sale Goods Return','FRIEGHT'," + frieght_amt
                        + ",0,'','','',0,0)";
                Utility.saveInformation(qry);
            }
        } 
        catch (Exception ex) {

        }
        
        // The Sale Discount credit is the line or bottom discount plus the after-GST discount,
        // when the latter is numeric.
        double dis_amt = Double.valueOf(discountAmountLb.getText());

        if(jTextField1.getText().trim().length()>0)
        {
            String disonfinalbill=jTextField1.getText().trim();
            
            if(Utility.isDouble(disonfinalbill))
            {
                dis_amt+=Double.valueOf(disonfinalbill);
            }
        }
        
        if (dis_amt != 0) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                    + "'" + billdate + "','Sale Goods Return','Sale Discount',0," + dis_amt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        
        // The party is credited with the rounded net. Example: debits Sale 1000, IGST 114, FRIEGHT
        // 30.40 and round-off -0.40 total 1144; credits Sale Discount 60 and party 1084 also total
        // 1144.
        entryno++;
        String debitac=customerNameCb.getSelectedItem().toString();
                
        qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                    + "'" + billdate + "','Sale Goods Return','"+sqlText(debitac)+"',0," + netAmtLb.getText() + ",'','','',0,0)";
        Utility.saveInformation(qry);
        
        // The round-off is posted as a debit and can be negative, which keeps the two sides equal
        // as in the example above.
        double roffamt=Double.valueOf(roffAmtLb.getText());
        if(roffamt!=0)
        {
            entryno++;
            qry="insert into voucher_entry values("+entryno+",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "'," + "'" + billdate + "',"
                    + "'Sale Goods Return','ROUND-OFF OUTSIDE',"+roffamt+",0,'','','',0,0)";
            Utility.saveInformation(qry);
        }
        
        // After the success message, printing is offered with the saved number pre-filled, and
        // then the form is cleared for the next return.
        JOptionPane.showMessageDialog(this, "Bill saved successfully.", "Congratulation!!!", JOptionPane.INFORMATION_MESSAGE);
        int doprint=JOptionPane.showConfirmDialog(this, "Print?", "Confirm",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        if(doprint==JOptionPane.YES_OPTION)
        {
            String currentbillno=billNoLb.getText();
            String y=JOptionPane.showInputDialog(this, "Please Enter your Bill No.", currentbillno);
            if(y!=null)
            {
                boolean oldBillDetailPrint=false;
                Utility.saleGRBillPrinting(y,oldBillDetailPrint);
            }
        }
            
        clearScreen();
        return true;
    }
    
    /**
     * Resets the form to a blank cash return: flags off, bottom mode off, a new displayed number,
     * no rows, zero totals and placeholder customer fields. Focus returns to the bill date.
     */
    public void clearScreen()
    {
        isPressedUpdateButton=false;
        // setSelected does not fire the checkbox's action handler, so the bottom controls are
        // reset and hidden by hand below.
        jCheckBox1.setSelected(false);
        jTextField1.setText("");
        DiscountOnBottomTf.setText("0");
        DiscountOnBottomCb.setSelectedIndex(0);
        gstOnBottomCB.setSelectedIndex(0);
        DiscountOnBottomTf.setVisible(false);
        DiscountOnBottomCb.setVisible(false);
        gstOnBottomCB.setVisible(false);
        // setBillNo runs before billNoIntLB is reset, so the next number is shown while "0" marks
        // the return as unsaved.
        setBillNo();
        billNoIntLB.setText("0");
        dtm.setRowCount(0);
        amountLb.setText("0.00");
        discountAmountLb.setText("0.00");
        payableAmountLb.setText("0.00");
        billDateTf.requestFocus();
        billDateTf.setCaretPosition(0);
        netAmtLb.setText("0.00");
        pleasePayAmtLb.setText("0");
        netGSTAmountLb.setText("0.00");
        // The customer fields get their placeholders back; the KeyPressed handlers clear them on
        // the first key.
        finalNetAmountLb.setText("0.00");        customerNameTf.setText("Customer Name");
        addressTf.setText("Address");
        gstinNoTf.setText("GSTIN No.");
        panNoTf.setText("PAN No.");
        mobileNoTf.setText("Mobile No.");
        aadharNoTf.setText("Aadhar No.");
        // The filter is emptied rather than set to "A/C Name", so setPartyName takes its LIKE
        // branch with "%" and lists every sale or cash-in-hand account.
        customerNameForFilterTf.setText("");
        setPartyName();
        customerNameCb.setSelectedItem("CASH");
        
        receiveCashTf.setText("");
        commentsTf.setText("");
        totalNoOfItemsLb.setText("0");
        totalQtyLb.setText("0");
        totalQtyUnitLb.setText("Pcs");
        balanceAmtLb.setText("0.00");
        DiscountTf.setEditable(true);
        DiscountCb.setEnabled(true);
        balAmtHeadingLb.setVisible(false);
        balAmtLb.setVisible(false);
        balAmtLb.setText("0");
        // The home state is reselected only when one is configured.
        if(statenameInDB.length()>0)
            stateNameCb.setSelectedItem(statenameInDB);
        roffAmtLb.setText("0");
        jTextField4.setText("");
        // Clearing isEditingMode makes the next save a new return again.
        isEditingMode=false;
        billDateTf.requestFocus();
    }
    
    /**
     * Removes every selected row, renumbers the serial column and refocuses the barcode field.
     */
    public void deleteItemEntryFromTable()
    {
        int[] selrow=jTable1.getSelectedRows();
        boolean flag=false;
        try
        {
            // Rows go from the highest index down, so earlier removals do not shift the later
            // ones; a selection of rows 1 and 3 removes 3 and then 1.
            for(int i=selrow.length-1;i>=0;i--)
            {
                dtm.removeRow(selrow[i]);
            }
            netamt();
            flag=true;
        }
        catch(Exception ex)
        {
            System.out.println("Er..."+ex);
        }
        // Serials are rewritten as "1. ", "2. " and so on, so numbering stays continuous after a
        // removal.
        for(int i=0;i<dtm.getRowCount();i++)
        {
            jTable1.setValueAt(""+(i+1)+". ", i, 0);
        }
        BarcodeTf.requestFocus();
    }
    
    /**
     * Moves the selected row back into the entry fields and removes it from the table, so
     * re-adding the row replaces it. It relies on a selected row; the right-click handler selects
     * the clicked row first.
     */
    public void updateItemEntryFromTable()
    {
        int selrow=jTable1.getSelectedRow();
        BarcodeTf.setText(jTable1.getValueAt(selrow, 1).toString());
        ItemNameTf.setText(jTable1.getValueAt(selrow, 2).toString());
        ItemNameCb.removeAllItems();
        // Adding to the emptied list fires ItemNameCbItemStateChanged, which loads the item's
        // stored values. The row values written after it replace those, but GSTTf keeps the item's
        // stored slab.
        ItemNameCb.addItem(ItemNameTf.getText());
        
        jTextArea1.setText(jTable1.getValueAt(selrow, 3).toString());
        hsnCodeTf.setText(jTable1.getValueAt(selrow, 4).toString());
        QtyTf.setText(jTable1.getValueAt(selrow, 5).toString());
        UnitCb.setSelectedItem(jTable1.getValueAt(selrow, 6).toString());
        MrpTf.setText(jTable1.getValueAt(selrow, 7).toString());
        // Strips the "per " prefix that setInTable added; for example, "per Kg" becomes "Kg".
        // UnitCb selects the row's unit only if the item's rate unit list contains it.
        MrpUnitLb.setText(jTable1.getValueAt(selrow, 8).toString().substring(4));
        DiscountTf.setText(jTable1.getValueAt(selrow, 10).toString());
        DiscountCb.setSelectedItem(jTable1.getValueAt(selrow, 11).toString());
        boolean flag=false;
        try
        {
            // The removal comes after the fields are filled, so the totals recomputed below no
            // longer include this line.
            dtm.removeRow(selrow);
        }
        catch(Exception ex)
        {
            System.out.println("Er..."+ex);
        }
        for(int i=0;i<dtm.getRowCount();i++)
        {
            jTable1.setValueAt(""+(i+1)+". ", i, 0);
        }
        netamt();
        ItemNameTf.requestFocus();
    }
    

    /**
     * Turns any cell value into SQL literal text with single quotes doubled; null becomes the text
     * "null".
     */
    private static String sqlText(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }
    
    /**
     * A single JButton instance paints every cell of the two columns it is installed on, 15 and
     * 16.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer 
    {

        public ButtonRenderer() 
        {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(JButton.LEFT);
        }
    
        /**
         * Because the one instance is reused, each call sets its text and, by column, its
         * alignment, font and background again. The colours match netGSTAmountLb and
         * finalNetAmountLb.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
        {
            setText((value==null)? "" : value.toString());
            setForeground(Color.black);

            if(column==16)
            {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial black", Font.BOLD, 13));
                setBackground(new Color(204, 255, 204));
            }
            else if(column==15)
            {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial", Font.BOLD, 13));
                setBackground(new Color(249, 222, 249));
            }
            
            return this;
        }
    }

    /**
     * Shows the cell's text on a button while the cell is being edited; clicking the button ends
     * the edit.
     */
    class ButtonEditor extends DefaultCellEditor
    {
        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no=-1;
        public ButtonEditor(JTextField txt) 
        {
            super(txt);
            btn=new JButton();
            
            btn.setOpaque(true);
            // clicking the cell button ends editing
            btn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) 
                {
                    fireEditingStopped();
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                        boolean isSelected, int row, int column) 
        {
            // The cell text is kept in lbl, which getCellEditorValue hands back, so ending an edit
            // leaves the cell value unchanged.
            lbl = (value ==null)? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no=column;
            return btn;
        }

        @Override
        public Object getCellEditorValue() 
        {
            System.out.println("ok clicked");
        
            // The flag is cleared after each read; the value returned is a new String with the
            // same text as the cell.
            if(clicked)
            {
                System.out.println("ok clicked");
            }
            clicked = false;
            return new String(lbl);
        }

        @Override
        public boolean stopCellEditing() 
        {
            clicked = false;
            return super.stopCellEditing();
        }
        
        @Override
        protected void fireEditingStopped() 
        {
            super.fireEditingStopped();
        }
        
    }
}
