/*
 * Lists purchase bills from the Purchase_smry table in a read-only Swing table inside an internal
 * frame. The list is filtered by a date range, a party, an LR number and a transport name, and
 * coloured footer labels show the column totals. The constructor builds the table, puts today's
 * date in both date fields, fills the party combo and calls showdata. showdata checks the dates
 * and queues showdataclass on the event thread, which runs the query, refills dtm and sets the
 * footers. A right-click menu opens or deletes the selected bills. print resets shared paging
 * fields and running sums, then prints one 35-row page per printJob call, with PrintPanel2
 * advancing those fields as it draws.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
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
 * As a JInternalFrame it has to be added to a desktop pane to be seen, which is how the popup
 * handler shows the Purchase and Purchase_Summary frames it opens.
 */
public class Purchase_Report extends javax.swing.JInternalFrame
{
    /**
     * Model behind jTable1. showdataclass, the delete action, print and drawPage all read or
     * rewrite it, so it must stay the model that is installed on jTable1.
     */
    DefaultTableModel dtm;
    /**
     * This stays 0 until the first result has been seen. See showdataclass.
     */
    public int flag = 0;
    /**
     * Column setup needs jTable1 from initComponents. getColumn finds columns by header text, so
     * every name passed to it below must match a heading in heading1 exactly.
     */
    public Purchase_Report()
    {
        initComponents();
        // This first empty model is replaced two statements later by the anonymous subclass. Only
        // that subclass is ever set on the table.
        dtm = new DefaultTableModel();
        // Three shared renderers, one for each alignment, are each reused on several columns
        // below.
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        CRRight.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
        CRCenter.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
        // The heading order fixes the column indexes used in the rest of the class. Index 1 holds
        // the hidden bill number read by the popup actions, indexes 5 to 12 get ButtonRenderer,
        // and showdataclass fills arr[0] to arr[14] in the same order.
        String[] heading1 = new String[]{"S.N.", "Purch no.", "Date", "Bill No.", "Account Name", "GSTIN No.", "Goods Amt", "Discount", "IGST", "CGST", "SGST", "FRIEGHT", "Net Amount", "LR No.", "Transport Name"};
        // Returning false from isCellEditable makes every cell read-only, so clicks and typing
        // never change a loaded value in the model.
        dtm = new DefaultTableModel(heading1, 0)
        {

            @Override
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
        jTable1.setModel(dtm);
        TableColumn column = null;
        // getColumn throws IllegalArgumentException when no column has this header text, so
        // renaming a heading in heading1 also means changing the matching lookup here.
        column = this.jTable1.getColumn("S.N.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(35);
        // The bill number column gets preferred, minimum and maximum widths of 0. This hides it on
        // screen but keeps it in the model, where the edit and delete actions read it by index 1.
        column = this.jTable1.getColumn("Purch no.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = this.jTable1.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);
        column = this.jTable1.getColumn("Bill No.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(85);
        column = this.jTable1.getColumn("Account Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(270);
        column = this.jTable1.getColumn("GSTIN No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(105);
        column = this.jTable1.getColumn("Goods Amt");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = this.jTable1.getColumn("Discount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(70);
        column = this.jTable1.getColumn("IGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);
        column = this.jTable1.getColumn("CGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = this.jTable1.getColumn("SGST");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = this.jTable1.getColumn("FRIEGHT");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(70);
        column = this.jTable1.getColumn("Net Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);
        column = this.jTable1.getColumn("LR No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(110);
        column = this.jTable1.getColumn("Transport Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(250);
        
        // Columns 5 to 12, GSTIN through Net Amount, get a ButtonRenderer that replaces the
        // alignment renderer set above for those columns. The renderer bolds and colours amounts
        // that are not 0.00.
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

        jTable1.getColumnModel().getColumn(12).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(12).setCellEditor(new ButtonEditor(new JTextField()));
        // Order matters here. date() fills both date fields before showdata checks them, and
        // searchparty() puts "All" in the combo before the load reads the selection.
        date();
        // searchparty leaves "All" selected at index 0, so the constructor's load is unfiltered by
        // party and covers only today's date.
        searchparty();
        showdata();
    }

    
    /**
     * Builds an absolute layout: the content pane has a null layout and each component gets
     * explicit bounds. Each listener forwards to a handler method further down. The four-column
     * model set on jTable1 here is a placeholder that the constructor replaces.
     */
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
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

        // The two popup items act on the table's current selection. Edit opens the first selected
        // bill, and Delete removes every selected bill.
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

        setBackground(new java.awt.Color(255, 204, 153));
        setClosable(true);
        setIconifiable(true);
        setTitle("Purchase Report");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With a null layout nothing is placed automatically, so moving or resizing a control
        // means editing its setBounds numbers.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel1.setText("Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 10, 40, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 0, 12)); 
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("To");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(140, 10, 20, 25);

        // Party search box. Each key release rebuilds the combo through searchpartyname, and Enter
        // moves focus on to the combo.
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

        jLabel3.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel3.setText("Transport Name");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(980, 10, 120, 25);

        {MaskFormatter mask3=null;
        try{
            // The mask takes two digits, two digits and four digits with fixed dashes. Unfilled
            // positions show the '_' placeholder, which is why showdata compares the text with
            // "__-__-____".
            mask3=new MaskFormatter("##-##-####");
            mask3.setPlaceholderCharacter('_');
                }

        catch(Exception ae)
        {System.out.println("error in setting jFormating textField");
            }
        // The field is reassigned here, replacing the instance created at the top of
        // initComponents with the masked one. The listeners below are attached to this new
        // instance.
        jFormattedTextField1 = new javax.swing.JFormattedTextField(mask3);
    
        }
        jFormattedTextField1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jFormattedTextField1.setFont(new java.awt.Font("Tahoma", 0, 12));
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

        {MaskFormatter mask2=null;
        try{
            // Same mask as the start date field, so both dates share the same dd-mm-yyyy text
            // layout that showdataclass splits on dashes.
            mask2=new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
                }

        catch(Exception ae)
        {System.out.println("error in setting jFormating textField");
            }
        jFormattedTextField2 = new javax.swing.JFormattedTextField(mask2);
        }
        jFormattedTextField2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jFormattedTextField2.setFont(new java.awt.Font("Tahoma", 0, 12));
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

        // The combo holds "All" followed by party names. Which item is selected when Show is
        // pressed decides whether showdataclass adds a party_name condition.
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
        // Auto-resize is off, so the constructor's preferred widths are kept. They add up to 1535
        // against a 1200-wide panel, so the table scrolls sideways instead of squeezing columns.
        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        // Mouse presses go to jTable1MousePressed, which opens the edit/delete popup on a
        // right-button press.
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
        // GroupLayout lets the scroll pane fill jPanel1, whose own size is fixed by setBounds
        // further down.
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
        jButton1.setFont(new java.awt.Font("Arial", 1, 14)); 
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/search.gif"))); 
        // Alt+S presses Show, which runs showdata just as Enter on the focused button does.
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
        // Alt+C closes the frame the same way as Enter on the focused Close button.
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

        // The footer labels sit under the table at y 570, ordered left to right as jLabel8, 7, 6,
        // 5, 4, 9, 10. These hold the goods, discount, IGST, CGST, SGST, freight and net totals
        // that showdataclass writes. Five of them share the highlight colour that ButtonRenderer
        // gives their column.
        jLabel5.setBackground(new java.awt.Color(255, 229, 185));
        jLabel5.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel5.setText("0");
        jLabel5.setBorder(BorderFactory.createEtchedBorder());
        jLabel5.setOpaque(true);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(840, 570, 90, 25);

        jLabel6.setBackground(new java.awt.Color(190, 242, 192));
        jLabel6.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel6.setText("0");
        jLabel6.setBorder(BorderFactory.createEtchedBorder());
        jLabel6.setOpaque(true);
        getContentPane().add(jLabel6);
        jLabel6.setBounds(760, 570, 80, 25);

        jLabel7.setBackground(new java.awt.Color(182, 239, 255));
        jLabel7.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setText("0");
        jLabel7.setBorder(BorderFactory.createEtchedBorder());
        jLabel7.setOpaque(true);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(690, 570, 70, 25);

        jLabel8.setBackground(new java.awt.Color(247, 209, 232));
        jLabel8.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel8.setText("0");
        jLabel8.setBorder(BorderFactory.createEtchedBorder());
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(600, 570, 90, 25);

        jLabel4.setBackground(new java.awt.Color(237, 237, 178));
        jLabel4.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setText("0");
        jLabel4.setBorder(BorderFactory.createEtchedBorder());
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(930, 570, 90, 25);

        jLabel10.setBackground(new java.awt.Color(255, 235, 127));
        jLabel10.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel10.setText("0");
        jLabel10.setBorder(BorderFactory.createEtchedBorder());
        jLabel10.setOpaque(true);
        getContentPane().add(jLabel10);
        jLabel10.setBounds(1090, 570, 100, 25);

        jLabel9.setBackground(new java.awt.Color(230, 250, 248));
        jLabel9.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("0");
        jLabel9.setBorder(BorderFactory.createEtchedBorder());
        jLabel9.setOpaque(true);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(1020, 570, 70, 25);

        jLabel11.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel11.setText("Party Name");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(280, 10, 80, 25);

        jLabel12.setFont(new java.awt.Font("Arial", 1, 14)); 
        jLabel12.setText("LR No.");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(810, 10, 50, 25);

        // LR number filter. An empty box adds no condition; otherwise showdataclass matches it
        // against the start of LR_NO or the start of any word after a space.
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

        // Transport name filter, matched the same way as the LR number but against transport_name.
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
        // Alt+P prints the rows currently in the table, not a fresh query, so the printout follows
        // the last load.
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
    }
                                                      
    /**
     * Close only disposes this frame. Any Purchase or Purchase_Summary frames opened from it stay
     * on the desktop.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        dispose();
    }                                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        showdata();
    }                                        

    /**
     * Runs on every key release, including Enter and arrow keys, so the combo is rebuilt and its
     * selection reset after each keystroke in the search box.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {                                        
        searchpartyname();
    }                                       
    /**
     * Enter moves focus along a fixed chain: start date, end date, party search, party combo, LR
     * number, transport name, then the Show button. Enter on Show runs showdata.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {                                                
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

    /**
     * The focusGained/focusLost pairs in this class swap a 2-pixel red border for a 1-pixel grey
     * one, so the focused control stays visible while the user moves along the Enter chain.
     */
    private void jComboBox1FocusLost(java.awt.event.FocusEvent evt) {                                     
        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                    

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            showdata();
        }
    }                                   

    /**
     * The caret goes to position 0 so typing overwrites the mask from its first digit.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {                                                 
        jFormattedTextField1.setCaretPosition(0);
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(Color.RED, 2));
    }                                                

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {                                                 
        jFormattedTextField2.setCaretPosition(0);
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(Color.RED, 2));
    }                                                

    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {                                    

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

        jTextField1.setBorder(BorderFactory.createLineBorder(Color.RED, 2));
    }                                       

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {                                      

        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                     

    private void jComboBox1FocusGained(java.awt.event.FocusEvent evt) {                                       

        jComboBox1.setBorder(BorderFactory.createLineBorder(Color.RED, 2));
    }                                      

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {                                     

        jButton1.setBorder(BorderFactory.createLineBorder(Color.RED, 2));
    }                                    

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {                                   

        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                  

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {                                     

        jButton4.setBorder(BorderFactory.createLineBorder(Color.RED, 2));
    }                                    

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {                                   

        jButton4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                  

    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {                                     

        // The popup opens only when the modifiers equal exactly 4, so a press with any extra
        // modifier held does nothing. A press on a row that is not selected makes that row the
        // only selection. A press inside an existing multi-row selection keeps it, so Delete acts
        // on all of those rows.
        if (evt.getModifiers() == 4) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
        
    }                                    

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) 
    {           
        {
            // getSelectedRow gives the first selected row, so with several rows selected only that
            // one bill is opened.
            int row=jTable1.getSelectedRow();
            if (row < 0) {
                return;
            }
            // Column 1 is the hidden bill number. parseInt throws NumberFormatException if it is
            // not an integer, and nothing in this handler catches that.
            int purchasebillno=Integer.parseInt(jTable1.getValueAt(row,1).toString());
            System.out.println("select bill_no_auto from purchase_detail where bill_no_auto'"+purchasebillno+"'");
            // A non-empty result means purchase_detail has lines for this bill, which opens it in
            // Purchase. An empty result opens it in Purchase_Summary instead. Each form gets its
            // own fixed bounds on the shared desktop pane.
            String exist=Utility.getSingleValue("select bill_no_auto from purchase_detail where bill_no_auto='"+purchasebillno+"'");
            System.out.println(exist);
            if(exist.length()>0)
            {
                Purchase pp=new Purchase(purchasebillno);
                pp.setBounds(50,50,1303,610);
                Master.jDesktopPane1.add(pp);
                pp.setVisible(true);
            }
            else
            {
                Purchase_Summary pp=new Purchase_Summary(purchasebillno);
                pp.setBounds(50,50,1135,481);
                Master.jDesktopPane1.add(pp);
                pp.setVisible(true);
            }        
        }
        
    }                     

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {                                           

        // Deletion needs a Yes on the confirm dialog and then the exact code typed into the input
        // dialog. Any other answer at the second step, including an empty one, only shows the
        // invalid-code message.
        int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        // Cancelling the code prompt returns null, which fails the match and
        // shows the invalid-code message.
        if (res == JOptionPane.YES_OPTION) {
            String value = JOptionPane.showInputDialog(jTable1, "Type '7412' to confirm delete : ", "");
            if ("7412".equals(value)) {
                // This local flag hides the field of the same name, so showdataclass's first-load
                // flag is not touched here.
                boolean flag = false;
                // Selected rows are walked from last to first. Each row's hidden bill number
                // drives deletes from purchase_smry, purchase_detail and the Purchase entries in
                // voucher_entry. flag turns true only if at least one row was selected.
                int[] row = jTable1.getSelectedRows();
                for (int i = row.length - 1; i >= 0; i--) {
                    flag = true;
                    String billno = jTable1.getValueAt(row[i], 1).toString();
                    Utility.saveInformation("delete * from purchase_smry where bill_no_auto="+billno+"");
                    Utility.saveInformation("delete * from purchase_detail where bill_no_auto='"+billno+"'");
                    Utility.saveInformation("delete * from voucher_entry where bill_no='"+billno+"' and v_type='Purchase'");
                }
                // The reload uses the filters currently on screen, so the deleted bills drop out.
                // Once an earlier load has set the field flag to 1, an empty reload shows the
                // no-record message and zeroes the footers.
                if(flag){JOptionPane.showMessageDialog(jTable1,"Bill deleted.","Information",JOptionPane.INFORMATION_MESSAGE);showdata();}
            } else {
                JOptionPane.showMessageDialog(jTable1,"Sorry! Invalid security code.","Information",JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }                                          

    /**
     * LR number and transport name continue the Enter chain, which ends on the Show button.
     */
    private void lrNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                  

        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {transportNameTf.requestFocus();}
    }                                 

    private void transportNameTfKeyPressed(java.awt.event.KeyEvent evt) {                                           
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {jButton1.requestFocus();}
    }                                          

    private void lrNoTfFocusGained(java.awt.event.FocusEvent evt) {                                   

        lrNoTf.setBorder(BorderFactory.createLineBorder(Color.RED, 2));
    }                                  

    private void lrNoTfFocusLost(java.awt.event.FocusEvent evt) {                                  
        lrNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                 

    private void transportNameTfFocusGained(java.awt.event.FocusEvent evt) {                                            
        transportNameTf.setBorder(BorderFactory.createLineBorder(Color.RED, 2));
    }                                           

    private void transportNameTfFocusLost(java.awt.event.FocusEvent evt) {                                          
        transportNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }                                         

    /**
     * Printing uses the rows already in dtm, so the user should press Show first if the filters
     * have changed.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        print();
    }                                        

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    /**
     * Raw combo holding Strings: "All" at index 0 when it is present, followed by party names.
     */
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
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField lrNoTf;
    private javax.swing.JTextField transportNameTf;
    
    /**
     * Checks the start date for a fully empty mask, then for validity through Utility.isValidDate,
     * then runs the same two checks on the end date. It stops at the first failure with a message
     * and focus on the failing field.
     */
    public boolean showdata()
    {
        String qry="";
        String dt1=jFormattedTextField1.getText().trim();
        String dt2=jFormattedTextField2.getText().trim();
        double totalamount=0;
        double gstamt=0;
        double disamt=0;
        double netamt=0;
        try
                {
                     // Text made only of placeholders is what the masked field shows when nothing
                     // has been typed. It is caught first and answered with a plainer message than
                     // the validity check gives.
                     if("__-__-____".equalsIgnoreCase(dt1))
                   {
                       JOptionPane.showMessageDialog(null, "Please Enter Date.");
                       jFormattedTextField1.requestFocus();
                       return false; 
                   }
                    if(!Utility.isValidDate(jFormattedTextField1.getText().trim()))
                   {
                       JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Start Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                        jFormattedTextField1.requestFocus();
                        return false;
                   }  
                    if("__-__-____".equalsIgnoreCase(dt2))
                   {
                       JOptionPane.showMessageDialog(null, "Please Enter Date.");
                       jFormattedTextField2.requestFocus();
                       return false; 
                   }
                    if(!Utility.isValidDate(jFormattedTextField2.getText().trim()))
                   {
                       JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Last Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                        jFormattedTextField2.requestFocus();
                        return false;
                   } 
                  // Rows load later on the event thread, so returning true only means both dates passed
                  // the checks. The table may still be filling.
                  showdataclass th=new showdataclass();
                  // showdataclass is a Thread but is used only as a Runnable: invokeLater calls
                  // its run on the event thread and start is never called. That is why run may
                  // read and change Swing components directly.
                  javax.swing.SwingUtilities.invokeLater(th);
                  jFormattedTextField1.requestFocus();
        }
        catch(Exception e){System.out.println("Error ! In Show Method."+ e);}
        // This line is also reached after a caught exception, so true shows only that no date
        // check failed.
        return true;
    
    }
    
    /**
     * Builds today's date as dd-mm-yyyy from the Date getters. getMonth counts from 0 and getYear
     * from 1900, hence the +1 and +1900. Single digits get a leading zero, so day 7 becomes 07 and
     * month index 0 becomes 01.
     */
    public void date()
    {
        Date dt=new Date();
        String  dd=""+dt.getDate();
        String  mm=""+(dt.getMonth()+1);
        String  yy=""+(dt.getYear()+1900);
        if(dd.length()<=1){dd="0"+dd;}
        if(mm.length()<=1){mm="0"+mm;}
        // Both fields get the same day, which is why the first load covers only today.
        jFormattedTextField1.setText(dd+"-"+mm+"-"+yy);
        jFormattedTextField2.setText(dd+"-"+mm+"-"+yy);
    }
    
    
    /**
     * Resets the combo to "All" followed by every Purchase-type party name in ascending order.
     * Keeping "All" first and selected makes a default load cover every party.
     */
    public void searchparty(){
        try
        {
            String qry="select party_name from Account_master where account_type='Purchase' order by party_name asc";
            // Each returned row's first entry is a party name. An empty array leaves "All" as the
            // only item.
            String[][] load=Utility.getInformationDD(qry, 1);
            jComboBox1.removeAllItems();
            jComboBox1.addItem("All");
            if(load.length>0)
            {
                for(int i=0;i<load.length;i++)
                { 
                    jComboBox1.addItem(load[i][0]);
                }
            }
        }
        catch(Exception ex){System.out.println("Error ! In searchparty Method."+ex);}
    }
    
    /**
     * Refills the combo with Purchase-type parties whose name starts with the typed text, or has a
     * word after a space starting with it. Typing "Alp" keeps "Alpha Traders" and "New Alpha" but
     * not "Metalpha". "All" is added only while the box is blank, so typing anything leaves a
     * specific party selected for the next load.
     */
    public void searchpartyname()
    {
      try
       {           
           
           // The combo is cleared before the query runs, so if the query throws it stays empty and
           // the next load filters on a null party.
           jComboBox1.removeAllItems();
           
            String partyname = jTextField1.getText();
            // single quotes are doubled so the typed text stays inside the SQL literal
            String search = "select party_name from Account_master where (party_name like '" +partyname.replace("'", "''")+ "%' or party_name like '% " + partyname.replace("'", "''")+ "%') and account_type='Purchase' order by party_name";    
             // With blank text the first pattern becomes a bare "%", so every Purchase party
             // follows "All" again.
             if(Utility.isBlank(partyname))
             {
                jComboBox1.addItem("All");
             }
            String[][]  ptnm= Utility.getInformationDD(search, 1);
            if(ptnm.length>0)
            { 
               for(int k=0;k<ptnm.length;k++)
                  {  
                    jComboBox1.addItem(ptnm[k][0]);
                  }
              }
     }


     catch(Exception ex)
     {
      
      System.out.println("Error ! In searchPartyname Method:-  "+ex);
     }
      }
    
    /**
     * Runs the report query for the current filters, replaces the table rows and sets the seven
     * footer totals. It reads the filter fields directly and depends on showdata having checked
     * both dates, because the splits below assume two dashes in each field.
     */
    class showdataclass extends Thread
   {
       @Override
        public void run() 
        {
            // Show stays disabled while this load runs and is enabled again at its end, or on an error.
            jButton1.setEnabled(false);
            String qry="";
            // The dd-mm-yyyy text is reordered to month/day/year for the #...# date literals. Day
            // 09 and month 04 become 04/09 followed by the year.
            String dt1=jFormattedTextField1.getText().trim();
            String d1[]=dt1.split("-");
            dt1=d1[1]+"/"+d1[0]+"/"+d1[2];
            String dt2=jFormattedTextField2.getText().trim();
            String d2[]=dt2.split("-");
            dt2=d2[1]+"/"+d2[0]+"/"+d2[2];
            
            double goodsAmt=0,dis=0,IGST=0,CGST=0,SGST=0,Freight=0,Netamount=0;
            try
                    {
                        // The == test holds only while the selected item is the same String object
                        // as the "All" literal. Both places that add "All" use a literal in this
                        // class, and Java gives equal literals one shared instance. An "All" built
                        // at run time would go to the party branch.
                        if(jComboBox1.getSelectedItem()=="All")
                        qry="select * from Purchase_smry where Date >=#"+dt1+"# and Date <=#"+dt2+"# ";
                        else
                        qry="select * from Purchase_smry where party_name='"+String.valueOf(jComboBox1.getSelectedItem()).replace("'", "''")+"' and (Date>=#"+dt1+"# and Date <=#"+dt2+"#) ";
                        // Each non-empty filter adds an AND clause with the same match on the
                        // start of the value or of a word after a space. Typed quotes are doubled
                        // so the text stays inside its SQL literal.
                        if(lrNoTf.getText().length()>0)
                        qry+= " and (LR_NO like '" +lrNoTf.getText().replace("'", "''")+ "%' or LR_NO like '% "+lrNoTf.getText().replace("'", "''")+ "%') ";
                        if(transportNameTf.getText().length()>0)
                        qry+= " and (transport_name like '" +transportNameTf.getText().replace("'", "''")+"%' or transport_Name like '% " + transportNameTf.getText().replace("'", "''")+ "%')";
                        // Rows come sorted by date and then by bill number, and S.N. follows that
                        // order.
                        qry+=" ORDER BY DATE,BILL_NO_AUTO";
                        // Indexes up to 21 are read below, so each returned row must carry at
                        // least 22 entries.
                        String load3[][]=Utility.getInformationDD(qry, 22);
                        System.out.println("Length="+load3.length);
                        
                        String[] arr=null;
                        // The table and footers are replaced only when rows come back. An empty
                        // result leaves them as they were on the first load and clears them on
                        // later loads.
                        if(load3.length>0)
                            {
                                // One array is reused for every row and filled completely before
                                // each addRow.
                                arr=new String[15];
                                dtm.setRowCount(0);
                                for(int i=0;i<load3.length;i++)
                                {
                                    System.out.println("-1");
                                    // S.N. is the row count plus one with a trailing dot. After
                                    // the reset to zero above, rows read 1., 2., 3.
                                    arr[0]=""+(dtm.getRowCount()+1)+".";
                                    arr[1]=load3[i][0];
                                    // Anything after a space, such as a time, is dropped. The date
                                    // part is split on dashes and its three pieces are reversed,
                                    // so a year-month-day value is shown as day-month-year.
                                    String[] d=load3[i][2].split(" ");
                                    System.out.println(load3[i][2]);                               
                                    String arrdt[]=d[0].split("-");
                                    String dt3=arrdt[2]+"-"+arrdt[1]+"-"+arrdt[0];                                   
                                    arr[2]=dt3;                                   
                                    System.out.println("1");
                                    arr[3]=load3[i][1];
                                    arr[4]=load3[i][3];
                                    arr[5]=load3[i][6];
                                    // Each amount is rounded to two places with HALF_DOWN, so an
                                    // exact 10.005 shows as 10.00. The total adds the rounded
                                    // string, so the footers match the sum of the figures shown.
                                    // Non-numeric text makes BigDecimal throw, which ends the load
                                    // in the catch with the rows added so far still in the table.
                                    arr[6]=""+new BigDecimal(load3[i][9]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                                    goodsAmt+=Double.valueOf(arr[6]);
                                    // The Discount column is the value at index 10 plus the value
                                    // at index 21. Either counts as 0 when Utility.isDouble
                                    // rejects it, so 12.5 and a blank show 12.50.
                                    double discount=0,disOnBill=0;
                                    if(Utility.isDouble(load3[i][10]))
                                        discount=Double.valueOf(load3[i][10]);
                                    if(Utility.isDouble(load3[i][21]))
                                    disOnBill=Double.valueOf(load3[i][21]);
                                    // The sum is a double, so for example 0.1 + 0.2 is rounded to
                                    // 0.30 before display.
                                    arr[7]=""+new BigDecimal(discount+disOnBill).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                                    dis+=Double.valueOf(arr[7]);
                                    arr[8]=""+new BigDecimal(load3[i][11]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                                    IGST+=Double.valueOf(arr[8]);
                                    arr[9]=""+new BigDecimal(load3[i][12]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                                    CGST+=Double.valueOf(arr[9]);
                                    arr[10]=""+new BigDecimal(load3[i][13]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                                    SGST+=Double.valueOf(arr[10]);
                                    System.out.println("4");
                                    arr[11]=""+new BigDecimal(load3[i][14]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                                    Freight+=Double.valueOf(arr[11]);
                                    arr[12]=""+new BigDecimal(load3[i][15]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                                    Netamount+=Double.valueOf(arr[12]);
                                    // LR number and transport name are copied unchanged from
                                    // indexes 16 and 17.
                                    arr[13]=load3[i][16];
                                    arr[14]=load3[i][17];
                                    dtm.addRow(arr);
                                    
                                }
                                 // The footer text uses the same two-place HALF_DOWN rounding as
                                 // the cells.
                                 jLabel8.setText(""+new BigDecimal(goodsAmt).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                                 jLabel7.setText(""+new BigDecimal(dis).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                                 jLabel6.setText(""+new BigDecimal(IGST).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                                 jLabel5.setText(""+new BigDecimal(CGST).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                                 jLabel4.setText(""+new BigDecimal(SGST).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                                 jLabel9.setText(""+new BigDecimal(Freight).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                                 jLabel10.setText(""+new BigDecimal(Netamount).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                                 jFormattedTextField1.requestFocus();
                                 // From here on any empty result shows the no-record message.
                                 flag=1;
                            }
                            else
                            {
                                // An empty first result, which comes from the constructor's
                                // showdata call, passes silently. Every later empty
                                // result shows a message and zeroes the table and footers.
                                if(flag==0)
                                {
                                    flag=1;
                                }
                                else
                                    {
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
                            }
                            // Show is enabled again only after a completed pass, whether or not
                            // rows were found.
                            jButton1.setEnabled(true);
                }
        catch(Exception e){ System.out.println("Error ! In Show Method."+e); jButton1.setEnabled(true);}
       }
   }
    
    /**
     * Draws cells of columns 5 to 12 as flat buttons. Each column gets its own instance, but the
     * class still branches on the column index. Because the component is reused for every cell,
     * each branch sets alignment, font and background for both the zero and the non-zero case.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer
    {
     public ButtonRenderer() 
     {
         setBorder(null);
         setOpaque(true);
         setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
     }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
       {
           System.out.println("isSelected="+isSelected);
           setText((value == null) ? "" : value.toString());
           // The text stays black on every background, including selected rows.
           setForeground(Color.black);
           // The GSTIN column is centred in a small plain font on white.
           if(column==5)
           {
            setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
            setFont(new Font("arial",Font.PLAIN,11));
            setBackground(new Color(255,255,255));
           }
           if(column==6)
           {
               // Amounts other than the exact text "0.00" are drawn bold on the column's colour,
               // and zeros are drawn small on white. showdataclass formats every zero as 0.00, so
               // a differently written zero such as "0" would be highlighted.
               if(!table.getValueAt(row,column).toString().equals("0.00"))
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.BOLD,13));
                    setBackground(new Color(247,209,232));
                    
                }
                else
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.PLAIN,10));
                    setBackground(new Color(255,255,255));
                }
           }
           else  if(column==7)
           {
               if(!table.getValueAt(row,column).toString().equals("0.00"))
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.BOLD,13));
                    setBackground(new Color(182,239,255));
                    
                }
                else
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.PLAIN,10));
                    setBackground(new Color(255,255,255));
                }
           }
           else  if(column==8)
           {
               if(!table.getValueAt(row,column).toString().equals("0.00"))
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.BOLD,13));
                    setBackground(new Color(190,242,192));
                    
                }
                else
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.PLAIN,10));
                    setBackground(new Color(255,255,255));
                }
          }
           else  if(column==9)
           {
               if(!table.getValueAt(row,column).toString().equals("0.00"))
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.BOLD,13));
                    setBackground(new Color(255,229,185));
                    
                }
                else
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.PLAIN,10));
                    setBackground(new Color(255,255,255));
                }
         }
           else if(column==10)
           {
               if(!table.getValueAt(row,column).toString().equals("0.00"))
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.BOLD,13));
                    setBackground(new Color(246,247,198));
                    
                }
                else
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.PLAIN,10));
                    setBackground(new Color(255,255,255));
                }
            }
          else if(column==11)
          {
               if(!table.getValueAt(row,column).toString().equals("0.00"))
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.BOLD,13));
                    setBackground(new Color(230,250,248));
                    
                }
                else
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.PLAIN,10));
                    setBackground(new Color(255,255,255));
                }
          }
        else if(column==12)
          {
               if(!table.getValueAt(row,column).toString().equals("0.00"))
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.BOLD,13));
                    setBackground(new Color(255,255,127));
                    
                }
                else
                {
                    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                    setFont(new Font("arial",Font.PLAIN,10));
                    setBackground(new Color(255,255,255));
                }
          }
            return this;
       }   
    }
    
    /**
     * Editor that shows a button carrying the cell's text. Pressing it ends editing, and
     * getCellEditorValue returns the text the edit started with, so the cell value stays the same.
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
            // The button is created once and reused for every edit, with its text replaced each
            // time editing starts.
            btn = new JButton();
            btn.setOpaque(true);
            // A button press ends editing at once through fireEditingStopped.
            btn.addActionListener(new java.awt.event.ActionListener() {
                   public void actionPerformed(java.awt.event.ActionEvent e) {
                         fireEditingStopped();
                     }
                  });
               }
     
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) 
        {
            // lbl keeps the starting text that getCellEditorValue hands back, with null turned
            // into an empty string.
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no = column;
            return btn;
        }

        @Override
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

        @Override
        public boolean stopCellEditing() 
        {
            // clicked is cleared before the superclass ends editing.
            clicked = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() 
        {
            super.fireEditingStopped();
        }
       }
    
    /**
     * PegNo counts pages drawn so far and NoOfItem is the index of the next table row to print.
     * Both are reset by print and advanced only by drawPage.
     */
    int PageChange = 0;
    int PegNo = 0;
    int NoOfItem = 0;
    /**
     * Set by print from the row count before the page loop starts.
     */
    int totalPage;
    /**
     * Running totals carried across pages. Each page's footer shows the totals up to its last row,
     * and the next page repeats them as a brought-forward line.
     */
    double GoodsAmtSum=0,DiscountSum=0,IGSTSum=0,CGSTSum=0,SGSTSum=0,FreightSum=0,NetAmtSum=0;
    /**
     * Builds a landscape page format and resets the paging state. It then calls printJob.print
     * once per page, and each call yields one page through PrintPanel2.
     */
    public void print() 
    {
        // A new canvas is created for each print run, so its draw flag starts false every time.
        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();
        // Paper sizes are in points, 1/72 inch. In landscape the long side, 846, becomes the page
        // width, which fits drawPage's layout running up to x 820.
        double width = 595.4399999999999;
        double height = 846;
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.LANDSCAPE);
        paper.setImageableArea(0.0, 10, paper.getWidth(), paper.getHeight());
        page.setOrientation(PageFormat.LANDSCAPE);
        page.setPaper(paper);

        // defaultPage returns an adjusted copy of the given format, so the paper and orientation
        // are set again on the copy before it is handed to the job.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        printJob.setPrintable(canvas,pageFormat);

        try {
            // All paging fields go back to the start so a second print begins again at row 0, page
            // 1 and zero totals.
            PegNo = 0;
            NoOfItem = 0;
            GoodsAmtSum=0;DiscountSum=0;IGSTSum=0;CGSTSum=0;SGSTSum=0;FreightSum=0;NetAmtSum=0;
            // Pages hold 35 rows, rounded up: 70 rows give 2 pages and 71 give 3. With no rows
            // totalPage is 0 and nothing is sent.
            totalPage = dtm.getRowCount()/35;
            if(dtm.getRowCount()%35!=0)
            {totalPage++;}
           for (int i = 1; i <= totalPage; i++) 
           {
                // No print dialog is shown before these calls. The shared fields move drawPage on
                // to the next 35 rows with each call.
                printJob.print();
            }
        } catch (Exception exception) {
            // Any failure stops the remaining pages. The fields keep their values until the next
            // print resets them.
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }
    }
    
    /**
     * The canvas and the format are kept in fields, though only print uses them.
     */
    PrintPanel2 canvas;
    PageFormat pageFormat;
    /**
     * Printable that draws one report page from the paging fields of the enclosing frame.
     * paintComponent sends screen painting to the same drawPage.
     */
    class PrintPanel2 extends JPanel implements Printable 
     {
        TextLayout layout;
        Font f, f1, f2,f3,f4,f5,f6,fo7,f10;
        Graphics2D g2;
        FontRenderContext context;
        /**
         * drawPage flips this on each call and draws only when it was already true.
         */
        boolean flag = false;

        public PrintPanel2(){}

        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }

        public int print(Graphics g, PageFormat pf, int page) throws
                PrinterException {

            // Each job accepts only page index 0. Every report page is a separate printJob.print
            // call from print.
            if (page >= 1) {
                return Printable.NO_SUCH_PAGE;
            }
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);

            // Moving the origin to the imageable corner makes drawPage's fixed coordinates start
            // at the printable area.
            g2.translate(pf.getImageableX(), pf.getImageableY());
            System.out.println("W1=" + pf.getImageableWidth() + "H1=" + pf.getImageableHeight());
            drawPage(g2);
            return Printable.PAGE_EXISTS;
        }

        // Draws only on every second call; the calls in between just set the flag.
        public void drawPage(Graphics2D g2) 
        {
            // Paging fields move only on the drawing branch, so a call that just sets the flag
            // leaves NoOfItem, PegNo and the sums unchanged.
            if (flag) 
            {
                int y1;
                FontMetrics fm = g2.getFontMetrics();
                f1 = new Font("Times New Roman", Font.PLAIN, 9);
                f2 = new Font("Times New Roman", Font.BOLD, 10);
                fo7 = new Font("Times New Roman", Font.PLAIN, 10);
                f3 = new Font("Times New Roman", Font.PLAIN, 11);
                f4 = new Font("Times New Roman", Font.PLAIN, 12);
                f5 = new Font("Times New Roman", Font.BOLD, 9);
                f6=new Font("Times New Roman", Font.BOLD, 11);
                f10=new Font("Times New Roman",Font.BOLD,16);
                this.g2 = g2;
                int i=0,k=0,top = 5,top1=0;
                g2.setFont(f10);
                fm=g2.getFontMetrics();
                
                // The title is centred on an 820-point line: a title 120 wide starts at (820 -
                // 120) / 2 = 350.
                i=(820 -fm.stringWidth("Purchase Report"))/2;
                top+=20;
                g2.drawString("Purchase Report", i, top);
                g2.setFont(f2);
                fm=g2.getFontMetrics();
                
                top+=10;
                g2.drawString("Date :", 10, top);
                g2.setFont(fo7);
                fm=g2.getFontMetrics();
                g2.drawString(jFormattedTextField1.getText(),38,top);
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.drawString("To", 91, top);
                g2.setFont(fo7);
                fm=g2.getFontMetrics();
                g2.drawString(jFormattedTextField2.getText(), 108, top);
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                // The label's x comes from the party name's width in the bold font. The name
                // itself is drawn in the plain font with its right end at x 810.
                y1=810-fm.stringWidth(""+jComboBox1.getSelectedItem());
                g2.drawString("Party Name :", y1-fm.stringWidth("Party Name :")-5, top);
                g2.setFont(fo7);
                fm=g2.getFontMetrics();
                g2.drawString(""+jComboBox1.getSelectedItem(),810-fm.stringWidth(""+jComboBox1.getSelectedItem()),top);
                // The firm name is read from the settings table on every drawing call and placed
                // right-aligned 10 points above the party line.
                String firmname=Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'");
                g2.setFont(f2);
                fm=g2.getFontMetrics();
                y1=810-fm.stringWidth(firmname);
                g2.drawString("Firm Name :", y1-fm.stringWidth("Firm Name :")-5,top-10);
                g2.setFont(fo7);
                fm=g2.getFontMetrics();
                g2.drawString(firmname,810-fm.stringWidth(firmname),top-10);
                
                
                // The header rule is at y 40. The column separators run from there down to 537,
                // where the bottom rule is drawn.
                top=40;top1=top;
                g2.drawLine(10,top,820,top);
                g2.setFont(f2);
                fm=g2.getFontMetrics();
                
                top+=10;
                g2.drawString("S.N.",15,top);
                g2.drawLine(35, top1, 35, 537);
                g2.drawString("Date",55,top);
                g2.drawLine(90, top1, 90, 537);
                g2.drawString("Bill No.",105,top);
                g2.drawLine(150, top1, 145, 537);
                g2.drawString("Account Name", 240, top);
                g2.drawLine(365, top1, 365, 537);
                g2.drawString("GSTIN No.", 380, top);
                g2.drawLine(445, top1, 445, 537);
                // Amount headings are right-aligned by taking their width away from the column's
                // right edge, as the figures below them are.
                g2.drawString("Goods Amt.", 505-fm.stringWidth("Goods Amt."), top);
                g2.drawLine(510, top1, 510, 537);
                g2.drawString("Discount", 557-fm.stringWidth("Discount"), top);
                g2.drawLine(560, top1, 560, 537);
                g2.drawString("IGST", 600-fm.stringWidth("IGST"), top);
                g2.drawLine(610, top1, 610, 537);
                g2.drawString("CGST", 650-fm.stringWidth("CGST"), top);
                g2.drawLine(660, top1, 660, 537);
                g2.drawString("SGST", 700-fm.stringWidth("SGST"), top);
                g2.drawLine(710, top1, 710, 537);
                g2.drawString("Freight", 745-fm.stringWidth("Freight"), top);
                g2.drawLine(750, top1, 750, 537);
                g2.drawString("Net Amount", 810-fm.stringWidth("Net Amount"), top);
                top+=7;
                g2.drawLine(10, top, 820, top);
                
                
                // 40 + 497 puts the bottom rule at 537, the same y where the separators end. The
                // page totals go just below it.
                top1+=497;
                g2.drawLine(10,top1,820,top1);
                
                
                String arr[]=new String[12];
                // Pages after the first begin with the totals carried from the earlier pages, 13
                // points under the header. That pushes every row on those pages down by one line.
                if(PegNo>0)
                {
                    g2.setFont(f5);
                    fm=g2.getFontMetrics();                
                    g2.drawString(""+new BigDecimal(GoodsAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),507-fm.stringWidth(""+new BigDecimal(GoodsAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top+=13);
                    g2.drawString(""+new BigDecimal(DiscountSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),557-fm.stringWidth(""+new BigDecimal(DiscountSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);
                    g2.drawString(""+new BigDecimal(IGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),607-fm.stringWidth(""+new BigDecimal(IGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);
                    g2.drawString(""+new BigDecimal(CGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),657-fm.stringWidth(""+new BigDecimal(CGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);
                    g2.drawString(""+new BigDecimal(SGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),707-fm.stringWidth(""+new BigDecimal(SGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);
                    g2.drawString(""+new BigDecimal(FreightSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),747-fm.stringWidth(""+new BigDecimal(FreightSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);
                    g2.drawString(""+new BigDecimal(NetAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),810-fm.stringWidth(""+new BigDecimal(NetAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);
                }
                // Prints up to 35 rows starting at NoOfItem, each 13 points lower than the last.
                // On page 1 row k sits at 57 + 13k, so the 35th is at 512. On later pages the
                // brought-forward line puts it at 525. The loop also stops once top passes 530.
                for(i=NoOfItem,k=1;i<dtm.getRowCount() && k<=35;i++,k++)
                {
                    g2.setFont(fo7);
                    fm=g2.getFontMetrics();               
                    
                    
                    // Values are read through jTable1 by view column positions. Column 1, the
                    // hidden bill number, is skipped, and arr[11] carries the GSTIN.
                    arr[0]=""+jTable1.getValueAt(i,0);
                    arr[1]=""+jTable1.getValueAt(i, 2);
                    arr[2]=""+jTable1.getValueAt(i,3);
                    arr[3]=""+jTable1.getValueAt(i,4);
                    arr[11]=""+jTable1.getValueAt(i,5);
                    arr[4]=""+jTable1.getValueAt(i,6);
                    arr[5]=""+jTable1.getValueAt(i,7);
                    arr[6]=""+jTable1.getValueAt(i,8);
                    arr[7]=""+jTable1.getValueAt(i,9);
                    arr[8]=""+jTable1.getValueAt(i,10);
                    arr[9]=""+jTable1.getValueAt(i,11);
                    arr[10]=""+jTable1.getValueAt(i,12);
                    
                    
                    // Values are added before the page footer is drawn, so that footer shows the
                    // running total up to this page's last row.
                    GoodsAmtSum+=Double.valueOf(arr[4]);
                    DiscountSum+=Double.valueOf(arr[5]);
                    IGSTSum+=Double.valueOf(arr[6]);
                    CGSTSum+=Double.valueOf(arr[7]);
                    SGSTSum+=Double.valueOf(arr[8]);
                    FreightSum+=Double.valueOf(arr[9]);
                    NetAmtSum+=Double.valueOf(arr[10]);
                    
                    g2.drawString(arr[0], 33-fm.stringWidth(arr[0]), top+=13);
                    g2.drawString(arr[1], 40, top);
                    g2.drawString(arr[2], 92, top);
                    g2.drawString(arr[3], 152, top);
                    // GSTIN is drawn in an 8-point font so it fits the 365 to 445 column, and the
                    // plain font is restored right after for the amounts.
                    g2.setFont(new Font("arial",Font.PLAIN,8));
                    fm=g2.getFontMetrics();
                    g2.drawString(arr[11],366,top);
                    
                    g2.setFont(fo7);
                    fm=g2.getFontMetrics();                    
                    g2.drawString(arr[4], 507-fm.stringWidth(arr[4]), top);
                    g2.drawString(arr[5],557-fm.stringWidth(arr[5]),top);
                    g2.drawString(arr[6], 607-fm.stringWidth(arr[6]), top);
                    g2.drawString(arr[7], 657-fm.stringWidth(arr[7]), top);
                    g2.drawString(arr[8], 707-fm.stringWidth(arr[8]), top);
                    g2.drawString(arr[9],747-fm.stringWidth(arr[9]),top);
                    g2.drawString(arr[10], 810-fm.stringWidth(arr[10]), top);
                    // Moves on to the next row here, so the following page's loop starts just
                    // after the last row printed.
                    NoOfItem=NoOfItem+1;
                    if(top>530){break;}
                }
                top=550;
                g2.setFont(f4);
                fm=g2.getFontMetrics();
                PegNo=PegNo+1;
                // The page number is centred at y 560 using the count including this page.
                g2.drawString("(Page No.- "+PegNo+")",(820-fm.stringWidth("(Page No.- "+PegNo+")"))/2,560);
                i=537;
                g2.setFont(f6);
                fm=g2.getFontMetrics();
                System.out.println("Goodsum-"+GoodsAmtSum);
                g2.setFont(f5);
                fm=g2.getFontMetrics();                
                // i starts at 537, so the totals sit 10 points under the bottom rule and
                // right-aligned like the column figures.
                g2.drawString(""+new BigDecimal(GoodsAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),507-fm.stringWidth(""+new BigDecimal(GoodsAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),i+=10);
                g2.drawString(""+new BigDecimal(DiscountSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),557-fm.stringWidth(""+new BigDecimal(DiscountSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),i);
                g2.drawString(""+new BigDecimal(IGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),607-fm.stringWidth(""+new BigDecimal(IGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),i);
                g2.drawString(""+new BigDecimal(CGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),657-fm.stringWidth(""+new BigDecimal(CGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),i);
                g2.drawString(""+new BigDecimal(SGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),707-fm.stringWidth(""+new BigDecimal(SGSTSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),i);
                g2.drawString(""+new BigDecimal(FreightSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),747-fm.stringWidth(""+new BigDecimal(FreightSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),i);
                g2.drawString(""+new BigDecimal(NetAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),810-fm.stringWidth(""+new BigDecimal(NetAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),i);

                // Cleared after drawing, so the next call only sets the flag again.
                flag = false;
            } else {
                flag = true;
            }
        }
    }
    
}
