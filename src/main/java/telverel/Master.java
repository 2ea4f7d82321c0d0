/*
 * Builds the program's main window and opens every other screen from its menus. The constructor
 * lays out a desktop pane and a menu bar of seven menus. Each menu item gets a listener that calls
 * one private handler. Most handlers create a new internal frame, give it a position and size, add
 * it to the shared desktop pane and show it. The About handler opens a modal dialog instead, and
 * the voucher-report handler first asks which account to show. Main.swname and Main.databasename
 * must be set before a Master is built, because the constructor reads them for the title.
 */
package telverel;

/**
 * Main window of the program: a desktop that holds every internal frame, and a menu bar that
 * opens each window. login opens it maximised once the start-up patch has run.
 */
public class Master extends javax.swing.JFrame {

    /**
     * Public and static so any window can add frames with Master.jDesktopPane1 without holding the
     * Master object. It stays null until the first Master runs initComponents, so adding a frame
     * before then fails with a NullPointerException.
     */
    public static javax.swing.JDesktopPane jDesktopPane1;
    // Written by CreateItem with the base unit of the item's unit type.
    public static String weight_unit, length_unit, liquid_unit, piece_unit;

    /** Creates new form Master */
    public Master() {
        // initComponents sets the title "MUNIM", and the next line then replaces it. The two Main
        // fields are read only here, so a later change to either one does not reach the title.
        initComponents();
        this.setTitle(Main.swname + " - " + Main.databasename);
    }

    private void initComponents() {

        // A new pane is assigned to the static field each time this runs, so a second Master would
        // redirect every later window to its own desktop.
        jDesktopPane1 = new javax.swing.JDesktopPane();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenu2 = new javax.swing.JMenu();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenuItem4 = new javax.swing.JMenuItem();
        jMenuItem5 = new javax.swing.JMenuItem();
        jMenu3 = new javax.swing.JMenu();
        jMenuItem20 = new javax.swing.JMenuItem();
        jMenu7 = new javax.swing.JMenu();
        jMenuItem40 = new javax.swing.JMenuItem();
        jMenuItem41 = new javax.swing.JMenuItem();
        jMenuItem42 = new javax.swing.JMenuItem();
        jMenuItem30 = new javax.swing.JMenuItem();
        jMenu4 = new javax.swing.JMenu();
        jMenuItem6 = new javax.swing.JMenuItem();
        jMenuItem7 = new javax.swing.JMenuItem();
        jMenuItem8 = new javax.swing.JMenuItem();
        jMenuItem9 = new javax.swing.JMenuItem();
        jMenuItem43 = new javax.swing.JMenuItem();
        jMenuItem44 = new javax.swing.JMenuItem();
        jMenuItem45 = new javax.swing.JMenuItem();
        jMenuItem46 = new javax.swing.JMenuItem();
        jMenuItem47 = new javax.swing.JMenuItem();
        jMenuItem48 = new javax.swing.JMenuItem();
        jMenuItem21 = new javax.swing.JMenuItem();
        jMenuItem31 = new javax.swing.JMenuItem();
        jMenuItem32 = new javax.swing.JMenuItem();
        jMenuItem33 = new javax.swing.JMenuItem();
        jMenu5 = new javax.swing.JMenu();
        jMenuItem10 = new javax.swing.JMenuItem();
        jMenuItem11 = new javax.swing.JMenuItem();
        jMenuItem12 = new javax.swing.JMenuItem();
        jMenuItem13 = new javax.swing.JMenuItem();
        jMenuItem14 = new javax.swing.JMenuItem();
        jMenu6 = new javax.swing.JMenu();
        jMenuItem16 = new javax.swing.JMenuItem();

        // Closing this window ends the whole program, and every internal frame on the desktop
        // closes with it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("MUNIM");
        // In the CENTER of the content pane's BorderLayout, the desktop fills all the space below
        // the menu bar.
        jDesktopPane1.setBackground(new java.awt.Color(204, 255, 204));
        getContentPane().add(jDesktopPane1, java.awt.BorderLayout.CENTER);

        // Menus appear on the bar in the order of the jMenuBar1.add calls, not the order of the
        // field numbers: Master, Purchase, Sale, Voucher, Reports, GST Reports, Help. jMenu7
        // (Voucher) therefore comes before jMenu4.
        jMenu1.setText("Master");
        jMenuItem1.setText("Manage Items");
        // Every item is wired the same way: an anonymous listener forwards the event to a private
        // handler named after the item. A new window needs four steps: create the item, set its
        // text, add a listener and add the item to a menu.
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem1);
        jMenuBar1.add(jMenu1);

        // Each of the four Purchase handlers passes the number 0 to its window's constructor.
        jMenu2.setText("Purchase");
        jMenuItem2.setText("Purchase");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem2);
        jMenuItem3.setText("Purchase in Summary");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem3);
        jMenuItem4.setText("Purchase Goods Return");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem4);
        jMenuItem5.setText("Product In / Out");
        jMenuItem5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem5ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem5);
        jMenuBar1.add(jMenu2);

        // Sale Bill and Sale Goods Return share one constructor signature and get the same
        // arguments: three empty strings and null.
        jMenu3.setText("Sale");
        jMenuItem20.setText("Sale Bill");
        jMenuItem20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem20ActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItem20);
        jMenuItem30.setText("Sale Goods Return");
        jMenuItem30.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem30ActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItem30);
        jMenuBar1.add(jMenu3);

        // Each voucher window is given an empty string. Payment_Contra reads an empty string as
        // "start a new voucher" rather than "open an existing one".
        jMenu7.setText("Voucher");
        jMenuItem40.setText("Receipt Voucher");
        jMenuItem40.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem40ActionPerformed(evt);
            }
        });
        jMenu7.add(jMenuItem40);
        jMenuItem41.setText("Payment Voucher");
        jMenuItem41.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem41ActionPerformed(evt);
            }
        });
        jMenu7.add(jMenuItem41);
        jMenuItem42.setText("Contra Voucher");
        jMenuItem42.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem42ActionPerformed(evt);
            }
        });
        jMenu7.add(jMenuItem42);
        jMenuBar1.add(jMenu7);

        // Items are listed in the order they are added, not by field number. The six items
        // jMenuItem43 to jMenuItem48 therefore sit between Daily Sale Report and Sale Goods Return
        // Report.
        jMenu4.setText("Reports");
        jMenuItem6.setText("Purchase Report");
        jMenuItem6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem6ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem6);
        jMenuItem7.setText("Purchase Goods Return Report");
        jMenuItem7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem7ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem7);
        jMenuItem8.setText("Product Report");
        jMenuItem8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem8ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem8);
        jMenuItem9.setText("Day-wise Profit & Loss");
        jMenuItem9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem9ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem9);
        jMenuItem21.setText("Daily Sale Report");
        jMenuItem21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem21ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem21);
        jMenuItem43.setText("Galla Cash Report");
        jMenuItem43.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem43ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem43);
        jMenuItem44.setText("Daily Received Payment Report");
        jMenuItem44.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem44ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem44);
        jMenuItem45.setText("Current Balance : Purchase Party");
        jMenuItem45.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem45ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem45);
        jMenuItem46.setText("Lekha Jokha : Purchase Party");
        jMenuItem46.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem46ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem46);
        jMenuItem47.setText("Lekha Jokha : Sale Party");
        jMenuItem47.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem47ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem47);
        jMenuItem48.setText("Voucher Entry Detail Report");
        jMenuItem48.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem48ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem48);
        jMenuItem31.setText("Sale Goods Return Report");
        jMenuItem31.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem31ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem31);
        jMenuItem32.setText("Current Stock");
        jMenuItem32.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem32ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem32);
        jMenuItem33.setText("Item Ledger");
        jMenuItem33.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem33ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem33);
        jMenuBar1.add(jMenu4);

        // All five GST windows take no constructor arguments.
        jMenu5.setText("GST Reports");
        jMenuItem10.setText("Monthly GST of Sale");
        jMenuItem10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem10ActionPerformed(evt);
            }
        });
        jMenu5.add(jMenuItem10);
        jMenuItem11.setText("Monthly GST of Purchase");
        jMenuItem11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem11ActionPerformed(evt);
            }
        });
        jMenu5.add(jMenuItem11);
        jMenuItem12.setText("GST In-Out Comparison");
        jMenuItem12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem12ActionPerformed(evt);
            }
        });
        jMenu5.add(jMenuItem12);
        jMenuItem13.setText("GST in Detail of Sale");
        jMenuItem13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem13ActionPerformed(evt);
            }
        });
        jMenu5.add(jMenuItem13);
        jMenuItem14.setText("HSN Report");
        jMenuItem14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem14ActionPerformed(evt);
            }
        });
        jMenu5.add(jMenuItem14);
        jMenuBar1.add(jMenu5);

        // About is the only item whose window is not placed on the desktop pane.
        jMenu6.setText("Help");
        jMenuItem16.setText("About");
        jMenuItem16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem16ActionPerformed(evt);
            }
        });
        jMenu6.add(jMenuItem16);
        jMenuBar1.add(jMenu6);

        // Both setJMenuBar and setBounds come last, after every menu has been filled.
        setJMenuBar(jMenuBar1);
        // Fixes the window's normal (unmaximised) bounds at the screen's top-left corner, 1366 by
        // 768.
        setBounds(0, 0, 1366, 768);
    }

    /**
     * A new window is built on every click, and nothing keeps track of open windows. Clicking
     * twice gives two independent copies, each with its own unsaved state.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        CreateItem frm = new CreateItem();
        // reshape is the older, deprecated name for setBounds and has the same effect. Some
        // handlers use one and some the other.
        frm.reshape(50, 50, 840, 610);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Purchase and Purchase Goods Return share the size 1303 by 610.
        Purchase frm = new Purchase(0);
        frm.setBounds(50, 50, 1303, 610);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {
        Purchase_Summary frm = new Purchase_Summary(0);
        frm.setBounds(50, 50, 1135, 481);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {
        GoodsReturnPurchase frm = new GoodsReturnPurchase(0);
        frm.setBounds(50, 50, 1303, 610);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem5ActionPerformed(java.awt.event.ActionEvent evt) {
        // This window starts 40 pixels down rather than 50, which leaves room for its 640-pixel
        // height.
        ProductInOut frm = new ProductInOut(0);
        frm.reshape(50, 40, 950, 640);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem6ActionPerformed(java.awt.event.ActionEvent evt) {
        Purchase_Report frm = new Purchase_Report();
        frm.reshape(50, 50, 1230, 635);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt) {
        PurchaseGoodsReturn_Report frm = new PurchaseGoodsReturn_Report();
        frm.reshape(50, 50, 1230, 635);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem8ActionPerformed(java.awt.event.ActionEvent evt) {
        ProductReport frm = new ProductReport();
        frm.reshape(50, 50, 1230, 600);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem9ActionPerformed(java.awt.event.ActionEvent evt) {
        Profit_Loss_Perday frm = new Profit_Loss_Perday();
        frm.reshape(50, 50, 1090, 545);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem10ActionPerformed(java.awt.event.ActionEvent evt) {
        GST_Report_Monthly frm = new GST_Report_Monthly();
        frm.reshape(50, 50, 1290, 570);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem11ActionPerformed(java.awt.event.ActionEvent evt) {
        GST_Report_Monthly_Purchase frm = new GST_Report_Monthly_Purchase();
        frm.reshape(50, 50, 1290, 570);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem12ActionPerformed(java.awt.event.ActionEvent evt) {
        GST_Report_Monthly_Compare frm = new GST_Report_Monthly_Compare();
        // Starts at x = 30 instead of 50 so that its 1335-pixel width ends at 1365, inside the
        // 1366-pixel main window.
        frm.reshape(30, 50, 1335, 590);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem13ActionPerformed(java.awt.event.ActionEvent evt) {
        GST_Report_Monthly_details frm = new GST_Report_Monthly_details();
        frm.reshape(50, 50, 1290, 570);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem14ActionPerformed(java.awt.event.ActionEvent evt) {
        HSNReportSummary frm = new HSNReportSummary();
        frm.reshape(50, 50, 1290, 575);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem20ActionPerformed(java.awt.event.ActionEvent evt) {
        // Three empty strings and null are passed. The same values are used for Sale Goods Return.
        Sale frm = new Sale("", "", "", null);
        frm.reshape(50, 50, 1280, 612);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem21ActionPerformed(java.awt.event.ActionEvent evt) {
        DailySaleReport frm = new DailySaleReport();
        frm.reshape(50, 50, 1230, 635);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem40ActionPerformed(java.awt.event.ActionEvent evt) {
        // Both the Receipt and Payment vouchers are sized 481 wide. This one is 396 tall, while
        // Payment and Contra are 351.
        Payment_Receiving frm = new Payment_Receiving("");
        frm.reshape(50, 50, 481, 396);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem41ActionPerformed(java.awt.event.ActionEvent evt) {
        // The Payment and Contra windows open at 90, 70, offset from the 50, 50 used by the other
        // windows.
        Payment_Paid frm = new Payment_Paid("");
        frm.reshape(90, 70, 481, 351);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem42ActionPerformed(java.awt.event.ActionEvent evt) {
        Payment_Contra frm = new Payment_Contra("");
        frm.reshape(90, 70, 481, 351);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem43ActionPerformed(java.awt.event.ActionEvent evt) {
        Cash_In_Galla_Report frm = new Cash_In_Galla_Report();
        frm.reshape(50, 50, 1230, 635);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem44ActionPerformed(java.awt.event.ActionEvent evt) {
        Daily_Rec_Payment_Report frm = new Daily_Rec_Payment_Report();
        frm.reshape(50, 50, 1230, 635);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem45ActionPerformed(java.awt.event.ActionEvent evt) {
        CurrentBalance_PurchaseParty frm = new CurrentBalance_PurchaseParty();
        // Current Balance uses a height of 645, taller than the 635 of most reports.
        frm.reshape(50, 50, 1230, 645);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem46ActionPerformed(java.awt.event.ActionEvent evt) {
        // Both Lekha Jokha windows get an empty string and the size 1240 by 610.
        LekhaJokha_PurchaseParty frm = new LekhaJokha_PurchaseParty("");
        frm.setBounds(50, 50, 1240, 610);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem47ActionPerformed(java.awt.event.ActionEvent evt) {
        LekhaJokha_SaleParty frm = new LekhaJokha_SaleParty("");
        frm.setBounds(50, 50, 1240, 610);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    /** The account ledger has no chooser of its own: the account is asked for first. */
    private void jMenuItem48ActionPerformed(java.awt.event.ActionEvent evt) {
        // All accounts in account_master are offered, sorted by name. This is not limited to BANK
        // accounts as it is in Payment_Contra.
        String acnm[] = Utility.getResultSetAs_1D_Array("select party_name from account_master order by party_name");
        // Passing an array of choices makes the dialog show a drop-down list. The first name is
        // preselected, or nothing when there are no accounts.
        Object acno = javax.swing.JOptionPane.showInputDialog(this, "Select A/C", "Voucher Entry Detail Report",
                javax.swing.JOptionPane.QUESTION_MESSAGE, null, acnm, acnm.length > 0 ? acnm[0] : null);
        // showInputDialog returns null when the user cancels or closes the dialog, so no report
        // window is opened.
        if (acno == null) {
            return;
        }
        // The report receives the chosen party name as text.
        VoucherEntryDetailReport frm = new VoucherEntryDetailReport(acno.toString());
        frm.reshape(50, 50, 1240, 635);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem16ActionPerformed(java.awt.event.ActionEvent evt) {
        // true makes the dialog modal to this frame, so setVisible blocks until it is closed.
        AboutSw d = new AboutSw(this, true);
        // Because the dialog is a top-level window, these bounds are screen coordinates, not
        // desktop coordinates.
        d.setBounds(100, 50, 630, 625);
        d.setVisible(true);
    }

    private void jMenuItem30ActionPerformed(java.awt.event.ActionEvent evt) {
        // Same arguments and size as Sale Bill.
        GoodsReturn frm = new GoodsReturn("", "", "", null);
        frm.reshape(50, 50, 1280, 612);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem31ActionPerformed(java.awt.event.ActionEvent evt) {
        SaleGoodsReturnReport frm = new SaleGoodsReturnReport();
        frm.reshape(50, 50, 1230, 635);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem32ActionPerformed(java.awt.event.ActionEvent evt) {
        // Current Stock uses the 1280 by 612 size of the sale windows.
        CurrentStock frm = new CurrentStock();
        frm.reshape(50, 50, 1280, 612);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    private void jMenuItem33ActionPerformed(java.awt.event.ActionEvent evt) {
        // The Item Ledger window is given an empty string and opens at 100, 100, lower than the
        // other windows.
        CurrentStockHow frm = new CurrentStockHow("");
        frm.reshape(100, 100, 1170, 512);
        Master.jDesktopPane1.add(frm);
        frm.setVisible(true);
    }

    // Variables declaration - do not modify
    private javax.swing.JMenu jMenu1;
    /**
     * The menus and items are used only inside initComponents. They are fields so the layout code
     * can refer to them.
     */
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenu jMenu3;
    private javax.swing.JMenu jMenu4;
    private javax.swing.JMenu jMenu5;
    private javax.swing.JMenu jMenu6;
    private javax.swing.JMenu jMenu7;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JMenuItem jMenuItem4;
    private javax.swing.JMenuItem jMenuItem5;
    private javax.swing.JMenuItem jMenuItem6;
    private javax.swing.JMenuItem jMenuItem7;
    private javax.swing.JMenuItem jMenuItem8;
    private javax.swing.JMenuItem jMenuItem9;
    private javax.swing.JMenuItem jMenuItem10;
    private javax.swing.JMenuItem jMenuItem11;
    private javax.swing.JMenuItem jMenuItem12;
    private javax.swing.JMenuItem jMenuItem13;
    private javax.swing.JMenuItem jMenuItem14;
    private javax.swing.JMenuItem jMenuItem16;
    private javax.swing.JMenuItem jMenuItem40;
    private javax.swing.JMenuItem jMenuItem41;
    private javax.swing.JMenuItem jMenuItem42;
    private javax.swing.JMenuItem jMenuItem43;
    private javax.swing.JMenuItem jMenuItem44;
    private javax.swing.JMenuItem jMenuItem45;
    private javax.swing.JMenuItem jMenuItem46;
    private javax.swing.JMenuItem jMenuItem47;
    private javax.swing.JMenuItem jMenuItem48;
    private javax.swing.JMenuItem jMenuItem20;
    private javax.swing.JMenuItem jMenuItem21;
    private javax.swing.JMenuItem jMenuItem30;
    private javax.swing.JMenuItem jMenuItem31;
    private javax.swing.JMenuItem jMenuItem32;
    private javax.swing.JMenuItem jMenuItem33;
    // End of variables declaration
}
