/*
 * Prints the GR invoice of one bill on a custom half-size page, one page per PrinterJob.print()
 * call, with the constructor driving all of it. The constructor loads the bill's GR1 item rows and
 * keeps printing while rows remain or text is carried over. Each call reaches
 * PrintPanelPaymentVoucher.print, whose drawPage draws the header, the party box and as many item
 * rows as fit above y 340, then advances the shared fields i_globle, itemname_globle,
 * description_globle and itemamount_globle. A page that stops early gets a continuation footer
 * with the running taxable value; the final page gets the GST table, the totals, optional party
 * balances from setOldBalance and setTodaysRecAmt, and the amount in words.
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
 * All printing happens inside the constructor; there is no separate method to start or repeat it.
 */
public class saleGR_printing_halfpage
{

    /**
     * description_globle and itemname_globle hold text a page could not fit, to be drawn first on
     * the next page, and while either is non-empty the constructor keeps printing. billdate is
     * filled by drawPage as month/day/year and read by setTodaysRecAmt, so it only holds a value
     * after a page has been drawn.
     */
    String description_globle = "", billdate = "", itemname_globle = "";
    /**
     * Index into load2 of the next row to start. drawPage raises it as soon as it begins a row, so
     * a row whose description spills onto the next page is not started again there.
     */
    int i_globle = 0;
    /**
     * GR1 rows of the bill. Columns read by drawPage: 3 item name, 4 HSN code, 6 quantity, 7 unit,
     * 8 rate, 9 rate-per text, 10 amount, 14 GST percent, 17 description.
     */
    String[][] load2 = null;
    /**
     * Alternates drawPage between arming and drawing; it starts false and is set back to false at
     * the end of every drawing pass.
     */
    boolean flag = false;
    /**
     * Sum of column 10 over the rows already drawn, kept across pages; it becomes the C/F figure
     * on the next page and the taxable value on a continuation footer.
     */
    double itemamount_globle = 0;
    /**
     * Raised by the constructor before each print call, so drawPage sees 1 on the first page and
     * shows the C/F line only when it is above 1.
     */
    int pgno = 0;
    /**
     * The single panel that renders every page; it reads and updates the outer fields above.
     */
    PrintPanelPaymentVoucher canvas;
    /**
     * Half-page format built in the constructor and handed to printJob together with canvas.
     */
    PageFormat pageFormat;
    public static String voucherNumber = "";
    /**
     * billNo and billtype are static, so constructing another instance replaces the bill number
     * that drawPage, setOldBalance and setTodaysRecAmt of every instance query.
     */
    public static String billNo = null;
    public static String billtype = "";
    /**
     * One job for the whole bill; the constructor calls print on it once per page.
     */
    PrinterJob printJob = PrinterJob.getPrinterJob();
    /**
     * When true, the totals block uses tighter spacing and adds Old Balance, Received Amt. and
     * Current Balance lines. drawPage clears it for a CASH party, and because it is a field the
     * change holds for the remaining pages.
     */
    boolean oldBillDetailPrint = false;

    /**
     * Sets up the page format, loads the bill rows and prints pages until nothing is left. The
     * caller gets control back only after the last page or after an error dialog.
     */
    public saleGR_printing_halfpage(String billNo, String billtype, boolean oldBillDetailPrint)
    {

        // Writing through this still sets the static fields shared by all instances.
        this.billNo = billNo;
        this.billtype = billtype;
        this.oldBillDetailPrint = oldBillDetailPrint;

        canvas = new PrintPanelPaymentVoucher();

        double width = 422.64;           // width of a page in 1/72th of an inch
        // 595.44 points is about 8.27 inches, the page height.
        double height = 595.4399999999999;

        Paper paper = new Paper();

        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.PORTRAIT);
        // The printable region starts 60 points from the left and 10 from the top. With this paper
        // size it is 362.64 points wide and 595.44 tall.
        paper.setImageableArea(60, 10, paper.getWidth() - 60, paper.getHeight());
        page.setOrientation(PageFormat.PORTRAIT);
        page.setPaper(paper);

        // defaultPage returns an altered clone that describes the default page, so the custom
        // paper and portrait orientation are applied again to the result to restore the half-page
        // size.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        // From here on, every printJob.print() renders through canvas.print with this format.
        printJob.setPrintable((Printable) canvas, pageFormat);

        // Carry-over state starts empty, so the first page begins at row 0 with no leftover text.
        description_globle = "";
        i_globle = 0;
        itemamount_globle = 0;
        flag = false;

        // All GR1 rows of this bill, in the order the query returns them; that order becomes the
        // serial-number order on paper.
        String st1 = "select * from GR1 where Bill_No='" + escapeSql(billNo) + "'";

        // 22 columns are requested per row. With no rows the loop condition is false at once and
        // nothing is printed.
        load2 = Utility.getInformationDD(st1, 22);

        try
        {
            // one print job per page until all items and carried-over text are printed
            while (i_globle < load2.length || description_globle.length() > 0 || itemname_globle.length() > 0)
            {
                // Raised before printing so drawPage can tell the first page (1) from later ones.
                pgno++;
                // Produces one page, since print reports NO_SUCH_PAGE for any index above 0. Only
                // drawPage's updates of i_globle and the carry fields can make the loop condition
                // false.
                printJob.print();
            }
        }
        catch (Exception exception)
        {
            // An exception ends the page loop, so no later pages are printed; the dialog shows the
            // exception text.
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }
    }

    /**
     * Renders one invoice page per drawing pass, for screen painting and for printing alike.
     * Progress through the bill is kept in the outer class's fields, not in this panel.
     */
    class PrintPanelPaymentVoucher extends JPanel implements Printable
    {

        int page = 100;
        TextLayout layout;
        /**
         * These fonts are created again on every drawing pass in drawPage.
         */
        Font f, f1, f2, fo7, f3, f4, f5, f6, f10, slaestaxInvoice, narrowline,carry,BoldDeclaration,authorisedSig,f6Bold;
        Graphics2D g2;
        int row = 0;
        FontRenderContext context;

        public PrintPanelPaymentVoucher()
        {
        }

        /**
         * Screen painting goes through the same drawPage. It therefore also toggles flag, and when
         * it draws it moves i_globle and the carry fields just as a printed page would.
         */
        public void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }

        /**
         * Only page index 0 exists. The constructor's loop calls print on the job again for each
         * further page instead of asking for higher indexes.
         */
        public int print(Graphics g, PageFormat pf, int page) throws PrinterException
        {
            if (page >= 1)
            {
                return Printable.NO_SUCH_PAGE;
            }
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);
            // Moves the origin to the imageable corner (60, 10), so drawPage's border at x 5 lands
            // 65 points from the paper's left edge.
            g2.translate(pf.getImageableX(), pf.getImageableY());

            drawPage(g2);

            return Printable.PAGE_EXISTS;
        }
            int globleX = 0;
        /**
         * Draws one page and advances the print state. The order is: header from Setting_details,
         * party and invoice box from GR2, the table heading, the C/F line, the carried-over name
         * and description, then item rows from i_globle until a row's bottom reaches y 340. The
         * footer then starts at fixed y 353, with a continuation block when isBreak is true and
         * otherwise the GST table, totals and amount in words. The signature, settings rows 14 to
         * 16 and the declarations follow in both cases.
         */
        public void drawPage(Graphics2D g2)
        {

            // only every second call draws; the other one just arms the flag
            if (flag != true)
            {

                // Nothing is drawn on this call. The next call draws and then sets flag back to
                // false, so in the normal sequence calls go arm, draw, arm, draw.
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
            carry= new Font("Arial", Font.ITALIC, 11);
            authorisedSig = new Font("Arial", Font.PLAIN, 9);

           Font cash_creditFont = new Font("Arial", Font.PLAIN, 14);

            Font huge = new Font("Arial", Font.BOLD, 20);
            Font verysmallfont = new Font("Arial", Font.PLAIN, 2);

            FontMetrics fm = g2.getFontMetrics();
            GeneralPath polygon = new GeneralPath();

            String str = " fdfg dfg dfg";
            String str1 = "d fgf dgdfg df";

            layout = new TextLayout(str, f1, context);

            AffineTransform.getTranslateInstance(10, 20);


            // top is the running baseline y in points, relative to the imageable origin; each
            // block adds its own height to it.
            int top = 5;
            String st = "select * from Setting_details order by fororder";
            System.out.println("" + st);
            // Settings rows in fororder order, three columns each. The code reads fixed indexes 0,
            // 4 to 7, 11 to 16 and 18 to 22, so fewer than 23 rows makes an index fail. Column 0
            // is used as a label and column 1 as a value.
            String[][] load1 = Utility.getInformationDD(st, 3);
        //////////  page border ////////////////////////
            g2.drawRect(5, top, 350, 535);
            top = top + 6;
            ////////// Image and GR INVOICE /////////////

            if (load1[18][1].equalsIgnoreCase("true"))
            {

                // When settings row 18 holds true, a logo is drawn at the left, so the heading
                // lines are centred on x 230 (30 plus half of 400) instead of 180. A 40 point wide
                // string then starts at 210 instead of 160.
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                int i = 30 + (400 - fm.stringWidth("GR INVOICE")) / 2;
                top = top + 3;
                g2.drawString("GR INVOICE", i, top);
                g2.setFont(f10);
                fm = g2.getFontMetrics();
                int c = load1[4][1].length();
                System.out.println("rt" + c);
                String s = load1[4][1];
                i = 30 + (400 - fm.stringWidth(load1[4][1])) / 2;
                top = top + 13;
                g2.drawString(s, i, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                s = load1[5][1];
                i = 30 + (400 - fm.stringWidth(load1[5][1])) / 2;
                top = top + 8;
                g2.drawString(s, i, top);
                s = load1[22][1];
                i = 30 + (400 - fm.stringWidth(load1[22][1])) / 2;
                top = top + 8;
                g2.drawString(s, i, top);

                // The logo is read from a file whose name embeds Main.databasename and is drawn at
                // (15, 6) without scaling.
                ImageIcon image = new ImageIcon("half_" + Main.databasename + ".jpg");
                g2.drawImage(image.getImage(), 15, 6, null);


            }
            else
            {


                g2.setFont(f5);
                fm = g2.getFontMetrics();
                // Without a logo, each heading line is centred on x 180 over a 360 point span.
                int i = (360 - fm.stringWidth("GR INVOICE")) / 2;
                top = top + 3;
                g2.drawString("GR INVOICE", i, top);
                g2.setFont(f10);
                fm = g2.getFontMetrics();
                int c = load1[4][1].length();
                System.out.println("rt" + c);
                String s = load1[4][1];
                i = (360 - fm.stringWidth(load1[4][1])) / 2;
                top = top + 13;
                g2.drawString(s, i, top);
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                s = load1[5][1];
                i = (360 - fm.stringWidth(load1[5][1])) / 2;
                top = top + 8;
                g2.drawString(s, i, top);
                s = load1[22][1];
                i = (360 - fm.stringWidth(load1[22][1])) / 2;
                top = top + 8;
                g2.drawString(s, i, top);

            }
            ///////////  separator line /////////////////
            top = top + 3;
            System.out.println("top" + top);
            g2.setColor(Color.gray);
            // Grey rule under the heading; the shop detail lines below are placed relative to it.
            g2.drawLine(5, top, 355, top);
            g2.setColor(Color.BLACK);
            /////// shop detail  //////////////////
           
            if (!("" + load1[6][1]).equalsIgnoreCase("null"))
            {
                // The "" prefix in the check turns a null value into the text null, so both a
                // missing value and the literal null skip the line. Rows 0, 7 and 6 go at top+7,
                // +15 and +23, so row 0 is the highest.
                g2.setFont(f5);
                fm = g2.getFontMetrics();

                g2.drawString(load1[6][0], 8, top + 23);
                g2.drawString(":", 47, top + 23);
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                g2.drawString(load1[6][1], 52, top + 23);
            }
            if (!("" + load1[7][1]).equalsIgnoreCase("null"))
            {
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[7][0], 8, top + 15);
                g2.drawString(":", 47, top + 15);
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                g2.drawString(load1[7][1], 52, top + 15);
            }
            if (!("" + load1[0][1]).equalsIgnoreCase("null"))
            {
                System.out.println(load1[0][1] + ",");
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[0][0], 8, top + 7);
                g2.drawString(":", 47, top + 7);
                System.out.println("rtyy");
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                g2.drawString(load1[0][1], 52, top + 7);
            }

            /////// right top  //////////////
            if (!("" + load1[12][1]).equalsIgnoreCase(""))
            {
                // Rows 12 and 13 are skipped only when empty, and row 11 only when null. Values
                // are right-aligned to end at x 350, and each label ends 10 points before its
                // value. For example, a 30 point wide value starts at 320 and its label text ends
                // at 310, followed by " :".
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                g2.drawString(load1[12][1], 350 - fm.stringWidth(load1[12][1]), top + 23);
                int y = fm.stringWidth(load1[12][1]);
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[12][0] + " :", 340 - y - fm.stringWidth(load1[12][0]), top + 23);

            }
            if (!("" + load1[13][1]).equalsIgnoreCase(""))
            {
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                g2.drawString(load1[13][1], 350 - fm.stringWidth(load1[13][1]), top + 15);
                int v = fm.stringWidth(load1[13][1]);
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[13][0] + " :", 340 - v - fm.stringWidth(load1[13][0]), top + 15);
            }

            if (!("" + load1[11][1]).equalsIgnoreCase("null"))
            {
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                g2.drawString(load1[11][1], 350 - fm.stringWidth(load1[11][1]), top + 7);
                int z = fm.stringWidth(load1[11][1]);
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[11][0] + " :", 340 - z - fm.stringWidth(load1[11][0]), top + 7);
            }

            /////// line and To   //////////////////////////
            System.out.println("OO" + top);
            // Opens the party box: a full-width rule and a 58 point vertical divider at x 240,
            // with party details on the left and the invoice number and date on the right.
            top = top + 26;
            g2.drawLine(5, top, 355, top);
            g2.drawLine(240, top, 240, top + 58);
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            top = top + 8;
            g2.drawString("TO,", 10, top);
            /////////  invoice and bill no  //////////////
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            g2.drawString("INVOICE NO.", 245, top + 3);
            g2.drawString(":", 290, top + 3);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            // The invoice number printed is the bill number passed to the constructor.
            g2.drawString(billNo, 295, top + 3);
            // Bill header from GR2, 24 columns; load3[0] is read throughout, so the bill needs a
            // GR2 row. Columns used: 2 date, 4 party name, 5 a line under the name, 6 to 9 party
            // details, 10 taxable, 11 and 14 discounts, 15 to 17 IGST, CGST and SGST, 18 freight,
            // 19 net amount, 23 after-GST discount.
            String st2 = "select * from GR2 where bill_no='" + escapeSql(billNo) + "'";
            String[][] load3 = Utility.getInformationDD(st2, 24);

            ///////// Name of party /////////////////
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            String s = load3[0][4];
            top = top + 8;
            g2.drawString(s, 30, top);
            // A CASH party never gets the balance block, and the field stays false for the rest of
            // this bill's pages.
            if (load3[0][4].equalsIgnoreCase("CASH"))
            {
                oldBillDetailPrint = false;
            }
            /////////// Bill Date //////////////
            g2.setFont(f5);
            fm = g2.getFontMetrics();

            top = top + 3;
            g2.drawString("BILL DATE", 245, top + 3);
            g2.drawString(":", 290, top + 3);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            // The date text is cut at the first space and then split on '-', expecting a
            // year-month-day prefix. With parts Y, M and D, billdate becomes M/D/Y for
            // setTodaysRecAmt and the page shows D-M-Y. A date with fewer than two '-' makes the
            // index fail.
            String dt = load3[0][2];
            String dt1[] = dt.split(" ");
            String dt2[] = dt1[0].split("-");
            billdate = dt2[1] + "/" + dt2[2] + "/" + dt2[0];
            g2.drawString(dt2[2] + "-" + dt2[1] + "-" + dt2[0], 295, top + 3);

            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            // GR2 column 5 is printed under the party name.
            s = load3[0][5];
            top = top + 5;
            g2.drawString(s, 30, top);


            /////////// party details ////////////

            System.out.println("ssss2");
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            top = top + 8;
            g2.drawString("Mobile No.", 30, top);
            g2.drawString(":", 70, top);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();
            // Same null test as the shop lines; with no value the label is printed with nothing
            // after it.
            if (!("" + load3[0][6]).equalsIgnoreCase("null"))
            {
                g2.drawString(load3[0][6], 75, top);
            }
            g2.setFont(f5);
            fm = g2.getFontMetrics();
            // The party's lines reuse the labels of settings rows 0, 6 and 7, the same captions
            // used for the shop lines above.
            s = load1[0][0];
            top = top + 8;
            g2.drawString(s, 30, top);
            g2.drawString(":", 70, top);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();


            if (!("" + load3[0][7]).equalsIgnoreCase("null"))
            {
                g2.drawString(load3[0][7], 75, top);
            }


            g2.setFont(f5);
            fm = g2.getFontMetrics();
            s = load1[6][0];
            top = top + 8;
            g2.drawString(s, 30, top);
            g2.drawString(":", 70, top);
            g2.setFont(fo7);
            fm = g2.getFontMetrics();

            if (!("" + load3[0][8]).equalsIgnoreCase("null"))
            {
                g2.drawString(load3[0][8], 75, top);
            }


            g2.setFont(f5);
            fm = g2.getFontMetrics();
            s = load1[7][0];
            top = top + 8;
            g2.drawString(s, 30, top);
            g2.drawString(":", 70, top);

            if (!("" + load3[0][9]).equalsIgnoreCase("null"))
            {
                g2.setFont(fo7);
                fm = g2.getFontMetrics();
                g2.drawString(load3[0][9], 75, top);
            }

            ////////// Bill table border line   /////////////////


            System.out.println("oh" + top);

            // Closes the party box. The column dividers drawn next run down to y 353, where the
            // footer always begins.
            top = top + 3;
            g2.drawLine(5, top, 355, top);

            // Column bounds: serial number up to 25, description 25 to 155, HSN 155 to 206, GST
            // 206 to 230, quantity 230 to 270, rate 270 to 317, amount from 317. The item cells
            // below are right-aligned into these.
            g2.drawLine(25, top, 25, 353);
            g2.drawLine(155, top, 155, 353);
            g2.drawLine(206, top, 206, 353);
            g2.drawLine(230, top, 230, 353);
            g2.drawLine(270, top, 270, 353);
            g2.drawLine(317, top, 317, 353);

            g2.setFont(f2);
            fm = g2.getFontMetrics();
            top = top + 8;
            g2.drawString("S.N.", 8, top);
            g2.drawString("Description", 70, top);
            g2.drawString("HSN Code", 160, top);
            g2.drawString("GST", 210, top);
            g2.drawString("Quantity", 235, top);
            g2.drawString("Rate(per)", 275, top);
            g2.drawString("Amount", 320, top);

            top = top + 4;
            g2.drawLine(5, top, 355, top);

            // Baseline of the first content line inside the table.
            top = top + 9;

            // Light grey used for the rules between rows and under descriptions.
            Color cls = new Color(222, 222, 222);

           
            // carried forward amount from the previous page
            if (pgno > 1)
            {

                // C/F appears only from page 2. At this point itemamount_globle holds only rows
                // from earlier pages, because this page's rows are added later.
                g2.setFont(f5);
                fm = g2.getFontMetrics();

                g2.drawString("C/F", 30, top);
                // Half-down rounding is used for every money figure on
                // the page. new BigDecimal(double) keeps the exact binary value, so 0.125 becomes
                // 0.12, while anything just above the half rounds up.
                String at = "" + new BigDecimal(itemamount_globle).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                g2.drawString(at, 351 - fm.stringWidth(at), top);
                g2.setColor(cls);
                g2.drawLine(5, top + 4, 355, top + 4);
                g2.setColor(Color.BLACK);

                // The C/F line takes 14 points of table height.
                top = top + 14;
            }


            // Item rows and carried text use 7 point plain Arial.
            g2.setFont(f1);
            fm = g2.getFontMetrics();

            // Words of an item name cut at the previous page's end are printed first, in the name
            // column.
            if (itemname_globle.length() > 0)
            {
                g2.drawString(itemname_globle, 30, top);
            }

            if (description_globle.length() > 0)
            {
                // Carried description text is wrapped at 115 points in 6 point type, 7 points per
                // line. It is not checked against the 340 limit, so all of it is drawn on this
                // page.
                Font desfont = new Font("Arial", Font.PLAIN, 6);
                g2.setFont(desfont);
                fm = g2.getFontMetrics();
                // top4 is the baseline of the description lines. top moves with it, plus 5, so the
                // rows that follow start below the text.
                int top4 = top;
                top = top + 5;
                // Each newline-separated piece is one line; a piece 115 points wide or more is
                // re-flowed word by word.
                String des[] = description_globle.split("\n");

                for (int des_i = 0; des_i < des.length; des_i++)
                {
                    if (fm.stringWidth(des[des_i]) < 115)
                    {
                        top4 = top4 + 7;
                        top = top + 7;
                        g2.drawString(des[des_i], 38, top4);
                    }
                    else
                    {
                        String tempstr = "";
                        String tempdes[] = des[des_i].split(" ");
                        for (int idx = 0; idx < tempdes.length; idx++)
                        {
                            // A word joins the line while the line plus that word stays under 115.
                            // Otherwise the built line is drawn and the word starts the next one;
                            // each drawn line keeps a trailing space.
                            if (fm.stringWidth(tempstr + tempdes[idx]) < 115)
                            {
                                tempstr += tempdes[idx] + " ";
                            }
                            else
                            {
                                top4 = top4 + 7;
                                top = top + 7;
                                g2.drawString(tempstr, 38, top4);
                                tempstr = tempdes[idx] + " ";
                            }
                        }
                        if (tempstr.length() > 0)
                        {
                            top4 = top4 + 7;
                            top = top + 7;
                            g2.drawString(tempstr, 38, top4);
                            tempstr = "";
                        }
                    }
                }
                // Grey rule 3 points under the last description line; the colour stays grey until
                // a row switches it back to black.
                g2.setColor(cls);
                g2.drawLine(5, top4 + 3, 355, top4 + 3);
                top = top + 8;
                // Both carry fields are cleared here, which the constructor's loop needs before it
                // can stop.
                description_globle = "";
                itemname_globle = "";
            }
            else if (itemname_globle.length() > 0)
            {
                // A name was carried without a description: clear it and leave a 13 point gap.
                itemname_globle = "";
                g2.setColor(cls);
                g2.drawLine(5, top + 3, 355, top + 3);
                top = top + 13;
            }


            ///////////// Manage Bill Details /////////////////
            int decimal_places = 2;
            // j counts the rows drawn on this page. Each row's baseline is top + 13 * j, while top
            // itself grows with wrapped name and description lines.
            int j = 0;
            // isBreak true means the page ends with work left, such as a row, name or description
            // still to print, and it selects the continuation footer. False at the end of the loop
            // selects the totals footer.
            boolean isBreak = false;
            System.out.println("Durgesh-" + top + "," + i_globle + "," + load2.length);

            // i is raised only at the bottom of the loop, so every break leaves it on the current
            // row, whose index is already counted in i_globle.
            for (int i = i_globle; i < load2.length;)
            {
                i_globle++;

                // Decimal places for the quantity come from master_sub_unit by the row's unit
                // name; the returned text must parse as an integer.
                decimal_places = Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='" + escapeSql(load2[i][7]) + "'"));
                g2.setFont(f1);
                fm = g2.getFontMetrics();

                // top3 is this row's bottom edge, 4 points below its baseline. With top 250 and j
                // 2, the baseline is 276 and top3 is 280; reaching 340 ends the page.
                int top3 = top + 4 + j * 13;

                System.out.println("i=" + i + ",top3=" + top3);

                g2.setColor(Color.BLACK);

                // Serial numbers use the absolute index (i + 1), so they continue across pages.
                // They are right-aligned to end at x 23.
                g2.drawString(((i + 1) + ""), 23 - fm.stringWidth(((i + 1) + "")), top + (j * 13));

                g2.drawString(load2[i][4], 157, top + (j * 13));
                // GST percent, right-aligned to end at 228 inside the GST column.
                g2.drawString(load2[i][14] + "%", 228 - fm.stringWidth(load2[i][14] + "%"), top + (j * 13));
                // Quantity scaled to the unit's decimal places with half-down rounding,
                // right-aligned to end at 256; the unit name follows at 257.
                g2.drawString(new BigDecimal(load2[i][6]).setScale(decimal_places, BigDecimal.ROUND_HALF_DOWN) + "", 256 - fm.stringWidth(new BigDecimal(load2[i][6]).setScale(decimal_places, BigDecimal.ROUND_HALF_DOWN) + ""), top + (j * 13));
                g2.drawString(load2[i][7], 257, top + (j * 13));
                // Rate shown with 2 places, ending at 303.
                String rt = "" + new BigDecimal(load2[i][8]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                g2.drawString(rt, 303 - fm.stringWidth(rt), top + (j * 13));
                // Only the part of column 9 after its first space is shown. With no space, indexOf
                // gives -1, so the whole text is kept.
                rt = load2[i][9].substring(load2[i][9].indexOf(" ") + 1);
                g2.drawString(rt, 304, top + (j * 13));
                String at = "" + new BigDecimal(load2[i][10]).setScale(2, BigDecimal.ROUND_HALF_DOWN);

                g2.drawString(at, 351 - fm.stringWidth(at), top + (j * 13));
                // Added when the row is drawn, so a row cut at the page end still counts toward
                // the next page's C/F.
                itemamount_globle += Double.valueOf(load2[i][10]);

                // Names 125 points or wider are wrapped word by word at 125. Each finished line is
                // drawn and top grows by 10, so the next name line and every later row on the page
                // move down 10 points.
                if (fm.stringWidth(load2[i][3]) >= 125)
                {
                    String itemname_word[] = load2[i][3].split(" ");
                    String temp_line = itemname_word[0];
                    int w = 1;
                    for (w = 1; w < itemname_word.length; w++)
                    {
                        if (fm.stringWidth(temp_line + " " + itemname_word[w]) < 125)
                        {
                            temp_line += " " + itemname_word[w];
                        }
                        else
                        {
                            // Draws the line built so far at the row's baseline, which already
                            // includes any earlier 10 point steps.
                            g2.drawString(temp_line, 30, top + (j * 13));
                            top = top + 10;
                            // top3 is recomputed 5 points below the new line position; if it
                            // reaches 340, the words not yet printed are carried over.
                            top3 = top + (j * 13) + 5;
                            if (top3 >= 340)
                            {
                                System.out.println("\ninside description-->\ni_globle=" + i_globle + "\nload2.length=" + load2.length + "\ntop3=" + top3);
                                isBreak = true;
                                // The words of the name not yet drawn go to itemname_globle and
                                // print first on the next page. isBreak then also sends this row's
                                // description, unwrapped, to description_globle.
                                itemname_globle = "";
                                // Words from w onward, each followed by a space, become the
                                // carried name; the word at w is the first one that did not fit.
                                for (int x = w; x < itemname_word.length; x++)
                                {
                                    itemname_globle += itemname_word[x] + " ";
                                }
                                break;
                            }
                            temp_line = itemname_word[w];
                        }
                    }
                    // w equals the word count only when the loop ran to the end without a page
                    // break; only then is the last partial line drawn here.
                    if (temp_line.length() > 0 && w == itemname_word.length)
                    {
                        g2.drawString(temp_line, 30, top + (j * 13));
                    }
                }
                else
                {
                    g2.drawString(load2[i][3], 30, top + (j * 13));
                    // top3 is 4 points below a row that has already been drawn. Its description
                    // is carried to the next page, and the next row follows it there. Only on the
                    // last row with an empty description does the totals footer print on this page.
                    if (top3 >= 340)
                    {
                        // Only the description is carried here, because the name has been drawn in
                        // full.
                        description_globle = load2[i][17];
                        isBreak = true;
                        // A last row with no description needs no further page, so isBreak drops
                        // back to false and the totals footer goes on this page.
                        if (load2[i][17].length() == 0 && load2.length == i_globle)
                        {
                            isBreak = false;
                        }
                        break;
                    }
                }
                System.out.println("after line print " + isBreak + "," + load2[i][17].length());
                // A non-empty description is drawn under its row in 6 point type, unless the page
                // is already broken. Each line is checked against 340 before it is drawn.
                if (load2[i][17].length() > 0)
                {
                    if (!isBreak)
                    {
                        Font desfont = new Font("Arial", Font.PLAIN, 6);
                        g2.setFont(desfont);
                        fm = g2.getFontMetrics();
                        // The first description baseline is 3 points below the row baseline, and
                        // it steps 7 points before each line.
                        int top4 = top + 3 + (j * 13);
                        // top is also pushed 5 points down, so later rows clear the description.
                        top = top + 5;

                        String des[] = load2[i][17].split("\n");

                        for (int des_i = 0; des_i < des.length; des_i++)
                        {
                            if (fm.stringWidth(des[des_i]) >= 115)
                            {
                                String tempstr = "";
                                String tempdes[] = des[des_i].split(" ");
                                for (int idx = 0; idx < tempdes.length; idx++)
                                {
                                    if (fm.stringWidth(tempstr + tempdes[idx]) < 115)
                                    {
                                        tempstr += tempdes[idx] + " ";
                                    }
                                    else
                                    {


                                        top4 = top4 + 7;
                                        top = top + 7;
                                        System.err.println("     top4=" + top4);
                                        // When a wrapped line would land at 340 or lower, the rest
                                        // is carried: words from idx on, a newline, then every
                                        // later piece with a newline, all preceded by the
                                        // unprinted line tempstr. For pieces "a b c" and "d" cut
                                        // with tempstr "a " at idx 1, this gives "a b c \nd\n".
                                        if (top4 >= 340)
                                        {
                                            for (int x = idx; x < tempdes.length; x++)
                                            {
                                                description_globle += tempdes[x] + " ";
                                            }
                                            description_globle += "\n";
                                            for (int x = des_i + 1; x < des.length; x++)
                                            {
                                                description_globle += des[x] + "\n";
                                            }

                                            description_globle = tempstr + description_globle;
                                            isBreak = true;
                                            break;
                                        }
                                        // A wrapped line is drawn only after its position passes
                                        // the 340 check.
                                        g2.drawString(tempstr, 38, top4);
                                        tempstr = tempdes[idx] + " ";
                                    }

                                }

                                // Leaves the piece loop as well once the rest has been carried.
                                if (isBreak)
                                {
                                    break;
                                }
                                if (tempstr.length() > 0)
                                {
                                    top4 = top4 + 7;
                                    top = top + 7;
                                    g2.drawString(tempstr, 38, top4);
                                    tempstr = "";
                                }
                            }
                            else
                            {
                                top4 = top4 + 7;
                                top = top + 7;
                                // A short piece that would reach 340 is carried together with
                                // every piece after it, each ending in a newline.
                                if (top4 >= 340)
                                {
                                    for (int x = des_i; x < des.length; x++)
                                    {
                                        description_globle += des[x] + "\n";
                                    }
                                    isBreak = true;
                                    break;
                                }
                                g2.drawString(des[des_i], 38, top4);
                            }

                        }
                        // The row's bottom edge is now 5 points under its last description line.
                        top3 = top4 + 5;
                        if (top3 >= 340)
                        {

                            System.out.println("\ninside description-->\ni_globle=" + i_globle + "\nload2.length=" + load2.length + "\ntop3=" + top3);

                            isBreak = true;
                            // If this was the last row and nothing was carried, the totals footer
                            // can still go on this page.
                            if (load2.length == i_globle && description_globle.length() == 0)
                            {
                                isBreak = false;
                            }
                            break;
                        }

                    }
                    else
                    {
                        // The name was split at the page end, so the whole description follows the
                        // carried name on the next page.
                        description_globle = load2[i][17];

                    }
                }
                System.out.println("after line print1 " + isBreak + "," + load2[i][17].length());
                // Rows without a description arrive here with top3 from the row itself. At 340 or
                // more the page ends, and isBreak stays false only when this was the last row, so
                // the totals print here.
                if (top3 >= 340 && isBreak == false)
                {
                    System.out.println("\ni_globle=" + i_globle + "\nload2.length=" + load2.length + "\ntop3=" + top3);
                    isBreak = true;
                    if (load2.length == i_globle)
                    {
                        isBreak = false;
                    }
                    break;
                }
                else if (top3 >= 340 && isBreak == true)
                {
                    // Break already decided and past the limit: stop without drawing the row rule.
                    break;
                }
                else if (isBreak == false)
                {
                    // Grey rule at the row's bottom edge; i and j then move to the next row.
                    g2.setColor(cls);
                    g2.drawLine(5, top3, 355, top3);
                    System.out.println("after line print2 " + isBreak + "," + load2[i][17].length());

                }
                i++;

                j++;

            }

            
            g2.setColor(Color.BLACK);
            System.out.println("Before forth" + top + ",isBreak=" + isBreak);

            ///////////////Line border for forth according bill details////////

            top = 353;

            // The footer always starts at y 353, whatever height the table used.
            g2.drawLine(5, top, 355, top);
            int topp = top;
            // Continuation footer: an empty GST grid, the taxable value of the rows so far and
            // "Continue...", with no totals or amount in words.
            if (isBreak == true)
            {

                g2.drawLine(225, top, 225, 540);

                //////////////  GST details table  /////////////

                top = top + 15;
                g2.drawLine(5, top, 225, top);
                topp = top;
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.setColor(Color.BLACK);
                // Grid for up to five GST rates: a black rule under the heading, grey rules 15
                // points apart, and dividers at 57, 128 and 172, 91 points tall.
                g2.drawLine(5, topp + 11, 225, topp + 11);
                g2.setColor(cls);
                g2.drawLine(5, topp + 30, 225, topp + 30);
                g2.drawLine(5, topp + 45, 225, topp + 45);
                g2.drawLine(5, topp + 60, 225, topp + 60);
                g2.drawLine(5, topp + 75, 225, topp + 75);
                g2.drawLine(57, topp, 57, topp + 91);
                g2.drawLine(128, topp, 128, topp + 91);
                g2.drawLine(172, topp, 172, topp + 91);

                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.setColor(Color.BLACK);
                topp = topp + 8;
                g2.drawString("Details of GST", 7, topp);
                g2.drawString("Taxable Goods Amt.", 59, topp);
                g2.drawString("Tax Amount", 130, topp);
                g2.drawString("Total Of Tax", 175, topp);
                topp = topp + 17;

                // top returns to 353, so the right-hand totals column starts at the footer's top.
                top = top - 15;

                double netamt = 0.0;
                int misstop = 0;

                /////////////// Bill Nett Amounts //////////////////

                g2.setFont(f5);
                fm = g2.getFontMetrics();
                top = top + 12;

                g2.drawString("Taxable Value Rs.", 230, top);
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                // This is the running sum of rows drawn so far, not the bill's stored taxable
                // value.
                String tx = "" + new BigDecimal(itemamount_globle).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                g2.drawString(tx, 351 - fm.stringWidth(tx), top);
                netamt += Double.valueOf(load3[0][10]);

                /////////////// border lines /////////////
                top = top + 36;
                Font fn = new Font("Arial", Font.ITALIC, 8);
                g2.setFont(fn);
                fm = g2.getFontMetrics();

                g2.drawString("Continue...", 351 - fm.stringWidth("Continue..."), top);

                // top goes down 42 more points in total before the rule under the totals column,
                // then 16 more to the full-width rule from which the signature block is placed.
                top = top + 12;
                top = top + 12;
                top = top + 12;
                top = top + misstop + 6;
                g2.drawLine(225, top, 355, top);
                top = top + 12;
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                top = top + 4;
                g2.drawLine(5, top, 355, top);
                topp = top;




            }

            else
            {

               


                // Final footer: total quantity, GST breakdown per rate, the totals column and the
                // amount in words.
                g2.drawLine(225, top, 225, 540);

                
                ///////////////////////total qty./////////////////////


                double totalqty = 0.0;
                String qtyunit = "";
                // Total quantity is shown only if every row has the same unit, compared ignoring
                // case. Units kg, kg, KG give a total; kg and pcs give none.
                for (int idx = 0; idx < load2.length; idx++)
                {
                    totalqty += Double.valueOf(load2[idx][6]);
                    if (idx == 0)
                    {
                        qtyunit = load2[idx][7];
                    }
                    else
                    {
                        if (qtyunit.equalsIgnoreCase(load2[idx][7]) == false)
                        {
                            qtyunit = "";
                        }
                    }
                }
                if (qtyunit.length() > 0)
                {
                    // The decimal places of that common unit format the total.
                    decimal_places = Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='" + escapeSql(qtyunit) + "'"));
                    String finaltotalqty = new BigDecimal(totalqty).setScale(decimal_places, BigDecimal.ROUND_HALF_DOWN) + "";
                    g2.setFont(f5);
                    g2.drawString("Total Qty.:", 10, top + 10);
                    g2.setFont(f1);
                    g2.drawString(finaltotalqty + " " + qtyunit, 45, top + 10);
                }
///////////////////Long Line//////////////

                top = top + 15;


                // The GST grid that follows matches the continuation footer's grid, but here it is
                // filled with rates.
                g2.drawLine(5, top, 225, top);
                topp = top;
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                g2.setColor(Color.BLACK);
                g2.drawLine(5, topp + 11, 225, topp + 11);
                g2.setColor(cls);
                g2.drawLine(5, topp + 30, 225, topp + 30);
                g2.drawLine(5, topp + 45, 225, topp + 45);
                g2.drawLine(5, topp + 60, 225, topp + 60);
                g2.drawLine(5, topp + 75, 225, topp + 75);
                g2.drawLine(57, topp, 57, topp + 91);
                g2.drawLine(128, topp, 128, topp + 91);
                g2.drawLine(172, topp, 172, topp + 91);

                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.setColor(Color.BLACK);
                topp = topp + 8;
                g2.drawString("Details of GST", 7, topp);
                g2.drawString("Taxable Goods Amt.", 59, topp);
                g2.drawString("Tax Amount", 130, topp);
                g2.drawString("Total Of Tax", 175, topp);
                topp = topp + 17;


                double taxableamt = 0;

                // Distinct GST rates of the bill. Each must be integer text, since parseInt
                // rejects values such as 12.5.
                String gstpc_arr[] = Utility.getResultSetAs_1D_Array("select all distinct gst_pc from GR1 where bill_no='" + escapeSql(billNo) + "'  order by gst_pc");

                int int_gstpc_arr[] = new int[gstpc_arr.length];
                for (int r = 0; r < int_gstpc_arr.length; r++)
                {
                    int_gstpc_arr[r] = Integer.parseInt(gstpc_arr[r]);
                }

                // numeric sort of the GST rates
                for (int r = 0; r < int_gstpc_arr.length; r++)
                {
                    // Swap sort in ascending order, done in place: [18, 5, 12] becomes [5, 12,
                    // 18].
                    int tempvar = 0;
                    for (int r1 = r + 1; r1 < int_gstpc_arr.length; r1++)
                    {
                        if (int_gstpc_arr[r] > int_gstpc_arr[r1])
                        {
                            tempvar = int_gstpc_arr[r];
                            int_gstpc_arr[r] = int_gstpc_arr[r1];
                            int_gstpc_arr[r1] = tempvar;
                        }
                    }
                }
                // At most five rates fit the grid, printed 15 points apart.
                for (int r = 0; r < int_gstpc_arr.length && r < 5; r++)
                {

                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    g2.drawString(int_gstpc_arr[r] + "% GST", 7, topp + (r * 15));

                    String temp = "";
                    double dispuramt=0;
                    // Taxable amount for a rate is the sum of amount minus the summed non-empty
                    // discount_amount values for that rate.
                    String taxpuramt=Utility.getSingleValue("select sum(amount) from GR1 where bill_no='" + escapeSql(billNo) + "'  and gst_pc='" + int_gstpc_arr[r] + "'");

                    String disamtarr[] = Utility.getResultSetAs_1D_Array("select discount_amount from GR1 where bill_no='" + escapeSql(billNo) + "'  and gst_pc='" + int_gstpc_arr[r] + "' and discount_amount<>''");
                    if (disamtarr != null && disamtarr.length > 0)
                    {
                        for (int r1 = 0; r1 < disamtarr.length; r1++)
                        {
                            dispuramt += Double.valueOf(disamtarr[r1]);
                        }
                    }
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();
                    temp = "" + new BigDecimal((Double.valueOf(taxpuramt)-dispuramt)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString("Rs. ", 59, topp + (r * 15));
                    g2.drawString(temp, 125 - fm.stringWidth(temp), topp + (r * 15));

                    String gstamt = Utility.getSingleValue("select sum(gst_amt) from GR1 where bill_no='" + escapeSql(billNo) + "'  and gst_pc='" + int_gstpc_arr[r] + "'");

                    temp = "" + new BigDecimal(gstamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString("Rs. ", 130, topp + (r * 15));
                    g2.drawString(temp, 170 - fm.stringWidth(temp), topp + (r * 15));

                    // taxableamt adds up tax across rates, so the Total Of Tax column is a running
                    // total. Tax of 10 at 5% and 30 at 12% shows 10 and then 40.
                    taxableamt += Double.valueOf(gstamt);

                    temp = "" + new BigDecimal(taxableamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString("Rs. ", 174, topp + (r * 15));
                    g2.drawString(temp, 223 - fm.stringWidth(temp), topp + (r * 15));
                }
                // Back to 353, the top of the totals column.
                top = top - 15;

                // netamt rebuilds the net from the stored parts so that R/O can show its
                // difference from the stored net amount. misstop collects the height of optional
                // lines that were skipped.
                double netamt = 0.0;
                int misstop = 0;

                /////////////// Bill Nett Amounts //////////////////


                if (oldBillDetailPrint == false)
                {
                    /////////Show Discount//////


                    if (!("" + load3[0][11]).equalsIgnoreCase("0.0") || !("" + load3[0][14]).equalsIgnoreCase("0.0"))
                    {


                        // The discount line shows when column 11 or 14 differs from the text 0.0.
                        // The test compares text, so values such as 0 or 0.00 still produce the
                        // line.
                        g2.setFont(f5);
                        fm = g2.getFontMetrics();
                        top = top + 10;

                        g2.drawString("Discount", 230, top);
                        g2.setFont(f1);
                        fm = g2.getFontMetrics();
                        // Both discount columns are added together and subtracted from netamt.
                        double discount_sum = Double.valueOf(load3[0][11]) + Double.valueOf(load3[0][14]);
                        String s5 = "" + new BigDecimal(discount_sum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        g2.drawString(s5, 351 - fm.stringWidth(s5), top);
                        netamt -= discount_sum;

                    }
                    else
                    {
                        // Each skipped line adds its height to misstop, which is added before the
                        // Net Amount rule so that the rule and the net amount keep the same y.
                        // With no discount and no freight, misstop is 21.
                        misstop += 10;
                    }

                    ///////////////////freight
                    if (!("" + load3[0][18]).equalsIgnoreCase("0.0"))
                    {
                        g2.setFont(f5);
                        fm = g2.getFontMetrics();
                        top = top + 11;
                        g2.drawString("Freight/Addtion Rs.", 230, top);
                        g2.setFont(f1);
                        fm = g2.getFontMetrics();
                        String fr = "" + new BigDecimal(load3[0][18]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        g2.drawString(fr, 351 - fm.stringWidth(fr), top);
                        netamt += Double.valueOf(load3[0][18]);
                    }
                    else
                    {
                        misstop += 11;
                    }

                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 11;

                    g2.drawString("Taxable Value Rs.", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();
                    // Taxable Value is shown as column 10 less column 11. netamt adds the full
                    // column 10, because the discount was already subtracted above.
                    String tx = "" + new BigDecimal(Double.valueOf(load3[0][10]) - Double.valueOf(load3[0][11])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString(tx, 351 - fm.stringWidth(tx), top);
                    netamt += Double.valueOf(load3[0][10]);

                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 11;

                    g2.drawString("IGST (In Rs.)", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();

                    // The three tax columns, 15 to 17, are each printed and added to netamt.
                    String ir = "" + new BigDecimal(load3[0][15]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString(ir, 351 - fm.stringWidth(ir), top);
                    netamt += Double.valueOf(load3[0][15]);

                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 11;

                    g2.drawString("CGST (In Rs.)", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();

                    String cr = "" + new BigDecimal(load3[0][16]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString(cr, 351 - fm.stringWidth(cr), top);
                    netamt += Double.valueOf(load3[0][16]);

                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 11;

                    g2.drawString("SGST (In Rs.)", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();

                    String sr = "" + new BigDecimal(load3[0][17]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString(sr, 351 - fm.stringWidth(sr), top);
                    netamt += Double.valueOf(load3[0][17]);

                    //////////////  after gst discount
                    if (!load3[0][23].equals("0.0"))
                    {
                        // The after-GST discount line is shown unless the stored amount is 0.0.
                        g2.setFont(f5);
                        fm = g2.getFontMetrics();
                        top = top + 11;

                        g2.drawString("Dis. After GST(In Rs.)", 230, top);
                        g2.setFont(f1);
                        fm = g2.getFontMetrics();

                        sr = "" + new BigDecimal(load3[0][23]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        g2.drawString(sr, 351 - fm.stringWidth(sr), top);
                        // The after-GST discount reduces netamt.
                        netamt -= Double.valueOf(load3[0][23]);
                    }
                    else
                    {
                        misstop += 11;
                    }

                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 11;

                    g2.drawString("R/O", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();
                    System.out.println("for r/o > " + netamt + "," + load3[0][19]);
                    // R/O is the stored net amount minus netamt, where netamt = c10 + c15 + c16 +
                    // c17 + c18 − c11 − c14 − c23. With c10 100, c16 9, c17 9, the rest 0 and a
                    // stored net of 118, R/O is 0.00; a stored net of 118.50 gives 0.50.
                    double roffamt = Double.valueOf(load3[0][19]) - netamt;
                    String ro = "" + new BigDecimal(roffamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString(ro, 351 - fm.stringWidth(ro), top);

                    /////// Line ///////////////

                    top = top + misstop + 5;
                    // Rule above Net Amount, pushed down by misstop.
                    g2.drawLine(225, top, 355, top);

                    /////// nett amount /////////////

                    top = top + 11;
                    g2.setFont(f2);
                    fm = g2.getFontMetrics();

                    g2.drawString("Net Amount", 230, top);
                    // The stored net amount is printed here, not netamt.
                    String amt = "" + new BigDecimal(load3[0][19]).setScale(2, BigDecimal.ROUND_HALF_DOWN);

                    g2.drawString(amt, 351 - fm.stringWidth(amt), top);

                    top = top + 3;

                }
                else
                {


                    // Balance variant: the same lines as above, with 8 and 9 point steps instead
                    // of 10 and 11, to leave room for three balance lines.
                    top = top - 1;


                    /////////Show Discount//////


                    if (!("" + load3[0][11]).equalsIgnoreCase("0.0") || !("" + load3[0][14]).equalsIgnoreCase("0.0"))
                    {


                        g2.setFont(f5);
                        fm = g2.getFontMetrics();
                        top = top + 9;

                        g2.drawString("Discount", 230, top);
                        g2.setFont(f1);
                        fm = g2.getFontMetrics();
                        double discount_sum = Double.valueOf(load3[0][11]) + Double.valueOf(load3[0][14]);
                        String s5 = "" + new BigDecimal(discount_sum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        g2.drawString(s5, 351 - fm.stringWidth(s5), top);
                        netamt -= discount_sum;

                    }
                    else
                    {
                        misstop += 9;
                    }
                    ///////////////////freight
                    if (!("" + load3[0][18]).equalsIgnoreCase("0.0"))
                    {
                        g2.setFont(f5);
                        fm = g2.getFontMetrics();
                        top = top + 8;
                        g2.drawString("Freight/Addtion Rs.", 230, top);
                        g2.setFont(f1);
                        fm = g2.getFontMetrics();
                        String fr = "" + new BigDecimal(load3[0][18]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        g2.drawString(fr, 351 - fm.stringWidth(fr), top);
                        netamt += Double.valueOf(load3[0][18]);
                    }
                    else
                    {
                        misstop += 8;
                    }


                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 8;

                    g2.drawString("Taxable Value Rs.", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();
                    String tx = "" + new BigDecimal(Double.valueOf(load3[0][10]) - Double.valueOf(load3[0][11])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString(tx, 351 - fm.stringWidth(tx), top);
                    netamt += Double.valueOf(load3[0][10]);

                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 8;

                    g2.drawString("IGST (In Rs.)", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();

                    String ir = "" + new BigDecimal(load3[0][15]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString(ir, 351 - fm.stringWidth(ir), top);
                    netamt += Double.valueOf(load3[0][15]);

                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 8;

                    g2.drawString("CGST (In Rs.)", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();

                    String cr = "" + new BigDecimal(load3[0][16]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString(cr, 351 - fm.stringWidth(cr), top);
                    netamt += Double.valueOf(load3[0][16]);

                    //SGST
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 8;

                    g2.drawString("SGST (In Rs.)", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();

                    String sr = "" + new BigDecimal(load3[0][17]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    g2.drawString(sr, 351 - fm.stringWidth(sr), top);
                    netamt += Double.valueOf(load3[0][17]);

                    //////////////  after gst discount
                    if (!load3[0][23].equals("0.0"))
                    {
                        g2.setFont(f5);
                        fm = g2.getFontMetrics();
                        top = top + 8;

                        g2.drawString("Dis. After GST(In Rs.)", 230, top);
                        g2.setFont(f1);
                        fm = g2.getFontMetrics();

                        sr = "" + new BigDecimal(load3[0][23]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        g2.drawString(sr, 351 - fm.stringWidth(sr), top);
                        netamt -= Double.valueOf(load3[0][23]);
                    }
                    else
                    {
                        misstop += 8;
                    }

                    g2.setFont(f5);
                    fm = g2.getFontMetrics();
                    top = top + 8;

                    g2.drawString("R/O", 230, top);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();
                    System.out.println("for r/o > " + netamt + "," + load3[0][19]);
                    double roffamt = Double.valueOf(load3[0][19]) - netamt;
                    String ro = "" + new BigDecimal(roffamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);

                    g2.drawString(ro, 351 - fm.stringWidth(ro), top);

                    /////// Line ///////////////

                    top = top + misstop + 3;
                    g2.drawLine(225, top, 355, top);

                    /////// nett amount /////////////

                    top = top + 9;
                    g2.setFont(f2);
                    fm = g2.getFontMetrics();

                    g2.drawString("Net Amount", 230, top);
                    String amt = "" + new BigDecimal(load3[0][19]).setScale(2, BigDecimal.ROUND_HALF_DOWN);

                    g2.drawString(amt, 351 - fm.stringWidth(amt), top);



                    /////////// old balance of party  -received Amount-today sellamount  /////

                    int temptop = top;
                    // top jumps 30 points past the three balance lines, while temptop draws them
                    // from 3 points below the Net Amount baseline, 8 points apart.
                    top = top + (3 * 10);
                    temptop += 3;
                    // The current balance comes from setOldBalance, and the old balance is worked
                    // back from it as current + received today − this bill's net. Current 500,
                    // received 200 and net 300 give an old balance of 400.
                    String curbalamt = "" + new BigDecimal(setOldBalance()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    String receivedamt = "" + new BigDecimal(setTodaysRecAmt()).setScale(2, BigDecimal.ROUND_HALF_DOWN);

                    String oldbalamt = "" + (new BigDecimal(Double.valueOf(curbalamt) + Double.valueOf(receivedamt) - Double.valueOf(amt)).setScale(2, BigDecimal.ROUND_HALF_DOWN));

                    // Rule separating the balance lines from Net Amount.
                    g2.drawLine(225, temptop, 355, temptop);
                    temptop = temptop + 8;
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();


                    g2.drawString("Old Balance", 230, temptop);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();

                    g2.drawString(oldbalamt, 351 - fm.stringWidth(oldbalamt), temptop);

                    temptop = temptop + 8;
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();


                    g2.drawString("Received Amt.", 230, temptop);
                    g2.setFont(f1);
                    fm = g2.getFontMetrics();

                    g2.drawString(receivedamt, 351 - fm.stringWidth(receivedamt), temptop);
                    temptop = temptop + 8;
                    g2.setFont(f5);
                    fm = g2.getFontMetrics();


                    g2.drawString("Current Balance", 230, temptop);
                    g2.setFont(f2);
                    fm = g2.getFontMetrics();

                    g2.drawString(curbalamt, 351 - fm.stringWidth(curbalamt), temptop);


                }



                ///////////////Rupees in words ///////////////////////

                top = top + 1;
                // Full-width rule above the amount in words.
                g2.drawLine(5, top, 355, top);
                topp = top;
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                topp = topp + 8;

                g2.drawString("Rs.(In Words)", 10, topp);
                g2.drawString(":", 60, topp);

                g2.setFont(f1);
                fm = g2.getFontMetrics();
                // The net amount is rounded to whole units, half-down, before conversion: 118.50
                // becomes 118 and 118.51 becomes 119.
                String ab = "" + new BigDecimal(load3[0][19]).setScale(0, BigDecimal.ROUND_HALF_DOWN);
                String abb = Convert_Rs_In_Word.rupeeinword(ab);
                System.out.println(fm.stringWidth(abb) + "durgesh" + abb);
                // Text narrower than 150 points is drawn as it is. Otherwise words are packed into
                // lines of at most 150 points, 8 points apart, and the last line is drawn at x 68.
                if (fm.stringWidth(abb) < 150)
                {
                    g2.drawString(abb, 65, topp);
                }
                else
                {
                    String s5 = "";
                    String ar[] = abb.split(" ");
                    for (int i = 0; i < ar.length; i++)
                    {
                        if (fm.stringWidth(s5 + ar[i]) <= 150)
                        {
                            s5 = s5 + " " + ar[i];
                        }
                        else
                        {
                            g2.drawString(s5, 65, topp);
                            topp = topp + 8;
                            s5 = ar[i];
                        }
                    }
                    g2.drawString(s5, 68, topp);
                }

            }
            /////// For name of user with signature //////////////
            System.out.println("top at For matter=" + top);
            // The signature block is drawn on every page, starting 13 points below the current
            // top.
            topp = top;
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            topp = topp + 13;
            g2.drawString("For, ", 230, topp);
            g2.setFont(f2);
            fm = g2.getFontMetrics();

            if (fm.stringWidth(load1[4][1]) < 120)
            {
                String s5 = load1[4][1];
                topp = topp + 12;
                g2.drawString(s5, 235, topp);
            }
            else
            {
                String nmarr[] = load1[4][1].split(" ");

                String nmtemp = nmarr[0];
                for (int idx = 1; idx < nmarr.length; idx++)
                {
                    if (fm.stringWidth(nmtemp + " " + nmarr[idx]) < 120)
                    {
                        nmtemp += " " + nmarr[idx];
                    }
                    else
                    {
                        topp = topp + 12;
                        g2.drawString(nmtemp, 235, topp);
                        g2.drawString(load1[4][1].substring(nmtemp.length()).trim(), 235, topp + 12);
                        idx = nmarr.length;
                    }
                }
            }
            g2.setFont(f2);
            fm = g2.getFontMetrics();
            // Leaves 43 points of space for the signature.
            topp = topp + 43;
            g2.drawString("Authorised Signatory", 260, topp);
            
                // The left footer lines start 20 points below top, under the amount in words or
                // the continuation block.
                top=top+10;
                topp=top;
            g2.setColor(cls);
            topp=topp+10;
            g2.drawLine(5, topp, 225, topp);
            g2.setColor(Color.black);
            topp=topp+9;
            g2.setFont(f5);
                fm = g2.getFontMetrics();
                // Settings row 14 sits on its own line. Rows 15 and 16 share the next line, each
                // value placed right after its bold label using measured widths.
                g2.drawString(load1[14][0]+" : ",10,topp);
                int leftwidth=10+fm.stringWidth(load1[14][0]+" : ");
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                g2.drawString(load1[14][1],leftwidth,topp);
                leftwidth=10;
                
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                topp=topp+9;
                g2.drawString(load1[15][0]+": ",10,topp);
                // leftwidth accumulates x: it starts at 10, adds the row 15 label width, then the
                // value width with ", ", and is then where the row 16 label starts.
                leftwidth+=fm.stringWidth(load1[15][0]+": ");
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                g2.drawString(load1[15][1]+", ",leftwidth,topp);
                leftwidth+=fm.stringWidth(load1[15][1]+", ");
                
                g2.setFont(f5);
                fm = g2.getFontMetrics();
                g2.drawString(load1[16][0]+": ",leftwidth,topp);
                leftwidth+=fm.stringWidth(load1[16][0]+": ");
                g2.setFont(f1);
                fm = g2.getFontMetrics();
                g2.drawString(load1[16][1],leftwidth,topp);
                
                top=topp+4;
                g2.setColor(cls);
                g2.drawLine(5, top, 225, top);
                
                g2.setColor(Color.black);
                g2.setFont(new Font("Arial",Font.BOLD,8));
                fm = g2.getFontMetrics();
                
                int n=1;
                ///////////// Show Declaration////////////////

                top+=8;
                g2.drawString("Declaration : ",10,top );

                top+=10;
                g2.setFont(new Font("Arial",Font.PLAIN,8));
                fm = g2.getFontMetrics();
                // Declaration rows 19 to 21 are numbered in the order they appear; a null row is
                // skipped and does not use up a number.
                if(load1[19][1]!=null)
                {
                    g2.drawString(n+". "+load1[19][1], 10,top);
                    top+=9;
                    n++;
                }
                if(load1[20][1]!=null)
                {
                    g2.drawString(n+". "+load1[20][1], 10,top);
                    top+=9;
                    n++;
                }
                if(load1[21][1]!=null)
                {
                    g2.drawString(n+". "+load1[21][1], 10,top);
                    top+=9;
                }
                
                

            System.out.println("hell0");


            // Resets the toggle so the next call only arms it again.
            flag = false;
        }
    }
        /**
         * Party balance. It reads the bill's party name from GR2, the opening amount from
         * account_master (account_type Sale), and the summed sale debits and receive credits from
         * voucher_entry, then returns opening + debits − credits, matching names ignoring case.
         * Opening 1000, sales 700 and receipts 400 give 1300. No account row gives 0.00, and any
         * exception prints a message and returns 0.
         */
        public double setOldBalance()
    {
        String qry = "";
        try
        {
            String aclist[][]={{""}};
            String sale_amtlist[][]={{""}};
            String receive_amtlist[][]={{""}};
            
            qry = "select party_name from GR2 where bill_no='" + escapeSql(billNo) + "'";
            String partyname = Utility.getSingleValue(qry);
            
                    qry = "select party_name,amount from account_master where account_type='Sale' and party_name='" + escapeSql(partyname) + "' order by party_name";
            aclist = Utility.getInformationDD(qry, 2);
            
                    qry = "select ac_no,sum(debit_amt) from voucher_entry where  v_type='sale' and ac_no='" + escapeSql(partyname) + "' group by ac_no";
            sale_amtlist = Utility.getInformationDD(qry, 2);

                    qry = "select ac_no,sum(credit_amt) from voucher_entry where v_type='receive' and ac_no='" + escapeSql(partyname) + "' group by ac_no";
            receive_amtlist = Utility.getInformationDD(qry, 2);
                    

            System.out.println("Length=" + aclist.length);
            
            double amt=0;
            
            if (aclist.length <= 0)
            {
                
                return 0.00;
                
            }
            double balamt=0;
            
            for (int i = 0; i < aclist.length; i++)
            {
                
                // balamt is set, not added to, at the start of each account row, so with several
                // rows the last one decides the result.
                balamt = Double.valueOf(aclist[i][1]);
                
                for(int r=0;r<sale_amtlist.length;r++)
                {
                    if(sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0]))
                    {
                        balamt+= Double.valueOf(sale_amtlist[r][1]);
                        break;
                    }
                }
                for(int r=0;r<receive_amtlist.length;r++)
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
        catch (Exception e)
        {
            System.out.println("Error ! In Show Method." + e);
            return 0;
            
        }
    }
    
    
    ///////////// Received Amount today of this partyname ////////////////
    public double setTodaysRecAmt()
    {
        
        // Receipts for the bill's party on the bill date: the sum of credit_amt in voucher_entry
        // where v_date equals billdate, written as month/day/year between # marks. drawPage sets
        // billdate before it calls this method.
        String qry =  "select party_name from GR2 where bill_no='" + escapeSql(billNo) + "'";
        String partyname = Utility.getSingleValue(qry);
       
        String receivedamount = Utility.getSingleValue("select sum(credit_amt) from voucher_entry where ac_no='"+escapeSql(partyname)+"' and v_date=#"+billdate+"#");
        double recamt=Double.valueOf(receivedamount);
        return recamt;
    }

    // doubles single quotes so a value cannot end the SQL string literal
    private static String escapeSql(String value)
    {
        // Null passes through unchanged; a'b becomes a''b.
        return value == null ? null : value.replace("'", "''");
    }
}
