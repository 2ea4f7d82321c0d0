/*
 * Prints the GR invoice for one bill number as a series of single-page print jobs, reading
 * organisation settings, the bill header and the item rows through Utility queries. The
 * constructor loads the GR1 item rows once, then calls PrinterJob.print until every row has been
 * printed and no carried-over description text remains. Each job prints only page 0, through the
 * inner panel's print method. The panel's drawPage draws one page from shared state: i_globle
 * (next row), description_globle (description lines that did not fit), itemamount_globle (running
 * amount) and pgno. A page that stops early ends with a "Continue..." footer; the last page draws
 * the GST split, the totals, the amount in words and, when enabled, balance details.
 */
package telverel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * An instance prints as a side effect of construction; there is no separate print method to call
 * afterwards.
 */
public class saleGR_printing 
{

    /**
     * Description lines of the last row that ran past the page bottom, one per "\n"; the next page
     * prints them first and then clears the field.
     */
    String description_globle="";
    String billdate="";
    /**
     * Index of the next GR1 row to print. drawPage increments it as each row is started, so a row
     * whose description overflows is not repeated on the next page.
     */
    int i_globle=0;
    /**
     * GR1 rows of this bill, loaded once in the constructor and read as load2[row][column]. By the
     * headings they are drawn under, column 3 is the description, 4 the HSN code, 6 the quantity,
     * 7 the unit, 8 the rate, 9 the rate-per text, 10 the amount, 14 the GST percent and 17 the
     * extra description.
     */
    String[][] load2=null;
    /**
     * Toggle that lets drawPage draw only on every second call. It is false before the first call
     * and is reset to false after each drawn page.
     */
    boolean flag=false;
    /**
     * Sum of column 10 over every row drawn so far. It is printed as C/F on later pages and as the
     * taxable value on a continued page.
     */
    double itemamount_globle=0;
    /**
     * Page counter, incremented before each print job. The first page sees 1, and only pages
     * numbered 2 and up draw the C/F line.
     */
    int pgno=0;
    PrintPanelPaymentVoucher canvas;
    java.awt.print.PageFormat pageFormat ;
        /**
         * These three fields are static, so the constructor's assignments through this replace the
         * values seen by every instance; the panel and the helper methods read billNo from here.
         */
        public static String voucherNumber="";
    public static String billNo=null;
    public static String billtype="";
   PrinterJob printJob = PrinterJob.getPrinterJob();
   /**
    * Request for the old-balance block on the last page; drawPage forces it off for cash bills.
    */
   boolean oldBillDetailPrint=false;
    /**
     * Builds the page format, loads the bill's rows and prints every page before returning. Any
     * exception from printing is shown in a dialog instead of being thrown.
     */
    public saleGR_printing(String billNo,String billtype,boolean oldBillDetailPrint) 
   {
       this.billNo=billNo;
    this.billtype=billtype;
    this.oldBillDetailPrint=oldBillDetailPrint;
       canvas = new PrintPanelPaymentVoucher();
       // Paper sizes are in points (1/72 inch), the unit java.awt.print.Paper uses.
       double width = 595.4399999999999;
       double height =846;
        java.awt.print.Paper paper = new java.awt.print.Paper();
        paper.setSize( width, height);
        java.awt.print.PageFormat pf =new java.awt.print.PageFormat();
        pf.setOrientation(  java.awt.print.PageFormat.PORTRAIT );      
        // The imageable area starts 60 points in and 10 points down. print() translates to this
        // origin, so every coordinate in drawPage is relative to it.
        paper.setImageableArea(60.0, 10.0, paper.getWidth() - 60.0, paper.getHeight() ); 
        pf.setOrientation(java.awt.print.PageFormat.PORTRAIT);
        pf.setPaper(paper);
            // defaultPage works on a clone of pf, so the paper and the orientation are set again
            // on the returned format before it goes to the job.
            pageFormat = printJob.defaultPage(pf);
            pageFormat.setPaper(paper);
            pageFormat.setOrientation(java.awt.print.PageFormat.PORTRAIT);
     printJob.setPrintable(canvas,pageFormat);
     
      
     // Resets the shared counters so a fresh run starts at row 0, with no carried text and with
     // drawPage skipping its first call.
     description_globle="";
        i_globle=0;
        itemamount_globle=0;
        flag=false;
        String sql="select * from GR1 where Bill_No='"+sqlText(billNo)+"'";
        load2=Utility.getInformationDD(sql, 22);
     
        
        try {
        
            
        // One print job per page: the loop repeats while rows remain or a description overflowed.
        // It relies on each drawn page advancing i_globle or emptying description_globle.
        while( i_globle<load2.length  || description_globle.length()>0 )
        {
            pgno++;
        printJob.print();
        }
        } catch (Exception ex) {
           
            JOptionPane.showMessageDialog(null, "error2="+ex);
        }
   
    }
      
      /**
       * Renders one invoice page from the outer object's state; rows, carried text and totals live
       * in the outer fields, not here.
       */
      class PrintPanelPaymentVoucher extends JPanel implements Printable {

    int page = 100;

    TextLayout layout;
    Font f, f1,f2,fo7,f3,f4,f5,f6,f10,slaestaxInvoice,narrowline,carry,BoldDeclaration,authorisedSig,f6Bold;
    Graphics2D g2;
    int row = 0;
    FontRenderContext context;

    public PrintPanelPaymentVoucher() {

    }

    /**
     * Screen painting goes through the same drawPage, so it also uses up the flag toggle and
     * advances the same row counters as printing.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        drawPage(g2);
    }

    public int print(Graphics g, PageFormat pf, int page)
            throws PrinterException {

        // Each job has a single page; the following pages come from further jobs started by the
        // constructor loop.
        if (page >= 1) {
            return NO_SUCH_PAGE;
        }
         
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(Color.black);
        // Moves the origin to the imageable area, so (0,0) in drawPage is the area's top-left
        // corner.
        g2.translate(pf.getImageableX(), pf.getImageableY());

        drawPage(g2);

        return PAGE_EXISTS;
    }
    int globleX = 0;

    /**
     * Draws, from top to bottom: the header, the customer block, the item table with page breaking
     * at y 533, and then either a continuation footer or the final totals. It reads and updates
     * the outer row counters.
     */
    public void drawPage(Graphics2D g2) {
           
    // only every second call draws the page, the other one just sets the flag
    if(!flag){
    // This call only arms the flag; the next call draws the page and clears the flag at the end.
    flag=true;
    return;
    }else{
    
//F O N T S-------------------------------------------------------------------

        this.g2 = g2;
        context = g2.getFontRenderContext();
        f1 = new java.awt.Font("Arial", 0, 9);
        f2 = new java.awt.Font("Arial", 1, 10);
        fo7 = new java.awt.Font("Arial", 0, 10);
        f3 = new java.awt.Font("Arial", 0, 11);
        f4 = new java.awt.Font("Arial", 0, 12);
        f5 = new java.awt.Font("Arial", 1, 9);
        BoldDeclaration= new java.awt.Font("Arial", 1, 9);
        f6 = new java.awt.Font("Arial", 0, 11);
        f6Bold = new java.awt.Font("Arial", 1, 11);
        f10 = new java.awt.Font("Arial", java.awt.Font.BOLD, 20);
        slaestaxInvoice = new java.awt.Font("Arial", java.awt.Font.BOLD | java.awt.Font.ITALIC, 18);
        narrowline = new java.awt.Font("Arial", 0, 6);
        carry = new java.awt.Font("Arial", java.awt.Font.ITALIC, 11);
        authorisedSig = new java.awt.Font("Arial", 0, 9);
        java.awt.Font font14 = new java.awt.Font("Arial", 0, 14);
       java.awt.Font vacationP = new java.awt.Font("Arial", java.awt.Font.BOLD, 20);
       java.awt.Font  continue_label = new java.awt.Font("Arial", java.awt.Font.PLAIN, 2);

       java.awt.FontMetrics fm = g2.getFontMetrics();
        GeneralPath shape = new GeneralPath();
        String str = " fdfg dfg dfg";
        String str1 = "d fgf dgdfg df";

        layout = new TextLayout(  str, f1, context);
        AffineTransform textAt = AffineTransform.getTranslateInstance(10,20);
        int top = 5;
        

        //Seting Organization Data On Top Of Sale GR IVOICE-------------------------------
        
        String sql="select * from Setting_details order by fororder";
        System.out.println(""+sql);
        // Settings rows come back in fororder. Column 0 of a row is used as a printed label and
        // column 1 as its value, and fixed rows from 0 to 22 are read directly, so the result
        // needs at least 23 rows.
        String[][] load=Utility.getInformationDD(sql, 3);
        //DRAWING INVOICE BORDER----------------------------------------
        g2.drawRect(5,top,500,750);
       
        top+=6;
        
        // When setting row 18 is "true", the header is centred over a 580-point span shifted 30 to
        // the right, and the logo is drawn. For example, a title 100 points wide starts at
        // 30+(580-100)/2 = 270.
        if(load[18][1].equalsIgnoreCase("true"))
        {
         g2.setFont(f5);
       fm = g2.getFontMetrics();
        String st="GR INVOICE";
        int i = 30+((580 - fm.stringWidth(st)) / 2);
        top+=9;
        g2.drawString(st, i, top);
        // Organization Name----------------------------
        g2.setFont(f10);
        fm = g2.getFontMetrics();
        int c=load[4][1].length();
        System.out.println("rt"+c);
       
                String s1=load[4][1];
                i = 30+((580 - fm.stringWidth(load[4][1])) / 2);

        top+=20;
        g2.drawString(s1, i, top);
        
         // Manufacture,Patner nm----------------------------
        g2.setFont(fo7);
        fm = g2.getFontMetrics();
        String s3=load[5][1];
                i = 30+((580 - fm.stringWidth(load[5][1])) / 2);

        top+=13;
        g2.drawString(s3, i, top);
      
        
        //Firm & Add------------------------------------------
        
        String  s2;
        s2=load[22][1];
            // The width is still measured with the fo7 metrics set above, which is also the font
            // the address line is drawn in.
            i = 30+((580 - fm.stringWidth(load[22][1])) / 2);

        top+=13;
        g2.drawString(s2, i, top);
        
// The logo file name is Main.databasename plus ".jpg"; the image is drawn at its natural size near
// the top-left corner of the border.
ImageIcon image = new ImageIcon( Main.databasename+".jpg" );
 
 g2.drawImage( image.getImage(), 15, 6, null );

      }else
        {
        
       g2.setFont(f5);
       fm = g2.getFontMetrics();
        String st="GR INVOICE";
        // Without a logo, the header is centred in the 500-point border, so a title 100 points
        // wide starts at (500-100)/2 = 200.
        int i = (500 - fm.stringWidth(st)) / 2;
        top+=9;
        g2.drawString(st, i, top);
        // Organization Name----------------------------
        g2.setFont(f10);
        fm = g2.getFontMetrics();
        int c=load[4][1].length();
        System.out.println("rt"+c);
       
                String s1=load[4][1];
                i = (500 - fm.stringWidth(load[4][1])) / 2;

        top+=20;
        g2.drawString(s1, i, top);
        
         // Manufacture,Patner nm----------------------------
        g2.setFont(fo7);
        fm = g2.getFontMetrics();
        String s3=load[5][1];
                i = (500 - fm.stringWidth(load[5][1])) / 2;

        top+=13;
        g2.drawString(s3, i, top);
      
        
        //Firm & Add------------------------------------------
        
        String  s2;
        s2=load[22][1];
            i = (500 - fm.stringWidth(load[22][1])) / 2;

        top+=13;
        g2.drawString(s2, i, top);
      
        } top+=10;

System.out.println("top"+top);
        g2.setColor(Color.gray);
/* line*/  g2.drawLine(5,top,505,top);//-----------------------------------------LINE1
 g2.setColor(new Color(0,0,0));
 
// Appending "" turns a null value into the text "null", so one test skips both null and that text.
// Rows 0, 7 and 6 print at top+10, +22 and +34.
if(!(load[6][1]+"").equalsIgnoreCase("null"))
        {
               
        g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString(load[6][0],10,top+34 );
         g2.drawString(":",60,top+34 );
      
      g2.setFont(f1);
        fm = g2.getFontMetrics();
      g2.drawString(load[6][1],65,top+34);
        }
if(!(load[7][1]+"").equalsIgnoreCase("null"))
        {

        g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString(load[7][0],10,top+22);
         g2.drawString(":",60,top+22 );
      
      g2.setFont(f1);
        fm = g2.getFontMetrics();
      g2.drawString(load[7][1],65,top+22);
        }  
   if(!(load[0][1]+"").equalsIgnoreCase("null"))
        {
               System.out.println(load[0][1]+",");
        g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString(load[0][0],10,top+10);
         g2.drawString(":",60,top+10);
        System.out.println("rtyy"); 
      g2.setFont(f1);
        fm = g2.getFontMetrics();
      g2.drawString(load[0][1],65,top+10 );
        }
   
   //-----Right side fax-pan-----------------------------------
   if(!(load[12][1]+"").equalsIgnoreCase(""))
        {
        g2.setFont(f1);
        fm = g2.getFontMetrics();
      g2.drawString(load[12][1],500-fm.stringWidth(load[12][1]),top+34);
       int y= fm.stringWidth(load[12][1]);
      g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString(load[12][0]+" :",490-y-fm.stringWidth(load[12][0]),top+34 );
        }
   if(!(load[13][1]+"").equalsIgnoreCase(""))
        {
        g2.setFont(f1);
        fm = g2.getFontMetrics();
      g2.drawString(load[13][1],500-fm.stringWidth(load[13][1]),top+22);
       int v= fm.stringWidth(load[13][1]);
      g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString(load[13][0]+" :",490-v-fm.stringWidth(load[13][0]),top+22 );
        }
   if(!(load[11][1]+"").equalsIgnoreCase("null"))
        {
        g2.setFont(f1);
        fm = g2.getFontMetrics();
      g2.drawString(load[11][1],500-fm.stringWidth(load[11][1]),top+10);
       int z= fm.stringWidth(load[11][1]);
      g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString(load[11][0]+" :",490-z-fm.stringWidth(load[11][0]),top+10 );
        }
System.out.println("OO"+top);
       // Leaves a 40-point band for the three organisation lines above the customer block.
       top+=40;//---------------------------------------LINE2

        g2.drawLine(5, top, 505, top);

        // Vertical divider between the customer details and the invoice number and date, 90 points
        // tall.
        g2.drawLine(367, top, 367, top + 90);

        g2.setFont(f2);
        fm = g2.getFontMetrics();
      // The += inside the call moves the baseline before drawing; the customer lines below step
      // down the same way.
      g2.drawString("TO,",10,top+=10 );
     
        g2.setFont(f5);//----------------------for invoice no. in RHS
        fm = g2.getFontMetrics();
      g2.drawString("INVOICE NO.",375,top+5 );
      g2.drawString(":",435,top+5 );
        g2.setFont(fo7);
        fm = g2.getFontMetrics();
      g2.drawString(billNo,440,top+5);
      
      sql="select * from GR2 where bill_no='"+sqlText(billNo)+"'";
       // Bill header from GR2. Only its first row, load3[0], is used, and it must exist.
       String[][] load3=Utility.getInformationDD(sql, 24);
        g2.setFont(f2);
        fm = g2.getFontMetrics();
        String s1=load3[0][4];
      g2.drawString(s1,35,top+=10 );
      // A bill whose GR2 field 4 (drawn under "TO,") is CASH never prints the old-balance block,
      // whatever the constructor was given.
      if(load3[0][4].equalsIgnoreCase(("CASH")))
          oldBillDetailPrint=false;
     
      g2.setFont(f5);
        fm = g2.getFontMetrics();
      top+=3;
      g2.drawString("BILL DATE",375,top+5 );
      g2.drawString(":",435,top+5 );
           g2.setFont(fo7);
        fm = g2.getFontMetrics();
       String s=load3[0][2];
       // The date is split at the first space and then at the dashes, so it must start as y-m-d.
       // The page shows d-m-y, while billdate keeps m/d/y for the receipt query in
       // setTodaysRecAmt, which must run after this.
       String[] dt=s.split(" ");
       String[] dt1=dt[0].split("-");
       billdate=dt1[1]+"/"+dt1[2]+"/"+dt1[0];
      g2.drawString(dt1[2]+"-"+dt1[1]+"-"+dt1[0],440,top+5);
        g2.setFont(fo7);
        fm = g2.getFontMetrics();
        s1=load3[0][5];
      g2.drawString(s1,35,top+=10 );//----------------------------------adress
       System.out.println("ssss2");
      g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString("Mobile No.",35,top+=13 );
      g2.drawString(":",83,top );
      g2.setFont(fo7);
        fm = g2.getFontMetrics();
        if(!(load3[0][6]+"").equalsIgnoreCase("null"))
      g2.drawString(load3[0][6],90,top );
      
      g2.setFont(f5);
        fm = g2.getFontMetrics();
        // Labels for these three lines come from settings rows 0, 6 and 7, the same labels used in
        // the organisation block; the values are GR2 fields 7, 8 and 9.
        String s2=load[0][0];
      g2.drawString(s2,35,top+=13 );
      g2.drawString(":",83,top );
      g2.setFont(fo7);
        fm = g2.getFontMetrics();
        if(!(load3[0][7]+"").equalsIgnoreCase("null"))
      g2.drawString(load3[0][7],90,top );
      
       g2.setFont(f5);
        fm = g2.getFontMetrics();
        String s3=load[6][0];
      g2.drawString(s3,35,top+=13 );
      g2.drawString(":",83,top );
      g2.setFont(fo7);
        fm = g2.getFontMetrics();
        if(!(load3[0][8]+"").equalsIgnoreCase("null"))
      g2.drawString(load3[0][8],90,top );
      
        
        g2.setFont(f5);
        fm = g2.getFontMetrics();
        String s4=load[7][0];
      g2.drawString(s4,35,top+=13 );
      g2.drawString(":",83,top );
         if(!(load3[0][9]+"").equalsIgnoreCase("null"))
        {
        g2.setFont(fo7);
        fm = g2.getFontMetrics();
      g2.drawString(load3[0][9],90,top );
        }
        System.out.println("oh"+top);
        // Arguments are evaluated left to right, so both ends of the rule get the incremented top.
        // The column lines then run from here down to 540, where the footer starts.
        g2.drawLine(5,top+=5,505,top+=0);//-----------------------------LINE3
        g2.drawLine(30,top,30,540);     //----------TABLE VERTICLE
        g2.drawLine(245,top,245,540);
        g2.drawLine(305,top,305,540);
        g2.drawLine(333,top,333,540);
        g2.drawLine(392,top,392,540);
        g2.drawLine(450,top,450,540);
        // Symbols-----------------------------------------------------  
        g2.setFont(f2);
        fm = g2.getFontMetrics();
       g2.drawString("S.N.",8,top+=12 );//------------------------------------------------------------------------------row1
        g2.drawString("Description",90,top );
        g2.drawString("HSN Code",250,top );
        g2.drawString("GST",307,top );
        g2.drawString("Quantity",342,top );
        g2.drawString("Rate(per)",400,top );
         g2.drawString("Amount",460,top );
      
    g2.drawLine(5,top+=4,505,top+=0);//----------------------LINE4
        
    
    top+=11;
   java.awt.Color cls = new java.awt.Color(222, 222, 222); 
    // Pages after the first open with the carried-forward amount: the total of all rows printed on
    // earlier pages.
    if(pgno>1)
    {
         g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString("C/F",35,top );
      // new BigDecimal(double) uses the double's exact binary value before the rounding to two
      // places.
      String at=""+new BigDecimal(itemamount_globle).setScale(2,BigDecimal.ROUND_HALF_DOWN);
     g2.drawString(at,502-fm.stringWidth(at),top );
   
       g2.setColor(cls);//---------------------------------------LINE
        g2.drawLine(5,top+4,505,top+4);
       g2.setColor(Color.black);
         top+=14;
           }
    g2.setFont(f1);
        fm = g2.getFontMetrics();
       // Text carried over from the previous page is printed first, in 8-point type at x 45,
       // before any new row.
       if(description_globle.length()>0){
        java.awt.Font desfont = new Font("Arial", java.awt.Font.PLAIN, 8);
      g2.setFont(desfont);
      fm = g2.getFontMetrics();
       
        // top4 is the running baseline of these lines, while top grows by the same steps so that
        // the rows below start under the text.
        int top4=top; top+=5;
        String des[]=description_globle.split("\n"); 

for(int des_i=0;des_i<des.length ;des_i++) //repeate the Description line till last Enter...
            {
                // Lines under 200 points wide print as they are. Wider lines are wrapped at spaces
                // so each printed piece stays under 200 points; a single word wider than that
                // still gets a line of its own.
                if(fm.stringWidth(des[des_i])<200)
                {
                    top4+=10;top+=10;
                    g2.drawString(des[des_i],45,top4);
                }
                else
                {
                    String tempstr="";
                String tempdes[]=des[des_i].split(" "); 
                for(int idx=0;idx<tempdes.length;idx++)
                {
                    if(fm.stringWidth(tempstr+tempdes[idx])<200) //continue adding to temllary string
                        tempstr=tempstr+tempdes[idx]+" ";
                    else
                    {
                        top4+=10;top+=10;
                        g2.drawString(tempstr,45,top4);
                        tempstr=tempdes[idx]+" "; 
                    }
                }
                // Prints the words left over after the last wrap.
                if(tempstr.length()>0)
                {
                top4+=10;top+=10;
                g2.drawString(tempstr,45,top4);
                 tempstr="";
                }
                }
                
                
            }//...for des_i for
           g2.setColor(cls);//---------------------------------------LINE
          g2.drawLine(5,top4+3,505,top4+3);
         
           top+=8;
          // Cleared once printed, so the constructor loop can end when no rows remain.
          description_globle="";
       }
       
       
           
           System.out.println("Mohan-"+top+","+i_globle+","+load2.length);
           
    // Set when rows are left for another page; it chooses between the continuation footer and the
    // final totals below.
    boolean isBreak=false;
    // i resumes at the first unprinted row, while j counts rows on this page and gives the
    // baseline top+j*13. Description lines also push top down, so later rows sit below them.
    for(int i=i_globle,j=0; i<load2.length ; i++,j++) 
    {
            // Counted as printed before it is drawn, so a row cut off at the page bottom is not
            // drawn again; only its leftover description is carried.
            i_globle++;
        // The number of quantity decimals comes from the row's unit in master_sub_unit, and the
        // result must parse as an int.
        int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+sqlText(load2[i][7])+"'"));
            // Row bottom used for the separator when the row has no extra description: 4 points
            // below its baseline.
            int top3=(top+4)+(j*13);
            System.out.println("i="+i+",top3="+top3);
            g2.setColor(Color.black);
            g2.setFont(f1);
        fm = g2.getFontMetrics();
        
        // The serial number is right-aligned to end at x 25, left of the first column line at 30.
        g2.drawString(""+(i+1),25-fm.stringWidth(""+(i+1)),top+(j*13));//-------------------counter
      g2.drawString(load2[i][3],35,top+(j*13));//---------------------------------Description
      g2.drawString(load2[i][4],248,top+(j*13));//---------------------------------HSN
      g2.drawString(load2[i][14]+"%",330-fm.stringWidth(load2[i][14]+"%"),top+(j*13));//---------------------------------GST%
      
     // The quantity is right-aligned to end at x 374 and scaled to the unit's decimals; for
     // example, 2.5 with 3 decimals prints 2.500.
     g2.drawString(""+new BigDecimal(load2[i][6]).setScale(decimal_places,BigDecimal.ROUND_HALF_DOWN),374-fm.stringWidth(""+new BigDecimal(load2[i][6]).setScale(decimal_places,BigDecimal.ROUND_HALF_DOWN)),top+(j*13));//---------------------------------QUANTITY
    
     g2.drawString(load2[i][7],375,top+(j*13));//---------------------------------QUANTITY UNIT
    String rt=""+new BigDecimal(load2[i][8]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
      g2.drawString(rt,432-fm.stringWidth(rt),top+(j*13));//---------------------------------RATE
      // The rate-per text is everything after the first space; with no space, indexOf gives -1 and
      // the whole value is kept.
      rt=load2[i][9].substring(load2[i][9].indexOf(" ")+1);
     g2.drawString(rt,433,top+(j*13));//---------------------------------Rate(per)
String at=""+new BigDecimal(load2[i][10]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
     g2.drawString(at,502-fm.stringWidth(at),top+(j*13));//---------------------------------AMOUNT
     
     // Only rows actually drawn are added, which keeps C/F equal to the amounts on earlier pages.
     itemamount_globle+=Double.valueOf(load2[i][10]);
            if(load2[i][17].length()>0)
            {
         java.awt.Font desfont = new Font("Arial", java.awt.Font.PLAIN, 8);
      g2.setFont(desfont);
      fm = g2.getFontMetrics();
       
           // Description lines start 3 points below the row baseline. Each line adds 10 to both
           // top4 and top, so the following rows stay clear of the text.
           int top4=3+top+(j*13); top+=5;
            String[] des=load2[i][17].split("\n"); 
 desLoop: for(int des_i=0;des_i <des.length ;des_i++) //repeate the Description line till last Enter...
            {
                if(fm.stringWidth(des[des_i])<200)
                {
                    top4+=10;top+=10;
                      
                // Once a line would land at or below 533 (the row area ends at 540), this line and
                // all remaining lines are saved to description_globle for the next page.
                if(top4>=533)//if bottom limit reached
                {
                    for(int x=des_i;x<des.length ;x++)//copy the description from this line later
                    description_globle=description_globle+des[x]+"\n";
                    isBreak =true;
                    // Leaves only the line loop; the top3 check below then stops the row loop.
                    break;
                }
                        g2.drawString(des[des_i],45,top4);
                }
                else
                {
                   String tempstr="";
                String tempdes[]=des[des_i].split(" "); 
                for(int idx=0;idx<tempdes.length;idx++)
                {
                    if(fm.stringWidth(tempstr+tempdes[idx])<200) //continue adding to temllary string
                        tempstr=tempstr+tempdes[idx]+" ";
                    else
                    {
                      top4+=10;top+=10;
                      System.err.println("     top4="+top4);
                     // The words gathered so far plus the rest of this line become one carried
                     // line, followed by every later line, so the next page resumes in the middle
                     // of the text.
                     if(top4>=533)//if bottom limit reached
                    {
                    
                    description_globle=description_globle+tempstr;
                    for(int x=idx;x<tempdes.length;x++)//copy the description from this line later
                    description_globle=description_globle+tempdes[x]+" ";
                    description_globle+="\n";
                    
                    for(int x=des_i+1;x <des.length ;x++)//copy the description from this line later
                    description_globle=description_globle+des[x]+"\n";
                        
                          
                    isBreak =true;
                    break desLoop;
                    }
                        g2.drawString(tempstr,45,top4);
                            tempstr=tempdes[idx]+" ";
                    }
                    
                }
                if(tempstr.length()>0)
                {
                top4+=10;top+=10;
                g2.drawString(tempstr,45,top4);
                 tempstr="";
                }
                }
                
                
            }//...for des_i for            
            
             // The row bottom moves to 5 points below its last description line.
             top3=top4+5;
     if(top3>=533)//if bottom limit reached
    {
         isBreak =true;
        break;
    }
     }
    // This runs for each row: the row gets a light separator or ends the page. With top at 260,
    // the row at j=21 gives top3 = 264+273 = 537; it is still drawn, but the page stops after it.
    if (top3<533) //--------------------------row still fits on this page
      {
      
          g2.setColor(cls);
       g2.drawLine(5,top3,505,top3);
      }else
       {
             isBreak =true;
            // If that was the last row, nothing is left to print, so the final totals are drawn on
            // this page instead of a continuation footer.
            if(load2.length==i_globle)
               isBreak =false;
           break;
       }
    }//--------------j for -----------------addeding row 


                    
     
  g2.setColor(Color.black);//--------------------------------------------------------------------------------------------------------
System.out.println("Before forth"+top);
// The footer always starts at y 540, however many rows were printed.
top=540;
g2.drawLine(5,top,505,top );//------------------------------------------------------------------------------------------------------------
int topp=top;

// Continuation footer: an empty GST table frame, the running taxable value and "Continue...". The
// signature and declaration block after this if/else is drawn on both kinds of page.
if(isBreak)
{
 g2.drawLine(310,top,310,755 );
                 
      /* line*/
        g2.drawLine(5,top+=15,310,top);//-------------------------------------------------------------------------------for Max Row
        topp=top;
         
//******************Details of GST for Rs...********************************
         g2.setFont(f2);//Details of GST
        fm = g2.getFontMetrics();
         g2.setColor(Color.black);
        g2.drawLine(5,topp+15,310,topp+15);
        g2.setColor(cls);
         g2.drawLine(5,topp+30,310,topp+30);
        g2.drawLine(5,topp+45,310,topp+45);
        g2.drawLine(5,topp+60,310,topp+60);
        g2.drawLine(5,topp+75,310,topp+75);
      g2.drawLine(75,topp,75,topp+91);
       g2.drawLine(185,topp,185,topp+91);
       g2.drawLine(245,topp,245,topp+91);
     g2.setFont(f5);//Heading to table for RHS 1
        fm = g2.getFontMetrics();
         g2.setColor(Color.black);
        g2.drawString("Details of GST",10,topp+=10 );
       g2.drawString("Taxable Goods Amount",80,topp );
     g2.drawString("Tax Amount",190,topp );
    g2.drawString("Total Of Tax",250,topp );

//*******************Table description in RHS1**************************************
    topp+=17;
      
   
// Back to 540, so the right column starts level with the top of the GST table.
top-=15;
   double netamt=0;   
   int misstop=0;
   
     g2.setFont(f5);
        fm = g2.getFontMetrics();
        top +=12;
    g2.drawString("Taxable Value Rs.",315,top);//--------------------------------------------1
        g2.setFont(f1);
        fm = g2.getFontMetrics();
     // On a continued page, the taxable value is the running total of the amounts printed so far.
     String tx=""+new BigDecimal(itemamount_globle).setScale(2,BigDecimal.ROUND_HALF_DOWN);
    g2.drawString(tx,500-fm.stringWidth(tx),top);
       netamt+=Double.valueOf(itemamount_globle);
        top +=36;
     java.awt.Font fn=  new java.awt.Font("Arial", java.awt.Font.ITALIC, 9);
       g2.setFont(fn);
        fm = g2.getFontMetrics();
        g2.drawString("Continue...",500-fm.stringWidth("Continue..."),top);
        top+=12;
         top+=12;
          top+=12;
                  
         top=top+misstop+6;   
         g2.drawLine(310,top,505,top);
    top +=12;
        g2.setFont(f2);//Heading to table for RHS 2
        fm = g2.getFontMetrics();
        top+=7;
        g2.drawLine(5,top,505,top );
        topp=top;
        
}else{
    // Final page: total quantity, GST split by rate, the totals column and the amount in words.
    g2.drawLine(310,top,310,755 );

       // Total quantity is shown only when every row has the same unit, compared ignoring case.
       // KG, kg and KG give a total in KG; KG and PCS hide it; no rows also hides it.
       double totalqty=0;
        String qtyunit="";
         for(int idx=0; idx<load2.length ; idx++) 
         {
        totalqty+=Double.valueOf(load2[idx][6]);
        if(idx==0)
            qtyunit=load2[idx][7];
        else
        {
            if(!qtyunit.equalsIgnoreCase(load2[idx][7]))
                qtyunit="";
            
        }
         }
        if(qtyunit.length()>0)
        {
      int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+sqlText(qtyunit)+"'"));
            String finaltotalqty=""+new BigDecimal(totalqty).setScale(decimal_places,BigDecimal.ROUND_HALF_DOWN);
         g2.setFont(f5);
      g2.drawString("Total Qty.:",10,top+10 );
     g2.setFont(f1);
      g2.drawString(finaltotalqty+" "+qtyunit,60,top+10);
      
        }
      
top+=15;
        
         g2.drawLine(5,top,310,top);//-----------------------------------for Max Row--------------------------------------
         topp=top;
         
//******************Details of GST for Rs...********************************
         g2.setFont(f2);//Details of GST
        fm = g2.getFontMetrics();
         g2.setColor(Color.black);
        g2.drawLine(5,topp+15,310,topp+15);
        g2.setColor(cls);
         g2.drawLine(5,topp+30,310,topp+30);
        g2.drawLine(5,topp+45,310,topp+45);
        g2.drawLine(5,topp+60,310,topp+60);
        g2.drawLine(5,topp+75,310,topp+75);
      g2.drawLine(75,topp,75,topp+91);
       g2.drawLine(185,topp,185,topp+91);
       g2.drawLine(245,topp,245,topp+91);
     g2.setFont(f5);//Heading to table for RHS 1
        fm = g2.getFontMetrics();
         g2.setColor(Color.black);
        g2.drawString("Details of GST",10,topp+=10 );
       g2.drawString("Taxable Goods Amount",80,topp );
     g2.drawString("Tax Amount",190,topp );
    
    g2.drawString("Total Of Tax",250,topp );

//*******************Table description in RHS1**************************************
    topp+=17;
      
   
   double taxableamt=0;
  // Distinct GST rates of this bill, each of which must parse as an int.
  String gstpc_arr[]= Utility.getResultSetAs_1D_Array("select all distinct gst_pc from GR1 where bill_no='"+sqlText(billNo)+"'  order by gst_pc");
    int int_gstpc_arr[]=new int[gstpc_arr.length]; 
    for(int r=0; r<int_gstpc_arr.length ;r++)
    {
     int_gstpc_arr[r]=Integer.parseInt(gstpc_arr[r]);
    }
   
    // Sorting as ints gives numeric order even if the query orders the values as text; for
    // example, 12, 18, 5 becomes 5, 12, 18.
    for(int r=0; r<int_gstpc_arr.length ;r++)
    {
     int tempvar=0;
     for(int r1=r+1;r1<int_gstpc_arr.length ; r1++)
     {
      if(int_gstpc_arr[r]>int_gstpc_arr[r1])
       {
        tempvar=int_gstpc_arr[r];
        int_gstpc_arr[r]=int_gstpc_arr[r1];
        int_gstpc_arr[r1]=tempvar;
       }
    }
   }
   
    // At most five rates fit the table's row bands, which are 15 points apart; any further rates
    // are not printed.
    for(int r=0; r<int_gstpc_arr.length && r <5 ;r++)
    {
    g2.setFont(f5);
            fm = g2.getFontMetrics();
      g2.drawString(int_gstpc_arr[r]+"% GST",10,topp+r*15 );
      String temp="";
      double dispuramt=0;
      String taxpuramt= Utility.getSingleValue("select sum(amount) from GR1 where bill_no='"+sqlText(billNo)+"'  and gst_pc='"+int_gstpc_arr[r]+"'");
        String disamtarr[]= Utility.getResultSetAs_1D_Array("select discount_amount from GR1 where bill_no='"+sqlText(billNo)+"'  and gst_pc='"+int_gstpc_arr[r]+"' and discount_amount<>''");
        if(disamtarr!=null && disamtarr.length>0)
        {
            for(int r1=0; r1<disamtarr.length ; r1++)
                {
                dispuramt+=Double.valueOf(disamtarr[r1]);
            }
        }
          g2.setFont(f1);
            fm = g2.getFontMetrics();
       // The taxable amount per rate is the summed amount minus the summed non-empty
       // discount_amount values of those rows.
       temp=""+new BigDecimal(Double.valueOf(taxpuramt)-dispuramt).setScale(2,BigDecimal.ROUND_HALF_DOWN);
      g2.drawString("Rs. ",80,topp+r*15);
      g2.drawString(temp,175-fm.stringWidth(temp),topp+r*15 );
      String gstamt=Utility.getSingleValue("select sum(gst_amt) from GR1 where bill_no='"+sqlText(billNo)+"'  and gst_pc='"+int_gstpc_arr[r]+"'");
      temp=""+new BigDecimal(gstamt).setScale(2,BigDecimal.ROUND_HALF_DOWN);
      g2.drawString("Rs. ",188,topp+r*15);
      g2.drawString(temp,240-fm.stringWidth(temp),topp+r*15 );
        
        // taxableamt accumulates tax across rates, so the Total Of Tax column is cumulative: tax
        // of 10.00 at 5% and 24.00 at 12% shows 10.00, then 34.00.
        taxableamt+=Double.valueOf(gstamt);
        temp=""+new BigDecimal(taxableamt).setScale(2,BigDecimal.ROUND_HALF_DOWN);
      g2.drawString("Rs. ",248,topp+r*15);
      g2.drawString(temp,305-fm.stringWidth(temp),topp+r*15 );
                
    
    }//for r..
    
//==========================Taxable Value Rs.=======================================
top=top-15;
   
   // netamt rebuilds the net amount from its parts, so the R/O line can show the gap to GR2 field
   // 19.
   double netamt=0;   
   int misstop=0;
           // Same totals in two layouts: without balance details, lines are 10 or 11 points apart;
           // with them, lines are 8 points apart in 8-point type, leaving room for three balance
           // lines.
           if(!oldBillDetailPrint)
        {
            // The discount (fields 11 and 14 added together) is printed unless both fields read
            // "0.0". A skipped line adds its height to misstop.
            if((load3[0][11]+"").equalsIgnoreCase("0.0") && (load3[0][14]+"").equalsIgnoreCase("0.0"))
           {
               misstop+=10;
           } else
           {
                    g2.setFont(f5);
        fm = g2.getFontMetrics();
    top +=10;
    
    g2.drawString("Discount",315,top);
    
        g2.setFont(f1);
        fm = g2.getFontMetrics();
       double discount_sum=Double.valueOf(load3[0][11])+Double.valueOf(load3[0][14]);
   String s5="" +new BigDecimal(discount_sum).setScale(2,BigDecimal.ROUND_HALF_DOWN);
    g2.drawString(s5,500-fm.stringWidth(s5),top );
  
        netamt-=discount_sum;
           }
             if(!(load3[0][18]+"").equalsIgnoreCase("0.0"))
           {
            g2.setFont(f5);
        fm = g2.getFontMetrics();
     top +=11;
    g2.drawString("Freight/Addtion Rs.",315,top);
        g2.setFont(f1);
        fm = g2.getFontMetrics();
    String fr=""+new BigDecimal(load3[0][18]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
   g2.drawString(fr,500-fm.stringWidth(fr),top );
        netamt+=Double.valueOf(load3[0][18]);
           }else
               misstop+=11;

    
    g2.setFont(f5);
        fm = g2.getFontMetrics();
     top +=11;
    g2.drawString("Taxable Value Rs.",315,top);
        g2.setFont(f1);
        fm = g2.getFontMetrics();
    // The printed taxable value is field 10 minus field 11, while netamt adds field 10 and
    // subtracts the whole discount, which was taken off above.
    String tx=""+new BigDecimal(Double.valueOf(load3[0][10])-Double.valueOf(load3[0][11])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
   g2.drawString(tx,500-fm.stringWidth(tx),top );
        netamt+=Double.valueOf(load3[0][10]);
 g2.setFont(f5);
        fm = g2.getFontMetrics();
 top +=11;
    g2.drawString("IGST (In Rs.)",315,top);
     g2.setFont(f1);
        fm = g2.getFontMetrics();
    String ir=""+new BigDecimal(load3[0][15]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
  g2.drawString(ir,500-fm.stringWidth(ir),top );
        netamt+=Double.valueOf(load3[0][15]);
     g2.setFont(f5);
        fm = g2.getFontMetrics();
 top +=11;
    g2.drawString("CGST (In Rs.)",315,top);
     g2.setFont(f1);
        fm = g2.getFontMetrics();
    String cr=""+new BigDecimal(load3[0][16]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
  g2.drawString(cr,500-fm.stringWidth(cr),top );
        netamt+=Double.valueOf(load3[0][16]);
     g2.setFont(f5);
        fm = g2.getFontMetrics();
 top +=11;
    g2.drawString("SGST (In Rs.)",315,top);
     g2.setFont(f1);
        fm = g2.getFontMetrics();
    String sr=""+new BigDecimal(load3[0][17]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
  g2.drawString(sr,500-fm.stringWidth(sr),top );
        netamt+=Double.valueOf(load3[0][17]);
   if(!(load3[0][23]+"").equalsIgnoreCase("0.0"))
           {
    g2.setFont(f5);
        fm = g2.getFontMetrics();
 top +=11;
    g2.drawString("Dis. After GST(In Rs.)",315,top);
     g2.setFont(f1);
        fm = g2.getFontMetrics();
     String fr=""+new BigDecimal(load3[0][23]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
   g2.drawString(fr,500-fm.stringWidth(fr),top );
        netamt-=Double.valueOf(load3[0][23]);
           }else
               misstop+=11;
   
         g2.setFont(f5);
        fm = g2.getFontMetrics();
        top +=11;
    g2.drawString("R/O",315,top); 
       g2.setFont(f1);
        fm = g2.getFontMetrics();
        System.out.println("for r/o > "+netamt+","+load3[0][19]);
      // R/O is the stated net amount minus the rebuilt one. Goods of 1000.00 with CGST 25.20 and
      // SGST 25.20, and no discount, freight or IGST, rebuild to 1050.40, so a net amount of
      // 1050.00 shows R/O -0.40.
      double roffamt=Double.valueOf(load3[0][19])-netamt;
        String ro=""+new BigDecimal(roffamt).setScale(2,BigDecimal.ROUND_HALF_DOWN);
   g2.drawString(ro,500-fm.stringWidth(ro),top );
   //---------Net Amount-----
        
        top=top+misstop+4;
         // Adding misstop keeps this rule and the Net Amount line at the same height however many
         // optional lines were skipped.
         g2.drawLine(310,top,505,top);
         top+=11;
         g2.setFont(f2);//Heading to table for RHS 1
        fm = g2.getFontMetrics();
         g2.drawString("Net Amount",315,top );
         String amt=""+new BigDecimal(load3[0][19]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
    g2.drawString(amt,500-fm.stringWidth(amt),top);
    
        }else //with old balance details....
        {
          // The same sequence as above with 8-point steps; each skipped line adds 8 to misstop.
          if((load3[0][11]+"").equalsIgnoreCase("0.0") && (load3[0][14]+"").equalsIgnoreCase("0.0"))
           {
               misstop+=8;
           } else
           {
                    g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
    top +=8;
    
    g2.drawString("Discount",315,top);
    
      g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
       double discount_sum=Double.valueOf(load3[0][11])+Double.valueOf(load3[0][14]);
   String s5="" +new BigDecimal(discount_sum).setScale(2,BigDecimal.ROUND_HALF_DOWN);
    g2.drawString(s5,500-fm.stringWidth(s5),top );
  
        netamt-=discount_sum;
           }
             if(!(load3[0][18]+"").equalsIgnoreCase("0.0"))
           {
            g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
     top +=8;
    g2.drawString("Freight/Addtion Rs.",315,top);
        g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
    String fr=""+new BigDecimal(load3[0][18]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
   g2.drawString(fr,500-fm.stringWidth(fr),top );
        netamt+=Double.valueOf(load3[0][18]);
           }else
               misstop+=8;

    
    g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
     top +=8;
    g2.drawString("Taxable Value Rs.",315,top);
        g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
    String tx=""+new BigDecimal(Double.valueOf(load3[0][10])-Double.valueOf(load3[0][11])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
   g2.drawString(tx,500-fm.stringWidth(tx),top );
        netamt+=Double.valueOf(load3[0][10]);
 g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
 top +=8;
    g2.drawString("IGST (In Rs.)",315,top);
     g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
    String ir=""+new BigDecimal(load3[0][15]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
  g2.drawString(ir,500-fm.stringWidth(ir),top );
        netamt+=Double.valueOf(load3[0][15]);
     g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
 top +=8;
    g2.drawString("CGST (In Rs.)",315,top);
     g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
    String cr=""+new BigDecimal(load3[0][16]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
  g2.drawString(cr,500-fm.stringWidth(cr),top );
        netamt+=Double.valueOf(load3[0][16]);
     g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
 top +=8;
    g2.drawString("SGST (In Rs.)",315,top);
     g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
    String sr=""+new BigDecimal(load3[0][17]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
  g2.drawString(sr,500-fm.stringWidth(sr),top );
        netamt+=Double.valueOf(load3[0][17]);
   if(!(load3[0][23]+"").equalsIgnoreCase("0.0"))
           {
    g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
 top +=8;
    g2.drawString("Dis. After GST(In Rs.)",315,top);
     g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
     String fr=""+new BigDecimal(load3[0][23]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
   g2.drawString(fr,500-fm.stringWidth(fr),top );
        netamt-=Double.valueOf(load3[0][23]);
           }else
               misstop+=8;
   
         g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
        top +=8;
    g2.drawString("R/O",315,top); 
       g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
        System.out.println("for r/o > "+netamt+","+load3[0][19]);
      double roffamt=Double.valueOf(load3[0][19])-netamt;
        String ro=""+new BigDecimal(roffamt).setScale(2,BigDecimal.ROUND_HALF_DOWN);
   g2.drawString(ro,500-fm.stringWidth(ro),top );
   //---------Net Amount-----
        
        top=top+misstop+3;
         g2.drawLine(310,top,505,top);
         top+=9;
         g2.setFont(f2);//Heading to table for RHS 1
        fm = g2.getFontMetrics();
         g2.drawString("Net Amount",315,top );
         String amt=""+new BigDecimal(load3[0][19]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
    g2.drawString(amt,500-fm.stringWidth(amt),top);
         
   int temptop=top;
   top +=26;
   
   temptop+=3;
String curbalamt=""+new BigDecimal(setOldBalance()).setScale(2,BigDecimal.ROUND_HALF_DOWN);
      String receivedamt=""+new BigDecimal(setTodaysRecAmt()).setScale(2,BigDecimal.ROUND_HALF_DOWN);
     String oldbalamt=""+new BigDecimal((Double.valueOf(curbalamt)+Double.valueOf(receivedamt))-Double.valueOf(amt)).setScale(2,BigDecimal.ROUND_HALF_DOWN);
      
    // The balance lines are drawn from temptop, just under Net Amount, while top has already moved
    // 26 points down past them.
    g2.drawLine(310,temptop,505,temptop);
    temptop+=8;  
      g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
    g2.drawString("Old Balance",315,temptop);
        g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
    g2.drawString(oldbalamt,500-fm.stringWidth(oldbalamt),temptop );
     temptop+=8;
     g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
        g2.drawString("Received Amt.",315,temptop);
        g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
     g2.drawString(receivedamt,500-fm.stringWidth(receivedamt),temptop );
    temptop+=8;
    g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
        g2.drawString("Current Balance",315,temptop);
        g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
     g2.drawString(curbalamt,500-fm.stringWidth(curbalamt),temptop );
         
    
    }          

   top+=4;
        g2.drawLine(5,top,505,top );
topp=top;
        
        //Rs(in words>>>>
         g2.setFont(f5);
        fm = g2.getFontMetrics();
        topp+=12;
    g2.drawString("Rs.(In Words)",10,topp );
        g2.drawString(":",72,topp );
    g2.setFont(f1);
        fm = g2.getFontMetrics();
    // Scale 0 with HALF_DOWN on the exact decimal text drops an exact half: 1050.50 becomes 1050,
    // and 1050.51 becomes 1051.
    String ab=""+new BigDecimal(load3[0][19]).setScale(0,BigDecimal.ROUND_HALF_DOWN);
         String abb=Convert_Rs_In_Word.rupeeinword(ab);
              System.out.println("df-"+fm.stringWidth(abb)+"mohan"+abb);  
            // Words are joined with a leading space until the next word would pass 225 points.
            // Each full line is drawn, and the next one starts 11 points lower.
            if(fm.stringWidth(abb)<225)
              g2.drawString(abb,78,topp);//.........Rule For Rs.(In Words)
              else
            {
            String s5="";
            String ar[]=abb.split(" ");
            for(int i=0; i<ar.length ; i++)
            {
                if(fm.stringWidth(s5+ar[i])<=225)
                    s5=s5+" "+ar[i];
                else
                {
                        g2.drawString(s5,78,topp);
                        topp+=11;
                    s5=ar[i];
                }
                
            }
              g2.drawString(s5,81,topp);
            }
}
   System.out.println("top at For matter="+top);
// "For, xxx" matter----------- 
               topp=top;
        // The signature block on the right is drawn from the current top on both kinds of page;
        // settings row 4 gives the name after "For,".
        g2.setFont(f2);//for,xxx
        fm = g2.getFontMetrics();
        topp+=13;
      g2.drawString("For, ",315,topp);
      
       g2.setFont(f2);//for,xxx
        fm = g2.getFontMetrics();
       s=load[4][1];
        topp+=15;
      g2.drawString(s,320,topp);//for,xxx
       //authorised signatory
       g2.setFont(f2);
        fm = g2.getFontMetrics();
        topp+=62;
   g2.drawString("Authorised Signatory",370,topp);
   
  // The lower-left block starts 13 points below the same top, with a light rule above settings
  // rows 14 to 16.
  top+=13;
  topp=top;
    g2.setColor(cls);
      topp+=14;
  g2.drawLine(5, topp, 310,topp);
  g2.setColor(Color.black);
      topp+=12;
  g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString(load[14][0]+" : ",10,topp);
       // Each value is placed right after its bold label; x advances by the width just drawn,
       // which needs the font's metrics taken first.
       int leftwidth=10+fm.stringWidth(load[14][0]+" : ");
      g2.setFont(f1);
        fm = g2.getFontMetrics();
      g2.drawString(load[14][1],leftwidth,topp);
      
   leftwidth=10; 
   g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString(load[15][0]+": ",10,topp+=13);
    leftwidth+= fm.stringWidth(load[15][0]+": ");
       g2.setFont(f1);
        fm = g2.getFontMetrics();
      g2.drawString(load[15][1]+", ",leftwidth,topp);
     leftwidth+= fm.stringWidth(load[15][1]+", ");
     g2.setFont(f5);
        fm = g2.getFontMetrics();
      g2.drawString(load[16][0]+": ",leftwidth,topp);
      leftwidth+= fm.stringWidth(load[16][0]+": ");
       g2.setFont(f1);
        fm = g2.getFontMetrics();
      g2.drawString(load[16][1],leftwidth,topp);
     top=topp+7;
    g2.setColor(cls);
      g2.drawLine(5, top, 310,top);
      g2.setColor(Color.black);
     g2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 8));
        fm = g2.getFontMetrics();
         int n=1; 
   top +=10;
    g2.drawString("Declaration : ",10,top);
    top +=10;
    g2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 8));
        fm = g2.getFontMetrics();
        // Only non-null declaration rows are numbered, so with row 19 null, rows 20 and 21 print
        // as 1. and 2.
        if(load[19][1] !=null)
        {
      g2.drawString(n+". "+load[19][1],10,top);
                top +=12;
                n++;
        }
        if(load[20][1] !=null)
        {
      g2.drawString(n+". "+load[20][1],10,top);
                top +=12;
                n++;
        }
        if(load[21][1] !=null)
        {
      g2.drawString(n+". "+load[21][1],10,top);
                top +=12;
        }
        System.out.println("hell0");
    
    // Resetting the flag makes the next call skip drawing again, keeping the every-second-call
    // pattern for the next print job.
    flag=false;
  }
}//--------end of drawPage.......
    }
   
   /**
    * Ledger balance of the bill's party: the opening amount from its Sale account, plus summed
    * sale debits, minus summed receive credits. Returns 0 when no such account exists or any step
    * throws.
    */
   public  double setOldBalance()
    {
          String qry="";
           double goodsAmt=0;
        double dis=0;
        double IGST=0;
        double CGST=0;
        double SGST=0;
        double Freight=0;
        double Netamount=0;
       try
      {
          String[][] aclist={{String.valueOf("")}};
            String[][] sale_amtlist={{String.valueOf("")}};
            String[][] receive_amtlist={{String.valueOf("")}};
            String partyname;
             qry="select party_name from GR2 where bill_no='"+sqlText(billNo)+"'";
             
             partyname=Utility.getSingleValue(qry);
           qry="select party_name,amount from account_master where account_type='Sale' and party_name='"+sqlText(partyname)+"' order by party_name";
           aclist=Utility.getInformationDD(qry, 2);
            qry="select ac_no,sum(debit_amt) from voucher_entry where  v_type='sale' and ac_no='"+sqlText(partyname)+"' group by ac_no";
         sale_amtlist=Utility.getInformationDD(qry, 2);
          qry="select ac_no,sum(credit_amt) from voucher_entry where v_type='receive' and ac_no='"+sqlText(partyname)+"' group by ac_no";
           receive_amtlist=Utility.getInformationDD(qry, 2);
        
             System.out.println("Length="+aclist.length);
            
            // A party with no Sale account in account_master gets a balance of 0.
            if(aclist.length<=0)
            return 0;
            else
           {
          double amt=0;
               double balamt=0;
               // balamt is set afresh for each account row, so the result is the last row's. For
               // example, opening 500.00 plus sales 2000.00 minus receipts 1000.00 gives 1500.00.
               for(int i=0; i<aclist.length ; i++)
               {
                balamt=Double.valueOf(aclist[i][1]);
                
                for(int r=0; r<sale_amtlist.length ; r++)
                {
                    // Names are matched ignoring case, and only the first matching total is used.
                    if(sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0]))
                    {balamt+=Double.valueOf(sale_amtlist[r][1]);break;}
                }
                   for(int r=0; r<receive_amtlist.length ; r++)
                {
                    if(receive_amtlist[r][0].equalsIgnoreCase(aclist[i][0]))
                    {balamt-=Double.valueOf(receive_amtlist[r][1]);break;}
                }

               }
              return balamt;
               
           }
            
      }catch(Exception e)
      {
          System.out.println("Error ! In Show Method."+e);
      }
      return 0;
    }
   
   /**
    * Sums credit_amt of every voucher for the party dated billdate, with no filter on voucher
    * type. billdate must already have been set by drawPage.
    */
   public double setTodaysRecAmt()
   {
    
       double recamt=0;
       String qry="select party_name from GR2 where bill_no='"+sqlText(billNo)+"'";
       String partyname =Utility.getSingleValue(qry);
       
       // billdate is written between # marks as m/d/y, the form drawPage builds it in.
       String receivedamount=Utility.getSingleValue("select sum(credit_amt) from voucher_entry where ac_no='"+sqlText(partyname)+"' and v_date=#"+billdate+"#");
       recamt=Double.valueOf(receivedamount);
       return recamt;
   }
   
   /**
    * Doubles each single quote so the value stays one SQL string literal; for example, a'b becomes
    * a''b. null is returned as null, which then concatenates as the text "null".
    */
   private static String sqlText(String value)
   {
       if(value==null)
           return null;
       return value.replace("'", "''");
   }
   
}
