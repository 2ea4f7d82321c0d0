/*
 * Shows one account's voucher entries between two typed dd-mm-yyyy dates in a Swing internal
 * frame, with the opening and closing balances marked Dr or Cr. The constructor builds the table
 * columns, fills the dates with the first of the current month and today, and calls showdata.
 * showdata validates both dates and queues showdataclass, which queries the database through
 * Utility and refills dtm and the total labels. A right-click popup on the table opens the
 * matching voucher form for editing or, after two confirmations, runs the delete helpers for each
 * selected row and reloads. print sends the rows through PrintPanel2 in pages of up to 35, with
 * NoOfItem, PegNo and NetAmtSum carrying the position and the running debit total from one print
 * job to the next.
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

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

/**
 * The signed balance rule used throughout is positive for Dr and negative for Cr. The labels show
 * the absolute value, and openingTypeLb or closingTypeLb carries the side.
 */
public class VoucherEntryDetailReport extends JInternalFrame {
    /**
     * Table model with nine columns, set in the constructor. showdataclass clears and refills it,
     * and print and PrintPanel2 read its row count to page the output.
     */
    DefaultTableModel dtm;
    /**
     * Zero until the first result has been seen; see showdataclass.
     */
    public int flag = 0;
    /**
     * Printable created afresh by each print call, so its draw flag starts false for every run.
     */
    PrintPanel2 canvas;
    /**
     * Page format built in print and handed to the printer job together with canvas.
     */
    PageFormat pageFormat;
    int PageChange = 0;
    /**
     * Count of pages drawn so far in the current print run. drawPage increments it and prints it
     * in the footer, and a value above zero makes the next page open with the carried-forward
     * total.
     */
    int PegNo = 0;
    /**
     * Model index of the next row drawPage will print. It survives between print jobs, so each job
     * continues where the previous page stopped; print resets it to zero.
     */
    int NoOfItem = 0;
    /**
     * Number of print jobs that print starts: the row count divided by 35, rounded up.
     */
    int totalPage;
    /**
     * Account party name given to the constructor. It is matched against account_master.party_name
     * and voucher_entry.ac_no, with its quotes doubled before it enters the SQL.
     */
    String acno = "";
    /**
     * Running sum of the Debit column over all rows printed so far in the current run. It is drawn
     * at the foot of each page and at the top of the next.
     */
    double NetAmtSum = 0.0;
    private JLabel accountNameLb;
    private JLabel closingTypeLb;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton4;
    private JFormattedTextField jFormattedTextField1;
    private JFormattedTextField jFormattedTextField2;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JPanel jPanel1;
    private JPopupMenu jPopupMenu1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JLabel openingTypeLb;

    /**
     * initComponents must run first, because every component field is null until then. acno
     * becomes the label text and the filter for all queries. The Print button is hidden here, and
     * nothing in this class makes it visible again.
     */
    public VoucherEntryDetailReport(String acno) {
        initComponents();
        this.acno = acno;
        jButton2.setVisible(false);
        accountNameLb.setText(acno);
        // This model is replaced two steps below by one that carries the column names.
        dtm = new DefaultTableModel();
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(JLabel.LEFT);
        CRRight.setHorizontalAlignment(JLabel.RIGHT);
        CRCenter.setHorizontalAlignment(JLabel.CENTER);

        // Column indexes used elsewhere: 3 holds the voucher key read by edit and delete, 4 the
        // number the user sees, 5 the voucher type, and 6 and 7 the debit and credit amounts.
        String[] heading1 =
                 {"S.N.", "Entry No.", "Date", "vno", "V. No./Bill No.", "Type", "Debit", "Credit", "Comments"};
        dtm = new DefaultTableModel(heading1, 0);
        jTable1.setModel(dtm);
        // getColumn looks a column up by its header text, so each name used here must match
        // heading1 exactly.
        TableColumn column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);

        // Entry No. stays in the model but is squeezed to zero width, so it is not visible.
        column = jTable1.getColumn("Entry No.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = jTable1.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);

        // vno is hidden too, yet it carries the value passed to the edit forms and the delete
        // helpers. For purchases it holds the auto bill number, while column 4 shows the printed
        // bill number.
        column = jTable1.getColumn("vno");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(150);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = jTable1.getColumn("V. No./Bill No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(150);

        column = jTable1.getColumn("Type");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);

        // The left renderer set here is replaced at index 6 below, so Debit cells end up drawn by
        // ButtonRenderer, right aligned.
        column = jTable1.getColumn("Debit");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("Credit");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("Comments");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(350);


        // Columns 6 and 7 render as flat buttons. The editor hands the cell text back unchanged,
        // so clicking a cell leaves the model value as it was.
        jTable1.getColumnModel().getColumn(6).setCellRenderer(new VoucherEntryDetailReport.ButtonRenderer());
        jTable1.getColumnModel().getColumn(6).setCellEditor(new VoucherEntryDetailReport.ButtonEditor(new JTextField()));

        jTable1.getColumnModel().getColumn(7).setCellRenderer(new VoucherEntryDetailReport.ButtonRenderer());
        jTable1.getColumnModel().getColumn(7).setCellEditor(new VoucherEntryDetailReport.ButtonEditor(new JTextField()));

        // date must come before showdata, because showdata rejects empty date fields. With flag
        // still zero, an empty first result shows no message.
        date();
        showdata();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        accountNameLb = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();
        jFormattedTextField2 = new javax.swing.JFormattedTextField();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        openingTypeLb = new javax.swing.JLabel();
        closingTypeLb = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();

        // The popup holds two actions on the selected table rows: edit opens one voucher form, and
        // delete removes every selected voucher.
        jMenuItem1.setText("Edit Entry");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });

        jPopupMenu1.add(jMenuItem1);

        jMenuItem2.setText("Delete Entry");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });

        jPopupMenu1.add(jMenuItem2);

        setBackground(new java.awt.Color(225, 252, 225));
        setClosable(true);
        setIconifiable(true);
        setTitle("Voucher Entry Detail Report");
        setToolTipText("");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Null layout: every component below is placed by its own setBounds call, so moving one
        // means editing its coordinates.
        getContentPane().setLayout(null);

        accountNameLb.setFont(new java.awt.Font("Arial", 0, 14));
        accountNameLb.setText("Account Name");
        getContentPane().add(accountNameLb);
        accountNameLb.setBounds(480, 10, 370, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("To");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(170, 10, 20, 25);

        // The mask accepts digits only and shows '_' in empty slots, so an untouched field reads
        // __-__-____, the text showdata tests for. If the formatter cannot be built, mask3 stays
        // null and the field is created with no formatter.
        MaskFormatter mask3 = null;
        try {
            mask3 = new MaskFormatter("##-##-####");
            mask3.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // This replaces the plain field created earlier in this method; the listeners are attached
        // to this instance only.
        jFormattedTextField1 = new JFormattedTextField(mask3);
        jFormattedTextField1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jFormattedTextField1.setFont(new java.awt.Font("Tahoma", 0, 12));
        // Gaining focus gives a red two-pixel border, and losing it restores a grey one-pixel
        // border. The same pattern repeats for the second date field and the buttons.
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
        jFormattedTextField1.setBounds(50, 10, 110, 25);

        // The second field uses its own formatter instance with the same mask and placeholder.
        MaskFormatter mask2 = null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        jFormattedTextField2 = new JFormattedTextField(mask2);
        jFormattedTextField2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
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
        jFormattedTextField2.setBounds(200, 10, 120, 25);

        // Placeholder four-column model; the constructor swaps in dtm with the real headings.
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
        // Auto-resize is off, so the preferred widths set in the constructor hold and the scroll
        // pane scrolls sideways when the columns exceed the view.
        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        // Mouse presses go to jTable1MousePressed, which opens the popup on a right-click.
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

        // The scroll pane fills jPanel1, which is itself placed absolutely at 1200 by 480.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1200, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
        );
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 80, 1200, 480);

        jButton1.setBackground(new java.awt.Color(146, 211, 242));
        jButton1.setFont(new java.awt.Font("Arial", 1, 14));
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/search.gif")));
        // Alt+S triggers Show. Enter on the focused button also loads, through jButton1KeyPressed.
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
        jButton1.setBounds(860, 10, 170, 25);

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
        jButton4.setBounds(1040, 10, 170, 25);

        // jLabel8 shows the Debit total of the loaded rows, and jLabel9 below shows the Credit
        // total.
        jLabel8.setBackground(new java.awt.Color(166, 236, 184));
        jLabel8.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel8.setText("0");
        jLabel8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(207, 131, 55)));
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(455, 570, 95, 25);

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
        jButton2.setBounds(590, 40, 170, 25);

        jLabel9.setBackground(new java.awt.Color(250, 168, 168));
        jLabel9.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("0");
        jLabel9.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(207, 131, 55)));
        jLabel9.setOpaque(true);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(555, 570, 95, 25);

        // jLabel10 shows the closing balance and jLabel11 the opening one. Each is an absolute
        // value, with the side in closingTypeLb or openingTypeLb.
        jLabel10.setBackground(new java.awt.Color(182, 239, 255));
        jLabel10.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel10.setText("0");
        jLabel10.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(207, 131, 55)));
        jLabel10.setOpaque(true);
        getContentPane().add(jLabel10);
        jLabel10.setBounds(1020, 50, 150, 25);

        jLabel12.setBackground(new java.awt.Color(182, 239, 255));
        jLabel12.setFont(new java.awt.Font("Arial", 3, 14));
        jLabel12.setForeground(new java.awt.Color(51, 0, 255));
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel12.setText("Overall Closing Amount (In Rs.)");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(750, 50, 260, 25);

        jLabel13.setBackground(new java.awt.Color(182, 239, 255));
        jLabel13.setFont(new java.awt.Font("Arial", 3, 14));
        jLabel13.setForeground(new java.awt.Color(51, 0, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel13.setText("Opening Amount (In Rs.)");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 50, 170, 25);

        jLabel11.setBackground(new java.awt.Color(182, 239, 255));
        jLabel11.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel11.setText("0");
        jLabel11.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(207, 131, 55)));
        jLabel11.setOpaque(true);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(180, 50, 150, 25);

        // The placeholder text is overwritten with Dr or Cr on every load.
        openingTypeLb.setText("jLabel3");
        getContentPane().add(openingTypeLb);
        openingTypeLb.setBounds(340, 50, 34, 20);

        closingTypeLb.setText("jLabel3");
        getContentPane().add(closingTypeLb);
        closingTypeLb.setBounds(1180, 50, 34, 20);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel3.setText("Date");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(10, 10, 40, 25);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel4.setText("Account Name");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(370, 10, 110, 25);

        pack();
    }//GEN-END:initComponents

    /**
     * Close disposes the frame; Enter on the button does the same through jButton4KeyPressed.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Show reruns the date checks and the load.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        showdata();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jFormattedTextField1KeyPressed
        // Enter moves from the start date to the end date, then to Show, which
        // loads on Enter.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            jFormattedTextField2.requestFocus();
        }
    }//GEN-LAST:event_jFormattedTextField1KeyPressed

    /**
     * Enter in the end date passes focus to Show.
     */
    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jFormattedTextField2KeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            jButton1.requestFocus();
        }
    }//GEN-LAST:event_jFormattedTextField2KeyPressed

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            showdata();
        }
    }//GEN-LAST:event_jButton1KeyPressed

    /**
     * The caret goes to position zero, so typing overwrites the mask from the day digits onward.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField1FocusGained
        jFormattedTextField1.setCaretPosition(0);
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jFormattedTextField1FocusGained

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField2FocusGained
        jFormattedTextField2.setCaretPosition(0);
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jFormattedTextField2FocusGained

    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton4KeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            dispose();
        }
    }//GEN-LAST:event_jButton4KeyPressed

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed

    }//GEN-LAST:event_jTable1KeyPressed

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField1FocusLost
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jFormattedTextField1FocusLost

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField2FocusLost
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jFormattedTextField2FocusLost

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusGained
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusLost
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton1FocusLost

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton4FocusGained
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton4FocusGained

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton4FocusLost
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton4FocusLost

    /**
     * Only a plain right-click matches, because the modifier mask is compared for equality;
     * holding Shift or Ctrl gives a different mask and no popup. A row that is not yet selected
     * becomes the only selection. A click on an already selected row keeps a multi-row selection
     * for delete. A click below the last row gives -1, which changes nothing, and the popup still
     * opens for the earlier selection.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MousePressed
        if (evt.getModifiers() == evt.BUTTON3_MASK) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }//GEN-LAST:event_jTable1MousePressed

    /**
     * Works on the first selected row only. The voucher type in column 5, compared without case,
     * picks the form, and any other type does nothing. Each form is built with the hidden column 3
     * value and placed at a fixed size on the shared desktop pane Master.jDesktopPane1.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem1ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        String vno = jTable1.getValueAt(row, 3).toString();
        if (jTable1.getValueAt(row, 5).toString().equalsIgnoreCase("Receive")) {
            Payment_Receiving sl = new Payment_Receiving(vno);
            sl.reshape(50, 50, 481, 396);
            Master.jDesktopPane1.add(sl);
            sl.setVisible(true);
        } else if (jTable1.getValueAt(row, 5).toString().equalsIgnoreCase("Payment")) {
            Payment_Paid sl = new Payment_Paid(vno);
            sl.reshape(90, 70, 481, 351);
            Master.jDesktopPane1.add(sl);
            sl.setVisible(true);
        } else if (jTable1.getValueAt(row, 5).toString().equalsIgnoreCase("Contra")) {
            Payment_Contra sl = new Payment_Contra(vno);
            sl.reshape(90, 70, 481, 351);
            Master.jDesktopPane1.add(sl);
            sl.setVisible(true);

        } else if (jTable1.getValueAt(row, 5).toString().equalsIgnoreCase("Sale")) {
            Sale sl = new Sale(vno, "", "", null);
            sl.reshape(50, 50, 1280, 612);
            Master.jDesktopPane1.add(sl);
            sl.setVisible(true);
        } else if (jTable1.getValueAt(row, 5).toString().equalsIgnoreCase("purchase")) {
            // Purchase is built from the auto bill number parsed as an int, the same value the
            // delete helper matches against bill_no_auto.
            Purchase pp = new Purchase(Integer.parseInt(vno));
            pp.setBounds(50, 50, 1303, 610);
            Master.jDesktopPane1.add(pp);
            pp.setVisible(true);
        }
    }//GEN-LAST:event_jMenuItem1ActionPerformed

    /**
     * Deletion needs Yes on the confirmation and then the exact code typed into the input box.
     * Cancel or closing the box returns null and stops here, and any other text shows the
     * invalid-code message.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem2ActionPerformed
        int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            String value = JOptionPane.showInputDialog(jTable1, "Type '7412' to confirm delete : ", "");
            if (value == null) {
                return;
            }
            if (value.equals("7412")) {
                // Local flag, separate from the field of the same name. It becomes true once any
                // row is visited, even if that row's type matches no helper.
                boolean flag = false;
                int[] row = jTable1.getSelectedRows();
                // Rows are walked from the last selected to the first. Nothing is removed from the
                // table inside the loop, so the indexes stay valid; the table changes only when
                // showdata reloads below.
                for (int i = row.length - 1; i >= 0; i--) {
                    String vno = jTable1.getValueAt(row[i], 3).toString();
                    flag = true;

                    if (jTable1.getValueAt(row[i], 5).toString().equalsIgnoreCase("Receive")) {
                        deleteReceiveVoucher(vno);
                    } else if (jTable1.getValueAt(row[i], 5).toString().equalsIgnoreCase("Payment")) {
                        deletePaymentVoucher(vno);
                    } else if (jTable1.getValueAt(row[i], 5).toString().equalsIgnoreCase("Contra")) {
                        deleteContraVoucher(vno);
                    } else if (jTable1.getValueAt(row[i], 5).toString().equalsIgnoreCase("Sale")) {
                        deleteSaleVoucher(vno);
                    } else if (jTable1.getValueAt(row[i], 5).toString().equalsIgnoreCase("Purchase")) {
                        deletePurchaseVoucher(vno);
                    }
                }
                // With nothing selected the loop does not run, and neither the message nor the
                // reload happens.
                if (flag) {
                    JOptionPane.showMessageDialog(jTable1, "Voucher deleted.", "Information", JOptionPane.INFORMATION_MESSAGE);
                    try {
                        // Short pause before the reload; an interrupt is ignored.
                        Thread.sleep(50L);
                    } catch (Exception ex) {
                    }
                    // showdata queues a fresh load through invokeLater, so the table refreshes
                    // after this handler returns.
                    showdata();
                }
            } else {
                JOptionPane.showMessageDialog(jTable1, "Sorry! Invalid security code.","Information", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }//GEN-LAST:event_jMenuItem2ActionPerformed

    /*****************Delete Receive Voucher Function ****************
     * delete voucher entry for receive
     * delete received payment detail adjustment entries
     * @param vno
     *
     * used when row selected in table1
     */
    public void deleteReceiveVoucher(String vno) {
        // Two statements run one after the other through Utility.saveInformation. This method does
        // not link them, so each one succeeds or fails on its own.
        Utility.saveInformation("delete * from voucher_entry where v_no=" + sqlNumber(vno) + " and v_type='Receive'");
        Utility.saveInformation("delete * from adj_received_payment_detail where v_no=" + sqlNumber(vno) + "");
    }

    // quotes a value as an SQL string literal
    private static String sqlText(String value) {
        // Each single quote is doubled and the result is wrapped in quotes, so it's becomes
        // 'it''s'. A null argument turns into the text 'null' through String.valueOf.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    // writes a value as an SQL numeric literal, or as a string literal if it is not a number
    private static String sqlNumber(String value) {
        // Parses the trimmed text as a BigDecimal and writes it without an exponent: " 42 " gives
        // 42, and 1E+3 gives 1000. Text that is not a number, such as 12a, falls back to the
        // quoted literal '12a'.
        try {
            return new BigDecimal(String.valueOf(value).trim()).toPlainString();
        } catch (NumberFormatException ex) {
            return sqlText(value);
        }
    }

    /*****************Delete Payment Voucher Function ******************
     * delete voucher entry for payment
     *
     * @param vno
     *
     * used when row selected in table1
     */
    public void deletePaymentVoucher(String vno) {
        // Matches v_no as a number and limits the delete to Payment rows, so other voucher types
        // with the same number stay.
        Utility.saveInformation("delete * from voucher_entry where v_no=" + sqlNumber(vno) + " and v_type='Payment'");
    }

    /*****************Delete Contra Voucher Function *******************
     * delete voucher entry for contra
     *
     * @param vno
     *
     * used when row selected in table1
     */
    public void deleteContraVoucher(String vno) {
        // Only Contra rows with this v_no are removed.
        Utility.saveInformation("delete * from voucher_entry where v_no=" + sqlNumber(vno) + " and v_type='Contra'");
    }
    /*******************Delete Sale Voucher Function ***********************
     * delete sale1 ,sale2,voucher_entry data
     *
     * @param billno
     * used when row selected in table1
     */
    public void deleteSaleVoucher(String billno) {
        // All three statements match bill_no as quoted text. The value is the hidden column 3 text
        // of the selected row.
        Utility.saveInformation("delete * from sale1 where bill_no=" + sqlText(billno) + "");
        Utility.saveInformation("delete * from sale2 where bill_no=" + sqlText(billno) + "");
        Utility.saveInformation("delete * from voucher_entry where bill_no=" + sqlText(billno) + " and v_type='Sale'");
    }
    /******************Delete purchase Voucher Function ************************
     * delete purchase_smry,purchase_detail and voucher_entry
     * @param billno
     * used when row selected in table1
     */
    public void deletePurchaseVoucher(String billno) {
        // purchase_smry is matched on bill_no_auto as a number, while purchase_detail and
        // voucher_entry compare the same value as quoted text.
        Utility.saveInformation("delete * from purchase_smry where bill_no_auto=" + sqlNumber(billno) + "");
        Utility.saveInformation("delete * from purchase_detail where bill_no_auto=" + sqlText(billno) + "");
        Utility.saveInformation("delete * from voucher_entry where bill_no=" + sqlText(billno) + " and v_type='Purchase'");
    }

    /**
     * print is reached from this handler and from the Enter key handler below, both of which
     * belong to the hidden jButton2.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        print();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton2KeyPressed
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
       {
           print();
       }
    }//GEN-LAST:event_jButton2KeyPressed

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton2FocusLost

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
         jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton2FocusGained

    /**
     * Checks the start date and then the end date. Each must differ from the blank mask and pass
     * Utility.isValidDate; otherwise a message is shown, that field gets focus, and false is
     * returned before any query runs.
     */
    public boolean showdata() {
        String qry = "";
        String dt1 = jFormattedTextField1.getText().trim();
        String dt2 = jFormattedTextField2.getText().trim();
        double totalamount = 0.0;
        double gstamt = 0.0;
        double disamt = 0.0;
        double netamt = 0.0;
        try {
            // The blank mask text means the field was never filled; the text is compared after
            // trimming.
            if ("__-__-____".equalsIgnoreCase(dt1)) {
                JOptionPane.showMessageDialog(null, "Please Enter Date.");
                jFormattedTextField1.requestFocus();
                return false;
            } else if (!Utility.isValidDate(jFormattedTextField1.getText().trim())) {
                JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Start Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                jFormattedTextField1.requestFocus();
                return false;
            }

            if ("__-__-____".equalsIgnoreCase(dt2)) {
                JOptionPane.showMessageDialog(null, "Please Enter Date.");
                jFormattedTextField2.requestFocus();
                return false;
            } else if (!Utility.isValidDate(jFormattedTextField2.getText().trim())) {
                JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Last Date.", "Error:", JOptionPane.ERROR_MESSAGE);
                jFormattedTextField2.requestFocus();
                return false;
            }
            // Loading is queued on the event thread. The true returned below means only that both
            // dates passed validation.
            showdataclass th = new showdataclass();
            javax.swing.SwingUtilities.invokeLater(th);
            jFormattedTextField1.requestFocus();
        } catch (Exception e) {
            System.out.println("Error ! In Show Method." + e);
        }
        return true;
    }

    /**
     * Fills the range from day 01 of the current month up to today. Date's getYear counts from
     * 1900 and getMonth from zero, hence the two corrections. Single digits are padded, so day 5
     * of month 3 becomes 05 and 03, matching the ##-##-#### mask.
     */
    public void date() {
        Date dt = new Date();
        String dd = "" + dt.getDate();
        String mm = "" + (dt.getMonth() + 1);
        String yy = "" + (1900 + dt.getYear());
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }
        jFormattedTextField1.setText("01" + "-" + mm + "-" + yy);
        jFormattedTextField2.setText(dd + "-" + mm + "-" + yy);
    }

    /**
     * Used only as a Runnable: showdata hands it to invokeLater and nothing here calls start. run
     * therefore shares the event thread with the rest of the frame, and the UI waits for the
     * queries.
     */
    class showdataclass extends Thread {
        public void run() {
            System.err.println("ok2");
            // Show stays disabled until the load ends; both the normal path and the catch below
            // enable it again.
            jButton1.setEnabled(false);
            jLabel8.setText("0.00");
            jLabel9.setText("0.00");
            jLabel10.setText("0.00");
            String qry = "";
            // dd-mm-yyyy is rearranged to mm/dd/yyyy for the #...# date literals, so 15-06-yyyy
            // becomes 06/15/yyyy. The split expects both dashes to be present.
            String dt1 = jFormattedTextField1.getText().trim();
            String d1[]=dt1.split("-");
            dt1=d1[1]+"/"+d1[0]+"/"+d1[2];

            String dt2 = jFormattedTextField2.getText().trim();
            String d2[]=dt2.split("-");
            dt2=d2[1]+"/"+d2[0]+"/"+d2[2];

            System.err.println("ok1");
            // account name with quotes escaped for use inside SQL string literals
            String acnoSql = String.valueOf(acno).replace("'", "''");
            double opAmt = 0;
            // The opening balance starts from the account's master amount, and a Cr type makes it
            // negative so that positive stays Dr. The lookup expects at least one matching
            // account_master row and sits outside the try below.
            qry = "select amount,amount_type from account_master where party_name='" + acnoSql + "'";
            String opArr[][] = Utility.getInformationDD(qry, 2);
            opAmt = Double.valueOf(opArr[0][0]);
            if (opArr[0][1].equalsIgnoreCase("cr")) {
                opAmt = (-opAmt);
            }
            // Adds all movement before the start date, debit minus credit. When the sum comes back
            // empty or not numeric, the parse fails and the balance keeps the master amount.
            // Example: master 1000 Cr gives -1000, and earlier debits of 300 with credits of 100
            // add 200, giving -800.
            qry = "select sum(debit_amt)-sum(credit_amt) from voucher_entry where ac_no='" + acnoSql + "' and v_Date<#" + dt1 + "#";
            String opamt_str = Utility.getSingleValue(qry);
            try {
                opAmt = opAmt + Double.valueOf(opamt_str);
            } catch (Exception ex1) {
            }
            // Provisional labels with the signed value and Dr. The branches below replace them
            // with the absolute value and the correct side.
            jLabel11.setText("" + (new BigDecimal(opAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
            jLabel10.setText("" + (new BigDecimal(opAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
            openingTypeLb.setText("Dr");
            closingTypeLb.setText("Dr");

            double recAmt = 0.0;
            double paidAmt = 0.0;

            try {
                // Rows come ordered by date and then entry_no. Utility.getInformationDD is asked
                // for 14 columns, of which indexes 0, 2, 3, 4, 5, 7, 8 and 9 are used.
                qry = "select * from voucher_entry where ac_no='" + acnoSql + "' and v_Date >=#" + dt1 + "# and v_Date<=#" + dt2 + "# order by v_date,entry_no";
                String load3[][] = Utility.getInformationDD(qry, 14);
                // Old rows are cleared before the new ones are added, so S.N. restarts at 1.
                dtm.setRowCount(0);
                String arr[] = null;
                if (load3.length > 0) {
                    // One array is refilled for each row. DefaultTableModel.addRow copies an
                    // Object array into a new row vector, so later writes do not change rows
                    // already added.
                    arr = new String[9];

                    for (int i = 0; i < load3.length; i++) {
                        // S.N. is the next row number with a trailing dot: 1., 2., 3. and so on.
                        arr[0] = "" + (dtm.getRowCount() + 1) + ".";

                        arr[1] = load3[i][0];

                          // Keeps the text before the first space (the time part of a yyyy-mm-dd
                          // 00:00:00 value). The date parts are then reversed into dd-mm-yyyy.
                          String[]  d=load3[i][4].split(" ");
                            String dateParts[]=d[0].split("-");
                            String dt=dateParts[2]+"-"+dateParts[1]+"-"+dateParts[0];
                            arr[2] = dt;
                        // Column 3 takes result index 3 and falls back to index 2 when index 3 is
                        // empty; column 4 starts as the same value.
                        arr[3] = load3[i][2];
                        if (load3[i][3].length() > 0) {
                            arr[3] = load3[i][3];
                        }
                        arr[4]=arr[3];
                        arr[5] = load3[i][5];

                        // Purchase rows show the bill number looked up from purchase_smry by the
                        // auto number, while the hidden column 3 keeps the auto number for edit
                        // and delete.
                        if(arr[5].equalsIgnoreCase("purchase"))
                        {
                            arr[4]=Utility.getSingleValue("select bill_no from purchase_smry where bill_no_auto="+sqlNumber(arr[4]));
                        }

                        // setScale(2, BigDecimal.ROUND_HALF_DOWN) rounds half-down to two decimals. new BigDecimal(double)
                        // keeps the exact binary value, so 1.005 (stored as 1.00499...) becomes
                        // 1.00.
                        arr[6] = "" + new BigDecimal(Double.valueOf(load3[i][7])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        arr[7] = "" + new BigDecimal(Double.valueOf(load3[i][8])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        arr[8] = "" + load3[i][9];
                        // The totals add the rounded strings, not the raw values. Two entries of
                        // 10.004 each show as 10.00 and sum to 20.00 rather than 20.008.
                        recAmt = recAmt + Double.valueOf(arr[6]);
                        paidAmt = paidAmt + Double.valueOf(arr[7]);
                        dtm.addRow(arr);
                    }
                    jLabel8.setText("" + new BigDecimal(recAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel9.setText("" + new BigDecimal(paidAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    // The closing balance is the opening plus debits minus credits. Example: an
                    // opening of -800 with debits of 500 and credits of 200 gives -500, shown as
                    // 500.00 Cr.
                    jLabel10.setText("" + (new BigDecimal(opAmt + recAmt - paidAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
                    closingTypeLb.setText("Dr");
                    if ((opAmt + recAmt - paidAmt) < 0) {
                        jLabel10.setText("" + (new BigDecimal(-(opAmt + recAmt - paidAmt)).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
                        closingTypeLb.setText("Cr");
                    }

                    // The opening label is recomputed with the same sign rule: -800 shows as
                    // 800.00 Cr, and zero or more shows as Dr.
                    jLabel11.setText("" + (new BigDecimal(opAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
                    openingTypeLb.setText("Dr");
                    if ((opAmt) < 0) {
                        jLabel11.setText("" + (new BigDecimal(-opAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
                        openingTypeLb.setText("Cr");
                    }
                    jFormattedTextField1.requestFocus();
                    // Records that a load has happened, so later empty results are reported.
                    flag = 1;
                } else {
                    // An empty first result passes without a message, which keeps the load
                    // started by the constructor quiet. Later empty results show
                    // the message.
                    if (flag == 0) {
                        flag = 1;
                    } else {
                        JOptionPane.showMessageDialog(null, "Oops there is no record found!");
                        dtm.setRowCount(0);
                        jLabel8.setText("0.00");
                    }
                    // With no rows, the opening and closing balances are the same value. A
                    // negative balance flips both labels to Cr; otherwise the Dr labels set above
                    // stay.
                    if (opAmt < 0) {
                        jLabel11.setText("" + (new BigDecimal(-opAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
                        jLabel10.setText("" + (new BigDecimal(-opAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
                        openingTypeLb.setText("Cr");
                        closingTypeLb.setText("Cr");
                    }
                }
                jButton1.setEnabled(true); 

            } catch (Exception e) {
                System.out.println("Error ! In Show Method." + e);
                dtm.setRowCount(0);
                jButton1.setEnabled(true);
            }

        }
    }

    /* This class renders debit and credit cells as JButtons.
*/
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        // constructor for ButtonRenderer.
        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(JLabel.LEFT);
        }

        // This method highlights non-zero amounts in the debit (column 6)
        // and credit (column 7) cells with a bold font and a colored background.
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            System.out.println("isSelected=" + isSelected);
            // Null values render as empty text.
            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
            // The test reads the cell through table.getValueAt. Only the exact text 0.00 counts as
            // zero, which matches what showdata writes for zero amounts.
            if (column == 6) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(JLabel.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(216, 255, 226));
                } else {
                    setHorizontalAlignment(JLabel.RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            }
            // Credit mirrors debit, but with a red tint for non-zero amounts.
            if (column == 7) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(JLabel.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(255, 216, 216));
                } else {
                    setHorizontalAlignment(JLabel.RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            }

            return this;
        }
    }

    /* This class defines a DefaultCellEditor object
 * implements a cell editing functionality for Swing JTable components.
 */
    class ButtonEditor extends DefaultCellEditor {
        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no = -1;

        // constructor for ButtonEditor.
        public ButtonEditor(JTextField txt) {
            super(txt);
            btn = new JButton();
            btn.setOpaque(true);
            // A button press stops editing at once, which calls getCellEditorValue and writes lbl
            // back into the cell.
            btn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }

        // This method configures and returns an editor component for a cell of
        // a JTable.
        public Component getTableCellEditorComponent(JTable table,
                                                     Object value, boolean isSelected, int row, int column) {
            // Remembers the cell text so that getCellEditorValue can return it unchanged.
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no = column;
            return btn;
        }

        // This method returns the String after editing is complete.
        public Object getCellEditorValue() {
            System.out.println("ok clicked");
            if (clicked) {
                System.out.println("ok clicked");
            }
            // clicked is cleared once the value has been read, and stopCellEditing clears it too.
            clicked = false;
            // A new String with the same text as the cell, so the model value stays equal to what
            // it was.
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
     * Runs one printer job for each page of 35 rows. The counters are reset first, so every run
     * starts from row 0 and page 1, and PrintPanel2 advances them as it draws.
     */
    public void print() {
        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();
        // Paper size in points, landscape, with the printable area starting 10 points in from the
        // top-left corner.
        double width = 595.4399999999999;
        double height = 846;
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.LANDSCAPE);
        paper.setImageableArea(10, 10, paper.getWidth(),
                paper.getHeight());
        page.setOrientation(PageFormat.LANDSCAPE);
        page.setPaper(paper);

        // defaultPage returns a copy of the format adjusted to the job's printer; the paper and
        // orientation are set again on that copy.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        printJob.setPrintable(canvas, pageFormat);
        try {
            PegNo = 0;
            NoOfItem = 0;
            NetAmtSum = 0.00;

            //***************Total page Calculate**********
            totalPage = (dtm.getRowCount() / 35);
            if (dtm.getRowCount() % 35 != 0) {
                totalPage++;
            }
            System.out.println("x-" + totalPage);
            // Each printJob.print call is a separate job. Because canvas.print reports a single
            // page, each job prints at most one page, and NoOfItem carries the position on to the
            // next job.
            for (int i = 1; i <= totalPage; i++) {
                printJob.print();
                System.out.println("total Page" + totalPage);

            }
        } catch (Exception exception) {
            // A PrinterException or any other failure ends the loop and shows the message.
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }


    }

    /**
     * Printable that draws one report page per drawing call. It reads rows from jTable1 and
     * updates the outer NoOfItem, PegNo and NetAmtSum.
     */
    class PrintPanel2 extends JPanel implements Printable {

        TextLayout layout;
        Font f, f1, f2, f3, f4, f5, f6, fo7, f10;
        Graphics2D g2;
        FontRenderContext context;
        /**
         * Toggle that decides whether drawPage draws. It starts false, so the first call after
         * construction only arms it.
         */
        boolean flag = false;

        public PrintPanel2() {
        }

        /**
         * On-screen painting goes through the same drawPage, so it also toggles flag and, when it
         * draws, advances the outer print counters.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }

        /**
         * Only page index 0 exists, so each job yields one page. The graphics are moved to the
         * imageable origin, so drawPage's coordinates start inside the margin.
         */
        public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
            if (page >= 1) {
                return Printable.NO_SUCH_PAGE;
            }

            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);
            g2.translate(pf.getImageableX(), pf.getImageableY());
            System.out.println("W1=" + pf.getImageableWidth() + "H1=" + pf.getImageableHeight());
            drawPage(g2);

            return Printable.PAGE_EXISTS;
        }

        // Draws only on every second call; the first call of each pair just arms the flag.
        public void drawPage(Graphics2D g2) {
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

                g2.setFont(f10);
                fm = g2.getFontMetrics();

                // The title is centred within a width of 780: x is 780 minus the text width,
                // halved.
                int i = ((840 - 60) - fm.stringWidth("Daily Received Payment Report")) / 2;
                top = top + 20;
                g2.drawString("Daily Received Payment Report", i, top);


                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top = top + 10;
                g2.drawString("Date :", 20, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                // The date range text is copied straight from the two fields, including any
                // placeholder characters.
                g2.drawString(jFormattedTextField1.getText(), 48, top);

                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.drawString("To", 101, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(jFormattedTextField2.getText(), 118, top);

                // Grid: a header rule at y 40, column rules from 40 down to 537, and a bottom rule
                // at 537 (40 plus 497).
                top = 40;
                int top1 = 40;
                g2.drawLine(20, top, 820, top);


                g2.setFont(f2);
                fm = g2.getFontMetrics();

                top = top + 10;
                g2.drawString("S. N.", 20, top);
                g2.drawLine(45, top1, 45, 537);

                g2.drawString("Date", 65, top);
                g2.drawLine(105, top1, 105, 537);

                g2.drawString("Vo. N.", 110, top);
                g2.drawLine(140, top1, 140, 537);

                g2.drawString("Payment By A/C", 180, top);
                g2.drawLine(290, top1, 290, 537);

                g2.drawString("Received In A/C", 320, top);
                g2.drawLine(410, top1, 410, 537);

                g2.drawString("Amount", 430, top);
                g2.drawLine(480, top1, 480, 537);

                g2.drawString("Bank Name", 520, top);
                g2.drawLine(600, top1, 600, 537);

                g2.drawString("Cheque Dt", 605, top);
                g2.drawLine(655, top1, 655, 537);

                g2.drawString("Cheque No.", 660, top);
                g2.drawLine(715, top1, 715, 537);

                g2.drawString("Comments", 725, top);

                // After the heading row at y 50, top is 57, the base from which rows step by 13.
                top = top + 7;
                g2.drawLine(20, top, 820, top);
                top1 = top1 + 497;
                g2.drawLine(20, top1, 820, top1);


                String s;
                int i1;
                // Pages after the first open with the debit total carried from earlier pages,
                // right aligned so that it ends at x 477.
                if (PegNo > 0) {
                    s = "" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    i1 = 477 - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    top = top + 13;
                    g2.drawString(s, i1, top);
                }

                // Table columns map to arr as follows: 0 S.N., 2 Date, 3 hidden voucher key, 4
                // displayed number, 5 Type, 6 Debit, 7 Credit and 8 Comments. arr[8] and arr[9]
                // stay empty.
                String[] arr = new String[12];
                int k = 1;
                // Stops at the end of the table or after 35 rows. Rows step 13 points from y 70,
                // so the 35th lands at 512, or at 525 when the carried total takes the first line.
                for (; (NoOfItem < dtm.getRowCount()) && k <= 35;) {

                    g2.setFont(fo7);
                    fm = g2.getFontMetrics();

                    arr[0] = "" + jTable1.getValueAt(NoOfItem, 0);
                    arr[1] = "" + jTable1.getValueAt(NoOfItem, 2);
                    arr[2] = "" + jTable1.getValueAt(NoOfItem, 3);
                    arr[3] = "" + jTable1.getValueAt(NoOfItem, 4);
                    arr[4] = "" + jTable1.getValueAt(NoOfItem, 5);

                    arr[5] = "" + jTable1.getValueAt(NoOfItem, 6);
                    arr[6] = "" + jTable1.getValueAt(NoOfItem, 7);
                    arr[7] = "" + jTable1.getValueAt(NoOfItem, 8);
                    arr[8] = "";
                    arr[9] = "";

                    // Only the Debit value enters the running total; it parses the two-decimal
                    // text that showdata wrote.
                    NetAmtSum = NetAmtSum + Double.valueOf(arr[5]);


                    s = arr[0];
                    // Right aligned so that each number ends at x 43, just left of the first
                    // column rule at 45.
                    i1 = 43 - fm.stringWidth(arr[0]);
                    top = top + 13;

                    g2.drawString(s, i1, top);

                    g2.drawString(arr[1], 50, top);

                    g2.drawString(arr[2], 137 - fm.stringWidth(arr[2]), top);

                    // Text wider than its column is cut: characters are added until the next one
                    // would pass 134 points, and that prefix is drawn followed by three dots. The
                    // same scheme is used below with limits of 104 and 90 points.
                    if (fm.stringWidth(arr[3]) < 137) {
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[3], 145, top);
                    } else if (fm.stringWidth(arr[3]) > 137) {
                        String s1 = "";
                        for (int r1 = 0; r1 < arr[3].length(); r1++) {
                            if (fm.stringWidth((s1 + arr[3].charAt(r1))) > 134) {
                                g2.drawString((s1 + "..."), 145, top);
                                break;
                            } else {
                                s1 = s1 + arr[3].charAt(r1);
                            }
                        }
                    }


                    if (fm.stringWidth(arr[4]) < 108) {
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[4], 295, top);
                    } else if (fm.stringWidth(arr[4]) > 108) {
                        String s1 = "";
                        for (int r1 = 0; r1 < arr[4].length(); r1++) {
                            if (fm.stringWidth((s1 + arr[4].charAt(r1))) > 104) {
                                g2.drawString((s1 + "..."), 295, top);
                                break;
                            } else {
                                s1 = s1 + arr[4].charAt(r1);
                            }
                        }
                    }
                    // The debit amount is right aligned to end at x 477.
                    g2.drawString(arr[5], 477 - fm.stringWidth(arr[5]), top);

                    if (fm.stringWidth(arr[6]) < 108) {
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[6], 485, top);
                    } else if (fm.stringWidth(arr[6]) > 108) {
                        String s1 = "";
                        for (int r1 = 0; r1 < arr[6].length(); r1++) {
                            if (fm.stringWidth((s1 + arr[6].charAt(r1))) > 104) {
                                g2.drawString((s1 + "..."), 485, top);
                                break;
                            } else {
                                s1 = s1 + arr[6].charAt(r1);
                            }
                        }
                    }
                    g2.drawString(arr[7], 605, top);

                    g2.drawString(arr[8], 712 - fm.stringWidth(arr[8]), top);

                    if (fm.stringWidth(arr[9]) < 94) {
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[9], 720, top);
                    } else if (fm.stringWidth(arr[9]) > 94) {
                        String s1 = "";
                        for (int r1 = 0; r1 < arr[9].length(); r1++) {
                            if (fm.stringWidth((s1 + arr[9].charAt(r1))) > 90) {
                                g2.drawString((s1 + "..."), 720, top);
                                break;
                            } else {
                                s1 = s1 + arr[9].charAt(r1);
                            }
                        }
                    }

                    // Advancing NoOfItem here is what makes the next page, and the next job,
                    // resume after this row.
                    NoOfItem = NoOfItem + 1;
                    k++;

                    // A further stop once a row is drawn below y 530, which bounds the rows to the
                    // printable height.
                    if (top > 530) {
                        break;
                    }
                }

                top = 550;

                g2.setFont(f4);
                fm = g2.getFontMetrics();
                // The page number is counted when a page is drawn, so it matches the pages
                // actually drawn in this run.
                PegNo = PegNo + 1;
                g2.drawString("(Page No.- " + (PegNo) + ")", (((840 - 60) - fm.stringWidth("(Page No.- " + (PegNo) + ")")) / 2), 560);

                int top2 = 537;

                g2.setFont(f6);
                fm = g2.getFontMetrics();
                // The footer shows the debit total of all rows printed so far, including this
                // page, right aligned to x 477 at y 547.
                s = "" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                i1 = (477) - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                top2 = top2 + 10;
                g2.drawString(s, i1, top2);

                // Printing systems may call print more than once for the same page. With the flag
                // cleared, the following call does not advance NoOfItem.
                flag = false;
            } else {
                flag = true;
            }
        }
    }
}
