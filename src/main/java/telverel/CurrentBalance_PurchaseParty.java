/*
 * Shows the current balance of every purchase party, or of one chosen party, in a read-only Swing
 * table inside an internal frame, and prints that table in slices of up to 55 rows. The
 * constructor fills the party combo box and queues a first load; the Show button and Enter keys
 * queue further loads through the inner showdataclass, which runs on the event dispatch thread.
 * Each balance is the account's stored amount, plus its summed purchase credits, minus its summed
 * payment debits. Printing shares dtm, PegNo, NoOfItem and CurrentAmtSum between print() and
 * PrintPanel2, so every print job continues where the previous one stopped.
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
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class CurrentBalance_PurchaseParty extends javax.swing.JInternalFrame 
{
  
    /**
     * Table model behind jTable1, shared by the loader, which rewrites it, and the printer, which
     * reads rows back through jTable1.
     */
    DefaultTableModel dtm;
    /**
     * 0 until the first load finishes; after that an empty result shows a "no record" dialog
     * instead of being passed over silently.
     */
    public int flag = 0;    
    PrintPanel2 canvas;
    PageFormat pageFormat;
    /**
     * Print cursor: PegNo counts the pages printed so far, NoOfItem is the next table row to
     * print, and totalPage is the number of print jobs worked out by print().
     */
    int PageChange =0, PegNo=0, NoOfItem=0, totalPage;
    /**
     * Running total of the printed Current Amount values, carried from page to page and reset to
     * zero at the start of each print().
     */
    double CurrentAmtSum =0;
    /**
     * Builds the widgets, installs a three-column read-only model, sets the alignment and width of
     * each column, then loads the party list and queues the first table load, in that order.
     */
    public CurrentBalance_PurchaseParty() 
    {
        initComponents();
        dtm = new DefaultTableModel();
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        
        String heading[] = { "S.N.","Account Name","Current Amount"};
        // Overriding isCellEditable makes every cell read-only, so double-clicks open the ledger
        // instead of starting an edit.
        dtm = new DefaultTableModel(heading,0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable1.setModel(dtm);
        // getColumn looks columns up by header text, so these lookups only work after setModel has
        // installed the heading array above.
        TableColumn column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRRight);column.setPreferredWidth(50);
        column = jTable1.getColumn("Account Name");
        column.setCellRenderer(CRLeft);column.setPreferredWidth(285);
        column = jTable1.getColumn("Current Amount");
        column.setCellRenderer(CRRight);column.setPreferredWidth(110);

        
        // searchparty must run before showdata: it adds "All" as the first item, which becomes the
        // selected item, so the first load lists every purchase party.
        date();        
        searchparty();   
        showdata();         
    }
    
 
    /**
     * Creates and places every component with absolute bounds on a null layout, and connects each
     * listener to its handler method below.
     */
    @SuppressWarnings("unchecked")    
    
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        balanceAmtLb = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();

        jMenuItem1.setText("Show Detail");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem1);

        setBackground(new java.awt.Color(245, 231, 188));
        setBorder(javax.swing.BorderFactory.createCompoundBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 255), 5, true), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED)));
        setClosable(true);
        setIconifiable(true);
        setTitle("Current Balance : Purchase Party");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().setLayout(null);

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
        jTextField1.setBounds(100, 10, 120, 25);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel3.setText("Party Name");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 10, 80, 25);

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
        jComboBox1.setBounds(230, 10, 350, 25);

        // Placeholder four-column model; the constructor replaces it with the three-column model
        // straight after this method returns.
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
        // Auto-resize is off so that the preferred widths set in the constructor are kept and the
        // scroll pane scrolls sideways when needed.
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
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1200, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
        );

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 50, 1200, 480);

        jButton1.setBackground(new java.awt.Color(146, 211, 242));
        jButton1.setFont(new java.awt.Font("Arial", 1, 14));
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
        jButton1.setBounds(600, 10, 170, 25);

        jButton4.setBackground(new java.awt.Color(146, 211, 242));
        jButton4.setFont(new java.awt.Font("Arial", 1, 14));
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
        jButton4.setBounds(960, 10, 170, 25);

        jLabel5.setBackground(new java.awt.Color(255, 229, 185));
        jLabel5.setFont(new java.awt.Font("Arial Black", 1, 14));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel5.setText("0");
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(169, 169, 169)));
        jLabel5.setOpaque(true);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(820, 580, 90, 25);

        jLabel6.setBackground(new java.awt.Color(190, 242, 192));
        jLabel6.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel6.setText("0");
        jLabel6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(169, 169, 169)));
        jLabel6.setOpaque(true);
        getContentPane().add(jLabel6);
        jLabel6.setBounds(730, 580, 90, 25);

        jLabel7.setBackground(new java.awt.Color(182, 239, 255));
        jLabel7.setFont(new java.awt.Font("Arial Black", 1, 14));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setText("0");
        jLabel7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(169, 169, 169)));
        jLabel7.setOpaque(true);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(640, 580, 90, 25);

        balanceAmtLb.setBackground(new java.awt.Color(247, 209, 232));
        balanceAmtLb.setFont(new java.awt.Font("Arial", 1, 14));
        balanceAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        balanceAmtLb.setText("0");
        balanceAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        balanceAmtLb.setOpaque(true);
        getContentPane().add(balanceAmtLb);
        balanceAmtLb.setBounds(335, 540, 110, 25);

        jLabel4.setBackground(new java.awt.Color(239, 239, 171));
        jLabel4.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setText("0");
        jLabel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(910, 580, 90, 25);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("0");
        jLabel9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel9.setOpaque(true);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(1000, 580, 100, 25);

        jLabel10.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel10.setText("0");
        jLabel10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabel10.setOpaque(true);
        getContentPane().add(jLabel10);
        jLabel10.setBounds(1100, 580, 110, 25);

        jButton2.setBackground(new java.awt.Color(146, 211, 242));
        jButton2.setFont(new java.awt.Font("Arial", 1, 14));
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
        jButton2.setBounds(780, 10, 170, 25);

        pack();
    }
    /**
     * Closes this internal frame; Enter on the Close button does the same through
     * jButton4KeyPressed.
     */
    private void jButton4ActionPerformed(ActionEvent evt) 
    {
        this.dispose();
    }
    
    private void jButton1ActionPerformed(ActionEvent evt) 
    {
        showdata();
    }
    /**
     * Refilters the combo box after every key release, so the list follows what has been typed so
     * far.
     */
    private void jTextField1KeyReleased(KeyEvent evt)
    {
        searchpartyname();
    }
    private void jTextField1ActionPerformed(ActionEvent evt) 
    {

    }
    
    /**
     * Enter moves focus along the chain: text field, then combo box, then Show button, where Enter
     * loads the table.
     */
    private void jTextField1KeyPressed(KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER ){
             jComboBox1.requestFocus(); } }

   private void jComboBox1KeyPressed(KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER ){
             jButton1.requestFocus(); } }
   private void jComboBox1FocusLost(FocusEvent evt) {
        jComboBox1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }
   private void jButton1KeyPressed(KeyEvent evt) {
   if(evt.getKeyCode()==KeyEvent.VK_ENTER ){
        showdata(); } }

   private void jButton4KeyPressed(KeyEvent evt) {
   if(evt.getKeyCode()==KeyEvent.VK_ENTER ){
        this.dispose(); } }
   private void jTable1KeyPressed(KeyEvent evt) {
    }
    /**
     * Every focus handler below uses the same scheme: a red 2-pixel border while the control has
     * focus and a gray 1-pixel border once focus leaves.
     */
    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {
        jTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }
    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {
        jTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }
    private void jComboBox1FocusGained(FocusEvent evt) {
        jComboBox1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }

    private void jButton1FocusGained(FocusEvent evt) {
        jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }
    private void jButton1FocusLost(FocusEvent evt) {
        jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }
    private void jButton4FocusGained(FocusEvent evt) {
        jButton4.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }

    private void jButton4FocusLost(FocusEvent evt) {
        jButton4.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }
    /**
     * Opens the party ledger frame for the selected row, passing the Account Name text from column
     * 1; with no row selected it does nothing.
     */
    private void jMenuItem1ActionPerformed(ActionEvent evt) 
    {        
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        String acno=jTable1.getValueAt(row,1).toString();  
        LekhaJokha_PurchaseParty pp = new LekhaJokha_PurchaseParty(acno);
        pp.setBounds(50, 50, 1240, 610);
        Master.jDesktopPane1.add(pp);
        pp.setVisible(true);  
    }
    /**
     * A right press selects the row under the pointer, unless it is already selected, and then
     * shows the popup menu there. The equality test matches only when the button-3 mask is the
     * only modifier set. A double-click opens the ledger for the selected row, just as the popup's
     * Show Detail item does.
     */
    private void jTable1MousePressed(MouseEvent evt) {
        if (evt.getModifiers() == InputEvent.BUTTON3_MASK)
        {
           int clicked = jTable1.rowAtPoint(evt.getPoint());
           if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
           jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
        else if(evt.getClickCount()==2)
        {
        int row = jTable1.getSelectedRow();
        String acno=jTable1.getValueAt(row,1).toString();  
        LekhaJokha_PurchaseParty pp = new LekhaJokha_PurchaseParty(acno);
        pp.setBounds(50, 50, 1240, 610);
        Master.jDesktopPane1.add(pp);
        pp.setVisible(true);  
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        print();
    }

    private void jButton2KeyPressed(KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER ){
            print(); } }

    private void jButton2FocusGained(FocusEvent evt) {
        jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(255,0,0), 2));
    }

    private void jButton2FocusLost(FocusEvent evt) {
        jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(102,102,102), 1));
    }

    

    //***************************************************Private Member Declaration of class **************************************************************************//

    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9, jLabel10, balanceAmtLb;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JButton jButton4, jButton2, jButton1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JComboBox jComboBox1;    

// *******************************************************User Defined functions *********************************************************// 
    public boolean showdata() 
    {
      String qry="";
    try 
    {
     // Queues the load with invokeLater, so it runs later on the event dispatch thread and never
     // in parallel with the caller; the method returns true whether or not the load succeeds.
     showdataclass th = new showdataclass();
     javax.swing.SwingUtilities.invokeLater(th);
    } 
    catch (Exception e) 
    {
         System.out.println("Error ! In Show Method." + e);

        }
    return true;
    }
    
    /**
     * Formats today's day and month as two-digit strings by adding a leading zero, so the 5th
     * gives "05", and the year as four digits, using the deprecated Date getters.
     */
    public void date()
    {
    Date dt = new Date();
    String dd = "" + dt.getDate();
    String mm = "" + (dt.getMonth() + 1);
    String yy = "" + (dt.getYear() + 1900);
    if (dd.length() <= 1) 
    {
        dd = "0" + dd;
    }
    if (mm.length() <= 1) 
    {
        mm = "0" + mm;
    }
}
  
    /**
     * Rebuilds the combo box with "All" first, followed by every purchase account name in
     * ascending order; a failed query is only logged, so the box keeps just "All".
     */
    public void searchparty()
    {
        try 
        {
            String qry="select party_name from Account_master where account_type='Purchase' order by party_name asc";
            String load[][] = Utility.getInformationDD(qry,1);            
            jComboBox1.removeAllItems();
            jComboBox1.addItem("All");
            if(load.length>0)
            {
                for(int i=0;i<load.length;i++)
                {
                    jComboBox1.addItem(load[i][0]);
                }            
            }
           } catch (Exception ex) {
            System.out.println("Error ! In searchparty Method." + ex);
        } 
      }
    /**
     * Matches names that begin with the typed text or that contain a word beginning with it after
     * a space: typing "ab" matches "abc" and "xy abz" but not "xabc". "All" is offered only while
     * the field is blank.
     */
    public void searchpartyname()
        {
        try 
        {
            jComboBox1.removeAllItems();
            String partyname=jTextField1.getText();
            // quotes doubled so the typed text stays inside the SQL literal
            String safeName=partyname.replace("'", "''");
            String search="select party_name from Account_master where (party_name like '"+safeName+"%' or party_name like '% "+safeName+"%') and account_type='Purchase' order by party_name";
            // isBlank is tested on the raw text, so "All" comes first in the list ahead of every
            // matched name.
            if(Utility.isBlank(partyname)){jComboBox1.addItem("All");}
            String[][] ptnm = Utility.getInformationDD(search,1);
            if (ptnm.length> 0)
                {for (int k = 0; k< ptnm.length; k++)
                    {
                jComboBox1.addItem(ptnm[k][0]);}}
            
        } catch (Exception ex) {
            System.out.println("Error ! In searchPartyname Method:-  " + ex);
        }
    }

 

/**
 * Loader task that recomputes every balance and refills the table. Although it extends Thread, it
 * is only handed to invokeLater, so run executes on the event dispatch thread and may touch the
 * Swing components directly.
 */
class showdataclass extends Thread
{

 @Override
  public void run() 
{
    // The Show button stays disabled for the whole load; both the normal path and the catch block
    // enable it again.
    jButton1.setEnabled(false);
      String qry="";
      double goodsAmt=0,dis=0,igst=0,cgst=0,sgst=0,freight=0,netamount=0,balamt=0, amt=0;           
    try
   {   
        String aclist[][]={{""}},sale_amtlist[][]={{""}},receive_amtlist[][]={{""}};      
        // searchparty and searchpartyname both add the literal "All", which Java interns, so this
        // identity test matches that item.
        if(jComboBox1.getSelectedItem()=="All")
        {
            qry = "select party_name,amount from account_master where account_type='Purchase' order by party_name";
            aclist = Utility.getInformationDD(qry,2);
            
            // Voucher totals are grouped by ac_no and matched later against party_name, so a
            // voucher's ac_no has to hold the party name for its amount to count.
            qry = "select ac_no,sum(credit_amt) from voucher_entry where v_type='Purchase' group by ac_no";
            sale_amtlist = Utility.getInformationDD(qry,2);
           
            qry = "select ac_no,sum(debit_amt) from voucher_entry where v_type='Payment' group by ac_no";
            receive_amtlist = Utility.getInformationDD(qry,2);
            
         
        }
        else
        {
            // quotes doubled so the party name stays inside the SQL literal
            String party=(""+jComboBox1.getSelectedItem()).replace("'", "''");
            qry = "select party_name,amount from account_master where account_type='Purchase' and party_name='"+party+"' order by party_name";
            aclist = Utility.getInformationDD(qry,2);
            
            qry = "select ac_no,sum(credit_amt) from voucher_entry where  v_type='Purchase' and ac_no='"+party+"' group by ac_no";
            sale_amtlist = Utility.getInformationDD(qry,2);
            // Debug output of the first summed purchase row for the chosen party.
            if(sale_amtlist.length>0)
            {
            System.out.println("sale_amtlist=>>>>"+sale_amtlist[0][0]+","+sale_amtlist[0][1]);
            }
            qry = "select ac_no,sum(debit_amt) from voucher_entry where v_type='Payment' and ac_no='"+party+"' group by ac_no";
            receive_amtlist = Utility.getInformationDD(qry,2);
               
         
        }
        
        System.out.println("Length="+aclist.length);
        String arr[] = null;
        if (aclist.length > 0)
        {
        balanceAmtLb.setText("0.00");
        arr=new String[3];            
            // Clears the old rows only when there is data, so an empty first load leaves the table
            // as it was.
            dtm.setRowCount(0); 
            for (int i = 0; i < aclist.length; i++)
            {                
                // The serial number comes from the current row count, so rows are numbered "1. ",
                // "2. " and so on in query order.
                arr[0]=""+(dtm.getRowCount()+1)+". "; 
                arr[1]=aclist[i][0];
                // Opening amount from account_master; a null or non-numeric value throws, which
                // leaves the table half filled and goes to the catch block.
                balamt=Double.valueOf(aclist[i][1]);
                // Adds the first purchase-credit total whose ac_no matches the party name,
                // ignoring case, and stops searching there; the payment loop below subtracts in
                // the same way.
                for(int r=0; r<sale_amtlist.length; r++)
                {
                    if(sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0]))
                    {
                        balamt+=Double.valueOf(sale_amtlist[r][1]);
                        break;
                    }
                }
                for(int r=0; r<receive_amtlist.length; r++)
                {
                    if(receive_amtlist[r][0].equalsIgnoreCase(aclist[i][0]))
                    {                     
                        balamt-=Double.valueOf(receive_amtlist[r][1]);
                        break;                       
                    }
                }
                
                // Rounds half-up to two places. With an amount of 1000, purchases of 500 and
                // payments of 300.255, the balance is 1199.745, shown as "1199.75".
                arr[2]=""+new BigDecimal(""+balamt).setScale(2, BigDecimal.ROUND_HALF_UP);
                // The footer adds up the rounded strings rather than the raw doubles, so it equals
                // the sum of the values the user can see.
                amt+=Double.valueOf(arr[2]);
                
                
                dtm.addRow(arr);               
         
            }            
               
          balanceAmtLb.setText(""+new BigDecimal(""+amt).setScale(2, BigDecimal.ROUND_HALF_UP));
          flag=1;
        } 
        else
        {
           // An empty result on the first load only sets flag; later empty results show the dialog
           // and set the table and every total label to zero.
           if(flag==0){flag=1;}
           else{
            JOptionPane.showMessageDialog(null, "Oops! there is no record found.");            
            dtm.setRowCount(0); 
            balanceAmtLb.setText("0.00");
            jLabel7.setText("0.00");
            jLabel6.setText("0.00");
            jLabel5.setText("0.00");
            jLabel4.setText("0.00");           
            jLabel9.setText("0.00");
            jLabel10.setText("0.00");
          }
        }
          jButton1.setEnabled(true);
            // Focus goes back to the party filter so the user can type the next search straight
            // away.
            jTextField1.requestFocus();
   }
   catch(Exception e)
   {
            System.out.println("Error ! In Show Method." + e);
            jButton1.setEnabled(true);
   } 
}
}

 //*********** Button Renderer(JButton) on JTable **********//       
    private static class  ButtonRenderer extends JButton implements TableCellRenderer 
    {
     /**
      * Flat, opaque, left-aligned button used as a table cell renderer.
      */
     public ButtonRenderer() 
 {
        setBorder(null);
        setOpaque(true);
        setHorizontalAlignment(SwingConstants.LEFT);
   }
    /**
     * For columns 5 to 9, any value other than exactly "0.00" is drawn right-aligned in bold
     * 13-point type on a colour chosen by the column; "0.00" is drawn in plain 10-point type on
     * white. Other columns keep the value as plain text in black.
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) 
 {
        System.out.println("isSelected="+isSelected);
        setText((value == null) ? "" : value.toString());
        setForeground(Color.black);
        
       if(column==5)
           {
            // The comparison is on text, so "0" or "0.000" still counts as non-zero and is
            // highlighted.
            if(!table.getValueAt(row, column).toString().equals("0.00"))
                  {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.BOLD ,13));
                setBackground(new Color(247,209,232));
                  }
            else  
                 {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.PLAIN, 10));
                setBackground(new Color(255,255,255));
                  } 
        }
       else if(column==6)
           {
            if(!table.getValueAt(row, column).toString().equals("0.00"))
                  {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.BOLD ,13));
                setBackground(new Color(182,239,255));
                  }
            else  
                 {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.PLAIN, 10));
                setBackground(new Color(255,255,255));
                  } 
        }
       else if(column==7)
           {
            if(!table.getValueAt(row, column).toString().equals("0.00"))
                  {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.BOLD ,13));
                setBackground(new Color(190,242,192));
                  }
            else  
                 {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.PLAIN, 10));
                setBackground(new Color(255,255,255));
                  } 
        }
       else if(column==8)
           {
            if(!table.getValueAt(row, column).toString().equals("0.00"))
                  {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.BOLD ,13));
                setBackground(new Color(255,229,185));
                  }
            else  
                 {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.PLAIN, 10));
                setBackground(new Color(255,255,255));
                  } 
        }
       else if(column==9)
           {
            if(!table.getValueAt(row, column).toString().equals("0.00"))
                  {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.BOLD ,13));
                setBackground(new Color(246,247,198));
                  }
            else  
                 {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new Font("arial",Font.PLAIN, 10));
                setBackground(new Color(255,255,255));
                  } 
        }
        
        return this;
    }
 }
 
  //*********** Button Editor(JButton) on JTable **********//
 class ButtonEditor extends DefaultCellEditor
    {
        /**
         * btn is the editor component, lbl the text it was opened with, and col_no the column of
         * the most recent edit.
         */
        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no = -1;
        /**
         * The text field passed in only satisfies the DefaultCellEditor constructor; pressing the
         * button ends the edit at once.
         */
        public ButtonEditor(JTextField txt)
         {
            super(txt);
            btn = new JButton();
            btn.setOpaque(true);            

            btn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                  
                   
                }
            });
        }
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
            // A null cell opens with an empty label; clicked is set here and cleared when the
            // value is read or the edit stops.
            lbl =(value ==null) ? "" : value.toString();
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
            // The value handed back to the table is the label text, unchanged by the click.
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
 
 public void print()
    {
        // A new panel for each print run; its flag starts false, so the first drawPage call on it
        // only arms the flag.
        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();
        // Paper size in points, 1/72 inch each; the imageable area starts 10 points in from the
        // top-left corner.
        double width = 595.4399999999999;
        double height = 846.0;
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat pf = new PageFormat();
        pf.setOrientation(PageFormat.PORTRAIT);
        paper.setImageableArea(10.0, 10.0, paper.getWidth(), paper.getHeight());
        pf.setOrientation(PageFormat.PORTRAIT);
        pf.setPaper(paper);
        // defaultPage may adjust the format for the chosen printer, so the custom paper and
        // portrait orientation are set again afterwards.
        pageFormat = printJob.defaultPage(pf);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.PORTRAIT);
       
        printJob.setPrintable(canvas, pageFormat);
        try
        {
            // Resets the print cursor and running total so that each Print press starts again at
            // row 0 and page 1.
            PegNo=0; NoOfItem=0;  CurrentAmtSum = 0.00d;
           // one print job per 55 rows
           totalPage=dtm.getRowCount()/55;
           // 120 rows give 120/55 = 2 with a remainder of 10, so totalPage is 3 and the jobs print
           // rows 0–54, 55–109 and 110–119.
           if(dtm.getRowCount()%55!=0) {  totalPage++; }
           
             // Every job prints only page index 0; because NoOfItem and PegNo advance in drawPage,
             // each job prints the next slice of rows.
             for (int i=1; i<=totalPage; i++ ) 
             {
                printJob.print();
             }
          
          
        }
        catch (Exception exception)
        {
         JOptionPane.showMessageDialog(null, "error2="+exception);
        }
    }
    
    /**
     * Printable panel that draws one page of the balance list from the shared print cursor fields
     * of the outer frame.
     */
    class PrintPanel2 extends JPanel implements Printable
    {
        TextLayout layout;
        Font f, f1, f2, f3, f4, f5, f6, fo7, f10;
        Graphics2D g2;
        /**
         * Draw gate toggled by drawPage; false means the next call only arms it, true means the
         * next call draws.
         */
        FontRenderContext context; boolean flag=false;
        public PrintPanel2()
        {
                   
        }
        @Override
        public void paintComponent(Graphics g)
        {
            // Screen painting goes through the same drawPage, so it also moves the print cursor
            // whenever it draws.
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }
        @Override
        public int print(Graphics g, PageFormat pf, int page) throws PrinterException 
        {        
                // Only page index 0 exists in each job; multi-page output comes from print()
                // starting one job per page.
                if (page >= 1) { return Printable.NO_SUCH_PAGE; }
                Graphics2D g2 = (Graphics2D)g;
                g2.setPaint(Color.black);  
        	// Moves the origin to the imageable corner, so every coordinate in drawPage is
        	// measured from there.
        	g2.translate(pf.getImageableX(), pf.getImageableY());
               System.out.println("W1="+pf.getImageableWidth()+"H1="+pf.getImageableHeight());
            drawPage(g2);            
          return PAGE_EXISTS;
      }
        
       // draws only on every second call; the calls in between just arm the flag
       public void drawPage(Graphics2D g2)
        {
             // The fonts are created again on each draw; f10 is used for the title, f2 for labels
             // and headers, fo7 for values and f6 for the footer.
             if(flag)
        {
         FontMetrics fm = g2.getFontMetrics();
         f1=new Font("Times New Roman", Font.PLAIN, 9);
         f2=new Font("Times New Roman", Font.BOLD, 10);
         fo7=new Font("Times New Roman", Font.PLAIN, 10);
         f3=new Font("Times New Roman", Font.PLAIN, 11);
         f4=new Font("Times New Roman", Font.PLAIN, 12);
         f5=new Font("Times New Roman", Font.BOLD, 9);
         f6=new Font("Times New Roman", Font.BOLD, 11); 
         f10=new Font("Times New Roman", Font.BOLD, 16); 
         
         this.g2=g2;
         int top=5, i;
         g2.setFont(f10);
        fm = g2.getFontMetrics();
         // Centres the title on a 570-point line: a 270-point-wide title starts at x = 150.
         i=(570-fm.stringWidth("Current Balance :: Purchase Party"))/2;
           top+=20; g2.drawString("Current Balance :: Purchase Party", i+0, top);
         g2.setFont(f2);
        fm = g2.getFontMetrics();
         top+=10; g2.drawString("Party Name :", 24, top);
         g2.setFont(fo7);
        fm = g2.getFontMetrics();
         g2.drawString(""+jComboBox1.getSelectedItem(), 85, top);
         
         // The firm name comes from the settings table and is drawn right-aligned to end at x =
         // 550, with its "Firm Name :" label placed 5 points to the left of it.
         String firmname = Utility.getSingleValue("select field_value from setting_details where field_name='shop_name'");
         g2.setFont(fo7);
        fm = g2.getFontMetrics();  i=550-fm.stringWidth(firmname);
         g2.setFont(f2);
        fm = g2.getFontMetrics();
         g2.drawString("Firm Name :", i-fm.stringWidth("Firm Name :")-5, top);
         g2.setFont(fo7);
        fm = g2.getFontMetrics();
         g2.drawString(firmname, 550-fm.stringWidth(firmname), top);
         
         
         // Table frame: horizontal rules at y = 40 and under the header, vertical column rules at
         // x = 60 and x = 450 running down to y = 790, and a closing rule at y = 790.
         int top1=top=40;
         g2.drawLine(20, top, 560, top);  
           g2.setFont(f2);
        fm = g2.getFontMetrics();  
         top+=10; g2.drawString("Sr.No.", 24, top );
          g2.drawLine(60, top1, 60, 790);
         g2.drawString("Account Name", 72, top);  
         g2.drawLine(450, top1, 450, 790);
         g2.drawString("Current Amt.", 550-fm.stringWidth("Current Amt."), top); 
         top+=5;
         g2.drawLine(20, top, 560, top); 
         top1+=750;
         g2.drawLine(20, top1, 560, top1);
         
         // carried-over total from the previous pages
         if(PegNo>0)
         {
         // From the second page on, the total brought forward is printed on the first line under
         // the header, which moves the rows down by 13 points.
         String cr=""+new BigDecimal(CurrentAmtSum).setScale(2, BigDecimal.ROUND_HALF_UP);  
         i=550-fm.stringWidth(""+new BigDecimal(CurrentAmtSum).setScale(2, BigDecimal.ROUND_HALF_UP));
         top+=13;
         g2.drawString(cr, i-0, top);   
         }
         
         
         String rowArr[] = new String[5];         
         // Prints at most 55 rows starting at NoOfItem, 13 points apart; rows are read back from
         // jTable1, so the printout follows the table's current rows.
         for(int row=NoOfItem, k=1;  row<dtm.getRowCount() && k<=55; row++,k++)
         {
          g2.setFont(fo7);
         fm = g2.getFontMetrics();
         rowArr[0]=""+jTable1.getValueAt(row, 0);             
         rowArr[1]=""+jTable1.getValueAt(row, 1);
         rowArr[2]=""+jTable1.getValueAt(row, 2);
         // The running total adds every printed amount, so it includes this page's rows as well as
         // those from earlier pages.
         CurrentAmtSum=CurrentAmtSum+Double.valueOf(rowArr[2]);         
         String uprc=rowArr[0];  i=50-fm.stringWidth(rowArr[0]);
         top+=13; g2.drawString(uprc, i-0, top);
         g2.drawString(rowArr[1], 72, top);                  
         g2.drawString(rowArr[2], 550-fm.stringWidth(rowArr[2]), top); 
         NoOfItem++;
         // Safety stop: once the baseline passes y = 780, the page ends even before 55 rows are
         // printed, and NoOfItem has already been moved past the last row drawn.
         if(top>780) {   break;   }
         
         }         
         
         
         top=790;
         g2.setFont(f6);
         fm = g2.getFontMetrics();        
         // PegNo is incremented before it is drawn, so the first page reads "(Page No.- 1)"; the
         // label is centred on a 520-point span at y = 810.
         PegNo++; g2.drawString("(Page No.- "+PegNo+")", (520-fm.stringWidth(("(Page No.- "+PegNo+")")))/2, 810);
         
         // The running total through this page is printed right-aligned at y = 800, under the
         // closing rule.
         String tqty=""+new BigDecimal(CurrentAmtSum).setScale(2, BigDecimal.ROUND_HALF_UP);  
         i=550-fm.stringWidth(""+new BigDecimal(CurrentAmtSum).setScale(2, BigDecimal.ROUND_HALF_UP));
         top+=10;
         g2.drawString(tqty, i-0, top);
         
         // Clears the gate after drawing, so the next call only arms it again and draws nothing.
         flag=false;
         }
        else
        {
        flag=true;
        }
    }
 }
}
