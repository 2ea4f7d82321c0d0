/*
 * Shows the sale bills recorded between two typed dates in an internal frame, with one total per
 * amount column, right-click actions to edit, print or delete bills, and a paged printout. The
 * constructor builds the read-only table model and its renderers, fills both date fields with
 * today and loads that day. showdata() checks the dates and queues showdataclass on the event
 * thread; it queries sale2, fills dtm row by row and writes the seven total labels. print() cuts
 * dtm into 35-row pages and prints each page as its own PrinterJob run through PrintPanel2. Across
 * those runs the running sums and counters are kept in fields of the outer class.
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
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

/**
 * A JInternalFrame, so it only appears once it is added to a desktop pane, the same way the Edit
 * Bill action adds Sale to Master.jDesktopPane1.
 */
public class DailySaleReport extends javax.swing.JInternalFrame
{
    /**
     * Replaced in the constructor by a read-only model. The loader, the renderer and the
     * printout all read rows back from it through jTable1.
     */
    DefaultTableModel dtm;
    /**
     * Stays 0 until the first result. An empty first result, the load made on opening, sets it
     * to 1 and shows no message; every later empty result shows the "no record" message. Every
     * empty result zeroes the totals.
     */
    public int flag=0;
    
    /**
     * Builds the read-only model and sets the alignment and width of each column. It then gives
     * columns 6 to 11 the coloured renderer and loads the current day straight away, so the frame
     * never opens with an empty range.
     */
    public DailySaleReport()
     {
        initComponents();
        dtm = new DefaultTableModel();
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        // The order of these fourteen headings fixes the model indexes used everywhere else: 0
        // S.N., 2 Date, 3 Bill No., 4 Type, 5 Account Name, 6 GSTIN, and 7 to 13 the amounts from
        // goods to net. The popup actions read columns 3 and 4 by number, and the printout reads 0
        // and 2 to 13.
        String heading1[]={"S.N.","Purch no.","Date","Bill No.","Type","Account Name","GSTIN No.","Goods Amt","Discount","IGST","CGST","SGST","Freight","Net Amount"};
        // isCellEditable answers false for every cell, so no value can be changed in the grid
        // before the printout sums it.
        dtm = new DefaultTableModel(heading1,0) { public boolean isCellEditable(int row, int column) {return false;}};
        jTable1.setModel(dtm);
        TableColumn column = null;
        column = jTable1.getColumn("S.N.");column.setCellRenderer(CRRight);column.setPreferredWidth(35);
        // Zero preferred, minimum and maximum widths hide this column but keep it in the model, so
        // the other indexes stay as listed. The loader never sets it, so its cells hold null.
        column = jTable1.getColumn("Purch no.");column.setCellRenderer(CRRight);column.setPreferredWidth(0);column.setMinWidth(0);column.setMaxWidth(0);
        column = jTable1.getColumn("Date");column.setCellRenderer(CRCenter);column.setPreferredWidth(90);
        column = jTable1.getColumn("Bill No.");column.setCellRenderer(CRLeft);column.setPreferredWidth(85);
        column = jTable1.getColumn("Type");column.setCellRenderer(CRLeft);column.setPreferredWidth(40);
        column = jTable1.getColumn("Account Name");column.setCellRenderer(CRLeft);column.setPreferredWidth(230);
        column = jTable1.getColumn("GSTIN No.");column.setCellRenderer(CRLeft);column.setPreferredWidth(105);
        column = jTable1.getColumn("Goods Amt");column.setCellRenderer(CRRight);column.setPreferredWidth(90);
        column = jTable1.getColumn("Discount");column.setCellRenderer(CRRight);column.setPreferredWidth(70);
       
        
        column = jTable1.getColumn("IGST");column.setCellRenderer(CRRight);column.setPreferredWidth(80);
        column = jTable1.getColumn("CGST");column.setCellRenderer(CRRight);column.setPreferredWidth(90);
        column = jTable1.getColumn("SGST");column.setCellRenderer(CRRight);column.setPreferredWidth(90);
        column = jTable1.getColumn("Freight");column.setCellRenderer(CRRight);column.setPreferredWidth(70);
        
         column = jTable1.getColumn("Net Amount");column.setCellRenderer(CRRight);column.setPreferredWidth(100);
         // These replace the left or right renderers set above for columns 6 to 11, GSTIN through
         // SGST. Freight and Net Amount keep the plain right-aligned renderer. Each column gets
         // its own renderer and editor instance.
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
        jTable1.getColumnModel().getColumn(11).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(11).setCellEditor(new ButtonEditor(new JTextField()));
        // date() must come before showdata(), because showdata() checks and reads the two date
        // fields that date() fills.
        date();
        showdata();
     }
    
       
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
        private void initComponents()
        {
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
        
                // Items of the right-click menu that jTable1MousePressed opens. Edit acts on one
                // row; Delete and Print act on every selected row.
                jMenuItem1.setText("Edit Bill");
                jMenuItem1.addActionListener(new java.awt.event.ActionListener()
                        {
                            public void actionPerformed(java.awt.event.ActionEvent evt)
                            {
                                jMenuItem1ActionPerformed(evt);
                            }
                    });
        
                jPopupMenu1.add( jMenuItem1);
                jMenuItem2.setText("Delete Bill");
                jMenuItem2.addActionListener(new java.awt.event.ActionListener()
                    {
                         public void actionPerformed(java.awt.event.ActionEvent evt)
                         {
                                 jMenuItem2ActionPerformed(evt);
                        }
                    });
        
                jPopupMenu1.add( jMenuItem2);
        
                jMenuItem3.setText("Print Bill");
                jMenuItem3.addActionListener(new java.awt.event.ActionListener()
                    {
                         public void actionPerformed(java.awt.event.ActionEvent evt)
                         {
                              jMenuItem3ActionPerformed(evt);
                          }
                    });
                    jPopupMenu1.add( jMenuItem3);
        
                    setBackground(new java.awt.Color(255, 204, 153));
                    setClosable(true);
                    setIconifiable(true);
                    setTitle("Daily Sale Report");
                    setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                    // With a null layout, every component below is placed by its setBounds values
                    // in pixels, and nothing moves when the frame is resized.
                    getContentPane().setLayout(null);
        
                    jLabel1.setFont(new java.awt.Font("Arial", 1, 14));
                    jLabel1.setText("Date");
                    getContentPane().add(jLabel1);
                    jLabel1.setBounds(20, 10, 40, 25);
        
                    jLabel2.setFont(new java.awt.Font("Arial", 0, 12));
                    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
                    jLabel2.setText("To");
                    getContentPane().add(jLabel2);
                    jLabel2.setBounds(210, 10, 20, 25);
        
                    
          // With '_' as the placeholder, an untouched field reads "__-__-____", the exact text
          // showdata() treats as a blank date. If the formatter cannot be built, the error is only
          // printed and the field below is built with mask3 still null.
          MaskFormatter mask3 = null;
            try {
            mask3 = new MaskFormatter("##-##-####");
            mask3.setPlaceholderCharacter('_');
            } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
            }
                     jFormattedTextField1 = new JFormattedTextField(mask3);
                     jFormattedTextField1.setHorizontalAlignment(SwingConstants.CENTER);
                     jFormattedTextField1.setFont( new java.awt.Font("Tahoma", 0, 12));
                     jFormattedTextField1.addFocusListener( new java.awt.event.FocusAdapter()
                            {
                                                
                             public void focusGained(java.awt.event.FocusEvent evt)
                                 {
                                         jFormattedTextField1FocusGained(evt);
                                     }
                                public void focusLost(java.awt.event.FocusEvent evt)
                                  {
                                          jFormattedTextField1FocusLost(evt);
                                     }
                            });
        
                     jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter()
                             {
                            public void keyPressed(java.awt.event.KeyEvent evt)
                               {
                                jFormattedTextField1KeyPressed(evt);
                            }
                            });
        
                     getContentPane().add(jFormattedTextField1);
                    jFormattedTextField1.setBounds(60, 10, 140, 25);
        
        
                            
          // The end date gets its own formatter instance with the same pattern and placeholder, so
          // the blank check behaves the same on both fields.
          MaskFormatter mask2 = null;
            try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
            } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
            }
        
                    jFormattedTextField2 = new JFormattedTextField(mask2);
                    jFormattedTextField2.setHorizontalAlignment(SwingConstants.CENTER);
                    jFormattedTextField2.setFont( new java.awt.Font("Tahoma", 0, 12));
                    jFormattedTextField2.addFocusListener(new java.awt.event.FocusAdapter()
                           {
                            public void focusGained(java.awt.event.FocusEvent evt)
                               {
                                    jFormattedTextField2FocusGained(evt);
                                }
                            public void focusLost(java.awt.event.FocusEvent evt)
                                {
                                    jFormattedTextField2FocusLost(evt);
                                }
                            });
        
        
                    jFormattedTextField2.addKeyListener(new java.awt.event.KeyAdapter()
                            {
                                    public void keyPressed(java.awt.event.KeyEvent evt)
                                  {
                                    jFormattedTextField2KeyPressed(evt);
                                   }
                            });
        
                        getContentPane().add(jFormattedTextField2);
                        jFormattedTextField2.setBounds(240, 10, 150, 25);
        
                        // A four-column placeholder model. The constructor replaces it with the
                        // fourteen-column read-only model as soon as initComponents() returns.
                        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                        new Object [][]
                            {
                                {null, null, null, null},
                                {null, null, null, null},
                                {null, null, null, null},
                                {null, null, null, null}
                            },
                            new String []
                            {
                                "Title 1", "Title 2", "Title 3", "Title 4"
                            }
                            ));
                            // Auto-resize is off, so the preferred widths from the constructor
                            // hold and the table scrolls sideways inside jScrollPane1 when it is
                            // wider than the panel.
                            jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                            jTable1.setRowHeight(25);
                            jTable1.setShowVerticalLines(false);
            // The popup is handled on mouse press, so it opens at the point where the button went
            // down.
            jTable1.addMouseListener(new java.awt.event.MouseAdapter()
                { public void mousePressed(java.awt.event.MouseEvent evt)
                    {
                      jTable1MousePressed(evt);
                    }
                });
        
                            jTable1.addKeyListener(new java.awt.event.KeyAdapter()
                        {
                                 public void keyPressed(java.awt.event.KeyEvent evt)
                              {
                                jTable1KeyPressed(evt);
                                }
                         });
        
          jScrollPane1.setViewportView(jTable1);
        
          GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
          jPanel1.setLayout(jPanel1Layout);
          jPanel1Layout.setHorizontalGroup(
                    jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1200, Short.MAX_VALUE)
               );
        
                        jPanel1Layout.setVerticalGroup(
                        jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                    );
        
                        getContentPane().add(jPanel1);
                        // The panel has absolute bounds; its GroupLayout only stretches the scroll
                        // pane to fill it.
                        jPanel1.setBounds(10, 50, 1200, 510);
                    jButton1.setBackground(new java.awt.Color(146, 211, 242));
                    jButton1.setFont(new java.awt.Font("Arial", 1, 14));
                    // Icons are loaded from the classpath folder /telverel/images. The mnemonics
                    // set on the three buttons give Alt+S for Show, Alt+C for Close and Alt+P for
                    // Print.
                    jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/search.gif")));
                    jButton1.setMnemonic('s');
                    jButton1.setText("Show");
                    jButton1.addActionListener(new java.awt.event.ActionListener()
                        {
                            public void actionPerformed(java.awt.event.ActionEvent evt)
                               {
                                    jButton1ActionPerformed(evt);
                               }
                       });
        
                        jButton1.addFocusListener(new java.awt.event.FocusAdapter()
                            {
                                public void focusGained(java.awt.event.FocusEvent evt)
                                 {
                                    jButton1FocusGained(evt);
                                    }
        
                                public void focusLost(java.awt.event.FocusEvent evt) {
                                    jButton1FocusLost(evt);
                            }
                    });
        
                    jButton1.addKeyListener(new java.awt.event.KeyAdapter()
                            {
                                    public void keyPressed(java.awt.event.KeyEvent evt)
                                 {
                                       jButton1KeyPressed(evt);
                                }
                    });
        
                    getContentPane().add(jButton1);
                    jButton1.setBounds(680, 10, 170, 25);
        
                    jButton4.setBackground(new java.awt.Color(146, 211, 242));
                    jButton4.setFont(new java.awt.Font("Arial", 1, 14));
                    jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif")));
                    jButton4.setMnemonic('c');
                    jButton4.setText("Close");
                    jButton4.addActionListener(new java.awt.event.ActionListener()
                      {
                          public void actionPerformed(java.awt.event.ActionEvent evt)
                             {
                                jButton4ActionPerformed(evt);
                             }
                      });
        
                    jButton4.addFocusListener(new java.awt.event.FocusAdapter()
                        {
                                public void focusGained(java.awt.event.FocusEvent evt)
                               {
                                    jButton4FocusGained(evt);
                                }
        
                                public void focusLost(java.awt.event.FocusEvent evt)
                                {
                                      jButton4FocusLost(evt);
                                }
                        });
        
                        jButton4.addKeyListener(new java.awt.event.KeyAdapter()
                               {
                                        public void keyPressed(java.awt.event.KeyEvent evt)
                                        {
                                             jButton4KeyPressed(evt);
                                        }
                            });
        
                            getContentPane().add(jButton4);
                    jButton4.setBounds(1040, 10, 170, 25);
        
        
                    // Seven total labels along y=570 sit under the table columns: jLabel8 goods,
                    // jLabel7 discount, jLabel6 IGST, jLabel5 CGST, jLabel4 SGST, jLabel9 freight,
                    // jLabel10 net amount. showdataclass writes them in that pairing, and the
                    // goods, discount, IGST and CGST labels share their colour with the
                    // highlighted cells of the same column.
                    jLabel5.setBackground(new java.awt.Color(255, 229, 185));
                    jLabel5.setFont(new java.awt.Font("Arial Black", 1, 14)); // NOI18N
                    jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
                    jLabel5.setText("0");
                    jLabel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                    jLabel5.setOpaque(true);
                    getContentPane().add(jLabel5);
                    jLabel5.setBounds(840, 570, 90, 25);
        
                    jLabel6.setBackground(new java.awt.Color(190, 242, 192));
                    jLabel6.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
                    jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
                    jLabel6.setText("0");
                    jLabel6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                    jLabel6.setOpaque(true);
                    getContentPane().add(jLabel6);
                    jLabel6.setBounds(760, 570, 80, 25);
        
                    jLabel7.setBackground(new java.awt.Color(182, 239, 255));
                    jLabel7.setFont(new java.awt.Font("Arial Black", 1, 14)); // NOI18N
                    jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
                    jLabel7.setText("0");
                    jLabel7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                    jLabel7.setOpaque(true);
                    getContentPane().add(jLabel7);
                    jLabel7.setBounds(690, 570, 70, 25);
        
                    jLabel8.setBackground(new java.awt.Color(247, 209, 232));
                    jLabel8.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
                    jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
                    jLabel8.setText("0");
                    jLabel8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                    jLabel8.setOpaque(true);
                    getContentPane().add(jLabel8);
                    jLabel8.setBounds(600, 570, 90, 25);
        
                    jLabel4.setBackground(new java.awt.Color(237, 237, 178));
                    jLabel4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
                    jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
                    jLabel4.setText("0");
                    jLabel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                    jLabel4.setOpaque(true);
                    getContentPane().add(jLabel4);
                    jLabel4.setBounds(930, 570, 90, 25);
        
                    jLabel9.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
                    jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
                    jLabel9.setText("0");
                    jLabel9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                    jLabel9.setOpaque(true);
                    getContentPane().add(jLabel9);
                    jLabel9.setBounds(1020, 570, 70, 25);
        
                    jLabel10.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
                    jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
                    jLabel10.setText("0");
                    jLabel10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                    jLabel10.setOpaque(true);
                    getContentPane().add(jLabel10);
                    jLabel10.setBounds(1090, 570, 100, 25);
        
                    jButton2.setBackground(new java.awt.Color(146, 211, 242));
                    jButton2.setFont(new java.awt.Font("Arial", 1, 14));
                    jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/PRINT.GIF")));
                    jButton2.setMnemonic('P');
                    jButton2.setText("Print");
                    jButton2.addActionListener(new java.awt.event.ActionListener()
                        {
                                public void actionPerformed(java.awt.event.ActionEvent evt)
                                 {
                                         jButton2ActionPerformed(evt);
                                  }
                          });
        
                        jButton2.addFocusListener(new java.awt.event.FocusAdapter()
                         {
                            public void focusGained(java.awt.event.FocusEvent evt)
                              {
                                  jButton2FocusGained(evt);
                              }
        
                            public void focusLost(java.awt.event.FocusEvent evt)
                                 {
                                    jButton2FocusLost(evt);
                                }
                    });
                        jButton2.addKeyListener(new java.awt.event.KeyAdapter()
                              {
                                    public void keyPressed(java.awt.event.KeyEvent evt)
                                    {
                                        jButton2KeyPressed(evt);
                                        }
                                });
        
        
                        getContentPane().add(jButton2);
                        jButton2.setBounds(860, 10, 170, 25);
        
                     pack();
                  }// </editor-fold>//GEN-END:initComponents

    private void jButton4ActionPerformed (java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton4ActionPerformed
    {//GEN-HEADEREND:event_jButton4ActionPerformed
         dispose();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Show runs showdata() again with whatever the date fields hold now. Enter on Show and the
     * constructor use the same path.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
             {//GEN-HEADEREND:event_jButton1ActionPerformed
                     showdata();
                 }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Enter moves focus from the start date to the end date, then to Show,
     * and Enter on Show runs showdata().
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jFormattedTextField1KeyPressed
                   {//GEN-HEADEREND:event_jFormattedTextField1KeyPressed
                            if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
                                jFormattedTextField2.requestFocus();
                            }
                   }//GEN-LAST:event_jFormattedTextField1KeyPressed

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jFormattedTextField2KeyPressed
                 {//GEN-HEADEREND:event_jFormattedTextField2KeyPressed
                             if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
                                      jButton1.requestFocus();
                              }
                  }//GEN-LAST:event_jFormattedTextField2KeyPressed

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jButton1KeyPressed
                 {//GEN-HEADEREND:event_jButton1KeyPressed
                    if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
                            showdata();
                       }
                 }//GEN-LAST:event_jButton1KeyPressed

    /**
     * Moving the caret to 0 makes typing in the masked field start at the first day digit. The red
     * two-pixel border marks the focused control, and each matching focusLost handler puts back
     * the one-pixel grey border.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jFormattedTextField1FocusGained
                       {//GEN-HEADEREND:event_jFormattedTextField1FocusGained
                            jFormattedTextField1.setCaretPosition(0);
                            jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
                      }//GEN-LAST:event_jFormattedTextField1FocusGained

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jFormattedTextField2FocusGained
                    {//GEN-HEADEREND:event_jFormattedTextField2FocusGained
                          jFormattedTextField2.setCaretPosition(0);
                          jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
                  }//GEN-LAST:event_jFormattedTextField2FocusGained

    /**
     * Enter on Close ends the same way as a click, in dispose().
     */
    private void jButton4KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jButton4KeyPressed
                 {//GEN-HEADEREND:event_jButton4KeyPressed
                       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
                          dispose();
                      }
               }//GEN-LAST:event_jButton4KeyPressed

    /**
     * Registered on the table but empty, so keys pressed in the table keep JTable's own handling.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jTable1KeyPressed
                 {//GEN-HEADEREND:event_jTable1KeyPressed
                }//GEN-LAST:event_jTable1KeyPressed

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jFormattedTextField1FocusLost
     {//GEN-HEADEREND:event_jFormattedTextField1FocusLost
          jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102,102),1));
       }//GEN-LAST:event_jFormattedTextField1FocusLost

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jFormattedTextField2FocusLost
              {//GEN-HEADEREND:event_jFormattedTextField2FocusLost
                           jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102,102),1));
               }//GEN-LAST:event_jFormattedTextField2FocusLost

    private void jButton1FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton1FocusGained
                {//GEN-HEADEREND:event_jButton1FocusGained
                      jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
                  }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton1FocusLost
              {//GEN-HEADEREND:event_jButton1FocusLost
                    jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102,102),1));
                }//GEN-LAST:event_jButton1FocusLost

    private void jButton4FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton4FocusGained
           {//GEN-HEADEREND:event_jButton4FocusGained
                   jButton4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0),2));
              }//GEN-LAST:event_jButton4FocusGained

    private void jButton4FocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton4FocusLost
                 {//GEN-HEADEREND:event_jButton4FocusLost
                    jButton4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102,102),1));
                }//GEN-LAST:event_jButton4FocusLost

    /**
     * getModifiers() must equal BUTTON3_MASK exactly, so a right press with Shift or Ctrl held
     * opens no menu. A press on a row that is already selected keeps the whole selection, so Print
     * Bill and Delete Bill act on all of it; a press on any other row selects only that row. A
     * press below the last row gets -1 from rowAtPoint, leaves the selection as it is and still
     * shows the menu.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTable1MousePressed
            {//GEN-HEADEREND:event_jTable1MousePressed
                    if(evt.getModifiers() == MouseEvent.BUTTON3_MASK){
                          int clicked = jTable1.rowAtPoint(evt.getPoint());
                          if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
                          jPopupMenu1.show(jTable1,evt.getX(),evt.getY());
                        }
             }//GEN-LAST:event_jTable1MousePressed

    /**
     * getSelectedRow() gives the first selected row, so with several rows selected only the
     * topmost bill opens. Its Bill No., model column 3, goes to a new Sale frame placed at 50,50
     * with a size of 1280 by 612 on the shared desktop pane.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jMenuItem1ActionPerformed
             {//GEN-HEADEREND:event_jMenuItem1ActionPerformed
                     int row=jTable1.getSelectedRow();
                     if(row<0)
                       {
                         return;
                       }
                       String billno=jTable1.getValueAt(row,3).toString();
                     Sale sl=new Sale(billno,"","",null);
                        sl.reshape(50,50,1280,612);
                         Master.jDesktopPane1.add(sl);
                         sl.setVisible(true);
        }//GEN-LAST:event_jMenuItem1ActionPerformed

    /**
     * Sends each selected row's bill number to Utility.saleBillPrinting in selection order, one
     * call per bill. With nothing selected, the loop does not run.
     */
    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jMenuItem3ActionPerformed
            {//GEN-HEADEREND:event_jMenuItem3ActionPerformed
                    int row[]=jTable1.getSelectedRows();
          for (int i = 0; i < row.length; i++)
                  {
                     String billno = jTable1.getValueAt(row[i],3).toString();
                    Utility.saleBillPrinting(billno,false);
                  }
        }//GEN-LAST:event_jMenuItem3ActionPerformed

    /**
     * Bills are deleted only after Yes in the confirm dialog and then the exact code the prompt
     * asks for. Any other text, or Cancel, which gives null, shows the invalid-code message; No
     * ends without any message.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jMenuItem2ActionPerformed
             {//GEN-HEADEREND:event_jMenuItem2ActionPerformed
                int res=JOptionPane.showConfirmDialog(this,"Are you sure?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
                if(res==JOptionPane.YES_OPTION)
                      {
                       String value=JOptionPane.showInputDialog(this,"Type '7412' to confirm delete : ","");
                             if("7412".equals(value))
                              {
                                 // This local flag hides the field of the same name. It only
                                 // records whether at least one row passed the check, so the
                                 // reload and the message run only then.
                                 boolean flag=false;
                            int row[]=jTable1.getSelectedRows();
                              // Rows are taken from the highest selected index down, and the table
                              // rows themselves stay in place during the loop. Each deletion makes
                              // the next bill the highest in sale2. For example, with the last two
                              // rows selected, the first pass deletes the bottom one; the second
                              // pass then finds the bill above it highest and deletes it too.
                              for (int i = row.length-1; i >=0; i--)
                                  {
                                      String billno = jTable1.getValueAt(row[i],3).toString();
                                     // The Type column picks the sale_type the deletes match.
                                     // "cash", in any letter case, deletes the cash rows; every
                                     // other value deletes rows whose sale_type is 'credit'.
                                     String billtype = jTable1.getValueAt(row[i],4).toString();
                                    // The check runs on each selected row before it is deleted.
                                    // Its bill number must equal the bill with the highest
                                    // bill_no_int in sale2 at that moment.
                                       String billno_inDB = Utility.getSingleValue("select bill_no from sale2  order by bill_no_int desc");
                                           // Compared ignoring case. On a mismatch the loop stops
                                           // before this row is deleted.
                                           if(!billno_inDB.equalsIgnoreCase(billno))
                                                 {
                                                    JOptionPane.showMessageDialog(jTable1,"Sorry! You can delete last Bill only.","Error",JOptionPane.ERROR_MESSAGE);
                                                     break;
                                                   }
                                       // Set as soon as a row passes the check, before its delete
                                       // statements run.
                                       flag=true;
                                       // quotes doubled so the bill number stays a plain SQL literal
                                       String billnoSql = billno.replace("'", "''");
                            if (billtype.equalsIgnoreCase("cash"))
                             {
                                    // sale1 and sale2 rows are removed with the matching sale
                                    // type, then the voucher_entry rows for the bill with v_type
                                    // 'sale'. The voucher delete has no cash or credit filter.
                                    Utility.saveInformation("delete * from sale1 where bill_no='" + billnoSql + "' and sale_type='cash'");
                                  Utility.saveInformation("delete * from sale2 where bill_no='" + billnoSql + "' and sale_type='cash'");
                                    Utility.saveInformation("delete * from voucher_entry where bill_no='" + billnoSql + "' and v_type='sale'");
                              }
                  else
                {
                    Utility.saveInformation("delete * from sale1 where bill_no='" + billnoSql + "' and sale_type='credit'");
                  Utility.saveInformation("delete * from sale2 where bill_no='" + billnoSql + "' and sale_type='credit'");
                      Utility.saveInformation("delete * from voucher_entry where bill_no='" + billnoSql + "' and v_type='sale'");
                        }
                   }
                    // After at least one deletion the message shows, the thread pauses briefly,
                    // and then showdata() rebuilds the table from the database; the deleted rows
                    // stay visible until then. If nothing is left in the range, the reload shows
                    // the "no record" message, because the first load has already set the field
                    // flag.
                    if(flag)
                        {
                           JOptionPane.showMessageDialog(jTable1,"Bill deleted.","Information",JOptionPane.INFORMATION_MESSAGE);
                            try
                             {
                               Thread.sleep(50);
                            }
                                catch (Exception ex)
                                    {}
                             showdata();
                         }
                  }
          else
            {
                JOptionPane.showMessageDialog(jTable1,"Sorry! Invalid security code.","Information",JOptionPane.INFORMATION_MESSAGE);
            }
        }
 }//GEN-LAST:event_jMenuItem2ActionPerformed

    /**
     * The Print button and Enter on it both run print(). Each run prints the table as it stands
     * now.
     */
    private void jButton2ActionPerformed( java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
         print();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jButton2KeyPressed
              {//GEN-HEADEREND:event_jButton2KeyPressed
                        if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
                    {
                          print();
                    }
               }//GEN-LAST:event_jButton2KeyPressed

    private void jButton2FocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton2FocusLost
              {//GEN-HEADEREND:event_jButton2FocusLost
                        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102,102),1));
               }//GEN-LAST:event_jButton2FocusLost

    private void jButton2FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton2FocusGained
                {//GEN-HEADEREND:event_jButton2FocusGained
                        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255,0,0),2));
                }//GEN-LAST:event_jButton2FocusGained
    
    /**
     * Returns false, with focus on the field at fault, when a date is left blank or fails
     * Utility.isValidDate. Returns true once the load has been queued on the event thread, not
     * after the rows are in.
     */
    public boolean showdata()
            {
                String qry="";
                     String dt1 = jFormattedTextField1.getText().trim();
                     String dt2 = jFormattedTextField2.getText().trim();
                    double totalamount=0.00;
                    double gstamt=0.00;     
                    double disamt=0.00;
                    double netamt=0.00;
                    try 
{
                    // The checks run in this order and stop at the first failure: start blank,
                    // start invalid, end blank, end invalid. A partly typed date such as
                    // "1_-__-____" is not the blank text, so it goes on to Utility.isValidDate.
                    // Nothing checks that the start comes before the end; a reversed range just
                    // finds no rows.
                    if ("__-__-____".equalsIgnoreCase(dt1))
                      {
                              JOptionPane.showMessageDialog(null, "Please Enter Date.");
                                 jFormattedTextField1.requestFocus();
                                return false;
                      }
          if (!Utility.isValidDate(jFormattedTextField1.getText().trim()))
                {
                    JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Start Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                     jFormattedTextField1.requestFocus();
                     return false;
                }
          if ("__-__-____".equalsIgnoreCase(dt2))
                {
                         JOptionPane.showMessageDialog(null, "Please Enter Date.");
                        jFormattedTextField2.requestFocus();
                        return false;
                }
            if (!Utility.isValidDate(jFormattedTextField2.getText().trim()))
                {
                    JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Last Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                      jFormattedTextField2.requestFocus();
                       return false;
                 }
           // The query and the table fill are queued on the event thread, so showdata() returns
           // before the rows arrive.
           showdataclass th= new showdataclass();
           // invokeLater only uses showdataclass as a Runnable. The Thread is never started, and
           // its run() executes on the event dispatch thread, where it reads the fields and
           // updates dtm and the labels.
           javax.swing.SwingUtilities.invokeLater(th);

        // Focus returns to the start date so the next range can be typed at once; this request
        // happens before the queued load runs.
        jFormattedTextField1.requestFocus();
 } 
 catch (Exception e) 
 {
    // An exception from the checks is only printed, and showdata() still returns true.
    System.out.println("Error ! In Show Method." + e);
 }
  return true;
            }
    public void date()
        {
                    // Date's getters count months from 0, so 1 is added, and years from 1900. A
                    // day or month below 10 gets a leading zero, e.g. day 7 becomes "07", so the
                    // text fills the ##-##-#### mask. Both fields get the same day, so the opening
                    // load covers today only.
                    Date dt=new Date();
                    String dd=""+dt.getDate();
                       String mm=""+(dt.getMonth()+1);
                        String yy=""+(dt.getYear()+1900);
                        if(dd.length()<=1)
                         {
                            dd="0"+dd;
                         }
                       if(mm.length()<=1)
                          {
                            mm="0"+mm;
                          }
                    jFormattedTextField1.setText(dd+"-"+mm+"-"+yy);
                      jFormattedTextField2.setText(dd+"-"+mm+"-"+yy);
       }
       
    /**
     * Queries sale2 for the range in the fields, rebuilds dtm and writes the seven labels. It
     * holds no state of its own and reads the fields only when it runs.
     */
    class showdataclass extends Thread
        {
        @Override
        
        public void run() {
            System.err.println("ok2");
            // Show is disabled for the length of the load, and the finally block enables it again,
            // even after an exception.
            jButton1.setEnabled(false);
	      String qry = "";
              String dt1 = jFormattedTextField1.getText().trim();
              // The fields hold dd-mm-yyyy, but the query wants month/day/year between #
              // delimiters, so each field becomes second part, first part, year. Validation has
              // passed, so each field splits into three parts.
              String d1[]=dt1.split("-");
              dt1=d1[1]+"/"+d1[0]+"/"+d1[2];
              String dt2 = jFormattedTextField2.getText().trim();
              String d2[]=dt2.split("-");
              dt2=d2[1]+"/"+d2[0]+"/"+d2[2];
              System.err.println("ok1");
              double goodsAmt=0.00; 
              double dis=0.00;     
              double IGST=0.00;
              double CGST=0.00;    
              double  SGST=0.00;
              double Freight=0.00;
              double Netamount=0.00;
	 try {
           // The range comes from the >= and <= comparisons on Date. Sorting by Date and then
           // bill_no_int fixes the order that the S.N. numbers follow.
           qry="Select * from sale2 where Date>=#" + dt1 + "# and Date<=#" + dt2 + "# order by Date,bill_no_int";
           // Asks Utility.getInformationDD for 23 columns per row. The indexes used below are 1
           // bill no., 2 date, 3 type, 4 account name, 7 GSTIN, 10 goods, 11 and 12 the two
           // discount parts, 15 IGST, 16 CGST, 17 SGST, 18 freight and 19 net.
           String load3[][]=Utility.getInformationDD(qry, 23);   
            System.err.println("Length======="+load3.length);
            // The old rows are cleared before the result count is checked, so both the filled and
            // the empty branch start from an empty table.
            dtm.setRowCount(0);
            String[] arr=null;
            if(load3.length>0)
            {
                // One array serves every row: DefaultTableModel.addRow copies it into a new
                // Vector, so refilling arr for the next row leaves rows already added unchanged.
                // arr[1] is never set and stays null.
                arr=new String[14];
                for(int i=0;i<load3.length;i++)
                {
                    System.out.println("-1");
                    // S.N. is the row count before adding, plus one, with a dot; the third row
                    // gets "3.".
                    arr[0]=""+(dtm.getRowCount()+1)+".";
                     // Keeps the date before the first space and reorders its year-month-day parts
                     // into the dd-mm-yyyy form of the date fields.
                     String d[]=load3[i][2].split(" ");
                    System.out.println("0");
                    String arrdt[]=d[0].split("-");
                    String dt3=arrdt[2]+"-"+arrdt[1]+"-"+arrdt[0];
                    arr[2]=dt3;
                    System.out.println("1="+load3[i][1]);
                    arr[3]=load3[i][1];
                    System.out.println("41="+load3[i][3]);
                    arr[4]=load3[i][3];
                    System.out.println("42="+load3[i][4]);
                    arr[5]=load3[i][4];
                    System.out.println("43="+load3[i][10]);
                    arr[6]=load3[i][7];
                    // setScale with ROUND_HALF_DOWN works on the exact value of the text, so
                    // "100.005" becomes 100.00 and "100.006" becomes 100.01. A blank or
                    // non-numeric amount throws, which ends the whole load in the outer catch.
                    arr[7]=""+new BigDecimal(load3[i][10]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                    System.out.println("44="+arr[6]);
                    // Each total adds the rounded cell text, not the raw value, so each label is
                    // the sum of what its column shows, apart from double rounding.
                    goodsAmt=goodsAmt+Double.valueOf(arr[7]);
                    System.out.println("45"+goodsAmt);
                    double discount=0.00;
                    // Column 12 adds to the discount only when it is non-empty and
                    // Utility.isDouble accepts it; otherwise it counts as 0. An exception here is
                    // printed and the row carries on.
                    try
                    {
                        if(!load3[i][12].equals(""))
                        {
                        if(Utility.isDouble(load3[i][12]))
                        {
                        discount=Double.valueOf(load3[i][12]);
                        }
                        }
                    }catch(Exception ex){System.out.println("error...ok"+ex);}
                    System.out.println("46"+goodsAmt);
                    // The discount shown is column 11 plus column 12; for example "5" and "2.5"
                    // give 7.50. Column 11 is parsed without any check.
                    arr[8]=""+(new BigDecimal(discount+Double.valueOf(load3[i][11])).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                    System.out.println("47"+goodsAmt);
                    dis=dis+Double.valueOf(arr[8]);
                    System.out.println("48"+goodsAmt);
                    arr[9]=""+new BigDecimal(load3[i][15]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                    System.out.println("49"+goodsAmt);
                    IGST=IGST+Double.valueOf(arr[9]);
                    arr[10]=""+new BigDecimal(load3[i][16]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                    System.out.println("50"+goodsAmt);
                    CGST=CGST+Double.valueOf(arr[10]);
                    arr[11]=""+new BigDecimal(load3[i][17]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                    System.out.println("51"+goodsAmt);
                    SGST=SGST+Double.valueOf(arr[11]);
                     
                    System.out.println("4");
                    arr[12]=""+(new BigDecimal(load3[i][18]).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                    Freight=Freight+Double.valueOf(arr[12]);
                    arr[13]=""+(new BigDecimal(load3[i][19]).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                    Netamount=Netamount+Double.valueOf(arr[13]);
                   
                    dtm.addRow(arr);
                }
                
                 // Each label rounds its double total through new BigDecimal(double), which takes
                 // the exact binary value: 0.1 plus 0.2 sums to 0.30000000000000004 and shows as
                 // 0.30.
                 jLabel8.setText(""+(new BigDecimal(goodsAmt).setScale(2,BigDecimal.ROUND_HALF_DOWN)));
                  jLabel7.setText(""+(new BigDecimal(dis).setScale(2,BigDecimal.ROUND_HALF_DOWN)));
                  jLabel6.setText(""+(new BigDecimal(IGST).setScale(2,BigDecimal.ROUND_HALF_DOWN)));
                   jLabel5.setText(""+(new BigDecimal(CGST).setScale(2,BigDecimal.ROUND_HALF_DOWN)));
                   jLabel4.setText(""+(new BigDecimal(SGST).setScale(2,BigDecimal.ROUND_HALF_DOWN)));
                    jLabel9.setText(""+(new BigDecimal(Freight).setScale(2,BigDecimal.ROUND_HALF_DOWN)));
                     jLabel10.setText(""+(new BigDecimal(Netamount).setScale(2,BigDecimal.ROUND_HALF_DOWN)));
                jFormattedTextField1.requestFocus();
                // flag is set to 1 on this path too, so once any load has returned rows, a later
                // empty result shows the message.
                flag=1;
            } else {
                      if(flag==0)
                       {
                           flag=1;
                        }
              else{
                        JOptionPane.showMessageDialog(null,"Oops there is no record found!");
                    }
                         // All seven labels are zeroed, so no totals from the previous range stay
                         // next to an empty table.
                         dtm.setRowCount(0);
                         jLabel8.setText("0.00");
                          jLabel7.setText("0.00");
                           jLabel6.setText("0.00");
                            jLabel5.setText("0.00");
                            jLabel4.setText("0.00");
                             jLabel9.setText("0.00");
                             jLabel10.setText("0.00");
	   }
           } catch (Exception e)
                {
                     // Errors are only printed. The labels are written only after the loop, so a
                     // failure part way through leaves the previous totals beside a partial table.
                     System.out.println("Error ! In Show Method." + e);
                   }
             finally
                {
                     jButton1.setEnabled(true);
                }
          }
    }
    
    /**
     * Draws each cell as a flat, borderless JButton. One instance serves every cell of its column,
     * so each branch sets alignment, font and background again instead of relying on the last cell
     * drawn. The selected state is only printed, so selection does not recolour these columns.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer
        {
                public ButtonRenderer()
                {
                        setBorder(null);
                         setOpaque(true);
                         setHorizontalAlignment(JLabel.LEFT);
                }
                public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column)
                  {
                      System.out.println("isSelected="+isSelected);
  
    setText((value == null) ? "" : value.toString()); 
    setForeground(Color.black);
          // Column 6, GSTIN, is always centred in 11-point plain text on white, with no zero
          // check.
          if(column==6)
          {
              setHorizontalAlignment(JLabel.CENTER);
              setFont(new Font("arial",0,11));
              setBackground(new Color(255,255,255));
 
      }
  // In columns 7 to 11, any value other than the text "0.00" is drawn in 13-point bold on the
  // column's colour, and "0.00" in small plain text on white. The loader writes these cells with
  // two decimals, so a zero amount arrives as exactly "0.00".
  if(column==7)
  {
      if(!table.getValueAt(row,column).toString().equals("0.00"))
      {
        setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",1,13));
        setBackground(new Color(247, 209, 232));
      }
      else
      {
         setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",0,10));
 
        setBackground(new Color(255,255,255));
          
       }
   }
  else if(column==8)
  {
      if(!table.getValueAt(row,column).toString().equals("0.00"))
      {
        setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",1,13));
        setBackground(new Color(182, 239, 255));
      }
      else
      {
         setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",0,10));
 
        setBackground(new Color(255,255,255));
          
       }
  }
   else if(column==9)
  {
      if(!table.getValueAt(row,column).toString().equals("0.00"))
      {
        setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",1,13));
        setBackground(new Color(190,242,192));
      }
      else
      {
         setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",0,10));
 
        setBackground(new Color(255,255,255));
          
       }
  }
    
   else if(column==10)
  {
      if(!table.getValueAt(row,column).toString().equals("0.00"))
      {
        setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",1,13));
        setBackground(new Color(255, 229, 185));
      }
      else
      {
         setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",0,10));
 
        setBackground(new Color(255,255,255));
          
       }
   }
  else if(column==11)
  {
      if(!table.getValueAt(row,column).toString().equals("0.00"))
      {
        setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",1,13));
        setBackground(new Color(246, 247, 198));
      }
      else
      {
         setHorizontalAlignment(JLabel.RIGHT);
        setFont(new Font("arial",0,10));
 
        setBackground(new Color(255,255,255));
          
       }
   }
    return this;
  }}
     /**
      * Shows the cell text on a button, and a click on it ends editing. The value handed back is
      * the text that was shown, so an edit leaves the cell unchanged. clicked is only read for a
      * console message.
      */
     class ButtonEditor extends DefaultCellEditor
          {
                 protected JButton btn;
                  protected String lbl;
                   private Boolean clicked;
                    int col_no=-1;
                   public ButtonEditor(JTextField txt)
                  {
                        super(txt);
                         btn = new JButton();
                         btn.setOpaque(true);
                         btn.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e)
                              {
                               fireEditingStopped();
                              }
                  });
                  }
        public Component getTableCellEditorComponent(JTable table, Object value,boolean isSelected, int row, int column)
              {
                      // lbl keeps the text the cell had when editing began, and getCellEditorValue
                      // returns it as is.
                      lbl = (value == null) ? "" : value.toString();
                       btn.setText(lbl);
                        clicked = true;
                         col_no=column;
                         return btn;
                 }
        public Object getCellEditorValue()
                 {
                          System.out.println("ok clicked");
                               if (clicked)
                                {
                                   System.out.println("ok clicked");
                                     }
                                  clicked = false; 
                                 return new String(lbl);
                        }  
               public boolean stopCellEditing()
                  {
                         clicked = false;
                          return super.stopCellEditing();
                 }
                protected void fireEditingStopped()
                {
                        super.fireEditingStopped();
                	}
        }
     /**
      * Both are rebuilt on every print() call, so each printout gets a fresh PrintPanel2 whose
      * flag starts at false.
      */
     PrintPanel2 canvas; 
    PageFormat pageFormat ;
    /**
     * Builds a landscape page, resets the page counter, row cursor and running sums, and then runs
     * the same PrinterJob once per 35-row page. Each run prints only page index 0 of PrintPanel2,
     * which draws the next slice of dtm starting at NoOfItem.
     */
    public void  print()
    {
      canvas= new PrintPanel2();
       PrinterJob printJob = PrinterJob.getPrinterJob();

         // Paper sizes are in 1/72-inch units: the height is 11.75 × 72 = 846 and the width
         // 595.44. Landscape turns the long side across, which matches the drawing's x range up to
         // 820 and y range up to 560.
         double width=595.4399999999999;
        double height=11.75f*72;
        Paper paper = new Paper();
        paper.setSize(width,height );
        PageFormat page = new PageFormat();
         page.setOrientation(PageFormat.LANDSCAPE );
         paper.setImageableArea(10,10, paper.getWidth(),paper.getHeight());
        page.setOrientation(PageFormat.LANDSCAPE);
        page.setPaper(paper);
         // defaultPage returns an altered clone of page, so the paper and orientation are set
         // again on that clone before it goes to setPrintable.
         pageFormat=printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
             
        printJob.setPrintable(canvas,pageFormat);
        try
        {
   
             // These fields carry state from one page to the next, so they are reset before the
             // first page; otherwise a second printout would start after the rows already printed
             // and with the old sums.
             PegNo=0;
             NoOfItem=0;
            GoodsAmtSum=0;
                    DiscountSum=0;
                    IGSTSum=0;
                   CGSTSum=0;
                   SGSTSum=0;
                    FreightSum=0;
                   NetAmtSum=0;
            // The page count is rows divided by 35, rounded up: 70 rows give 2 pages, 71 give 3,
            // and an empty table gives 0, so nothing is printed.
            totalPage=dtm.getRowCount()/35;
            if((dtm.getRowCount()%35)!=0)
            {
               totalPage=totalPage+1; 
            }
            System.out.println("x-"+totalPage);
          for(int i=1;i<=totalPage;i++)
          {
      // print() is called without printDialog, so each run goes to the default print service.
      printJob.print();
      System.out.println("total Page"+totalPage);
          }
        }
        catch(Exception exception)
        {
            // A PrinterException on any run, including an aborted job, shows in a dialog, and the
            // remaining runs are skipped.
            JOptionPane.showMessageDialog(null,"error2="+exception);
        }
     
   }
    /**
     * Running totals over every row printed so far in the current print(). Each page footer shows
     * them, and so does the next page's carried line, so the carried line on page 2 equals the
     * footer of page 1.
     */
    double GoodsAmtSum=0.0000;
                    double DiscountSum=0.0000;
                    double IGSTSum=0.0000;
                   double CGSTSum=0.0000;
                   double SGSTSum=0.0000;
                    double FreightSum=0.0000;
                   double NetAmtSum=0.0000;
    int PageChange=0;
    /**
     * PegNo counts the pages already drawn, NoOfItem is the model index of the next row to print,
     * and totalPage is the number of runs print() makes.
     */
    int PegNo=0;
    int NoOfItem=0;
    int totalPage;
     /**
      * A Printable that draws one report page per drawing call. It reads rows through jTable1 and
      * writes the outer class's sums and counters, so the pages must be drawn in order.
      */
     class PrintPanel2 extends JPanel implements Printable
    {
           TextLayout layout;
          Font f,f1,f2,f3,f4,f5,f6,fo7,f10;
              Graphics2D g2;
              FontRenderContext context;
              /**
               * print() and paintComponent() both go through drawPage and flip this same flag, so
               * painting the panel also moves NoOfItem, PegNo and the sums forward.
               */
              boolean flag = false;
              public PrintPanel2()
              {
              }
              @Override
              public void paintComponent(Graphics g)
              {
                  super.paintComponent(g);
                 System.out.println("BPPRINT");
                  Graphics2D g2 = (Graphics2D) g;
                  drawPage(g2);
              }

              public int print(Graphics g, PageFormat pf, int page) throws PrinterException
              {
                  // Each run has only page index 0. Which rows appear is decided by NoOfItem, not
                  // by the page index.
                  if (page >= 1)
                  {
                      return Printable.NO_SUCH_PAGE;
                  }
                  Graphics2D g2 = (Graphics2D) g;
                  g2.setPaint(Color.black);
                  // Translating to the imageable corner makes drawing coordinates count from the
                  // top left of the imageable area.
                  g2.translate(pf.getImageableX(), pf.getImageableY());
                  System.out.println("W1=" + pf.getImageableWidth() + "H1=" + pf.getImageableHeight());
                  drawPage(g2);
                  return Printable.PAGE_EXISTS;
              }

              // Draws only on every second call; the first call of each pair just arms the flag
              public void drawPage(Graphics2D g2)
              {
                  if (flag)
                  {
                      // This branch draws a full page: heading, column rules, the carried line
                      // from the second page on, up to 35 rows, the page number and the cumulative
                      // footer.
                      FontMetrics fm = g2.getFontMetrics();

                      f1 = new Font("Times New Roman", Font.PLAIN, 9);
                      f2 = new Font("Times New Roman", Font.BOLD, 10);
                      fo7= new Font("Times New Roman", Font.PLAIN, 10);
                      f3 = new Font("Times New Roman", Font.PLAIN, 11);
                      f4 = new Font("Times New Roman", Font.PLAIN, 12);
                      f5 = new Font("Times New Roman", Font.BOLD, 9);
                      f6 = new Font("Times New Roman", Font.BOLD, 11);
                      f10 = new Font("Times New Roman", Font.BOLD, 16);

                      this.g2 = g2;
                      int top = 5;
                    
                     g2.setFont(f10);
                      fm = g2.getFontMetrics();
                     // The title is centred across 780 units: x = (780 − text width) / 2.
                     int titleX=(780-fm.stringWidth("Daily Sale Report"))/2;
                      top += 20;
                      g2.drawString("Daily Sale Report", titleX, top);
                       g2.setFont(f2);
                      fm = g2.getFontMetrics();
                     top+=10;
                
                      g2.drawString("Date :",24,top);
                      
                      g2.setFont(fo7);
                      fm = g2.getFontMetrics();
                      // The heading prints the date fields as they are at print time, which can
                      // differ from the range last loaded if the fields were edited after Show.
                      g2.drawString(jFormattedTextField1.getText(),52,top);
                      g2.setFont(f2);
                      fm = g2.getFontMetrics();
                      g2.drawString("To",105,top);
                      g2.setFont(fo7);
                      fm = g2.getFontMetrics();
                      g2.drawString(jFormattedTextField2.getText(),122,top);
                      // The firm name is read from setting_details on every page drawn and
                      // right-aligned to x=810. Its label ends 5 units left of the position worked
                      // out from the name's width in the bold font.
                      String firmname=Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'");
                      g2.setFont(f2);
                      fm = g2.getFontMetrics();
                      int y1=810-fm.stringWidth(firmname);
                      g2.drawString("Firm Name :",y1-fm.stringWidth("Firm Name :")-5,top);
                      g2.setFont(fo7);
                      fm = g2.getFontMetrics();
                      g2.drawString(firmname,810-fm.stringWidth(firmname),top);
                    
                     top=40;
                     int top1=40;
                     // Horizontal rules at y=40 and 57 frame the headings, and the one at 537
                     // closes the body. The vertical column rules run from 40 to 537.
                     g2.drawLine(20,top,820,top);
                      g2.setFont(f2);
                      fm = g2.getFontMetrics();
                     top+=10;
                            g2.drawString("S.N.", 24,top);
                              g2.drawLine(50,top1,50,537);
                             
                           
                        g2.drawString("Date", 70,top);
                         g2.drawLine(105,top1,105,537);
                         
                         g2.drawString("Bill No.", 125,top);
                         g2.drawLine(173,top1,173,537);
                         g2.drawString("Account Name", 210,top);
                         g2.drawLine(365,top1,365,537);
                         g2.drawString("GSTIN No.",370,top);
                          g2.drawLine(445,top1,445,537);
                          // Numeric headings and values are right-aligned by taking the text width
                          // from a fixed right edge a few units before the next rule; for example,
                          // goods values end at 507, before the rule at 510.
                          g2.drawString("Goods Amt.", 505-fm.stringWidth("Goods Amt."),top);
                          g2.drawLine(510,top1,510,537);
                         
                          g2.drawString("Discount", 557-fm.stringWidth("Discount"),top);
                         g2.drawLine(560,top1,560,537);
                          g2.drawString("IGST",600-fm.stringWidth("IGST"),top);
                         g2.drawLine(610,top1,610,537);
                         
                           g2.drawString("CGST", 650-fm.stringWidth("CGST"), top);
                         g2.drawLine(660,top1,660,537);
                          
                          g2.drawString("SGST", 700-fm.stringWidth("SGST"), top);
                          g2.drawLine(710,top1,710,537);
                          g2.drawString("Freight", 745-fm.stringWidth("Freight"), top);
                         g2.drawLine(750,top1,750,537);
                         
                           g2.drawString("Net Amount", 810-fm.stringWidth("Net Amount"), top);
                         
                     top+=7;
                     g2.drawLine(20,top,820,top);
                     top1+=497;
                    g2.drawLine(20,top1,820,top1);
                      // totals brought forward from the previous pages
                      if (PegNo > 0)
                                            {
                          // The carried line sits one row step below the heading rule, at y=70,
                          // and pushes the first data row down by 13.
                          String s=""+(new BigDecimal(GoodsAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                          
                          int i1=507 - fm.stringWidth(""+(new BigDecimal(GoodsAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)));
                          top += 13;
                            g2.drawString("" + s,i1, top);
                               g2.drawString("" + (new BigDecimal(DiscountSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),557-fm.stringWidth(""+(new BigDecimal(DiscountSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top);
                             g2.drawString("" +(new BigDecimal(IGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),607-fm.stringWidth(""+(new BigDecimal(IGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top);
                           g2.drawString("" +(new BigDecimal(CGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),657-fm.stringWidth(""+(new BigDecimal(CGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top);
                                g2.drawString("" + (new BigDecimal(SGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),707- fm.stringWidth(""+(new BigDecimal(SGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top);
                                 g2.drawString("" + (new BigDecimal(FreightSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),747- fm.stringWidth(""+(new BigDecimal(FreightSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top);
                                  g2.drawString("" + (new BigDecimal(NetAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),810- fm.stringWidth("" + (new BigDecimal(NetAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top);
                    
                     
                      
                         }
                     String arr[]=new String[14];
                   
                      int k=1;
                      // k limits the page to 35 rows, and i starts where the previous page
                      // stopped. The first row's baseline is 57+13=70, or 83 after a carried line,
                      // so the 35th row lands at 512 or 525.
                      for(int i=NoOfItem;i<dtm.getRowCount() && k<=35;i++,k++)
                      {
                          g2.setFont(fo7);
                          fm = g2.getFontMetrics();
                          arr[0]=""+jTable1.getValueAt(i,0);
                          arr[1]=""+jTable1.getValueAt(i,2);
                          arr[2]=""+jTable1.getValueAt(i,3);
                          arr[3]=""+jTable1.getValueAt(i,4);
                          arr[4]=""+jTable1.getValueAt(i,5);
                          arr[5]=""+jTable1.getValueAt(i,6);
                          arr[6]=""+jTable1.getValueAt(i,7);
                          arr[7]=""+jTable1.getValueAt(i,8);
                          arr[8]=""+jTable1.getValueAt(i,9);
                          arr[9]=""+jTable1.getValueAt(i,10);
                          arr[10]=""+jTable1.getValueAt(i,11);
                          arr[11]=""+jTable1.getValueAt(i,12);
                          arr[12]=""+jTable1.getValueAt(i,13);
                          
                          
                          // The sums parse the table's two-decimal text, so the printed totals
                          // match the Show totals for the same rows.
                          GoodsAmtSum=GoodsAmtSum+Double.valueOf(arr[6]);
                          DiscountSum=DiscountSum+Double.valueOf(arr[7]);
                          IGSTSum=IGSTSum+Double.valueOf(arr[8]);
                           CGSTSum=CGSTSum+Double.valueOf(arr[9]);
                           SGSTSum=SGSTSum+Double.valueOf(arr[10]);
                         FreightSum=FreightSum+Double.valueOf(arr[11]);
                        NetAmtSum=NetAmtSum+Double.valueOf(arr[12]);
                          
                          
                           String s=arr[0];
                          int i1=48-fm.stringWidth(arr[0]);
                          top+=13;
                         
                          g2.drawString("" + s,i1, top);
                          g2.drawString("" + arr[1],54, top);
                           g2.drawString("" + arr[2],107, top);
                            g2.drawString("" + arr[4],176, top);
                        g2.setFont(new Font("arial",0,8));
                         fm = g2.getFontMetrics();
                          // GSTIN is drawn in 8-point Arial to fit the narrow column starting at
                          // 366, and the font is set back before the amounts.
                          g2.drawString("" + arr[5],366, top);
                          g2.setFont(fo7);
                          fm = g2.getFontMetrics();
                          g2.drawString("" + arr[6],507-fm.stringWidth(arr[6]) , top);
                           g2.drawString("" + arr[7],557-fm.stringWidth(arr[7]), top);
                           g2.drawString("" +arr[8],607-fm.stringWidth(arr[8]), top);
                            g2.drawString("" + arr[9],657-fm.stringWidth(arr[9]), top);
                            g2.drawString("" + arr[10],707-fm.stringWidth(arr[10]), top);
                            g2.drawString("" + arr[11],747-fm.stringWidth(arr[11]), top);
                           g2.drawString("" + arr[12],810-fm.stringWidth(arr[12]), top);
                               
                           // NoOfItem moves on by one for each row drawn, and that gives the next
                           // run its starting row.
                           NoOfItem=NoOfItem+1;
                          // Stops the page once a row's baseline goes past 530, just above the
                          // rule at 537.
                          if (top > 530)
                              {
                                     break;
                              }
                      }
                      
                      top = 550;
                      g2.setFont(f4);
                      fm = g2.getFontMetrics();
                     
                      
                        // The page number is counted up before drawing, so the first page reads
                        // "(Page No.- 1)", centred on 780 at y=560.
                        PegNo = (PegNo + 1);
                              g2.drawString("(Page No.- " + PegNo + ")",(780 - fm.stringWidth("(Page No.- " + PegNo + ")")) / 2, 560);
                           
                      // The footer totals are cumulative through this page, drawn in bold at y=547
                      // with the same right edges as the columns.
                      int top2=537;
                      g2.setFont(f2);
                          fm = g2.getFontMetrics();
                          
                          System.out.println("Goodsum-"+GoodsAmtSum);
                          String s=""+(new BigDecimal(GoodsAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                          int i1=507-fm.stringWidth(""+(new BigDecimal(GoodsAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)));
                          top2+=10;
                          g2.drawString(s,i1,top2);
                         g2.drawString("" +(new BigDecimal(DiscountSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)), 557-fm.stringWidth(""+(new BigDecimal(DiscountSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))),top2);
                         g2.drawString("" + (new BigDecimal(IGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)), 607- fm.stringWidth("" + (new BigDecimal(IGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))),top2);
                         g2.drawString("" + (new BigDecimal(CGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),657- fm.stringWidth("" + (new BigDecimal(CGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top2);
                         g2.drawString("" + (new BigDecimal(SGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),707- fm.stringWidth("" + (new BigDecimal(SGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top2);
                         g2.drawString("" + (new BigDecimal(FreightSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),747- fm.stringWidth("" + (new BigDecimal(FreightSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top2);
                         g2.drawString("" + (new BigDecimal(NetAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),810- fm.stringWidth("" + (new BigDecimal(NetAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN))), top2);
                       
                     // Clearing the flag makes the next call only arm it again.
                     flag =false ;
                  }
                  else
                  {
                      // A call that only arms the flag draws nothing and leaves every counter and
                      // sum unchanged.
                      flag =true ;
                  }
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
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
    
}
