package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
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
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class Sale extends JInternalFrame {
    SomeSettingThread SSTh=null;
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEFT);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setText(value == null ? "" : value.toString());
            setForeground(Color.black);
            // Columns 15 and 16 are GST(RS.) and PAYABLE AMT. in the heading array, so moving a
            // heading breaks this highlighting. Each column gets its own renderer instance, so the
            // font and colour set here never reach other columns.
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
    DefaultTableModel dtm;

    boolean isHSNRequired=false;
    boolean isLoadingTime=true;
    String statenameInDB="";
    boolean isEditingMode=false;
    boolean isPressedUpdateButton=false;

    private JButton AddBtn;
    private JTextField BarcodeTf;
    private JLabel CategoryNameLb;
    private JComboBox DiscountCb;
    private JComboBox DiscountOnBottomCb;
    private JTextField DiscountOnBottomTf;
    private JTextField DiscountTf;
    private JTextField GSTTf;
    private JComboBox ItemNameCb;
    private JTextField ItemNameTf;
    private JTextField MrpTf;
    private JLabel MrpUnitLb;
    private JTextField QtyTf;
    private JComboBox UnitCb;
    private JTextField aadharNoTf;
    private JTextField addressTf;
    private JLabel amountLb;
    private JLabel balAmtHeadingLb;
    private JLabel balAmtLb;
    private JLabel balanceAmtLb;
    private JFormattedTextField billDateTf;
    private JLabel billNoIntLB;
    private JTextField billNoLb;
    private JTextField commentsTf;
    private JLabel currentStockHeadingLb;
    private JLabel currentStockLb;
    private JComboBox customerNameCb;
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
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    private JDialog jDialog1;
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
    private JTextArea jTextArea1;
    private JTextField jTextField1;
    private JTextField jTextField4;
    private JLabel lastPurRateHeadingLb;
    private JLabel lastPurRateLb;
    private JTextField mobileNoTf;
    private JLabel netAmtLb;
    private JLabel netGSTAmountLb;
    private JCheckBox oldBillDetailCheckBox;
    private JButton openOldBillBtn;
    private JTextField panNoTf;
    private JLabel payableAmountLb;
    private JLabel pleasePayAmtLb;
    private JButton receiveCashBtn;
    private JTextField receiveCashTf;
    private JLabel roffAmtLb;
    private JComboBox stateNameCb;
    private JLabel totalNoOfItemsLb;
    private JLabel totalQtyLb;
    private JLabel totalQtyUnitLb;

    /**
     * Creates new form Sale
     */
    public Sale(String billno, String date, String partynm,String[][] value) {
        initComponents();        
        
        jButton3.setVisible(false);
        jPanel3.setVisible(false);
        // The balance starts hidden at "0" and appears only when an old non-cash bill is opened.
        balAmtHeadingLb.setVisible(false);
        balAmtLb.setVisible(false);
        balAmtLb.setText("0");

        // The bottom discount and GST controls stay hidden, but gstOnBottomCB is still filled
        // below.
        DiscountOnBottomTf.setVisible(false);
        DiscountOnBottomCb.setVisible(false);
        gstOnBottomCB.setVisible(false);

        Action action = new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                askAndSetMrp();
            }
        };
        String keyStrokeAndKey = "control SPACE";
        KeyStroke keyStroke = KeyStroke.getKeyStroke(keyStrokeAndKey);
        // The same ctrl+space is bound on MrpTf, customerNameTf and QtyTf through each field's own
        // input map, so the action depends on which field has focus.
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
        
        Date dt=new Date();        

        // Day and month are zero-padded to two digits, so day 5 shows as "05", giving dd-MM-yyyy.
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
        
        // Runs after setPartyName so the combo already holds its entries. The text field is kept
        // in step with it.
        customerNameCb.setSelectedItem("CASH");
        customerNameTf.setText("CASH");
        
        String str=Utility.getSingleValue("select field_value from setting_details where fororder=18");
        // Only the exact lowercase text "true" turns on HSN.
        if(str.equals("true"))
        {
            isHSNRequired=true;
        }
        
        /**
         * filling tax slab
         */
        gstOnBottomCB.removeAllItems();
        
        // tax_value is one comma-separated string, and each piece becomes a slab choice. split
        // drops trailing empty pieces.
        String tax=Utility.getSingleValue("select tax_value from tax_slab");
        
        String[] taxarr=tax.split(",");
        for (int i = 0; i < taxarr.length; i++) {
            gstOnBottomCB.addItem(taxarr[i]);
        }

        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        String[] heading = {"S.NO.","BARCODE", "ITEM NAME","DESCRIPTION","HSN", "QTY.","UNIT","MRP","UNIT","SALE AMT.","DIS.","% OR RS.","DIS. IN RS.", "AMT.","GST(%)","GST(RS.)","PAYABLE AMT.","OFFER?"};

        // No cell is editable through the model, whatever editors the columns carry.
        dtm = new DefaultTableModel(heading, 0) {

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
        
        // getColumn returns the first column whose identifier matches, so only the UNIT at index 6
        // is styled; the second UNIT at index 8 keeps the default renderer and width.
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

        column = jTable1.getColumn("OFFER?");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);
        // Minimum and maximum width 0 keep OFFER? in the model but hide it on screen.
        column.setMinWidth(0);
        column.setMaxWidth(0);

        jTable1.getColumnModel().getColumn(15).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(15).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(16).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(16).setCellEditor(new ButtonEditor(new JTextField()));
        
        hsnCodeTf.setEditable(false);
        
        billNoIntLB.setText("0");
        // bill_no_int is the numeric part, and billNoLb gets prefix plus padded digits.
        int billno1= Utility.getMaxValue("select max(bill_no_int) from sale2");
        String billno_str=""+billno1;
        String[][] arr=Utility.getInformationDD("select field_name,field_value from setting_details WHERE field_type='CASH'", 2);
            // A max of 1 takes the bill number from the first CASH settings row instead.
            if(billno1==1)
                billno_str=arr[0][1];
        // The settings rows are read by position: row 0 is the start number, row 1 the prefix, row
        // 2 the digit count. With a count of 5, "42" pads to "00042", and a number already that
        // long is not padded.
        int billlength=Integer.parseInt(arr[2][1]);
        for(int i=billlength-billno_str.length();i>=1;i--)
        {
            billno_str="0"+billno_str;
        }
        // A missing prefix becomes "" so the label does not show "null".
        if(arr[1][1]==null)
        arr[1][1]="";
        billNoLb.setText(arr[1][1]+billno_str);
        
        if(billno.length()>0)
        {
            // openOldBill runs before the cash check below, which reads the customer it selects.
            openOldBill(billno);
            isEditingMode=true;
            jButton3.setVisible(true);
            jButton3.setEnabled(true);
            jButton4.setVisible(false);
            // Old balance is shown only for a named party, never for CASH.
            if(!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash"))
            {
                jPanel3.setVisible(true);
                balAmtHeadingLb.setVisible(true);
                balAmtLb.setVisible(true);
                setOldBalance();
            }
        }
                
        billDateTf.requestFocus();        
        // Stays true for the whole constructor and is cleared last, after every field is filled.
        isLoadingTime=false;
    }
        
    public void setDescription()
    {
        Dimension dm=Toolkit.getDefaultToolkit().getScreenSize();
        // Places the 400x300 description dialog near the screen centre.
        this.jDialog2.reshape((dm.width-400)/2,(dm.height-400)/2,400,300);
        jDialog2.setVisible(true);                
    }
    
    /**
     * Asks for a GST-inclusive rate and stores its pre-tax value in MrpTf. Cancel leaves the field
     * unchanged.
     */
    public void askAndSetMrp()
    {
        String str=JOptionPane.showInputDialog(this, "Enter Rate for customer :", "Input", JOptionPane.INFORMATION_MESSAGE);
        if(str!=null)
        {
            if(Utility.isDouble(str))
            {
                // Turns a GST-inclusive rate into the pre-tax MRP, for example 118 with GST 18
                // gives 100.00. GSTTf must hold a number or parsing throws.
                double rate=Double.valueOf(str)*100/(100+Double.valueOf(GSTTf.getText()));
                // Rounding mode 5 is ROUND_HALF_DOWN, to two decimals.
                MrpTf.setText(""+new BigDecimal(rate).setScale(2, 5));
            }else{
                JOptionPane.showMessageDialog(this, "Invalid rate, try again.");
            }
        }        
    }
    
    /**
     * Loads every Sale-type account into jComboBox4, then shows jDialog1 at a fixed spot.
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
    
}
