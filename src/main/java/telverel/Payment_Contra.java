/*
 * Records and edits a contra voucher on one small form. The constructor builds the form, fills
 * both account lists, resets the form to a new voucher and, when given a number, loads that
 * voucher. The order matters: clearScreen selects indexes 0 and 1, so the lists must already be
 * filled, and the loaded values must overwrite its defaults. The fields vno, entryno1 and entryno2
 * carry state from opening to saving and decide whether saveData inserts fresh rows or replaces
 * old ones. Pressing Enter moves focus field by field to Save, where Enter saves.
 */
package telverel;

import java.text.SimpleDateFormat;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

/**
 * Contra voucher: money moved between Cash and a bank account (or two bank accounts). An empty
 * voucher number opens a new voucher; a number ("3" or "3.0") opens that voucher to change it.
 * A voucher is two voucher_entry rows under one v_no: the giving account first (credit), then the
 * receiving account (debit). other_details holds "bank name;cheque date;cheque no." when given.
 */
public class Payment_Contra extends javax.swing.JInternalFrame {

    /** The voucher number being changed, 0 for a new voucher. */
    int vno = 0;
    /** The entry numbers of the voucher's two rows, kept when it is changed; 0 for a new one. */
    int entryno1 = 0, entryno2 = 0;

    public Payment_Contra(String vno) {
        initComponents();
        setAccountName();
        clearScreen();
        if (vno.trim().length() > 0) {
            // "3.0" parses to 3.0 and is cast to 3. A fraction such as "3.7" is cut down to 3, and
            // text that is not a number makes the constructor throw.
            this.vno = (int) Double.parseDouble(vno.trim());
            setTitle("Edit Contra Voucher");
            jButton1.setText("Update");
            jButton1.setMnemonic('u');
            openOldVoucher();
        }
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        vnoLb = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        // Each field gets its own MaskFormatter because an installed formatter keeps a reference
        // to the one field it serves. The '_' placeholder makes an untouched field read
        // "__-__-____", which saveData tests for.
        MaskFormatter mask1 = null, mask2 = null;
        try {
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        jFormattedTextField1 = new JFormattedTextField(mask1);
        jFormattedTextField2 = new JFormattedTextField(mask2);

        setBackground(new java.awt.Color(225, 252, 225));
        setClosable(true);
        setIconifiable(true);
        setTitle("Contra Voucher");
        // With no layout manager, every component is placed by its setBounds call. The window's
        // size is set by the caller, as Master does after construction.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("V. No.");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 10, 60, 25);

        vnoLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        vnoLb.setForeground(new java.awt.Color(0, 0, 204));
        getContentPane().add(vnoLb);
        vnoLb.setBounds(80, 10, 80, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel2.setText("Date");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(230, 10, 50, 25);

        jFormattedTextField1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jFormattedTextField1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(290, 10, 150, 25);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel3.setText("From A/C");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 40, 140, 25);

        jComboBox1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox1KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(160, 40, 280, 25);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel4.setText("To A/C");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 70, 140, 25);

        jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox2KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(160, 70, 280, 25);

        jLabel5.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel5.setText("Amount");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(20, 100, 140, 25);

        jTextField1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jTextField1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(160, 100, 150, 25);

        jLabel6.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel6.setText("Bank Name");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(20, 130, 140, 25);

        jTextField2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField2KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField2);
        jTextField2.setBounds(160, 130, 280, 25);

        jLabel7.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel7.setText("Cheque Date");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(20, 160, 140, 25);

        jFormattedTextField2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jFormattedTextField2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jFormattedTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField2KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField2);
        jFormattedTextField2.setBounds(160, 160, 150, 25);

        jLabel8.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel8.setText("Cheque No.");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(20, 190, 140, 25);

        jTextField3.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField3KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField3);
        jTextField3.setBounds(160, 190, 150, 25);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel9.setText("Comments");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(20, 220, 140, 25);

        jTextField4.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField4KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField4);
        jTextField4.setBounds(160, 220, 280, 25);

        jButton1.setBackground(new java.awt.Color(146, 211, 242));
        jButton1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton1.setMnemonic('s');
        jButton1.setText("Save");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Enter on the Save button saves as a click does, so the whole form can be filled and
        // saved from the keyboard.
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(160, 255, 130, 25);

        jButton2.setBackground(new java.awt.Color(146, 211, 242));
        jButton2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton2.setMnemonic('c');
        jButton2.setText("Close");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(310, 255, 130, 25);

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        saveData();
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            saveData();
        }
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Focus moves in this order: date, From A/C, To A/C, amount, bank name, cheque date, cheque
     * no., comments, Save.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jComboBox1.requestFocus();
        }
    }

    private void jComboBox1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jComboBox2.requestFocus();
        }
    }

    private void jComboBox2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jTextField1.requestFocus();
        }
    }

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jTextField2.requestFocus();
        }
    }

    private void jTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jFormattedTextField2.requestFocus();
        }
    }

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jTextField3.requestFocus();
        }
    }

    private void jTextField3KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jTextField4.requestFocus();
        }
    }

    private void jTextField4KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jButton1.requestFocus();
        }
    }

    /** Cash, then the bank accounts (account_category 'BANK'), in both lists. */
    public void setAccountName() {
        // Cash is index 0 in both lists, and clearScreen relies on this. With no BANK accounts,
        // each list holds only Cash, so both default to Cash and saveData refuses the voucher.
        String acnm[] = Utility.getResultSetAs_1D_Array("select party_name from account_master where account_category='BANK' order by party_name");
        jComboBox1.removeAllItems();
        jComboBox2.removeAllItems();
        jComboBox1.addItem("Cash");
        jComboBox2.addItem("Cash");
        for (int i = 0; i < acnm.length; i++) {
            jComboBox1.addItem(acnm[i]);
            jComboBox2.addItem(acnm[i]);
        }
    }

    /** Fills the form from the voucher's two rows: the giving account, then the receiving one. */
    public void openOldVoucher() {
        // Sorting by entry_no puts the giving row first, because a new voucher gives it the lower
        // number (N, with N+1 for the receiving row). Columns by position: 0 entry_no, 4 date, 6
        // account, 7 and 8 the two amounts, 9 comment, 10 other_details.
        String arr[][] = Utility.getInformationDD("select * from voucher_entry where v_no=? and v_type='Contra' order by entry_no", 14, vno);
        // With fewer than two rows, the form falls back to new-voucher mode. The number label
        // still shows the next free number set by clearScreen.
        if (arr.length < 2) {
            JOptionPane.showMessageDialog(this, "Error! Voucher not found.", "Error", JOptionPane.ERROR_MESSAGE);
            vno = 0;
            setTitle("Contra Voucher");
            jButton1.setText("Save");
            jButton1.setMnemonic('s');
            return;
        }
        vnoLb.setText("" + vno);
        // Parsed through double so that text such as "12.0" also gives 12.
        entryno1 = (int) Double.parseDouble(arr[0][0]);
        entryno2 = (int) Double.parseDouble(arr[1][0]);
        // The stored date text is yyyy-MM-dd, possibly followed by a time after a space. The date
        // part is split on '-' and reversed into dd-MM-yyyy for the mask.
        String temp[] = arr[0][4].split(" ")[0].split("-");
        jFormattedTextField1.setText(temp[2] + "-" + temp[1] + "-" + temp[0]);
        // Neither list is editable, so a stored name missing from the list (for example, an
        // account no longer marked BANK) leaves clearScreen's default selected.
        jComboBox1.setSelectedItem(arr[0][6]);
        jComboBox2.setSelectedItem(arr[1][6]);
        // The amount is read from the receiving row, which holds it in column 7. Trailing zeros
        // are stripped, so "500.00" shows as 500 and "12.50" as 12.5.
        jTextField1.setText(new java.math.BigDecimal(arr[1][7]).stripTrailingZeros().toPlainString());
        jTextField4.setText(arr[1][9] == null ? "" : arr[1][9]);
        // split drops trailing empty strings, so "X;;" gives one part and "X; ; " gives three.
        // Details saved as the empty string give one part and are skipped here.
        if (arr[1][10] != null && arr[1][10].split(";").length >= 3) {
            temp = arr[1][10].split(";");
            jTextField2.setText(temp[0].trim());
            // A blank stored cheque date leaves the field as clearScreen left it.
            if (temp[1].trim().length() > 0) {
                jFormattedTextField2.setText(temp[1].trim());
            }
            jTextField3.setText(temp[2].trim());
        }
    }

    /** Writes the voucher's two rows; a changed voucher keeps its number and entry numbers. */
    public boolean saveData() {
        // The voucher date must be a valid dd-MM-yyyy text before anything else is checked.
        if (!Utility.isValidDate(jFormattedTextField1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid entry date.", "Error", JOptionPane.ERROR_MESSAGE);
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }
        // Rejects the same account on both sides, such as Cash to Cash.
        if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals(jComboBox2.getSelectedItem())) {
            JOptionPane.showMessageDialog(this, "Error! Select two different accounts.", "Error", JOptionPane.ERROR_MESSAGE);
            jComboBox1.requestFocus();
            return false;
        }
        if (Utility.isBlank(jTextField1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Enter amount.", "Error", JOptionPane.ERROR_MESSAGE);
            jTextField1.requestFocus();
            return false;
        }
        if (!Utility.isDouble(jTextField1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid amount.", "Error", JOptionPane.ERROR_MESSAGE);
            jTextField1.requestFocus();
            return false;
        }
        // An untouched mask counts as no cheque date. A partly typed date such as "12-__-____"
        // goes on to fail the validity check.
        String chequedate = jFormattedTextField2.getText().trim();
        if (chequedate.equals("__-__-____")) {
            chequedate = "";
        }
        if (chequedate.length() > 0 && !Utility.isValidDate(chequedate)) {
            JOptionPane.showMessageDialog(this, "Error! Invalid cheque date.", "Error", JOptionPane.ERROR_MESSAGE);
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        }
        // Readers split other_details on ';' into three parts, so an empty part is a space.
        String otherdetails = "";
        // other_details stays empty when bank name, cheque date and cheque no. are all blank. A
        // blank part is written as a space, so bank "X" alone is stored as "X; ; ".
        if ((jTextField2.getText() + chequedate + jTextField3.getText()).trim().length() > 0) {
            otherdetails = part(jTextField2.getText()) + ";" + part(chequedate) + ";" + part(jTextField3.getText());
        }
        java.sql.Date billdate;
        try {
            // The text has already passed isValidDate. If parsing still fails, nothing is saved
            // and no message is shown.
            billdate = new java.sql.Date(new SimpleDateFormat("dd-MM-yyyy").parse(jFormattedTextField1.getText()).getTime());
        } catch (Exception ex) {
            return false;
        }
        double amt = Double.valueOf(jTextField1.getText().trim());
        String comment = jTextField4.getText().trim();

        // A new voucher takes its number from the same query clearScreen used for the label, so
        // the two match unless another contra voucher was saved in between.
        int voucherno = vno;
        if (vno == 0) {
            voucherno = Utility.getMaxValue("select max(v_no) from voucher_entry where v_type='Contra'");
        } else {
            // The old rows are removed before the inserts below, which reuse the kept entry
            // numbers and would otherwise clash with them.
            Utility.saveInformation("delete * from voucher_entry where v_no=? and v_type='Contra'", vno);
        }
        // entryno1 is 0 only for a new voucher or after clearScreen. If the query returns N, the
        // rows get N and N+1.
        if (entryno1 == 0) {
            entryno1 = Utility.getMaxValue("select max(entry_no) from voucher_entry");
            entryno2 = entryno1 + 1;
        }
        // Fourteen values: entry_no, '', v_no, '', date, 'Contra', account, the two amounts,
        // comment, other_details, '', 0, 0.
        String qry = "insert into voucher_entry values(?,'',?,'',?,'Contra',?,?,?,?,?,'',0,0)";
        // The From account gets 0 in the first amount column and the amount in the second. The To
        // account on the next line gets the reverse.
        Utility.saveInformation(qry, entryno1, voucherno, billdate, "" + jComboBox1.getSelectedItem(), 0.0, amt, comment, otherdetails);
        Utility.saveInformation(qry, entryno2, voucherno, billdate, "" + jComboBox2.getSelectedItem(), amt, 0.0, comment, otherdetails);

        // A new voucher clears the form for the next entry. An edited voucher closes the window.
        if (vno == 0) {
            JOptionPane.showMessageDialog(this, "Voucher saved successfully.", "Congratulation!!!", JOptionPane.INFORMATION_MESSAGE);
            clearScreen();
        } else {
            JOptionPane.showMessageDialog(this, "Voucher updated successfully.", "Congratulation!!!", JOptionPane.INFORMATION_MESSAGE);
            dispose();
        }
        return true;
    }

    /**
     * A space instead of an empty part keeps all three ';' positions through split, as
     * openOldVoucher needs.
     */
    private static String part(String text) {
        return text.trim().length() == 0 ? " " : text.trim();
    }

    /** Today's date, the next voucher number, Cash to the first bank and empty fields. */
    public void clearScreen() {
        // Resetting both entry numbers makes the next save allocate fresh ones rather than reuse a
        // loaded voucher's.
        entryno1 = 0;
        entryno2 = 0;
        vnoLb.setText("" + Utility.getMaxValue("select max(v_no) from voucher_entry where v_type='Contra'"));
        jFormattedTextField1.setText(new SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()));
        jComboBox1.setSelectedIndex(0);
        // To A/C defaults to the first bank, index 1, when one exists; otherwise it stays on Cash.
        jComboBox2.setSelectedIndex(jComboBox2.getItemCount() > 1 ? 1 : 0);
        jTextField2.setText("");
        // Clears the cheque date back to its empty mask.
        jFormattedTextField2.setValue(null);
        jTextField3.setText("");
        jTextField1.setText("");
        jTextField4.setText("");
        jFormattedTextField1.requestFocus();
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JLabel vnoLb;
    // End of variables declaration
}
