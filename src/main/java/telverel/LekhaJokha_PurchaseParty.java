/*
 * Shows a purchase party's ledger for a date range: an opening balance, the purchase bills,
 * goods-return bills and payment vouchers in the range, their totals and a closing balance, and
 * prints them as A4 pages. The constructor builds four table models, presets the dates and the
 * party list, then calls showdata. showdata checks both dates and queues showdataclass, which
 * queries, refills the tables and labels, and calls load. load copies everything into the hidden
 * table dtm3 as labelled rows; print sends one job per 53 rows, and PrintPanel2 draws from
 * NoOfItem onward by matching row text. Right-click menus edit or delete bills and vouchers, then
 * refresh.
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
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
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
 * An internal frame meant for a desktop pane; all its state lives in its fields and Swing
 * components, and every database query goes through Utility's static helpers.
 */
public class LekhaJokha_PurchaseParty extends javax.swing.JInternalFrame
{
    /**
     * dtm backs jTable1 (purchase bills), dtm2 jTable2 (payments), dtm4 jTable4 (goods returns)
     * and dtm3 the hidden jTable3 that holds the rows to print; showdataclass clears and refills
     * the first three, and load rebuilds dtm3 from them.
     */
    DefaultTableModel dtm,dtm2,dtm3,dtm4;
    public int flag=0;
    /**
     * Party name passed by the caller; when it is non-empty, the constructor puts it in the search
     * field and selects it in the combo box before the first refresh.
     */
    String accountNo="";
    /**
     * canvas is recreated by every print call; pageFormat keeps the format of the most recent
     * print.
     */
    PrintPanel2 canvas;
    PageFormat pageFormat;
    /**
     * NoOfItem is the index of the next dtm3 row to draw and PegNo the number of the last page
     * drawn; both persist across the separate print jobs of one print call and are reset to 0 at
     * its start.
     */
    int PageChange=0,PegNo=0,NoOfItem=0;
    /**
     * Number of print jobs for the current dtm3, rounded up from 53 rows per page.
     */
    int totalPage;
    /**
     * Order matters here: date must fill both date fields before showdata validates them, and
     * searchparty must fill the combo box before the preset party can be selected.
     */
    public LekhaJokha_PurchaseParty(String accountNo)
    {
        initComponents();
        this.accountNo=accountNo;
        // The print table stays hidden; it exists only as the data source PrintPanel2 reads rows
        // from.
        jScrollPane3.setVisible(false);
        
        dtm=new DefaultTableModel();
        // These three renderers only set alignment and are shared by the columns of all four
        // tables.
        DefaultTableCellRenderer CRLeft=new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight=new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter=new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        
        
        // The Pur. No. column and the empty-titled last column are hidden below by zero widths;
        // Pur. No. receives bill_no_auto, which the edit and delete menu items read from column 1.
        String heading1[]={"Date","Pur. No.","Bill No.","Bill Amount",""};
         // The isCellEditable override makes the listing read-only; dtm2 and dtm4 use the same
         // pattern, but dtm3 does not.
         dtm = new DefaultTableModel(heading1,0)
                {
                    @Override
                    public boolean isCellEditable(int rowIndex,int colIndex)
                    {
                        return false;
                    }
                };
        jTable1.setModel(dtm);
        
        // getColumn finds columns by header text, so these strings must match heading1 exactly,
        // the empty one included.
        TableColumn col = jTable1.getColumn("Date");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(80);
        
        col = jTable1.getColumn("Pur. No.");
        col.setCellRenderer(CRCenter);
        // Setting preferred, minimum and maximum width to 0 hides the column but keeps its value
        // in the model and its place in the column order.
        col.setPreferredWidth(0);
        col.setMinWidth(0);
        col.setMaxWidth(0);
        col = jTable1.getColumn("Bill No.");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(80);
        col = jTable1.getColumn("Bill Amount");
        col.setCellRenderer(CRRight);
        col.setPreferredWidth(110);
        col = jTable1.getColumn("");
        col.setCellRenderer(CRRight);
        col.setPreferredWidth(0);
        col.setMinWidth(0);
        col.setMaxWidth(0);
        
        // With auto-resize off, the eight payment columns keep their preferred widths,
        // 80+80+150+80+150+100+100+120 = 860, which is exactly the scroll pane's width; wider
        // content scrolls sideways.
        jTable2.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        // showdataclass fills these columns in this order as arr[0] to arr[7], and load copies
        // indexes 0 to 6 back out, so reordering them means updating both places.
        String heading2[]={"Date","Voucher No.","Payment Mode","Rec. Amount","Bank Name","Cheque Dt.","Cheque No.","Comments"};
        dtm2 = new DefaultTableModel(heading2,0)
                {
                    @Override
                    public boolean isCellEditable(int rowIndex,int colIndex)
                    {
                        return false;
                    }
                };
        jTable2.setModel(dtm2);
        
        col = jTable2.getColumn("Date");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(80);
        col = jTable2.getColumn("Voucher No.");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(80);
        col = jTable2.getColumn("Payment Mode");
        col.setCellRenderer(CRLeft);
        col.setPreferredWidth(150);
        col = jTable2.getColumn("Rec. Amount");
        col.setCellRenderer(CRRight);
        col.setPreferredWidth(80);
        col = jTable2.getColumn("Bank Name");
        col.setCellRenderer(CRLeft);
        col.setPreferredWidth(150);
        col = jTable2.getColumn("Cheque Dt.");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(100);
        col = jTable2.getColumn("Cheque No.");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(100);
        col = jTable2.getColumn("Comments");
        col.setCellRenderer(CRLeft);
        col.setPreferredWidth(120);
        
        jTable4.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        // The goods-return table copies the purchase table's layout, including the hidden Pur. No.
        // column and the hidden empty column.
        String heading4[]={"Date","Pur. No.","Bill No.","Bill Amount",""};
         dtm4 = new DefaultTableModel(heading4,0)
                {
                    @Override
                    public boolean isCellEditable(int rowIndex,int colIndex)
                    {
                        return false;
                    }
                };
        jTable4.setModel(dtm4);
        
        col = jTable4.getColumn("Date");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(80);
        
        col = jTable4.getColumn("Pur. No.");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(0);
        col.setMinWidth(0);
        col.setMaxWidth(0);
        col = jTable4.getColumn("Bill No.");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(80);
        col = jTable4.getColumn("Bill Amount");
        col.setCellRenderer(CRRight);
        col.setPreferredWidth(110);
        col = jTable4.getColumn("");
        col.setCellRenderer(CRRight);
        col.setPreferredWidth(0);
        col.setMinWidth(0);
        col.setMaxWidth(0);
        
        // Seven print columns. load writes headings, section titles and totals into them as
        // ordinary text, and drawPage later tells the rows apart by that text.
        String heading3[]={"Date","Voucher No.","Received As","Rec. Amount","Bank Name","Cheque Dt.","Cheque No."};
        // Left editable, unlike the other models, because it is never shown.
        dtm3 = new DefaultTableModel(heading3,0);
        jTable3.setModel(dtm3);
        
        col = jTable3.getColumn("Date");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(80);
        col = jTable3.getColumn("Voucher No.");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(80);
        col = jTable3.getColumn("Received As");
        col.setCellRenderer(CRLeft);
        col.setPreferredWidth(150);
        col = jTable3.getColumn("Rec. Amount");
        col.setCellRenderer(CRRight);
        col.setPreferredWidth(80);
        col = jTable3.getColumn("Bank Name");
        col.setCellRenderer(CRLeft);
        col.setPreferredWidth(150);
        col = jTable3.getColumn("Cheque Dt.");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(100);
        col = jTable3.getColumn("Cheque No.");
        col.setCellRenderer(CRCenter);
        col.setPreferredWidth(100);
        
        date();
        searchparty();
        // setText fires no key event, so searchpartyname does not run and the full list from
        // searchparty stays in place. A non-editable JComboBox ignores setSelectedItem for a name
        // not in its list, which leaves the empty first entry selected.
        if(accountNo.length()>0)
        {
            jTextField1.setText(accountNo);
            jComboBox1.setSelectedItem(accountNo);
        }
        // The first refresh uses the current month and either the preset party or the empty first
        // combo entry.
        showdata();
    }
    /**
     * Builds every component with absolute bounds on a null layout and wires each listener to a
     * handler method below; the table models set here are placeholders that the constructor
     * replaces.
     */
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jPopupMenu2 = new javax.swing.JPopupMenu();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenuItem4 = new javax.swing.JMenuItem();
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
        balanceamtLb = new javax.swing.JLabel();
        receiveAmtLb = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        saleAmtLb = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        returnGoodsAmtLb = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();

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

        jMenuItem3.setText("Edit Payment Voucher");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jMenuItem3);

        jMenuItem4.setText("Delete Payment Voucher");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jMenuItem4);

        setBackground(new java.awt.Color(245, 231, 188));
        setClosable(true);
        setIconifiable(true);
        setTitle("Lekha Jokha : Purchase Party");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With a null layout, nothing moves when the frame is resized; each component is placed
        // only by its own setBounds call.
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
        jTextField1.setBounds(360, 10, 120, 25);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel3.setText("Party Name");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(280, 10, 80, 25);
        // The mask takes digits only, in groups of two, two and four, and shows '_' in unfilled
        // positions; that is why showdata compares the text with an all-placeholder string to
        // detect an empty field.
        MaskFormatter mask3=null;    
        try
        {
            mask3 = new MaskFormatter("##-##-####");
            mask3.setPlaceholderCharacter('_');
        }catch(Exception ae){System.out.println("error in setting jFormating textField");}
        // Replaces the plain field created at the top of this method, so the listeners and bounds
        // below attach to the masked field.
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
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(50, 10, 90, 25);
        MaskFormatter mask2=null;
        try
        {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        }catch(Exception ae){System.out.println("error in setting jFormating textField");}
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
        jComboBox1.setBounds(490, 10, 330, 25);

        jTable1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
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
        // Auto-resize is off, so the visible widths 80 + 80 + 110 = 270 leave part of the 320-wide
        // panel empty instead of stretching the columns.
        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        // A mouse press opens the bill menu through jTable1MousePressed; key presses reach a
        // handler that does nothing.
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
        // Only jTable1 sits inside a GroupLayout panel, which lets its scroll pane fill the whole
        // 320 x 430 panel.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 430, Short.MAX_VALUE)
        );

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 100, 320, 430);

        jButton1.setBackground(new java.awt.Color(146, 211, 242));
        jButton1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/search.gif"))); // NOI18N
        // Alt+S triggers Show through the mnemonic; pressing Enter on the focused button does the
        // same through jButton1KeyPressed.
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
        jButton1.setBounds(830, 10, 120, 25);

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
        jButton4.setBounds(1090, 10, 120, 25);

        // showdataclass writes these totals: balanceamtLb gets the closing balance, receiveAmtLb
        // payments, saleAmtLb purchases, returnGoodsAmtLb goods returns and jLabel11 the opening
        // balance.
        balanceamtLb.setBackground(new java.awt.Color(255, 229, 185));
        balanceamtLb.setFont(new java.awt.Font("Arial Black", 1, 14)); // NOI18N
        balanceamtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        balanceamtLb.setText("0");
        balanceamtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        balanceamtLb.setOpaque(true);
        getContentPane().add(balanceamtLb);
        balanceamtLb.setBounds(1070, 540, 140, 25);

        receiveAmtLb.setBackground(new java.awt.Color(190, 242, 192));
        receiveAmtLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        receiveAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        receiveAmtLb.setText("0");
        receiveAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        receiveAmtLb.setOpaque(true);
        getContentPane().add(receiveAmtLb);
        receiveAmtLb.setBounds(640, 315, 110, 25);

        jLabel7.setBackground(new java.awt.Color(182, 239, 255));
        jLabel7.setFont(new java.awt.Font("Arial Black", 1, 14)); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setText("0");
        jLabel7.setOpaque(true);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(640, 580, 90, 25);

        saleAmtLb.setBackground(new java.awt.Color(247, 209, 232));
        saleAmtLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        saleAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        saleAmtLb.setText("0");
        saleAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        saleAmtLb.setOpaque(true);
        getContentPane().add(saleAmtLb);
        saleAmtLb.setBounds(200, 540, 110, 25);

        jLabel4.setBackground(new java.awt.Color(239, 239, 171));
        jLabel4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setText("0");
        jLabel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(910, 580, 90, 25);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("0");
        jLabel9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel9.setOpaque(true);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(1000, 580, 100, 25);

        jLabel10.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel10.setText("0");
        jLabel10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel10.setOpaque(true);
        getContentPane().add(jLabel10);
        jLabel10.setBounds(1100, 580, 110, 25);

        jLabel8.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel8.setText("Total Paid Amount (In Rs.) : ");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(470, 315, 170, 20);

        // jLabel11's text is parsed back as a number to compute the closing balance and is copied
        // into the first print row, so it must hold a plain decimal number.
        jLabel11.setBackground(new java.awt.Color(255, 204, 153));
        jLabel11.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setText("0");
        jLabel11.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel11.setOpaque(true);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(160, 50, 130, 20);

        jTable2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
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
        jTable2.setRowHeight(25);
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable2MousePressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(350, 100, 860, 210);

        jTable4.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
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
        jTable4.setRowHeight(25);
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable4MousePressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable4);

        getContentPane().add(jScrollPane4);
        jScrollPane4.setBounds(350, 371, 860, 159);

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane3.setViewportView(jTable3);

        getContentPane().add(jScrollPane3);
        jScrollPane3.setBounds(170, 380, 900, 140);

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
        jButton2.setBounds(960, 10, 120, 25);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel6.setText("Balance Amount :");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(954, 540, 110, 25);

        jLabel12.setBackground(new java.awt.Color(197, 234, 252));
        jLabel12.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(0, 0, 255));
        jLabel12.setText("Make Payment Details :");
        jLabel12.setOpaque(true);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(350, 80, 150, 20);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel13.setText("Total Purchase Amount (In Rs.) : ");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 540, 190, 20);

        // This caption, trailing space included, is copied into the first print row, where
        // drawPage matches it to draw the opening-balance line; changing the text changes how that
        // row prints.
        jLabel14.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel14.setText("Opening Balance (In Rs.) : ");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(10, 50, 150, 20);

        jLabel15.setBackground(new java.awt.Color(197, 234, 252));
        jLabel15.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(0, 0, 255));
        jLabel15.setText("Purchase Details :");
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 80, 120, 20);

        jLabel16.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel16.setText("Total Goods Return Amount (In Rs.) : ");
        getContentPane().add(jLabel16);
        jLabel16.setBounds(380, 540, 220, 20);

        returnGoodsAmtLb.setBackground(new java.awt.Color(190, 242, 192));
        returnGoodsAmtLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        returnGoodsAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        returnGoodsAmtLb.setText("0");
        returnGoodsAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        returnGoodsAmtLb.setOpaque(true);
        getContentPane().add(returnGoodsAmtLb);
        returnGoodsAmtLb.setBounds(600, 538, 110, 25);

        jLabel17.setBackground(new java.awt.Color(197, 234, 252));
        jLabel17.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(0, 0, 255));
        jLabel17.setText("Goods Return Details :");
        jLabel17.setOpaque(true);
        getContentPane().add(jLabel17);
        jLabel17.setBounds(350, 350, 140, 20);

        pack();
    }

    /**
     * Closing the frame disposes it; no state is saved.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        dispose();
    }                                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        showdata();
    }                                        

    /**
     * Runs on every key release, so each keystroke re-queries the database and rebuilds the combo
     * box list.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {                                        
        searchpartyname();
    }                                       

    /**
     * Enter moves focus from the start date to the end date, the party search field, the party
     * list and finally Show; the key handlers below continue this chain.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {                                                
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            jFormattedTextField2.requestFocus();
        }
    }                                               

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {                                                
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            jTextField1.requestFocus();
        }
    }                                               

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        
    }                                           

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {                                       
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            jComboBox1.requestFocus();
        }
    }                                      

    private void jComboBox1KeyPressed(java.awt.event.KeyEvent evt) {                                      
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            jButton1.requestFocus();
        }
    }                                     

    private void jComboBox1FocusLost(java.awt.event.FocusEvent evt) {                                     
        jComboBox1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }                                    

    /**
     * Enter on the focused Show button refreshes just as a click does.
     */
    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            showdata();
        }
    }                                   

    /**
     * The caret goes to 0 so typing overwrites the mask from its first digit. Gaining focus swaps
     * in a 2-pixel red border, and losing it restores a 1-pixel grey one; every focus handler
     * below does the same.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {                                                 
        jFormattedTextField1.setCaretPosition(0);
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                                

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {                                                 
        jFormattedTextField2.setCaretPosition(0);
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                                

    /**
     * Enter on the focused Close button disposes the frame, like a click.
     */
    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            dispose();
        }
    }                                   

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        
    }                                  

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {                                               
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }                                              

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {                                               
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }                                              

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {                                        
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                       

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {                                      
        jTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }                                     

    private void jComboBox1FocusGained(java.awt.event.FocusEvent evt) {                                       
        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                      

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {                                     
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                    

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }                                  

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {                                     
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                    

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
        
    }                                  

    private void jFormattedTextField1KeyReleased(java.awt.event.KeyEvent evt) {                                                 
        
    }                                                

    /**
     * Opens the selected bill for editing; when several rows are selected, getSelectedRow returns
     * only the first of them.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int row=jTable1.getSelectedRow();
        if(row<0){return;}
        // Column 1 is the hidden Pur. No. column holding bill_no_auto; a non-numeric value throws
        // NumberFormatException out of this handler.
        int purchasebillno= Integer.parseInt(jTable1.getValueAt(row, 1).toString());
        // Only existence matters: the query returns the bill's own number, so any non-empty result
        // counts as a match.
        String exist=Utility.getSingleValue("select bill_no_auto from purchase_detail where bill_no_auto='"+purchasebillno+"'");
        System.out.println(exist);
        // Bills with item rows open in the detailed purchase screen, others in the summary screen
        if(exist.length()>0)
        {
            // Each edit window is added to the application's shared desktop pane at fixed bounds
            // and runs independently of this frame.
            Purchase pp=new Purchase(purchasebillno);
            pp.setBounds(50, 50, 1303, 610);
            Master.jDesktopPane1.add(pp);
            pp.setVisible(true);
        }
        else
        {
            Purchase_Summary pp=new Purchase_Summary(purchasebillno);
            pp.setBounds(50, 50, 1135, 481);
            Master.jDesktopPane1.add(pp);
            pp.setVisible(true);
        }
        
    }                                          

    /**
     * The menu opens only when the modifiers equal BUTTON3_MASK exactly, so a right-click with
     * Shift or Ctrl held does nothing. Right-clicking an unselected row selects just that row.
     * Right-clicking a row that is already selected keeps the whole multi-row selection, so Delete
     * Bill acts on all of it. A click below the last row keeps the current selection and still
     * shows the menu.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {                                     
        if(evt.getModifiers() == InputEvent.BUTTON3_MASK)
        {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }                                    

    /**
     * Deleting needs Yes in the first dialog and then the exact code shown in the prompt;
     * cancelling the second dialog returns silently, and any other text shows an error.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int res=JOptionPane.showConfirmDialog(this, "Are you sure?","Confirmation",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if(res==JOptionPane.YES_OPTION)
        {
            String value=JOptionPane.showInputDialog(jTable1,"Type '7412' to confirm delete : ","");
            if(value==null){return;}
            if(value.equals("7412"))
            {
                boolean flag=false;
                int row[]=jTable1.getSelectedRows();
                // Walks the selected rows from last to first. For each bill it removes the summary
                // row, the item rows and the 'Purchase' voucher entries, each through a separate
                // saveInformation call.
                for(int i=row.length-1;i>=0;i--)
                {
                    flag=true;
                    String billno=jTable1.getValueAt(row[i], 1).toString();
                    Utility.saveInformation("delete * from purchase_smry where bill_no_auto="+billno+"");
                    Utility.saveInformation("delete * from purchase_detail where bill_no_auto='"+billno+"'");
                    Utility.saveInformation("delete * from voucher_entry where bill_no='"+billno+"' and v_type='Purchase'");
                }
                // flag becomes true only when at least one row was selected; with none, nothing is
                // deleted and no message or refresh follows.
                if(flag==true)
                {
                    JOptionPane.showMessageDialog(jTable1, "Bill deleted.","Information",JOptionPane.INFORMATION_MESSAGE);
                    // The refresh goes through showdata's date checks; if those fail, the deleted
                    // bills stay visible until the next successful refresh.
                    showdata();
                }
            }
            else
            {
                JOptionPane.showMessageDialog(jTable1, "Sorry! Invalid security code.","Information",JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }                                          

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {                                     
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }                                    

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }                                  

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        print();
    }                                        

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            print();
        }
    }                                   

    /**
     * Column 1 of jTable2 holds the voucher number, and only the first selected row is opened.
     */
    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int row=jTable2.getSelectedRow();
        if(row<0){return;}
        String vno=jTable2.getValueAt(row, 1).toString();
        Payment_Paid sl=new Payment_Paid(vno);
        sl.reshape(90, 70, 481, 351);
        Master.jDesktopPane1.add(sl);
        sl.setVisible(true);
    }                                          

    /**
     * Voucher deletion uses the same two-step confirmation as bill deletion.
     */
    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
         int res=JOptionPane.showConfirmDialog(this, "Are you sure?","Confirmation",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
         if(res==JOptionPane.YES_OPTION)
        {
             String value=JOptionPane.showInputDialog(jTable2,"Type '7412' to confirm delete : ","");
            if(value==null){return;}
            if(value.equals("7412"))
            {
                boolean flag=false;
                int row[]=jTable2.getSelectedRows();
                for(int i=row.length-1;i>=0;i--)
                {
                    String vno=jTable2.getValueAt(row[i], 1).toString();
                    flag=true;
                    // Removes every 'Payment' row with this voucher number: both the party's own
                    // line and the cash or bank counter line that showdataclass matched it with.
                    Utility.saveInformation("delete * from voucher_entry where v_no="+vno+" and v_type='Payment'");
                }
                if(flag==true)
                {
                    JOptionPane.showMessageDialog(jTable2, "Voucher deleted.","Information",JOptionPane.INFORMATION_MESSAGE);
                    try{Thread.sleep((long)50);}catch(Exception ex){}
                    showdata();
                }
            }
            else
            {
                JOptionPane.showMessageDialog(jTable1, "Sorry! Invalid security code.","Information",JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }                                          

    /**
     * Uses the same right-click rule as jTable1, but opens the payment voucher menu.
     */
    private void jTable2MousePressed(java.awt.event.MouseEvent evt) {                                     
        if(evt.getModifiers() == InputEvent.BUTTON3_MASK)
        {
            int clicked = jTable2.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable2.isRowSelected(clicked)) jTable2.setRowSelectionInterval(clicked, clicked);
            jPopupMenu2.show(jTable2, evt.getX(), evt.getY());
        }
    }                                    

    private void jTable4MousePressed(java.awt.event.MouseEvent evt) {                                     
        
    }                                    

    // Variables declaration - do not modify                     
    private javax.swing.JLabel balanceamtLb;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JMenuItem jMenuItem4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JPopupMenu jPopupMenu2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JLabel receiveAmtLb;
    private javax.swing.JLabel returnGoodsAmtLb;
    private javax.swing.JLabel saleAmtLb;
    // End of variables declaration                   

    public boolean showdata()
    {
        // Returns false and focuses the failing field when a date is blank or rejected by
        // Utility.isValidDate. The start and end dates are not compared, so an end before the
        // start gives empty tables while the opening balance is still computed.
        String qry="",dt1="",dt2="";
        
        dt1=jFormattedTextField1.getText().trim();
        dt2=jFormattedTextField2.getText().trim();
        
        double totalamount=0,gstamt=0,disamt=0,netamt=0;
        try
        {
            // An untouched masked field reads as its placeholder characters in every digit
            // position, with the dashes kept.
            if("__-__-____".equalsIgnoreCase(dt1))
             {
                 JOptionPane.showMessageDialog(null,"Please Enter Date.");
                 jFormattedTextField1.requestFocus();
                 return false;
             }
            // The start date is fully validated before the end date is checked at all, so only one
            // error is reported per attempt.
            if(Utility.isValidDate(jFormattedTextField1.getText().trim())==false)
            {
               JOptionPane.showMessageDialog(this,"Sorry: \n Please Enter Vailid Start Date.", "Error:",JOptionPane.ERROR_MESSAGE);
               jFormattedTextField1.requestFocus();
               return false;
            }
            if("__-__-____".equalsIgnoreCase(dt2))
             {
                 JOptionPane.showMessageDialog(null,"Please Enter Date.");
                 jFormattedTextField2.requestFocus();
                 return false;
             }
            if(Utility.isValidDate(jFormattedTextField2.getText().trim())==false)
            { 
               JOptionPane.showMessageDialog(this,"Sorry: \n Please Enter Vailid Last Date.", "Error:",JOptionPane.ERROR_MESSAGE);
               jFormattedTextField2.requestFocus();
               return false;
            }
            // The queries run later on the event thread, one refresh at a time. showdata returns
            // true as soon as it is queued, before any table is filled.
            showdataclass th=new showdataclass();
            javax.swing.SwingUtilities.invokeLater(th);
            jFormattedTextField1.requestFocus();
        }catch(Exception e){System.out.println("Error ! In Show Method."+e);}
        return true;
    }
    
    /**
     * Only its run method is used, called through invokeLater. That lets it update models and
     * labels directly, but the window stays unresponsive while the queries run.
     */
    class showdataclass extends Thread
    {
        @Override
        public void run()
        {
            String qry="",dt1="",dt2="";
            // Convert dd-MM-yyyy to MM/dd/yyyy for the date literals in the queries
            dt1=jFormattedTextField1.getText().trim();
            // Example: a field in dd-MM-yyyy splits into [dd, MM, yyyy] and is rebuilt as
            // MM/dd/yyyy for the #...# date literals; showdata has already checked both fields
            // before this runs.
            String d1[]=dt1.split("-");
            dt1=d1[1]+"/"+d1[0]+"/"+d1[2];
            
            dt2=jFormattedTextField2.getText().trim();
            String d2[]=dt2.split("-");
            dt2=d2[1]+"/"+d2[0]+"/"+d2[2];
            
            double goodsAmt=0,dis=0,IGST=0,CGST=0,SGST=0,Freight=0,Netamount=0;
            try
            {
                String aclist[][]={{""}},sale_amtlist[][]={{""}},receive_amtlist[][]={{""}};
                // The party name goes into quoted SQL text, so each single quote is doubled; the
                // empty combo entry produces an empty name.
                String party=(""+jComboBox1.getSelectedItem()).replace("'", "''");
                // Column 1 of the first row, the account's amount, is the base of the opening
                // balance.
                qry="select party_name,amount from account_master where account_type='Purchase' and party_name='"+party+"'  order by party_name";
                aclist=Utility.getInformationDD(qry, 2);
                
                // Purchase vouchers dated before the start date add their credit_amt to the
                // opening balance.
                qry="select ac_no,sum(credit_amt) from voucher_entry where  v_type='Purchase' and ac_no='"+party+"' and v_Date <#"+dt1+"# group by ac_no";
                sale_amtlist=Utility.getInformationDD(qry, 2);
                
                // Payment debits count toward the opening balance only when strictly before the
                // start date.
                qry="select ac_no,sum(debit_amt) from voucher_entry where v_type='Payment' and ac_no='"+party+"' and v_Date <#"+dt1+"# group by ac_no";
                receive_amtlist=Utility.getInformationDD(qry, 2);
                
                // Example: a stored amount of 1000, earlier purchase credits of 500 and earlier
                // payments of 300 give an opening balance of 1200. The inner try blocks leave the
                // balance unchanged when there are no earlier vouchers or a sum cannot be parsed.
                // A failure on the stored amount itself ends the refresh in the outer catch,
                // before any table is cleared.
                double opbalamt=Double.valueOf(aclist[0][1]);
                try{opbalamt+=Double.valueOf(sale_amtlist[0][1]);}catch(Exception ex){}
                try{opbalamt-=Double.valueOf(receive_amtlist[0][1]);}catch(Exception ex){}
                // HALF_DOWN rounds a tie toward zero: 12.345 shows as 12.34, while 12.346 shows as
                // 12.35.
                jLabel11.setText(new BigDecimal(""+opbalamt).setScale(2, RoundingMode.HALF_DOWN)+"");
                
                // Selects bills dated from the start date to the end date, both inclusive, sorted
                // by date and then by bill_no_auto. The columns come back as bill_no_auto,
                // bill_no, date and net_amount, in that order.
                qry="select bill_no_auto,bill_no,date,net_amount from purchase_smry where party_name='"+party+"' and (Date>=#"+dt1+"# and Date<=#"+dt2+"#) order by date,bill_no_auto";
                String sale_list[][]=Utility.getInformationDD(qry, 4);
                System.err.println("Length="+sale_list.length);
                double saleamt=0,balamt=0;
                String arr[]=null;
                // Clearing first means a refresh never appends to old rows, and the table ends up
                // empty when no bills are found.
                dtm.setRowCount(0);
                if(sale_list.length>0)
                {
                    arr=new String[4];
                    for(int i=0;i<sale_list.length;i++)
                    {
                        // The date arrives as year-month-day text, possibly followed by a time;
                        // the part before the space is reversed into dd-MM-yyyy for display.
                        arr[0]=sale_list[i][2];
                        String temp[]=arr[0].split(" ");
                        temp=temp[0].split("-");
                        arr[0]=temp[2]+"-"+temp[1]+"-"+temp[0];
                        // Model column 1 gets bill_no_auto for the hidden Pur. No. column and
                        // column 2 gets the visible bill_no; arr has only four values, so the
                        // fifth column gets none.
                        arr[1]=sale_list[i][0];
                        arr[2]=sale_list[i][1];
                        arr[3]=""+(new BigDecimal(sale_list[i][3]).setScale(2, RoundingMode.HALF_DOWN));
                        // The total adds the already rounded values, so it matches the sum of the
                        // amounts shown.
                        saleamt+=Double.valueOf(arr[3]);
                        // The same arr is refilled on every pass; DefaultTableModel.addRow builds
                        // its own row vector from the array, so earlier rows keep their values.
                        dtm.addRow(arr);
                    }
                }
                saleAmtLb.setText(new BigDecimal(""+saleamt).setScale(2, RoundingMode.HALF_DOWN)+"");
                
                
                // Goods-return bills come from GRP_smry over the same inclusive range and fill
                // dtm4 exactly as purchases fill dtm.
                qry="select bill_no_auto,bill_no,date,net_amount from GRP_smry where party_name='"+party+"' and (Date>=#"+dt1+"# and Date<=#"+dt2+"#) order by date,bill_no_auto";
                String saleGR_list[][]=Utility.getInformationDD(qry, 4);
                System.err.println("Length="+saleGR_list.length);
                double saleGRamt=0,balGRamt=0;
                String arrGR[]=null;
                dtm4.setRowCount(0);
                if(saleGR_list.length>0)
                {
                    arrGR=new String[4];
                    for(int i=0;i<saleGR_list.length;i++)
                    {
                        arrGR[0]=saleGR_list[i][2];
                        String temp[]=arrGR[0].split(" ");
                        temp=temp[0].split("-");
                        arrGR[0]=temp[2]+"-"+temp[1]+"-"+temp[0];
                        arrGR[1]=saleGR_list[i][0];
                        arrGR[2]=saleGR_list[i][1];
                        arrGR[3]=""+(new BigDecimal(saleGR_list[i][3]).setScale(2, RoundingMode.HALF_DOWN));
                        saleGRamt+=Double.valueOf(arrGR[3]);
                        dtm4.addRow(arrGR);
                    }
                }
                returnGoodsAmtLb.setText((new BigDecimal(""+saleGRamt).setScale(2, RoundingMode.HALF_DOWN))+"");
                
                // Voucher numbers of the payments posted to the party within the range, in date
                // order; this list sets the row order of the payment table.
                qry="select v_no from voucher_entry where v_type='Payment' and ac_no='"+party+"' and (v_Date>=#"+dt1+"# and v_Date<=#"+dt2+"#) order by v_date,v_no";
                String vno_list[]=Utility.getResultSetAs_1D_Array(qry);
                
                // The other lines of the payment vouchers in the range, those not posted to this
                // party; their ac_no tells cash from bank, and their credit_amt is the amount
                // shown.
                qry="select v_no,v_date,ac_no,credit_amt,other_details,comment from voucher_entry where v_type='Payment' and ac_no<>'"+party+"' and (v_Date>=#"+dt1+"# and v_Date<=#"+dt2+"#) order by v_date,v_no";
                String rec_list[][]=Utility.getInformationDD(qry, 6);
                System.err.println("Length - total v no.="+vno_list.length);
                double recamt=0;
                dtm2.setRowCount(0);
                if(vno_list.length>0)
                {
                    arr=new String[8];
                    for(int i=0;i<vno_list.length;i++)
                    {
                        // Each party voucher is matched by v_no against every counter line, so a
                        // voucher with two counter lines adds two rows. Example: a vno_list of
                        // [12, 15] against counter lines for 15 and then 12 gives rows in the
                        // order 12, 15, following vno_list rather than rec_list.
                        for(int j=0;j<rec_list.length;j++)
                        {
                            if(vno_list[i].equalsIgnoreCase(rec_list[j][0]))
                            {
                                arr[0]=rec_list[j][1];
                                String temp[]=arr[0].split(" ");
                                temp=temp[0].split("-");
                                arr[0]=temp[2]+"-"+temp[1]+"-"+temp[0];
                                arr[1]=rec_list[j][0];
                                arr[2]="CHEQUE";
                                // Any counter account other than one named cash, in any letter
                                // case, is shown as CHEQUE.
                                if(rec_list[j][2].equalsIgnoreCase("cash"))
                                {
                                    arr[2]="CASH";
                                }
                                arr[3]=""+(new BigDecimal(rec_list[j][3]).setScale(2, RoundingMode.HALF_DOWN));
                                arr[4]="";
                                arr[5]="";
                                arr[6]="";
                                // The bank columns default to empty strings and are filled only
                                // when other_details has text.
                                arr[7]=""+rec_list[j][5];
                                // other_details holds bank name, cheque date and cheque number separated by ';'
                                if(rec_list[j][4].length()>0)
                                {
                                    // split drops trailing empty fields, so text such as a bank
                                    // name followed by two empty fields yields fewer than three
                                    // parts. The index access then throws, and the outer catch
                                    // ends the refresh before the payment total, closing balance
                                    // and print table are updated.
                                    temp=rec_list[j][4].split(";");
                                    arr[4]=temp[0];
                                    arr[5]=temp[1];
                                    arr[6]=temp[2];
                                }
                                recamt+=Double.valueOf(arr[3]);
                                dtm2.addRow(arr);
                            }
                        }
                    }
                }
                receiveAmtLb.setText(new BigDecimal(""+recamt).setScale(2, RoundingMode.HALF_DOWN)+"");
                
                // Closing balance = opening + purchases − payments − goods returns, using the
                // rounded opening text; for example 1200 + 500 − 300 − 50 = 1350.
                double balanceamt=Double.valueOf(jLabel11.getText())+saleamt-recamt-saleGRamt;
                balanceamtLb.setText(new BigDecimal(""+balanceamt).setScale(2, RoundingMode.HALF_DOWN)+"");
                
                jButton1.setEnabled(true);
                
                // load runs last because it copies the label texts and all three tables into the
                // print rows.
                load();
                
            }catch(Exception e){System.out.println("Error ! In Show Method."+e);}
        }
    }
   
    /**
     * Draws cells as flat buttons. In columns 5 to 9, a value of exactly "0.00" is drawn small on
     * white and any other value bold on a colour specific to that column. The same component is
     * returned for every cell, so columns outside 5 to 9 keep whatever font, alignment and colour
     * the previous cell left.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer
      {
        public ButtonRenderer()
        {
          setBorder(null);
          setOpaque(true);
          setHorizontalAlignment(SwingConstants.LEFT);
        }
        /**
         * Called once per visible cell; for the coloured columns it reads the value again from the
         * table by row and column to choose the style.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column)
            {
                System.out.println("isSelected="+isSelected);
                setText((value == null) ? "" : value.toString());
                setForeground(Color.black);
                if(column == 5)
                {
                    // The test compares text, so "0" or "0.000" counts as non-zero and is
                    // highlighted.
                    if(!table.getValueAt(row, column).toString().equals("0.00"))
                    {
                         setHorizontalAlignment(SwingConstants.RIGHT);
                         setFont(new java.awt.Font("arial",1,13));
                         setBackground(new java.awt.Color(247, 209, 232));
                    }
                    else
                    {
                       setHorizontalAlignment(SwingConstants.RIGHT);
                      setFont(new java.awt.Font("arial",0,10));
                      setBackground(new java.awt.Color(255, 255, 255));
                    }
                }
                else
                  if(column == 6)
                      {
                        if(!table.getValueAt(row, column).toString().equals("0.00"))
                        {
                             setHorizontalAlignment(SwingConstants.RIGHT);
                             setFont(new java.awt.Font("arial",1,13));
                             setBackground(new java.awt.Color(182, 239, 255));
                        }
                        else
                        {
                           setHorizontalAlignment(SwingConstants.RIGHT);
                          setFont(new java.awt.Font("arial",0,10));
                          setBackground(new java.awt.Color(255, 255, 255));
                        }
                      }
                    else
                      if(column == 7)
                      {
                        if(!table.getValueAt(row, column).toString().equals("0.00"))
                        {
                             setHorizontalAlignment(SwingConstants.RIGHT);
                             setFont(new java.awt.Font("arial",1,13));
                             setBackground(new java.awt.Color(190, 242, 192));
                        }
                        else
                        {
                           setHorizontalAlignment(SwingConstants.RIGHT);
                          setFont(new java.awt.Font("arial",0,10));
                          setBackground(new java.awt.Color(255, 255, 255));
                        }
                      }
                    else
                      if(column == 8)
                      {
                        if(!table.getValueAt(row, column).toString().equals("0.00"))
                        {
                             setHorizontalAlignment(SwingConstants.RIGHT);
                             setFont(new java.awt.Font("arial",1,13));
                             setBackground(new java.awt.Color(255, 229, 185));
                        }
                        else
                        {
                           setHorizontalAlignment(SwingConstants.RIGHT);
                          setFont(new java.awt.Font("arial",0,10));
                          setBackground(new java.awt.Color(255, 255, 255));
                        }
                      }
                    else
                      if(column == 9)
                      {
                        if(!table.getValueAt(row, column).toString().equals("0.00"))
                        {
                             setHorizontalAlignment(SwingConstants.RIGHT);
                             setFont(new java.awt.Font("arial",1,13));
                             setBackground(new java.awt.Color(246, 247, 198));
                        }
                        else
                        {
                           setHorizontalAlignment(SwingConstants.RIGHT);
                          setFont(new java.awt.Font("arial",0,10));
                          setBackground(new java.awt.Color(255, 255, 255));
                        }
                      }
                return this;
            }
        }
    /**
     * Edits a cell by showing a button labelled with the cell's text. Pressing the button ends
     * editing at once, and the value handed back is that same text, so the cell keeps its value.
     */
    class ButtonEditor extends DefaultCellEditor
    {
        protected JButton btn;
        protected String lbl;
        /**
         * clicked is set when editing starts and cleared when the value is read or editing stops;
         * it only decides whether getCellEditorValue prints a second message.
         */
        private Boolean clicked;
        int col_no=-1;
        public ButtonEditor(JTextField txt)
        {
            super(txt);
            
            btn=new JButton();
            btn.setOpaque(true);
            
            btn.addActionListener(new ActionListener() 
            {
              @Override
              public void actionPerformed(ActionEvent e)
              {
               // Stopping editing immediately turns a press into a single action instead of
               // leaving the editor open.
               fireEditingStopped();
              }});
        } 
        @Override
        public Component getTableCellEditorComponent(JTable table,Object value,boolean isSelected,int row, int column)
        {
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no=column;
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
            // Returns the label text captured when editing began, which is the cell's current
            // value.
            return new String(lbl);
        }
        @Override
        public boolean stopCellEditing()
        {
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
     * Presets the range from the first day of the current month to today, both as dd-MM-yyyy.
     */
    public void date()
    {
        // getMonth counts from 0 and getYear from 1900, hence the +1 and +1900; day and month are
        // padded to two digits, so month 3 becomes "03".
        java.util.Date dt=new Date();
        String dd=""+dt.getDate();
        String mm=""+(dt.getMonth()+1);
        String yy=""+(dt.getYear()+1900);
        if(dd.length()<=1){dd="0"+dd;}
        if(mm.length()<=1){mm="0"+mm;}
        // The ten characters fill the mask's ten positions exactly.
        jFormattedTextField1.setText("01"+"-"+mm+"-"+yy);
        jFormattedTextField2.setText(dd+"-"+mm+"-"+yy);
    }
    /**
     * Reloads the combo box with every purchase-type party in name order.
     */
    public void searchparty()
    {
        try
        {
            String qry="select party_name from Account_master where account_type='Purchase' order by party_name asc";
            String load[][]=Utility.getInformationDD(qry, 1);
            jComboBox1.removeAllItems();
            // The empty first entry means no party is selected by default.
            jComboBox1.addItem("");
            if(load.length>0)
            {
                for(int i=0;i<load.length;i++)
                {
                    jComboBox1.addItem(load[i][0]);
                }
            }
        }catch(Exception ex){System.out.println("Error ! In searchparty Method."+ex);}
    }
   
    /**
     * Called on each key release in the search field. It keeps names that start with the typed
     * text or contain a word starting with it: typing ab finds names beginning ab and names
     * containing " ab". The empty entry is added only when the field is blank; otherwise the first
     * match is the one selected.
     */
    public void searchpartyname()
    {
        try
        {
            	jComboBox1.removeAllItems();
                // Single quotes are doubled because the text goes inside quoted LIKE patterns.
                String partyname=jTextField1.getText().replace("'", "''");
                String search="select party_name from Account_master where (party_name like '"+partyname+"%' or party_name like '% "+partyname+"%') and account_type='Purchase' order by party_name";
                if(Utility.isBlank(partyname)){jComboBox1.addItem("");}
                String ptnm[][]=Utility.getInformationDD(search, 1);
                if(ptnm.length>0)
                {
                    for(int k=0;k<ptnm.length;k++)
                    {
                        jComboBox1.addItem(ptnm[k][0]);
                        
                    }
                }
         }catch (Exception ex){System.out.println("Error ! In searchPartyname Method:-  "+ex);}
    }
    // Fills the hidden table jTable3 with the rows to be printed
    public void load()
    {
        System.out.println("Label 11-"+jLabel11.getText());
        System.out.println("Label 14-"+jLabel14.getText());
        // Row layout: the opening balance first. Then, for purchases, goods returns and payments
        // in turn: a section title in column 4, a heading row starting "Date", the data rows and a
        // total row. The payment total and the closing balance come last. drawPage tells these
        // rows apart by their text, so a literal changed here must also be changed there.
        dtm3.setRowCount(0);
        String arr2[]=new String[7];
        // Column 0 gets jLabel14's caption, which drawPage compares against its own copy of the
        // same text.
        arr2[0]=jLabel14.getText();
        arr2[1]=jLabel11.getText();
        arr2[2]="";
        arr2[3]="";
        arr2[4]="";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
        
        arr2[0]="";
        arr2[1]="";
        arr2[2]="";
        arr2[3]="";
        arr2[4]="Purchase Details";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
        arr2[0]="Date";
        arr2[1]="Bill No.";
        arr2[2]="Bill Amount";
        arr2[3]="";
        arr2[4]="";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
        for(int i=0;i<dtm.getRowCount();i++)
        {
            // Copies date, bill number and amount from view columns 0, 2 and 3, skipping the
            // hidden bill_no_auto.
            arr2[0]=""+jTable1.getValueAt(i, 0);
            arr2[1]=""+jTable1.getValueAt(i, 2);
            arr2[2]=""+jTable1.getValueAt(i, 3);
            arr2[3]="";
            arr2[4]="";
            arr2[5]="";
            arr2[6]="";
            dtm3.addRow(arr2);
        }
        // Total rows leave columns 0, 1 and 4 empty; drawPage recognises exactly that pattern as a
        // subtotal and right-aligns column 2.
        arr2[0]="";
        arr2[1]="";
        arr2[2]=saleAmtLb.getText();
        arr2[3]="";
        arr2[4]="";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
        
        arr2[0]="";
        arr2[1]="";
        arr2[2]="";
        arr2[3]="";
        arr2[4]="Goods Return Details";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
        arr2[0]="Date";
        arr2[1]="Bill No.";
        arr2[2]="GR Amount";
        arr2[3]="";
        arr2[4]="";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
        
        for(int i=0;i<dtm4.getRowCount();i++)
        {
            arr2[0]=""+jTable4.getValueAt(i, 0);
            arr2[1]=""+jTable4.getValueAt(i, 2);
            arr2[2]=""+jTable4.getValueAt(i, 3);
            arr2[3]="";
            arr2[4]="";
            arr2[5]="";
            arr2[6]="";
            dtm3.addRow(arr2);
        }
        
        arr2[0]="";
        arr2[1]="";
        arr2[2]=returnGoodsAmtLb.getText();
        arr2[3]="";
        arr2[4]="";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
        
        arr2[0]="";
        arr2[1]="";
        arr2[2]="";
        arr2[3]="";
        arr2[4]="Make Payment Details";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
        arr2[0]="Date";
        arr2[1]="Vou. No.";
        arr2[2]="Payment Mode";
        arr2[3]="Rec. Amount";
        arr2[4]="Bank Name";
        arr2[5]="Cheque Dt.";
        arr2[6]="Cheque No.";
        dtm3.addRow(arr2);
        // Copies seven of the eight payment columns; the Comments column is not printed.
        for(int i=0;i<dtm2.getRowCount();i++)
        {
            arr2[0]=""+jTable2.getValueAt(i, 0);
            arr2[1]=""+jTable2.getValueAt(i, 1);
            arr2[2]=""+jTable2.getValueAt(i, 2);
            arr2[3]=""+jTable2.getValueAt(i, 3);
            arr2[4]=""+jTable2.getValueAt(i, 4);
            arr2[5]=""+jTable2.getValueAt(i, 5);
            arr2[6]=""+jTable2.getValueAt(i, 6);
            dtm3.addRow(arr2);
        }
        arr2[0]="Total Receive Payment";
        arr2[1]="";
        arr2[2]="";
        arr2[3]=receiveAmtLb.getText();
        arr2[4]="";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
        // The caption must match drawPage's literal exactly, trailing colon included, or the row
        // prints as an ordinary data row.
        arr2[0]="Closing Balance (In Rs.) :";
        arr2[1]=balanceamtLb.getText();
        arr2[2]="";
        arr2[3]="";
        arr2[4]="";
        arr2[5]="";
        arr2[6]="";
        dtm3.addRow(arr2);
    }
    public void print()
     {
        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();
        // A4 in points at 72 per inch: 8.27 x 11.75 inches gives about 595 x 846 points, with the
        // printable area starting 10 points in from the top-left corner.
        double width = 72 * 8.27d;
        double height = 72 * 11.75d;
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation( PageFormat.PORTRAIT);
        paper.setImageableArea(10, 10, paper.getWidth(), paper.getHeight());
        page.setOrientation(PageFormat.PORTRAIT);
        page.setPaper(paper);
        // defaultPage returns an adjusted copy for the default printer, so the A4 paper and
        // portrait orientation are applied to that copy again.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation( PageFormat.PORTRAIT);
        printJob.setPrintable(canvas,pageFormat);
        try
        {
            PegNo=0;NoOfItem=0;
            // One print job per page of up to 53 rows
            totalPage=dtm3.getRowCount()/53;
                // Example: 120 rows give 120/53 = 2 with remainder 14, so 3 jobs. drawPage ends a
                // page after 53 rows, because each row moves down 14 points from 45, and 45 + 53 ×
                // 14 = 787 passes the 780 limit while 45 + 52 × 14 = 773 does not.
                if((dtm3.getRowCount()%53)!=0){totalPage++;}
            for(int i=1;i<=totalPage;i++)
            {
                // Each call prints only page index 0, because PrintPanel2.print refuses higher
                // indexes, and NoOfItem carries the position into the next call. No print dialog
                // is shown, so each job goes to the default printer.
                printJob.print();
            }
        }
        catch(Exception exception)
        {
            // A failure stops the remaining jobs; NoOfItem keeps the row that had been reached.
            JOptionPane.showMessageDialog(null, "error2=" + exception);

        }

    }

    /**
     * A Printable whose content depends on the outer frame's hidden table and counters rather than
     * on the page index; paintComponent uses the same drawPage whenever the panel is painted.
     */
    class PrintPanel2 extends JPanel implements Printable
    {
        TextLayout layout;
        Font f,f1,f2,f3,f4,f5,f6,fo7,f10;
        Graphics2D g2;
        FontRenderContext context;
        /**
         * Starts false, so the first drawPage call after construction draws nothing; print creates
         * a new panel each time, which resets this toggle.
         */
        boolean flag=false;
        public PrintPanel2()
        {
        }
        @Override
        public void paintComponent(Graphics g)
        {
          super.paintComponent(g);
          System.out.println("BPPRINT");
          Graphics2D g2=(Graphics2D)g;
          drawPage(g2);
       }
    public int print(Graphics g, PageFormat pf, int page) throws PrinterException
    {
        // Every page index from 1 on is refused, so each print job has exactly one page.
        if (page >= 1)
        {
            return Printable.NO_SUCH_PAGE;
        }
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(Color.black);
        // Moves the origin to the printable corner, so all drawing coordinates below are relative
        // to it.
        g2.translate(pf.getImageableX(), pf.getImageableY());
        System.out.println("W1="+pf.getImageableWidth()+"H1="+pf.getImageableHeight());
        drawPage(g2);
        return Printable.PAGE_EXISTS;
    }
   // Content is drawn only on every second call; the other calls just toggle the flag
   public void drawPage(Graphics2D g2)
    {
         // The printing system may call print more than once for the same page; with this toggle,
         // only alternate calls draw and advance NoOfItem and PegNo.
         if(flag)
        {
            FontMetrics fm=g2.getFontMetrics();
            f1=new Font("Times New Roman",Font.PLAIN,9);
            f2=new Font("Times New Roman",Font.BOLD,10);
            fo7=new Font("Times New Roman",Font.PLAIN,10);
            f3=new Font("Times New Roman",Font.PLAIN,11);
            f4=new Font("Times New Roman",Font.PLAIN,12);
            f5=new Font("Times New Roman",Font.BOLD,9);
            f6=new Font("Times New Roman",Font.BOLD,11);
            f10=new Font("Times New Roman",Font.BOLD,16);
            this.g2=g2;
            int top=5;
            g2.setFont(f10);
            fm=g2.getFontMetrics();
            top=top+20;
            g2.drawString("Lekha Jokha Purchase Party",20,top);
            
            g2.setFont(f2);
            fm=g2.getFontMetrics();
            top=top+15;
            g2.drawString("Date :",20,top);
            
            g2.setFont(fo7);
            fm=g2.getFontMetrics();
            g2.drawString(""+jFormattedTextField1.getText(),48,top);
            
            g2.setFont(f2);
            fm=g2.getFontMetrics();
            g2.drawString("To",101,top);
            
            g2.setFont(fo7);
            fm=g2.getFontMetrics();
            g2.drawString(""+jFormattedTextField2.getText(),118,top);
            
            g2.setFont(f2);
            fm=g2.getFontMetrics();
            // Right-aligns the party name to x = 560 and places its caption 3 points to the left
            // of the name.
            int y1=560-fm.stringWidth(""+jComboBox1.getSelectedItem());
            g2.drawString("Party Name :",y1-fm.stringWidth("Party Name :")-3,top);
            
            g2.setFont(fo7);
            fm=g2.getFontMetrics();
            g2.drawString(""+jComboBox1.getSelectedItem(),560-fm.stringWidth(""+jComboBox1.getSelectedItem()),top);
            
            // The firm name is read from the database on every drawn page and printed 10 points
            // above the party line, right-aligned the same way.
            String firmname=Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'");
            g2.setFont(f2);
            fm=g2.getFontMetrics();
            y1=560-fm.stringWidth(firmname);
            g2.drawString("Firm Name :",y1-fm.stringWidth("Firm Name :")-5,top-10);
            
            g2.setFont(fo7);
            fm=g2.getFontMetrics();
            g2.drawString(firmname,560-fm.stringWidth(firmname),top-10);
            
            // Layout in points: a rule under the header at y = 45, column dividers at x = 70, 125,
            // 250, 315, 450 and 507 running from y = 77 to 795, and a closing rule at y = 795.
            top=45;int top1=45;
            g2.drawLine(20,top,560,top);
            
            g2.drawLine(70,top1+32,70,795);
            g2.drawLine(125,top1+32,125,795);
            g2.drawLine(250,top1+32,250,795);
            g2.drawLine(315,top1+32,315,795);
            g2.drawLine(450,top1+32,450,795);
            g2.drawLine(507,top1+32,507,795);
            
            top1=top1+750;
            g2.drawLine(20,top1,560,top1);
            
            String arr[]=new String[7];
            
            // Resumes at NoOfItem, the first row not drawn on an earlier page.
            for(int i=NoOfItem;i<dtm3.getRowCount();i++)
            {
                g2.setFont(fo7);
                fm=g2.getFontMetrics();
                
                arr[0]=""+jTable3.getValueAt(i, 0);
                arr[1]=""+jTable3.getValueAt(i, 1);
                arr[2]=""+jTable3.getValueAt(i, 2);
                arr[3]=""+jTable3.getValueAt(i, 3);
                arr[4]=""+jTable3.getValueAt(i, 4);
                arr[5]=""+jTable3.getValueAt(i, 5);
                arr[6]=""+jTable3.getValueAt(i, 6);
                
                // Branch order matters: titles, the opening row and the subtotal pattern are
                // tested first, and any row matching none of the tests is drawn as a data row in
                // the final branch.
                if(arr[4].equals("Purchase Details"))
                {
                    g2.drawLine(20,top+18,560,top+18);
                
                    g2.setFont(f2);
                    fm=g2.getFontMetrics();
                    String s=arr[4];
                    // Centres the title on x = 280: a 100-point-wide title starts at (560 − 100) /
                    // 2 = 230.
                    int i1=(560-fm.stringWidth(arr[4]))/2;

                    top=top+14;
                    g2.drawString(s,i1,top);
                }
                else
                if(arr[0].equals("Opening Balance (In Rs.) : "))
                {
                     // Opening row: bold caption at x = 20 and the amount at x = 143, with a rule
                     // just below.
                     g2.drawLine(20,top+18,560,top+18);
                    
                     g2.setFont(f2);
                     fm=g2.getFontMetrics();
                     String s=arr[0];
                     top=top+14;
                     g2.drawString(s,20,top);
                    
                     g2.setFont(fo7);
                     fm=g2.getFontMetrics();
                     g2.drawString(arr[1],143,top);
                }
                else
                if(arr[0].equals("") && arr[1].equals("") && arr[4].equals(""))
                {
                     // Subtotal rows draw a rule 5 points below the previous line, then column 2
                     // in bold.
                     g2.drawLine(20,top+5,560,top+5);
                    
                    g2.setFont(f2);
                    fm=g2.getFontMetrics();
                    String s=arr[2];
                    // Right-aligns to x = 247: a 40-point-wide total starts at 207.
                    int i1=247-fm.stringWidth(arr[2]);

                    top=top+14;
                    g2.drawString(s,i1,top);
                }
                else
                if(arr[0].equals("Total Receive Payment"))
                {
                    System.out.println("DKDKDKD");System.out.println("");
                // The payment total sits between two rules, right-aligned to x = 310 like the
                // amount column above it.
                g2.drawLine(20,top+5,560,top+5);
                     g2.drawLine(20,top+18,560,top+18);
                    
                     g2.setFont(f2);
                     fm=g2.getFontMetrics();
                     String s=arr[3];
                     int i1=310-fm.stringWidth(arr[3]);

                     top=top+14;
                     g2.drawString(s,i1,top);
                }
                    
                else
                    if(arr[0].equals("Closing Balance (In Rs.) :"))
                    {
                        
                         
                            // Paints a white strip over the area just below the previous row
                            // before drawing the closing line.
                            g2.setColor(Color.white);
                            g2.fillRect(20,top+5,560,14);
                            g2.setColor(Color.black);
                         
                         
                         g2.drawLine(20,top+18,560,top+18);
                         g2.setFont(f2);
                         fm=g2.getFontMetrics();
                         String s=arr[0];
                         top=top+14;
                         g2.drawString(s,20,top);

                         g2.setFont(fo7);
                         fm=g2.getFontMetrics();
                         g2.drawString(arr[1],140,top);

                    }
                    else
                if(arr[0].equals("Date"))
                {
                     // Heading rows put captions at fixed positions and right-align columns 2, 3
                     // and 6 to x = 215, 310 and 560.
                     g2.drawLine(20,top+18,560,top+18);

                     g2.setFont(f2);
                     fm=g2.getFontMetrics();
                     String s=arr[0];
                     top=top+14;
                     g2.drawString(s,35,top);
                    
                     g2.drawString(arr[1],80,top);
                    
                     g2.drawString(arr[2],215-fm.stringWidth(arr[2]),top);
                    
                     g2.drawString(arr[3],310-fm.stringWidth(arr[3]),top);
                    
                     g2.drawString(arr[4],350,top);
                     
                     g2.drawString(arr[5],455,top);
                    
                     g2.drawString(arr[6],560-fm.stringWidth(arr[6]),top);
                    
                }
                else
                if(arr[4].equals("Make Payment Details") || arr[4].equals("Goods Return Details"))
                {
                    
                    // Later section titles are boxed between two rules; the white strip clears the
                    // area below the previous row first.
                    g2.setColor(Color.white);
                    g2.fillRect(20,top+5,560,14);
                    System.out.println("durgeshD");
                    g2.drawString(arr[3],350,top);
                    g2.setColor(Color.black);
                    
                    g2.drawLine(20,top+19,560,top+19);
                    g2.drawLine(20,top+5,560,top+5);
                    
                    g2.setFont(f2);
                    fm=g2.getFontMetrics();
                    String s=arr[4];
                    int i1=(560-fm.stringWidth(arr[4]))/2;
                    top=top+14;
                    g2.drawString(s,i1,top);
                }
                else
                {
                    
                    // Data rows: date at 20 and number at 75. Column 2 is right-aligned to 247
                    // when Utility.isDouble accepts it (bill amounts), and otherwise left-aligned
                    // at 130 (payment mode). Then the amount right-aligned to 310, bank name at
                    // 320, cheque date at 455 and cheque number right-aligned to 560.
                    System.out.println("Valq-"+jLabel11.getText());
                    
                    String s=arr[0];
                    top=top+14;
                    g2.drawString(s,20,top);

                    g2.drawString(arr[1],75,top);
                    if(Utility.isDouble(arr[2]))
                    {
                        g2.setFont(fo7);
                        fm=g2.getFontMetrics();
                        g2.drawString(arr[2],247-fm.stringWidth(arr[2]),top);
                    }
                    if(!Utility.isDouble(arr[2]))
                    {
                        if(fm.stringWidth(arr[2])<118)
                        {
                            g2.setFont(fo7);
                            fm=g2.getFontMetrics();
                            g2.drawString(arr[2],130,top);
                        }
                        else
                            if(fm.stringWidth(arr[2])>118)
                            {
                                // Truncate text that does not fit the column
                                String s1="";
                                // Adds characters while the text still fits in 112 points, then
                                // draws the kept prefix followed by "...". For example, if 20
                                // characters fit and the 21st would pass 112, those 20 are drawn
                                // with "..." after them.
                                for(int r=0;r<arr[2].length();r++)
                                {
                                    if(fm.stringWidth(s1+arr[2].charAt(r))>112)
                                    {
                                        g2.drawString(s1+"...",130,top);
                                        break;
                                    }
                                    s1=s1+arr[2].charAt(r);
                                }
                            }
                    }
                    g2.drawString(arr[3],310-fm.stringWidth(arr[3]),top);
                    // The bank name is shortened the same way, with a 125-point limit and a
                    // 122-point prefix.
                    if(fm.stringWidth(arr[4])<125)
                    {
                        g2.setFont(fo7);
                        fm=g2.getFontMetrics();
                        g2.drawString(arr[4],320,top);
                    }
                    else
                        if(fm.stringWidth(arr[4])>125)
                        {
                            String s1="";
                            for(int r=0;r<arr[4].length();r++)
                            {
                                if(fm.stringWidth(s1+arr[4].charAt(r))>122)
                                {
                                    g2.drawString(s1+"...",320,top);
                                    break;
                                }
                                s1=s1+arr[4].charAt(r);
                            }
                        }
                    g2.drawString(arr[5],455,top);
                    g2.drawString(arr[6],560-fm.stringWidth(arr[6]),top);
                  }
                // The row is counted before the page-full test, so the next page starts with the
                // following row.
                NoOfItem++;
                // At 14 points per row from y = 45, this ends a page after 53 rows, the same count
                // print uses for totalPage.
                if(top>780){ break;}
            }
            g2.setFont(f4);
            fm=g2.getFontMetrics();
            PegNo++;
            
            // The page number is centred on x = 260 at y = 810, below the closing rule; PegNo
            // counts the pages drawn since print reset it.
            g2.drawString("(Page No.- "+PegNo+")",(520-fm.stringWidth("(Page No.- "+PegNo+")"))/2,810);
            // Resets the toggle, so the next call only flips it back without drawing.
            flag=false;
        }
        else
        {
            flag=true;
        }

    }
  }

}
