/*
 * Prints a purchase goods-return invoice for one bill on A4 pages through the Java print API. The
 * constructor loads the bill's detail rows. It then sends one single-page print job after another
 * while rows, or pending description text, remain. Each page is drawn by the inner Printable,
 * which reads the settings rows and the bill summary from the database and moves the shared row
 * index and running amount forward. Pages after the first open with a carried-forward total; a
 * page that runs out of room ends with a short "Continue..." footer instead of the GST breakdown
 * and totals. The drawing routine renders only on alternate calls, toggling a shared flag, so the
 * outer state advances once per rendered page.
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
import java.math.RoundingMode;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Holds the paging state that both the constructor loop and the inner panel's drawing code read
 * and write; constructing an instance starts a full print run straight away.
 */
public class purchaseGR_printing {     
	
    /**
     * Text drawn above the item rows at the start of the next page; it is cleared once drawn, and
     * while it is non-empty the constructor keeps printing pages.
     */
    String description_globle = "";
     String billdate="";
     /**
      * Index into load2 of the next row to draw; drawPage increments it per drawn row, and the
      * constructor stops once it reaches load2.length.
      */
     int i_globle = 0;
    /**
     * Detail rows of the bill, 22 columns each, loaded once in the constructor and read by every
     * page.
     */
    String load2[][] = null;
    /**
     * Alternates on each drawPage call; only a call that finds it true draws, then sets it back to
     * false.
     */
    boolean flag = false;
   
    /**
     * Sum of column 9 over all rows drawn so far, shown as the C/F figure on later pages and as
     * the taxable value on a continued page.
     */
    double itemamount_globle = 0;
    /**
     * Incremented before each print job, so the first page is 1; any value above 1 adds the C/F
     * row.
     */
    int pgno = 0;
    PrintPanelPaymentVoucher canvas;
    PageFormat pageFormat;
    public static String voucherNumber = ""; 
    /**
     * Static, so every instance shares it; constructing another instance replaces the bill number
     * that every drawing call uses in its queries.
     */
    public static String billNo =null;
    /**
     * One job is reused for every page; each print() call below sends a separate one-page job.
     */
    PrinterJob printJob = PrinterJob.getPrinterJob();
    
    /**
     * Builds the page format and runs the printing loop; construction returns only after every
     * page has been sent or an error has been shown.
     */
    public purchaseGR_printing(String billNo) 
    {   
        this.billNo = billNo;
        canvas = new PrintPanelPaymentVoucher();
        PageFormat page;
        
        // Page size in points at 72 per inch: 8.27 x 72 = 595.44 wide and 11.75 x 72 = 846 high.
        double a4width = 8.27 * 72;
        double a4height = 11.75 * 72;

        Paper paper = new Paper();
        paper.setSize(a4width, a4height);

        page = new PageFormat();
        page.setOrientation(PageFormat.PORTRAIT);
        // The printable area starts 60 points from the left and 10 from the top; its width is
        // 595.44 - 60 = 535.44 and its height is the full 846, so print() shifts drawing by (60,
        // 10).
        paper.setImageableArea(60, 10, paper.getWidth() - 60, paper.getHeight());
                        
        page.setOrientation(PageFormat.PORTRAIT);
        page.setPaper(paper);
        // defaultPage returns an altered clone of the format it receives, so the A4 paper and
        // portrait orientation are set again on that clone.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.PORTRAIT);                
        printJob.setPrintable(canvas, pageFormat);   
        
        // Resets the paging state before the rows load, so each run starts at row 0 with a zero
        // running total and the flag cleared.
        description_globle = "";
        i_globle = 0;
        itemamount_globle = 0;
        flag = false;    
        String st1 = "select * from GRP_DETAIL where Bill_No_AUTO='" + billNo + "'";
              
        // Each row has 22 columns; the drawing code reads columns 2, 3, 5 to 9 and 13 of every
        // row.
        load2 = Utility.getInformationDD(st1, 22);
        try {
            // Loops while undrawn rows or pending description text remain; drawPage advances
            // i_globle, so each pass prints the next slice of rows. With no detail rows and no
            // description, no job is sent at all.
            while (i_globle < load2.length || description_globle.length() > 0) 
            {  
                  pgno++;                  
                  // Each call is a whole print job that yields exactly one page, because print()
                  // reports page index 0 only.
                  printJob.print();
            }
        } catch (Exception er) { 
            // A failure in any job ends the loop and leaves the remaining rows unprinted; the
            // message shows the exception text.
            JOptionPane.showMessageDialog(null, "error2=" + er);
        }
    }
   
    
    /**
     * Printable panel that draws one invoice page. The row index, running total, page number and
     * draw flag it uses belong to the enclosing instance, so each page depends on what earlier
     * pages consumed.
     */
    class PrintPanelPaymentVoucher extends JPanel implements Printable {

        int page = 100;
        TextLayout layout;
        Font f, f1, f2,fo7, f3, f4, f5, f6, f10,slaestaxInvoice,narrowline,carry,BoldDeclaration,authorisedSig,f6Bold;
        Graphics2D g2;
        int row = 0;
        FontRenderContext context;

        public PrintPanelPaymentVoucher() 
        {
        }

        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // Screen painting goes through the same drawPage, so it also flips the shared flag
            // and, when it draws, consumes rows just like a printed page.
            Graphics2D g2 = (Graphics2D) g;          
            drawPage(g2); 
        }

        /**
         * Called by the print system with a zero-based page index; only index 0 is drawn, which
         * makes each job a single page and leaves page sequencing to the constructor's loop.
         */
        public int print(Graphics g, PageFormat pf, int page) throws PrinterException {

            //page=0,1,2...
            if (page >= 1) //only a single page per print job
            {
                return Printable.NO_SUCH_PAGE;
            }
          
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);                 
            // Moving the origin to the imageable area lets drawPage use relative coordinates, so x
            // = 5 here lands 65 points from the paper's left edge.
            g2.translate(pf.getImageableX(), pf.getImageableY());
            drawPage(g2);           
            return Printable.PAGE_EXISTS;
        }    
        
         int globleX=0;
        // Draws only on every second call; a call with the flag cleared just sets it.
        public void drawPage(Graphics2D g2) {       

            // Draws one full invoice page from the current i_globle and itemamount_globle, and
            // leaves them at the first undrawn row and the new running total. Vertical position is
            // tracked in top, and in topp for side blocks, growing downward from 5. The item area
            // ends at the fixed footer rule at y = 540, and the footer runs to about 755 inside
            // the 750-high border.
            if (flag) 
            {   
                this.g2 = g2;
                context = g2.getFontRenderContext();
                f1 = new Font("Arial", Font.PLAIN, 9);
                f2 = new Font("Arial", Font.BOLD, 10);
                fo7 = new Font("Arial", Font.PLAIN, 10);
                f3 = new Font("Arial", Font.PLAIN, 11);
                f4 = new Font("Arial", Font.PLAIN, 12);   
                f5 = new Font("Arial", Font.BOLD, 9);                
                BoldDeclaration=new Font("Arial", Font.BOLD, 9); 
                f6 = new Font("Arial", Font.PLAIN, 11);
                f6Bold = new Font("Arial", Font.BOLD, 11);
                f10 = new Font("Arial", Font.BOLD, 20);
                slaestaxInvoice=new Font("Arial", Font.BOLD | Font.ITALIC, 18);
                narrowline = new Font("Arial", Font.PLAIN, 6);
                carry = new Font("Arial", Font.ITALIC, 11);
                authorisedSig=new Font("Arial", Font.PLAIN, 9); 
                Font f11 = new Font("Arial", Font.PLAIN, 14);
                Font f13 = new Font("Arial", Font.BOLD, 20);
                Font f9 = new Font("Arial", Font.PLAIN, 2);      
                FontMetrics fm = g2.getFontMetrics();
                
                GeneralPath gp = new GeneralPath();
                String str = " fdfg dfg dfg";
                String str1 = "d fgf dgdfg df";
                layout = new TextLayout(str, f1, context);             
                AffineTransform transform = AffineTransform.getTranslateInstance(10, 20); 
                int top = 5;
                // Settings rows are read by position in fororder order, with column 0 as a label
                // and column 1 as its value; positions up to 22 are read, so the query must return
                // at least 23 rows.
                String st = "select * from Setting_details order by fororder";
                System.out.println(""+st);
                String load1[][] = Utility.getInformationDD(st, 3);  
 
                // Outer border 500 wide and 750 high from (5, 5); every full-width rule below
                // spans x = 5 to 505 to meet its sides.
                g2.drawRect(5,top,500,750);        
 
                top+=6;
                // A setting value of "true", in any case, selects the header with a logo, which
                // centres text over a wider span; any other value centres text within the
                // 500-point border.
                if(load1[18][1].equalsIgnoreCase("true"))
                  {  
                        g2.setFont(f5); 
                         fm = g2.getFontMetrics();               
                        // Centres within 580 points starting at x = 30: a title 80 points wide
                        // starts at 30 + (580 - 80) / 2 = 280.
                        int x = 30 + (580 - fm.stringWidth("GR INVOICE")) / 2;
                        top += 9;
                        g2.drawString("GR INVOICE", x, top);
                         
                         g2.setFont(f10); 
                         fm = g2.getFontMetrics();
                         int len=load1[4][1].length();
                         System.out.println("rt"+len);
                         String str11=load1[4][1];                       
                         x = 30 + (580 - fm.stringWidth(load1[4][1])) / 2;
                         top += 20;
                         g2.drawString(str11,x, top); 
                         
                         g2.setFont(fo7); 
                         fm = g2.getFontMetrics();
                         str11=load1[5][1];                       
                         x = 30 + (580 - fm.stringWidth(load1[5][1])) / 2;
                         top += 13;
                         g2.drawString(str11,x, top); 
                         
                         str11=load1[22][1];                       
                         x = 30 + (580 - fm.stringWidth(load1[22][1])) / 2;
                         top += 13;
                         g2.drawString(str11,x, top); 
            
                        // The logo file is named after the database name with a .jpg suffix and is
                        // drawn at its natural size in the top-left corner, after the text, so it
                        // paints over anything there.
                        ImageIcon image = new ImageIcon(Main.databasename + ".jpg");
                        g2.drawImage(image.getImage(), 15, 6, null);
                        
                      }
                      else
                      {
                          g2.setFont(f5);        
                    fm = g2.getFontMetrics();                
                    // Centres within the border's 500-point width: a 100-point-wide title starts
                    // at (500 - 100) / 2 = 200.
                    int x = (500 - fm.stringWidth("PURCHASE GR INVOICE"))/2;
                    top += 9;
                    g2.drawString("PURCHASE GR INVOICE", x, top);                    
                    g2.setFont(f10); 
                    fm = g2.getFontMetrics();
                    int len=load1[4][1].length();
                    System.out.println("rt"+len);
                    String str11=load1[4][1];
                    x = (500 - fm.stringWidth(load1[4][1]))/2;
                    top += 20;
                    g2.drawString(str11, x, top);
                    
                    g2.setFont(fo7); 
                    fm = g2.getFontMetrics(); 
                    str11=load1[5][1];
                    x = (500 - fm.stringWidth(load1[5][1]))/2;
                    top += 13;
                    g2.drawString(str11, x, top);
                    
                    str11=load1[22][1];                       
                    x = (500 - fm.stringWidth(load1[22][1]))/2;
                    top += 13;
                    g2.drawString(str11,x, top); 
                      }
                // Both header branches advance top by the same steps (6 + 9 + 20 + 13 + 13 from
                // 5), so this rule sits at y = 76 either way.
                top+=10;
                System.out.println("top"+top);
                g2.setColor(Color.gray);
                g2.drawLine(5, top, 505, top);
                         
                // The next three blocks put label, colon and value at x = 10, 60 and 65 on rows
                // top + 34, top + 22 and top + 10. A value whose text is "null", or a null value
                // (which the "" + concatenation turns into "null"), leaves its row blank.
                g2.setColor(Color.black);
               
                
              /////////////////COMPANY DETAILS//////////////////              
                if (!("" + load1[6][1]).equalsIgnoreCase("null")) 
                {
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[6][0],10 ,top+(11*3)+1);       
                g2.drawString(":",60 ,top+(11*3)+1); 
                g2.setFont(f1);
                fm = g2.getFontMetrics();        
                g2.drawString(load1[6][1],60+5 ,top+(11*3)+1);
                }
                if (!("" + load1[7][1]).equalsIgnoreCase("null")) 
                {
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[7][0],10 ,top+22);       
                g2.drawString(":",60 ,top+22); 
                g2.setFont(f1);
                fm = g2.getFontMetrics();        
                g2.drawString(load1[7][1],60+5,top+22);
                }
                if (!("" + load1[0][1]).equalsIgnoreCase("null"))
                { 
                 System.out.println(""+load1[0][1]+",");
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[0][0], 10,top+10);       
                g2.drawString(":", 60,top+10); 
                System.out.println("rtyy");
                g2.setFont(f1);
                fm = g2.getFontMetrics();        
                g2.drawString(load1[0][1], 60+5, top+10);
                }
                //////////////////////////CHALAN INFORMATION////////////////
                if (!("" + load1[12][1]).equalsIgnoreCase("")) 
                {
                    // These two rows are skipped only when the value is an empty string; row 11
                    // below is skipped on "null" instead.
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();
                    // Right-aligns the value to end at x = 500, then places the label to end 10
                    // points before the value starts. For a 60-point value and a 40-point label,
                    // the value starts at 440 and the label at 490 - 60 - 40 = 390, with its " :"
                    // suffix running into the gap.
                    g2.drawString(load1[12][1], 500-fm.stringWidth(load1[12][1]), top+(11*3)+1);                    
                    int wid=fm.stringWidth(load1[12][1]);
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    g2.drawString(load1[12][0]+" :", (500-10)-wid-fm.stringWidth(load1[12][0]), top+(11*3)+1);
                }
                if (!("" + load1[13][1]).equalsIgnoreCase("")) 
                {
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();
                   g2.drawString(load1[13][1], 500-fm.stringWidth(load1[13][1]), top+22);                   
                    int wid=fm.stringWidth(load1[13][1]);
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    g2.drawString(load1[13][0]+" :", (500-10)-wid-fm.stringWidth(load1[13][0]), top+22);
                }
                if (!("" + load1[11][1]).equalsIgnoreCase("null")) 
                {
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();
                    g2.drawString(load1[11][1], 500-fm.stringWidth(load1[11][1]),top+10);
                    int wid=fm.stringWidth(load1[11][1]);
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    g2.drawString(load1[11][0]+" :", (500-10)-wid-fm.stringWidth(load1[11][0]), top+10);
                }
                System.out.println("OO"+top);
                // Closes the 40-point header block at y = 116.
                top += 40;
                g2.drawLine(5, top, 505, top);
                
                // Divides the "TO," block from the invoice-number block; its 90-point length
                // equals the steps added to top before the closing rule below (10 + 10 + 3 + 10 +
                // 4 x 13 + 5 = 90).
                g2.drawLine(367, top, 367, top+90);                 
              
                /////////////to information//////////////////
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top += 10;
                g2.drawString("TO,", 10, top);
                //////////right corner information/////////////
                 String st2 = "select * from GRP_SMRY where bill_no_AUTO=" + billNo + "";
                 String load3[][] = Utility.getInformationDD(st2, 22);   
                g2.setFont(f5);
                fm = g2.getFontMetrics();                
                g2.drawString("INVOICE NO.", 375, top+5);       
                g2.drawString(":", 435, top+5);                  
                g2.setFont(fo7);
                fm = g2.getFontMetrics(); 
                g2.drawString(load3[0][1] , 440, top+5); 
                
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                String str4=load3[0][3];
                top += 10;
                g2.drawString(str4, 35, top);
                //---------------BILL DATE---------------
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                top += 3;
                g2.drawString("BILL DATE", 375, top+5);
                g2.drawString(":", 435, top+5);  
                g2.setFont(fo7);
                fm = g2.getFontMetrics();  
                // Only the part before the first space is used, and it must split on "-" into at
                // least three parts; parts A-B-C are drawn as C-B-A and stored in billdate as
                // B/C/A.
                String dt=load3[0][2];
                String dt1[]=dt.split(" ");
                String dt2[]=dt1[0].split("-");
                billdate=dt2[1]+"/"+dt2[2]+"/"+dt2[0];
                g2.drawString(dt2[2]+"-"+dt2[1]+"-"+dt2[0] , 440, top+5);
                 g2.setFont(fo7);
                fm = g2.getFontMetrics();
                String str41=load3[0][4];
                top += 10;
                g2.drawString(str41, 35, top);
                System.out.println("ssss2");
                
                /////////set format of all details//////////////
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                top += 13;
                g2.drawString("Mobile No.", 35 , top);
                g2.drawString(":", 35+48, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                // The values of these four rows are drawn at x = 35 + 55 = 90, clear of the colon
                // at 83; a value reading "null" leaves only the label.
                if (!("" + load3[0][5]).equalsIgnoreCase("null"))
                g2.drawString(load3[0][5] , 35+(13*4)+3, top);
              
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                // These three rows reuse the settings labels from the company block (positions 0,
                // 6 and 7), so both blocks carry the same captions.
                str4=load1[0][0];
                top += 13;
                g2.drawString(str4, 35, top);
                g2.drawString(":", 35+48, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                if (!("" + load3[0][6]).equalsIgnoreCase("null"))
                g2.drawString(load3[0][6] , 35+(13*4)+3, top);
                
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                str4=load1[6][0];
                top += 13;
                g2.drawString(str4, 35, top);
                g2.drawString(":", 35+48, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                if (!("" + load3[0][7]).equalsIgnoreCase("null"))
                g2.drawString(load3[0][7] , 35+(13*4)+3, top);
                
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                str4=load1[7][0];           
                top += 13;
                g2.drawString(str4, 35, top);
                g2.drawString(":", 35+48, top);
                if (!("" + load3[0][8]).equalsIgnoreCase("null"))
                {
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(load3[0][8] ,35+(13*4)+3 , top);
                }
                System.out.println("oh"+top);
                ///////////////////////////////////////////////////////////////////////////            
                top += 5;
                //end line 
                g2.drawLine(5, top , 505, top);
                /****************************FORTH LINE ************************/
                g2.drawLine(30, top, 30, 540);
                // Together with the line at x = 30, these rules form the item table's columns from
                // the header rule down to y = 540. They are drawn before any row, so each page
                // keeps the grid whatever its row count.
                g2.drawLine(245, top, 245, 540);
                g2.drawLine(305, top, 305, 540); 
                g2.drawLine(333, top, 333, 540); 
                g2.drawLine(392, top, 392, 540); 
                g2.drawLine(450, top, 450, 540);                
                
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top += 12;
                // Headings sit at y = 218 on every page because everything above has fixed height;
                // the rule below is at 222 and the first item baseline at 233.
                g2.drawString("S.N.", 8, top);
                g2.drawString("Description", 90, top);  
                g2.drawString("HSN Code", 250, top);
                g2.drawString("GST", 307, top);  
                g2.drawString("Quantity", 342, top); 
                g2.drawString("Rate(per)", 400, top);  
                g2.drawString("Amount", 460, top); 
                /***************SECOND LINE*****************/ 
                top +=4;
                g2.drawLine(5, top, 505, top);               
                top+=11;
                Color cls=new Color(222,222,222);               
                /******************C/F CARRY FORWARD*******************/
                if (pgno > 1) {
                    // Shown from the second page on: the running total of earlier pages' rows,
                    // right-aligned to x = 502. Rows then start 14 points lower, at y = 247.
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    g2.drawString("C/F", 35, top);
                    // new BigDecimal(double) keeps the double's exact binary value, so HALF_DOWN
                    // acts on that value: 0.125 is exact and becomes 0.12.
                    String at = "" + new BigDecimal(itemamount_globle).setScale(2, RoundingMode.HALF_DOWN);
                    g2.drawString(at, 502 - fm.stringWidth(at), top);
                    g2.setColor(cls);
                    g2.drawLine(5, top + 4, 505, top + 4);
                    g2.setColor(Color.black);
                    top += 14;
                }
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                // Pending description text is printed before the rows in 8-point type at x = 45,
                // one baseline every 10 points. t2 tracks the baseline, while top moves by the
                // same steps plus 5 before and 8 after, so the rows start clear of it.
                if (description_globle.length() > 0) {
                    Font desfont = new Font("Arial", Font.PLAIN, 8);
                    g2.setFont(desfont);
                    fm = g2.getFontMetrics();
                    int t2 = top;
                    top += 5;
                    // Each "\n"-separated line is drawn whole if narrower than 200 points;
                    // otherwise it is wrapped word by word.
                    String temp_descryiption[] = description_globle.split("\n");
                    for (int ti = 0; ti < temp_descryiption.length; ti++) {
                        if (fm.stringWidth(temp_descryiption[ti]) < 200) {
                            t2 += 10;
                            top += 10;
                            
                            g2.drawString(temp_descryiption[ti], 45, t2);
                        } else {
                            String tempstr = "";
                            String temparr[] = temp_descryiption[ti].split(" ");
                            for (int r = 0; r < temparr.length; r++) {
                                // Words are added while the line stays under 200 points; the word
                                // that overflows starts the next line once the current one is
                                // drawn.
                                if (fm.stringWidth(tempstr + temparr[r]) < 200) {
                                    tempstr = tempstr + temparr[r] + " ";
                                } else {
                                    t2 += 10;
                                    top += 10;
                                    g2.drawString(tempstr, 45, t2);
                                    tempstr = temparr[r] + " ";
                                }
                            }
                            // Flushes the last partial line, which always ends with a space here.
                            if (tempstr.length() > 0) {
                                t2 += 10;
                                top += 10;
                                
                                g2.drawString(tempstr, 45, t2);
                                tempstr = "";
                            }
                        }
                    }
                   g2.setColor(cls);
                    g2.drawLine(5, t2 + 3, 505, t2 + 3);
                    top += 8;
                    // Clearing it stops the constructor's loop from counting it and keeps the next
                    // page from repeating it.
                    description_globle = "";
                }
                System.out.println("Alex-"+top+","+i_globle+","+load2.length);
               /******************MAIN CONTENT********************************/
  
                boolean isBreak = false;
                // Draws rows starting at the first undrawn one; ctr counts rows on this page and
                // puts each baseline at top + 13 * ctr, with its separator 4 points below.
                for (int i = i_globle,ctr=0; i < load2.length; i++,ctr++)
                { 
                    // Counted as drawn before it is painted, so a row that triggers the page break
                    // still appears on this page and is not repeated.
                    i_globle++;
                    // The quantity's decimal places come from the row's unit in column 6; the
                    // lookup must return an integer string, otherwise parseInt throws.
                    int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+load2[i][6]+"'"));
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();   
                    int t = top + 4+((ctr) * 13);  
                    System.out.println("i="+i+",top3="+t);
                    g2.setColor(Color.black);
                   
                    // The serial number is the row's position in the whole bill, so numbering
                    // continues across pages; it is right-aligned to end at x = 25.
                    g2.drawString("" + (i + 1), 25 - fm.stringWidth(""  +(i + 1)), top+ctr *(13));
                    g2.drawString(load2[i][2], 35, top+ctr *(13));
                    g2.drawString(load2[i][3], 248, top+ctr *(13));
                    g2.drawString(load2[i][13]+"%", 330 - fm.stringWidth(load2[i][13]+"%"), top+ctr *(13));
                    // The quantity, rounded to the unit's decimal places, ends at x = 374 and the
                    // unit name starts at 375, so both read as one value inside the Quantity
                    // column (x = 333 to 392).
                    g2.drawString("" + new BigDecimal(load2[i][5]).setScale(decimal_places,RoundingMode.HALF_DOWN), 374 - fm.stringWidth("" + new BigDecimal(load2[i][5]).setScale(decimal_places,RoundingMode.HALF_DOWN)), top+ctr *(13));
                    g2.drawString(load2[i][6], 375, top+ctr *(13));
                    String rt=""+new BigDecimal(load2[i][7]).setScale(2, RoundingMode.HALF_DOWN);
                    g2.drawString(rt, 432 - fm.stringWidth(rt), top+ctr *(13));                    
                    // Keeps the text after the first space of column 8; with no space, indexOf
                    // gives -1 and the whole value is shown. It starts at 433, just after the rate
                    // that ends at 432.
                    rt=load2[i][8].substring(load2[i][8].indexOf(" ")+1);
                    g2.drawString(rt, 433, top+ctr *(13)); 
                    String at = "" + new BigDecimal(load2[i][9]).setScale(2, RoundingMode.HALF_DOWN);
                    g2.drawString(at, 502 - fm.stringWidth(at), top+ctr *(13));
                    // The running total adds the unrounded column 9 value, so the C/F figure is
                    // rounded only once, when shown.
                    itemamount_globle += Double.valueOf(load2[i][9]);             
                     // The limit 533 leaves room above the footer rule at 540. On a first page
                     // with no description, top is 233 and separators fall at 237 + 13 * ctr: ctr
                     // 22 gives 523 and ctr 23 gives 536, so 24 rows fit and the 24th ends the
                     // page without a separator.
                     if(t<533)
                    {
                        g2.setColor(cls);                        
                        g2.drawLine(5, t, 505, t);
                    }
                    else
                    {
                        isBreak=true;
                        // Reaching the limit on the bill's last row is not treated as a break, so
                        // that page still gets the full totals footer.
                        if(load2.length==i_globle)
                        { 
                            isBreak=false; 
                        }
                        break;
                    }
                }
                 g2.setColor(Color.black);   
                /**************************************FOURTH*************************************/
                System.out.println("Before forth"+top);
                // The footer always starts at y = 540, however many rows were drawn.
                top=540;
                g2.drawLine(5, top, 505, top); 
                int topp=top;
                // A page broken for lack of room gets an empty GST grid, its running taxable value
                // and "Continue..."; otherwise it is the last page and gets the full breakdown and
                // totals.
                if(isBreak)
                {
                    // Splits the footer: x 5 to 310 holds the GST grid, the right side the totals,
                    // down to y = 755 at the border's bottom.
                    g2.drawLine(310, top, 310,755);
                    top+=15;                    
                    g2.drawLine(5, top, 310, top);  
                    topp=top;
                    g2.setFont(f2);
                    fm = g2.getFontMetrics();
                    g2.setColor(Color.black); 
                    g2.drawLine(5, topp+15, 310, topp+15); 
                    g2.setColor(cls); 
                    g2.drawLine(5, topp+30, 310, topp+30); 
                    g2.drawLine(5, topp+45, 310, topp+45); 
                    g2.drawLine(5, topp+60, 310, topp+60); 
                    g2.drawLine(5, topp+75, 310, topp+75); 
                    g2.drawLine(75, topp+0, 75, topp+15*6+1); 
                    g2.drawLine(185, topp+0, 185, topp+15*6+1);
                    g2.drawLine(245, topp+0, 245, topp+15*6+1);
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    g2.setColor(Color.black); 
                    topp +=10;
                    g2.drawString("Details of GST", 10, topp);
                    g2.drawString("Taxable Goods Amount", 80, topp);
                    g2.drawString("Tax Amount", 190, topp);
                    g2.drawString("Total Of Tax", 250, topp);
                    topp +=17;
                    
                  // Brings top back to 540, so the right column's first line lands at 552.
                  top-=15;                     
                  double netamt = 0;
                  int misstop = 0;
                  g2.setFont(f5);
                  fm = g2.getFontMetrics();
                  top += 12;
                  g2.drawString("Taxable Value Rs.", 315, top);
                  g2.setFont(f1);
                  fm = g2.getFontMetrics();
                  // On a continued page the taxable value is just the total of rows drawn so far,
                  // without discount, freight or tax.
                  String tx = "" + new BigDecimal(itemamount_globle).setScale(2, RoundingMode.HALF_DOWN);
                  g2.drawString(tx, 500 - fm.stringWidth(tx), top);
                  netamt += Double.valueOf(itemamount_globle);
                  top+=36;
                  //Carry
                   Font fn = new Font("Arial", Font.ITALIC, 9);
                     g2.setFont(fn);
                     fm = g2.getFontMetrics();
                     g2.drawString("Continue...", 500 - fm.stringWidth("Continue..."), top); 
                  top += 12;
                  top += 12;
                  top += 12;
                  // Puts the divider at y = 630 and, after the next steps, the closing rule at
                  // 649; misstop stays zero in this branch.
                  top = top + misstop + 6;
                  g2.drawLine(310, top, 505, top);
                  top += 12;
                  g2.setFont(f2);
                  fm = g2.getFontMetrics();
                  top += 7;
                  g2.drawLine(5, top, 505, top);
                  topp = top;
                  
                } 
                else
                {              
                    g2.drawLine(310, top, 310,755);
                    ////////////Total quantity////////////
                    double totalqty=0;
                    String qtyunit="";
                    // Sums the quantity of every row in the bill, not just this page. The unit is
                    // kept only while all rows share it, ignoring case, so units kg, kg, pcs leave
                    // it empty and no total is shown.
                    for(int t=0;t<load2.length;t++)
                    {
                        totalqty+=Double.valueOf(load2[t][5]);
                        if(t==0)
                        qtyunit=load2[t][6];
                        else 
                        if(!qtyunit.equalsIgnoreCase(load2[t][6]))
                        qtyunit="";
                    }
                    if(qtyunit.length()>0)
                    {
                      // Rounded to the shared unit's decimal places: 2.5 + 3.25 with 2 places
                      // shows "5.75" followed by the unit.
                      int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+qtyunit+"'"));
                      String finaltotalqty=""+new BigDecimal(totalqty).setScale(decimal_places,RoundingMode.HALF_DOWN);
                        g2.setFont(f5);
                        g2.drawString("Total Qty.:", 10, top+10);
                        g2.setFont(f1);                       
                        g2.drawString(finaltotalqty+" "+qtyunit, 60, top+10);                       
                    }
                    /////////////////////////////////
                    top+=15;
                     // The GST grid is 6 rows of 15 points from y = 555: rules at 570 to 630,
                     // column lines at x = 75, 185 and 245 down to 646, and headings at 565.
                     g2.drawLine(5, top, 310, top);  
                    topp=top;
                    g2.setFont(f2);
                    fm = g2.getFontMetrics();
                    g2.setColor(Color.black); 
                    g2.drawLine(5, topp+15, 310, topp+15); 
                    g2.setColor(cls); 
                    g2.drawLine(5, topp+30, 310, topp+30); 
                    g2.drawLine(5, topp+45, 310, topp+45); 
                    g2.drawLine(5, topp+60, 310, topp+60); 
                    g2.drawLine(5, topp+75, 310, topp+75); 
                    g2.drawLine(75, topp+0, 75, topp+15*6+1); 
                    g2.drawLine(185, topp+0, 185, topp+15*6+1);
                    g2.drawLine(245, topp+0, 245, topp+15*6+1);
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    g2.setColor(Color.black); 
                    topp +=10;
                    g2.drawString("Details of GST", 10, topp);
                    g2.drawString("Taxable Goods Amount", 80, topp);
                    g2.drawString("Tax Amount", 190, topp);
                    g2.drawString("Total Of Tax", 250, topp);
                    topp +=17;

                    double taxableamt=0;
                    // Distinct GST rates on the bill; each must parse as an int, so a rate stored
                    // with a fraction throws.
                    String[] gstpc_arr=Utility.getResultSetAs_1D_Array("select all distinct gst_pc from GRP_DETAIL where bill_no_AUTO='"+billNo+"'  order by gst_pc");
                    int[] int_gstpc_arr=new int[gstpc_arr.length];
                    ///////////////INT CASTING//////////////////
                        for(int t=0;t<int_gstpc_arr.length;t++)
                        {
                          int_gstpc_arr[t]=Integer.parseInt(gstpc_arr[t]);                            
                        }
                     /////////For Sorting Elements////////////////////////////
                     for(int t=0;t<int_gstpc_arr.length;t++)
                     {
                         // Exchange sort into ascending numeric order, so 5% comes before 12%
                         // whatever order the query returned.
                         int tempvar=0;
                         for(int t1=t+1;t1<int_gstpc_arr.length;t1++)
                         {
                             if(int_gstpc_arr[t]>int_gstpc_arr[t1])
                             {
                                 tempvar=int_gstpc_arr[t];
                                 int_gstpc_arr[t]=int_gstpc_arr[t1];
                                 int_gstpc_arr[t1]=tempvar;
                             }
                         }
                     }
                    System.out.println("ok1");
                    //////////////////////For Printing ///////////////////////
                    for(int t=0; t<int_gstpc_arr.length && t<5;t++)
                    {
                        // Only the first five rates fit the grid; their rows fall at y = 582, 597,
                        // 612, 627 and 642.
                        g2.setFont(f5);
                        fm = g2.getFontMetrics();
                        g2.drawString(""+int_gstpc_arr[t]+"% GST", 10, topp+(15*t));
                        String temp="";
                        double dispuramt=0;
                        // A rate's taxable amount is the sum of its pur_amount less the sum of its
                        // non-empty discount_amount values, both over the whole bill.
                        String taxpuramt=Utility.getSingleValue("select sum(pur_amount) from GRP_DETAIL where bill_no_AUTO='"+billNo+"'  and gst_pc='"+int_gstpc_arr[t]+"'");
                        String[] disamtarr=Utility.getResultSetAs_1D_Array("select discount_amount from GRP_DETAIL where bill_no_AUTO='"+billNo+"'  and gst_pc='"+int_gstpc_arr[t]+"' and discount_amount<>''");
                        if(disamtarr!=null && disamtarr.length>0){
                        for(int t1=0;t1<disamtarr.length;t1++)
                        {
                            dispuramt+=Double.valueOf(disamtarr[t1]);
                        }                        
                        }
                        g2.setFont(f1);
                        fm = g2.getFontMetrics();
                        temp=""+new BigDecimal(Double.valueOf(taxpuramt)-dispuramt).setScale(2, RoundingMode.HALF_DOWN);
                        g2.drawString("Rs. ", 80, topp+(15*t));
                        g2.drawString(temp, 80+95-fm.stringWidth(temp), topp+(15*t));
                        String gstamt=Utility.getSingleValue("select sum(gst_amt) from GRP_DETAIL where bill_no_AUTO='"+billNo+"'  and gst_pc='"+int_gstpc_arr[t]+"'");                        
                        temp=""+new BigDecimal(gstamt).setScale(2, RoundingMode.HALF_DOWN);
                        g2.drawString("Rs. ",80+108, topp+(15*t));                       
                        g2.drawString(temp, (185+55)-fm.stringWidth(temp), topp+(15*t));
                        // The third column accumulates, showing this rate's tax plus that of all
                        // lower rates: taxes of 10 at 5% and 24 at 12% show 10.00, then 34.00.
                        taxableamt+=Double.valueOf(gstamt);
                        temp=""+new BigDecimal(taxableamt).setScale(2, RoundingMode.HALF_DOWN);
                        g2.drawString("Rs. ",(185+60+3), topp+(15*t));
                        g2.drawString(temp, (185+60)+60-fm.stringWidth(temp), topp+(15*t)); 
                    }
                    System.out.println("ok2");
                   // Resets top to 540, so the first totals line lands at 550, or at 551 when
                   // there is no discount.
                   top-=15;                     
                  double netamt = 0;
                  int misstop = 0;
                  // A row is hidden only when its stored text is exactly "0.0"; any other spelling
                  // of zero is printed.
                  if (!("" + load3[0][10]).equalsIgnoreCase("0.0")) 
                  {
                      g2.setFont(f5);
                      fm = g2.getFontMetrics();
                      top += 10;
                      g2.drawString("Discount", 315, top);
                      g2.setFont(f1);
                      fm = g2.getFontMetrics();
                      double discount_sum=Double.valueOf(load3[0][10]);
                      String s5 = "" + new BigDecimal(discount_sum).setScale(2, RoundingMode.HALF_DOWN);
                      g2.drawString(s5, 500 - fm.stringWidth(s5), top);
                      netamt -=discount_sum;
                  } else {
                      // misstop collects the height of each hidden row (10, 11 or 11) and is added
                      // before the closing rule, so the rule and Net Amount keep their places
                      // whichever rows appear.
                      misstop += 10;
                  }
                  System.out.println("ok3");
                  if (!("" + load3[0][14]).equalsIgnoreCase("0.0")) 
                  {
                      g2.setFont(f5);
                      fm = g2.getFontMetrics();
                      top += 11;
                      g2.drawString("Freight/Addtion Rs.", 315, top);
                      g2.setFont(f1);
                      fm = g2.getFontMetrics();
                      String fr = "" + new BigDecimal(load3[0][14]).setScale(2, RoundingMode.HALF_DOWN);
                      g2.drawString(fr, 500 - fm.stringWidth(fr), top);
                      netamt += Double.valueOf(load3[0][14]);
                  } else {
                      misstop += 11;
                  }           
                  
                  g2.setFont(f5);
                  fm = g2.getFontMetrics();
                  top += 11;
                  g2.drawString("Taxable Value Rs.", 315, top);
                  g2.setFont(f1);
                  fm = g2.getFontMetrics();
                  // Shown as column 9 minus the discount, while netamt adds column 9 in full
                  // because the discount was already subtracted above.
                  String tx = "" + new BigDecimal(Double.valueOf(load3[0][9])-Double.valueOf(load3[0][10])).setScale(2, RoundingMode.HALF_DOWN);
                  g2.drawString(tx, 500 - fm.stringWidth(tx), top);
                  netamt += Double.valueOf(load3[0][9]);
                  /* IGST*/
                  g2.setFont(f5);
                  fm = g2.getFontMetrics();
                  top += 11;
                  g2.drawString("IGST (In Rs.)", 315, top);
                  g2.setFont(f1);
                  fm = g2.getFontMetrics();
                  String ir = "" + new BigDecimal(load3[0][11]).setScale(2, RoundingMode.HALF_DOWN);
                  g2.drawString(ir, 500 - fm.stringWidth(ir), top);
                  netamt += Double.valueOf(load3[0][11]);
                  System.out.println("ok4");
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                top += 11;
                g2.drawString("CGST (In Rs.)", 315, top);
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                String cr = "" + new BigDecimal(load3[0][12]).setScale(2, RoundingMode.HALF_DOWN);
                g2.drawString(cr, 500 - fm.stringWidth(cr), top);
                netamt += Double.valueOf(load3[0][12]);
                /* SGST*/
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                top += 11;
                g2.drawString("SGST (In Rs.)", 315, top);
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                String sr = "" + new BigDecimal(load3[0][13]).setScale(2, RoundingMode.HALF_DOWN);
                g2.drawString(sr, 500 - fm.stringWidth(sr), top);
                netamt += Double.valueOf(load3[0][13]);
                System.out.println("ok5");    
                
                     if (!("" + load3[0][21]).equalsIgnoreCase("0.0")) 
                  {
                      g2.setFont(f5);
                      fm = g2.getFontMetrics();
                      top += 11;
                      g2.drawString("Dis. After GST(In Rs.)", 315, top);
                      g2.setFont(f1);
                      fm = g2.getFontMetrics();
                      String fr = "" + new BigDecimal(load3[0][21]).setScale(2, RoundingMode.HALF_DOWN);
                      g2.drawString(fr, 500 - fm.stringWidth(fr), top);
                      netamt -= Double.valueOf(load3[0][21]);
                  } else {
                      misstop += 11;
                  } 
                /////////////////////r/o////////////
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                top += 11;
                g2.drawString("R/O",315, top);
                
                g2.setFont(f1);
                fm = g2.getFontMetrics();                
                System.out.println("for r/o > "+netamt+","+load3[0][15]);
                // Round-off is the stored net amount minus netamt. With column 9 = 1000, discount
                // 50, CGST and SGST 47.50 each, and no IGST, freight or later discount, netamt is
                // 1045; a stored net of 1045 shows 0.00, and 1045.40 shows 0.40.
                double roffamt=Double.valueOf(load3[0][15])-netamt;
                String ro="" + new BigDecimal(roffamt).setScale(2, RoundingMode.HALF_DOWN);
                g2.drawString(ro, 500 - fm.stringWidth(ro), top);
                /********************* END**************************/
                  top = top + misstop + 4;
                  // The rule lands at y = 631 in every case: 540 + 10 + 11 + 6 x 11 + 4 with all
                  // rows shown, or 540 + 5 x 11 + 32 + 4 with none of the optional rows.
                  g2.drawLine(310, top, 505, top);              

                  top += 11;
                  g2.setFont(f2);
                  fm = g2.getFontMetrics();
                  g2.drawString("Net Amount", 315, top);
                  String amt = "" + new BigDecimal(load3[0][15]).setScale(2, RoundingMode.HALF_DOWN);
                  g2.drawString(amt, 500 - fm.stringWidth(amt), top);
                  top += 4;

             g2.drawLine(5, top, 505, top); 
                topp=top;   
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                topp+=12;
                g2.drawString("Rs.(In Words)", 10, topp); 
                g2.drawString(":", 10+60+2, topp);
                g2.setFont(f1);
                fm = g2.getFontMetrics();   
                // The net amount is rounded to whole rupees, half-down, before conversion, so the
                // words carry no paise.
                String ab=""+new BigDecimal(load3[0][15]).setScale(0, RoundingMode.HALF_DOWN);
                String abb=Convert_Rs_In_Word.rupeeinword(ab);
              
                System.out.println("df-"+fm.stringWidth(abb)+"alex"+abb);                          
                // Text under 225 points goes on one line at x = 78. Longer text is split at
                // spaces: each chunk that fills up is drawn on the first line, and the final chunk
                // is drawn 11 points lower at x = 81.
                if(fm.stringWidth(abb)<225)
                g2.drawString(abb, 65 + 13, topp);  
                else
                {
                  String s5="";
                  String ar[]=abb.split(" ");
                  for(int i=0;i<ar.length;i++)
                  {
                    if(fm.stringWidth(s5+ar[i])<=225)
                    s5+=" "+ar[i];
                    else
                    {
                     g2.drawString(s5, 65 + 13, topp); 
                     s5=ar[i];
                    }
                  }
                  g2.drawString(s5, 65+16, topp+11);                  
                }
              } 
                  
                System.out.println("top at For matter="+top);
                // The signature block starts from the footer's closing rule: y = 646 on a final
                // page (631 + 11 + 4) and 649 on a continued page.
                topp=top;   
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                topp+=13;
                g2.drawString("For, ", 315, topp);
                
                 g2.setFont(f2);
                fm = g2.getFontMetrics();
                // Company name from settings position 4, the same value as the large header title;
                // "Authorised Signatory" is drawn 62 points below it.
                String s5= load1[4][1];  
                topp+=15;
                g2.drawString(s5, 315+5, topp);
                
                
                 g2.setFont(f2);
                fm = g2.getFontMetrics();
                topp+=62;
                g2.drawString("Authorised Signatory", 315+55, topp);

                int leftwidth;
                ///////////////////////////BANK DETAILS/////////////////////////////////
                top += 13;
                // The bank block starts 13 points below the footer rule, under a gray divider.
                // Each label's width sets where its value starts, and positions 15 and 16 share
                // one line, with leftwidth adding up both pairs' widths.
                topp=top;
                g2.setColor(cls);               
               topp += 14;
               g2.drawLine(5, topp, 310, topp);
                g2.setColor(Color.black);  
                topp += 12;
                g2.setFont(f5);
                fm = g2.getFontMetrics();                
                g2.drawString(load1[14][0]+" : ", 10, topp);
                leftwidth = 10+fm.stringWidth(load1[14][0]+" : ");
                g2.setFont(f1);
                fm = g2.getFontMetrics();                 
                g2.drawString(load1[14][1], leftwidth, topp);
                 leftwidth = 10;
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                 topp += 13;
                g2.drawString(load1[15][0]+": ", 10, topp);
                leftwidth+=fm.stringWidth(load1[15][0]+": ");
                g2.setFont(f1);
                fm = g2.getFontMetrics();                 
                g2.drawString(load1[15][1]+", ", leftwidth, topp);
                leftwidth+=fm.stringWidth(load1[15][1]+", ");
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[16][0]+": ", leftwidth, topp);
                 leftwidth+=fm.stringWidth(load1[16][0]+": ");
                g2.setFont(f1);
                fm = g2.getFontMetrics();                 
                g2.drawString(load1[16][1], leftwidth, topp);
                // Leaves top 7 points below the bank line for the divider and the declarations.
                top=topp+7;
                g2.setColor(cls);               
                g2.drawLine(5, top, 310, top);
                g2.setColor(Color.black); 
                
                ///////////////////////DECLARATION/////////////////////////////////
                g2.setFont(new Font("Arial", Font.BOLD, 8));
                fm = g2.getFontMetrics();
                // n numbers only the declarations actually printed, so if position 19 is null, the
                // entry at 20 is numbered 1.
                int n=1;                
                top += 10;
                g2.drawString("Declaration : ", 10, top); 
                 top += 10;                
                g2.setFont(new Font("Arial", Font.PLAIN, 8));
                fm = g2.getFontMetrics();                
                if(load1[19][1]!=null) 
                {
                    g2.drawString(n+". "+load1[19][1], 10, top);                
                    top+=12;
                    n++;
                }
                if(load1[20][1]!=null)
                {
                    g2.drawString(n+". "+load1[20][1], 10, top);
                    top+=12;
                    n++;
                }
                if(load1[21][1]!=null)
                {
                    g2.drawString(n+". "+load1[21][1], 10, top);
                     top+=12;                      
                }System.out.println("hell0");
                // With the flag cleared, the next drawPage call, whether a repeat of this page or
                // a repaint, draws nothing and only sets it again.
                flag = false;            
            }
             else 
                flag = true;
        }
    }
}
