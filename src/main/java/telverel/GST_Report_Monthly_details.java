/*
 * Shows sales between two dates as a Swing table with one row per sold item, a column for each tax
 * rate, and a totals row at the end, and can export that table to an .xls sheet. The constructor
 * reads the rate list from tax_slab and builds the columns; aa, ta and dtm are kept for later use.
 * search_record validates the two date fields, reads bills from sale2 and their items from sale1,
 * fills dtm and appends the sums. WriteExcel then reads jTable1 and the date fields directly, so
 * the sheet only reflects the last search. The static x holds the column count and is read by
 * ButtonRenderer to pick the colour for each column.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class GST_Report_Monthly_details extends JInternalFrame {

    /**
     * Table model whose cells are all read-only. It is created in the constructor, emptied and
     * refilled by search_record, and its row count tells createContent where the totals row sits.
     */
    DefaultTableModel dtm;

    /**
     * initComponents must run first because it creates jTable1 and both date fields. The field
     * initializer for ss has already run before this body starts, so ss begins empty even though
     * it is declared further down.
     */
    public GST_Report_Monthly_details() {
        initComponents();
        Date dt = new Date();
        String dd = "" + dt.getDate();
        String mm = "" + (dt.getMonth() + 1);
        String yy = "" + (dt.getYear() + 1900);
        // Day and month are zero-padded so the text fits the ##-##-#### mask; day 5 and month 3
        // become "05" and "03".
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }

        // Both dates start as today, so pressing Show at once reports a single day.
        jFormattedTextField1.setText(dd + "-" + mm + "-" + yy);
        jFormattedTextField2.setText(dd + "-" + mm + "-" + yy);
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        // Only the first element of the returned array is used. It is split on commas, and each
        // piece becomes one rate in aa; an empty result makes taxRows[0] throw.
        String st = "select tax_value from tax_slab";
        String[] taxRows = Utility.getResultSetAs_1D_Array(st);
        System.out.println(taxRows[0]);
        aa = taxRows[0].split(",");
        // Each rate gets a "%" and a trailing comma; aa = {"5","12"} gives ss = "5%,12%,".
        for (int i = 0; i < aa.length; i++) {
            System.out.println(aa[i]);
            ss = ss + aa[i] + "%" + ",";
        }
        // The twelve fixed headers are followed by the rate headers. String.split drops the
        // trailing empty piece, so with two rates ta has 14 entries.
        String sa = "S.N.,Date,Party Name,GSTIN NO,Bill NO,Item Name,HSN Code,Qty,Rate,Amount,Dis. Amt,Taxable Amt," + ss;
        ta = sa.split(",");
        // Returning false for every cell keeps the table from being edited by the user.
        dtm = new DefaultTableModel(ta, 0) {

            public boolean isCellEditable(int rowindex, int colindex) {
                return false;
            }
        };
        jTable1.setModel(dtm);
        jTable1.setBounds(10, 50, 832, 451);
        // getColumn finds a column by its header text, so each name here must match the header
        // string in sa exactly, or getColumn throws IllegalArgumentException.
        TableColumn column = null;
        column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(40);
        column = jTable1.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable1.getColumn("Party Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);
        column = jTable1.getColumn("GSTIN NO");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(130);
        column = jTable1.getColumn("Bill NO");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);
        column = jTable1.getColumn("Item Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);
        column = jTable1.getColumn("HSN Code");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);
        column = jTable1.getColumn("Qty");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(40);
        column = jTable1.getColumn("Rate");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);
        column = jTable1.getColumn("Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(105);
        column = jTable1.getColumn("Dis. Amt");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("Taxable Amt");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(105);
        // Splitting ss again yields exactly the rate headers, such as "5%", which are the
        // identifiers of the rate columns.
        String[] sw = ss.split(",");
        for (int v = 0; v < sw.length; v++) {
            column = jTable1.getColumn(sw[v]);
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(100);
        }
        // The static x is shared by every instance of this frame. The renderer uses it to decide
        // which of columns 9 to 16 exist; with two rates it is 14.
        x = ta.length;
        System.out.println("ta length-" + x);
        // From Amount (index 9) onward, the right-aligned renderer set above is replaced, so these
        // columns are drawn by ButtonRenderer.
        for (int v = 9; v < ta.length; v++) {
            this.jTable1.getColumnModel().getColumn(v).setCellRenderer(new ButtonRenderer());
            this.jTable1.getColumnModel().getColumn(v).setCellEditor(new ButtonEditor(new JTextField()));
        }
    }
    /**
     * Accumulates the rate headers, each with "%" and a trailing comma; it is filled once in the
     * constructor.
     */
    String ss = "";
    /**
     * aa holds the raw rate strings and is compared with sale1.gst_pc in search_record; ta holds
     * every column header in order and is reused by the export.
     */
    String[] aa, ta;
    static int x;

    /**
     * A JButton used as a cell renderer. It is static, so it can see only the static x and not the
     * instance fields.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            this.setHorizontalAlignment(SwingConstants.LEFT);
        }

        /**
         * Each of columns 9 to 16 gets its own background colour and a bold font. The row whose
         * S.N. cell is empty, which is the totals row from search_record, gets a darker shade and
         * a larger font. One instance is created per column and reused for every row of that
         * column, so each branch sets all three properties again.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
            System.out.println("valueof x-" + x);
            // The x guard skips columns the table does not have. With x = 14, only the branches
            // for columns 9 to 13 can apply.
            if (x > 9) {
                if (column == 9) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(239, 196, 237));
                    // Data rows always hold a number in column 0, so only the totals row matches
                    // the empty string here.
                    if (table.getValueAt(row, 0).equals("")) {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(231, 110, 239));
                    }
                }
            }
            if (x > 10) {
                if (column == 10) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(170, 239, 238));
                    if (table.getValueAt(row, 0).equals("")) {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial", Font.BOLD, 13));
                        setBackground(new Color(18, 210, 239));
                    }
                }
            }

            if (x > 11) {
                if (column == 11) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(237, 239, 184));
                    if (table.getValueAt(row, 0).equals("")) {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(229, 231, 32));

                    }
                }
            }

            if (x > 12) {
                if (column == 12) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(183, 231, 192));
                    if (table.getValueAt(row, 0).equals("")) {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(67, 231, 75));

                    }
                }
            }

            if (x > 13) {
                if (column == 13) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(186, 181, 231));
                    if (table.getValueAt(row, 0).equals("")) {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(144, 135, 231));

                    }
                }
            }

            if (x > 14) {
                if (column == 14) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(231, 208, 145));
                    if (table.getValueAt(row, 0).equals("")) {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(231, 145, 10));

                    }
                }
            }
            if (x > 15) {
                if (column == 15) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(255, 240, 243));
                    if (table.getValueAt(row, 0).equals("")) {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(247, 192, 202));

                    }
                }
            }

            if (x > 16) {
                if (column == 16) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(142, 255, 211));
                    if (table.getValueAt(row, 0).equals("")) {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(137, 233, 196));
                    }
                }
            }

            return this;
        }
    }

    /**
     * Cell editor that shows the cell text on a JButton. The value it hands back is the text it
     * received, so finishing an edit leaves the cell unchanged.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        /**
         * Records the column of the latest edit. The column is stored here but nothing in the
         * shown code reads it.
         */
        int col_no = -1;

        public ButtonEditor(JTextField txt) {
            super(txt);
            btn = new JButton();
            btn.setOpaque(true);
            btn.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // Ends editing as soon as the button is pressed, so the table asks
                    // getCellEditorValue for the value and removes the button.
                    fireEditingStopped();
                }
            });

        }

        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {


            // A null cell is shown as an empty label, so the value returned later is "" rather
            // than null.
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no = column;
            return btn;
        }

        /**
         * Returns a new String with the label captured when editing began, and clears the clicked
         * flag for the next edit.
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

            // Clears the flag before the superclass ends editing, so an edit stopped this way also
            // leaves clicked false.
            clicked = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // The form uses absolute positions: the layout is set to null below, and every component
        // is placed with setBounds.
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();
        jFormattedTextField2 = new javax.swing.JFormattedTextField();
        jButton2 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();

        setBackground(new java.awt.Color(204, 255, 204));
        setClosable(true);
        setTitle("Monthly GST Report :: In Detail of Sale");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel1.setText("Ending Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(230, 10, 70, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel2.setText("Starting Date");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 10, 80, 25);

        // Placeholder four-column model; the constructor replaces it with dtm once the rate
        // columns are known.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jTable1.setRowHeight(25);
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 50, 1250, 480);

        // With '_' as the placeholder, an empty field reads "__-__-____", which is the text
        // search_record tests for. If the formatter cannot be built, mask1 stays null and the
        // field is created with no mask.
        MaskFormatter mask1 = null;
        try {
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ex) {
            System.out.println("Error in setting" + "jFormatting text ield");
        }
        // Replaces the plain field created at the top, so the listeners below attach to the masked
        // instance that is added to the form.
        jFormattedTextField1 = new JFormattedTextField(mask1);
        jFormattedTextField1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jFormattedTextField1.setFont(new java.awt.Font("Arial", 1, 12));
        jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });

        // Enter moves focus from the start date to the end date, and from there to the Show
        // button, so the form can be filled without the mouse.
        jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }
        });

        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(100, 10, 120, 25);

        MaskFormatter mask2 = null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ex) {
            System.out.println("Error in setting" + "jFormatting text ield");
        }
        jFormattedTextField2 = new JFormattedTextField(mask2);
        jFormattedTextField2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jFormattedTextField2.setFont(new java.awt.Font("Arial", 1, 12));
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
        jFormattedTextField2.setBounds(300, 10, 110, 25);

        // Close button: a click or any key pressed while it has focus disposes the frame.
        jButton2.setFont(new java.awt.Font("Arial", 1, 12));
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif")));
        jButton2.setMnemonic('C');
        jButton2.setText("Close");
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
        jButton2.setBounds(745, 7, 90, 30);

        // Show button: a click, or any key pressed while the button has focus, runs search_record.
        jButton1.setFont(new java.awt.Font("Arial", 1, 12));
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/show.gif")));
        jButton1.setMnemonic('S');
        jButton1.setText("Show");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed1(evt);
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
                jButton1KeyPressed1(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(430, 7, 90, 30);

        // Export button; it writes whatever jTable1 currently holds.
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/export_excel.png")));
        jButton3.setMnemonic('g');
        jButton3.setText("Generate Excel Sheet");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton3);
        jButton3.setBounds(527, 7, 210, 30);

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Only Enter is handled; other keys go on to the mask as usual.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {

            this.jFormattedTextField2.requestFocus();
        }
    }

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {

            this.jButton1.requestFocus();
        }
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Disposing the internal frame removes it from its desktop pane, and the table data goes with
     * it.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    /**
     * Reacts to every key, not just Enter, so any key press on the focused Close button closes the
     * frame.
     */
    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
        this.dispose();
    }

    private void jButton1ActionPerformed1(java.awt.event.ActionEvent evt) {
        search_record();
    }

    private void jButton1KeyPressed1(java.awt.event.KeyEvent evt) {
        search_record();
    }

    /**
     * Putting the caret at position 0 lets typing overwrite the mask from its first digit. The red
     * border marks the focused control, and each focusLost handler restores a grey one-pixel
     * border.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {
        this.jFormattedTextField1.setCaretPosition(0);
        this.jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {
        this.jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {
        this.jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {
        this.jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {
        this.jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {
        this.jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {
        this.jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {
        this.jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    /**
     * Asks for a target file and writes the sheet there. Any exception from the writer, including
     * I/O and jxl errors, is shown in a dialog.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            WriteExcel test = new WriteExcel();

            JFileChooser jfc = new JFileChooser();
            // Cancelling the dialog, or getting no file, ends the export without writing anything.
            if (jfc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION || jfc.getSelectedFile() == null) {
                return;
            }
            // ".xls" is always appended, so a chosen name "report.xls" becomes "report.xls.xls".
            String path = jfc.getSelectedFile().getAbsolutePath() + ".xls";

            test.setOutputFile(path);

            test.write();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "error..." + ex);
            System.out.println("Error..." + ex);
        }
    }

    /**
     * Writes the current table into a one-sheet workbook. createLabel must run before
     * createContent, because it creates the cell formats (times, timesBG, numberFormat,
     * numberFormat1) that the add helpers pass to every cell.
     */
    public class WriteExcel {

        private WritableCellFormat timesBoldUnderline;
        private WritableCellFormat timesBoldPlain;
        private WritableCellFormat times;
        private WritableCellFormat timesBG;
        private WritableCellFormat numberFormat;
        private WritableCellFormat numberFormat1;
        /**
         * Despite its name, this holds the output path set by setOutputFile and opened by write.
         */
        private String inputFile;

        public void setOutputFile(String inputFile) {
            this.inputFile = inputFile;
        }

        /**
         * The finally block closes the workbook even when filling or writing fails. The
         * confirmation appears only if no exception escaped, since any exception goes up to the
         * button handler.
         */
        public void write() throws IOException, WriteException {
            File file = new File(inputFile);
            WorkbookSettings wbSettings = new WorkbookSettings();

            wbSettings.setLocale(new Locale("en", "EN"));

            WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
            try {
                // The sheet is created at index 0 and fetched back by that index for the two fill
                // steps.
                workbook.createSheet("SALE-Monthly GST Report Detail", 0);
                WritableSheet excelSheet = workbook.getSheet(0);
                createLabel(excelSheet);
                createContent(excelSheet);

                workbook.write();
            } finally {
                workbook.close();
            }
            JOptionPane.showMessageDialog(null, "Export completed.", "Confirm Message", JOptionPane.INFORMATION_MESSAGE);
        }

        /**
         * Builds the shared formats and the title block. Row 0 is a pink band over columns 0 to 16
         * with the heading in column 2, and row 1 shows the range typed in the two date fields.
         */
        private void createLabel(WritableSheet sheet)
                throws WriteException {
            // Values written with numberFormat show two decimals, so 1000 appears as 1000.00.
            // numberFormat1 uses the same pattern on a yellow background for the totals row.
            NumberFormat decimalNo = new NumberFormat("#0.00");
            numberFormat = new WritableCellFormat(decimalNo);

            //for AutoSum
            NumberFormat decimalNo1 = new NumberFormat("#0.00");
            numberFormat1 = new WritableCellFormat(decimalNo1);
            numberFormat1.setBackground(Colour.YELLOW);
            WritableFont times10pt = new WritableFont(WritableFont.TIMES, 11);
            times = new WritableCellFormat(times10pt);
            times.setWrap(true);

            WritableFont times10ptBG = new WritableFont(WritableFont.TIMES, 11);
            timesBG = new WritableCellFormat(times10ptBG);
            timesBG.setWrap(true);
            timesBG.setBackground(Colour.ORANGE);

            // Bold white text on pink. The underline style is NO_UNDERLINE, so the "Underline" in
            // the field name does not describe the result.
            WritableFont times10ptBoldUnderline = new WritableFont(
                    WritableFont.TIMES, 11, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.WHITE);
            timesBoldUnderline = new WritableCellFormat(times10ptBoldUnderline);
            // Define the cell format
            timesBoldUnderline.setBackground(Colour.PINK);



            WritableFont times12ptBoldPlain = new WritableFont(
                    WritableFont.COURIER, 12, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE);
            timesBoldPlain = new WritableCellFormat(times12ptBoldPlain);
            timesBoldUnderline.setWrap(true);

            CellView cv = new CellView();
            cv.setFormat(times);
            cv.setFormat(timesBoldUnderline);
            cv.setAutosize(true);


            // Widths are in characters for columns 0 to 16. These 17 columns are the twelve fixed
            // ones plus at most five rate columns, the same limit createContent uses.
            sheet.setColumnView(0, 8);
            sheet.setColumnView(1, 15);
            sheet.setColumnView(2, 30);
            sheet.setColumnView(3, 25);
            sheet.setColumnView(4, 10);
            sheet.setColumnView(5, 25);
            sheet.setColumnView(6, 12);
            sheet.setColumnView(7, 10);
            sheet.setColumnView(8, 10);
            sheet.setColumnView(9, 12);
            sheet.setColumnView(10, 12);
            sheet.setColumnView(11, 12);
            sheet.setColumnView(12, 9);
            sheet.setColumnView(13, 9);
            sheet.setColumnView(14, 9);
            sheet.setColumnView(15, 9);
            sheet.setColumnView(16, 9);
            addCaption(sheet, 0, 0, "");
            addCaption(sheet, 1, 0, "");
            addCaption(sheet, 2, 0, "Sale :: GST Details");
            addCaption(sheet, 3, 0, "");
            addCaption(sheet, 4, 0, "");
            addCaption(sheet, 5, 0, "");
            addCaption(sheet, 6, 0, "");
            addCaption(sheet, 7, 0, "");
            addCaption(sheet, 8, 0, "");
            addCaption(sheet, 9, 0, "");
            addCaption(sheet, 10, 0, "");
            addCaption(sheet, 11, 0, "");
            addCaption(sheet, 12, 0, "");
            addCaption(sheet, 13, 0, "");
            addCaption(sheet, 14, 0, "");
            addCaption(sheet, 15, 0, "");
            addCaption(sheet, 16, 0, "");
            addLabel(sheet, 2, 1, "Reporting Date :");
            addLabel(sheet, 3, 1, jFormattedTextField1.getText() + " To " + jFormattedTextField2.getText());



        }

        /**
         * The header goes in row 3 and item rows start at row 4. The last model row (the totals)
         * is written separately, at row getRowCount() + 3. With three items and one totals row,
         * the items fill rows 4 to 6 and the totals go in row 7.
         */
        private void createContent(WritableSheet sheet) throws WriteException, RowsExceededException {
            addLabelBG(sheet, 0, 3, "S.NO.");
            addLabelBG(sheet, 1, 3, "DATE");
            addLabelBG(sheet, 2, 3, "PARTY NAME");
            addLabelBG(sheet, 3, 3, "GSTIN NO.");
            addLabelBG(sheet, 4, 3, "BILL NO.");
            addLabelBG(sheet, 5, 3, "ITEM NAME");
            addLabelBG(sheet, 6, 3, "HSN CODE");
            addLabelBG(sheet, 7, 3, "QTY.");
            addLabelBG(sheet, 8, 3, "RATE");
            addLabelBG(sheet, 9, 3, "AMOUNT");
            addLabelBG(sheet, 10, 3, "DIS. AMT.");
            addLabelBG(sheet, 11, 3, "TAXABLE AMT.");
            // Rate headers are taken from ta positions 12 to 16. When there are fewer than five
            // rates, the remaining header cells are left blank.
            for (int k = 12; k <= 16; k++) {
                addLabelBG(sheet, k, 3, k < ta.length ? ta[k] : "");
            }
            int i = 0;
            // The bound is getRowCount() - 1 so the totals row is not written as an item.
            for (i = 0; i < dtm.getRowCount() - 1; i++) {
                addLabel(sheet, 0, i + 4, jTable1.getValueAt(i, 0).toString());// String
                addLabel(sheet, 1, i + 4, jTable1.getValueAt(i, 1).toString());// String
                addLabel(sheet, 2, i + 4, jTable1.getValueAt(i, 2).toString());// String
                addLabel(sheet, 3, i + 4, jTable1.getValueAt(i, 3).toString());
                addLabel(sheet, 4, i + 4, jTable1.getValueAt(i, 4).toString());// String
                addLabel(sheet, 5, i + 4, jTable1.getValueAt(i, 5).toString());// String
                addLabel(sheet, 6, i + 4, jTable1.getValueAt(i, 6).toString());
                // Each number is rounded to two places with HALF_DOWN, where only a discarded part
                // above one half rounds up: 2.345 becomes 2.34 and 2.346 becomes 2.35. Text that
                // does not parse becomes 0 for columns 7 to 10.
                double amt = 0;
                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 7).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                } catch (Exception ex) {
                    amt = 0;
                }
                addNumber(sheet, 7, i + 4, amt);

                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 8).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                } catch (Exception ex) {
                    amt = 0;
                }
                addNumber(sheet, 8, i + 4, amt);


                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 9).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                } catch (Exception ex) {
                    amt = 0;
                }
                addNumber(sheet, 9, i + 4, amt);

                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 10).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                } catch (Exception ex) {
                    amt = 0;
                }
                addNumber(sheet, 10, i + 4, amt);


                // Here addNumber sits inside the try, so a blank rate cell (items of another rate)
                // leaves the sheet cell empty instead of writing 0.
                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 11).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    addNumber(sheet, 11, i + 4, amt);
                } catch (Exception ex) {
                    amt = 0;
                }
                // Columns 12 to 16 may not exist in the table; getValueAt then throws, the catch
                // swallows it, and nothing is written.
                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 12).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    addNumber(sheet, 12, i + 4, amt);
                } catch (Exception ex) {
                    amt = 0;
                }
                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 13).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    addNumber(sheet, 13, i + 4, amt);
                } catch (Exception ex) {
                    amt = 0;
                }
                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 14).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    addNumber(sheet, 14, i + 4, amt);
                } catch (Exception ex) {
                    amt = 0;
                }
                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 15).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    addNumber(sheet, 15, i + 4, amt);
                } catch (Exception ex) {
                    amt = 0;
                }
                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 16).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    addNumber(sheet, 16, i + 4, amt);
                } catch (Exception ex) {
                    amt = 0;
                }
            }

            // Reads the sums from the last model row. A cell that fails to parse or does not exist
            // is written as 0 in the yellow totals format.
            double amt1 = 0;
            try {
                amt1 = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(dtm.getRowCount() - 1, 9).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            } catch (Exception ex) {
                amt1 = 0;
                System.out.println("ex=" + ex);
            }
            addNumber1(sheet, 9, dtm.getRowCount() + 3, amt1);
            try {
                amt1 = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(dtm.getRowCount() - 1, 10).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            } catch (Exception ex) {
                amt1 = 0;
                System.out.println("ex=" + ex);
            }
            addNumber1(sheet, 10, dtm.getRowCount() + 3, amt1);
            try {
                amt1 = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(dtm.getRowCount() - 1, 11).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            } catch (Exception ex) {
                amt1 = 0;
                System.out.println("ex=" + ex);
            }
            addNumber1(sheet, 11, dtm.getRowCount() + 3, amt1);
            try {
                amt1 = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(dtm.getRowCount() - 1, 12).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            } catch (Exception ex) {
                amt1 = 0;
                System.out.println("ex=" + ex);
            }
            addNumber1(sheet, 12, dtm.getRowCount() + 3, amt1);
            try {
                amt1 = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(dtm.getRowCount() - 1, 13).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            } catch (Exception ex) {
                amt1 = 0;
                System.out.println("ex=" + ex);
            }
            addNumber1(sheet, 13, dtm.getRowCount() + 3, amt1);
            try {
                amt1 = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(dtm.getRowCount() - 1, 14).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            } catch (Exception ex) {
                amt1 = 0;
                System.out.println("ex=" + ex);
            }
            addNumber1(sheet, 14, dtm.getRowCount() + 3, amt1);
            try {
                amt1 = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(dtm.getRowCount() - 1, 15).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            } catch (Exception ex) {
                amt1 = 0;
                System.out.println("ex=" + ex);
            }
            addNumber1(sheet, 15, dtm.getRowCount() + 3, amt1);
            try {
                amt1 = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(dtm.getRowCount() - 1, 16).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            } catch (Exception ex) {
                amt1 = 0;
                System.out.println("ex=" + ex);
            }
            addNumber1(sheet, 16, dtm.getRowCount() + 3, amt1);
        }

        /**
         * Writes a label using the white-on-pink caption format set up in createLabel.
         */
        private void addCaption(WritableSheet sheet, int column, int row, String s)
                throws RowsExceededException, WriteException {
            Label label;
            label = new Label(column, row, s, timesBoldUnderline);
            sheet.addCell(label);
        }

        private void addTotalCaption(WritableSheet sheet, int column, int row, String s)
                throws RowsExceededException, WriteException {
            Label label;
            label = new Label(column, row, s, timesBoldUnderline);
            sheet.addCell(label);
        }

        //font for content i.e times
        private void addNumber(WritableSheet sheet, int column, int row,
                Integer integer) throws WriteException, RowsExceededException {
            jxl.write.Number number;
            number = new jxl.write.Number(column, row, integer.intValue(), times);
            sheet.addCell(number);
        }

        /**
         * This overload is chosen for the double values in createContent through autoboxing, and
         * uses the two-decimal format.
         */
        private void addNumber(WritableSheet sheet, int column, int row,
                Double dbl) throws WriteException, RowsExceededException {
            jxl.write.Number number;
            number = new jxl.write.Number(column, row, dbl, numberFormat);
            sheet.addCell(number);
        }

        /**
         * Same as addNumber but with the yellow two-decimal format; createContent uses it only for
         * the totals row.
         */
        private void addNumber1(WritableSheet sheet, int column, int row,
                Double dbl) throws WriteException, RowsExceededException {
            jxl.write.Number number;
            number = new jxl.write.Number(column, row, dbl, numberFormat1);
            sheet.addCell(number);
        }

        private void addLabel(WritableSheet sheet, int column, int row, String s) throws WriteException, RowsExceededException {
            Label label;
            label = new Label(column, row, s, times);
            sheet.addCell(label);
        }

        /**
         * Column header cell: Times 11 with wrapping on an orange background.
         */
        private void addLabelBG(WritableSheet sheet, int column, int row, String s) throws WriteException, RowsExceededException {
            Label label;
            label = new Label(column, row, s, timesBG);
            sheet.addCell(label);
        }
    }

    /**
     * Returns false and refocuses the faulty field at the first check that fails, in this order:
     * start date empty, end date empty, start date invalid, end date invalid. It returns true
     * after rebuilding the table.
     */
    public boolean search_record() {
        if (jFormattedTextField1.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }

        if (jFormattedTextField2.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        }

        if (!Utility.isValidDate(jFormattedTextField1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }

        if (!Utility.isValidDate(jFormattedTextField2.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        }
        // The dd-mm-yyyy field text is reordered into mm/dd/yyyy, so parts {dd, mm, yyyy} become
        // "mm/dd/yyyy" for the date literals below.
        String startDate = "";
        String startText = jFormattedTextField1.getText();
        String[] startParts = startText.split("-");
        startDate = startParts[1] + "/" + startParts[0] + "/" + startParts[2];
        System.out.println(startDate);
        String endDate = "";
        String endText = jFormattedTextField2.getText();
        String[] endParts = endText.split("-");
        endDate = endParts[1] + "/" + endParts[0] + "/" + endParts[2];
        System.out.println(endDate);

        // Clears old rows first, so pressing Show again replaces the report instead of adding to
        // it.
        dtm.setRowCount(0);
        // The dates go between # delimiters, and bills come back sorted by date and then by
        // bill_no_int. The 4 passed to getInformationDD matches the four selected columns.
        String st = "Select Date,Party_name,gst_no,bill_no from sale2 where Date>=#" + startDate + "# and Date<=#" + endDate + "# order by Date,bill_no_int";
        String[][] infoRows = Utility.getInformationDD(st, 4);
        System.out.println("b length" + infoRows.length);
        // One buffer serves every row: 12 fixed cells plus one per rate.
        // DefaultTableModel.addRow(Object[]) copies the array into a new Vector, so reusing it
        // does not change rows already added.
        String[] arr = new String[12 + aa.length];
        int sr = 0;
        for (int i = 0; i < infoRows.length; i++) {
            System.out.println("i-" + i);
            // This S.N. is replaced for each item at the start of the inner loop, because
            // numbering follows the table row count rather than sr.
            arr[0] = "" + (sr + 1);
            int c = 0;
            for (c = 0; c < 4; c++) {
                arr[c + 1] = infoRows[i][c];
                if (c == 0) {
                    // The first space-separated token of the stored date is split on '-' and its
                    // parts are reversed, so "A-B-C" becomes "C-B-A". The shown date therefore
                    // takes the same day-first form as the input fields.
                    String dt[] = infoRows[i][c].split(" ");
                    String dt2[] = dt[0].split("-");
                    String date = dt2[2] + "-" + dt2[1] + "-" + dt2[0];
                    arr[c + 1] = date;

                }
            }
            // Items of one bill are read by its bill number, with quotes doubled by sqlLiteral.
            // Cells 1 to 4 keep the bill's date, party, GSTIN and bill number for every item row
            // of that bill.
            String stt = "Select Item_Name,hsn_code,Quantity,MRP,amount,discount_amount,gst_pc,gst_amt from sale1 where Bill_No='" + sqlLiteral(infoRows[i][3]) + "'";
            String[][] itemRows = Utility.getInformationDD(stt, 8);
            for (int j = 0; j < itemRows.length; j++) {
                System.out.println("j-" + j);
                // Numbering from the current row count gives a running serial over all items of
                // all bills: 1, 2, 3 and so on.
                arr[0] = "" + (dtm.getRowCount() + 1);

                arr[5] = itemRows[j][0];
                arr[6] = itemRows[j][1];
                arr[7] = itemRows[j][2];
                String rate = "" + new BigDecimal(itemRows[j][3]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                arr[8] = rate;
                String amt = "" + new BigDecimal(itemRows[j][4]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                arr[9] = amt;
                // An empty discount is shown as "0", which also lets the taxable amount below
                // parse.
                String disamt = itemRows[j][5];
                if (disamt.length() > 0) {
                    disamt = "" + new BigDecimal(itemRows[j][5]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                } else {
                    disamt = "0";
                }
                arr[10] = disamt;
                // Taxable amount is amount minus discount, worked out in double and then rounded
                // to two places; 1050.00 minus 50.00 gives "1000.00".
                String taxableamt = "" + new BigDecimal(Double.valueOf(itemRows[j][4]) - Double.valueOf(disamt)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                arr[11] = taxableamt;
                // The tax amount goes only in the column whose rate text equals gst_pc exactly,
                // and every other rate cell gets "". A gst_pc written differently from the
                // tax_slab entry, such as "5.0" against "5", matches no column.
                for (int z = 0; z < aa.length; z++) {
                    if (itemRows[j][6].equals(aa[z])) {
                        String rt = "" + new BigDecimal(itemRows[j][7]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        arr[z + 12] = rt;
                    } else {
                        arr[12 + z] = "";
                    }
                }
                dtm.addRow(arr);
            }
        }
        //add total row
        arr[0] = "";
        // The empty first cell marks this row as the totals row for ButtonRenderer, and the other
        // text columns up to Rate are blanked as well.
        arr[1] = "";
        arr[2] = "";
        arr[3] = "";
        arr[4] = "";
        arr[5] = "";
        arr[6] = "";
        arr[7] = "";
        arr[8] = "";
        System.out.println("az-" + arr[8]);
        double sum = 0;
        // This local x only holds the column count for the loop; it hides the static x, which
        // stays unchanged here.
        int x = jTable1.getColumnCount();
        System.out.println("Value of x" + x);
        for (int j = 9; j < x; j++) {
            sum = 0;
            // Blank cells, such as rate columns an item did not use, are skipped, so only filled
            // cells are added up.
            for (int i = 0; i < jTable1.getRowCount(); i++) {
            if(jTable1.getValueAt(i, j).toString().length()>0)
            {
                sum = sum + Double.valueOf("" + jTable1.getValueAt(i, j));
            }
            }
            // The sum is rounded to two places through its decimal string; 0.1 + 0.2, which is
            // 0.30000000000000004 as a double, becomes "0.30".
            arr[j] = "" + new BigDecimal("" + sum).setScale(2, BigDecimal.ROUND_HALF_DOWN);

        }
        dtm.addRow(arr);
        int y = jTable1.getRowCount();
        System.out.println("Value of y" + y);
        return true;
    }

    /**
     * Doubles every single quote so the value can sit inside a '...' SQL literal: a'b becomes
     * a''b. A null value becomes the text "null".
     */
    private static String sqlLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
}
