/*
 * Shows a ledger for one sale party over a date range: an opening balance [A], credit sale bills
 * [B], receipts [C] and goods-return bills [D], with a closing balance of A+B-C-D. The constructor
 * builds the table models, fills the default dates and the party list, then calls showdata.
 * showdata checks the dates and queues showdataclass on the event thread, which queries the
 * database through Utility and fills the sale, receipt and return tables and the total labels.
 * Each refresh or row removal ends in load, which flattens the visible tables and totals into the
 * hidden jTable3 model. PrintPanel2 reads that model when print is called, and popup menus on the
 * visible tables open, print or delete the underlying bills and vouchers.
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
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

public class LekhaJokha_SaleParty extends javax.swing.JInternalFrame {

    /**
     * dtm backs the sale table jTable1, dtm2 the receipt table jTable2, dtm4 the goods-return
     * table jTable4 and dtm3 the hidden print table jTable3. The first three are refilled from the
     * database on each refresh, while dtm3 is rebuilt from the other three and the total labels by
     * load.
     */
    DefaultTableModel dtm, dtm2, dtm3, dtm4;
    public int flag = 0;

    /**
     * Party name passed to the constructor; when it is not empty it is put in the search field and
     * preselected in the combo before the first refresh.
     */
    String accountNo = "";
    /**
     * canvas is replaced by a fresh PrintPanel2 on every print call, and pageFormat holds the
     * portrait page built there.
     */
    PrintPanel2 canvas;
    PageFormat pageFormat;
    /**
     * NoOfItem is the index of the next dtm3 row to draw and carries over from one printed page to
     * the next. PegNo counts drawn pages for the footer, and totalPage is how many print jobs
     * print() starts. print() resets NoOfItem and PegNo before its first job.
     */
    int PageChange = 0, PegNo = 0, NoOfItem = 0, totalPage;

    /**
     * The order of steps matters. date() must fill both date fields before showdata validates
     * them. searchparty must fill the combo before the party is selected, because a non-editable
     * JComboBox keeps its current selection when setSelectedItem is given an item that is not in
     * its list.
     */
    public LekhaJokha_SaleParty(String accountNo) {
        initComponents();
        this.accountNo = accountNo;
        // The print table's scroll pane overlaps the goods-return area and stays hidden, so
        // jTable3 only feeds printing.
        jScrollPane3.setVisible(false);
        //************Sale Table
        dtm = new DefaultTableModel();
        // One renderer per alignment is shared by every column that needs it across all four
        // tables.
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);

        String heading1[] = {"Date", "Bill No.", "Bill Amount", ""};

        // Cells are read-only, so the rows always mirror what was loaded. They can only be dropped
        // with Ctrl R or replaced by a refresh.
        dtm = new DefaultTableModel(heading1, 0) {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable1.setModel(dtm);

        TableColumn column = null;
        column = jTable1.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable1.getColumn("Bill No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable1.getColumn("Bill Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(110);
        // The fourth column has an empty header and is pinned to zero width by its preferred,
        // minimum and maximum widths. showdata never fills it, so it stays null in every row and
        // never shows. getColumn finds columns by header text, so renaming a heading here needs
        // the same change in heading1.
        column = jTable1.getColumn("");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        //************Receiving Table
        jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With auto-resize turned off, these eight preferred widths apply as given:
        // 80+80+150+80+150+100+100+120 = 860, the width of jScrollPane2.
        String heading2[] = {"Date", "Voucher No.", "Received In A/C", "Rec. Amount", "Bank Name", "Cheque Dt.", "Cheque No.", "Comments"};
        dtm2 = new DefaultTableModel(heading2, 0) {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Column 1 (Voucher No.) is what the edit and delete voucher actions read, and column 3
        // (Rec. Amount) is what removeReceivingRecords sums.
        jTable2.setModel(dtm2);

        column = null;
        column = jTable2.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable2.getColumn("Voucher No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable2.getColumn("Received In A/C");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);
        column = jTable2.getColumn("Rec. Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);
        column = jTable2.getColumn("Bank Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);
        column = jTable2.getColumn("Cheque Dt.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);
        column = jTable2.getColumn("Cheque No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);
        column = jTable2.getColumn("Comments");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(120);

        //************Sale Goods Return
        jTable4.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The goods-return table repeats the sale table's layout, including the hidden zero-width
        // fourth column, so load copies columns 0 to 2 from both tables the same way.
        String heading4[] = {"Date", "Bill No.", "Bill Amount", ""};
        dtm4 = new DefaultTableModel(heading4, 0) {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable4.setModel(dtm4);

        column = null;
        column = jTable4.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable4.getColumn("Bill No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable4.getColumn("Bill Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(110);
        column = jTable4.getColumn("");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);

//************Print Table
        String heading3[] = {"Date", "Voucher No.", "Received As", "Rec. Amount", "Bank Name", "Cheque Dt.", "Cheque No."};
        // Unlike the other models, dtm3 keeps DefaultTableModel's editable cells. It is only
        // filled by load and read by drawPage while its pane stays hidden.
        dtm3 = new DefaultTableModel(heading3, 0);
        jTable3.setModel(dtm3);

        column = null;
        column = jTable3.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable3.getColumn("Voucher No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable3.getColumn("Received As");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);
        column = jTable3.getColumn("Rec. Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);
        column = jTable3.getColumn("Bank Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);
        column = jTable3.getColumn("Cheque Dt.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);
        column = jTable3.getColumn("Cheque No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);

        //***********************Getting Key board Event
        Action action = new AbstractAction() {

            // Runs on the Ctrl R binding and drops the selected rows from the on-screen sale table
            // only; nothing is deleted from the database.
            public void actionPerformed(ActionEvent e) {
                removeSaleRecords();
            }
        };
//Ctrl R removes the selected sale rows
        final String keyStrokeAndKey = "control R";
        KeyStroke keyStroke = KeyStroke.getKeyStroke(keyStrokeAndKey);
        // getInputMap() with no argument is the map used while the component has focus, so Ctrl R
        // acts only while jTable1 itself is focused.
        jTable1.getInputMap().put(keyStroke, keyStrokeAndKey);
        jTable1.getActionMap().put(keyStrokeAndKey, action);
        Action action1 = new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                removeReceivingRecords();
            }
        };
//Ctrl R removes the selected receiving rows
        final String keyStrokeAndKey1 = "control R";
        // Both key constants hold the same text, so this is the same key stroke as on the sale
        // table. Each table keeps its own input and action maps, so the two bindings do not clash.
        KeyStroke keyStroke1 = KeyStroke.getKeyStroke(keyStrokeAndKey);
        jTable2.getInputMap().put(keyStroke1, keyStrokeAndKey1);
        jTable2.getActionMap().put(keyStrokeAndKey1, action1);
        //***************************
        date();
        searchparty();
        // setText does not fire the key-release handler, so the combo is not filtered by this
        // text. The combo keeps the full list from searchparty.
        if (accountNo.length() > 0) {
            jTextField1.setText(accountNo);
            jComboBox1.setSelectedItem(accountNo);
        }
        // showdata returns as soon as the refresh is queued, so the tables are filled after the
        // constructor has finished.
        showdata();
    }

    /**
     * Recomputes the totals after removing rows. The sale total is summed from column 2 of the
     * remaining rows, while the opening balance, receipts and returns are parsed back from their
     * labels. For example, opening 1000.00, remaining sales 500.00, received 300.00 and returns
     * 50.00 give 1000+500-300-50 = 1150.00.
     */
    public void removeSaleRecords() {
        int row[] = jTable1.getSelectedRows();
        // getSelectedRows is ascending, so walking it backwards removes the highest index first.
        // Removing row 1 before row 3 would shift the old row 3 to index 2, and the wrong row
        // would go.
        for (int i = row.length - 1; i >= 0; i--) {
            dtm.removeRow(row[i]);
        }

        //Modify Sale Amount and Balance Amount
        double saleamt = 0, recamt = 0, balanceamt;
        for (int i = 0; i < dtm.getRowCount(); i++) {
            saleamt += Double.valueOf(jTable1.getValueAt(i, 2).toString());
        }
        //Receive Amount
        recamt = Double.valueOf(receiveAmtLb.getText());
        // The double is turned into its string form before BigDecimal, so the rounding works on
        // the printed value; 1234.5 becomes 1234.50 at scale 2.
        saleAmtLb.setText(new BigDecimal("" + saleamt).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "");
        balanceamt = (Double.valueOf(jLabel11.getText()) + saleamt) - recamt - Double.valueOf(goodsReturnAmtLb.getText());
        balanceamtLb.setText(new BigDecimal("" + balanceamt).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "");
        // Rebuilds the print rows so a printout matches the reduced view.
        load();
    }

    /**
     * Follows the same pattern as removeSaleRecords for receipts. Column 3 (Rec. Amount) of the
     * remaining rows becomes the receipt total, and the sale and return totals come from their
     * labels.
     */
    public void removeReceivingRecords() {
        int row[] = jTable2.getSelectedRows();
        for (int i = row.length - 1; i >= 0; i--) {
            dtm2.removeRow(row[i]);
        }
        //Modify Receive Amount and Balance Amount
        double saleamt = 0, recamt = 0, balanceamt;
        for (int i = 0; i < dtm2.getRowCount(); i++) {
            recamt += Double.valueOf(jTable2.getValueAt(i, 3).toString());
        }
        //Sale Amount
        saleamt = Double.valueOf(saleAmtLb.getText());
        receiveAmtLb.setText(new BigDecimal("" + recamt).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "");
        balanceamt = (Double.valueOf(jLabel11.getText()) + saleamt) - recamt - Double.valueOf(goodsReturnAmtLb.getText());
        balanceamtLb.setText(new BigDecimal("" + balanceamt).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "");
        load();
    }

    /**
     * Builds the form with a null layout and fixed pixel bounds and wires every listener to the
     * private handlers below. It gives the tables throwaway four-column models that the
     * constructor replaces. Components are placed only by setBounds, so moving one means editing
     * its coordinates here.
     */
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jPopupMenu2 = new javax.swing.JPopupMenu();
        jMenuItem4 = new javax.swing.JMenuItem();
        jMenuItem5 = new javax.swing.JMenuItem();
        jPopupMenu3 = new javax.swing.JPopupMenu();
        jMenuItem6 = new javax.swing.JMenuItem();
        jMenuItem7 = new javax.swing.JMenuItem();
        jMenuItem8 = new javax.swing.JMenuItem();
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
        goodsReturnAmtLb = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();

        // The three popup menus act on the rows selected in jTable1 (sale bills), jTable2 (receive
        // vouchers) and jTable4 (goods-return bills). The mouse handlers show them on a
        // right-click.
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

        jMenuItem4.setText("Edit Receive Voucher");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jMenuItem4);

        jMenuItem5.setText("Delete Receive Voucher");
        jMenuItem5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem5ActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jMenuItem5);

        jMenuItem6.setText("Edit GR Bill");
        jMenuItem6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem6ActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jMenuItem6);

        jMenuItem7.setText("Delete GR Bill");
        jMenuItem7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem7ActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jMenuItem7);

        jMenuItem8.setText("PrintGR Bill");
        jMenuItem8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem8ActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jMenuItem8);

        setBackground(new java.awt.Color(106, 224, 224));
        setClosable(true);
        setIconifiable(true);
        setTitle("Lekha Jokha : Sale Party");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With a null layout nothing resizes; each component's setBounds call below fixes its
        // position and size.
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

        // The party text field drives the combo. Each key release re-queries matching party names,
        // and Enter moves focus on to the combo.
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

        jLabel3.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel3.setText("Party Name");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(280, 10, 80, 25);

        //***********************Show Date

        MaskFormatter mask3 = null;
        try {
            // The mask fixes the field to two digits, two digits and four digits separated by
            // dashes, with '_' in unfilled slots. That is why an empty field reads as the
            // placeholder string that showdata checks for.
            mask3 = new MaskFormatter("##-##-####");
            mask3.setPlaceholderCharacter('_');

        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // Replaces the plain field created at the top of this method with a masked one; only this
        // instance is added to the form and used afterwards.
        jFormattedTextField1 = new javax.swing.JFormattedTextField(mask3);
        jFormattedTextField1.setHorizontalAlignment(JFormattedTextField.CENTER);
        jFormattedTextField1.setFont(new java.awt.Font("Tahoma", 0, 12));
        jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter() {

            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }

            @Override
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(50, 10, 90, 25);
        // Builds the same mask again for the end-date field.
        MaskFormatter mask2 = null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');

        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        jFormattedTextField2 = new javax.swing.JFormattedTextField(mask2);
        jFormattedTextField2.setHorizontalAlignment(JFormattedTextField.CENTER);
        jFormattedTextField2.setFont(new java.awt.Font("Tahoma", 0, 12));
        jFormattedTextField2.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField2FocusGained(evt);
            }

            @Override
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

        //**********************End Show date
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

        // The initial model is only a placeholder; the constructor sets dtm after initComponents
        // returns.
        jTable1.setFont(new java.awt.Font("Arial", 1, 12));
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        // Auto-resize off keeps the column widths set in the constructor (80, 80 and 110 plus the
        // hidden column) instead of stretching them to the 320-pixel panel.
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
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 430, Short.MAX_VALUE)
        );

        getContentPane().add(jPanel1);
        // The sale panel spans x 10 to 330, to the left of the receipt and return tables that
        // start at x 350.
        jPanel1.setBounds(10, 100, 320, 430);

        jButton1.setBackground(new java.awt.Color(146, 211, 242));
        jButton1.setFont(new java.awt.Font("Arial", 1, 14));
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/search.gif")));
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
        jButton4.setFont(new java.awt.Font("Arial", 1, 14));
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif")));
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

        // balanceamtLb, receiveAmtLb, saleAmtLb, goodsReturnAmtLb and jLabel11 hold the totals as
        // plain two-decimal text. The removal methods parse them back with Double.valueOf, so they
        // must only ever hold text that parses as a number, with no separators or currency marks.
        balanceamtLb.setBackground(new java.awt.Color(255, 229, 185));
        balanceamtLb.setFont(new java.awt.Font("Arial Black", 1, 14));
        balanceamtLb.setHorizontalAlignment(SwingConstants.RIGHT);
        balanceamtLb.setText("0");
        balanceamtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        balanceamtLb.setOpaque(true);
        getContentPane().add(balanceamtLb);
        balanceamtLb.setBounds(1070, 540, 140, 25);

        receiveAmtLb.setBackground(new java.awt.Color(190, 242, 192));
        receiveAmtLb.setFont(new java.awt.Font("Arial", 1, 14));
        receiveAmtLb.setHorizontalAlignment(SwingConstants.RIGHT);
        receiveAmtLb.setText("0");
        receiveAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        receiveAmtLb.setOpaque(true);
        getContentPane().add(receiveAmtLb);
        receiveAmtLb.setBounds(700, 325, 110, 25);

        jLabel7.setBackground(new java.awt.Color(182, 239, 255));
        jLabel7.setFont(new java.awt.Font("Arial Black", 1, 14));
        jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel7.setText("0");
        jLabel7.setOpaque(true);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(640, 580, 90, 25);

        saleAmtLb.setBackground(new java.awt.Color(247, 209, 232));
        saleAmtLb.setFont(new java.awt.Font("Arial", 1, 14));
        saleAmtLb.setHorizontalAlignment(SwingConstants.RIGHT);
        saleAmtLb.setText("0");
        saleAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        saleAmtLb.setOpaque(true);
        getContentPane().add(saleAmtLb);
        saleAmtLb.setBounds(200, 540, 110, 25);

        jLabel4.setBackground(new java.awt.Color(239, 239, 171));
        jLabel4.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setText("0");
        jLabel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(910, 580, 90, 25);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel9.setText("0");
        jLabel9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel9.setOpaque(true);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(1000, 580, 100, 25);

        jLabel10.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel10.setText("0");
        jLabel10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel10.setOpaque(true);
        getContentPane().add(jLabel10);
        jLabel10.setBounds(1100, 580, 110, 25);

        jLabel8.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel8.setText("Total Received Amount (In Rs.)  [C] : ");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(490, 325, 210, 20);

        // jLabel11 is the opening balance [A]. showdataclass writes it first and reads it back to
        // compute the closing balance, and load copies it into the first print row.
        jLabel11.setBackground(new java.awt.Color(255, 204, 153));
        jLabel11.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText("0");
        jLabel11.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel11.setOpaque(true);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(180, 50, 150, 20);

        //*****************Payment Table
        jTable2.setFont(new java.awt.Font("Arial", 1, 12));
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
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
        // The receipt table is 860 pixels wide, matching the total of its column widths.
        jScrollPane2.setBounds(350, 100, 860, 220);
        //*********GR Table
        jTable4.setFont(new java.awt.Font("Arial", 1, 12));
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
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
        jScrollPane4.setBounds(350, 380, 860, 150);

        //****************Print table
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane3.setViewportView(jTable3);

        getContentPane().add(jScrollPane3);
        // This pane overlaps the return table's area, but the constructor hides it, so the overlap
        // never shows.
        jScrollPane3.setBounds(170, 380, 900, 150);

        jButton2.setBackground(new java.awt.Color(146, 211, 242));
        jButton2.setFont(new java.awt.Font("Arial", 1, 14));
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/PRINT.GIF")));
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

        jLabel6.setFont(new java.awt.Font("Arial", 1, 12));
        // The [A+B-C-D] key matches the captions: A opening balance, B sale total, C received
        // total, D goods-return total. Each balance computation in this class uses that formula.
        jLabel6.setText("Balance Amount [A+B-C-D] :");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(904, 540, 160, 25);

        jLabel12.setBackground(new java.awt.Color(197, 234, 252));
        jLabel12.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel12.setForeground(new java.awt.Color(0, 0, 255));
        jLabel12.setText("Payment Received Details :");
        jLabel12.setOpaque(true);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(350, 80, 170, 20);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel13.setText("Total Sale Amount (In Rs.)  [B] : ");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(20, 540, 180, 20);

        jLabel14.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel14.setText("Opening Balance (In Rs.)  [A]: ");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(10, 50, 170, 20);

        jLabel15.setBackground(new java.awt.Color(197, 234, 252));
        jLabel15.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel15.setForeground(new java.awt.Color(0, 0, 255));
        jLabel15.setText("Sale Details :");
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 80, 90, 20);

        goodsReturnAmtLb.setBackground(new java.awt.Color(190, 242, 192));
        goodsReturnAmtLb.setFont(new java.awt.Font("Arial", 1, 14));
        goodsReturnAmtLb.setHorizontalAlignment(SwingConstants.RIGHT);
        goodsReturnAmtLb.setText("0");
        goodsReturnAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        goodsReturnAmtLb.setOpaque(true);
        getContentPane().add(goodsReturnAmtLb);
        goodsReturnAmtLb.setBounds(700, 535, 110, 25);

        jLabel16.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel16.setText("Total Goods Return Amount (In Rs.) [D] : ");
        getContentPane().add(jLabel16);
        jLabel16.setBounds(470, 535, 230, 20);

        jLabel17.setBackground(new java.awt.Color(197, 234, 252));
        jLabel17.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel17.setForeground(new java.awt.Color(0, 0, 255));
        jLabel17.setText("Goods Return Details :");
        jLabel17.setOpaque(true);
        getContentPane().add(jLabel17);
        jLabel17.setBounds(350, 360, 140, 20);

        pack();
    }

    /**
     * The Close button and Enter on the focused button both dispose the frame.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    /**
     * The Show button re-validates the dates and queues a refresh.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        showdata();
    }

    /**
     * Filters the party combo on every key release, so the list follows what has been typed so
     * far.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
        searchpartyname();
    }

    //******************Show Date
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        // Enter moves focus in a chain: start date, end date, party text, party combo, then the
        // Show button, where Enter triggers showdata.
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jFormattedTextField2.requestFocus();
        }
    }

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jTextField1.requestFocus();
        }
    }
//*********************END Show date

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jComboBox1.requestFocus();
        }
    }

    private void jComboBox1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jButton1.requestFocus();
        }
    }

    /**
     * Focus cues: each input gets a red 2-pixel border on focus gain and a grey 1-pixel border on
     * focus loss.
     */
    private void jComboBox1FocusLost(java.awt.event.FocusEvent evt) {
        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            showdata();
        }
    }

    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {
        // Putting the caret at position 0 lets typing fill the mask from its first digit slot.
        jFormattedTextField1.setCaretPosition(0);
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {
        jFormattedTextField2.setCaretPosition(0);
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            this.dispose();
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

    private void jFormattedTextField1KeyReleased(java.awt.event.KeyEvent evt) {

    }

    /**
     * Opens the sale form for the selected bill. getSelectedRow gives the lowest selected index,
     * so with several rows selected only the first is opened.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        String billno = jTable1.getValueAt(row, 1).toString();
        Sale sl = new Sale(billno, "", "", null);
        // The frame is sized, added to the shared desktop pane Master.jDesktopPane1 and then
        // shown.
        sl.reshape(50, 50, 1280, 612);
        Master.jDesktopPane1.add(sl);
        sl.setVisible(true);
    }

    /**
     * getModifiers must equal BUTTON3_MASK exactly, so a right-click with Shift or Ctrl held shows
     * no menu. Clicking an unselected row selects just that row. Clicking inside an existing
     * selection keeps it, so menu actions can cover several rows.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {
        if (evt.getModifiers() == evt.BUTTON3_MASK) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }

    /**
     * Prints each selected bill in turn, in ascending row order, through Utility.saleBillPrinting.
     */
    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {
        int[] row = jTable1.getSelectedRows();
        for (int i = 0; i < row.length; i++) {
            String billno = jTable1.getValueAt(row[i], 1).toString();
            Utility.saleBillPrinting(billno, false);
        }
    }

    /**
     * Deletes the newest credit sale bills after two confirmations: a yes/no dialog, then typed
     * text that must equal the prompted code exactly. Cancel returns at once, and any other text
     * only shows an error.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
        //************Delete Bill
        int res = javax.swing.JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            String value = javax.swing.JOptionPane.showInputDialog(jTable1, "Type '7412' to confirm delete : ", "");
            if (value == null) {
                return;
            }
            if (value.equals("7412")) {
                boolean flag = false;
                int[] row = jTable1.getSelectedRows();

                // Rows are walked from the highest selected index down. Each one is compared with
                // the bill that has the largest bill_no_int at that moment. If it differs, the
                // loop stops before that row is deleted.
                for (int i = row.length - 1; i >= 0; i--) {
                    String billno = jTable1.getValueAt(row[i], 1).toString();
                    // The newest bill is re-queried on each pass, so once one bill is deleted the
                    // next newest becomes the one allowed. When the selected bills sit in the
                    // table in bill order, the final two can go in one pass, because the lower
                    // row, holding the newer bill, is handled first.
                    String billno_inDB = Utility.getSingleValue("select bill_no from sale2  order by bill_no_int desc");
                    if (!billno_inDB.equalsIgnoreCase(billno)) {
                        javax.swing.JOptionPane.showMessageDialog(jTable1, "Sorry! You can delete last Bill only.", "Error", JOptionPane.ERROR_MESSAGE);
                        break;
                    }
                    flag = true;
                    // Each bill is removed from sale1 and sale2 and its Sale entry is removed from
                    // voucher_entry, with the bill number escaped by quoteText.
                    Utility.saveInformation("delete * from sale1 where bill_no='" + quoteText(billno) + "' and sale_type='Credit'");
                    Utility.saveInformation("delete * from sale2 where bill_no='" + quoteText(billno) + "' and sale_type='Credit'");
                    Utility.saveInformation("delete * from voucher_entry where bill_no='" + quoteText(billno) + "' and v_type='Sale'");
                }
                // flag is set only after at least one delete. A refusal on the very first row
                // therefore shows no success message and skips the refresh.
                if (flag) {
                    javax.swing.JOptionPane.showMessageDialog(jTable1, "Bill deleted.", "Information", JOptionPane.INFORMATION_MESSAGE);
                    showdata();
                }
            } else {
                javax.swing.JOptionPane.showMessageDialog(jTable1, "Sorry! Invalid security code.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        print();
    }

    /**
     * Opens the receive-voucher form for the lowest selected receipt row, using the voucher number
     * in column 1.
     */
    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            return;
        }
        String vno = jTable2.getValueAt(row, 1).toString();
        Payment_Receiving sl = new Payment_Receiving(vno);
        sl.reshape(50, 50, 481, 396);
        Master.jDesktopPane1.add(sl);
        sl.setVisible(true);
    }

    /**
     * Deletes every selected receive voucher. It uses the same two-step confirmation as bill
     * deletion but has no newest-entry check.
     */
    private void jMenuItem5ActionPerformed(java.awt.event.ActionEvent evt) {
        //************Delete Receive Voucher
        int res = javax.swing.JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            String value = javax.swing.JOptionPane.showInputDialog(jTable2, "Type '7412' to confirm delete : ", "");
            if (value == null) {
                return;
            }
            if (value.equals("7412")) {
                boolean flag = false;
                int[] row = jTable2.getSelectedRows();

                for (int i = row.length - 1; i >= 0; i--) {
                    String vno = jTable2.getValueAt(row[i], 1).toString();
                    flag = true;
                    // The voucher number is parsed as a number and written back in plain digits,
                    // so it goes into the SQL unquoted as a numeric literal. Text that is not a
                    // number throws here, before any delete for that row runs.
                    String vnoNum = new BigDecimal(vno.trim()).toPlainString();
                    Utility.saveInformation("delete * from voucher_entry where v_no=" + vnoNum + " and v_type='Receive'");
                    // Both the voucher's receive entries and its adjustment detail rows go, keyed
                    // by the same v_no.
                    Utility.saveInformation("delete * from adj_received_payment_detail where v_no=" + vnoNum + "");
                }
                if (flag) {
                    javax.swing.JOptionPane.showMessageDialog(jTable2, "Voucher deleted.", "Information", JOptionPane.INFORMATION_MESSAGE);
                    try {
                        // Pauses the calling thread for 50 ms before refreshing; an interruption
                        // is ignored.
                        Thread.sleep(50);
                    } catch (Exception ex) {
                    }
                    showdata();
                }
            } else {
                javax.swing.JOptionPane.showMessageDialog(jTable1, "Sorry! Invalid security code.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Uses the same right-click rule as the sale table and shows the voucher menu.
     */
    private void jTable2MousePressed(java.awt.event.MouseEvent evt) {
        if (evt.getModifiers() == evt.BUTTON3_MASK) {
            int clicked = jTable2.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable2.isRowSelected(clicked)) jTable2.setRowSelectionInterval(clicked, clicked);
            jPopupMenu2.show(jTable2, evt.getX(), evt.getY());
        }
    }

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            print();
        }
    }

    private void jTable4MousePressed(java.awt.event.MouseEvent evt) {
        if (evt.getModifiers() == evt.BUTTON3_MASK) {
            int clicked = jTable4.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable4.isRowSelected(clicked)) jTable4.setRowSelectionInterval(clicked, clicked);
            jPopupMenu3.show(jTable4, evt.getX(), evt.getY());
        }
    }

    /**
     * Opens the goods-return form for the lowest selected return row, using the bill number in
     * column 1.
     */
    private void jMenuItem6ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable4.getSelectedRow();
        if (row < 0) {
            return;
        }
        String billno = jTable4.getValueAt(row, 1).toString();
        GoodsReturn sl = new GoodsReturn(billno, "", "", null);
        sl.reshape(50, 50, 1280, 612);
        Master.jDesktopPane1.add(sl);
        sl.setVisible(true);
    }

    /**
     * Deletes the selected goods-return bills from GR1 and GR2 and removes their voucher entries.
     * It uses the same two confirmations but has no newest-bill check. The success message and
     * refresh follow whether or not any row was selected.
     */
    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt) {
        //************Delete GR Bill
        int res = javax.swing.JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            String value = javax.swing.JOptionPane.showInputDialog(this, "Type '7412' to confirm delete : ", "");
            if (value == null) {
                return;
            }
            if (value.equals("7412")) {
                boolean flag = false;
                int[] row = jTable4.getSelectedRows();

                for (int i = row.length - 1; i >= 0; i--) {
                    String billno = jTable4.getValueAt(row[i], 1).toString();
                    Utility.saveInformation("delete * from GR1 where bill_no='" + quoteText(billno) + "'");
                    Utility.saveInformation("delete * from GR2 where bill_no='" + quoteText(billno) + "'");
                    Utility.saveInformation("delete * from voucher_entry where bill_no='" + quoteText(billno) + "' and v_type='sale goods return'");
                }
                javax.swing.JOptionPane.showMessageDialog(jTable4, "GR Bill deleted.", "Information", JOptionPane.INFORMATION_MESSAGE);
                try {
                    Thread.sleep(50);
                } catch (Exception ex) {
                }
                showdata();
            } else {
                javax.swing.JOptionPane.showMessageDialog(jTable4, "Sorry! Invalid security code.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Prints each selected goods-return bill through Utility.saleGRBillPrinting, in ascending row
     * order.
     */
    private void jMenuItem8ActionPerformed(java.awt.event.ActionEvent evt) {
        int[] row = jTable4.getSelectedRows();
        for (int i = 0; i < row.length; i++) {
            String billno = jTable4.getValueAt(row[i], 1).toString();
            Utility.saleGRBillPrinting(billno, false);
        }
    }

    /**
     * Validates both date fields, then queues the refresh. A field is rejected if it still shows
     * the whole mask placeholder, meaning nothing was typed, or if Utility.isValidDate refuses it.
     * In that case focus returns to that field and false comes back. A true result only means the
     * refresh was queued, not that it has run.
     */
    public boolean showdata() {
        String qry = "";
        String dt1 = jFormattedTextField1.getText().trim();
        String dt2 = jFormattedTextField2.getText().trim();
        double totalamount = 0, gstamt = 0, disamt = 0, netamt = 0;
        try {
            if ("__-__-____".equalsIgnoreCase(dt1)) {
                JOptionPane.showMessageDialog(null, "Please Enter Date.");
                jFormattedTextField1.requestFocus();
                return false;
            } else if (!Utility.isValidDate(jFormattedTextField1.getText().trim())) {
                javax.swing.JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Start Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                jFormattedTextField1.requestFocus();
                return false;
            }
            if ("__-__-____".equalsIgnoreCase(dt2)) {
                JOptionPane.showMessageDialog(null, "Please Enter Date.");
                jFormattedTextField2.requestFocus();
                return false;
            } else if (!Utility.isValidDate(jFormattedTextField2.getText().trim())) {
                javax.swing.JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Last Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                jFormattedTextField2.requestFocus();
                return false;
            }
            // Dates are checked here before the refresh is queued on the event thread. The refresh
            // splits them on '-' and expects three parts.
            showdataclass th = new showdataclass();
            // invokeLater runs this object's run method later on the event thread. The Thread is
            // never started, so it serves only as a Runnable and can update Swing components
            // directly.
            javax.swing.SwingUtilities.invokeLater(th);
            jFormattedTextField1.requestFocus();
        } catch (Exception e) {
            System.out.println("Error ! In Show Method." + e);
        }
        return true;
    }

    /**
     * The refresh body. It converts the dd-mm-yyyy fields to month/day/year and computes the
     * opening balance from entries before the start date. It then reloads the sale, goods-return
     * and receipt tables for the inclusive range and sets every total label.
     */
    class showdataclass extends Thread {

        public void run() {
            String qry = "";
            String dt1 = jFormattedTextField1.getText().trim();
            String[] d1 = dt1.split("-");
            // Swapping the first two parts turns day-month-year into month/day/year for the
            // #-delimited date literals in the queries. showdata has already checked that the
            // field is a valid date.
            dt1 = d1[1] + "/" + d1[0] + "/" + d1[2];
            String dt2 = jFormattedTextField2.getText().trim();
            String[] d2 = dt2.split("-");
            dt2 = d2[1] + "/" + d2[0] + "/" + d2[2];
            double goodsAmt = 0, dis = 0, IGST = 0, CGST = 0, SGST = 0, Freight = 0, Netamount = 0;
            try {
                String aclist[][] = {{""}}, sale_amtlist[][] = {{""}}, receive_amtlist[][] = {{""}}, goodsreturn_amtlist[][] = {{""}};
                //Show Open Balance
                qry = "select party_name,amount from account_master where account_type='Sale' and party_name='" + quoteText(jComboBox1.getSelectedItem()) + "'  order by party_name";
                aclist = Utility.getInformationDD(qry, 2);
                // The opening balance [A] is the account's stored amount plus credit sales dated
                // strictly before the start date, minus receipts and goods returns before it. An
                // entry dated on the start date itself falls in the period tables, not in [A].
                qry = "select ac_no,sum(debit_amt) from voucher_entry where  v_type='sale' and ac_no='" + quoteText(jComboBox1.getSelectedItem()) + "' and v_Date <#" + dt1 + "# group by ac_no";

                sale_amtlist = Utility.getInformationDD(qry, 2);

                qry = "select ac_no,sum(credit_amt) from voucher_entry where v_type='receive' and ac_no='" + quoteText(jComboBox1.getSelectedItem()) + "' and v_Date <#" + dt1 + "# group by ac_no";
                receive_amtlist = Utility.getInformationDD(qry, 2);
                qry = "select ac_no,sum(credit_amt) from voucher_entry where v_type='Sale Goods Return' and ac_no='" + quoteText(jComboBox1.getSelectedItem()) + "' and v_Date <#" + dt1 + "# group by ac_no";
                goodsreturn_amtlist = Utility.getInformationDD(qry, 2);
                // The stored amount is read outside the inner try blocks, so if reading it throws,
                // the whole refresh stops in the outer catch. The three sums are optional, and
                // each one is skipped if it cannot be read. For example, stored 2000, earlier
                // sales 800, earlier receipts 1500 and earlier returns 100 give 2000+800-1500-100
                // = 1200.00.
                double opbalamt = Double.valueOf(aclist[0][1]);
                try {
                    opbalamt += Double.valueOf(sale_amtlist[0][1]);
                } catch (Exception ex) {

                }
                try {
                    opbalamt -= Double.valueOf(receive_amtlist[0][1]);
                } catch (Exception ex) {

                }
                try {
                    opbalamt -= Double.valueOf(goodsreturn_amtlist[0][1]);
                } catch (Exception ex) {

                }

                // Written as two-decimal text so that later code can parse it back with
                // Double.valueOf.
                jLabel11.setText("" + (new BigDecimal("" + opbalamt).setScale(2, BigDecimal.ROUND_HALF_DOWN)));

                //*********************Extract Sale Record
                qry = "select bill_no_int,bill_no,date,net_amount from sale2 where sale_type='credit' and party_name='" + quoteText(jComboBox1.getSelectedItem())
                        + "' and (Date>=#" + dt1 + "# and Date<=#" + dt2 + "#) order by date,bill_no_int";
                // Credit sales in the inclusive range, ordered by date and then bill_no_int.
                // Column 1 is the bill number, column 2 the date and column 3 the net amount.
                String[][] sale_list = Utility.getInformationDD(qry, 4);
                System.err.println("Length=" + sale_list.length);
                double saleamt = 0, balamt = 0;
                String[] arr = null;
                // Clearing first keeps repeated Show clicks from appending to old rows.
                dtm.setRowCount(0);
                if (sale_list.length > 0) {
                    arr = new String[4];
                    for (int i = 0; i < sale_list.length; i++) {
                        arr[0] = sale_list[i][2];
                        // Only the part before the first space is kept. It is split on '-' and
                        // written in reverse order, so a year-month-day value comes out as
                        // day-month-year, like the date fields.
                        String[] temp = arr[0].split(" ");
                        temp = temp[0].split("-");
                        arr[0] = temp[2] + "-" + temp[1] + "-" + temp[0];
                        arr[1] = sale_list[i][1];
                        // Amounts are rounded to 2 places before summing, so the total matches the
                        // shown rows. Rounding is half-down, so 10.125 becomes 10.12.
                        arr[2] = new BigDecimal(sale_list[i][3]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
                        saleamt += Double.valueOf(arr[2]);
                        // addRow copies arr into a new row, so the same array can be refilled on
                        // each pass.
                        dtm.addRow(arr);
                    }
                }
                // The sale total [B] is the sum of the already rounded row values, so it matches
                // the column on screen.
                saleAmtLb.setText(new BigDecimal("" + saleamt).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "");

                //*********************Extract Sale GR Record
                qry = "select bill_no_int,bill_no,date,net_amount from GR2 where sale_type='credit' and party_name='" + quoteText(jComboBox1.getSelectedItem())
                        + "' and (Date>=#" + dt1 + "# and Date<=#" + dt2 + "#) order by date,bill_no_int";
                // Goods-return bills go through the same steps against GR2, giving total [D].
                String[][] saleGR_list = Utility.getInformationDD(qry, 4);
                System.err.println("Length=" + sale_list.length);
                double saleGRamt = 0, balGRamt = 0;
                String[] arrGR = null;
                dtm4.setRowCount(0);
                if (saleGR_list.length > 0) {
                    arrGR = new String[4];
                    for (int i = 0; i < saleGR_list.length; i++) {
                        arrGR[0] = saleGR_list[i][2];
                        String[] temp = arrGR[0].split(" ");
                        temp = temp[0].split("-");
                        arrGR[0] = temp[2] + "-" + temp[1] + "-" + temp[0];
                        arrGR[1] = saleGR_list[i][1];
                        arrGR[2] = new BigDecimal(saleGR_list[i][3]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
                        saleGRamt += Double.valueOf(arrGR[2]);
                        dtm4.addRow(arrGR);
                    }
                }
                goodsReturnAmtLb.setText(new BigDecimal("" + saleGRamt).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "");
                //*********************Extract Payment Record
                qry = "select v_no from voucher_entry where v_type='receive' and ac_no='" + quoteText(jComboBox1.getSelectedItem()) + "' and (v_Date>=#" + dt1 + "# and v_Date<=#" + dt2 + "#) order by v_date,v_no";

                // Receipts are built from both sides of each receive voucher. vno_list holds the
                // voucher numbers where this party is credited. rec_list holds the other entries
                // of receive vouchers in the range, those whose ac_no is not this party. Each row
                // pairs a voucher with a matching other-side entry, so Received In A/C shows that
                // account and Rec. Amount its debit.
                String[] vno_list = Utility.getResultSetAs_1D_Array(qry);
                qry = "select v_no,v_date,ac_no,debit_amt,other_details,comment from voucher_entry where v_type='receive' and ac_no<>'" + quoteText(jComboBox1.getSelectedItem()) + "' and (v_Date>=#" + dt1 + "# and v_Date<=#" + dt2 + "#) order by v_date,v_no";
                String[][] rec_list = Utility.getInformationDD(qry, 6);
                System.err.println("Length - total v no.=" + vno_list.length);
                double recamt = 0;
                dtm2.setRowCount(0);
                if (vno_list.length > 0) {
                    arr = new String[8];
                    for (int i = 0; i < vno_list.length; i++) {
                        // The nested match keeps the order of vno_list. A voucher with two
                        // other-side entries yields two rows, and one with none yields no row. The
                        // work grows with the product of the two list lengths.
                        for (int j = 0; j < rec_list.length; j++) {
                            if (vno_list[i].equalsIgnoreCase(rec_list[j][0])) {
                                arr[0] = rec_list[j][1];
                                String[] temp = arr[0].split(" ");
                                temp = temp[0].split("-");
                                arr[0] = temp[2] + "-" + temp[1] + "-" + temp[0];
                                arr[1] = rec_list[j][0];
                                arr[2] = rec_list[j][2];
                                arr[3] = new BigDecimal(rec_list[j][3]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";

                                arr[4] = "";
                                arr[5] = "";
                                arr[6] = "";
                                arr[7] = rec_list[j][5] + "";
                                // When other_details is not empty it must hold bank name, cheque
                                // date and cheque number separated by ';'. An empty value leaves
                                // those three columns blank.
                                if (rec_list[j][4].length() > 0) {
                                    temp = rec_list[j][4].split(";");
                                    arr[4] = temp[0];//Bank Name
                                    arr[5] = temp[1];//Cheque Dt
                                    arr[6] = temp[2];//Cheque No
                                }
                                // The receipt total [C] sums the rounded debit amounts of the
                                // other-side entries.
                                recamt += Double.valueOf(arr[3]);
                                dtm2.addRow(arr);
                            }
                        }
                    }
                }
                receiveAmtLb.setText(new BigDecimal("" + recamt).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "");
                // The closing balance uses A+B-C-D: opening 1200.00, sales 500.00, receipts 300.00
                // and returns 50.00 give 1350.00.
                double balanceamt = (Double.valueOf(jLabel11.getText()) + saleamt) - recamt - saleGRamt;
                balanceamtLb.setText(new BigDecimal("" + balanceamt).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "");
                jButton1.setEnabled(true);
                // load runs last so that the print rows reflect the freshly filled tables and
                // labels.
                load();
            } catch (Exception e) {
                // A failure is only printed, leaving the tables and labels as far as they had been
                // updated.
                System.out.println("Error ! In Show Method." + e);
            }
        }
    }

    /**
     * Renders a cell as a borderless button. Columns 5 to 9 switch on the cell text: any value
     * other than 0.00 is right-aligned in bold 13 point on a column colour, and 0.00 is plain 10
     * point on white. The colours for columns 5, 6, 7 and 8 match saleAmtLb, jLabel7, receiveAmtLb
     * and balanceamtLb. Other columns keep whatever alignment, font and background the reused
     * component last had.
     */
    private static class ButtonRenderer extends JButton
            implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            System.out.println("isSelected=" + isSelected);
            setText(value == null ? "" : value.toString());
            setForeground(Color.black);
            if (column == 5) {
                // The test compares exact text, so a value such as 0 or 0.0 counts as non-zero and
                // gets the highlighted style.
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(247, 209, 232));
                } else {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 6) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(182, 239, 255));
                } else {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 7) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(190, 242, 192));
                } else {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 8) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(255, 229, 185));
                } else {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            } else if (column == 9) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(246, 247, 198));
                } else {
                    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            }
            return this;
        }
    }

    /**
     * Shows a button with the cell's text while editing. Pressing it stops editing, and
     * getCellEditorValue hands back the same text, so the cell value never changes through this
     * editor. clicked records that an edit has started, and col_no records its column.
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
                    // Clicking the button ends editing at once, which makes the table read
                    // getCellEditorValue.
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
         * Returns the text captured when editing began and clears clicked.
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
     * Flattens the screen into the seven-column print model. The rows are: opening balance, Sale
     * Details heading, column headings, one row per sale, sale total, Sale Goods Return heading,
     * column headings, one row per return, return total, Payment Received Details heading, column
     * headings, one row per receipt, total receipts and closing balance. That is 11 fixed rows
     * plus the data rows, so 20 sales, 5 returns and 10 receipts give 46 rows.
     */
    public void load() {
        System.out.println("Label 11-" + jLabel11.getText());
        System.out.println("Label 14-" + jLabel14.getText());
        dtm3.setRowCount(0);
        String[] arr = new String[7];
        //Opening Balance
        arr[0] = jLabel14.getText();
        arr[1] = jLabel11.getText();
        arr[2] = "";
        arr[3] = "";
        arr[4] = "";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);
        //Sale Details Heading
        arr[0] = "";
        arr[1] = "";
        arr[2] = "";
        arr[3] = "";
        arr[4] = "Sale Details";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);
        //Sale Details Column Heading
        arr[0] = "Date";
        arr[1] = "Bill No.";
        arr[2] = "Bill Amount";
        arr[3] = "";
        arr[4] = "";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);
        //Sale Bills
        for (int i = 0; i < dtm.getRowCount(); i++) {
            arr[0] = "" + jTable1.getValueAt(i, 0);
            arr[1] = "" + jTable1.getValueAt(i, 1);
            arr[2] = "" + jTable1.getValueAt(i, 2);
            arr[3] = "";
            arr[4] = "";
            arr[5] = "";
            arr[6] = "";
            dtm3.addRow(arr);
        }
        //Sale Amount
        arr[0] = "";
        // Total rows leave columns 0, 1 and 4 empty. drawPage treats exactly that pattern as a
        // section total and right-aligns column 2 at x 247.
        arr[1] = "";
        arr[2] = saleAmtLb.getText();
        arr[3] = "";
        arr[4] = "";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);
        //Sale Goods Return Details Heading
        arr[0] = "";
        arr[1] = "";
        arr[2] = "";
        arr[3] = "";
        arr[4] = "Sale Goods Return";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);
        //Goods Return Column Heading
        arr[0] = "Date";
        arr[1] = "Bill No.";
        arr[2] = "GR Amount";
        arr[3] = "";
        arr[4] = "";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);
        //Goods Return Bills
        for (int i = 0; i < dtm4.getRowCount(); i++) {
            arr[0] = "" + jTable4.getValueAt(i, 0);
            arr[1] = "" + jTable4.getValueAt(i, 1);
            arr[2] = "" + jTable4.getValueAt(i, 2);
            arr[3] = "";
            arr[4] = "";
            arr[5] = "";
            arr[6] = "";
            dtm3.addRow(arr);
        }
        //Goods Return Amount
        arr[0] = "";
        arr[1] = "";
        arr[2] = goodsReturnAmtLb.getText();
        arr[3] = "";
        arr[4] = "";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);
        //Payment Details Heading
        arr[0] = "";
        arr[1] = "";
        arr[2] = "";
        arr[3] = "";
        arr[4] = "Payment Received Details";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);
        //Payment Details Column Heading
        arr[0] = "Date";
        arr[1] = "Vou. No.";
        arr[2] = "Received In A/C";
        arr[3] = "Rec. Amount";
        arr[4] = "Bank Name";
        arr[5] = "Cheque Dt.";
        arr[6] = "Cheque No.";
        dtm3.addRow(arr);
        //Payment Details 
        for (int i = 0; i < dtm2.getRowCount(); i++) {
            // Column 7 (Comments) of the receipt table is not copied, because the print model has
            // only seven columns.
            arr[0] = "" + jTable2.getValueAt(i, 0);
            arr[1] = "" + jTable2.getValueAt(i, 1);
            arr[2] = "" + jTable2.getValueAt(i, 2);
            arr[3] = "" + jTable2.getValueAt(i, 3);
            arr[4] = "" + jTable2.getValueAt(i, 4);
            arr[5] = "" + jTable2.getValueAt(i, 5);
            arr[6] = "" + jTable2.getValueAt(i, 6);
            dtm3.addRow(arr);
        }
        //Payment Amount
        arr[0] = "Total Receive Payment";
        arr[1] = "";
        arr[2] = "";
        arr[3] = receiveAmtLb.getText();
        arr[4] = "";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);
        //Balance Amount
        arr[0] = "Closing Balance (In Rs.) :";
        arr[1] = balanceamtLb.getText();
        arr[2] = "";
        arr[3] = "";
        arr[4] = "";
        arr[5] = "";
        arr[6] = "";
        dtm3.addRow(arr);

    }

    //quotes doubled so the value stays inside the SQL literal
    private static String quoteText(Object value) {
        // String.valueOf turns a null argument into the text null, so an empty combo selection
        // still yields a string rather than throwing.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Sets the range from the first of the current month through today, both as dd-mm-yyyy. The
     * Date getters give a zero-based month and years since 1900, hence the +1 and +1900. A
     * one-digit day or month gets a leading zero from "0" plus its text, so day 5 becomes 05.
     */
    public void date() {
        Date dt = new Date();
        String dd = "" + dt.getDate();
        String mm = "" + (dt.getMonth() + 1);
        String yy = "" + (dt.getYear() + 1900);
        if (dd.length() <= 1) {
            dd = 0 + dd;
        }
        if (mm.length() <= 1) {
            mm = 0 + mm;
        }
        jFormattedTextField1.setText("01" + "-" + mm + "-" + yy);
        jFormattedTextField2.setText(dd + "-" + mm + "-" + yy);
    }

    /**
     * Loads every Sale account name into the combo after a blank first entry, so nothing is
     * selected by default.
     */
    public void searchparty() {
        try {
            String qry = "select party_name from Account_master where account_type='Sale' order by party_name asc";
            String[][] load = Utility.getInformationDD(qry, 1);
            jComboBox1.removeAllItems();
            jComboBox1.addItem("");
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
     * Refills the combo on each key release with Sale parties whose name starts with the typed
     * text, or has a word after a space that starts with it. The blank entry is added only when
     * Utility.isBlank reports the typed text blank. removeAllItems runs before the query, so if
     * the query fails the combo stays empty.
     */
    public void searchpartyname() {
        try {
            jComboBox1.removeAllItems();
            String partyname = jTextField1.getText();
            //quotes doubled so typed text stays inside the SQL literal
            String safeName = partyname.replace("'", "''");

            String search = "select party_name from Account_master where (party_name like '" + safeName
                    + "%' or party_name like '% " + safeName + "%') and account_type='Sale' order by party_name";
            if (Utility.isBlank(partyname)) {
                jComboBox1.addItem("");
            }
            String[][] ptnm = Utility.getInformationDD(search, 1);
            if (ptnm.length > 0) {
                for (int k = 0; k < ptnm.length; k++) {
                    jComboBox1.addItem(ptnm[k][0]);
                }
            }
        } catch (Exception ex) {
            System.out.println("Error ! In searchPartyname Method:-  " + ex);
        }
    }
    private javax.swing.JLabel balanceamtLb;
    private javax.swing.JLabel goodsReturnAmtLb;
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
    private javax.swing.JMenuItem jMenuItem5;
    private javax.swing.JMenuItem jMenuItem6;
    private javax.swing.JMenuItem jMenuItem7;
    private javax.swing.JMenuItem jMenuItem8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JPopupMenu jPopupMenu2;
    private javax.swing.JPopupMenu jPopupMenu3;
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
    private javax.swing.JLabel saleAmtLb;

    /**
     * Draws one ledger page from dtm3. paintComponent and the Printable print method both go
     * through drawPage, so they share its alternating flag and the outer NoOfItem and PegNo
     * counters.
     */
    class PrintPanel2 extends javax.swing.JPanel implements Printable {

        TextLayout layout;
        Font f, f1, f2, f3, f4, f5, f6, fo7, f10;
        Graphics2D g2;
        FontRenderContext context;

        public PrintPanel2() {
        }
        /**
         * Starts false; drawPage flips it on each call.
         */
        boolean flag = false;

        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            this.drawPage(g2);
        }

        /**
         * Each job asks for page 0 only, and any higher index returns NO_SUCH_PAGE, so one job
         * prints one sheet. Translating by the imageable origin puts drawing coordinate 0,0 at the
         * corner of the printable area.
         */
        public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
            if (page >= 1) {
                return Printable.NO_SUCH_PAGE;
            }
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);
            g2.translate(pf.getImageableX(), pf.getImageableY());
            System.out.println("W1=" + pf.getImageableWidth() + "H1=" + pf.getImageableHeight());
            this.drawPage(g2);

            return Printable.PAGE_EXISTS;
        }

        // Draws only on every second call; the first call just arms the flag.
        public void drawPage(Graphics2D g2) {
            if (flag) {
                int i;

                // Header layout in points: the title at y 25, the date range and party at y 40,
                // and the firm name at y 30. Right-hand text ends at x 560 by subtracting its
                // width, and each caption sits just left of its value.
                int top = 0;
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
                int y1;

                top = 5;
                g2.setFont(f10);
                fm = g2.getFontMetrics();
                top += 20;
                g2.drawString("Lekha Jokha Sale Party", 20, top);
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top += 15;
                g2.drawString("Date :", 20, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(jFormattedTextField1.getText(), 48, top);
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.drawString("To", 101, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(jFormattedTextField2.getText(), 118, top);
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                // y1 is the left edge of the party name, and its caption ends 3 points before it.
                y1 = 560 - fm.stringWidth("" + jComboBox1.getSelectedItem());
                g2.drawString("Party Name :", y1 - fm.stringWidth("Party Name :") - 3, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString("" + jComboBox1.getSelectedItem(), 560 - fm.stringWidth("" + jComboBox1.getSelectedItem()), top);
                //*********Print Firm Name
                String firmname = Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'");
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                y1 = 560 - fm.stringWidth(firmname);
                g2.drawString("Firm Name :", y1 - fm.stringWidth("Firm Name :") - 5, top - 10);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(firmname, 560 - fm.stringWidth(firmname), top - 10);
                //Draw Border
                top = 45;
                int top1 = 45;
                g2.drawLine(20, top, 560, top);
                //Col 1 Date
                g2.drawLine(70, top1 + 32, 70, 795);
                //Col 2 Bill No
                g2.drawLine(125, top1 + 32, 125, 795);
                g2.drawLine(250, top1 + 32, 250, 795);
                //Col Rec. Amount
                g2.drawLine(315, top1 + 32, 315, 795);
                //Col Bank Name
                g2.drawLine(450, top1 + 32, 450, 795);
                //Col Chq Date
                g2.drawLine(507, top1 + 32, 507, 795);

                // Bottom Draw Line
                top1 += 750;
                g2.drawLine(20, top1, 560, top1);
                String[] arr = new String[7];

                // Resumes at NoOfItem, the first row not yet printed. Each row adds 14 to top,
                // starting from 45, and the loop stops once top passes 780. That happens on the
                // 53rd row (45 + 14 × 53 = 787, while 52 rows reach only 773), which is why
                // print() divides by 53.
                for (i = NoOfItem; i < dtm3.getRowCount(); i++) {
                    g2.setFont(fo7);
                    fm = g2.getFontMetrics();
                    arr[0] = "" + jTable3.getValueAt(i, 0);
                    arr[1] = "" + jTable3.getValueAt(i, 1);
                    arr[2] = "" + jTable3.getValueAt(i, 2);
                    arr[3] = "" + jTable3.getValueAt(i, 3);
                    arr[4] = "" + jTable3.getValueAt(i, 4);
                    arr[5] = "" + jTable3.getValueAt(i, 5);
                    arr[6] = "" + jTable3.getValueAt(i, 6);
                    if (arr[4].equals("Sale Details")) {
                        g2.drawLine(20, top + 18, 560, top + 18);
                        //Section heading
                        g2.setFont(f2);
                        fm = g2.getFontMetrics();
                        String s = arr[4];
                        // Centred within 0 to 560 rather than the 20 to 560 body, so the text's
                        // centre sits at x 280, 10 points left of the body's centre.
                        int i1 = (560 - fm.stringWidth(arr[4])) / 2;
                        top += 14;
                        g2.drawString(s, i1, top);
                    } //Opening Balance Details
                    else if (arr[0].equals(jLabel14.getText())) {
                        g2.drawLine(20, top + 18, 560, top + 18);
                        g2.setFont(f2);
                        fm = g2.getFontMetrics();
                        String s = arr[0];
                        top += 14;
                        g2.drawString(s, 20, top);
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[1], 143, top);
                    } //Section Total
                    else if (arr[0].equals("") && arr[1].equals("") && arr[4].equals("")) {
                        g2.drawLine(20, top + 5, 560, top + 5);
                        g2.setFont(f2);
                        fm = g2.getFontMetrics();
                        String s = arr[2];
                        // The right edge is at 247, matching where detail amounts in column 2 end.
                        int i1 = 247 - fm.stringWidth(arr[2]);
                        top += 14;
                        g2.drawString(s, i1, top);
                    } //Rec. Amount
                    else if (arr[0].equals("Total Receive Payment")) {
                        System.out.println("DKDKDKD");
                        System.out.println("");
                        g2.drawLine(20, top + 5, 560, top + 5);
                        g2.drawLine(20, top + 18, 560, top + 18);
                        //Total Rec Amount
                        g2.setFont(f2);
                        fm = g2.getFontMetrics();
                        String s = arr[3];
                        // The receipt total ends at x 310, under the Rec. Amount column.
                        int i1 = 310 - fm.stringWidth(arr[3]);
                        top += 14;
                        g2.drawString(s, i1, top);
                    } //Balance Amount
                    else if (arr[0].equals("Closing Balance (In Rs.) :")) {
                        // A white band from top+5 to top+19 hides the vertical rules behind the
                        // closing-balance line before it is drawn.
                        g2.setColor(Color.white);
                        g2.fillRect(20, top + 5, 560, 14);
                        g2.setColor(Color.black);

                        g2.drawLine(20, top + 18, 560, top + 18);
                        g2.setFont(f2);
                        fm = g2.getFontMetrics();
                        String s = arr[0];
                        top += 14;
                        g2.drawString(s, 20, top);
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[1], 140, top);
                    } //Column heading
                    else if (arr[0].equals("Date")) {
                        g2.drawLine(20, top + 18, 560, top + 18);

                        g2.setFont(f2);
                        fm = g2.getFontMetrics();
                        String s = arr[0];
                        top += 14;
                        g2.drawString(s, 35, top);//Date
                        g2.drawString(arr[1], 80, top);//Bill No.
                        // Amount headings are right-aligned: Bill Amount ends at 215, Rec. Amount
                        // at 310 and Cheque No. at 560.
                        g2.drawString(arr[2], 215 - fm.stringWidth(arr[2]), top);//Bill Amount
                        g2.drawString(arr[3], 310 - fm.stringWidth(arr[3]), top);//Rec. Amount
                        g2.drawString(arr[4], 350, top);//Bank Name
                        g2.drawString(arr[5], 455, top);//Cheque Dt.
                        g2.drawString(arr[6], 560 - fm.stringWidth(arr[6]), top);//Chq No.
                    } //Payment Details heading
                    else if (arr[4].equals("Payment Received Details") || arr[4].equals("Sale Goods Return")) {
                        // The same white band is used for the return and receipt headings, with
                        // rules drawn above and below it so the heading reads as a separate strip
                        // across the column rules.
                        g2.setColor(Color.white);
                        g2.fillRect(20, top + 5, 560, 14);
                        System.out.println("durgeshD");
                        g2.drawString(arr[3], 350, top);//Rec. Amount
                        g2.setColor(Color.black);
                        g2.drawLine(20, top + 19, 560, top + 19);
                        g2.drawLine(20, top + 5, 560, top + 5);
                        g2.setFont(f2);
                        fm = g2.getFontMetrics();
                        String s = arr[4];
                        int i1 = (560 - fm.stringWidth(arr[4])) / 2;
                        top += 14;
                        g2.drawString(s, i1, top);
                    } //Detail rows
                    else {
                        System.out.println("Valq-" + jLabel11.getText());
                        String s = arr[0];
                        top += 14;
                        g2.drawString(s, 20, top);
                        g2.drawString(arr[1], 75, top);//Bill no.
                        //*****************Bill Amount
                        if (Utility.isDouble(arr[2])) {
                            g2.setFont(fo7);
                            fm = g2.getFontMetrics();
                            g2.drawString(arr[2], 247 - fm.stringWidth(arr[2]), top);
                        }
                        if (!Utility.isDouble(arr[2])) {
                            if (fm.stringWidth(arr[2]) < 118) {
                                g2.setFont(fo7);
                                fm = g2.getFontMetrics();
                                g2.drawString(arr[2], 130, top);
                            } else if (fm.stringWidth(arr[2]) > 118) {

                                // Builds the longest prefix whose width stays within 112 points,
                                // then draws it followed by three dots.
                                String s1 = "";
                                for (int r = 0; r < arr[2].length(); r++) {
                                    if (fm.stringWidth(s1 + arr[2].charAt(r)) > 112) {
                                        g2.drawString(s1 + "...", 130, top);
                                        break;
                                    }
                                    s1 += arr[2].charAt(r);
                                }
                            }
                        }
                        g2.drawString(arr[3], 310 - fm.stringWidth(arr[3]), top);//Rec. Amount
                        // The bank name starts at x 320 and is cut the same way, at 122 points,
                        // when it is wider than 125.
                        if (fm.stringWidth(arr[4]) < 125) {
                            g2.setFont(fo7);
                            fm = g2.getFontMetrics();
                            g2.drawString(arr[4], 320, top);
                        } else if (fm.stringWidth(arr[4]) > 125) {

                            String s1 = "";
                            for (int r = 0; r < arr[4].length(); r++) {
                                if (fm.stringWidth(s1 + arr[4].charAt(r)) > 122) {
                                    g2.drawString(s1 + "...", 320, top);
                                    break;
                                }
                                s1 += arr[4].charAt(r);
                            }
                        }
                        g2.drawString(arr[5], 455, top);//Chq Date
                        g2.drawString(arr[6], 560 - fm.stringWidth(arr[6]), top);//Chq No.
                    }
                    // NoOfItem advances for each row drawn and is not reset here, so the next job
                    // continues from the following row.
                    NoOfItem++;
                    if (top > 780) {
                        break;
                    }
                }

                g2.setFont(f4);
                fm = g2.getFontMetrics();
                // PegNo counts drawn pages. The footer is centred over a 520-point width at y 810.
                PegNo += 1;
                g2.drawString("(Page No.- " + PegNo + ")", (520 - fm.stringWidth("(Page No.- " + PegNo + ")")) / 2, 810);
                // Cleared so that the next call only arms the flag again.
                flag = false;
            } else {
                flag = true;
            }
        }
    }

    /**
     * Prints the ledger as one print job per page. It builds a PrintPanel2 and a portrait page,
     * resets the row and page counters, and calls printJob.print() totalPage times. Each job
     * produces page 0 only, so the continuing NoOfItem gives each job the next slice of dtm3.
     */
    public void print() {
        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();

        // Paper sizes are in points, 1/72 inch each.
        double width = 595.4399999999999;//A4 Size
        double height = 846;//A4 Size
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.PORTRAIT);
        // The imageable area begins 10 points in from the top-left corner.
        paper.setImageableArea(10, 10, paper.getWidth(), paper.getHeight());
        page.setOrientation(PageFormat.PORTRAIT);
        page.setPaper(paper);
        // defaultPage returns an adjusted copy of the page, so the paper is set again on the
        // result to keep these sizes.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);

        pageFormat.setOrientation(PageFormat.PORTRAIT);
        printJob.setPrintable(canvas, pageFormat);
        try {

            // Reset before the first job so that printing starts from the first dtm3 row and page
            // 1.
            PegNo = 0;
            NoOfItem = 0;
            // The job count is the row count divided by 53, the rows one page holds, rounded up.
            // For example, 120 rows give 2 plus 1 for the remainder, so 3 jobs.
            totalPage = dtm3.getRowCount() / 53;
            if (dtm3.getRowCount() % 53 != 0) {
                totalPage += 1;
            }
            for (int i = 1; i <= totalPage; i++) {
                printJob.print();
            }

        } catch (Exception exception) {
            // A print failure ends the remaining jobs and shows the exception text.
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }
    }

}
