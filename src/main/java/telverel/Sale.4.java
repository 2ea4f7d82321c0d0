package telverel;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/*
 * This file is one section of the Sale class. It holds the event handlers for
 * the sale form's controls: key, focus and action handling for the discount,
 * customer, cash receipt and GST fields, plus a background thread that loads
 * stock and purchase figures for the selected item. The members below are
 * declared in other sections of the class and are used here:
 *
 *   public void setOldBalance()
 *   public boolean updateReceivePayment()
 *   public void setPartyName()
 *   public void fetchPANAndAadhar()
 *   public boolean openOldBill(String billno)
 *   public void netamt()
 *   public boolean saveData()
 */
public class Sale extends javax.swing.JInternalFrame {

    /**
     * Stays true while the form is being set up. It keeps jComboBox3 changes from saving the bill.
     */
    boolean isLoadingTime=true;
    String statenameInDB = "";
    /**
     * Set once an old bill has been opened for editing.
     */
    boolean isEditingMode = false;
    private JButton AddBtn;
    private JTextField BarcodeTf;
    private JComboBox DiscountCb;
    private JComboBox DiscountOnBottomCb;
    private JTextField DiscountOnBottomTf;
    private JTextField DiscountTf;
    private JComboBox ItemNameCb;
    private JLabel balAmtHeadingLb;
    private JLabel balAmtLb;
    private JFormattedTextField billDateTf;
    private JTextField billNoLb;
    private JTextField commentsTf;
    private JLabel currentStockLb;
    private JComboBox customerNameCb;
    private JTextField customerNameForFilterTf;
    private JTextField customerNameTf;
    private JComboBox gstOnBottomCB;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton6;
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    private JDialog jDialog1;
    private JDialog jDialog2;
    private JPanel jPanel3;
    private JTable jTable1;
    private JTextArea jTextArea1;
    private JTextField jTextField1;
    private JLabel lastPurRateLb;
    private JTextField mobileNoTf;
    private JCheckBox oldBillDetailCheckBox;
    private JButton receiveCashBtn;
    private JTextField receiveCashTf;
    private JComboBox stateNameCb;
    /**
     * Its row count decides whether a bill exists for saving, cash receipt and GST recalculation.
     */
    DefaultTableModel dtm;
      private void jComboBox4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox4KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton2.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            jDialog1.dispose();
        }
      }//GEN-LAST:event_jComboBox4KeyPressed

      private void jDialog1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jDialog1KeyPressed
      }//GEN-LAST:event_jDialog1KeyPressed

      /**
       * Every focusable control here uses the same cue: a 2-pixel red border while focused and a
       * 1-pixel grey border otherwise.
       */
      private void jComboBox4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox4FocusGained
        jComboBox4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_jComboBox4FocusGained
      }

      private void jComboBox4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox4FocusLost
        jComboBox4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_jComboBox4FocusLost
      }

      private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_jButton2FocusGained
      }

      private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_jButton2FocusLost
      }

      /**
       * Enter closes the dialog only when the text is empty or already ends in a line break, i.e.
       * on a second Enter in a row. That one trailing line break is removed first. Escape closes
       * the dialog without touching the text.
       */
      private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            jDialog2.setVisible(false);
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (jTextArea1.getText().length() == 0) {
                jTextArea1.setText("");
                jDialog2.setVisible(false);
            } else if (jTextArea1.getText().substring(jTextArea1.getText().length() - 1, jTextArea1.getText().length()).equals("\n")) {
                jTextArea1.setText(jTextArea1.getText().substring(0, jTextArea1.getText().length() - 1));
                jDialog2.setVisible(false);
            }
        }
      }//GEN-LAST:event_jTextArea1KeyPressed

      private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        // isLoadingTime keeps changes made while the form is being set up from saving. An empty
        // bill is never saved from here.
        if (!isLoadingTime && dtm.getRowCount() > 0) {
            saveData();
        }
      }//GEN-LAST:event_jComboBox3ActionPerformed

      /**
       * Cancel returns null and nothing happens. Any other entry, even blank, is passed to
       * openOldBill and switches the form into editing mode: jButton3 is shown and jButton4 is
       * hidden.
       */
      private void openOldBillBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_openOldBillBtnActionPerformed
        String billno = JOptionPane.showInputDialog(this, "Enter Old Bill No.", "");
        if (billno != null) {
            openOldBill(billno);
            isEditingMode = true;
            jButton3.setVisible(true);
            jButton3.setEnabled(true);
            jButton4.setVisible(false);
            // The balance panel is shown and refreshed only for a non-cash customer. The
            // comparison ignores case.
            if (!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash")) {
                jPanel3.setVisible(true);
                balAmtHeadingLb.setVisible(true);
                balAmtLb.setVisible(true);
                setOldBalance();
            }
        }
      }//GEN-LAST:event_openOldBillBtnActionPerformed

      private void formInternalFrameActivated(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameActivated
        billDateTf.requestFocus();
      }//GEN-LAST:event_formInternalFrameActivated

      /**
       * Only Enter prints. The prompt defaults to the current bill number, and Cancel prints
       * nothing.
       */
      private void jButton6KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton6KeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
        String currentbillno=billNoLb.getText();
        String y=JOptionPane.showInputDialog(this, "Please Enter your Bill No.",currentbillno);
        if (y!=null)
        {
            boolean oldBillDetailPrint = oldBillDetailCheckBox.isSelected();
            Utility.saleBillPrinting(y,oldBillDetailPrint);
        }
        }
      }//GEN-LAST:event_jButton6KeyPressed

      /**
       * Enter moves focus along a fixed order: discount, discount type, then the Add button.
       */
      private void DiscountTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            DiscountCb.requestFocus();
        }
      }//GEN-LAST:event_DiscountTfKeyPressed

      private void DiscountCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountCbKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            AddBtn.requestFocus();
        }
      }//GEN-LAST:event_DiscountCbKeyPressed

      private void stateNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_stateNameCbKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            mobileNoTf.requestFocus();
        }
      }//GEN-LAST:event_stateNameCbKeyPressed

      /**
       * When the chosen state equals statenameInDB, jComboBox3 is set to index 1, otherwise to
       * index 0. Any exception, such as a null selection, is ignored and leaves jComboBox3
       * unchanged.
       */
      private void stateNameCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_stateNameCbActionPerformed
        try {
            if (statenameInDB.equalsIgnoreCase(stateNameCb.getSelectedItem().toString())) {
                jComboBox3.setSelectedIndex(1);
            } else {
                jComboBox3.setSelectedIndex(0);
            }
        } catch (Exception ex) {
        }
      }//GEN-LAST:event_stateNameCbActionPerformed

      private void stateNameCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_stateNameCbFocusLost
      }//GEN-LAST:event_stateNameCbFocusLost

      private void stateNameCbItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_stateNameCbItemStateChanged
      }//GEN-LAST:event_stateNameCbItemStateChanged

      private void stateNameCbPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_stateNameCbPropertyChange
      }//GEN-LAST:event_stateNameCbPropertyChange

      /**
       * While the "customer name" text is showing, the caret moves to the start. Otherwise all
       * text is selected so typing replaces it.
       */
      private void customerNameForFilterTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameForFilterTfFocusGained
        customerNameForFilterTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_customerNameForFilterTfFocusGained
        if (customerNameForFilterTf.getText().equalsIgnoreCase("customer name")) {
            customerNameForFilterTf.setCaretPosition(0);
        } else {
            customerNameForFilterTf.selectAll();
        }
      }

      private void customerNameForFilterTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameForFilterTfFocusLost
        customerNameForFilterTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_customerNameForFilterTfFocusLost
      }

      private void customerNameForFilterTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameForFilterTfKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            customerNameCb.requestFocus();
        } else if (customerNameForFilterTf.getText().equalsIgnoreCase("A/C Name")) {
            customerNameForFilterTf.setText("");
            customerNameForFilterTf.setForeground(Color.black);
        }
      }//GEN-LAST:event_customerNameForFilterTfKeyPressed

      /**
       * Each keystroke refreshes the party list through setPartyName. Clearing the filter falls
       * back to the "CASH" party.
       */
      private void customerNameForFilterTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameForFilterTfKeyReleased
        customerNameCb.setPopupVisible(true);
        setPartyName();
        if (customerNameForFilterTf.getText().length() == 0) {
            customerNameCb.setSelectedItem("CASH");
        }
      }//GEN-LAST:event_customerNameForFilterTfKeyReleased

      /**
       * Runs whenever the customer popup closes, so closing it without changing the selection also
       * reloads PAN/Aadhar and the balance.
       */
      private void customerNameCbPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_customerNameCbPopupMenuWillBecomeInvisible
        fetchPANAndAadhar();
        if (customerNameCb.getSelectedItem().toString().equalsIgnoreCase("Cash")) {
            jPanel3.setVisible(false);
            balAmtHeadingLb.setVisible(false);
            balAmtLb.setVisible(false);
            // A cash sale hides the balance and takes its state from setting_details row
            // fororder=24.
            balAmtLb.setText("0");
            String str = Utility.getSingleValue("select field_value from setting_details where fororder=24");
            stateNameCb.setSelectedItem(str);
        } else {
            jPanel3.setVisible(true);
            balAmtHeadingLb.setVisible(true);
            balAmtLb.setVisible(true);
            // The balance label is reset to 0 before setOldBalance runs for the newly chosen
            // party.
            balAmtLb.setText("0");
            setOldBalance();
        }//GEN-LAST:event_customerNameCbPopupMenuWillBecomeInvisible
      }

      private void customerNameCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_customerNameCbActionPerformed
      }//GEN-LAST:event_customerNameCbActionPerformed

      private void customerNameCbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusGained
        customerNameCb.setPopupVisible(true);
        customerNameCb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_customerNameCbFocusGained
      }

      private void customerNameCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusLost
        customerNameCb.setPopupVisible(false);
        customerNameCb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_customerNameCbFocusLost
      }

      /**
       * Enter on a cash customer goes to the walk-in name field. Any other customer goes straight
       * to barcode entry.
       */
      private void customerNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameCbKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash")) {
                customerNameTf.requestFocus();
            } else {
                BarcodeTf.requestFocus();
            }
        }//GEN-LAST:event_customerNameCbKeyPressed
      }

      private void receiveCashTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            commentsTf.requestFocus();
        }
      }//GEN-LAST:event_receiveCashTfKeyPressed

      /**
       * A non-numeric entry loses its last character, so a typed "12a" becomes "12". Only one
       * character goes per key release. On empty text, substring(0, -1) throws and the exception
       * is printed and ignored. The net amount is recomputed either way.
       */
      private void receiveCashTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashTfKeyReleased
        if (!Utility.isDouble(receiveCashTf.getText())) {
            try {
                receiveCashTf.setText(receiveCashTf.getText().substring(0, receiveCashTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
      }//GEN-LAST:event_receiveCashTfKeyReleased

      /**
       * Receiving cash needs a bill with at least one row. The button's Enter key follows the same
       * rule.
       */
      private void receiveCashBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_receiveCashBtnActionPerformed
        if (dtm.getRowCount() > 0) {
            updateReceivePayment();
        } else {
            JOptionPane.showMessageDialog(this, "No Bill found.", "Error", JOptionPane.ERROR_MESSAGE);
        }
      }//GEN-LAST:event_receiveCashBtnActionPerformed

      private void receiveCashBtnKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashBtnKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            if (dtm.getRowCount() > 0) {
                updateReceivePayment();
            } else {
                JOptionPane.showMessageDialog(this, "No Bill found.", "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
      }//GEN-LAST:event_receiveCashBtnKeyPressed

      private void commentsTfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_commentsTfActionPerformed
      }//GEN-LAST:event_commentsTfActionPerformed

      private void commentsTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_commentsTfKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            receiveCashBtn.requestFocus();
        }
      }//GEN-LAST:event_commentsTfKeyPressed

      private void receiveCashTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashTfFocusGained
        receiveCashTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_receiveCashTfFocusGained
      }

      private void commentsTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_commentsTfFocusGained
        commentsTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_commentsTfFocusGained
      }

      private void receiveCashBtnFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashBtnFocusGained
        receiveCashBtn.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_receiveCashBtnFocusGained
      }

      private void receiveCashTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashTfFocusLost
        receiveCashTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_receiveCashTfFocusLost
      }

      private void commentsTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_commentsTfFocusLost
        commentsTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_commentsTfFocusLost
      }

      private void receiveCashBtnFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashBtnFocusLost
        receiveCashBtn.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_receiveCashBtnFocusLost
      }

      /**
       * Ticking switches the bill from per-row discount to a bottom discount and bottom GST, after
       * a Yes/No confirmation. Answering No unticks the box again.
       */
      private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (jCheckBox1.isSelected()) {
            int res = JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (res == JOptionPane.YES_OPTION) {
                DiscountOnBottomTf.setText("0");
                DiscountOnBottomCb.setSelectedIndex(0);
                gstOnBottomCB.setSelectedIndex(0);
                DiscountOnBottomTf.setVisible(true);
                DiscountOnBottomCb.setVisible(true);
                gstOnBottomCB.setVisible(true);
                DiscountTf.setEditable(false);
                DiscountCb.setEnabled(false);
                // Every row goes back to its column 9 amount. Row discount columns are blanked,
                // GST is set to 0 and 0.00, and both column 13 and column 16 equal column 9.
                // Bottom GST is later recomputed from column 13.
                for (int i = 0; i < dtm.getRowCount(); i++) {
                    jTable1.setValueAt("", i, 10);
                    jTable1.setValueAt("", i, 11);
                    jTable1.setValueAt("", i, 12);
                    jTable1.setValueAt("0", i, 14);
                    jTable1.setValueAt("0.00", i, 15);
                    jTable1.setValueAt(jTable1.getValueAt(i, 9).toString(), i, 13);
                    jTable1.setValueAt(jTable1.getValueAt(i, 9).toString(), i, 16);
                }
                netamt();
            } else {
                jCheckBox1.setSelected(false);
            }
        } else {
            // Unticking hides the bottom controls and re-enables row discount entry. Table rows
            // are left as they were.
            DiscountOnBottomTf.setText("0");
            DiscountOnBottomCb.setSelectedIndex(0);
            gstOnBottomCB.setSelectedIndex(0);
            DiscountOnBottomTf.setVisible(false);
            DiscountOnBottomCb.setVisible(false);
            gstOnBottomCB.setVisible(false);
            DiscountTf.setEditable(true);
            DiscountCb.setEnabled(true);
        }//GEN-LAST:event_jCheckBox1ActionPerformed
      }

      private void DiscountOnBottomTfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfActionPerformed
      }//GEN-LAST:event_DiscountOnBottomTfActionPerformed

      private void DiscountOnBottomTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfFocusGained
        DiscountOnBottomTf.selectAll();
        DiscountOnBottomTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_DiscountOnBottomTfFocusGained
      }

      private void DiscountOnBottomTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfFocusLost
        DiscountOnBottomTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_DiscountOnBottomTfFocusLost
      }

      private void DiscountOnBottomTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            DiscountOnBottomCb.requestFocus();
        }
      }//GEN-LAST:event_DiscountOnBottomTfKeyPressed

      /**
       * Same single-character trim as the cash field, then the net amount is recomputed.
       */
      private void DiscountOnBottomTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfKeyReleased
        if (!Utility.isDouble(DiscountOnBottomTf.getText())) {
            try {
                DiscountOnBottomTf.setText(DiscountOnBottomTf.getText().substring(0, DiscountOnBottomTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
      }//GEN-LAST:event_DiscountOnBottomTfKeyReleased

      private void DiscountOnBottomCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbActionPerformed
        netamt();
      }//GEN-LAST:event_DiscountOnBottomCbActionPerformed

      private void DiscountOnBottomCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
            gstOnBottomCB.requestFocus();
        }
      }//GEN-LAST:event_DiscountOnBottomCbKeyPressed

      /**
       * Applies one bill-level GST rate to every row. Columns 10 to 12 are cleared, column 14
       * takes the rate, column 15 is column 13 times rate / 100, and column 16 is column 13 plus
       * that tax. Example: 1000 at 5 gives 50.00 and 1050.00. A non-integer selection fails in
       * parseInt before any row changes, and the exception is ignored.
       */
      private void gstOnBottomCBActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_gstOnBottomCBActionPerformed
        try {
            Integer gst = Integer.parseInt(gstOnBottomCB.getSelectedItem().toString());
            for (int i = 0; i < dtm.getRowCount(); i++) {
                jTable1.setValueAt("", i, 10);
                jTable1.setValueAt("", i, 11);
                jTable1.setValueAt("", i, 12);
                jTable1.setValueAt("" + gst, i, 14);
                double gstamt = (Double.valueOf(jTable1.getValueAt(i, 13).toString()) * gst) / 100;
                double payamt = Double.valueOf(jTable1.getValueAt(i, 13).toString()) + gstamt;
                // BigDecimal is built from the double's binary value, so a figure that looks like
                // an exact half may still round up.
                jTable1.setValueAt("" + new BigDecimal(gstamt).setScale(2, BigDecimal.ROUND_HALF_DOWN), i, 15);
                jTable1.setValueAt("" + new BigDecimal(payamt).setScale(2, BigDecimal.ROUND_HALF_DOWN), i, 16);
            }
            netamt();
            // Saves only when the bill has rows, so changing the rate on an empty bill writes
            // nothing.
            if (dtm.getRowCount() > 0) {
                saveData();
            }
        } catch (Exception ex) {
        }//GEN-LAST:event_gstOnBottomCBActionPerformed
      }

      private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        jTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_jTextField1FocusLost
        // Leaving this field saves the bill, but only when it has rows.
        if (dtm.getRowCount() > 0) {
            saveData();
        }
      }

      private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
        jTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_jTextField1FocusGained
      }

      private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton6.requestFocus();
        }
      }//GEN-LAST:event_jTextField1KeyPressed

      /**
       * Same single-character trim. The bill is saved separately when focus leaves the field.
       */
      private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
        if (!Utility.isDouble(jTextField1.getText())) {
            try {
                jTextField1.setText(jTextField1.getText().substring(0, jTextField1.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
      }//GEN-LAST:event_jTextField1KeyReleased

      private void gstOnBottomCBKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_gstOnBottomCBKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jComboBox3.requestFocus();
        }
      }//GEN-LAST:event_gstOnBottomCBKeyPressed

      private void DiscountOnBottomCbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbFocusGained
        DiscountOnBottomCb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_DiscountOnBottomCbFocusGained
      }

      private void gstOnBottomCBFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_gstOnBottomCBFocusGained
        gstOnBottomCB.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));//GEN-LAST:event_gstOnBottomCBFocusGained
      }

      private void DiscountOnBottomCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbFocusLost
        DiscountOnBottomCb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_DiscountOnBottomCbFocusLost
      }

      private void gstOnBottomCBFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_gstOnBottomCBFocusLost
        gstOnBottomCB.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));//GEN-LAST:event_gstOnBottomCBFocusLost
      }


    /**
     * Background thread that fills lastPurRateLb and currentStockLb for the item selected in
     * ItemNameCb. It writes both labels directly from this thread.
     */
    class SomeSettingThread extends Thread {

        @Override
        public void run() {
            System.out.println("a");
            lastPurRateLb.setText("");
            // quotes doubled so the item name stays inside its SQL literal
            String itemName = String.valueOf(ItemNameCb.getSelectedItem()).replace("'", "''");
            // The last purchase is the purchase_detail row whose bill_no_auto is highest. val()
            // makes bill numbers compare as numbers, so bill 10 ranks after bill 9 rather than
            // before it as text would.
            String[][] purarr = Utility.getInformationDD("select pur_rate,per_unit from purchase_detail where item_name='" + itemName + "' and bill_no_auto=(select max(val( bill_no_auto)) from purchase_detail where item_name='" + itemName + "')", 2);
            if (purarr != null && purarr.length > 0) {
                // Shows the rate at two decimals followed by its per_unit, e.g. 125.456 becomes
                // "125.46" plus the unit. With no purchase on record the label stays empty.
                lastPurRateLb.setText(""+new BigDecimal(purarr[0][0]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + " " +  purarr[0][1]);
            }
            System.out.println("b");
            double qty = 0;
            String qry = "";
            qry = "select item_name,sum(quantity) from purchase_detail where item_name='" + itemName + "' group by item_name";
            String[][] parr = Utility.getInformationDD(qry, 2);
            System.out.println("c1");
            qry = "select item_name,sum(quantity) from sale1 where item_name='" + itemName + "'  group by item_name";
            String[][] sarr = Utility.getInformationDD(qry, 2);
            System.out.println("c2");
            // The GR1 and grp_detail totals are not filtered by item, so they return one row per
            // item name. The loops below pick out this item's row by name.
            qry = "select item_name,sum(quantity) from GR1 group by item_name";
            String[][] sgrarr = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from grp_detail group by item_name";
            String[][] pgrarr = Utility.getInformationDD(qry, 2);
            qry = "select item_nm,opening_qty,mrp_per_unit from master_item where item_nm='" + itemName + "' order by item_nm";
            String[][] arr = Utility.getInformationDD(qry, 3);
            qry = "select item_name,sum(quantity) from product_creation where item_name='" + itemName + "' and entry_type='OUT' group by item_name";
            String[][] proOutarr = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from product_creation where item_name='" + itemName + "' and entry_type='IN' group by item_name";
            String[][] proInarr = Utility.getInformationDD(qry, 2);
            qry = "select sub_unit_nm,decimal_places from master_sub_unit order by sub_unit_nm";
            String[][] unitarr = Utility.getInformationDD(qry, 2);

            System.out.println("d");
            // Only the first master_item row for the item is read. The braces below are a plain
            // block, not a loop, so i stays 0.
            int i = 0;
            {
                // An empty opening_qty leaves the running stock at 0 instead of failing to parse.
                if (arr[i][1].length() > 0) //opening_qty
                {
                    qty = Double.valueOf(arr[i][1]);
                }
                // Each grouped query has at most one row per name, so setting j to the array
                // length stops the scan at the first match. Stock is opening_qty plus purchases,
                // minus sales, plus GR1, minus grp_detail, minus product OUT, plus product IN.
                // Example: 10 + 50 - 20 + 2 - 1 - 5 + 4 = 40.
                for (int j = 0; j < parr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(parr[j][0])) {
                        qty += Double.valueOf(parr[j][1]);
                        j = parr.length;
                    }
                }
                for (int j = 0; j < sarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(sarr[j][0])) {
                        qty -= Double.valueOf(sarr[j][1]);
                        j = sarr.length;
                    }
                }
                System.out.println("f");
                for (int j = 0; j < sgrarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(sgrarr[j][0])) {
                        qty += Double.valueOf(sgrarr[j][1]);
                        j = sgrarr.length;
                    }
                }
                for (int j = 0; j < pgrarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(pgrarr[j][0])) {
                        qty -= Double.valueOf(pgrarr[j][1]);
                        j = pgrarr.length;
                    }
                }
                System.out.println("g");
                for (int j = 0; j < proOutarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(proOutarr[j][0])) {
                        qty -= Double.valueOf(proOutarr[j][1]);
                        j = proOutarr.length;
                    }
                }
                for (int j = 0; j < proInarr.length; j++) {
                    if (arr[i][0].equalsIgnoreCase(proInarr[j][0])) {
                        qty += Double.valueOf(proInarr[j][1]);
                        j = proInarr.length;
                    }
                }
                // Rounds the stock to the decimal_places of the sub-unit named by mrp_per_unit.
                // Example: 7.5 with 0 places gives 7, because HALF_DOWN sends an exact half toward
                // zero. If no sub-unit name matches, arr[i][1] still holds the raw opening_qty
                // text.
                for (int u = 0; u < unitarr.length; u++) {
                    if (unitarr[u][0].equalsIgnoreCase(arr[i][2])) {
                        arr[i][1] = "" + new BigDecimal(qty).setScale(Integer.parseInt(unitarr[u][1]), BigDecimal.ROUND_HALF_DOWN);
                        u = unitarr.length;
                    }
                }
                // The label reads as the stock figure, a space, then the unit name.
                currentStockLb.setText(arr[i][1] + " " + arr[i][2]);
            }
        }
    }

}
