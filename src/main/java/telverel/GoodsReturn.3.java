package telverel;

import java.awt.Color;
import java.math.BigDecimal;
import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Goods-return entry frame. Pressing Enter moves focus along a fixed chain of fields. The focused
 * field gets a red 2px border, and it gets a grey 1px border back when focus leaves.
 */
public class GoodsReturn extends javax.swing.JInternalFrame {

 
    /**
     * Compared with the stateNameCb selection to choose the jComboBox3 index.
     */
    String statenameInDB = "";
    /**
     * Set to true only after an old bill has been opened through openOldBillBtnActionPerformed.
     */
    boolean isEditingMode = false;
    private javax.swing.JButton AddBtn;
    private javax.swing.JTextField BarcodeTf;
    private javax.swing.JComboBox DiscountCb;
    private javax.swing.JComboBox DiscountOnBottomCb;
    private javax.swing.JTextField DiscountOnBottomTf;
    private javax.swing.JTextField DiscountTf;
    private javax.swing.JComboBox ItemNameCb;
    
    private javax.swing.JLabel balAmtHeadingLb;
    private javax.swing.JLabel balAmtLb;
    private javax.swing.JFormattedTextField billDateTf;
    private javax.swing.JTextField billNoLb;
    private javax.swing.JTextField commentsTf;
    private javax.swing.JLabel currentStockLb;
    private javax.swing.JComboBox customerNameCb;
    private javax.swing.JTextField customerNameForFilterTf;
    private javax.swing.JTextField customerNameTf;
    private javax.swing.JComboBox gstOnBottomCB;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JDialog jDialog1;
    private javax.swing.JDialog jDialog2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JLabel lastPurRateLb;
    private javax.swing.JTextField mobileNoTf;
    private javax.swing.JButton receiveCashBtn;
    private javax.swing.JTextField receiveCashTf;
    private javax.swing.JComboBox stateNameCb;
    // End of variables declaration//GEN-END:variables
    DefaultTableModel dtm;

    
    
    
    /**
     * Enter passes focus to jButton2, and Escape closes jDialog1.
     */
    private void jComboBox4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox4KeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            jButton2.requestFocus();
        }
        if(evt.getKeyCode()==evt.VK_ESCAPE){
            jDialog1.dispose();
        }
    }//GEN-LAST:event_jComboBox4KeyPressed

    private void jDialog1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jDialog1KeyPressed
        
    }//GEN-LAST:event_jDialog1KeyPressed

    private void jComboBox4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox4FocusGained
        jComboBox4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jComboBox4FocusGained

    private void jComboBox4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox4FocusLost
        jComboBox4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jComboBox4FocusLost

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton2FocusLost

    /**
     * Key listeners run before the Enter binding inserts its line break. The check therefore sees
     * the text as it was before this press, so Enter pressed right after an existing line break
     * closes the dialog.
     */
    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
        if(evt.getKeyCode()==evt.VK_ESCAPE){
            jDialog2.setVisible(false);
        }else if(evt.getKeyCode()==evt.VK_ENTER){
            if(jTextArea1.getText().length()==0){
                jTextArea1.setText("");
                jDialog2.setVisible(false);
            }else{
                // Only a trailing line break is removed before hiding. Enter on text that does not
                // end in a line break just adds one.
                if(jTextArea1.getText().substring(jTextArea1.getText().length()-1,jTextArea1.getText().length()).equals("\n")){
                    jTextArea1.setText(jTextArea1.getText().substring(0,jTextArea1.getText().length()-1));
                    jDialog2.setVisible(false);
                }
            }
        }
    }//GEN-LAST:event_jTextArea1KeyPressed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Cancel returns null and does nothing. An empty entry still goes to openOldBill.
     */
    private void openOldBillBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_openOldBillBtnActionPerformed
        String billno = JOptionPane.showInputDialog(this,"Enter Old Bill No.","");
        if(billno != null){
            openOldBill(billno);
            isEditingMode=true;
            
            // This reads the customer selected after openOldBill has run. A balance is shown only
            // for customers other than cash.
            if (!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash")) {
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
     * The current bill number is offered as the default. Cancelling skips printing, and false is
     * passed as the old-bill-detail flag.
     */
    private void jButton6KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton6KeyPressed
        if(evt.getKeyCode() == evt.VK_ENTER){
            String currentbillno = billNoLb.getText();
            String y = JOptionPane.showInputDialog(this,"Please Enter your Bill No.",currentbillno);
            if(y!=null){
                boolean oldBillDetailPrint = false;
                Utility.saleGRBillPrinting(y,oldBillDetailPrint);
            }
        }
    }//GEN-LAST:event_jButton6KeyPressed

    private void DiscountTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountTfKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            DiscountCb.requestFocus();
        }
    }//GEN-LAST:event_DiscountTfKeyPressed

    private void DiscountCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountCbKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            AddBtn.requestFocus();
        }
    }//GEN-LAST:event_DiscountCbKeyPressed

    private void stateNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_stateNameCbKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            mobileNoTf.requestFocus();
        }
    }//GEN-LAST:event_stateNameCbKeyPressed

    /**
     * A state equal to statenameInDB (ignoring case) selects index 1, and any other state selects
     * index 0. A null selection or a short list throws, and the exception is swallowed with
     * jComboBox3 left unchanged.
     */
    private void stateNameCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_stateNameCbActionPerformed
        try {
            if(statenameInDB.equalsIgnoreCase(stateNameCb.getSelectedItem().toString())){
                jComboBox3.setSelectedIndex(1);
            }else{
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
     * When the field still shows "customer name", the caret goes to the start. Otherwise the whole
     * text is selected so that typing replaces it.
     */
    private void customerNameForFilterTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameForFilterTfFocusGained
        customerNameForFilterTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if(customerNameForFilterTf.getText().equalsIgnoreCase("customer name")){
            customerNameForFilterTf.setCaretPosition(0);
        }else{
            customerNameForFilterTf.selectAll();
        }
    }//GEN-LAST:event_customerNameForFilterTfFocusGained

    private void customerNameForFilterTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameForFilterTfFocusLost
        customerNameForFilterTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_customerNameForFilterTfFocusLost

    private void customerNameForFilterTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameForFilterTfKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            customerNameCb.requestFocus();
        }else if(customerNameForFilterTf.getText().equalsIgnoreCase("A/C Name")){
            customerNameForFilterTf.setText("");
            customerNameForFilterTf.setForeground(java.awt.Color.black);
        }
    }//GEN-LAST:event_customerNameForFilterTfKeyPressed

    /**
     * The list is refiltered after every key. An empty filter falls back to CASH.
     */
    private void customerNameForFilterTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameForFilterTfKeyReleased
        customerNameCb.setPopupVisible(true);
        setPartyName();
        if(customerNameForFilterTf.getText().length()==0){
            customerNameCb.setSelectedItem("CASH");
        }
    }//GEN-LAST:event_customerNameForFilterTfKeyReleased

    /**
     * Choosing Cash hides the balance and sets the state from the setting_details row with
     * fororder 24. Any other customer shows the balance, reset to 0 before setOldBalance runs.
     */
    private void customerNameCbPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_customerNameCbPopupMenuWillBecomeInvisible
        fetchPANAndAadhar();

        if(customerNameCb.getSelectedItem().toString().equalsIgnoreCase("Cash")){
            balAmtHeadingLb.setVisible(false);
            balAmtLb.setVisible(false);
            balAmtLb.setText("0");
            String str = Utility.getSingleValue("select field_value from setting_details where fororder=24");
            stateNameCb.setSelectedItem(str);
        }else{
            balAmtHeadingLb.setVisible(true);
            balAmtLb.setVisible(true);
            balAmtLb.setText("0");
            setOldBalance();
        }
    }//GEN-LAST:event_customerNameCbPopupMenuWillBecomeInvisible

    private void customerNameCbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_customerNameCbActionPerformed
        
    }//GEN-LAST:event_customerNameCbActionPerformed

    private void customerNameCbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusGained
        customerNameCb.setPopupVisible(true);
        customerNameCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));  
    }//GEN-LAST:event_customerNameCbFocusGained

    private void customerNameCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_customerNameCbFocusLost
        customerNameCb.setPopupVisible(false);
        customerNameCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_customerNameCbFocusLost

    /**
     * Cash goes on to customerNameTf, while a named customer skips straight to BarcodeTf.
     */
    private void customerNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_customerNameCbKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            if(customerNameCb.getSelectedItem().toString().equalsIgnoreCase("cash")){
                customerNameTf.requestFocus();
            }else{
                BarcodeTf.requestFocus();
            }
        }
    }//GEN-LAST:event_customerNameCbKeyPressed

    private void receiveCashTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashTfKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            commentsTf.requestFocus();
        }
    }//GEN-LAST:event_receiveCashTfKeyPressed

    /**
     * A non-numeric entry loses its last character, so only one bad character is dropped per key
     * release. On empty text, substring(0, -1) throws, and the catch leaves the text as it is.
     * netamt runs in every case.
     */
    private void receiveCashTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashTfKeyReleased
        if(Utility.isDouble(receiveCashTf.getText())== false){
            try {
                receiveCashTf.setText(receiveCashTf.getText().substring(0,receiveCashTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }//GEN-LAST:event_receiveCashTfKeyReleased

    /**
     * Payment is recorded only when the table has at least one row.
     */
    private void receiveCashBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_receiveCashBtnActionPerformed
        if(dtm.getRowCount()>0){
            updateReceivePayment();
        }else{
            JOptionPane.showMessageDialog(this, "No Bill found.", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_receiveCashBtnActionPerformed

    private void receiveCashBtnKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_receiveCashBtnKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            if(dtm.getRowCount()>0){
                updateReceivePayment();
            }else{
                JOptionPane.showMessageDialog(this, "No Bill found.", "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_receiveCashBtnKeyPressed

    private void commentsTfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_commentsTfActionPerformed
        
    }//GEN-LAST:event_commentsTfActionPerformed

    private void commentsTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_commentsTfKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            receiveCashBtn.requestFocus();
        }
    }//GEN-LAST:event_commentsTfKeyPressed

    private void receiveCashTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashTfFocusGained
        receiveCashTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));        
    }//GEN-LAST:event_receiveCashTfFocusGained

    private void commentsTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_commentsTfFocusGained
        commentsTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_commentsTfFocusGained

    private void receiveCashBtnFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashBtnFocusGained
        receiveCashBtn.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_receiveCashBtnFocusGained

    private void receiveCashTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashTfFocusLost
        receiveCashTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_receiveCashTfFocusLost

    private void commentsTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_commentsTfFocusLost
        commentsTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_commentsTfFocusLost

    private void receiveCashBtnFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_receiveCashBtnFocusLost
        receiveCashBtn.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_receiveCashBtnFocusLost

    /**
     * Checking the box switches to whole-bill discount and GST, after a confirmation. Declining
     * unchecks the box again.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if(jCheckBox1.isSelected()){
            int res = JOptionPane.showConfirmDialog(this,"Are you sure?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if(res == JOptionPane.YES_OPTION){
                DiscountOnBottomTf.setText("0");
                DiscountOnBottomCb.setSelectedIndex(0);
                gstOnBottomCB.setSelectedIndex(0);
                DiscountOnBottomTf.setVisible(true);
                DiscountOnBottomCb.setVisible(true);
                gstOnBottomCB.setVisible(true);
                DiscountTf.setEditable(false);
                DiscountCb.setEnabled(false);

                // Every row loses its own discount and GST. Columns 10–12 are blanked, column 14
                // becomes "0", and column 15 becomes "0.00". Columns 13 and 16 are both reset to
                // the column 9 value, so every row's amount equals column 9 before netamt totals
                // the bill.
                for(int i=0;i<dtm.getRowCount();i++){
                    jTable1.setValueAt("",i,10);
                    jTable1.setValueAt("",i,11);
                    jTable1.setValueAt("",i,12);
                    jTable1.setValueAt("0",i,14);
                    jTable1.setValueAt("0.00",i,15);
                    jTable1.setValueAt(jTable1.getValueAt(i,9).toString(),i,13);
                    jTable1.setValueAt(jTable1.getValueAt(i,9).toString(),i,16);
                }
                netamt();
            }
            else{
                // Declining leaves the table and all controls as they were.
                jCheckBox1.setSelected(false);
            }
        }else{
            DiscountOnBottomTf.setText("0");
            DiscountOnBottomCb.setSelectedIndex(0);
            gstOnBottomCB.setSelectedIndex(0);
            DiscountOnBottomTf.setVisible(false);
            DiscountOnBottomCb.setVisible(false);
            gstOnBottomCB.setVisible(false);
            DiscountTf.setEditable(true);
            DiscountCb.setEnabled(true);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void DiscountOnBottomTfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfActionPerformed
       
    }//GEN-LAST:event_DiscountOnBottomTfActionPerformed

    private void DiscountOnBottomTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfFocusGained
        DiscountOnBottomTf.selectAll();
        DiscountOnBottomTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_DiscountOnBottomTfFocusGained

    private void DiscountOnBottomTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfFocusLost
        DiscountOnBottomTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_DiscountOnBottomTfFocusLost

    private void DiscountOnBottomTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            DiscountOnBottomCb.requestFocus();
        }
    }//GEN-LAST:event_DiscountOnBottomTfKeyPressed

    /**
     * This uses the same rule as receiveCashTfKeyReleased: one trailing bad character is dropped,
     * then netamt runs.
     */
    private void DiscountOnBottomTfKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DiscountOnBottomTfKeyReleased
        if (Utility.isDouble(DiscountOnBottomTf.getText()) == false) {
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
        if (evt.getKeyCode() == evt.VK_ENTER) {
            gstOnBottomCB.requestFocus();
        }
    }//GEN-LAST:event_DiscountOnBottomCbKeyPressed

    /**
     * The parse happens before the loop, so a non-numeric GST choice changes no row. A bad value
     * in column 13 stops the loop partway, and netamt is then skipped.
     */
    private void gstOnBottomCBActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_gstOnBottomCBActionPerformed
        try {
            Integer gst = Integer.parseInt(gstOnBottomCB.getSelectedItem().toString());

            for (int i = 0; i < dtm.getRowCount(); i++) {
                jTable1.setValueAt("", i, 10);
                jTable1.setValueAt("", i, 11);
                jTable1.setValueAt("", i, 12);
                jTable1.setValueAt("" + gst, i, 14);
                // Column 13 is the base for GST. For example, a base of 1000 at 5% gives 50.00 in
                // column 15 and 1050.00 in column 16, both rounded half-down to 2 places.
                double gstamt = (Double.valueOf(jTable1.getValueAt(i, 13).toString()) * gst) / 100;
                double payamt = Double.valueOf(jTable1.getValueAt(i, 13).toString()) + gstamt;
                jTable1.setValueAt("" + (new BigDecimal(gstamt).setScale(2, 5)), i, 15);
                jTable1.setValueAt("" + (new BigDecimal(payamt).setScale(2, 5)), i, 16);
            }
            netamt();
        } catch (Exception ex) {
         
        }
    }//GEN-LAST:event_gstOnBottomCBActionPerformed

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField1FocusLost

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField1FocusGained

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jButton3.requestFocus();
        }
    }//GEN-LAST:event_jTextField1KeyPressed

    /**
     * This uses the same rule as receiveCashTfKeyReleased: one trailing bad character is dropped,
     * then netamt runs.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
        if(Utility.isDouble(jTextField1.getText())== false){
            try {
                jTextField1.setText(jTextField1.getText().substring(0,jTextField1.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }//GEN-LAST:event_jTextField1KeyReleased

    private void gstOnBottomCBKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_gstOnBottomCBKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jComboBox3.requestFocus();
        }
    }//GEN-LAST:event_gstOnBottomCBKeyPressed

    private void DiscountOnBottomCbFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbFocusGained
        DiscountOnBottomCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_DiscountOnBottomCbFocusGained

    private void gstOnBottomCBFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_gstOnBottomCBFocusGained
        gstOnBottomCB.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_gstOnBottomCBFocusGained

    private void DiscountOnBottomCbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DiscountOnBottomCbFocusLost
        DiscountOnBottomCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_DiscountOnBottomCbFocusLost

    private void gstOnBottomCBFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_gstOnBottomCBFocusLost
        gstOnBottomCB.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_gstOnBottomCBFocusLost
    /**
     * Fills lastPurRateLb and currentStockLb for the item selected in ItemNameCb. It runs on its
     * own thread, so the queries below do not block the caller.
     */
    class SomeSettingThread extends Thread{

        public void run() {
            // Cleared first so that an item with no purchase rows shows an empty rate rather than
            // the previous item's rate.
            lastPurRateLb.setText("");
            // quotes doubled so the item name stays a single SQL string literal
            String itemName = String.valueOf(ItemNameCb.getSelectedItem()).replace("'", "''");
            // The latest purchase is the bill with the highest numeric value of bill_no_auto. If
            // that bill has several rows for the item, only the first returned row is used.
            String purarr[][] = Utility.getInformationDD("select pur_rate,per_unit from purchase_detail where item_name='" + itemName + "' and bill_no_auto=(select max(val( bill_no_auto)) from purchase_detail where item_name='" + itemName + "')", 2);
            if(purarr != null && purarr.length>0){
                // The rate is scaled to 2 places with mode 5 (half-down) and followed by per_unit,
                // e.g. "120.5" becomes "120.50".
                lastPurRateLb.setText(new BigDecimal(purarr[0][0]).setScale(2, 5) + " " + purarr[0][1]);
            }  

            double qty = 0;
            String qry = "";
            qry = "select item_name,sum(quantity) from purchase_detail where item_name='" + itemName + "' group by item_name";
            String parr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from sale1 where item_name='" + itemName + "'  group by item_name";
            String sarr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from product_creation where item_name='" + itemName + "' and entry_type='OUT' group by item_name";
            String proOutarr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from product_creation where item_name='" + itemName + "' and entry_type='IN' group by item_name";
            String proInarr[][] = Utility.getInformationDD(qry, 2);
            // GR1 and grp_detail are grouped over all items, unlike the other queries. The loops
            // below pick the row whose name matches the item.
            qry = "select item_name,sum(quantity) from GR1 group by item_name";
            String sgrarr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_name,sum(quantity) from grp_detail group by item_name";
            String pgrarr[][] = Utility.getInformationDD(qry, 2);
            qry = "select item_nm,opening_qty,mrp_per_unit from master_item where item_nm='" + itemName + "' order by item_nm";
            String arr[][] = Utility.getInformationDD(qry, 3);
            qry = "select sub_unit_nm,decimal_places from master_sub_unit order by sub_unit_nm";
            String unitarr[][] = Utility.getInformationDD(qry, 2);

            // Only the first master_item row is read, so the item must exist in master_item.
            int i = 0;
            // An empty opening_qty leaves the running quantity at 0.
            if (arr[i][1].length() > 0) {
                qty = Double.valueOf(arr[i][1]);
            }
            // Stock = opening + purchase_detail − sale1 + GR1 − grp_detail − product_creation OUT
            // + product_creation IN. For example, 10 + 50 − 20 + 2 − 1 − 5 + 3 = 39. Each loop
            // stops at the first case-insensitive name match by pushing j past the end.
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
            // The third master_item column is matched against sub_unit_nm to find how many decimal
            // places to show. Only when a unit matches is arr[i][1] replaced by the computed
            // quantity.
            for (int u = 0; u < unitarr.length; u++) {
                if (unitarr[u][0].equalsIgnoreCase(arr[i][2])) {
                    // Mode 5 is half-down on the exact binary value, so 12.5 at 0 places becomes
                    // "12", and at 2 places it becomes "12.50".
                    arr[i][1] = "" + (new BigDecimal(qty).setScale(Integer.parseInt(unitarr[u][1]), 5));
                    u = unitarr.length;
                }
            }
            currentStockLb.setText(arr[i][1] + " " + arr[i][2]);
        }
    }
}
