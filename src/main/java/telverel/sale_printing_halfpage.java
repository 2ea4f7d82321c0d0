/*
 * Prints one sale bill as a GST invoice on 422.64 by 595.44 point sheets, using the bill header
 * from sale2, its item rows from sale1 and shop settings from Setting_details. The constructor
 * sets up the paper and then runs one print job per sheet, for as long as item rows or
 * carried-over text remain. Each job reaches drawPage, which draws the header, resumes the item
 * table at the shared index i_globle and stops at a fixed height, leaving any unprinted part of a
 * row's name or description in outer fields for the next sheet. A sheet that stops early gets a
 * short "Continue..." footer with the running amount. The last sheet gets the GST table, the
 * totals, the amount in words and, when requested for a non-cash party, balances from
 * setOldBalance and setTodaysRecAmt.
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

public class sale_printing_halfpage {

    /**
     * Text carried from one sheet to the next: the rest of a row's description, the rest of an
     * item name cut at the height limit, and the bill date as month/day/year for the receipt query
     * in setTodaysRecAmt.
     */
    String description_globle = "", itemname_globle = "", billdate_globle = "";
/**
 * Index of the next sale1 row to print. drawPage raises it as soon as it starts a row, so a row
 * that was cut off still counts as started and goes on only through the carried text fields.
 */
int i_globle = 0;
/**
 * Item rows of the bill, read once in the constructor and shared by every sheet.
 */
String load2[][] = null;
/**
 * Shared with drawPage's first-call check and set back to false when a sheet has been drawn in
 * full.
 */
boolean flag = false;
/**
 * Running sum of the amount column over every row printed so far. It is shown as "C/F" on later
 * sheets and as the taxable value on a continuation footer.
 */
double itemamount_globle = 0;
    PrintPanelPaymentVoucher canvas;
    PageFormat pageFormat;
    /**
     * Sheet counter, raised before each print job. drawPage prints the carry-forward line only
     * when it is above 1.
     */
    int pgno = 0;
    /**
     * Static, so every instance shares these values and each constructor call overwrites them.
     * billNo is the key for all bill queries in drawPage and in the balance helpers.
     */
    public static String voucherNumber = "", billtype = "", billNo = null;
    PrinterJob printJob = PrinterJob.getPrinterJob();
    /**
     * When true, the final footer uses tighter line spacing and adds old balance, received amount
     * and current balance. drawPage turns it off for a CASH party.
     */
    boolean oldBillDetailPrint = false;

    /**
     * Lays out the paper, loads the bill's rows and prints sheet after sheet, all from within the
     * constructor. Any exception from printing is shown in a message dialog, not thrown to the
     * caller.
     */
    public sale_printing_halfpage(String billNo1,String stype,boolean oldBillDetailPrint_tem) {
                                billNo=billNo1;
                                billtype=stype;
                                oldBillDetailPrint=oldBillDetailPrint_tem;
        canvas = new PrintPanelPaymentVoucher();
        // Paper sizes are in points of 1/72 inch.
        double width = 422.64, height = 595.4399999999999;
        Paper pPaper = new Paper();
        pPaper.setSize(width, height);
        PageFormat pfDefault = new PageFormat();
        pfDefault.setOrientation(PageFormat.PORTRAIT);
        // The printable area begins 60 points from the left and 10 from the top. print() moves the
        // origin there, so every drawing coordinate is relative to that corner.
        pPaper.setImageableArea(60, 10, pPaper.getWidth() - 60, pPaper.getHeight());
        pfDefault.setOrientation(PageFormat.PORTRAIT);//considering setOrientation value is Portrait
        pfDefault.setPaper(pPaper);
        // defaultPage may hand back a format adjusted for the printer, so the paper and
        // orientation are set on the result again.
        pageFormat = printJob.defaultPage(pfDefault);
        pageFormat.setPaper(pPaper);
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        printJob.setPrintable(canvas, pageFormat);
                // Clears the cross-sheet state before the first sheet, so the table starts at row
                // 0 with nothing carried.
                description_globle = "";i_globle = 0; itemamount_globle=0; flag = false;
           // sqlLiteral doubles single quotes, so the bill number stays inside its quoted literal.
           String st1="select * from sale1 where Bill_No='"+sqlLiteral(billNo)+"'";
               load2=Utility.getInformationDD(st1,22);
        try {
            // A new sheet is needed while rows are left or text is carried. For example, if a
            // sheet stops after row 18 of 30, i_globle is 18 and another job prints. If it stops
            // on the last row with description left over, the loop runs once more for that text
            // alone.
            while (i_globle < load2.length || description_globle.length()>0 || itemname_globle.length()>0) {
                pgno++;
                    printJob.print();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "error2=" + e);
        }

    }

    /**
     * Printable that draws one sheet each time a job asks for page 0. Where the previous sheet
     * stopped is kept in the outer class's fields.
     */
    class PrintPanelPaymentVoucher extends JPanel implements Printable {

        int page = 100;

        TextLayout layout;
        Font f, f1, f2, fo7, f3, f4, f5, f6, f10, slaestaxInvoice, narrowline,
                carry, BoldDeclaration,
                authorisedSig, f6Bold;
        Graphics2D g2;
        int row = 0;
        FontRenderContext context;

        public PrintPanelPaymentVoucher() {
        }

        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // Draws the same sheet layout on screen, using the same shared state and the same flag
            // handshake as printing.
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }

        public int print(Graphics g, PageFormat pf, int page)
                throws PrinterException {
            // Each print job has exactly one page, index 0, so each printJob.print() in the
            // constructor produces one sheet.
            if (page >= 1) {
                return Printable.NO_SUCH_PAGE;
            }
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);
            g2.translate(pf.getImageableX(), pf.getImageableY());
            drawPage(g2);
            return Printable.PAGE_EXISTS;
        }
        int globleX = 0;

        /**
         * Draws a whole sheet from the top down, with a single running y value, top, for every
         * section. The header, customer block and column headings repeat on every sheet. The item
         * table continues from i_globle. The footer type depends on whether the table was cut off
         * (condition). Several sections end at the same y, so the blocks after them line up on
         * every sheet.
         */
        public void drawPage(Graphics2D g2) {
            // the first call for a page only arms the flag; the page is drawn on the following call
            if (!flag) {
                flag = true;
                return;
            }
            this.g2 = g2;
            context = g2.getFontRenderContext();
            f1 = new Font("Arial", Font.PLAIN, 7);
            f2 = new Font("Arial", Font.BOLD, 8);
            fo7 = new Font("Arial", Font.PLAIN, 7);
            f3 = new Font("Arial", Font.PLAIN, 11);
            f4 = new Font("Arial", Font.PLAIN, 12);
            f5 = new Font("Arial", Font.BOLD, 7);
             BoldDeclaration = new Font("Arial", Font.BOLD, 9);
            f6 = new Font("Arial", Font.PLAIN, 11);
            f6Bold = new Font("Arial", Font.BOLD, 11);
            f10 = new Font("Arial", Font.BOLD, 12);
            slaestaxInvoice = new Font("Arial", Font.BOLD | Font.ITALIC, 18);
             narrowline = new Font("Arial", Font.PLAIN, 6);
          carry = new Font("Arial", Font.ITALIC, 11);
          authorisedSig = new Font("Arial", Font.PLAIN, 9);
           Font salesinvoice = new Font("Arial", Font.PLAIN, 14);
             Font borderfont = new Font("Arial", Font.BOLD, 20);
           Font transparentfont = new Font("Arial", Font.PLAIN, 2);

            FontMetrics fm = g2.getFontMetrics();
            GeneralPath graph = new GeneralPath();
            String constant1 = " fdfg dfg dfg", dd = "d fgf dgdfg df";
            layout = new TextLayout(constant1, f1, context);
            AffineTransform transform = AffineTransform.getTranslateInstance(10, 20);

            int top = 5;
            // Setting_details rows, in fororder order, are read by fixed position: column 0 holds
            // a label and column 1 its value. Rows 4, 5 and 22 give the name and address lines,
            // rows 0, 6, 7 and 11 to 16 give labelled fields, and rows 19 to 21 give declarations.
            String st="select * from Setting_details order by fororder";
             System.out.println(""+st);
            String getVoucherList[][] = Utility.getInformationDD(st,3);
            // Outer border of the sheet, 350 wide and 535 tall, starting at (5,5).
            g2.drawRect(5, top, 350, 535);
            top+=6;
            // Row 18 set to "true" picks the header that draws a logo. Its centred text is moved
            // right to leave room for the image.
            if(getVoucherList[18][1].equalsIgnoreCase("true"))
            {
                 g2.setFont(f5);
                fm = g2.getFontMetrics();
                // Centres text on x = 30 + 200. A width of 100 points gives x = 30 + 150 = 180.
                int x = 30+((400)-fm.stringWidth("GST INVOICE"))/2;;
                top += 3;
                g2.drawString("GST INVOICE", x, top);
                 g2.setFont(f10);
                fm = g2.getFontMetrics();
                int rt=getVoucherList[4][1].length();
                System.out.println("rt"+rt);
                String co_name = getVoucherList[4][1];
                x = 30+((400)-fm.stringWidth(getVoucherList[4][1]))/2;
                top += 13;
                g2.drawString(co_name, x, top);
               g2.setFont(fo7);
                fm = g2.getFontMetrics();
                String add = getVoucherList[5][1];
                x = 30+((400)-fm.stringWidth(getVoucherList[5][1]))/2;
                top += 8;
                g2.drawString(add, x, top);
                add = getVoucherList[22][1];
                x = 30+((400)-fm.stringWidth(getVoucherList[22][1]))/2;
                top += 8;
                g2.drawString(add, x, top);
                // The logo is loaded from a file name built from Main.databasename and drawn at
                // (15,6). A missing file gives an icon with no image data.
                ImageIcon img = new ImageIcon("half_"+Main.databasename+".jpg");
                g2.drawImage(img.getImage(), 15, 6, null);
             }else
            {
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                // Centres within 360 points. A width of 100 points gives x = 130.
                int x = (360-fm.stringWidth("GST INVOICE"))/2;
                top += 3;
                g2.drawString("GST INVOICE", x, top);
                g2.setFont(f10);
                fm = g2.getFontMetrics();
                int rt=getVoucherList[4][1].length();
                System.out.println("rt"+rt);
                String co_name = getVoucherList[4][1];
                x = (360-fm.stringWidth(getVoucherList[4][1]))/2;
                top += 13;
                g2.drawString(co_name, x, top);
               g2.setFont(fo7);
                fm = g2.getFontMetrics();
                String add = getVoucherList[5][1];
                x = (360-fm.stringWidth(getVoucherList[5][1]))/2;
                top += 8;
                g2.drawString(add, x, top);
                add = getVoucherList[22][1];
                x = (360-fm.stringWidth(getVoucherList[22][1]))/2;
                top += 8;
                g2.drawString(add, x, top);
            }
            top += 3;
            System.out.println("top"+top);
            g2.setColor(Color.gray);
             g2.drawLine(5, top, 355, top);
             g2.setColor(Color.black);
            //fetching address single value store
            if(!(""+getVoucherList[6][1]).equalsIgnoreCase("null"))
            {
            g2.setFont(f5);
            fm = g2.getFontMetrics();
             g2.drawString(getVoucherList[6][0], 8, top+23);
            g2.drawString(":", 47, top+23);
             g2.setFont(f1);
            fm = g2.getFontMetrics();
            g2.drawString(getVoucherList[6][1], 52, top+23);
             }
            if(!(""+getVoucherList[7][1]).equalsIgnoreCase("null"))
            {
            g2.setFont(f5);
            fm = g2.getFontMetrics();
             g2.drawString(getVoucherList[7][0], 8, top+15);
            g2.drawString(":", 47, top+15);
             g2.setFont(f1);
            fm = g2.getFontMetrics();
            g2.drawString(getVoucherList[7][1], 52, top+15);
             }
            if(!(""+getVoucherList[0][1]).equalsIgnoreCase("null"))
            {
                System.out.println(getVoucherList[0][1] + ",");
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            g2.drawString(getVoucherList[0][0], 8, top+7);
            g2.drawString(":", 47, top+7);
            System.out.println("rtyy");
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            g2.drawString(getVoucherList[0][1], 52, top+7);
            }
            // This field and the next one are skipped only when empty, unlike the "null" checks on
            // either side.
            if(!(""+getVoucherList[12][1]).equalsIgnoreCase(""))
            {
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            // The value is right-aligned to x = 350. The label plus " :" starts at 340 minus the
            // value width minus the label width, so it sits just left of the value.
            g2.drawString(getVoucherList[12][1], 350-fm.stringWidth(getVoucherList[12][1]), top+23);
            int y = fm.stringWidth(getVoucherList[12][1]);
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            g2.drawString(getVoucherList[12][0]+" :", 340-y-fm.stringWidth(getVoucherList[12][0]), top+23);
            }
             if(!(""+getVoucherList[13][1]).equalsIgnoreCase(""))
            {
             g2.setFont(f1);
            fm = g2.getFontMetrics();
            g2.drawString(getVoucherList[13][1], 350-fm.stringWidth(getVoucherList[13][1]), top+15);
            int v=fm.stringWidth(getVoucherList[13][1]);
             g2.setFont(f5);
            fm = g2.getFontMetrics();
            g2.drawString(getVoucherList[13][0]+" :", 340-v-fm.stringWidth(getVoucherList[13][0]), top+15);
            }
             if(!(""+getVoucherList[11][1]).equalsIgnoreCase("null"))
            {
             g2.setFont(f1);
            fm = g2.getFontMetrics();
            g2.drawString(getVoucherList[11][1], 350-fm.stringWidth(getVoucherList[11][1]), top+7);
            int z = fm.stringWidth(getVoucherList[11][1]);
             g2.setFont(f5);
            fm = g2.getFontMetrics();
            g2.drawString(getVoucherList[11][0]+" :", 340-z-fm.stringWidth(getVoucherList[11][0]), top+7);
            }
            System.out.println("OO"+top);
            // Goes below the three-line settings block to the line that starts the customer and
            // invoice area.
            top +=26;
            g2.drawLine(5, top, 355, top);
            // The vertical divider at x = 240 is 58 points tall and separates the customer details
            // from the invoice number and date.
            g2.drawLine(240, top, 240, top+58);
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            top += 8;
            g2.drawString("TO,", 10, top);
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            g2.drawString("INVOICE NO.",245,top+3);
            g2.drawString(":",290,top+3);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            g2.drawString(billNo, 295, top+3);
            // Bill header from sale2, read on every sheet. Only row 0 is used: 4 party, 5 address,
            // 6 mobile, 7 to 9 further details, 10 goods amount, 11 and 14 discount parts, 15 to
            // 17 IGST/CGST/SGST, 18 freight, 19 net amount, 23 discount after GST.
            String st1="select * from sale2 where bill_no='"+sqlLiteral(billNo)+"'";
            String load3[][]=Utility.getInformationDD(st1,24);
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            top += 8;
            g2.drawString(load3[0][4], 30, top);
            // A CASH party never gets the balance block, even if the constructor asked for it.
            if(load3[0][4].equalsIgnoreCase("CASH"))
            {
               oldBillDetailPrint=false;
            }
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top += 3;
            g2.drawString("BILL DATE",245,top+3);
            g2.drawString(":",290,top+3);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            String dt=load3[0][2];
            // Expects a date of the form year-month-day, optionally followed by a space and a
            // time. The parts are stored as month/day/year in billdate_globle and printed as
            // day-month-year.
            String[] dt1=dt.split(" ");
             String[] dt2=dt1[0].split("-");
            billdate_globle=dt2[1]+"/"+dt2[2]+"/"+dt2[0];
            g2.drawString(dt2[2]+"-"+dt2[1]+"-"+dt2[0],295,top+3);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            top += 5;
             g2.drawString(load3[0][5],30,top);
             System.out.println("ssss2");
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top += 8;
            g2.drawString("Mobile No.",30,top);
            g2.drawString(":",70,top);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            if(!(""+load3[0][6]).equalsIgnoreCase("null"))
            g2.drawString(load3[0][6],75,top);
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top += 8;
            // The labels for these three customer lines come from settings rows 0, 6 and 7. The
            // values come from sale2 columns 7 to 9.
            g2.drawString(getVoucherList[0][0],30,top);
            g2.drawString(":",70,top);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            if(!(""+load3[0][7]).equalsIgnoreCase("null"))
            g2.drawString(load3[0][7],75,top);
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top += 8;
            g2.drawString(getVoucherList[6][0],30,top);
            g2.drawString(":",70,top);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            if(!(""+load3[0][8]).equalsIgnoreCase("null"))
            g2.drawString(load3[0][8],75,top);
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top += 8;
            g2.drawString(getVoucherList[7][0],30,top);
            g2.drawString(":",70,top);
            if(!(""+load3[0][9]).equalsIgnoreCase("null"))
            {
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            g2.drawString(load3[0][9],75,top);
            }
            System.out.println("oh"+top);
            top += 3;
             g2.drawLine(5, top, 355, top);
             // Column rules run from the heading line down to y = 353, the fixed bottom of the
             // item table on every sheet. Their x positions match the headings drawn below.
             g2.drawLine(25, top, 25, 353);
            g2.drawLine(155, top, 155, 353);
            g2.drawLine(206, top, 206, 353);
            g2.drawLine(230, top, 230, 353);
            g2.drawLine(270, top, 270, 353);
            g2.drawLine(317, top, 317, 353);
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            top+=8;
            g2.drawString("S.N.", 8, top);
            g2.drawString("Description", 70, top);
            g2.drawString("HSN Code", 160, top);
            g2.drawString("GST", 210, top);
            g2.drawString("Quantity", 235, top);
            g2.drawString("Rate(per)", 275, top);
            g2.drawString("Amount", 320, top);
            top+=4;
             g2.drawLine(5, top, 355, top);
             top+=9;
             Color cls=new Color(222, 222, 222);
             // On later sheets, the first table line brings forward the amount total of the
             // earlier sheets, rounded half-down to two places.
             if(pgno>1)
             {
             g2.setFont(f5);
            fm = g2.getFontMetrics();
              g2.drawString("C/F", 30, top);
              String at=""+new BigDecimal(itemamount_globle).setScale(2,BigDecimal.ROUND_HALF_DOWN);
              g2.drawString(at, 351-fm.stringWidth(at), top);
             g2.setColor(cls);
            g2.drawLine(5, top+4, 355, top+4);
              g2.setColor(Color.black);
              top+=14;
             }
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            // An item name cut off on the previous sheet is finished first, with no serial number
            // or figures. Its figures were already printed on the sheet where the row began.
            if(itemname_globle.length()>0)
            {
                g2.drawString(itemname_globle, 30, top);
            }
            if(description_globle.length()>0 )
            {

            Font desfont = new Font("Arial",Font.PLAIN,6);
            g2.setFont(desfont);
            fm = g2.getFontMetrics();
                // top3 is the baseline of the current description line and top is the running y.
                // Both move 7 points per line, so top ends 5 points below top3.
                int top3=top;
                top+=5;
            String[] des=description_globle.split("\n");
            for(int des_i=0;des_i<des.length;des_i++)
            {
                // Lines narrower than 115 points are drawn whole. Wider lines are wrapped word by
                // word: when adding a word would pass 115, the line so far is drawn and the word
                // starts the next one.
                if (fm.stringWidth(des[des_i])< (225-110))
                            {
                                top3+=7;
                                top+=7;
                              g2.drawString(des[des_i], 38, top3);
                            }
                            else
                            {
                                String tempstr="";
                                String[] tempdes = des[des_i].split(" ");
                                for (int idx = 0; idx < tempdes.length; idx++) {
                                    if (fm.stringWidth(tempstr + tempdes[idx]) < (225 - 110)) {
                                        tempstr += tempdes[idx] + " ";
                                    }else
                                    {
                                        top3+=7;
                                top+=7;
                                        g2.drawString(tempstr,38,top3);
                                        tempstr = tempdes[idx] + " ";
                                    }
                                }
                                if (tempstr.length() > 0) {
                                    top3+=7;
                                top+=7;
                                        g2.drawString(tempstr,38,top3);
                                        tempstr="";
                                }
                            }
            }
            g2.setColor(cls);
            g2.drawLine(5, top3+3, 355, top3+3);
            top+=8;
            // The carried text has been printed, so it is cleared. Otherwise the constructor loop
            // would print it again on every sheet.
            description_globle="";itemname_globle="";
                                                                    }
            else if(  itemname_globle.length()>0 )
            {
                itemname_globle="";
                g2.setColor(cls);
                g2.drawLine(5, top+3, 355, top+3);
                top+=13;
            }
            // Set to true when this sheet stops before the bill is done. It picks the continuation
            // footer and keeps the closing row rule off a cut row.
            boolean condition = false;
            System.out.println("Alex-"+top+","+i_globle+","+load2.length);
            // j counts rows on this sheet and sets each row's baseline at top + 13*j. top also
            // grows as names wrap and descriptions print, so those lines push later rows down.
            for (int i = i_globle,j=0; i < load2.length; i++) {
                i_globle++;
                // The quantity is rounded to the decimal places set in master_sub_unit for the
                // row's unit. The query runs once per row.
                int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+sqlLiteral(load2[i][7])+"'"));
                 g2.setFont(f1);
                 fm = g2.getFontMetrics();
                 // top3 marks how far down the row reaches. Once it is at or past 340 the sheet
                 // stops, leaving the rest to the next one.
                 int top3=top+(4)+j*13;
                 System.out.println("i="+i+",top3="+top3);
                g2.setColor(Color.black);
                 // The serial number is right-aligned so it ends at x = 23, inside the first
                 // column.
                 g2.drawString(i+1+"", 23-fm.stringWidth((i+1)+""), top+(j)*13);
                 g2.drawString(load2[i][4], 157, top+(j)*13);
                 g2.drawString(load2[i][14]+"%", 228-fm.stringWidth(load2[i][14]+"%"), top+(j)*13);
                 // ROUND_HALF_DOWN rounds an exact half downward. A quantity "2.125" with 2 places
                 // prints as 2.12, and "2.126" prints as 2.13.
                 String rt=""+new BigDecimal(load2[i][6]).setScale(decimal_places, BigDecimal.ROUND_HALF_DOWN);
                 g2.drawString(rt, 256-fm.stringWidth(rt), top+(j)*13);
                 g2.drawString(load2[i][7], 257, top+(j)*13);
                 rt=""+new BigDecimal(load2[i][8]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                 g2.drawString(rt, 303-fm.stringWidth(rt), top+(j)*13);
                 // Prints the part of column 9 after its first space. With no space, indexOf gives
                 // -1 and the whole value prints.
                 rt=load2[i][9].substring(load2[i][9].indexOf(" ")+1);
                 g2.drawString(rt, 304, top+(j)*13);
                 String at=""+new BigDecimal(load2[i][10]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                 g2.drawString(at, 351-fm.stringWidth(at), top+(j)*13);
                 // The row's amount is added before any break below. A row cut off on this sheet
                 // is therefore already in the total carried forward.
                 itemamount_globle+=Double.valueOf(load2[i][10]);
                /*-------------------- This is for Item Name ------------------------------------------------*/
                if (fm.stringWidth(load2[i][3]) < 125)
                {
                 g2.drawString(load2[i][3],30, top+(j)*13);
                 // A short name that reaches the limit sends its row's whole description to the
                 // next sheet. condition stays false only on the bill's last row with no
                 // description.
                 if( top3>=340)
                            {
                                  description_globle=load2[i][17];
                                    condition=true;
                                    if(load2[i][17].length()==0 && load2.length==i_globle)
                                        condition=false;
                                break;
                            }

               
                } else {
                                // Greedy word wrap at 125 points. Each full line is drawn and
                                // moves top down by 10 points. name_start follows where the
                                // current line starts in the original name, counting one character
                                // for each joining space.
                                String itemname_word[]=load2[i][3].split(" ");
                                String temp_line=itemname_word[0];
                                int w=1;
                                int name_start=0;
                                for(w=1;w<itemname_word.length;w++)
                                {
                                   if (fm.stringWidth(temp_line+" "+itemname_word[w]) < 125)
                        {
                           temp_line+=" "+itemname_word[w];
                        }else
                        {
                            g2.drawString(temp_line,30, top+(j)*13);
                            top+=(10);
                            top3=(int)( top+(j)*13+5);
                             if( top3>=340)
                            {
                                 System.out.println("\ninside description-->\ni_globle="+ i_globle+"\nload2.length="+load2.length+"\ntop3="+top3);
                                 condition=true;
                                 // Carries the rest of the name from the end of the line just
                                 // drawn. For "AAA BBB CCC" with "AAA BBB" drawn, name_start 0
                                 // gives " CCC", with its leading space. The row's description is
                                 // carried whole by the branch below, because condition is now
                                 // true.
                                 itemname_globle=load2[i][3].substring(name_start+temp_line.length(),load2[i][3].length()) ;
                                 break;
                            }
                            name_start+=temp_line.length()+1;
                            temp_line=itemname_word[w];
                        }
                                }
                   // w equals the word count only when the loop ran to the end without a break.
                   // The last line is then drawn, and after a break it is not.
                   if(temp_line.length()>0 && w==itemname_word.length)
                   {
                    g2.drawString(temp_line,30, top+(j)*13);
                    }
                    }
                 /*------------ End Item Name ---------------------------*/
                  System.out.println("after line print "+condition+","+load2[i][17].length());
                // A description is printed only if the name did not already stop the sheet.
                // Otherwise the whole description is kept in description_globle for the next
                // sheet.
                if (load2[i][17].length() > 0) {
                    if(!condition)
                    {
              Font desfont = new Font("Arial",Font.PLAIN,6);
              g2.setFont(desfont);
            fm = g2.getFontMetrics();
              // The description starts 3 points below the row baseline, in 6-point type, 7 points
              // per line, and uses the same 115-point wrap as carried text.
              int top4=3+top+(j)*13;
             top+=5;
            String[] des=load2[i][17].split("\n");
            for(int des_i=0;des_i<des.length;des_i++)
            {
                if (fm.stringWidth(des[des_i])< (225-110))
                            {
                                top4+=7;
                                top+=7;
                                // The height is checked before each line is drawn. The line that
                                // would reach 340 and every line after it are kept, joined by
                                // newlines, for the next sheet.
                                if( top4>=340)
                                {
                                    for(int x=des_i;x<des.length;x++)
                                    {
                                  description_globle+=des[x]+"\n";
                                    }
                                    condition=true;
                                    break;
                                }
                              g2.drawString(des[des_i], 38, top4);
                            }
                            else
                            {
                                String tempstr="";
                                String[] tempdes = des[des_i].split(" ");
                                for (int idx = 0; idx < tempdes.length; idx++) {
                                    if (fm.stringWidth(tempstr + tempdes[idx]) < (225 - 110)) {
                                        tempstr += tempdes[idx] + " ";
                                    }else
                                    {
                                        top4+=7;
                                        top+=7;
                                        System.err.println("     top4="+top4);
                                        if( top4>=340)
                                        {
                                            // Keeps the part of the wrapped line built so far, the
                                            // remaining words of that line, and then each
                                            // remaining line, so the next sheet splits the text at
                                            // the same places.
                                            description_globle+=tempstr;
                                            for(int x=idx;x<tempdes.length;x++)
                                            {
                                                description_globle+=tempdes[x]+" ";
                                            }
                                            description_globle+="\n";
                                            for(int x=des_i+1;x<des.length;x++)
                                            {
                                                description_globle+=des[x]+"\n";
                                            }
                                    condition=true;
                                    break;
                                        }
                                        g2.drawString(tempstr,38,top4);
                                        tempstr = tempdes[idx] + " ";
                                    }
                                }
                                // The break above ends only the word loop, so this also ends the
                                // line loop once text is carried.
                                if(condition)
                                    break;
                                if (tempstr.length() > 0) {
                                top4+=7;
                                        top+=7;
                                        g2.drawString(tempstr,38,top4);
                                        tempstr="";
                                }
                            }
            }
             // The row ends 5 points below its last description line. That is where the row rule
             // goes and where the limit is checked.
             top3=top4+5;
             if( top3>=340)
                            {
                                  System.out.println("\ninside description-->\ni_globle="+ i_globle+"\nload2.length="+load2.length+"\ntop3="+top3);
                                condition=true;
                                // On the bill's last row with no carried text there is nothing to
                                // continue, so the totals footer is printed on this sheet.
                                if(load2.length==i_globle && description_globle.length()==0)
                                {
                                    condition=false;
                                }
                               break;
                            }
                      }else
                    {
                       // The sheet already stopped while printing the name, so the whole
                       // description is carried.
                       description_globle=load2[i][17];
                    }
                }
                  System.out.println("after line print1 "+condition+","+load2[i][17].length());
                  // The row fit but reached the limit, so the sheet stops here. On the bill's last
                  // row there is nothing to continue, and the final footer is drawn on this sheet.
                  if( top3>=340 && condition==false)
                            {
                                 System.out.println("\ni_globle="+ i_globle+"\nload2.length="+load2.length+"\ntop3="+top3);
                                 condition=true;
                                 if(load2.length==i_globle)
                                 {
                                    condition=false;
                                 }
                               break;
                            }else if( top3>=340 && condition==true)
                        {
                            break;
                        }
                  // A light grey rule closes each row that was printed completely.
                  if(!condition)
                  {
                         g2.setColor(cls);
            g2.drawLine(5, top3, 355, top3);
                          System.out.println("after line print2 "+condition+","+load2[i][17].length());
                  }
                j++;
            }
            g2.setColor(Color.black);
       System.out.println("Before forth"+top+",condition="+condition);
            // The footer always starts at the fixed table bottom, whatever height the rows
            // reached.
            top=353;
             g2.drawLine(5, top, 355, top);
             int topp=top;
            // Continuation footer: an empty GST grid, the running taxable value, and "Continue..."
            // in place of the totals. The steps on top end at 459, the same y the final footer
            // reaches before its amount-in-words line, so the blocks after both line up.
            if(condition)
            {
            g2.drawLine(225, top, 225, 540);
            top+=15;
            g2.drawLine(5, top, 225, top);
                  topp=top;
               g2.setFont(f2);
            fm = g2.getFontMetrics();
                  g2.setColor(Color.black);
                  g2.drawLine(5, topp+11, 225, topp+11);
                  g2.setColor(cls);
                  g2.drawLine(5, topp+30, 225, topp+30);
                  g2.drawLine(5, topp+45, 225, topp+45);
                  g2.drawLine(5, topp+60, 225, topp+60);
                  g2.drawLine(5, topp+75, 225, topp+75);
                  g2.drawLine(57, topp, 57, topp+91);
                  g2.drawLine(128,topp,128,topp+91);
                  g2.drawLine(172,topp,172,topp+91);
                  g2.setFont(f5);
                  fm = g2.getFontMetrics();
                  g2.setColor(Color.black);
                  topp+=8;
                  g2.drawString("Details of GST", 7, topp);
                  g2.drawString("Taxable Goods Amt.", 59, topp);
                  g2.drawString("Tax Amount", 130, topp);
                  g2.drawString("Total Of Tax", 175, topp);
                  topp+=17;
                   top-=15;
                 double netamt=0;
                   int misstop=0;
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=12;
            g2.drawString("Taxable Value Rs.", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String tx=""+new BigDecimal(itemamount_globle).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(tx, 351-fm.stringWidth(tx), top);
            // netamt and misstop here stay local and do not change what this footer prints, apart
            // from misstop adding 0 to top.
            netamt+=Double.valueOf(load3[0][10]);
            top+=36;
            Font fn = new Font("Arial", Font.ITALIC, 8);
            g2.setFont(fn);
            fm = g2.getFontMetrics();
            g2.drawString("Continue...", 351-fm.stringWidth("Continue..."), top);
            top+=12;
            top+=12;
            top+=12;
            top=top+misstop;
            top+=6;
            g2.drawLine(225, top, 355, top);
            top+=12;
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            top+=4;
                  g2.drawLine(5, top, 355, top);
                  topp=top;
            }
            else
            {
            g2.drawLine(225, top, 225, 540);
            // Adds up all quantities of the bill. A unit is kept only if every row has the same
            // one, ignoring case: "kg", "KG", "kg" keep "kg", while "kg", "pcs" give an empty unit
            // and no total is printed.
            double totalqty=0;String qtyunit="";
            for(int idx=0;idx<load2.length;idx++)
            {
                totalqty+=Double.valueOf(load2[idx][6]);
                if(idx==0)
                {
                    qtyunit=load2[idx][7];
                }else if(!qtyunit.equalsIgnoreCase(load2[idx][7]))
                {
                    qtyunit="";
                }
            }
            if(qtyunit.length()>0)
            {
            int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+sqlLiteral(qtyunit)+"'"));
            String finaltotalqty=""+new BigDecimal(totalqty).setScale(decimal_places, BigDecimal.ROUND_HALF_DOWN);

            g2.setFont(f5);
            g2.drawString("Total Qty.:", 10, top+10);
               g2.setFont(f1);
            g2.drawString(finaltotalqty+" "+qtyunit, 45, top+10);
            }
            top+=15;
            g2.drawLine(5, top, 225, top);
                  // GST table: a heading band of 11 points, then rows 15 points apart, with column
                  // rules at x = 57, 128 and 172 down to topp+91.
                  topp=top;
               g2.setFont(f2);
            fm = g2.getFontMetrics();
                  g2.setColor(Color.black);
                  g2.drawLine(5, topp+11, 225, topp+11);
                  g2.setColor(cls);
                  g2.drawLine(5, topp+30, 225, topp+30);
                  g2.drawLine(5, topp+45, 225, topp+45);
                  g2.drawLine(5, topp+60, 225, topp+60);
                  g2.drawLine(5, topp+75, 225, topp+75);
                  g2.drawLine(57, topp, 57, topp+91);
                  g2.drawLine(128,topp,128,topp+91);
                  g2.drawLine(172,topp,172,topp+91);
                  g2.setFont(f5);
                  fm = g2.getFontMetrics();
                  g2.setColor(Color.black);
                  topp+=8;
                  g2.drawString("Details of GST", 7, topp);
                  g2.drawString("Taxable Goods Amt.", 59, topp);
                  g2.drawString("Tax Amount", 130, topp);
                  g2.drawString("Total Of Tax", 175, topp);
                  topp+=17;
                  String temp="";
                   double taxableamt=0;
                   // Distinct GST rates of the bill. They are parsed as int and sorted numerically
                   // by the exchange sort below. If the database sorts them as text, giving 12,
                   // 18, 5, the sort turns them into 5, 12, 18.
                   String gstpc_arr[]=Utility.getResultSetAs_1D_Array("select all distinct gst_pc from sale1 where bill_no='"+sqlLiteral(billNo)+"'  order by gst_pc");
                   int int_gstpc_arr[]=new int[gstpc_arr.length];
                   for(int r=0;r<int_gstpc_arr.length;r++)
                   {
                       int_gstpc_arr[r]=Integer.parseInt(gstpc_arr[r]);
                   }
                  int temp_i=0;
                   for (int r = 0; r < int_gstpc_arr.length; r++) {
                    for (int r1 = r+1; r1 < int_gstpc_arr.length; r1++) {
                            if (int_gstpc_arr[r] > int_gstpc_arr[r1]) {
                            temp_i = int_gstpc_arr[r];
                            int_gstpc_arr[r] = int_gstpc_arr[r1];
                            int_gstpc_arr[r1] = temp_i;
                            }
                   }
               }
                  // at most five GST rates fit in the table
                  for (int r = 0; r < int_gstpc_arr.length && r < 5; r++) {
                        g2.setFont(f5);
                        fm = g2.getFontMetrics();
                        // Row r is drawn at topp + 15*r, so five rows fill the grid lines drawn
                        // above.
                        g2.drawString(int_gstpc_arr[r] + "% GST", 7, topp+(r * 15));
                     temp = "";
                           double dispuramt=0;
                           // Taxable amount for the rate is the summed line amount minus every
                           // non-empty discount_amount for that rate.
                           String taxpuramt=Utility.getSingleValue("select sum(amount) from sale1 where bill_no='"+sqlLiteral(billNo)+"'  and gst_pc='"+int_gstpc_arr[r]+"'");
                           String disamtarr[]=Utility.getResultSetAs_1D_Array("select discount_amount from sale1 where bill_no='"+sqlLiteral(billNo)+"'  and gst_pc='"+int_gstpc_arr[r]+"' and discount_amount<>''");
                       if (disamtarr != null && disamtarr.length>0) {
                                 for (int r1 = 0; r1 < disamtarr.length; r1++) {
                                     dispuramt += Double.valueOf(disamtarr[r1]);
                                 }
                            }
                         g2.setFont(f1);
                        fm = g2.getFontMetrics();
                        temp="" + new BigDecimal((Double.valueOf(taxpuramt)-dispuramt)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                         g2.drawString("Rs. ", 59, topp+(r * 15));
                        g2.drawString(temp, 125-fm.stringWidth(temp), topp+(r * 15));

                        String gstamt=Utility.getSingleValue("select sum(gst_amt) from sale1 where bill_no='"+sqlLiteral(billNo)+"'  and gst_pc='"+int_gstpc_arr[r]+"'");
                             temp = "" + new BigDecimal(gstamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                         g2.drawString("Rs. ", 130, topp+(r * 15));
                        g2.drawString(temp, 170-fm.stringWidth(temp), topp+(r * 15));
                        // taxableamt is a running sum over rates, so the last column is
                        // cumulative. With tax 10.00 at 5% and 24.00 at 12%, it shows 10.00 and
                        // then 34.00.
                        taxableamt+=Double.valueOf(gstamt);
                         temp = "" + new BigDecimal(taxableamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                         g2.drawString("Rs. ", 174, topp+(r * 15));
                        g2.drawString(temp, 223-fm.stringWidth(temp), topp+(r * 15));
                        }
                   // Cancels the 15 added for the GST header, so the totals column on the right
                   // starts at the table bottom of 353.
                   top-=15;
                 double netamt=0;
                   int misstop=0;
                 // Each line that is skipped adds its height to misstop, and misstop is added back
                 // before Net Amount, so Net Amount always lands at y 456. Discount 10, then seven
                 // lines of 11: 353 + 87 = 440, +5 for the rule, +11.
                 if(!oldBillDetailPrint)
            {
                  if((""+load3[0][11]).equalsIgnoreCase("0.0") && (""+load3[0][14]).equalsIgnoreCase("0.0")){
                      misstop+=10;
            }else{
                g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=10;
            g2.drawString("Discount", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            // The discount shown is the sum of both discount parts, columns 11 and 14. It is
            // subtracted from the amount rebuilt for the round-off.
            double discount_sum =(Double.valueOf(load3[0][11])+ Double.valueOf(load3[0][14]));
            String s5=""+new BigDecimal(discount_sum).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(s5, 351-fm.stringWidth(s5), top);
            netamt-=discount_sum;
            }if(!(""+load3[0][18]).equalsIgnoreCase("0.0"))
            {
                 g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=11;
            g2.drawString("Freight/Addtion Rs.", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String fr=""+new BigDecimal(load3[0][18]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(fr, 351-fm.stringWidth(fr), top);
            netamt+=Double.valueOf(load3[0][18]);
            }
            else
            {
                   misstop+=11;
            }
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=11;
            g2.drawString("Taxable Value Rs.", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            // The displayed taxable value is goods amount minus discount column 11 only. netamt
            // adds the full goods amount, because the discount was already subtracted above.
            String tx=""+new BigDecimal(Double.valueOf(load3[0][10])-Double.valueOf(load3[0][11])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(tx, 351-fm.stringWidth(tx), top);
            netamt+=Double.valueOf(load3[0][10]);

            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=11;
            g2.drawString("IGST (In Rs.)", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String ir=""+new BigDecimal(load3[0][15]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(ir, 351-fm.stringWidth(ir), top);
            netamt+=Double.valueOf(load3[0][15]);
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=11;
            g2.drawString("CGST (In Rs.)", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String cr=""+new BigDecimal(load3[0][16]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(cr, 351-fm.stringWidth(cr), top);
            netamt+=Double.valueOf(load3[0][16]);
             g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=11;
            g2.drawString("SGST (In Rs.)", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String sr=""+new BigDecimal(load3[0][17]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(sr, 351-fm.stringWidth(sr), top);
            netamt+=Double.valueOf(load3[0][17]);
            if(!load3[0][23].equals("0.0") )
            {
                g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=11;
            g2.drawString("Dis. After GST(In Rs.)", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            sr=""+new BigDecimal(load3[0][23]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(sr, 351-fm.stringWidth(sr), top);
            netamt-=Double.valueOf(load3[0][23]);
            }
            else
            {
                 misstop+=11;
            }
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=11;
            g2.drawString("R/O", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            System.out.println("for r/o > "+netamt+","+load3[0][19]);
            // Round-off is the stored net amount minus the amount rebuilt from its parts. Goods
            // 99.60 with CGST and SGST of 2.49 each gives 104.58; with a net of 105.00 the R/O
            // prints 0.42.
            double roffamt=(Double.valueOf(load3[0][19])-netamt);
            String ro=""+new BigDecimal(roffamt).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(ro, 351-fm.stringWidth(ro), top);
            top=top+misstop;
            top+=5;
            g2.drawLine(225, top, 355, top);
            top+=11;
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            g2.drawString("Net Amount", 230, top);
            String amt=""+new BigDecimal(load3[0][19]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(amt, 351-fm.stringWidth(amt), top);
            top+=3;
            }else
            {
                // Tighter spacing, 9 and then 8 points, leaves room for the balance lines.
                // Starting 1 point higher still brings top to 429 at Net Amount and to 459 after
                // the extra 30, the same end as the other branches.
                top--;
                  if((""+load3[0][11]).equalsIgnoreCase("0.0") && (""+load3[0][14]).equalsIgnoreCase("0.0")){
                      misstop+=9;
            }else{//old bill pending amt detailed
                g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=9;
            g2.drawString("Discount", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            double discount_sum =(Double.valueOf(load3[0][11])+ Double.valueOf(load3[0][14]));
            String s5=""+new BigDecimal(discount_sum).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(s5, 351-fm.stringWidth(s5), top);
            netamt-=discount_sum;
            }
                  if(!(""+load3[0][18]).equalsIgnoreCase("0.0"))
            {
                g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=8;
            g2.drawString("Freight/Addtion Rs.", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String fr=""+new BigDecimal(load3[0][18]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(fr, 351-fm.stringWidth(fr), top);
            netamt+=Double.valueOf(load3[0][18]);
            }
            else
            {
                misstop+=8;
            }
                g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=8;
            g2.drawString("Taxable Value Rs.", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String tx=""+new BigDecimal(Double.valueOf(load3[0][10])-Double.valueOf(load3[0][11])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(tx, 351-fm.stringWidth(tx), top);
             netamt+=Double.valueOf(load3[0][10]);
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=8;
            g2.drawString("IGST (In Rs.)", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String ir=""+new BigDecimal(load3[0][15]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(ir, 351-fm.stringWidth(ir), top);
             netamt+=Double.valueOf(load3[0][15]);
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=8;
            g2.drawString("CGST (In Rs.)", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String cr=""+new BigDecimal(load3[0][16]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(cr, 351-fm.stringWidth(cr), top);
            netamt+=Double.valueOf(load3[0][16]);
             g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=8;
            g2.drawString("SGST (In Rs.)", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            String sr=""+new BigDecimal(load3[0][17]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(sr, 351-fm.stringWidth(sr), top);
             netamt+=Double.valueOf(load3[0][17]);
            if(!load3[0][23].equals("0.0"))
            {
                g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=8;
            g2.drawString("Dis. After GST(In Rs.)", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            sr=""+new BigDecimal(load3[0][23]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(sr, 351-fm.stringWidth(sr), top);
            netamt-=Double.valueOf(load3[0][23]);
            }
            else
            {
                    misstop+=8;
            }
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top+=8;
            g2.drawString("R/O", 230, top);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            System.out.println("for r/o > "+netamt+","+load3[0][19]);
            double roffamt=(Double.valueOf(load3[0][19])-netamt);
            String ro=""+new BigDecimal(roffamt).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(ro, 351-fm.stringWidth(ro), top);
            top=top+misstop;
            top+=3;
            g2.drawLine(225, top, 355, top);
            top+=9;
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            g2.drawString("Net Amount", 230, top);
            String amt=""+new BigDecimal(load3[0][19]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawString(amt, 351-fm.stringWidth(amt), top);
            // temptop puts the three balance lines under Net Amount in the 30-point space reserved
            // by the jump in top.
            int temptop=top;
            top+=30;
            temptop+=3;
            String curbalamt=""+new BigDecimal(setOldBalance()).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            String receivedamt=""+new BigDecimal(setTodaysRecAmt()).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            // The current balance includes this bill, so the old balance is taken back out of it:
            // current 500.00 plus received 200.00 minus bill 300.00 gives 400.00. setTodaysRecAmt
            // relies on billdate_globle, which was set earlier in this call.
            String oldbalamt=""+new BigDecimal((Double.valueOf(curbalamt)+Double.valueOf(receivedamt))-(Double.valueOf(amt))).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            g2.drawLine(225, temptop, 355, temptop);
             temptop+=8;
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            g2.drawString("Old Balance", 230, temptop);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            g2.drawString(oldbalamt, 351-fm.stringWidth(oldbalamt), temptop);
             temptop+=8;
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            g2.drawString("Received Amt.", 230, temptop);
            g2.setFont(f1);
            fm = g2.getFontMetrics();
            g2.drawString(receivedamt, 351-fm.stringWidth(receivedamt), temptop);
             temptop+=8;
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            g2.drawString("Current Balance", 230, temptop);
             g2.setFont(f2);
            fm = g2.getFontMetrics();
            g2.drawString(curbalamt, 351-fm.stringWidth(curbalamt), temptop);
            }
            // From here on the final footer only: a full-width rule at 460 and the net amount in
            // words.
            top++;
                  g2.drawLine(5, top, 355, top);
                  topp=top;
                   g2.setFont(f5);
                  fm = g2.getFontMetrics();
                  topp+=8;
                  g2.drawString("Rs.(In Words)", 10, topp);
                  g2.drawString(":", 60, topp);


                  g2.setFont(f1);
                  fm = g2.getFontMetrics();
                  // The net amount is rounded to whole rupees half-down before conversion: 105.50
                  // gives 105, and 105.51 gives 106.
                  String ab=""+new BigDecimal(load3[0][19]).setScale(0,BigDecimal.ROUND_HALF_DOWN);
                  String abb=Convert_Rs_In_Word.rupeeinword(ab);
                  System.out.println(fm.stringWidth(abb)+"alex"+abb);
                  // Text wider than 150 points is split by words, each further line 8 points
                  // lower.
                  if (fm.stringWidth(abb) < 150)
                  {
                       g2.drawString(abb, 65, topp);
                  }
                  else
                  {
                      // s5 starts empty and each word is added with a space before it, so the
                      // first line starts with a space. The last line is drawn at x = 68, the
                      // earlier lines at 65.
                      String s5 = "";
                      String[] ar = abb.split(" ");
                      for (int i = 0; i < ar.length; i++) {
                          if (fm.stringWidth(s5+ar[i]) > 150)
                          {
                               g2.drawString(s5, 65, topp);
                               topp=topp+8;
                               s5 = ar[i];
                          }
                          else
                           s5 += " "+ar[i];
                      }
                       g2.drawString(s5, 68, topp);
                  }
            }
            System.out.println("top at For matter="+top);
            // The signature block sits to the right of the table area and starts 13 points below
            // the shared footer y of 459 or 460.
            topp=top;
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            topp+=13;
            g2.drawString("For, ", 230, topp);
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            // The company name from settings row 4 fits in one line if it is under 120 points.
            // Otherwise it goes on two lines: the words that fit, and then the rest of the name
            // trimmed. Setting idx to the word count ends the loop after the first split.
            if(fm.stringWidth(getVoucherList[4][1])<(360-240))
                 {
                        String s5 = getVoucherList[4][1];
                        topp+=12;
                        g2.drawString(s5, 235, topp);
                 }else
                 {
                        String nmarr[]=getVoucherList[4][1].split(" ");
                        String nmtemp=nmarr[0];
                        for(int idx=1;idx<nmarr.length;idx++)
                        {
                            if(fm.stringWidth(nmtemp+" "+nmarr[idx])<(360-240))
                            {
                                nmtemp+=" "+nmarr[idx];
                            }else
                            {
                                topp+=12;
                                g2.drawString(nmtemp, 235, topp);
                                g2.drawString(getVoucherList[4][1].substring(nmtemp.length()).trim(), 235, topp+12);
                                idx=nmarr.length;
                            }
                        }
                 }
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            // The signature line sits 43 points below the company name, measured from its first
            // line. That leaves room for a second name line.
            topp+=43;
            g2.drawString("Authorised Signatory", 260, topp);
            top+=10;
            // The settings footer lines and the declarations go on the left, below the amount in
            // words.
            topp=top;
                    g2.setColor(cls);
                    topp+=10;
                    g2.drawLine(5, topp, 225, topp);
                    g2.setColor(Color.black);
                   topp+=9;
                     g2.setFont(f5);
                       fm = g2.getFontMetrics();
                        g2.drawString(getVoucherList[14][0]+" : ", 10, topp);
                        // The value starts right after its bold label, measured with the label
                        // font.
                        int leftwidth=10+fm.stringWidth(getVoucherList[14][0]+" : ");
                        g2.setFont(f1);
                         fm = g2.getFontMetrics();
                        g2.drawString(getVoucherList[14][1], leftwidth, topp);
                        leftwidth=10;
                        g2.setFont(f5);
                       fm = g2.getFontMetrics();
                        topp+=9;
                        // Settings rows 15 and 16 share one line. leftwidth adds up each label and
                        // value width so the next piece starts where the last one ended.
                        g2.drawString(getVoucherList[15][0]+": ", 10, topp);
                        leftwidth+=fm.stringWidth(getVoucherList[15][0]+": ");
                        g2.setFont(f1);
                         fm = g2.getFontMetrics();
                        g2.drawString(getVoucherList[15][1]+", ", leftwidth, topp);
                        leftwidth+=fm.stringWidth(getVoucherList[15][1]+", ");
                        g2.setFont(f5);
                       fm = g2.getFontMetrics();
                        g2.drawString(getVoucherList[16][0]+": ", leftwidth, topp);
                        leftwidth+=fm.stringWidth(getVoucherList[16][0]+": ");
                        g2.setFont(f1);
                         fm = g2.getFontMetrics();
                        g2.drawString(getVoucherList[16][1], leftwidth, topp);

                   top=topp+4;
                   g2.setColor(cls);
                   g2.drawLine(5, top, 225, top);
                   g2.setColor(Color.black);
                   g2.setFont(new Font("Arial", Font.BOLD, 8));
                   fm = g2.getFontMetrics();
                   // Declarations in settings rows 19 to 21 are numbered in order of appearance
                   // and null ones are skipped. With row 19 null, rows 20 and 21 print as "1." and
                   // "2.".
                   int n=1;
                   top+=8;
                   g2.drawString("Declaration : ", 10, top);
                   top+=10;
                   g2.setFont(new Font("Arial", Font.PLAIN, 8));
                   fm = g2.getFontMetrics();
                   if(getVoucherList[19][1]!=null)
                   {
                       g2.drawString(""+n+". "+getVoucherList[19][1], 10, top);
                        top+=9;
                        n++;
                   }if(getVoucherList[20][1]!=null)
                   {
                       g2.drawString(""+n+". "+getVoucherList[20][1], 10, top);
                        top+=9;
                        n++;
                   }if(getVoucherList[21][1]!=null)
                   {
                       g2.drawString(""+n+". "+getVoucherList[21][1], 10, top);
                        top+=9;
                   }
                   System.out.println("hell0");
                   // Clears the flag so the next sheet's drawing starts again with its first-call
                   // return.
                   flag = false;
        }
    }

        /**
         * Works out the party's balance as the opening amount in account_master plus the summed
         * debits of 'sale' vouchers minus the summed credits of 'receive' vouchers. Opening 1000,
         * sales 5000 and receipts 3500 give 2500. It returns 0 when no 'Sale' account row exists
         * or when any step throws.
         */
        public double setOldBalance()
    {
        String qry="",partyname="";  double goodsAmt=0;
        double dis=0;
        double IGST=0,CGST=0,SGST=0,Freight=0,Netamount = 0;
        try
        {
        String aclist[][]={{""}},sale_amtlist[][]={{""}},receive_amtlist[][]={{""}};
        qry="select party_name from sale2 where bill_no='"+sqlLiteral(billNo)+"'";
        partyname=Utility.getSingleValue(qry);
          qry="select party_name,amount from account_master where account_type='Sale' and party_name='"+sqlLiteral(partyname)+"' order by party_name";
            aclist=Utility.getInformationDD(qry,2);
             qry="select ac_no,sum(debit_amt) from voucher_entry where  v_type='sale' and ac_no='"+sqlLiteral(partyname)+"' group by ac_no";
            sale_amtlist=Utility.getInformationDD(qry,2);
            qry="select ac_no,sum(credit_amt) from voucher_entry where v_type='receive' and ac_no='"+sqlLiteral(partyname)+"' group by ac_no";
            receive_amtlist=Utility.getInformationDD(qry,2);
        System.out.println("Length="+aclist.length);
           double amt = 0;
           if(aclist.length<=0)
          {
            return 0;
           }

            double balamt=0;
             // balamt is set again for each account row, so with several rows the result comes
             // from the last one. Voucher sums are matched to the party name ignoring case.
             for (int i = 0; i < aclist.length; i++) {
                       balamt = Double.valueOf(aclist[i][1]);
                         for (int r = 0; r < sale_amtlist.length; r++) {
                            if (sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0])) {
                               balamt +=Double.valueOf(sale_amtlist[r][1]);
                                break;
                            }
                         }
                         for (int r = 0; r < receive_amtlist.length; r++) {
                            if (receive_amtlist[r][0].equalsIgnoreCase(aclist[i][0])) {
                                balamt -=Double.valueOf(receive_amtlist[r][1]);
                                break;

                            }
                          }
           }

        return balamt;
        } catch (Exception e) {
            System.out.println("Error ! In Show Method."+e);
        }
        return 0;
    }

        /**
         * Sums every credit posted to the bill's party on the bill date. The date is the
         * month/day/year value drawPage stored, in a #-delimited date literal, so the method must
         * run after that date line has been drawn.
         */
        public double setTodaysRecAmt()
     {
         String qry="select party_name from sale2 where bill_no='"+sqlLiteral(billNo)+"'";
         String partyname=Utility.getSingleValue(qry);
         String receivedamount=Utility.getSingleValue("select sum(credit_amt) from voucher_entry where ac_no='"+sqlLiteral(partyname)+"' and v_date=#"+billdate_globle+"#");
         double recamt=Double.valueOf(receivedamount);
         return recamt;
     }

    /**
     * String.valueOf turns null into the text "null" rather than failing. Each single quote is
     * doubled so the value stays inside its quoted SQL literal, so a'b becomes a''b.
     */
    private static String sqlLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }
}
