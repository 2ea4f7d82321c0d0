/*
 * Lists sales between two dates with their IGST, CGST and SGST amounts, adds a totals row, and
 * prints the list page by page. The constructor fills both date fields with today's date and
 * installs a read-only 12-column model. search_record checks the dates and queues setdata on the
 * event thread; setdata refills the model from the sale2 table and appends a totals row whose
 * first cell is empty. print runs one single-page print job per 55 data rows. PrintPanel2.drawPage
 * draws each page from the table, and the fields NoOfItem, PegNo and the three AmtSum totals carry
 * the next row and running sums from one job to the next.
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class GST_Report_Monthly extends javax.swing.JInternalFrame {
/**
 * Model behind jTable1. setdata refills it, and drawPage reads its rows through jTable1. After
 * each search the last row is the totals row, which the page count in print and the row loop in
 * drawPage leave out.
 */
DefaultTableModel dtm;
    String ss = "";
    String[] aa;
    String[] ta;
    static int x;

    public GST_Report_Monthly() {
        initComponents();
        Date dt=new Date();
        // Date counts months from 0 and years from 1900, hence the +1 and +1900. Day 5 of month
        // index 2 becomes "05" and "03" after the padding below, which matches the dd-mm-yyyy
        // mask.
        String dd=dt.getDate()+"";
        String mm=(dt.getMonth()+1)+"";
        String yy=(dt.getYear()+1900)+"";
        if(dd.length()<=1){dd="0"+dd;}
        if(mm.length()<=1){mm="0"+mm;}
        jFormattedTextField1.setText(dd+"-"+mm+"-"+yy);
        jFormattedTextField2.setText(dd+"-"+mm+"-"+yy);
// With auto-resize off, the preferred widths set below are kept as given rather than stretched or
// shrunk to the viewport.
this.jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
       String st = "select tax_value from tax_slab";
        // Only the first value returned is used, and its text is split on commas into aa.
        String[] a = Utility.getResultSetAs_1D_Array(st);
        System.out.println(a[0]);
     aa = a[0].split(",");
        for(int i=0;i<aa.length;i++)
        {
             System.out.println(aa[i]);
            // Builds ss as each tax value followed by "%,". A first value of "5,12" gives aa =
            // {"5","12"} and ss = "5%,12%,".
            ss = ss + aa[i] + "%" + ",";
        }
        // The order of these titles must match the 12 columns selected in setdata and the indices
        // 7, 8 and 9 used by the renderers and by drawPage.
        String sa = "S.N.,Date,Party Name,GSTIN NO,Bill NO,Sale Amt.,Discount Amt.,IGST Amt.,CGST Amt.,SGST Amt.,Frieght Amt.,Net Amt.";
         ta = sa.split(",");
        // Every cell reports itself as not editable, whatever its row or column.
        dtm = new DefaultTableModel(ta, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable1.setModel(dtm);
        jTable1.setBounds(10, 50, 832, 451);
        TableColumn column = null;
           // getColumn looks a column up by its header text, so each name here must match sa
           // exactly, including "Frieght Amt.".
           column = jTable1.getColumn("S.N.");
           column.setCellRenderer(CRCenter);
            column.setPreferredWidth(40);
            column = jTable1.getColumn("Date");
            column.setCellRenderer(CRCenter);
            column.setPreferredWidth(80);
             column = jTable1.getColumn("Party Name");
            column.setCellRenderer(CRLeft);
            column.setPreferredWidth(520);
            column = jTable1.getColumn("GSTIN NO");
            column.setCellRenderer(CRCenter);
            column.setPreferredWidth(130);
            column = jTable1.getColumn("Bill NO");
            column.setCellRenderer(CRCenter);
             column.setPreferredWidth(100);
            column = jTable1.getColumn("Sale Amt.");
            column.setCellRenderer(CRRight);
             column.setPreferredWidth(80);
             // A minimum and maximum width of 0 hides the column on screen while its values stay
             // in the model. The same is done for Discount, Frieght and Net.
             column.setMinWidth(0);
             column.setMaxWidth(0);
            column = jTable1.getColumn("Discount Amt.");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(100);
            column.setMinWidth(0);
             column.setMaxWidth(0);
            column = jTable1.getColumn("IGST Amt.");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(100);
            column = jTable1.getColumn("CGST Amt.");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(100);
            column = jTable1.getColumn("SGST Amt.");
            column.setCellRenderer(CRRight);
             column.setPreferredWidth(100);
              column = jTable1.getColumn("Frieght Amt.");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(80);
            column.setMinWidth(0);
             column.setMaxWidth(0);
            column = jTable1.getColumn("Net Amt.");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(130);
            column.setMinWidth(0);
             column.setMaxWidth(0);
        // Columns 7, 8 and 9 are IGST, CGST and SGST. These renderers replace the right-aligned
        // renderer set on them above.
        jTable1.getColumnModel().getColumn(8).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(8).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(9).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(9).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(7).setCellEditor(new ButtonEditor(new JTextField()));
        }

    /**
     * Draws each cell of its column with one reused JButton. For columns 7 to 9 every call sets
     * both the font and the background, so no style carries over from the previously drawn cell.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {
        public ButtonRenderer() {
            super();
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEFT);
        }
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
            if (column == 7) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    // The cell text is parsed as a number, and setdata always writes one in these
                    // columns. "0.00" counts as zero and gets small plain text on white; any other
                    // amount is bold on a tinted background.
                    if (Double.valueOf(table.getValueAt(row, 7).toString()) == 0) {
                    setFont(new Font("arial", Font.PLAIN, 9));
                    setBackground(new Color(255, 255, 255));
                }
                else
                {
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(237,239,184));
                }
                    // An empty first cell marks the totals row. This styling overrides the zero or
                    // non-zero choice just made, so a totals figure of "0.00" is still shown
                    // large.
                    if(table.getValueAt(row, 0).equals(""))
                    {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(229,231,32));
                    }
            }

             if (column == 8) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    if (Double.valueOf(table.getValueAt(row, 8).toString()) == 0) {
                    setFont(new Font("arial", Font.PLAIN, 9));
                    setBackground(new Color(255, 255, 255));
                }
                else
                {
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(239,196,237));
                }
                    if(table.getValueAt(row, 0).equals(""))
                    {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(231,110,239));
                    }
            }

            if (column == 9) {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    if (Double.valueOf(table.getValueAt(row, 9).toString()) == 0) {
                    setFont(new Font("arial", Font.PLAIN, 9));
                    setBackground(new Color(255, 255, 255));
                }
                else
                {
                    setFont(new Font("arial", Font.BOLD, 12));
                    setBackground(new Color(170,239,238));
                }
                    if(table.getValueAt(row, 0).equals(""))
                    {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        setFont(new Font("arial black", Font.BOLD, 13));
                        setBackground(new Color(18,210,239));
                    }
            }
            return this;
        }
    }
     /**
      * Shows the cell text as a button. A click ends editing, and the label is returned as the new
      * value, so the cell content is unchanged.
      */
     class ButtonEditor extends DefaultCellEditor {
        protected JButton btn;
        protected String lbl;
        /**
         * Set when editing starts; cleared when the value is read or editing stops.
         */
        private Boolean clicked;
        /**
         * Column of the cell most recently handed to this editor, or -1 before the first edit.
         */
        int col_no = -1;

        public ButtonEditor(final JTextField txt) {
            super(txt);
            btn = new JButton();
            btn.setOpaque(true);
            // A click ends editing, after which the table reads getCellEditorValue and stores it
            // back in the cell.
            btn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }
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
            clicked = false;
            // Returns the same text that was shown on the button.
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

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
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
        setTitle("Monthly GST Report of Sale");
        // With no layout manager, each component is placed by the setBounds call that follows it.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel1.setText("Ending Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(230, 10, 70, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel2.setText("Starting Date");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 10, 80, 25);

        // Placeholder model; the constructor replaces it with the 12-column report model.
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
        jTable1.setRowHeight(25);
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 50, 1250, 480);

        javax.swing.text.MaskFormatter mask1=null;
        try
        {
            // The mask needs two digits, a dash, two digits, a dash and four digits, with '_' in
            // unfilled places. An empty field therefore reads "__-__-____", which search_record
            // tests for. If the formatter cannot be built, mask1 stays null.
            mask1= new javax.swing.text.MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        }
        catch (Exception ex)
        {
            System.out.println("Error in settingjFormatting text ield");
        }
        jFormattedTextField1=new javax.swing.JFormattedTextField(mask1);
        jFormattedTextField1.setHorizontalAlignment(0);
        jFormattedTextField1.setFont(new java.awt.Font("Arial", 1, 12));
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
        jFormattedTextField1.setBounds(100, 10, 120, 25);

        javax.swing.text.MaskFormatter mask2=null;
        try
        {
            mask2= new javax.swing.text.MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        }
        catch (Exception ex)
        {
            System.out.println("Error in settingjFormatting text ield");
        }
        jFormattedTextField2=new javax.swing.JFormattedTextField(mask2);
        jFormattedTextField2.setHorizontalAlignment(0);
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
        jButton2.setBounds(630, 10, 90, 25);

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
                // Any key pressed on Show runs the search, not only Enter.
                jButton1KeyPressed1(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(430, 10, 90, 25);

        jButton3.setFont(new java.awt.Font("Arial", 1, 12));
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/PRINT.GIF")));
        jButton3.setMnemonic('p');
        jButton3.setText("Print");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton3FocusLost(evt);
            }
        });

        jButton3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton3KeyPressed(evt);
            }
        });

        getContentPane().add(jButton3);
        jButton3.setBounds(530, 10, 90, 25);

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        // Enter moves focus from the start date to the end date.
        if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
        {
            jFormattedTextField2.requestFocus();
        }
    }

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
        {
            // Enter on the end date moves focus to Show, so Enter pressed three times takes the
            // user from start date to a search.
            jButton1.requestFocus();
        }
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
      dispose();
    }

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
       // Any key pressed on Close disposes the frame, not only Enter.
       dispose();
    }

    private void jButton1ActionPerformed1(java.awt.event.ActionEvent evt) {
        search_record();
    }

    private void jButton1KeyPressed1(java.awt.event.KeyEvent evt) {
        search_record();
    }

    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {
        // Putting the caret at position 0 lets typed digits fill the mask from the first place.
        // Focused fields and buttons get a 2-pixel red border, and unfocused ones a 1-pixel grey
        // border.
        jFormattedTextField1.setCaretPosition(0);
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        print();
    }

    private void jButton3KeyPressed(java.awt.event.KeyEvent evt) {
         if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER)
         {
             // Unlike Show and Close, Print reacts only to Enter.
             print();
         }
    }

    private void jButton3FocusGained(java.awt.event.FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jButton3FocusLost(java.awt.event.FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    public boolean search_record() {
        // The checks run in order: start empty, end empty, start valid, end valid. The first one
        // that fails shows a message, puts the caret at the start of that field and returns false.
        if (jFormattedTextField1.getText().equals("__-__-____"))
        {
            javax.swing.JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }
        if (jFormattedTextField2.getText().equals("__-__-____"))
        {
            javax.swing.JOptionPane.showMessageDialog(this, "Error! Enter Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        }
        if (Utility.isValidDate(jFormattedTextField1.getText()) == false)
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }
        if (Utility.isValidDate(jFormattedTextField2.getText()) == false)
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        }
     // Loading is queued on the event thread. A true result means the search was queued, not that
     // the rows are in.
     setdata sd=new setdata();
        javax.swing.SwingUtilities.invokeLater(sd);
        return true;
    }
    /**
     * Although it extends Thread, search_record passes it to invokeLater. run therefore executes
     * on the event dispatch thread as a plain Runnable, which is why it can change the model and
     * table directly.
     */
    class setdata extends Thread
    {
        public void run()
    {
        String str=jFormattedTextField1.getText();
        String[] d=str.split("-");
        // The typed dd-mm-yyyy is reordered to mm/dd/yyyy. Day "05" and month "03" become "03/05/"
        // followed by the year.
        String a=d[1]+"/"+d[0]+"/"+d[2];
        System.out.println(a);
        String str1=jFormattedTextField2.getText();
        String[] d1=str1.split("-");
        String a1=d1[1]+"/"+d1[0]+"/"+d1[2];
        System.out.println(a1);
        // Clears the old rows so repeated searches replace the list instead of adding to it.
        dtm.setRowCount(0);
        // Both bounds are inclusive date literals between # marks. Rows come back ordered by Date,
        // then by bill_no_int.
        String st="Select sale_type,Date,Party_name,gst_no,bill_no,sale_amount,discount_amount,igst_rs,cgst_rs,sgst_rs,frieght_amt,net_amount from sale2 where Date>=#"+a+"# and Date<=#"+a1+"# order by Date,bill_no_int";
        // Returns one 12-string row per sale, in the same column order as the headers. The
        // sale_type value in column 0 is overwritten below.
        String[][] data=Utility.getInformationDD(st, 12);
        System.out.println("b length"+data.length);
        double totaligst=0;
        double totalcgst=0;
        double totalsgst=0;
        String[] arr=new String[12];
        int sr=0;
        for(int i=0;i<data.length;i++)
        {
                    // Replaces column 0 with a serial such as "1. ", which is never empty. That is
                    // how data rows are told apart from the totals row.
                    data[i][0]=(i+1)+". ";
                    // The date text is taken up to its first space, and its dash-separated parts
                    // are reversed. A value shaped "yyyy-mm-dd hh:mm:ss" becomes "dd-mm-yyyy".
                    String dt[]=data[i][1].split(" ");
                    dt=dt[0].split("-");
                    data[i][1]=dt[2]+"-"+dt[1]+"-"+dt[0];
                    // HALF_DOWN rounds a tie toward zero: "12.345" becomes "12.34", "12.346"
                    // becomes "12.35" and "7" becomes "7.00".
                    data[i][5]=new BigDecimal(data[i][5]).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
                    data[i][6]=new BigDecimal(data[i][6]).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
                    data[i][7]=new BigDecimal(data[i][7]).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
                    data[i][8]=new BigDecimal(data[i][8]).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
                    data[i][9]=new BigDecimal(data[i][9]).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
                    data[i][10]=new BigDecimal(data[i][10]).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
                    data[i][11]=new BigDecimal(data[i][11]).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";

            dtm.addRow(data[i]);
            // Totals add the already rounded strings, so the totals row sums the figures shown on
            // screen. Double addition can leave 0.10+0.20 as 0.30000000000000004, which setScale
            // at the end turns back into "0.30".
            totaligst=totaligst+Double.valueOf(data[i][7]);
            totalcgst=totalcgst+Double.valueOf(data[i][8]);
            totalsgst=totalsgst+Double.valueOf(data[i][9]);
            // Selects the newly added row and scrolls it into view.
            jTable1.getSelectionModel().setSelectionInterval(jTable1.getRowCount() - 1, jTable1.getRowCount() - 1);
             jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(jTable1.getRowCount()-1, 0, true)));
        }
        // Totals row: columns 0 to 6 and 10 to 11 are empty, and 7 to 9 hold the three tax totals.
        // With no rows it still appears, showing "0.00" in each tax column.
        arr[0]="";
        arr[1]="";
        arr[2]="";
        arr[3]="";
        arr[4]="";
        arr[5]="";
        arr[6]="";
        arr[7]=""+new BigDecimal(totaligst).setScale(2,BigDecimal.ROUND_HALF_DOWN);
        arr[8]=new BigDecimal(totalcgst).setScale(2,BigDecimal.ROUND_HALF_DOWN)+"";
        arr[9]=""+new BigDecimal(totalsgst).setScale(2,BigDecimal.ROUND_HALF_DOWN);
        arr[10]="";
        arr[11]="";
                dtm.addRow(arr);
        try
            {
                // Pauses the event thread for 50 ms before the final selection.
                Thread.sleep(50);
            }
            catch(Exception ex){}
            // Selects the totals row and scrolls it into view. Focus then returns to the start
            // date, ready for another search.
            jTable1.getSelectionModel().setSelectionInterval(jTable1.getRowCount() - 1, jTable1.getRowCount() - 1);
             jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(jTable1.getRowCount()-1, 0, true)));
        jFormattedTextField1.requestFocus();
        jFormattedTextField1.setCaretPosition(0);
    }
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
    /**
     * Running tax totals over the rows printed so far. print resets them and drawPage adds to
     * them; they show as carried-forward figures at the top of later pages and in each page
     * footer.
     */
    double IGSTAmtSum=0;
    double CGSTAmtSum=0;
    double SGSTAmtSum=0;
        PrintPanel2 canvas;
    PageFormat pageFormat;
    /**
     * PegNo counts pages drawn, NoOfItem is the index of the next table row to print, and
     * totalPage is set by print.
     */
    int  PageChange=0, PegNo=0, NoOfItem=0, totalPage;

    public void print()
    {
        // A new panel for each Print press, so its alternating flag starts out false.
        canvas=new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();
        // Page size in points, at 72 per inch.
        double width =595.4399999999999;
        double height = 846.0;
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation (PageFormat.PORTRAIT);
        // The imageable area starts 10 points in but keeps the full paper width and height.
        paper.setImageableArea(10.0, 10.0, paper.getWidth(), paper.getHeight());
        page.setOrientation(PageFormat.PORTRAIT);
        page.setPaper(paper);
        // defaultPage returns an altered copy of page, so the paper and orientation are set again
        // on that copy.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(pageFormat.PORTRAIT);

        printJob.setPrintable(canvas, pageFormat);
        try
        {
     // Resets the carried state so each Print starts from row 0 with zero totals and page number
     // 1.
     PegNo=0; NoOfItem=0;IGSTAmtSum=0;CGSTAmtSum=0;SGSTAmtSum=0;
    // Counts pages at 55 rows each, rounded up, leaving out the final totals row. With 111 rows
    // there are 110 data rows, so 110/55 = 2 pages; with 112 rows, 111/55 is 2 remainder 1, so 3
    // pages. With an empty table, (0-1)/55 is 0 but (0-1)%55 is -1, so one page is still counted.
    totalPage=((dtm.getRowCount()-1)/55);
    if(((dtm.getRowCount()-1) % 55)!=0) totalPage+=1;
     // Each print() call is a separate job on the same printable. Each job continues from NoOfItem
     // and the totals left by the previous one.
     for(int i=1; i<=totalPage; i++) printJob.print();
        }
        catch(Exception exception)
        {
            javax.swing.JOptionPane.showMessageDialog(null,"error2="+exception);
        }
    }
    class PrintPanel2 extends JPanel implements Printable
    {
         TextLayout layout;
        Font f, f1, f2, f3, f4, f5,f6,fo7,f10;
        Graphics2D g2;
        FontRenderContext context;
        boolean flag=false;

        public PrintPanel2()
        {
        }

        /**
         * Painting on screen also goes through drawPage, so it shares the flag, counters and
         * totals with printing.
         */
        @Override
        public void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2=(Graphics2D)g;
            drawPage(g2);
        }

        public int print(Graphics g, PageFormat pf, int page)
                throws PrinterException
        {
            // Only page index 0 exists in a job, so each printJob.print() call produces one sheet.
            // Which rows come next depends on NoOfItem, not on the page index.
            if(page >=1) return NO_SUCH_PAGE;

            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);

            // User (0,0) is typically outside the imageable area, so we must
            // translate by the X and Y values in the PageFormat to avoid clipping
            g2.translate(pf.getImageableX(), pf.getImageableY());
            System.out.println("W1="+pf.getImageableWidth()+"H1="+pf.getImageableHeight());
            // Now we perform our rendering
            drawPage(g2);

            // tell the caller that this page is part of the printed document
            return PAGE_EXISTS;
        }

        // Draws only on every second call; the other call just arms the flag.
        public void drawPage(Graphics2D g2)
        {
                // NoOfItem, PegNo and the sums change only in the drawing branch, so they advance
                // once per pair of calls. The printing system may ask for the same page more than
                // once. The flag lives on the shared canvas and is reset after each drawing, so
                // every job begins with an arming call.
                if (flag)
                {
                FontMetrics fm=g2.getFontMetrics();
                f1 = new Font("Times New Roman", Font.PLAIN, 9);
                f2 = new Font("Times New Roman", Font.BOLD, 10);
                 fo7 = new Font("Times New Roman", Font.PLAIN, 10);
                f3 = new Font("Times New Roman", Font.PLAIN, 11);
                f4 = new Font("Times New Roman", Font.PLAIN, 12);
                f5 = new Font("Times New Roman", Font.BOLD, 9);
                f6 = new Font("Times New Roman", Font.BOLD, 11);
                f10 = new Font("Times New Roman", Font.BOLD, 16);

                this.g2 = g2;
                int top = 5, i=0, x;
                
                g2.setFont(f10);
                fm = g2.getFontMetrics();
                // Centres the title within a 520-point span. A title 200 points wide starts at x =
                // 160.
                i=(520-fm.stringWidth("Monthly GST Report - Sale"))/2;
                top+=20;
                g2.drawString("Monthly GST Report - Sale",i,top);

                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top+=15;
                g2.drawString("Date :",10,top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                // Prints the field text as it stands at print time, which may differ from the
                // dates that were searched.
                g2.drawString(jFormattedTextField1.getText(), 38,top );
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.drawString("To",91,top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(jFormattedTextField2.getText(), 108,top );
                // The firm name comes from the setting_details row named shop_name and is read
                // again for every page drawn.
                String firmname=Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'");
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                // The name is measured in the regular font and made to end at x = 570. The bold
                // label ends 5 points before it: a 100-point name starts at 470, so the label ends
                // at 465.
                int y1=570-fm.stringWidth(firmname);
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.drawString("Firm Name :",y1-(fm.stringWidth("Firm Name :"))-5,top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(firmname, 570-fm.stringWidth(firmname),top );
                
                // Grid: rules at y = 45, 60 and 790, headings at y = 55, and vertical rules from
                // 45 to 790 at x = 40, 95, 250, 337, 402, 455 and 515.
                top = 45; int top1 = 45;
                g2.drawLine(10, top, 580, top);
                
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top+=10;
                g2.drawString("Sr.No.", 10,top);
                g2.drawLine(40,top1,40,790);

                g2.drawString("Date",60, top);
                g2.drawLine(95,top1,95,790);

                g2.drawString("Party Name", 150, top);
                g2.drawLine(250, top1, 250, 790);

                g2.drawString("GSTIN No.", 270, top);
                g2.drawLine(337, top1, 337, 790);

                g2.drawString("Bill No.", 350, top);
                g2.drawLine(402, top1, 402, 790);

                g2.drawString("IGST AMT", 404, top);
                g2.drawLine(455, top1, 455, 790);

                g2.drawString("CGST AMT", 460, top);
                g2.drawLine(515, top1, 515, 790);

                g2.drawString("SGST AMT",518, top);
                
                top+=5;
                g2.drawLine(10, top, 580, top);

                top1+=745; g2.drawLine(10, top1, 580, top1);

                // ******************** opening bal  *******************************
                if(PegNo > 0)
                {
                String s=""+new BigDecimal(IGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                i=447-fm.stringWidth(""+new BigDecimal(IGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                top+=13;
                g2.drawString(s,i,top);
                g2.drawString(""+new BigDecimal(CGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),510-fm.stringWidth(""+new BigDecimal(CGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);
                g2.drawString(""+new BigDecimal(SGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),570-fm.stringWidth(""+new BigDecimal(SGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);
                }
           System.out.println("width-"+fm.stringWidth("Aniruddh Verma Joshi Mehta Rao"));
                String arr[] = new String[8];

                // Starts at NoOfItem and draws at most 55 rows. It stops before the last table
                // row, which is the totals row.
                for(i=NoOfItem, x=1; i<dtm.getRowCount()-1 && x<=55; i++, x++)
                {
                    g2.setFont(fo7);
                    fm = g2.getFontMetrics();
                         arr[0] = ""+jTable1.getValueAt(i,0);
                         arr[1] = ""+jTable1.getValueAt(i,1);
                         arr[2] = ""+jTable1.getValueAt(i,2);
                         arr[3] = ""+jTable1.getValueAt(i,3);
                         arr[4] = ""+jTable1.getValueAt(i,4);
                         arr[5] = ""+jTable1.getValueAt(i,7);
                         arr[6] = ""+jTable1.getValueAt(i,8);
                         arr[7] = ""+jTable1.getValueAt(i,9);

                         // Amounts are added before the blank-row test below, so a row that ends
                         // the loop there still counts toward the sums.
                         IGSTAmtSum = IGSTAmtSum+Double.valueOf(arr[5]);
                         CGSTAmtSum = CGSTAmtSum+Double.valueOf(arr[6]);
                         SGSTAmtSum = SGSTAmtSum+Double.valueOf(arr[7]);
                
                System.out.println("arr[2] length-"+arr[2].length());
                System.out.println("arr[2] width-"+fm.stringWidth(arr[2]));
                // A row whose first five columns are all empty ends the page without being drawn.
                if(arr[0].equals("") && arr[1].equals("") &&  arr[2].equals("") && arr[3].equals("") && arr[4].equals("")) { g2.setFont(f2); fm = g2.getFontMetrics();
                break; 
                }
                // Rows are 13 points apart. The first row is at y = 73 on page one and y = 86 on
                // later pages, after the carried-forward line.
                top+=13;
                    // Names up to 148 points wide are drawn whole. Wider ones are cut to the
                    // longest prefix that fits in 145 points and end with "...".
                    if (fm.stringWidth(arr[2]) <= 148) {
                         g2.drawString(arr[2], 100, top);
                    }
                else if(fm.stringWidth(arr[2]) > 148)
                {
                    String s="";
                    for(int r=0;r<arr[2].length();r++)
                    {
                        if(fm.stringWidth(s+arr[2].charAt(r))>145)
                        {
                            g2.drawString(s+"...", 100, top);
                            break;
                        }
                        s=s+arr[2].charAt(r);
                         
                    }
                    System.out.println("val-"+s);
                }
                         // The serial is right-aligned against the rule at x = 40, and the date
                         // starts at 45.
                         g2.drawString(arr[0], 40-fm.stringWidth(arr[0]), top);
                         g2.drawString(arr[1], 45, top);

                         g2.setFont(f1);
                         fm = g2.getFontMetrics();
                         // The GSTIN uses the 9-point font to fit between the rules at 250 and
                         // 337.
                         g2.drawString(arr[3], 252, top);

                         g2.setFont(fo7);
                         fm = g2.getFontMetrics();
                         g2.drawString(arr[4], 338, top);
                         // Tax amounts are right-aligned to 450, 510 and 570, just left of the
                         // rules at 455 and 515 and of the right edge.
                         g2.drawString(arr[5],450-fm.stringWidth(arr[5]), top);
                         g2.drawString(arr[6],510-fm.stringWidth(arr[6]), top);
                         g2.drawString(arr[7],570-fm.stringWidth(arr[7]), top);
                
                 // Advances once per drawn row, so the next job resumes right after the last row
                 // on this page.
                 NoOfItem+=1;
                // On later pages the 55th row lands at 73 + 55×13 = 788, which is over 780, so
                // this check ends the loop on the same row as the 55-row limit. On page one the
                // 55th row is at 60 + 55×13 = 775.
                if(top > 780) break;
                }   // end of for
           // *********************   footer  ****************************************
                top=790;
                g2.setFont(f6);
                fm = g2.getFontMetrics();
                PegNo += 1;
                // The page number is centred in the same 520-point span as the title, at y = 810.
                g2.drawString("(Page No.- "+PegNo+")",(520-fm.stringWidth("(Page No.- "+PegNo+")"))/2,810);
                        // Footer totals at y = 800 cover every row printed so far. Both they and
                        // the on-screen totals row add the same rounded strings in the same row
                        // order, so on the last page they show the same figures.
                        String s=""+new BigDecimal(IGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                       i=447-fm.stringWidth(""+new BigDecimal(IGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                       top+=10;
                g2.drawString(s,i,top);
                g2.drawString(""+new BigDecimal(CGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),510-fm.stringWidth(""+new BigDecimal(CGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);
                g2.drawString(""+new BigDecimal(SGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN),570-fm.stringWidth(""+new BigDecimal(SGSTAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN)),top);

                // Re-arms the alternation, so the next call only sets the flag again.
                flag = false;
                }
                else    {   flag = true; }
        }
    }
}
