/*
 * Shows the purchase summary rows whose Date falls between two typed dd-mm-yyyy values in a table,
 * and prints them as numbered pages with running IGST, CGST and SGST totals. The constructor fills
 * both date fields with today and builds a read-only twelve-column model. Show, by click or by any
 * key, runs search_record, which checks both fields and queues setdata on the event thread.
 * setdata queries purchase_smry, rounds the amounts, fills the rows and appends a totals row.
 * Print runs one single-page print job per computed page, and PrintPanel2 draws each page from the
 * table, keeping the next row index, page count and tax sums in frame fields between jobs.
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

public class GST_Report_Monthly_Purchase extends javax.swing.JInternalFrame {
   /**
    * Report model. setdata clears and refills it, and print() takes its last row to be the totals
    * row, so that row must stay last.
    */
   DefaultTableModel dtm;
   /**
    * Grows to each tax slab value followed by "%" and a comma, in the order the slab string lists
    * them.
    */
   String ss="";
  String []aa;
  /**
   * Column headers. Their order fixes the indices used elsewhere: 7, 8 and 9 are the IGST, CGST
   * and SGST amounts in the renderer, in setdata and in the print code.
   */
  String []ta;
  static int x;

    public GST_Report_Monthly_Purchase() {
       
        initComponents();
     //********************************************date input set in text box*********************
     
     Date dt=new Date();
      // Date's getDate gives the day of the month, getMonth counts from zero (hence the +1) and
      // getYear counts from 1900. The day and month are then padded to two digits so the text
      // fills the ##-##-#### mask.
      String dd=dt.getDate()+"";
      String mm=(dt.getMonth()+1)+"";
      String yy=(dt.getYear()+1900)+"";
      if(dd.length()<=1)
             dd="0"+dd;
      if(mm.length()<=1)
             mm="0"+mm;
      jFormattedTextField1.setText(dd+"-"+mm+"-"+yy);
      jFormattedTextField2.setText(dd+"-"+mm+"-"+yy);
      
    
      JTable table=jTable1;
      table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
      DefaultTableCellRenderer  CRRight = new DefaultTableCellRenderer();
      DefaultTableCellRenderer  CRCenter = new DefaultTableCellRenderer();
      CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
      CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
      CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
     //**********************table column name set code**********************************
      String st="select tax_value from tax_slab";
      // Only the first returned value is read. It is split on commas, one entry per tax slab.
      String a[]=Utility.getResultSetAs_1D_Array(st);
      System.out.println(a[0]);
       aa=a[0].split(",");
     for(int i=0;i<aa.length;i++)
         {
             System.out.println(aa[i]);
    ss=ss+aa[i]+"%"+",";
    }
       String sa="S.N.,Date,Party Name,GSTIN NO,Bill NO,Purchase Amt.,Discount Amt.,IGST Amt.,CGST Amt.,SGST Amt.,Frieght Amt.,Net Amt.";
      ta=sa.split(",");
       
     
      // isCellEditable returns false for every cell, so the table never starts an edit itself and
      // the rows only change through dtm.
      dtm=new DefaultTableModel(ta,0){
                           public boolean isCellEditable(int row,int column){
                               return false;
                                 }
                    };
        jTable1.setModel(dtm);

      jTable1.setBounds(10,50,832,451);
    //******************************************* table column width set*****************
      TableColumn column = jTable1.getColumn("S.N.");
                column.setCellRenderer(CRCenter);
                column.setPreferredWidth(40);
                column = jTable1.getColumn("Date");
                column.setCellRenderer(CRCenter);
                column.setPreferredWidth(80);
                column = jTable1.getColumn("Party Name");
                column.setCellRenderer(CRLeft);
                column.setPreferredWidth(540);
                column = jTable1.getColumn("GSTIN NO");
                column.setCellRenderer(CRCenter);
                column.setPreferredWidth(130);
                
                column = jTable1.getColumn("Bill NO");
                column.setCellRenderer(CRCenter);
                column.setPreferredWidth(80);
                
                column = jTable1.getColumn("Purchase Amt.");
                column.setCellRenderer(CRRight);
                column.setPreferredWidth(120);
                // Setting both the minimum and maximum width to 0 hides the column on screen while
                // its data stays in the model. The same is done for the Discount, Frieght and Net
                // columns.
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
               
                // Indices 7 to 9 are the IGST, CGST and SGST columns in ta's order. Each column
                // gets its own renderer and editor instance.
                jTable1.getColumnModel().getColumn(8).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(8).setCellEditor(new ButtonEditor(new JTextField()));
        
        jTable1.getColumnModel().getColumn(9).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(9).setCellEditor(new ButtonEditor(new JTextField()));
        
        jTable1.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(7).setCellEditor(new ButtonEditor(new JTextField()));
 
    }
   
    /**
     * Lays out the labels, the scroll pane, the two masked date fields and the three buttons at
     * fixed pixel positions, because the content pane has no layout manager, and wires each
     * component's events to the handlers below.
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
        setTitle("Monthly GST Report of Purchase");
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

        // Placeholder four-column model. The constructor replaces it with dtm straight after this
        // method returns.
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

         // The '_' placeholder makes an untouched field read "__-__-____", the exact text
         // search_record checks for a missing value.
         MaskFormatter mask1 =null;
         try
         {mask1=new MaskFormatter("##-##-####");
         mask1.setPlaceholderCharacter('_');
          }catch(Exception ex){System.out.println("Error in settingjFormatting text ield");}
       // Replaces the plain field created at the top of this method. The listeners below and the
       // add to the content pane therefore apply to this masked instance only.
       jFormattedTextField1 = new JFormattedTextField(mask1);
        jFormattedTextField1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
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

       MaskFormatter mask2 =null;
       try{
            mask2=new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
          }
       catch(Exception ex){System.out.println("Error in settingjFormatting text ield");}
        // Same mask and setup as the starting field, for the ending value.
        jFormattedTextField2=new JFormattedTextField(mask2);
        jFormattedTextField2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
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
        // Each button icon is loaded from the classpath under /telverel/images.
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

    
    
    /**
     * Enter moves focus from the starting field to the ending field and then to Show, so a report
     * can be run from the keyboard alone.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
      { jFormattedTextField2.requestFocus();}
    }

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
       if(evt.getKeyCode()==evt.VK_ENTER)
       {
        jButton1.requestFocus();
            }
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
       
        
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    /**
     * Reacts to any key, not only Enter, so any key press while Close has focus closes the frame.
     */
    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
        this.dispose();
    }

    private void jButton1ActionPerformed1(java.awt.event.ActionEvent evt) {
      search_record();
          
    }

    /**
     * Any key pressed while Show has focus runs the search, the same as a click.
     */
    private void jButton1KeyPressed1(java.awt.event.KeyEvent evt) {
        search_record();
        
    }

    /**
     * The caret goes to 0 so typing starts at the day digits of the mask. Each focus handler below
     * draws a red 2-pixel border on focus gain and restores a grey 1-pixel border on loss, to show
     * which control is active.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {
    jFormattedTextField1.setCaretPosition(0);
    jFormattedTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {
    jFormattedTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {
    jFormattedTextField2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {
    jFormattedTextField2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {
    jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {
    jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {
    jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {
   jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
      print();
    }

    /**
     * Unlike Close and Show, Print reacts only to Enter.
     */
    private void jButton3KeyPressed(java.awt.event.KeyEvent evt) {
       if(evt.getKeyCode()==evt.VK_ENTER)
       {print();}
    }

    private void jButton3FocusGained(java.awt.event.FocusEvent evt) {
       jButton3.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jButton3FocusLost(java.awt.event.FocusEvent evt) {
       jButton3.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102),1));
    }
/**
 * Runs four checks in a fixed order: start field empty, end field empty, start invalid, end
 * invalid. The first one that fails shows a message, puts the caret at the start of that field and
 * returns false. The two empty checks come first so a blank mask gets its own message rather than
 * an invalid-date one.
 */
public boolean search_record(){
          if(jFormattedTextField1.getText().equals("__-__-____")){
            JOptionPane.showMessageDialog(this,"Error! Enter Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }
          
          if(jFormattedTextField2.getText().equals("__-__-____")){
            JOptionPane.showMessageDialog(this,"Error! Enter Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        }
          if(!Utility.isValidDate(jFormattedTextField1.getText())){
            JOptionPane.showMessageDialog(this,"Error! Invalid Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }
          if(!Utility.isValidDate(jFormattedTextField2.getText())){
            JOptionPane.showMessageDialog(this,"Error! Invalid Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        }
          // Loading is queued on the event thread, so true means the load is queued, not that the
          // table is filled.
          setdata sd=new setdata();
          javax.swing.SwingUtilities.invokeLater(sd);
          return true;
        }
/**
 * Extends Thread but is handed to invokeLater, which calls run directly on the event dispatch
 * thread. No new thread starts, so the Swing calls in run are made on the event thread.
 */
class setdata extends Thread{
    public void run(){
        String str=jFormattedTextField1.getText();
        String []d=str.split("-");
        // The field text is dd-mm-yyyy from the mask. The query takes month first between # signs,
        // so the parts are swapped to mm/dd/yyyy. search_record validates both fields before this
        // load is queued.
        String a=d[1]+"/"+d[0]+"/"+d[2];
        System.out.println(a);
        String str1=jFormattedTextField2.getText();
        String []d1=str1.split("-");
        String a1=d1[1]+"/"+d1[0]+"/"+d1[2];
        System.out.println(a1);
        // Clears the old rows first, so pressing Show again replaces the report instead of
        // appending to it.
        dtm.setRowCount(0);
       // bill_no is selected twice so that the result has twelve columns matching the model. The
       // first copy is overwritten with the serial number below, and rows come back sorted by Date
       // and then by bill_no_auto.
       String st="Select bill_no,Date,Party_name,gst_no,bill_no,purchase_amount,discount_amount,igst_rs,cgst_rs,sgst_rs,frieght_amt,net_amount from purchase_smry where Date>=#"+a+"# and Date<=#"+a1+"# order by Date,bill_no_auto";
       // The 12 must equal the number of columns in the select list. Each b[i] becomes one table
       // row.
       String b[][]=Utility.getInformationDD(st,12);
        System.out.println("b length"+b.length);
       String []arr;
       int sr=0;
       double totaligst=0.00;
       double totalcgst=0.00;
       double totalsgst=0.00;
       arr=new String[12];
       for(int i=0;i<b.length;i++)
           {
           // Serial numbers are "1. ", "2. " and so on. They are never empty, so an empty column 0
           // marks only the totals row.
           b[i][0]=(i+1)+". ";
           // The stored date text is split at the first space to drop any time part. Its
           // yyyy-mm-dd pieces are then reversed into dd-mm-yyyy to match the input fields.
           String [] dt=b[i][1].split(" ");
           dt=dt[0].split("-");
       b[i][1]=dt[2]+"-"+dt[1]+"-"+dt[0];
       // HALF_DOWN to two places: 12.345 becomes 12.34, 12.346 becomes 12.35 and 5 becomes 5.00. A
       // value that is not a number throws NumberFormatException, which ends this load before
       // the totals row is added.
       b[i][5]=(new BigDecimal(b[i][5])).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
       b[i][6]=(new BigDecimal(b[i][6])).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
       b[i][7]=(new BigDecimal(b[i][7])).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
       b[i][8]=(new BigDecimal(b[i][8])).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
       b[i][9]=(new BigDecimal(b[i][9])).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
       b[i][10]=(new BigDecimal(b[i][10])).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
       b[i][11]=(new BigDecimal(b[i][11])).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";

        // The rounded string array itself becomes the row. The totals below are read back from
        // these same rounded strings.
        dtm.addRow(b[i]);
          
        // Summing the displayed two-place values keeps the totals row equal to the sum of what the
        // table shows, apart from double rounding that the setScale at the end removes.
        totaligst=totaligst+Double.valueOf(b[i][7]);
       totalcgst=totalcgst+Double.valueOf(b[i][8]);
       totalsgst=totalsgst+Double.valueOf(b[i][9]);
          // Selects and scrolls to the row just added, so the view follows the fill.
          jTable1.getSelectionModel().setSelectionInterval(jTable1.getRowCount()-1,jTable1.getRowCount()-1);
          jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(jTable1.getRowCount()-1,0,true)));
        }
     
       // Every cell except the three tax totals is an empty string. The renderer and the print
       // loop recognise the totals row by its empty first columns.
       arr[0]="";
       arr[1]="";
       arr[2]="";
       arr[3]="";
       arr[4]="";
       arr[5]="";
        arr[6]="";
        // new BigDecimal(double) takes the exact binary value, and setScale then trims it. For
        // example, a sum held as 0.30000000000000004 is shown as 0.30.
        arr[7]=(new BigDecimal(totaligst).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"");
        arr[8]=(new BigDecimal(totalcgst).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"");
        arr[9]=(new BigDecimal(totalsgst).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"");
        arr[10]="";
        arr[11]="";
        dtm.addRow(arr);
        // Because run executes on the event thread, this sleep pauses that thread for 50 ms. Any
        // interruption is ignored.
        try{sleep(50);}catch(Exception ex){}
          jTable1.getSelectionModel().setSelectionInterval(jTable1.getRowCount()-1,jTable1.getRowCount()-1);
          jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(jTable1.getRowCount()-1,0,true)));
          // Focus returns to the starting field, with the caret at the day, ready for the next
          // search.
          jFormattedTextField1.requestFocus();
          jFormattedTextField1.setCaretPosition(0);
    }
}
  

 /**
  * Paints the IGST, CGST and SGST cells as buttons. Swing reuses one renderer component for every
  * cell in its column, so each branch sets both the font and the background; otherwise one cell's
  * look would carry over to the next cell painted.
  */
 private static class ButtonRenderer extends JButton implements TableCellRenderer {
 
        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEFT);
            
        }
 
        /**
         * isSelected and hasFocus are not consulted, so these three columns keep their value
         * colours when a row is selected.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
           
            
            
   // A zero amount such as "0.00" is drawn in small plain type on white, and a non-zero amount in
   // bold on a tinted colour. Column 8 and column 9 repeat this with their own colours.
   if(column==7)
       {
      setHorizontalAlignment(SwingConstants.RIGHT);
      // The cell text is parsed as a double each time it is painted. Text that is not a number
      // throws NumberFormatException from inside painting.
      if(Double.valueOf(table.getValueAt(row,7).toString()).doubleValue()==0.0){
                   setFont(new Font("arial", Font.PLAIN,9));
                  setBackground(new Color(255,255,255));
              }else{
                  setFont(new Font("arial", Font.BOLD,12));
                  setBackground(new Color(237,239,184));
              }
        // the totals row has an empty serial number
        if(table.getValueAt(row,0).equals(""))
        {
             setHorizontalAlignment(SwingConstants.RIGHT);
             setFont(new Font("arial black",Font.BOLD,13));
              setBackground(new Color(229,231,32));
        }
       }
   if(column==8)
       {
      setHorizontalAlignment(SwingConstants.RIGHT);
      if(Double.valueOf(table.getValueAt(row,8).toString()).doubleValue()==0.0){
                   setFont(new Font("arial", Font.PLAIN,9));
                  setBackground(new Color(255,255,255));
              }else{
                  setFont(new Font("arial", Font.BOLD,12));
                  setBackground(new Color(239,196,237));
              }
        // Totals row, recognised by its empty serial cell: larger heavy type on a stronger colour.
        if(table.getValueAt(row,0).equals(""))
           {
             setHorizontalAlignment(SwingConstants.RIGHT);
             setFont(new Font("arial black",Font.BOLD,13));
              setBackground(new Color(231,110,239));
          }
       }
   if(column==9)
       {
      setHorizontalAlignment(SwingConstants.RIGHT);
      if(Double.valueOf(table.getValueAt(row,9).toString()).doubleValue()==0.0){
                   setFont(new Font("arial", Font.PLAIN,9));
                  setBackground(new Color(255,255,255));
              }else{
                  setFont(new Font("arial", Font.BOLD,12));
                  setBackground(new Color(170,239,238));
              }
        if(table.getValueAt(row,0).equals(""))
        {
             setHorizontalAlignment(SwingConstants.RIGHT);
             setFont(new Font("arial black",Font.BOLD,13));
              setBackground(new Color(18,210,239));
        }
       }
            return this;
        }
    }
 
    /**
     * Cell editor that shows the cell's text on a button. Clicking the button ends editing, and
     * getCellEditorValue returns a copy of the shown text, so the value written back matches what
     * was there.
     */
    class ButtonEditor extends DefaultCellEditor {
        protected JButton btn;
        
        protected String lbl;
        
        /**
         * Set true when an edit starts and cleared when the value is read or editing stops. The
         * only thing it controls is the console message in getCellEditorValue.
         */
        private Boolean clicked;
        
        /**
         * Column of the most recent edit, recorded in getTableCellEditorComponent. It is -1 until
         * the first edit.
         */
        int col_no=-1;
 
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
        
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column){
         
         lbl= (value == null) ? "" : value.toString();
         btn.setText(lbl);
         clicked = true;
         col_no=column;
         return btn;
        }     
        
        public Object getCellEditorValue() {
            System.out.println("ok clicked");
            if (clicked)
                 {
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
    
    //***************************print code********************************
    double IGSTAmtSum=0.00;
    double CGSTAmtSum=0.00;
    double SGSTAmtSum=0.00;
    PrintPanel2 canvas;
  PageFormat pageFormat;
  int PageChange=0;
  /**
   * Number of pages drawn in the current print run. A value above 0 makes drawPage print the
   * carried-forward line, and the value numbers the page footer.
   */
  int PegNo=0;
  /**
   * Model index of the next row to print. It advances once per drawn row, so each print job
   * continues where the last one stopped.
   */
  int NoOfItem=0;
  int totalPage;
  /**
   * Sets up the paper and page format, zeroes the shared counters and sums, then calls
   * printJob.print once per page. No print dialog is shown, so each job goes to the job's current
   * printer.
   */
  public void print()
    {
    canvas = new PrintPanel2();
    PrinterJob printJob = PrinterJob.getPrinterJob();
    double Width;
    double Height;
    Paper pPaper = new Paper();
    Width=595.4399999999999;
              Height=846;
        pPaper.setSize(Width,Height);
        PageFormat pf = new PageFormat();
        pf.setOrientation(PageFormat.PORTRAIT);
        // The printable area starts 10 points in from the corner but keeps the full paper width
        // and height, so the drawing coordinates are only shifted, not clipped to a margin.
        pPaper.setImageableArea(10, 10, pPaper.getWidth(), pPaper.getHeight());
        pf.setOrientation(PageFormat.PORTRAIT);
        pf.setPaper(pPaper);
        // defaultPage returns a copy of pf adjusted to the printer. Setting the paper and
        // orientation again afterwards puts the custom size back.
        pageFormat = printJob.defaultPage(pf);
        pageFormat.setPaper(pPaper);
        pageFormat.setOrientation(PageFormat.PORTRAIT);
    // One canvas serves every job in this run, so its flag and the frame's counters carry over
    // from one job to the next.
    printJob.setPrintable(canvas,pageFormat);
    try
      {
          PegNo=0;
          NoOfItem=0;
          IGSTAmtSum=0.00;
          CGSTAmtSum=0.00;
          SGSTAmtSum=0.00;
             // The last model row is the totals row and is not counted. For example, 108 data rows
             // give 108/54 = 2 with no remainder, so 2 pages, and 109 rows give 3. With an empty
             // table the count is -1, -1/54 is 0 and -1%54 is -1, so one page is printed carrying
             // only headers.
             totalPage=(dtm.getRowCount()-1)/54;
        if((dtm.getRowCount()-1)%54!=0)
        totalPage=totalPage+1;
        // each job prints a single page; PrintPanel2 keeps track of the rows already printed
        for(int i=1;i<=totalPage;i++)
    {
    printJob.print();
    }
    }
    catch(Exception exception)
    {
    // An exception from any job shows its text and skips the remaining jobs, because the loop is
    // inside the try.
    JOptionPane.showMessageDialog(null,"error2="+exception);
    }
    }

  
/**
 * One drawPage routine serves both screen painting and printing. All page state (rows printed,
 * page count, sums) lives in the enclosing frame, not in this panel.
 */
class  PrintPanel2 extends JPanel implements Printable
{
       TextLayout layout;
       Font f,f1,f2,f3,f4,f5,f6,fo7,f10;
       Graphics2D g2;
       FontRenderContext context;
       /**
        * Toggled by drawPage on every call. While it is false, a call only sets it.
        */
       boolean flag=false;
       public PrintPanel2()
       {
       }
     
       public void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      System.out.println("BPPRINT");
      Graphics2D g2 = (Graphics2D)g;
      drawPage(g2);
    }
    /**
     * Only page index 0 exists, so each print job produces exactly one page. The translate moves
     * the origin to the imageable corner, and every coordinate in drawPage is measured from there.
     */
    public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
         if(page>=1)return Printable.NO_SUCH_PAGE;
       Graphics2D g2 = (Graphics2D)g;
       g2.setPaint(Color.black);
       g2.translate(pf.getImageableX(), pf.getImageableY());
       System.out.println("W1="+pf.getImageableWidth()+"H1="+pf.getImageableHeight());
       drawPage(g2);
       return Printable.PAGE_EXISTS;
    }
   
    // draws only on every second call; the first call just sets the flag
    public void drawPage(Graphics2D g2) {
      if(flag)
      {
       FontMetrics fm = g2.getFontMetrics();  
       f1= new Font("Times New Roman",Font.PLAIN,9);
       f2= new Font("Times New Roman",Font.BOLD,10);
       fo7= new Font("Times New Roman",Font.PLAIN,10);
       f3= new Font("Times New Roman",Font.PLAIN,11);
       f4= new Font("Times New Roman",Font.PLAIN,12);
       f5= new Font("Times New Roman",Font.BOLD,9);
       f6= new Font("Times New Roman",Font.BOLD,11);
       f10=new Font("Times New Roman",Font.BOLD,16);
       this.g2=g2;
       int top=5;
       g2.setFont(f10);
       fm = g2.getFontMetrics();
       // Centres the title within a 520-point width.
       int i=(520-fm.stringWidth("Monthly GST Report - Purchase"))/2;
       top=top+20;
       g2.drawString("Monthly GST Report - Purchase",i,top);
       
       
       g2.setFont(f2);
       fm = g2.getFontMetrics();
       top=top+15;
       
       g2.drawString("Date :",10,top);
      
       
       g2.setFont(fo7);
       fm = g2.getFontMetrics();
       g2.drawString(jFormattedTextField1.getText(),38,top);
       g2.setFont(f2);
       fm = g2.getFontMetrics();
       g2.drawString("To",91,top);
        g2.setFont(fo7);
        fm = g2.getFontMetrics();
        g2.drawString(jFormattedTextField2.getText(),108,top);
        
         // Looked up again on every page that is drawn. The name is right-aligned to x=570, with
         // its label placed 5 points to the left of it.
         String firmname=Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'"); 
         g2.setFont(fo7);
       fm = g2.getFontMetrics();
       // The name's width is measured in the regular font it is drawn in, and the label's width in
       // the bold font it is drawn in.
       i=570-fm.stringWidth(firmname);
       g2.setFont(f2);
       fm = g2.getFontMetrics();
       g2.drawString("Firm Name :",i-fm.stringWidth("Firm Name :")-5,top);
       g2.setFont(fo7);
       fm = g2.getFontMetrics();
       g2.drawString(firmname,570-fm.stringWidth(firmname),top);
       top=45;
      int top1=45;
     
       
       g2.drawLine(10, top, 580, top);
       g2.setFont(f2);
       fm = g2.getFontMetrics();
       
       top=top+10;
       g2.drawString("Sr.No.",10,top);
        // Vertical dividers run from y=45 to the bottom rule at y=790. Amounts below are
        // right-aligned to 447, 510 and 570, just inside the divider or the page rule to their
        // right.
        g2.drawLine(40, top1, 40, 790);
        g2.drawString("Date",45+ 15,top);
        g2.drawLine(95, top1, 95, 790);
        g2.drawString("Party Name",100+50,top);
        g2.drawLine(250, top1, 250, 790);
        g2.drawString("GSTIN No.",255+ 15,top);
        g2.drawLine(340, top1, 340, 790);
        g2.drawString("Bill No.",345+ 5,top);
        g2.drawLine(390, top1, 390, 790);
        g2.drawString("IGST AMT.", 395,top); 
         g2.drawLine(450, top1, 450, 790);
        g2.drawString("CGST AMT.", 455,top);
        g2.drawLine(513, top1, 513, 790);
        g2.drawString("SGST AMT.", 518,top);
        top=top+5;
       
        g2.drawLine(10, top, 580, top);
        top1=top1+745;
        g2.drawLine(10, top1, 580, top1);
        // carried-forward totals from the previous pages
        if(PegNo>0)
            {
            
            String s=(new BigDecimal(IGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
        int i3=447-fm.stringWidth(""+(new BigDecimal(IGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN));
 top=top+13;
g2.drawString(s,i3,top);
                    
            g2.drawString(""+(new BigDecimal(CGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN),(510-fm.stringWidth(""+(new BigDecimal(CGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN))),top);
                   
          g2.drawString(""+(new BigDecimal(SGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN),(570-fm.stringWidth(""+(new BigDecimal(SGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN))),top);
  
             
            }
                System.out.println("width-"+fm.stringWidth("Example Party Name For Width X"));

            String s1[]=new String[8];
            
          // Starts at NoOfItem and stops before the last model row (the totals row), drawing at
          // most 55 rows on this page.
          for(int i1=NoOfItem,k=1;i1<dtm.getRowCount()-1 && k<=55;i1++,k++)
            {
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            s1[0]=""+jTable1.getValueAt(i1,0);
            s1[1]=""+jTable1.getValueAt(i1,1);
            s1[2]=""+jTable1.getValueAt(i1,2);
            s1[3]=""+jTable1.getValueAt(i1,3);
            s1[4]=""+jTable1.getValueAt(i1,4);
            s1[5]=""+jTable1.getValueAt(i1,7);
            s1[6]=""+jTable1.getValueAt(i1,8);
            s1[7]=""+jTable1.getValueAt(i1,9);
            // Each row's amounts are added to the running sums as the row is read, so the footer
            // shows the total of everything printed up to this page.
            IGSTAmtSum=IGSTAmtSum+Double.valueOf(s1[5]);
           CGSTAmtSum=CGSTAmtSum+Double.valueOf(s1[6]);
            SGSTAmtSum=SGSTAmtSum+Double.valueOf(s1[7]);
            System.out.println("arr[2] length-"+s1[2].length());
            System.out.println("arr[2] width-"+fm.stringWidth(s1[2]));
            
            // A row whose first five cells are all empty, as the totals row's are, ends the page's
            // rows.
            if(s1[0].equals("") && s1[1].equals("") && s1[2].equals("") && s1[3].equals("") && s1[4].equals(""))
              {
              g2.setFont(f2);
              fm = g2.getFontMetrics();
               break;
               }
                     top=top+13;    
                    // The party name column spans x=100 to 250. A name narrower than 148 points is
                    // drawn whole.
                    if(fm.stringWidth(s1[2])<148)
                         g2.drawString(s1[2],100,top);
                   
                       else if(fm.stringWidth(s1[2])> 148 )
                       {
                       // party name too wide for its column: cut it and append "..."
                       String s;
                       s="";
                       // Builds a prefix one character at a time until the next character would
                       // take it past 145 points, then draws that prefix followed by "...". Rows
                       // are 13 points apart.
                       for(int r=0;r<s1[2].length();r++)
                            {
                            if(fm.stringWidth(s+s1[2].charAt(r))>145)
                            {g2.drawString(s+"...",100,top);break;}
                            s=s+s1[2].charAt(r);
                            }
            System.out.println("val-"+s);
            }
         
// The serial number is right-aligned against the divider at x=40.
g2.drawString(s1[0],40-fm.stringWidth(s1[0]),top);
      
        g2.drawString(s1[1],45,top);
       // The GSTIN is drawn in 9-point type so it fits between the dividers at 250 and 340. The
       // font goes back to 10 point for the bill number and the amounts.
       g2.setFont(new Font("Times New Roman",Font.PLAIN,9)); 
        fm = g2.getFontMetrics();
g2.drawString(s1[3],250+2,top);
 g2.setFont(fo7);
       fm = g2.getFontMetrics();
g2.drawString(s1[4],345-2,top);

g2.drawString(s1[5],(447-fm.stringWidth(s1[5])),top);
  g2.drawString(s1[6],(510-fm.stringWidth(s1[6])),top);
g2.drawString(s1[7],(570-fm.stringWidth(s1[7])),top);
  
  
                NoOfItem=NoOfItem+1;
              // Stops once a row has been drawn below y=780, so no row text reaches the bottom
              // rule at 790.
              if(top>780)
                  break;
             }
            // Footer line at y=800: the running totals, including this page's rows. The page
            // number is centred at y=810.
            top=790;
        g2.setFont(f6);
         fm = g2.getFontMetrics();
          PegNo=PegNo+1;
          g2.drawString("(Page No.- "+PegNo+")",(520-fm.stringWidth("(Page No.- "+PegNo+")"))/2,810);
            String s=(new BigDecimal(IGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN)+"";
        int i2=447-fm.stringWidth(""+(new BigDecimal(IGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN));
 top=top+10;
g2.drawString(s,i2,top);
                    
            g2.drawString(""+(new BigDecimal(CGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN),(510-fm.stringWidth(""+(new BigDecimal(CGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN))),top);
                   
          g2.drawString(""+(new BigDecimal(SGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN),(570-fm.stringWidth(""+(new BigDecimal(SGSTAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN))),top);
  
        // Cleared after drawing, so the next call on this panel only sets the flag again.
        flag=false;
        return;
      }
      flag=true;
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
    // End of variables declaration

}
