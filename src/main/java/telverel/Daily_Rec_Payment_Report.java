/*
 * Lists the receive vouchers whose date falls in a chosen range, lets the user open or delete them
 * from a right-click menu, and prints the list. showdata checks the two masked date fields and
 * queues showdataclass on the event thread, which queries voucher_entry, refills the shared model
 * dtm and shows the amount total in jLabel8. The delete action removes rows from two tables
 * through Utility and then calls showdata again to reload. print splits the table into pages of 35
 * rows and runs one printer job per page. PrintPanel2 reads jTable1 and the frame fields PegNo,
 * NoOfItem and NetAmtSum, which carry the row position and running total from one job to the next.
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

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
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
import javax.swing.text.MaskFormatter;

/**
 * Internal frame whose constructor ends by queuing a load for today's date.
 */
public class Daily_Rec_Payment_Report extends javax.swing.JInternalFrame {

    /**
     * Model behind jTable1, refilled by showdataclass and read back through jTable1 by
     * PrintPanel2; the constructor replaces the first empty instance with one holding the eleven
     * headings.
     */
    DefaultTableModel dtm;
    /**
     * Stays 0 until a load finds rows or comes back empty for the first time; while it is 0 an
     * empty result is accepted silently, so opening the frame on a day without vouchers shows no
     * dialog, while later empty searches do.
     */
    public int flag = 0;
    /**
     * Recreated by every print call, so its draw-on-alternate-call flag starts at false for each
     * run.
     */
    PrintPanel2 canvas;
    PageFormat pageFormat;
    int PageChange = 0;
    /**
     * Pages drawn so far in the current print run; once it is above 0, drawPage prints the total
     * brought forward at the top of the page.
     */
    int PegNo = 0;
    /**
     * Index of the next table row to print; each drawn row advances it, so the next printer job
     * resumes at the first row not yet printed.
     */
    int NoOfItem = 0;
    /**
     * Number of printer jobs for a run: the row count divided by 35, rounded up.
     */
    int totalPage;
    /**
     * Running sum of the amounts printed so far in the run, shown at the foot of each page and
     * carried to the top of the next.
     */
    double NetAmtSum = 0;

    public Daily_Rec_Payment_Report() {
        initComponents();
        dtm = new DefaultTableModel();

        // Alignment-only renderers; one instance can serve several columns because each cell's
        // value is set on it just before painting.
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();

        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);

//Setting Cell Renderer.........................
        String[] heading1 = {"S.N.", "Entry No.", "Date", "V. No.", "Payment By A/C", "Received In A/C","Amount","Bank Name","Cheque Dt.","Cheque No.","Comments"};
        // Starts with no rows; showdataclass builds each row as strings in the order of these
        // headings.
        dtm = new DefaultTableModel(heading1, 0);
        jTable1.setModel(dtm);
        // getColumn looks columns up by header value, so each name here must match heading1
        // exactly or it throws IllegalArgumentException.
        TableColumn column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);

        // Zero preferred, minimum and maximum widths hide Entry No. on screen while its value
        // stays in the model; the printout skips it as well.
        column = jTable1.getColumn("Entry No.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = jTable1.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(70);
        
        column = jTable1.getColumn("V. No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);

        column = jTable1.getColumn("Payment By A/C");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(200);

        column = jTable1.getColumn("Received In A/C");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(200);

        // Column 6 is this Amount column; the button renderer and editor set below replace this
        // right-aligned renderer.
        column = jTable1.getColumn("Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);

        column = jTable1.getColumn("Bank Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);
        
        column = jTable1.getColumn("Cheque Dt.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);
        
        column = jTable1.getColumn("Cheque No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);
        
        column = jTable1.getColumn("Comments");
        column.setCellRenderer(CRLeft);
        // The preferred widths add up to 1280 pixels, more than the 1200-pixel panel, so with auto
        // resize off the table scrolls sideways.
        column.setPreferredWidth(250);
        
        
        // Set the renderer for column 6 to display a button.
        jTable1.getColumnModel().getColumn(6).setCellRenderer(new ButtonRenderer());

        // Set the editor for column 6 to allow clicking the button.
        jTable1.getColumnModel().getColumn(6).setCellEditor(new ButtonEditor(new JTextField()));


        // date() must run first: it fills both fields with today, so the checks in showdata pass
        // and the first load covers today only; flag is still 0, so an empty day brings no
        // message.
        date();
        showdata();
    }

    /**
     * Builds the widgets with absolute bounds and wires each listener to its handler method
     * further down.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jLabel1 = new javax.swing.JLabel();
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

        jMenuItem1.setText("Edit Receive Voucher");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem1);

        jMenuItem2.setText("Delete Receive Voucher");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem2);

        setBackground(new java.awt.Color(225, 252, 225));
        setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255), 5, true),
                javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED)));
        setClosable(true);
        setIconifiable(true);
        setTitle("Daily Received Payment Report");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With a null layout every component is placed by its own setBounds call.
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

        // The mask accepts digits only and shows '_' for empty places, so an untouched field reads
        // "__-__-____", the text showdata checks for; if the formatter cannot be built, mask3
        // stays null and the field has no mask.
        MaskFormatter mask3 = null;
        try {
            mask3 = new MaskFormatter("##-##-####");
            mask3.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // This replaces the field created at the top of the method, so the listeners have to be
        // added after this line to reach the field on screen.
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
        jFormattedTextField1.setBounds(60, 10, 140, 25);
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
        jFormattedTextField2.setBounds(240, 10, 150, 25);

        // Placeholder model, replaced by dtm in the constructor.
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
        // Auto resize off keeps the preferred column widths set in the constructor instead of
        // squeezing them into the viewport.
        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        // Right mouse presses open the Edit and Delete popup through jTable1MousePressed.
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
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1200, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE));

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

        jLabel8.setBackground(new java.awt.Color(182, 239, 255));
        jLabel8.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Shows the amount total; showdataclass sets it with two decimals after each load that
        // finds rows.
        jLabel8.setText("0");
        jLabel8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(169, 169, 169)));
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(610, 570, 110, 25);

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

        pack();
    }// </editor-fold>

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        showdata();
    }

    /**
     * Enter moves focus from the start date to the end date, from there to Show, and Enter on Show
     * runs showdata, so a search can be made from the keyboard alone.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jFormattedTextField2.requestFocus();
        }
    }

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jButton1.requestFocus();
        }
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            showdata();
        }
    }

    /**
     * Caret at 0 lets typed digits fill the mask from its first place; focus gained sets a red
     * 2-pixel border, and the focus-lost handlers restore a grey 1-pixel border.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {
        jFormattedTextField1.setCaretPosition(0);
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {
        jFormattedTextField2.setCaretPosition(0);
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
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

    /**
     * getModifiers must equal BUTTON3_MASK exactly, so a right press with Shift or Ctrl held does
     * not open the menu.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {
        if (evt.getModifiers() == evt.BUTTON3_MASK) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            // Selecting the pressed row only when it is not already selected keeps a multi-row
            // selection intact, so Delete can act on all selected rows; a press below the last row
            // leaves the selection unchanged.
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }

    /**
     * Opens the selected voucher in a Payment_Receiving frame on the main desktop pane; nothing
     * happens when no row is selected.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        // Column 3 of the view holds V. No., the number the voucher frame is opened with.
        String vno = jTable1.getValueAt(row, 3).toString();

        Payment_Receiving sl = new Payment_Receiving(vno);
        sl.reshape(50, 50, 481, 396);
        Master.jDesktopPane1.add(sl);
        sl.setVisible(true);

    }

    /**
     * Asks for a yes/no confirmation and then for a typed code; only when the input equals the
     * literal below exactly are the selected vouchers deleted, and Cancel ends without a message.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
        int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            String value = JOptionPane.showInputDialog(jTable1, "Type '7412' to confirm delete : ", "");
            // Input dialog was cancelled
            if (value == null) {
                return;
            }
            if (value.equals("7412")) {
                // This local flag hides the frame's flag field; it only records that at least one
                // row was selected, so the message and reload are skipped when none is.
                boolean flag = false;

                int row[] = jTable1.getSelectedRows();
                // Walks the selected rows from last to first; each row's voucher number drives two
                // deletes, the voucher_entry rows of type Receive and the
                // adj_received_payment_detail rows with the same number.
                for (int i = row.length - 1; i >= 0; i--) {
                    String vno = jTable1.getValueAt(row[i], 3).toString();

                    flag = true;

                    Utility.saveInformation("delete * from voucher_entry where v_no=" + vno + " and v_type='Receive'");
                    Utility.saveInformation("delete * from adj_received_payment_detail where v_no=" + vno + "");
                }
                if (flag) {
                    JOptionPane.showMessageDialog(jTable1, "Voucher deleted.", "Information", JOptionPane.INFORMATION_MESSAGE);
                    try {
                        Thread.sleep(50);
                    } catch (Exception ex) {
                    }
                    // Reloads with the current date range; once the first load has run flag is 1,
                    // so a range left empty by the delete shows the no-record dialog.
                    showdata();
                }
            } else {
                JOptionPane.showMessageDialog(jTable1, "Sorry! Invalid security code.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * The Print button and Enter on it both start print().
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        print();
    }

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            print();
        }
    }

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    /**
     * Returns false, after a message and a focus move, when either date is empty or rejected by
     * Utility.isValidDate; otherwise it queues the load and returns true before any row has been
     * read.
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

            // Checked before isValidDate so an untouched field gets the plainer "Please Enter
            // Date" message.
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

            // showdataclass is a Thread but is never started; invokeLater runs its run method on
            // the event dispatch thread after pending events, which is what lets run touch Swing
            // components directly.
            showdataclass th = new showdataclass();
            SwingUtilities.invokeLater(th);

           

            // Runs before the queued load, which sets focus to this field again when rows are
            // found.
            jFormattedTextField1.requestFocus();
        } catch (Exception e) {
            System.out.println("Error ! In Show Method." + e);
        }

        return true;
    }

    /**
     * Loader that reads the date fields again, queries receive vouchers in the range and rebuilds
     * dtm; showdata checks the fields before queuing it.
     */
    class showdataclass extends Thread {

        public void run() {
            System.err.println("ok2");
            // Show stays disabled while the load runs and is enabled again in the finally block,
            // even after a failure.
            jButton1.setEnabled(false);

            String qry = "";

            String dt1 = jFormattedTextField1.getText().trim();
            String d1[] = dt1.split("-");
            // Reorders dd-mm-yyyy into mm/dd/yyyy for the query: split gives {dd, mm, yyyy}, and
            // indexes 1, 0, 2 put the month first.
            dt1 = d1[1] + "/" + d1[0] + "/" + d1[2];

            String dt2 = jFormattedTextField2.getText().trim();
            String d2[] = dt2.split("-");
            dt2 = d2[1] + "/" + d2[0] + "/" + d2[2];
            System.err.println("ok1");
            double recAmt = 0;
            try {

                // The # signs delimit date literals in the query; both ends of the range are
                // inclusive, and ordering by v_no then entry_no keeps a voucher's entry rows next
                // to each other.
                qry = "select * from voucher_entry where v_type='Receive' and v_Date >=#" + dt1 + "# and v_Date<=#" + dt2 + "# order by v_no,entry_no";
                // The result comes back as a string grid indexed by row, then column; the columns
                // read below are 0, 2, 4, 6, 7, 9 and 10.
                String[][] load3 = Utility.getInformationDD(qry, 14);

                // Old rows are cleared before the result is checked, so the table is already empty
                // on both no-row branches.
                dtm.setRowCount(0);
                String[] arr = null;
                if (load3.length > 0) {
                    arr = new String[11];

                    //View...................... 
                    for (int i = 0; i < load3.length; i++) {
                        System.err.println("ok11");
                        // Each table row is built from two consecutive result rows: column 6 of
                        // the first gives Payment By A/C, then i is advanced and every other
                        // value, including Received In A/C, comes from the second. With an odd
                        // number of result rows the last step indexes past the grid, and the catch
                        // below reports it in a dialog.
                        arr[4] = load3[i][6];
                        System.err.println("ok12");
                        i++;
                        // The serial number is the row count before adding plus one, so the third
                        // row gets "3.".
                        arr[0] = "" + (dtm.getRowCount() + 1) + ".";
                        System.err.println("ok13");
                        arr[1] = load3[i][0];

                        // Keeps the part before the first space and reverses its three
                        // dash-separated parts, so a stored "yyyy-mm-dd hh:mm:ss" becomes
                        // "dd-mm-yyyy".
                        String d[] = load3[i][4].split(" ");
                        String arrdt[] = d[0].split("-");
                        String dt3 = arrdt[2] + "-" + arrdt[1] + "-" + arrdt[0];
                        System.err.println("ok14");
                        arr[2] = dt3;
                        System.err.println("ok15");
                        arr[3] = load3[i][2];

                        System.err.println("ok16");
                        arr[5] = "" + load3[i][6];
                        System.err.println("ok17");
                        // Amount rounded to two places with HALF_DOWN, so "250" shows as "250.00"
                        // and "12.5" as "12.50".
                        arr[6] = "" + new BigDecimal(Double.valueOf(load3[i][7])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        
                        System.err.println("ok18");
                        // Column 10 packs bank name, cheque date and cheque number separated by
                        // ';'; an empty value leaves all three cells blank.
                        arr[7] = "" + load3[i][10];
                        System.err.println("ok18-1");
                        arr[8] = "";
                        arr[9] = "";
                        System.err.println("ok18-2");
                        try{
                            if(arr[7].length()>0){
                                System.err.println("ok18-3");
                        // "bank;date;no" splits into three parts: the upper-cased bank name with a
                        // leading space, then the cheque date and number. With fewer than three
                        // parts the index error is caught and the bank name is blanked, though a
                        // cheque date already taken from a second part stays.
                        String temp[] = load3[i][10].split(";");
                         arr[7] = " "+temp[0].toUpperCase();
                                System.err.println("ok18-4");
                           arr[8] = temp[1]; arr[9]= temp[2];}
                        }catch(Exception ex){arr[7] ="";}
                        System.err.println("ok19");
                        arr[10] = "" + load3[i][9];
                        System.err.println("ok20");
                        // The total adds the rounded strings, so it equals the sum of the amounts
                        // as shown.
                        recAmt += Double.valueOf(arr[6]);
                        // addRow copies the array into a new row, so reusing arr for the next row
                        // does not change rows already added.
                        dtm.addRow(arr);

                    }
                    // Total shown with two decimals, so 250.00 plus 12.50 shows 262.50.
                    jLabel8.setText("" + new BigDecimal(recAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    flag = 1;

                    jFormattedTextField1.requestFocus();

                } else if (flag == 0) {
                    flag = 1;
                } else {
                    // Reached only after the first load, when flag is already 1.
                    JOptionPane.showMessageDialog(null, "Oops there is no record found!");
                    dtm.setRowCount(0);
                    jLabel8.setText("0.00");
                }
            } catch (Exception e) {

                // Any failure, such as a date from the database without three dash-separated
                // parts, is printed and shown in a dialog; rows added before it stay in the table.
                System.out.println("Error ! In Show Method." + e);
                JOptionPane.showMessageDialog(null, "Error ! In Show Method." + e);

            } finally {
                // Runs on every path, so Show is never left disabled.
                jButton1.setEnabled(true);
            }
        }
    }

    /**
     * Writes today's date into both fields as dd-mm-yyyy, using the deprecated Date getters.
     */
    public void date() {
        java.util.Date dt = new java.util.Date();

        String dd = "" + dt.getDate();
        // getMonth counts from 0 and getYear from 1900, hence the +1 and +1900.
        String mm = "" + (dt.getMonth() + 1);
        String yy = "" + (dt.getYear() + 1900);
        // Pads a one-digit day and month with a leading zero, so day 5 of month 3 becomes "05" and
        // "03", matching the ##-##-#### mask.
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
     * One JButton instance paints every cell of the Amount column, so each call resets text,
     * colour, font and alignment before returning it.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(JButton.LEFT);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // This method gets called when the cell in the table needs to be rendered.
            System.out.println("isSelected=" + isSelected);
            // Set the text to display on the button.
            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
            // Nonzero amounts are drawn bold on light blue, "0.00" small and plain on white; both
            // are right aligned.
            if (column == 6) {

                // Compares the cell text, so only the exact string "0.00" counts as zero.
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(JButton.RIGHT);
                    setFont(new java.awt.Font("arial", 1, 13));
                    setBackground(new Color(182, 239, 255));
                } else {
                    setHorizontalAlignment(JButton.RIGHT);
                    setFont(new java.awt.Font("arial", 0, 10));
                    setBackground(new Color(255, 255, 255));
                }
            }
            // Return the button.
            return this;
        }
    }

    /**
     * Makes an Amount cell show a button while it is edited; pressing it ends the edit and writes
     * the same text back, so the stored amount does not change.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no = -1;

        public ButtonEditor(JTextField txt) {
            // The text field only satisfies the DefaultCellEditor constructor;
            // getTableCellEditorComponent hands the table the button instead.
            super(txt);
            btn = new JButton();
            btn.setOpaque(true);

            btn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Ending the edit makes the table ask getCellEditorValue for the value to
                    // store.
                    fireEditingStopped();
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {

            // Keeps the cell text so getCellEditorValue can return it unchanged; a null cell
            // becomes an empty string.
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
            // Returns a new String equal to the cell text, so the model receives the same amount
            // as a string.
            return new String(lbl);

        } // end METHOD getCellEditorValue

        @Override
        public boolean stopCellEditing() {
            // Clears the clicked mark before the normal stop, so a later getCellEditorValue sees
            // false.
            clicked = false;
            return super.stopCellEditing();
        } // end METHOD stopCellEditing

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }

    }

    /**
     * Builds an A4-sized landscape page and prints to the default printer with no dialog, one
     * printer job per page of the table.
     */
    public void print() {
        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();

        // Sizes are in points, 72 per inch: 8.27 by 11.75 inches gives 595.44 by 846 points.
        double width = 72 * 8.27;
        double height = 72 * 11.75;
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.LANDSCAPE);
        // The imageable area starts 10 points in from the top left edge; the drawing code treats
        // that corner as its origin.
        paper.setImageableArea(10, 10, paper.getWidth(), paper.getHeight());
        page.setOrientation(PageFormat.LANDSCAPE);
        page.setPaper(paper);
        // defaultPage returns a changed copy of page, so the paper and landscape orientation are
        // set on the copy again before use.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        printJob.setPrintable(canvas, pageFormat);

        try {
            // The counters are reset here, not in PrintPanel2, because they must persist across
            // the per-page jobs below; each call to print starts again from row 0.
            PegNo = 0;
            NoOfItem = 0;
            NetAmtSum = 0;

            // Ceiling of rows / 35: 71 rows give 2 full pages plus 1 row, so 3 jobs; an empty
            // table gives 0 and prints nothing.
            totalPage = (dtm.getRowCount()) / 35;
            if (dtm.getRowCount() % 35 != 0) {
                totalPage++;
            }
            System.out.println("x-" + totalPage);
            for (int i = 1; i <= totalPage; i++) {
                // Each job prints only page index 0, and which rows it holds depends on the
                // NoOfItem left by the previous job; an exception from any job ends the loop and
                // is shown in a dialog.
                printJob.print();
                System.out.println("total Page" + totalPage);
            }
        } catch (Exception exception) {
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }
    }

    /**
     * Printable that draws one page of the report from jTable1, advancing the frame's NoOfItem,
     * PegNo and NetAmtSum only on the calls where it actually draws.
     */
    class PrintPanel2 extends JPanel implements Printable {

        TextLayout layout;
        Font f, f1, f2, f3, f4, f5, f6, fo7, f10;
        Graphics2D g2;
        FontRenderContext context;
        /**
         * Toggled by drawPage on every call; screen painting and printing share it.
         */
        boolean flag = false;

        public PrintPanel2() {
        }

        /**
         * Screen painting goes through the same drawPage, so each paint also toggles the shared
         * flag and, when it draws, moves the print counters on.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            
            drawPage(g2);
        }

        public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
            // Only index 0 exists, so each printer job yields one sheet; print() repeats jobs to
            // cover all rows.
            if (page >= 1) {
                return Printable.NO_SUCH_PAGE;
            }
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);
            // Moves the origin to the imageable area's corner so the fixed coordinates in drawPage
            // start there.
            g2.translate(pf.getImageableX(), pf.getImageableY());
            System.out.println("W1=" + pf.getImageableWidth() + "H1=" + pf.getImageableHeight());
            drawPage(g2);
            
            return Printable.PAGE_EXISTS;
        }

        // Draws only on every second call; the first call just arms the flag.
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
                // Title centred across a 780-point width: x is half of what is left after the
                // title's width.
                int i = (780 - fm.stringWidth("Daily Received Payment Report")) / 2;
                top = top + 20;
                g2.drawString("Daily Received Payment Report", i, top);

                g2.setFont(f2);
                fm = g2.getFontMetrics();
                // The date range line sits 10 points under the title, with bold labels and regular
                // dates.
                top = top + 10;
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

                // Grid: a rule at y 40 from x 20 to 820, vertical separators from 40 down to the
                // bottom rule at 537, and headings placed between them at y 50.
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
                top = top + 7;
                g2.drawLine(20, top, 820, top);
                // 40 + 497 puts the bottom rule at y 537, where the separators end.
                top1 = top1+497;
                g2.drawLine(20, top1, 820, top1);//537

                // On every page after the first, the total brought forward is right-aligned at x
                // 477, the Amount column's right edge, on the first line under the headings.
                if (PegNo > 0) {
                    String s = "" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    int i1 = 477 - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                   
                    top = top + 13;
                    g2.drawString(s, i1, top);

                }
                //Print Details
                String[] arr = new String[12];
                // Draws at most 35 rows starting at NoOfItem, one every 13 points: on the first
                // page the k-th row sits at 57 + 13k, so row 35 is at 512; later pages start one
                // line lower and end at 525, both above the 537 rule.
                for (int i1 = NoOfItem, k = 1; i1 < dtm.getRowCount() && k <= 35; i1++, k++)
                {
                    g2.setFont(fo7);
                    fm = g2.getFontMetrics();

                    // Reads display text from jTable1, skipping the hidden Entry No. column 1; the
                    // amount text already carries two decimals.
                    arr[0] = "" + jTable1.getValueAt(i1, 0);
                    arr[1] = "" + jTable1.getValueAt(i1, 2);
                    arr[2] = "" + jTable1.getValueAt(i1, 3);
                    arr[3] = "" + jTable1.getValueAt(i1, 4);
                    arr[4] = "" + jTable1.getValueAt(i1, 5);
                    arr[5] = "" + jTable1.getValueAt(i1, 6);
                    arr[6] = "" + jTable1.getValueAt(i1, 7);
                    arr[7] = "" + jTable1.getValueAt(i1, 8);
                    arr[8] = "" + jTable1.getValueAt(i1, 9);
                    arr[9] = "" + jTable1.getValueAt(i1, 10);
                    // Adds each printed amount, so the total at the foot covers every row printed
                    // so far in the run.
                    NetAmtSum = NetAmtSum + Double.valueOf(arr[5]);

                    String s = (arr[0]);
                    // Right-aligns the serial number to end at x 43, just left of the separator at
                    // 45; voucher numbers likewise end at 137 before the 140 separator.
                    int i2 = 43 - fm.stringWidth(arr[0]);
                    top = top + 13;
                    g2.drawString(s, i2, top);
                    g2.drawString(arr[1], 50, top);
                    g2.drawString(arr[2], 137 - (fm.stringWidth(arr[2])), top);

                    // Account names that fit are drawn whole; wider ones are cut one character at
                    // a time to the longest prefix within 134 points and drawn with "...". The
                    // same scheme with other limits serves Received In A/C, bank name and
                    // comments.
                    if (fm.stringWidth(arr[3]) < 137) {
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[3], 145, top);
                    } else if (fm.stringWidth(arr[3]) > 137) {
                        String s1 = "";
                        for (int r = 0; r < arr[3].length(); r++) {
                            if (fm.stringWidth(s1 + arr[3].charAt(r)) > 134) {
                                g2.drawString(s1 + "...", 145, top);
                                break;
                            } else {
                                s1 = s1 + arr[3].charAt(r);
                            }
                        }

                    }

                    if (fm.stringWidth(arr[4]) < 108) {
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[4], 295, top);
                    } else if (fm.stringWidth(arr[4]) > 108) {
                        String s1 = "";
                        for (int r = 0; r < arr[4].length(); r++) {
                            if (fm.stringWidth(s1 + arr[4].charAt(r)) > 104) {
                                g2.drawString(s1 + "...", 295, top);
                                break;
                            } else {
                                s1 = s1 + arr[4].charAt(r);
                            }
                        }

                    }

                    // Amount right-aligned to x 477, the same edge as both totals.
                    g2.drawString(arr[5], 477 - fm.stringWidth(arr[5]), top);

                    if (fm.stringWidth(arr[6]) < 108) {
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[6], 485, top);
                    } else if (fm.stringWidth(arr[6]) > 108) {
                        String s1 = "";
                        for (int r = 0; r < arr[6].length(); r++) {
                            if (fm.stringWidth(s1 + arr[6].charAt(r)) > 104) {
                                g2.drawString(s1 + "...", 485, top);
                                break;
                            } else {
                                s1 = s1 + arr[6].charAt(r);
                            }
                        }
                    }
                    
                    g2.drawString(arr[7],605, top); 
                    // Cheque number right-aligned to end at x 712, before the separator at 715;
                    // the cheque date is drawn from x 605 without a width check.
                    g2.drawString(arr[8], 712 - (fm.stringWidth(arr[8])),top);
                      if (fm.stringWidth(arr[9]) < 94) {
                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();
                        g2.drawString(arr[9], 720, top);
                    } else if (fm.stringWidth(arr[9]) > 94) {
                        String s1 = "";
                        for (int r = 0; r < arr[9].length(); r++) {
                            if (fm.stringWidth(s1 + arr[9].charAt(r)) > 90) {
                                g2.drawString(s1 + "...", 720, top);
                                break;
                            } else {
                                s1 = s1 + arr[9].charAt(r);
                            }
                        }

                    }

                    // Counts each drawn row so the next job resumes after it.
                    NoOfItem = NoOfItem + 1;
                    if (top > 530) {

                        break;
                    }

                }

                top = 550;
                g2.setFont(f4);
                fm = g2.getFontMetrics();
                PegNo++;
                // Page number centred on the 780-point width below the bottom rule, at y 560.
                g2.drawString("(Page No.- " + PegNo + ")", ((780 - fm.stringWidth("(Page No.- " + PegNo + ")")) / 2), 560);

                int top2 = 537;
                g2.setFont(f6);
                fm = g2.getFontMetrics();
                // Cumulative total in bold, right-aligned at x 477 just below the rule: after a
                // first page summing 1000 it reads 1000.00, and the same figure heads the next
                // page.
                String s = "" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                int i2 = 477 - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                
                top2 = top2 + 10;
                g2.drawString(s, i2, top2);

                // Rearms the alternation so the next call skips drawing again.
                flag = false;
            } else {
                flag = true;
            }
        }
    }
    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    // End of variables declaration
}
