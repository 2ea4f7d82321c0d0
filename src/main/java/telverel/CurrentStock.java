/*
 * Shows each master item's current stock in a read-only three-column table, optionally narrowed to
 * names that contain the filter text. The constructor, a Show click and Enter on Show each queue a
 * new showdata on the Swing event thread. Its run method reads the movement tables, nets each
 * item's quantities by case-insensitive name, rounds the result to the unit's decimal places and
 * refills the shared model dtm. Double-clicking a row opens CurrentStockHow for that item. The
 * focus handlers mark the focused control with a thick red border.
 */
package telverel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 *
 * @Work: to show the current stock of each item
 *
 */
public class CurrentStock extends javax.swing.JInternalFrame {

    /**
     * Holds the most recent loader. Each load request replaces it with a new instance, and nothing
     * else reads it.
     */
    showdata th = null;

    /**
     * Creates new form CurrentStock
     */
    public CurrentStock() {
        initComponents();
        jProgressBar1.setVisible(false);
        // With auto-resize off, the preferred widths set below are kept, and the table scrolls
        // sideways instead of squeezing the columns.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        String[] heading = {"ITEM NAME", "QTY.", "UNIT"};
        // No cell is editable, so a double-click on a row is not taken as the start of an edit.
        dtm = new DefaultTableModel(heading, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Replaces the four-column placeholder model from initComponents. It must come before the
        // getColumn calls, which look columns up by header text and throw IllegalArgumentException
        // for a header that is not in the model.
        jTable1.setModel(dtm);
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);

        TableColumn column = null;

        column = jTable1.getColumn("ITEM NAME");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(280);

        column = jTable1.getColumn("QTY.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("UNIT");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);
        jTextField1.requestFocus();


        // The first load is queued rather than run here, so it happens after the current
        // event-thread work finishes and not inside the constructor.
        th = new showdata();
        javax.swing.SwingUtilities.invokeLater(th);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jProgressBar1 = new javax.swing.JProgressBar();
        jButton2 = new javax.swing.JButton();

        setBackground(new java.awt.Color(213, 213, 151));
        setClosable(true);
        setIconifiable(true);
        setTitle("CURRENT STOCK");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With a null layout, every component is placed by the absolute setBounds calls that
        // follow.
        getContentPane().setLayout(null);

        // This placeholder model is replaced by dtm in the constructor.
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
        jTable1.setShowVerticalLines(false);
        // The pressed handler is empty; only a double click in mouseClicked does anything.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 52, 1250, 520);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel1.setText("Show Stock Of Item Name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 10, 150, 25);

        jButton1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // The button icons are loaded from the classpath under /telverel/images.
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
        jButton1.setBounds(390, 10, 110, 25);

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
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(170, 10, 210, 25);

        // Shows percentage text. Each load sets the maximum to the item count.
        jProgressBar1.setStringPainted(true);
        getContentPane().add(jProgressBar1);
        jProgressBar1.setBounds(640, 10, 620, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton2.setMnemonic('c');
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
        jButton2.setBounds(510, 10, 110, 25);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Each load is queued on the event thread, so a repeated Show runs after the previous one and
     * never beside it.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        th = new showdata();
        javax.swing.SwingUtilities.invokeLater(th);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        // Enter in the filter field moves focus to Show, and Enter on Show
        // reloads the data.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1.requestFocus();
        }
    }//GEN-LAST:event_jTextField1KeyPressed

    /**
     * Does the same as a click, so Show can be triggered by Enter as well as by the Alt+S
     * mnemonic.
     */
    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            th = new showdata();
            javax.swing.SwingUtilities.invokeLater(th);
        }
    }//GEN-LAST:event_jButton1KeyPressed

    /**
     * Selecting all on focus lets newly typed filter text replace the old text. The red border is
     * removed again in focusLost, and both buttons use the same pairing.
     */
    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
        jTextField1.selectAll();
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField1FocusGained

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField1FocusLost

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusGained
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusLost
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton1FocusLost

    /**
     * dispose closes only this internal frame. Enter on Close does the same.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton2FocusLost

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton2KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            dispose();
        }
    }//GEN-LAST:event_jButton2KeyPressed

    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MousePressed
    }//GEN-LAST:event_jTable1MousePressed

    /**
     * On a double click, takes column 0 of the selected row, which holds the master item name, and
     * passes its text to a new CurrentStockHow frame. Each double click opens another frame at
     * 100,100, sized 1170 by 512, on Master's static desktop pane.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        if (evt.getClickCount() == 2) {
            int r = jTable1.getSelectedRow();
            String itemname = jTable1.getValueAt(r, 0) + "";
            CurrentStockHow frm = new CurrentStockHow(itemname);
            frm.reshape(100, 100, 1170, 512);
            Master.jDesktopPane1.add(frm);
            frm.setVisible(true);
        }
    }//GEN-LAST:event_jTable1MouseClicked
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
    DefaultTableModel dtm;

    /**
     * Rebuilds the table on the event thread. Each item's stock is opening_qty plus purchase_detail
     * minus sale1 plus GR1 minus grp_detail minus product_creation OUT plus product_creation IN.
     */
    class showdata extends Thread {

        /**
         * Because this is passed to invokeLater and not started as a thread, the body runs on the
         * Swing event thread and can touch dtm and the components directly.
         */
        @Override
        public void run() {
            jProgressBar1.setVisible(true);
            double qty = 0;
            String qry = "select item_name,sum(quantity) from purchase_detail group by item_name";
            // An empty filter uses the unfiltered query. Otherwise the text is wrapped in % for a
            // substring LIKE match, with single quotes doubled so the text stays inside the SQL
            // string literal. A % or _ typed in the filter still acts as a wildcard.
            if (jTextField1.getText().length() > 0) {
                qry = "select item_name,sum(quantity) from purchase_detail where item_name like '%" + jTextField1.getText().replace("'", "''") + "%'  group by item_name";
            }
            // Each movement result is used as rows of item name and summed quantity, with one row
            // per distinct name because of the GROUP BY.
            String parr[][] = Utility.getInformationDD(qry, 2);

            qry = "select item_name,sum(quantity) from sale1 group by item_name";
            if (jTextField1.getText().length() > 0) {
                qry = "select item_name,sum(quantity) from sale1 where item_name like '%" + jTextField1.getText().replace("'", "''") + "%' group by item_name";
            }
            String sarr[][] = Utility.getInformationDD(qry, 2);

            qry = "select item_name,sum(quantity) from GR1 group by item_name";
            if (jTextField1.getText().length() > 0) {
                qry = "select item_name,sum(quantity) from GR1 where item_name like '%" + jTextField1.getText().replace("'", "''") + "%' group by item_name";
            }
            String sgrarr[][] = Utility.getInformationDD(qry, 2);

            qry = "select item_name,sum(quantity) from grp_detail group by item_name";
            if (jTextField1.getText().length() > 0) {
                qry = "select item_name,sum(quantity) from grp_detail where item_name like '%" + jTextField1.getText().replace("'", "''") + "%'  group by item_name";
            }
            String pgrarr[][] = Utility.getInformationDD(qry, 2);

            // master_item decides which rows appear, so an item that has movements but no master
            // row is not listed. Its third column, mrp_per_unit, is what shows under UNIT and is
            // matched against master_sub_unit names below.
            qry = "select item_nm,opening_qty,mrp_per_unit from master_item order by item_nm";
            if (jTextField1.getText().length() > 0) {
                qry = "select item_nm,opening_qty,mrp_per_unit from master_item where item_nm like '%" + jTextField1.getText().replace("'", "''") + "%'  order by item_nm";
            }
            String arr[][] = Utility.getInformationDD(qry, 3);



            // product_creation is read twice, split by entry_type, because OUT quantities are
            // subtracted and IN quantities are added.
            qry = "select item_name,sum(quantity) from product_creation  where entry_type='OUT' group by item_name";
            if (jTextField1.getText().length() > 0) {
                qry = "select item_name,sum(quantity) from product_creation where item_name like '%" + jTextField1.getText().replace("'", "''") + "%' and entry_type='OUT' group by item_name";
            }
            String proOutarr[][] = Utility.getInformationDD(qry, 2);

            qry = "select item_name,sum(quantity) from product_creation  where entry_type='IN' group by item_name";
            if (jTextField1.getText().length() > 0) {
                qry = "select item_name,sum(quantity) from product_creation where item_name like '%" + jTextField1.getText().replace("'", "''") + "%' and entry_type='IN' group by item_name";
            }
            String proInarr[][] = Utility.getInformationDD(qry, 2);

            qry = "select sub_unit_nm,decimal_places from master_sub_unit order by sub_unit_nm";
            // The unit list is never filtered, because it is matched by unit name and not by item
            // name.
            String unitarr[][] = Utility.getInformationDD(qry, 2);


            // Old rows are cleared first, so a reload replaces the table instead of appending to
            // it.
            dtm.setRowCount(0);
            jProgressBar1.setMinimum(0);
            // The bar runs from 0 to the item count. setValue(i) reaches arr.length - 1 at the
            // last item, and the bar is then hidden.
            jProgressBar1.setMaximum(arr.length);
            for (int i = 0; i < arr.length; i++) {
                System.out.println(i + "," + arr.length + "," + arr[i][0] + "," + arr[i][1] + ",");

                // an item without opening quantity starts from zero
                qty = 0;
                // A non-numeric opening quantity makes Double.valueOf throw NumberFormatException.
                if (arr[i][1].length() > 0) {
                    qty = Double.valueOf(arr[i][1]);
                }

                // Each scan stops at the first case-insensitive name match by setting j past the
                // end, so the work grows with items times rows. For example, opening 10, purchases
                // 5, sales 3, GR1 1, grp_detail 2, OUT 4 and IN 1 give 10 + 5 - 3 + 1 - 2 - 4 + 1
                // = 8.
                for (int j = 0; j < parr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(parr[j][0])) {
                        qty += Double.valueOf(parr[j][1]);
                        j = parr.length;

                    }
                }
                for (int j = 0; j < sarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(sarr[j][0])) {
                        qty = qty - Double.valueOf(sarr[j][1]);
                        j = sarr.length;
                    }
                }
                for (int j = 0; j < sgrarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(sgrarr[j][0])) {
                        qty += Double.valueOf(sgrarr[j][1]);
                        j = sgrarr.length;
                    }
                }
                for (int j = 0; j < pgrarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(pgrarr[j][0])) {
                        qty = qty - Double.valueOf(pgrarr[j][1]);
                        j = pgrarr.length;
                    }
                }

                for (int j = 0; j < proOutarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(proOutarr[j][0])) {
                        qty = qty - Double.valueOf(proOutarr[j][1]);
                        j = proOutarr.length;
                    }
                }

                for (int j = 0; j < proInarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(proInarr[j][0])) {
                        qty += Double.valueOf(proInarr[j][1]);
                        j = proInarr.length;
                    }
                }

                // The total is rounded to the decimal places of the item's unit, with halves
                // rounding down. For example, 2.5 with 0 places becomes 2. A unit missing from
                // master_sub_unit leaves it unrounded.
                arr[i][1] = qty + "";
                // Until a unit matches, the text is Double's toString, so an item with an
                // unmatched unit shows 8.0 rather than 8.
                for (int u = 0; u < unitarr.length; u++) {
                    if (unitarr[u][0].equalsIgnoreCase(arr[i][2])) {
                        // new BigDecimal(double) takes the exact binary value, so the half-down
                        // rule applies only to exact halves such as 2.5. A total of 0.45 is stored
                        // just above the half and becomes 0.5 at one place. A decimal_places value
                        // that is not an integer throws NumberFormatException.
                        arr[i][1] = new BigDecimal(qty).setScale(Integer.parseInt(unitarr[u][1]), BigDecimal.ROUND_HALF_DOWN) + "";
                        u = unitarr.length;
                    }
                }
                // The array supplies the three column values: the name, the computed quantity text
                // and the third selected column.
                dtm.addRow(arr[i]);
                jProgressBar1.setValue(i);
            }
            jProgressBar1.setVisible(false);
            // Focus returns to the filter field so the next search can be typed at once.
            jTextField1.requestFocus();
        }
    }
}
