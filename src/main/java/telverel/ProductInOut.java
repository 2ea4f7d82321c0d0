/*
 * Swing internal frame for one production entry: items consumed are listed in the upper table and
 * items produced in the lower one, and both are stored under one entry number in Product_Creation,
 * with consumed rows marked OUT and produced rows IN. Typing in a filter field rebuilds the
 * matching item list from master_item. Picking an item fills its unit and a quantity of 1, and
 * Enter moves focus from field to field until an add button appends a row. The constructor either
 * shows the next entry number or, given a nonzero number, reloads that entry for update. The table
 * models dtm and dtm2 and the field EntryNoG are the state that loading, editing, saving and
 * clearing share.
 */
package telverel;

import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

/**
 * Frame that edits one entry; the upper half (jTable1, model dtm) holds consumed items and the
 * lower half (jTable2, model dtm2) holds produced items, each with its own filter field, item
 * list, quantity, unit and description inputs.
 */
public class ProductInOut extends javax.swing.JInternalFrame {

    /**
     * Model behind jTable1, holding the consumed rows that save() writes with direction OUT; each
     * row is item name, quantity, unit and description as strings.
     */
    DefaultTableModel dtm;
    /**
     * Model behind jTable2, holding the produced rows that save() writes with direction IN, with
     * the same four columns as dtm.
     */
    DefaultTableModel dtm2;
    /**
     * Entry number being edited, or 0 for a new entry; save() uses it to choose between
     * insert-only and delete-then-insert, and clearScreen() puts it back to 0.
     */
    int EntryNoG = 0;

    /**
     * Passing 0 opens an empty form for a new entry; any other value loads that entry's stored
     * rows through setOldData() and switches the save button to Update.
     */
    public ProductInOut(int entryno) {
        // Must run first, because every component used below, including the tables and combo
        // boxes, is created there.
        initComponents();
        EntryNoG = entryno;
        java.util.Date dt = new java.util.Date();
        String dd = "" + dt.getDate();                              //for setting the current date
        String mm = "" + ((dt.getMonth() + 1));
        String yy = "" + ((dt.getYear() + 1900));
        // Day and month are padded to two digits so the text fits the ##-##-#### mask of the date
        // field; for example day 5 and month 3 become "05" and "03".
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }
        // The date field therefore starts as dd-mm-yyyy, the same order that addInTable,
        // addInTable2 and save check with Utility.isValidDate.
        jFormattedTextField1.setText(dd + "-" + mm + "-" + yy);
        jFormattedTextField1.setCaretPosition(0);

        dtm = new DefaultTableModel();
        // The three renderers are shared by every column of both tables; only the left and right
        // ones are assigned, putting quantities on the right and text on the left.
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        // These header strings double as column identifiers: getColumn below looks them up by
        // exact text, so renaming a heading without changing the matching getColumn call throws
        // IllegalArgumentException.
        String heading1[] = {"Item Name", "Qty", "Unit", "Item Desciption"};
        dtm = new DefaultTableModel(heading1, 0);
        // Replaces the placeholder four-row model that initComponents installed, so the table
        // starts with no rows.
        jTable1.setModel(dtm);
        TableColumn column;
        column = jTable1.getColumn("Item Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(250);
        column = jTable1.getColumn("Unit");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);
        column = jTable1.getColumn("Item Desciption");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(350);
        column = jTable1.getColumn("Qty");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);

        // The lower table gets the same four columns and widths as the upper one, so rows from
        // either table share the index layout that save() reads.
        dtm2 = new DefaultTableModel();
        String heading2[] = {"Item Name", "Qty", "Unit", "Item Desciption"};
        dtm2 = new DefaultTableModel(heading2, 0);
        jTable2.setModel(dtm2);
        column = jTable2.getColumn("Item Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(250);
        column = jTable2.getColumn("Unit");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);
        column = jTable2.getColumn("Qty");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        column = jTable2.getColumn("Item Desciption");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(350);

        // Both item lists are filled with the empty filter, which matches every item name; adding
        // the first name selects it and so also triggers the item-changed handlers that fill the
        // unit lists.
        setItemByItemName();
        setItemByItemName2();

        // A new entry only shows the next number here; the number is fetched again in save(), so
        // the value actually stored comes from that later call.
        if (EntryNoG == 0) {
            entryNoLb.setText("" + getEntryNo());
        } else {
            entryNoLb.setText("" + EntryNoG);
            setOldData();
        }
    }

    /**
     * Builds a query from the words of the filter text and replaces the contents of ItemNameCb
     * with the matching item names in alphabetical order.
     */
    public void setItemByItemName()           //this function displays all the records according to the ItemNameTf
    {
        // Splitting on single spaces turns "red pen" into two words; empty text still yields one
        // empty word, and doubled spaces yield an extra empty word, each giving a like '%%' clause
        // that matches every name.
        String[] nmarr = ItemNameTf.getText().split(" ");
        String search = "select item_nm,mrp,mrp_per_unit,Barcode from master_item ";
        // The first word starts the where clause and each later word adds an and clause, so a name
        // must contain every word in any order; "red pen" gives where (item_nm like '%red%') and
        // (item_nm like '%pen%').
        for (int i = 0; i < nmarr.length; i++) {
            if (i == 0) {
                // Each single quote is doubled so a name such as O'Neil stays inside the SQL
                // string literal.
                search = search + " where (item_nm like '%" + nmarr[i].replace("'", "''") + "%')";
            } else {
                search = search + " and (item_nm like '%" + nmarr[i].replace("'", "''") + "%')";
            }
        }
        search = search + " order by item_nm";
        System.out.println("search=" + search);
        // Four columns are requested, but only column 0, the item name, is used below.
        String[][] ptnm = Utility.getInformationDD(search, 4);
        // Emptying and refilling the combo changes its selection, which runs
        // ItemNameCbItemStateChanged; when the result is empty the combo stays empty and
        // addInTable later reports that no item is selected.
        ItemNameCb.removeAllItems();
        if (ptnm.length > 0) {
            for (int i = 0; i < ptnm.length; i++) {
                ItemNameCb.addItem(ptnm[i][0]);
            }
        }
    }

    /**
     * Same filtering as setItemByItemName, but it reads ItemNameTf1 and fills ItemNameCb1 for the
     * produced-items section.
     */
    public void setItemByItemName2()           //this function displays all the records according to the ItemNameTf1
    {
        String[] nmarr = ItemNameTf1.getText().split(" ");
        String search = "select item_nm,mrp,mrp_per_unit,Barcode from master_item ";
        for (int i = 0; i < nmarr.length; i++) {
            if (i == 0) {
                search = search + " where (item_nm like '%" + nmarr[i].replace("'", "''") + "%')";
            } else {
                search = search + " and (item_nm like '%" + nmarr[i].replace("'", "''") + "%')";
            }
        }
        search = search + " order by item_nm";
        System.out.println("search=" + search);
        String[][] ptnm = Utility.getInformationDD(search, 4);
        ItemNameCb1.removeAllItems();
        if (ptnm.length > 0) {
            for (int i = 0; i < ptnm.length; i++) {
                ItemNameCb1.addItem(ptnm[i][0]);
            }
        }
    }

    /**
     * Returns whatever Utility.getNextCode gives for the highest stored entry_no; the constructor,
     * save() and clearScreen() all use it for the number of a new entry.
     */
    public int getEntryNo() {
        int no = Utility.getNextCode("select max(entry_no) from Product_Creation");
        return no;
    }

    /**
     * Reloads entry EntryNoG into both tables; each stored row goes to the upper table when its
     * direction column is OUT (ignoring case) and to the lower table otherwise.
     */
    public void setOldData() {
        dtm.setRowCount(0);
        dtm2.setRowCount(0);
        // The eleven columns read here follow the eleven values that save() inserts: entry number,
        // date, item, quantity, unit, description, direction and four trailing values that are not
        // read back.
        String[][] arr = Utility.getInformationDD("select * from Product_Creation where entry_no=" + EntryNoG, 11);
        if (arr.length > 0) {
            // The stored date is cut at the first space and then split on dashes into three parts,
            // which the next line shows in reverse order so that the field gets day, month and
            // year for its mask.
            String dt[] = arr[0][1].split(" ");
            dt = dt[0].split("-");
            jFormattedTextField1.setText(dt[2] + "-" + dt[1] + "-" + dt[0]);
            // Relabelling the button shows the user that saving will replace this entry, which
            // save() does because EntryNoG is nonzero.
            jButton3.setText("Update");
            jButton3.setMnemonic('u');

            String[] data = new String[4];

            // One array is reused for every row; reusing it relies on addRow copying the values
            // into the model, which DefaultTableModel does through its Vector conversion.
            for (int i = 0; i < arr.length; i++) {
                data[0] = "";
                data[1] = "";
                data[2] = "";
                data[3] = "";

                data[0] = arr[i][2];                            //for item name 
                data[1] = arr[i][3];                     //qty
                data[2] = arr[i][4];                             //unit
                data[3] = arr[i][5];

                // Looks up how many decimal places the row's unit uses in master_sub_unit; a unit
                // with no row there or a non-numeric value makes parseInt throw and stops the load
                // at this row.
                int decimalplaces = Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='" + String.valueOf(data[2]).replace("'", "''") + "'"));

                // Rounding is half-down: with 2 places, "2.125" shows as
                // "2.12" and "2.126" as "2.13". With 3 places, "2" is padded to "2.000".
                data[1] = "" + new java.math.BigDecimal(data[1]).setScale(decimalplaces, java.math.BigDecimal.ROUND_HALF_DOWN);

                // Any direction other than OUT, including IN, places the row in the produced-items
                // table.
                if (arr[i][6].equalsIgnoreCase("out")) {
                    dtm.addRow(data);
                } else {
                    dtm2.addRow(data);
                }
            }
        }
    }

    /**
     * Builds every component, places it at fixed pixel bounds on a null layout, and wires each
     * event to one of the handler methods below.
     */
    private void initComponents()
    {
        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jPopupMenu2 = new javax.swing.JPopupMenu();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenuItem4 = new javax.swing.JMenuItem();
        ItemNameTf = new javax.swing.JTextField();
        ItemNameCb = new javax.swing.JComboBox();
        entryNoLb = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        QtyTf = new javax.swing.JTextField();
        UnitCb = new javax.swing.JComboBox();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        ItemNameTf1 = new javax.swing.JTextField();
        ItemNameCb1 = new javax.swing.JComboBox();
        jLabel15 = new javax.swing.JLabel();
        QtyTf1 = new javax.swing.JTextField();
        UnitCb1 = new javax.swing.JComboBox();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jLabel17 = new javax.swing.JLabel();
        anyDescriptionTf = new javax.swing.JTextField();
        jLabel18 = new javax.swing.JLabel();
        anyDescriptionTf1 = new javax.swing.JTextField();

        // The two popup menus offer Edit and Delete for the upper and lower tables; they are not
        // attached to the tables and are opened from the mouse handlers jTable1MousePressed and
        // jTable2MousePressed.
        jMenuItem1.setText("Edit");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        }
        );

        jPopupMenu1.add(jMenuItem1);

        jMenuItem2.setText("Delete");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        }
        );

        jPopupMenu1.add(jMenuItem2);

        jMenuItem3.setText("Edit");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        }
        );

        jPopupMenu2.add(jMenuItem3);

        jMenuItem4.setText("Delete");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        }
        );

        jPopupMenu2.add(jMenuItem4);

        setClosable(true);
        setIconifiable(true);
        setTitle("Product In 'N' Out");
        // With a null layout every component needs the explicit setBounds call that follows it, or
        // it would have zero size and not be seen.
        getContentPane().setLayout(null);

        ItemNameTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        ItemNameTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ItemNameTfFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                ItemNameTfFocusLost(evt);
            }
        }
        );

        ItemNameTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ItemNameTfKeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                ItemNameTfKeyReleased(evt);
            }
        }
        );

        getContentPane().add(ItemNameTf);
        ItemNameTf.setBounds(60, 80, 90, 25);

        // The sample items here are placeholders that setItemByItemName replaces during
        // construction.
        ItemNameCb.setModel(new javax.swing.DefaultComboBoxModel(new String[]    {"Item 1", "Item 2", "Item 3", "Item 4"}));
        ItemNameCb.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ItemNameCbItemStateChanged(evt);
            }
        }
        );

        ItemNameCb.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ItemNameCbActionPerformed(evt);
            }
        }
        );

        ItemNameCb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ItemNameCbFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                ItemNameCbFocusLost(evt);
            }
        }
        );

        ItemNameCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ItemNameCbKeyPressed(evt);
            }
        }
        );

        getContentPane().add(ItemNameCb);
        ItemNameCb.setBounds(150, 80, 230, 25);

        entryNoLb.setBackground(new java.awt.Color(255, 255, 153));
        entryNoLb.setFont(new java.awt.Font("Arial", 1, 14));
        entryNoLb.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        entryNoLb.setText("1");
        entryNoLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        entryNoLb.setOpaque(true);
        getContentPane().add(entryNoLb);
        entryNoLb.setBounds(830, 10, 80, 25);

        jLabel14.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel14.setText("Desc.");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(600, 80, 40, 20);

        QtyTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        QtyTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                QtyTfFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                QtyTfFocusLost(evt);
            }
        }
        );

        QtyTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                QtyTfKeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                QtyTfKeyReleased(evt);
            }
        }
        );

        getContentPane().add(QtyTf);
        QtyTf.setBounds(450, 80, 50, 25);

        UnitCb.setModel(new javax.swing.DefaultComboBoxModel(new String[]    {"Item 1", "Item 2", "Item 3", "Item 4"}));
        UnitCb.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                UnitCbItemStateChanged(evt);
            }
        }
        );

        UnitCb.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UnitCbActionPerformed(evt);
            }
        }
        );

        UnitCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                UnitCbKeyPressed(evt);
            }
        }
        );

        getContentPane().add(UnitCb);
        UnitCb.setBounds(500, 80, 70, 25);

        // This sample model with Title headings is replaced by the constructor's four-column
        // model.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(new Object[][]    {
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null}
        },
        new String[]    {
            "Title 1", "Title 2", "Title 3", "Title 4"
        }
        ));
        // Automatic resizing is off so the preferred widths set in the constructor are kept and
        // the table scrolls sideways when needed.
        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable1.setRowHeight(22);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        }
        );

        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 120, 900, 210);

        jButton1.setFont(new java.awt.Font("Arial", 0, 11));
        jButton1.setText("Consume");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        }
        );

        jButton1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton1FocusLost(evt);
            }
        }
        );

        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        }
        );

        getContentPane().add(jButton1);
        jButton1.setBounds(840, 75, 80, 30);

        // The date field is rebuilt below with a mask, replacing the plain instance created
        // earlier in this method; listeners and bounds are only attached to the masked one.
        MaskFormatter mask1 = null;

        try {

            // Each # accepts one digit and the dashes are fixed, so the field always holds two
            // digits, two digits and four digits, with '_' shown in unfilled places.
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }

        jFormattedTextField1 = new JFormattedTextField(mask1);
        jFormattedTextField1.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        jFormattedTextField1.setFont(new java.awt.Font("Tahoma", 0, 12));
        jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        }
        );

        jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }
        }
        );

        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(110, 10, 110, 25);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel9.setForeground(new java.awt.Color(255, 51, 51));
        jLabel9.setText("Consume Item Details");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(20, 49, 160, 20);

        jLabel12.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel12.setText("Entry Date");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(20, 10, 90, 20);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel13.setText("Entry No.");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(760, 10, 70, 25);

        jLabel10.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel10.setText("Item");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(20, 80, 40, 20);

        ItemNameTf1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        ItemNameTf1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ItemNameTf1ActionPerformed(evt);
            }
        }
        );

        ItemNameTf1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ItemNameTf1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                ItemNameTf1FocusLost(evt);
            }
        }
        );

        ItemNameTf1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ItemNameTf1KeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                ItemNameTf1KeyReleased(evt);
            }
        }
        );

        getContentPane().add(ItemNameTf1);
        ItemNameTf1.setBounds(60, 370, 90, 25);

        ItemNameCb1.setModel(new javax.swing.DefaultComboBoxModel(new String[]    {"Item 1", "Item 2", "Item 3", "Item 4"}));
        ItemNameCb1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ItemNameCb1ItemStateChanged(evt);
            }
        }
        );

        ItemNameCb1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ItemNameCb1ActionPerformed(evt);
            }
        }
        );

        ItemNameCb1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ItemNameCb1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                ItemNameCb1FocusLost(evt);
            }
        }
        );

        ItemNameCb1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ItemNameCb1KeyPressed(evt);
            }
        }
        );

        getContentPane().add(ItemNameCb1);
        ItemNameCb1.setBounds(150, 370, 230, 25);

        jLabel15.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel15.setText("Qty.");
        getContentPane().add(jLabel15);
        jLabel15.setBounds(410, 370, 40, 20);

        QtyTf1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        QtyTf1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                QtyTf1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                QtyTf1FocusLost(evt);
            }
        }
        );

        QtyTf1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                QtyTf1KeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                QtyTf1KeyReleased(evt);
            }
        }
        );

        getContentPane().add(QtyTf1);
        QtyTf1.setBounds(450, 370, 50, 25);

        UnitCb1.setModel(new javax.swing.DefaultComboBoxModel(new String[]    {"Item 1", "Item 2", "Item 3", "Item 4"}));
        UnitCb1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                UnitCb1ItemStateChanged(evt);
            }
        }
        );

        UnitCb1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UnitCb1ActionPerformed(evt);
            }
        }
        );

        UnitCb1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                UnitCb1KeyPressed(evt);
            }
        }
        );

        getContentPane().add(UnitCb1);
        UnitCb1.setBounds(500, 370, 70, 25);

        jTable2.setModel(new javax.swing.table.DefaultTableModel(new Object[][]    {
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null}
        },
        new String[]    {
            "Title 1", "Title 2", "Title 3", "Title 4"
        }
        ));
        jTable2.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable2.setRowHeight(22);
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable2MousePressed(evt);
            }
        }
        );

        jScrollPane2.setViewportView(jTable2);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(20, 410, 900, 150);

        jButton2.setFont(new java.awt.Font("Arial", 0, 11));
        jButton2.setText("Product");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        }
        );

        jButton2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton2FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton2FocusLost(evt);
            }
        }
        );

        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        }
        );

        getContentPane().add(jButton2);
        jButton2.setBounds(840, 365, 80, 30);

        jLabel11.setBackground(new java.awt.Color(153, 204, 0));
        jLabel11.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel11.setForeground(new java.awt.Color(52, 167, 40));
        jLabel11.setText("Product Item Details");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(20, 339, 150, 20);

        jLabel16.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel16.setText("Item");
        getContentPane().add(jLabel16);
        jLabel16.setBounds(20, 370, 40, 20);

        // The s mnemonic belongs to the Save label; setOldData switches it to u together with the
        // Update label, and clearScreen switches both back.
        jButton3.setMnemonic('s');
        jButton3.setText("Save");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        }
        );

        getContentPane().add(jButton3);
        jButton3.setBounds(280, 570, 110, 30);

        jButton4.setMnemonic('c');
        jButton4.setText("Close");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        }
        );

        getContentPane().add(jButton4);
        jButton4.setBounds(520, 570, 110, 30);

        getContentPane().add(jSeparator1);
        jSeparator1.setBounds(20, 45, 900, 10);

        jPanel1.setBackground(new java.awt.Color(52, 167, 40));
        getContentPane().add(jPanel1);
        jPanel1.setBounds(170, 345, 750, 10);

        jPanel2.setBackground(new java.awt.Color(255, 51, 51));
        getContentPane().add(jPanel2);
        jPanel2.setBounds(180, 55, 740, 10);

        jButton5.setText("Clear");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        }
        );

        getContentPane().add(jButton5);
        jButton5.setBounds(400, 570, 110, 30);

        jLabel17.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel17.setText("Qty.");
        getContentPane().add(jLabel17);
        jLabel17.setBounds(410, 80, 40, 20);

        anyDescriptionTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                anyDescriptionTfFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                anyDescriptionTfFocusLost(evt);
            }
        }
        );

        anyDescriptionTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                anyDescriptionTfKeyPressed(evt);
            }
        }
        );

        getContentPane().add(anyDescriptionTf);
        anyDescriptionTf.setBounds(650, 80, 170, 25);

        jLabel18.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel18.setText("Desc.");
        getContentPane().add(jLabel18);
        jLabel18.setBounds(600, 370, 40, 20);

        anyDescriptionTf1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                anyDescriptionTf1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                anyDescriptionTf1FocusLost(evt);
            }
        }
        );

        anyDescriptionTf1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                anyDescriptionTf1KeyPressed(evt);
            }
        }
        );

        getContentPane().add(anyDescriptionTf1);
        anyDescriptionTf1.setBounds(650, 370, 170, 25);

        pack();
    }

    /**
     * Every input in the consumed-items section gets a 2-pixel red border while focused and a
     * 1-pixel grey border after, so the user can see where Enter will move next.
     */
    private void ItemNameTfFocusGained(java.awt.event.FocusEvent evt) {
        ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void ItemNameTfFocusLost(java.awt.event.FocusEvent evt) {
        ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    /**
     * Enter moves focus along the chain date, filter text, item list, quantity, description and
     * Consume button, whose own Enter handler adds the row.
     */
    private void ItemNameTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            ItemNameCb.requestFocus();
        }

    }

    /**
     * Refilters on every key release, so the item list always matches the current filter text.
     */
    private void ItemNameTfKeyReleased(java.awt.event.KeyEvent evt) {
        setItemByItemName();
    }

    /**
     * Whenever the chosen item changes, the unit list is reset to that item's single unit and the
     * quantity to 1; any exception, such as a null selection while the list is emptied, is only
     * printed.
     */
    private void ItemNameCbItemStateChanged(java.awt.event.ItemEvent evt) {
        try {
            UnitCb.removeAllItems();
            // Nine columns are requested, but only column 2, mrp_per_unit, is used, as the item's
            // unit.
            String search = "select item_nm,mrp,mrp_per_unit,Barcode,cat_nm,discount,discount_type,hsn_code,gst_pc from master_item where item_nm='" + ItemNameCb.getSelectedItem().toString().replace("'", "''") + "'";
            String[][] ptnm = Utility.getInformationDD(search, 9);
            System.out.println("ptnm query=" + search);
            System.out.println("ptnm length=" + ptnm.length);
            // An item name not found in master_item leaves the unit list empty, which addInTable
            // then rejects as no item selected.
            if (ptnm.length > 0) {
                UnitCb.addItem(ptnm[0][2]);
                QtyTf.setText("1");
            }
        } catch (Exception ex) {
            System.out.println("error in itemstatechanged function1..." + ex);
        }
    }

    private void ItemNameCbActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void ItemNameCbFocusGained(java.awt.event.FocusEvent evt) {
        ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void ItemNameCbFocusLost(java.awt.event.FocusEvent evt) {
        ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void ItemNameCbKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            QtyTf.requestFocus();
        }
    }

    /**
     * Selecting all text on focus lets a new number overwrite the default quantity of 1 instead of
     * being appended to it.
     */
    private void QtyTfFocusGained(java.awt.event.FocusEvent evt) {
        QtyTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        QtyTf.selectAll();
    }

    private void QtyTfFocusLost(java.awt.event.FocusEvent evt) {
        QtyTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void QtyTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            anyDescriptionTf.requestFocus();
        }
    }

    /**
     * Runs after every key release, so at most one trailing character is removed each time; typing
     * "12a" leaves "12".
     */
    private void QtyTfKeyReleased(java.awt.event.KeyEvent evt) {
        if (!Utility.isDouble(QtyTf.getText())) {
            try {
                // If the check fails on an empty field, substring(0, -1) throws
                // StringIndexOutOfBoundsException, which is caught and only printed.
                QtyTf.setText(QtyTf.getText().substring(0, QtyTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
    }

    private void UnitCbItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void UnitCbActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void UnitCbKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

        }
    }

    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    /**
     * Enter in the date field starts the consumed-items chain at the filter text field.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            ItemNameTf.requestFocus();
        }
    }

    /**
     * Adds the current consumed-item inputs as a row; the same call runs when Enter is pressed on
     * this button.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        addInTable();
    }

    private void ItemNameTf1FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void ItemNameTf1FocusLost(java.awt.event.FocusEvent evt) {
    }

    private void ItemNameTf1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            ItemNameCb1.requestFocus();
        }
    }

    /**
     * Refilters the produced-items list on every key release, as ItemNameTfKeyReleased does for
     * the consumed-items list.
     */
    private void ItemNameTf1KeyReleased(java.awt.event.KeyEvent evt) {
        setItemByItemName2();
    }

    /**
     * Same as ItemNameCbItemStateChanged for the produced-items section: the unit list gets the
     * item's mrp_per_unit value and the quantity is set to 1.
     */
    private void ItemNameCb1ItemStateChanged(java.awt.event.ItemEvent evt) {
        try {
            UnitCb1.removeAllItems();
            String search = "select item_nm,mrp,mrp_per_unit,Barcode,cat_nm,discount,discount_type,hsn_code,gst_pc from master_item where item_nm='" + ItemNameCb1.getSelectedItem().toString().replace("'", "''") + "'";
            String[][] ptnm = Utility.getInformationDD(search, 9);
            if (ptnm.length > 0) {
                UnitCb1.addItem(ptnm[0][2]);
                QtyTf1.setText("1");
            }
        } catch (Exception ex) {
            System.out.println("error in itemstatechanged function2..." + ex);
        }
    }

    private void ItemNameCb1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void ItemNameCb1FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void ItemNameCb1FocusLost(java.awt.event.FocusEvent evt) {
    }

    private void ItemNameCb1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            QtyTf1.requestFocus();
        }
    }

    /**
     * The produced-items quantity has no key-release check like QtyTf, so any text reaches
     * addInTable2, where the blank and number checks reject it.
     */
    private void QtyTf1FocusGained(java.awt.event.FocusEvent evt) {
        QtyTf1.selectAll();
    }

    private void QtyTf1FocusLost(java.awt.event.FocusEvent evt) {
    }

    private void QtyTf1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            anyDescriptionTf1.requestFocus();
        }
    }

    private void QtyTf1KeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void UnitCb1ItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void UnitCb1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void UnitCb1KeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        addInTable2();
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        save();
    }

    /**
     * A button normally reacts to Space, so this handler makes Enter add the row too and completes
     * the keyboard chain.
     */
    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addInTable();
        }
    }

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addInTable2();
        }
    }

    private void ItemNameTf1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Clearing resets entry state and empties both tables but leaves the date and input fields as
     * they are.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        clearScreen();
    }

    /**
     * Closing discards unsaved rows; nothing is written unless save() runs.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * From the description field Enter moves to the Consume button, where a second Enter adds the
     * row.
     */
    private void anyDescriptionTfKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1.requestFocus();
        }
    }

    private void anyDescriptionTf1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton2.requestFocus();
        }
    }

    /**
     * Edit moves the selected consumed row back into the inputs and removes it from the table, so
     * it can be changed and added again at the end of the table.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        int r = jTable1.getSelectedRow();
        if (r >= 0) {
            int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (res == JOptionPane.YES_OPTION) {
                // The item is selected before the quantity is filled because selecting it runs
                // ItemNameCbItemStateChanged, which resets the quantity to 1; in the other order
                // the row's quantity would be lost.
                ItemNameCb.setSelectedItem(jTable1.getValueAt(r, 0).toString());
                QtyTf.setText(jTable1.getValueAt(r, 1).toString());
                // The unit is chosen after the item change has refilled UnitCb; a non-editable
                // combo ignores a value that is not in its list, and the same applies to the item
                // name when the current filter hides it.
                UnitCb.setSelectedItem(jTable1.getValueAt(r, 2).toString());
                anyDescriptionTf.setText(jTable1.getValueAt(r, 3).toString());
                // The row leaves only the table model; the database is not touched until save()
                // rewrites the entry.
                dtm.removeRow(r);
            }

        }

    }

    /**
     * Delete removes the selected consumed row from the model after confirmation; like Edit, it
     * changes stored data only on the next save.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
        int r = jTable1.getSelectedRow();
        if (r >= 0) {
            int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (res == JOptionPane.YES_OPTION) {
                dtm.removeRow(r);
            }

        }

    }

    /**
     * Delete for the produced-items table, acting on dtm2 exactly as jMenuItem2ActionPerformed
     * acts on dtm.
     */
    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {
        int r = jTable2.getSelectedRow();
        if (r >= 0) {
            int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (res == JOptionPane.YES_OPTION) {
                dtm2.removeRow(r);
            }

        }
    }

    /**
     * Edit for the produced-items table; the item is again selected before the quantity is set, so
     * the item-changed handler's default of 1 does not overwrite the row's quantity.
     */
    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {
        int r = jTable2.getSelectedRow();
        if (r >= 0) {
            int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (res == JOptionPane.YES_OPTION) {
                ItemNameCb1.setSelectedItem(jTable2.getValueAt(r, 0).toString());
                QtyTf1.setText(jTable2.getValueAt(r, 1).toString());
                UnitCb1.setSelectedItem(jTable2.getValueAt(r, 2).toString());
                anyDescriptionTf1.setText(jTable2.getValueAt(r, 3).toString());
                dtm2.removeRow(r);
            }

        }
    }

    /**
     * Opens the Edit/Delete popup for the consumed-items table at the pointer.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {
        // A modifier mask equal to 4 (InputEvent.BUTTON3_MASK) means the right button pressed with
        // no other modifier key held; any other press leaves normal selection behaviour alone.
        if (evt.getModifiers() == 4) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            // Right-clicking a row that is not selected selects it alone, so Edit and Delete act
            // on the row under the pointer; a click below the last row gives -1 and keeps the
            // current selection.
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }

    /**
     * Same right-click handling for the produced-items table and its popup menu.
     */
    private void jTable2MousePressed(java.awt.event.MouseEvent evt) {
        if (evt.getModifiers() == 4) {
            int clicked = jTable2.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable2.isRowSelected(clicked)) jTable2.setRowSelectionInterval(clicked, clicked);
            jPopupMenu2.show(jTable2, evt.getX(), evt.getY());
        }
    }

    /**
     * The description fields use the same red-on-focus, grey-after border as the other inputs.
     */
    private void anyDescriptionTfFocusGained(java.awt.event.FocusEvent evt) {
        anyDescriptionTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void anyDescriptionTfFocusLost(java.awt.event.FocusEvent evt) {
        anyDescriptionTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    /**
     * The add buttons get the focus border too, because the Enter chain ends on them.
     */
    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void anyDescriptionTf1FocusGained(java.awt.event.FocusEvent evt) {
        anyDescriptionTf1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void anyDescriptionTf1FocusLost(java.awt.event.FocusEvent evt) {
        anyDescriptionTf1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    // Variables declaration
    private javax.swing.JTextField ItemNameTf;
    private javax.swing.JTextField ItemNameTf1;
    private javax.swing.JComboBox ItemNameCb;
    private javax.swing.JComboBox ItemNameCb1;
    private javax.swing.JTextField QtyTf;
    private javax.swing.JTextField QtyTf1;
    private javax.swing.JComboBox UnitCb;
    private javax.swing.JComboBox UnitCb1;
    /**
     * Shows the entry number; it is display only, since save() takes the number from getEntryNo()
     * or EntryNoG, not from this label.
     */
    private javax.swing.JLabel entryNoLb;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    /**
     * Date entry field with the ##-##-#### mask, read as dd-mm-yyyy by the validity checks and by
     * save().
     */
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JMenuItem jMenuItem4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JPopupMenu jPopupMenu2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Consumed-items table; its rows are written with direction OUT.
     */
    private javax.swing.JTable jTable1;
    /**
     * Produced-items table; its rows are written with direction IN.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField anyDescriptionTf;
    private javax.swing.JTextField anyDescriptionTf1;
    // End of variables declaration

    public boolean addInTable() {
        // Checks run in this order: item and unit chosen, date valid, quantity not blank, quantity
        // numeric; the first failure shows a message, moves focus to the field at fault and
        // returns false without adding a row.
        if (ItemNameCb.getSelectedItem() == null || UnitCb.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(this, "Error! Select an item.", "Error", JOptionPane.ERROR_MESSAGE);
            ItemNameTf.requestFocus();
            return false;
        }
        String itemnm = ItemNameCb.getSelectedItem().toString();
        String qty = QtyTf.getText().trim();
        String unit = UnitCb.getSelectedItem().toString();
        String description = "" + anyDescriptionTf.getText().trim();
        // The date is checked here as well as in save(), so a bad date is caught before rows pile
        // up.
        if (!Utility.isValidDate(jFormattedTextField1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid entry date.", "Error", JOptionPane.ERROR_MESSAGE);
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }

        if (Utility.isBlank(qty)) {
            JOptionPane.showMessageDialog(this, "Error! Enter quantity.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf.requestFocus();
            return false;
        }
        // The quantity is stored as typed, with no rounding; rounding to the unit's decimal places
        // happens only when setOldData reloads a saved entry.
        if (!Utility.isDouble(qty)) {
            JOptionPane.showMessageDialog(this, "Error! Invalid amount.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf.requestFocus();
            return false;
        }

        // Row values go in the column order item, quantity, unit, description that save() and the
        // Edit handler read by index.
        String[] arr = new String[4];
        arr[0] = itemnm;
        arr[1] = qty;
        arr[2] = unit;
        arr[3] = description;
        dtm.addRow(arr);
        // Focus returns to the filter field so the next item can be typed straight away, and the
        // quantity default is put back to 1.
        ItemNameTf.requestFocus();
        QtyTf.setText("1");
        // Clearing the filter text raises no key event, so the item list keeps its last filter
        // until the next key is typed.
        ItemNameTf.setText("");
        anyDescriptionTf.setText("");
        return true;
    }

    /**
     * Same checks and row building as addInTable, but for the produced-items inputs and dtm2; it
     * returns false on the first failed check and true once the row is added.
     */
    public boolean addInTable2() {
        if (ItemNameCb1.getSelectedItem() == null || UnitCb1.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(this, "Error! Select an item.", "Error", JOptionPane.ERROR_MESSAGE);
            ItemNameTf1.requestFocus();
            return false;
        }
        String itemnm = ItemNameCb1.getSelectedItem().toString();
        String qty = QtyTf1.getText().trim();
        String unit = UnitCb1.getSelectedItem().toString();
        String description = "" + anyDescriptionTf1.getText().trim();
        if (!Utility.isValidDate(jFormattedTextField1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid entry date.", "Error", JOptionPane.ERROR_MESSAGE);
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }

        if (Utility.isBlank(qty)) {
            JOptionPane.showMessageDialog(this, "Error! Enter quantity.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf1.requestFocus();
            return false;
        }
        if (!Utility.isDouble(qty)) {
            JOptionPane.showMessageDialog(this, "Error! Invalid amount.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf1.requestFocus();
            return false;
        }

        String[] arr = new String[4];
        arr[0] = itemnm;
        arr[1] = qty;
        arr[2] = unit;
        arr[3] = description;
        dtm2.addRow(arr);
        ItemNameTf1.requestFocus();
        QtyTf1.setText("1");
        ItemNameTf1.setText("");
        anyDescriptionTf1.setText("");
        return true;
    }

    /**
     * Writes the whole entry: it checks the date, picks the entry number, removes the stored rows
     * when updating, then inserts one row per table row, consumed rows first and produced rows
     * after; returns false only for an invalid date.
     */
    public boolean save() {
        if (!Utility.isValidDate(jFormattedTextField1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid entry date.", "Error", JOptionPane.ERROR_MESSAGE);
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }

        // A new entry takes this fresh number and shows it in the label; an update replaces it
        // with EntryNoG below.
        int entryno = getEntryNo();
        // For an update the old rows are deleted before any insert, so the stored entry becomes
        // exactly the rows now in the two tables; with both tables empty no rows are inserted.
        if (EntryNoG == 0) {
            entryNoLb.setText("" + entryno);
        } else {
            // keep the number of the entry being updated
            entryno = EntryNoG;
            //delete old transaction            
            Utility.saveInformation("delete * from  Product_creation where entry_no=" + EntryNoG);
        }

        // The field text is in dd-mm-yyyy order; Utility.getFormattedDate receives it with the
        // dash separator and the MM/dd/yyyy pattern used in the insert statements.
        String dt = jFormattedTextField1.getText();

        dt = Utility.getFormattedDate(dt, "-", "MM/dd/yyyy");
        // Each consumed row is inserted with the same entry number and date, its text values with
        // single quotes doubled and its quantity unquoted as a number, followed by OUT and the
        // trailing values '', '', 0 and 0.
        for (int i = 0; i < dtm.getRowCount(); i++) {
            Utility.saveInformation("insert into Product_creation values(" + entryno + ",'" + dt + "','" + String.valueOf(jTable1.getValueAt(i, 0)).replace("'", "''") + "'," + jTable1.getValueAt(i, 1) + ",'" + String.valueOf(jTable1.getValueAt(i, 2)).replace("'", "''") + "','" + String.valueOf(jTable1.getValueAt(i, 3)).replace("'", "''") + "','OUT','','',0,0)");
        }

        // Produced rows are inserted the same way but marked IN, which is how setOldData later
        // sends them back to the lower table.
        for (int i = 0; i < dtm2.getRowCount(); i++) {
            Utility.saveInformation("insert into Product_creation values(" + entryno + ",'" + dt + "','" + String.valueOf(jTable2.getValueAt(i, 0)).replace("'", "''") + "'," + jTable2.getValueAt(i, 1) + ",'" + String.valueOf(jTable2.getValueAt(i, 2)).replace("'", "''") + "','" + String.valueOf(jTable2.getValueAt(i, 3)).replace("'", "''") + "','IN','','',0,0)");
        }

        // The message appears after all inserts have been issued through Utility.saveInformation.
        JOptionPane.showMessageDialog(this, "Saved successfully.", "Information", JOptionPane.INFORMATION_MESSAGE);
        // After an update the frame closes; clearScreen still runs afterwards and resets the
        // disposed frame's state.
        if (EntryNoG != 0) {
            dispose();
        }

        // After a new entry the form is reset with the next number, ready for another entry.
        clearScreen();
        return true;
    }

    /**
     * Puts the frame back in new-entry state: EntryNoG is 0, the label shows the next number, the
     * button reads Save with mnemonic s, and both tables are empty.
     */
    public void clearScreen() {
        // Resetting EntryNoG first makes the next save() insert a new entry instead of replacing
        // the one that was loaded.
        EntryNoG = 0;
        entryNoLb.setText("" + getEntryNo());
        jButton3.setText("Save");
        jButton3.setMnemonic('s');
        dtm.setRowCount(0);
        dtm2.setRowCount(0);

    }

}
