/*
 * Shows the sale goods returns recorded between two dates typed as dd-mm-yyyy, one row per bill
 * from the GR2 table, with column totals in coloured labels under the table. The Show button and
 * the constructor go through showdata, which checks both dates and queues showdataclass.run on the
 * event dispatch thread; run fills the shared table model dtm and the total labels. A right-click
 * popup on the table opens a selected bill for editing, deletes the selected bills after two
 * confirmations, or prints each selected bill. The Print button runs print, which starts one print
 * job per 35-row page; PrintPanel2.drawPage reads rows back from the table and keeps the next row
 * index, the page number and the running sums in fields of the outer frame, so those must be reset
 * before each report and the pages must be drawn in order.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class SaleGoodsReturnReport extends javax.swing.JInternalFrame {

    /**
     * Table model behind jTable1; the loader clears and refills it, and drawPage reads its row
     * count to know where printing ends.
     */
    DefaultTableModel dtm;
    public int flag = 0;
    PrintPanel2 canvas;
    PageFormat pageFormat;
    /**
     * Print-run state shared with PrintPanel2: PegNo counts pages already drawn, NoOfItem is the
     * index of the next table row to print, and totalPage is the number of jobs print starts.
     */
    int PageChange = 0;
    int PegNo = 0;
    int NoOfItem = 0;
    int totalPage;
    /**
     * Running column sums for the printed report, grown row by row in drawPage across all pages of
     * one run and reset to zero in print.
     */
    double GoodsAmtSum = 0.0, DiscountSum = 0.0, IGSTSum = 0.0, CGSTSum = 0.0, SGSTSum = 0.0, FreightSum = 0.0, NetAmtSum = 0.0;

    /**
     * Builds the form, puts a read-only model with the 13 report headings on the table, sets each
     * column's width and alignment, then fills today's date into both fields and runs a first
     * load.
     */
    public SaleGoodsReturnReport() {
        initComponents();
        dtm = new DefaultTableModel();

        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();

        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);

        String heading1[] = new String[]{"S.N.", "Purch no.", "Date", "Bill No.", "Sale Type", "Account Name", "Ret. Goods Amt", "Discount", "IGST", "CGST", "SGST", "Freight", "Net Amount"};
        // Cells are never editable, so a double-click on a row does not start editing and the
        // popup menu is the only way to act on a bill.
        dtm = new DefaultTableModel(heading1, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable1.setModel(dtm);
        
        TableColumn column = null;
        // JTable.getColumn looks a column up by its header value and throws
        // IllegalArgumentException when none matches, so every name used here must match heading1
        // exactly.
        column = jTable1.getColumn("S.N."); // to be resized column
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(45);
        
        column = jTable1.getColumn("Purch no."); // to be resized column
        column.setCellRenderer(CRRight);
        // Width, minimum and maximum all set to 0 hide this column from view while it stays in the
        // model with its index, so the fixed indices used elsewhere still line up.
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = jTable1.getColumn("Date"); // to be resized column
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);

        column = jTable1.getColumn("Bill No."); // to be resized column
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(85);

        column = jTable1.getColumn("Sale Type"); // to be resized column
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        
        column = jTable1.getColumn("Account Name"); // to be resized column
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(260);

        column = jTable1.getColumn("Ret. Goods Amt"); // to be resized column
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);
        

        column = jTable1.getColumn("Discount"); // to be resized column
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);

        column = jTable1.getColumn("IGST"); // to be resized column
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);

        column = jTable1.getColumn("CGST"); // to be resized column
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);

        column = jTable1.getColumn("SGST"); // to be resized column
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);

        column = jTable1.getColumn("Freight"); // to be resized column
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);

        column = jTable1.getColumn("Net Amount"); // to be resized column
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(110);

        // Setting a renderer replaces the one given above, so columns 6 to 10 (goods amount,
        // discount, IGST, CGST, SGST) draw through ButtonRenderer, while Freight and Net Amount
        // keep the plain right-aligned renderer.
        jTable1.getColumnModel().getColumn(6).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(6).setCellEditor(new ButtonEditor(new JTextField()));

        jTable1.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(7).setCellEditor(new ButtonEditor(new JTextField()));

        jTable1.getColumnModel().getColumn(8).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(8).setCellEditor(new ButtonEditor(new JTextField()));

        jTable1.getColumnModel().getColumn(9).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(9).setCellEditor(new ButtonEditor(new JTextField()));

        jTable1.getColumnModel().getColumn(10).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(10).setCellEditor(new ButtonEditor(new JTextField()));

        // date must run before showdata, because showdata rejects a field that still holds only
        // the mask placeholders.
        date();
        showdata();
    }

    /**
     * This method is called from within the constructor to initialize the
     * form. WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();
        jFormattedTextField2 = new javax.swing.JFormattedTextField();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();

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

        jMenuItem3.setText("Print Bill");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem3);

        // With a null layout every component is placed by the setBounds call that follows it, so
        // moving one means changing its coordinates.
        setBackground(new java.awt.Color(233, 255, 233));
        setClosable(true);
        setIconifiable(true);
        setTitle("Sale Goods Return Report");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 10, 40, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("To");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(210, 10, 20, 25);

        javax.swing.text.MaskFormatter mask3 = null;
        try {
            // Two digits, dash, two digits, dash, four digits, with '_' for unfilled places;
            // showdata relies on this when it compares the text with "__-__-____".
            mask3 = new javax.swing.text.MaskFormatter("##-##-####");
            mask3.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // If the MaskFormatter could not be built, mask3 stays null and the field takes free text
        // with no mask.
        jFormattedTextField1 = new javax.swing.JFormattedTextField(mask3);
        jFormattedTextField1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jFormattedTextField1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(60, 10, 140, 25);

        javax.swing.text.MaskFormatter mask2 = null;
        try {
            mask2 = new javax.swing.text.MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        jFormattedTextField2 = new javax.swing.JFormattedTextField(mask2);
        jFormattedTextField2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jFormattedTextField2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jFormattedTextField2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField2FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField2FocusLost(evt);
            }
        });
        jFormattedTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField2KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField2);
        jFormattedTextField2.setBounds(240, 10, 150, 25);

        // This four-column placeholder model is replaced by dtm in the constructor.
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
        // With auto-resize off the preferred widths set in the constructor are kept and a
        // horizontal scrollbar appears when the columns are wider than the view.
        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1200, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
        );

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 50, 1200, 510);

        jButton1.setBackground(new java.awt.Color(146, 211, 242));
        jButton1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/search.gif"))); // NOI18N
        jButton1.setMnemonic('s');
        jButton1.setText("Show");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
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
        jButton1.setBounds(680, 10, 170, 25);

        jButton4.setBackground(new java.awt.Color(146, 211, 242));
        jButton4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton4.setMnemonic('c');
        jButton4.setText("Close");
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
        jButton4.setBounds(1040, 10, 170, 25);

        // The seven total labels, left to right: jLabel8 goods amount, jLabel7 discount, jLabel6
        // IGST, jLabel5 CGST, jLabel4 SGST, jLabel9 freight, jLabel10 net amount, in the order the
        // loader sets them.
        jLabel5.setBackground(new java.awt.Color(255, 229, 185));
        jLabel5.setFont(new java.awt.Font("Arial Black", 1, 14)); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel5.setText("0");
        jLabel5.setOpaque(true);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(820, 570, 90, 25);

        jLabel6.setBackground(new java.awt.Color(190, 242, 192));
        jLabel6.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel6.setText("0");
        jLabel6.setOpaque(true);
        getContentPane().add(jLabel6);
        jLabel6.setBounds(730, 570, 90, 25);

        jLabel7.setBackground(new java.awt.Color(182, 239, 255));
        jLabel7.setFont(new java.awt.Font("Arial Black", 1, 14)); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setText("0");
        jLabel7.setOpaque(true);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(640, 570, 90, 25);

        jLabel8.setBackground(new java.awt.Color(247, 209, 232));
        jLabel8.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel8.setText("0");
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(550, 570, 90, 25);

        jLabel4.setBackground(new java.awt.Color(237, 237, 178));
        jLabel4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setText("0");
        jLabel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(910, 570, 90, 25);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("0");
        jLabel9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel9.setOpaque(true);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(1000, 570, 100, 25);

        jLabel10.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel10.setText("0");
        jLabel10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel10.setOpaque(true);
        getContentPane().add(jLabel10);
        jLabel10.setBounds(1100, 570, 110, 25);

        jButton2.setBackground(new java.awt.Color(146, 211, 242));
        jButton2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/PRINT.GIF"))); // NOI18N
        jButton2.setMnemonic('P');
        jButton2.setText("Print");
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
        jButton2.setBounds(860, 10, 170, 25);

        // pack sizes the frame from its content; the creator of this frame may still set its
        // bounds afterwards.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Show only starts validation and queues the load; the table changes after this handler
     * returns.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        showdata();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Enter moves focus from the start date to the end date, then to Show, where Enter runs the
     * load, so the form can be used from the keyboard.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jFormattedTextField1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jFormattedTextField2.requestFocus();
        }
    }//GEN-LAST:event_jFormattedTextField1KeyPressed

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jFormattedTextField2KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1.requestFocus();
        }
    }//GEN-LAST:event_jFormattedTextField2KeyPressed

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            showdata();
        }
    }//GEN-LAST:event_jButton1KeyPressed

    /**
     * Focus puts the caret at the start of the mask and draws a 2-pixel red border; focus loss
     * restores a 1-pixel grey border, and every field and button on the form follows the same
     * pattern.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField1FocusGained
        jFormattedTextField1.setCaretPosition(0);
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_jFormattedTextField1FocusGained

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField2FocusGained
        jFormattedTextField2.setCaretPosition(0);
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_jFormattedTextField2FocusGained

    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton4KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            this.dispose();
        }
    }//GEN-LAST:event_jButton4KeyPressed

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
    }//GEN-LAST:event_jTable1KeyPressed

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField1FocusLost
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_jFormattedTextField1FocusLost

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField2FocusLost
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_jFormattedTextField2FocusLost

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusGained
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusLost
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton1FocusLost

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton4FocusGained
        jButton4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton4FocusGained

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton4FocusLost
        jButton4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton4FocusLost

    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MousePressed
        // A modifier value of 4 is the right-mouse-button mask with no key held, so only a plain
        // right-click opens the popup.
        if (evt.getModifiers() == 4) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            // A right-click on an unselected row selects just that row; on a row already selected
            // it keeps the whole selection, so Delete and Print can act on several bills.
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }//GEN-LAST:event_jTable1MousePressed

    /**
     * Opens the bill of the first selected row in a new GoodsReturn frame on the main desktop;
     * with no selection it does nothing.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem1ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        // Column 3 of the model holds the bill number, the key used by every popup action.
        String billno = jTable1.getValueAt(row, 3).toString();
        GoodsReturn sl = new GoodsReturn(billno, "", "",null);
        sl.reshape(50, 50, 1280, 612);
        Master.jDesktopPane1.add(sl);
        sl.setVisible(true);
    }//GEN-LAST:event_jMenuItem1ActionPerformed

    /**
     * Prints each selected bill in turn through the shared utility; with nothing selected the loop
     * does not run.
     */
    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem3ActionPerformed
        int[] row = jTable1.getSelectedRows();
        for (int i = 0; i < row.length; i++) {
            String billno = jTable1.getValueAt(row[i], 3).toString();
            Utility.saleGRBillPrinting(billno, false);
        }
    }//GEN-LAST:event_jMenuItem3ActionPerformed

    /**
     * Deletion needs a Yes in the confirmation box and then the fixed code typed exactly; a
     * cancelled input box gives null, which fails the equals check and shows the invalid-code
     * message.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem2ActionPerformed
        int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            String value = JOptionPane.showInputDialog(this, "Type '7412' to confirm delete : ", "");
            if ("7412".equals(value)) {
                boolean flag = false;
                int[] row = jTable1.getSelectedRows();
                // Runs from the last selected row to the first and removes each bill's rows from
                // GR1, GR2 and its sale goods return voucher entries; the table itself is left
                // unchanged until showdata reloads it.
                for (int i = row.length - 1; i >= 0; i--) {
                    // quotes are doubled so the bill number stays a single SQL literal
                    String billno = jTable1.getValueAt(row[i], 3).toString().replace("'", "''");
                    Utility.saveInformation("delete * from GR1 where bill_no='" + billno + "'");
                    Utility.saveInformation("delete * from GR2 where bill_no='" + billno + "'");
                    Utility.saveInformation("delete * from voucher_entry where bill_no='" + billno + "' and v_type='sale goods return'");
                }
                JOptionPane.showMessageDialog(jTable1, "Bill deleted.", "Information", JOptionPane.INFORMATION_MESSAGE);
                try {
                    Thread.sleep(50);
                } catch (Exception ex) {
                }
                // Reloads with the current dates; the deleted bills drop out and, if none remain,
                // the no-record message appears since flag is already 1.
                showdata();
            } else {
                JOptionPane.showMessageDialog(jTable1, "Sorry! Invalid security code.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }//GEN-LAST:event_jMenuItem2ActionPerformed

    /**
     * Print draws whatever the table holds now, so a change to the dates without pressing Show is
     * not reflected in the printed rows, while the header does show the field text.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        print();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton2KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            print();
        }
    }//GEN-LAST:event_jButton2KeyPressed

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton2FocusLost

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton2FocusGained

    /**
     * Validates both date fields, then queues loading on the event dispatch thread. Returns false,
     * with focus on the offending field, when a date is blank or invalid. Returns true once loading
     * has been queued, not when it has finished. An exception during validation is printed and still
     * returns true.
     */
    public boolean showdata() {
        String qry = "";
        String dt1 = jFormattedTextField1.getText().trim();
        String dt2 = jFormattedTextField2.getText().trim();

        double totalamount = 0;
        double gstamt = 0;
        double disamt = 0;
        double netamt = 0;
        try {
            // An empty masked field reads as the placeholder pattern, so this check tells a blank
            // date apart from one that is filled but invalid.
            if ("__-__-____".equalsIgnoreCase(dt1)) {
                JOptionPane.showMessageDialog(null, "Please Enter Date.");
                jFormattedTextField1.requestFocus();
                return false;
            } else if (!Utility.isValidDate(jFormattedTextField1.getText().trim())) {
                JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Start Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                jFormattedTextField1.requestFocus();
                return false;
            } else if ("__-__-____".equalsIgnoreCase(dt2)) {
                JOptionPane.showMessageDialog(null, "Please Enter Date.");
                jFormattedTextField2.requestFocus();
                return false;
            } else if (!Utility.isValidDate(jFormattedTextField2.getText().trim())) {
                JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Last Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                jFormattedTextField2.requestFocus();
                return false;
            } else {
                // invokeLater calls run on the event dispatch thread; no new thread starts, so the
                // form does not respond to input until the query and table fill are done.
                showdataclass th = new showdataclass();
                SwingUtilities.invokeLater(th);
                // Focus returns to the start date before the queued load runs.
                jFormattedTextField1.requestFocus();
            }
        } catch (Exception e) {
            System.out.println("Error ! In Show Method." + e);
        }
        return true;
    }

    /**
     * Writes today's date as dd-mm-yyyy into both fields, so the first load covers a single day;
     * day and month below 10 get a leading zero to fill the two-digit mask places, for example day
     * 5 becomes "05".
     */
    public void date() {
        java.util.Date dt = new java.util.Date();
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
    }

    /**
     * Loader for the table and totals; it reads both date fields itself, so showdata must have
     * checked them first or the splits below can fail.
     */
    class showdataclass extends Thread {

        public void run() {
            System.err.println("ok2");
            // Show stays disabled during the load and the finally block enables it again, even
            // when the load fails.
            jButton1.setEnabled(false);
            String qry = "";
            String dt1 = jFormattedTextField1.getText().trim();
            String[] d1 = dt1.split("-");
            // Reorders dd-mm-yyyy into mm/dd/yyyy for the #-delimited date literal in the query,
            // so a field reading DD-MM-YYYY becomes MM/DD/YYYY.
            dt1 = d1[1] + "/" + d1[0] + "/" + d1[2];

            String dt2 = jFormattedTextField2.getText().trim();
            String[] d2 = dt2.split("-");
            dt2 = d2[1] + "/" + d2[0] + "/" + d2[2];

            System.err.println("ok1");

            double goodsAmt = 0;
            double dis = 0;
            double IGST = 0;
            double CGST = 0;
            double SGST = 0;
            double Freight = 0;
            double Netamount = 0;

            try {
                // Both end dates are inclusive and rows come out by date, then by bill number
                // within the date.
                qry = "Select * from GR2 where Date>=#" + dt1 + "# and Date<=#" + dt2 + "# order by Date,bill_no_int";
                String[][] load3 = Utility.getInformationDD(qry, 23);
                System.err.println("Length=======" + load3.length);
                // The old rows are cleared before any new row is added, so a failed query leaves
                // an empty table with the previous totals still showing.
                dtm.setRowCount(0);
                String[] arr = null;
                if (load3.length > 0) {
                    // One array is refilled for each row; arr[1], the hidden purchase number
                    // column, is never filled and stays null.
                    arr = new String[13];
                    for (int i = 0; i < load3.length; i++) {
                        System.out.println("-1");
                        // The serial number is the current row count plus one with a trailing dot,
                        // so it runs 1., 2., 3. in query order.
                        arr[0] = "" + (dtm.getRowCount() + 1) + ".";
                        // The stored date is split at the space to drop any time part, then the
                        // year-month-day pieces are reversed into dd-mm-yyyy for display.
                        String[] d = load3[i][2].split(" ");
                        System.out.println("0");
                        String arrdt[] = d[0].split("-");
                        String dt3 = arrdt[2] + "-" + arrdt[1] + "-" + arrdt[0];
                        arr[2] = dt3;
                        System.out.println("1=" + load3[i][1]);
                        arr[3] = load3[i][1];
                        System.out.println("41=" + load3[i][3]);
                        arr[4] = load3[i][3];
                        System.out.println("42=" + load3[i][4]);
                        arr[5] = load3[i][4];

                        //Goods Amount
                        System.out.println("43=" + load3[i][10]);
                        // Each amount is rounded to two places half-down before display, for
                        // example "12.345" shows as "12.34" and "12.346" as "12.35".
                        arr[6] = "" + new BigDecimal(load3[i][10]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        System.out.println("44=" + arr[6]);
                        // The totals add the rounded display values, not the raw stored ones, so
                        // each total label matches the sum of its visible column.
                        goodsAmt = goodsAmt + Double.valueOf(arr[6]);
                        System.out.println("45" + goodsAmt);

                        //Discount
                        double discount = 0;
                        // Field 12 is optional: blank or non-numeric text counts as 0, while field
                        // 11 must always parse or the row fails.
                        if (!load3[i][12].equals("") && Utility.isDouble(load3[i][12])) {
                            discount = Double.valueOf(load3[i][12]);
                        }
                        // The displayed discount is the sum of fields 11 and 12, for example 10.00
                        // plus 2.50 shows as 12.50.
                        arr[7] = "" + new BigDecimal(discount + Double.valueOf(load3[i][11])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        dis = dis + Double.valueOf(arr[7]);

                        //IGST
                        arr[8] = "" + new BigDecimal(load3[i][15]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        IGST = IGST + Double.valueOf(arr[8]);

                        //CGST
                        arr[9] = "" + new BigDecimal(load3[i][16]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        CGST = CGST + Double.valueOf(arr[9]);

                        //SGST
                        arr[10] = "" + new BigDecimal(load3[i][17]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        SGST = SGST + Double.valueOf(arr[10]);

                        System.out.println("4");

                        //Freight
                        arr[11] = "" + new BigDecimal(load3[i][18]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        Freight = Freight + Double.valueOf(arr[11]);

                        //Net Amount
                        arr[12] = "" + new BigDecimal(load3[i][19]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        Netamount = Netamount + Double.valueOf(arr[12]);

                        // DefaultTableModel.addRow copies the array's values into a new row, so
                        // refilling arr for the next row does not change this one.
                        dtm.addRow(arr);

                    }
                    // The seven labels take the totals of the columns, rounded to two places
                    // half-down.
                    jLabel8.setText("" + new BigDecimal(goodsAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel7.setText("" + new BigDecimal(dis).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel6.setText("" + new BigDecimal(IGST).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel5.setText("" + new BigDecimal(CGST).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel4.setText("" + new BigDecimal(SGST).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel9.setText("" + new BigDecimal(Freight).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel10.setText("" + new BigDecimal(Netamount).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jFormattedTextField1.requestFocus();
                    flag = 1;
                } else {
                    // flag stays 0 until the first result, so an empty first result, the load made
                    // on opening, shows no message. Every later empty result shows the message and
                    // zeroes the totals.
                    if (flag == 0) {
                        flag = 1;
                    } else {
                        JOptionPane.showMessageDialog(null, "Oops there is no record found!");
                        dtm.setRowCount(0);
                        jLabel8.setText("0.00");
                        jLabel7.setText("0.00");
                        jLabel6.setText("0.00");
                        jLabel5.setText("0.00");
                        jLabel4.setText("0.00");
                        jLabel9.setText("0.00");
                        jLabel10.setText("0.00");
                    }
                }
            } catch (Exception e) {
                System.out.println("Error ! In Show Method." + e);
            } finally {
                jButton1.setEnabled(true);
            }
        }
    }

    // renders the amount cells as coloured buttons
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEFT);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            System.out.println("isSelected=" + isSelected);
            // A null cell shows as empty text, but the checks below call toString on the cell
            // value and would fail on null.
            setText((value == null) ? "" : value.toString());
            setForeground(java.awt.Color.black);

            // Column indices here are view indices; they match the model indices because this
            // table's columns are never reordered by code.
            if (column == 6) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD, 13));
                    setBackground(new java.awt.Color(247, 209, 232));
                } else {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new java.awt.Color(255, 255, 255));
                }
            } else if (column == 7) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD, 13));
                    setBackground(new java.awt.Color(182, 239, 255));
                } else {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new java.awt.Color(255, 255, 255));
                }
            } else if (column == 8) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD, 13));
                    setBackground(new java.awt.Color(190, 242, 192));
                } else {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new java.awt.Color(255, 255, 255));
                }
            } else if (column == 9) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD, 13));
                    setBackground(new java.awt.Color(255, 229, 185));
                } else {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new java.awt.Color(255, 255, 255));
                }
            } else if (column == 10) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.BOLD, 13));
                    setBackground(new java.awt.Color(246, 247, 198));
                } else {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new java.awt.Font("arial", Font.PLAIN, 10));
                    setBackground(new java.awt.Color(255, 255, 255));
                }
            }
            return this;
        }
    }

    /**
     * Cell editor that shows a button with the cell's text and stops editing when that button is
     * pressed; the model blocks editing, so it comes into play only if isCellEditable changes.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        /**
         * Set true when editing starts and false when the value is read or editing stops.
         */
        private Boolean clicked;
        int col_no = -1;

        /**
         * The text field only satisfies DefaultCellEditor's constructor; the component actually
         * shown while editing is btn.
         */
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

        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);

            clicked = true;
            col_no = column;
            return btn;
        }

        /**
         * Returns the text the cell held when editing began, so editing never changes the cell's
         * value.
         */
        public Object getCellEditorValue() {
            System.out.println("ok clicked");
            if (clicked) {
                System.out.println("ok clicked");
            }
            clicked = false;
            return new String(lbl);
        }

        public boolean stopCellEditing() {
            clicked = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Prints the whole table as a landscape report of at most 35 rows per page, each page carrying
     * the totals of the pages before it and ending with the running totals so far.
     */
    public void print() {
        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();
        // Paper of 595.44 by 846 points, close to A4 in portrait measure; the landscape
        // orientation swaps the two for drawing.
        double width = 595.4399999999999, height = 846; // A4-
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.LANDSCAPE);
        // The imageable area starts 10 points in from the top-left corner.
        paper.setImageableArea(10, 10, paper.getWidth(), paper.getHeight());
        page.setOrientation(PageFormat.LANDSCAPE);
        page.setPaper(paper);
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        printJob.setPrintable(canvas, pageFormat);
        try {
            // Counters and sums are reset before the first job so every report starts at row 0,
            // page 1 and zero totals, even after an earlier print.
            PegNo = 0;
            NoOfItem = 0;
            GoodsAmtSum = 0.0;
            DiscountSum = 0.0;
            IGSTSum = 0.0;
            CGSTSum = 0.0;
            SGSTSum = 0.0;
            FreightSum = 0.0;
            NetAmtSum = 0.0;
            // Pages are rounded up, for example 80 rows give 80 / 35 = 2 with remainder 10, so 3
            // pages; an empty table gives 0 pages and no job runs.
            totalPage = dtm.getRowCount() / 35;
            if (dtm.getRowCount() % 35 != 0) {
                totalPage = totalPage + 1;
            }
            System.out.println("x-" + totalPage);
            // Each print call is a separate job that renders only page index 0; drawPage moves
            // NoOfItem and PegNo on, so the next job continues from the next row.
            for (int i = 1; i <= totalPage; i++) {
                printJob.print();
                System.out.println("total Page" + totalPage);
            }
        } catch (Exception exception) {
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }
    }

    /**
     * Printable that draws one report page per job from jTable1 and the outer frame's counters,
     * using fixed point coordinates for a landscape page about 820 points wide.
     */
    class PrintPanel2 extends JPanel implements Printable {

        TextLayout layout;
        Font f, f1, f2, f3, f4, f5, f6, fo7, f10;
        Graphics2D g2;
        FontRenderContext context;
        /**
         * Alternates on each drawPage call: a call that finds it false only sets it, and the call
         * after that draws and clears it.
         */
        boolean flag = false;

        public PrintPanel2() {
        }

        /**
         * Screen painting goes through the same drawPage, so it too moves the shared flag and, on
         * a drawing call, the print counters.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }

        public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
            // Any page index from 1 upward ends the job, so each job has exactly one page.
            if (page >= 1) {
                return Printable.NO_SUCH_PAGE;
            }
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);
            // Moving the origin to the imageable corner makes the fixed coordinates in drawPage
            // measure from the printable area, not the paper edge.
            g2.translate(pf.getImageableX(), pf.getImageableY());
            System.out.println("W1=" + pf.getImageableWidth() + "H1=" + pf.getImageableHeight());
            drawPage(g2);
            return Printable.PAGE_EXISTS;
        }

        /**
         * Draws the heading, column rules, carried totals, up to 35 rows from NoOfItem on, the
         * page number and the running totals. Java's printing system can call print more than once
         * for the same page, so only every second call draws; otherwise rows and sums would be
         * counted twice.
         */
        public void drawPage(Graphics2D g2) {
            // every other call only arms the flag and draws nothing
            if (flag) {
            } else {
                flag = true;
                return;
            }
            FontMetrics fm = g2.getFontMetrics();

            f1 = new Font("Times New Roman", Font.PLAIN, 9);
            f2 = new Font("Times New Roman", Font.BOLD, 10);
            fo7 = new Font("Times New Roman", Font.PLAIN, 10);
            f3 = new Font("Times New Roman", Font.PLAIN, 11);
            f4 = new Font("Times New Roman", Font.PLAIN, 12);
            f5 = new Font("Times New Roman", Font.BOLD, 9);
            f6 = new Font("Times New Roman", Font.BOLD, 11);
            f10 = new Font("Times New Roman", Font.BOLD, 16);
            this.g2 = g2;
            int top = 5, y = 0;

            //----------------Heading------------------------//
            g2.setFont(f10);
            fm = g2.getFontMetrics();
            // Centres the title on a 780-point width: the left edge is half of 780 minus the text
            // width.
            y = (780 - fm.stringWidth("Sale Goods Return Report")) / 2;
            top = top + 20;
            g2.drawString("Sale Goods Return Report", y, top);

            g2.setFont(f2);
            fm = g2.getFontMetrics();
            top = top + 10;
            g2.drawString("Date :", 20 + 4, top);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            g2.drawString(jFormattedTextField1.getText(), 20 + 32, top);
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            g2.drawString("To", 20 + 85, top);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            g2.drawString(jFormattedTextField2.getText(), 20 + 102, top);

            // The firm name comes from the setting_details row named shop_name and is
            // right-aligned to 810, with its label placed just before it.
            String firmname = Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'");
            g2.setFont(f2);
            fm = g2.getFontMetrics();

            int x = 810 - fm.stringWidth(firmname);
            g2.drawString("Firm Name :", x - fm.stringWidth("Firm Name :") - 5, top);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            g2.drawString(firmname, 810 - fm.stringWidth(firmname), top);

            top = 40;
            int top1 = 40;

            // A rule across the page at 40 sits above the column headings; the vertical column
            // rules below run from 40 down to 537.
            g2.drawLine(20, top, 820, top);

            g2.setFont(f2);
            fm = g2.getFontMetrics();
            top = top + 10;
            g2.drawString("S.N.", 20 + 4, top);
            // Each rule separates two columns; the numeric columns right-align to 3 points left of
            // the next rule, for example Discount ends at 537 before the rule at 540.
            g2.drawLine(50, top1, 50, 537);
            g2.drawString("Date", 20 + 50, top);
            g2.drawLine(105, top1, 105, 537);
            g2.drawString("Bill No.", 20 + 110, top);
            g2.drawLine(173, top1, 173, 537);
            g2.drawString("Account Name", 20 + 190, top);
            g2.drawLine(400, top1, 400, 537);
            g2.drawString("Ret. Goods Amt.", 20 + 385, top);
            g2.drawLine(480, top1, 480, 537);
            g2.drawString("Discount", 530 - fm.stringWidth("Discount"), top);
            g2.drawLine(540, top1, 540, 537);
            g2.drawString("IGST", 580 - fm.stringWidth("IGST"), top);
            g2.drawLine(590, top1, 590, 537);
            g2.drawString("CGST", 630 - fm.stringWidth("CGST"), top);
            g2.drawLine(640, top1, 640, 537);
            g2.drawString("SGST", 680 - fm.stringWidth("SGST"), top);
            g2.drawLine(690, top1, 690, 537);
            g2.drawString("Freight", 735 - fm.stringWidth("Freight"), top);
            g2.drawLine(745, top1, 745, 537);
            g2.drawString("Net Amount", 810 - fm.stringWidth("Net Amount"), top);

            top = top + 7;
            g2.drawLine(20, top, 820, top);

            // 40 + 497 = 537 closes the row area, and the totals print below that rule at 547.
            top1 = top1 + 497;
            g2.drawLine(20, top1, 820, top1);

            //--------------totals carried over from the previous pages-----------------//
            if (PegNo > 0) {
                String s = "" + new BigDecimal(GoodsAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                // Right-aligning subtracts the text width from the column's right edge, for
                // example a text 30 points wide ending at 477 starts at 447.
                x = 477 - fm.stringWidth("" + new BigDecimal(GoodsAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                top = top + 13;
                g2.drawString(s, x, top);
                g2.drawString("" + new BigDecimal(DiscountSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 537 - fm.stringWidth("" + new BigDecimal(DiscountSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                g2.drawString("" + new BigDecimal(IGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 587 - fm.stringWidth("" + new BigDecimal(IGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                g2.drawString("" + new BigDecimal(CGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 637 - fm.stringWidth("" + new BigDecimal(CGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                g2.drawString("" + new BigDecimal(SGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 687 - fm.stringWidth("" + new BigDecimal(SGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                g2.drawString("" + new BigDecimal(FreightSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 742 - fm.stringWidth("" + new BigDecimal(FreightSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                g2.drawString("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 810 - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
            }

            //--------------every row on every page-----------------//
            int k = 1;
            String[] arr = new String[13];
            // Stops after 35 rows, at the end of the table, or once the baseline has passed 530;
            // each row moves down 13 points.
            for (int i = NoOfItem; i < dtm.getRowCount() && k <= 35; i++, k++) {
                g2.setFont(fo7);
                fm = g2.getFontMetrics();

                // Values are read through jTable1 in model order; column 1, the hidden purchase
                // number, is skipped, and arr[3], the sale type, is read but not drawn.
                arr[0] = "" + jTable1.getValueAt(i, 0);
                arr[1] = "" + jTable1.getValueAt(i, 2);
                arr[2] = "" + jTable1.getValueAt(i, 3);
                arr[3] = "" + jTable1.getValueAt(i, 4);
                arr[4] = "" + jTable1.getValueAt(i, 5);
                arr[5] = "" + jTable1.getValueAt(i, 6);
                arr[6] = "" + jTable1.getValueAt(i, 7);
                arr[7] = "" + jTable1.getValueAt(i, 8);
                arr[8] = "" + jTable1.getValueAt(i, 9);
                arr[9] = "" + jTable1.getValueAt(i, 10);
                arr[10] = "" + jTable1.getValueAt(i, 11);
                arr[11] = "" + jTable1.getValueAt(i, 12);

                // Parsing the table's two-place strings keeps the printed sums equal to the sums
                // of the printed cells, the same rule the loader uses for the labels.
                GoodsAmtSum = GoodsAmtSum + Double.valueOf(arr[5]);
                DiscountSum = DiscountSum + Double.valueOf(arr[6]);
                IGSTSum = IGSTSum + Double.valueOf(arr[7]);
                CGSTSum = CGSTSum + Double.valueOf(arr[8]);
                SGSTSum = SGSTSum + Double.valueOf(arr[9]);
                FreightSum = FreightSum + Double.valueOf(arr[10]);
                NetAmtSum = NetAmtSum + Double.valueOf(arr[11]);

                // The serial number ends at 48, just left of the rule at 50.
                x = 20 + 28 - fm.stringWidth(arr[0]);
                String s = arr[0];
                top = top + 13;
                g2.drawString(s, x, top);
                g2.drawString(arr[1], 20 + 34, top);
                g2.drawString(arr[2], 20 + 87, top);
                g2.drawString(arr[4], 20 + 156, top);
                g2.drawString(arr[5], 477 - fm.stringWidth(arr[5]), top);
                g2.drawString(arr[6], 537 - fm.stringWidth(arr[6]), top);
                g2.drawString(arr[7], 587 - fm.stringWidth(arr[7]), top);
                g2.drawString(arr[8], 637 - fm.stringWidth(arr[8]), top);
                g2.drawString(arr[9], 687 - fm.stringWidth(arr[9]), top);
                g2.drawString(arr[10], 742 - fm.stringWidth(arr[10]), top);
                g2.drawString(arr[11], 810 - fm.stringWidth(arr[11]), top);

                //---------for breaking the complete row to next page----------//
                NoOfItem = NoOfItem + 1;
                if (top > 530) {
                    break;
                }
            }
            top = 550;
            g2.setFont(f4);
            fm = g2.getFontMetrics();

            // The page number is raised only on a drawing call and is printed centred near the
            // foot of the page.
            PegNo = PegNo + 1;
            g2.drawString("(Page No.- " + PegNo + ")", (780 - fm.stringWidth("(Page No.- " + PegNo + ")")) / 2, 560);

            //--------------running totals at the bottom of the page-----------------//
            int top2 = 537;
            g2.setFont(f6);
            fm = g2.getFontMetrics();
            System.out.println("Goodsum-" + GoodsAmtSum);
            String s = "" + new BigDecimal(GoodsAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            x = 477 - fm.stringWidth("" + new BigDecimal(GoodsAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            top2 = top2 + 10;
            g2.drawString(s, x, top2);
            g2.drawString("" + new BigDecimal(DiscountSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 537 - fm.stringWidth("" + new BigDecimal(DiscountSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)),  top2);
            g2.drawString("" + new BigDecimal(IGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 587 - fm.stringWidth("" + new BigDecimal(IGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
            g2.drawString("" + new BigDecimal(CGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 637 - fm.stringWidth("" + new BigDecimal(CGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
            g2.drawString("" + new BigDecimal(SGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 687 - fm.stringWidth("" + new BigDecimal(SGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
            g2.drawString("" + new BigDecimal(FreightSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 742 - fm.stringWidth("" + new BigDecimal(FreightSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
            g2.drawString("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 810 - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);

            // Clearing the flag makes the next call only re-arm it, which keeps the
            // one-draw-per-two-calls pattern going.
            flag = false;
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * The table reads its rows from dtm; drawPage reads values through it by model column index.
     */
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
