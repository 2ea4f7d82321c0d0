/*
 * Builds an item-wise stock ledger inside an internal frame. The user narrows item names with a
 * search field and picks one. The showdata task then gathers that item's purchases, purchase
 * returns, sales, sale returns and product in/out entries and stages them all in the
 * temp_current_stock_how table. It reads them back ordered by date and fills the table with a
 * running balance that starts from the item's opening quantity, with totals shown below.
 * Double-clicking a row or using its right-click menu routes to an edit screen or deletes that
 * bill's records, after which the ledger is rebuilt.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * One ledger window per instance; all loading goes through showdata, which reads the combo box
 * selection at run time rather than any value captured earlier.
 */
public class CurrentStockHow extends javax.swing.JInternalFrame {
/**
 * Most recently scheduled load task; each Show, Enter key or delete creates a fresh instance
 * instead of reusing this one.
 */
showdata th=null;
/**
 * Item passed to the constructor for preselection only; showdata declares a local of the same name
 * and reads the combo box instead.
 */
String itemname="";
    private javax.swing.JLabel balanceLb;
    private javax.swing.JComboBox itemNameCB;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JLabel totalPurchaseLb;
    private javax.swing.JLabel totalSaleLb;
    private javax.swing.JLabel unitLb1;
    private javax.swing.JLabel unitLb2;
    private javax.swing.JLabel unitLb3;
/**
 * Model behind jTable1 with the eleven columns of heading; showdata clears and refills it, and the
 * popup, edit and delete handlers read columns 1, 3, 5, 9 and 10 by index, so the heading order
 * must stay in step with them.
 */
DefaultTableModel dtm;
    /**
     * Steps run in a fixed order: initComponents creates every widget, the model is installed
     * before columns are looked up by heading, and the combo box is filled before the item is
     * preselected and the first load is queued.
     */
    public CurrentStockHow(String itemname) {
        initComponents();
        jProgressBar1.setVisible(false);
        this.itemname=itemname;   
        // Columns keep their preferred widths and the table scrolls sideways rather than squeezing
        // them to fit the viewport.
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);
        // The three blank headings hold the purchase unit, sale unit and balance unit; billno
        // carries the record key used by edit and delete, and Comments holds the transaction type
        // set by showdata.
        final String[] heading={"DATE","PARTY NAME","BILL NO.","PURCHASE QTY.","","SALE QTY.","","BALANCE","","billno","Comments"};
        // Replaces the placeholder model from initComponents; rows are only ever appended by
        // showdata after it clears the count.
        dtm= new DefaultTableModel(heading,0){   //create table model with heading
            @Override
            public boolean isCellEditable(int row, int column) {
                // Every cell is read-only, so JTable never starts the button editors on a click,
                // and changes happen only through the edit screens.
                return false;
            }
        };

        // Setting a new model rebuilds the table columns from heading, which is why the getColumn
        // lookups by name must come after this call.
        jTable1.setModel(dtm);

    ///////////////////////////////// cell alignment ///////////////////////////////////////////////

        DefaultTableCellRenderer CRLeft=new DefaultTableCellRenderer();
        // One renderer per alignment, shared by every column given that alignment.
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
         DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
         CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
         CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
         CRCenter.setHorizontalAlignment(SwingConstants.CENTER);

        TableColumn column;
        // getColumn finds a column by its heading text; the blank headings are not looked up by
        // name, and columns 3 to 8 get their renderers by index further down.
        column = jTable1.getColumn("DATE");  
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);     //set cell width
        column = jTable1.getColumn("PARTY NAME");  
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(280);
        column = jTable1.getColumn("PURCHASE QTY.");  
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(110);
        column = jTable1.getColumn("SALE QTY.");  
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(110);
        column = jTable1.getColumn("BALANCE");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(110);
        column = jTable1.getColumn("billno");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(60);
        // A minimum and maximum width of zero hide the key column from view while its value stays
        // in the model for callEditScreen and the delete handler.
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable1.getColumn("Comments");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(90);

 // These index-based renderers replace the CRRight ones set above on columns 3, 5 and 7. Each
 // column gets its own ButtonRenderer instance, so any style a cell leaves behind carries over
 // only to the next cell painted in that same column.
 jTable1.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JTextField()));
         jTable1.getColumnModel().getColumn(4).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(4).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(5).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(5).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(6).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(6).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(7).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(8).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(8).setCellEditor(new ButtonEditor(new JTextField()));

        // With the search field still empty, the query matches every item name, so the combo box
        // starts with the full list.
        setItemNameInCB();

        // On a non-editable combo box setSelectedItem leaves the selection unchanged when the name
        // is not in the list, so an unknown name falls back to the first item, which the refill
        // already selected.
        if (itemname.length()>0)
        {
        itemNameCB.setSelectedItem(itemname);
        }
        itemNameCB.requestFocus();
        // invokeLater runs showdata's run method on the Swing event dispatch thread after pending
        // events; the Thread subclass is used here purely as a Runnable.
        th = new showdata();
        javax.swing.SwingUtilities.invokeLater(th);

   
    }
    /**
     * Refills the combo box with master_item names that either start with the search text or
     * contain a word starting with it, sorted by name. Example: typing oil matches oil cake and
     * mustard oil but not boiler, since the second pattern needs a space before the match.
     */
    public void setItemNameInCB()
    {
        // Single quotes are doubled so a name containing an apostrophe stays inside the quoted SQL
        // literal.
        String searchingword=jTextField1.getText().trim().replace("'", "''");
        String qry="select item_nm from master_item where item_nm like '"+searchingword+"%' or item_nm like '% "+searchingword+"%' order by item_nm";
        String nm[] = Utility.getResultSetAs_1D_Array(qry);
        // Clearing first means the whole list is replaced on each call; DefaultComboBoxModel
        // selects the first item added, and that selection is what showdata will load.
        itemNameCB.removeAllItems();
       
        for(int i=0;i<nm.length;i++)
        {
        itemNameCB.addItem(nm[i]);
        }
    }

    /**
     * Doubles every single quote so a value can sit between quotes in the hand-built SQL strings;
     * a null value is returned as null unchanged.
     */
    private static String escapeSql(String value)
    {
        return (value == null) ? null : value.replace("'", "''");
    }

    /**
     * Creates every widget, places each one with absolute bounds on a null layout and wires its
     * listeners to the handler methods below; the placeholder table rows and combo items set here
     * are replaced by the constructor.
     */
    private void initComponents() {
                                  

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jProgressBar1 = new javax.swing.JProgressBar();
        jButton2 = new javax.swing.JButton();
        itemNameCB = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        balanceLb = new javax.swing.JLabel();
        totalSaleLb = new javax.swing.JLabel();
        totalPurchaseLb = new javax.swing.JLabel();
        unitLb3 = new javax.swing.JLabel();
        unitLb1 = new javax.swing.JLabel();
        unitLb2 = new javax.swing.JLabel();

        // The popup offers Edit Bill and Delete Bill for the selected row; jTable1MousePressed
        // shows it and may disable Delete first.
        jMenuItem1.setText("Edit Bill");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem1);

        jMenuItem2.setText("Delete Bill");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem2);

        setBackground(new java.awt.Color(249, 255, 249));
        setClosable(true);
        setIconifiable(true);
        setTitle("Lekha-Jokha : Item wise");
        setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
        // With no layout manager, each component's position and size come only from its own
        // setBounds call.
        getContentPane().setLayout(null);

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
        // mousePressed drives the right-click popup, while mouseClicked handles the double-click
        // that opens the edit screen.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 52, 1140, 390);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel1.setText("Show Details Of Item Name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 10, 160, 25);

        jButton1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton1.setIcon(new ImageIcon(getClass().getResource("/telverel/images/search.gif")));
        jButton1.setMnemonic('s');
        jButton1.setText("Show");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Focus listeners swap the border to signal which control is active, following the same
        // pattern as the text field and combo box.
        jButton1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton1FocusLost(evt);
            }
        });
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(520, 10, 110, 25);

        jProgressBar1.setStringPainted(true);
        getContentPane().add(jProgressBar1);
        jProgressBar1.setBounds(760, 10, 390, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton2.setIcon(new ImageIcon(getClass().getResource("/telverel/images/Close1.gif")));
        jButton2.setMnemonic('c');
        jButton2.setText("Close");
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
        getContentPane().add(jButton2);
        jButton2.setBounds(640, 10, 110, 25);

        itemNameCB.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        itemNameCB.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                itemNameCBFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                itemNameCBFocusLost(evt);
            }
        });
        // Enter in the combo box moves focus on to the Show button, continuing the keyboard chain
        // that starts in the search field.
        itemNameCB.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                itemNameCBKeyPressed(evt);
            }
        });
        getContentPane().add(itemNameCB);
        itemNameCB.setBounds(290, 10, 220, 25);

        jTextField1.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        // keyPressed handles Enter for navigation, while keyReleased refreshes the item list once
        // the typed character is in the field.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(170, 10, 110, 25);

        // The three boxed labels along the bottom hold the purchase total, sale total and closing
        // balance; each of unitLb1 to unitLb3 sits beside one of them and shows the unit.
        balanceLb.setBackground(new java.awt.Color(255, 255, 238));
        balanceLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        balanceLb.setText("0");
        balanceLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        balanceLb.setOpaque(true);
        getContentPane().add(balanceLb);
        balanceLb.setBounds(830, 450, 100, 20);

        totalSaleLb.setBackground(new java.awt.Color(255, 246, 251));
        totalSaleLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        totalSaleLb.setText("0");
        totalSaleLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        totalSaleLb.setOpaque(true);
        getContentPane().add(totalSaleLb);
        totalSaleLb.setBounds(640, 450, 100, 20);

        totalPurchaseLb.setBackground(new java.awt.Color(230, 255, 231));
        totalPurchaseLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        totalPurchaseLb.setText("0");
        totalPurchaseLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        totalPurchaseLb.setOpaque(true);
        getContentPane().add(totalPurchaseLb);
        totalPurchaseLb.setBounds(460, 450, 100, 20);
        getContentPane().add(unitLb3);
        unitLb3.setBounds(940, 450, 50, 20);
        getContentPane().add(unitLb1);
        unitLb1.setBounds(570, 450, 50, 20);
        getContentPane().add(unitLb2);
        unitLb2.setBounds(750, 450, 50, 20);

        pack();
    }

    /**
     * Schedules a fresh load for whatever item the combo box currently shows.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
            th = new showdata();
            javax.swing.SwingUtilities.invokeLater(th);
    }                                        

    /**
     * Enter on the focused Show button behaves like clicking it.
     */
    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {                                    
         if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            th = new showdata();
            javax.swing.SwingUtilities.invokeLater(th);
        }
    }                                   

    /**
     * A red two-pixel border marks the focused control and focusLost restores a grey one-pixel
     * border; jButton2, jTextField1 and itemNameCB use the same pair of colours.
     */
    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {                                     
         jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0),2));
    }                                    

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102),1));
    }                                  

    /**
     * Closing disposes the internal frame; any load already queued on the event thread still runs
     * against its widgets.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        dispose();
    }                                        

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {                                     
         jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0),2));
    }                                    

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102),1));
    }                                  

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {                                    
         if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            dispose();
        }
    }                                   

    /**
     * Modifier value 4 equals InputEvent.BUTTON3_MASK, so this reacts to a right-button press with
     * no other modifier set. The row under the pointer is selected first so the menu acts on it.
     * Delete is turned off for PRODUCT rows, which come from Product_Creation and can only be
     * opened for editing.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {                                     
        if (evt.getModifiers() == 4)
        {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            // A row that is already selected is left as is, and a press below the last row (index
            // -1) changes nothing.
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            // Delete is re-enabled on every press because the previous popup may have disabled it.
            jMenuItem2.setEnabled(true);
            if (jTable1.getValueAt(jTable1.getSelectedRow(),1).toString().equalsIgnoreCase("PRODUCT"))
            {
            jMenuItem2.setEnabled(false);
            }
            jPopupMenu1.show(jTable1,evt.getX(),evt.getY());
            
        }
    }                                    

    /**
     * A double-click opens the same edit screen as the Edit Bill menu item.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
         if (evt.getClickCount()==2)
        {
            callEditScreen();
        }
    }                                    

    /**
     * Using key release means the field already holds the new character when the names are queried
     * again.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {                                        
         setItemNameInCB();
    }                                       

    /**
     * Enter moves focus from the search field to the combo box without loading anything.
     */
    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {                                       
         if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            itemNameCB.requestFocus();
        }
    }                                      

    private void itemNameCBKeyPressed(java.awt.event.KeyEvent evt) {                                       
         if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            jButton1.requestFocus();
        }
    }                                      

    /**
     * Edit Bill and a double-click share callEditScreen, so both follow the same routing rules.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        callEditScreen();
    }                                          

    /**
     * Deletion needs two confirmations: a yes/no dialog, then typing the exact code shown in the
     * prompt. Which tables are cleared depends on the row: text in column 3 marks a purchase-side
     * row, text in column 5 a sale-side row, and a non-blank column 10 marks a goods return. The
     * opening row is blank in both columns, so it matches neither branch.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int res=JOptionPane.showConfirmDialog(this,"Are you sure?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        if (res==JOptionPane.YES_OPTION)
       {
       String value=JOptionPane.showInputDialog(this,"Type '7412' to confirm delete : ","");

       // A cancelled input dialog returns null, which equals no string, so cancelling leads to the
       // invalid-code message.
       if ("7412".equals(value))
       {
           boolean flag=false;
           int row=jTable1.getSelectedRow();
           if (row < 0) {
               return;
           }
           // Column 9 holds bill_no_auto for purchase-side rows and bill_no for sale-side rows, as
           // staged by showdata, so the same value is used as the key for every table below.
           String billno=jTable1.getValueAt(row, 9).toString();
           if (jTable1.getValueAt(row, 3).toString().length()>0)
           {
               // Comments is non-blank only for returns; for a purchase-side row that means
               // Purchase GR, so the return tables are cleared instead of the purchase tables.
               if (jTable1.getValueAt(row, 10).toString().length()>0) // delete purchase GR
               {
                   //////////////////////// purchase GR summary ///////////////
                    Utility.saveInformation("delete * from GRP_smry where bill_no_auto=" + billno + "");

                     /////////////////////// purchase GR detail /////////////////
                    Utility.saveInformation("delete * from GRP_detail where bill_no_auto='" + escapeSql(billno) + "'");

                   //////////////////////// purchase GR voucher entry ///////////////
                    Utility.saveInformation("delete * from voucher_entry where bill_no='"+escapeSql(billno)+"' and v_type='Purchase Goods Return'");
               }
               else // delete purchase bill
               {
                   //////////////////////// purchase  summary ///////////////
                    Utility.saveInformation("delete * from purchase_smry where bill_no_auto=" + billno + "");

                     /////////////////////// purchase  detail /////////////////
                    Utility.saveInformation("delete * from purchase_detail where bill_no_auto='" + escapeSql(billno) + "'");

                   //////////////////////// purchase  voucher entry ///////////////
                    Utility.saveInformation("delete * from voucher_entry where bill_no='"+escapeSql(billno)+"' and v_type='Purchase'");
               }
              
               flag=true;
                if (flag)
                {
                    // Reloading rebuilds the ledger from the database, so the deleted bill's rows
                    // disappear and the running balance and totals are recomputed.
                    JOptionPane.showMessageDialog(this,"Bill deleted.","Information",JOptionPane.INFORMATION_MESSAGE);
                    th = new showdata();
                    javax.swing.SwingUtilities.invokeLater(th);
                }
           }
           else if (jTable1.getValueAt(row, 5).toString().length()>0)
           {
               // A sale-side row with a non-blank type is a Sale GR row, so the GR1 and GR2 tables
               // and the sale return vouchers are cleared.
               if (jTable1.getValueAt(row, 10).toString().length()>0) // delete Sale GR
               {
                 ////////////////////// Sale GR detail ///////////////
                    Utility.saveInformation("delete * from GR1 where bill_no='" + escapeSql(billno) + "'");

                     /////////////////////// Sale GR summary /////////////////
                    Utility.saveInformation("delete * from GR2 where bill_no='" + escapeSql(billno) + "'");

                   //////////////////////// Sale GR voucher entry ///////////////
                    Utility.saveInformation("delete * from voucher_entry where bill_no='"+escapeSql(billno)+"' and v_type='Sale Goods Return'");
               }
               else
               {
                  ////////////////////// Sale  detail ///////////////
                    Utility.saveInformation("delete * from sale1 where bill_no='" + escapeSql(billno) + "'");

                     /////////////////////// Sale  summary /////////////////
                    Utility.saveInformation("delete * from sale2 where bill_no='" + escapeSql(billno) + "'");

                   //////////////////////// Sale  voucher entry ///////////////
                    Utility.saveInformation("delete * from voucher_entry where bill_no='"+escapeSql(billno)+"' and v_type='Sale'");
               }
                // Same reload as in the purchase branch, so the sale rows vanish and the totals
                // and balance are recomputed.
                JOptionPane.showMessageDialog(this,"Bill deleted.","Information",JOptionPane.INFORMATION_MESSAGE);
                    th = new showdata();
                    javax.swing.SwingUtilities.invokeLater(th);
           }
       }
       else
           {
               // Shown only when the typed code differs; answering No in the first dialog simply
               // ends the handler with no message.
               JOptionPane.showMessageDialog(this,"Sorry! Invalid security code.","Information",JOptionPane.INFORMATION_MESSAGE);
           }
       }
    }                                          

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {                                        
         jTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0),2));
    }                                       

    private void itemNameCBFocusGained(java.awt.event.FocusEvent evt) {                                       
         itemNameCB.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0),2));
    }                                      

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {                                      
          jTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102),1));
    }                                     

    private void itemNameCBFocusLost(java.awt.event.FocusEvent evt) {                                     
          itemNameCB.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102),1));

    }                                    

    /**
     * Opens the screen that owns the selected row's record on Master's desktop pane. Checks run in
     * order: PRODUCT rows open ProductInOut by entry number, purchase-side rows open the return,
     * full bill or summary screen, and sale-side rows open the sale return or sale screen. Rows
     * with neither quantity, such as the opening row, open nothing.
     */
    public void callEditScreen()
    {
         int row=jTable1.getSelectedRow();
         if (row < 0) {
             return;
         }
           String billno=jTable1.getValueAt(row, 9).toString();
         if (jTable1.getValueAt(row,1).toString().equalsIgnoreCase("PRODUCT"))
         {
              // Product rows were staged with Entry_no as their key, so column 9 parses as the
              // integer entry number.
              String entryno=jTable1.getValueAt(row, 9).toString();
        ProductInOut sl = new ProductInOut(Integer.parseInt(entryno));
        sl.reshape(50, 40, 950, 640);
        Master.jDesktopPane1.add(sl);
        sl.setVisible(true);
         }
               else if (jTable1.getValueAt(row, 3).toString().length()>0)
                {
                    // The lookup decides between the two purchase screens: a bill with lines in
                    // purchase_detail opens Purchase, otherwise Purchase_Summary. It runs before
                    // the return check, so it is also executed for purchase returns.
                    String exist=Utility.getSingleValue("select bill_no_auto from purchase_detail where bill_no_auto='" + escapeSql(billno) + "'");
                   System.out.println(exist);
                   // A non-blank type on a purchase-side row means Purchase GR, so the return
                   // screen takes precedence over both bill screens.
                   if (jTable1.getValueAt(row, 10).toString().length()>0)
                   {
                       ///////////////// purchase GR summary ///////////////
                    GoodsReturnPurchase pp = new GoodsReturnPurchase(Integer.parseInt(billno));
                    pp.setBounds(50, 50, 1303, 610);
                    Master.jDesktopPane1.add(pp);
                    pp.setVisible(true);
                   }
                   else if(exist.length() > 0)
                   {
                       ///////////////// purchase bill with item details ///////////////
                    Purchase pp = new Purchase(Integer.parseInt(billno));
                    pp.setBounds(50, 50, 1303, 610);
                    Master.jDesktopPane1.add(pp);
                    pp.setVisible(true);
                }
                else
                {
                    ///////////////// purchase summary ///////////////
                    Purchase_Summary pp = new Purchase_Summary(Integer.parseInt(billno));
                    pp.setBounds(50, 50, 1135, 481);
                    Master.jDesktopPane1.add(pp);
                    pp.setVisible(true);
                }
                

                }
                else if (jTable1.getValueAt(row, 5).toString().length()>0)
                {
                    // On a sale-side row a non-blank type can only be Sale GR, which opens the
                    // sale return screen; otherwise the ordinary sale screen opens.
                    if (jTable1.getValueAt(row, 10).toString().length()>0) // show sale GR screen
                    {
                        /////////////////////////// call sale GR screen//////////////////
                        GoodsReturn sl = new GoodsReturn(billno, "", "", null);
                        sl.reshape(50, 50, 1280, 612);
                        Master.jDesktopPane1.add(sl);
                        sl.setVisible(true);
                }
                else
                {
                    /////////////////////////// call sale screen //////////////////
                   Sale sl = new Sale(billno, "", "", null);
                   sl.reshape(50, 50, 1280, 612);
                    Master.jDesktopPane1.add(sl);
                    sl.setVisible(true);
                }
                }
    }
    /**
     * Loads one item's ledger. It resets the view, gathers every stock movement for the selected
     * item, stages them in temp_current_stock_how, reads them back sorted and appends table rows
     * with a running balance and totals. Because it is passed to invokeLater, all of this,
     * database work included, runs on the event dispatch thread in a single pass.
     */
    class showdata extends Thread
    {
        public void run()
        {
            // Clearing first keeps repeated loads from stacking rows or totals.
            dtm.setRowCount(0);
            totalPurchaseLb.setText("0");
            totalSaleLb.setText("0");
            balanceLb.setText("0");
            unitLb1.setText("");
            unitLb2.setText("");
            unitLb3.setText("");

            jProgressBar1.setVisible(true);
            // Reads the item straight from the combo box at run time, so Show always loads
            // whatever is currently selected there.
            String itemname=itemNameCB.getSelectedItem().toString();
            double qty=0, totalpur=0, totalsale=0;

            /////////////////////////////// get items opening qty. & mrp /////////////////////
            String query="select opening_qty,mrp_per_unit from master_item where item_nm='"+escapeSql(itemname)+"'";
            // Row 0 holds opening_qty and mrp_per_unit; the second value serves both as the
            // sub-unit name for the decimal-place lookup and as the unit shown on the opening row.
            String[][] opqty=Utility.getInformationDD(query,2);

            ///////////////////// get decimal places from product unit table //////////
           int decimalplaces=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+escapeSql(opqty[0][1])+"'"));

            ///////////////////////////////////////////////////////////////////////////////
            /////////////////////////////// get all purchase records /////////////////////
            ///////////////////////////////////////////////////////////////////////////////

            query="select bill_no_auto,quantity,unit from purchase_detail where item_name='"+escapeSql(itemname)+"'";
            // Purchases are gathered in two steps: the detail lines first, then for each line the
            // summary row with bill number, date and party. Resulting layout: [0] bill_no_auto,
            // [1] quantity, [2] unit, [3] bill_no, [4] date, [5] party_name.
            String[][] purdata1=Utility.getInformationDD(query,3);
            String[][] purdata = new String[purdata1.length][6];
            for (int i=0;i<purdata1.length;i++)
            {
                // Only the first summary row returned for each bill_no_auto is used.
                String[][] purdata2=Utility.getInformationDD("select bill_no,date,party_name from purchase_smry where bill_no_auto="+purdata1[i][0]+"",3);

                purdata[i][0]=purdata1[i][0];
                purdata[i][1]=purdata1[i][1];
                purdata[i][2]=purdata1[i][2];
                purdata[i][3]=purdata2[0][0];
                purdata[i][4]=purdata2[0][1];
                purdata[i][5]=purdata2[0][2];
            }
            System.out.println("pur data="+purdata1.length);


            //////////////////////////////// get purchase GR data ////////////////////
            query="select bill_no_auto,quantity,unit from GRP_detail where item_name='"+escapeSql(itemname)+"'";
            // Purchase returns use the same two-step lookup and the same six-column layout as
            // purchases.
            String[][] purdataGR1=Utility.getInformationDD(query,3);
            String[][] purdataGR = new String[purdataGR1.length][6];

            for (int i=0;i<purdataGR1.length;i++)
            {
                //bill_no,date,party_name
                String[][] purdata2=Utility.getInformationDD("select bill_no,date,party_name from GRP_smry where bill_no_auto="+purdataGR1[i][0]+"",3);
                purdataGR[i][0]=purdataGR1[i][0];
                purdataGR[i][1]=purdataGR1[i][1];
                purdataGR[i][2]=purdataGR1[i][2];

                purdataGR[i][3]=purdata2[0][0];
                purdataGR[i][4]=purdata2[0][1];
                purdataGR[i][5]=purdata2[0][2];

            }
            System.out.println("pur data=1");

            ///////////////////////////////////////////////////////////////////////////////
            /////////////////////////////// get all sale records /////////////////////////////
            ///////////////////////////////////////////////////////////////////////////////

           query="select s1.bill_no,s1.quantity,s1.unit,s2.date,s2.party_name from sale1 s1, sale2 s2 where s1.bill_no=s2.bill_no and item_name='"+escapeSql(itemname)+"'";
            // Sales need no second lookup because the join on bill_no brings the date and party
            // along. Layout: [0] bill_no, [1] quantity, [2] unit, [3] date, [4] party_name.
            String[][] saledata=Utility.getInformationDD(query,5);

            //////////////////////////////// get sale GR data ////////////////////
            query="select s1.bill_no,s1.quantity,s1.unit,s2.date,s2.party_name from GR1 s1, GR2 s2 where s1.bill_no=s2.bill_no and item_name='"+escapeSql(itemname)+"'";
            // Sale returns use the same join shape and column layout as sales.
            String[][] saledataGR=Utility.getInformationDD(query,5);


            ///////////////////////////////////////////////////////////////////////////////
            /////////////////////////////// get all product creation /////////////////////////
            ///////////////////////////////////////////////////////////////////////////////

           query="select Entry_no,quantity,unit,entry_date,entry_type from Product_Creation where item_name='"+escapeSql(itemname)+"'";
            // Layout: [0] Entry_no, [1] quantity, [2] unit, [3] entry_date, [4] entry_type. An
            // entry_type of out counts on the sale side; any other value counts on the purchase
            // side.
            String[][] productdata=Utility.getInformationDD(query,5);


            ///////////////////////// insert all purchase & sale records into temp table ///////////////
            String dt="";
            // The staging table is emptied first so that only the current item's movements are
            // read back below.
            Utility.saveInformation("delete * from temp_current_stock_how");

            //////////////// purchase ///////////////////////////
            jProgressBar1.setMinimum(0);
            jProgressBar1.setForeground(Color.MAGENTA);
            if (purdata!=null)
            {
            jProgressBar1.setMaximum(purdata.length);

            for (int i=0;i<purdata.length;i++)
            {
                // yyyy-mm-dd -> mm/dd/yyyy
                String[] dtarr=purdata[i][4].split(" ")[0].split("-");
                // Keeps only the date part before any space and reorders yyyy-mm-dd into
                // mm/dd/yyyy text for the insert.
                dt=dtarr[1]+"/"+dtarr[2]+"/"+dtarr[0];
                // Staged column order: date, party, bill no, purchase qty, purchase unit, sale
                // qty, sale unit, key. A purchase fills the purchase pair and leaves sale qty 0
                // with a blank sale unit.
                Utility.saveInformation("insert into temp_current_stock_how values('"+escapeSql(dt)+"','"+escapeSql(purdata[i][5])+"','"+escapeSql(purdata[i][3])+"',"+purdata[i][1]+",'"+escapeSql(purdata[i][2])+"',0,'','"+escapeSql(purdata[i][0])+"')");
                jProgressBar1.setValue(i);
            }
             
            
            }
            /////////////////// purchase GR /////////////////////
            System.out.println("pur data=2");
            jProgressBar1.setMinimum(0);
            jProgressBar1.setForeground(Color.MAGENTA);
            if (purdataGR!=null)
            {
            jProgressBar1.setMaximum(purdataGR.length);

            for (int i=0;i<purdataGR.length;i++)
            {
                String[] dtarr=purdataGR[i][4].split(" ")[0].split("-");
                dt=dtarr[1]+"/"+dtarr[2]+"/"+dtarr[0];
                // The leading minus stores the return as a negative purchase quantity, so it
                // lowers the balance and the loader later labels it Purchase GR.
                Utility.saveInformation("insert into temp_current_stock_how values('"+escapeSql(dt)+"','"+escapeSql(purdataGR[i][5])+"','"+escapeSql(purdataGR[i][3])+"',-"+purdataGR[i][1]+",'"+escapeSql(purdataGR[i][2])+"',0,'','"+escapeSql(purdataGR[i][0])+"')");
                jProgressBar1.setValue(i);
            }

            }

            //////////////////// sale ///////////////////////////////
            System.out.println("pur data=3");
            jProgressBar1.setMinimum(0);
            jProgressBar1.setForeground(Color.ORANGE);
            if (saledata!=null)
            {
            jProgressBar1.setMaximum(saledata.length);

            for (int i=0;i<saledata.length;i++)
            {
                String[] dtarr=saledata[i][3].split(" ")[0].split("-");
                dt=dtarr[1]+"/"+dtarr[2]+"/"+dtarr[0];
                // A sale fills the sale pair and leaves purchase qty 0 with a blank unit; bill_no
                // serves as both the displayed bill number and the key.
                Utility.saveInformation("insert into temp_current_stock_how values('"+escapeSql(dt)+"','"+escapeSql(saledata[i][4])+"','"+escapeSql(saledata[i][0])+"',0,'',"+saledata[i][1]+",'"+escapeSql(saledata[i][2])+"','"+escapeSql(saledata[i][0])+"')");
                System.out.println("a,");
                jProgressBar1.setValue(i);
            }

            }

            System.out.println("pur data=4");
            /////////////////// sale GR ////////////////////
            jProgressBar1.setMinimum(0);
            jProgressBar1.setForeground(Color.ORANGE);
            if (saledataGR!=null)
            {
            jProgressBar1.setMaximum(saledataGR.length);

            for (int i=0;i<saledataGR.length;i++)
            {
                String[] dtarr=saledataGR[i][3].split(" ")[0].split("-");
                dt=dtarr[1]+"/"+dtarr[2]+"/"+dtarr[0];
                // The leading minus stores the return as a negative sale quantity, which raises
                // the balance when it is subtracted and gets the label Sale GR.
                Utility.saveInformation("insert into temp_current_stock_how values('"+escapeSql(dt)+"','"+escapeSql(saledataGR[i][4])+"','"+escapeSql(saledataGR[i][0])+"',0,'',-"+saledataGR[i][1]+",'"+escapeSql(saledataGR[i][2])+"','"+escapeSql(saledataGR[i][0])+"')");
                jProgressBar1.setValue(i);
            }

            }

            System.out.println("pur data=5");

            //// insert data from Product_Creation table////////////
            jProgressBar1.setMinimum(0);
            jProgressBar1.setForeground(Color.ORANGE);
            if (productdata!=null)
            {
            jProgressBar1.setMaximum(productdata.length);

            for (int i=0;i<productdata.length;i++)
            {
                String[] dtarr=productdata[i][3].split(" ")[0].split("-");
                dt=dtarr[1]+"/"+dtarr[2]+"/"+dtarr[0];
System.out.println("date="+productdata[i][3]);
System.out.println("date1="+dt);
                // Out entries go into the sale columns and all others into the purchase columns,
                // with PRODUCT as the party so the popup and callEditScreen can recognise these
                // rows.
                if (productdata[i][4].equalsIgnoreCase("out")) // dispatch out
                {
                Utility.saveInformation("insert into temp_current_stock_how values('"+escapeSql(dt)+"','PRODUCT','"+escapeSql(productdata[i][0])+"',0,'',"+productdata[i][1]+",'"+escapeSql(productdata[i][2])+"','"+escapeSql(productdata[i][0])+"')");
                }
                else
                {
                    Utility.saveInformation("insert into temp_current_stock_how values('"+escapeSql(dt)+"','PRODUCT','"+escapeSql(productdata[i][0])+"',"+productdata[i][1]+",'"+escapeSql(productdata[i][2])+"',0,'','"+escapeSql(productdata[i][0])+"')");
                }
                System.out.println("a,");
                jProgressBar1.setValue(i);
            }

            }

            /////////////////////////// get data from table ////////////////////
            String[][] arr=Utility.getInformationDD("select * from temp_current_stock_how order by  entrydate,purchase_qty desc",8);
// arr holds the staged rows sorted by entry date, and within one date by purchase quantity
// descending: purchases first, then sale-side rows at 0, then purchase returns with negative
// values.
System.out.println("pur data=6");

            //////////////////////// show data of temp_current_stock_how /////////////
            jProgressBar1.setMinimum(0);
            jProgressBar1.setForeground(Color.GREEN);
// One array is reused for every row; addRow copies an Object array into a new Vector, so later
// changes do not alter rows already added.
String[] data = new String[11];
double bal=0;
///////////////////// add opening qty. //////////////
if (opqty!=null)
            {
                data[0]="";         //txn_date
                data[1]="OPENING QTY.";      //party
                data[2]="";          //bill no.
                data[3]="";         //pur qty
                data[4]="";         //pur unit
                data[5]="";         //sale qty
                data[6]="";         //sale unit
                // The opening quantity appears only in the balance column, rounded to the item's
                // decimal places.
                data[7]=""+new BigDecimal(opqty[0][0]).setScale(decimalplaces, BigDecimal.ROUND_HALF_DOWN)+" ";          //balance
                data[8]=""+opqty[0][1];         //unit
                data[9]="";         //billno
                data[10]="";        //type of txn.
                dtm.addRow(data);
                // The running balance starts from the unrounded opening quantity, not from the
                // text shown in the table.
                bal=Double.valueOf(opqty[0][0]);

                // Selecting row 0 and scrolling to it shows the opening row before the movements
                // are appended.
                jTable1.requestFocus();
                jTable1.getSelectionModel().setSelectionInterval(0, 0);
                jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(0, 0, true)));
             
            }

            ///////////////////////////////////////////////////////////
            if (arr!=null)
            {
            jProgressBar1.setMaximum(arr.length);

            for (int i=0;i<arr.length;i++)
            {
                data[0]=arr[i][0];
                data[1]=arr[i][1];
                data[2]=arr[i][2];
                // Formatted with a trailing space; Double.valueOf ignores surrounding whitespace,
                // so the sign checks below still parse these cells.
                data[3]=""+new BigDecimal(arr[i][3]).setScale(decimalplaces, BigDecimal.ROUND_HALF_DOWN)+" ";
                data[4]=arr[i][4];
                data[5]=""+new BigDecimal(arr[i][5]).setScale(decimalplaces, BigDecimal.ROUND_HALF_DOWN)+" ";
                data[6]=arr[i][6];
                data[7]="";
                data[8]="";
                // Column 9 receives the staged key, which is bill_no_auto, bill_no or Entry_no
                // depending on the source.
                data[9]=arr[i][7];
                data[10]="";

                // A negative purchase can only come from a purchase return and a negative sale
                // only from a sale return, so the sign alone decides the type label.
                if (Double.valueOf(data[3]) < 0) //G.R
                     {
                       data[10] = "Purchase GR";
                     }
                     else //sale
                     {
                       if (Double.valueOf(data[5]) < 0)
                       {
                         data[10] = "Sale GR";
                       }
                     }

                // Purchases add and sales subtract, so returns, stored negative, move the balance
                // the other way. Example: opening 10, purchase 5 gives 15, sale 3 gives 12, sale
                // return -2 gives 14, purchase return -4 gives 10.
                bal=bal+Double.valueOf(data[3])-Double.valueOf(data[5]);
                data[7]=""+new BigDecimal(bal).setScale(decimalplaces, BigDecimal.ROUND_HALF_DOWN)+" ";

                // A row with a zero purchase counts as sale-side: its purchase cell is blanked,
                // the sale unit fills the unit column and the sale quantity, negative for a sale
                // return, goes into the sale total; purchase-side rows mirror this. Example:
                // purchase 5 then sale return -2 gives totalpur 5 and totalsale -2.
                if (Double.valueOf(data[3])==0)
                {
                    data[3]="";
                    data[8]=data[6];
                    totalsale+=Double.valueOf(data[5]);
                }
                else
                {
                    data[5]="";
                    data[8]=data[4];
                    totalpur+=Double.valueOf(data[3]);
                }

                // The staged date is read back split on dashes and reversed, so text returned as
                // yyyy-mm-dd is shown as dd-mm-yyyy.
                String[] dtarr=data[0].split(" ")[0].split("-");
                data[0]=dtarr[2]+"-"+dtarr[1]+"-"+dtarr[0];

                dtm.addRow(data);
                jProgressBar1.setValue(i);
                jTable1.requestFocus();
                // Selecting and scrolling to each new last row keeps the latest entry in view
                // while rows are added.
                jTable1.getSelectionModel().setSelectionInterval(dtm.getRowCount()-1, dtm.getRowCount()-1);
                jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(dtm.getRowCount()-1, 0, true)));

             // The totals go through their string form so BigDecimal sees the printed decimal
             // value, whereas the balance uses the double constructor with its exact binary value
             // before rounding.
             totalPurchaseLb.setText(""+new BigDecimal(""+totalpur).setScale(decimalplaces, BigDecimal.ROUND_HALF_DOWN)+" ");
             totalSaleLb.setText(""+new BigDecimal(""+totalsale).setScale(decimalplaces, BigDecimal.ROUND_HALF_DOWN)+" ");
             balanceLb.setText(""+new BigDecimal(bal).setScale(decimalplaces, BigDecimal.ROUND_HALF_DOWN)+" ");
             // All three unit labels show the unit of the last row added.
             unitLb1.setText(data[8]);
             unitLb2.setText(data[8]);
             unitLb3.setText(data[8]);
            }
           
            }

            // The final selection lands on the last row, which holds the closing balance.
            jProgressBar1.setVisible(false);
            jTable1.requestFocus();
             jTable1.getSelectionModel().setSelectionInterval(dtm.getRowCount()-1, dtm.getRowCount()-1);
            jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(dtm.getRowCount()-1, 0, true)));
        }

    }

    ////////////////////// show table cols 3 to 8 as buttons, styled by their values //////////////
    
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        /**
         * A single JButton per column paints every cell in that column, so every branch below must
         * set alignment, font and background itself.
         */
        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEFT);
        }

        /**
         * Styles a cell by its column and by the sign of the quantity it relates to. A value that
         * is neither blank nor positive nor negative, such as 0, matches no branch and keeps the
         * style left by the previous cell painted in this column.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
               System.out.println("isSelected="+isSelected);

            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
                // Purchase quantity: positive values are bold on green and negative returns bold
                // italic on yellow, while blank cells (sale-side rows) are small and plain.
                if (column==3)
                    {
                    if (table.getValueAt(row,column).toString().equals(""))
                    {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255,255,255));
                    }
                    else if (Double.valueOf(table.getValueAt(row,column).toString()) >0)
                    {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD, 13));
                    setBackground(new Color(230,255,231));
                    }
                    else if (Double.valueOf(table.getValueAt(row,column).toString()) <0)
                    {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD + Font.ITALIC, 13));
                    setBackground(new Color(255,255,185));
                    }
                }
                else if (column==4)
                    {
                     // The purchase unit has no number of its own, so its style follows the sign
                     // of the purchase quantity in column 3 beside it.
                     if (table.getValueAt(row,column).toString().equals(""))
                    {
                    setHorizontalAlignment(SwingConstants.LEFT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255,255,255));
                    }
                    else if (Double.valueOf(table.getValueAt(row,column-1).toString()) >0)
                    {
                    setHorizontalAlignment(SwingConstants.LEFT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 13));
                    setBackground(new Color(190,242,192));
                    }
                    else if (Double.valueOf(table.getValueAt(row,column-1).toString()) <0)
                    {
                    setHorizontalAlignment(SwingConstants.LEFT);
                    setFont(new java.awt.Font("arial", Font.ITALIC, 13));
                    setBackground(new Color(255,238,160));
                    }
                }
                else if (column==5)
                    {
                    // Sale quantity uses the same scheme as column 3 with a pink tint for positive
                    // sales.
                    if (table.getValueAt(row,column).toString().equals(""))
                    {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255,255,255));
                    }
                    else if (Double.valueOf(table.getValueAt(row,column).toString()) >0)
                    {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD, 13));
                    setBackground(new Color(255,246,251));
                    }
                    else if (Double.valueOf(table.getValueAt(row,column).toString()) <0)
                    {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD + Font.ITALIC, 13));
                    setBackground(new Color(255,255,185));
                    }
                }
                else if (column==6)
                {
                    // The sale unit takes its style from the sign of the sale quantity in column
                    // 5.
                    if (table.getValueAt(row,column).toString().equals(""))
                    {
                    setHorizontalAlignment(SwingConstants.LEFT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255,255,255));
                    }
                    else if (Double.valueOf(table.getValueAt(row,column-1).toString()) >0)
                    {
                    setHorizontalAlignment(SwingConstants.LEFT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 13));
                    setBackground((new Color(252,225,241)));
                    }
                    else if (Double.valueOf(table.getValueAt(row,column-1).toString()) <0)
                    {
                    setHorizontalAlignment(SwingConstants.LEFT);
                    setFont(new java.awt.Font("arial", Font.ITALIC, 13));
                    setBackground(new Color(255,238,160));
                    }
                }
                else if (column==7)
                {
                     // Balance cells are bold on cream unless their text equals 0.00 exactly, in
                     // which case they are small and plain on white.
                     if (!table.getValueAt(row,column).toString().equals("0.00"))
                    {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD, 13));
                    setBackground(new Color(255,255,238));
                    }
                    else 
                    {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                    }
                }
                else if (column==8)
                {
                    // The balance unit column follows the same exact 0.00 text test against its
                    // own cell value.
                    if (!table.getValueAt(row,column).toString().equals("0.00"))
                    {
                    setHorizontalAlignment(SwingConstants.LEFT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 13));
                  setBackground(new Color(246, 247, 198));
                    }
                    else
                    {
                        setHorizontalAlignment(SwingConstants.LEFT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                    }
                }
                
            
            // The same component is returned for every cell, and JTable paints it once per cell.
            return this;
        }
    }

    /**
     * Editor that shows a button holding the cell text; pressing the button ends editing, and the
     * cell keeps the text it started with.
     */
    class ButtonEditor extends DefaultCellEditor
    {
         /**
          * Button returned as the editing component and reused for every edit in its column.
          */
         protected JButton btn;
         /**
          * Text of the cell being edited, handed back unchanged by getCellEditorValue.
          */
         protected String lbl;
         /**
          * Set when editing starts and cleared when the value is read or editing stops; it only
          * controls a console message.
          */
         private Boolean clicked;
         /**
          * Column of the most recent edit, recorded in getTableCellEditorComponent.
          */
         int col_no=-1;

         public ButtonEditor(JTextField txt)
         {
             super(txt);
             btn=new JButton();
             btn.setOpaque(true);

             btn.addActionListener(new ActionListener()
             {
                 public void actionPerformed(ActionEvent e)
                 {
                     // Clicking the button ends the edit straight away, so the button never stays
                     // in the cell.
                     fireEditingStopped();
                 }
             });
         }

         /**
          * Copies the cell text onto the button and records the column before returning the button
          * as the editor.
          */
         public Component getTableCellEditorComponent(JTable table, Object value,boolean isSelected,int row,int col)
         {
            lbl=(value==null)?"":value.toString();
            btn.setText(lbl);
            clicked=true;
            col_no=col;
            return btn;
         }

         /**
          * Returns a copy of the original text, so ending an edit writes back the same value.
          */
         public Object getCellEditorValue()
         {
             System.out.println("ok clicked");
          if(clicked)
          {
              System.out.println("ok clicked");
          }
            clicked=false;
            return new String(lbl);
         }

         /**
          * Clears the flag before DefaultCellEditor finishes stopping the edit.
          */
         public boolean stopCellEditing()
         {
            clicked=false;
            return super.stopCellEditing();
         }

         /**
          * Overridden only to pass straight through to DefaultCellEditor's notification of
          * listeners.
          */
         protected void fireEditingStopped()
         {
             super.fireEditingStopped();
         }

}

}
