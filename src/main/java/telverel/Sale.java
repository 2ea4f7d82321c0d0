/*
 * Runs one sale-bill screen against a database reached through Utility. The constructor sets up
 * the 18-column item table, fills the state, account and item lists, and previews the next bill
 * number. Choosing an item fills the entry row. setInTable turns that row into a priced table row,
 * and netamt recomputes every total label from the table and the bottom fields. saveData deletes
 * and rewrites the bill's sale2 header, sale1 lines and Sale vouchers, openOldBill reads them back
 * into the same widgets, and updateReceivePayment posts a receipt and spreads it over the party's
 * opening balance and credit bills. The flags isLoadingTime, isEditingMode and
 * isPressedUpdateButton decide when the many event handlers may save.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

/**
 * Internal frame for entering a sale bill: customer header, item-entry row, item table and totals.
 * Every component is placed by absolute pixel bounds in initComponents, and overlaps are resolved
 * by the order in which components are added.
 *
 * Internal frame for sale bills. It lists customers, shows their balance, reloads saved bills,
 * totals the item table and records received payments. All SQL is built by concatenation, with
 * text values passed through sqlText.
 */
public class Sale extends JInternalFrame {
    //...................Variable..........................................
    SomeSettingThread SSTh=null;
    /**
     * Draws a cell as a flat button that shows the value's text. The constructor installs a
     * separate instance on column 15 and on column 16 only, so each instance sees just one of the
     * two branches below. Its font, colour and right alignment are set on the first call and stay
     * for every later cell, because the same component is returned each time.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEFT);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setText(value == null ? "" : value.toString());
            setForeground(Color.black);
            // By position in the heading array, column 16 is PAYABLE AMT. and column 15 is
            // GST(RS.). The colours match finalNetAmountLb and netGSTAmountLb, the labels that
            // show the sums of these two columns.
            if (column == 16) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial black", Font.BOLD, 13));
                setBackground(new Color(204, 255, 204));
            }else if(column==15)
            {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial", Font.BOLD, 13));
                setBackground(new Color(249,222,249));
            }
            return this;
        }
    }
    /**
     * Model behind jTable1, created in the constructor after the state and account lists are
     * loaded. Rows are string arrays in heading order, so code reads values by index: 5 quantity,
     * 6 unit, 9 sale amount, 12 discount in rupees, 13 amount after discount, 14 GST percent, 15
     * GST rupees, 16 payable. It is null until the constructor assigns it, so handlers fired while
     * the lists load must not reach it.
     */
    DefaultTableModel dtm;

    /**
     * Set once in the constructor when the setting read there equals the string "true". setInTable
     * then refuses rows whose HSN field is empty.
     */
    boolean isHSNRequired=false;
    /**
     * True while the constructor and openOldBill fill widgets. Selecting a state or a GST type
     * during that time fires stateNameCbActionPerformed and then jComboBox3ActionPerformed. The
     * latter tests this flag first, so it neither saves a half-loaded bill nor reaches dtm before
     * the constructor creates it.
     */
    boolean isLoadingTime=true;
    /**
     * Home state name that uploadStateName reads from the settings. When the selected state equals
     * it (ignoring case), jComboBox3 switches to C.G.S.T.+S.G.S.T. at index 1. Any other state
     * selects I.G.S.T. at index 0, and saveData splits the GST total to match.
     */
    String statenameInDB="";
    /**
     * Set after an old bill is opened and cleared by clearScreen. While it is set, saveData writes
     * nothing unless isPressedUpdateButton is also set. As a result, the many handlers that call
     * saveData after each change leave a reopened bill's stored rows alone until Update & Close.
     */
    boolean isEditingMode=false;
    /**
     * Set only by the Update & Close button (jButton3) just before it calls saveData, and reset by
     * clearScreen. Together with isEditingMode it makes saveData ask for confirmation first and
     * close the frame after writing.
     */
    boolean isPressedUpdateButton=false;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton AddBtn;
    private JTextField BarcodeTf;
    private JLabel CategoryNameLb;
    private JComboBox DiscountCb;
    private JComboBox DiscountOnBottomCb;
    private JTextField DiscountOnBottomTf;
    private JTextField DiscountTf;
    /**
     * GST percent of the current item, filled from the item master and read-only. setInTable uses
     * it unless bottom mode supplies the slab instead.
     */
    private JTextField GSTTf;
    private JComboBox ItemNameCb;
    private JTextField ItemNameTf;
    private JTextField MrpTf;
    /**
     * Unit the sale rate refers to. setInTable stores it as "per " plus this text in column 8, and
     * updateItemEntryFromTable strips that prefix again.
     */
    private JLabel MrpUnitLb;
    private JTextField QtyTf;
    private JComboBox UnitCb;
    private JTextField aadharNoTf;
    private JTextField addressTf;
    private JLabel amountLb;
    private JLabel balAmtHeadingLb;
    /**
     * Running balance of a credit account, written by setOldBalance and hidden while CASH is
     * selected.
     */
    private JLabel balAmtLb;
    private JLabel balanceAmtLb;
    /**
     * Replaced inside initComponents by a masked field of the form ##-##-####. Every reader passes
     * its text to Utility.isValidDate or to Utility.getFormattedDate with "-" as the separator.
     */
    private JFormattedTextField billDateTf;
    /**
     * Hidden label holding the numeric bill number as text. "0" means no number has been taken
     * yet: saveData calls setBillNo when it reads zero, and clearScreen writes "0" back after
     * previewing the next number.
     */
    private JLabel billNoIntLB;
    /**
     * Read-only display of the bill number, a prefix followed by a zero-padded number. saveData,
     * openOldBill and the delete statements all use this text as the bill key.
     */
    private JTextField billNoLb;
    private JTextField commentsTf;
    private JLabel currentStockHeadingLb;
    /**
     * Stock of the selected item, filled by SomeSettingThread after each item change, with the
     * item's unit appended.
     */
    private JLabel currentStockLb;
    /**
     * Account list. CASH versus any other name decides the sale type, whether the receive panel
     * shows, and whether the customer fields are locked.
     */
    private JComboBox customerNameCb;
    /**
     * Filter text for customerNameCb. setPartyName reads it on every key release.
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
    private JComboBox gstOnBottomCB;
    private JTextField gstinNoTf;
    private JTextField hsnCodeTf;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    /**
     * Switches between per-item discount and GST, and a single discount and slab applied to the
     * whole sale amount in netamt. openOldBill ticks it again when a stored bill has a bottom
     * discount.
     */
    private JCheckBox jCheckBox1;
    /**
     * GST type: I.G.S.T. at index 0 or C.G.S.T.+S.G.S.T. at index 1. saveData books the GST total
     * either as one IGST amount or as two equal halves.
     */
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    /**
     * Modal party picker. jComboBox4 lists Sale accounts, and jButton2 copies the chosen account's
     * details into the customer fields.
     */
    private JDialog jDialog1;
    /**
     * Modal description box. Its jTextArea1 text becomes the DESCRIPTION of the next row added.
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
    /**
     * Receive-cash panel with amount, comments and the Receive button. It is shown only while an
     * account other than CASH is selected.
     */
    private JPanel jPanel3;
    private JPopupMenu jPopupMenu1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTable jTable1;
    private JTextArea jTextArea1;
    /**
     * Amount subtracted from the net amount in netamt. saveData also adds it to the Sale Discount
     * voucher row.
     */
    private JTextField jTextField1;
    /**
     * Freight or additional charge. netamt adds it to the net amount, and saveData stores it with
     * the bill and books a freight voucher row.
     */
    private JTextField jTextField4;
    private JLabel lastPurRateHeadingLb;
    private JLabel lastPurRateLb;
    private JTextField mobileNoTf;
    private JLabel netAmtLb;
    private JLabel netGSTAmountLb;
    /**
     * Passed as the second argument to Utility.saleBillPrinting by each print path.
     */
    private JCheckBox oldBillDetailCheckBox;
    private JButton openOldBillBtn;
    private JTextField panNoTf;
    private JLabel payableAmountLb;
    private JLabel pleasePayAmtLb;
    private JButton receiveCashBtn;
    /**
     * Cash received now. netamt subtracts it to show the balance, and updateReceivePayment posts
     * it.
     */
    private JTextField receiveCashTf;
    private JLabel roffAmtLb;
    /**
     * The selected state decides the GST type through stateNameCbActionPerformed.
     */
    private JComboBox stateNameCb;
    private JLabel totalNoOfItemsLb;
    private JLabel totalQtyLb;
    private JLabel totalQtyUnitLb;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form Sale
     */
    public Sale(String billno, String date, String partynm,String[][] value) {
        // The order of these steps matters. initComponents builds every widget first.
        // uploadStateName and setPartyName fill their combo boxes before CASH is selected. dtm is
        // created only after those loads, while isLoadingTime is still true. A non-empty billno
        // loads that stored bill and opens it for editing.
        initComponents();        
        
        // Update & Close, the receive panel, the balance labels and the bottom discount and GST
        // controls all start hidden. Opening a credit bill or ticking jCheckBox1 shows them.
        jButton3.setVisible(false);
        jPanel3.setVisible(false);
        balAmtHeadingLb.setVisible(false);
        balAmtLb.setVisible(false);
        balAmtLb.setText("0");

        DiscountOnBottomTf.setVisible(false);
        DiscountOnBottomCb.setVisible(false);
        gstOnBottomCB.setVisible(false);

        // Control+Space is bound on three fields, each through its own when-focused input map. The
        // same keys therefore open the rate prompt in MrpTf, the party picker in customerNameTf
        // and the description box in QtyTf.
        Action action = new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                askAndSetMrp();
            }
        };
        String keyStrokeAndKey = "control SPACE";
        KeyStroke keyStroke = KeyStroke.getKeyStroke(keyStrokeAndKey);
        MrpTf.getInputMap().put(keyStroke, keyStrokeAndKey);
        MrpTf.getActionMap().put(keyStrokeAndKey, action);
        
        Action action1 = new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                askAndSetPartyName();
            }
        };
        String keyStrokeAndKey1 = "control SPACE";
        KeyStroke keyStroke1 = KeyStroke.getKeyStroke(keyStrokeAndKey1);
        customerNameTf.getInputMap().put(keyStroke1, keyStrokeAndKey1);
        customerNameTf.getActionMap().put(keyStrokeAndKey1, action1);

        Action action2 = new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                setDescription();
            }
        };
        String keyStrokeAndKey2 = "control SPACE";
        KeyStroke keyStroke2 = KeyStroke.getKeyStroke(keyStrokeAndKey2);
        QtyTf.getInputMap().put(keyStroke2, keyStrokeAndKey2);
        QtyTf.getActionMap().put(keyStrokeAndKey2, action2);
        
                
        billNoIntLB.setVisible(false);
        
        // Builds today's date as dd-mm-yyyy for the masked field. Date.getMonth counts from zero
        // and getYear from 1900, hence the +1 and +1900. A one-digit day or month gets a leading
        // zero, so day 5 of month 3 starts "05-03-".
        Date dt=new Date();        

        String dd=""+dt.getDate();
        String mm=""+(dt.getMonth()+1);
        String yy=""+(dt.getYear()+1900);

        if(dd.length()<=1)
        dd="0"+dd;
        if(mm.length()<=1)
        mm="0"+mm;

        billDateTf.setText(dd+"-"+mm+"-"+yy);
        
        CategoryNameLb.setVisible(false);
        
        uploadStateName();
        
        setPartyName();
        
        setItemByItemName();
        
        customerNameCb.setSelectedItem("CASH");
        customerNameTf.setText("CASH");
        
        // The setting is compared with the exact string "true"; any other value leaves the HSN
        // check off.
        String str=Utility.getSingleValue("select field_value from setting_details where fororder=18");
        if(str.equals("true"))
        {
            isHSNRequired=true;
        }
        
        /**
         * filling tax slab
         */
        gstOnBottomCB.removeAllItems();
        
        // The slab list arrives as one comma-separated value, so "0,5,12" gives three items.
        // gstOnBottomCBActionPerformed parses the chosen item with Integer.parseInt, so each piece
        // must be a whole number for it to be applied.
        String tax=Utility.getSingleValue("select tax_value from tax_slab");
        
        String[] taxarr=tax.split(",");
        for (int i = 0; i < taxarr.length; i++) {
            gstOnBottomCB.addItem(taxarr[i]);
        }

        // With automatic resizing off, the preferred widths below are kept and the table scrolls
        // sideways instead of squeezing all 18 columns into the pane.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        String[] heading = {"S.NO.","BARCODE", "ITEM NAME","DESCRIPTION","HSN", "QTY.","UNIT","MRP","UNIT","SALE AMT.","DIS.","% OR RS.","DIS. IN RS.", "AMT.","GST(%)","GST(RS.)","PAYABLE AMT.","OFFER?"};

        dtm = new DefaultTableModel(heading, 0) {

            // Every cell is read-only for the user. Code still changes cells through
            // jTable1.setValueAt and dtm.addRow, because DefaultTableModel.setValueAt does not
            // consult this method.
            @Override
            public boolean isCellEditable(int row, int column) //make uneditable column
            {                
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
        
        // The heading array has two columns named UNIT. getColumn returns the first match, so this
        // configures column 6, and column 8 (the sale-rate unit) keeps the default renderer and
        // width.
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

        // A minimum and maximum width of 0 hide OFFER? while keeping it in the model. setInTable
        // puts an empty string there, and rows from openOldBill have only 17 values, which
        // DefaultTableModel pads to the column count.
        column = jTable1.getColumn("OFFER?");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        // Installed by index rather than by name. At this point the view order still equals the
        // heading order, and each renderer stays with its TableColumn if the user later drags
        // columns around.
        jTable1.getColumnModel().getColumn(15).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(15).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(16).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(16).setCellEditor(new ButtonEditor(new JTextField()));
        
        // HSN is filled from the item master or from a barcode match and cannot be typed.
        // setInTable's HSN check therefore fails only when the master row itself has no code.
        hsnCodeTf.setEditable(false);
        
        billNoIntLB.setText("0");
        // Previews the next bill number the same way setBillNo does, but leaves billNoIntLB at
        // "0", so the number is taken for real at the first save. The settings rows are used by
        // position: when getMaxValue yields 1, the first row's value replaces the number; the
        // second row's value is the prefix; the third gives the total width. With width 4 and
        // number 7, the loop adds three zeros for "0007" after the prefix. A number already at or
        // over the width gets no zeros.
        int billno1= Utility.getMaxValue("select max(bill_no_int) from sale2");
        String billno_str=""+billno1;
        String[][] arr=Utility.getInformationDD("select field_name,field_value from setting_details WHERE field_type='CASH'", 2);
            if(billno1==1)
                billno_str=arr[0][1];
        int billlength=Integer.parseInt(arr[2][1]);
        for(int i=billlength-billno_str.length();i>=1;i--)
        {
            billno_str="0"+billno_str;
        }
        if(arr[1][1]==null)
        arr[1][1]="";
        billNoLb.setText(arr[1][1]+billno_str);
        
        // A bill number passed in reopens that bill. A credit party then also gets the receive
        // panel and its balance, the same steps openOldBillBtnActionPerformed takes.
        if(billno.length()>0)
        {
            openOldBill(billno);
            isEditingMode=true;
            jButton3.setVisible(true);
            jButton3.setEnabled(true);
            jButton4.setVisible(false);
            if(!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash"))
            {
                jPanel3.setVisible(true);
                balAmtHeadingLb.setVisible(true);
                balAmtLb.setVisible(true);
                setOldBalance();
            }
        }
                
        // isLoadingTime is cleared last, so from here on a change of GST type saves the bill
        // whenever rows exist.
        billDateTf.requestFocus();        
        isLoadingTime=false;
    }
        
    /**
     * Centres a 400-wide box horizontally and places it as if it were 400 high, so at height 300
     * it sits 50 pixels above the vertical centre; on a 1366 by 768 screen it goes to (483, 184).
     * jDialog2 is modal, so this call returns only after jTextArea1KeyPressed hides it. The text
     * stays in jTextArea1 for setInTable to store as the row description.
     */
    public void setDescription()
    {
        Dimension dm=Toolkit.getDefaultToolkit().getScreenSize();
        this.jDialog2.reshape((dm.width-400)/2,(dm.height-400)/2,400,300);
        jDialog2.setVisible(true);                
    }
    
    /**
     * Takes a rate that includes GST and stores the rate before GST: entered × 100 ÷ (100 + GST
     * percent). With GST 18, an entry of 118 becomes 100.00. Cancel returns null and leaves MrpTf
     * unchanged; text that is not a number only shows a message.
     */
    public void askAndSetMrp()
    {
        String str=JOptionPane.showInputDialog(this, "Enter Rate for customer :", "Input", JOptionPane.INFORMATION_MESSAGE);
        if(str!=null)
        {
            if(Utility.isDouble(str))
            {
                double rate=Double.valueOf(str)*100/(100+Double.valueOf(GSTTf.getText()));
                // Rounding is half-down, to two decimals.
                MrpTf.setText(""+new BigDecimal(rate).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            }else{
                JOptionPane.showMessageDialog(this, "Invalid rate, try again.");
            }
        }        
    }
    
    /**
     * Loads the Sale accounts into jComboBox4 and shows the modal jDialog1 at a fixed screen
     * position. The call returns once jButton2 or Escape disposes the dialog; the chosen party's
     * details are copied by jButton2ActionPerformed.
     */
    public void askAndSetPartyName() {
        System.out.println("dialog1");
        String st = "select party_name from Account_master where account_type='Sale'";
            System.out.println(st);
            System.out.println("hh1");
            String a[] = Utility.getResultSetAs_1D_Array(st);
            for (int r = 0; r < a.length; r++) {
              System.out.println("hh11");
              this.jComboBox4.addItem(a[r]);
            }
                    
            jDialog1.setBounds(375, 170, 305, 135);

        this.jDialog1.getContentPane().setBackground(Color.cyan);
        System.out.println("dialog10");

        this.jDialog1.setVisible(true);
    }
    

    /**
     * Creates every widget, connects each listener to the handler methods below, and places
     * components by pixel bounds in null layouts. It runs before any bill data is set, so handlers
     * that fire when lists are filled later can meet empty selections.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPopupMenu1 = new JPopupMenu();
        jMenuItem1 = new JMenuItem();
        jMenuItem2 = new JMenuItem();
        jDialog1 = new JDialog();
        jButton2 = new JButton();
        jLabel13 = new JLabel();
        jComboBox4 = new JComboBox<>();
        jDialog2 = new JDialog();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        billDateTf = new JFormattedTextField();
        customerNameTf = new JTextField();
        jLabel6 = new JLabel();
        BarcodeTf = new JTextField();
        jLabel7 = new JLabel();
        ItemNameTf = new JTextField();
        addressTf = new JTextField();
        ItemNameCb = new JComboBox<>();
        jLabel8 = new JLabel();
        QtyTf = new JTextField();
        UnitCb = new JComboBox<>();
        jLabel9 = new JLabel();
        MrpTf = new JTextField();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        DiscountTf = new JTextField();
        DiscountCb = new JComboBox<>();
        MrpUnitLb = new JLabel();
        AddBtn = new JButton();
        mobileNoTf = new JTextField();
        CategoryNameLb = new JLabel();
        jLabel5 = new JLabel();
        billNoIntLB = new JLabel();
        aadharNoTf = new JTextField();
        panNoTf = new JTextField();
        openOldBillBtn = new JButton();
        gstinNoTf = new JTextField();
        GSTTf = new JTextField();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        payableAmountLb = new JLabel();
        amountLb = new JLabel();
        discountAmountLb = new JLabel();
        jButton5 = new JButton();
        jButton4 = new JButton();
        jButton3 = new JButton();
        jButton6 = new JButton();
        netAmtLb = new JLabel();
        gstLb2 = new JLabel();
        jPanel1 = new JPanel();
        gstLb4 = new JLabel();
        gstLb3 = new JLabel();
        pleasePayAmtLb = new JLabel();
        jLabel18 = new JLabel();
        jLabel14 = new JLabel();
        hsnCodeTf = new JTextField();
        customerNameForFilterTf = new JTextField();
        customerNameCb = new JComboBox<>();
        gstLb5 = new JLabel();
        jTextField4 = new JTextField();
        jLabel17 = new JLabel();
        finalNetAmountLb = new JLabel();
        netGSTAmountLb = new JLabel();
        jComboBox3 = new JComboBox<>();
        gstLb6 = new JLabel();
        jLabel21 = new JLabel();
        jLabel20 = new JLabel();
        billNoLb = new JTextField();
        jLabel19 = new JLabel();
        stateNameCb = new JComboBox<>();
        jLabel22 = new JLabel();
        jLabel28 = new JLabel();
        balAmtLb = new JLabel();
        jLabel12 = new JLabel();
        balAmtHeadingLb = new JLabel();
        lastPurRateHeadingLb = new JLabel();
        lastPurRateLb = new JLabel();
        currentStockHeadingLb = new JLabel();
        currentStockLb = new JLabel();
        jLabel23 = new JLabel();
        jLabel24 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel29 = new JLabel();
        jLabel30 = new JLabel();
        jLabel16 = new JLabel();
        gstLb7 = new JLabel();
        roffAmtLb = new JLabel();
        jLabel25 = new JLabel();
        jLabel15 = new JLabel();
        jPanel3 = new JPanel();
        balanceAmtLb = new JLabel();
        receiveCashTf = new JTextField();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        receiveCashBtn = new JButton();
        commentsTf = new JTextField();
        jLabel31 = new JLabel();
        jLabel32 = new JLabel();
        oldBillDetailCheckBox = new JCheckBox();
        jLabel33 = new JLabel();
        totalNoOfItemsLb = new JLabel();
        totalQtyLb = new JLabel();
        totalQtyUnitLb = new JLabel();
        jCheckBox1 = new JCheckBox();
        DiscountOnBottomTf = new JTextField();
        DiscountOnBottomCb = new JComboBox<>();
        gstOnBottomCB = new JComboBox<>();
        gstLb8 = new JLabel();
        jTextField1 = new JTextField();
        jLabel34 = new JLabel();

        // Right-click menu on the item table. Shift To Edit moves a row back into the entry
        // fields; Delete removes the selected rows.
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

        jDialog1.setBackground(new java.awt.Color(255, 255, 153));
        // Modal, so askAndSetPartyName blocks until the dialog is disposed.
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

        setBackground(new java.awt.Color(255, 241, 200));
        setClosable(true);
        setTitle("SALE");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Activation puts focus on the bill date. Closing records the GST type when rows exist.
        // The other frame events do nothing.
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

        // If the mask cannot be built, the error is only printed and mask1 stays null, so the
        // field below is created without a mask. Either way, this new field replaces the one
        // created at the top of the method before that one is added anywhere.
        MaskFormatter mask1 = null;

        try {
            mask1 = new MaskFormatter("##-##-####");//Create a mask textField
            mask1.setPlaceholderCharacter('_');

        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }

        billDateTf = new JFormattedTextField(mask1);
        billDateTf.setHorizontalAlignment(SwingConstants.CENTER);
        billDateTf.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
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

        // Placeholder items. setItemByItemName replaces them from the constructor onward.
        ItemNameCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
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

        UnitCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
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

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("/");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(890, 110, 10, 25);

        jLabel11.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel11.setText("Sale Rate");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(830, 90, 80, 20);

        DiscountTf.setHorizontalAlignment(SwingConstants.CENTER);
        DiscountTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountTfKeyPressed(evt);
            }
        });
        getContentPane().add(DiscountTf);
        DiscountTf.setBounds(1000, 110, 50, 25);

        DiscountCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"%", "Rs."}));
        DiscountCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountCbKeyPressed(evt);
            }
        });
        getContentPane().add(DiscountCb);
        DiscountCb.setBounds(1050, 110, 50, 25);

        MrpUnitLb.setBackground(new java.awt.Color(153, 255, 153));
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

        // Placeholder model. The constructor swaps in dtm with the real headings and widths.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        // Right-button presses open the row menu; see jTable1MousePressed.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 145, 1270, 280);

        payableAmountLb.setBackground(new java.awt.Color(0, 255, 255));
        payableAmountLb.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        payableAmountLb.setHorizontalAlignment(SwingConstants.RIGHT);
        payableAmountLb.setText("0.00");
        payableAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        payableAmountLb.setOpaque(true);
        getContentPane().add(payableAmountLb);
        payableAmountLb.setBounds(940, 430, 70, 25);

        amountLb.setBackground(new java.awt.Color(255, 204, 204));
        amountLb.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        amountLb.setHorizontalAlignment(SwingConstants.RIGHT);
        amountLb.setText("0.00");
        amountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        amountLb.setOpaque(true);
        getContentPane().add(amountLb);
        amountLb.setBounds(700, 430, 80, 25);

        discountAmountLb.setBackground(new java.awt.Color(255, 204, 51));
        discountAmountLb.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        discountAmountLb.setHorizontalAlignment(SwingConstants.RIGHT);
        discountAmountLb.setText("0.00");
        discountAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        discountAmountLb.setOpaque(true);
        getContentPane().add(discountAmountLb);
        discountAmountLb.setBounds(875, 430, 60, 25);

        jButton5.setBackground(new java.awt.Color(146, 211, 242));
        jButton5.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/refresh.gif"))); // NOI18N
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
        jButton5.setBounds(10, 530, 130, 30);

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
        jButton4.setBounds(290, 530, 130, 30);

        jButton3.setBackground(new java.awt.Color(255, 51, 51));
        jButton3.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton3.setForeground(new java.awt.Color(255, 255, 51));
        jButton3.setMnemonic('s');
        jButton3.setText("Update & Close");
        jButton3.setToolTipText("Save Bill");
        jButton3.setEnabled(false);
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
        // Same bounds as jButton4 (Close). The two share one place, and the code keeps only one
        // visible: Update & Close in editing mode, Close otherwise.
        jButton3.setBounds(290, 530, 130, 30);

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

        netAmtLb.setBackground(new java.awt.Color(255, 216, 216));
        netAmtLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        netAmtLb.setHorizontalAlignment(SwingConstants.RIGHT);
        netAmtLb.setText("0");
        netAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        netAmtLb.setOpaque(true);
        getContentPane().add(netAmtLb);
        netAmtLb.setBounds(1090, 550, 140, 20);

        gstLb2.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        gstLb2.setHorizontalAlignment(SwingConstants.RIGHT);
        gstLb2.setText("GST Type:");
        getContentPane().add(gstLb2);
        gstLb2.setBounds(910, 460, 170, 20);

        jPanel1.setBackground(new java.awt.Color(204, 255, 204));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(null);

        gstLb4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        gstLb4.setHorizontalAlignment(SwingConstants.LEFT);
        gstLb4.setText("Please Pay");
        jPanel1.add(gstLb4);
        gstLb4.setBounds(10, 10, 100, 25);

        gstLb3.setFont(new java.awt.Font("Arial", 3, 14)); // NOI18N
        gstLb3.setHorizontalAlignment(SwingConstants.LEFT);
        gstLb3.setText("Rs.");
        jPanel1.add(gstLb3);
        gstLb3.setBounds(100, 10, 30, 25);

        pleasePayAmtLb.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        pleasePayAmtLb.setForeground(new java.awt.Color(255, 0, 0));
        pleasePayAmtLb.setHorizontalAlignment(SwingConstants.LEFT);
        pleasePayAmtLb.setText("0");
        jPanel1.add(pleasePayAmtLb);
        pleasePayAmtLb.setBounds(130, 10, 270, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 470, 410, 40);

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

        // Closing the popup, whether by choosing or by cancelling, runs the account lookup. The
        // other popup events do nothing.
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
        gstLb5.setHorizontalAlignment(SwingConstants.RIGHT);
        gstLb5.setText("Net Amount:");
        getContentPane().add(gstLb5);
        gstLb5.setBounds(910, 550, 170, 20);

        jTextField4.setHorizontalAlignment(SwingConstants.RIGHT);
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

        finalNetAmountLb.setBackground(new java.awt.Color(204, 255, 204));
        finalNetAmountLb.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        finalNetAmountLb.setHorizontalAlignment(SwingConstants.RIGHT);
        finalNetAmountLb.setText("0.00");
        finalNetAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        finalNetAmountLb.setOpaque(true);
        getContentPane().add(finalNetAmountLb);
        finalNetAmountLb.setBounds(1140, 430, 90, 25);

        netGSTAmountLb.setBackground(new java.awt.Color(249, 222, 249));
        netGSTAmountLb.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        netGSTAmountLb.setHorizontalAlignment(SwingConstants.RIGHT);
        netGSTAmountLb.setText("0.00");
        netGSTAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        netGSTAmountLb.setOpaque(true);
        getContentPane().add(netGSTAmountLb);
        netGSTAmountLb.setBounds(1060, 430, 70, 25);

        // Index order matters. Code selects 0 for I.G.S.T. and 1 for C.G.S.T.+S.G.S.T. by number,
        // not by text.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"I.G.S.T.", "C.G.S.T.+S.G.S.T."}));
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
        gstLb6.setHorizontalAlignment(SwingConstants.RIGHT);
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
        stateNameCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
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
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("#");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(670, 40, 10, 20);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 0, 0));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("#");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(1230, 505, 10, 20);

        jLabel29.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 0, 0));
        jLabel29.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel29.setText("#");
        getContentPane().add(jLabel29);
        jLabel29.setBounds(1040, 0, 10, 20);

        jLabel30.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 0, 0));
        jLabel30.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel30.setText("#");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(1250, 90, 10, 20);

        jLabel16.setBackground(new java.awt.Color(116, 245, 245));
        jLabel16.setOpaque(true);
        getContentPane().add(jLabel16);
        jLabel16.setBounds(0, 0, 1310, 80);

        gstLb7.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        gstLb7.setHorizontalAlignment(SwingConstants.RIGHT);
        gstLb7.setText("Discount After GST(In Rs.):");
        getContentPane().add(gstLb7);
        gstLb7.setBounds(890, 510, 190, 20);

        roffAmtLb.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        roffAmtLb.setHorizontalAlignment(SwingConstants.RIGHT);
        roffAmtLb.setText("0");
        getContentPane().add(roffAmtLb);
        roffAmtLb.setBounds(1090, 530, 140, 20);

        jLabel25.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel25.setText("Address");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(260, 37, 180, 13);

        jLabel15.setBackground(new java.awt.Color(237, 255, 237));
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(0, 80, 1300, 70);

        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder(0));
        jPanel3.setLayout(null);

        balanceAmtLb.setBackground(new java.awt.Color(248, 246, 246));
        balanceAmtLb.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        balanceAmtLb.setHorizontalAlignment(SwingConstants.RIGHT);
        balanceAmtLb.setText("0");
        balanceAmtLb.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        balanceAmtLb.setOpaque(true);
        jPanel3.add(balanceAmtLb);
        balanceAmtLb.setBounds(260, 15, 70, 22);

        receiveCashTf.setHorizontalAlignment(SwingConstants.RIGHT);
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
        jPanel3.setBounds(460, 460, 340, 110);

        jLabel32.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 0, 0));
        jLabel32.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel32.setText("#");
        getContentPane().add(jLabel32);
        jLabel32.setBounds(1230, 455, 10, 20);

        oldBillDetailCheckBox.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        oldBillDetailCheckBox.setForeground(new java.awt.Color(102, 102, 255));
        oldBillDetailCheckBox.setText("Print with old bill detail");
        oldBillDetailCheckBox.setOpaque(false);
        getContentPane().add(oldBillDetailCheckBox);
        oldBillDetailCheckBox.setBounds(150, 510, 140, 23);

        jLabel33.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel33.setText("Total No. Of Items :");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 430, 110, 20);

        totalNoOfItemsLb.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        totalNoOfItemsLb.setForeground(new java.awt.Color(0, 0, 255));
        totalNoOfItemsLb.setText("0");
        getContentPane().add(totalNoOfItemsLb);
        totalNoOfItemsLb.setBounds(123, 430, 50, 20);

        totalQtyLb.setBackground(new java.awt.Color(146, 255, 255));
        totalQtyLb.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        totalQtyLb.setHorizontalAlignment(SwingConstants.RIGHT);
        totalQtyLb.setText("0");
        totalQtyLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        totalQtyLb.setOpaque(true);
        getContentPane().add(totalQtyLb);
        totalQtyLb.setBounds(470, 430, 50, 20);

        totalQtyUnitLb.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        totalQtyUnitLb.setText("Pcs");
        getContentPane().add(totalQtyUnitLb);
        totalQtyUnitLb.setBounds(525, 430, 60, 20);

        // Only action events reach jCheckBox1ActionPerformed, so code that calls setSelected on
        // this box does not run that handler.
        jCheckBox1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jCheckBox1.setText("Manage Discount & GST on total Sale Amount in last.");
        jCheckBox1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 204, 102)));
        jCheckBox1.setBorderPainted(true);
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(10, 450, 310, 20);

        DiscountOnBottomTf.setHorizontalAlignment(SwingConstants.CENTER);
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
        DiscountOnBottomCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"%", "Rs."}));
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

        gstOnBottomCB.setBackground(new java.awt.Color(255, 255, 102));
        gstOnBottomCB.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        // Single placeholder item. The constructor replaces the list with the tax slabs.
        gstOnBottomCB.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"0"}));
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
        gstLb8.setHorizontalAlignment(SwingConstants.RIGHT);
        gstLb8.setText("Freight / Additional:");
        getContentPane().add(gstLb8);
        gstLb8.setBounds(910, 485, 170, 20);

        jTextField1.setHorizontalAlignment(SwingConstants.RIGHT);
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
        jLabel34.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel34.setText("#");
        getContentPane().add(jLabel34);
        jLabel34.setBounds(1230, 480, 10, 20);

        pack();
    }


    /**
     * Enter walks a fixed focus chain: date, account filter, account list. For CASH it continues
     * through name, address, state, mobile, GSTIN, PAN and Aadhar; for any other account it goes
     * straight to the barcode. From there it runs through barcode or item name, quantity, rate,
     * discount and Add.
     */
    private void billDateTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            customerNameForFilterTf.requestFocus();
        }
    }

    private void customerNameTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addressTf.requestFocus();
        } else if (customerNameTf.getText().equalsIgnoreCase("customer Name")) {
            // clear the placeholder text before the first typed character
            customerNameTf.setText("");
            customerNameTf.setForeground(Color.black);
        }
    }

    private void customerNameTfKeyReleased(KeyEvent evt) {
    }

    /**
     * BarcodeTfFocusGained selects the whole text. Pressing Enter right after arriving finds it
     * still fully selected and moves to the item name. After typing, nothing is selected,
     * getSelectedText returns null, the comparison fails and focus skips to quantity. In both
     * cases setItemByBarcode then lists the items with that barcode; an empty field just moves to
     * the item name.
     */
    private void BarcodeTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (!BarcodeTf.getText().trim().equals("")) {
                if (BarcodeTf.getText().equalsIgnoreCase(BarcodeTf.getSelectedText())) {
                    ItemNameTf.requestFocus();
                } else {
                    QtyTf.requestFocus();
                }
                setItemByBarcode();
            } else {
                ItemNameTf.requestFocus();
            }
        }
    }

    /**
     * Every key release refills ItemNameCb with the items that match the words typed so far.
     */
    private void ItemNameTfKeyReleased(KeyEvent evt) {
        setItemByItemName();
    }

    /**
     * Focus handlers across the form follow one pattern: a 2-pixel red border on gain and a
     * 1-pixel grey border on loss. Numeric fields also select their text so typing replaces it.
     */
    private void QtyTfFocusGained(FocusEvent evt) {
        QtyTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        QtyTf.selectAll();
    }

    private void ItemNameCbActionPerformed(ActionEvent evt) {
    }

    /**
     * Fills the entry row from the item master for the selected name. getStateChange is not
     * tested, so one change runs the lookup for both the deselect and the select event, and
     * refilling the box in setItemByItemName triggers it too. When the box is emptied the
     * selection is null, toString throws, and the catch prints the error.
     */
    private void ItemNameCbItemStateChanged(ItemEvent evt) {
        try {
            UnitCb.removeAllItems();
            // Columns are read back by index: 0 name, 1 rate, 2 rate unit, 3 barcode, 4 category,
            // 5 discount, 6 discount type, 7 HSN, 8 GST percent.
            String search = "select item_nm,mrp,mrp_per_unit,Barcode,cat_nm,discount,discount_type,hsn_code,gst_pc from master_item where item_nm='"
                    + ItemNameCb.getSelectedItem().toString().replace("'", "''") + "'";

            String ptnm[][] = Utility.getInformationDD(search, 9);
            System.out.println("ptnm query=" + search);
            System.out.println("ptnm length=" + ptnm.length);

            if (ptnm.length > 0) {
                GSTTf.setText(ptnm[0][8]);
                // With jCheckBox1 ticked, GST is charged once on the total, so the entry row shows
                // 0.
                if (jCheckBox1.isSelected()) {
                    GSTTf.setText("0");
                }
                hsnCodeTf.setText(ptnm[0][7]);
                BarcodeTf.setText(ptnm[0][3]);
                MrpTf.setText(ptnm[0][1]);
                MrpUnitLb.setText(ptnm[0][2]);
                CategoryNameLb.setText(ptnm[0][4]);
                // Adding the unit selects it, which fires UnitCbItemStateChanged and therefore
                // setMrp.
                UnitCb.addItem(ptnm[0][2]);
                QtyTf.setText("1");
                DiscountTf.setText(ptnm[0][5]);
                DiscountCb.setSelectedIndex(0);
                // Index 1 is used only for discount type "Rs.", in any case. Every other type keeps
                // index 0.
                if (ptnm[0][6].equalsIgnoreCase("Rs.")) {
                    DiscountCb.setSelectedIndex(1);
                }
                // Written again because the setMrp call triggered by UnitCb.addItem may have
                // replaced the rate with a per-pkt, per-box or per-bori rate. This puts the master
                // rate back.
                MrpTf.setText(ptnm[0][1]);
            }

            // The item's last rate and stock are read on the event thread, after this change.
            SSTh = new SomeSettingThread();
            javax.swing.SwingUtilities.invokeLater(SSTh);
        } catch (Exception ex) {
            System.out.println("error in itemstatechanged function1..." + ex);
        }
    }

    private void ItemNameTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            ItemNameCb.requestFocus();
        }
    }

    private void ItemNameCbKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            QtyTf.requestFocus();
        }
    }

    private void QtyTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            MrpTf.requestFocus();
        }
    }

    private void UnitCbKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            MrpTf.requestFocus();
        }
    }

    private void QtyTfKeyReleased(KeyEvent evt) {
        // drop the last typed character when the text is no longer a number
        if (!Utility.isDouble(QtyTf.getText())) {
            // Only one character is removed per key release, so "2.5x" becomes "2.5". If the field
            // is empty when this runs, substring(0, -1) throws and the catch just prints.
            try {
                QtyTf.setText(QtyTf.getText().substring(0, QtyTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
    }

    private void AddBtnActionPerformed(ActionEvent evt) {
        setInTable();
    }

    private void BarcodeTfFocusGained(FocusEvent evt) {
        BarcodeTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        BarcodeTf.selectAll();
    }

    private void AddBtnKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            setInTable();
        }
    }

    /**
     * A change of sale unit looks up the matching rate column through setMrp.
     */
    private void UnitCbItemStateChanged(ItemEvent evt) {
        setMrp();
    }

    private void MrpTfActionPerformed(ActionEvent evt) {
    }

    private void UnitCbActionPerformed(ActionEvent evt) {
    }

    /**
     * Marks the save as an explicit update, so saveData asks for confirmation, writes the reopened
     * bill and closes the frame.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        isPressedUpdateButton = true;
        saveData();
    }

    /**
     * Close records the GST type, saves a bill that has rows, then disposes the description dialog
     * and the frame. saveData itself decides whether anything is written, following the
     * editing-mode rules.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        Utility.saveInformation("update last_used set last_used_gst_cashsale='" + jComboBox3.getSelectedItem() + "'");
        if (dtm.getRowCount() > 0) {
            saveData();
        }
        jDialog2.dispose();
        dispose();
    }

    private void jButton5ActionPerformed(ActionEvent evt) {
        clearScreen();
    }

    /**
     * The modifiers are compared for exact equality, so a right-click with Shift or Ctrl held does
     * not open the menu. A right-clicked row that is not already selected becomes the only
     * selection; clicking inside an existing multi-row selection keeps it for Delete.
     */
    private void jTable1MousePressed(MouseEvent evt) {
        if (evt.getModifiers() == InputEvent.BUTTON3_MASK) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }

    /**
     * Delete asks first. deleteItemEntryFromTable then removes every selected row and saves the
     * bill.
     */
    private void jMenuItem2ActionPerformed(ActionEvent evt) {
        int res = JOptionPane.showConfirmDialog(this, "Delete information?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            deleteItemEntryFromTable();
        }
    }

    /**
     * Shift To Edit moves only the lowest selected row back into the entry fields.
     */
    private void jMenuItem1ActionPerformed(ActionEvent evt) {
        int res = JOptionPane.showConfirmDialog(this, "Edit information?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            updateItemEntryFromTable();
        }
    }

    /**
     * Trims a non-numeric last character like the quantity field. Totals are not recomputed here,
     * because the rate only matters when the row is added.
     */
    private void MrpTfKeyReleased(KeyEvent evt) {
        if (!Utility.isDouble(MrpTf.getText())) {
            try {
                MrpTf.setText(MrpTf.getText().substring(0, MrpTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
    }

    /**
     * In bottom-discount mode DiscountTf is read-only, so Enter goes straight to Add.
     */
    private void MrpTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (jCheckBox1.isSelected()) {
                AddBtn.requestFocus();
            } else {
                DiscountTf.requestFocus();
            }
        }
    }

    private void MrpTfFocusGained(FocusEvent evt) {
        MrpTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        MrpTf.selectAll();
    }

    private void addressTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            stateNameCb.requestFocus();
        } else if (addressTf.getText().equalsIgnoreCase("Address")) {
            addressTf.setText("");
            addressTf.setForeground(Color.black);
        }
    }

    /**
     * Putting the caret at 0 lets typing overwrite the mask from the day digits.
     */
    private void billDateTfFocusGained(FocusEvent evt) {
        billDateTf.setCaretPosition(0);
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void hsnCodeTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            QtyTf.requestFocus();
        }
    }

    private void hsnCodeTfFocusGained(FocusEvent evt) {
        hsnCodeTf.selectAll();
    }

    private void customerNameTfFocusGained(FocusEvent evt) {
        customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        // A placeholder such as Customer Name is not selected; the caret just moves to its start,
        // and the key handler clears it on the first key. Real text is selected so typing replaces
        // it.
        if (customerNameTf.getText().equalsIgnoreCase("customer name")) {
            customerNameTf.setCaretPosition(0);
        } else {
            customerNameTf.selectAll();
        }
    }

    private void gstinNoTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            panNoTf.requestFocus();
        } else if (gstinNoTf.getText().equalsIgnoreCase("GSTIN No.")) {
            gstinNoTf.setText("");
            gstinNoTf.setForeground(Color.black);
        }
    }

    private void panNoTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            aadharNoTf.requestFocus();
        } else if (panNoTf.getText().equalsIgnoreCase("PAN No.")) {
            panNoTf.setText("");
            panNoTf.setForeground(Color.black);
        }
    }

    /**
     * Trims a non-numeric last character as the quantity field does, then reruns netamt so the net
     * amount follows each keystroke in the freight field.
     */
    private void jTextField4KeyReleased(KeyEvent evt) {
        if (!Utility.isDouble(jTextField4.getText())) {
            try {
                jTextField4.setText(jTextField4.getText().substring(0, jTextField4.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }

    private void mobileNoTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            gstinNoTf.requestFocus();
        } else if (mobileNoTf.getText().equalsIgnoreCase("Mobile No.")) {
            mobileNoTf.setText("");
            mobileNoTf.setForeground(Color.black);
        }
    }

    private void addressTfFocusGained(FocusEvent evt) {
        addressTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (addressTf.getText().equalsIgnoreCase("address")) {
            addressTf.setCaretPosition(0);
        } else {
            addressTf.selectAll();
        }
    }

    private void mobileNoTfFocusGained(FocusEvent evt) {
        mobileNoTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (mobileNoTf.getText().equalsIgnoreCase("mobile no.")) {
            mobileNoTf.setCaretPosition(0);
        } else {
            mobileNoTf.selectAll();
        }
    }

    private void gstinNoTfFocusGained(FocusEvent evt) {
        gstinNoTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (gstinNoTf.getText().equalsIgnoreCase("gstIN no.")) {
            gstinNoTf.setCaretPosition(0);
        } else {
            gstinNoTf.selectAll();
        }
    }

    private void panNoTfFocusGained(FocusEvent evt) {
        panNoTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (panNoTf.getText().equalsIgnoreCase("pan no.")) {
            panNoTf.setCaretPosition(0);
        } else {
            panNoTf.selectAll();
        }
    }

    private void jTextField4KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextField1.requestFocus();
        }
    }

    /**
     * Asks for the bill number, defaulting to the one on screen. Cancel prints nothing. Any other
     * entry, including a changed number, goes to Utility.saleBillPrinting together with the
     * old-bill-detail choice.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {
        String currentbillno = billNoLb.getText();
        String billNo = JOptionPane.showInputDialog(this, "Please Enter your Bill No.", currentbillno);
        if (billNo != null) {
            boolean oldBillDetailPrint = oldBillDetailCheckBox.isSelected();
            Utility.saleBillPrinting(billNo, oldBillDetailPrint);
        }
    }

    private void aadharNoTfFocusGained(FocusEvent evt) {
        aadharNoTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (aadharNoTf.getText().equalsIgnoreCase("aadhar no.")) {
            aadharNoTf.setCaretPosition(0);
        } else {
            aadharNoTf.selectAll();
        }
    }

    /**
     * Enter in Aadhar, the last customer detail field, moves on to the barcode to start item
     * entry.
     */
    private void aadharNoTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            BarcodeTf.requestFocus();
        } else if (aadharNoTf.getText().equalsIgnoreCase("Aadhar No.")) {
            aadharNoTf.setText("");
            aadharNoTf.setForeground(Color.black);
        }
    }

    /**
     * Enter on Update & Close does the same as clicking it.
     */
    private void jButton3KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            isPressedUpdateButton = true;
            saveData();
        }
    }

    private void jButton5KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            clearScreen();
        }
    }

    /**
     * Enter on Close repeats the click handler: record the GST type, save when rows exist, close.
     */
    private void jButton4KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            Utility.saveInformation("update last_used set last_used_gst_cashsale='" + jComboBox3.getSelectedItem() + "'");
            if (dtm.getRowCount() > 0) {
                saveData();
            }
            jDialog2.dispose();
            dispose();
        }
    }

    private void billDateTfFocusLost(FocusEvent evt) {
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    /**
     * Closing the frame only records the GST type, and only when rows exist. The bill itself is
     * saved by the earlier saveData calls, not here.
     */
    private void formInternalFrameClosing(InternalFrameEvent evt) {
        if (dtm.getRowCount() > 0) {
            Utility.saveInformation("update last_used set last_used_gst_cashsale='" + jComboBox3.getSelectedItem() + "'");
        }
    }

    private void customerNameTfFocusLost(FocusEvent evt) {
        customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void addressTfFocusLost(FocusEvent evt) {
        addressTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void mobileNoTfFocusLost(FocusEvent evt) {
        mobileNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void gstinNoTfFocusLost(FocusEvent evt) {
        gstinNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void panNoTfFocusLost(FocusEvent evt) {
        panNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void aadharNoTfFocusLost(FocusEvent evt) {
        aadharNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void BarcodeTfFocusLost(FocusEvent evt) {
        BarcodeTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void ItemNameTfFocusGained(FocusEvent evt) {
        ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void ItemNameTfFocusLost(FocusEvent evt) {
        ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void ItemNameCbFocusGained(FocusEvent evt) {
        ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void ItemNameCbFocusLost(FocusEvent evt) {
        ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void hsnCodeTfFocusLost(FocusEvent evt) {
    }

    private void QtyTfFocusLost(FocusEvent evt) {
        QtyTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void MrpTfFocusLost(FocusEvent evt) {
        MrpTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void AddBtnFocusGained(FocusEvent evt) {
        AddBtn.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void AddBtnFocusLost(FocusEvent evt) {
        AddBtn.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton3FocusGained(FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton3FocusLost(FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton5FocusGained(FocusEvent evt) {
        jButton5.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton5FocusLost(FocusEvent evt) {
        jButton5.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton6FocusGained(FocusEvent evt) {
        jButton6.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton6FocusLost(FocusEvent evt) {
        jButton6.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton4FocusGained(FocusEvent evt) {
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton4FocusLost(FocusEvent evt) {
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jComboBox3FocusGained(FocusEvent evt) {
        jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jComboBox3FocusLost(FocusEvent evt) {
        jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jTextField4FocusGained(FocusEvent evt) {
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    /**
     * Leaving the freight field saves the bill with the new total, subject to saveData's
     * editing-mode rules.
     */
    private void jTextField4FocusLost(FocusEvent evt) {
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
        if (dtm.getRowCount() > 0) {
            saveData();
        }
    }

    private void jComboBox3KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextField4.requestFocus();
        }
    }

    /**
     * Copies the chosen account's name, address, phone, GSTIN, PAN and Aadhar into the detail
     * fields and closes the picker. customerNameCb keeps its selection, so saveData still decides
     * Cash or Credit from that box, not from the picked account. load1[0] is read without a length
     * check, so the account is expected to exist.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        String p_name = "" + jComboBox4.getSelectedItem();
        String st1 = "select party_name,address,phone,gstno,panno,aadharno from Account_master where party_name='"
                + p_name.replace("'", "''") + "'";
        String load1[][] = Utility.getInformationDD(st1, 6);
        customerNameTf.setForeground(Color.black);
        customerNameTf.setText(load1[0][0]);
        addressTf.setForeground(Color.black);
        addressTf.setText(load1[0][1]);
        mobileNoTf.setForeground(Color.black);
        mobileNoTf.setText(load1[0][2]);
        gstinNoTf.setForeground(Color.black);
        gstinNoTf.setText(load1[0][3]);
        panNoTf.setForeground(Color.black);
        panNoTf.setText(load1[0][4]);
        aadharNoTf.setForeground(Color.black);
        aadharNoTf.setText(load1[0][5]);
        jDialog1.dispose();
    }

    /**
     * Enter does the same as clicking OK. Escape closes the picker without copying anything.
     */
    private void jButton2KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            String p_name = "" + jComboBox4.getSelectedItem();
            String st1 = "select party_name,address,phone,gstno,panno,aadharno from Account_master where party_name='"
                    + p_name.replace("'", "''") + "'";
            String load1[][] = Utility.getInformationDD(st1, 6);
            customerNameTf.setForeground(Color.black);
            customerNameTf.setText(load1[0][0]);
            addressTf.setForeground(Color.black);
            addressTf.setText(load1[0][1]);
            mobileNoTf.setForeground(Color.black);
            mobileNoTf.setText(load1[0][2]);
            gstinNoTf.setForeground(Color.black);
            gstinNoTf.setText(load1[0][3]);
            panNoTf.setForeground(Color.black);
            panNoTf.setText(load1[0][4]);
            aadharNoTf.setForeground(Color.black);
            aadharNoTf.setText(load1[0][5]);
            jDialog1.dispose();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            jDialog1.dispose();
        }
    }


      /**
       * Enter hands focus to OK rather than confirming, so a second Enter is needed. Escape closes
       * the picker.
       */
      private void jComboBox4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox4KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton2.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            jDialog1.dispose();
        }
      }//GEN-LAST:event_jComboBox4KeyPressed

      private void jDialog1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jDialog1KeyPressed
      }//GEN-LAST:event_jDialog1KeyPressed

      private void jComboBox4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox4FocusGained
        jComboBox4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_jComboBox4FocusGained
      }

      private void jComboBox4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox4FocusLost
        jComboBox4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_jComboBox4FocusLost
      }

      private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_jButton2FocusGained
      }

      private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_jButton2FocusLost
      }

      /**
       * Runs on key press, before the text area's own Enter handling. Escape hides the dialog and
       * keeps the text. Enter hides it at once when the area is empty. Otherwise Enter hides it
       * only when the text already ends in a line break, which is removed first, so finishing a
       * description takes two Enters in a row.
       */
      private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            jDialog2.setVisible(false);
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (jTextArea1.getText().length() == 0) {
                jTextArea1.setText("");
                jDialog2.setVisible(false);
            } else if (jTextArea1.getText().substring(jTextArea1.getText().length() - 1, jTextArea1.getText().length()).equals("\n")) {
                jTextArea1.setText(jTextArea1.getText().substring(0, jTextArea1.getText().length() - 1));
                jDialog2.setVisible(false);
            }
        }
      }//GEN-LAST:event_jTextArea1KeyPressed

      /**
       * A change of GST type changes how saveData splits GST, so the bill is saved again.
       * isLoadingTime is tested first, which keeps the constructor and openOldBill from saving and
       * from reaching dtm before it exists.
       */
      private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        if (!isLoadingTime && dtm.getRowCount() > 0) {
            saveData();
        }
      }//GEN-LAST:event_jComboBox3ActionPerformed

      /**
       * Cancel returns null and nothing happens. Any other entry, even blank, is passed to
       * openOldBill. A bill found switches the form into editing mode: jButton3 is shown and
       * jButton4 is hidden.
       */
      private void openOldBillBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_openOldBillBtnActionPerformed
        String billno = JOptionPane.showInputDialog(this, "Enter Old Bill No.", "");
        if (billno != null && openOldBill(billno)) {
            isEditingMode = true;
            jButton3.setVisible(true);
            jButton3.setEnabled(true);
            jButton4.setVisible(false);
            if (!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash")) {
                jPanel3.setVisible(true);
                balAmtHeadingLb.setVisible(true);
                balAmtLb.setVisible(true);
                setOldBalance();
            }
        }
      }//GEN-LAST:event_openOldBillBtnActionPerformed

      private void formInternalFrameActivated(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameActivated
        billDateTf.requestFocus();
      }//GEN-LAST:event_formInternalFrameActivated

      /**
       * Enter on Print repeats the click handler's prompt and print.
       */
      private void jButton6KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton6KeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
        String currentbillno=billNoLb.getText();
        String y=JOptionPane.showInputDialog(this, "Please Enter your Bill No.",currentbillno);
        if (y!=null)
        {
            boolean oldBillDetailPrint = oldBillDetailCheckBox.isSelected();
            Utility.saleBillPrinting(y,oldBillDetailPrint);
        }
        }
      }//GEN-LAST:event_jButton6KeyPressed

      /**
       * Enter moves from the discount to its type, and from there to Add.
       */
      private void DiscountTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            DiscountCb.requestFocus();
        }
      }//GEN-LAST:event_DiscountTfKeyPressed

      private void DiscountCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountCbKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            AddBtn.requestFocus();
        }
      }//GEN-LAST:event_DiscountCbKeyPressed

      /**
       * Enter on the state goes on to the mobile number.
       */
      private void stateNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_stateNameCbKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            mobileNoTf.requestFocus();
        }
      }//GEN-LAST:event_stateNameCbKeyPressed

      /**
       * Chooses the GST type from the state: a match with statenameInDB (ignoring case) gives
       * C.G.S.T.+S.G.S.T., anything else gives I.G.S.T. While the state list is being refilled the
       * selection can be null, and the resulting exception goes to the empty catch.
       */
      private void stateNameCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_stateNameCbActionPerformed
        try {
            if (statenameInDB.equalsIgnoreCase(stateNameCb.getSelectedItem().toString())) {
                jComboBox3.setSelectedIndex(1);
            } else {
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
        customerNameForFilterTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_customerNameForFilterTfFocusGained
        if (customerNameForFilterTf.getText().equalsIgnoreCase("customer name")) {
            customerNameForFilterTf.setCaretPosition(0);
        } else {
            customerNameForFilterTf.selectAll();
        }
      }

      private void customerNameForFilterTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameForFilterTfFocusLost
        customerNameForFilterTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_customerNameForFilterTfFocusLost
      }

      /**
       * Enter goes to the account list. A first key clears the A/C Name placeholder and turns the
       * text black.
       */
      private void customerNameForFilterTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameForFilterTfKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            customerNameCb.requestFocus();
        } else if (customerNameForFilterTf.getText().equalsIgnoreCase("A/C Name")) {
            customerNameForFilterTf.setText("");
            customerNameForFilterTf.setForeground(Color.black);
        }
      }//GEN-LAST:event_customerNameForFilterTfKeyPressed

      /**
       * Each key release shows the account list and refills it through setPartyName with names
       * matching the text. Clearing the field falls back to CASH.
       */
      private void customerNameForFilterTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameForFilterTfKeyReleased
        customerNameCb.setPopupVisible(true);
        setPartyName();
        if (customerNameForFilterTf.getText().length() == 0) {
            customerNameCb.setSelectedItem("CASH");
        }
      }//GEN-LAST:event_customerNameForFilterTfKeyReleased

      /**
       * When the account list closes, fetchPANAndAadhar copies the account's details. For CASH,
       * the receive panel and balance are hidden and the state goes back to the one stored in a
       * setting. For any other account they are shown, and setOldBalance fills the balance.
       */
      private void customerNameCbPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_customerNameCbPopupMenuWillBecomeInvisible
        fetchPANAndAadhar();
        if (customerNameCb.getSelectedItem().toString().equalsIgnoreCase("Cash")) {
            jPanel3.setVisible(false);
            balAmtHeadingLb.setVisible(false);
            balAmtLb.setVisible(false);
            balAmtLb.setText("0");
            String str = Utility.getSingleValue("select field_value from setting_details where fororder=24");
            stateNameCb.setSelectedItem(str);
        } else {
            jPanel3.setVisible(true);
            balAmtHeadingLb.setVisible(true);
            balAmtLb.setVisible(true);
            balAmtLb.setText("0");
            setOldBalance();
        }//GEN-LAST:event_customerNameCbPopupMenuWillBecomeInvisible
      }

      private void customerNameCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_customerNameCbActionPerformed
      }//GEN-LAST:event_customerNameCbActionPerformed

      /**
       * Opening the list on focus lets the arrow keys pick an account directly.
       */
      private void customerNameCbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusGained
        customerNameCb.setPopupVisible(true);
        customerNameCb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_customerNameCbFocusGained
      }

      private void customerNameCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusLost
        customerNameCb.setPopupVisible(false);
        customerNameCb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_customerNameCbFocusLost
      }

      /**
       * CASH needs the customer's details typed, so Enter goes to the name field. Any other
       * account already has them filled and locked by fetchPANAndAadhar, so Enter goes to the
       * barcode.
       */
      private void customerNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameCbKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash")) {
                customerNameTf.requestFocus();
            } else {
                BarcodeTf.requestFocus();
            }
        }//GEN-LAST:event_customerNameCbKeyPressed
      }

      /**
       * Enter chain inside the receive panel: amount, comments, Receive button.
       */
      private void receiveCashTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            commentsTf.requestFocus();
        }
      }//GEN-LAST:event_receiveCashTfKeyPressed

      /**
       * Each keystroke reruns netamt, so balanceAmtLb shows the net amount minus the cash typed so
       * far.
       */
      private void receiveCashTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashTfKeyReleased
        if (!Utility.isDouble(receiveCashTf.getText())) {
            try {
                receiveCashTf.setText(receiveCashTf.getText().substring(0, receiveCashTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
      }//GEN-LAST:event_receiveCashTfKeyReleased

      /**
       * A receipt is posted only while the table has rows. updateReceivePayment itself reads the
       * selected account, date, amount and comments rather than the rows.
       */
      private void receiveCashBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_receiveCashBtnActionPerformed
        if (dtm.getRowCount() > 0) {
            updateReceivePayment();
        } else {
            JOptionPane.showMessageDialog(this, "No Bill found.", "Error", JOptionPane.ERROR_MESSAGE);
        }
      }//GEN-LAST:event_receiveCashBtnActionPerformed

      private void receiveCashBtnKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashBtnKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            if (dtm.getRowCount() > 0) {
                updateReceivePayment();
            } else {
                JOptionPane.showMessageDialog(this, "No Bill found.", "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
      }//GEN-LAST:event_receiveCashBtnKeyPressed

      private void commentsTfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_commentsTfActionPerformed
      }//GEN-LAST:event_commentsTfActionPerformed

      private void commentsTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_commentsTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            receiveCashBtn.requestFocus();
        }
      }//GEN-LAST:event_commentsTfKeyPressed

      private void receiveCashTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashTfFocusGained
        receiveCashTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_receiveCashTfFocusGained
      }

      private void commentsTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_commentsTfFocusGained
        commentsTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_commentsTfFocusGained
      }

      private void receiveCashBtnFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashBtnFocusGained
        receiveCashBtn.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_receiveCashBtnFocusGained
      }

      private void receiveCashTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashTfFocusLost
        receiveCashTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_receiveCashTfFocusLost
      }

      private void commentsTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_commentsTfFocusLost
        commentsTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_commentsTfFocusLost
      }

      private void receiveCashBtnFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashBtnFocusLost
        receiveCashBtn.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_receiveCashBtnFocusLost
      }

      /**
       * Ticking asks for confirmation, then turns every row into a plain line. The discount
       * columns are emptied, GST percent and amount become 0, and both the amount and payable
       * columns take the sale amount, so netamt can apply one discount and one slab to the total.
       * Answering No unticks the box again. Unticking hides the bottom controls and makes the
       * per-item discount editable, but leaves the rows as they are.
       */
      private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (jCheckBox1.isSelected()) {
            int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (res == JOptionPane.YES_OPTION) {
                DiscountOnBottomTf.setText("0");
                DiscountOnBottomCb.setSelectedIndex(0);
                // setSelectedIndex also raises the box's action event, so
                // gstOnBottomCBActionPerformed runs here with the first slab, before the loop
                // below overwrites the rows.
                gstOnBottomCB.setSelectedIndex(0);
                DiscountOnBottomTf.setVisible(true);
                DiscountOnBottomCb.setVisible(true);
                gstOnBottomCB.setVisible(true);
                DiscountTf.setEditable(false);
                DiscountCb.setEnabled(false);
                for (int i = 0; i < dtm.getRowCount(); i++) {
                    jTable1.setValueAt("", i, 10);
                    jTable1.setValueAt("", i, 11);
                    jTable1.setValueAt("", i, 12);
                    jTable1.setValueAt("0", i, 14);
                    jTable1.setValueAt("0.00", i, 15);
                    jTable1.setValueAt(jTable1.getValueAt(i, 9).toString(), i, 13);
                    jTable1.setValueAt(jTable1.getValueAt(i, 9).toString(), i, 16);
                }
                netamt();
            } else {
                jCheckBox1.setSelected(false);
            }
        } else {
            DiscountOnBottomTf.setText("0");
            DiscountOnBottomCb.setSelectedIndex(0);
            gstOnBottomCB.setSelectedIndex(0);
            DiscountOnBottomTf.setVisible(false);
            DiscountOnBottomCb.setVisible(false);
            gstOnBottomCB.setVisible(false);
            DiscountTf.setEditable(true);
            DiscountCb.setEnabled(true);
        }//GEN-LAST:event_jCheckBox1ActionPerformed
      }

      private void DiscountOnBottomTfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfActionPerformed
      }//GEN-LAST:event_DiscountOnBottomTfActionPerformed

      private void DiscountOnBottomTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfFocusGained
        DiscountOnBottomTf.selectAll();
        DiscountOnBottomTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_DiscountOnBottomTfFocusGained
      }

      private void DiscountOnBottomTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfFocusLost
        DiscountOnBottomTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_DiscountOnBottomTfFocusLost
      }

      /**
       * The bottom fields form their own Enter chain: discount, its type, slab, GST type, freight,
       * amount deducted, Print.
       */
      private void DiscountOnBottomTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            DiscountOnBottomCb.requestFocus();
        }
      }//GEN-LAST:event_DiscountOnBottomTfKeyPressed

      /**
       * Trims like the other numeric fields and reruns netamt, so the bottom discount shows while
       * typing. Nothing is saved here.
       */
      private void DiscountOnBottomTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfKeyReleased
        if (!Utility.isDouble(DiscountOnBottomTf.getText())) {
            try {
                DiscountOnBottomTf.setText(DiscountOnBottomTf.getText().substring(0, DiscountOnBottomTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
      }//GEN-LAST:event_DiscountOnBottomTfKeyReleased

      /**
       * Switching between % and Rs. changes how netamt reads the bottom discount, so the totals
       * are recomputed.
       */
      private void DiscountOnBottomCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbActionPerformed
        netamt();
      }//GEN-LAST:event_DiscountOnBottomCbActionPerformed

      private void DiscountOnBottomCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            gstOnBottomCB.requestFocus();
        }
      }//GEN-LAST:event_DiscountOnBottomCbKeyPressed

      /**
       * Applies the chosen slab to every row, starting from its amount column: GST = amount × slab
       * ÷ 100, and payable = amount + GST, each rounded to two places. An amount of 200 at 12
       * gives 24.00 and 224.00. The discount columns are blanked as in bottom mode, then totals
       * are recomputed and the bill saved. A slab that is not a whole number makes parseInt throw
       * before any row changes, and the empty catch leaves everything as it was.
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
                jTable1.setValueAt("" + new BigDecimal(gstamt).setScale(2, BigDecimal.ROUND_HALF_DOWN), i, 15);
                jTable1.setValueAt("" + new BigDecimal(payamt).setScale(2, BigDecimal.ROUND_HALF_DOWN), i, 16);
            }
            netamt();
            if (dtm.getRowCount() > 0) {
                saveData();
            }
        } catch (Exception ex) {
        }//GEN-LAST:event_gstOnBottomCBActionPerformed
      }

      /**
       * Leaving the amount-deducted field saves the bill, subject to saveData's editing-mode
       * rules.
       */
      private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        jTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_jTextField1FocusLost
        if (dtm.getRowCount() > 0) {
            saveData();
        }
      }

      private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
        jTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_jTextField1FocusGained
      }

      /**
       * Enter after the last bottom field moves to Print, the end of the focus chain.
       */
      private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton6.requestFocus();
        }
      }//GEN-LAST:event_jTextField1KeyPressed

      /**
       * Recomputes on every key. The bill is saved when the field loses focus.
       */
      private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
        if (!Utility.isDouble(jTextField1.getText())) {
            try {
                jTextField1.setText(jTextField1.getText().substring(0, jTextField1.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
      }//GEN-LAST:event_jTextField1KeyReleased

      private void gstOnBottomCBKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_gstOnBottomCBKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jComboBox3.requestFocus();
        }
      }//GEN-LAST:event_gstOnBottomCBKeyPressed

      private void DiscountOnBottomCbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbFocusGained
        DiscountOnBottomCb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_DiscountOnBottomCbFocusGained
      }

      private void gstOnBottomCBFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_gstOnBottomCBFocusGained
        gstOnBottomCB.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_gstOnBottomCBFocusGained
      }

      private void DiscountOnBottomCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbFocusLost
        DiscountOnBottomCb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_DiscountOnBottomCbFocusLost
      }

      private void gstOnBottomCBFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_gstOnBottomCBFocusLost
        gstOnBottomCB.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_gstOnBottomCBFocusLost
      }


    /**
     * Fills lastPurRateLb and currentStockLb for the item selected in ItemNameCb. It is queued
     * on the event thread, which writes both labels.
     */
    class SomeSettingThread extends Thread {

        /**
         * Runs on the event thread through invokeLater, not as a separate thread, so the Swing
         * labels can be written directly. Stock = opening quantity + purchases − sales + GR1 −
         * grp_detail − production OUT + production IN. For example, opening 10, purchases 25,
         * sales 8 and nothing else gives 27.
         */
        @Override
        public void run() {
            System.out.println("a");
            // The rate label is blanked first, so an item without purchases shows nothing rather
            // than the previous item's rate.
            lastPurRateLb.setText("");
            // quotes doubled so the item name stays inside its SQL literal
            String itemName = String.valueOf(ItemNameCb.getSelectedItem()).replace("'", "''");
            // Rate and unit come from the item's purchase line with the highest bill_no_auto,
            // shown to two decimals followed by the unit.
            String[][] purarr = Utility.getInformationDD("select pur_rate,per_unit from purchase_detail where item_name='" + itemName + "' and bill_no_auto=(select max(val( bill_no_auto)) from purchase_detail where item_name='" + itemName + "')", 2);
            if (purarr != null && purarr.length > 0) {
                lastPurRateLb.setText(""+new BigDecimal(purarr[0][0]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + " " +  purarr[0][1]);
            }
            System.out.println("b");
            double qty = 0;
            String qry = "";
            qry = "select item_name,sum(quantity) from purchase_detail where item_name='" + itemName + "' group by item_name";
            String[][] parr = Utility.getInformationDD(qry, 2);
            System.out.println("c1");
            qry = "select item_name,sum(quantity) from sale1 where item_name='" + itemName + "'  group by item_name";
            String[][] sarr = Utility.getInformationDD(qry, 2);
            System.out.println("c2");
            // The GR1 and grp_detail sums cover all items. The loops below pick out this item's
            // row by name, ignoring case.
            qry = "select item_name,sum(quantity) from GR1 group by item_name";
            String[][] sgrarr = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from grp_detail group by item_name";
            String[][] pgrarr = Utility.getInformationDD(qry, 2);
            qry = "select item_nm,opening_qty,mrp_per_unit from master_item where item_nm='" + itemName + "' order by item_nm";
            String[][] arr = Utility.getInformationDD(qry, 3);
            qry = "select item_name,sum(quantity) from product_creation where item_name='" + itemName + "' and entry_type='OUT' group by item_name";
            String[][] proOutarr = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from product_creation where item_name='" + itemName + "' and entry_type='IN' group by item_name";
            String[][] proInarr = Utility.getInformationDD(qry, 2);
            // Decimal places per sub-unit, used at the end to format the stock.
            qry = "select sub_unit_nm,decimal_places from master_sub_unit order by sub_unit_nm";
            String[][] unitarr = Utility.getInformationDD(qry, 2);

            System.out.println("d");
            // A single pass over the master_item row at index 0. Each loop adds or subtracts the
            // first summed row whose name matches; setting j to the length ends the loop like a
            // break.
            int i = 0;
            {
                if (arr[i][1].length() > 0) //opening_qty
                {
                    qty = Double.valueOf(arr[i][1]);
                }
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
                System.out.println("f");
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
                System.out.println("g");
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
                // Formats the stock to the decimal places of the item's rate unit, rounding half
                // down: 2.125 with 2 places shows 2.12, because an exact half rounds down.
                for (int u = 0; u < unitarr.length; u++) {
                    if (unitarr[u][0].equalsIgnoreCase(arr[i][2])) {
                        arr[i][1] = "" + new BigDecimal(qty).setScale(Integer.parseInt(unitarr[u][1]), BigDecimal.ROUND_HALF_DOWN);
                        u = unitarr.length;
                    }
                }
                currentStockLb.setText(arr[i][1] + " " + arr[i][2]);
            }
        }
    }

    /**
     * Turns any value into text for a quoted SQL value: it's becomes it''s, and null becomes the
     * four letters null through String.valueOf.
     */
    private static String sqlText(Object value){
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * show old balance of selected party
     */
   public void setOldBalance(){
// Balance = the account's opening amount + its sale debits − its receipt credits. Opening 500,
// sales 1200 and receipts 1500 give 200.00 with " Udhar". A negative result is shown as its
// positive value with " Jama", and zero has no suffix. balamt restarts for each account row and
// only the last is shown; with no account row the label keeps whatever it held.
String qry="";
double goodsamt=0,dis=0,IGST=0,CGST=0,SGST=0,Freight=0,Netamount=0;
try{

        String aclist[][]={{""}};
        String sale_amtlist[][]={{""}};
        String receive_amtlist[][]={{""}};
qry="select party_name,amount from account_master where account_type='Sale' and party_name='"+sqlText(customerNameCb.getSelectedItem())+"' order by party_name";
        aclist=Utility.getInformationDD(qry, 2 );
qry="select ac_no,sum(debit_amt) from voucher_entry where  v_type='sale' and ac_no='"+sqlText(customerNameCb.getSelectedItem())+"' group by ac_no";
        sale_amtlist=Utility.getInformationDD( qry, 2 );
qry="select ac_no,sum(credit_amt) from voucher_entry where v_type='receive' and ac_no='"+sqlText(customerNameCb.getSelectedItem())+"' group by ac_no";
        receive_amtlist=Utility.getInformationDD( qry, 2 );
System.out.println("Length="+aclist.length);
        double amt=0;
        if(aclist.length>0){
            double balamt=0;
            for(int i=0;i<aclist.length;i++){
                balamt=Double.valueOf(aclist[i][1]);
                
                for(int r=0;r<sale_amtlist.length;r++){
             if(sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0])){
                 balamt=balamt+Double.valueOf(sale_amtlist[r][1]);
                 break;
             }
             }
        
        for(int r=0;r<receive_amtlist.length;r++){
             if(receive_amtlist[r][0].equalsIgnoreCase(aclist[i][0])){
                 balamt=balamt-Double.valueOf(receive_amtlist[r][1]);
                 break;
             }
            }
    
            }
    if(balamt<0){
    // The double goes through its string form into BigDecimal, so rounding starts from its printed
    // decimal value, not its binary one.
    balAmtLb .setText(""+new BigDecimal(""+(-balamt)).setScale(2, BigDecimal.ROUND_HALF_DOWN)+" Jama");
        }else if(balamt>0){
    balAmtLb .setText(""+new BigDecimal(""+balamt).setScale(2, BigDecimal.ROUND_HALF_DOWN)+" Udhar");
        }else{
          balAmtLb .setText(""+new BigDecimal(""+balamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        }
   }
    }catch(Exception e){
System.out.println("Error ! In Show Method."+e);
}
     
   }
   /**
    * record received payment and settle it against the customer's opening balance and credit bills.
    * @return true when the payment was saved, false on invalid input
    */
   public boolean updateReceivePayment(){
       // Checks the date, then that the amount is present and numeric; each failure returns false
       // with focus on the field. Two voucher rows share one receipt number: the account is
       // credited and Cash debited with the amount, using the entry number from getMaxValue and
       // the one after it. The whole rupees of the payment then settle the opening balance first
       // and the credit bills oldest first. Whatever remains is only printed. Last come the
       // success message, an optional print, and clearScreen.
       if(!Utility.isValidDate(billDateTf .getText())){
                    JOptionPane.showMessageDialog(this,"Error! Invalid entry date.", "Error",JOptionPane.ERROR_MESSAGE);
                    billDateTf.requestFocus();
                    billDateTf.setCaretPosition(0);
                    return false;
       }
       if(Utility.isBlank(receiveCashTf.getText())){
                    JOptionPane.showMessageDialog(this,"Error! Enter received amount.", "Error",JOptionPane.ERROR_MESSAGE);
                    receiveCashTf.requestFocus();
                    return false;
       }
       if(!Utility.isDouble(receiveCashTf.getText())){
                    JOptionPane.showMessageDialog(this,"Error! Invalid received amount.", "Error",JOptionPane.ERROR_MESSAGE);
                    receiveCashTf.requestFocus();
                    return false;
       }
       
       int entryno=0;
        int voucherno=0;
        entryno=Utility.getMaxValue("select max(entry_no) from voucher_entry");
        voucherno=Utility.getMaxValue("select max(v_no) from voucher_entry  where V_type='Receive'");
        
        // The date is converted to MM/dd/yyyy for the insert, as saveData does.
        String billdate=Utility.getFormattedDate(billDateTf.getText(), "-", "MM/dd/yyyy");
        String acno=customerNameCb.getSelectedItem().toString();
        String otherdetails=""; 
         // This row credits the account with the amount; the Cash row below debits it with the
         // same amount.
         String qry="insert into voucher_entry values("+entryno+",''," +
                voucherno+",'','"+billdate+"','Receive','"+sqlText(acno)+"',0,"+receiveCashTf.getText()+
                 ",'"+sqlText(commentsTf.getText().trim())+ "','"+otherdetails+"','',0,0)";
        Utility.saveInformation(qry);
        entryno=entryno+1;
        //now insert data in cash account
       acno="Cash";
       
        qry="insert into voucher_entry values("+entryno+",''," +
                voucherno+",'','"+billdate+"','Receive','"+sqlText(acno)+"',"+receiveCashTf.getText()+",0,'"+sqlText(commentsTf.getText().trim())+ "','"+otherdetails+"','',0,0)";
        Utility.saveInformation(qry);
       
//now settle bill for particular customer
        String receiving_mode="On Account";
      // Settlement works in whole rupees: receiving 1500.75 settles 1500, because the int cast
      // drops the fraction.
      int paidamt=(int)Double.valueOf(receiveCashTf.getText()).doubleValue();
      int r=0,billamt=0,nowadjamt=0;
      
      //first check --> customer has Opening balance? if yes then settle it
         String partyopamt=Utility.getSingleValue("select amount from account_master where party_name='"+sqlText(customerNameCb.getSelectedItem())+"'");
         System.out.println("paidamt="+paidamt+",partyopamt="+partyopamt);
         // Example: 1000 paid, opening balance 300 with 100 already adjusted. 200 is adjusted
         // against the opening balance, and 800 remains for bills.
         if(paidamt>0 && Double.valueOf(partyopamt)>0){
             //there is opening amount of this client , if some amt is paid then clear it 
             billamt=(int)Double.valueOf(partyopamt).doubleValue();
             int paidamtTillnow=0;
                String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='opening' and ac_no='"+sqlText(customerNameCb.getSelectedItem())+"'");
                if(returnvalue!=null){
                        paidamtTillnow=(int)Double.valueOf(returnvalue).doubleValue(); 
                }
          if(paidamtTillnow<billamt){
              //this bill is not cleared fully so pay now
              nowadjamt=(int)billamt-paidamtTillnow;
              if(nowadjamt<=paidamt){
                  //bill payment will cleared now in this transaction
                  //total payment will be adjusted in this bill
                  paidamt=paidamt-nowadjamt;
              }else{
                  //total payment not cleared this bill in this transaction
                  //full payment will adjusted in this bill
                  nowadjamt=paidamt;
                   paidamt=0;
              }
//insert data in db
              qry="insert into adj_received_payment_detail values("+voucherno+",'Opening',"+nowadjamt+",'"+sqlText(customerNameCb.getSelectedItem())+"','"+receiving_mode+"','','',0,0)";
               Utility.saveInformation(qry);
                
          }
         }
      
      // Credit bills of this account, oldest date first, then by bill number. Continuing the
      // example, a 500 bill with nothing adjusted takes 500, leaving 300, and a 700 bill takes the
      // last 300. The loop stops when paidamt reaches 0 or the bills run out; fully settled bills
      // get no row.
      String partybillnoArr[][]=Utility.getInformationDD("select bill_no,net_amount from sale2 where sale_type='Credit' and party_name='"+sqlText(customerNameCb.getSelectedItem())+"' order by date,bill_no_int",2);
      while(paidamt>0 && r<partybillnoArr.length){
          //pay for this bill
          // -- 1. check whether this bills is partially paid or not
              //of yes then find out how much remain to pay
              billamt=(int)Double.valueOf(partybillnoArr[r][1]).doubleValue();
              int paidamtTillnow=0;
                String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='"+sqlText(partybillnoArr[r][0])+"'");
                if(returnvalue!=null){
                        paidamtTillnow=(int)Double.valueOf(returnvalue).doubleValue(); 
                }
          if(paidamtTillnow<billamt){
              //this bill is not cleared fully so pay now
              nowadjamt=(int)billamt-paidamtTillnow;
              if(nowadjamt<=paidamt){
                  //bill payment will cleared now in this transaction
                  //total payment will be adjusted in this bill
                  paidamt=paidamt-nowadjamt;
              }else{
                  //total payment not cleared this bill in this transaction
                  //full payment will adjusted in this bill
                  nowadjamt=paidamt;
                   paidamt=0;
              }
//insert data in db
              qry="insert into adj_received_payment_detail values("+voucherno+",'"+sqlText(partybillnoArr[r][0])+"',"+
                      nowadjamt+",'"+sqlText(customerNameCb.getSelectedItem())+"','"+receiving_mode+"','','',0,0)";
               Utility.saveInformation(qry);
                
          }
          r++;
      }
      // Any amount left after the last bill is printed to the console and not stored.
      System.out.println("remain amt as Advance:"+paidamt);
      
//end settle party bill
     
       JOptionPane.showMessageDialog(this,"Payment received successfully.", "Information",JOptionPane.INFORMATION_MESSAGE);
        // Printing after a receipt uses the same prompt as the Print button.
        int confirm=JOptionPane.showConfirmDialog(this, "Print?","Confirm to Print",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        if(confirm==JOptionPane.YES_OPTION){
            //now make its reprint 
             String currentbillno=billNoLb .getText();
           String y=JOptionPane.showInputDialog(this, "Please Enter your Bill No.",
                    currentbillno);
          //confirm old bill detail print or not
            if (y !=null){
                boolean oldBillDetailPrint=this.oldBillDetailCheckBox .isSelected();
                  Utility.saleBillPrinting(y,oldBillDetailPrint);
            }
        }
       // clearScreen resets the form, so the bill on screen is closed after every receipt.
       clearScreen();
       return true;
   }
   

   /**
    * fill the customer list, filtered by the text typed in the customer filter field.
    */
   public void setPartyName(){
       
       String search ="";
       // The A/C Name placeholder lists every Sale account plus CASH. Otherwise the text must
       // start the name or start a later word after a space: typing "ra" matches names beginning
       // with "ra" and names containing " ra". Empty text makes both patterns match every Sale or
       // cash-in-hand account.
       if( customerNameForFilterTf.getText().equalsIgnoreCase("A/C Name")){
               search="select party_name from Account_master where account_type='Sale' or party_name='CASH' order by party_name asc";
       }else{
           search="select party_name from Account_master where (account_type='Sale' or account_category='CASH IN HAND') and (party_name like '"+sqlText(customerNameForFilterTf.getText())+"%' or party_name like '% "+sqlText(customerNameForFilterTf.getText())+"%') order by party_name asc" ;
       }
       String ptnm[][]=Utility.getInformationDD( search, 1 );
        // Refilling fires customerNameCb's action event, whose handler does nothing, and leaves
        // the first name selected until a caller picks another.
        customerNameCb.removeAllItems();
        for(int i=0;i<ptnm.length;i++){
       customerNameCb.addItem(ptnm[i][0]);
        }
       
   }
   /**
    * get PAN and Aadhar info for selected party
    */
   public void fetchPANAndAadhar(){
       // For an account other than CASH, copies its stored details into the customer fields and
       // locks them, selects the stored state from the sixth column, and derives the GST type from
       // it as stateNameCbActionPerformed does. For CASH, or a name with no account row, the
       // fields are unlocked and blanked and a fixed state index is selected. In both cases the
       // name field ends up showing the account name, so CASH puts "CASH" there.
       try {
           
           // The query excludes CASH, so selecting CASH always takes the else branch.
           String search="select address,phone,gstno,panno,aadharno,empty1 from Account_master where party_name='"+sqlText(customerNameCb.getSelectedItem().toString())+"' and party_name<>'CASH'";
           System.out.println(search);
           String PA[][]=Utility.getInformationDD(search, 6 );
       System.out.println("Length-"+PA.length);
       if(PA.length>0)
       {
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
           stateNameCb.setSelectedItem(PA[0][5]);
              try {
                  if(statenameInDB .equalsIgnoreCase(stateNameCb.getSelectedItem().toString())){
                      jComboBox3 .setSelectedIndex(1);
                  }else{
                      jComboBox3.setSelectedIndex(0);
                  }
              } catch (Exception ex) {
              }
       }else{
           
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
       // Index 8 of the state list, which uploadStateName ordered by state_no.
       stateNameCb.setSelectedIndex(8);
        }
       customerNameTf.setText(customerNameCb.getSelectedItem().toString());
       } catch (Exception ex) {
           
           System.out.println(ex);
       }
       
   }

   /**
    * Clears the form first, which also previews a new bill number and ends editing mode. It then
    * reads the sale2 row into the header and the sale1 rows into the table. Returns true when the
    * bill exists; otherwise it shows an error and leaves a cleared form. isLoadingTime stays set
    * throughout, so the state and GST type changes made here do not save.
    */
   public boolean openOldBill(String billno){
       isLoadingTime=true;
        // The fields are unlocked before clearScreen writes their placeholders; a credit bill
        // locks them again below.
        customerNameTf.setEditable(true); 
        addressTf.setEditable(true);
        mobileNoTf.setEditable(true); 
        gstinNoTf.setEditable(true);  
        panNoTf.setEditable(true);
        aadharNoTf.setEditable(true);
        clearScreen();
        // The 24 columns come back in the order saveData inserts them: 0 numeric number, 1 bill
        // number, 2 date, 3 sale type, 4–9 customer details, 15 IGST, 18 freight, 20 state, 21
        // bottom discount, 22 bottom slab, 23 amount deducted.
        String mainarr[][]=Utility.getInformationDD("select * from sale2 where bill_no='"+sqlText(billno)+"'",24);
        if (mainarr.length > 0) {
           billNoIntLB.setText(mainarr[0][0]);
           billNoLb.setText(mainarr[0][1]);
           // Keeps the date part before the first space and reverses its three dash-separated
           // parts, turning year-month-day into the day-month-year form of the masked field.
           String temp1[]=mainarr[0][2].split(" ");
           temp1=temp1[0].split("-");
           mainarr[0][2]=temp1[2]+"-"+temp1[1]+"-"+temp1[0];
           billDateTf .setText(mainarr[0][2]);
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
        stateNameCb .setSelectedItem(mainarr[0][20]);
      jTextField1.setText(mainarr[0][23]);//money given to customer
      // A cash bill selects CASH. Any other bill selects the account whose name matches the stored
      // one and locks the detail fields.
      if(mainarr[0][3].equalsIgnoreCase("cash")){
      customerNameCb.setSelectedItem("CASH");
      customerNameForFilterTf.setText("CASH");
      }
      else{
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
      try {
          // A non-empty bottom discount means the bill used bottom mode. The value is stored as
          // amount, space, type, so "5 %" restores 5 and %. Any failure here, such as a null
          // column, is printed and the bill loads without bottom mode.
          if(mainarr[0][21].length()>0){
              jCheckBox1.setSelected(true);
              DiscountOnBottomTf .setVisible(true);DiscountOnBottomCb .setVisible(true);gstOnBottomCB .setVisible(true);
              DiscountTf.setEditable(false);
              DiscountCb .setEnabled(false);
              DiscountOnBottomTf .setText(mainarr[0][21].split(" ")[0]);
              DiscountOnBottomCb .setSelectedItem(mainarr[0][21].split(" ")[1]);
              gstOnBottomCB .setSelectedItem(mainarr[0][22]);
          }
      } catch (Exception e) {
          System.out.println("may be not initialized..."+e);
      }

    // No stored IGST means the bill was split into CGST and SGST. isLoadingTime is set, so the
    // resulting jComboBox3 event does not save.
    if(Double.valueOf(mainarr[0][15])==0) jComboBox3.setSelectedIndex(1);
    else jComboBox3.setSelectedIndex(0);
           
           jTextField4.setText(mainarr[0][18]);
           // The 22 sale1 columns follow saveData's insert: 3 name, 4 HSN, 5 barcode, 6 quantity,
           // 7 unit, 8 rate, 9 rate unit, 10 sale amount, 11–13 discount, type and discount in
           // rupees, 14–16 GST percent, GST amount and payable, 17 description.
           String arr[][]=Utility.getInformationDD("select * from sale1 where bill_no='"+sqlText(billno)+"'",22);
           for (int r = 0; r < arr.length; r++) {
               // Quantity decimals come from the line's sub-unit, so a stored 2 in a unit with 3
               // places shows 2.000.
               int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+sqlText(arr[r][7])+"'"));
               String[] data=new String[17];
               data[0]=""+(r+1)+". ";
               data[1]=arr[r][5];
               data[2]=arr[r][3];
               data[3]=arr[r][17];
               data[4]=arr[r][4];
               data[5]=""+new BigDecimal(arr[r][6]).setScale(decimal_places,BigDecimal.ROUND_HALF_DOWN);
               data[6]=arr[r][7];
               data[7]=""+new BigDecimal(arr[r][8]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               data[8]=arr[r][9];
               data[9]=""+new BigDecimal(arr[r][10]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               data[10]=arr[r][11];
               data[11]=arr[r][12];
               data[12]=""+arr[r][13];
               // The amount after discount is not stored, so it is rebuilt as sale amount minus
               // discount in rupees: 250.00 − 25.00 gives 225.00. An empty discount leaves it
               // equal to the sale amount.
               data[13]=""+new BigDecimal(data[9]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               if(data[12].length()>0)
                   data[13]=""+new BigDecimal(Double.valueOf(data[9]).doubleValue()-Double.valueOf(data[12]).doubleValue()).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               data[14]=arr[r][14];
               data[15]=""+new BigDecimal(arr[r][15]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               data[16]=""+new BigDecimal(arr[r][16]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               dtm.addRow( data );
           }
           // Totals come from the loaded rows, with the bottom-mode settings restored above
           // already in place for netamt to apply.
           netamt();
        } else {
            JOptionPane.showMessageDialog(this, "Sorry! Wrong bill no.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        
        // Cleared on both outcomes, so later GST type changes save again.
        isLoadingTime=false;
       return mainarr.length > 0;
   }


/**
 * Recomputes every total label from the table and the bottom fields; it writes only labels and
 * never saves. The money columns are summed inside separate try blocks, so an empty or non-numeric
 * cell adds nothing to its total.
 */
public void netamt(){
            double amt=0,disamt=0,payableamt=0,gstamt=0,netamt=0,balamt=0;
             double totalqty=0;
             String unit="";
                    for(int i=0;i<dtm.getRowCount();i++){
                    totalqty=totalqty+Double.valueOf(jTable1.getValueAt(i, 5).toString());
                    // Total quantity is shown only when every row has the same unit (compared
                    // ignoring case). One different unit sets the marker "do not show", and both
                    // labels are blanked.
                    if(i==0)
                        unit=jTable1.getValueAt(i, 6).toString();
                    else
                        if(!unit.equalsIgnoreCase(jTable1.getValueAt(i, 6).toString()))
                        unit="do not show";
                    try{
                        amt=amt+Double.valueOf(jTable1.getValueAt(i, 9).toString());
                    }catch(Exception e){}
                    try{
                        disamt=disamt+Double.valueOf(jTable1.getValueAt(i, 12).toString());
                    }catch(Exception e){}
                    try{
                        payableamt=payableamt+Double.valueOf(jTable1.getValueAt(i, 13).toString());
                    }catch(Exception e){}
                    try{
                        gstamt=gstamt+Double.valueOf(jTable1.getValueAt(i, 15).toString());
                    }catch(Exception e){}
                    try{
                    netamt=netamt+Double.valueOf(jTable1.getValueAt(i, 16).toString());
                    }catch(Exception e){                        
                    }
        }
                    
                    if(unit.equalsIgnoreCase("do not show")){
                        totalQtyLb .setText("");
                        totalQtyUnitLb .setText("");
                    }else
                    {
                        // Uses that unit's decimal_places. A sub-unit that is not found makes
                        // parseInt throw, and the labels keep their previous text.
                        try{
                    int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+sqlText(unit)+"'"));               
                    totalQtyLb .setText(""+new BigDecimal(totalqty).setScale(decimal_places, BigDecimal.ROUND_HALF_DOWN));
                    totalQtyUnitLb .setText(unit);
                        }catch(Exception e){System.out.println("error...but no problem..."+e);}
                    }
                    // The item count is the row count. The sale amount is the sum of column 9 in
                    // both modes.
                    totalNoOfItemsLb .setText(""+dtm.getRowCount());
                    amountLb .setText(""+new BigDecimal(amt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));
                    
                    //if discount check box is selected then item wise discount would eliminate
                 if(jCheckBox1.isSelected()){
                    try{
                        // Bottom mode replaces the row sums. Index 0 of DiscountOnBottomCb is %,
                        // taken of the total sale amount; otherwise the text is rupees. Amount
                        // 1000 with 10 % gives discount 100 and payable 900; slab 5 then gives GST
                        // 45 and net 945.
                        disamt=Double.valueOf(DiscountOnBottomTf.getText());
                        if(DiscountOnBottomCb.getSelectedIndex()==0)
                            disamt=(Double.valueOf(amountLb.getText())*Double.valueOf(DiscountOnBottomTf.getText()))/100;
                    }catch(Exception e){}
                    try{
                        System.out.println("item amt="+amountLb.getText()+",disamt="+disamt);
                        payableamt=Double.valueOf(amountLb.getText())-disamt;
                    }catch(Exception e){}
                    try{
                        gstamt=(payableamt*Double.valueOf(gstOnBottomCB.getSelectedItem().toString()))/100;
                    }catch(Exception e){}
                    
                    try{
                        netamt=payableamt+gstamt;
                    }catch(Exception e){}
                }
                    // The labels take the per-row sums, or the bottom-mode values when jCheckBox1
                    // is ticked.
                    discountAmountLb .setText(""+new BigDecimal(disamt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));
                    payableAmountLb .setText(""+new BigDecimal(payableamt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));
                    
                    netGSTAmountLb .setText(""+new BigDecimal(gstamt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));
                    finalNetAmountLb .setText(""+new BigDecimal(netamt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));



                    //Net Amount Section
                    double freightamt=0;
                    if(Utility.isBlank(jTextField4.getText()))
                        freightamt=0;
                    else
                        freightamt=Double.valueOf(jTextField4.getText());

                    double disonnetamt=0;   //money given to customer, that amount will subtract here
                    if(Utility.isBlank(jTextField1.getText()))
                        disonnetamt=0;
                    else
                        disonnetamt=Double.valueOf(jTextField1.getText());

                    // Net amount = payable total + freight − amount deducted. It is shown rounded
                    // to whole rupees with ROUND_HALF_DOWN, and roff is the rounded value minus
                    // the exact one. 945.50 shows 945 with roff −0.50, while 945.51 shows 946 with
                    // roff 0.49.
                    double netamount=netamt+freightamt-disonnetamt;
                    double roff=Double.valueOf(""+new BigDecimal(netamount).setScale(0,BigDecimal.ROUND_HALF_DOWN))-netamount;
                    roffAmtLb .setText(""+new BigDecimal(roff).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                    netAmtLb .setText(""+new BigDecimal(netamount).setScale(0,BigDecimal.ROUND_HALF_DOWN)+".00");
                    pleasePayAmtLb .setText(""+new BigDecimal(netamount).setScale(0,BigDecimal.ROUND_HALF_DOWN));
                    try{
                        balamt=Double.valueOf(receiveCashTf .getText());
                    }catch(Exception e){}
                    // The balance subtracts the cash in receiveCashTf from the unrounded net
                    // amount, then shows the result rounded with ".00" appended. Blank or invalid
                    // cash counts as 0.
                    balamt=netamount-balamt;
                    balanceAmtLb .setText(""+new BigDecimal(balamt).setScale(0,BigDecimal.ROUND_HALF_DOWN)+".00");
        }
/**
 * Fills the state list in state_no order. When the settings name a home state, selects it and sets
 * the GST type to C.G.S.T.+S.G.S.T. The selection also fires stateNameCbActionPerformed, which
 * makes the same choice.
 */
public void uploadStateName(){
    stateNameCb .removeAllItems();
    String[] arr=Utility.getResultSetAs_1D_Array("select state_name from state_list order by state_no"); 
    for(int i=0;i<arr.length;i++){
        stateNameCb.addItem(arr[i]);
    }
statenameInDB=Utility.getSingleValue("select field_value from setting_details where field_name='state name'");
    if(statenameInDB.length()>0)
    {
        stateNameCb .setSelectedItem(statenameInDB);
        jComboBox3 .setSelectedIndex(1);
    }
}

    /**
     * Lists every item carrying the scanned barcode, passed as a bound parameter, and takes the
     * HSN code from the first match. Adding the first name selects it, so
     * ItemNameCbItemStateChanged fills the rest of the entry row. No match leaves the list empty
     * and the HSN field untouched.
     */
    public void setItemByBarcode()
    {
        String search="select item_nm,mrp,mrp_per_unit,hsn_code from master_item where barcode=?";
        String[][] ptnm=Utility.getInformationDD(search, 4, BarcodeTf.getText().trim());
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
    * Splits the typed text on single spaces and requires every piece to appear somewhere in the
    * name, in any order: "red pen" becomes two LIKE conditions joined by AND, with %red% and
    * %pen%. Empty text yields one empty piece, so %% lists every item; doubled spaces add empty
    * pieces that also match everything.
    */
   public void setItemByItemName()
    {
        String[] nmarr=ItemNameTf.getText().split(" ");
        String search="select item_nm,mrp,mrp_per_unit,Barcode from master_item ";
        Object[] words=new Object[nmarr.length];
        for(int i=0;i<nmarr.length;i++)
        {
            if(i==0)
                search=search+" where (item_nm like ?)";
            else
                search=search+" and (item_nm like ?)";
            words[i]="%"+nmarr[i]+"%";
        }
        search=search+" order by item_nm";
        System.out.println("search="+search);
        String[][] ptnm=Utility.getInformationDD(search, 4, words);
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
     * Chains three lookups: the item's rate unit, that unit's parent unit, then every sub-unit
     * sharing that parent. Those sub-units become the UnitCb choices, and quantity resets to 1.
     */
    public void setMrpUnit()
    {
        String itemnm=ItemNameCb.getSelectedItem().toString();
        String qry="select mrp_per_unit from master_item where item_nm='"+itemnm+"'";
        String mrpperunit=Utility.getSingleValue(qry);
        qry="select unit_nm from master_sub_unit where sub_unit_nm='"+mrpperunit+"'";
        String unittype=Utility.getSingleValue(qry);
        qry="select sub_unit_nm from master_sub_unit where unit_nm='"+unittype+"'";
        String[] arr=Utility.getResultSetAs_1D_Array(qry);
        UnitCb.removeAllItems();
        for(int i=0;i<arr.length;i++)
            UnitCb.addItem(arr[i]);
        QtyTf.setText("1");
	
        
    }
    /**
     * Looks up a managed discount either for this exact item (rows whose barcode is not '0') or
     * for its category (rows whose barcode is '0'). The first row found wins; without a match the
     * discount stays blank with %.
     */
    public void setDiscount()
    {
        DiscountTf.setText("");
        DiscountCb.setSelectedIndex(0);
        
        String itemnm=ItemNameCb.getSelectedItem().toString();
        String categorynm=CategoryNameLb.getText();
        String qry="select discount,dis_unit from managediscount where (dis_item_nm='"+itemnm+"' and dis_barcode<>'0') or (dis_item_nm='"+categorynm+"' and dis_barcode='0')";
        String[][] arr=Utility.getInformationDD(qry,2);
        if(arr.length>0)
        {
             DiscountTf.setText(arr[0][0]);
             DiscountCb.setSelectedItem(arr[0][1]);
        }
        
    }
    /**
     * Validates, builds one 18-value row, appends it, resets the entry fields and saves. Checks
     * run in this order: an item is present, the date is valid, HSN is present when required, then
     * quantity and rate are present and numeric. Each failure shows a message, moves focus and
     * returns false.
     */
    public boolean setInTable()
    {
        if(ItemNameCb.getItemCount()==0)
        {
            JOptionPane.showMessageDialog(this, "Sorry! No item in your list.", "Error", JOptionPane.ERROR_MESSAGE);
            ItemNameTf.requestFocus();
            return false;
        }
        if(!Utility.isValidDate(billDateTf.getText()))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid Bill date found.", "Error", JOptionPane.ERROR_MESSAGE);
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
       
        
        if(isHSNRequired && hsncode.equals(""))
        {
            JOptionPane.showMessageDialog(this, "Sorry! First you set HSN code.", "Error", JOptionPane.ERROR_MESSAGE);
            ItemNameCb.requestFocus();
            return false;
        }
        if(qty.equals(""))
        {
            JOptionPane.showMessageDialog(this, "Error! Enter quantity.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf.requestFocus();
            return false;
        }
        if(!Utility.isDouble(qty))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid quantity found.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf.requestFocus();QtyTf.selectAll();
            return false;
        }
        if(mrp.equals(""))
        {
            JOptionPane.showMessageDialog(this, "Error! Enter sale rate.", "Error", JOptionPane.ERROR_MESSAGE);
            MrpTf.requestFocus();
            return false;
        }
        if(!Utility.isDouble(mrp))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid sale rate found.", "Error", JOptionPane.ERROR_MESSAGE);
            MrpTf.requestFocus();
            MrpTf.selectAll();
            return false;
        }
        
        
        
        // Quantity is rounded to the sale unit's decimal places for display: 2.5 with 0 places
        // shows 2 under ROUND_HALF_DOWN.
        int decimal_places=Integer.parseInt( Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+itemunit+"'"));
       
       String[] arr=new String[18];
       // S.NO. text is the new row's 1-based position followed by ". ".
       arr[0]=""+(dtm.getRowCount()+1)+". ";
       arr[1]=barcode;
       arr[2]=itemname;
       arr[3]=itemdescription;
       arr[4]=hsncode;
       arr[5]=""+new BigDecimal(qty).setScale(decimal_places,BigDecimal.ROUND_HALF_DOWN);
       arr[6]=itemunit;
       arr[7]=mrp;
       arr[8]=mrpunit;
       arr[9]="0";
       arr[10]=discount;
       arr[11]=discounttype;
       arr[12]="";
       arr[13]="0";
       // GST percent comes from the item, or from the bottom slab when bottom mode is on.
       arr[14]=""+GSTTf.getText();
        if(jCheckBox1.isSelected())
            arr[14]=""+gstOnBottomCB.getSelectedItem();
       arr[15]="0";
       arr[16]="0";
        arr[17]="";
       // Counted units, or a sale unit equal to the rate unit, multiply directly: 3 pc at 12.50
       // gives 37.50. Other pairs go through calculateAmount, where 500 gm at 80 per kg gives 500
       // ÷ 1000 × 80 = 40.00.
       if(itemunit.equalsIgnoreCase(mrpunit) || itemunit.equalsIgnoreCase("pc") || itemunit.equalsIgnoreCase("pkt") || itemunit.equalsIgnoreCase("box") || itemunit.equalsIgnoreCase("bori"))//same unit or counted unit
       {
          arr[9]=""+new BigDecimal(Double.valueOf(qty)*Double.valueOf(mrp)).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       }
       else
       {
           arr[9]=""+calculateAmount(Double.valueOf(qty),itemunit,Double.valueOf(mrp),mrpunit);
           arr[9]=""+new BigDecimal(arr[9]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
           
       }
       
       //set for discount
       if(discount.equals(""))
           arr[11]="";
       else if(discounttype.equals("%"))
       {
           // A % discount is taken from the sale amount: 10 % of 40.00 is 4.00.
           arr[12]=""+new BigDecimal(Double.valueOf(arr[9])*Double.valueOf(arr[10])/100).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       }
       else
       {
           // A Rs. discount is per unit of the rounded quantity: Rs. 2 on 3 units is 6.00. With an
           // empty discount neither branch sets column 12, which stays empty, and the amount after
           // discount equals the sale amount.
           arr[12]=""+new BigDecimal(Double.valueOf(arr[5])*Double.valueOf(discount)).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       }
       if(discount.equals(""))
            arr[13]=""+new BigDecimal(Double.valueOf(arr[9])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       else
           arr[13]=""+new BigDecimal(Double.valueOf(arr[9])-Double.valueOf(arr[12])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       
       //set for gst
       arr[15]=""+new BigDecimal(Double.valueOf(arr[13])*Double.valueOf(arr[14])/100).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       // GST is charged on the amount after discount, and payable is their sum: 36.00 at 5 % gives
       // 1.80 GST and 37.80 payable. The rate unit is then stored as "per " plus the unit.
       arr[16]=""+new BigDecimal(Double.valueOf(arr[13])+Double.valueOf(arr[15])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
        arr[8]="per "+arr[8];
       dtm.addRow(arr);
        
        
        
	// Selects and scrolls to the new last row so it stays in view as the bill grows.
	jTable1.getSelectionModel().setSelectionInterval(dtm.getRowCount()-1, dtm.getRowCount()-1);
        jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(dtm.getRowCount()-1, 0, true)));
	
	BarcodeTf.setText("");
        ItemNameTf.setText("");
        hsnCodeTf.setText("");
        jTextArea1.setText("");
        
        // Focus returns to the barcode, and the item list is refilled with every item because the
        // name field was just emptied.
        BarcodeTf.requestFocus();
        setItemByItemName();
        netamt();
        // The warning compares the rounded net amount. Answering No removes the row just added and
        // recomputes, but the save below runs in both cases.
        if( Double.valueOf(netAmtLb.getText())>=50000.00)
        {
             int res=JOptionPane.showConfirmDialog(this, "Attention please!\nYour bill amount has been crossed Rs.50000 limit.\nDo you want continue?","Warning",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
              
            if(res==JOptionPane.NO_OPTION)
            {
                     dtm.removeRow(dtm.getRowCount()-1);
                     netamt();
            }
           
           
        }
        // For a new bill, each added line is saved at once. For a reopened bill, saveData writes
        // only after Update & Close.
        saveData();
        return true;
    }
    /**
     * Converts a quantity from the sold unit into the purchase unit. Counted units use the item's
     * pc_per_pkt, pkt_per_box and box_per_bori: 2 box with 10 pc per pkt and 12 pkt per box are
     * 240 pc. Weight, volume and length use fixed factors, so 250 gm is 0.25 kg. Equal units
     * return the quantity unchanged, and a pair outside these families returns 0.
     */
    public double convertQtyInOtherUnit(String item_name,double taken_qty,String unitof_taken_item,double onpur_qty,String onpur_itemunit)
    {
        if(unitof_taken_item.equalsIgnoreCase("pc") || unitof_taken_item.equalsIgnoreCase("pkt") || unitof_taken_item.equalsIgnoreCase("box") || unitof_taken_item.equalsIgnoreCase("bori"))//calculate amount based on quantity based on pc
        {
            // A missing item or a ratio that does not parse throws inside the try of each branch
            // and returns -1.
            String[][] arr=Utility.getInformationDD("select pc_per_pkt,pkt_per_box,box_per_bori from master_item where item_nm='"+item_name+"'",3);
            if(onpur_itemunit.equalsIgnoreCase("pc"))
            {
                try{
                if(unitof_taken_item.equalsIgnoreCase("pkt"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][0]);
                else if(unitof_taken_item.equalsIgnoreCase("box"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][0])*Double.valueOf(arr[0][1]);
                else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][0])*Double.valueOf(arr[0][1])*Double.valueOf(arr[0][2]);
                }
                catch(Exception ex)
                {
                    return -1;
                }
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("pkt"))
            {
                try{
                if(unitof_taken_item.equalsIgnoreCase("pc"))
                    taken_qty=taken_qty/Double.valueOf(arr[0][0]);
                else if(unitof_taken_item.equalsIgnoreCase("box"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][1]);
                else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][1])*Double.valueOf(arr[0][2]);
                }
                catch(Exception ex)
                {
                    return -1;
                }
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("box"))
            {
                try{
                if(unitof_taken_item.equalsIgnoreCase("pkt"))
                    taken_qty=taken_qty/Double.valueOf(arr[0][1]);
                else if(unitof_taken_item.equalsIgnoreCase("pc"))
                    taken_qty=taken_qty/(Double.valueOf(arr[0][0])*Double.valueOf(arr[0][1]));
                else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][2]);
                }
                catch(Exception ex)
                {
                    return -1;
                }
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("bori"))
            {
                try{
                if(unitof_taken_item.equalsIgnoreCase("pc"))
                    taken_qty=taken_qty/(Double.valueOf(arr[0][0])*Double.valueOf(arr[0][1])*Double.valueOf(arr[0][2]));
                else if(unitof_taken_item.equalsIgnoreCase("pkt"))
                    taken_qty=taken_qty/(Double.valueOf(arr[0][1])*Double.valueOf(arr[0][2]));
                else if(unitof_taken_item.equalsIgnoreCase("box"))
                    taken_qty=taken_qty/(Double.valueOf(arr[0][2]));
                }
                catch(Exception ex)
                {
                    return -1;
                }
                return taken_qty;
            }
            
        }
        else if(unitof_taken_item.equalsIgnoreCase("kg") || unitof_taken_item.equalsIgnoreCase("gm") || unitof_taken_item.equalsIgnoreCase("mg"))
        {
            if(onpur_itemunit.equalsIgnoreCase("kg"))
            {
                if(unitof_taken_item.equalsIgnoreCase("gm"))
                {
                     taken_qty=taken_qty/1000;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg"))
                {
                    taken_qty=taken_qty/1000000;
                }
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("gm"))
            {
                 if(unitof_taken_item.equalsIgnoreCase("kg"))
                {
                 
                     taken_qty=taken_qty*1000;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg"))
                {
                     
                    taken_qty=taken_qty/1000;
                }
                return taken_qty;
                 
                
            }
            else if(onpur_itemunit.equalsIgnoreCase("mg"))
            {
                if(unitof_taken_item.equalsIgnoreCase("kg"))
                {
                    
                     taken_qty=taken_qty*1000000;
                }
                else if(unitof_taken_item.equalsIgnoreCase("gm"))
                {
                     taken_qty=taken_qty*1000;
                }
                
                return taken_qty;
                 
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("ltr") || unitof_taken_item.equalsIgnoreCase("ml"))
        {
            if(onpur_itemunit.equalsIgnoreCase("ltr"))
            {
                if(unitof_taken_item.equalsIgnoreCase("ml"))
                {
                     taken_qty=taken_qty/1000;
                }
                 
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("ml"))
            {
                 if(unitof_taken_item.equalsIgnoreCase("ltr"))
                {
                     taken_qty=taken_qty*1000;
                }

                return taken_qty;
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("mtr") || unitof_taken_item.equalsIgnoreCase("cm") || unitof_taken_item.equalsIgnoreCase("mm"))
        {
            if(onpur_itemunit.equalsIgnoreCase("mtr"))
            {
                
                if(unitof_taken_item.equalsIgnoreCase("cm"))
                {
                    
                     taken_qty=taken_qty/100;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mm"))
                {
                     taken_qty=taken_qty/1000;
                }
                 return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("cm"))
            {
               
                if(unitof_taken_item.equalsIgnoreCase("mtr"))
                {
                     taken_qty=taken_qty*100;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mm"))
                {
                      taken_qty=taken_qty/10;
                }
                 return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("mm"))
            {
             
                if(unitof_taken_item.equalsIgnoreCase("mtr"))
                {
                     taken_qty=taken_qty*1000;
                }
                else if(unitof_taken_item.equalsIgnoreCase("cm"))
                {
                      taken_qty=taken_qty*10;
                }
                 return taken_qty;
            }
        }
        
        return 0;
    }
    /**
     * Chooses the rate column by the selected sale unit, ignoring case: pcs takes mrp, pkt takes
     * rate_per_pkt, box takes rate_per_box and bori takes rate_per_bori, and the rate label
     * follows. Any other unit leaves the rate and label unchanged. A missing master row is printed
     * by the catch, and the method returns true after both paths.
     */
    public boolean setMrp( )
    {
        try
        {
            String item_name=ItemNameCb.getSelectedItem().toString();
            String[][] arr=Utility.getInformationDD("select mrp,rate_per_pkt,rate_per_box,rate_per_bori from master_item where item_nm='"+item_name+"'", 4);
           
        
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
        catch(Exception ex)
        {
            System.out.println("error in setMrp..."+ex+","+ItemNameCb.getSelectedItem().toString());
        }
        return true;
    }
    
    

	//calculate amount
         public  double calculateAmount(double taken_qty,String unitof_taken_item,double mrp,String mrpunit)
    {
        // Converts the quantity into the rate's unit and multiplies by the rate: 250 ml at 60 per
        // ltr is 250 ÷ 1000 × 60 = 15, and 2 mtr at 5 per cm is 2 × 100 × 5 = 1000. Equal units
        // within one family return 0, since setInTable handles them itself. Units from different
        // families, or units not listed, return -1.
        System.out.println("taken_qty="+taken_qty+",unitof_taken_item="+unitof_taken_item+",mrp="+mrp+",mrpunit="+mrpunit);
       double amt = 0;
       if(unitof_taken_item.equalsIgnoreCase("kg") || unitof_taken_item.equalsIgnoreCase("gm") || unitof_taken_item.equalsIgnoreCase("mg"))
       {
            if(mrpunit.equalsIgnoreCase("kg"))
            {
                if(unitof_taken_item.equalsIgnoreCase("gm"))
                {
                     amt=taken_qty/1000*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg"))
                {
                     amt=taken_qty/1000000*mrp;
                }

                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("gm"))
            {
                 if(unitof_taken_item.equalsIgnoreCase("kg"))
                {
                     amt=taken_qty*1000*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg"))
                {
                     amt=taken_qty/1000*mrp;
                }

                return amt;


            }
            else if(mrpunit.equalsIgnoreCase("mg"))
            {
                if(unitof_taken_item.equalsIgnoreCase("kg"))
                {
                      amt=taken_qty*1000000*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("gm"))
                {
                     amt=taken_qty*1000*mrp;
                }

                return amt;

            }
            
       }
       else if(unitof_taken_item.equalsIgnoreCase("ltr") || unitof_taken_item.equalsIgnoreCase("ml"))
       {
            
            if(mrpunit.equalsIgnoreCase("ltr"))
            {
                if(unitof_taken_item.equalsIgnoreCase("ml"))
                {
                     amt=taken_qty/1000*mrp;
                }

                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("ml"))
            {
                 if(unitof_taken_item.equalsIgnoreCase("ltr"))
                {
                     amt=taken_qty*1000*mrp;
                }

                return amt;
            }
       }
       else  if(unitof_taken_item.equalsIgnoreCase("mtr") || unitof_taken_item.equalsIgnoreCase("cm") || unitof_taken_item.equalsIgnoreCase("mm"))
       {
            
            if(mrpunit.equalsIgnoreCase("mtr"))
            {
                
                if(unitof_taken_item.equalsIgnoreCase("cm"))
                {
                     amt=taken_qty/100*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mm"))
                {
                     amt=taken_qty/1000*mrp;
                }
                 return amt;
            }
            else if(mrpunit.equalsIgnoreCase("cm"))
            {
               
                if(unitof_taken_item.equalsIgnoreCase("mtr"))
                {
                     amt=taken_qty*100*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mm"))
                {
                      amt=taken_qty/10*mrp;
                }
                 return amt;
            }
            else if(mrpunit.equalsIgnoreCase("mm"))
            {
             
                if(unitof_taken_item.equalsIgnoreCase("mtr"))
                {
                     amt=taken_qty*1000*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("cm"))
                {
                      amt=taken_qty*10*mrp;
                }
                 return amt;
            }
       }
       
        return -1;
    }
        
         /**
          * Same numbering as the constructor's preview, but it also stores the unpadded number in
          * billNoIntLB (or the first setting's value when getMaxValue yields 1), which saveData
          * then parses as the numeric key. With width 5, prefix "B" and number 42, the display
          * shows "B00042" while billNoIntLB holds "42".
          */
         public void setBillNo()
        {
            int billno=Utility.getMaxValue("select max(bill_no_int) from sale2");
            String billno_str=""+billno;
            
            String qry="select field_name,field_value from setting_details WHERE field_type='CASH'";
            String[][] arr=Utility.getInformationDD(qry,2);
            if(billno==1)
                billno_str=arr[0][1];

            billNoIntLB.setText(billno_str);
            int billlength= Integer.parseInt(arr[2][1]);
            for(int i=billlength-billno_str.length();i>=1;i--)
                billno_str="0"+billno_str;
            if(arr[1][1]==null)
               arr[1][1]="";
            billNoLb.setText(arr[1][1]+billno_str);
        }
    
    

    /**
     * Editing mode controls the write. With Update pressed, the user confirms, and No (value 1)
     * clears the form and returns false; without Update the call returns false at once. A new bill
     * goes straight on. After the date check, a zero billNoIntLB takes a number through setBillNo.
     * Then all earlier sale1, sale2 and Sale voucher rows of this bill number are deleted and
     * written again, so repeated saves replace the stored bill rather than add to it.
     */
    public boolean saveData() {
        if (isEditingMode && isPressedUpdateButton) {
            int permission = JOptionPane.showConfirmDialog(this, "Are you sure to Update this open bill?", "Confirmation",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (permission == 1) {
                clearScreen();
                return false;
            }
        } else if (isEditingMode && !isPressedUpdateButton) {
            return false;
        }
        if (!Utility.isValidDate(billDateTf.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Bill date found.", "Error", JOptionPane.ERROR_MESSAGE);
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        if (Double.valueOf(billNoIntLB.getText()) == 0) {
            setBillNo();
        }
        String billNo = sqlText(billNoLb.getText());
        Utility.saveInformation("delete * from sale1 where bill_no='" + billNo + "'");
        Utility.saveInformation("delete * from sale2 where bill_no='" + billNo + "'");
        Utility.saveInformation("delete * from voucher_entry where bill_no='" + billNo + "' and v_type='Sale'");
        // billNoIntLB is parsed here as the numeric key; after setBillNo it holds the plain
        // number.
        int billno = Integer.parseInt(billNoIntLB.getText());
        String billdate = sqlText(Utility.getFormattedDate(billDateTf.getText(), "-", "MM/dd/yyyy"));
        double frieghtamt = 0;
        if (!Utility.isBlank(jTextField4.getText())) {
            frieghtamt = Double.valueOf(jTextField4.getText());
        }
        double disinlastamt = 0;
        String disinlasttype = "";
        String disinlastpc = "";
        String igst_amt = "0", cgst_amt = "0", sgst_amt = "0";
        // I.G.S.T. books the whole GST. The other type books half as CGST and the same half as
        // SGST, so 45.00 gives 22.50 each.
        if (jComboBox3.getSelectedIndex() == 0) {
            igst_amt = "" + new BigDecimal(this.netGSTAmountLb.getText()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        } else {
            cgst_amt = "" + new BigDecimal(Double.valueOf(this.netGSTAmountLb.getText()) / 2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            sgst_amt = cgst_amt;
        }
        String customername = "";
        String address = "";
        String mobileno = "";
        String gstinno = "";
        String panno = "";
        String aadharno = "";
        // Placeholder texts count as empty. Name, address and PAN are stored upper-cased.
        if (!customerNameTf.getText().equalsIgnoreCase("Customer Name")) {
            customername = customerNameTf.getText().trim().toUpperCase();
        }
        if (!addressTf.getText().equalsIgnoreCase("Address")) {
            address = addressTf.getText().trim().toUpperCase();
        }
        if (!mobileNoTf.getText().equalsIgnoreCase("Mobile No.")) {
            mobileno = mobileNoTf.getText().trim();
        }
        if (!gstinNoTf.getText().equalsIgnoreCase("GSTIN No.")) {
            gstinno = gstinNoTf.getText().trim();
        }
        if (!panNoTf.getText().equalsIgnoreCase("PAN No.")) {
            panno = panNoTf.getText().trim().toUpperCase();
        }
        if (!aadharNoTf.getText().equalsIgnoreCase("Aadhar No.")) {
            aadharno = aadharNoTf.getText().trim();
        }
        String statename = stateNameCb.getSelectedItem().toString();
        String saletype = "Cash";
        // Any account other than CASH makes a Credit bill, which updateReceivePayment later
        // settles against.
        if (!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("Cash")) {
            saletype = "Credit";
        }
        String disamtonnetbill = "0";
        String finalDisString = "";
        String gstOnBottom = "0";
        if (jTextField1.getText().trim().length() > 0 && Utility.isDouble(jTextField1.getText().trim())) {
            disamtonnetbill = jTextField1.getText().trim();
        }
        // Bottom mode stores the discount as amount, space, type (such as "5 %") together with the
        // chosen slab; openOldBill splits that text on the space.
        if (jCheckBox1.isSelected()) {
            String disOnBotAmt = this.DiscountOnBottomTf.getText().trim();
            if (disOnBotAmt.trim().length() == 0) {
                disOnBotAmt = "0";
            }
            String disOnBotType = this.DiscountOnBottomCb.getSelectedItem().toString();
            finalDisString = disOnBotAmt + " "+disOnBotType;
            gstOnBottom = this.gstOnBottomCB.getSelectedItem().toString();
        }
        // The 24 values follow sale2's column order, which openOldBill reads back by index. The
        // three disinlast values are written as empty text and zero.
        String qry = "insert into sale2 values(" + billno + ",'" + billNo + "','" + billdate + "','"
                + saletype + "','" + sqlText(customername) + "','" + sqlText(address) + "','" + sqlText(mobileno) + "','" + sqlText(gstinno) + "','"
                + sqlText(panno) + "','" + sqlText(aadharno) + "'," + amountLb.getText() + "," + discountAmountLb.getText() + ",'"
                + disinlastpc + "','" + disinlasttype + "'," + disinlastamt + "," + igst_amt + "," + cgst_amt
                + "," + sgst_amt + "," + frieghtamt + "," + netAmtLb.getText() + ",'" + sqlText(statename) + "','"+sqlText(finalDisString)+"',"+gstOnBottom+"," + disamtonnetbill + ")";
        System.err.println(qry);
        Utility.saveInformation(qry);
        System.err.println("total rows=" + dtm.getRowCount());
        for (int r = 0; r < dtm.getRowCount(); r++) {
            // The line number is r + 1 rather than the S.NO. cell. The amount after discount
            // (column 13) is not written; openOldBill rebuilds it.
            qry = "insert into sale1 values('" + billNo + "','" + saletype + "'," + (r + 1) + ",'"
                    + sqlText(jTable1.getValueAt(r, 2)) + "','" + sqlText(jTable1.getValueAt(r, 4)) + "','" + sqlText(jTable1.getValueAt(r, 1)) + "',"
                    + jTable1.getValueAt(r, 5) + ",'" + sqlText(jTable1.getValueAt(r, 6)) + "'," + jTable1.getValueAt(r, 7) + ",'"
                    + sqlText(jTable1.getValueAt(r, 8)) + "'," + jTable1.getValueAt(r, 9) + ",'" + sqlText(jTable1.getValueAt(r, 10)) + "','"
                    + sqlText(jTable1.getValueAt(r, 11)) + "','" + sqlText(jTable1.getValueAt(r, 12)) + "','" + sqlText(jTable1.getValueAt(r, 14))
                    + "'," + jTable1.getValueAt(r, 15) + "," + jTable1.getValueAt(r, 16) + ",'" + sqlText(jTable1.getValueAt(r, 3)) + "','','',0,0)";
            System.out.println("qry=" + qry);
            Utility.saveInformation(qry);
        }
        System.out.println("done");
        // Voucher rows share one voucher number and take consecutive entry numbers starting from
        // getMaxValue's result. Credits are the sale amount, each GST part, freight and round-off;
        // debits are discount plus amount deducted, and the net amount to the account. With sale
        // 1000, discount 100, GST 45, freight 10 and 5 deducted, the net is 950 and both sides
        // total 1055.
        int entryno = Utility.getMaxValue("select max(entry_no) from voucher_entry");
        int voucherno = Utility.getMaxValue("select max(v_no) from voucher_entry where V_type='Sale' or V_type='Credit Sale'");
        qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                + "','" + billdate + "','Sale','Sale'," + 0 + "," + amountLb.getText() + ",'','','',0,0)";
        Utility.saveInformation(qry);
        if (!igst_amt.equals("0")) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','IGST'," + 0 + "," + igst_amt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        if (!cgst_amt.equals("0")) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','CGST'," + 0 + "," + cgst_amt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        if (!sgst_amt.equals("0")) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','SGST'," + 0 + "," + sgst_amt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        // A blank freight field makes Double.valueOf throw inside the try, so no freight row is
        // written.
        try {
            double frieght_amt = Double.valueOf(jTextField4.getText());
            if (frieght_amt != 0) {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                        + "','" + billdate + "','Sale','FRIEGHT'," + 0 + "," + frieght_amt + ",'','','',0,0)";
                Utility.saveInformation(qry);
            }
        } catch (Exception ex) {
        }
        // The discount row combines the discount total and the amount deducted; only a numeric
        // deducted amount is added.
        double dis_amt = Double.valueOf(discountAmountLb.getText());
        if (jTextField1.getText().trim().length() > 0) {
            String disonfinalbill = jTextField1.getText().trim();
            if (Utility.isDouble(disonfinalbill)) {
                dis_amt += Double.valueOf(disonfinalbill);
            }
        }
        if (dis_amt != 0) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','Sale Discount'," + dis_amt + "," + 0 + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        entryno++;
        // The debit goes to the selected account name, which is CASH for cash bills.
        String debitac = customerNameCb.getSelectedItem().toString();
        qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                + "','" + billdate + "','Sale','" + sqlText(debitac) + "'," + netAmtLb.getText() + "," + 0 + ",'','','',0,0)";
        Utility.saveInformation(qry);
        // Round-off is credited with its sign: a net of 945.50 rounded to 945 books −0.50.
        double roffamt = Double.valueOf(roffAmtLb.getText());
        if (roffamt != 0) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','ROUND-OFF OUTSIDE'," + 0 + "," + roffamt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        // Only an explicit update ends with a message and closes the frame; the ordinary saves
        // after each change stay silent.
        if (isEditingMode && isPressedUpdateButton) {
            JOptionPane.showMessageDialog(this, "Bill updated successfully.", "Congratulation!!!", JOptionPane.INFORMATION_MESSAGE);
            dispose();
        }
        return true;
    }

    /**
     * Resets the form for a new bill. setBillNo previews the next number, then billNoIntLB is set
     * back to "0", so the number is taken only at the first save. setSelected on jCheckBox1 raises
     * no action event, so the bottom controls are hidden here directly.
     * gstOnBottomCB.setSelectedIndex does raise one, but the rows are already gone by then, so its
     * handler only reruns netamt.
     */
    public void clearScreen() {
        isPressedUpdateButton = false;
        jButton3.setVisible(false);
        jButton3.setEnabled(false);
        jButton4.setVisible(true);
        jTextField1.setText("");
        setBillNo();
        oldBillDetailCheckBox.setSelected(false);
        billNoIntLB.setText("0");
        // Because the table is emptied here, the selection changes further down that fire handlers
        // find no rows to recompute or save.
        dtm.setRowCount(0);
        amountLb.setText("0.00");
        discountAmountLb.setText("0.00");
        payableAmountLb.setText("0.00");
        billDateTf.requestFocus();
        billDateTf.setCaretPosition(0);
        netAmtLb.setText("0.00");
        pleasePayAmtLb.setText("0");
        netGSTAmountLb.setText("0.00");
        finalNetAmountLb.setText("0.00");
        customerNameTf.setText("Customer Name");
        addressTf.setText("Address");
        gstinNoTf.setText("GSTIN No.");
        panNoTf.setText("PAN No.");
        mobileNoTf.setText("Mobile No.");
        aadharNoTf.setText("Aadhar No.");
        customerNameForFilterTf.setText("");
        // The filter was just emptied, so setPartyName lists every Sale or cash-in-hand account
        // before CASH is selected.
        setPartyName();
        customerNameCb.setSelectedItem("CASH");
        receiveCashTf.setText("");
        commentsTf.setText("");
        totalNoOfItemsLb.setText("0");
        totalQtyLb.setText("0");
        totalQtyUnitLb.setText("Pcs");
        balanceAmtLb.setText("0.00");
        balAmtHeadingLb.setVisible(false);
        balAmtLb.setVisible(false);
        balAmtLb.setText("0");
        jPanel3.setVisible(false);
        // The home state is restored when the settings name one; otherwise the state stays as it
        // was.
        if (statenameInDB.length() > 0) {
            stateNameCb.setSelectedItem(statenameInDB);
        }
        roffAmtLb.setText("0");
        jCheckBox1.setSelected(false);
        DiscountOnBottomTf.setText("0");
        DiscountOnBottomCb.setSelectedIndex(0);
        gstOnBottomCB.setSelectedIndex(0);
        DiscountOnBottomTf.setVisible(false);
        DiscountOnBottomCb.setVisible(false);
        gstOnBottomCB.setVisible(false);
        jTextField4.setText("");
        isEditingMode = false;
        billDateTf.requestFocus();
    }

    /**
     * Removes selected rows from the highest index down so the earlier indices stay valid: with
     * rows 1 and 3 selected, 3 goes first, then 1. Totals and the stored bill are updated, then
     * S.NO. is renumbered. saveData numbers lines by position, so the old serial text never
     * reaches the database. Focus returns to the barcode.
     */
    public void deleteItemEntryFromTable() {
        int[] selrow = jTable1.getSelectedRows();
        boolean flag = false;
        try {
            for (int i = selrow.length - 1; i >= 0; i--) {
                dtm.removeRow(selrow[i]);
            }
            netamt();
            saveData();
            flag = true;
        } catch (Exception ex) {
            System.out.println("Er..." + ex);
        }
        for (int i = 0; i < dtm.getRowCount(); i++) {
            jTable1.setValueAt("" + (i + 1) + ". ", i, 0);
        }
        BarcodeTf.requestFocus();
    }

    /**
     * Moves the lowest selected row back into the entry fields and removes it from the table; the
     * bill is saved again only when setInTable re-adds the row. Refilling ItemNameCb fires the
     * item lookup, which loads the master values, so the row's own quantity, rate and discount are
     * written afterwards and win. The rate unit loses its "per " prefix through substring(4).
     */
    public void updateItemEntryFromTable() {
        int selrow = jTable1.getSelectedRow();
        BarcodeTf.setText(jTable1.getValueAt(selrow, 1).toString());
        ItemNameTf.setText(jTable1.getValueAt(selrow, 2).toString());
        ItemNameCb.removeAllItems();
        ItemNameCb.addItem(ItemNameTf.getText());
        jTextArea1.setText(jTable1.getValueAt(selrow, 3).toString());
        hsnCodeTf.setText(jTable1.getValueAt(selrow, 4).toString());
        QtyTf.setText(jTable1.getValueAt(selrow, 5).toString());
        UnitCb.setSelectedItem(jTable1.getValueAt(selrow, 6).toString());
        MrpTf.setText(jTable1.getValueAt(selrow, 7).toString());
        MrpUnitLb.setText(jTable1.getValueAt(selrow, 8).toString().substring(4));
        DiscountTf.setText(jTable1.getValueAt(selrow, 10).toString());
        DiscountCb.setSelectedItem(jTable1.getValueAt(selrow, 11).toString());
        boolean flag = false;
        try {
            dtm.removeRow(selrow);
        } catch (Exception ex) {
            System.out.println("Er..." + ex);
        }
        for (int i = 0; i < dtm.getRowCount(); i++) {
            jTable1.setValueAt("" + (i + 1) + ". ", i, 0);
        }
        netamt();
        ItemNameTf.requestFocus();
    }

    /**
     * Editor that shows the cell as a button labelled with its value. A click stops editing, and
     * getCellEditorValue hands back the same label, so the cell's value does not change.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no = -1;

        public ButtonEditor(JTextField txt) {
            super(txt);
            btn = new JButton();
            btn.setOpaque(true);

            btn.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }

        /**
         * Remembers the label and column of the cell being edited and returns the shared button as
         * the editor component.
         */
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no = column;
            return btn;
        }

        /**
         * Returns a new String equal to the label, so the edited cell keeps its text, and resets
         * the clicked flag.
         */
        @Override
        public Object getCellEditorValue() {
            System.out.println("ok clicked");
            if (clicked) {
                System.out.println("ok clicked");
            }
            clicked = false;
            return new String(lbl);
        }

        @Override
        public boolean stopCellEditing() {
            clicked = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

}
