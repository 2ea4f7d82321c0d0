/*
 * Builds a purchase-bill entry screen inside an internal frame: a supplier header, an entry row
 * for one item at a time, a 21-column line table and a block of running totals, all read from and
 * written to SQL tables through Utility. Choosing an item fills the entry row from master_item.
 * setInTable validates that row and appends a computed table row, and netamt recomputes every
 * total label from the table after each change. Discount and GST work in one of two modes: per
 * line, or, with jCheckBox1 ticked, one discount and one tax slab on the whole purchase amount.
 * saveData writes a purchase_smry row, one purchase_detail row per table row and a set of
 * voucher_entry lines; a frame built with a non-zero bill number loads that bill first and, on
 * save, deletes and re-inserts it under the same number. Filling, clearing or selecting a
 * JComboBox fires its listeners, so many methods here depend on the order of their calls.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The frame keeps its working state in its widgets and in dtm: table cells are strings, and the
 * totals are recomputed from them each time rather than held in fields.
 */
public class Purchase extends javax.swing.JInternalFrame {

    /**
     * Internal number of the bill being edited, with 0 meaning a new bill. It selects edit mode in
     * the constructor, keys the delete and insert statements in saveData, and makes saveData close
     * the frame after an edit is saved.
     */
    int purchaseautobillno;
    /**
     * Set from a stored setting in the constructor; while true, setInTable refuses a line whose
     * HSN code is empty.
     */
    boolean isHSNRequired = false;

    /**
     * The order of steps matters here. initComponents must create every widget first.
     * uploadStateName sets statenameInDB before setPartyName fills customerNameCb, because every
     * change to that combo runs fetchPANAndAadhar, which compares against that state. dtm is
     * installed before the tax-slab combo is filled, because each change to that combo runs
     * gstOnBottomCBActionPerformed over dtm's rows.
     */
    public Purchase(int purchaseautobillno) {

        initComponents();
        this.purchaseautobillno = purchaseautobillno;
        // billNoIntLB and oldMRPLb stay off screen. oldMRPLb still holds the master MRP, which
        // setInTable compares with mrpTf to decide whether a new MRP is written back.
        billNoIntLB.setVisible(false);
        oldMRPLb.setVisible(false);

        // The whole-bill discount field, its type combo and the tax-slab combo appear only in
        // whole-bill mode, through jCheckBox1ActionPerformed or setOldBillDetails.
        DiscountOnBottomTf.setVisible(false);
        DiscountOnBottomCb.setVisible(false);
        gstOnBottomCB.setVisible(false);


        // Today's date is built as dd-mm-yyyy to fit billDateTf's ##-##-#### mask. Date.getMonth
        // is zero-based and getYear counts from 1900, hence the +1 and +1900.
        Date dt = new Date();
        String dd = dt.getDate() + "", mm = (dt.getMonth() + 1) + "", yy = dt.getYear() + 1900 + "";
        // Single-digit parts are zero-padded so every digit slot of the mask is filled; a day of 7
        // becomes 07.
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }
        billDateTf.setText(dd + "-" + mm + "-" + yy);
        // Kept hidden. CategoryNameLb still receives the item's category from
        // ItemNameCbItemStateChanged, and setDiscount reads it from there.
        CategoryNameLb.setVisible(false);
        jComboBox2.setVisible(false);
        jButton1.setVisible(false);
        jButton7.setVisible(false);

        // Ctrl+Space opens the modal description dialog. It is bound through QtyTf's focused input
        // map, so it works only while the quantity field has focus.
        Action action = new AbstractAction() {

            public void actionPerformed(ActionEvent e) {

                setDescription();
            }
        };

        String keyStrokeAndKey = "control SPACE";
        KeyStroke keyStroke = KeyStroke.getKeyStroke(keyStrokeAndKey);
        // The same string is the input-map key and the action-map key; that shared key is how
        // Swing links the keystroke to the action.
        QtyTf.getInputMap().put(keyStroke, keyStrokeAndKey);
        QtyTf.getActionMap().put(keyStrokeAndKey, action);


        // Must come before setPartyName: refilling customerNameCb fires fetchPANAndAadhar, which
        // reads the statenameInDB value set here.
        uploadStateName();

        setPartyName();
        // With ItemNameTf empty this lists every item, and adding the first one selects it, which
        // loads that item's details into the entry row.
        setItemByItemName();

        // The HSN requirement is stored as text; only the exact string true turns it on.
        String str = Utility.getSingleValue("select field_value from setting_details where fororder=18");
        if (str.equals("true")) {
            isHSNRequired = true;
        }

        // Auto-resize is off so the preferred widths below are used as given, and the table
        // scrolls sideways when the columns exceed the view.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The column order is shared by setInTable, setOldBillDetails, netamt, the whole-bill
        // handlers and saveData: 9 purchase amount, 10 to 12 discount value, type and rupees, 13
        // amount after discount, 14 GST percent, 15 GST rupees, 16 payable, 17 MRP, 18 MRP unit,
        // and 19 and 20 one-character flags that ask saveData to write an HSN or MRP back to
        // master_item.
        String[] heading = new String[]{"S.NO.", "BARCODE", "ITEM NAME", "DESCRIPTION", "HSN", "QTY.", "UNIT", "PUR. RATE", "UNIT", "PUR. AMT.", "DIS.", "", "DIS. IN RS.", "AMT.", "GST(%)", "GST(RS.)", "PAYABLE AMT.", "MRP", "UNIT","edit hsn","edit mrp"};

        // No cell can be edited through the table; rows change only through addRow, setValueAt
        // from code, or row removal.
        dtm = new DefaultTableModel(heading, 0) {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false; //Disallow the editing of any cell
            }
        };
        jTable1.setModel(dtm);
        // Three renderer instances, one per alignment, each shared by several columns; their
        // alignment is set once here and not changed later.
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer(), CRRight = new DefaultTableCellRenderer(), CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(JLabel.LEFT);
        CRRight.setHorizontalAlignment(JLabel.RIGHT);
        CRCenter.setHorizontalAlignment(JLabel.CENTER);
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
        // getColumn finds columns by header text and returns the first match, so of the three UNIT
        // columns only column 6 gets this renderer and width; columns 8 and 18 keep the defaults.
        column = jTable1.getColumn("UNIT");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);
        column = jTable1.getColumn("PUR. RATE");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);
        column = jTable1.getColumn("PUR. AMT.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(70);
        column = jTable1.getColumn("DIS.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(40);
        // The blank header belongs to column 11, which holds the discount type, % or Rs.
        column = jTable1.getColumn("");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(30);
        column = jTable1.getColumn("DIS. IN RS.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(70);
        column = jTable1.getColumn("AMT.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(70);
        column = jTable1.getColumn("GST(%)");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        column = jTable1.getColumn("GST(RS.)");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);
        column = jTable1.getColumn("PAYABLE AMT.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(105);
        column = jTable1.getColumn("MRP");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        // The two flag columns are pinned to zero minimum, maximum and preferred width, so they
        // stay in the model for saveData but take no space on screen.
        column = jTable1.getColumn("edit hsn");
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable1.getColumn("edit mrp");
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        // Columns 15 and 16, GST in rupees and payable amount, get the button renderer in place of
        // the right-aligned renderer set above; ButtonRenderer styles exactly these two column
        // indexes.
        jTable1.getColumnModel().getColumn(15).setCellRenderer(new ButtonRenderer());
        // Each of the two columns gets its own ButtonEditor, which wraps a new text field and
        // shows a button labelled with the cell text.
        jTable1.getColumnModel().getColumn(15).setCellEditor(new ButtonEditor(new JTextField()));

        jTable1.getColumnModel().getColumn(16).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(16).setCellEditor(new ButtonEditor(new JTextField()));


        // Fills the whole-bill tax combo from one comma-separated setting, so a stored value
        // 0,5,12 gives three entries in that order. Clearing and adding items fire
        // gstOnBottomCBActionPerformed, which does nothing to the table while dtm has no rows.
        gstOnBottomCB.removeAllItems();
        String tax = Utility.getSingleValue("select tax_value from tax_slab");
        String[] taxarr = tax.split(",");
        for (int i = 0; i < taxarr.length; i++) {
            gstOnBottomCB.addItem(taxarr[i]);
        }
        // A non-zero bill number switches to edit mode: the title, heading and save button change,
        // and the old bill is loaded into the form.
        if (purchaseautobillno != 0)
        {
            this.setTitle("EDIT PURCHASE");
            jLabel3.setText("EDIT PURCHASE");
            jButton3.setText("Update");
            // The mnemonic changes from s to u together with the button text.
            jButton3.setMnemonic('u');
            setOldBillDetails();
        }

    }

    /**
     * Opens the modal description dialog. Being modal, setVisible blocks until
     * jTextArea1KeyPressed hides the dialog, and the typed text stays in jTextArea1 for setInTable
     * to copy into the next row.
     */
    public void setDescription() {
        Dimension dm = Toolkit.getDefaultToolkit().getScreenSize();
        // On a 1366 by 768 screen this places the 400 by 300 dialog at x 483, y 184.
        jDialog2.reshape((dm.width - 400) / 2, (dm.height - 400) / 2, 400, 300);

        jDialog2.setVisible(true);
    }

    /**
     * Loads an existing bill: one purchase_smry row of 22 values for the header and stored totals,
     * then its purchase_detail rows of 23 values, rebuilt into table rows in the same layout
     * setInTable produces. It ends with netamt, so the totals on screen are recomputed from the
     * table rather than copied from the stored figures.
     */
    public void setOldBillDetails() {
        String[][] arr1 = Utility.getInformationDD("select * from purchase_smry where bill_no_auto=" + purchaseautobillno, 22);
        // If no summary row matches, nothing is loaded and the form stays empty while keeping its
        // edit-mode title.
        if (arr1.length > 0) {

            billNoTf.setText(arr1[0][1]);
            // The stored date is cut at the first space and its three dash-separated parts are
            // reversed, turning a year-month-day value into the dd-mm-yyyy form that the mask
            // expects.
            String[] temp1 = arr1[0][2].split(" ");
            temp1 = temp1[0].split("-");
            arr1[0][2] = temp1[2] + "-" + temp1[1] + "-" + temp1[0];

            billDateTf.setText(arr1[0][2]);
            // Selecting the supplier fires customerNameCb's action listener, which reloads address
            // and tax numbers through fetchPANAndAadhar and picks a GST type from the state; the
            // stored type set further down overrides that. setSelectedItem has no effect if the
            // name is not in the list built by setPartyName.
            customerNameCb.setSelectedItem(arr1[0][3]);
            customerNameTf.setText(arr1[0][3]);
            lrnoTf.setText(arr1[0][16]);
            transportNameTf.setText(arr1[0][17]);

            // Position 19 holds the whole-bill discount as value, space, type, such as 10 %, and
            // position 20 the tax slab. setSelected does not fire jCheckBox1ActionPerformed, so
            // the bottom fields are shown here directly. Text without a space makes the index 1
            // lookup throw, and the catch only logs it.
            try{
                if (arr1[0][19].length() > 0) {
                    jCheckBox1.setSelected(true);
                    DiscountOnBottomTf.setVisible(true);
                    DiscountOnBottomCb.setVisible(true);
                    gstOnBottomCB.setVisible(true);

                    DiscountOnBottomTf.setText(arr1[0][19].split(" ")[0]);
                    DiscountOnBottomCb.setSelectedItem(arr1[0][19].split(" ")[1]);
                    gstOnBottomCB.setSelectedItem(arr1[0][20]);

                }
            }catch(Exception ex1)
            {
                System.out.println("may be not initialized..."+ex1);
            }


            // Position 14 is the freight amount, shown in jTextField4.
            jTextField4.setText(arr1[0][14]);
            // Position 11 is the stored IGST amount: zero means the bill was split into CGST and
            // SGST, combo index 1; anything else means IGST, index 0.
            if (Double.valueOf(arr1[0][11]) == 0) {
                jComboBox3.setSelectedIndex(1);
            } else {
                jComboBox3.setSelectedIndex(0);
            }

            // Position 21 is the discount on the final bill; a zero leaves the field blank, which
            // netamt treats as no discount.
            if (Double.valueOf(arr1[0][21]) > 0) {
                discountOnBillTf.setText(arr1[0][21]);
            }

            // Detail rows are taken in the order the query returns them, and serial numbers are
            // regenerated from that order.
            String[][] arr2 = Utility.getInformationDD("select * from purchase_detail where bill_no_auto='" + purchaseautobillno + "'", 23);

            for (int r = 0; r < arr2.length; r++) {
                String[] data = new String[21];

                // Maps purchase_detail positions, in the order saveData inserts them, to table
                // columns: 2 item name, 3 HSN, 4 barcode, 5 to 17 quantities, rates, amounts and
                // units, 18 description.
                data[0] = (r + 1) + ". ";
                data[1] = arr2[r][4];
                data[2] = arr2[r][2];
                data[3] = arr2[r][18];
                data[4] = arr2[r][3];
                data[5] = arr2[r][5];
                data[6] = arr2[r][6];
                // Money values are rescaled to two decimals. HALF_DOWN sends an exact tie toward
                // zero, so 0.125 becomes 0.12.
                data[7] = new BigDecimal(arr2[r][7]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
                data[8] = arr2[r][8];
                data[9] = new BigDecimal(arr2[r][9]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
                data[10] = arr2[r][10];
                data[11] = arr2[r][11];
                data[12] = arr2[r][12];
                // The amount after discount is not stored, so it is rebuilt as purchase amount
                // minus discount rupees; 40.00 and 4.00 give 36.0, a plain double string rather
                // than a two-decimal one.
                data[13] = data[9];
                if (data[12].length() > 0) {
                    data[13] = (Double.valueOf(data[9]) - Double.valueOf(data[12])) + "";
                }
                data[14] = arr2[r][13];
                data[15] = new BigDecimal(arr2[r][14]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
                data[16] = new BigDecimal(arr2[r][15]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
                data[17] = new BigDecimal(arr2[r][16]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
                data[18] = arr2[r][17];
                // Reloaded rows carry no HSN or MRP write-back flags, so saving an edited bill
                // leaves master_item untouched for those rows.
                data[19] = "";
                data[20] = "";
                dtm.addRow(data);

            }
            // netamt reads the table and the bottom fields set above and fills every total label.
            netamt();
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // All widgets are constructed before any is configured, so listeners and bounds set below
        // can refer to any of them.
        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jDialog2 = new javax.swing.JDialog();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        billDateTf = new javax.swing.JFormattedTextField();
        jLabel13 = new javax.swing.JLabel();
        MrpUnitLb1 = new javax.swing.JLabel();
        customerNameTf = new javax.swing.JTextField();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        BarcodeTf = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        ItemNameTf = new javax.swing.JTextField();
        ItemNameCb = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        QtyTf = new javax.swing.JTextField();
        billNoTf = new javax.swing.JTextField();
        UnitCb = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        purRateTf = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        oldMRPLb = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        DiscountTf = new javax.swing.JTextField();
        DiscountCb = new javax.swing.JComboBox<>();
        MrpUnitLb = new javax.swing.JLabel();
        AddBtn = new javax.swing.JButton();
        mobileNoTf = new javax.swing.JTextField();
        CategoryNameLb = new javax.swing.JLabel();
        billNoIntLB = new javax.swing.JLabel();
        aadharNoTf = new javax.swing.JTextField();
        panNoTf = new javax.swing.JTextField();
        gstinNoTf = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        customerNameCb = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        payableAmountLb = new javax.swing.JLabel();
        mrpTf = new javax.swing.JTextField();
        amountLb = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        discountAmountLb = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        netAmtLb = new javax.swing.JLabel();
        gstLb2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        gstLb4 = new javax.swing.JLabel();
        gstLb3 = new javax.swing.JLabel();
        pleasePayAmtLb = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        GSTTf = new javax.swing.JTextField();
        jLabel18 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        hsnCodeTf = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        gstLb5 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        netGSTAmountLb = new javax.swing.JLabel();
        finalNetAmountLb = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        gstLb6 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        stateNameCb = new javax.swing.JComboBox<>();
        jLabel25 = new javax.swing.JLabel();
        lrnoTf = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        addressTf = new javax.swing.JTextField();
        jLabel26 = new javax.swing.JLabel();
        transportNameTf = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        gstLb7 = new javax.swing.JLabel();
        roffAmtLb = new javax.swing.JLabel();
        discountOnBillTf = new javax.swing.JTextField();
        gstLb8 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        DiscountOnBottomCb = new javax.swing.JComboBox<>();
        DiscountOnBottomTf = new javax.swing.JTextField();
        gstOnBottomCB = new javax.swing.JComboBox<>();

        jMenuItem1.setText("Edit");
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

        jDialog2.setTitle("Item Description");
        // Modal, so setDescription blocks until this dialog is hidden.
        jDialog2.setModal(true);

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // Key handling in the text area decides when the dialog closes; see jTextArea1KeyPressed.
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextArea1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        jDialog2.getContentPane().add(jScrollPane2, java.awt.BorderLayout.CENTER);

        setBackground(new java.awt.Color(252, 252, 211));
        setClosable(true);
        setIconifiable(true);
        setTitle("PURCHASE");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        setFocusCycleRoot(false);
        // Only the closing and closed events are handled; the other internal-frame events do
        // nothing.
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
        // Null layout: every component is placed by the setBounds call after its add, so moving a
        // widget means changing its bounds by hand.
        getContentPane().setLayout(null);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel2.setText("Discount");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(910, 80, 70, 20);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel1.setText("Transport ");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(710, 10, 80, 20);

        // The mask accepts two digits, a dash, two digits, a dash and four digits, with _ marking
        // empty slots. If building the formatter throws, only a message is printed and mask1 stays
        // null.
        javax.swing.text.MaskFormatter mask1 = null;
        try {
            mask1 = new javax.swing.text.MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // billDateTf is built a second time here with the mask, replacing the instance created
        // earlier in this method; the listeners below are attached to this second instance.
        billDateTf = new javax.swing.JFormattedTextField(mask1);
        billDateTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        billDateTf.setFont(new java.awt.Font("Tahoma", 0, 12));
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

        jLabel13.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel13.setText("MRP");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(1030, 80, 70, 20);

        MrpUnitLb1.setBackground(new java.awt.Color(153, 255, 153));
        MrpUnitLb1.setOpaque(true);
        getContentPane().add(MrpUnitLb1);
        MrpUnitLb1.setBounds(1100, 100, 40, 25);

        customerNameTf.setFont(new java.awt.Font("Arial", 0, 12));
        // Grey text reading Customer Name serves as hint text. customerNameTfKeyPressed clears it
        // on the first key, and setPartyName treats that exact text, in any case, as no filter.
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
        customerNameTf.setBounds(10, 50, 98, 21);

        // jComboBox2, jButton1 and jButton7 are disabled here and hidden by the constructor.
        jComboBox2.setEnabled(false);
        jComboBox2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox2KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(880, 0, 170, 20);

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14));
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

        jButton7.setFont(new java.awt.Font("Arial", 1, 12));
        jButton7.setText("OT");
        jButton7.setEnabled(false);
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton7);
        jButton7.setBounds(1110, 0, 50, 20);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 14));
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
        BarcodeTf.setBounds(10, 100, 110, 25);

        jLabel7.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel7.setText("Bar Code");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(10, 80, 70, 20);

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
        ItemNameTf.setBounds(140, 100, 90, 25);

        // The four Item entries are cleared and replaced from master_item by setItemByItemName
        // during construction.
        ItemNameCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // ItemNameCb drives the entry row: every selection change loads the chosen item's master
        // data through ItemNameCbItemStateChanged.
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
        ItemNameCb.setBounds(230, 100, 240, 25);

        jLabel8.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel8.setText("Item");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(140, 80, 40, 20);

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
        QtyTf.setBounds(640, 100, 50, 25);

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

        // ItemNameCbItemStateChanged empties UnitCb and puts the item's MRP unit in it as the only
        // entry.
        UnitCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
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
        UnitCb.setBounds(690, 100, 70, 25);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel9.setText("HSN Code");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(490, 80, 90, 20);

        purRateTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        purRateTf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                purRateTfActionPerformed(evt);
            }
        });
        purRateTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                purRateTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                purRateTfFocusLost(evt);
            }
        });
        purRateTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                purRateTfKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                purRateTfKeyReleased(evt);
            }
        });
        getContentPane().add(purRateTf);
        purRateTf.setBounds(780, 100, 60, 25);

        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setText("/");
        getContentPane().add(jLabel17);
        jLabel17.setBounds(1090, 100, 10, 20);

        oldMRPLb.setText("0");
        getContentPane().add(oldMRPLb);
        oldMRPLb.setBounds(1080, 80, 60, 14);

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("/");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(840, 100, 10, 25);

        jLabel11.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel11.setText("Purchase Rate");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(780, 80, 120, 20);

        DiscountTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        DiscountTf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DiscountTfActionPerformed(evt);
            }
        });
        DiscountTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                DiscountTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                DiscountTfFocusLost(evt);
            }
        });
        DiscountTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountTfKeyPressed(evt);
            }
        });
        getContentPane().add(DiscountTf);
        DiscountTf.setBounds(910, 100, 40, 25);

        // Discount type: index 0 is percent, index 1 rupees. setInTable chooses by comparing the
        // text with %.
        DiscountCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "%", "Rs." }));
        DiscountCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountCbKeyPressed(evt);
            }
        });
        getContentPane().add(DiscountCb);
        DiscountCb.setBounds(950, 100, 50, 25);

        MrpUnitLb.setBackground(new java.awt.Color(153, 255, 153));
        MrpUnitLb.setOpaque(true);
        getContentPane().add(MrpUnitLb);
        MrpUnitLb.setBounds(850, 100, 50, 25);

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
        AddBtn.setBounds(1210, 85, 70, 40);

        // The supplier contact fields are read-only and filled by fetchPANAndAadhar; their
        // starting text is hint text that the focus and key handlers recognise.
        mobileNoTf.setBackground(new java.awt.Color(248, 248, 248));
        mobileNoTf.setEditable(false);
        mobileNoTf.setFont(new java.awt.Font("Arial", 0, 12));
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
        mobileNoTf.setBounds(760, 50, 100, 21);

        CategoryNameLb.setText("category name");
        CategoryNameLb.setOpaque(true);
        getContentPane().add(CategoryNameLb);
        CategoryNameLb.setBounds(190, 80, 150, 20);

        billNoIntLB.setText("jLabel3");
        getContentPane().add(billNoIntLB);
        billNoIntLB.setBounds(154, 0, 60, 14);

        aadharNoTf.setBackground(new java.awt.Color(248, 248, 248));
        aadharNoTf.setEditable(false);
        aadharNoTf.setFont(new java.awt.Font("Arial", 0, 12));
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
        aadharNoTf.setBounds(1065, 50, 100, 21);

        panNoTf.setBackground(new java.awt.Color(248, 248, 248));
        panNoTf.setEditable(false);
        panNoTf.setFont(new java.awt.Font("Arial", 0, 12));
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
        panNoTf.setBounds(970, 50, 90, 21);

        gstinNoTf.setBackground(new java.awt.Color(248, 248, 248));
        gstinNoTf.setEditable(false);
        gstinNoTf.setFont(new java.awt.Font("Arial", 0, 12));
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
        gstinNoTf.setBounds(865, 50, 100, 21);

        jPanel2.setBackground(new java.awt.Color(217, 217, 114));
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 25));

        jLabel3.setFont(new java.awt.Font("Plantagenet Cherokee", 1, 18));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("PURCHASE");
        jPanel2.add(jLabel3);

        getContentPane().add(jPanel2);
        jPanel2.setBounds(1170, 0, 130, 75);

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
        customerNameCb.setBounds(110, 50, 270, 20);

        // Replaced in the constructor by dtm, which defines the real columns.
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
        // Mouse presses on the table open the edit and delete popup; see jTable1MousePressed.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 130, 1293, 270);

        payableAmountLb.setBackground(new java.awt.Color(0, 255, 255));
        payableAmountLb.setFont(new java.awt.Font("Times New Roman", 1, 16));
        payableAmountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        payableAmountLb.setText("0.00");
        payableAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        payableAmountLb.setOpaque(true);
        getContentPane().add(payableAmountLb);
        payableAmountLb.setBounds(950, 410, 70, 25);

        mrpTf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mrpTfActionPerformed(evt);
            }
        });
        mrpTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                mrpTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                mrpTfFocusLost(evt);
            }
        });
        mrpTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                mrpTfKeyPressed(evt);
            }
        });
        getContentPane().add(mrpTf);
        mrpTf.setBounds(1030, 100, 60, 25);

        amountLb.setBackground(new java.awt.Color(255, 204, 204));
        amountLb.setFont(new java.awt.Font("Times New Roman", 0, 14));
        amountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        amountLb.setText("0.00");
        amountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        amountLb.setOpaque(true);
        getContentPane().add(amountLb);
        amountLb.setBounds(710, 410, 70, 25);

        jLabel20.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel20.setForeground(new java.awt.Color(51, 51, 255));
        jLabel20.setText(" (Total)");
        getContentPane().add(jLabel20);
        jLabel20.setBounds(970, 78, 40, 20);

        discountAmountLb.setBackground(new java.awt.Color(255, 221, 169));
        discountAmountLb.setFont(new java.awt.Font("Times New Roman", 0, 14));
        discountAmountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        discountAmountLb.setText("0.00");
        discountAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        discountAmountLb.setOpaque(true);
        getContentPane().add(discountAmountLb);
        discountAmountLb.setBounds(880, 410, 60, 25);

        jButton3.setBackground(new java.awt.Color(146, 211, 242));
        jButton3.setFont(new java.awt.Font("Arial", 1, 12));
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
        jButton3.setBounds(10, 535, 130, 30);

        jButton4.setBackground(new java.awt.Color(146, 211, 242));
        jButton4.setFont(new java.awt.Font("Arial", 1, 12));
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
        jButton4.setBounds(290, 535, 130, 30);

        jButton5.setBackground(new java.awt.Color(146, 211, 242));
        jButton5.setFont(new java.awt.Font("Arial", 1, 12));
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
        jButton5.setBounds(150, 535, 130, 30);

        netAmtLb.setBackground(new java.awt.Color(255, 204, 0));
        netAmtLb.setFont(new java.awt.Font("Arial", 1, 14));
        netAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        netAmtLb.setText("0");
        netAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        netAmtLb.setOpaque(true);
        getContentPane().add(netAmtLb);
        netAmtLb.setBounds(1090, 548, 140, 25);

        gstLb2.setFont(new java.awt.Font("Arial", 0, 14));
        gstLb2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gstLb2.setText("Freight / Additional:");
        getContentPane().add(gstLb2);
        gstLb2.setBounds(910, 475, 170, 25);

        jPanel1.setBackground(new java.awt.Color(204, 255, 204));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(null);

        gstLb4.setFont(new java.awt.Font("Arial", 1, 14));
        gstLb4.setHorizontalAlignment(javax.swing.JLabel.LEFT);
        gstLb4.setText("Please Pay");
        jPanel1.add(gstLb4);
        gstLb4.setBounds(10, 10, 100, 25);

        gstLb3.setFont(new java.awt.Font("Arial", 3, 14));
        gstLb3.setHorizontalAlignment(javax.swing.JLabel.LEFT);
        gstLb3.setText("Rs.");
        jPanel1.add(gstLb3);
        gstLb3.setBounds(100, 10, 30, 25);

        pleasePayAmtLb.setFont(new java.awt.Font("Arial", 1, 18));
        pleasePayAmtLb.setForeground(new java.awt.Color(255, 0, 0));
        pleasePayAmtLb.setHorizontalAlignment(javax.swing.JLabel.LEFT);
        pleasePayAmtLb.setText("0");
        jPanel1.add(pleasePayAmtLb);
        pleasePayAmtLb.setBounds(130, 10, 270, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 480, 550, 40);

        jLabel5.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel5.setText("GST");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(1160, 80, 30, 20);

        // GST percent comes from the item master, or is 0 in whole-bill mode, and cannot be typed.
        GSTTf.setEditable(false);
        GSTTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(GSTTf);
        GSTTf.setBounds(1160, 100, 30, 25);

        jLabel18.setText("%");
        getContentPane().add(jLabel18);
        jLabel18.setBounds(1190, 100, 20, 25);

        jLabel14.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel14.setText("Qty.");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(640, 80, 30, 20);

        hsnCodeTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        hsnCodeTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                hsnCodeTfFocusGained(evt);
            }
        });
        hsnCodeTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                hsnCodeTfKeyPressed(evt);
            }
        });
        getContentPane().add(hsnCodeTf);
        hsnCodeTf.setBounds(490, 100, 130, 25);

        jLabel15.setBackground(new java.awt.Color(251, 228, 228));
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        // jLabel15 and jLabel16 are coloured background strips. Swing paints a container's
        // children in reverse order of adding, so these labels, added after the fields they span,
        // are drawn behind them.
        jLabel15.setBounds(-20, 75, 1320, 55);

        gstLb5.setFont(new java.awt.Font("Arial", 1, 14));
        gstLb5.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
        gstLb5.setText("Net Amount:");
        getContentPane().add(gstLb5);
        gstLb5.setBounds(910, 548, 170, 25);

        // Freight or additional charges; netamt adds this value to the net amount and saveData
        // writes a separate voucher line for it.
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
        jTextField4.setBounds(1090, 475, 140, 25);

        netGSTAmountLb.setBackground(new java.awt.Color(249, 222, 249));
        netGSTAmountLb.setFont(new java.awt.Font("Times New Roman", 0, 16));
        netGSTAmountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        netGSTAmountLb.setText("0.00");
        netGSTAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        netGSTAmountLb.setOpaque(true);
        getContentPane().add(netGSTAmountLb);
        netGSTAmountLb.setBounds(1060, 410, 70, 25);

        finalNetAmountLb.setBackground(new java.awt.Color(204, 255, 204));
        finalNetAmountLb.setFont(new java.awt.Font("Times New Roman", 1, 16));
        finalNetAmountLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        finalNetAmountLb.setText("0.00");
        finalNetAmountLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        finalNetAmountLb.setOpaque(true);
        getContentPane().add(finalNetAmountLb);
        finalNetAmountLb.setBounds(1140, 410, 90, 25);

        // GST type: index 0 IGST, index 1 CGST plus SGST. saveData splits the total tax by this
        // index, and fetchPANAndAadhar sets it from the supplier's state.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "I.G.S.T.", "C.G.S.T.+S.G.S.T." }));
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
        jComboBox3.setBounds(1090, 440, 140, 30);

        gstLb6.setFont(new java.awt.Font("Arial", 0, 14));
        gstLb6.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
        gstLb6.setText("GST Type:");
        getContentPane().add(gstLb6);
        gstLb6.setBounds(960, 440, 120, 30);

        jLabel19.setFont(new java.awt.Font("Arial", 0, 10));
        jLabel19.setText("Supplier Name");
        getContentPane().add(jLabel19);
        jLabel19.setBounds(110, 35, 120, 13);

        jLabel24.setFont(new java.awt.Font("Arial", 0, 10));
        jLabel24.setText("Address");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(385, 35, 90, 13);

        jLabel21.setFont(new java.awt.Font("Arial", 0, 10));
        jLabel21.setText("GSTIN No.");
        getContentPane().add(jLabel21);
        jLabel21.setBounds(865, 35, 100, 13);

        jLabel22.setFont(new java.awt.Font("Arial", 0, 10));
        jLabel22.setText("PAN No.");
        getContentPane().add(jLabel22);
        jLabel22.setBounds(970, 35, 90, 13);

        jLabel23.setFont(new java.awt.Font("Arial", 0, 10));
        jLabel23.setText("Aadhar No.");
        getContentPane().add(jLabel23);
        jLabel23.setBounds(1065, 35, 100, 13);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel4.setText("Bill Date");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(240, 10, 80, 20);

        stateNameCb.setFont(new java.awt.Font("Arial", 0, 11));
        stateNameCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // The state list is disabled, so it changes only through uploadStateName and
        // fetchPANAndAadhar; saveData stores its selection.
        stateNameCb.setEnabled(false);
        stateNameCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                stateNameCbKeyPressed(evt);
            }
        });
        getContentPane().add(stateNameCb);
        stateNameCb.setBounds(620, 50, 135, 20);

        jLabel25.setFont(new java.awt.Font("Arial", 0, 10));
        jLabel25.setText("Mobile No.");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(760, 35, 100, 13);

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

        jLabel12.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel12.setText("LR No.");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(450, 10, 70, 20);

        addressTf.setBackground(new java.awt.Color(248, 248, 248));
        addressTf.setEditable(false);
        addressTf.setFont(new java.awt.Font("Arial", 0, 12));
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
        addressTf.setBounds(385, 50, 230, 21);

        jLabel26.setFont(new java.awt.Font("Arial", 0, 10));
        jLabel26.setText("State");
        getContentPane().add(jLabel26);
        jLabel26.setBounds(620, 35, 110, 13);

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
        jLabel16.setBounds(-10, 35, 1310, 40);

        gstLb7.setFont(new java.awt.Font("Arial", 0, 14));
        gstLb7.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
        gstLb7.setText("R/O:");
        getContentPane().add(gstLb7);
        gstLb7.setBounds(910, 530, 170, 20);

        roffAmtLb.setFont(new java.awt.Font("Arial", 0, 12));
        roffAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        roffAmtLb.setText("0");
        getContentPane().add(roffAmtLb);
        roffAmtLb.setBounds(1090, 531, 140, 15);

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
        discountOnBillTf.setBounds(1090, 505, 140, 25);

        gstLb8.setFont(new java.awt.Font("Arial", 0, 14));
        gstLb8.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
        gstLb8.setText("Discount On Final Bill:");
        getContentPane().add(gstLb8);
        gstLb8.setBounds(910, 505, 170, 25);

        jCheckBox1.setFont(new java.awt.Font("Arial", 1, 11));
        // Ticking this switches between line-level and whole-bill discount and GST; see
        // jCheckBox1ActionPerformed.
        jCheckBox1.setText("Manage Discount & GST on total Purchase Amount in last.");
        jCheckBox1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 204, 102)));
        jCheckBox1.setBorderPainted(true);
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(10, 410, 550, 30);

        DiscountOnBottomCb.setFont(new java.awt.Font("Arial", 0, 11));
        DiscountOnBottomCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "%", "Rs." }));
        DiscountOnBottomCb.setToolTipText("Discount in % or Rs.");
        DiscountOnBottomCb.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DiscountOnBottomCbActionPerformed(evt);
            }
        });
        DiscountOnBottomCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                DiscountOnBottomCbKeyPressed(evt);
            }
        });
        getContentPane().add(DiscountOnBottomCb);
        DiscountOnBottomCb.setBounds(835, 410, 45, 25);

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
        DiscountOnBottomTf.setBounds(780, 410, 55, 25);

        gstOnBottomCB.setBackground(new java.awt.Color(255, 255, 102));
        gstOnBottomCB.setFont(new java.awt.Font("Arial", 0, 11));
        // The constructor refills this combo from the tax_slab setting.
        gstOnBottomCB.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0" }));
        gstOnBottomCB.setToolTipText("Select GST");
        gstOnBottomCB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gstOnBottomCBActionPerformed(evt);
            }
        });
        getContentPane().add(gstOnBottomCB);
        gstOnBottomCB.setBounds(1020, 410, 40, 25);

        pack();
    }// </editor-fold>

    /**
     * Enter walks the header fields in a fixed order: bill number, bill date, LR number, transport
     * name, supplier filter, supplier list, then the barcode field.
     */
    private void billDateTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {

            lrnoTf.requestFocus();

        }
    }

    /**
     * Enter moves to the supplier list. Any other key first wipes the hint text and turns the text
     * black, so the key's character lands in an empty field.
     */
    private void customerNameTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            customerNameCb.requestFocus();
        } else if (customerNameTf.getText().equalsIgnoreCase("customer Name")) {
            customerNameTf.setText("");
            customerNameTf.setForeground(Color.black);
        }
    }

    /**
     * Refilters the supplier list on every key release; refilling also reloads the supplier
     * details through fetchPANAndAadhar.
     */
    private void customerNameTfKeyReleased(java.awt.event.KeyEvent evt) {
        setPartyName();
    }

    private void jComboBox2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            BarcodeTf.requestFocus();
        }
    }

    /**
     * Refilters the supplier list with the current filter text.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        setPartyName();
    }

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Enter with a barcode present: if all the text is still selected, as BarcodeTfFocusGained
     * leaves it when nothing has been typed since focus arrived, focus goes to the item filter;
     * otherwise it goes to quantity. Either way setItemByBarcode then lists the items for that
     * barcode. An empty field sends focus to the item filter.
     */
    private void BarcodeTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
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
     * Refilters ItemNameCb on each key release, which also loads the first match's details into
     * the entry row.
     */
    private void ItemNameTfKeyReleased(java.awt.event.KeyEvent evt) {
        setItemByItemName();
    }

    /**
     * Selecting all lets a new number replace the 1 set by ItemNameCbItemStateChanged without
     * deleting it first.
     */
    private void QtyTfFocusGained(java.awt.event.FocusEvent evt) {

        QtyTf.selectAll();
        QtyTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void ItemNameCbActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Fires for the deselected and for the selected item, so the lookup can run twice per change;
     * when the combo is being cleared the selection is null, toString throws and the catch only
     * logs it. It copies GST percent, HSN, barcode, MRP and MRP unit from master_item, makes that
     * unit UnitCb's only entry and resets quantity to 1.
     */
    private void ItemNameCbItemStateChanged(java.awt.event.ItemEvent evt) {
        try {
            UnitCb.removeAllItems();
            String search = "select item_nm,mrp,mrp_per_unit,Barcode,cat_nm,discount,discount_type,hsn_code,gst_pc from master_item where item_nm='" + ItemNameCb.getSelectedItem().toString() + "'";


            String[][] ptnm = Utility.getInformationDD(search, 9);
            if (ptnm.length > 0) {
                GSTTf.setText(ptnm[0][8]);
                // In whole-bill mode GSTTf shows 0; setInTable takes the bottom slab for the row
                // instead.
                if (jCheckBox1.isSelected()) {
                    GSTTf.setText("0");
                }

                hsnCodeTf.setText(ptnm[0][7]);
                BarcodeTf.setText(ptnm[0][3]);
                mrpTf.setText(ptnm[0][1]);
                // oldMRPLb keeps the master MRP so setInTable can flag a changed MRP for
                // write-back.
                oldMRPLb.setText(ptnm[0][1]);
                MrpUnitLb1.setText(ptnm[0][2]);
                MrpUnitLb.setText(ptnm[0][2]);
                CategoryNameLb.setText(ptnm[0][4]);

                UnitCb.addItem(ptnm[0][2]);
                QtyTf.setText("1");
                // HSN is editable only when the master has none. That editability sets the row's
                // edit-hsn flag in setInTable, and saveData then writes the typed code to
                // master_item.
                hsnCodeTf.setEditable(false);
                if (hsnCodeTf.getText().trim().length() == 0) {
                    hsnCodeTf.setEditable(true);
                }
            }
        } catch (Exception ex) {
            System.out.println("error in itemstatechanged function1..." + ex);
        }
    }

    private void ItemNameTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            ItemNameCb.requestFocus();
        }
    }

    /**
     * Enter skips the HSN field unless it is editable.
     */
    private void ItemNameCbKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if (hsnCodeTf.isEditable()) {
                hsnCodeTf.requestFocus();
            } else {
                QtyTf.requestFocus();
            }
        }
    }

    private void QtyTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            purRateTf.requestFocus();
        }
    }

    private void UnitCbKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            purRateTf.requestFocus();
        }
    }

    /**
     * Keeps QtyTf numeric by dropping the last character whenever the text stops parsing as a
     * number, so typing 1a leaves 1; the catch covers text with no character left to drop.
     */
    private void QtyTfKeyReleased(java.awt.event.KeyEvent evt) {
        if (Utility.isDouble(QtyTf.getText()) == false) {
            try {
                QtyTf.setText(QtyTf.getText().substring(0, (QtyTf.getText().length() - 1)));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
    }

    /**
     * The Add button and Enter on it both go through setInTable.
     */
    private void AddBtnActionPerformed(java.awt.event.ActionEvent evt) {

        setInTable();
    }

    private void BarcodeTfFocusGained(java.awt.event.FocusEvent evt) {

        BarcodeTf.selectAll();
        BarcodeTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void AddBtnKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {

            setInTable();

        }
    }

    private void UnitCbItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void purRateTfActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void UnitCbActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        saveData();
    }

    /**
     * Close button: with rows present it asks whether to save. On Yes it runs saveData, stores the
     * GST type in last_used and disposes, whether or not saveData returned true; on No it disposes
     * without storing. With an empty table it stores the GST type and disposes.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {


        if (dtm.getRowCount() > 0) {
            // YES_OPTION has the same value as YES_NO_OPTION, so passing it as the option type
            // shows Yes and No buttons.
            int res = JOptionPane.showConfirmDialog(this, "Sorry!\nBill is not save.\nDo you want to Save Bill?", "Confirmation", JOptionPane.YES_OPTION, JOptionPane.QUESTION_MESSAGE);

            if (res == JOptionPane.YES_OPTION) {
                saveData();
                Utility.saveInformation("update last_used set last_used_gst_purchase='" + jComboBox3.getSelectedItem() + "'");

                dispose();
            } else {
                dispose();
            }
        } else {

            Utility.saveInformation("update last_used set last_used_gst_purchase='" + jComboBox3.getSelectedItem() + "'");

            dispose();
        }
    }

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {

        clearScreen();
    }

    /**
     * Right-click only: the modifiers must equal BUTTON3_MASK exactly, so a right-click with a
     * modifier key held shows nothing. The row under the pointer is selected first so Edit and
     * Delete act on it; a click below the last row keeps the earlier selection.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {
        if (evt.getModifiers() == evt.BUTTON3_MASK) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }

    /**
     * Delete asks for confirmation, then removes the selected row and renumbers the rest.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
        int res = JOptionPane.showConfirmDialog(this, "Delete information?", "Confirmation", JOptionPane.YES_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            deleteItemEntryFromTable();
        }
    }

    /**
     * Edit asks for confirmation, then moves the selected row back into the entry fields and
     * removes it; the user re-adds it through the Add button.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        int res = JOptionPane.showConfirmDialog(this, "Update information?", "Confirmation", JOptionPane.YES_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            updateItemEntryFromTable();
        }
    }

    /**
     * Same numeric filter as QtyTfKeyReleased.
     */
    private void purRateTfKeyReleased(java.awt.event.KeyEvent evt) {
        if (Utility.isDouble(purRateTf.getText()) == false) {
            try {
                purRateTf.setText(purRateTf.getText().substring(0, (purRateTf.getText().length() - 1)));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
    }

    /**
     * In whole-bill mode the line discount fields are locked, so Enter goes straight to the MRP
     * field.
     */
    private void purRateTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if (jCheckBox1.isSelected()) {
                mrpTf.requestFocus();
            } else {
                DiscountTf.requestFocus();
            }
        }
    }

    private void purRateTfFocusGained(java.awt.event.FocusEvent evt) {
        purRateTf.selectAll();
        purRateTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    /**
     * Enter moves on to the mobile field; any other key first clears the Address hint text.
     */
    private void addressTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            mobileNoTf.requestFocus();
        } else if (addressTf.getText().equalsIgnoreCase("Address")) {
            addressTf.setText("");
            addressTf.setForeground(Color.black);
        }
    }

    /**
     * Caret at position 0 so typing fills the mask from the first day digit.
     */
    private void billDateTfFocusGained(java.awt.event.FocusEvent evt) {
        billDateTf.setCaretPosition(0);

        billDateTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));

    }

    private void hsnCodeTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            QtyTf.requestFocus();
        }
    }

    private void hsnCodeTfFocusGained(java.awt.event.FocusEvent evt) {
        hsnCodeTf.selectAll();
    }

    /**
     * With the hint text present the caret goes to the start instead of selecting, since the first
     * key press clears the hint anyway; a real name is selected so typing replaces it.
     */
    private void customerNameTfFocusGained(java.awt.event.FocusEvent evt) {


        customerNameTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
        if (customerNameTf.getText().equalsIgnoreCase("customer name")) {
            customerNameTf.setCaretPosition(0);
        } else {
            customerNameTf.selectAll();
        }
    }

    /**
     * Enter continues the contact chain of mobile, GSTIN, PAN, Aadhar and then barcode; any other
     * key clears that field's hint text first.
     */
    private void gstinNoTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            panNoTf.requestFocus();
        } else if (gstinNoTf.getText().equalsIgnoreCase("GSTIN No.")) {
            gstinNoTf.setText("");
            gstinNoTf.setForeground(Color.black);
        }
    }

    private void panNoTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            aadharNoTf.requestFocus();
        } else if (panNoTf.getText().equalsIgnoreCase("PAN No.")) {
            panNoTf.setText("");
            panNoTf.setForeground(Color.black);
        }
    }

    /**
     * Freight must stay numeric; the totals are recomputed on every key release.
     */
    private void jTextField4KeyReleased(java.awt.event.KeyEvent evt) {
        if (Utility.isDouble(jTextField4.getText()) == false) {
            try {
                jTextField4.setText(jTextField4.getText().substring(0, (jTextField4.getText().length() - 1)));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }

    private void mobileNoTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            gstinNoTf.requestFocus();
        } else if (mobileNoTf.getText().equalsIgnoreCase("Mobile No.")) {
            mobileNoTf.setText("");
            mobileNoTf.setForeground(Color.black);
        }
    }

    /**
     * Same hint-text rule as customerNameTfFocusGained, compared without regard to case.
     */
    private void addressTfFocusGained(java.awt.event.FocusEvent evt) {

        if (addressTf.getText().equalsIgnoreCase("address")) {
            addressTf.setCaretPosition(0);
        } else {
            addressTf.selectAll();
        }
    }

    private void mobileNoTfFocusGained(java.awt.event.FocusEvent evt) {
        if (mobileNoTf.getText().equalsIgnoreCase("mobile no.")) {
            mobileNoTf.setCaretPosition(0);
        } else {
            mobileNoTf.selectAll();
        }
    }

    private void gstinNoTfFocusGained(java.awt.event.FocusEvent evt) {
        if (gstinNoTf.getText().equalsIgnoreCase("gstIN no.")) {
            gstinNoTf.setCaretPosition(0);
        } else {
            gstinNoTf.selectAll();
        }
    }

    private void panNoTfFocusGained(java.awt.event.FocusEvent evt) {
        if (panNoTf.getText().equalsIgnoreCase("pan no.")) {
            panNoTf.setCaretPosition(0);
        } else {
            panNoTf.selectAll();
        }
    }

    private void jTextField4KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            discountOnBillTf.requestFocus();
        }
    }

    private void aadharNoTfFocusGained(java.awt.event.FocusEvent evt) {
        if (aadharNoTf.getText().equalsIgnoreCase("aadhar no.")) {
            aadharNoTf.setCaretPosition(0);
        } else {
            aadharNoTf.selectAll();
        }
    }

    private void aadharNoTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            BarcodeTf.requestFocus();
        } else if (aadharNoTf.getText().equalsIgnoreCase("Aadhar No.")) {
            aadharNoTf.setText("");
            aadharNoTf.setForeground(Color.black);
        }
    }

    /**
     * Enter on the Save button saves, like a click.
     */
    private void jButton3KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            saveData();
        }
    }

    private void jButton5KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            clearScreen();
        }
    }

    /**
     * Enter on Close differs from a click: with rows present it only warns and moves focus to
     * Save, without offering to save or closing.
     */
    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if (dtm.getRowCount() > 0) {
                JOptionPane.showMessageDialog(this, "Sorry!\nEntry is not saved.", "Confirmation", JOptionPane.QUESTION_MESSAGE);
                jButton3.requestFocus();
            } else {
                Utility.saveInformation("update last_used set last_used_gst_purchase='" + jComboBox3.getSelectedItem() + "'");
                dispose();
            }
        }
    }

    private void customerNameCbKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            BarcodeTf.requestFocus();
        }
    }

    /**
     * Runs on every selection change, including those caused by setPartyName refilling the list
     * and by setOldBillDetails.
     */
    private void customerNameCbActionPerformed(java.awt.event.ActionEvent evt) {
        fetchPANAndAadhar();
    }

    /**
     * Focus-lost handlers restore a 1-pixel grey border, and focus-gained handlers draw a 2-pixel
     * red one to mark the active field.
     */
    private void billDateTfFocusLost(java.awt.event.FocusEvent evt) {
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void DiscountTfActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Enter goes to the discount type only when a discount was typed; otherwise it skips to the
     * MRP field.
     */
    private void DiscountTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if (DiscountTf.getText().length() > 0) {
                DiscountCb.requestFocus();
            } else {
                mrpTf.requestFocus();
            }
        }
    }

    private void DiscountCbKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            mrpTf.requestFocus();
        }
    }

    private void mrpTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            AddBtn.requestFocus();
        }
    }

    private void DiscountTfFocusGained(java.awt.event.FocusEvent evt) {
        DiscountTf.selectAll();
        DiscountTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void mrpTfActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void mrpTfFocusGained(java.awt.event.FocusEvent evt) {
        mrpTf.selectAll();
        mrpTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void billNoTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            billDateTf.requestFocus();

        }
    }

    /**
     * Closing from the title bar: with rows present it offers to save but does not store the GST
     * type; with no rows it stores the GST type in last_used. Nothing here stops the frame from
     * closing.
     */
    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
        if (dtm.getRowCount() > 0) {
            int res = JOptionPane.showConfirmDialog(this, "Sorry!\nBill is not save.\nDo you want to Save Bill?", "Confirmation", JOptionPane.YES_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (res == JOptionPane.YES_OPTION) {
                saveData();

            }
        } else {
            Utility.saveInformation("update last_used set last_used_gst_purchase='" + jComboBox3.getSelectedItem() + "'");
            System.out.println("closing");
        }
    }

    private void formInternalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
        System.out.println("closed");
    }

    private void billNoTfFocusGained(java.awt.event.FocusEvent evt) {
        billNoTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void billNoTfFocusLost(java.awt.event.FocusEvent evt) {
        billNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void customerNameTfFocusLost(java.awt.event.FocusEvent evt) {
        customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void customerNameCbFocusGained(java.awt.event.FocusEvent evt) {
        customerNameCb.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void customerNameCbFocusLost(java.awt.event.FocusEvent evt) {
        customerNameCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void BarcodeTfFocusLost(java.awt.event.FocusEvent evt) {
        BarcodeTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void ItemNameTfFocusGained(java.awt.event.FocusEvent evt) {
        ItemNameTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void ItemNameTfFocusLost(java.awt.event.FocusEvent evt) {
        ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void ItemNameCbFocusGained(java.awt.event.FocusEvent evt) {
        ItemNameCb.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void ItemNameCbFocusLost(java.awt.event.FocusEvent evt) {
        ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void QtyTfFocusLost(java.awt.event.FocusEvent evt) {
        QtyTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void purRateTfFocusLost(java.awt.event.FocusEvent evt) {
        purRateTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void DiscountTfFocusLost(java.awt.event.FocusEvent evt) {
        DiscountTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void mrpTfFocusLost(java.awt.event.FocusEvent evt) {
        mrpTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void AddBtnFocusGained(java.awt.event.FocusEvent evt) {
        AddBtn.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void AddBtnFocusLost(java.awt.event.FocusEvent evt) {
        AddBtn.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jComboBox3FocusGained(java.awt.event.FocusEvent evt) {
        jComboBox3.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void jComboBox3FocusLost(java.awt.event.FocusEvent evt) {
        jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jTextField4FocusGained(java.awt.event.FocusEvent evt) {
        jTextField4.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void jTextField4FocusLost(java.awt.event.FocusEvent evt) {
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton3FocusGained(java.awt.event.FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void jButton3FocusLost(java.awt.event.FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton5FocusGained(java.awt.event.FocusEvent evt) {
        jButton5.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void jButton5FocusLost(java.awt.event.FocusEvent evt) {
        jButton5.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {
        jButton4.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void lrnoTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            transportNameTf.requestFocus();
        }
    }

    private void transportNameTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            customerNameTf.requestFocus();
        }
    }

    private void lrnoTfFocusGained(java.awt.event.FocusEvent evt) {
        lrnoTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void transportNameTfFocusGained(java.awt.event.FocusEvent evt) {
        transportNameTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void lrnoTfFocusLost(java.awt.event.FocusEvent evt) {
        lrnoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void transportNameTfFocusLost(java.awt.event.FocusEvent evt) {
        transportNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void addressTfFocusLost(java.awt.event.FocusEvent evt) {
    }

    /**
     * Escape hides the dialog and keeps the text. Enter hides it when the area is empty, or when
     * the text already ends in a line break, which is removed first; any other Enter press is left
     * to the text area.
     */
    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ESCAPE) {
            jDialog2.setVisible(false);
        } else if (evt.getKeyCode() == evt.VK_ENTER) {
            if (jTextArea1.getText().length() == 0) {
                jTextArea1.setText("");
                jDialog2.setVisible(false);
            } else if (jTextArea1.getText().substring(jTextArea1.getText().length() - 1, jTextArea1.getText().length()).equals("\n")) {
                jTextArea1.setText(jTextArea1.getText().substring(0, jTextArea1.getText().length() - 1));
                jDialog2.setVisible(false);
            }
        }
    }

    private void discountOnBillTfFocusGained(java.awt.event.FocusEvent evt) {
        discountOnBillTf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
    }

    private void discountOnBillTfFocusLost(java.awt.event.FocusEvent evt) {
        discountOnBillTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    /**
     * Enter on the final-bill discount moves to Save.
     */
    private void discountOnBillTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jButton3.requestFocus();
        }
    }

    /**
     * Same numeric filter as the other amount fields, followed by a recomputation of the totals.
     */
    private void discountOnBillTfKeyReleased(java.awt.event.KeyEvent evt) {
        if (Utility.isDouble(discountOnBillTf.getText()) == false) {
            try {
                discountOnBillTf.setText(discountOnBillTf.getText().substring(0, (discountOnBillTf.getText().length() - 1)));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }

    private void jComboBox3KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jTextField4.requestFocus();
        }
    }

    private void stateNameCbKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            mobileNoTf.requestFocus();
        }
    }

    private void DiscountOnBottomCbKeyPressed(java.awt.event.KeyEvent evt) {
        
    }

    private void DiscountOnBottomTfActionPerformed(java.awt.event.ActionEvent evt) {
      
    }

    private void DiscountOnBottomTfFocusGained(java.awt.event.FocusEvent evt) {
      
    }

    private void DiscountOnBottomTfFocusLost(java.awt.event.FocusEvent evt) {
      
    }

    private void DiscountOnBottomTfKeyPressed(java.awt.event.KeyEvent evt) {
       
    }

    /**
     * Toggling resets the bottom discount to 0 with % and the slab to the first entry; both
     * setSelectedIndex calls fire their combos' listeners, which run netamt and
     * gstOnBottomCBActionPerformed. Turning on locks the line discount fields and resets every row
     * as below. Turning off unlocks the line discount fields and does not bring back earlier row
     * discounts.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        DiscountOnBottomTf.setText("0");
        DiscountOnBottomCb.setSelectedIndex(0);
        gstOnBottomCB.setSelectedIndex(0);
        if (jCheckBox1.isSelected()) {

            DiscountOnBottomTf.setVisible(true);
            DiscountOnBottomCb.setVisible(true);
            gstOnBottomCB.setVisible(true);


            DiscountTf.setEditable(false);
            DiscountCb.setEnabled(false);

            // This loop runs after the slab reset, so it overrides the GST that
            // gstOnBottomCBActionPerformed has just applied. Each row loses its discount, GST
            // becomes 0, and the purchase amount is copied into AMT. and PAYABLE AMT., so the
            // whole-bill figures in netamt start from gross amounts.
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

            DiscountOnBottomTf.setVisible(false);
            DiscountOnBottomCb.setVisible(false);
            gstOnBottomCB.setVisible(false);

            DiscountTf.setEditable(true);
            DiscountCb.setEnabled(true);
        }
    }

    /**
     * Applies the chosen slab to every row: line discount is cleared and GST is taken on column
     * 13, so 200.00 at 12 gives 24.00 and payable 224.00. Integer.parseInt throws on a slab with a
     * decimal part, and the empty catch then leaves the rows unchanged; the same catch absorbs the
     * null selection seen while the combo is being refilled.
     */
    private void gstOnBottomCBActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Integer gst = Integer.parseInt(gstOnBottomCB.getSelectedItem().toString());

            for (int i = 0; i < dtm.getRowCount(); i++) {

                jTable1.setValueAt("", i, 10);
                jTable1.setValueAt("", i, 11);
                jTable1.setValueAt("", i, 12);
                jTable1.setValueAt("" + gst, i, 14);

                double gstamt = Double.valueOf(jTable1.getValueAt(i, 13).toString()) * gst / 100.0;
                double payamt = Double.valueOf(jTable1.getValueAt(i, 13).toString()) + gstamt;

                jTable1.setValueAt("" + new BigDecimal(gstamt).setScale(2, BigDecimal.ROUND_HALF_DOWN), i, 15);
                jTable1.setValueAt("" + new BigDecimal(payamt).setScale(2, BigDecimal.ROUND_HALF_DOWN), i, 16);

            }
            netamt();
        } catch (Exception ex) {
        }
    }

    /**
     * Same numeric filter for the whole-bill discount, followed by a recomputation of the totals.
     */
    private void DiscountOnBottomTfKeyReleased(java.awt.event.KeyEvent evt) {
        if (Utility.isDouble(DiscountOnBottomTf.getText()) == false) {
            try {
                DiscountOnBottomTf.setText(DiscountOnBottomTf.getText().substring(0, (DiscountOnBottomTf.getText().length() - 1)));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }

    private void DiscountOnBottomCbActionPerformed(java.awt.event.ActionEvent evt) {
        netamt();
    }

    /**
     * Recomputes every total label from dtm. In line mode, amount, discount, taxable amount, GST
     * and payable are column sums of 9, 12, 13, 15 and 16. In whole-bill mode the amount sum stays
     * and the rest come from the bottom discount and slab. Freight is then added, the final-bill
     * discount subtracted, and the result rounded to whole rupees.
     */
    public void netamt() {
        double amt = 0.0, disamt = 0.0, payableamt = 0.0, gstamt = 0.0, netamt = 0.0, disonbill = 0.0;
        for (int i = 0; i < dtm.getRowCount(); i++) {
            // Each cell is parsed in its own try, so a blank cell, such as an empty discount, only
            // drops that one term from the sum.
            try {
                amt += Double.valueOf(jTable1.getValueAt(i, 9).toString());
            } catch (Exception ex) {
            }
            try {
                disamt += Double.valueOf(jTable1.getValueAt(i, 12).toString());
            } catch (Exception ex) {
            }
            try {
                payableamt += Double.valueOf(jTable1.getValueAt(i, 13).toString());
            } catch (Exception ex) {
            }
            try {
                gstamt += Double.valueOf(jTable1.getValueAt(i, 15).toString());
            } catch (Exception ex) {
            }
            try {
                netamt += Double.valueOf(jTable1.getValueAt(i, 16).toString());
            } catch (Exception ex) {
            }
        }


        // The amount label is set first because whole-bill mode reads it back as the percent base,
        // so that base is already rounded to two decimals.
        amountLb.setText("" + new BigDecimal(amt).setScale(2, BigDecimal.ROUND_HALF_DOWN));

        // Whole-bill example: amount 1000.00 with a discount of 5 at index 0 gives 50.00, taxable
        // 950.00, slab 18 gives 171.00 and net 1121.00; with index 1 the 5 is taken as 5 rupees
        // instead.
        if (jCheckBox1.isSelected()) {

            try {
                // The bottom discount is read as rupees first and replaced by a percentage of the
                // amount when index 0 is selected. A blank or non-numeric entry throws and leaves
                // disamt at the column 12 sum from above.
                disamt = Double.valueOf(DiscountOnBottomTf.getText());
                if (DiscountOnBottomCb.getSelectedIndex() == 0) {
                    disamt = Double.valueOf(amountLb.getText()) * Double.valueOf(DiscountOnBottomTf.getText()) / 100.0;
                }
            } catch (Exception ex) {
            }
            try {
                payableamt = Double.valueOf(amountLb.getText()) - disamt;
            } catch (Exception ex) {
            }
            try {
                gstamt = payableamt * Double.valueOf(gstOnBottomCB.getSelectedItem().toString()) / 100;
            } catch (Exception ex) {
            }
            try {
                netamt = payableamt + gstamt;
            } catch (Exception ex) {
            }

        }
        // The four labels are set with two decimals in both modes; saveData later reads the
        // discount and GST labels back as numbers.
        discountAmountLb.setText("" + new BigDecimal(disamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        payableAmountLb.setText("" + new BigDecimal(payableamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        netGSTAmountLb.setText("" + new BigDecimal(gstamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        finalNetAmountLb.setText("" + new BigDecimal(netamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));

        double freightamt = 0.0;
        // Blank freight and blank final-bill discount count as zero.
        if (!Utility.isBlank(jTextField4.getText())) {
            freightamt = Double.valueOf(jTextField4.getText());
        }
        if (!Utility.isBlank(discountOnBillTf.getText())) {
            disonbill = Double.valueOf(discountOnBillTf.getText());
        }


        // A net of 1119.60 rounds to 1120 with R/O 0.40; 1119.50 rounds to 1119 with R/O -0.50,
        // since HALF_DOWN sends exact ties toward zero. new BigDecimal(double) uses the exact
        // binary value, so a sum stored slightly above x.5 rounds up.
        double netamount = netamt + freightamt - disonbill;
        double roff = Double.valueOf("" + new BigDecimal(netamount).setScale(0, BigDecimal.ROUND_HALF_DOWN)) - netamount;
        roffAmtLb.setText("" + new BigDecimal(roff).setScale(2, BigDecimal.ROUND_HALF_DOWN));



        // The net label shows whole rupees with a fixed .00 suffix and the pay label the same
        // figure without it; saveData stores the net label's text.
        netAmtLb.setText("" + new BigDecimal(netamount).setScale(0, BigDecimal.ROUND_HALF_DOWN) + ".00");
        pleasePayAmtLb.setText("" + new BigDecimal(netamount).setScale(0, BigDecimal.ROUND_HALF_DOWN));
    }

    /**
     * Loads the selected supplier's address, phone, GSTIN, PAN, Aadhar and state, the state coming
     * from the column named empty1 in Account_master. With no matching account the contact fields
     * are blanked and the state goes to list index 8. A null selection, as while the list is being
     * cleared, throws in toString and is only printed.
     */
    public void fetchPANAndAadhar() {
        try {
            String search = "select address,phone,gstno,panno,aadharno,empty1 from Account_master where party_name='" + customerNameCb.getSelectedItem().toString() + "'";
            System.out.println(search);
            String[][] PA = Utility.getInformationDD(search, 6);
            System.out.println("Length-" + PA.length);
            if (PA.length > 0) {
                addressTf.setText(PA[0][0]);
                mobileNoTf.setText(PA[0][1]);
                gstinNoTf.setText(PA[0][2]);
                panNoTf.setText(PA[0][3]);
                aadharNoTf.setText(PA[0][4]);
                stateNameCb.setSelectedItem(PA[0][5]);

                try {
                    // A supplier whose state equals the home state from uploadStateName, ignoring
                    // case, gets CGST plus SGST; any other state gets IGST.
                    if (statenameInDB.equalsIgnoreCase(stateNameCb.getSelectedItem().toString()))
                    {
                        jComboBox3.setSelectedIndex(1); //cgst
                    } else {
                        jComboBox3.setSelectedIndex(0); //igst
                    }
                } catch (Exception ex) {
                }

            } else {
                addressTf.setText("");
                mobileNoTf.setText("");
                gstinNoTf.setText("");
                panNoTf.setText("");
                aadharNoTf.setText("");

                stateNameCb.setSelectedIndex(8);
            }

        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
    /**
     * Home state name from the settings table; empty until uploadStateName runs, and read by
     * fetchPANAndAadhar.
     */
    String statenameInDB = "";

    /**
     * Lists all states in state_no order, then preselects the home state when the setting holds
     * one.
     */
    public void uploadStateName() {

        stateNameCb.removeAllItems();
        String[] arr = Utility.getResultSetAs_1D_Array("select state_name from state_list order by state_no");
        for (int i = 0; i < arr.length; i++) {
            stateNameCb.addItem(arr[i]);
        }
        statenameInDB = Utility.getSingleValue("select field_value from setting_details where field_name='state name'");
        if (statenameInDB.length() > 0) {
            stateNameCb.setSelectedItem(statenameInDB);
        }
    }

    /**
     * Refills customerNameCb with accounts of type Purchase, in name order. The hint text means no
     * filter. Otherwise a name matches when it starts with the typed text or contains a space
     * followed by it, so ab matches names beginning with ab and names with a later word beginning
     * with ab. removeAllItems and the first addItem each change the selection, so
     * fetchPANAndAadhar runs as a side effect.
     */
    public void setPartyName() {
        String search = "";
        Object[] values = {};

        if (customerNameTf.getText().equalsIgnoreCase("Customer Name")) {
            search = "select party_name from Account_master where account_type='Purchase' order by party_name asc";
        } else {
            search = "select party_name from Account_master where account_type='Purchase' and (party_name like ? or party_name like ?) order by party_name asc";
            // The typed text goes in as query parameters, with % added around it here rather than
            // in the SQL text.
            values = new Object[]{customerNameTf.getText() + "%", "% " + customerNameTf.getText() + "%"};
        }

        String[][] ptnm = Utility.getInformationDD(search, 1, values);
        customerNameCb.removeAllItems();
        for (int i = 0; i < ptnm.length; i++) {
            customerNameCb.addItem(ptnm[i][0]);
        }
    }

    /**
     * Lists every item that has the scanned barcode and takes the HSN from the first. An unknown
     * barcode leaves ItemNameCb empty and the HSN field as it was. Adding the first item selects
     * it, which loads its details through ItemNameCbItemStateChanged.
     */
    public void setItemByBarcode() {
        String search = "select item_nm,mrp,mrp_per_unit,hsn_code from master_item where barcode=?";

        String[][] ptnm = Utility.getInformationDD(search, 4, BarcodeTf.getText().trim());
        ItemNameCb.removeAllItems();
        if (ptnm.length > 0) {
            for (int i = 0; i < ptnm.length; i++) {
                ItemNameCb.addItem(ptnm[i][0]);
            }
            hsnCodeTf.setText(ptnm[0][3]);
        }

    }

    /**
     * Each space-separated word of ItemNameTf must appear somewhere in the name, in any order: red
     * pen builds two conditions, %red% and %pen%. Empty text still splits into one empty word
     * whose %% pattern matches every item, which is how the full list appears at start-up and
     * after each added line. Adding the first match selects it and loads its details.
     */
    public void setItemByItemName() {

        String[] nmarr = ItemNameTf.getText().split(" ");
        String search = "select item_nm,mrp,mrp_per_unit,Barcode from master_item ";
        Object[] words = new Object[nmarr.length];

        for (int i = 0; i < nmarr.length; i++) {
            if (i == 0) {
                search += " where (item_nm like ?)";
            } else {
                search += " and (item_nm like ?)";
            }
            words[i] = "%" + nmarr[i] + "%";
        }



        search += " order by item_nm";

        String[][] ptnm = Utility.getInformationDD(search, 4, words);
        ItemNameCb.removeAllItems();
        if (ptnm.length > 0) {
            for (int i = 0; i < ptnm.length; i++) {
                ItemNameCb.addItem(ptnm[i][0]);
            }
        }
    }

    /**
     * Fills UnitCb with every sub-unit in the item's unit family: the item's MRP unit is looked
     * up, its parent unit found in master_sub_unit, then all sub-units under that parent listed;
     * quantity resets to 1.
     */
    public void setMrpUnit() {
        String itemnm = ItemNameCb.getSelectedItem().toString();
        String qry = "select mrp_per_unit from master_item where item_nm='" + itemnm + "'";
        String mrpperunit = Utility.getSingleValue(qry);

        qry = "select unit_nm from master_sub_unit where sub_unit_nm='" + mrpperunit + "'";
        String unittype = Utility.getSingleValue(qry);

        qry = "select sub_unit_nm from master_sub_unit where unit_nm='" + unittype + "'";

        String[] arr = Utility.getResultSetAs_1D_Array(qry);
        UnitCb.removeAllItems();
        for (int i = 0; i < arr.length; i++) {
            UnitCb.addItem(arr[i]);
        }
        QtyTf.setText("1");
    }

    /**
     * Looks for a stored discount either for the selected item, from rows whose barcode is not 0,
     * or for its category, from rows whose barcode is 0, and copies the first match's value and
     * type. Without a match the discount stays blank with % selected.
     */
    public void setDiscount() {
        DiscountTf.setText("");
        DiscountCb.setSelectedIndex(0);
        String itemnm = ItemNameCb.getSelectedItem().toString();
        String categorynm = CategoryNameLb.getText();

        String qry = "select discount,dis_unit from managediscount where (dis_item_nm='" + itemnm + "' and dis_barcode<>'0') or (dis_item_nm='" + categorynm + "' and dis_barcode='0')";
        String[][] arr = Utility.getInformationDD(qry, 2);
        if (arr.length > 0) {
            DiscountTf.setText(arr[0][0]);
            DiscountCb.setSelectedItem(arr[0][1]);
        }
    }

    /**
     * Validates the entry row, builds one 21-cell row and appends it, then clears the entry fields
     * and refreshes the totals. It returns false after a message, with focus on the offending
     * field, on a missing HSN when required, a blank or non-numeric quantity, or a blank or
     * non-numeric rate; the checks run in that order and stop at the first failure.
     */
    public boolean setInTable() {
        String barcode = BarcodeTf.getText();
        String itemname = ItemNameCb.getSelectedItem().toString();
        String itemdescription = jTextArea1.getText();

        String qty = QtyTf.getText();
        String hsncode = hsnCodeTf.getText();
        String itemunit = UnitCb.getSelectedItem().toString();
        // The variable named mrp holds the purchase rate from purRateTf; the MRP for column 17 is
        // read from mrpTf further down.
        String mrp = purRateTf.getText();
        String mrpunit = MrpUnitLb.getText();
        String discount = DiscountTf.getText();
        String discounttype = DiscountCb.getSelectedItem().toString();
        //validation goes here
        if (isHSNRequired && hsncode.equals("")) {
            JOptionPane.showMessageDialog(this, "Error! Enter HSN code.", "Error", JOptionPane.ERROR_MESSAGE);
            hsnCodeTf.requestFocus();
            return false;
        } else if (qty.equals("")) {
            JOptionPane.showMessageDialog(this, "Error! Enter quantity.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf.requestFocus();
            return false;
        } else if (!Utility.isDouble(qty)) {

            JOptionPane.showMessageDialog(this, "Error! Invalid quantity found.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf.requestFocus();
            QtyTf.selectAll();
            return false;
        } else if (mrp.equals("")) {
            JOptionPane.showMessageDialog(this, "Error! Enter purchase rate.", "Error", JOptionPane.ERROR_MESSAGE);
            purRateTf.requestFocus();
            return false;
        } else if (!Utility.isDouble(mrp)) {

            JOptionPane.showMessageDialog(this, "Error! Invalid purchase rate found.", "Error", JOptionPane.ERROR_MESSAGE);
            purRateTf.requestFocus();
            purRateTf.selectAll();
            return false;
        }
        //upto here
        String[] arr = new String[21];
        // The serial is the next row position followed by a dot and a space; deleting or editing a
        // row renumbers all rows.
        arr[0] = "" + (dtm.getRowCount() + 1) + ". ";
        arr[1] = barcode;
        arr[2] = itemname;
        arr[3] = itemdescription;
        arr[4] = hsncode;
        arr[5] = qty;
        arr[6] = itemunit;
        arr[7] = "" + new BigDecimal(mrp).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        arr[8] = mrpunit;
        arr[9] = "0";
        arr[10] = discount;
        arr[11] = discounttype;
        arr[12] = "";
        arr[13] = "0";

        // Row GST is the item's percent, or the bottom slab in whole-bill mode.
        arr[14] = "" + GSTTf.getText();
        if (jCheckBox1.isSelected()) {
            arr[14] = "" + gstOnBottomCB.getSelectedItem();
        }

        arr[15] = "0";

        arr[16] = "0";
        arr[17] = "";//use it for new mrp new and old
        arr[18] = "";
        arr[19] = "";
        arr[20] = "";

        // A unit equal to the rate unit, or a counted unit such as pc, pkt, box or bori, is priced
        // as quantity times rate with no conversion, so 3 box at 120 gives 360.00. Other units go
        // through calculateAmount, so 500 gm at 80 per kg gives 40.00; a pair it cannot convert
        // yields -1, shown as -1.00.
        if (itemunit.equalsIgnoreCase(mrpunit) || itemunit.equalsIgnoreCase("pc") || itemunit.equalsIgnoreCase("pkt") || itemunit.equalsIgnoreCase("box") || itemunit.equalsIgnoreCase("bori")) {
            arr[9] = "" + new BigDecimal(Double.valueOf(qty) * Double.valueOf(mrp)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        } else {
            arr[9] = "" + calculateAmount(Double.valueOf(qty), itemunit, Double.valueOf(mrp), mrpunit);
            arr[9] = "" + new BigDecimal(arr[9]).setScale(2, BigDecimal.ROUND_HALF_DOWN);

        }

        // No discount leaves the type and rupee cells blank. A percent discount is taken on the
        // purchase amount, so 10 on 40.00 gives 4.00; the other type is a flat rupee amount.
        if (discount.equals("")) {
            arr[11] = "";
        } else if (discounttype.equals("%")) {
            arr[12] = "" + new BigDecimal((Double.valueOf(arr[9]) * Double.valueOf(arr[10])) / 100.0).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        } else {
            arr[12] = "" + new BigDecimal(Double.valueOf(discount)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        }
        if (discount.equals("")) {
            arr[13] = "" + new BigDecimal(Double.valueOf(arr[9])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        } else {
            arr[13] = "" + new BigDecimal(Double.valueOf(arr[9]) - Double.valueOf(arr[12])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        }

        // GST is taken on the amount after discount, so 36.00 at 5 gives 1.80 and payable 37.80;
        // each step is rounded to two decimals before the next one reads it.
        arr[15] = "" + new BigDecimal((Double.valueOf(arr[13]) * Double.valueOf(arr[14])) / 100.0).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        arr[16] = "" + new BigDecimal(Double.valueOf(arr[13]) + Double.valueOf(arr[15])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        // mrpTf must hold a number here: BigDecimal and Double.valueOf throw on other text, and
        // since addRow has not run yet the table is left unchanged.
        arr[17] = "" + new BigDecimal(mrpTf.getText()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        // Units are stored with a per prefix; updateItemEntryFromTable strips those four
        // characters again.
        arr[18] = "per " + MrpUnitLb1.getText();
        arr[8] = "per " + arr[8];


        // The flags mark write-backs for saveData: 1 in column 19 when the HSN was typed for an
        // item that had none, 1 in column 20 when mrpTf differs numerically from the master MRP
        // held in oldMRPLb.
        if (hsnCodeTf.isEditable()) {
            arr[19] = "1";
        }
        if (Double.valueOf(mrpTf.getText()).doubleValue() != Double.valueOf(oldMRPLb.getText()).doubleValue()) {

            arr[20] = "1";
        }


        // After the row is added the entry row is cleared and focus returns to the barcode field.
        // setItemByItemName then lists all items and selects the first, which fills barcode, HSN,
        // MRP and GST from that item.
        dtm.addRow(arr);
        BarcodeTf.setText("");
        ItemNameTf.setText("");
        hsnCodeTf.setText("");
        oldMRPLb.setText("");
        purRateTf.setText("");
        DiscountTf.setText("");
        mrpTf.setText("");
        jTextArea1.setText("");
        BarcodeTf.requestFocus();
        setItemByItemName();
        netamt();
        return true;
    }

    /*
     * Converts the taken quantity of an item from its own unit into the
     * unit used on purchase.
     */
    public double convertQtyInOtherUnit(String item_name, double taken_qty, String unitof_taken_item, double onpur_qty, String onpur_itemunit) {

        // Counted units convert through the item's pc_per_pkt, pkt_per_box and box_per_bori. With
        // 10 pieces per packet and 12 packets per box, 2 box to pc is 2 times 10 times 12 = 240,
        // and 240 pc to box divides by the same 120 and gives 2. A missing item row or a
        // non-numeric factor throws, and the method returns -1.
        if (unitof_taken_item.equalsIgnoreCase("pc") || unitof_taken_item.equalsIgnoreCase("pkt") || unitof_taken_item.equalsIgnoreCase("box") || unitof_taken_item.equalsIgnoreCase("bori")) {
            String[][] arr = Utility.getInformationDD("select pc_per_pkt,pkt_per_box,box_per_bori from master_item where item_nm='" + item_name + "'", 3);
            if (onpur_itemunit.equalsIgnoreCase("pc")) {
                try {
                    if (unitof_taken_item.equalsIgnoreCase("pkt")) {
                        taken_qty = taken_qty * Double.valueOf(arr[0][0]);
                    } else if (unitof_taken_item.equalsIgnoreCase("box")) {
                        taken_qty = taken_qty * Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]);
                    } else if (unitof_taken_item.equalsIgnoreCase("bori")) {
                        taken_qty = taken_qty * Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]);
                    }
                    return taken_qty;
                } catch (Exception ex) {
                    return -1;
                }
            } else if (onpur_itemunit.equalsIgnoreCase("pkt")) {
                try {
                    if (unitof_taken_item.equalsIgnoreCase("pc")) {
                        taken_qty = taken_qty / Double.valueOf(arr[0][0]);
                    } else if (unitof_taken_item.equalsIgnoreCase("box")) {
                        taken_qty = taken_qty * Double.valueOf(arr[0][1]);
                    } else if (unitof_taken_item.equalsIgnoreCase("bori")) {
                        taken_qty = taken_qty * Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]);
                    }
                    return taken_qty;
                } catch (Exception ex) {
                    return -1;
                }
            } else if (onpur_itemunit.equalsIgnoreCase("box")) {
                try {
                    if (unitof_taken_item.equalsIgnoreCase("pkt")) {
                        taken_qty = taken_qty / Double.valueOf(arr[0][1]);
                    } else if (unitof_taken_item.equalsIgnoreCase("pc")) {
                        taken_qty = taken_qty / (Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]));
                    } else if (unitof_taken_item.equalsIgnoreCase("bori")) {
                        taken_qty = taken_qty * Double.valueOf(arr[0][2]);
                    }
                    return taken_qty;
                } catch (Exception ex) {
                    return -1;
                }
            } else if (onpur_itemunit.equalsIgnoreCase("bori")) {
                try {
                    if (unitof_taken_item.equalsIgnoreCase("pc")) {
                        taken_qty = taken_qty / (Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]));
                    } else if (unitof_taken_item.equalsIgnoreCase("pkt")) {
                        taken_qty = taken_qty / (Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]));
                    } else if (unitof_taken_item.equalsIgnoreCase("box")) {
                        taken_qty = taken_qty / Double.valueOf(arr[0][2]);
                    }
                    return taken_qty;
                } catch (Exception ex) {
                    return -1;
                }
            }
        } else if (unitof_taken_item.equalsIgnoreCase("kg") || unitof_taken_item.equalsIgnoreCase("gm") || unitof_taken_item.equalsIgnoreCase("mg")) {
            if (onpur_itemunit.equalsIgnoreCase("kg")) {
                if (unitof_taken_item.equalsIgnoreCase("gm")) {
                    taken_qty = taken_qty / 1000.0;
                } else if (unitof_taken_item.equalsIgnoreCase("mg")) {
                    taken_qty = taken_qty / 1000000.0;
                }
                return taken_qty;
            } else if (onpur_itemunit.equalsIgnoreCase("gm")) {
                if (unitof_taken_item.equalsIgnoreCase("kg")) {
                    taken_qty = taken_qty * 1000.0;
                } else if (unitof_taken_item.equalsIgnoreCase("mg")) {
                    taken_qty = taken_qty / 1000;
                }
                return taken_qty;
            } else if (onpur_itemunit.equalsIgnoreCase("mg")) {
                if (unitof_taken_item.equalsIgnoreCase("kg")) {
                    taken_qty = taken_qty * 1000000.0;
                } else if (unitof_taken_item.equalsIgnoreCase("gm")) {
                    taken_qty = taken_qty * 1000;
                }
                return taken_qty;
            }
        } else if (unitof_taken_item.equalsIgnoreCase("ltr") || unitof_taken_item.equalsIgnoreCase("ml")) {
            if (onpur_itemunit.equalsIgnoreCase("ltr")) {
                if (unitof_taken_item.equalsIgnoreCase("ml")) {
                    taken_qty = taken_qty / 1000;
                }
                return taken_qty;
            } else if (onpur_itemunit.equalsIgnoreCase("ml")) {
                if (unitof_taken_item.equalsIgnoreCase("ltr")) {
                    taken_qty = taken_qty * 1000;
                }
                return taken_qty;
            }
        } else if (unitof_taken_item.equalsIgnoreCase("mtr") || unitof_taken_item.equalsIgnoreCase("cm") || unitof_taken_item.equalsIgnoreCase("mm")) {
            if (onpur_itemunit.equalsIgnoreCase("mtr")) {
                if (unitof_taken_item.equalsIgnoreCase("cm")) {
                    taken_qty = taken_qty / 100;
                } else if (unitof_taken_item.equalsIgnoreCase("mm")) {
                    taken_qty = taken_qty / 1000;
                }
                return taken_qty;
            } else if (onpur_itemunit.equalsIgnoreCase("cm")) {
                if (unitof_taken_item.equalsIgnoreCase("mtr")) {
                    taken_qty = taken_qty * 100;
                } else if (unitof_taken_item.equalsIgnoreCase("mm")) {
                    taken_qty = taken_qty / 10;
                }
                return taken_qty;
            } else if (onpur_itemunit.equalsIgnoreCase("mm")) {
                if (unitof_taken_item.equalsIgnoreCase("mtr")) {
                    taken_qty = taken_qty * 1000;
                } else if (unitof_taken_item.equalsIgnoreCase("cm")) {
                    taken_qty = taken_qty * 10;
                }
                return taken_qty;
            }
        }
        // Reached when the two units belong to different families, or the taken unit or target
        // unit is not one listed above; the caller gets 0.
        return 0;
    }

    /**
     * Prices a quantity against a rate quoted per another unit of the same family by converting
     * the quantity into the rate's unit and multiplying; 250 ml at 60 per ltr is 0.25 times 60 =
     * 15. Counted units are not handled. It returns -1 for unknown units or pairs from different
     * families, and 0 when both units are the same because no branch sets amt then; setInTable
     * calls it only for differing units.
     */
    public double calculateAmount(double taken_qty, String unitof_taken_item, double mrp, String mrpunit) {
        System.out.println("taken_qty=" + taken_qty + ",unitof_taken_item=" + unitof_taken_item + ",mrp=" + mrp + ",mrpunit=" + mrpunit);
        double amt = 0;
        if (unitof_taken_item.equalsIgnoreCase("kg") || unitof_taken_item.equalsIgnoreCase("gm") || unitof_taken_item.equalsIgnoreCase("mg")) {
            if (mrpunit.equalsIgnoreCase("kg")) {
                if (unitof_taken_item.equalsIgnoreCase("gm")) {
                    amt = (taken_qty / 1000) * mrp;
                } else if (unitof_taken_item.equalsIgnoreCase("mg")) {
                    amt = (taken_qty / 1000000) * mrp;
                }
                return amt;
            } else if (mrpunit.equalsIgnoreCase("gm")) {
                if (unitof_taken_item.equalsIgnoreCase("kg")) {
                    amt = (taken_qty * 1000) * mrp;
                } else if (unitof_taken_item.equalsIgnoreCase("mg")) {
                    amt = (taken_qty / 1000) * mrp;
                }
                return amt;
            } else if (mrpunit.equalsIgnoreCase("mg")) {
                if (unitof_taken_item.equalsIgnoreCase("kg")) {
                    amt = (taken_qty * 1000000) * mrp;
                } else if (unitof_taken_item.equalsIgnoreCase("gm")) {
                    amt = (taken_qty * 1000) * mrp;
                }
                return amt;
            }
        } else if (unitof_taken_item.equalsIgnoreCase("ltr") || unitof_taken_item.equalsIgnoreCase("ml")) {
            if (mrpunit.equalsIgnoreCase("ltr")) {
                if (unitof_taken_item.equalsIgnoreCase("ml")) {
                    amt = (taken_qty / 1000) * mrp;
                }
                return amt;
            } else if (mrpunit.equalsIgnoreCase("ml")) {
                if (unitof_taken_item.equalsIgnoreCase("ltr")) {
                    amt = (taken_qty * 1000) * mrp;
                }
                return amt;
            }
        } else if (unitof_taken_item.equalsIgnoreCase("mtr") || unitof_taken_item.equalsIgnoreCase("cm") || unitof_taken_item.equalsIgnoreCase("mm")) {
            if (mrpunit.equalsIgnoreCase("mtr")) {
                if (unitof_taken_item.equalsIgnoreCase("cm")) {
                    amt = (taken_qty / 100) * mrp;
                } else if (unitof_taken_item.equalsIgnoreCase("mm")) {
                    amt = (taken_qty / 1000) * mrp;
                }
                return amt;
            } else if (mrpunit.equalsIgnoreCase("cm")) {
                if (unitof_taken_item.equalsIgnoreCase("mtr")) {
                    amt = (taken_qty * 100) * mrp;
                } else if (unitof_taken_item.equalsIgnoreCase("mm")) {
                    amt = (taken_qty / 10) * mrp;
                }
                return amt;
            } else if (mrpunit.equalsIgnoreCase("mm")) {
                if (unitof_taken_item.equalsIgnoreCase("mtr")) {
                    amt = (taken_qty * 1000) * mrp;
                } else if (unitof_taken_item.equalsIgnoreCase("cm")) {
                    amt = (taken_qty * 10) * mrp;
                }
                return amt;
            }
        }
        // Reached for units outside weight, volume and length, or when the rate unit is not in the
        // same family as the taken unit.
        return -1;
    }

    /**
     * Validates the header, asks for confirmation, then writes the bill. In edit mode the old
     * voucher, summary and detail rows are deleted first and the bill is re-inserted under the
     * same number; otherwise Utility.getNextCode gives a new number. It returns false on a failed
     * check or when the user answers No. After a save it clears the screen and, in edit mode,
     * closes the frame.
     */
    public boolean saveData() {
        if (Utility.isBlank(billNoTf.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid purchase bill number.", "Error", JOptionPane.ERROR_MESSAGE);
            billNoTf.requestFocus();
            return false;
        } else if (Utility.isValidDate(billDateTf.getText()) == false) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Bill date found.", "Error", JOptionPane.ERROR_MESSAGE);
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        } else if (dtm.getRowCount() == 0) {
            JOptionPane.showMessageDialog(this, "Error! Bill can not be saved.\nThere is no item found to save.", "Error", JOptionPane.ERROR_MESSAGE);
            BarcodeTf.requestFocus();
            BarcodeTf.selectAll();
            return false;
        }

        int continueSaving = JOptionPane.showConfirmDialog(this, "Save?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        // Only an explicit No stops the save; closing the dialog returns CLOSED_OPTION and the
        // save goes on.
        if (continueSaving == JOptionPane.NO_OPTION) {
            return false;
        }

        // The date is stored in MM/dd/yyyy form, converted by Utility.getFormattedDate from the
        // dd-mm-yyyy field.
        String billdate = Utility.getFormattedDate(billDateTf.getText(), "-", "MM/dd/yyyy");
        String qry = "";
        double frieghtamt = 0;
        if (!Utility.isBlank(jTextField4.getText())) {
            frieghtamt = Double.valueOf(jTextField4.getText());
        }
        String igst_amt = "0", cgst_amt = "0", sgst_amt = "0";
        // IGST takes the whole GST label; otherwise the label is halved into CGST and SGST, so
        // 171.00 gives 85.50 each.
        if (jComboBox3.getSelectedIndex() == 0) {
            igst_amt = "" + new BigDecimal(netGSTAmountLb.getText()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        } else {
            cgst_amt = "" + new BigDecimal(Double.valueOf(netGSTAmountLb.getText()) / 2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            sgst_amt = cgst_amt;
        }



        int purno = purchaseautobillno;

        if (purchaseautobillno == 0) {
            purno = Utility.getNextCode("select max(bill_no_auto) from purchase_smry");
        } else {
            // Edit mode removes the old rows under the same number so the inserts below replace
            // them.
            Utility.saveInformation("delete * from voucher_entry where bill_no='" + purno + "' and v_type='Purchase'");
            Utility.saveInformation("delete * from purchase_smry where bill_no_auto=" + purno + "");
            Utility.saveInformation("delete * from purchase_detail where bill_no_auto='" + purno + "'");
        }

        double disOnBillAmt = 0;
        if (!Utility.isBlank(discountOnBillTf.getText())) {
            disOnBillAmt = Double.valueOf(discountOnBillTf.getText());
        }

        //QUERY FOR PURCHASE SUMMARY TABLE
        String discountonbottom = "";
        String gstonbottom = "0";

        // Whole-bill settings are stored as text such as 10 % together with the slab; in line mode
        // they are blank and 0. setOldBillDetails parses them back.
        if (jCheckBox1.isSelected()) {
            discountonbottom = DiscountOnBottomTf.getText() + " " + DiscountOnBottomCb.getSelectedItem();
            gstonbottom = gstOnBottomCB.getSelectedItem().toString();
        }

        String statename = stateNameCb.getSelectedItem().toString();
        // The value order must match purchase_smry's columns, which setOldBillDetails reads by
        // position: 1 bill number, 2 date, 3 supplier, 9 amount, 10 discount, 11 to 13 IGST, CGST
        // and SGST, 14 freight, 15 net, and 19 to 21 the whole-bill discount, slab and final-bill
        // discount. The supplier name, address and tax numbers are trimmed and upper-cased.
        qry = "insert into purchase_smry values(" + purno + ",'" + billNoTf.getText() + "','" + billdate + "','" + customerNameCb.getSelectedItem().toString().trim().toUpperCase() + "','" + addressTf.getText().toString().trim().toUpperCase() + "','" + mobileNoTf.getText() + "','" + gstinNoTf.getText().toString().trim().toUpperCase() + "','" + panNoTf.getText().toString().trim().toUpperCase() + "','" + aadharNoTf.getText().toString().trim().toUpperCase() + "'," + amountLb.getText() + "," + discountAmountLb.getText() + "," + igst_amt + "," + cgst_amt + "," + sgst_amt + "," + frieghtamt + "," + netAmtLb.getText() + ",'" + lrnoTf.getText().toString() + "','" + transportNameTf.getText().toString() + "','" + statename + "','" + discountonbottom + "'," + gstonbottom + "," + disOnBillAmt + ")";
        Utility.saveInformation(qry);

        // Each detail row carries serial r + 1 and leaves out table column 13, the amount after
        // discount, which setOldBillDetails recomputes; the description from column 3 goes near
        // the end.
        for (int r = 0; r < dtm.getRowCount(); r++) {
            //QUERY FOR PURCHASE DETAIL TABLE 
            qry = "insert into PURCHASE_DETAIL values('" + purno + "'," + (r + 1) + ",'" + jTable1.getValueAt(r, 2) + "','" + jTable1.getValueAt(r, 4) + "','" + jTable1.getValueAt(r, 1) + "'," + jTable1.getValueAt(r, 5) + ",'" + jTable1.getValueAt(r, 6) + "'," + jTable1.getValueAt(r, 7) + ",'" + jTable1.getValueAt(r, 8) + "'," + jTable1.getValueAt(r, 9) + ",'" + jTable1.getValueAt(r, 10) + "','" + jTable1.getValueAt(r, 11) + "','" + jTable1.getValueAt(r, 12) + "','" + jTable1.getValueAt(r, 14) + "'," + jTable1.getValueAt(r, 15) + ",'" + jTable1.getValueAt(r, 16) + "','" + jTable1.getValueAt(r, 17) + "','" + jTable1.getValueAt(r, 18) + "','" + jTable1.getValueAt(r, 3) + "','','',0,0)";
            Utility.saveInformation(qry);

            // Flagged rows write the typed HSN or the new MRP back to master_item by item name, so
            // later lookups of that item return it.
            if (jTable1.getValueAt(r, 19).toString().equals("1")) {
                Utility.saveInformation("update master_item set hsn_code='" + jTable1.getValueAt(r, 4) + "' where item_nm='" + jTable1.getValueAt(r, 2) + "'");
            }
            if (jTable1.getValueAt(r, 20).toString().equals("1")) {
                Utility.saveInformation("update master_item set mrp='" + jTable1.getValueAt(r, 17) + "' where item_nm='" + jTable1.getValueAt(r, 2) + "'");
            }
        }

        // Voucher lines share one voucher number and take consecutive entry numbers starting from
        // the value given by getMaxValue. With amount 1000.00, discount 50.00, IGST 171.00 and no
        // freight or round-off, Purchase 1000 and IGST 171 go in the first amount column and
        // Purchase Discount 50 and the supplier's 1121 in the second, so each column totals 1171.
        int entryno = Utility.getMaxValue("select max(entry_no) from voucher_entry");
        int voucherno = Utility.getMaxValue("select max(v_no) from voucher_entry where V_type='Purchase'");
        qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + purno + "','" + billdate + "','Purchase','Purchase'," + amountLb.getText() + ",0,'','','',0,0)";
        Utility.saveInformation(qry);
        // The checks compare text with 0, so a tax formatted as 0.00 still writes a line with
        // amount 0.00.
        if (!igst_amt.equals("0")) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + purno + "','" + billdate + "','Purchase','IGST'," + igst_amt + ",0,'','','',0,0)";
            Utility.saveInformation(qry);
        }
        if (!cgst_amt.equals("0")) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + purno + "','" + billdate + "','Purchase','CGST'," + cgst_amt + ",0,'','','',0,0)";
            Utility.saveInformation(qry);
        }
        if (!sgst_amt.equals("0")) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + purno + "','" + billdate + "','Purchase','SGST'," + sgst_amt + ",0,'','','',0,0)";
            Utility.saveInformation(qry);
        }
        // A freight line is written only for a non-zero numeric value; blank freight throws inside
        // the try and is skipped.
        try {
            double frieght_amt = Double.valueOf(jTextField4.getText());
            if (frieght_amt != 0) {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + purno + "','" + billdate + "','Purchase','FRIEGHT'," + jTextField4.getText() + ",0,'','','',0,0)";
                Utility.saveInformation(qry);
            }
        } catch (Exception ex) {
        }

        // Line discounts and the final-bill discount share a single discount line.
        double dis_amt = Double.valueOf(discountAmountLb.getText()) + disOnBillAmt;
        if (dis_amt != 0) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + purno + "','" + billdate + "','Purchase','Purchase Discount',0," + dis_amt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        entryno++;
        // The supplier line carries the rounded net amount under the upper-cased account name.
        String debitac = customerNameCb.getSelectedItem().toString().trim().toUpperCase();
        qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + purno + "','" + billdate + "','Purchase','" + debitac + "',0," + netAmtLb.getText() + ",'','','',0,0)";
        Utility.saveInformation(qry);
        // Round-off goes in the first column with its sign, so a negative round-off lowers that
        // column's total.
        double roffamt = Double.valueOf(roffAmtLb.getText());
        if (roffamt != 0) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + purno + "','" + billdate + "','Purchase','ROUND-OFF INSIDE'," + roffamt + ",0,'','','',0,0)";
            Utility.saveInformation(qry);
        }

        JOptionPane.showMessageDialog(this, "Bill saved successfully.", "Congratulation!!!", JOptionPane.INFORMATION_MESSAGE);

        // After a save the screen resets; in edit mode the frame then closes, since its bill
        // number is fixed from construction.
        clearScreen();
        if (purchaseautobillno != 0) {
            this.dispose();
        }
        return true;
    }

    /**
     * Resets the table, totals, header fields, contact hint texts and whole-bill inputs, then
     * refreshes the supplier and item lists. jCheckBox1 keeps its state, so whole-bill mode
     * carries on into the next bill. Focus ends on the bill number, overriding the earlier request
     * for the date field.
     */
    public void clearScreen() {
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
        // The supplier filter is emptied rather than set back to its hint text, so setPartyName
        // takes the pattern branch, where an empty filter matches every name through the first
        // pattern.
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
        roffAmtLb.setText("0");

        // Resetting these combos fires their listeners, which run netamt and
        // gstOnBottomCBActionPerformed over the now empty table.
        DiscountOnBottomTf.setText("0");
        DiscountOnBottomCb.setSelectedIndex(0);
        gstOnBottomCB.setSelectedIndex(0);

        setPartyName();
        setItemByItemName();
        jTextField4.setText("");
        billNoTf.requestFocus();
    }

    /**
     * Removes the selected row; with no selection removeRow(-1) throws and the catch only logs it.
     * The remaining rows are renumbered from 1 and the totals recomputed.
     */
    public void deleteItemEntryFromTable() {
        int selrow = jTable1.getSelectedRow();
        boolean flag = false;
        try {
            dtm.removeRow(selrow);
            flag = true;
        } catch (Exception ex) {
            System.out.println("Er..." + ex);
        }
        for (int i = 0; i < dtm.getRowCount(); i++) {
            jTable1.setValueAt("" + (i + 1) + ". ", i, 0);
        }

        netamt();
        BarcodeTf.requestFocus();
    }

    /**
     * Copies the selected row back into the entry fields and removes it, so the user can change it
     * and add it again through setInTable. Without a selection, getValueAt with row -1 throws on
     * the first read, before anything changes.
     */
    public void updateItemEntryFromTable() {

        int selrow = jTable1.getSelectedRow();
        BarcodeTf.setText(jTable1.getValueAt(selrow, 1).toString());
        ItemNameTf.setText(jTable1.getValueAt(selrow, 2).toString());
        ItemNameCb.removeAllItems();
        // Adding the name to the emptied combo selects it, which runs ItemNameCbItemStateChanged
        // and loads master data. The lines below then overwrite HSN, quantity, unit, rate and
        // discount with the row's values, so this order matters; MRP and GST keep the values
        // loaded from the master.
        ItemNameCb.addItem(ItemNameTf.getText());
        jTextArea1.setText(jTable1.getValueAt(selrow, 3).toString());
        hsnCodeTf.setText(jTable1.getValueAt(selrow, 4).toString());
        QtyTf.setText(jTable1.getValueAt(selrow, 5).toString());
        // setSelectedItem ignores a unit that is not in UnitCb, which at this point holds only the
        // master unit.
        UnitCb.setSelectedItem(jTable1.getValueAt(selrow, 6).toString());
        purRateTf.setText(jTable1.getValueAt(selrow, 7).toString());
        // substring(4) drops the per prefix added by setInTable.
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

    // Variables declaration
    private javax.swing.JButton AddBtn;
    private javax.swing.JTextField BarcodeTf;
    private javax.swing.JLabel CategoryNameLb;
    private javax.swing.JComboBox DiscountCb;
    private javax.swing.JComboBox DiscountOnBottomCb;
    private javax.swing.JTextField DiscountOnBottomTf;
    private javax.swing.JTextField DiscountTf;
    private javax.swing.JTextField GSTTf;
    private javax.swing.JComboBox ItemNameCb;
    private javax.swing.JTextField ItemNameTf;
    private javax.swing.JLabel MrpUnitLb;
    private javax.swing.JLabel MrpUnitLb1;
    private javax.swing.JTextField QtyTf;
    private javax.swing.JComboBox UnitCb;
    private javax.swing.JTextField aadharNoTf;
    private javax.swing.JTextField addressTf;
    private javax.swing.JLabel amountLb;
    private javax.swing.JFormattedTextField billDateTf;
    private javax.swing.JLabel billNoIntLB;
    private javax.swing.JTextField billNoTf;
    private javax.swing.JComboBox customerNameCb;
    private javax.swing.JTextField customerNameTf;
    private javax.swing.JLabel discountAmountLb;
    private javax.swing.JTextField discountOnBillTf;
    private javax.swing.JLabel finalNetAmountLb;
    private javax.swing.JLabel gstLb2;
    private javax.swing.JLabel gstLb3;
    private javax.swing.JLabel gstLb4;
    private javax.swing.JLabel gstLb5;
    private javax.swing.JLabel gstLb6;
    private javax.swing.JLabel gstLb7;
    private javax.swing.JLabel gstLb8;
    private javax.swing.JComboBox gstOnBottomCB;
    private javax.swing.JTextField gstinNoTf;
    private javax.swing.JTextField hsnCodeTf;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JDialog jDialog2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField lrnoTf;
    private javax.swing.JTextField mobileNoTf;
    private javax.swing.JTextField mrpTf;
    private javax.swing.JLabel netAmtLb;
    private javax.swing.JLabel netGSTAmountLb;
    private javax.swing.JLabel oldMRPLb;
    private javax.swing.JTextField panNoTf;
    private javax.swing.JLabel payableAmountLb;
    private javax.swing.JLabel pleasePayAmtLb;
    private javax.swing.JTextField purRateTf;
    private javax.swing.JLabel roffAmtLb;
    private javax.swing.JComboBox stateNameCb;
    private javax.swing.JTextField transportNameTf;
    // End of variables declaration
    DefaultTableModel dtm;

    /**
     * Draws a cell as a flat, left-aligned button showing the cell text. Columns 16 and 15 are
     * right-aligned, bold and tinted in the same colours as the payable and GST total labels under
     * the table. Each column has its own instance, so the styling set for its column index stays
     * the same for every cell.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(JLabel.LEFT);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            // A null cell shows as empty text.
            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);

            if (column == 16) {
                setHorizontalAlignment(JLabel.RIGHT);
                setFont(new java.awt.Font("arial black", 1, 13));
                setBackground(new Color(204, 255, 204));
            } else if (column == 15) {
                setHorizontalAlignment(JLabel.RIGHT);

                setFont(new java.awt.Font("arial", 1, 13));
                setBackground(new Color(249, 222, 249));
            }
            return this;
        }
    }

    /**
     * Edits a cell with a button labelled with the cell's text; a click ends editing, and the
     * value handed back is that same label, so the cell text stays as it was.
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

                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            // lbl keeps the text so getCellEditorValue can return it when editing ends.
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no = column;
            return btn;
        }

        @Override
        public Object getCellEditorValue() {
            System.out.println("ok clicked");
            if (clicked) {
                System.out.println("ok clicked");
            }
            clicked = false;
            // A new String copy of the label is returned as the edited value.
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
