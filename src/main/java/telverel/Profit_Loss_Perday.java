package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

public class Profit_Loss_Perday extends javax.swing.JInternalFrame {

    DefaultTableModel dtm;

    public Profit_Loss_Perday() {
        initComponents();
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        // Header order is the row layout profitLoss fills: 3 sale quantity, 4 unit, 5 sale amount,
        // 6 purchase cost, 7 profit and 8 comments.
        String[] heading = {"Item Name", "Purchase Qty.", "unit", "Sale Qty.", "", "Sale Amt", "Purchase Amt. Against Sale", "Profit / Loss", "Comments"};
        dtm = new DefaultTableModel(heading, 0) {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;//This causes all cells to be not editable
            }
        };
        jTable1.setModel(dtm);

        TableColumn column;
        // getColumn looks columns up by header text and throws IllegalArgumentException if a
        // heading in the array is renamed. The blank column at index 4 holds the sale unit and
        // keeps the default renderer.
        column = jTable1.getColumn("Item Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(240);
        column = jTable1.getColumn("Purchase Qty.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        // Minimum and maximum width 0 hide Purchase Qty. and unit on screen while keeping them in
        // the model.
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable1.getColumn("unit");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(60);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable1.getColumn("Sale Qty.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("Sale Amt");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(120);
        column = jTable1.getColumn("Purchase Amt. Against Sale");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(220);
        column = jTable1.getColumn("Profit / Loss");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(120);
        column = jTable1.getColumn("Comments");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(200);
        // These three columns get ButtonRenderer, which replaces the CRRight renderers set for
        // them above.
        jTable1.getColumnModel().getColumn(5).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(6).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());

        // Date.getMonth counts from zero and getYear counts from 1900. Day and month are
        // zero-padded to fill the ##-##-#### mask, so day 7 becomes "07".
        Date dt = new Date();
        String dd = "" + dt.getDate();
        String mm = "" + (dt.getMonth() + 1);
        String yy = "" + (dt.getYear() + 1900);
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }
        jFormattedTextField1.setText(dd + "-" + mm + "-" + yy);
        jFormattedTextField2.setText(dd + "-" + mm + "-" + yy);
        Item();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();
        jFormattedTextField2 = new javax.swing.JFormattedTextField();
        jLabel6 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(204, 255, 204));
        setClosable(true);
        setIconifiable(true);
        setTitle("Profit N Loss : Day-wise");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With a null layout every component is placed only by its setBounds call, so a control
        // added without one has no size and does not show.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 18));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("-");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(550, 20, 20, 25);

        jComboBox1.setFont(new java.awt.Font("Arial", 1, 12));
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"All"}));
        jComboBox1.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox1FocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jComboBox1FocusLost(evt);
            }
        });
        jComboBox1.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox1KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(90, 20, 240, 25);

        jButton1.setFont(new java.awt.Font("Arial", 1, 12));
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/show.gif"))); // NOI18N
        jButton1.setMnemonic('s');
        jButton1.setText("Show");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed1(evt);
            }
        });
        jButton1.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton1FocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton1FocusLost(evt);
            }
        });
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(780, 20, 140, 25);

        jTable1.setFont(new java.awt.Font("Arial", 1, 12));
        // This placeholder model is replaced by dtm in the constructor.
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
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 60, 1050, 410);

        jLabel2.setBackground(new java.awt.Color(142, 232, 128));
        jLabel2.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel2.setOpaque(true);
        getContentPane().add(jLabel2);
        jLabel2.setBounds(780, 480, 105, 25);

        jLabel3.setBackground(new java.awt.Color(204, 204, 255));
        jLabel3.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel3.setOpaque(true);
        getContentPane().add(jLabel3);
        jLabel3.setBounds(440, 480, 105, 25);

        jLabel4.setBackground(new java.awt.Color(255, 204, 102));
        jLabel4.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(560, 480, 210, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12));
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton2.setMnemonic('c');
        jButton2.setText("Close");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton2FocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton2FocusLost(evt);
            }
        });
        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(930, 20, 140, 25);

        jLabel5.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel5.setText("Item Name");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(20, 20, 70, 25);

        MaskFormatter mask1 = null;
        try {
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // Replaces the field created at the top of this method so the field carries the date mask.
        jFormattedTextField1 = new JFormattedTextField(mask1);
        jFormattedTextField1.setHorizontalAlignment(JFormattedTextField.CENTER);
        jFormattedTextField1.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jFormattedTextField1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent arg0) {
                jFormattedTextField1FocusGained(arg0);
            }

            public void focusLost(FocusEvent arg0) {
                jFormattedTextField1FocusLost(arg0);
            }
        });
        jFormattedTextField1.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(430, 20, 120, 25);

        MaskFormatter mask2 = null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        jFormattedTextField2 = new JFormattedTextField(mask2);
        jFormattedTextField2.setHorizontalAlignment(JFormattedTextField.CENTER);
        jFormattedTextField2.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jFormattedTextField2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent arg0) {
                jFormattedTextField2FocusGained(arg0);
            }

            public void focusLost(FocusEvent arg0) {
                jFormattedTextField2FocusLost(arg0);
            }
        });
        jFormattedTextField2.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent evt) {
                jFormattedTextField2KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField2);
        jFormattedTextField2.setBounds(570, 20, 120, 25);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel6.setText("Date Range");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(360, 20, 70, 25);

        pack();
    }

    // </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
//GEN-FIRST:event_jButton1ActionPerformed
}
//GEN-LAST:event_jButton1ActionPerformed

    private void jButton1ActionPerformed1(java.awt.event.ActionEvent evt) {
//GEN-FIRST:event_jButton1ActionPerformed1
profitLoss();
}
//GEN-LAST:event_jButton1ActionPerformed1

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
//GEN-FIRST:event_jButton1KeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        // Enter on Show runs the same report as a click. Enter moves
        // focus from the item list to the start date, the end date and then Show.
        profitLoss();
    }
}//GEN-LAST:event_jButton1KeyPressed

    private void jComboBox1KeyPressed(java.awt.event.KeyEvent evt) {
//GEN-FIRST:event_jComboBox1KeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        jFormattedTextField1.requestFocus();
    }
}//GEN-LAST:event_jComboBox1KeyPressed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
//GEN-FIRST:event_jButton2ActionPerformed
    this.dispose();
}//GEN-LAST:event_jButton2ActionPerformed

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
//GEN-FIRST:event_jButton2KeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        this.dispose();
    }
}//GEN-LAST:event_jButton2KeyPressed

    /**
     * Focus handlers show a 2-pixel red border on the focused control and restore a 1-pixel grey
     * one when focus leaves.
     */
    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jButton1FocusGained
    jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
}//GEN-LAST:event_jButton1FocusGained
    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jButton1FocusLost
    jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
}//GEN-LAST:event_jButton1FocusLost

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jButton2FocusGained
    jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
}//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jButton2FocusLost
    jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
}//GEN-LAST:event_jButton2FocusLost

    private void jComboBox1FocusGained(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jComboBox1FocusGained
    jComboBox1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
}//GEN-LAST:event_jComboBox1FocusGained

    private void jComboBox1FocusLost(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jComboBox1FocusLost
    jComboBox1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
}//GEN-LAST:event_jComboBox1FocusLost

    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
//GEN-FIRST:event_jFormattedTextField1KeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        jFormattedTextField2.requestFocus();
    }
}//GEN-LAST:event_jFormattedTextField1KeyPressed

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
//GEN-FIRST:event_jFormattedTextField2KeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        jButton1.requestFocus();
    }
}//GEN-LAST:event_jFormattedTextField2KeyPressed

    /**
     * The caret goes to the start so typing fills the mask from the first day digit.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jFormattedTextField1FocusGained
    jFormattedTextField1.setCaretPosition(0);
    jFormattedTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
}//GEN-LAST:event_jFormattedTextField1FocusGained

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jFormattedTextField1FocusLost
    jFormattedTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
}//GEN-LAST:event_jFormattedTextField1FocusLost

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jFormattedTextField2FocusGained
    jFormattedTextField2.setCaretPosition(0);
    jFormattedTextField2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
}//GEN-LAST:event_jFormattedTextField2FocusGained

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {
//GEN-FIRST:event_jFormattedTextField2FocusLost
    jFormattedTextField2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
}//GEN-LAST:event_jFormattedTextField2FocusLost

    public void Item() {
        // "All" must stay first, because profitLoss treats selected index 0 as every item.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("All");
        String item = "Select item_nm from Master_item order by item_nm";
        String[] items = Utility.getResultSetAs_1D_Array(item);
        for (int i = 0; i < items.length; i++) {
            jComboBox1.addItem(items[i]);
        }
    }

    /**
     * Checks the date range, then rebuilds the table and the totals. Returns false after showing a
     * message when a date is blank or invalid or nothing sold in the range.
     */
    public boolean profitLoss() {
        // '_' is the mask's placeholder, so an untouched field reads exactly "__-__-____". A
        // partly filled field passes this check and is left to isValidDate.
        if (jFormattedTextField1.getText().equals("__-__-____")) {//check blank
            JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }
        if (jFormattedTextField2.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        }
        if (!Utility.isValidDate(jFormattedTextField1.getText())) {//check format
            JOptionPane.showMessageDialog(this, "Error! Invalid Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }
        if (!Utility.isValidDate(jFormattedTextField2.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        }// here dates are validated 
        // now change dates to sql format
        String startDate = jFormattedTextField1.getText();
        String[] startParts = startDate.split("-");
        // The field text is dd-mm-yyyy and the query needs month first, so the parts are reordered
        // to mm/dd/yyyy and placed between # marks in the queries below. With the mask in place,
        // the text splits into three parts.
        String startSql = startParts[1] + "/" + startParts[0] + "/" + startParts[2];
        System.out.println(startSql);
        String endDate = jFormattedTextField2.getText();
        String[] endParts = endDate.split("-");
        String endSql = endParts[1] + "/" + endParts[0] + "/" + endParts[2];
        System.out.println(endSql);
        // now here we will make a string array of all item
        String itemname = jComboBox1.getSelectedItem().toString();
        dtm.setRowCount(0);
        String item = "", sale = "", purchase = "", qry = "", purchase_qty = "";
        String saleQtyBefore = "";// for the items which are sold before start date
        String saleDateRange = "";// for the items which are sold in the date range
        // Index 0 is the "All" entry that Item() adds first. The two branches differ only in the
        // item query, which narrows to the chosen name with single quotes doubled for the SQL
        // literal.
        if (jComboBox1.getSelectedIndex() == 0) {
            saleQtyBefore = "Select a1.Item_Name,sum(a1.Quantity),sum(a1.amount),a1.unit from sale1 a1,sale2 a2 where a2.Date<#" + startSql + "#  and a1.Bill_No=a2.Bill_No Group by a1.Item_Name,a1.unit";
            saleDateRange = "Select a1.Item_Name,sum(a1.Quantity),sum(a1.amount),a1.unit from sale1 a1,sale2 a2 where a2.Date>=#" + startSql + "# and a2.Date<=#" + endSql + "# and a1.Bill_No=a2.Bill_No  Group by a1.Item_Name,a1.unit";
            item = "Select item_nm from Master_item order by item_nm";
            sale = "Select Item_Name,sum(Quantity),sum(amount),unit from sale1 Group by Item_Name,unit";
            purchase = "Select s2.Item_Name,s2.Quantity,s2.pur_rate,s2.pur_amount,s2.unit,s2.discount_amount,s1.empty2,s1.purchase_amount from Purchase_smry s1,Purchase_detail s2 where s1.Bill_No_auto=val(s2.Bill_No_auto) order by s1.Date";
            qry = "select sub_unit_nm,decimal_places from master_sub_unit order by sub_unit_nm";
        } else {
            saleQtyBefore = "Select a1.Item_Name,sum(a1.Quantity),sum(a1.amount),a1.unit from sale1 a1,sale2 a2 where a2.Date<#" + startSql + "#  and a1.Bill_No=a2.Bill_No Group by a1.Item_Name,a1.unit";
            saleDateRange = "Select a1.Item_Name,sum(a1.Quantity),sum(a1.amount),a1.unit from sale1 a1,sale2 a2 where a2.Date>=#" + startSql + "# and a2.Date<=#" + endSql + "# and a1.Bill_No=a2.Bill_No  Group by a1.Item_Name,a1.unit";
            item = "Select item_nm from Master_item where item_nm='" + itemname.replace("'", "''") + "' order by item_nm";
            sale = "Select Item_Name,sum(Quantity),sum(amount),unit from sale1 Group by Item_Name,unit";
            purchase = "Select s2.Item_Name,s2.Quantity,s2.pur_rate,s2.pur_amount,s2.unit,s2.discount_amount,s1.empty2,s1.purchase_amount from Purchase_smry s1,Purchase_detail s2 where s1.Bill_No_auto=val(s2.Bill_No_auto) order by s1.Date";
            qry = "select sub_unit_nm,decimal_places from master_sub_unit order by sub_unit_nm";
        }
        String[][] saleQtyBefore1 = Utility.getInformationDD(saleQtyBefore, 4);
        String[][] saleDateRange1 = Utility.getInformationDD(saleDateRange, 4);
        String[] item1 = Utility.getResultSetAs_1D_Array(item);
        String[][] sale1 = Utility.getInformationDD(sale, 4);
        // Purchase columns are 0 item, 1 quantity, 2 rate, 3 line amount, 4 unit, 5 discount
        // amount, 6 empty2 and 7 bill purchase amount. The ordering by bill date is what makes the
        // consumption above first-in-first-out.
        String[][] purchase1 = Utility.getInformationDD(purchase, 8);
        String[][] unitarr = Utility.getInformationDD(qry, 2);
        // The table was already emptied above, and this return leaves the three total labels as
        // they were.
        if (saleDateRange1.length <= 0) {
            JOptionPane.showMessageDialog(this, "Oops! There is no records..");
            jFormattedTextField1.requestFocus();
            return false;
        }
        String[] arr = new String[9];
        double puramt = 0.000, purqty = 0.000, saleqty = 0.000, saleqtyBefore = 0.000, SumSaleAmt = 0.000, SumPurchaseAmt = 0.000, SumProfitLoss = 0.000, salerangeqty = 0.000;
        for (int i = 0; i < item1.length; i++) {//here through item are handled one by one
            boolean flag = true;
            saleqty = 0.000;

            arr[0] = item1[i];
            // sale qty in date range i.e. qty b/w start date and end date F1
            for (int l = 0; l < saleDateRange1.length; l++) {
                if (saleDateRange1[l][0].equalsIgnoreCase(arr[0])) {
                    saleqty = Double.valueOf(saleDateRange1[l][1]);
                    arr[3] = "" + (saleqty);
                    // Rounding is half-down, so a sale total of "12.345"
                    // shows as 12.34 and "12.346" as 12.35.
                    arr[5] = "" + new BigDecimal(saleDateRange1[l][2]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    SumSaleAmt = SumSaleAmt + Double.valueOf(arr[5]);//For Total Sale Amt
                    arr[4] = saleDateRange1[l][3];
                    for (int c = 0; c < unitarr.length; c++) {
                        if (unitarr[c][0].equalsIgnoreCase(arr[4])) {
                            // The sale quantity is rounded to the decimal places stored for its
                            // unit in master_sub_unit. Setting c to the length ends the search
                            // after the first match. A unit that is not listed keeps Double's
                            // text, for example 5.0.
                            arr[3] = "" + new BigDecimal(arr[3]).setScale(Integer.parseInt(unitarr[c][1]), BigDecimal.ROUND_HALF_DOWN);
                            c = unitarr.length;
                        }
                    }
                    break;
                } else {
                    arr[3] = "0.00";
                    arr[5] = "0.00";
                }
            }// just now calculated seller qty in date range F1
            // An item with no quantity sold in the range gets no row and adds nothing to the
            // totals.
            if (saleqty <= 0.000) {
                flag = false;
            }// if this item has not sold then flag for no calculations
            System.out.println("" + arr[0] + "," + saleqty + "," + flag);
            if (flag) {// now gets here if item has sold in the date range
                int j = 0;
                double openingQty = 0.000;
                boolean saleflag = true;
                //in this below part calculated opening qty as on start date
                for (int k = 0; k < saleQtyBefore1.length && saleflag; k++) {
                    if (saleQtyBefore1[k][0].equalsIgnoreCase(arr[0])) {
                        // Opening stock is read from master_item for each item, and the result
                        // goes through Double.valueOf, so it must be numeric text.
                        String openingQtyString = Utility.getSingleValue("select opening_qty from master_item where item_nm='" + arr[0].replace("'", "''") + "'");
                        openingQty = Double.valueOf(openingQtyString);
                        double beforeQty = Double.valueOf(saleQtyBefore1[k][1]);
                        // added opening qty
                        if (openingQty > beforeQty) {
                            openingQty = openingQty - beforeQty;
                            beforeQty = 0;
                            // Opening stock alone covers every earlier sale, so no purchase row is
                            // touched and j stays 0.
                            break;// now opening qty is considerd as on start date so our next step is consider purchase qty
                        } else if (openingQty < beforeQty) {
                            beforeQty = beforeQty - openingQty;
                            openingQty = 0;
                        }
                        for (; j < purchase1.length; j++) {
                            if (purchase1[j][0].equalsIgnoreCase(arr[0])) {
                                // when purchase of item has been taken as on start date
                                if (beforeQty > Double.valueOf(purchase1[j][1])) {
                                    beforeQty = beforeQty - Double.valueOf(purchase1[j][1]);
                                } else {
                                    System.out.println("j==" + j);
                                    // The partly used purchase row is rewritten in place with its
                                    // remaining quantity, and j stays on it so the range pricing
                                    // below starts from that row.
                                    purchase1[j][1] = "" + (Double.valueOf(purchase1[j][1]) - beforeQty);
                                    saleflag = false;
                                    break;
                                }
                            }
                        }
                        System.out.print("j=>" + j);
                    }
                }// now calculated properly Days Stocks for this item
                // j is kept only when the loop above stopped on a partly used purchase row;
                // otherwise pricing starts again from the first purchase row.
                if (saleflag) {
                    j = 0;
                }
                double soldQty = 0.000;
                puramt = 0.000;
                saleflag = true;
                // The check is needed because indexing row j of an empty purchase array would
                // throw.
                if (purchase1.length > 0) {
                    arr[1] = purchase1[j][1];
                }
                // Prices the quantity sold in the range against purchase rows, using opening stock
                // first and then purchases from row j onward.
                for (int k = 0; k < saleDateRange1.length && saleflag; k++) {
                    if (saleDateRange1[k][0].equalsIgnoreCase(arr[0])) {
                        soldQty = Double.valueOf(saleDateRange1[k][1]);
                        if (openingQty > soldQty) {
                            openingQty = openingQty - soldQty;
                            soldQty = 0;
                            break;// now opening is considerd as on start date so our next step is consider purchase qty
                        } else if (openingQty < soldQty) {
                            soldQty = soldQty - openingQty;
                            openingQty = 0;
                        }
                        double temp_prate = 0.000;
                        for (; j < purchase1.length; j++) {
                            if (purchase1[j][0].equalsIgnoreCase(arr[0])) {
                                temp_prate = Double.valueOf(purchase1[j][2]); //purchase rate taken
                                if (purchase1[j][5].length() > 0) {   // gets here if discount amt. wrote but not gives the purchase rate new
                                    // Spreads a line's discount amount over its quantity. A rate
                                    // of 100 with a discount of 50 on 10 units gives a net rate of
                                    // 95.
                                    temp_prate = Double.valueOf(purchase1[j][2]) - (Double.valueOf(purchase1[j][5]) / Double.valueOf(purchase1[j][1]));
                                } else if (purchase1[j][6].length() > 0) {  // gets here if discounted percentage wrote and not gives the purchase rate new
                                    // empty2 is read as a number, a single space and a marker
                                    // word. It must split into at least two parts or the index
                                    // below throws.
                                    String[] temp_arr1 = purchase1[j][6].split(" ");
                                    if (temp_arr1[1].equals("Rs.")) {
                                        // An amount marked Rs. becomes a percentage of the bill's
                                        // purchase_amount. 200 off a 4000 bill is 5%, so a rate of
                                        // 100 becomes 95.
                                        double dispercentage = Double.valueOf(temp_arr1[0]) * 100 / Double.valueOf(purchase1[j][7]);
                                        temp_prate = Double.valueOf(purchase1[j][2]) - (Double.valueOf(purchase1[j][2]) * dispercentage / 100);
                                    } else {
                                        // Any other marker means the number is already a
                                        // percentage.
                                        double dispercentage = Double.valueOf(temp_arr1[0]);
                                        temp_prate = Double.valueOf(purchase1[j][2]) - (Double.valueOf(purchase1[j][2]) * dispercentage / 100);
                                    }
                                }
                                if (openingQty > Double.valueOf(purchase1[j][1])) {
                                    puramt = puramt + Double.valueOf(purchase1[j][1]) * temp_prate;
                                    openingQty = openingQty - Double.valueOf(purchase1[j][1]);
                                } else {
                                    // Once the remaining opening quantity no longer exceeds this
                                    // purchase row, the item's whole quantity sold in the range is
                                    // priced at this row's net rate and the scan ends.
                                    puramt = puramt + Double.valueOf(saleDateRange1[k][1]) * temp_prate;

                                    purchase1[j][1] = "" + (Double.valueOf(purchase1[j][1]) - openingQty);
                                    saleflag = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                // new BigDecimal(double) starts from the exact binary value, and half-down
                // rounding turns a tie such as 0.125 into 0.12.
                arr[6] = "" + new BigDecimal(puramt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                // A zero cost puts a note in the Comments column, and the profit then equals the
                // full sale amount.
                if (puramt == 0.000) {
                    arr[8] = " Purchase rate not available.";
                }
                SumPurchaseAmt += puramt;//For Total Purchase Amt
                // Profit is computed from the two rounded strings, so it matches the figures shown
                // in the row.
                arr[7] = "" + new BigDecimal((Double.valueOf(arr[5]) - Double.valueOf(arr[6]))).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                SumProfitLoss += Double.valueOf(arr[7]);//For Total Profit/Loss
                dtm.addRow(arr);
                // The same array is reused for every item. addRow copies it into the model, and
                // the note slot is blanked afterwards so it does not carry over to the next item.
                arr[8] = "";
            }
        }
        //Set Whole Total
        jLabel4.setText("" + new BigDecimal(SumPurchaseAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        jLabel3.setText("" + new BigDecimal(SumSaleAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        jLabel2.setText("" + new BigDecimal(SumProfitLoss).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        jComboBox1.requestFocus();
        return true;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;

    /**
     * Draws columns 5 to 7 as buttons coloured by value. Zero shows in small plain type on white;
     * any other value is bold on the column's colour, and profit is green when positive and red
     * when negative. Font and background are set on every call because one component paints every
     * cell of its column. Cell text must parse as a number.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {
//JButton as a renderer 

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEFT);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column) {
            setText((value == null) ? "" : value.toString());
            if (column == 5) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                if (Double.valueOf(table.getValueAt(row, 5).toString()) == 0.000) {
                    setFont(new Font("arial", Font.PLAIN, 9));
                    setBackground(new Color(255, 255, 255));
                } else {
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(204, 204, 255));
                }
            }
            if (column == 6) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                if (Double.valueOf(table.getValueAt(row, 6).toString()) == 0.000) {
                    setFont(new Font("arial", Font.PLAIN, 9));
                    setBackground(new Color(255, 255, 255));
                } else {
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(247, 214, 146));
                }
            }
            if (column == 7) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                if (Double.valueOf(table.getValueAt(row, 7).toString()) == 0.000) {
                    setFont(new Font("arial", Font.PLAIN, 9));
                    setBackground(new Color(255, 255, 255));
                }
                if (Double.valueOf(table.getValueAt(row, 7).toString()) > 0.000) {
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(200, 255, 194));
                }
                if (Double.valueOf(table.getValueAt(row, 7).toString()) < 0.000) {
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(255, 194, 194));
                }
            }
            return this;
        }
    }

    class ButtonEditor extends DefaultCellEditor {
//the ButtonEditor class 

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
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                     int row, int column) {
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
