/*
 * Prints a GST sale invoice for one bill number, one print job per page, from rows read through
 * Utility queries. The constructor sets a custom portrait paper, loads the bill's item rows from
 * sale1, and keeps calling PrinterJob.print while items or carried description text remain. Each
 * job reaches the inner Printable, whose drawPage lays out the header, customer block, item table
 * and footer. It also advances state held on the outer object: the next item index, the running
 * item total, the pending description text and the page counter. Pages that break show a carried
 * total and "Continue...", and the closing page adds the GST summary, totals, optional balance
 * figures and the amount in words.
 */
package telverel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Holds the paging state that the inner Printable reads and advances across print jobs; the
 * constructor both sets that state up and runs the whole print loop, so building an object prints
 * the bill.
 */
public class sale_printing
{
/**
 * Description text still owed to the next page, one printed line per "\n"; it is filled when an
 * item's description runs past the 533-point limit and emptied once the next page has drawn it at
 * the top of its table.
 */
String description_globle="";
/**
 * Written by drawPage from the bill's stored date as part1/part2/part0 of its dash-separated first
 * word; setTodaysRecAmt puts it into its query, so that call is only meaningful after drawPage has
 * read the customer block.
 */
String billdate="";
/**
 * Index into load2 of the next item row to print; drawPage increments it as each row starts, so a
 * row counts as consumed even when the page breaks right after drawing it.
 */
int i_globle=0;
/**
 * Item rows of the bill from sale1; drawPage reads columns 3, 4, 6, 7, 8, 9, 10, 14 and 17 of each
 * row and the total-quantity step walks all rows again.
 */
String[][] load2 = null;

/**
 * Alternation switch for drawPage: true means the next call paints, false means the next call only
 * sets it true; it persists across print jobs because it lives on the outer object.
 */
boolean flag=false;

/**
 * Sum of column 10 of every item row drawn so far, across all pages; it is shown as the C/F figure
 * on later pages and as the taxable value on pages that end with "Continue...".
 */
double itemamount_globle=0;

/**
 * Page counter incremented before each print job; a value above 1 makes drawPage print the
 * carried-forward row first.
 */
int pgno=0;
	 PrintPanelPaymentVoucher canvas;
	 PageFormat pageFormat;
     /**
      * Static, so it is shared by every sale_printing object rather than held per bill.
      */
     public static String voucherNumber = "";
     /**
      * Static bill number read by drawPage, setOldBalance and setTodaysRecAmt; a newer constructor
      * call replaces it for every object.
      */
     public static String a = null;
     /**
      * Static as well; the constructor writes it through this, so the latest bill type is what
      * every object sees.
      */
     public static String billtype = "";
     /**
      * One job object is taken when the outer object is built and reused for every page the
      * constructor prints.
      */
     PrinterJob printJob = PrinterJob.getPrinterJob();
     /**
      * When true the totals column uses 8-point rows and adds old balance, received amount and
      * current balance; drawPage forces it to false for a bill whose column 4 reads CASH.
      */
     boolean oldBillDetailPrint=false;

     /**
      * Prints the bill immediately: sets the shared bill number and flags, builds the page format,
      * loads the item rows, then loops one print job per page until nothing is left to print.
      */
     public sale_printing(String billNo,String billtype,boolean oldBillDetailPrint) 
	{  
       	
	 sale_printing.a=billNo;
	 this.billtype=billtype;
	 this.oldBillDetailPrint=oldBillDetailPrint;
	    
		  
		  
             canvas = new PrintPanelPaymentVoucher();
            // Paper size in points (1/72 inch), as java.awt.print.Paper expects.
            double width = 595.4399999999999;
            double height = 846.0;

            Paper paper = new Paper();
            paper.setSize(width, height);

            // Printing starts 60 points from the left edge and 10 from the top; print() translates
            // to this origin, so drawPage coordinates are relative to it.
            double topleftx=60;
            double toplefty=10;
            double bottomrightX=paper.getWidth()-60;
            double bottomrightY=paper.getHeight();
                      
            PageFormat page = new PageFormat();
            page.setOrientation(PageFormat.PORTRAIT);
            // Paper.setImageableArea reads its arguments as x, y, width and height, so the area
            // here gets width 535.44 and height 846.
            paper.setImageableArea(topleftx, toplefty, bottomrightX, bottomrightY);

            // Set the page orientation
            page.setOrientation(PageFormat.PORTRAIT);
            page.setPaper(paper);
            // PrinterJob.defaultPage returns a copy that the default printer may adjust, so the
            // custom paper and portrait orientation are applied again to that copy before it is
            // handed to the job.
            pageFormat = printJob.defaultPage(page);
 	        pageFormat.setPaper(paper);
 	        pageFormat.setOrientation(PageFormat.PORTRAIT);
            // The same canvas serves as the Printable for every job, which is how its drawing
            // keeps advancing the shared paging fields.
            printJob.setPrintable(canvas, pageFormat);
            // Paging state is reset before the loop, because the loop condition reads i_globle and
            // description_globle and drawPage reads the other two.
            description_globle="";
            i_globle=0;
            itemamount_globle=0;
            flag=false;
            
           	
           	// Bill number is passed through quote so an apostrophe in it cannot end the SQL
           	// literal early.
           	String st1="select * from sale1 where Bill_No='"+quote(billNo)+"'";
            
            // Item rows for this bill, read once; the loop below keeps printing until i_globle has
            // passed all of them.
            load2=Utility.getInformationDD(st1,22);
            
            try           
            {
                // one print job per page until all items and pending description lines are out
                while(i_globle<load2.length || description_globle.length()>0)
            	{
            	// Incremented before printing, so the first job sees pgno 1 and omits the C/F row
            	// while every later job shows it.
            	pgno++;
            	// Each call is a separate job, and print() answers only page index 0, so a job
            	// produces a single sheet; which items land on it depends on where drawPage
            	// stopped last time.
            	printJob.print();
            	}
            }
             catch(Exception exception)
               {
                     // Any exception from printing leaves the loop at once, so later pages of the
                     // bill are not printed; the message is shown in a dialog with no parent
                     // window.
                     JOptionPane.showMessageDialog(null,"error2="+exception);
               }
	}    
  
/**
 * Non-static inner class: its drawing reads and advances the outer object's paging fields and
 * calls the outer balance and quote helpers, so it only works through the sale_printing instance
 * that created it.
 */
class PrintPanelPaymentVoucher extends JPanel implements Printable 
{

     
                       int page = 100;
 		                TextLayout layout;
		                Font f , f1, f2, fo7, f3 , f4,f5 ,f6, f10, slaestaxInvoice, narrowline, carry, BoldDeclaration, authorisedSig;
                                Font f6Bold;
		                Graphics2D g2;
		                int row=0;
		                FontRenderContext context;
     public PrintPanelPaymentVoucher()
     {
         
     }
     /**
      * A screen repaint also goes through drawPage, so it takes part in the same flag alternation
      * and advances the same paging state as printing does.
      */
     public void paintComponent(Graphics g)
     {
         super.paintComponent(g);
         Graphics2D g2 = (Graphics2D) g;
         drawPage(g2);
     }
     /**
      * Called by the print system for each page index of a job; drawing happens only for index 0,
      * and each such call passes through the flag alternation in drawPage.
      */
     public int print(Graphics g, PageFormat pf, int page) throws PrinterException
     {
         
         // Only page 0 exists per job; the constructor's loop produces the following pages as
         // separate jobs instead.
         if (page >= 1) return Printable.NO_SUCH_PAGE;
         Graphics2D g2 = (Graphics2D) g;
         
         g2.setPaint(Color.black);
         // Moves the origin to the imageable corner (60, 10 on the paper set in the constructor)
         // so drawPage can use coordinates from 0.
         g2.translate(pf.getImageableX(),pf.getImageableY());
         drawPage(g2);
         return Printable.PAGE_EXISTS;
     }
     int globleX=0;
     // draws only on every second call; the first call of a page just arms the flag
     public void drawPage(Graphics2D g2)
     {
    	 if(flag)
    	 {
    	 
         this.g2 = g2;
         // The render context is kept in a field because the TextLayout below needs it.
         context=g2.getFontRenderContext();
         
         
	         
            f1=new Font("Arial",Font.PLAIN,9);  
 			f2=new Font("Arial",Font.BOLD,10); 
 			fo7=new Font("Arial",Font.PLAIN,10);
 			f3=new Font("Arial",Font.PLAIN,11);
 			f4=new Font("Arial",Font.PLAIN,12);
 			f5=new Font("Arial",Font.BOLD,9);
 			BoldDeclaration=new Font("Arial",Font.BOLD,9);
 			f6=new Font("Arial",Font.PLAIN,11);
 			f6Bold=new Font("Arial",Font.BOLD,11);
 			f10=new Font("Arial",Font.BOLD,20);
         	slaestaxInvoice=new Font("Arial",Font.BOLD|Font.ITALIC,18);
 			narrowline=new Font("Arial",Font.PLAIN,6);
 			carry=new Font("Arial",Font.ITALIC, 11);
 			authorisedSig=new Font("Arial",Font.PLAIN,9);
 			Font titlenamefont=new Font("Arial",Font.PLAIN,14);
 			Font compnamefont=new Font ("Arial",Font.BOLD,20);
 			Font border=new Font("Arial",Font.PLAIN,2);
 			FontMetrics fm;
         
	         fm=g2.getFontMetrics();
	         GeneralPath path = new GeneralPath();
	         String str = " fdfg dfg dfg";
	         
	         String str1 = "d fgf dgdfg df";
	         layout = new TextLayout(str, f1, context);
	         AffineTransform translate = AffineTransform.getTranslateInstance(10,20);
         int top = 5;
         String st="select * from Setting_details order by fororder";
            System.out.println(""+st);
             // Settings rows in fororder sequence; the layout relies on fixed row positions,
             // reading column 0 as a label and column 1 as its value (rows 0, 4 to 7, 11 to 16 and
             // 18 to 22 are used).
             String load1[][]=Utility.getInformationDD(st, 3);
         
             // Outer border from x 5 to 505 and y 5 to 755; every later horizontal rule spans 5 to
             // 505 and the footer divider runs down to 755 to meet it.
             g2.drawRect(5, top, 500, 750);   
                      
                      top=top+6;
                
                // Settings row 18 set to "true" selects the layout with a logo, which shifts the
                // centred header text to the right to leave room for the image.
                if(load1[18][1].equalsIgnoreCase("true"))
                 {
                      g2.setFont(f5);
                      fm=g2.getFontMetrics();
                      
                          // Centres within 580 points and then moves 30 right; for a text 100
                          // points wide x is (580-100)/2+30 = 270, where the plain layout below
                          // gives (500-100)/2 = 200.
                          int x=(580-fm.stringWidth("GST INVOICE"))/2;x=x+20;x=x+10;
                          top=top+9;                        
                          g2.drawString("GST INVOICE", x, top);
                      //company name
                          g2.setFont(f10);
                          fm=g2.getFontMetrics();
                          int rt=load1[4][1].length();
                          System.out.println("rt"+rt);
                          
                          String s=load1[4][1];
                          
                          x=(580-fm.stringWidth(load1[4][1]))/2;x=x+20;x=x+10;
                          top=top+20;
                          g2.drawString(s, x, top);
                      //tagline
                          g2.setFont(fo7);
                          fm=g2.getFontMetrics();
                          String s1=load1[5][1];
                          x=(580-fm.stringWidth(load1[5][1]))/2;x=x+20;x=x+10;
                          top=top+13;
                          g2.drawString(s1, x, top);
                          
                      //address
                          String s2=load1[22][1];
                          
                          x=(580-fm.stringWidth(load1[22][1]))/2;x=x+20;x=x+10;
                          top=top+13;
                          g2.drawString(s2, x, top);
                    
                      
                // Logo file is named after Main.databasename with ".jpg" and drawn at its natural
                // size at (15,6), after the header text so it sits on top of it.
                ImageIcon image =new ImageIcon(Main.databasename+".jpg");
                 g2.drawImage(image.getImage(),15,6,null);
                 }
                else
                 {
                      g2.setFont(f5);
                      fm=g2.getFontMetrics();
                      
                          // Without a logo the title lines are centred on the 500-point box width,
                          // with no offset.
                          int x=(500-fm.stringWidth("GST INVOICE"))/2;
                          top=top+9;                        
                          g2.drawString("GST INVOICE", x, top);
                      //company name
                          g2.setFont(f10);
                          fm=g2.getFontMetrics();
                          int rt=load1[4][1].length();
                          System.out.println("rt"+rt);
                          
                          String s=load1[4][1];
                          
                          x=(500-fm.stringWidth(load1[4][1]))/2;
                          top=top+20;
                          g2.drawString(s, x, top);
                      //tagline
                          g2.setFont(fo7);
                          fm=g2.getFontMetrics();
                          String s1=load1[5][1];
                          x=(500-fm.stringWidth(load1[5][1]))/2;
                          top=top+13;
                          g2.drawString(s1, x, top);
                          
                      //address
                          String s2=load1[22][1];
                          
                          x=(500-fm.stringWidth(load1[22][1]))/2;
                          top=top+13;
                          g2.drawString(s2, x, top);
                    
                } 
                // Every header line advanced top, so the grey rule lands just under the address
                // whatever the header height was.
                top=top+10;
                System.out.println("top"+top);
                //drawing line
                g2.setColor(Color.gray);
                g2.drawLine(5, top, 505, top);
                g2.setColor(Color.black);
                      
                      //mobile no
                         if(!(""+load1[6][1]).equalsIgnoreCase("null")){
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[6][0], 10, top+34);
                              g2.drawString(":", 60, top+34);
                              g2.setFont(f1);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[6][1], 65, top+34);
                         }
                         
                      //tin no
                           if(!(""+load1[7][1]).equalsIgnoreCase("null"))  {
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[7][0], 10, top+22);
                              g2.drawString(":", 60, top+22);
                              g2.setFont(f1);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[7][1], 65, top+22);
                           }
                              //gst no
                           if(!(""+load1[0][1]).equalsIgnoreCase("null")) {
                              System.out.println(load1[0][1]+","); 
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[0][0], 10, top+10);
                              g2.drawString(":", 60, top+10);
                              System.out.println("rtyy");
                              g2.setFont(f1);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[0][1], 65, top+10);
                           }
                          // Right-aligned pair: the value ends at x 500 and the label text ends 10
                          // points before the value starts, leaving room for the " :" suffix; with
                          // a value 40 wide and a label 30 wide the value starts at 460 and the
                          // label at 420.
                          if(!(""+load1[12][1]).equalsIgnoreCase(""))
                           {
                              g2.setFont(f1);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[12][1],500-fm.stringWidth(load1[12][1]), top+34);
                              int y=fm.stringWidth(load1[12][1]);
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[12][0]+" :", 490-y-fm.stringWidth(load1[12][0]), top+34);
                           }
                     //Gst supply
                           if(!(""+load1[13][1]).equalsIgnoreCase("")) 
                           {
                              g2.setFont(f1);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[13][1], 500-fm.stringWidth(load1[13][1]), top+22);
                              int v=fm.stringWidth(load1[13][1]);
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              g2.drawString(load1[13][0]+" :", 490-v-fm.stringWidth(load1[13][0]), top+22);
                           }
                      //tax
                              if(!(""+load1[11][1]).equalsIgnoreCase("null")) 
                              {
                                 g2.setFont(f1);
                                 fm=g2.getFontMetrics();
                                 g2.drawString(load1[11][1], 500-fm.stringWidth(load1[11][1]), top+10);
                                 int z=fm.stringWidth(load1[11][1]);
                                 g2.setFont(f5);
                                 fm=g2.getFontMetrics();
                                 g2.drawString(load1[11][0]+" :", 490-z-fm.stringWidth(load1[11][0]), top+10);
                              }
                              System.out.println("OO"+top);
                              // The tax-number block takes 40 points; the vertical rule at 367
                              // then splits the 90-point customer block from the invoice number
                              // and date on the right.
                              top=top+40;
                              g2.drawLine(5, top, 505, top);
                              g2.drawLine(367, top, 367, top+90);
                              ////////////Customer Information////////////////
                              g2.setFont(f2);
                              fm=g2.getFontMetrics();
                              top=top+10;
                              g2.drawString("TO,", 10, top);
                              
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              g2.drawString("INVOICE NO.", 375, top+5);
                              g2.drawString(":", 435, top+5);
                              g2.setFont(fo7);
                              fm=g2.getFontMetrics();
                              g2.drawString(a, 440, top+5);
                              
                              // The sale2 header row is queried on every painted page, so the same
                              // customer, dates and totals are drawn each time.
                              String st2="select * from sale2 where bill_no='"+quote(a)+"'";
                              String[][] load3=Utility.getInformationDD(st2,24);
                              g2.setFont(f2);
                              fm=g2.getFontMetrics();
                              String s=load3[0][4];
                              top=top+10;
                              g2.drawString(s, 35, top);
                              // A CASH bill clears oldBillDetailPrint on the outer object, so the
                              // balance figures are left out of this and any later page of that
                              // object.
                              if(load3[0][4].equalsIgnoreCase("CASH"))
                              {
                            	  oldBillDetailPrint=false;
                              }
                              
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              top=top+3;
                              g2.drawString("BILL DATE", 375, top+5);
                              g2.drawString(":", 435, top+5);
                              g2.setFont(fo7);
                              fm=g2.getFontMetrics();
                              String dt=load3[0][2];
                              // The stored date must be dash-separated parts before its first
                              // space; parts p0-p1-p2 are drawn as p2-p1-p0 and kept in billdate
                              // as p1/p2/p0.
                              String dt1[]=dt.split(" ");
                              String dt2[]=dt1[0].split("-");
                              billdate=dt2[1]+"/"+dt2[2]+"/"+dt2[0];
                              g2.drawString(dt2[2]+"-"+dt2[1]+"-"+dt2[0], 440, top+5);
                              
                              g2.setFont(fo7);
                              fm=g2.getFontMetrics();
                              String s1=load3[0][5];
                              top=top+10;
                              g2.drawString(s1, 35, top);
                              System.out.println("ssss2");
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              
                              //mobile no
                              top=top+13;
                              // Customer rows are spaced 13 points apart and each value is drawn
                              // only when it is not null.
                              g2.drawString("Mobile No.", 35, top);
                              g2.drawString(":", 83, top);
                              g2.setFont(fo7);
                              fm=g2.getFontMetrics();
                              if(!(""+load3[0][6]).equalsIgnoreCase("null")) 
                              g2.drawString(load3[0][6], 90, top);
                              
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              // Labels for the customer's tax number, phone and second number
                              // reuse the captions of settings rows 0, 6 and 7, so both blocks
                              // show the same wording.
                              String s2=load1[0][0];
                              top=top+13;
                              g2.drawString(s2, 35, top);
                              g2.drawString(":", 83, top);
                              g2.setFont(fo7);
                              fm=g2.getFontMetrics();
                              if(!(""+load3[0][7]).equalsIgnoreCase("null")) 
                             g2.drawString(load3[0][7], 90, top);
                              
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              String s3=load1[6][0];
                              top=top+13;
                              g2.drawString(s3, 35, top);
                              g2.drawString(":", 83, top);
                              g2.setFont(fo7);
                              fm=g2.getFontMetrics();
                              if(!(""+load3[0][8]).equalsIgnoreCase("null")) 
                            g2.drawString(load3[0][8], 90, top);
                             
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              String s4=load1[7][0];
                              top=top+13;
                              g2.drawString(s4, 35, top);
                              g2.drawString(":", 83, top);
                              if(!(""+load3[0][9]).equalsIgnoreCase("null")) 
                              {
                                  g2.setFont(fo7);
                                  fm=g2.getFontMetrics();
                             g2.drawString(load3[0][9], 90, top);
                              }
                              
                              System.out.println("oh"+top);
                top=top+5;
                g2.drawLine(5, top, 505, top);
                // Column rules stop at 540, where the footer area begins; item rows are kept above
                // 533 so they stay inside these columns.
                g2.drawLine(30, top, 30, 540);//sn
                g2.drawLine(245, top, 245, 540);//diescrip
                g2.drawLine(305, top, 305, 540);//hsn
                g2.drawLine(333, top, 333, 540);//gst
                g2.drawLine(392, top, 392, 540);//qty
                g2.drawLine(450, top, 450, 540);//Rate
                g2.setFont(f2);
                fm=g2.getFontMetrics();
                top=top+12;
                g2.drawString("S.N.", 8, top);
                g2.drawString("Description", 90, top);
                g2.drawString("HSN Code", 250, top);
                g2.drawString("GST", 307, top);
                g2.drawString("Quantity", 342, top);
                g2.drawString("Rate(per)", 400, top);
                g2.drawString("Amount", 460, top);
                top=top+4;
                g2.drawLine(5, top, 505, top);
                
////////Second Page Amount Details From Here////////////
              top=top+11;
              Color cls=new Color(222,222,222);
              
              
              // From the second page on, the total of the items already printed is carried forward
              // as a first row.
              if(pgno>1)
              {
                  g2.setFont(f5);
                      fm=g2.getFontMetrics();
                      g2.drawString("C/F", 35, top);
                      // BigDecimal of the double, rounded half up to 2 places; 1234.565 as a
                      // double may still round to 1234.56 because the double can sit just below
                      // the half.
                      String at=""+(new BigDecimal(itemamount_globle).setScale(2,BigDecimal.ROUND_HALF_UP));
                      g2.drawString(at,502-fm.stringWidth(at), top);
                      g2.setColor(cls);
                      g2.drawLine(5, top+4, 505, top+4);
                      g2.setColor(Color.black);
                      top=top+14;
              }
              
              g2.setFont(f1);
                fm=g2.getFontMetrics();
              //1st row
              if(description_globle.length()>0)
              {
                     Font desfont=new Font("Arial", Font.PLAIN, 8);
                     
                     g2.setFont(desfont);
                     fm=g2.getFontMetrics();
                         int top4=top;
                         top=top+5;
                         String t[]=description_globle.split("\n");
                         
                         for(int i=0; i<t.length; i++)
                         {
                             // Lines under 200 points print whole; a longer line is packed word by
                             // word, each chunk drawn when the next word would reach 200 points,
                             // and each drawn line moves both top4 and top down 10.
                             if(fm.stringWidth(t[i])<200)
                               {
                                    top4=top4+10;
                                    top=top+10;
                                   g2.drawString(t[i], 45, top4);
                               }
                             else
                             {
                            	 String tempstr="";
                            	 String temp[]=t[i].split(" ");
                            	 for(int ii=0; ii<temp.length; ii++)
                            	 {
                            		 if(fm.stringWidth(tempstr+temp[ii])<200)
                            		 {
                            		tempstr=tempstr+temp[ii]+" ";	 
                            		 }
                            		 else
                            		 {
                            			 top4=top4+10;
                       			    	top=top+10;
                            			 g2.drawString(tempstr, 45, top4);
                            			 tempstr=temp[ii]+" ";
                            			 
                            		 }
                            		 
                            	 }
                            	 if(tempstr.length()>0)
                            	 {
                            		 top4=top4+10;
                			    	top=top+10;
                			    	g2.drawString(tempstr, 45, top4);
                			    	tempstr="";
                            	 }
                            	 
                              
                         }
                          
                     }
                         // A grey rule closes the carried description, and clearing
                         // description_globle lets the constructor's loop stop once the items are
                         // also done.
                         g2.setColor(cls); 
                         g2.drawLine(5, top4+3, 505, top4+3);
                         top=top+8;
                         description_globle="";
              }
             
              
               
              System.out.println("Alex-"+top+","+i_globle+","+(load2.length));
              boolean isBreak=false;
              // i restarts where the previous page stopped while j counts rows on this page, so
              // rows sit 13 points apart from the current top.
              for(int i=i_globle,j=0; i<load2.length; i++,j++)
               {i_globle++;
            	   // Quantity precision comes from master_sub_unit for the row's unit in column 7;
            	   // Integer.parseInt needs that query to return a whole number.
            	   int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+quote(load2[i][7])+"'"));
                   g2.setFont(f1);
                   fm=g2.getFontMetrics();
            	   // Rule position under a row without a description: for top 300 and j = 2 the
            	   // row baseline is 326 and the rule sits at 330.
            	   int top3=top+4+(13*j);
                  System.out.println("i="+i+",top3="+top3);
                   g2.setColor(Color.black);
                   // Serial number right-aligned so its last digit ends at x 25, left of the first
                   // column rule at 30.
                   g2.drawString(""+(i+1),25-fm.stringWidth(""+(i+1)),top+(13*j));
                   g2.drawString(load2[i][3],35 ,top+(13*j));
                   g2.drawString(load2[i][4],248,top+(13*j));
                   g2.drawString(load2[i][14]+"%",330-fm.stringWidth(load2[i][14]+"%"),top+(13*j));
                   g2.drawString(""+(new BigDecimal(load2[i][6]).setScale(decimal_places,BigDecimal.ROUND_HALF_UP)),374-fm.stringWidth(""+(new BigDecimal(load2[i][6]).setScale(decimal_places,BigDecimal.ROUND_HALF_UP))),top+(13*j));
                   g2.drawString(load2[i][7],375,top+(13*j));
                   String rt=""+(new BigDecimal(load2[i][8]).setScale(2,BigDecimal.ROUND_HALF_UP));
                    g2.drawString(rt,432-fm.stringWidth(rt),top+(13*j));
                    // Only the text after the first space of column 9 is shown; with no space
                    // indexOf gives -1, so the whole value is printed.
                    rt=load2[i][9].substring(load2[i][9].indexOf(" ")+1);
                    g2.drawString(rt,433,top+(13*j));
                   String at=""+(new BigDecimal(load2[i][10]).setScale(2,BigDecimal.ROUND_HALF_UP));
                   g2.drawString(at,502-fm.stringWidth(at),top+(13*j));
                   // Running total is kept unrounded in a double and rounded only when displayed.
                   itemamount_globle=itemamount_globle+(Double.valueOf(load2[i][10]));
                  
                   // Every description line adds 10 points to top, so later rows on the page move
                   // down by that much on top of their 13-point spacing.
                   if(load2[i][17].length()>0)
                   {
                       Font desfont=new Font("Arial", Font.PLAIN, 8);
                     
                           g2.setFont(desfont);
                        fm=g2.getFontMetrics();
                        
                   // Description lines start just below the row: for a row baseline of 300 the
                   // first line is drawn at 313 and the rule afterwards at 318.
                   int top4=3+top+(13*j);
                         top=top+5;
                   String t[]=load2[i][17].split("\n");
                   
                         for(int ii=0; ii<t.length; ii++)
                         {
                             if(fm.stringWidth(t[ii])<200)
                              {
                                 top4=top4+10;
                                 top=top+10;
                                 // A line that would reach 533 is not drawn; it and every later
                                 // line of this description are queued in description_globle for
                                 // the next page.
                                 if(top4>=533)
                                 {
                                  // keep the remaining lines for the next page
                                  for(int k=ii;k<t.length;k++)
                                  {
                                      description_globle=description_globle+t[k]+"\n";
                                  }
                                   isBreak=true;
                               break;
                                 }
                                 g2.drawString(t[ii], 45, top4);
                             }
                             else
                             {
                            	 String tempstr="";
                            	 String temp[]=t[ii].split(" ");
                            	 for(int kk=0; kk<temp.length; kk++)
                            	 {
                            		 if(fm.stringWidth(tempstr+temp[kk])<200)
                            		 {
                            		tempstr=tempstr+temp[kk]+" ";	 
                            		 }
                            		 else
                            		 {
                            			 top4=top4+10;
                    			    	top=top+10;
                    			    	System.err.println("     top4="+top4);
                        			     // Overflow inside a wrapped line queues, in order, the
                        			     // pending chunk, the words from this one onward, a line
                        			     // break and the remaining lines; with pending "w2 " and
                        			     // words w3 w4 left, the next page starts with "w2 w3 w4
                        			     // ".
                        			     if(top4>=533)
                        			          {
                        				
                        				 
                        				 for(int xx=kk;xx<temp.length;xx++)
                                         {
                        					 description_globle=description_globle+temp[xx]+" ";
                                         }
                                             description_globle=description_globle+"\n";
                                         
                                         for(int xx=ii+1;xx<t.length;xx++)
                                         {
                                        	 
                                        	 description_globle=description_globle+t[xx]+"\n";
                                         }
                                         // The pending chunk is placed in front because it was
                                         // packed but never drawn.
                                         description_globle=tempstr+description_globle;
                          
                        				 
                         			   isBreak=true;
                         			   tempstr="";
                         			   // Setting ii to the line count ends the outer line loop as
                         			   // well as this word loop, and the emptied tempstr skips the
                         			   // final-chunk draw.
                         			   ii=t.length;
                         			   break;
                       		 }
                            			 g2.drawString(tempstr, 45, top4);
                            			 tempstr=temp[kk]+" ";
                            			 
                            		 }
                            		 
                            	 }
                            	 if(tempstr.length()>0)
                            	 {
                            		 top4=top4+10;
                    			    	top=top+10;
                    			    	g2.drawString(tempstr, 45, top4);
                    			    	tempstr="";
                            	 }
                            	 
                              
                         }
                         }
                         // Below a description the row rule is 5 points under the last line;
                         // reaching 533 breaks the page after this item.
                         top3=top4+5;
                       if (top3>=533)
                       {
                    	   isBreak=true;
                           break;
                       } 
                   }
                   // A row whose rule would fall at or below 533 breaks the page, except that a
                   // break after the last item is dropped so the totals print on this page.
                   if(top3<533)
                   {
                    g2.setColor(cls); 
                    g2.drawLine(5, top3, 505, top3);}
                   else
                   {
                       isBreak=true;
                       if(load2.length==i_globle)
                    	   isBreak=false;
                   break;}
           }
                   
              
                  g2.setColor(Color.black);
                   System.out.println("Before forth"+top);
                    // The footer always begins at y 540, whatever height the item rows reached.
                    top=540;g2.drawLine(5, top, 505, top);
                    
                   
                   //portion for line under the perticulars
                    int topp=top;
                    // Continuation footer: an empty GST grid, the running item total as the
                    // taxable value and "Continue..."; its closing rule lands at y 649.
                    if(isBreak)
                    {
                        
                        g2.drawLine(310, top, 310, 755);
                        top=top+15;
                        g2.drawLine(5, top, 310, top);
                        topp=top;
                              /////portion for GST Amount
                              g2.setFont(f2);
                              fm=g2.getFontMetrics();
                              g2.setColor(Color.black);
                              g2.drawLine(5, topp+15, 310, topp+15);
                              g2.setColor(cls);
                              g2.drawLine(5, topp+30, 310, topp+30);
                              g2.drawLine(5, topp+45, 310, topp+45);
                              g2.drawLine(5, topp+60, 310, topp+60);
                              g2.drawLine(5, topp+75, 310, topp+75);

                              g2.drawLine(75, topp, 75, topp+91);
                              g2.drawLine(185, topp, 185, topp+91);
                              g2.drawLine(245, topp, 245, topp+91);

                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              g2.setColor(Color.black);
                              topp=topp+10;
                              g2.drawString("Details of GST", 10, topp);
                              g2.drawString("Taxable Goods Amount", 80, topp);
                              g2.drawString("Tax Amount", 190, topp);
                              g2.drawString("Total Of Tax", 250, topp);
                              topp=topp+17;
                              // top goes back to 540 so the right-hand figures start just below
                              // the table line.
                              top=top-15;
                              double netamt=0;
                              int misstop=0;
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              top=top+12;
                              g2.drawString("Taxable Value Rs.", 315, top);
                              g2.setFont(f1);
                              fm=g2.getFontMetrics();
                              String tx;
                             
                             // Value shown is the total of all items printed so far, not the
                             // bill's stored taxable value.
                             tx=""+new BigDecimal(itemamount_globle).setScale(2,BigDecimal.ROUND_HALF_UP);
                             g2.drawString(tx, 500-fm.stringWidth(tx), top);
                             netamt=netamt+(Double.valueOf(itemamount_globle));
                             top=top+36;
                             Font fn=new Font("Arial",Font.ITALIC,9);
                             g2.setFont(fn);
                             fm=g2.getFontMetrics();
                             g2.drawString("Continue...", 500-fm.stringWidth("Continue..."), top);

                              top=top+12;
                             top=top+12;
                             top=top+12;
                              // misstop is 0 on this path, so the rule under the figures is always
                              // at 630 and the closing rule at 649.
                              top=top+misstop+6;
                                  g2.drawLine(310, top, 505, top);
                                  top=top+12;
                                  g2.setFont(f2);
                                  fm=g2.getFontMetrics();
                                  top=top+7;
                      g2.drawLine(5, top, 505, top);
                      topp=top;
                      
                    }
                    else {
                        
                    g2.drawLine(310, top, 310, 755);
                    /////qty total at bottom left
                    double totalqty=0;
                    String qtyunit="";
                    for(int i=0;i<load2.length;i++)
                    {
                        totalqty=totalqty+Double.valueOf(load2[i][6]);
                        if(i==0)
                        {
                            qtyunit=load2[i][7];
                        }
                        else
                        if(!qtyunit.equalsIgnoreCase(load2[i][7]))
                        {
                            // Once units differ the unit stays empty for the rest of the loop, so
                            // "kg, kg" keeps "kg" while "kg, pcs, kg" ends empty and the total is
                            // not printed.
                            qtyunit="";
                        }
                    }
                    
                    
                    if(qtyunit.length()>0)
                    {
                        
                        int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+quote(qtyunit)+"'"));
                        String finaltotalqty=""+new BigDecimal(totalqty).setScale(decimal_places,BigDecimal.ROUND_HALF_UP);
                        
                        g2.setFont(f5);
                        g2.drawString("Total Qty.:", 10, top+10);
                        
                        g2.setFont(f1);
                        g2.drawString(finaltotalqty+" "+qtyunit, 60, top+10);
                        
                    }
                    
                    top=top+15;
                    g2.drawLine(5, top, 310, top);
                    topp=top;
                              /////portion for GST Amount
                              g2.setFont(f2);
                              fm=g2.getFontMetrics();
                              g2.setColor(Color.black);
                              g2.drawLine(5, topp+15, 310, topp+15);
                              g2.setColor(cls);
                              g2.drawLine(5, topp+30, 310, topp+30);
                              g2.drawLine(5, topp+45, 310, topp+45);
                              g2.drawLine(5, topp+60, 310, topp+60);
                              g2.drawLine(5, topp+75, 310, topp+75);

                              g2.drawLine(75, topp, 75, topp+91);
                              g2.drawLine(185, topp, 185, topp+91);
                              g2.drawLine(245, topp, 245, topp+91);

                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              g2.setColor(Color.black);
                              topp=topp+10;
                              g2.drawString("Details of GST", 10, topp);
                              g2.drawString("Taxable Goods Amount", 80, topp);
                              g2.drawString("Tax Amount", 190, topp);
                              g2.drawString("Total Of Tax", 250, topp);
                              topp=topp+17;
                              double taxableamt=0;
                              String temp="";
                              // One row per distinct GST rate of the bill; each value must be
                              // whole-number text because it goes through Integer.parseInt.
                              String[] gstpc_arr=Utility.getResultSetAs_1D_Array("select all distinct gst_pc from sale1 where bill_no='"+quote(a)+"'  order by gst_pc");
                              int int_gstpc_arr[]= new int[gstpc_arr.length];
                              for(int r=0;r<int_gstpc_arr.length;r++)
                              {
                                  int_gstpc_arr[r]=Integer.parseInt(gstpc_arr[r]);
                              }
                              // sort the GST percentages numerically
                              for(int r=0;r<int_gstpc_arr.length;r++)
                              {
                                  int tempvar=0;
                                  for(int r1=r+1;r1<int_gstpc_arr.length;r1++)
                                  {
                                      // Each position takes the smallest remaining rate by
                                      // swapping, so rates 18, 5, 12 end as 5, 12, 18.
                                      if(int_gstpc_arr[r]>int_gstpc_arr[r1])
                                      {
                                          tempvar=int_gstpc_arr[r];
                                          int_gstpc_arr[r]=int_gstpc_arr[r1];
                                          int_gstpc_arr[r1]=tempvar;
                                      }
                                  }
                                  
                              }
                              // The grid has room for five rows at 15-point steps, so rates beyond
                              // the fifth smallest are not listed.
                              for(int r=0;r<int_gstpc_arr.length && r<5;r++)
                              {
                                  g2.setFont(f5);
                            fm=g2.getFontMetrics();
                                  g2.drawString(int_gstpc_arr[r]+"% GST", 10, topp+(r*15));
                                  temp="";
                                  double dispuramt=0;
                                  String taxpuramt=Utility.getSingleValue("select sum(amount) from sale1 where bill_no='"+quote(a)+"'  and gst_pc='"+int_gstpc_arr[r]+"'");
                                  
                                  // Taxable amount per rate is the summed amount minus every
                                  // non-empty discount_amount at that rate; 1000 with discounts 50
                                  // and 20 gives 930.00.
                                  String[] disamtarr=Utility.getResultSetAs_1D_Array("select discount_amount from sale1 where bill_no='"+quote(a)+"'  and gst_pc='"+int_gstpc_arr[r]+"' and discount_amount<>''");
                                  
                                  if(disamtarr!=null && disamtarr.length>0)
                                  {
                                      for(int r1=0; r1<disamtarr.length; r1++)
                                      {
                                          dispuramt=dispuramt + Double.valueOf(disamtarr[r1]);
                                      }
                                  }
                                  g2.setFont(f1);
                            fm=g2.getFontMetrics();
                                  temp=""+new BigDecimal(Double.valueOf(taxpuramt)-dispuramt).setScale(2,BigDecimal.ROUND_HALF_UP);
                                  g2.drawString("Rs. ", 80, topp+(r*15));
                                  g2.drawString(temp, 175-fm.stringWidth(temp), topp+(r*15));
                                  
                                  String gstamt=Utility.getSingleValue("select sum(gst_amt) from sale1 where bill_no='"+quote(a)+"'  and gst_pc='"+int_gstpc_arr[r]+"'");
                                  temp=""+new BigDecimal(gstamt).setScale(2,BigDecimal.ROUND_HALF_UP);
                                  g2.drawString("Rs. ", 188, topp+(r*15));
                                  g2.drawString(temp, 240-fm.stringWidth(temp), topp+(r*15));
                                  // The third column is a running total of tax over the rates
                                  // listed so far: tax 10 at 5% and 24 at 12% show 10.00 and then
                                  // 34.00.
                                  taxableamt=taxableamt+(Double.valueOf(gstamt));
                                  temp=""+new BigDecimal((taxableamt)).setScale(2,BigDecimal.ROUND_HALF_UP);
                                  g2.drawString("Rs. ", 248, topp+(r*15));
                                                          g2.drawString(temp, 305-fm.stringWidth(temp), topp+(r*15));
                              }

                              //right
                                  top=top-15;
                              double netamt=0;
                              int misstop=0;
                              if(!oldBillDetailPrint)
                              {
                            	  // Zero is detected by the exact text "0.0", so a value stored as
                            	  // "0" still shows a Discount row.
                            	  if((""+load3[0][11]).equalsIgnoreCase("0.0") && (""+load3[0][14]).equalsIgnoreCase("0.0"))
                                  {
                            		  // misstop collects the height of each skipped optional row,
                            		  // which keeps the Net Amount line at the same place
                            		  // whichever rows appear.
                            		  misstop+=10;
                                  }
                                  else
                                  {
                                      g2.setFont(f5);
                                      fm=g2.getFontMetrics();
                                      top=top+10;
                                      g2.drawString("Discount", 315, top);
                                      g2.setFont(f1);
                                      fm=g2.getFontMetrics();
                                   double discount_sum=Double.valueOf(load3[0][11])+Double.valueOf(load3[0][14]);
                                   String s5=""+new BigDecimal(discount_sum).setScale(2,BigDecimal.ROUND_HALF_UP);
                                   g2.drawString(s5, 500-fm.stringWidth(s5), top);
                                   // netamt is rebuilt from the components: minus discounts, plus
                                   // freight, column 10, IGST, CGST and SGST, minus the after-GST
                                   // discount.
                                   netamt=netamt-(discount_sum);                                  
                                  }
                                                                 
                                  if(!(""+load3[0][18]).equalsIgnoreCase("0.0"))
                                  {
                                 	 g2.setFont(f5);
                                      fm=g2.getFontMetrics();
                                      top=top+11;
                                      g2.drawString("Freight/Addtion Rs.", 315, top);
                                      g2.setFont(f1);
                                      fm=g2.getFontMetrics();
                                      String fr=""+new BigDecimal(load3[0][18]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                      g2.drawString(fr, 500-fm.stringWidth(fr), top);
                                      netamt=netamt+Double.valueOf(load3[0][18]);
                                  }
                                  else misstop+=11;
                                                              
                                  g2.setFont(f5);
                                  fm=g2.getFontMetrics();
                                  top=top+11;
                                  g2.drawString("Taxable Value Rs.", 315, top);
                                  g2.setFont(f1);
                                  fm=g2.getFontMetrics();
                                 // The displayed taxable value subtracts column 11, while netamt
                                 // below adds the full column 10 because the discount was already
                                 // taken out above.
                                 String tx=""+new BigDecimal(Double.valueOf(load3[0][10])-Double.valueOf(load3[0][11])).setScale(2,BigDecimal.ROUND_HALF_UP);
                                 g2.drawString(tx, 500-fm.stringWidth(tx), top);
                                 netamt=netamt+(Double.valueOf(load3[0][10]));
                                                
                                  g2.setFont(f5);
                                  fm=g2.getFontMetrics();
                                  top=top+11;
                                  g2.drawString("IGST (In Rs.)", 315, top);
                                  g2.setFont(f1);
                                  fm=g2.getFontMetrics();
                                  String ir=""+new BigDecimal(load3[0][15]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                  g2.drawString(ir, 500-fm.stringWidth(ir), top);
                                  netamt=netamt+(Double.valueOf(load3[0][15]));
                                  
                                  g2.setFont(f5);
                                  fm=g2.getFontMetrics();
                                  top=top+11;
                                  g2.drawString("CGST (In Rs.)", 315, top);
                                  g2.setFont(f1);
                                  fm=g2.getFontMetrics();
                                  String cr=""+new BigDecimal(load3[0][16]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                  g2.drawString(cr, 500-fm.stringWidth(cr), top);
                                  netamt=netamt+(Double.valueOf(load3[0][16]));
                                  
                                  g2.setFont(f5);
                                  fm=g2.getFontMetrics();
                                  top=top+11;
                                  g2.drawString("SGST (In Rs.)", 315, top);
                                  g2.setFont(f1);
                                  fm=g2.getFontMetrics();
                                  String sr=""+new BigDecimal(load3[0][17]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                  g2.drawString(sr, 500-fm.stringWidth(sr), top);
                                  netamt=netamt+(Double.valueOf(load3[0][17]));
                                  
                                  // This row is shown when column 23 is not "0.0";
                                  // the amount printed is column 23.
                                  if(!(""+load3[0][23]).equalsIgnoreCase("0.0"))
                                  {
                                      g2.setFont(f5);
                                      fm=g2.getFontMetrics();
                                      top=top+11;
                                      g2.drawString("Dis. After GST(In Rs.)", 315, top);
                                      g2.setFont(f1);
                                      fm=g2.getFontMetrics();
                                      String fr=""+new BigDecimal(load3[0][23]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                      g2.drawString(fr, 500-fm.stringWidth(fr), top);
                                      netamt=netamt-Double.valueOf(load3[0][23]);
                                  }
                                  else misstop+=11;
                                  
                                  g2.setFont(f5);
                                  fm=g2.getFontMetrics();
                                  top=top+11;
                                  g2.drawString("R/O", 315, top);
                                  g2.setFont(f1);
                                  fm=g2.getFontMetrics();
                                  System.out.println("for r/o > "+netamt+","+load3[0][19]);
                                  // Round-off is the stored bill total minus the rebuilt total: a
                                  // stored 118 against a rebuilt 117.60 prints 0.40.
                                  double roffamt=Double.valueOf(load3[0][19])-netamt;
                                  String ro=""+(new BigDecimal(roffamt).setScale(2,BigDecimal.ROUND_HALF_UP));
                                  g2.drawString(ro, 500-fm.stringWidth(ro), top);
                                  
                                  // Ten points for the first row plus 11 for each of the other
                                  // seven, whether drawn or skipped, put the rule at 540+91+4 =
                                  // 635 and Net Amount at 646.
                                  top=top+misstop+4;
                                      g2.drawLine(310, top, 505, top);
                                      top=top+11;
                                      g2.setFont(f2);
                                      fm=g2.getFontMetrics();
                                     g2.drawString("Net Amount", 315, top);
                                     String amt=""+(new BigDecimal(load3[0][19]).setScale(2,BigDecimal.ROUND_HALF_UP));
                                     g2.drawString(amt, 500-fm.stringWidth(amt), top);
                              }                              
                              
                              else
                              {
                            	  // Compact variant of the same figures with 8-point rows, leaving
                            	  // room for the three balance lines below Net Amount.
                            	  if((""+load3[0][11]).equalsIgnoreCase("0.0") && (""+load3[0][14]).equalsIgnoreCase("0.0"))
                                  {
                            		  misstop+=8;
                                  }
                                  else
                                  {
                                      g2.setFont(new Font("Arial", Font.BOLD, 8));
                                      fm=g2.getFontMetrics();
                                      top=top+8;
                                      g2.drawString("Discount", 315, top);
                                      g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                      fm=g2.getFontMetrics();
                                   double discount_sum=Double.valueOf(load3[0][11])+Double.valueOf(load3[0][14]);
                                   String s5=""+new BigDecimal(discount_sum).setScale(2,BigDecimal.ROUND_HALF_UP);
                                   g2.drawString(s5, 500-fm.stringWidth(s5), top);
                                   netamt=netamt-(discount_sum);                                  
                                  }
                                                                 
                                  if(!(""+load3[0][18]).equalsIgnoreCase("0.0"))
                                  {
                                 	 g2.setFont(new Font("Arial", Font.BOLD, 8));
                                      fm=g2.getFontMetrics();
                                      top=top+8;
                                      g2.drawString("Freight/Addtion Rs.", 315, top);
                                      g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                      fm=g2.getFontMetrics();
                                      String fr=""+new BigDecimal(load3[0][18]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                      g2.drawString(fr, 500-fm.stringWidth(fr), top);
                                      netamt=netamt+Double.valueOf(load3[0][18]);
                                  }
                                  else misstop+=8;
                                                              
                                  g2.setFont(new Font("Arial", Font.BOLD, 8));
                                  fm=g2.getFontMetrics();
                                  top=top+8;
                                  g2.drawString("Taxable Value Rs.", 315, top);
                                  g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                  fm=g2.getFontMetrics();
                                 String tx=""+new BigDecimal(Double.valueOf(load3[0][10])-Double.valueOf(load3[0][11])).setScale(2,BigDecimal.ROUND_HALF_UP);
                                 g2.drawString(tx, 500-fm.stringWidth(tx), top);
                                 netamt=netamt+(Double.valueOf(load3[0][10]));
                                                
                                  g2.setFont(new Font("Arial", Font.BOLD, 8));
                                  fm=g2.getFontMetrics();
                                  top=top+8;
                                  g2.drawString("IGST (In Rs.)", 315, top);
                                  g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                  fm=g2.getFontMetrics();
                                  String ir=""+new BigDecimal(load3[0][15]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                  g2.drawString(ir, 500-fm.stringWidth(ir), top);
                                  netamt=netamt+(Double.valueOf(load3[0][15]));
                                  
                                  g2.setFont(new Font("Arial", Font.BOLD, 8));
                                  fm=g2.getFontMetrics();
                                  top=top+8;
                                  g2.drawString("CGST (In Rs.)", 315, top);
                                  g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                  fm=g2.getFontMetrics();
                                  String cr=""+new BigDecimal(load3[0][16]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                  g2.drawString(cr, 500-fm.stringWidth(cr), top);
                                  netamt=netamt+(Double.valueOf(load3[0][16]));
                                  
                                  g2.setFont(new Font("Arial", Font.BOLD, 8));
                                  fm=g2.getFontMetrics();
                                  top=top+8;
                                  g2.drawString("SGST (In Rs.)", 315, top);
                                  g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                  fm=g2.getFontMetrics();
                                  String sr=""+new BigDecimal(load3[0][17]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                  g2.drawString(sr, 500-fm.stringWidth(sr), top);
                                  netamt=netamt+(Double.valueOf(load3[0][17]));
                                  
                                  if(!(""+load3[0][23]).equalsIgnoreCase("0.0"))
                                  {
                                      g2.setFont(new Font("Arial", Font.BOLD, 8));
                                      fm=g2.getFontMetrics();
                                      top=top+8;
                                      g2.drawString("Dis. After GST(In Rs.)", 315, top);
                                      g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                      fm=g2.getFontMetrics();
                                      String fr=""+new BigDecimal(load3[0][23]).setScale(2,BigDecimal.ROUND_HALF_UP);
                                      g2.drawString(fr, 500-fm.stringWidth(fr), top);
                                      netamt=netamt-Double.valueOf(load3[0][23]);
                                  }
                                  else misstop+=8;
                                  
                                  g2.setFont(new Font("Arial", Font.BOLD, 8));
                                  fm=g2.getFontMetrics();
                                  top=top+8;
                                  g2.drawString("R/O", 315, top);
                                  g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                  fm=g2.getFontMetrics();
                                  System.out.println("for r/o > "+netamt+","+load3[0][19]);
                                  double roffamt=Double.valueOf(load3[0][19])-netamt;
                                  String ro=""+(new BigDecimal(roffamt).setScale(2,BigDecimal.ROUND_HALF_UP));
                                  g2.drawString(ro, 500-fm.stringWidth(ro), top);
                                  
                                  // With 8-point rows the total is 540+64+3, so the rule is at 607
                                  // and Net Amount at 616.
                                  top=top+misstop+3;
                                      g2.drawLine(310, top, 505, top);
                                      top=top+9;
                                      g2.setFont(f2);
                                      fm=g2.getFontMetrics();
                                     g2.drawString("Net Amount", 315, top);
                                     String amt=""+(new BigDecimal(load3[0][19]).setScale(2,BigDecimal.ROUND_HALF_UP));
                                     g2.drawString(amt, 500-fm.stringWidth(amt), top);
                                     
                                     int temptop=top;
                                     // Jumping 26 points to 642 lines this path up with the other
                                     // one, so both continue from the same closing rule.
                                     top=top+26;
                                     temptop=temptop+3;
                                     // Old balance is derived rather than read: current balance
                                     // 500 plus today's receipts 200 minus this bill's net 300
                                     // gives 400.00.
                                     String curbalamt=""+(new BigDecimal(setOldBalance()).setScale(2,BigDecimal.ROUND_HALF_UP));
                                     String receivedamt=""+(new BigDecimal(setTodaysRecAmt()).setScale(2,BigDecimal.ROUND_HALF_UP));
                                     String oldbalamt=""+(new BigDecimal(Double.valueOf(curbalamt)+Double.valueOf(receivedamt)-Double.valueOf(amt)).setScale(2,BigDecimal.ROUND_HALF_UP));
                                     g2.drawLine(310, temptop, 505, temptop);
                                     temptop=temptop+8;
                                      g2.setFont(new Font("Arial", Font.BOLD, 8));
                                      fm=g2.getFontMetrics();
                                     g2.drawString("Old Balance", 315, temptop);                                    
                                     g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                     fm=g2.getFontMetrics();
                                     g2.drawString(oldbalamt, 500-fm.stringWidth(oldbalamt), temptop);
                                     
                                      temptop=temptop+8;
                                      g2.setFont(new Font("Arial", Font.BOLD, 8));
                                      fm=g2.getFontMetrics();
                                     g2.drawString("Received Amt.", 315, temptop);                                    
                                     g2.setFont(new Font("Arial", Font.PLAIN, 8));
                                     fm=g2.getFontMetrics();                                  
                                     g2.drawString(receivedamt, 500-fm.stringWidth(receivedamt), temptop);
                                     
                                     temptop=temptop+8;
                                     g2.setFont(new Font("Arial", Font.BOLD, 8));
                                     fm=g2.getFontMetrics();
                                    g2.drawString("Current Balance", 315, temptop);
                                    g2.setFont(new Font("Arial", Font.BOLD, 8));
                                     fm=g2.getFontMetrics();
                                    g2.drawString(curbalamt, 500-fm.stringWidth(curbalamt), temptop);
                              }

                              // Both totals variants close with a full-width rule at 646 in the
                              // normal layout.
                              top=top+4;
                              g2.drawLine(5, top, 505, top);
                              topp=top;
                    
                              g2.setFont(f5);
                              fm=g2.getFontMetrics();
                              topp=topp+12;
                              g2.drawString("Rs.(In Words)", 10, topp);
                              g2.drawString(":", 72, topp);
                              g2.setFont(f1);
                              fm=g2.getFontMetrics();
                              // Words are built from the net amount rounded half up to whole
                              // rupees.
                              String ab=""+new BigDecimal(load3[0][19]).setScale(0, BigDecimal.ROUND_HALF_UP);
                            String abb=Convert_Rs_In_Word.rupeeinword(ab);
                            System.out.println("df-"+fm.stringWidth(abb)+"alex"+abb);
                            // Text under 225 points fits on one line. Otherwise words are packed
                            // up to 225 points, each further line goes 11 points lower, and the
                            // last line is indented to 81.
                            if(fm.stringWidth(abb)<225)
                            {
                              g2.drawString(abb, 78, topp);
                            }
                            else
                            {String line=""; 
                                String ar[]=abb.split(" ");
                                for(int i=0;i<ar.length;i++)
                                {
                                    if(fm.stringWidth(line+ar[i])<=225)
                                    {
                                        // Each packed line grows as " word", so the first line
                                        // starts with a space while lines begun by an overflowing
                                        // word do not.
                                        line=line+" "+ar[i];
                                    }
                                    else
                                    {
                                        g2.drawString(line, 78, topp);
                                        topp=topp+11;
                                        line=ar[i];
                                    }
                                }
                        
                        g2.drawString(line, 81, topp);
                            }
                        
                    }
              
                    
                    
                        // The signature and declaration blocks are drawn on every page, starting
                        // from wherever the continuation or totals footer left top.
                        System.out.println("top at For matter="+top);
                              /////for authorised signatory
                              topp=top;
                              g2.setFont(f2);
                              fm=g2.getFontMetrics();
                              topp=topp+13;
                              g2.drawString("For, ", 315, topp);
                              
                             
                              //companyname
                              g2.setFont(f2);
                              fm=g2.getFontMetrics();
                              String s5=load1[4][1];
                              topp=topp+15;
                              g2.drawString(s5, 320, topp);
                              
                              
                              
                              //signatory
                              g2.setFont(f2);
                              fm=g2.getFontMetrics();
                              // The signature caption sits 62 points below the company name,
                              // leaving space for a handwritten signature.
                              topp=topp+62;
                              g2.drawString("Authorised Signatory", 370, topp);
                    
                              // The left column restarts 13 points below the footer rule and runs
                              // independently of topp from the signature block.
                              top=top+13;
                              topp=top;
                              g2.setColor(cls);
                              topp=topp+14;
                                g2.drawLine(5, topp, 310, topp);
                                g2.setColor(Color.black);

                           
                                //subject to..
                                topp=topp+12;
                                g2.setFont(f5);
                                fm=g2.getFontMetrics();
                                g2.drawString(load1[14][0]+" : ", 10, topp);
                                // The value starts right after the measured label and its " : "
                                // suffix, so long labels push it right instead of overlapping.
                                int leftwidth=10+fm.stringWidth(load1[14][0]+" : ");
                                g2.setFont(f1);
                                fm=g2.getFontMetrics();
                                g2.drawString(load1[14][1], leftwidth, topp);

                                
                                //subjurdiction to..
                                leftwidth=10;
                                g2.setFont(f5);
                                fm=g2.getFontMetrics();
                                topp=topp+13;
                                g2.drawString(load1[15][0]+": ", 10, topp);
                                // leftwidth keeps adding measured widths, so row 15's label and
                                // value and row 16's label and value follow one another on a
                                // single line.
                                leftwidth=leftwidth+fm.stringWidth(load1[15][0]+": ");
                                g2.setFont(f1);
                                fm=g2.getFontMetrics();
                                g2.drawString(load1[15][1]+", ", leftwidth, topp);
                                
                                //district
                                leftwidth=leftwidth+fm.stringWidth(load1[15][1]+", ");
                                g2.setFont(f5);
                                fm=g2.getFontMetrics();
                                g2.drawString(load1[16][0]+": ", leftwidth, topp);
                                leftwidth=leftwidth+fm.stringWidth(load1[16][0]+": ");
                                g2.setFont(f1);
                                fm=g2.getFontMetrics();
                                g2.drawString(load1[16][1], leftwidth, topp);

                              top=topp+7;
                              g2.setColor(cls);
                              g2.drawLine(5, top, 310, top);
                              
                              g2.setColor(Color.black);
                              
                              //declaration
                                g2.setFont(new Font("Arial",Font.BOLD,8));
                                fm=g2.getFontMetrics();
                                int n=1;
                                top=top+10;
                                g2.drawString("Declaration : ", 10, top);
                                g2.setFont(new Font("Arial",Font.PLAIN,8));
                                fm=g2.getFontMetrics();
                                top=top+10;
                                // Only non-null declaration texts print, and n grows only when one
                                // does, so the numbering stays 1, 2, 3 with no gaps.
                                if(load1[19][1]!=null)
                                {
                                g2.drawString(n+". "+load1[19][1], 10, top);top=top+12;n++;
                                }
                                if(load1[20][1]!=null)
                                {
                                g2.drawString(n+". "+load1[20][1], 10, top);top=top+12;n++;
                                }
                                if(load1[21][1]!=null)
                                {
                                g2.drawString(n+". "+load1[21][1], 10, top);top=top+12;
                                }
                                
                                
                                
                              System.out.println("hell0");
 			      // Resetting the flag means the next call only re-arms, matching the
 			      // skip-then-draw pattern for the next job.
 			      flag=false;     
    	}
       else
    	   flag=true;
    }
     
}
    
    
    	/**
    	 * Balance of the bill's party: for each matching Sale account the opening amount plus
    	 * summed sale debits minus summed receipt credits, e.g. 1000 + 500 - 300 = 1200.
    	 */
    	public double setOldBalance()
	{
		 
		String qry="";
		double goodsAmt=0,dis=0,IGST=0,CGST=0,SGST=0,Freight=0,Netamount=0;
		try
		{
			// Placeholders are replaced by the query results before they are read.
			String aclist[][]={{""}};
			String sale_amtlist[][]={{""}};
			String receive_amtlist[][]={{""}};
			
			qry="select party_name from sale2 where bill_no='"+quote(a)+"'";
			String partyname=Utility.getSingleValue(qry);
			qry="select party_name,amount from account_master where account_type='Sale' and party_name='"+quote(partyname)+"' order by party_name";
			aclist=Utility.getInformationDD(qry,2);
			
			qry="select ac_no,sum(debit_amt) from voucher_entry where  v_type='sale' and ac_no='"+quote(partyname)+"' group by ac_no";
			sale_amtlist=Utility.getInformationDD(qry,2);
			
			qry="select ac_no,sum(credit_amt) from voucher_entry where v_type='receive' and ac_no='"+quote(partyname)+"' group by ac_no";
			receive_amtlist=Utility.getInformationDD(qry,2);
			
			System.out.println("Length="+aclist.length);
			double amt=0;
			// A party with no Sale account yields 0.
			if(aclist.length<=0)
				return 0;
			double balamt=0;
	    	for(int i=0; i<aclist.length; i++ )
	    	{
	    		// balamt is reset for each account row, so with several matching rows the last
	    		// one's balance is returned.
	    		balamt = Double.valueOf(aclist[i][1]);
	    		for(int r=0; r<sale_amtlist.length;r++)
	    		{
	    			// Voucher sums are matched to the account by name ignoring case, and only the
	    			// first match is used.
	    			if(sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0]))
	    			{
	    				balamt+=Double.valueOf(sale_amtlist[r][1]);
	    				break;
	    			}
	    		}
	    		
	    		for(int r=0; r<receive_amtlist.length;r++)
	    		{
	    			if(receive_amtlist[r][0].equalsIgnoreCase(aclist[i][0]))
	    			{
	    				balamt-=Double.valueOf(receive_amtlist[r][1]);
	    				break;
	    			}
	    		}
	    	}
	    	
	    	return balamt;
		}
		catch(Exception e)
		{
			System.out.println("Error ! In Show Method." +e);
			// Any failure, such as a non-numeric amount, is logged and reported as a zero balance.
			return 0;
		}
	}
	
	/**
	 * Sum of credits posted to the bill's party on the bill date, shown as "Received Amt." on the
	 * balance lines.
	 */
	public double setTodaysRecAmt()
	{
		 
		String qry="",partyname;
		
		qry="select party_name from sale2 where bill_no='"+quote(a)+"'";
		partyname=Utility.getSingleValue(qry);
		
		// The date goes between # marks as a date literal in part1/part2/part0 order, taken from
		// billdate, which drawPage fills before calling this.
		String receivedamount=Utility.getSingleValue("select sum(credit_amt) from voucher_entry where ac_no='"+quote(partyname)+"' and v_date=#"+billdate+"#");
		double recamt=Double.valueOf(receivedamount);
		
		return recamt;
	}

	// doubles single quotes so a value can sit inside a quoted SQL literal
	static String quote(String value)
	{
		// A null value passes through as null, which the callers' string concatenation then writes
		// as the text null between the quotes.
		return value==null ? null : value.replace("'", "''");
	}
}
