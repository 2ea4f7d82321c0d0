package telverel;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.MaskFormatter;

/**
 * Internal frame for entering a sale bill: customer header, item-entry row, item table and totals.
 * Every component is placed by absolute pixel bounds in initComponents, and overlaps are resolved
 * by the order in which components are added.
 */
public class Sale extends javax.swing.JInternalFrame {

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
     * The JComboBox fields are raw types, so setModel with generic models raises unchecked
     * warnings; this annotation silences them.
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

        jMenuItem1.setText("Shift To Edit");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        // Nothing in this method attaches jPopupMenu1 to a component, so the menu is displayed
        // only by an explicit show() call.
        jPopupMenu1.add(jMenuItem1);

        jMenuItem2.setText("Delete");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem2);

        jDialog1.setBackground(new java.awt.Color(255, 255, 153));
        // Modal: setVisible(true) on this dialog blocks the caller until the dialog is hidden, and
        // input to the other windows of the application is blocked meanwhile.
        jDialog1.setModal(true);
        // Key events go to the focused component. This listener only sees keys while the dialog
        // window itself holds focus; when jButton2 or jComboBox4 has focus, their own key
        // listeners get the keys.
        jDialog1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jDialog1KeyPressed(evt);
            }
        });
        // The dialog also uses a null layout, so jButton2, jLabel13 and jComboBox4 show only
        // because of their explicit bounds.
        jDialog1.getContentPane().setLayout(null);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // getResource returns null for a path that is not on the classpath, and new ImageIcon with
        // a null URL throws, which aborts initComponents and leaves the frame half built. The
        // paths are absolute and, inside a jar, case-sensitive, so names such as "PRINT.GIF" must
        // match the file exactly.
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
        // jDialog2 is modal as well. Its text area sits in the CENTER of the default BorderLayout,
        // so it grows and shrinks with the dialog.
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
        // internalFrameActivated fires every time this frame becomes the selected frame again, not
        // just the first time, so formInternalFrameActivated can run many times in one session.
        // formInternalFrameClosing runs before the default close operation is carried out.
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
        // With a null layout every component needs an explicit setBounds(); one added without
        // bounds has zero size and does not show. Coordinates are pixels relative to the content
        // pane. Components added earlier have lower indexes and are painted on top of those added
        // later, so the order of add() calls below decides what covers what.
        getContentPane().setLayout(null);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel2.setText("Discount / Unit");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(1000, 90, 110, 20);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("Bill Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(220, 10, 80, 20);

        MaskFormatter mask1 = null;

        // The mask takes exactly two digits, a dash, two digits, a dash and four digits. '#' only
        // checks that a character is a digit, so a text such as 99-99-9999 still fits the mask,
        // and any day or month range check has to happen where the text is read.
        try {
            mask1 = new MaskFormatter("##-##-####");//Create a mask textField
            // Unfilled positions show as '_'. An empty field reads "__-__-____" and a partly typed
            // one such as "12-0_-____" still contains underscores in getText(), so readers of the
            // text cannot assume digits and dashes only.
            mask1.setPlaceholderCharacter('_');

        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }

        // This replaces the JFormattedTextField created near the top of the method. Every
        // listener, add() and setBounds() for billDateTf comes after this line so that they bind
        // to the masked instance that is actually shown. Moving any of them above this assignment
        // would attach it to an object that never reaches the screen.
        billDateTf = new JFormattedTextField(mask1);
        billDateTf.setHorizontalAlignment(SwingConstants.CENTER);
        billDateTf.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // JFormattedTextField's default focus-lost policy is COMMIT_OR_REVERT. Leaving the field
        // with a date that does not fill the mask reverts the text to the last committed value
        // instead of keeping what was typed.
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
        // keyPressed runs before the typed character is inserted into the document and keyReleased
        // runs after. customerNameTfKeyPressed sees the text without the new character;
        // customerNameTfKeyReleased sees it with it. The same split applies to every field below
        // with both handlers.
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
        // ItemNameTf spans 150..250 and ItemNameCb starts at 250, running to 500 just before
        // hsnCodeTf at 520.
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

        ItemNameCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        // ItemNameCb has both an item listener and an action listener. One selection change
        // delivers two item events (DESELECTED for the old item, then SELECTED for the new one)
        // plus one action event. ItemNameCbItemStateChanged acts once per change only if it looks
        // at evt.getStateChange().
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
        // QtyTf spans 690..740, where UnitCb begins.
        QtyTf.setBounds(690, 110, 50, 25);

        UnitCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        // The same double item event applies to UnitCb: UnitCbItemStateChanged runs twice per
        // change and UnitCbActionPerformed runs once.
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
        // MrpTf has both an action listener and a key listener. On Enter the key listeners run
        // first, and if MrpTfKeyPressed consumes the event, the text field's Enter binding is
        // skipped and MrpTfActionPerformed is not called.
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
        // MrpTf (830..890), the "/" label (890..900) and MrpUnitLb (900..980) form one strip that
        // reads rate / unit. Resizing any of them means moving the following ones by the same
        // amount.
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
        // DiscountTf spans 1000..1050 and DiscountCb starts right at 1050, ending at 1100.
        DiscountTf.setBounds(1000, 110, 50, 25);

        // A DefaultComboBoxModel built from an array selects its first element, so this combo
        // starts on "%". DiscountOnBottomCb starts on "%" the same way, jComboBox3 on "I.G.S.T."
        // and gstOnBottomCB on "0".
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

        // This label is opaque with the default background. It overlaps jLabel7 at (10, 90) and
        // the left edge of jLabel8 at (150, 90); since it is added after them, their text is drawn
        // over it.
        CategoryNameLb.setText("category name");
        CategoryNameLb.setOpaque(true);
        getContentPane().add(CategoryNameLb);
        CategoryNameLb.setBounds(10, 80, 150, 20);

        jLabel5.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel5.setText("GST");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(1120, 90, 30, 20);

        // The bounds (154, 0, 60 x 14) overlap openOldBillBtn (155, 10, 20 x 20) in the strip from
        // y 10 to y 14. This label is added first, so it paints over that strip of the button.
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

        // GSTTf is non-editable and has no listeners, so it only displays a value set from code.
        GSTTf.setEditable(false);
        GSTTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(GSTTf);
        // GSTTf spans 1120..1150, and jLabel18's "%" sits right after it at 1150.
        GSTTf.setBounds(1120, 110, 30, 25);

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
        // At 25 px per row, the 280 px tall scroll pane below has room for about ten rows under
        // the table header.
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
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
        // The mnemonics in this frame are Alt+L (Clear), Alt+P (Print), Alt+C (Close), Alt+S
        // (Update & Close) and Alt+R (Receive). Each letter is used once, so a new mnemonic needs
        // a letter not yet taken.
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
        // While the button is disabled, its Alt+S mnemonic does not fire it.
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
        // This button has exactly the same bounds as jButton4 (290, 530, 130 x 30) and starts
        // disabled. jButton4 was added to the content pane first, so it has the lower index and is
        // painted over this one while both are visible. Which of the two the user sees therefore
        // depends on their visibility, not on their position.
        getContentPane().add(jButton3);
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
        // The right-hand column pairs a label ending at x 1080 (910 + 170) with a value starting
        // at x 1090, one pair per row. The rows are: y 460 gstLb2 with jComboBox3, y 485 gstLb8
        // with jTextField4, y 510 gstLb7 with jTextField1, y 530 gstLb6 with roffAmtLb, and y 550
        // gstLb5 with netAmtLb.
        gstLb2.setBounds(910, 460, 170, 20);

        jPanel1.setBackground(new java.awt.Color(204, 255, 204));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // jPanel1 also has a null layout, so its children's bounds are relative to the panel. For
        // example, pleasePayAmtLb at x 130 inside the panel at x 10 lands at x 140 in the frame.
        jPanel1.setLayout(null);

        gstLb4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        gstLb4.setHorizontalAlignment(SwingConstants.LEFT);
        gstLb4.setText("Please Pay");
        jPanel1.add(gstLb4);
        gstLb4.setBounds(10, 10, 100, 25);

        // Style 3 is Font.BOLD (1) | Font.ITALIC (2). The other fonts in this form use 0 for plain
        // and 1 for bold.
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
        // customerNameForFilterTf spans 500..600 and customerNameCb continues from 600 to 1040.
        customerNameForFilterTf.setBounds(500, 10, 100, 21);

        // popupMenuWillBecomeInvisible fires whenever the list closes, both after a pick and after
        // the user dismisses it with Escape or a click elsewhere.
        // customerNameCbPopupMenuWillBecomeInvisible therefore cannot assume that a new item was
        // chosen.
        customerNameCb.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                customerNameCbPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        // A JComboBox fires actionPerformed for programmatic setSelectedItem or setSelectedIndex
        // calls too, and when the same item is picked again. Changing this combo's selection from
        // within a handler re-enters customerNameCbActionPerformed.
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
        // This field shares y 485 with gstLb8 ("Freight / Additional:"), which is its label.
        jTextField4.setBounds(1090, 485, 140, 20);

        // This is at the same position (1000, 90) as jLabel2. Both labels are transparent, so
        // while both are visible their texts are drawn over each other.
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
        // The small header captions sit at y 37 with height 13, ending at y 50 where their fields
        // begin; each caption's x matches the field below it.
        jLabel21.setBounds(810, 37, 160, 13);

        jLabel20.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel20.setText("State Name");
        getContentPane().add(jLabel20);
        jLabel20.setBounds(480, 37, 180, 13);

        // billNoLb is a non-editable text field with no listeners, so the bill number shown here
        // can only be set from code.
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
        // stateNameCb has item, action and property-change listeners, so one selection change
        // reaches three handlers, the item one twice.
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
        // This listener is registered after setFont and setModel, so those two changes never reach
        // stateNameCbPropertyChange. From here on it receives every bound property change of the
        // combo box, not only selection-related ones.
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
        // The red "#" labels have no listeners and sit beside particular fields: this one by
        // mobileNoTf, jLabel29 at the right end of customerNameCb, jLabel30 at the top right of
        // AddBtn, and jLabel32, jLabel34 and jLabel4 at the right end of jComboBox3, jTextField4
        // and jTextField1.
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

        // jLabel16 is an opaque coloured band (0, 0, 1310 x 80) behind the whole header row. It
        // only works as a background because it is added after the header fields and labels; added
        // earlier, it would paint over them.
        jLabel16.setBackground(new java.awt.Color(116, 245, 245));
        jLabel16.setOpaque(true);
        getContentPane().add(jLabel16);
        jLabel16.setBounds(0, 0, 1310, 80);

        gstLb7.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        gstLb7.setHorizontalAlignment(SwingConstants.RIGHT);
        gstLb7.setText("Discount After GST(In Rs.):");
        getContentPane().add(gstLb7);
        // gstLb7 starts 20 px further left than the other labels in this column but is 20 px wider
        // (890 + 190), so it still ends at x 1080.
        gstLb7.setBounds(890, 510, 190, 20);

        roffAmtLb.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        roffAmtLb.setHorizontalAlignment(SwingConstants.RIGHT);
        roffAmtLb.setText("0");
        getContentPane().add(roffAmtLb);
        roffAmtLb.setBounds(1090, 530, 140, 20);

        // This has the same position (260, 37) and text as jLabel28 but is wider. Because it is
        // added after the opaque jLabel16 band, it is painted beneath that band.
        jLabel25.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel25.setText("Address");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(260, 37, 180, 13);

        // jLabel15 is the second opaque band (0, 80, 1300 x 70), behind the item-entry row from y
        // 80 to y 150. Like jLabel16, it relies on being added after the components it sits
        // behind. Its bottom 5 pixels overlap the top of jScrollPane1 at y 145, which was added
        // earlier and so stays on top.
        jLabel15.setBackground(new java.awt.Color(237, 255, 237));
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(0, 80, 1300, 70);

        // 0 is EtchedBorder.RAISED.
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder(0));
        // jPanel3's children are placed relative to the panel at (460, 460). For example,
        // receiveCashTf at (100, 15) lands at (560, 475) in the frame.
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

        // The same Enter ordering holds here: commentsTfKeyPressed runs before
        // commentsTfActionPerformed and can suppress it by consuming the key.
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
        // Transparent, so the frame's background colour shows behind the text.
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

        // A JCheckBox does not paint its border by default; setBorderPainted(true) makes this
        // coloured line border visible.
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
        // The same Enter ordering holds here: DiscountOnBottomTfKeyPressed runs before
        // DiscountOnBottomTfActionPerformed and can suppress it.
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
        // The bottom totals row is packed edge to edge. amountLb spans 700..780,
        // DiscountOnBottomTf 780..830, DiscountOnBottomCb 830..875, discountAmountLb 875..935,
        // payableAmountLb 940..1010, gstOnBottomCB 1010..1060, netGSTAmountLb 1060..1130 and
        // finalNetAmountLb 1140..1230. Widening one of them means shifting the x of everything to
        // its right.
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
        // The model starts with the single entry "0", so that is the only selectable GST value
        // until the model is replaced.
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
        // This field shares y 510 with gstLb7 ("Discount After GST(In Rs.):"), which is its label.
        jTextField1.setBounds(1090, 510, 140, 20);

        jLabel34.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 0, 0));
        jLabel34.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel34.setText("#");
        getContentPane().add(jLabel34);
        jLabel34.setBounds(1230, 480, 10, 20);

        pack();
    }

}
