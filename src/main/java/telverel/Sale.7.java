package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class Sale extends javax.swing.JInternalFrame {

    String statenameInDB = "";
    boolean isEditingMode = false;
    boolean isPressedUpdateButton = false;
    DefaultTableModel dtm;

    public boolean saveData() {
        if (isEditingMode && isPressedUpdateButton) {
            int permission = JOptionPane.showConfirmDialog(this, "Are you sure to Update this open bill?", "Confirmation",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (permission == 1) {
                clearScreen();
                return false;
            }
        } else if (isEditingMode && !isPressedUpdateButton) {
            return false;
        }
        if (!Utility.isValidDate(billDateTf.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Bill date found.", "Error", JOptionPane.ERROR_MESSAGE);
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        if (Double.valueOf(billNoIntLB.getText()) == 0) {
            setBillNo();
        }
        String billNo = sqlText(billNoLb.getText());
        Utility.saveInformation("delete * from sale1 where bill_no='" + billNo + "'");
        Utility.saveInformation("delete * from sale2 where bill_no='" + billNo + "'");
        Utility.saveInformation("delete * from voucher_entry where bill_no='" + billNo + "' and v_type='Sale'");
        int billno = Integer.parseInt(billNoIntLB.getText());
        String billdate = sqlText(Utility.getFormattedDate(billDateTf.getText(), "-", "MM/dd/yyyy"));
        double frieghtamt = 0;
        if (!Utility.isBlank(jTextField4.getText())) {
            frieghtamt = Double.valueOf(jTextField4.getText());
        }
        double disinlastamt = 0;
        String disinlasttype = "";
        String disinlastpc = "";
        String igst_amt = "0", cgst_amt = "0", sgst_amt = "0";
        if (jComboBox3.getSelectedIndex() == 0) {
            igst_amt = "" + new BigDecimal(this.netGSTAmountLb.getText()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        } else {
            cgst_amt = "" + new BigDecimal(Double.valueOf(this.netGSTAmountLb.getText()) / 2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            sgst_amt = cgst_amt;
        }
        String customername = "";
        String address = "";
        String mobileno = "";
        String gstinno = "";
        String panno = "";
        String aadharno = "";
        if (!customerNameTf.getText().equalsIgnoreCase("Customer Name")) {
            customername = customerNameTf.getText().trim().toUpperCase();
        }
        if (!addressTf.getText().equalsIgnoreCase("Address")) {
            address = addressTf.getText().trim().toUpperCase();
        }
        if (!mobileNoTf.getText().equalsIgnoreCase("Mobile No.")) {
            mobileno = mobileNoTf.getText().trim();
        }
        if (!gstinNoTf.getText().equalsIgnoreCase("GSTIN No.")) {
            gstinno = gstinNoTf.getText().trim();
        }
        if (!panNoTf.getText().equalsIgnoreCase("PAN No.")) {
            panno = panNoTf.getText().trim().toUpperCase();
        }
        if (!aadharNoTf.getText().equalsIgnoreCase("Aadhar No.")) {
            aadharno = aadharNoTf.getText().trim();
        }
        String statename = stateNameCb.getSelectedItem().toString();
        String saletype = "Cash";
        if (!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("Cash")) {
            saletype = "Credit";
        }
        String disamtonnetbill = "0";
        String finalDisString = "";
        String gstOnBottom = "0";
        if (jTextField1.getText().trim().length() > 0 && Utility.isDouble(jTextField1.getText().trim())) {
            disamtonnetbill = jTextField1.getText().trim();
        }
        if (jCheckBox1.isSelected()) {
            String disOnBotAmt = this.DiscountOnBottomTf.getText().trim();
            if (disOnBotAmt.trim().length() == 0) {
                disOnBotAmt = "0";
            }
            String disOnBotType = this.DiscountOnBottomCb.getSelectedItem().toString();
            finalDisString = disOnBotAmt + " "+disOnBotType;
            gstOnBottom = this.gstOnBottomCB.getSelectedItem().toString();
        }
        String qry = "insert into sale2 values(" + billno + ",'" + billNo + "','" + billdate + "','"
                + saletype + "','" + sqlText(customername) + "','" + sqlText(address) + "','" + sqlText(mobileno) + "','" + sqlText(gstinno) + "','"
                + sqlText(panno) + "','" + sqlText(aadharno) + "'," + amountLb.getText() + "," + discountAmountLb.getText() + ",'"
                + disinlastpc + "','" + disinlasttype + "'," + disinlastamt + "," + igst_amt + "," + cgst_amt
                + "," + sgst_amt + "," + frieghtamt + "," + netAmtLb.getText() + ",'" + sqlText(statename) + "','"+sqlText(finalDisString)+"',"+gstOnBottom+"," + disamtonnetbill + ")";
        System.err.println(qry);
        Utility.saveInformation(qry);
        System.err.println("total rows=" + dtm.getRowCount());
        for (int r = 0; r < dtm.getRowCount(); r++) {
            qry = "insert into sale1 values('" + billNo + "','" + saletype + "'," + (r + 1) + ",'"
                    + sqlText(jTable1.getValueAt(r, 2)) + "','" + sqlText(jTable1.getValueAt(r, 4)) + "','" + sqlText(jTable1.getValueAt(r, 1)) + "',"
                    + jTable1.getValueAt(r, 5) + ",'" + sqlText(jTable1.getValueAt(r, 6)) + "'," + jTable1.getValueAt(r, 7) + ",'"
                    + sqlText(jTable1.getValueAt(r, 8)) + "'," + jTable1.getValueAt(r, 9) + ",'" + sqlText(jTable1.getValueAt(r, 10)) + "','"
                    + sqlText(jTable1.getValueAt(r, 11)) + "','" + sqlText(jTable1.getValueAt(r, 12)) + "','" + sqlText(jTable1.getValueAt(r, 14))
                    + "'," + jTable1.getValueAt(r, 15) + "," + jTable1.getValueAt(r, 16) + ",'" + sqlText(jTable1.getValueAt(r, 3)) + "','','',0,0)";
            System.out.println("qry=" + qry);
            Utility.saveInformation(qry);
        }
        System.out.println("done");
        int entryno = Utility.getMaxValue("select max(entry_no) from voucher_entry");
        int voucherno = Utility.getMaxValue("select max(v_no) from voucher_entry where V_type='Sale' or V_type='Credit Sale'");
        qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                + "','" + billdate + "','Sale','Sale'," + 0 + "," + amountLb.getText() + ",'','','',0,0)";
        Utility.saveInformation(qry);
        if (!igst_amt.equals("0")) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','IGST'," + 0 + "," + igst_amt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        if (!cgst_amt.equals("0")) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','CGST'," + 0 + "," + cgst_amt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        if (!sgst_amt.equals("0")) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','SGST'," + 0 + "," + sgst_amt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        try {
            double frieght_amt = Double.valueOf(jTextField4.getText());
            if (frieght_amt != 0) {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                        + "','" + billdate + "','Sale','FRIEGHT'," + 0 + "," + frieght_amt + ",'','','',0,0)";
                Utility.saveInformation(qry);
            }
        } catch (Exception ex) {
        }
        double dis_amt = Double.valueOf(discountAmountLb.getText());
        if (jTextField1.getText().trim().length() > 0) {
            String disonfinalbill = jTextField1.getText().trim();
            if (Utility.isDouble(disonfinalbill)) {
                dis_amt += Double.valueOf(disonfinalbill);
            }
        }
        if (dis_amt != 0) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','Sale Discount'," + dis_amt + "," + 0 + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        entryno++;
        String debitac = customerNameCb.getSelectedItem().toString();
        qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                + "','" + billdate + "','Sale','" + sqlText(debitac) + "'," + netAmtLb.getText() + "," + 0 + ",'','','',0,0)";
        Utility.saveInformation(qry);
        double roffamt = Double.valueOf(roffAmtLb.getText());
        if (roffamt != 0) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + billNo
                    + "','" + billdate + "','Sale','ROUND-OFF OUTSIDE'," + 0 + "," + roffamt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        if (isEditingMode && isPressedUpdateButton) {
            JOptionPane.showMessageDialog(this, "Bill updated successfully.", "Congratulation!!!", JOptionPane.INFORMATION_MESSAGE);
            dispose();
        }
        return true;
    }

    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public void clearScreen() {
        isPressedUpdateButton = false;
        jButton3.setVisible(false);
        jButton3.setEnabled(false);
        jButton4.setVisible(true);
        jTextField1.setText("");
        setBillNo();
        oldBillDetailCheckBox.setSelected(false);
        billNoIntLB.setText("0");
        dtm.setRowCount(0);
        amountLb.setText("0.00");
        discountAmountLb.setText("0.00");
        payableAmountLb.setText("0.00");
        billDateTf.requestFocus();
        billDateTf.setCaretPosition(0);
        netAmtLb.setText("0.00");
        pleasePayAmtLb.setText("0");
        netGSTAmountLb.setText("0.00");
        finalNetAmountLb.setText("0.00");
        customerNameTf.setText("Customer Name");
        addressTf.setText("Address");
        gstinNoTf.setText("GSTIN No.");
        panNoTf.setText("PAN No.");
        mobileNoTf.setText("Mobile No.");
        aadharNoTf.setText("Aadhar No.");
        customerNameForFilterTf.setText("");
        setPartyName();
        customerNameCb.setSelectedItem("CASH");
        receiveCashTf.setText("");
        commentsTf.setText("");
        totalNoOfItemsLb.setText("0");
        totalQtyLb.setText("0");
        totalQtyUnitLb.setText("Pcs");
        balanceAmtLb.setText("0.00");
        balAmtHeadingLb.setVisible(false);
        balAmtLb.setVisible(false);
        balAmtLb.setText("0");
        jPanel3.setVisible(false);
        if (statenameInDB.length() > 0) {
            stateNameCb.setSelectedItem(statenameInDB);
        }
        roffAmtLb.setText("0");
        jCheckBox1.setSelected(false);
        DiscountOnBottomTf.setText("0");
        DiscountOnBottomCb.setSelectedIndex(0);
        gstOnBottomCB.setSelectedIndex(0);
        DiscountOnBottomTf.setVisible(false);
        DiscountOnBottomCb.setVisible(false);
        gstOnBottomCB.setVisible(false);
        jTextField4.setText("");
        isEditingMode = false;
        billDateTf.requestFocus();
    }

    public void deleteItemEntryFromTable() {
        int[] selrow = jTable1.getSelectedRows();
        boolean flag = false;
        try {
            for (int i = selrow.length - 1; i >= 0; i--) {
                dtm.removeRow(selrow[i]);
            }
            netamt();
            saveData();
            flag = true;
        } catch (Exception ex) {
            System.out.println("Er..." + ex);
        }
        for (int i = 0; i < dtm.getRowCount(); i++) {
            jTable1.setValueAt("" + (i + 1) + ". ", i, 0);
        }
        BarcodeTf.requestFocus();
    }

    public void updateItemEntryFromTable() {
        int selrow = jTable1.getSelectedRow();
        BarcodeTf.setText(jTable1.getValueAt(selrow, 1).toString());
        ItemNameTf.setText(jTable1.getValueAt(selrow, 2).toString());
        ItemNameCb.removeAllItems();
        ItemNameCb.addItem(ItemNameTf.getText());
        jTextArea1.setText(jTable1.getValueAt(selrow, 3).toString());
        hsnCodeTf.setText(jTable1.getValueAt(selrow, 4).toString());
        QtyTf.setText(jTable1.getValueAt(selrow, 5).toString());
        UnitCb.setSelectedItem(jTable1.getValueAt(selrow, 6).toString());
        MrpTf.setText(jTable1.getValueAt(selrow, 7).toString());
        MrpUnitLb.setText(jTable1.getValueAt(selrow, 8).toString().substring(4));
        DiscountTf.setText(jTable1.getValueAt(selrow, 10).toString());
        DiscountCb.setSelectedItem(jTable1.getValueAt(selrow, 11).toString());
        boolean flag = false;
        try {
            dtm.removeRow(selrow);
        } catch (Exception ex) {
            System.out.println("Er..." + ex);
        }
        for (int i = 0; i < dtm.getRowCount(); i++) {
            jTable1.setValueAt("" + (i + 1) + ". ", i, 0);
        }
        netamt();
        ItemNameTf.requestFocus();
    }

    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEFT);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
            if (column == 16) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new java.awt.Font("arial black", 1, 13));
                setBackground(new Color(204, 255, 204));
            } else if (column == 15) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setFont(new java.awt.Font("arial", 1, 13));
                setBackground(new Color(249, 222, 249));
            }
            return this;
        }
    }

    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no = -1;

        public ButtonEditor(JTextField txt) {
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
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            lbl = (value == null) ? "" : value.toString();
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

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField BarcodeTf;
    private javax.swing.JComboBox DiscountCb;
    private javax.swing.JComboBox DiscountOnBottomCb;
    private javax.swing.JTextField DiscountOnBottomTf;
    private javax.swing.JTextField DiscountTf;
    private javax.swing.JComboBox ItemNameCb;
    private javax.swing.JTextField ItemNameTf;
    private javax.swing.JTextField MrpTf;
    private javax.swing.JLabel MrpUnitLb;
    private javax.swing.JTextField QtyTf;
    private javax.swing.JComboBox UnitCb;
    private javax.swing.JTextField aadharNoTf;
    private javax.swing.JTextField addressTf;
    private javax.swing.JLabel amountLb;
    private javax.swing.JLabel balAmtHeadingLb;
    private javax.swing.JLabel balAmtLb;
    private javax.swing.JLabel balanceAmtLb;
    private javax.swing.JFormattedTextField billDateTf;
    private javax.swing.JLabel billNoIntLB;
    private javax.swing.JTextField billNoLb;
    private javax.swing.JTextField commentsTf;
    private javax.swing.JComboBox customerNameCb;
    private javax.swing.JTextField customerNameForFilterTf;
    private javax.swing.JTextField customerNameTf;
    private javax.swing.JLabel discountAmountLb;
    private javax.swing.JLabel finalNetAmountLb;
    private javax.swing.JComboBox gstOnBottomCB;
    private javax.swing.JTextField gstinNoTf;
    private javax.swing.JTextField hsnCodeTf;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField mobileNoTf;
    private javax.swing.JLabel netAmtLb;
    private javax.swing.JLabel netGSTAmountLb;
    private javax.swing.JCheckBox oldBillDetailCheckBox;
    private javax.swing.JTextField panNoTf;
    private javax.swing.JLabel payableAmountLb;
    private javax.swing.JLabel pleasePayAmtLb;
    private javax.swing.JTextField receiveCashTf;
    private javax.swing.JLabel roffAmtLb;
    private javax.swing.JComboBox stateNameCb;
    private javax.swing.JLabel totalNoOfItemsLb;
    private javax.swing.JLabel totalQtyLb;
    private javax.swing.JLabel totalQtyUnitLb;
    // End of variables declaration//GEN-END:variables
}
