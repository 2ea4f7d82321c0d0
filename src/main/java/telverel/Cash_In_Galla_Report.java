/*
 * Lists every cash voucher entry between two dates typed as dd-MM-yyyy, shows the opening cash,
 * the period's received and paid totals and the closing balance, and lets a right-click open or
 * delete the voucher behind a row. The constructor builds the table model and renderers, puts
 * today's date in both fields and calls showdata, which checks the dates and queues showdataclass;
 * that loader queries the database, refills dtm and sets the total labels. The popup menu reads
 * the type and voucher number from the selected row, either opening the matching entry frame on
 * Master.jDesktopPane1 or running the delete statements and reloading. print() sets up a landscape
 * page and runs one print job per page of up to 35 rows. Across those jobs, PrintPanel2 reads rows
 * from jTable1 and carries NoOfItem, PegNo and NetAmtSum from one page to the next.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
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
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

public class Cash_In_Galla_Report extends javax.swing.JInternalFrame {

    /**
     * Holds the rows shared by the table, the loader and the printer. The constructor replaces it,
     * and each load rewrites its rows.
     */
    DefaultTableModel dtm;
    /**
     * Stays 0 until the first load finishes, so the startup load, which runs with today's dates,
     * shows no "no record" message when today has no entries. Every later empty load does show the
     * message.
     */
    public int flag = 0;
    PrintPanel2 canvas;
    PageFormat pageFormat;
    /**
     * PegNo counts the pages drawn since print() last reset it. It is printed as the page number,
     * and once it is above zero each new page starts with the total brought forward.
     */
    int PageChange = 0, PegNo = 0;
    /**
     * Index of the next model row to print. Each drawn row advances it, so the next print job
     * starts where the last page stopped.
     */
    int NoOfItem = 0;
    /**
     * Number of print jobs to run: the row count divided by 35, rounded up.
     */
    int totalPage;
    /**
     * Running sum of the Paid Cash column over all pages printed so far. It is drawn at the foot
     * of each page and again at the top of the next.
     */
    double NetAmtSum = 0.0;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton4;
    private JFormattedTextField jFormattedTextField1;
    private JFormattedTextField jFormattedTextField2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JPanel jPanel1;
    private JPopupMenu jPopupMenu1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;

    /**
     * initComponents must run first, because it creates jTable1 and the date fields that every
     * later step uses.
     */
    public Cash_In_Galla_Report() {
        initComponents();
        // The Print button is created and wired but hidden, so the user is not offered printing
        // from this frame. print() stays public.
        jButton2.setVisible(false);

        dtm = new DefaultTableModel();

        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);

        // Column positions are relied on elsewhere: the menu handlers read 3 for the voucher or
        // bill number and 4 for the type. The renderer tests 5 and 6 for the amounts, and the
        // printer reads 0 and 2 to 7.
        String heading1[] = {"S.N.", "Entry No.", "Date", "V. No./Bill No.", "Type", "Received Cash", "Paid Cash", "Comments"};
        dtm = new DefaultTableModel(heading1, 0);

        // setModel rebuilds the table's columns from these headings, which is why getColumn can
        // look them up by header name below.
        jTable1.setModel(dtm);

        TableColumn column = null;
        column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);

        // A width pinned at zero hides Entry No. on screen while its value stays in the model.
        column = jTable1.getColumn("Entry No.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = jTable1.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(90);

        column = jTable1.getColumn("V. No./Bill No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(150);

        column = jTable1.getColumn("Type");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);

        column = jTable1.getColumn("Received Cash");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("Paid Cash");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("Comments");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(350);

        // Columns 5 and 6 are drawn as flat buttons that highlight non-zero amounts. Their editor
        // hands back the same text, so a click never changes the stored value.
        jTable1.getColumnModel().getColumn(5).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(5).setCellEditor(new ButtonEditor(new JTextField()));

        jTable1.getColumnModel().getColumn(6).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(6).setCellEditor(new ButtonEditor(new JTextField()));

        // The fields must hold valid dates before showdata runs, otherwise its checks would reject
        // the mask placeholders and show a message as soon as the frame opens.
        date();
        showdata();
    }

    /**
     * Creates the components, positions each one by absolute bounds and wires every listener to
     * the handler methods below. The popup menu gets two items, edit and delete, which act on the
     * selected table rows.
     */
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
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();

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

        setBackground(new java.awt.Color(255, 245, 227));
        setClosable(true);
        setIconifiable(true);
        setTitle("Galla Cash Report");
        setToolTipText("");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With no layout manager, each component keeps the fixed bounds set below, and resizing
        // the frame does not move or stretch them.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel1.setText("Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 10, 40, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("To");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(200, 10, 20, 25);

        // The mask accepts only digits and shows '_' in empty places, which is why showdata
        // compares the field text with "__-__-____". If the formatter cannot be built, mask3 stays
        // null.
        MaskFormatter mask3 = null;
        try {
            mask3 = new MaskFormatter("##-##-####");
            mask3.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        jFormattedTextField1 = new JFormattedTextField(mask3);
        jFormattedTextField1.setHorizontalAlignment(SwingConstants.CENTER);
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
        jFormattedTextField1.setBounds(50, 10, 140, 25);

        MaskFormatter mask2 = null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        jFormattedTextField2 = new JFormattedTextField(mask2);
        jFormattedTextField2.setHorizontalAlignment(SwingConstants.CENTER);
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
        jFormattedTextField2.setBounds(230, 10, 150, 25);

        // Placeholder four-column model. The constructor replaces it with the eight-column report
        // model.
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
        // With auto-resize off, columns keep their preferred widths. These add up to
        // 50+0+90+150+150+100+100+350 = 990, which fits inside the 1200-wide panel.
        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);

        //for controlling the height of the rows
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
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1200, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE));

        getContentPane().add(jPanel1);
        // The table panel sits at y 80, below the date row and the opening and closing balance
        // row.
        jPanel1.setBounds(10, 80, 1200, 480);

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

        // jLabel8 shows the period's received total. It sits under the table next to jLabel9,
        // which shows the paid total.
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

        // jLabel10 shows the closing balance, that is, opening plus received minus paid.
        jLabel10.setBackground(new java.awt.Color(182, 239, 255));
        jLabel10.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel10.setText("0");
        jLabel10.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(207, 131, 55)));
        jLabel10.setOpaque(true);
        getContentPane().add(jLabel10);
        jLabel10.setBounds(1060, 50, 150, 25);

        jLabel12.setBackground(new java.awt.Color(182, 239, 255));
        jLabel12.setFont(new java.awt.Font("Arial", 3, 14));
        jLabel12.setForeground(new java.awt.Color(51, 0, 255));
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel12.setText("Overall Closing Cash Amount (In Rs.)");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(790, 50, 260, 25);

        jLabel13.setBackground(new java.awt.Color(182, 239, 255));
        jLabel13.setFont(new java.awt.Font("Arial", 3, 14));
        jLabel13.setForeground(new java.awt.Color(51, 0, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel13.setText("Opening Cash Amount (In Rs.)");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 50, 210, 25);

        // jLabel11 shows the opening balance as of the start date.
        jLabel11.setBackground(new java.awt.Color(182, 239, 255));
        jLabel11.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel11.setText("0");
        jLabel11.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(207, 131, 55)));
        jLabel11.setOpaque(true);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(230, 50, 150, 25);

        // jLabel14 shows the period's net, received minus paid, excluding the opening amount.
        jLabel14.setBackground(new java.awt.Color(255, 204, 153));
        jLabel14.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel14.setText("0");
        jLabel14.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(207, 131, 55)));
        jLabel14.setOpaque(true);
        getContentPane().add(jLabel14);
        jLabel14.setBounds(1060, 570, 150, 25);

        jLabel15.setBackground(new java.awt.Color(182, 239, 255));
        jLabel15.setFont(new java.awt.Font("Arial", 3, 14));
        jLabel15.setForeground(new java.awt.Color(51, 0, 255));
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel15.setText("Today's Cash Balance (In Rs.)");
        getContentPane().add(jLabel15);
        jLabel15.setBounds(840, 570, 210, 25);

        pack();
    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        showdata();
    }

    /**
     * Enter moves focus from the start date to the end date, then to Show, whose own Enter handler
     * loads the report.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jFormattedTextField2.requestFocus();
        }
    }

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1.requestFocus();
        }
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            showdata();
        }
    }

    /**
     * Putting the caret at 0 makes typing overwrite the mask from its first digit. The red 2-pixel
     * border marks the focused control and is swapped back to a grey 1-pixel border when focus is
     * lost.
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

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {
        jButton4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    /**
     * The equality test accepts only a plain right button. Holding a modifier key adds bits, so
     * the comparison fails and no menu appears.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {
        if ((evt.getModifiers() == InputEvent.BUTTON3_MASK)) {
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            // A right-click on a row that is not selected makes it the only selection, while a
            // click inside an existing selection keeps all of it for a multi-row delete. Below the
            // last row rowAtPoint gives -1, so the selection is left as is.
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }

    /**
     * Opens the entry frame that matches the Type column, passing the number shown in column 3.
     * For sale rows that is the bill number. Types other than the four tested open nothing, and
     * with no selection the method returns at once.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        String vno = jTable1.getValueAt(row, 3).toString();

        if (jTable1.getValueAt(row, 4).toString().equalsIgnoreCase("Receive")) {
            Payment_Receiving sl = new Payment_Receiving(vno);
            sl.reshape(50, 50, 481, 396);
            Master.jDesktopPane1.add(sl);
            sl.setVisible(true);
        } else if (jTable1.getValueAt(row, 4).toString().equalsIgnoreCase("Payment")) {
            Payment_Paid sl = new Payment_Paid(vno);
            sl.reshape(90, 70, 481, 351);
            Master.jDesktopPane1.add(sl);
            sl.setVisible(true);
        } else if (jTable1.getValueAt(row, 4).toString().equalsIgnoreCase("Contra")) {
            Payment_Contra sl = new Payment_Contra(vno);
            sl.reshape(90, 70, 481, 351);
            Master.jDesktopPane1.add(sl);
            sl.setVisible(true);
        } else if (jTable1.getValueAt(row, 4).toString().equalsIgnoreCase("Sale")) {
            Sale sl = new Sale(vno, "", "", null);
            sl.reshape(50, 50, 1280, 612);
            Master.jDesktopPane1.add(sl);
            sl.setVisible(true);
        }


    }

    /**
     * A delete needs two confirmations: Yes in the dialog, then input that equals the code shown
     * in the prompt. Cancelling the input gives null, which fails the equals test and shows the
     * invalid-code message.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
        int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            String value = JOptionPane.showInputDialog(jTable1, "Type '7412' to confirm delete : ", "");

            if ("7412".equals(value)) {
                boolean flag = false;
                // The model is not touched inside this loop; rows change only when showdata
                // reloads afterwards, so the selected indices stay valid for the whole pass.
                int row[] = jTable1.getSelectedRows();
                for (int i = row.length - 1; i >= 0; i--) {
                    String vno = jTable1.getValueAt(row[i], 3).toString();
                    flag = true;
                    if (jTable1.getValueAt(row[i], 4).toString().equalsIgnoreCase("Receive")) {
                        deleteReceiveVoucher(vno);
                    } else if (jTable1.getValueAt(row[i], 4).toString().equalsIgnoreCase("Payment")) {
                        deletePaymentVoucher(vno);
                    } else if (jTable1.getValueAt(row[i], 4).toString().equalsIgnoreCase("Contra")) {
                        deleteContraVoucher(vno);
                    } else if (jTable1.getValueAt(row[i], 4).toString().equalsIgnoreCase("Sale")) {
                        deleteSaleVoucher(vno);
                    }
                }
                // flag is true as soon as at least one row was selected, even if its type matched
                // none of the four branches.
                if (flag) {
                    JOptionPane.showMessageDialog(jTable1, "Voucher deleted.", "Information", JOptionPane.INFORMATION_MESSAGE);
                    try {
                        Thread.sleep(50);
                    } catch (Exception ex) {
                    }
                    // showdata checks the date fields again. If they no longer hold valid dates,
                    // the list is not refreshed after the delete.
                    showdata();
                }
            } else {
                JOptionPane.showMessageDialog(jTable1, "Sorry! Invalid security code.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }

        }
    }

    /**
     * A receive voucher also has rows in adj_received_payment_detail under the same v_no, and both
     * sets are removed. The number goes into the statements unquoted, so it is compared as a
     * numeric literal.
     */
    public void deleteReceiveVoucher(String vno) {
        Utility.saveInformation("delete * from voucher_entry where v_no=" + vno + " and v_type='Receive'");
        Utility.saveInformation("delete * from adj_received_payment_detail where v_no=" + vno + "");
    }

    public void deletePaymentVoucher(String vno) {
        Utility.saveInformation("delete * from voucher_entry where v_no=" + vno + " and v_type='Payment'");
    }

    public void deleteContraVoucher(String vno) {
        Utility.saveInformation("delete * from voucher_entry where v_no=" + vno + " and v_type='Contra'");
    }

    /**
     * A sale is stored in sale1, sale2 and its voucher_entry rows, all keyed by the quoted bill
     * number. The three statements are passed to Utility.saveInformation in this order.
     */
    public void deleteSaleVoucher(String billno) {
        Utility.saveInformation("delete * from sale1 where bill_no='" + billno + "'");
        Utility.saveInformation("delete * from sale2 where bill_no='" + billno + "'");
        Utility.saveInformation("delete * from voucher_entry where bill_no='" + billno + "' and v_type='Sale'");

    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        print();
    }

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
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
     * Checks, in order, that the start date is filled in, that it is valid, that the end date is
     * filled in and that it is valid. The first failure shows a message, focuses that field and
     * returns false. Otherwise it queues the loader and returns true, which means only that a load
     * was queued, not that rows were found. A start after the end matches no rows.
     */
    public boolean showdata() {

        String qry = "", dt1, dt2;

        double totalamount = 0;
        double gstamt = 0;
        double disamt = 0;
        double netamt = 0;

        try {


            dt1 = jFormattedTextField1.getText().trim();
            dt2 = jFormattedTextField2.getText().trim();
            // "__-__-____" is the mask's text when nothing has been typed. A partly typed date
            // goes on to Utility.isValidDate.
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
            }

            // Although showdataclass extends Thread, it is only passed to invokeLater, so its
            // run() executes as a Runnable on the event dispatch thread and no new thread starts.
            // All its Swing updates therefore happen on that thread.
            showdataclass th = new showdataclass();
            javax.swing.SwingUtilities.invokeLater(th);

            // Focus goes back to the start date before the queued load has run.
            jFormattedTextField1.requestFocus();

        } catch (Exception e) {
            System.out.println("Error ! In Show Method." + e);
        }
        return true;
    }

    /**
     * Uses the java.util.Date getters: getDate gives the day of the month, getMonth is zero-based,
     * hence the +1, and getYear counts from 1900, hence the +1900. A single digit gets a leading
     * zero, so day 5 and month index 2 become "05" and "03".
     */
    public void date() {
        Date dt = new Date();
        String dd = "", mm = "", yy = "";
        dd = "" + dt.getDate();
        mm = "" + (dt.getMonth() + 1);
        yy = "" + (dt.getYear() + 1900);
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }

        // Both fields get the same date, so the startup load covers just today.
        jFormattedTextField1.setText(dd + "-" + mm + "-" + yy);
        jFormattedTextField2.setText(dd + "-" + mm + "-" + yy);
    }

    /**
     * Resets the totals, converts the dates, works out the opening balance, reloads the period's
     * cash rows and sets the totals. The Show button is disabled for the duration and re-enabled
     * at the end of the try below, on both its normal and its error path.
     */
    class showdataclass extends Thread {

        public void run() {
            System.err.println("ok2");
            jButton1.setEnabled(false);
            jLabel8.setText("0.00");
            jLabel9.setText("0.00");
            jLabel14.setText("0.00");
            jLabel10.setText("0.00");


            String qry = "";

            // dd-MM-yyyy from the fields becomes MM/dd/yyyy for the query
            String dt1 = jFormattedTextField1.getText().trim();
            String d1[] = dt1.split("-");
            dt1 = d1[1] + "/" + d1[0] + "/" + d1[2];
            String dt2 = jFormattedTextField2.getText().trim();
            String d2[] = dt2.split("-");
            dt2 = d2[1] + "/" + d2[0] + "/" + d2[2];
            System.err.println("ok1");




            //=====================LOADING Opening cash
            double opAmt = 0;
            // The Cash account's own amount is the base of the balance. A 'cr' type counts as
            // negative, so 500 cr becomes -500. The next line reads opArr[0] with no try around
            // it, so it assumes this query returns at least one row.
            qry = "select amount,amount_type from account_master where party_name='Cash'";
            String opArr[][] = Utility.getInformationDD(qry, 2);
            opAmt = Double.valueOf(opArr[0][0]);
            if (opArr[0][1].equalsIgnoreCase("cr")) {
                opAmt = -opAmt;
            }
            // Adds the net of all Cash entries dated before the start date, debits minus credits.
            // For example, a base of 1000 with earlier debits of 300 and credits of 200 gives an
            // opening of 1100.
            qry = "select sum(debit_amt)-sum(credit_amt) from voucher_entry where ac_no='Cash' and v_Date<#"+dt1+"#";
            String opamt_str = Utility.getSingleValue(qry);
            // If the returned text does not parse as a number, the exception is ignored and the
            // opening stays at the account's base amount.
            try {
                opAmt = opAmt + Double.valueOf(opamt_str);
            } catch (Exception ex) {
            }
            // new BigDecimal(double) takes the exact binary value, then HALF_DOWN rounds to two
            // places, so 0.125 shows as 0.12. The closing label starts equal to the opening so
            // that it still reads correctly when the period has no rows.
            jLabel11.setText("" + new BigDecimal(opAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            jLabel10.setText("" + new BigDecimal(opAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));

            //=====================LOADING cash entries of the period
            double recAmt = 0, paidAmt = 0;
            try {

                // Both ends of the range are inclusive, and rows come ordered by date, then entry
                // number. Of the 14 columns read, position 0 fills Entry No., 4 the date, 2 or 3
                // the number, 5 the type, 7 and 8 the received and paid amounts, and 9 the
                // comments.
                qry = "select * from voucher_entry where ac_no='Cash' and v_Date >=#" + dt1 + "# and v_Date<=#" + dt2 + "# order by v_date,entry_no";
                String load3[][] = Utility.getInformationDD(qry, 14);

                // Clearing first means a reload replaces rows instead of appending duplicates.
                dtm.setRowCount(0);
                String arr[] = null;
                if (load3.length > 0) {

                    // One array is reused for every row. DefaultTableModel.addRow(Object[]) copies
                    // the values into a new Vector, so a later row cannot overwrite an earlier
                    // one.
                    arr = new String[8];
                    for (int i = 0; i < load3.length; i++) {
                        // The serial number comes from the rows already added, so the first row
                        // reads "1." and the next "2.".
                        arr[0] = "" + (dtm.getRowCount() + 1) + ".";
                        arr[1] = load3[i][0];
                        // Expects the date text to begin with yyyy-MM-dd before a space. The time
                        // part is dropped and the three parts are reversed into dd-MM-yyyy for
                        // display.
                        String d[] = load3[i][4].split(" ");
                        String arrdt[] = d[0].split("-");
                       String dt3=arrdt[2]+"-"+arrdt[1]+"-"+arrdt[0];        
                        arr[2] =dt3;
                        arr[3] = load3[i][2];
                        // A non-empty bill number takes the place of the voucher number. Sale rows
                        // therefore carry the bill number that the edit and delete handlers pass
                        // on.
                        if(load3[i][3].length()>0)
                        arr[3] = load3[i][3];
                        arr[4] = load3[i][5];
                        arr[5] = "" + new BigDecimal(Double.valueOf(load3[i][7])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        arr[6] = "" + new BigDecimal(Double.valueOf(load3[i][8])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        arr[7] = "" + load3[i][9];
                        // The totals add the rounded strings just built, so each total label
                        // equals the sum of the cells shown.
                        recAmt = recAmt + Double.valueOf(arr[5]);
                        paidAmt = paidAmt + Double.valueOf(arr[6]);
                        dtm.addRow(arr);
                    }

                    jLabel8.setText("" + new BigDecimal(recAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel9.setText("" + new BigDecimal(paidAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));

                    // With an opening of 1100, 400 received and 150 paid, the net reads 250.00 and
                    // the closing 1350.00.
                    jLabel14.setText("" + new BigDecimal(recAmt-paidAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jLabel10.setText("" + new BigDecimal(opAmt+recAmt-paidAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    jFormattedTextField1.requestFocus();
                    flag = 1;

                } else {
                    // After the first load, whether it was empty or not, flag is 1, so every later
                    // empty load shows the message and clears the rows.
                    if (flag == 0) {
                        flag = 1;
                    } else {
                        JOptionPane.showMessageDialog(null, "Oops there is no record found!");
                        dtm.setRowCount(0);
                        jLabel8.setText("0.00");

                    }

                }
                jButton1.setEnabled(true);


            } catch (Exception e) {
                System.out.println("Error ! In Show Method." + e);
                jButton1.setEnabled(true);
            }

        }
    }

    /**
     * One instance draws every cell of its column, so each call sets text, foreground, alignment,
     * font and background again, and no earlier cell's look carries over. isSelected does not
     * affect the colours, so selected rows keep the green or red shading in these columns.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEFT);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            System.out.println("isSelected=" + isSelected);

            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
            // A non-zero amount gets a bold font and a pale green fill in column 5 or a pale red
            // fill in column 6. "0.00" gets a small plain font on white, which works because the
            // loader formats every amount to exactly two decimals.
            if (column == 5) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(216, 255, 226));
                } else {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            }
            if (column == 6) {

                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 13));
                    setBackground(new Color(255, 216, 216));
                } else {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.PLAIN, 10));
                    setBackground(new Color(255, 255, 255));
                }
            }
            return this;
        }
    }

    /**
     * Editing a cell in column 5 or 6 shows a button with the cell's text, and clicking it ends
     * the edit. getCellEditorValue returns that same text, so the model value does not change.
     * clicked is set when editing starts and cleared when it stops or its value is read.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no = -1;

        public ButtonEditor(JTextField txt) {
            // A DefaultCellEditor built on a JTextField needs two clicks to start editing, and
            // this editor keeps that rule.
            super(txt);
            btn = new JButton();
            btn.setOpaque(true);
            btn.addActionListener(
                    new java.awt.event.ActionListener() {

                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            fireEditingStopped();
                        }
                    });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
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
            // Returns a new String with the label's text, unchanged from the cell value.
            return new String(lbl);
        }

        @Override
        public boolean stopCellEditing() {
            clicked = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Sets up a fixed landscape page and runs one print job per page. Each job draws the next
     * block of up to 35 rows through PrintPanel2, which reads the shared counters that are reset
     * below.
     */
    public void print() {
        //GET CURRENT PAGE FORMAT AND MODIFY THEM..
        canvas = new PrintPanel2();

        PrinterJob printJob = PrinterJob.getPrinterJob();
        // At 72 points per inch, 595.44 by 846 points is about 8.27 by 11.75 inches.
        double width = 595.4399999999999d;       //default 72 dpi
        double height = 846.000000d;

        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.LANDSCAPE);
        // The printable area starts 10 points in from the top and left corner and keeps the
        // paper's full width and height.
        paper.setImageableArea((double) 10, (double) 10, paper.getWidth(), paper.getHeight());

        page.setOrientation(PageFormat.LANDSCAPE);
        page.setPaper(paper);
        // defaultPage(page) hands back a page format based on this one. The paper and orientation
        // are applied again to that result before it is given to the job.
        this.pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        printJob.setPrintable(canvas, pageFormat);
        // Print the job
        try {
            // Resetting these makes a new print start at model row 0, page 1 and a running total
            // of zero.
            PegNo = 0;
            NoOfItem = 0;
            NetAmtSum = 0;
            // For example, 70 rows give 2 jobs and 71 rows give 3. With no rows the loop never
            // runs and nothing is printed.
            totalPage = dtm.getRowCount() / 35;
            if (dtm.getRowCount() % 35 != 0) {
                totalPage = totalPage + 1;
            }

            System.out.println("x-" + totalPage);
            // PrintPanel2.print reports only page index 0 as existing, so each job prints a single
            // page. Running the job totalPage times advances through the rows by way of NoOfItem.
            for (int i = 1; i <= totalPage; i++) {
                printJob.print();
                System.out.println("total Page" + totalPage);
            }
        } catch (Exception exception) {
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }
    }

    /**
     * Draws one report page with Graphics2D. It serves both as a Printable for PrinterJob and as a
     * JPanel whose paintComponent draws the same page. The fonts are created on each drawing call,
     * and flag belongs to this instance. Because print() makes a new instance, it starts false.
     */
    class PrintPanel2 extends JPanel implements Printable {

        TextLayout layout;
        Font f, f1, f2, f3, f4, f5, f6, fo7, f10;
        Graphics2D g2;
        FontRenderContext context;
        boolean flag = false;

        public PrintPanel2() {
        }

        public void paintComponent(Graphics g) {

            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }

        /**
         * Only page index 0 exists. Translating to the imageable origin makes every coordinate
         * used in drawPage relative to the printable area.
         */
        public int print(Graphics g, PageFormat pf, int page) throws
                PrinterException {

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

        // Draws only on every second call; the call in between just arms the flag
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

                int top = 5, i = 0;

                g2.setFont(f10);
                fm = g2.getFontMetrics();
                String name = "Daily Received Payment Report";
                // Centres the title across a width of 780: a title 200 wide starts at (780 - 200)
                // / 2 = 290.
                i = (780 - fm.stringWidth(name)) / 2;
                top = top + 20;
                g2.drawString(name, i, top);

                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top = top + 10;

                name = "Date :";
                g2.drawString(name, 20, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                name = jFormattedTextField1.getText();
                g2.drawString(name, 48, top);

                g2.setFont(f2);
                fm = g2.getFontMetrics();

                name = "To";
                g2.drawString(name, 101, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                name = jFormattedTextField2.getText();
                g2.drawString(name, 118, top);
                top = 40;

                int top1 = 40;
                // The header and bottom rules run from x 20 to 820, and each vertical column line
                // runs from y 40 down to 537.
                g2.drawLine(20, top, 820, top);
                g2.setFont(f2);
                fm = g2.getFontMetrics();

                name = "S. N.";
                top = top + 10;
                g2.drawString(name, 20, top);

                g2.drawLine(45, top1, 45, 537);

                name = "Date";
                g2.drawString(name, 65, top);

                g2.drawLine(105, top1, 105, 537);



                name = "Vo. N.";
                g2.drawString(name, 110, top);

                g2.drawLine(140, top1, 140, 537);

                name = "Payment By A/C";
                g2.drawString(name, 180, top);

                g2.drawLine(290, top1, 290, 537);

                name = "Received In A/C";
                g2.drawString(name, 320, top);

                g2.drawLine(410, top1, 410, 537);

                name = "Amount";
                g2.drawString(name, 430, top);

                g2.drawLine(480, top1, 480, 537);

                name = "Bank Name";
                g2.drawString(name, 520, top);

                g2.drawLine(600, top1, 600, 537);

                name = "Cheque Dt";
                g2.drawString(name, 605, top);

                g2.drawLine(655, top1, 655, 537);

                name = "Cheque No.";
                g2.drawString(name, 660, top);

                g2.drawLine(715, top1, 715, 537);

                name = "Comments";
                g2.drawString(name, 725, top);

                top = top + 7;
                g2.drawLine(20, top, 820, top);
                // 40 + 497 = 537 puts the bottom rule at the lower end of the vertical column
                // lines.
                top1 = top1 + 497;
                g2.drawLine(20, top1, 820, top1);





                // On pages after the first, the running total from earlier pages is drawn first,
                // right-aligned to x 477 under the amount column. This pushes the first row down
                // by one line.
                if (PegNo > 0) {
                    name = "" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    i = 477 - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    top = top + 13;
                    g2.drawString(name, i, top);
                }
                // Of the twelve slots, 0 to 6 take the S.N., date, number, type, received, paid
                // and comments columns, and 7 to 9 are set to empty strings.
                String arr[] = new String[12];
                int k = 1;
                // k counts the rows on this page from 1. Rows sit 13 points apart, starting from y
                // 57, or 70 when a total was brought forward. So the 35th row lands at 512 or 525,
                // and the 35-row cap ends a page before the 530 test does.
                for (int r = NoOfItem; r < dtm.getRowCount(); r++, k++) {
                    if (k <= 35) {

                        g2.setFont(fo7);
                        fm = g2.getFontMetrics();

                        arr[0] = "" + jTable1.getValueAt(r, 0);
                        arr[1] = "" + jTable1.getValueAt(r, 2);
                        arr[2] = "" + jTable1.getValueAt(r, 3);
                        arr[3] = "" + jTable1.getValueAt(r, 4);
                        arr[4] = "" + jTable1.getValueAt(r, 5);
                        arr[5] = "" + jTable1.getValueAt(r, 6);
                        arr[6] = "" + jTable1.getValueAt(r, 7);
                        arr[7] = "";
                        arr[8] = "";
                        arr[9] = "";
                        // The running total adds the Paid Cash text. The loader formats it with
                        // two decimals, such as "150.00", so it parses as a number.
                        NetAmtSum = NetAmtSum + Double.valueOf(arr[5]);
                        name = arr[0];
                        // Right-aligns the serial so it ends at x 43, just left of the line at 45.
                        // A serial 10 wide starts at 33.
                        i = 43 - fm.stringWidth(arr[0]);
                        top = top + 13;
                        g2.drawString(name, i, top);


                        g2.drawString(arr[1], 50, top);
                        g2.drawString(arr[2], 137 - fm.stringWidth(arr[2]), top);

                        // A value narrower than 137 is drawn whole. A wider one is built up one
                        // character at a time until the next character would push it past 134, and
                        // what fits is drawn with "..." appended.
                        if (fm.stringWidth(arr[3]) < 137) {
                            g2.setFont(fo7);
                            fm = g2.getFontMetrics();
                            g2.drawString(arr[3], 145, top);

                        } else if (fm.stringWidth(arr[3]) > 137) {
                            String sc = "";
                            for (int m = 0; m < arr[3].length(); m++) {
                                if (fm.stringWidth(sc + "" + arr[3].charAt(m)) > 134) {
                                    name = sc + "...";
                                    g2.drawString(name, 145, top);
                                    break;
                                } else {
                                    sc = sc + "" + arr[3].charAt(m);
                                }
                            }
                        }
                        // The received amount is drawn from x 295 and, like the type, is cut with
                        // "..." when it is too wide. The limits here are 108 and 104.
                        if (fm.stringWidth(arr[4]) < 108) {
                            g2.setFont(fo7);
                            fm = g2.getFontMetrics();
                            g2.drawString(arr[4], 295, top);

                        } else if (fm.stringWidth(arr[4]) > 108) {
                            String sc = "";
                            for (int m = 0; m < arr[4].length(); m++) {
                                if (fm.stringWidth(sc + "" + arr[4].charAt(m)) > 104) {
                                    name = sc + "...";
                                    g2.drawString(name, 295, top);
                                    break;
                                } else {
                                    sc = sc + "" + arr[4].charAt(m);
                                }
                            }


                        }

                        // The paid amount is right-aligned so it ends at x 477, the same edge as
                        // the totals.
                        g2.drawString(arr[5], 477 - fm.stringWidth(arr[5]), top);
                        if (fm.stringWidth(arr[6]) < 108) {
                            g2.setFont(fo7);
                            fm = g2.getFontMetrics();
                            g2.drawString(arr[6], 485, top);

                        } else if (fm.stringWidth(arr[6]) > 108) {
                            String sc = "";
                            for (int m = 0; m < arr[6].length(); m++) {
                                if (fm.stringWidth(sc + "" + arr[6].charAt(m)) > 104) {
                                    name = sc + "...";
                                    g2.drawString(name, 485, top);
                                    break;
                                } else {
                                    sc = sc + "" + arr[6].charAt(m);
                                }
                            }


                        }
                        // Slots 7 to 9 are empty strings, so these three draws leave nothing
                        // visible.
                        g2.drawString(arr[7] , 605, top);
                        g2.drawString(arr[8], 712 - fm.stringWidth(arr[8]), top);
                        if (fm.stringWidth(arr[9]) < 94) {
                            g2.setFont(fo7);
                            fm = g2.getFontMetrics();
                            g2.drawString(arr[9], 720, top);

                        } else if (fm.stringWidth(arr[9]) > 94) {
                            String sc = "";
                            for (int m = 0; m < arr[9].length(); m++) {
                                if (fm.stringWidth(sc + "" + arr[9].charAt(m)) > 90) {
                                    name = sc + "...";
                                    g2.drawString(name, 720, top);
                                    break;
                                } else {
                                    sc = sc + "" + arr[9].charAt(m);
                                }
                            }

                           
                        }

                        // Only rows that are actually drawn advance NoOfItem, so the next job
                        // starts at the first row not yet printed.
                        NoOfItem += 1;
                        if (top > 530) {
                            break;
                        }
                    } else {
                        break;
                    }

                }

                // The page number is increased before it is drawn, so the first page reads "(Page
                // No.- 1)".
                top = 550;
                g2.setFont(f4);
                fm = g2.getFontMetrics();
                PegNo = PegNo + 1;
                name = "(Page No.- " + PegNo + ")";
                g2.drawString(name, (780 - fm.stringWidth(name)) / 2, 560);

                top1 = 537;
                g2.setFont(f6);
                fm = g2.getFontMetrics();
                // Draws the running total including this page's rows just below the bottom rule at
                // y 547, right-aligned to x 477. The next page repeats it at its top.
                name = "" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                i = 477 - fm.stringWidth("" + new BigDecimal(NetAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                top1 = top1 + 10;
                g2.drawString(name, i, top1);



                // Clearing flag means the next call only sets it again without drawing.
                flag = false;
            } else {
                flag = true;
            }
        }
    }
}
