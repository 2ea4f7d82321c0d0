package telverel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

public class Sale extends javax.swing.JInternalFrame {

    //...................Variable..........................................
    SomeSettingThread SSTh = null;
    /**
     * Set to true only by the jButton3 click and Enter handlers, and always just before saveData.
     * The other saveData callers leave it as it is.
     */
    boolean isPressedUpdateButton = false;
    DefaultTableModel dtm;

    private void billDateTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            customerNameForFilterTf.requestFocus();
        }
    }

    private void customerNameTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addressTf.requestFocus();
        } else if (customerNameTf.getText().equalsIgnoreCase("customer Name")) {
            // clear the placeholder text before the first typed character
            customerNameTf.setText("");
            customerNameTf.setForeground(Color.black);
        }
    }

    private void customerNameTfKeyReleased(KeyEvent evt) {
    }

    private void BarcodeTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // A blank barcode skips the lookup entirely.
            if (!BarcodeTf.getText().trim().equals("")) {
                // The field selects all its text on focus, so a fully selected barcode means the
                // user pressed Enter without typing. Focus then goes to the item name instead of
                // quantity. With nothing selected, getSelectedText is null, the compare is false,
                // and focus goes to quantity.
                if (BarcodeTf.getText().equalsIgnoreCase(BarcodeTf.getSelectedText())) {
                    ItemNameTf.requestFocus();
                } else {
                    QtyTf.requestFocus();
                }
                // The lookup runs after the focus move, so it fills the fields whichever way focus
                // went.
                setItemByBarcode();
            } else {
                ItemNameTf.requestFocus();
            }
        }
    }

    /**
     * The lookup runs on every key release, including Enter and arrow keys.
     */
    private void ItemNameTfKeyReleased(KeyEvent evt) {
        setItemByItemName();
    }

    private void QtyTfFocusGained(FocusEvent evt) {
        // Focus convention across the form: a red 2-pixel border on focus gain, and a grey 1-pixel
        // border restored on focus loss.
        QtyTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        QtyTf.selectAll();
    }

    private void ItemNameCbActionPerformed(ActionEvent evt) {
    }

    private void ItemNameCbItemStateChanged(ItemEvent evt) {
        try {
            // Emptying the unit list and then adding the single unit below each fire UnitCb item
            // events, so setMrp runs during this method, before quantity and discount are filled
            // in.
            UnitCb.removeAllItems();
            // Single quotes in the item name are doubled so the name stays one SQL string literal.
            // A null selection throws here, the catch swallows it, and the setting thread is then
            // not restarted.
            String search = "select item_nm,mrp,mrp_per_unit,Barcode,cat_nm,discount,discount_type,hsn_code,gst_pc from master_item where item_nm='"
                    + ItemNameCb.getSelectedItem().toString().replace("'", "''") + "'";

            // Columns by index: 0 item_nm, 1 mrp, 2 mrp_per_unit, 3 Barcode, 4 cat_nm, 5 discount,
            // 6 discount_type, 7 hsn_code, 8 gst_pc. Only row 0 is used. With no match every field
            // keeps its old value, but the unit list stays empty.
            String ptnm[][] = Utility.getInformationDD(search, 9);
            System.out.println("ptnm query=" + search);
            System.out.println("ptnm length=" + ptnm.length);

            if (ptnm.length > 0) {
                GSTTf.setText(ptnm[0][8]);
                // When jCheckBox1 is selected, GST is forced to 0 whatever the master gst_pc is.
                // MrpTfKeyPressed also skips the discount field in that case.
                if (jCheckBox1.isSelected()) {
                    GSTTf.setText("0");
                }
                hsnCodeTf.setText(ptnm[0][7]);
                BarcodeTf.setText(ptnm[0][3]);
                MrpTf.setText(ptnm[0][1]);
                MrpUnitLb.setText(ptnm[0][2]);
                CategoryNameLb.setText(ptnm[0][4]);
                UnitCb.addItem(ptnm[0][2]);
                // Quantity resets to 1 on every item change.
                QtyTf.setText("1");
                DiscountTf.setText(ptnm[0][5]);
                DiscountCb.setSelectedIndex(0);
                // Index 1 is used only for discount type "Rs", in any case. Every other type keeps
                // index 0.
                if (ptnm[0][6].equalsIgnoreCase("Rs")) {
                    DiscountCb.setSelectedIndex(1);
                }
                // MRP is written a second time after the unit and discount combo changes, whose
                // event handlers have already run, so the master value is what remains in the
                // field.
                MrpTf.setText(ptnm[0][1]);
            }

            // At most one SomeSettingThread per frame: the previous one is stopped before its
            // replacement starts on every item change.
            if (SSTh != null) {
                SSTh.stop();
            }
            SSTh = new SomeSettingThread();
            SSTh.start();
        } catch (Exception ex) {
            System.out.println("error in itemstatechanged function1..." + ex);
        }
    }

    private void ItemNameTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            ItemNameCb.requestFocus();
        }
    }

    private void ItemNameCbKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            QtyTf.requestFocus();
        }
    }

    private void QtyTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            MrpTf.requestFocus();
        }
    }

    private void UnitCbKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            MrpTf.requestFocus();
        }
    }

    private void QtyTfKeyReleased(KeyEvent evt) {
        // drop the last typed character when the text is no longer a number
        if (!Utility.isDouble(QtyTf.getText())) {
            try {
                // On empty text, substring(0, -1) throws and the catch leaves the field empty.
                QtyTf.setText(QtyTf.getText().substring(0, QtyTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
    }

    private void AddBtnActionPerformed(ActionEvent evt) {
        setInTable();
    }

    private void BarcodeTfFocusGained(FocusEvent evt) {
        BarcodeTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        BarcodeTf.selectAll();
    }

    private void AddBtnKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            setInTable();
        }
    }

    private void UnitCbItemStateChanged(ItemEvent evt) {
        setMrp();
    }

    private void MrpTfActionPerformed(ActionEvent evt) {
    }

    private void UnitCbActionPerformed(ActionEvent evt) {
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        isPressedUpdateButton = true;
        saveData();
    }

    private void jButton4ActionPerformed(ActionEvent evt) {
        // The GST choice is always stored here, but the bill is saved only when the table has
        // rows. Both the dialog and this frame are then closed.
        Utility.saveInformation("update last_used set last_used_gst_cashsale='" + jComboBox3.getSelectedItem() + "'");
        if (dtm.getRowCount() > 0) {
            saveData();
        }
        jDialog2.dispose();
        dispose();
    }

    private void jButton5ActionPerformed(ActionEvent evt) {
        clearScreen();
    }

    private void jTable1MousePressed(MouseEvent evt) {
        // The modifiers must equal the right-button mask exactly, so a right click with Shift or
        // Ctrl held does not open the menu.
        if (evt.getModifiers() == InputEvent.BUTTON3_MASK) {
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }

    private void jMenuItem2ActionPerformed(ActionEvent evt) {
        int res = JOptionPane.showConfirmDialog(this, "Delete information?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            deleteItemEntryFromTable();
        }
    }

    private void jMenuItem1ActionPerformed(ActionEvent evt) {
        int res = JOptionPane.showConfirmDialog(this, "Edit information?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (res == JOptionPane.YES_OPTION) {
            updateItemEntryFromTable();
        }
    }

    private void MrpTfKeyReleased(KeyEvent evt) {
        if (!Utility.isDouble(MrpTf.getText())) {
            try {
                MrpTf.setText(MrpTf.getText().substring(0, MrpTf.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
    }

    /**
     * Enter continues the keyboard entry chain: barcode, item name, item list, quantity, MRP, then
     * discount, or straight to Add when jCheckBox1 is selected.
     */
    private void MrpTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (jCheckBox1.isSelected()) {
                AddBtn.requestFocus();
            } else {
                DiscountTf.requestFocus();
            }
        }
    }

    private void MrpTfFocusGained(FocusEvent evt) {
        MrpTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        MrpTf.selectAll();
    }

    private void addressTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            stateNameCb.requestFocus();
        } else if (addressTf.getText().equalsIgnoreCase("Address")) {
            addressTf.setText("");
            addressTf.setForeground(Color.black);
        }
    }

    private void billDateTfFocusGained(FocusEvent evt) {
        // The caret is placed at the start so typing in the formatted date field begins at its
        // first position.
        billDateTf.setCaretPosition(0);
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void hsnCodeTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            QtyTf.requestFocus();
        }
    }

    private void hsnCodeTfFocusGained(FocusEvent evt) {
        hsnCodeTf.selectAll();
    }

    private void customerNameTfFocusGained(FocusEvent evt) {
        customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        // While the placeholder is shown, the caret goes to the start instead of selecting it, so
        // the first key press clears it.
        if (customerNameTf.getText().equalsIgnoreCase("customer name")) {
            customerNameTf.setCaretPosition(0);
        } else {
            customerNameTf.selectAll();
        }
    }

    private void gstinNoTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            panNoTf.requestFocus();
        } else if (gstinNoTf.getText().equalsIgnoreCase("GSTIN No.")) {
            gstinNoTf.setText("");
            gstinNoTf.setForeground(Color.black);
        }
    }

    private void panNoTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            aadharNoTf.requestFocus();
        } else if (panNoTf.getText().equalsIgnoreCase("PAN No.")) {
            panNoTf.setText("");
            panNoTf.setForeground(Color.black);
        }
    }

    private void jTextField4KeyReleased(KeyEvent evt) {
        if (!Utility.isDouble(jTextField4.getText())) {
            try {
                // netamt below runs after the trim, so it always sees the corrected text.
                jTextField4.setText(jTextField4.getText().substring(0, jTextField4.getText().length() - 1));
            } catch (Exception ex) {
                System.out.println("error...but no problem");
            }
        }
        netamt();
    }

    private void mobileNoTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            gstinNoTf.requestFocus();
        } else if (mobileNoTf.getText().equalsIgnoreCase("Mobile No.")) {
            mobileNoTf.setText("");
            mobileNoTf.setForeground(Color.black);
        }
    }

    private void addressTfFocusGained(FocusEvent evt) {
        addressTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (addressTf.getText().equalsIgnoreCase("address")) {
            addressTf.setCaretPosition(0);
        } else {
            addressTf.selectAll();
        }
    }

    private void mobileNoTfFocusGained(FocusEvent evt) {
        mobileNoTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (mobileNoTf.getText().equalsIgnoreCase("mobile no.")) {
            mobileNoTf.setCaretPosition(0);
        } else {
            mobileNoTf.selectAll();
        }
    }

    private void gstinNoTfFocusGained(FocusEvent evt) {
        gstinNoTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (gstinNoTf.getText().equalsIgnoreCase("gstIN no.")) {
            gstinNoTf.setCaretPosition(0);
        } else {
            gstinNoTf.selectAll();
        }
    }

    private void panNoTfFocusGained(FocusEvent evt) {
        panNoTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (panNoTf.getText().equalsIgnoreCase("pan no.")) {
            panNoTf.setCaretPosition(0);
        } else {
            panNoTf.selectAll();
        }
    }

    private void jTextField4KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextField1.requestFocus();
        }
    }

    private void jButton6ActionPerformed(ActionEvent evt) {
        String currentbillno = billNoLb.getText();
        // Cancel returns null and nothing is printed. OK with an empty box still passes an empty
        // bill number on.
        String billNo = JOptionPane.showInputDialog(this, "Please Enter your Bill No.", currentbillno);
        if (billNo != null) {
            boolean oldBillDetailPrint = oldBillDetailCheckBox.isSelected();
            Utility.saleBillPrinting(billNo, oldBillDetailPrint);
        }
    }

    private void aadharNoTfFocusGained(FocusEvent evt) {
        aadharNoTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
        if (aadharNoTf.getText().equalsIgnoreCase("aadhar no.")) {
            aadharNoTf.setCaretPosition(0);
        } else {
            aadharNoTf.selectAll();
        }
    }

    private void aadharNoTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter on the last customer field moves to the barcode, so item entry follows the
            // customer details.
            BarcodeTf.requestFocus();
        } else if (aadharNoTf.getText().equalsIgnoreCase("Aadhar No.")) {
            aadharNoTf.setText("");
            aadharNoTf.setForeground(Color.black);
        }
    }

    private void jButton3KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            isPressedUpdateButton = true;
            saveData();
        }
    }

    private void jButton5KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            clearScreen();
        }
    }

    private void jButton4KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            Utility.saveInformation("update last_used set last_used_gst_cashsale='" + jComboBox3.getSelectedItem() + "'");
            if (dtm.getRowCount() > 0) {
                saveData();
            }
            jDialog2.dispose();
            dispose();
        }
    }

    private void billDateTfFocusLost(FocusEvent evt) {
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void formInternalFrameClosing(InternalFrameEvent evt) {
        // On closing, the GST choice is stored only when the table has rows. Closing never calls
        // saveData.
        if (dtm.getRowCount() > 0) {
            Utility.saveInformation("update last_used set last_used_gst_cashsale='" + jComboBox3.getSelectedItem() + "'");
        }
    }

    private void customerNameTfFocusLost(FocusEvent evt) {
        customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void addressTfFocusLost(FocusEvent evt) {
        addressTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void mobileNoTfFocusLost(FocusEvent evt) {
        mobileNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void gstinNoTfFocusLost(FocusEvent evt) {
        gstinNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void panNoTfFocusLost(FocusEvent evt) {
        panNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void aadharNoTfFocusLost(FocusEvent evt) {
        aadharNoTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void BarcodeTfFocusLost(FocusEvent evt) {
        BarcodeTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void ItemNameTfFocusGained(FocusEvent evt) {
        ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void ItemNameTfFocusLost(FocusEvent evt) {
        ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void ItemNameCbFocusGained(FocusEvent evt) {
        ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void ItemNameCbFocusLost(FocusEvent evt) {
        ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    /**
     * Focus gain never sets a red border on the HSN field, so there is nothing to restore here.
     */
    private void hsnCodeTfFocusLost(FocusEvent evt) {
    }

    private void QtyTfFocusLost(FocusEvent evt) {
        QtyTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void MrpTfFocusLost(FocusEvent evt) {
        MrpTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void AddBtnFocusGained(FocusEvent evt) {
        AddBtn.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void AddBtnFocusLost(FocusEvent evt) {
        AddBtn.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton3FocusGained(FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton3FocusLost(FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton5FocusGained(FocusEvent evt) {
        jButton5.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton5FocusLost(FocusEvent evt) {
        jButton5.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton6FocusGained(FocusEvent evt) {
        jButton6.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton6FocusLost(FocusEvent evt) {
        jButton6.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton4FocusGained(FocusEvent evt) {
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton4FocusLost(FocusEvent evt) {
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jComboBox3FocusGained(FocusEvent evt) {
        jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jComboBox3FocusLost(FocusEvent evt) {
        jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jTextField4FocusGained(FocusEvent evt) {
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    /**
     * Leaving this field saves the bill whenever the table has at least one row, even with no
     * button pressed.
     */
    private void jTextField4FocusLost(FocusEvent evt) {
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
        if (dtm.getRowCount() > 0) {
            saveData();
        }
    }

    private void jComboBox3KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextField4.requestFocus();
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        // The concatenation turns a null selection into the text "null", which is then looked up
        // as a party name.
        String p_name = "" + jComboBox4.getSelectedItem();
        String st1 = "select party_name,address,phone,gstno,panno,aadharno from Account_master where party_name='"
                + p_name.replace("'", "''") + "'";
        // The selected party must exist in Account_master, because row 0 is read without a length
        // check. If it is missing, the read throws before the dialog is disposed.
        String load1[][] = Utility.getInformationDD(st1, 6);
        customerNameTf.setForeground(Color.black);
        customerNameTf.setText(load1[0][0]);
        addressTf.setForeground(Color.black);
        addressTf.setText(load1[0][1]);
        mobileNoTf.setForeground(Color.black);
        mobileNoTf.setText(load1[0][2]);
        gstinNoTf.setForeground(Color.black);
        gstinNoTf.setText(load1[0][3]);
        panNoTf.setForeground(Color.black);
        panNoTf.setText(load1[0][4]);
        aadharNoTf.setForeground(Color.black);
        aadharNoTf.setText(load1[0][5]);
        jDialog1.dispose();
    }

    private void jButton2KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            String p_name = "" + jComboBox4.getSelectedItem();
            String st1 = "select party_name,address,phone,gstno,panno,aadharno from Account_master where party_name='"
                    + p_name.replace("'", "''") + "'";
            String load1[][] = Utility.getInformationDD(st1, 6);
            customerNameTf.setForeground(Color.black);
            customerNameTf.setText(load1[0][0]);
            addressTf.setForeground(Color.black);
            addressTf.setText(load1[0][1]);
            mobileNoTf.setForeground(Color.black);
            mobileNoTf.setText(load1[0][2]);
            gstinNoTf.setForeground(Color.black);
            gstinNoTf.setText(load1[0][3]);
            panNoTf.setForeground(Color.black);
            panNoTf.setText(load1[0][4]);
            aadharNoTf.setForeground(Color.black);
            aadharNoTf.setText(load1[0][5]);
            jDialog1.dispose();
        }
        // Escape closes the party dialog without loading any details.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            jDialog1.dispose();
        }
    }

    //Variables declaration - do not modify
    private javax.swing.JDialog jDialog1;
    private javax.swing.JDialog jDialog2;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JButton AddBtn;
    private javax.swing.JTextField BarcodeTf;
    private javax.swing.JLabel CategoryNameLb;
    private javax.swing.JComboBox DiscountCb;
    private javax.swing.JTextField DiscountTf;
    private javax.swing.JTextField GSTTf;
    private javax.swing.JComboBox ItemNameCb;
    private javax.swing.JTextField ItemNameTf;
    private javax.swing.JTextField MrpTf;
    private javax.swing.JLabel MrpUnitLb;
    private javax.swing.JTextField QtyTf;
    private javax.swing.JComboBox UnitCb;
    private javax.swing.JTextField aadharNoTf;
    private javax.swing.JTextField addressTf;
    private javax.swing.JFormattedTextField billDateTf;
    private javax.swing.JTextField billNoLb;
    private javax.swing.JTextField customerNameForFilterTf;
    private javax.swing.JTextField customerNameTf;
    private javax.swing.JTextField gstinNoTf;
    private javax.swing.JTextField hsnCodeTf;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox stateNameCb;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField mobileNoTf;
    private javax.swing.JCheckBox oldBillDetailCheckBox;
    private javax.swing.JTextField panNoTf;
}
