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

/**
 * Internal frame for a sale goods return. It has a customer header, an item entry row, a table of
 * lines, totals along the bottom and a cash receipt panel. Every field below is assigned only in
 * initComponents, so all of them are null until it has run.
 */
public class GoodsReturn extends JInternalFrame {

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
     * Builds and places every component. The content pane, both dialogs and both inner panels use
     * a null layout, so a child's position and size come only from its setBounds call. A child
     * added without bounds keeps a zero size and never shows. Each listener only forwards to a
     * handler named after the component and the event; for example, a key release in QtyTf goes to
     * QtyTfKeyReleased.
     */
    private void initComponents() {

        // Every component is constructed before any is configured, so the configuration code below
        // may refer to any field in any order. The one exception is billDateTf, which is replaced
        // further down.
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
        // This instance is thrown away. billDateTf is reassigned below with a masked formatter,
        // and only that second instance gets listeners and is added to the frame.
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

        // jPopupMenu1 only collects its two items here. Nothing in this method shows it.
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

        jDialog1.setBackground(new Color(255,255,153));
        // Because the dialog is modal, setVisible(true) on it blocks the calling code until the
        // dialog is hidden. Code after that call runs only once the dialog closes.
        jDialog1.setModal(true);
        // Key events go to the focus owner. This listener on the dialog itself therefore fires
        // only while none of its focusable children, such as jComboBox4 or jButton2, holds focus.
        jDialog1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jDialog1KeyPressed(evt);
            }
        });
        // Null layout, so the three children are placed only by setBounds. jLabel13 ends at x=140
        // (20+120), exactly where jComboBox4 begins, and the OK button sits below them at y=60.
        jDialog1.getContentPane().setLayout(null);

        // Font style 1 is Font.BOLD. Elsewhere in this method 0 is PLAIN and 3 is BOLD|ITALIC
        // (1+2).
        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // The leading '/' makes the path absolute from the classpath root rather than relative to
        // this class's package. The image must be bundled at exactly that path and case, which
        // matters for names like PRINT.GIF further down.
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
        // Modal like jDialog1. The text area fills the whole dialog because it sits in the
        // BorderLayout centre. Its 20 columns by 5 rows only set the preferred size.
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

        setBackground(new Color(255, 241, 200));
        // This adds a close button to the frame. Closing it passes through
        // formInternalFrameClosing before the frame goes away.
        setClosable(true);
        setTitle("SALE GOODS RETURN");
        // Children that don't set a cursor of their own also show this hand cursor.
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Only activation and closing reach handlers; the other internal frame events do nothing.
        // Closing fires before the frame is removed; the empty closed callback would fire after.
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
        // Null layout for the whole frame. Every coordinate below is an absolute pixel position in
        // the content pane. Fields in each row are sized to meet edge to edge, so widening one
        // means moving everything to its right.
        getContentPane().setLayout(null);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel2.setText("Discount / Unit");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(1000, 90, 110, 20);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("Bill Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(220, 10, 80, 20);

        // If the pattern fails to parse, the exception is only printed. mask1 then stays null and
        // billDateTf is built without a mask.
        MaskFormatter mask1 = null;
        try {
            // Each '#' accepts one digit, so the field takes exactly eight digits in groups of
            // two, two and four, with the dashes fixed. '_' shows in positions not yet typed, for
            // example "12-0_-____" part way through.
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // This reassigns the field constructed earlier. All listener registration and the add
        // below must stay after this line, or they would attach to the discarded instance.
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
        // keyPressed runs before the typed character reaches the field's text.
        billDateTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                billDateTfKeyPressed(evt);
            }
        });
        getContentPane().add(billDateTf);
        billDateTf.setBounds(280, 10, 80, 20);

        // Customer row at y=50, left to right with 10-pixel gaps: customerNameTf 10–250, addressTf
        // 260–470, stateNameCb 480–670, mobileNoTf 680–800, gstinNoTf 810–960, panNoTf 970–1100,
        // aadharNoTf 1110–1260. The small captions sit at y=37 and are 13 pixels high, so they end
        // exactly at the fields' top edge.
        customerNameTf.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        customerNameTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                customerNameTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                customerNameTfFocusLost(evt);
            }
        });
        // Both key hooks are used. keyPressed sees the text before the key takes effect and
        // keyReleased sees it afterwards, so anything that reads what was just typed belongs in
        // the released handler. The same pairing is used on ItemNameTf, QtyTf, MrpTf,
        // customerNameForFilterTf, jTextField4, receiveCashTf, DiscountOnBottomTf and jTextField1.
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

        // Item entry row at y=110: BarcodeTf 10–130, ItemNameTf 150–250, ItemNameCb 250–500,
        // hsnCodeTf 520–670, QtyTf 690–740, UnitCb 740–810, MrpTf 830–890, "/" 890–900, MrpUnitLb
        // 900–980, DiscountTf 1000–1050, DiscountCb 1050–1100, GSTTf 1120–1150, "%" 1150–1170,
        // then AddBtn from 1170. Several of these pairs meet exactly, so a width change shifts
        // everything after it.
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

        ItemNameCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // One selection change fires itemStateChanged twice, once DESELECTED for the old item and
        // once SELECTED for the new one, and fires actionPerformed once. Code calls such as
        // setSelectedItem fire the same events. Work meant to run once per change must check the
        // item event's state change.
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

        UnitCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // Same listener pairing as ItemNameCb: two item events and one action event per selection
        // change.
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
        // Enter in MrpTf reaches MrpTfKeyPressed first. MrpTfActionPerformed then runs only if
        // that handler did not consume the event.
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

        // Index 0 is percent and index 1 is rupees. DiscountOnBottomCb below is built with the
        // same two entries in the same order.
        DiscountCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "%", "Rs." }));
        DiscountCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountCbKeyPressed(evt);
            }
        });
        getContentPane().add(DiscountCb);
        DiscountCb.setBounds(1050, 110, 50, 25);

        // A JLabel paints its background only when it is opaque, so setOpaque(true) is what makes
        // this colour show. Every coloured label below repeats the same pairing.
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
        // AddBtn starts at x=1170, where the "%" label ends (1150+20). Its 40-pixel height spans
        // y=100 to 140, overhanging the 25-pixel entry row at 110 to 135 on both sides.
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

        // This button shows only an icon, so the tooltip is its only text.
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

        // GSTTf is read-only, so its text changes only through code, never by typing.
        GSTTf.setEditable(false);
        GSTTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(GSTTf);
        GSTTf.setBounds(1120, 110, 30, 25);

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
        // Row height 25 matches the height of the entry fields above. With vertical lines off,
        // only the horizontal grid lines are drawn.
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        // mousePressed fires on every press. mouseClicked would be skipped if the mouse moved
        // between press and release.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        // The table spans y=145 to 425 (145+280), and the totals row starts at y=430. It reaches 5
        // pixels into the jLabel15 band, which ends at 150, but stays visible because it was added
        // earlier.
        jScrollPane1.setBounds(0, 145, 1270, 280);

        // Totals row at y=430, left to right: amountLb 700–780, DiscountOnBottomTf 780–830,
        // DiscountOnBottomCb 830–875, discountAmountLb 875–935, payableAmountLb 940–1010,
        // gstOnBottomCB 1010–1060, netGSTAmountLb 1060–1130, finalNetAmountLb 1140–1230. Most
        // neighbours meet exactly, so changing one width means moving the ones to its right.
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
        // Alt+L triggers Clear. 'c' is already Close's mnemonic below.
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
        // Alt+C closes. The other bottom buttons use 's', 'p' and 'l', and receiveCashBtn uses
        // 'r'.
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
        // The four bottom buttons step by 140 pixels: Save at 10, Print at 150, Clear at 290 and
        // Close at 430, each 130 wide with a 10-pixel gap. Close ends at x=560, the same right
        // edge as jPanel1 (10+550).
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

        // Right-hand summary column. Captions start at x=910, are 170 wide and right-aligned, so
        // they end at 1080. gstLb7 starts at 890 with width 190 and ends there too. The values
        // start at 1090 and are 140 wide, so all end at 1230, like finalNetAmountLb. Rows are at
        // y=460, 485, 510, 530 and 550.
        gstLb2.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        gstLb2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb2.setText("GST Type:");
        getContentPane().add(gstLb2);
        gstLb2.setBounds(910, 460, 170, 20);

        // Null layout inside the panel, so child bounds are relative to it. gstLb4 at (10,10)
        // lands at (20,480) in the frame.
        jPanel1.setBackground(new Color(204, 255, 204));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(null);

        gstLb4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        gstLb4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        gstLb4.setText("Please Pay");
        jPanel1.add(gstLb4);
        gstLb4.setBounds(10, 10, 100, 25);

        // Style 3 is bold italic.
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
        // The label ends at x=540 (130+410), inside the 550-pixel panel width, so long amounts are
        // cut off at the panel edge, not at the frame edge.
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

        // popupMenuWillBecomeInvisible fires whenever the list closes, whether an item was chosen
        // or the popup was cancelled. Cancelling also fires popupMenuCanceled first, which is
        // ignored here. The handler therefore cannot assume the selection changed.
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

        // Index 0 is I.G.S.T. and index 1 is the C.G.S.T.+S.G.S.T. pair.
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

        // Header captions at y=37 with height 13, placed directly above their fields at y=50.
        jLabel21.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel21.setText("GSTIN No.");
        getContentPane().add(jLabel21);
        jLabel21.setBounds(810, 37, 160, 13);

        jLabel20.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel20.setText("State Name");
        getContentPane().add(jLabel20);
        jLabel20.setBounds(480, 37, 180, 13);

        // This is a non-editable text field despite the Lb suffix. Its text can be selected and
        // copied but only code changes it.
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
        // This listener is added after setFont and setModel, so those first calls don't reach
        // stateNameCbPropertyChange. Any later bound-property change does reach it, such as
        // another setModel, setFont or setEnabled, because it receives every property and not only
        // the selection.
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

        // The red "#" markers sit just right of particular fields. jLabel3 is at 670, the right
        // edge of stateNameCb (480+190). jLabel29 is at 1040, the right edge of customerNameCb
        // (600+440). jLabel32, jLabel34 and jLabel4 are at 1230, beside jComboBox3, jTextField4
        // and jTextField1 (1090+140). Move each marker with its field.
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

        // jLabel16 (y 0–80) and jLabel15 (y 80–150) are opaque background bands. Swing paints
        // children with a lower index on top, so each band must be added after every component it
        // lies under. Adding a band earlier, or a component later inside a band's area, hides that
        // component behind the band.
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

        // Argument 0 is EtchedBorder.RAISED.
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder(0));
        jPanel3.setLayout(null);

        balanceAmtLb.setBackground(new Color(248, 246, 246));
        balanceAmtLb.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        balanceAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        balanceAmtLb.setText("0");
        // An empty title draws only the titled border's outline with no caption.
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
        // The button spans y=75 to 105, inside the panel's 110-pixel height.
        receiveCashBtn.setBounds(120, 75, 110, 30);

        // Enter in commentsTf reaches commentsTfKeyPressed first and then
        // commentsTfActionPerformed, unless the key handler consumed it.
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

        // The count starts at x=123, just past the caption, which ends at 120 (10+110).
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
        // totalQtyLb spans 470–520, and its unit label starts 5 pixels later at 525.
        totalQtyLb.setBounds(470, 430, 50, 20);

        totalQtyUnitLb.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        totalQtyUnitLb.setText("Pcs");
        getContentPane().add(totalQtyUnitLb);
        totalQtyUnitLb.setBounds(525, 430, 60, 20);

        // A JCheckBox doesn't paint its border by default. Without setBorderPainted(true) the line
        // border set above would never be drawn.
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
        // As with MrpTf, Enter reaches the key handler first and the action handler only if the
        // event was not consumed.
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
        // The list starts with a single entry, "0".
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

}
