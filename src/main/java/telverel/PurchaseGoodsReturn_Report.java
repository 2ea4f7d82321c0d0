/*
 * Lists purchase goods return bills for a date range in a table, filtered by party, LR number and
 * transport name, with column totals shown below the table. Right-clicking a row offers edit,
 * delete and print of single bills, and the Print button prints the whole list as landscape pages.
 * The constructor fills both dates with today and loads the party list, then calls showdata, which
 * checks the dates and queues showdataclass to build the query, refill the shared model dtm and
 * set the seven total labels. The popup actions and the page printer read values back from the
 * table by column position, so they depend on the column order set in the constructor. Printing
 * keeps its position and running totals in frame fields (PegNo, NoOfItem and the seven Sum
 * fields), which print() resets and drawPage advances one page at a time.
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
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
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
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

/**
 * Pressing Enter moves focus through the filters in this order: start date, end date, party text,
 * party list, LR number, transport name, then Show. Each of these fields has a 2-pixel red border
 * while it has focus and a 1-pixel grey border otherwise.
 */
public class PurchaseGoodsReturn_Report extends javax.swing.JInternalFrame {
    /**
     * Model behind jTable1 for the whole life of the frame. showdataclass clears and refills it,
     * and the popup actions and drawPage read its rows back through the table.
     */
    DefaultTableModel dtm;

    /**
     * Creates new form PurchaseGoodsReturn_Report
     */
    public PurchaseGoodsReturn_Report() {
        // initComponents must run first, because it creates jTable1 and every other component
        // configured below.
        initComponents();
        dtm = new DefaultTableModel();
        // One renderer per alignment, each reused for every column below that needs that
        // alignment.
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        CRRight.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
        CRCenter.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
        // Fourteen headings whose positions fix the column indices used everywhere else. Column 1
        // is the purchase number read by the popup actions, columns 5 to 11 are the money columns
        // given button renderers, and columns 12 and 13 hold the LR number and the transport name.
        String[] heading1 = {"S.N.", "Purch no.", "Date", "Bill No.", "Account Name", "Goods Amt", "Discount", "IGST", "CGST", "SGST", "FRIEGHT", "Net Amount", "LR No.", "Transport Name"};
        dtm = new DefaultTableModel(heading1, 0) {
            public boolean isCellEditable(int row, int column) {
                if (column == 5 || column == 6 || column == 7 || column == 8 || column == 9 || column == 10 || column == 11) {
                    return false;
                } else {
                    return false;
                }
            }
        };
        // Replaces the four-column placeholder model from initComponents, and JTable rebuilds its
        // columns from the new model. The lookups by header name below rely on this, and getColumn
        // throws IllegalArgumentException for a heading that is not in heading1.
        jTable1.setModel(dtm);
        TableColumn column = null;
        column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        // Purch no. gets no preferred width, so it keeps the table's default column width.
        column = jTable1.getColumn("Purch no.");
        column.setCellRenderer(CRRight);
        column = jTable1.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(120);
        column = jTable1.getColumn("Bill No.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("Account Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(275);
        column = jTable1.getColumn("Goods Amt");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("Discount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("IGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("CGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("SGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("FRIEGHT");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("Net Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(110);
        column = jTable1.getColumn("LR No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(110);
        column = jTable1.getColumn("Transport Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(250);
        // These calls replace the renderers assigned by name above for columns 5 to 11, so only
        // the preferred widths from those blocks still apply. Each column gets its own
        // ButtonRenderer and ButtonEditor instance.
        jTable1.getColumnModel().getColumn(5).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(5).setCellEditor(new ButtonEditor(new JTextField()));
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
        // date() must run before showdata(), which rejects empty or invalid dates. searchparty()
        // must also run first, so that the party list holds "All" as its selected first item and
        // the first query covers every party.
        date();
        searchparty();
        // This first load runs while the frame's flag is still 0, so an empty result clears
        // nothing and shows no message (see showdataclass).
        showdata();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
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
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();
        jFormattedTextField2 = new javax.swing.JFormattedTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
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
        jLabel10 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        lrNoTf = new javax.swing.JTextField();
        transportNameTf = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();

        // Items of the menu shown on right-click over the table. Each item acts on the selected
        // rows through its handler further down.
        jMenuItem1.setText("Edit Purchase Bill");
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

        jMenuItem3.setText("Print Purchase Return Bill");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem3);

        setBackground(new java.awt.Color(255, 204, 153));
        setClosable(true);
        setIconifiable(true);
        setTitle("Purchase Goods Return Report");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With a null layout, every component below is placed by absolute setBounds coordinates,
        // so moving one means editing its numbers.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 10, 40, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("To");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(140, 10, 20, 25);

        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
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
        jTextField1.setBounds(360, 10, 100, 25);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel3.setText("Transport Name");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(980, 10, 120, 25);

        // The mask accepts only digits in the ##-##-#### positions and shows '_' for blanks. An
        // untouched field therefore reads "__-__-____", the text showdata treats as "no date". If
        // the pattern fails to parse, mask3 stays null and the field is built without a formatter.
        MaskFormatter mask3 = null;
        try {
            mask3 = new MaskFormatter("##-##-####");
            mask3.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // Replaces the field created at the top of initComponents. The listeners below are
        // attached to this new instance, which is the one added to the content pane.
        jFormattedTextField1 = new JFormattedTextField(mask3);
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
        jFormattedTextField1.setBounds(50, 10, 90, 25);

        // Same mask setup for the end-date field, with the same placeholder text that showdata
        // checks.
        MaskFormatter mask2 = null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        jFormattedTextField2 = new JFormattedTextField(mask2);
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
        jFormattedTextField2.setBounds(160, 10, 90, 25);

        jComboBox1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jComboBox1FocusLost(evt);
            }
        });
        jComboBox1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox1KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(470, 10, 320, 25);

        // Placeholder model only; the constructor replaces it with dtm as soon as initComponents
        // returns.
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
        // With auto-resize off, the preferred widths set in the constructor are kept as they are,
        // and any width beyond the viewport scrolls horizontally inside jScrollPane1.
        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        // Pressing the mouse over the table is what opens the popup menu (see
        // jTable1MousePressed).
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
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
        );

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 80, 1200, 480);

        jButton1.setBackground(new java.awt.Color(146, 211, 242));
        jButton1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/search.gif"))); // NOI18N
        // Mnemonic S triggers Show; the Close and Print buttons below use C and P.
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
        jButton1.setBounds(680, 50, 170, 25);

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
        jButton4.setBounds(1040, 50, 170, 25);

        // Total labels for the money columns, filled by showdataclass: jLabel8 goods amount,
        // jLabel7 discount, jLabel6 IGST, jLabel5 CGST, jLabel4 SGST, jLabel9 freight, jLabel10
        // net amount. They sit left to right in that order, from x 560 to x 1100.
        jLabel5.setBackground(new java.awt.Color(255, 229, 185));
        jLabel5.setFont(new java.awt.Font("Arial Black", 1, 14)); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel5.setText("0");
        jLabel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel5.setOpaque(true);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(830, 570, 90, 25);

        jLabel6.setBackground(new java.awt.Color(190, 242, 192));
        jLabel6.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel6.setText("0");
        jLabel6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel6.setOpaque(true);
        getContentPane().add(jLabel6);
        jLabel6.setBounds(740, 570, 90, 25);

        jLabel7.setBackground(new java.awt.Color(182, 239, 255));
        jLabel7.setFont(new java.awt.Font("Arial Black", 1, 14)); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setText("0");
        jLabel7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel7.setOpaque(true);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(650, 570, 90, 25);

        jLabel8.setBackground(new java.awt.Color(247, 209, 232));
        jLabel8.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel8.setText("0");
        jLabel8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(560, 570, 90, 25);

        jLabel4.setBackground(new java.awt.Color(237, 237, 178));
        jLabel4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setText("0");
        jLabel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(920, 570, 90, 25);

        jLabel10.setBackground(new java.awt.Color(255, 235, 127));
        jLabel10.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel10.setText("0");
        jLabel10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel10.setOpaque(true);
        getContentPane().add(jLabel10);
        jLabel10.setBounds(1100, 570, 110, 25);

        jLabel9.setBackground(new java.awt.Color(230, 250, 248));
        jLabel9.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("0");
        jLabel9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel9.setOpaque(true);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(1010, 570, 90, 25);

        jLabel11.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel11.setText("Party Name");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(280, 10, 80, 25);

        jLabel12.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel12.setText("LR No.");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(810, 10, 50, 25);

        lrNoTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                lrNoTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                lrNoTfFocusLost(evt);
            }
        });
        lrNoTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                lrNoTfKeyPressed(evt);
            }
        });
        getContentPane().add(lrNoTf);
        lrNoTf.setBounds(860, 10, 100, 25);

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
        transportNameTf.setBounds(1100, 10, 110, 25);

        jButton2.setBackground(new java.awt.Color(146, 211, 242));
        jButton2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/PRINT.GIF"))); // NOI18N
        jButton2.setMnemonic('p');
        jButton2.setText("Print");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(860, 50, 170, 25);

        pack();
    }// </editor-fold>                        


    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        dispose();
    }                                        

    /**
     * Re-reads every filter. The table and the totals change only when the queued showdataclass
     * runs.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        showdata();
    }                                        

    /**
     * Runs on key release, so the typed character is already in jTextField1 when searchpartyname
     * rebuilds the party list.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {                                        
        searchpartyname();
    }                                       

    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {                                                
        // Enter moves on to the end date. The other KeyPressed handlers continue the same chain,
        // which ends at the Show button.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jFormattedTextField2.requestFocus();
        }
    }                                               

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {                                                
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextField1.requestFocus();
        }
    }                                               

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {                                       
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jComboBox1.requestFocus();
        }
    }                                      

    private void jComboBox1KeyPressed(java.awt.event.KeyEvent evt) {                                      
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            lrNoTf.requestFocus();
        }
    }                                     

    private void jComboBox1FocusLost(java.awt.event.FocusEvent evt) {                                     
        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                    

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        // Enter on the focused Show button runs the same load as clicking it.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            showdata();
        }
    }                                   

    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {                                                 
        // Putting the caret at the start means typing overwrites the mask from the first digit.
        // The matching FocusLost handler restores the grey border.
        jFormattedTextField1.setCaretPosition(0);
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                                

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {                                                 
        jFormattedTextField2.setCaretPosition(0);
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                                

    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {                                    
        // Enter on the focused Close button closes the frame, the same as clicking it.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            dispose();
        }
    }                                   

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
      
    }                                  

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {                                               
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                              

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {                                               
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                              

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {                                        
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                       

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {                                      
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                     

    private void jComboBox1FocusGained(java.awt.event.FocusEvent evt) {                                       
        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                      

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {                                     
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                    

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                  

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {                                     
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                    

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                  

    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {                                     
        // Exact equality with BUTTON3_MASK means only a plain right-click opens the menu. A
        // right-click with Shift or Ctrl held adds modifier bits and is ignored.
        if (evt.getModifiers() == InputEvent.BUTTON3_MASK) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            // Selection moves to the clicked row only if that row is not already selected, so
            // right-clicking inside a multi-row selection keeps the whole selection for Delete
            // Bill and Print Purchase Return Bill. A click below the last row gives -1 and leaves
            // the selection alone.
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }                                    

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Uses only the first selected row, and does nothing when no row is selected.
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        // Column 1 holds the purchase number as text. Integer.parseInt throws
        // NumberFormatException for a non-numeric value, and this handler does not catch it.
        int purchasebillno = Integer.parseInt(jTable1.getValueAt(row, 1).toString());
        System.out.println("select bill_no_auto from GRP_detail where bill_no_auto'" + purchasebillno + "'");
        String exist = Utility.getSingleValue("select bill_no_auto from GRP_detail where bill_no_auto='" + purchasebillno + "'");
        System.out.println(exist);
        // The edit window opens only when GRP_detail has a row for this bill, judged by a
        // non-empty result from Utility.getSingleValue.
        if (exist.length() > 0) {
            // The edit window is added to Master.jDesktopPane1 at a fixed position and size. This
            // report is not reloaded afterwards, so changes appear only after the next Show.
            GoodsReturnPurchase pp = new GoodsReturnPurchase(purchasebillno);
            pp.setBounds(50, 50, 1303, 610);
            Master.jDesktopPane1.add(pp);
            pp.setVisible(true);
        }
    }                                          

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Deletion needs two confirmations: Yes in this dialog, then the exact code asked for in
        // the input dialog. Cancel in the input dialog returns null and ends quietly; any other
        // text shows the invalid-code message and deletes nothing.
        int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            String value = JOptionPane.showInputDialog(jTable1, "Type '7412' to confirm delete : ", "");
            if (value == null) {
                return;
            }
            if (value.equals("7412")) {
                boolean flag = false;
                // Every selected row is deleted, not only the clicked one. With nothing selected
                // the loop does not run, flag stays false, and neither the message nor the reload
                // happens.
                int row[] = jTable1.getSelectedRows();
                for (int i = row.length - 1; i >= 0; i--) {
                    flag = true;
                    String billno = jTable1.getValueAt(row[i], 1).toString();//For Bill No
                    // Three separate deletes per bill through Utility.saveInformation: the
                    // GRP_smry header with the bill number unquoted, the GRP_detail lines, and the
                    // voucher_entry rows whose v_type is Purchase Goods Return.
                    Utility.saveInformation("delete * from GRP_smry where bill_no_auto=" + billno + "");
                    Utility.saveInformation("delete * from GRP_detail where bill_no_auto='" + billno + "'");
                    Utility.saveInformation("delete * from voucher_entry where bill_no='" + billno + "' and v_type='Purchase Goods Return'");
                }
                if (flag) {
                    JOptionPane.showMessageDialog(jTable1, "Bill deleted.", "Information", JOptionPane.INFORMATION_MESSAGE);
                    // Reloads the table so the deleted bills disappear and the totals are
                    // recomputed. If nothing matches any more, the no-record message appears,
                    // because flag is already 1 by then.
                    showdata();
                }
            } else {
                JOptionPane.showMessageDialog(jTable1, "Sorry! Invalid security code.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }                                          

    private void lrNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                  
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter in the LR number field moves to the transport name, and Enter there moves to
            // Show.
            transportNameTf.requestFocus();
        }
    }                                 

    private void transportNameTfKeyPressed(java.awt.event.KeyEvent evt) {                                           
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1.requestFocus();
        }
    }                                          

    private void lrNoTfFocusGained(java.awt.event.FocusEvent evt) {                                   
        lrNoTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                  

    private void lrNoTfFocusLost(java.awt.event.FocusEvent evt) {                                 
        lrNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                

    private void transportNameTfFocusGained(java.awt.event.FocusEvent evt) {                                            
        transportNameTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                           

    private void transportNameTfFocusLost(java.awt.event.FocusEvent evt) {                                          
        transportNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                         

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        print();
    }                                        

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int rows[] = jTable1.getSelectedRows();
        // Each selected row starts its own purchaseGR_printing with the purchase number from
        // column 1; with no selection nothing happens.
        for (int r = 0; r < rows.length; r++) {
            String bill_no_auto = jTable1.getValueAt(rows[r], 1).toString();
            new purchaseGR_printing(bill_no_auto);
        }
    }                                          

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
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
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField lrNoTf;
    private javax.swing.JTextField transportNameTf;
    // End of variables declaration

    public int flag = 0;

    /**
     * When a date is empty or invalid, shows a message, focuses that field and returns false; the
     * start date is checked fully before the end date. Otherwise returns true as soon as the load
     * is queued, before any rows are read.
     */
    public boolean showdata() {
        String qry = "";
        String dt1 = jFormattedTextField1.getText().trim(), dt2 = jFormattedTextField2.getText().trim();
        double totalamount = 0, gstamt = 0, disamt = 0, netamt = 0;
        try {
            // An untouched masked field reads as all placeholders. That case gets its own message
            // before the general check by Utility.isValidDate.
            if ("__-__-____".equalsIgnoreCase(dt1)) {
                JOptionPane.showMessageDialog(null, "Please Enter Date.");
                jFormattedTextField1.requestFocus();
                return false;
            }
            if (!Utility.isValidDate(jFormattedTextField1.getText().trim())) {
                JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Start Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                jFormattedTextField1.requestFocus();
                return false;
            }
            if ("__-__-____".equalsIgnoreCase(dt2)) {
                JOptionPane.showMessageDialog(null, "Please Enter Date.");
                jFormattedTextField2.requestFocus();
                return false;
            }
            if (!Utility.isValidDate(jFormattedTextField2.getText().trim())) {
                JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Last Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                jFormattedTextField2.requestFocus();
                return false;
            }

            // showdataclass extends Thread but is never started. invokeLater calls its run method
            // later on the event dispatch thread, so the query and the Swing updates happen there,
            // and the window does not repaint until the load finishes.
            showdataclass th = new showdataclass();
            javax.swing.SwingUtilities.invokeLater(th);
            jFormattedTextField1.requestFocus();
        } catch (Exception e) {
            // Errors here are only printed to standard output, and the method still returns true.
            System.out.println("Error ! In Show Method." + e);
        }
        return true;
    }

    /**
     * Builds today's date as dd-mm-yyyy for both fields from the Date getters. getMonth counts
     * from 0 and getYear from 1900, hence the +1 and the +1900. Single digits get a leading zero
     * so the text fills the ##-##-#### mask; for example, day 7 with month index 2 becomes 07-03-
     * followed by the year.
     */
    public void date() {
        Date dt = new Date();
        String dd = dt.getDate() + "";
        String mm = (dt.getMonth() + 1) + "";
        String yy = (dt.getYear() + 1900) + "";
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
     * Loads every account whose account_type is Purchase, sorted by name, after a leading "All"
     * entry; with an empty result only "All" remains. The first item added to an empty combo
     * becomes its selection, so the report starts with no party filter.
     */
    public void searchparty() {
        try {
            String qry = "select party_name from Account_master where account_type='Purchase' order by party_name asc";
            String load[][] = Utility.getInformationDD(qry, 1);
            jComboBox1.removeAllItems();
            jComboBox1.addItem("All");
            if (load.length > 0) {
                for (int i = 0; i < load.length; i++) {
                    jComboBox1.addItem(load[i][0]);
                }
            }
        } catch (Exception ex) {
            System.out.println("Error ! In searchparty Method." + ex);
        }
    }

    /**
     * Rebuilds the party list from the text in jTextField1. A name matches when it starts with the
     * text or has a word after a space that starts with it, so typing ABC finds both ABC Traders
     * and New ABC Co.
     */
    public void searchpartyname() {
        try {
            jComboBox1.removeAllItems();
            String partyname = jTextField1.getText();
            // quotes are doubled so the typed text stays a literal in the query
            String safeName = partyname.replace("'", "''");
            String search = "select party_name from Account_master where (party_name like '" + safeName + "%' or party_name like '% " + safeName + "%') and account_type='Purchase' order by party_name";
            // "All" is offered only when the text is blank. Otherwise the first match becomes the
            // selection, and with no matches the list is left empty.
            if (Utility.isBlank(partyname)) {
                jComboBox1.addItem("All");
            }
            String ptnm[][] = Utility.getInformationDD(search, 1);
            if (ptnm.length > 0) {
                for (int k = 0; k < ptnm.length; k++) {
                    jComboBox1.addItem(ptnm[k][0]);
                }
            }
        } catch (Exception ex) {
            System.out.println("Error ! In searchPartyname Method:-  " + ex);
        }
    }

    /**
     * Builds the GRP_smry query from the filters, refills dtm and sets the total labels. The Show
     * button is disabled while this runs and re-enabled on both the normal path and the exception
     * path.
     */
    class showdataclass extends Thread {

        @Override
        public void run() {
            jButton1.setEnabled(false);
            String qry = "";
            String dt1 = jFormattedTextField1.getText().trim(), dt2 = jFormattedTextField2.getText().trim();
            // The dd-mm-yyyy field text is rearranged to month-first form for the query, so
            // 05-03-yyyy becomes 03/05/yyyy. showdata validated both texts before queuing this
            // run, which is what keeps split from returning fewer than three parts.
            String d1[] = dt1.split("-");
            dt1 = d1[1] + "/" + d1[0] + "/" + d1[2];
            String d2[] = dt2.split("-");
            dt2 = d2[1] + "/" + d2[0] + "/" + d2[2];
            double goodsAmt = 0, dis = 0, IGST = 0, CGST = 0, SGST = 0, Freight = 0, Netamount = 0;
            try {
                // Reference comparison with the "All" literal works because the combo holds the
                // same interned literal added by searchparty and searchpartyname. An equal string
                // built any other way would take the party branch.
                if (jComboBox1.getSelectedItem() == "All") {
                    // Dates go between # signs in month-first form, and both ends of the range are
                    // included by >= and <=.
                    qry = "select * from GRP_smry where Date >=#" + dt1 + "# and Date <=#" + dt2 + "# ";
                } else {
                    // With no items in the combo, getSelectedItem returns null, and String.valueOf
                    // turns it into the text null, so this filter then matches only a party with
                    // that literal name.
                    qry = "select * from GRP_smry where party_name='" + String.valueOf(jComboBox1.getSelectedItem()).replace("'", "''") + "' and (Date>=#" + dt1 + "# and Date <=#" + dt2 + "#) ";
                }
                // The LR number and the transport name use the same prefix-or-word-start match as
                // the party search. Each is joined with AND and skipped when its field is empty.
                // The text is not trimmed, so a single space still adds a filter.
                if (lrNoTf.getText().length() > 0) {
                    String lrNo = lrNoTf.getText().replace("'", "''");
                    qry += " and (LR_NO like '" + lrNo + "%' or LR_NO like '% " + lrNo + "%') ";
                }
                if (transportNameTf.getText().length() > 0) {
                    String transportName = transportNameTf.getText().replace("'", "''");
                    qry += " and (transport_name like '" + transportName + "%' or transport_Name like '% " + transportName + "%')";
                }
                qry += " ORDER BY DATE,BILL_NO_AUTO";
                // 22 columns are read per row. The indices used below are: 0 purchase number, 1
                // bill number, 2 date, 3 party, 9 goods amount, 10 discount, 11 IGST, 12 CGST, 13
                // SGST, 14 freight, 15 net amount, 16 LR number, 17 transport name, 21 bill
                // discount.
                String[][] load3 = Utility.getInformationDD(qry, 22);
                System.out.println("Length=" + load3.length);
                String arr[] = null;
                if (load3.length > 0) {
                    // One array is reused for every row. This works because
                    // DefaultTableModel.addRow copies the values into a new row vector.
                    arr = new String[14];
                    // Old rows are cleared only when the new result has rows; an empty result
                    // takes one of the branches further down instead.
                    dtm.setRowCount(0);
                    for (int i = 0; i < load3.length; i++) {
                        System.out.println("-1");
                        // Serial numbers come from the model's current row count, so they run 1.,
                        // 2., 3. in query order.
                        arr[0] = (dtm.getRowCount() + 1) + "."; // Sno
                        arr[1] = load3[i][0]; //purch no
                        // The stored date text is cut at its first space and its dash-separated
                        // parts are reversed, so a yyyy-mm-dd value is shown as dd-mm-yyyy.
                        String d[] = load3[i][2].split(" ");//(Date)
                        System.out.println(load3[i][2]);
                        String arrdt[] = d[0].split("-");
                        String dt3 = arrdt[2] + "-" + arrdt[1] + "-" + arrdt[0];
                        arr[2] = dt3;
                        System.out.println("1");
                        arr[3] = load3[i][1];//bill no
                        arr[4] = load3[i][3];//account name
                        // Each money value is parsed as a BigDecimal and rounded to two places
                        // with HALF_DOWN, so 12.345 shows as 12.34 and 12.346 as 12.35. The
                        // running totals add the rounded text, not the raw value. A blank or
                        // non-numeric value makes new BigDecimal throw; the rows already added
                        // stay, and the total labels are not updated.
                        arr[5] = "" + new BigDecimal(load3[i][9]).setScale(2, BigDecimal.ROUND_HALF_DOWN); //goodvalue
                        goodsAmt += Double.valueOf(arr[5]);
                        // The discount shown is the line discount plus the bill discount, each
                        // taken as 0 when Utility.isDouble rejects it; for example, 10.50 and 4.25
                        // show as 14.75. The sum goes through new BigDecimal(double), which uses
                        // the double's exact binary value before rounding.
                        double discount = 0.0, disOnBill = 0.0;
                        if (Utility.isDouble(load3[i][10])) {
                            discount = Double.valueOf(load3[i][10]);
                        }
                        if (Utility.isDouble(load3[i][21])) {
                            disOnBill = Double.valueOf(load3[i][21]);
                        }
                        arr[6] = "" + new BigDecimal(discount + disOnBill).setScale(2, BigDecimal.ROUND_HALF_DOWN); // discount
                        dis += Double.valueOf(arr[6]);
                        arr[7] = "" + new BigDecimal(load3[i][11]).setScale(2, BigDecimal.ROUND_HALF_DOWN);//IGST
                        IGST += Double.valueOf(arr[7]);
                        arr[8] = "" + new BigDecimal(load3[i][12]).setScale(2, BigDecimal.ROUND_HALF_DOWN);//CGST
                        CGST += Double.valueOf(arr[8]);
                        arr[9] = "" + new BigDecimal(load3[i][13]).setScale(2, BigDecimal.ROUND_HALF_DOWN);//SGST
                        SGST += Double.valueOf(arr[9]);
                        System.out.println("4");
                        arr[10] = "" + new BigDecimal(load3[i][14]).setScale(2, BigDecimal.ROUND_HALF_DOWN);//FRIEGHT
                        Freight += Double.valueOf(arr[10]);
                        arr[11] = "" + new BigDecimal(load3[i][15]).setScale(2, BigDecimal.ROUND_HALF_DOWN);// NET AMOUNT
                        Netamount += Double.valueOf(arr[11]);
                        arr[12] = load3[i][16];//LRNO
                        arr[13] = load3[i][17];//transport
                        dtm.addRow(arr);
                    }
                    // Totals are rounded to two places with HALF_DOWN, the same way as the cells.
                    jLabel8.setText("" + new BigDecimal(goodsAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel7.setText("" + new BigDecimal(dis).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel6.setText("" + new BigDecimal(IGST).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel5.setText("" + new BigDecimal(CGST).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel4.setText("" + new BigDecimal(SGST).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel9.setText("" + new BigDecimal(Freight).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel10.setText("" + new BigDecimal(Netamount).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jFormattedTextField1.requestFocus();
                    // flag becomes 1 after any load that found rows, so later empty results are
                    // reported.
                    flag = 1;
                } else if (flag == 0) {
                    flag = 1;
                } else {
                    // Any later empty load: after the message, the table is emptied and every
                    // total label is set to 0.00.
                    JOptionPane.showMessageDialog(null, "Oops! there is no record found.");
                    dtm.setRowCount(0);
                    jLabel8.setText("0.00");
                    jLabel7.setText("0.00");
                    jLabel6.setText("0.00");
                    jLabel5.setText("0.00");
                    jLabel4.setText("0.00");
                    jLabel9.setText("0.00");
                    jLabel10.setText("0.00");
                }
                jButton1.setEnabled(true);
            } catch (Exception e) {
                System.out.println("Error ! In Show Method." + e);
                jButton1.setEnabled(true);
            }
        }
    }

    /**
     * Paints money cells as borderless, opaque buttons. A nonzero value is right-aligned in bold
     * 13-point Arial on a colour chosen per column; a value whose text is exactly 0.00 is
     * right-aligned in plain 10-point on white. The component is reused for every cell of its
     * column, so each branch sets alignment, font and background again, so that one cell's style
     * does not carry into the next.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(LEFT);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            System.out.println("isSelected=" + isSelected);
            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
            // Columns 5, 6, 7, 8 and 10 use the same background colours as their total labels
            // below the table.
            if (column == 5) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(247, 209, 232));
                } else {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 6) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(182, 239, 255));
                } else {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 7) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(190, 242, 192));
                } else {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 8) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(255, 229, 185));
                } else {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 9) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(246, 247, 198));
                } else {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 10) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(230, 250, 248));
                } else {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 11) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(255, 255, 127));
                } else {
                    setHorizontalAlignment(RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            }
            return this;
        }
    }

    /**
     * Editor that shows the cell's text on a JButton instead of a text field. Pressing the button
     * stops editing, and getCellEditorValue returns that same text, so the cell value is
     * unchanged. The JTextField passed to super is not the component returned to the table.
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

        /**
         * Records the label and the column and marks the editor as clicked each time editing
         * starts. btn is one button shared by every cell this editor handles.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no = column;
            return btn;
        }

        public Object getCellEditorValue() {
            System.out.println("ok clicked");
            if (clicked) {
                System.out.println("ok clicked");
            }
            // clicked is reset here and in stopCellEditing, so it is true only between the start
            // of an edit and its end.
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
     * Printing state shared between print() and PrintPanel2.drawPage. PegNo counts the pages
     * drawn, NoOfItem is the index of the next table row to print, totalPage is the number of jobs
     * to run, and the seven Sum fields hold running totals carried from page to page.
     */
    PrintPanel2 canvas;
    PageFormat pageFormat;
    int PageChange = 0, PegNo = 0, NoOfItem = 0, totalPage;
    double GoodsAmtSum = 0.0,
            DiscountSum = 0.0,
            IGSTSum = 0.0,
            CGSTSum = 0.0,
            SGSTSum = 0.0,
            FreightSum = 0.0,
            NetAmtSum = 0.0;

    /**
     * Sets up a 595.44 by 846 point paper in landscape, with the imageable area starting 10 points
     * from the top, then runs one print job for each page of 35 rows. No print dialog is shown
     * before PrinterJob.print, so every job goes to the job's default printer.
     */
    public void print() {
        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();
        double width = 595.44, height = 846;
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.LANDSCAPE);
        paper.setImageableArea(0.0D, 10.0D, paper.getWidth(), paper.getHeight());

        page.setOrientation(PageFormat.LANDSCAPE);
        page.setPaper(paper);

        // defaultPage returns a clone that may be adjusted for the printer, so the paper and
        // orientation are set again on the returned copy.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.LANDSCAPE);

        printJob.setPrintable(canvas, pageFormat);
        try {
            // Counters and totals must be zeroed before the first job, because drawPage keeps
            // adding to them from job to job. Without this reset, a second Print would continue
            // from the last row and the old totals.
            PegNo = 0;
            NoOfItem = 0;
            GoodsAmtSum = 0.0;
            DiscountSum = 0.0;
            IGSTSum = 0.0;
            CGSTSum = 0.0;
            SGSTSum = 0.0;
            FreightSum = 0.0;
            NetAmtSum = 0.0;
            // Pages are rows divided by 35, rounded up: 70 rows give 2 pages and 71 give 3. An
            // empty table gives 0, and nothing is printed.
            totalPage = dtm.getRowCount() / 35;
            if (dtm.getRowCount() % 35 != 0) {
                totalPage++;
            }
            // Each print() call is a separate job. PrintPanel2.print answers only page 0, and
            // NoOfItem, advanced by drawPage, makes each job start at the next block of 35 rows.
            for (int i = 1; i <= totalPage; i++) {                
                printJob.print();
            }
        } catch (Exception exception) {
            // An exception stops the remaining jobs and is shown in a message dialog.
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }
    }

    /**
     * Printable that draws one report page per drawing call, from jTable1's rows and the frame's
     * print fields. Its boolean flag hides the frame's int flag inside this class.
     */
    class PrintPanel2 extends JPanel implements Printable {

        TextLayout layout;
        Font f, f1, f2, f3, f4, f5, f6, fo7, f10;
        Graphics2D g2;
        FontRenderContext context;
        /**
         * Starts false, so the first drawPage call only sets it.
         */
        boolean flag = false;

        public PrintPanel2() {
        }

        /**
         * Screen painting goes through the same drawPage, so it also toggles flag and, on a
         * drawing call, advances NoOfItem, PegNo and the totals.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }

        public int print(Graphics g, PageFormat pf, int page) throws PrinterException {

            // Any page index from 1 up is refused, so each PrinterJob.print() call in print()
            // yields one page. Pagination comes from NoOfItem, not from the page index.
            if (page >= 1) {
                return Printable.NO_SUCH_PAGE;
            }

            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);

            // Moves the origin to the imageable area, so the fixed coordinates in drawPage are
            // measured from it.
            g2.translate(pf.getImageableX(), pf.getImageableY());
            System.out.println("W1=" + pf.getImageableWidth() + "H1=" + pf.getImageableHeight());
            drawPage(g2);

            return Printable.PAGE_EXISTS;
        }

        // draws only on every second call; the calls in between just arm the flag
        public void drawPage(Graphics2D g2) {
            // Only the drawing calls change NoOfItem, PegNo and the Sum fields, so a call that
            // only arms flag leaves the print position where it was.
            if (flag) {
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
                int top = 5;
                int y1, i;

                g2.setFont(f10);
                fm = g2.getFontMetrics();
                // The title is centred over the 820-point width used by the whole layout: x = (820
                // - text width) / 2.
                i = (820 - fm.stringWidth(("Purchase Goods Return Report"))) / 2;
                top += 20;
                g2.drawString("Purchase Goods Return Report", i, top);

                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top += 10;
                g2.drawString("Date :", 10, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                // The date range is printed as the raw field text, in dd-mm-yyyy form.
                g2.drawString("" + jFormattedTextField1.getText(), 38, top);

                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.drawString("To", 91, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString("" + jFormattedTextField2.getText(), 108, top);

                g2.setFont(f2);
                fm = g2.getFontMetrics();
                // The party name is right-aligned to x 810, with its label ending 5 points before
                // it. The firm name below uses the same layout at top - 10, which is y 25, the
                // title's baseline.
                y1 = 810 - fm.stringWidth("" + jComboBox1.getSelectedItem());
                g2.drawString("Party Name :", y1 - fm.stringWidth("Party Name :") - 5, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString("" + jComboBox1.getSelectedItem(), 810 - fm.stringWidth("" + jComboBox1.getSelectedItem()), top);

                // The firm name is read from setting_details again on every drawn page.
                String firmname = Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'");
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                y1 = 810 - fm.stringWidth(firmname);
                g2.drawString("Firm Name :", y1 - fm.stringWidth("Firm Name :") - 5, top - 10);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(firmname, 810 - fm.stringWidth(firmname), top - 10);

                // The header box starts at y 40. The vertical column rules run from there down to
                // 537, where the body's bottom rule is drawn.
                top = 40;
                int top1 = 40;
                g2.drawLine(10, top, 820, top);

                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top += 10;
                g2.drawString("S.N.", 15, top);
                g2.drawLine(35, top1, 35, 537);
                g2.drawString("Date", 55, top);
                g2.drawLine(90, top1, 90, 537);
                g2.drawString("Bill No.", 105, top);
                g2.drawLine(145, top1, 145, 537);
                g2.drawString("Account Name", 260, top);
                g2.drawLine(445, top1, 445, 537);
                // Money headings and values are right-aligned by subtracting their width from each
                // column's right edge; for example, a 30-point-wide figure ending at 507 is drawn
                // from x 477.
                g2.drawString("Goods Amt.", 505 - fm.stringWidth("Goods Amt."), top);
                g2.drawLine(510, top1, 510, 537);
                g2.drawString("Discount", 555 - fm.stringWidth("Discount"), top);
                g2.drawLine(560, top1, 560, 537);
                g2.drawString("IGST", 605 - fm.stringWidth("IGST"), top);
                g2.drawLine(610, top1, 610, 537);
                g2.drawString("CGST", 655 - fm.stringWidth("CGST"), top);
                g2.drawLine(660, top1, 660, 537);
                g2.drawString("SGST", 705 - fm.stringWidth("SGST"), top);
                g2.drawLine(710, top1, 710, 537);
                g2.drawString("Freight", 755 - fm.stringWidth("Freight"), top);
                g2.drawLine(760, top1, 760, 537);
                g2.drawString("Net Amount", 820 - fm.stringWidth("Net Amount"), top);

                top += 7;
                g2.drawLine(10, top, 820, top);
                // top1 becomes 40 + 497 = 537, the bottom rule that meets the ends of the column
                // lines.
                top1 += 497;
                g2.drawLine(10, top1, 820, top1);

                int k;
                String arr[] = new String[12];
                // From the second page on, the totals carried over from earlier pages are printed
                // as the first line, before any rows, in the same money columns.
                if (PegNo > 0) {
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    String s = "";

                    s = "" + new BigDecimal(GoodsAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    i = 507 - fm.stringWidth("" + new BigDecimal(GoodsAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    top += 13;
                    g2.drawString(s, i, top);
                    g2.drawString("" + new BigDecimal(DiscountSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 557 - fm.stringWidth("" + new BigDecimal(DiscountSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                    g2.drawString("" + new BigDecimal(IGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 607 - fm.stringWidth("" + new BigDecimal(IGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                    g2.drawString("" + new BigDecimal(CGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 657 - fm.stringWidth("" + new BigDecimal(CGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                    g2.drawString("" + new BigDecimal(SGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 707 - fm.stringWidth("" + new BigDecimal(SGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                    g2.drawString("" + new BigDecimal(FreightSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 757 - fm.stringWidth("" + new BigDecimal(FreightSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                    g2.drawString("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 820 - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top);
                }
                // Prints up to 35 rows starting at NoOfItem, each 13 points below the last. The
                // first row lands at y 70, or at 83 after the carried totals, so row 35 lands at
                // 512 or 525. The 35-row limit therefore ends the page before the top > 530 check
                // can.
                for (i = NoOfItem, k = 1; i < dtm.getRowCount() && k <= 35; i++, k++) {                    
                    g2.setFont(fo7);
                    fm = g2.getFontMetrics();
                    // Cells are read through jTable1 by view column index, skipping column 1. The
                    // money texts are the two-decimal strings stored by showdataclass, parsed back
                    // to doubles for the totals.
                    arr[0] = jTable1.getValueAt(i, 0) + "";//S.N.
                    arr[1] = "" + jTable1.getValueAt(i, 2);//Date
                    arr[2] = "" + jTable1.getValueAt(i, 3);//Bill No
                    arr[3] = "" + jTable1.getValueAt(i, 4);//Account Name
                    arr[4] = "" + jTable1.getValueAt(i, 5);//Goods Amt.                  
                    arr[5] = "" + jTable1.getValueAt(i, 6);//Discount
                    arr[6] = "" + jTable1.getValueAt(i, 7);//IGST
                    arr[7] = "" + jTable1.getValueAt(i, 8);//CGST
                    arr[8] = "" + jTable1.getValueAt(i, 9);//SGST               
                    arr[9] = "" + jTable1.getValueAt(i, 10);//Freight            
                    arr[10] = "" + jTable1.getValueAt(i, 11);//Net Amount  
                    // The totals keep growing across pages, so the foot of each page shows the sum
                    // of all rows printed so far, not of that page alone.
                    GoodsAmtSum = +GoodsAmtSum + Double.valueOf(arr[4]); //For Total            
                    DiscountSum = +DiscountSum + Double.valueOf(arr[5]); //For Total
                    IGSTSum = +IGSTSum + Double.valueOf(arr[6]); //For Total
                    CGSTSum = +CGSTSum + Double.valueOf(arr[7]); //For Total
                    SGSTSum = +SGSTSum + Double.valueOf(arr[8]); //For Total
                    FreightSum = +FreightSum + Double.valueOf(arr[9]); //For Total
                    NetAmtSum = +NetAmtSum + Double.valueOf(arr[10]); //For Total

                    String s = arr[0];
                    int x = 33 - fm.stringWidth(arr[0]);
                    top += 13;
                    g2.drawString(s, x, top);//S.N.

                    g2.drawString(arr[1], 40, top);//Date 
                    g2.drawString(arr[2], 95, top);//Bill No
                    g2.drawString(arr[3], 150, top);//Account Name
                    g2.drawString(arr[4], 507 - fm.stringWidth(arr[4]), top);//Goods Amt.
                    g2.drawString(arr[5], 557 - fm.stringWidth(arr[5]), top);//Discount
                    g2.drawString(arr[6], 607 - fm.stringWidth(arr[6]), top);//IGST
                    g2.drawString(arr[7], 657 - fm.stringWidth(arr[7]), top);//CGST
                    g2.drawString(arr[8], 707 - fm.stringWidth(arr[8]), top);//SGST
                    g2.drawString(arr[9], 757 - fm.stringWidth(arr[9]), top);//Freight                   
                    g2.drawString(arr[10], 820 - fm.stringWidth(arr[10]), top);//Net Amount 
                    // Advanced once per printed row, so the next job continues from the first row
                    // not yet printed.
                    NoOfItem = NoOfItem + 1;
                    if (top > 530) {
                        break;
                    }
                }
                top = 550;
                g2.setFont(f4);
                fm = g2.getFontMetrics();
                // PegNo is the page number printed here. Once it is above 0, the next page also
                // prints the carried-totals line.
                PegNo = PegNo + 1;
                g2.drawString("(Page No.- " + PegNo + ")", (820 - fm.stringWidth(("(Page No.- " + PegNo + ")"))) / 2, 560);

                //************Running total at the foot of the page***************************
                int top2 = 537;
                g2.setFont(f6);
                fm = g2.getFontMetrics();
                System.out.println("Goodsum-" + GoodsAmtSum);
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                String s = "" + new BigDecimal(GoodsAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                i = 507 - fm.stringWidth("" + new BigDecimal(GoodsAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                // Running totals go at y 547, just below the bottom rule, right-aligned to the
                // same edges as the rows.
                top2 += 10;
                g2.drawString(s, i, top2);
                g2.drawString("" + new BigDecimal(DiscountSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 557 - fm.stringWidth("" + new BigDecimal(DiscountSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
                g2.drawString("" + new BigDecimal(IGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 607 - fm.stringWidth("" + new BigDecimal(IGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
                g2.drawString("" + new BigDecimal(CGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 657 - fm.stringWidth("" + new BigDecimal(CGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
                g2.drawString("" + new BigDecimal(SGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 707 - fm.stringWidth("" + new BigDecimal(SGSTSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
                g2.drawString("" + new BigDecimal(FreightSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 757 - fm.stringWidth("" + new BigDecimal(FreightSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
                g2.drawString("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN), 820 - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)), top2);
                // Reset so that the next call only arms the flag again.
                flag = false;
            } else {
                // A non-drawing call changes no print state.
                flag = true;
            }
        }
    }
}
