/*
 * Enters or edits a purchase bill as a summary with no item lines: header, supplier, goods amount,
 * item discount, GST total, freight and bill discount. The constructor loads states, suppliers and
 * the last GST type, and for a non-zero bill number reloads that bill. Each key release in an
 * amount field trims the text to a number and calls netamt, which refreshes the derived totals and
 * the rounded net that saveData later reads back from the screen. saveData writes one
 * purchase_smry row and a group of voucher_entry rows sharing one voucher number, first deleting
 * the old rows when editing.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class Purchase_Summary extends javax.swing.JInternalFrame {    
    /**
     * Zero means a new bill. Any other value is the bill_no_auto of the bill being edited, which
     * switches the title and button to Update, reloads the bill, and makes saveData delete and
     * rewrite that bill's rows under the same number.
     */
    int purchaseautobillno;
    /**
     * Set to true in the constructor only when the setting row with fororder 18 holds exactly the
     * text "true"; otherwise it keeps its false default.
     */
    boolean isHSNRequired=false;
    /**
     * The firm's own state name, read from setting_details by uploadStateName. fetchPANAndAadhar
     * compares the chosen supplier's state with it to pick between IGST and CGST+SGST, so it must
     * be filled before any supplier is selected.
     */
    String statenameInDB="";
    /** Creates new form Purchase_Summary */
    public Purchase_Summary(int purchaseautobillno) {
        // initComponents must run first, because every following line uses the components it
        // creates.
        initComponents();
        this.purchaseautobillno=purchaseautobillno;
        billNoIntLB.setVisible(false);
        
        // These two subtotals are derived by netamt from the editable amount fields, so typing
        // into them is blocked.
        payableAmountLb.setEditable(false);
        finalNetAmountLb.setEditable(false);
        // Builds today's date as dd-mm-yyyy for the masked field. Date.getMonth is zero-based and
        // getYear counts from 1900, hence the +1 and +1900. A single-digit day or month gets a
        // leading zero, so day 7 becomes 07 and fills both ## slots of the mask.
        Date dt=new Date();
        String dd=""+dt.getDate();
        String mm=""+(dt.getMonth()+1);
        String yy=""+(dt.getYear()+1900);
        if(dd.length()<=1)dd="0"+dd;
        if(mm.length()<=1)mm="0"+mm;
        billDateTf.setText(dd+"-"+mm+"-"+yy);
        // jComboBox2 and the two small buttons stay in the layout but are hidden; initComponents
        // has already disabled them.
        jComboBox2.setVisible(false);
        jButton1.setVisible(false);
        jButton7.setVisible(false);        
        // uploadStateName runs before the supplier list is filled. Filling the list can select a
        // supplier, and fetchPANAndAadhar then compares that supplier's state with statenameInDB,
        // which is set here.
        uploadStateName();
        // Fills the supplier combo. With the placeholder text still in the filter field, the list
        // holds every Purchase account.
        setPartyName();
        // The setting is compared case-sensitively with "true"; any other text, including "TRUE",
        // leaves isHSNRequired false.
        String str=Utility.getSingleValue("select field_value from setting_details where fororder=18");
            if(str.equals("true"))
                isHSNRequired=true;
            
        // Restores the GST type stored on the last close. This runs after the supplier list is
        // filled, so it overrides any type fetchPANAndAadhar picked for the first supplier. The
        // stored text must equal one of the two combo entries, because a non-editable combo
        // ignores an item it does not hold.
        jComboBox3.setSelectedItem(Utility.getSingleValue("select last_used_gst_purchase from last_used"));
            
        // Edit mode loads the stored bill last, so its values win over every default set above,
        // including the GST type.
        if(purchaseautobillno!=0){
            setTitle("EDIT PURCHASE");
            jLabel3.setText("EDIT PURCHASE");
            jButton3.setText("Update");
            jButton3.setMnemonic('u');
            setOldBillDetails();
        }
    }    

    /**
     * Reads the purchase_smry row for purchaseautobillno and puts it back on screen. Column
     * positions follow the order saveData inserts them: 9 goods amount, 10 item discount, 11 to 13
     * IGST, CGST and SGST, 14 freight, 16 LR number, 17 transport and 21 bill discount. If no row
     * matches, the screen stays as the constructor left it.
     */
    public void setOldBillDetails(){
        String[][] arr1=Utility.getInformationDD("select * from purchase_smry where bill_no_auto="+purchaseautobillno,22);
        if(arr1.length>0){
            billNoTf.setText(arr1[0][1]);
            // The stored date is cut at the first space to drop any time part, then split on "-".
            // Its three parts are reversed, so a year-month-day value becomes day-month-year, the
            // order the ##-##-#### mask expects.
            String temp[]=arr1[0][2].split(" ");
            temp=temp[0].split("-");
            arr1[0][2]=temp[2]+"-"+temp[1]+"-"+temp[0];
            billDateTf.setText(arr1[0][2]);

            // Selecting the stored supplier fires the combo's action listener, so
            // fetchPANAndAadhar refills address, phone, tax numbers and state and also resets the
            // GST type by state. The name is copied into the filter field too, but that does not
            // refilter the list, since no key event occurs.
            customerNameCb.setSelectedItem(arr1[0][3]);
            customerNameTf.setText(arr1[0][3]);

            lrnoTf.setText(arr1[0][16]);
            transportNameTf.setText(arr1[0][17]);
            // Freight is shown with two decimals. ROUND_HALF_DOWN rounds an exact half toward
            // zero, so a stored 12.345 shows as 12.34 while 12.346 shows as 12.35.
            jTextField4.setText(""+new BigDecimal(arr1[0][14]).setScale(2,BigDecimal.ROUND_HALF_DOWN));
            
            // no IGST stored means the bill was saved as CGST+SGST
            if((Double.valueOf(arr1[0][11]))==0)
                jComboBox3.setSelectedIndex(1);
            else
                jComboBox3.setSelectedIndex(0);
            
            // Only a positive bill-level discount is restored; zero leaves the field blank, and
            // netamt then treats it as no discount.
            if(Double.valueOf(arr1[0][21])>0){
                discountOnBillTf.setText(arr1[0][21]);
            }            
            // Goods amount and item discount are restored with two decimals so netamt can
            // recompute the subtotals from them.
            amountLb.setText(""+new BigDecimal(arr1[0][9]).setScale(2,BigDecimal.ROUND_HALF_DOWN));            
            discountAmountLb.setText(""+new BigDecimal(arr1[0][10]).setScale(2,BigDecimal.ROUND_HALF_DOWN));
            // The GST field holds one total, so the three stored parts are added. A CGST+SGST bill
            // stored as 85.50 and 85.50 shows 171.00, which saveData would split in half again on
            // the next save.
            netGSTAmountLb.setText(""+new BigDecimal(""+(Double.valueOf(arr1[0][11])+Double.valueOf(arr1[0][12])+Double.valueOf(arr1[0][13]))).setScale(2,BigDecimal.ROUND_HALF_DOWN));
            
            // Recomputes payable, total, round-off and rounded net from the restored inputs, since
            // only the inputs were loaded from the row.
            netamt();            
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        billDateTf = new javax.swing.JFormattedTextField();
        customerNameTf = new javax.swing.JTextField();
        jComboBox2 = new javax.swing.JComboBox();
        jButton1 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        billNoTf = new javax.swing.JTextField();
        mobileNoTf = new javax.swing.JTextField();
        billNoIntLB = new javax.swing.JLabel();
        aadharNoTf = new javax.swing.JTextField();
        panNoTf = new javax.swing.JTextField();
        gstinNoTf = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        customerNameCb = new javax.swing.JComboBox();
        jLabel26 = new javax.swing.JLabel();
        stateNameCb = new javax.swing.JComboBox();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        gstLb2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        gstLb4 = new javax.swing.JLabel();
        gstLb3 = new javax.swing.JLabel();
        pleasePayAmtLb = new javax.swing.JLabel();
        gstLb5 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jComboBox3 = new javax.swing.JComboBox();
        gstLb6 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        lrnoTf = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        addressTf = new javax.swing.JTextField();
        transportNameTf = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        gstLb7 = new javax.swing.JLabel();
        roffAmtLb = new javax.swing.JLabel();
        amountLb = new javax.swing.JTextField();
        discountAmountLb = new javax.swing.JTextField();
        payableAmountLb = new javax.swing.JTextField();
        netGSTAmountLb = new javax.swing.JTextField();
        finalNetAmountLb = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        netAmtLb = new javax.swing.JTextField();
        gstLb8 = new javax.swing.JLabel();
        discountOnBillTf = new javax.swing.JTextField();

        setBackground(new java.awt.Color(252, 252, 211));
        setClosable(true);
        setIconifiable(true);
        setTitle("PURCHASE ENTRY : IN SUMMARY");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Only the closing and closed events are forwarded. The closing handler stores the GST
        // type in last_used; the other four callbacks do nothing.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameClosed(evt);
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
        // The content pane uses absolute positioning, so every component below is placed by its
        // own setBounds call and nothing resizes with the frame.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("Transport ");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(710, 10, 80, 20);

        // The bill date field is rebuilt with a ##-##-#### mask that shows _ in empty slots. If
        // building the formatter fails, mask1 stays null and the field is created without a mask.
        // The replacement happens before the field is added, so the instance created at the top of
        // this method is never shown.
        javax.swing.text.MaskFormatter mask1=null;
        try{
             mask1=new javax.swing.text.MaskFormatter("##-##-####");
             mask1.setPlaceholderCharacter('_');
         }catch(Exception ae){
             System.out.println("error in setting jFormating textField");
         }
        billDateTf=new JFormattedTextField(mask1);
        billDateTf.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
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
        billDateTf.setBounds(300, 10, 80, 20);

        customerNameTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The name filter starts as grey placeholder text. Its key handler clears it on the first
        // key press, and setPartyName treats the placeholder text as "no filter".
        customerNameTf.setForeground(new java.awt.Color(227, 226, 226));
        customerNameTf.setText("Customer Name");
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
        customerNameTf.setBounds(10, 50, 100, 21);

        jComboBox2.setEnabled(false);
        jComboBox2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox2KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(880, 0, 170, 20);

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setForeground(new java.awt.Color(70, 70, 157));
        jButton1.setText("I");
        jButton1.setEnabled(false);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(1060, 0, 40, 20);

        jButton7.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton7.setText("OT");
        jButton7.setEnabled(false);
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton7);
        jButton7.setBounds(1110, 0, 50, 20);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel6.setText("Bill No.");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(10, 10, 60, 20);

        billNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                billNoTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                billNoTfFocusLost(evt);
            }
        });
        billNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                billNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(billNoTf);
        billNoTf.setBounds(70, 10, 110, 20);

        // Mobile, Aadhar, PAN, GSTIN and address are read-only and filled from the supplier's
        // account record. Their placeholder texts match, ignoring case, the strings the focus and
        // key handlers test for, so a change here must be repeated there.
        mobileNoTf.setBackground(new java.awt.Color(248, 248, 248));
        mobileNoTf.setEditable(false);
        mobileNoTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        mobileNoTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        mobileNoTf.setText("Mobile No.");
        mobileNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                mobileNoTfFocusGained(evt);
            }
        });
        mobileNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                mobileNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(mobileNoTf);
        mobileNoTf.setBounds(725, 50, 90, 21);

        billNoIntLB.setText("jLabel3");
        getContentPane().add(billNoIntLB);
        billNoIntLB.setBounds(154, 0, 60, 14);

        aadharNoTf.setBackground(new java.awt.Color(248, 248, 248));
        aadharNoTf.setEditable(false);
        aadharNoTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        aadharNoTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        aadharNoTf.setText("Aadhar No.");
        aadharNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                aadharNoTfFocusGained(evt);
            }
        });
        aadharNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                aadharNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(aadharNoTf);
        aadharNoTf.setBounds(1010, 50, 100, 21);

        panNoTf.setBackground(new java.awt.Color(248, 248, 248));
        panNoTf.setEditable(false);
        panNoTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        panNoTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        panNoTf.setText("PAN No.");
        panNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                panNoTfFocusGained(evt);
            }
        });
        panNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                panNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(panNoTf);
        panNoTf.setBounds(915, 50, 90, 21);

        gstinNoTf.setBackground(new java.awt.Color(248, 248, 248));
        gstinNoTf.setEditable(false);
        gstinNoTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        gstinNoTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        gstinNoTf.setText("GSTIN No.");
        gstinNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                gstinNoTfFocusGained(evt);
            }
        });
        gstinNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                gstinNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(gstinNoTf);
        gstinNoTf.setBounds(820, 50, 90, 21);

        jPanel2.setBackground(new java.awt.Color(217, 217, 114));
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 25));

        jLabel3.setFont(new java.awt.Font("Plantagenet Cherokee", 1, 18)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("PURCHASE");
        jPanel2.add(jLabel3);

        getContentPane().add(jPanel2);
        jPanel2.setBounds(1120, 0, 180, 75);

        // Every selection change in the supplier list, whether by the user or by setPartyName
        // refilling it, runs fetchPANAndAadhar.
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
        customerNameCb.setBounds(115, 50, 250, 20);

        jLabel26.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel26.setText("State");
        getContentPane().add(jLabel26);
        jLabel26.setBounds(585, 35, 110, 13);

        stateNameCb.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        // Designer placeholder entries; uploadStateName replaces them with the state_list rows
        // before the frame is shown. The combo is disabled, so the state only changes through the
        // supplier lookup.
        stateNameCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        stateNameCb.setEnabled(false);
        stateNameCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                stateNameCbKeyPressed(evt);
            }
        });
        getContentPane().add(stateNameCb);
        stateNameCb.setBounds(585, 50, 135, 20);

        jButton3.setBackground(new java.awt.Color(146, 211, 242));
        jButton3.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/closeFile.gif"))); // NOI18N
        jButton3.setMnemonic('s');
        jButton3.setText("Save");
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
        jButton3.setBounds(20, 400, 160, 30);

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
        jButton4.setBounds(410, 400, 160, 30);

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
        jButton5.setBounds(220, 400, 160, 30);

        gstLb2.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        gstLb2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb2.setText("Freight / Additional:");
        getContentPane().add(gstLb2);
        gstLb2.setBounds(780, 307, 170, 25);

        jPanel1.setBackground(new java.awt.Color(204, 255, 204));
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
        pleasePayAmtLb.setBounds(130, 10, 270, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(20, 340, 550, 40);

        gstLb5.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        gstLb5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb5.setText("Net Amount:");
        getContentPane().add(gstLb5);
        gstLb5.setBounds(780, 417, 170, 25);

        jTextField4.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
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
        jTextField4.setBounds(960, 307, 140, 25);

        // Index 0 is IGST and index 1 is CGST+SGST. setOldBillDetails, fetchPANAndAadhar and
        // saveData all select or test by index, so reordering these entries changes how GST is
        // split and stored.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "I.G.S.T.", "C.G.S.T.+S.G.S.T." }));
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
        jComboBox3.setBounds(960, 269, 140, 25);

        gstLb6.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        gstLb6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb6.setText("GST Type:");
        getContentPane().add(gstLb6);
        gstLb6.setBounds(780, 269, 170, 30);

        jLabel19.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel19.setText("Supplier Name");
        getContentPane().add(jLabel19);
        jLabel19.setBounds(115, 35, 120, 13);

        jLabel24.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel24.setText("Address");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(370, 35, 100, 13);

        jLabel21.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel21.setText("GSTIN No.");
        getContentPane().add(jLabel21);
        jLabel21.setBounds(820, 35, 90, 13);

        jLabel22.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel22.setText("PAN No.");
        getContentPane().add(jLabel22);
        jLabel22.setBounds(915, 35, 90, 13);

        jLabel23.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel23.setText("Aadhar No.");
        getContentPane().add(jLabel23);
        jLabel23.setBounds(1010, 35, 100, 13);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel4.setText("Bill Date");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(240, 10, 80, 20);

        jLabel25.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel25.setText("Mobile No.");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(725, 35, 90, 13);

        lrnoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                lrnoTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                lrnoTfFocusLost(evt);
            }
        });
        lrnoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                lrnoTfKeyPressed(evt);
            }
        });
        getContentPane().add(lrnoTf);
        lrnoTf.setBounds(500, 10, 160, 20);

        jLabel12.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel12.setText("Total Amount:");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(780, 231, 170, 25);

        addressTf.setBackground(new java.awt.Color(248, 248, 248));
        addressTf.setEditable(false);
        addressTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        addressTf.setText("Address");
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
        addressTf.setBounds(370, 50, 210, 21);

        transportNameTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                transportNameTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                transportNameTfFocusLost(evt);
            }
        });
        transportNameTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                transportNameTfKeyPressed(evt);
            }
        });
        getContentPane().add(transportNameTf);
        transportNameTf.setBounds(790, 10, 310, 20);

        jLabel16.setBackground(new java.awt.Color(116, 245, 245));
        jLabel16.setOpaque(true);
        getContentPane().add(jLabel16);
        // Opaque coloured strip behind the supplier row. It is added after the fields, and Swing
        // paints components added later beneath earlier ones, so the fields stay visible on top of
        // it.
        jLabel16.setBounds(-10, 35, 1310, 40);

        gstLb7.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        gstLb7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb7.setText("R/O:");
        getContentPane().add(gstLb7);
        gstLb7.setBounds(780, 380, 170, 25);

        // Shows the round-off that netamt computes; saveData parses this text for the round-off
        // ledger row.
        roffAmtLb.setBackground(new java.awt.Color(250, 250, 137));
        roffAmtLb.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        roffAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        roffAmtLb.setText("0");
        roffAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        roffAmtLb.setOpaque(true);
        getContentPane().add(roffAmtLb);
        roffAmtLb.setBounds(960, 380, 140, 25);

        amountLb.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        amountLb.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        amountLb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                amountLbFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                amountLbFocusLost(evt);
            }
        });
        amountLb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                amountLbKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                amountLbKeyReleased(evt);
            }
        });
        getContentPane().add(amountLb);
        amountLb.setBounds(960, 85, 140, 25);

        discountAmountLb.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        discountAmountLb.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        discountAmountLb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                discountAmountLbFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                discountAmountLbFocusLost(evt);
            }
        });
        discountAmountLb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                discountAmountLbKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                discountAmountLbKeyReleased(evt);
            }
        });
        getContentPane().add(discountAmountLb);
        discountAmountLb.setBounds(960, 122, 140, 25);

        payableAmountLb.setBackground(new java.awt.Color(250, 250, 137));
        payableAmountLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        payableAmountLb.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        payableAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        getContentPane().add(payableAmountLb);
        payableAmountLb.setBounds(960, 159, 140, 25);

        netGSTAmountLb.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        netGSTAmountLb.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        netGSTAmountLb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                netGSTAmountLbFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                netGSTAmountLbFocusLost(evt);
            }
        });
        netGSTAmountLb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                netGSTAmountLbKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                netGSTAmountLbKeyReleased(evt);
            }
        });
        getContentPane().add(netGSTAmountLb);
        netGSTAmountLb.setBounds(960, 195, 140, 25);

        finalNetAmountLb.setBackground(new java.awt.Color(250, 250, 137));
        finalNetAmountLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        finalNetAmountLb.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        finalNetAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        getContentPane().add(finalNetAmountLb);
        finalNetAmountLb.setBounds(960, 231, 140, 25);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel13.setText("LR No.");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(450, 10, 70, 20);

        jLabel14.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel14.setText("Goods Amount:");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(820, 85, 130, 25);

        jLabel15.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel15.setText("Discount Amount ( Itemwise Toal ):");
        getContentPane().add(jLabel15);
        jLabel15.setBounds(730, 122, 220, 25);

        jLabel17.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel17.setText("After Discount Goods Amount:");
        getContentPane().add(jLabel17);
        jLabel17.setBounds(730, 159, 220, 25);

        jLabel18.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel18.setText("GST Amount:");
        getContentPane().add(jLabel18);
        jLabel18.setBounds(780, 195, 170, 25);

        netAmtLb.setBackground(new java.awt.Color(204, 255, 204));
        netAmtLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        netAmtLb.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        getContentPane().add(netAmtLb);
        netAmtLb.setBounds(960, 417, 140, 25);

        gstLb8.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        gstLb8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb8.setText("Discount On Final Bill:");
        getContentPane().add(gstLb8);
        gstLb8.setBounds(780, 345, 170, 25);

        discountOnBillTf.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        discountOnBillTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                discountOnBillTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                discountOnBillTfFocusLost(evt);
            }
        });
        discountOnBillTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                discountOnBillTfKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                discountOnBillTfKeyReleased(evt);
            }
        });
        getContentPane().add(discountOnBillTf);
        discountOnBillTf.setBounds(960, 345, 140, 25);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Enter moves focus along a fixed chain: bill number, bill date, LR number, transport,
     * supplier filter, supplier list, goods amount, item discount, GST amount, GST type, freight,
     * bill discount, and finally Save.
     */
    private void billDateTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_billDateTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            lrnoTf.requestFocus();
    }//GEN-LAST:event_billDateTfKeyPressed

    /**
     * Enter passes focus to the supplier list. Any other key first clears the placeholder and
     * switches to black text, so the typed character lands in an empty field. The test ignores
     * case, so text that spells the placeholder in any case is cleared too.
     */
    private void customerNameTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            customerNameCb.requestFocus();
        }
        else{
            if(customerNameTf.getText().equalsIgnoreCase("customer Name")){
               customerNameTf.setText("");
               customerNameTf.setForeground(Color.black);
            }
        }
    }//GEN-LAST:event_customerNameTfKeyPressed

    /**
     * Runs on key release, after the character is already in the field, so each keystroke
     * requeries the supplier list with the current text.
     */
    private void customerNameTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameTfKeyReleased
        setPartyName();
    }//GEN-LAST:event_customerNameTfKeyReleased
    
    private void jComboBox2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox2KeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
        }
    }//GEN-LAST:event_jComboBox2KeyPressed
    
    /**
     * The hidden button only rebuilds the supplier list from the current filter text.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        setPartyName();
    }//GEN-LAST:event_jButton1ActionPerformed
    
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
    }//GEN-LAST:event_jButton7ActionPerformed
    
    /**
     * Saving by click; the method shows its own messages, so its boolean result is not needed
     * here.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        saveData();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Stores the selected GST type before disposing. Calling dispose on an internal frame raises
     * only the closed event, so the closing handler does not store it on this path.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        Utility.saveInformation("update last_used set last_used_gst_purchase='"+jComboBox3.getSelectedItem()+"'");
        dispose();
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        clearScreen();
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Same placeholder rule as the name filter. Enter moves on to the mobile number, walking
     * through the read-only account fields.
     */
    private void addressTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_addressTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            mobileNoTf.requestFocus();
        else{
            if(addressTf.getText().equalsIgnoreCase("Address")){
                addressTf.setText("");
                addressTf.setForeground(Color.black);
            }
        }
    }//GEN-LAST:event_addressTfKeyPressed

    /**
     * The caret goes to the start so typing fills the mask from the first slot. The red two-pixel
     * border marks the focused field, and the grey one-pixel border set in each focus-lost handler
     * restores it.
     */
    private void billDateTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_billDateTfFocusGained
        billDateTf.setCaretPosition(0);
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_billDateTfFocusGained

    /**
     * On the placeholder the caret goes to the start, so the key handler can clear it. Real text
     * is selected, so typing replaces it in one step.
     */
    private void customerNameTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameTfFocusGained
        customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
        if(customerNameTf.getText().equalsIgnoreCase("customer name"))
            customerNameTf.setCaretPosition(0);
        else
            customerNameTf.selectAll();
    }//GEN-LAST:event_customerNameTfFocusGained

    /**
     * Same placeholder rule as the other account fields; Enter moves on to PAN.
     */
    private void gstinNoTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_gstinNoTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            panNoTf.requestFocus();
        else{
            if(gstinNoTf.getText().equalsIgnoreCase("GSTIN No.")){
               gstinNoTf.setText("");
               gstinNoTf.setForeground(Color.black);
            }
        }
    }//GEN-LAST:event_gstinNoTfKeyPressed

    /**
     * Same placeholder rule; Enter moves on to Aadhar.
     */
    private void panNoTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_panNoTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            aadharNoTf.requestFocus();
        else{
            if(panNoTf.getText().equalsIgnoreCase("PAN No.")){
                panNoTf.setText("");
                panNoTf.setForeground(Color.black);
            }
        }
    }//GEN-LAST:event_panNoTfKeyPressed

    /**
     * Keeps freight numeric. If the text no longer parses according to Utility.isDouble, the last
     * character is dropped, so "12.5a" becomes "12.5". Only one character is removed per key
     * release. If removing fails, the exception is printed and the text is left as it was. netamt
     * then runs with the corrected value.
     */
    private void jTextField4KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField4KeyReleased
        boolean isValue=Utility.isDouble(jTextField4.getText());
            if(isValue==false){
                try{
                    jTextField4.setText((jTextField4.getText().substring(0, (jTextField4.getText().length()-1))));
                }catch(Exception ex){
                    System.out.println("error...but no problem");
                }

            }
            netamt();
    }//GEN-LAST:event_jTextField4KeyReleased

    /**
     * Same placeholder rule; Enter moves on to GSTIN.
     */
    private void mobileNoTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_mobileNoTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            gstinNoTf.requestFocus();
        else{
            if(mobileNoTf.getText().equalsIgnoreCase("Mobile No.")){
                mobileNoTf.setText("");
                mobileNoTf.setForeground(Color.black);
            }
        }
    }//GEN-LAST:event_mobileNoTfKeyPressed

    /**
     * The caret goes to the start on placeholder text; real text is selected so it can be copied
     * or replaced.
     */
    private void addressTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_addressTfFocusGained
        if(addressTf.getText().equalsIgnoreCase("address"))
            addressTf.setCaretPosition(0);
        else
        addressTf.selectAll();
    }//GEN-LAST:event_addressTfFocusGained

    private void mobileNoTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_mobileNoTfFocusGained
        if(mobileNoTf.getText().equalsIgnoreCase("mobile no."))
            mobileNoTf.setCaretPosition(0);
        else
            mobileNoTf.selectAll();
    }//GEN-LAST:event_mobileNoTfFocusGained

    private void gstinNoTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_gstinNoTfFocusGained
        if(gstinNoTf.getText().equalsIgnoreCase("gstIN no."))
            gstinNoTf.setCaretPosition(0);
        else
            gstinNoTf.selectAll();

    }//GEN-LAST:event_gstinNoTfFocusGained

    private void panNoTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_panNoTfFocusGained
        if(panNoTf.getText().equalsIgnoreCase("pan no."))
            panNoTf.setCaretPosition(0);
        else
            panNoTf.selectAll();
    }//GEN-LAST:event_panNoTfFocusGained

    /**
     * Enter from freight goes to the bill discount, the last input before Save.
     */
    private void jTextField4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField4KeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            discountOnBillTf.requestFocus();
        }
    }//GEN-LAST:event_jTextField4KeyPressed

    private void aadharNoTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_aadharNoTfFocusGained
        if(aadharNoTf.getText().equalsIgnoreCase("aadhar no."))
            aadharNoTf.setCaretPosition(0);
        else
            aadharNoTf.selectAll();
    }//GEN-LAST:event_aadharNoTfFocusGained

    /**
     * Aadhar ends the account-field chain, so Enter is ignored here; any other key clears the
     * placeholder.
     */
    private void aadharNoTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_aadharNoTfKeyPressed
        if(evt.getKeyCode()!=KeyEvent.VK_ENTER){
            if(aadharNoTf.getText().equalsIgnoreCase("Aadhar No.")){
                aadharNoTf.setText("");
                aadharNoTf.setForeground(Color.black);
           }
        }
    }//GEN-LAST:event_aadharNoTfKeyPressed

    /**
     * Enter on the focused Save button saves, the same as a click.
     */
    private void jButton3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton3KeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            saveData();
    }//GEN-LAST:event_jButton3KeyPressed

    private void jButton5KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton5KeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            clearScreen();
    }//GEN-LAST:event_jButton5KeyPressed

    /**
     * Runs on any key pressed while the Close button has focus, not only Enter. An arrow key there
     * also stores the GST type and closes the frame.
     */
    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton4KeyPressed
        Utility.saveInformation("update last_used set last_used_gst_purchase='"+jComboBox3.getSelectedItem()+"'");
        dispose();
    }//GEN-LAST:event_jButton4KeyPressed

    /**
     * Enter from the supplier list skips the read-only account fields and goes straight to the
     * goods amount.
     */
    private void customerNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameCbKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            amountLb.requestFocus();

    }//GEN-LAST:event_customerNameCbKeyPressed
    
    /**
     * Fires whenever the selection changes, including while setPartyName refills the list, so the
     * account fields always follow the currently selected supplier.
     */
    private void customerNameCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_customerNameCbActionPerformed
        fetchPANAndAadhar();
    }//GEN-LAST:event_customerNameCbActionPerformed
    
    private void billDateTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_billDateTfFocusLost
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_billDateTfFocusLost

    private void billNoTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_billNoTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            billDateTf.requestFocus();        
    }//GEN-LAST:event_billNoTfKeyPressed

    /**
     * Runs when the frame is closed through its close icon. Storing the current GST type here lets
     * the next frame start with it.
     */
    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameClosing
        Utility.saveInformation("update last_used set last_used_gst_purchase='"+jComboBox3.getSelectedItem()+"'");
        System.out.println("closing");
    }//GEN-LAST:event_formInternalFrameClosing

    private void formInternalFrameClosed(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameClosed
        System.out.println("closed");
    }//GEN-LAST:event_formInternalFrameClosed

    private void billNoTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_billNoTfFocusGained
        billNoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_billNoTfFocusGained

    private void billNoTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_billNoTfFocusLost
        billNoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_billNoTfFocusLost

    private void customerNameTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameTfFocusLost
        customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_customerNameTfFocusLost

    private void customerNameCbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusGained
        customerNameCb.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_customerNameCbFocusGained

    private void customerNameCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusLost
        customerNameCb.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_customerNameCbFocusLost

    private void jComboBox3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox3FocusGained
        jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_jComboBox3FocusGained

    private void jComboBox3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox3FocusLost
        jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_jComboBox3FocusLost

    /**
     * Selecting on focus lets a new freight value replace the old one without clearing it first.
     */
    private void jTextField4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField4FocusGained
        jTextField4.selectAll();
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_jTextField4FocusGained

    private void jTextField4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField4FocusLost
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_jTextField4FocusLost

    private void jButton3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton3FocusGained
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_jButton3FocusGained

    private void jButton3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton3FocusLost
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_jButton3FocusLost

    private void jButton5FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton5FocusGained
        jButton5.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_jButton5FocusGained

    private void jButton5FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton5FocusLost
        jButton5.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_jButton5FocusLost

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton4FocusGained
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_jButton4FocusGained

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton4FocusLost
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_jButton4FocusLost

    /**
     * LR number leads to transport, and transport leads to the supplier filter.
     */
    private void lrnoTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_lrnoTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) transportNameTf.requestFocus();
    }//GEN-LAST:event_lrnoTfKeyPressed

    private void transportNameTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_transportNameTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) customerNameTf.requestFocus();
    }//GEN-LAST:event_transportNameTfKeyPressed

    private void lrnoTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_lrnoTfFocusGained
        lrnoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_lrnoTfFocusGained

    private void transportNameTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_transportNameTfFocusGained
        transportNameTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_transportNameTfFocusGained

    private void lrnoTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_lrnoTfFocusLost
        lrnoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_lrnoTfFocusLost

    private void transportNameTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_transportNameTfFocusLost
        transportNameTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_transportNameTfFocusLost

    private void addressTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_addressTfFocusLost
        
    }//GEN-LAST:event_addressTfFocusLost

    /**
     * Same trim-then-recompute rule as freight. Every key release here refreshes the payable
     * subtotal, total, round-off and net.
     */
    private void amountLbKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_amountLbKeyReleased
        boolean isValue=Utility.isDouble(amountLb.getText());
            if(isValue==false){
                try{
                    amountLb.setText((amountLb.getText().substring(0, (amountLb.getText().length()-1))));
                }catch(Exception ex){
                    System.out.println("error...but no problem");
                }

            }
        netamt();
    }//GEN-LAST:event_amountLbKeyReleased

    /**
     * Same trim-then-recompute rule for the item discount, which netamt subtracts from the goods
     * amount.
     */
    private void discountAmountLbKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_discountAmountLbKeyReleased
        boolean isValue=Utility.isDouble(discountAmountLb.getText());
            if(isValue==false){
                try{
                    discountAmountLb.setText((discountAmountLb.getText().substring(0, (discountAmountLb.getText().length()-1))));
                }catch(Exception ex){
                    System.out.println("error...but no problem");
                }

            }
        netamt();
    }//GEN-LAST:event_discountAmountLbKeyReleased

    /**
     * Same rule for the GST total, which netamt adds to the payable amount and saveData splits by
     * GST type.
     */
    private void netGSTAmountLbKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_netGSTAmountLbKeyReleased
        boolean isValue=Utility.isDouble(netGSTAmountLb.getText());
            if(isValue==false){
                try{
                    netGSTAmountLb.setText((netGSTAmountLb.getText().substring(0, (netGSTAmountLb.getText().length()-1))));
                }catch(Exception ex){
                    System.out.println("error...but no problem");
                }

            }
        netamt();
    }//GEN-LAST:event_netGSTAmountLbKeyReleased

    private void amountLbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_amountLbKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) discountAmountLb.requestFocus();
    }//GEN-LAST:event_amountLbKeyPressed

    private void discountAmountLbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_discountAmountLbKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) netGSTAmountLb.requestFocus();
    }//GEN-LAST:event_discountAmountLbKeyPressed

    /**
     * GST amount leads to the GST type, whose Enter leads on to freight.
     */
    private void netGSTAmountLbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_netGSTAmountLbKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jComboBox3.requestFocus();
    }//GEN-LAST:event_netGSTAmountLbKeyPressed

    private void jComboBox3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox3KeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextField4.requestFocus();
    }//GEN-LAST:event_jComboBox3KeyPressed

    /**
     * Selecting on focus lets a new amount replace the old one with a single entry.
     */
    private void amountLbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_amountLbFocusGained
        amountLb.selectAll();
        amountLb.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_amountLbFocusGained

    private void discountAmountLbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_discountAmountLbFocusGained
        discountAmountLb.selectAll();
        discountAmountLb.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_discountAmountLbFocusGained

    private void netGSTAmountLbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_netGSTAmountLbFocusGained
        netGSTAmountLb.selectAll();
        netGSTAmountLb.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_netGSTAmountLbFocusGained

    private void amountLbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_amountLbFocusLost
        amountLb.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_amountLbFocusLost

    private void discountAmountLbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_discountAmountLbFocusLost
        discountAmountLb.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_discountAmountLbFocusLost

    private void netGSTAmountLbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_netGSTAmountLbFocusLost
        netGSTAmountLb.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_netGSTAmountLbFocusLost

    private void discountOnBillTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_discountOnBillTfFocusGained
        discountOnBillTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }//GEN-LAST:event_discountOnBillTfFocusGained

    private void discountOnBillTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_discountOnBillTfFocusLost
        discountOnBillTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }//GEN-LAST:event_discountOnBillTfFocusLost

    /**
     * The bill discount is the last input, so Enter moves focus to Save.
     */
    private void discountOnBillTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_discountOnBillTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jButton3.requestFocus();
    }//GEN-LAST:event_discountOnBillTfKeyPressed

    /**
     * Same trimming rule. The bill discount is subtracted from the net after freight is added.
     */
    private void discountOnBillTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_discountOnBillTfKeyReleased
        boolean isValue=Utility.isDouble(discountOnBillTf.getText());
            if(isValue==false){
                try{
                    discountOnBillTf.setText((discountOnBillTf.getText().substring(0, (discountOnBillTf.getText().length()-1))));
                }catch(Exception ex){
                    System.out.println("error...but no problem");
                }

            }
        netamt();
    }//GEN-LAST:event_discountOnBillTfKeyReleased

    private void stateNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_stateNameCbKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            mobileNoTf.requestFocus();
    }
    }//GEN-LAST:event_stateNameCbKeyPressed

    /**
     * Derives every computed figure from the screen: payable = goods - item discount, total =
     * payable + GST, net = total + freight - bill discount, then net rounded to a whole number.
     * Example: goods 1000, discount 50, GST 171, freight 20, bill discount 10.6 gives payable
     * 950.00, total 1121.00 and net 1130.4, shown as 1130.00 and Please Pay 1130, with round-off
     * -0.40.
     */
    public void netamt(){
        double amt=0;
        double disamt=0;
        double payableamt=0;
        double gstamt=0;
        double netamt=0;
        double disonbill=0;
        // A blank or unparsable goods, discount or GST field counts as 0, so the totals still
        // update while the user is typing.
        try{
            amt=Double.valueOf(amountLb.getText());
        }catch(Exception ex){}
        try{
            disamt=Double.valueOf(discountAmountLb.getText());
        }catch(Exception ex){}
        payableamt=amt-disamt;
        
        try{
            gstamt=Double.valueOf(netGSTAmountLb.getText());
        }catch(Exception ex){}
        netamt=payableamt+gstamt;

        // Shown with two decimals and ROUND_HALF_DOWN. new BigDecimal(double) takes the exact
        // binary value, so 950 shows as 950.00.
        payableAmountLb.setText(""+new BigDecimal(payableamt).setScale(2,BigDecimal.ROUND_HALF_DOWN));  
        finalNetAmountLb.setText(""+new BigDecimal(netamt).setScale(2,BigDecimal.ROUND_HALF_DOWN));
        double freightamt=0;
        // Freight and bill discount are guarded only against blank text; their key-release
        // handlers trim them back to a parseable value before this runs.
        if(!Utility.isBlank(jTextField4.getText()))
            freightamt=Double.valueOf(jTextField4.getText());
        if(!Utility.isBlank(discountOnBillTf.getText()))
            disonbill=Double.valueOf(discountOnBillTf.getText());
        double netamount=netamt+freightamt-disonbill;
        // difference between the rounded and the exact net amount
        double roff=(Double.valueOf(""+new BigDecimal(netamount).setScale(0,BigDecimal.ROUND_HALF_DOWN))-netamount);
        // ROUND_HALF_DOWN sends an exact half down, so a net of 1234.5 rounds to 1234 with
        // round-off -0.50, while 1234.56 rounds to 1235 with round-off 0.44. The sign is rounded
        // minus exact, so a negative round-off means the bill was rounded down.
        roffAmtLb.setText(""+new BigDecimal(roff).setScale(2,BigDecimal.ROUND_HALF_DOWN));
        // The rounded net gets a literal ".00" suffix. saveData reads this text as the bill's net
        // amount, and Please Pay shows the same whole number without decimals.
        netAmtLb.setText(""+new BigDecimal(netamount).setScale(0,BigDecimal.ROUND_HALF_DOWN)+".00");
        pleasePayAmtLb.setText(""+new BigDecimal(netamount).setScale(0,BigDecimal.ROUND_HALF_DOWN));
    }

    /**
     * Looks up the selected supplier in Account_master and copies address, phone, GSTIN, PAN,
     * Aadhar and state into the read-only fields; the sixth column, empty1, supplies the state
     * name. Only the first matching row is used.
     */
    public void fetchPANAndAadhar(){
        try {
            // Single quotes in the name are doubled so it can sit inside the SQL string literal.
            // If the list has no selection, as while it is being emptied, toString throws and the
            // outer catch only prints the exception.
            String search="select address,phone,gstno,panno,aadharno,empty1 from Account_master where party_name='"+customerNameCb.getSelectedItem().toString().replace("'","''")+"'";
            System.out.println(search);
            String PA[][]=Utility.getInformationDD(search,6);
            System.out.println("Length-"+PA.length);
            if(PA.length>0){
                addressTf.setText(PA[0][0]);
                mobileNoTf.setText(PA[0][1]);
                gstinNoTf.setText(PA[0][2]);
                panNoTf.setText(PA[0][3]);
                aadharNoTf.setText(PA[0][4]);
                // A state not present in the combo leaves the previous selection, because the
                // combo is not editable.
                stateNameCb.setSelectedItem(PA[0][5]);
                // same state as the firm means CGST+SGST, otherwise IGST
                try{
                    // If the state combo has no selection, toString throws and the inner catch
                    // leaves the GST type unchanged.
                    if(statenameInDB.equalsIgnoreCase(stateNameCb.getSelectedItem().toString()))
                        jComboBox3.setSelectedIndex(1);
                    else
                        jComboBox3.setSelectedIndex(0);
                }catch(Exception ex){}
            }
            else{
                // For an unknown supplier the fields are emptied rather than reset to their
                // placeholder texts, and the state list moves to its entry at index 8. If fewer
                // than nine states are loaded, that call throws and the outer catch prints it.
                addressTf.setText("");
                mobileNoTf.setText("");
                gstinNoTf.setText("");
                panNoTf.setText("");
                aadharNoTf.setText("");
                stateNameCb.setSelectedIndex(8);
            }
        } catch (Exception ex) {System.out.println(ex);}
    }

    /**
     * Replaces the state combo's entries with state_list in state_no order, then reads the firm's
     * state from setting_details into statenameInDB and preselects it when the setting is not
     * empty.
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
            
        }        
    }

    /**
     * Refills the supplier combo with Purchase accounts in name order. With the placeholder text,
     * in any case, all of them are listed. Otherwise only names that start with the typed text, or
     * contain a word starting with it, are kept, so "abc" matches both "ABC TRADERS" and "NEW ABC
     * STORE", with case handling left to the database.
     */
    public void setPartyName(){
        String search="";
        if(customerNameTf.getText().equalsIgnoreCase("Customer Name"))
        search="select party_name from Account_master where account_type='Purchase' order by party_name asc";
            else
            search="select party_name from Account_master where account_type='Purchase' and (party_name like '"+customerNameTf.getText().replace("'","''")+"%' or party_name like '% "+customerNameTf.getText().replace("'","''")+"%') order by party_name asc";
        String ptnm[][]=Utility.getInformationDD(search,1);
        // removeAllItems and the first addItem each change the selection, which fires
        // customerNameCbActionPerformed and refreshes the account fields for the first supplier
        // listed.
        customerNameCb.removeAllItems();
        for(int i=0;i<ptnm.length;i++){
        customerNameCb.addItem(ptnm[i][0]);
        }
    }    

// Converts the taken quantity into the price unit; returns -1 when the units don't match
public double calculateAmount(double taken_qty,String unitof_taken_item,double mrp,String mrpunit){
    // Prints every call's inputs to the console.
    System.out.println("taken_qty="+taken_qty+",unitof_taken_item="+unitof_taken_item+",mrp="+mrp+",mrpunit="+mrpunit);
    double amt=0;
            // The taken unit picks one of three families. Weight (kg, gm, mg) is handled in the
            // last branch, volume (ltr, ml) in the middle one, and length (mtr, cm, mm) first. A
            // taken unit outside all three falls through to -1.
            if(!unitof_taken_item.equalsIgnoreCase("kg") && !unitof_taken_item.equalsIgnoreCase("gm") && !unitof_taken_item.equalsIgnoreCase("mg")){
            if(!unitof_taken_item.equalsIgnoreCase("ltr") && !unitof_taken_item.equalsIgnoreCase("ml")){
                if(unitof_taken_item.equalsIgnoreCase("mtr") || unitof_taken_item.equalsIgnoreCase("cm") || unitof_taken_item.equalsIgnoreCase("mm")){
                // Length priced per metre: cm divides by 100 and mm by 1000, so 250 cm at 40 per
                // metre gives 2.5 × 40 = 100.
                if(mrpunit.equalsIgnoreCase("mtr")){
                    if(unitof_taken_item.equalsIgnoreCase("cm")){
                        amt=((taken_qty/100)*mrp);
                    }
                    else if(unitof_taken_item.equalsIgnoreCase("mm")){
                        amt=((taken_qty/1000)*mrp);
                    }
                    return amt;
                }
                else if(mrpunit.equalsIgnoreCase("cm")){
                    // Priced per cm: metres multiply by 100 and millimetres divide by 10, so 30 mm
                    // at 2 per cm gives 3 × 2 = 6.
                    if(unitof_taken_item.equalsIgnoreCase("mtr")){
                       amt=((taken_qty*100)*mrp);
                    }
                    else if(unitof_taken_item.equalsIgnoreCase("mm")){
                       amt=((taken_qty/10)*mrp);
                    }
                    return amt;
                }
                else if(mrpunit.equalsIgnoreCase("mm")){
                    // Priced per mm: metres multiply by 1000 and centimetres by 10, so 2 cm at 0.5
                    // per mm gives 20 × 0.5 = 10.
                    if(unitof_taken_item.equalsIgnoreCase("mtr")){
                      amt=((taken_qty*1000)*mrp);
                    }
                    else if(unitof_taken_item.equalsIgnoreCase("cm")){
                     amt=((taken_qty*10)*mrp);
                    }
                    return amt;
                }
            }
          }
            else{
            // Volume: ml priced per litre divides by 1000, so 500 ml at 60 per litre gives 30.
            // Litres priced per ml multiply by 1000, so 2 ltr at 0.1 per ml gives 200.
            if(mrpunit.equalsIgnoreCase("ltr")){
                if(unitof_taken_item.equalsIgnoreCase("ml")){
                    amt=((taken_qty/1000)*mrp);
                }
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("ml")){
                if(unitof_taken_item.equalsIgnoreCase("ltr")){
                    amt=(taken_qty*1000)*mrp;
                }
                return amt;
            }
          }   
         }
        else{
            // Weight: each step between kg, gm and mg is a factor of 1000. So 500 gm at 200 per kg
            // gives 0.5 × 200 = 100, and 2 kg priced per gm at 0.25 gives 2000 × 0.25 = 500.
            if(mrpunit.equalsIgnoreCase("kg")){
                if(unitof_taken_item.equalsIgnoreCase("gm")){
                  amt=((taken_qty/1000)*mrp);
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg")){
                  amt=((taken_qty/1000000)*mrp);
                }
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("gm")){
                if(unitof_taken_item.equalsIgnoreCase("kg")){
                   amt=((taken_qty*1000)*mrp);
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg")){
                   amt=((taken_qty/1000)*mrp);
                }
                return amt;
            }
            else  if(mrpunit.equalsIgnoreCase("mg")){
                if(unitof_taken_item.equalsIgnoreCase("kg")){
               amt=((taken_qty*1000000)*mrp);
                }
                else if(unitof_taken_item.equalsIgnoreCase("gm")){
                   amt=((taken_qty*1000)*mrp);
                }
            return amt;
         }
      }
          // Reached when the price unit belongs to a different family from the taken unit or is
          // not recognised, for example kg taken against a price per ltr.
          return -1.0;
}

    /**
     * Validates the header, asks for confirmation, then writes the bill and its ledger rows and
     * returns true. It returns false without writing when a check fails or the user answers No.
     * The net and round-off come from netAmtLb and roffAmtLb, which netamt keeps current on every
     * key release.
     */
    public boolean saveData(){
        
        // Checks run in screen order and stop at the first failure, putting focus back on the
        // field at fault.
        if(Utility.isBlank(billNoTf.getText())){
            JOptionPane.showMessageDialog(this,"Error! Invalid purchase bill number.","Error",JOptionPane.ERROR_MESSAGE);
            billNoTf.requestFocus();
            return false;                
        }
        // The masked text is checked by Utility.isValidDate; on failure the caret returns to the
        // first slot so the date can be retyped.
        if(!Utility.isValidDate(billDateTf.getText())){
            JOptionPane.showMessageDialog(this,"Error! Invalid Bill date found.","Error",JOptionPane.ERROR_MESSAGE);
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        // Only blankness is checked here; the goods amount is kept numeric by its key-release
        // trimming.
        if(Utility.isBlank(amountLb.getText())){
            JOptionPane.showMessageDialog(this,"Error! Without any sale amount, Bill cann't be saved.","Error",JOptionPane.ERROR_MESSAGE);
            amountLb.requestFocus();
            amountLb.setCaretPosition(0);
            return false;
        }
        // With YES_NO_OPTION, Yes returns 0 and No returns 1; only 1 stops the save here.
        int continueSaving=JOptionPane.showConfirmDialog(this, "Save?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        if(continueSaving==1) return false; // if user select NO then return false...        
                
        // The dd-mm-yyyy text is passed to Utility.getFormattedDate with the MM/dd/yyyy pattern
        // before being placed in the SQL.
        String billdate=Utility.getFormattedDate(billDateTf.getText(),"-","MM/dd/yyyy");
        // The bill net is the rounded figure netamt wrote to netAmtLb, for example 1130.00, not a
        // fresh computation.
        BigDecimal netbillamt=new BigDecimal(netAmtLb.getText().trim());
        double frieghtamt=0;
        if(!Utility.isBlank(jTextField4.getText()))
            frieghtamt=Double.valueOf(jTextField4.getText());
        double saleamt=0;
        if(!Utility.isBlank(amountLb.getText()))
            saleamt=Double.valueOf(amountLb.getText());
        
        double discountamt=0;
        if(!Utility.isBlank(discountAmountLb.getText()))
            discountamt=Double.valueOf(discountAmountLb.getText());
        
        double netgstamt=0;
        if(!Utility.isBlank(netGSTAmountLb.getText()))
            netgstamt=Double.valueOf(netGSTAmountLb.getText());
        
        // Splits the GST total by the selected type. IGST takes all of it, while CGST and SGST
        // each take half, so 171 becomes 85.50 and 85.50. The unused parts stay "0".
        String igst_amt="0",cgst_amt="0",sgst_amt="0";
        if(jComboBox3.getSelectedIndex()==0){
            igst_amt=""+new BigDecimal(netgstamt).setScale(2,BigDecimal.ROUND_HALF_DOWN);
        }else{
            cgst_amt=""+new BigDecimal(netgstamt/2).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            sgst_amt=cgst_amt;
        }
        
        int purno=0;
        // A new bill takes its number from Utility.getNextCode over the highest bill_no_auto; an
        // edited bill keeps its own number.
        if(purchaseautobillno==0){
            purno=Utility.getNextCode("select max(bill_no_auto) from purchase_smry");
        }
            
        else{
            // editing: remove the old bill before saving it again
            purno=purchaseautobillno;
            // Editing first removes the old voucher rows, summary row and purchase_detail rows for
            // this number, so the inserts below recreate the bill from scratch under the same
            // number.
            Utility.saveInformation("delete * from voucher_entry where bill_no='"+purno+"' and v_type='Purchase'");
            Utility.saveInformation("delete * from purchase_smry where bill_no_auto="+purno+"");
            Utility.saveInformation("delete * from purchase_detail where bill_no_auto='"+purno+"'");
            
        }
        double disOnBillAmt=0;
        // The bill discount is stored in the summary row's last column and added to the item
        // discount in the ledger.
        if(!Utility.isBlank(discountOnBillTf.getText()))
            disOnBillAmt=Double.valueOf(discountOnBillTf.getText());
        
        String statename=stateNameCb.getSelectedItem().toString();
        // Inserts all 22 columns in table order, and setOldBillDetails reads them back by the same
        // positions. Text is trimmed and uppercased where shown, and single quotes are doubled.
        // The two values after the state are written as an empty string and 0.
        String qry="insert into purchase_smry values("+purno+",'"+billNoTf.getText().replace("'","''")+"','"+billdate+"','"+customerNameCb.getSelectedItem().toString().trim().toUpperCase().replace("'","''")+"','"+addressTf.getText().toString().trim().toUpperCase().replace("'","''")+"'" +
            ",'"+mobileNoTf.getText().replace("'","''")+"','"+gstinNoTf.getText().toString().trim().toUpperCase().replace("'","''")+"','"+panNoTf.getText().toString().trim().toUpperCase().replace("'","''")+"','"+aadharNoTf.getText().toString().trim().toUpperCase().replace("'","''")+"',"+saleamt+","+discountamt+","+igst_amt+","+cgst_amt+","+sgst_amt+""+
                    ","+frieghtamt+","+netbillamt+",'"+lrnoTf.getText().toString().replace("'","''")+"','"+transportNameTf.getText().toString().replace("'","''")+"','"+statename.replace("'","''")+"','',0,"+disOnBillAmt+")";
        Utility.saveInformation(qry);
        
        // Every ledger row for this bill shares one voucher number and bill number. The entry
        // number starts at the value Utility.getMaxValue returns and is incremented before each
        // further row.
        int entryno=Utility.getMaxValue("select max(entry_no) from voucher_entry");        
        int voucherno=Utility.getMaxValue("select max(v_no) from voucher_entry where V_type='Purchase'");
        
        // The goods amount goes in the first amount column under the Purchase account.
        qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+purno+"','"+billdate+"','Purchase','Purchase',"+saleamt+",0,'','','',0,0)";
        Utility.saveInformation(qry);
        
        // Only the GST parts filled above differ from their initial "0", so either IGST alone or
        // CGST and SGST together get rows, each in the first amount column.
        if(!igst_amt.equals("0")){
            entryno++;            
            qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+purno+"','"+billdate+"','Purchase','IGST',"+igst_amt+",0,'','','',0,0)";        
            Utility.saveInformation(qry);
        }
        if(!cgst_amt.equals("0")){
            entryno++;
            qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+purno+"','"+billdate+"','Purchase','CGST',"+cgst_amt+",0,'','','',0,0)";
            Utility.saveInformation(qry);            
        }
        if(!sgst_amt.equals("0")){
            entryno++;
            qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+purno+"','"+billdate+"','Purchase','SGST',"+sgst_amt+",0,'','','',0,0)";
            Utility.saveInformation(qry);            
        }
        
        // Freight row in the first amount column. Blank or non-numeric freight throws and the
        // catch skips the row, and zero freight writes nothing.
        try {
            double frieght_amt=Double.valueOf(jTextField4.getText());
            if(frieght_amt!=0){
                entryno++;
            qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+purno+"','"+billdate+"','Purchase','FRIEGHT',"+frieght_amt+",0,'','','',0,0)";
                 Utility.saveInformation(qry);
            }
        } catch (Exception ex) {}
        // Item discount and bill discount are combined into one Purchase Discount row in the
        // second amount column. A blank item discount field makes the parse throw, and the catch
        // then skips the row.
        try {
            double dis_amt=Double.valueOf(discountAmountLb.getText())+disOnBillAmt;
            if(dis_amt!=0){
                entryno++;
                qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+purno+"','"+billdate+"','Purchase','Purchase Discount',0,"+dis_amt+",'','','',0,0)";
                 Utility.saveInformation(qry);
            }
        } catch (Exception ex) {}
        // The supplier's account takes the rounded net in the second amount column.
        entryno++;
        String debitac=customerNameCb.getSelectedItem().toString().trim().toUpperCase();
        
        qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+purno+"','"+billdate+"','Purchase','"+debitac.replace("'","''")+"',0,"+netbillamt+",'','','',0,0)";
        Utility.saveInformation(qry);
        // Round-off goes in the first amount column and may be negative. With goods 1000, IGST
        // 171, freight 20, discounts 50 and 10.6 and round-off -0.40, the first column totals 1000
        // + 171 + 20 - 0.4 = 1190.6 and the second 60.6 + 1130 = 1190.6, so the voucher balances.
        double roffamt=Double.valueOf(roffAmtLb.getText());
        if(roffamt!=0){
            entryno++;
            qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+purno+"','"+billdate+"','Purchase','ROUND-OFF INSIDE',"+roffamt+",0,'','','',0,0)";
            Utility.saveInformation(qry);            
        }
        // After success the screen is cleared for the next bill. An edit frame then closes, since
        // its bill number is fixed.
        JOptionPane.showMessageDialog(this, "Bill saved successfully.","Congratulation!!!",JOptionPane.INFORMATION_MESSAGE);
        clearScreen();        
        if(purchaseautobillno!=0)
            dispose();
        return true;
    }

    /**
     * Resets inputs and results for a new bill: amounts and header fields are emptied, account
     * fields return to their placeholders, and Please Pay returns to 0. The GST type, state and
     * round-off label keep their values.
     */
    public void clearScreen(){           
        amountLb.setText("");
        discountAmountLb.setText("");
        payableAmountLb.setText("");
        // billDateTf gets focus first, but billNoTf's request at the end wins, so the cursor lands
        // in the bill number.
        billDateTf.requestFocus();
        billDateTf.setCaretPosition(0);
        netAmtLb.setText("");
        pleasePayAmtLb.setText("0");
        netGSTAmountLb.setText("");
        finalNetAmountLb.setText("");
        // The name filter is emptied rather than restored to its placeholder. setPartyName then
        // builds its LIKE pattern from empty text, whose first part is just %, so every purchase
        // account is listed again.
        customerNameTf.setText("");
        addressTf.setText("Address");
        gstinNoTf.setText("GSTIN No.");
        panNoTf.setText("PAN No.");
        mobileNoTf.setText("Mobile No.");
        aadharNoTf.setText("Aadhar No.");
        lrnoTf.setText("");
        transportNameTf.setText("");
        billNoTf.setText("");
        discountOnBillTf.setText("");
        
        setPartyName();
        jTextField4.setText("");
        billNoTf.requestFocus();
    }

    /**
     * Renders JTable cells as flat, opaque, left-aligned buttons showing the cell value, with null
     * shown as empty text.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {
        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);        
            setHorizontalAlignment(SwingConstants.LEFT);            
        }
       
         @Override
        public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column) {
           setText(value == null ? "" : value.toString());
           setForeground(Color.black);
           // Columns 16 and 15 get right alignment, a bold font and their own background colour;
           // one component instance paints every cell.
           if(column==16){
            setHorizontalAlignment(SwingConstants.RIGHT);
            setFont(new Font("arial black", Font.BOLD, 13));
            setBackground(new Color(204,255,204));
           }
           else if(column==15){
              setHorizontalAlignment(SwingConstants.RIGHT);
              setFont(new Font("arial", Font.BOLD, 13));
              setBackground(new Color(249,222,249));
           }
           return this;
        }
    }

   /**
    * Edits a cell with a button showing the cell's text. Clicking the button ends editing, and
    * getCellEditorValue returns the original text, so the cell's value stays the same.
    */
   class ButtonEditor extends DefaultCellEditor {       
           protected JButton btn;
           protected String lbl;
           private Boolean clicked;
           /**
            * Column of the cell most recently handed to this editor; -1 until the first edit
            * starts.
            */
           int col_no=-1;    
        public ButtonEditor(JTextField txt) {
            super(txt);
            btn= new JButton();
            btn.setOpaque(true);
            btn.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }       
        /**
         * Records the label and column, sets clicked, and returns the shared button as the editor
         * component.
         */
        public Component getTableCellEditorComponent(JTable table,Object value, boolean isSelected,int row, int column) {            
            lbl =(value ==null)? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no=column;
            return btn;
        }    
        /**
         * Resets clicked and returns a new String equal to the label shown, which the table stores
         * back into the cell.
         */
        public Object getCellEditorValue() {
            System.out.println("ok clicked");
            if (clicked) {
                System.out.println("ok clicked");
            }            
            clicked = false;
            return new String(lbl);
        }
        /**
         * Clears clicked before the normal stop, so a later getCellEditorValue does not see a
         * stale click.
         */
        public boolean stopCellEditing() {
            clicked = false;
            return super.stopCellEditing();
        }
        protected void fireEditingStopped() {
            super.fireEditingStopped();
            
        }
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField aadharNoTf;
    private javax.swing.JTextField addressTf;
    /**
     * Editable goods amount input; it is the base of every total netamt computes.
     */
    private javax.swing.JTextField amountLb;
    private javax.swing.JFormattedTextField billDateTf;
    private javax.swing.JLabel billNoIntLB;
    private javax.swing.JTextField billNoTf;
    private javax.swing.JComboBox customerNameCb;
    private javax.swing.JTextField customerNameTf;
    /**
     * Editable item discount, subtracted from the goods amount and added to the discount ledger
     * row.
     */
    private javax.swing.JTextField discountAmountLb;
    /**
     * Editable bill-level discount, subtracted after freight and stored in the summary row's last
     * column.
     */
    private javax.swing.JTextField discountOnBillTf;
    /**
     * Read-only payable plus GST, before freight and bill discount.
     */
    private javax.swing.JTextField finalNetAmountLb;
    private javax.swing.JLabel gstLb2;
    private javax.swing.JLabel gstLb3;
    private javax.swing.JLabel gstLb4;
    private javax.swing.JLabel gstLb5;
    private javax.swing.JLabel gstLb6;
    private javax.swing.JLabel gstLb7;
    private javax.swing.JLabel gstLb8;
    private javax.swing.JTextField gstinNoTf;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton7;
    private javax.swing.JComboBox jComboBox2;
    /**
     * GST type for the bill, stored in last_used on close and restored by the constructor.
     */
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    /**
     * Freight or additional amount, added to the net by netamt and written as its own ledger row
     * by saveData.
     */
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField lrnoTf;
    private javax.swing.JTextField mobileNoTf;
    /**
     * Rounded net with a ".00" suffix; saveData parses this text as the bill's net amount.
     */
    private javax.swing.JTextField netAmtLb;
    private javax.swing.JTextField netGSTAmountLb;
    private javax.swing.JTextField panNoTf;
    /**
     * Read-only goods amount minus item discount.
     */
    private javax.swing.JTextField payableAmountLb;
    private javax.swing.JLabel pleasePayAmtLb;
    /**
     * Shows rounded minus exact net with two decimals; saveData parses it for the round-off row.
     */
    private javax.swing.JLabel roffAmtLb;
    private javax.swing.JComboBox stateNameCb;
    private javax.swing.JTextField transportNameTf;
    // End of variables declaration//GEN-END:variables
    
}
