/*
 * Builds an internal frame that compares GST collected on sales with GST paid on purchases over a
 * date range and derives a running GST balance. Show checks the two dd-mm-yyyy mask fields, then
 * queues a purchase load on the event thread. That load first computes the balance carried from
 * before the start date, then fills the right-hand table and, when done, triggers the sale load
 * for the left-hand table. The sale load reads the totals rows that both loads append to their
 * tables to fill the in, out and balance labels, so purchases must load first. Printing splits the
 * sale table into one single-page print job per page, with page and row counters and running sums
 * kept in fields shared between print and the inner panel.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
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
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

/**
 * The frame's fields fall into groups: the two table models the loads fill, strings built in the
 * constructor from tax-slab and header text, and Swing components placed with absolute bounds in
 * initComponents. The print state fields come after the inner classes.
 */
public class GST_Report_Monthly_Compare extends javax.swing.JInternalFrame {
    /**
     * Model behind jTable1, the sale table. setdata clears and refills it and always ends it with
     * one totals row whose S.N. cell is empty.
     */
    DefaultTableModel dtm;
    /**
     * Model behind jTable2, the purchase table, filled the same way by setdata_purchase.
     */
    DefaultTableModel dtm2;
    /**
     * Built in the constructor by appending each tax-slab part followed by "%,". A stored value of
     * 5,12 would make it "5%,12%,".
     */
    String ss = "";
    /**
     * Comma-split parts of the first tax_slab value, in stored order.
     */
    String[] aa;
    /**
     * Holds the sale headers while dtm is created, then is overwritten with the purchase headers,
     * so only the purchase split stays in the field.
     */
    String[] ta;
    static int x;
    /**
     * Shows old balance plus in-GST minus out-GST, set at the end of the sale load.
     */
    private JLabel balanceGSTAmtLb;
    /**
     * Sum of the IGST, CGST and SGST totals read from the sale table's totals row.
     */
    private JLabel inGSTAmtLb;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JFormattedTextField jFormattedTextField1;
    private JFormattedTextField jFormattedTextField2;
    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTable jTable1;
    private JTable jTable2;
    /**
     * GST balance carried from before the starting date. The purchase load sets it and the sale
     * load parses it back as a number, so it must hold plain numeric text.
     */
    private JLabel oldGSTAmtLb;
    /**
     * Sum of the three GST totals read from the purchase table's totals row.
     */
    private JLabel outGSTAmtLb;

    /**
     * Puts today's date in both fields, builds the two read-only table models and styles each
     * column. Every column lookup below is by header text, so the header strings and the getColumn
     * strings must match exactly.
     */
    public GST_Report_Monthly_Compare() {
        initComponents();
        // The Print button is hidden here, while its listeners stay wired.
        jButton3.setVisible(false);
        // Day, month and year come from the deprecated Date getters. getMonth is zero-based and
        // getYear counts from 1900, hence the +1 and +1900.
        java.util.Date dt = new java.util.Date();
        String dd = "" + dt.getDate();
        String mm = "" + (dt.getMonth() + 1);
        String yy = "" + (dt.getYear() + 1900);
        // Pads day and month to two digits so the text fits the ##-##-#### mask: day 5 and month 3
        // become 05 and 03.
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }
        jFormattedTextField1.setText(dd + "-" + mm + "-" + yy);
        jFormattedTextField2.setText(dd + "-" + mm + "-" + yy);
        // With auto-resize off, the preferred widths set below are kept as given. The scroll pane
        // then scrolls sideways instead of squeezing the columns.
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);
        jTable2.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        CRRight.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
        CRCenter.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
        // Only the first element of the tax_slab result is used, so a[0] must exist or the
        // constructor throws before the tables are set up.
        String st = "select tax_value from tax_slab";
        String a[] = Utility.getResultSetAs_1D_Array(st);
        System.out.println(a[0]);
        aa = a[0].split(",");
        for (int i = 0; i < aa.length; i++) {
            System.out.println(aa[i]);
            ss = ss + aa[i] + "%" + ",";
        }
        String sa = "S.N.,Date,Customer Name,GSTIN NO,Bill NO,Sale Amt.,Discount,IGST,CGST,SGST,Frieght,Net Amt.";
        ta = sa.split(",");
        // Overriding isCellEditable to return false keeps every cell of this model read-only.
        dtm = new DefaultTableModel(ta, 0) {

            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        String sa2 = "S.N.,Date,Supplier Name,GSTIN NO,Bill NO,Purchase Amt.,Discount,IGST,CGST,SGST,Frieght,Net Amt.";
        ta = sa2.split(",");
        dtm2 = new DefaultTableModel(ta, 0) {

            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The models must be set before the getColumn calls. The placeholder model from
        // initComponents has only Title 1 to Title 4, and getColumn throws
        // IllegalArgumentException for a header it cannot find.
        jTable1.setModel(dtm);
        jTable2.setModel(dtm2);
        TableColumn column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(35);
        column = jTable1.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(75);
        column = jTable1.getColumn("Customer Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(160);
        column = jTable1.getColumn("GSTIN NO");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("Bill NO");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(60);
        column = jTable1.getColumn("Sale Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);
        // Sale Amt., Discount, Frieght and Net Amt. get min and max width 0. This hides them on
        // screen while their values stay in the model, and the preferred widths have no visible
        // effect while max is 0.
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable1.getColumn("Discount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable1.getColumn("IGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(65);
        column = jTable1.getColumn("CGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(65);
        column = jTable1.getColumn("SGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(65);
        column = jTable1.getColumn("Frieght");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable1.getColumn("Net Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(130);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        // The purchase table gets the same widths, alignments and hidden columns as the sale
        // table, header by header.
        column = jTable2.getColumn("S.N.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(35);
        column = jTable2.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(75);
        column = jTable2.getColumn("Supplier Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(160);
        column = jTable2.getColumn("GSTIN NO");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);
        column = jTable2.getColumn("Bill NO");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(60);
        column = jTable2.getColumn("Purchase Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable2.getColumn("Discount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable2.getColumn("IGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(65);
        column = jTable2.getColumn("CGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(65);
        column = jTable2.getColumn("SGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(65);
        column = jTable2.getColumn("Frieght");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable2.getColumn("Net Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(130);
        column.setMinWidth(0);
        column.setMaxWidth(0);


        // Columns 7, 8 and 9 (IGST, CGST, SGST) get the ButtonRenderer here; being set after the
        // CRRight renderers above, it replaces them. The indices are view positions, which still
        // equal model order because no column has been moved yet.
        jTable1.getColumnModel().getColumn(8).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(8).setCellEditor(new ButtonEditor(new javax.swing.JTextField()));
        jTable1.getColumnModel().getColumn(9).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(9).setCellEditor(new ButtonEditor(new javax.swing.JTextField()));
        jTable1.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(7).setCellEditor(new ButtonEditor(new javax.swing.JTextField()));
        jTable2.getColumnModel().getColumn(8).setCellRenderer(new ButtonRenderer());
        jTable2.getColumnModel().getColumn(8).setCellEditor(new ButtonEditor(new javax.swing.JTextField()));
        jTable2.getColumnModel().getColumn(9).setCellRenderer(new ButtonRenderer());
        jTable2.getColumnModel().getColumn(9).setCellEditor(new ButtonEditor(new javax.swing.JTextField()));
        jTable2.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());
        jTable2.getColumnModel().getColumn(7).setCellEditor(new ButtonEditor(new javax.swing.JTextField()));
    }

    /**
     * Creates and places every component with absolute bounds on a null layout. Sale widgets sit
     * on the left, purchase widgets start at x=670, and the balance summary labels sit below the
     * sale table.
     */
    private void initComponents() {
        this.jLabel1 = new javax.swing.JLabel();
        this.jLabel2 = new javax.swing.JLabel();
        this.jScrollPane1 = new javax.swing.JScrollPane();
        this.jTable1 = new javax.swing.JTable();
        this.jFormattedTextField1 = new javax.swing.JFormattedTextField();
        this.jFormattedTextField2 = new javax.swing.JFormattedTextField();
        this.jButton2 = new javax.swing.JButton();
        this.jButton1 = new javax.swing.JButton();
        this.jButton3 = new javax.swing.JButton();
        this.jScrollPane2 = new javax.swing.JScrollPane();
        this.jTable2 = new javax.swing.JTable();
        this.jLabel3 = new javax.swing.JLabel();
        this.balanceGSTAmtLb = new javax.swing.JLabel();
        this.jLabel5 = new javax.swing.JLabel();
        this.jLabel6 = new javax.swing.JLabel();
        this.jLabel7 = new javax.swing.JLabel();
        this.jLabel8 = new javax.swing.JLabel();
        this.outGSTAmtLb = new javax.swing.JLabel();
        this.inGSTAmtLb = new javax.swing.JLabel();
        this.jLabel11 = new javax.swing.JLabel();
        this.jLabel12 = new javax.swing.JLabel();
        this.jLabel13 = new javax.swing.JLabel();
        this.oldGSTAmtLb = new javax.swing.JLabel();
        this.jLabel9 = new javax.swing.JLabel();
        this.jLabel14 = new javax.swing.JLabel();
        
        setBackground(new java.awt.Color(250, 243, 214));
        setClosable(true);
        setTitle("GST In-Out Comparison");
        // With a null layout, each component's setBounds call alone decides where it shows; a
        // component added without bounds stays zero-sized.
        getContentPane().setLayout(null);
        
        
        this.jLabel1.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel1.setText("Ending Date");
        getContentPane().add(this.jLabel1);
        this.jLabel1.setBounds(230, 10, 70, 25);
        
        
        this.jLabel2.setFont(new java.awt.Font("Arial", 1, 11));
        this.jLabel2.setForeground(new java.awt.Color(51, 51, 255));
        this.jLabel2.setText("GST In ::");
        getContentPane().add(this.jLabel2);
        this.jLabel2.setBounds(10, 40, 80, 25);
        
        
        // Placeholder four-column model; the constructor replaces it with dtm before any column is
        // styled.
        this.jTable1.setModel(new javax.swing.table.DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}},
                new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.jTable1.setRowHeight(25);
        this.jScrollPane1.setViewportView(this.jTable1);
        
        getContentPane().add(this.jScrollPane1);
        this.jScrollPane1.setBounds(10, 60, 645, 370);
        
        // The mask accepts digits only and shows '_' in unfilled positions, so an untouched field
        // reads "__-__-____", the exact text the search methods test for. If the formatter cannot
        // be created, mask1 stays null and the field is built without a formatter.
        MaskFormatter mask1 = null;
        try {
            mask1 = new
                    javax.swing.text.MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ex) {
            System.out.println("Error in settingjFormatting text ield");
        }
        
        
        // Replaces the field created at the top of this method; only this instance gets listeners
        // and is added to the frame.
        this.jFormattedTextField1 = new javax.swing.JFormattedTextField(mask1);
        this.jFormattedTextField1.setHorizontalAlignment(0);
        this.jFormattedTextField1.setFont(new java.awt.Font("Arial", 1, 12));
        this.jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusGained(evt);
            }
            
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        
        this.jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }
        });
        
        getContentPane().add(this.jFormattedTextField1);
        this.jFormattedTextField1.setBounds(100, 10, 120, 25);
        
        MaskFormatter mask2 = null;
        try {
            mask2 = new
                    javax.swing.text.MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ex) {
            System.out.println("Error in settingjFormatting text ield");
        }
        
        
        this.jFormattedTextField2 = new javax.swing.JFormattedTextField(mask2);
        this.jFormattedTextField2.setHorizontalAlignment(0);
        this.jFormattedTextField2.setFont(new java.awt.Font("Arial", 1, 12));
        this.jFormattedTextField2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField2FocusGained(evt);
            }
            
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField2FocusLost(evt);
            }
        });
        
        this.jFormattedTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField2KeyPressed(evt);
            }
        });
        
        getContentPane().add(this.jFormattedTextField2);
        this.jFormattedTextField2.setBounds(300, 10, 110, 25);
        
        
        this.jButton2.setFont(new java.awt.Font("Arial", 1, 12));
        this.jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif")));
        this.jButton2.setMnemonic('C');
        this.jButton2.setText("Close");
        this.jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        
        this.jButton2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton2FocusGained(evt);
            }
            
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton2FocusLost(evt);
            }
        });
        
        this.jButton2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });
        
        getContentPane().add(this.jButton2);
        this.jButton2.setBounds(540, 10, 90, 25);
        
        
        this.jButton1.setFont(new java.awt.Font("Arial", 1, 12));
        this.jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/show.gif")));
        this.jButton1.setMnemonic('S');
        this.jButton1.setText("Show");
        this.jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed1(evt);
            }
        });
        
        this.jButton1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton1FocusGained(evt);
            }
            
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton1FocusLost(evt);
            }
        });
        
        this.jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed1(evt);
            }
        });
        
        getContentPane().add(this.jButton1);
        this.jButton1.setBounds(430, 10, 90, 25);
        
        
        this.jButton3.setFont(new java.awt.Font("Arial", 1, 12));
        this.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/PRINT.GIF")));
        this.jButton3.setMnemonic('p');
        this.jButton3.setText("Print");
        this.jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        
        this.jButton3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton3FocusGained(evt);
            }
            
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton3FocusLost(evt);
            }
        });
        
        this.jButton3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton3KeyPressed(evt);
            }
        });
        
        getContentPane().add(this.jButton3);
        this.jButton3.setBounds(650, 10, 90, 25);
        
        
        this.jTable2.setModel(new javax.swing.table.DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}},
                new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.jTable2.setRowHeight(25);
        this.jScrollPane2.setViewportView(this.jTable2);
        
        getContentPane().add(this.jScrollPane2);
        // The purchase table sits to the right of the sale table with the same size.
        this.jScrollPane2.setBounds(670, 60, 645, 370);
        
        
        // The ": Rs." labels at x=190 and the value labels at x=220 form four rows from y=435 to
        // 525: old balance, in-GST, out-GST and balance.
        this.jLabel3.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel3.setText(": Rs.");
        getContentPane().add(this.jLabel3);
        this.jLabel3.setBounds(190, 525, 30, 25);
        
        
        this.balanceGSTAmtLb.setBackground(new java.awt.Color(255, 255, 204));
        this.balanceGSTAmtLb.setFont(new java.awt.Font("Arial", 1, 14));
        this.balanceGSTAmtLb.setForeground(new java.awt.Color(51, 51, 255));
        this.balanceGSTAmtLb.setHorizontalAlignment(4);
        this.balanceGSTAmtLb.setText("0.00");
        this.balanceGSTAmtLb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        this.balanceGSTAmtLb.setOpaque(true);
        getContentPane().add(this.balanceGSTAmtLb);
        this.balanceGSTAmtLb.setBounds(220, 525, 120, 25);
        
        
        this.jLabel5.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel5.setText("Starting Date");
        getContentPane().add(this.jLabel5);
        this.jLabel5.setBounds(20, 10, 80, 25);
        
        
        this.jLabel6.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel6.setText("Total Out-GST (Purchase time) ");
        getContentPane().add(this.jLabel6);
        this.jLabel6.setBounds(10, 495, 180, 25);
        
        
        this.jLabel7.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel7.setText("Old Balance GST");
        getContentPane().add(this.jLabel7);
        this.jLabel7.setBounds(10, 435, 180, 25);
        
        
        this.jLabel8.setFont(new java.awt.Font("Arial", 1, 11));
        this.jLabel8.setForeground(new java.awt.Color(51, 51, 255));
        this.jLabel8.setText("GST Out ::");
        getContentPane().add(this.jLabel8);
        this.jLabel8.setBounds(670, 40, 80, 25);
        
        
        this.outGSTAmtLb.setBackground(new java.awt.Color(254, 227, 254));
        this.outGSTAmtLb.setFont(new java.awt.Font("Arial", 1, 11));
        this.outGSTAmtLb.setForeground(new java.awt.Color(51, 51, 255));
        this.outGSTAmtLb.setHorizontalAlignment(4);
        this.outGSTAmtLb.setText("0.00");
        this.outGSTAmtLb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        this.outGSTAmtLb.setOpaque(true);
        getContentPane().add(this.outGSTAmtLb);
        this.outGSTAmtLb.setBounds(220, 495, 120, 25);
        
        
        this.inGSTAmtLb.setBackground(new java.awt.Color(204, 255, 204));
        this.inGSTAmtLb.setFont(new java.awt.Font("Arial", 1, 11));
        this.inGSTAmtLb.setForeground(new java.awt.Color(51, 51, 255));
        this.inGSTAmtLb.setHorizontalAlignment(4);
        this.inGSTAmtLb.setText("0.00");
        this.inGSTAmtLb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        this.inGSTAmtLb.setOpaque(true);
        getContentPane().add(this.inGSTAmtLb);
        this.inGSTAmtLb.setBounds(220, 465, 120, 25);
        
        
        this.jLabel11.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel11.setText("Balance GST ");
        getContentPane().add(this.jLabel11);
        this.jLabel11.setBounds(10, 525, 180, 25);
        
        
        this.jLabel12.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel12.setText(": Rs.");
        getContentPane().add(this.jLabel12);
        this.jLabel12.setBounds(190, 495, 30, 25);
        
        
        this.jLabel13.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel13.setText(": Rs.");
        getContentPane().add(this.jLabel13);
        this.jLabel13.setBounds(190, 435, 30, 25);
        
        
        this.oldGSTAmtLb.setBackground(new java.awt.Color(255, 255, 255));
        this.oldGSTAmtLb.setFont(new java.awt.Font("Arial", 1, 14));
        this.oldGSTAmtLb.setForeground(new java.awt.Color(153, 0, 0));
        this.oldGSTAmtLb.setHorizontalAlignment(4);
        this.oldGSTAmtLb.setText("0.00");
        this.oldGSTAmtLb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        this.oldGSTAmtLb.setOpaque(true);
        getContentPane().add(this.oldGSTAmtLb);
        this.oldGSTAmtLb.setBounds(220, 435, 120, 25);
        
        
        this.jLabel9.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel9.setText("Total In-GST (Sale time) ");
        getContentPane().add(this.jLabel9);
        this.jLabel9.setBounds(10, 465, 180, 25);
        
        
        this.jLabel14.setFont(new java.awt.Font("Arial", 1, 12));
        this.jLabel14.setText(": Rs.");
        getContentPane().add(this.jLabel14);
        this.jLabel14.setBounds(190, 465, 30, 25);
        
        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
    }
    
    /**
     * Enter in the start date moves focus to the end date and puts the caret at its first mask
     * position.
     */
    private void jFormattedTextField1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
        }
    }
    
    /**
     * Enter in the end date moves focus to Show, where a second Enter runs the load.
     */
    private void jFormattedTextField2KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1.requestFocus();
        }
    }
    
    private void jButton1KeyPressed(KeyEvent evt) {
    }
    
    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }
    
    /**
     * Any key pressed while Close has focus closes the frame, not only Enter.
     */
    private void jButton2KeyPressed(KeyEvent evt) {
        dispose();
    }
    
    /**
     * Show loads purchases first, and the purchase load queues the sale load when it finishes.
     */
    private void jButton1ActionPerformed1(ActionEvent evt) {
        search_record_purchase();
    }
    
    /**
     * Enter on Show does the same as clicking it.
     */
    private void jButton1KeyPressed1(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            search_record_purchase();
        }
    }
    
    /**
     * Focused fields and buttons get a 2-pixel red border and go back to a 1-pixel gray one when
     * they lose focus. Only the start field also moves its caret to the first position.
     */
    private void jFormattedTextField1FocusGained(FocusEvent evt) {
        jFormattedTextField1.setCaretPosition(0);
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    
    private void jFormattedTextField1FocusLost(FocusEvent evt) {
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }
    
    private void jFormattedTextField2FocusGained(FocusEvent evt) {
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    
    private void jFormattedTextField2FocusLost(FocusEvent evt) {
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }
    
    private void jButton1FocusGained(FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    
    private void jButton1FocusLost(FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }
    
    private void jButton2FocusGained(FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    
    private void jButton2FocusLost(FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }
    
    /**
     * Runs print directly; print builds a new PrinterJob and panel on each call.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        print();
    }
    
    private void jButton3KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            print();
        }
    }
    
    private void jButton3FocusGained(FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    
    private void jButton3FocusLost(FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }
    
    /**
     * Checks both fields for an empty mask, then for a valid date, and refocuses the first bad
     * field. Only then does it queue the sale load on the event thread, returning true once the
     * load is queued rather than when loading is done.
     */
    public boolean search_record() {
        if (jFormattedTextField1.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        } else if (jFormattedTextField2.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        } else if (!Utility.isValidDate(jFormattedTextField1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        } else if (!Utility.isValidDate(jFormattedTextField2.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        } else {
            // invokeLater runs setdata's run method on the event dispatch thread. setdata extends
            // Thread but is used here only as a Runnable, so the whole load runs on that thread
            // and input waits until it ends.
            setdata sd = new setdata();
            javax.swing.SwingUtilities.invokeLater(sd);
            return true;
        }
    }

    /**
     * Sale loader: clears dtm, queries sale2 for the inclusive date range and formats each row. It
     * then appends a totals row and fills the summary labels from both tables' totals rows.
     */
    class setdata extends Thread {

        public void run() {
            // Splits the dd-mm-yyyy field text on '-' and reorders the parts as month/day/year for
            // the # date literals in the query.
            String str = jFormattedTextField1.getText();
            String[] d = str.split("-");
            String a = d[1] + "/" + d[0] + "/" + d[2];
            System.out.println(a);
            String str1 = jFormattedTextField2.getText();
            String[] d1 = str1.split("-");
            String a1 = d1[1] + "/" + d1[0] + "/" + d1[2];
            System.out.println(a1);
            // Clearing first makes each Show replace the table rather than append to it.
            dtm.setRowCount(0);
            // The first selected column only fills position 0 of the 12-column row and is
            // overwritten with the serial number in the loop. Ordering by Date then bill_no_int
            // sets the order the serial numbers follow.
            String st = "Select sale_type,Date,Party_name,gst_no,bill_no,sale_amount,"
                    + "discount_amount,igst_rs,cgst_rs,sgst_rs,frieght_amt,net_amount from"
                    + " sale2 where Date>=#" + a + "# and Date<=#" + a1 + "# order by"
                    + " Date,bill_no_int";
            String b[][] = Utility.getInformationDD(st, 12);
            System.out.println("b length" + b.length);
            double totaligst = 0;
            double totalcgst = 0;
            double totalsgst = 0;
            String[] arr = new String[12];
            int sr = 0;
            for (int i = 0; i < b.length; i++) {
                b[i][0] = "" + (i + 1) + ". ";
                // Date text must be year-month-day, optionally followed by a space and a time. The
                // time is dropped and the parts reversed, so yyyy-mm-dd hh:mm:ss becomes
                // dd-mm-yyyy.
                String[] dt = b[i][1].split(" ");
                dt = dt[0].split("-");
                b[i][1] = dt[2] + "-" + dt[1] + "-" + dt[0];
                // Every amount column must hold numeric text. new BigDecimal throws on blank or
                // non-numeric text, which ends this load partway through the table.
                b[i][5] = "" + new java.math.BigDecimal(b[i][5]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][6] = "" + new java.math.BigDecimal(b[i][6]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][7] = "" + new java.math.BigDecimal(b[i][7]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][8] = "" + new java.math.BigDecimal(b[i][8]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][9] = "" + new java.math.BigDecimal(b[i][9]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][10] = "" + new java.math.BigDecimal(b[i][10]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][11] = "" + new java.math.BigDecimal(b[i][11]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                dtm.addRow(b[i]);
                // Totals add the already-rounded two-decimal strings, so they match the sum of the
                // shown values. Two IGST cells of 1.004 show as 1.00 each and total 2.00, not the
                // 2.01 that rounding the raw sum would give.
                totaligst += Double.valueOf(b[i][7]);
                totalcgst += Double.valueOf(b[i][8]);
                totalsgst += Double.valueOf(b[i][9]);
                // Selects the newest row and scrolls it into view after each add.
                jTable1.getSelectionModel().setSelectionInterval(jTable1.getRowCount() - 1, jTable1.getRowCount() - 1);
                jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(jTable1.getRowCount() - 1, 0, true)));
            }
            // Totals row: blank text everywhere except columns 7 to 9. The empty S.N. cell is how
            // the renderer and print routine recognise this row, and later code reads the last row
            // of the table as the totals.
            arr[0] = "";
            arr[1] = "";
            arr[2] = "";
            arr[3] = "";
            arr[4] = "";
            arr[5] = "";
            arr[6] = "";
            // new BigDecimal(double) takes the exact binary value before rounding. A double that
            // prints as 2.675 but is stored slightly below it therefore rounds to 2.67 under
            // HALF_UP.
            arr[7] = "" + new java.math.BigDecimal(totaligst).setScale(2,
                    BigDecimal.ROUND_HALF_UP);//IGST Total
            arr[8] = "" + new java.math.BigDecimal(totalcgst).setScale(2,
                    BigDecimal.ROUND_HALF_UP);//CGST Total
            arr[9] = "" + new java.math.BigDecimal(totalsgst).setScale(2,
                    BigDecimal.ROUND_HALF_UP);//SGST Total
            arr[10] = "";
            arr[11] = "";
            dtm.addRow(arr);
            // Pauses the event thread 50 ms before the final selection and scroll; an interrupt is
            // ignored.
            try {
                Thread.sleep(50);
            } catch (Exception ex) {
            }
            jTable1.getSelectionModel().setSelectionInterval(jTable1.getRowCount() - 1, jTable1.getRowCount() - 1);
            jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(jTable1.getRowCount() - 1, 0, true)));
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);

            //BALANCE GOVT AMOUNT ENTRY
            int r_pur = jTable2.getRowCount() - 1;
            int r_sale = jTable1.getRowCount() - 1;
            double outgstamt = Double.valueOf(jTable2.getValueAt(r_pur, 7).toString()) + Double.valueOf(jTable2.getValueAt(r_pur, 8).toString()) + Double.valueOf(jTable2.getValueAt(r_pur, 9).toString());
            double ingstamt = Double.valueOf(jTable1.getValueAt(r_sale, 7).toString()) + Double.valueOf(jTable1.getValueAt(r_sale, 8).toString()) + Double.valueOf(jTable1.getValueAt(r_sale, 9).toString());
            // Balance = old + in − out. With old 100.00, in 250.50 and out 80.25, the label shows
            // 270.25.
            double balancegstamt = Double.valueOf(oldGSTAmtLb.getText()) + ingstamt - outgstamt;
            outGSTAmtLb.setText("" + new java.math.BigDecimal(outgstamt).setScale(2,
                    BigDecimal.ROUND_HALF_UP));
            inGSTAmtLb.setText("" + new java.math.BigDecimal(ingstamt).setScale(2,
                    BigDecimal.ROUND_HALF_UP));
            balanceGSTAmtLb.setText("" + new java.math.BigDecimal(balancegstamt).setScale(2,
                    BigDecimal.ROUND_HALF_UP));
        }
    }

    /**
     * Same checks as search_record, but queues the purchase load. That load ends by calling
     * search_record, so one Show fills both tables.
     */
    public boolean search_record_purchase() {
        if (jFormattedTextField1.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        } else if (jFormattedTextField2.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        } else if (!Utility.isValidDate(jFormattedTextField1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        } else if (!Utility.isValidDate(jFormattedTextField2.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        } else {
            // Queued the same way as setdata; its run ends by calling search_record.
            setdata_purchase sd = new setdata_purchase();
            javax.swing.SwingUtilities.invokeLater(sd);
            return true;
        }
    }

    /**
     * Purchase loader: computes the carried balance, then fills dtm2 from purchase_smry for the
     * inclusive range with the same row formatting as setdata. It appends its totals row and
     * finally calls search_record, so the sale load is queued after it.
     */
    class setdata_purchase extends Thread {

        public void run() {
            String str = jFormattedTextField1.getText();
            String[] d = str.split("-");
            String a = d[1] + "/" + d[0] + "/" + d[2];
            System.out.println(a);
            String str1 = jFormattedTextField2.getText();
            String[] d1 = str1.split("-");
            String a1 = d1[1] + "/" + d1[0] + "/" + d1[2];
            System.out.println(a1);
            dtm2.setRowCount(0);

            //Old GOVT Balance Amount
            String oldpurgst = "Select sum(igst_rs),sum(cgst_rs),sum(sgst_rs) from purchase_smry where Date<#" + a + "#";
            String[][] oldpurgst_arr = Utility.getInformationDD(oldpurgst, 3);
            String oldsalegst = "Select sum(igst_rs),sum(cgst_rs),sum(sgst_rs) from sale2 where Date<#" + a + "#";
            String[][] oldsalegst_arr = Utility.getInformationDD(oldsalegst, 3);
            double oldgstbalance = 0;

            // Each table's three sums are parsed in one expression. If any one fails to parse, for
            // example when a sum comes back empty or null, that whole table adds nothing and the
            // error is only logged.
            if (oldpurgst_arr != null) {
                try {
                    oldgstbalance = oldgstbalance - (Double.valueOf(oldpurgst_arr[0][0]) + Double.valueOf(oldpurgst_arr[0][1]) + Double.valueOf(oldpurgst_arr[0][2]));
                } catch (Exception ex) {
                    System.out.println("Err...in purchase...but no problem..." + ex);
                }
            }
            if (oldsalegst_arr != null) {
                try {
                    oldgstbalance = oldgstbalance + (Double.valueOf(oldsalegst_arr[0][0]) + Double.valueOf(oldsalegst_arr[0][1]) + Double.valueOf(oldsalegst_arr[0][2]));
                } catch (Exception ex) {
                    System.out.println("Err...in sale...but no problem..." + ex);
                }
            }
            // Written before the table is filled, so the sale load that follows can read this
            // value back from the label.
            oldGSTAmtLb.setText("" + new java.math.BigDecimal(oldgstbalance).setScale(2,
                    BigDecimal.ROUND_HALF_UP));


            // bill_no is selected twice. The first copy fills column 0 and is overwritten by the
            // serial number; the second shows as Bill NO. Rows are ordered by Date then
            // bill_no_auto.
            String st = "Select bill_no,Date,Party_name,gst_no,bill_no,purchase_amount,"
                    + "discount_amount,igst_rs,cgst_rs,sgst_rs,frieght_amt,net_amount from"
                    + " purchase_smry where Date>=#" + a + "# and Date<=#" + a1 + "# order by"
                    + " Date,bill_no_auto";
            String b[][] = Utility.getInformationDD(st, 12);
            System.out.println("b length" + b.length);
            double totaligst = 0;
            double totalcgst = 0;
            double totalsgst = 0;
            String[] arr = new String[12];
            int sr = 0;
            for (int i = 0; i < b.length; i++) {
                // Row formatting matches setdata: serial text, date reversed to dd-mm-yyyy,
                // amounts rounded to two places with HALF_UP. A blank or non-numeric amount throws
                // and stops the load partway.
                b[i][0] = "" + (i + 1) + ". ";
                String[] dt = b[i][1].split(" ");
                dt = dt[0].split("-");
                b[i][1] = dt[2] + "-" + dt[1] + "-" + dt[0];
                b[i][5] = "" + new java.math.BigDecimal(b[i][5]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][6] = "" + new java.math.BigDecimal(b[i][6]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][7] = "" + new java.math.BigDecimal(b[i][7]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][8] = "" + new java.math.BigDecimal(b[i][8]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][9] = "" + new java.math.BigDecimal(b[i][9]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][10] = "" + new java.math.BigDecimal(b[i][10]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                b[i][11] = "" + new java.math.BigDecimal(b[i][11]).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                dtm2.addRow(b[i]);
                totaligst += Double.valueOf(b[i][7]);
                totalcgst += Double.valueOf(b[i][8]);
                totalsgst += Double.valueOf(b[i][9]);
                jTable2.getSelectionModel().setSelectionInterval(jTable2.getRowCount() - 1, jTable2.getRowCount() - 1);
                jTable2.scrollRectToVisible(new Rectangle(jTable2.getCellRect(jTable2.getRowCount() - 1, 0, true)));
            }
            arr[0] = "";
            arr[1] = "";
            arr[2] = "";
            arr[3] = "";
            arr[4] = "";
            arr[5] = "";
            arr[6] = "";
            arr[7] = "" + new java.math.BigDecimal(totaligst).setScale(2,
                    BigDecimal.ROUND_HALF_UP);//IGST Total
            arr[8] = "" + new java.math.BigDecimal(totalcgst).setScale(2,
                    BigDecimal.ROUND_HALF_UP);//CGST Total
            arr[9] = "" + new java.math.BigDecimal(totalsgst).setScale(2,
                    BigDecimal.ROUND_HALF_UP);//SGST Total
            arr[10] = "";
            arr[11] = "";
            dtm2.addRow(arr);
            try {
                Thread.sleep(50);
            } catch (Exception ex) {
            }
            jTable2.getSelectionModel().setSelectionInterval(jTable2.getRowCount() - 1, jTable2.getRowCount() - 1);
            jTable2.scrollRectToVisible(new Rectangle(jTable2.getCellRect(jTable2.getRowCount() - 1, 0, true)));
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            // search_record queues setdata through invokeLater, so the sale load starts only after
            // this run returns. By then dtm2 already ends with its totals row.
            search_record();
        }
    }

    /**
     * One renderer instance serves every cell of its column. Each call therefore resets text and
     * foreground and, for columns 7 to 9, alignment, font and background. It ignores isSelected,
     * so selected rows keep these colours.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {


        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(JLabel.LEFT);
            
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
            // A zero amount is drawn in small plain type on white, a non-zero one in bold on a
            // column-specific tint. The check re-parses the cell text, so every cell in these
            // columns must hold numeric text.
            if (column == 7) {
                setHorizontalAlignment(JLabel.RIGHT);
                if (Double.valueOf(table.getValueAt(row, 7).toString()) == 0) {
                    this.setFont(new java.awt.Font("arial", Font.PLAIN, 9));
                    setBackground(new java.awt.Color(255, 255, 255));
                } else {
                    this.setFont(new java.awt.Font("arial", Font.BOLD, 12));
                    setBackground(new java.awt.Color(237, 239, 184));
                }
                // An empty S.N. cell marks the totals row. It overrides the zero or non-zero
                // styling with bold type on a stronger tint of the column's colour.
                if (table.getValueAt(row, 0).equals("")) {
                    setHorizontalAlignment(JLabel.RIGHT);
                    this.setFont(new java.awt.Font("arial", Font.BOLD, 12));
                    setBackground(new java.awt.Color(229, 231, 32));
                }
            }
            if (column == 8) {
                setHorizontalAlignment(JLabel.RIGHT);
                if (Double.valueOf(table.getValueAt(row, 8).toString()) == 0) {
                    this.setFont(new java.awt.Font("arial", Font.PLAIN, 9));
                    setBackground(new java.awt.Color(255, 255, 255));
                } else {
                    this.setFont(new java.awt.Font("arial", Font.BOLD, 12));
                    setBackground(new java.awt.Color(239, 196, 237));
                }
                if (table.getValueAt(row, 0).equals("")) {
                    setHorizontalAlignment(JLabel.RIGHT);
                    this.setFont(new java.awt.Font("arial", Font.BOLD, 12));
                    setBackground(new java.awt.Color(231, 110, 239));
                }
            }
            if (column == 9) {
                setHorizontalAlignment(JLabel.RIGHT);
                if (Double.valueOf(table.getValueAt(row, 9).toString()) == 0) {
                    this.setFont(new java.awt.Font("arial", Font.PLAIN, 9));
                    setBackground(new java.awt.Color(255, 255, 255));
                } else {
                    this.setFont(new java.awt.Font("arial", Font.BOLD, 12));
                    setBackground(new java.awt.Color(170, 239, 238));
                }
                if (table.getValueAt(row, 0).equals("")) {
                    setHorizontalAlignment(JLabel.RIGHT);
                    this.setFont(new java.awt.Font("arial", Font.BOLD, 12));
                    setBackground(new java.awt.Color(18, 210, 239));
                }
            }
            
            return this;
        }
    }

    /**
     * Editor that shows the cell as a button. A click stops editing, and getCellEditorValue hands
     * back the original label, so an edit leaves the cell value as it was.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no = -1;

        public ButtonEditor(javax.swing.JTextField txt) {
            super(txt);
            btn = new JButton();
            btn.setOpaque(true);
            // A click ends editing at once instead of waiting for focus loss.
            btn.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }

        /**
         * Stores the cell text as the label and the column index, then returns the one shared
         * button.
         */
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            lbl = (value == null) ? "" : value.toString();

            btn.setText(lbl);
            clicked = true;
            col_no = column;
            return btn;
        }

        /**
         * Returns a new String with the stored label and clears the clicked flag.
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
         * Clears the flag before DefaultCellEditor stops editing and notifies its listeners.
         */
        public boolean stopCellEditing() {
            clicked = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
    /**
     * Running totals of the printed IGST, CGST and SGST columns. They grow across pages, appear as
     * carried totals at the top of each later page, and as cumulative totals at the foot of every
     * page.
     */
    double IGSTAmtSum = 0;
    double CGSTAmtSum = 0;
    double SGSTAmtSum = 0;
    /**
     * print rebuilds canvas and pageFormat on every call.
     */
    PrintPanel2 canvas;
    PageFormat pageFormat;
    int PageChange = 0;
    /**
     * Pages printed so far. drawPage increments it, and a value above zero makes a page print the
     * carried totals.
     */
    int PegNo = 0;
    /**
     * Index of the next sale-table row to print. drawPage advances it per drawn row, so each print
     * job continues where the previous one stopped.
     */
    int NoOfItem = 0;
    /**
     * Number of print jobs to start, derived from the data rows without the totals row.
     */
    int totalPage;

    /**
     * Sets up a fixed portrait paper, resets the shared print state, then starts one print job per
     * page. Each job yields one page because the printable reports only page index 0.
     */
    public void print() {
        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();
        // Paper sizes are in points of 1/72 inch.
        double width = 595.4399999999999;
        double height = 846.0;
        Paper paper = new java.awt.print.Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.PORTRAIT);
        // The imageable area starts 10 points in from the corner but keeps the full paper width
        // and height.
        paper.setImageableArea(10, 10, paper.getWidth(), paper.getHeight());
        page.setOrientation(PageFormat.PORTRAIT);
        page.setPaper(paper);
        // defaultPage returns a format the print service may adjust, so the paper and orientation
        // are set again on it.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        printJob.setPrintable(canvas, pageFormat);
        try {
            // These resets make each print start from row 0, page 1 and zero sums; without them a
            // second print would carry on from where the first ended.
            PegNo = 0;
            NoOfItem = 0;
            IGSTAmtSum = 0;
            CGSTAmtSum = 0;
            SGSTAmtSum = 0;
            // Pages = data rows / 54, rounded up, with the totals row excluded. 120 model rows
            // give 119 data rows; 119 / 54 = 2 remainder 11, so 3 pages. With only the totals row
            // present, totalPage is 0 and nothing prints.
            totalPage = (dtm.getRowCount() - 1) / 54;
            if ((dtm.getRowCount() - 1) % 54 != 0) {
                totalPage = totalPage + 1;
            }
            // Each pass reuses the same PrinterJob and printable, and drawPage picks up the
            // NoOfItem and PegNo left by the pass before it.
            for (int i = 1; i <= totalPage; i++) {
                printJob.print();
            }
        } catch (Exception exception) {
            // An exception from any job leaves the loop, so later pages are not printed, and the
            // exception is shown in a dialog.
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }
    }

    /**
     * Printable panel that draws one page of the sale table per drawing call, reading rows from
     * jTable1 and the frame's shared counters.
     */
    class PrintPanel2 extends JPanel implements Printable {

        TextLayout layout;
        Font f, f1, f2, f3, f4, f5, f6, fo7, f10;
        Graphics2D g2;
        java.awt.font.FontRenderContext context;
        /**
         * Toggled by each drawPage call. Drawing happens only on calls where it is already true,
         * so drawing calls alternate with calls that draw nothing.
         */
        boolean flag = false;

        public PrintPanel2() {
        }

        /**
         * Screen painting goes through the same drawPage, so it also toggles flag and, when it
         * draws, advances the shared page and row counters.
         */
        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }

        /**
         * Only page index 0 exists. The print system may call this more than once for that page,
         * and drawPage draws on every second call.
         */
        public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
            if (page >= (1)) {
                return Printable.NO_SUCH_PAGE;
            }
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);
            // Moves the origin to the imageable area's corner, so all drawPage coordinates are
            // relative to it, 10 points in as set in print.
            g2.translate(pf.getImageableX(), pf.getImageableY());
            System.out.println("W1=" + pf.getImageableWidth() + "H1=" + pf.getImageableHeight());
            drawPage(g2);
            return Printable.PAGE_EXISTS;
        }

        /**
         * Draws the title, date range and firm name, the column grid, carried totals, up to 55
         * rows starting at NoOfItem, and a footer with page number and cumulative totals.
         */
        public void drawPage(Graphics2D g2) {
            if (flag) {
                
                FontMetrics fm = g2.getFontMetrics();
                f1 = new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 9);
                f2 = new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 10);
                fo7 = new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 10);
                f3 = new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 11);
                f4 = new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12);
                f5 = new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 9);
                f6 = new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 11);
                f10 = new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 16);
                
                this.g2 = g2;
                int left = 10, top = 5;
                g2.setFont(f10);
                fm = g2.getFontMetrics();
                // Centers the title over a width of 520: x = (520 − text width) / 2.
                int i = (520 - fm.stringWidth("Monthly GST Report - Sale")) / 2;
                top = top + 20;
                g2.drawString("Monthly GST Report - Sale", i, top);                
                
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top = top + 15;
                g2.drawString("Date :", left, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(jFormattedTextField1.getText(), left + 28, top);
                
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.drawString("To", left + 81, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(jFormattedTextField2.getText(), left + 98, top);

                // The firm name is read from setting_details on each drawn page. It is
                // right-aligned to x=570, and its label is placed 5 points to the left of it.
                String firmname = Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'");
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                int y1 = 570 - fm.stringWidth(firmname);
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.drawString("Firm Name :", y1 - fm.stringWidth("Firm Name :") - 5, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(firmname, (570 - (fm.stringWidth(firmname))), top);
                
                top = 45;
                int top1 = 45;
                // The top rule at y=45 and the vertical separators from y=45 to 790 fix the column
                // edges. The amounts below are right-aligned 3 points inside the separators at 450
                // and 513, and at 570.
                g2.drawLine(10, top, 580, top);
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top = top + 10;
                g2.drawString("Sr.No.", 10, top);
                g2.drawLine(40, top1, 40, 790);
                g2.drawString("Date", 60, top);
                g2.drawLine(95, top1, 95, 790);
                g2.drawString("Party Name", 150, top);
                g2.drawLine(250, top1, 250, 790);
                g2.drawString("GSTIN No.", 270, top);
                g2.drawLine(330, top1, 330, 790);
                g2.drawString("Bill No.", 340, top);
                g2.drawLine(390, top1, 390, 790);
                g2.drawString("IGST AMT.", 395, top);
                g2.drawLine(450, top1, 450, 790);
                g2.drawString("CGST AMT.", 455, top);
                g2.drawLine(513, top1, 513, 790);
                g2.drawString("SGST AMT.", 518, top);
                
                top = top + 5;
                g2.drawLine(10, top, 580, top);
                // 45 + 745 puts the bottom rule at y=790, where the separators end.
                top1 = top1 + 745;
                g2.drawLine(10, top1, 580, top1);
                // carried-over totals from previous pages
                if (PegNo > 0) {
                    // Carried totals use the bold header font metrics still in fm and sit one row
                    // below the header rule, at y=73.
                    String s = "" + new java.math.BigDecimal(IGSTAmtSum).setScale(2,
                            BigDecimal.ROUND_HALF_UP);
                    int i1 = 447 - fm.stringWidth("" + new java.math.BigDecimal(IGSTAmtSum).setScale(2,
                            BigDecimal.ROUND_HALF_UP));
                    top = top + 13;
                    g2.drawString("" + s, i1, top);
                    g2.drawString("" + new java.math.BigDecimal(CGSTAmtSum).setScale(2,
                            BigDecimal.ROUND_HALF_UP), 510 - fm.stringWidth("" + new java.math.BigDecimal(CGSTAmtSum).setScale(2,
                            BigDecimal.ROUND_HALF_UP)), top);
                    g2.drawString("" + new java.math.BigDecimal(SGSTAmtSum).setScale(2,
                            BigDecimal.ROUND_HALF_UP), 570 - fm.stringWidth("" + new java.math.BigDecimal(SGSTAmtSum).setScale(2,
                            BigDecimal.ROUND_HALF_UP)), top);
                }

                System.out.println("width-" + fm.stringWidth("Aarav Mehta Nair Joshi Patil T"));
                String[] arr = new String[8];
                
                // Prints rows from NoOfItem up to, but not including, the last model row, which is
                // the totals row, with at most 55 per page. Rows are 13 points apart, starting at
                // y=73 on the first page or 86 after a carried-totals line. The 55th row therefore
                // lands at 775 on the first page and 788 on later ones, where the top > 780 check
                // also ends the page.
                for (int i1 = NoOfItem, k = 1; (i1 < (dtm.getRowCount() - 1)) && (k <= 55); i1++, k++) {
                    g2.setFont(fo7);
                    fm = g2.getFontMetrics();
                    arr[0] = "" + jTable1.getValueAt(i1, 0);
                    arr[1] = "" + jTable1.getValueAt(i1, 1);
                    arr[2] = "" + jTable1.getValueAt(i1, 2);
                    arr[3] = "" + jTable1.getValueAt(i1, 3);
                    arr[4] = "" + jTable1.getValueAt(i1, 4);
                    arr[5] = "" + jTable1.getValueAt(i1, 7);
                    arr[6] = "" + jTable1.getValueAt(i1, 8);
                    arr[7] = "" + jTable1.getValueAt(i1, 9);
                    // Each row's IGST, CGST and SGST text is parsed and added to the running sums
                    // before the row is drawn.
                    IGSTAmtSum = IGSTAmtSum + Double.valueOf(arr[5]);
                    CGSTAmtSum = CGSTAmtSum + Double.valueOf(arr[6]);
                    SGSTAmtSum = SGSTAmtSum + Double.valueOf(arr[7]);

                    System.out.println("arr[2] length-" + arr[2].length());

                    System.out.println("arr[2] width-" + fm.stringWidth(arr[2]));
                    // A row whose first five cells are all empty, like the totals row, ends this
                    // page's rows and switches to the bold font.
                    if (arr[0].equals("") && arr[1].equals("") && arr[2].equals("") && arr[3].equals("") && arr[4].equals("")) {
                        g2.setFont(f2);
                        fm = g2.getFontMetrics();
                        break;
                    }
                    top = top + 13;
                    // truncate long party names with "..."
                    if (fm.stringWidth(arr[2]) < (148)) {
                        g2.drawString(arr[2], 100, top);
                    } else if (fm.stringWidth(arr[2]) > (148)) {
                        String s = "";
                        for (int r = 0; r < arr[2].length(); r++) {
                            if (fm.stringWidth(s + arr[2].charAt(r)) > (145)) {
                                g2.drawString(s + "...", 100, top);
                                break;
                            } else {
                                s = s + arr[2].charAt(r);
                            }
                        }
                        System.out.println("val-" + s);
                    }

                    // The serial number is right-aligned to the separator at x=40; the amounts are
                    // right-aligned at 447, 510 and 570.
                    g2.drawString(arr[0], (40 - (fm.stringWidth(arr[0]))), top);
                    g2.drawString(arr[1], 45, top);
                    g2.drawString(arr[3], 255, top);
                    g2.drawString(arr[4], 335, top);
                    g2.drawString(arr[5], 447 - fm.stringWidth(arr[5]), top);
                    g2.drawString(arr[6], 510 - fm.stringWidth(arr[6]), top);
                    g2.drawString(arr[7], 570 - fm.stringWidth(arr[7]), top);
                    // Counting here, not in the loop header, keeps NoOfItem in step with rows
                    // actually drawn, so the next page starts at the first undrawn row.
                    NoOfItem = NoOfItem + 1;
                    if (top > 780) {
                        break;
                    }
                }

                // Footer: the page number is centered like the title at y=810, and the cumulative
                // totals sit at y=800, all in bold 11-point type.
                top = 790;
                g2.setFont(f6);
                fm = g2.getFontMetrics(); //Page No.                
                // Incremented before drawing, so the first page shows 1 and later pages know to
                // print carried totals.
                PegNo = PegNo + 1;                
                g2.drawString("(Page No.- "+PegNo+")", ((520 - fm.stringWidth("(Page No.- "+PegNo+")")) / 2), 810);

                String s = "" + new java.math.BigDecimal(IGSTAmtSum).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
                int i2 = 447 - fm.stringWidth("" + new java.math.BigDecimal(IGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_UP));
                top = top + 10;
                g2.drawString("" + s, i2, top);
                g2.drawString("" + new java.math.BigDecimal(CGSTAmtSum).setScale(2,
                        BigDecimal.ROUND_HALF_UP), 510 - fm.stringWidth("" + new java.math.BigDecimal(CGSTAmtSum).setScale(2,
                        BigDecimal.ROUND_HALF_UP)), top);
                g2.drawString("" + new java.math.BigDecimal(SGSTAmtSum).setScale(2,
                        BigDecimal.ROUND_HALF_UP), 570 - fm.stringWidth("" + new java.math.BigDecimal(SGSTAmtSum).setScale(2,
                        BigDecimal.ROUND_HALF_UP)), top);

                // Resetting flag makes the next call a non-drawing one.
                flag = false;

            } else {
                flag = true;
            }
        }
    }
}
