package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class GoodsReturn extends JInternalFrame 
{
    String statenameInDB="";
    boolean isEditingMode=false,isPressedUpdateButton=false;
    private JTextField BarcodeTf;
    private JComboBox DiscountCb;
    private JComboBox DiscountOnBottomCb;
    private JTextField DiscountOnBottomTf;
    private JTextField DiscountTf;
    private JComboBox ItemNameCb;
    private JTextField ItemNameTf;
    private JTextField MrpTf;
    private JLabel MrpUnitLb;
    private JTextField QtyTf;
    private JComboBox UnitCb;
    private JTextField aadharNoTf;
    private JTextField addressTf;
    private JLabel amountLb;
    private JLabel balAmtHeadingLb;
    private JLabel balAmtLb;
    private JLabel balanceAmtLb;
    private JFormattedTextField billDateTf;
    private JLabel billNoIntLB;
    private JTextField billNoLb;
    private JTextField commentsTf;
    private JComboBox customerNameCb;
    private JTextField customerNameForFilterTf;
    private JTextField customerNameTf;
    private JLabel discountAmountLb;
    private JLabel finalNetAmountLb;
    private JComboBox gstOnBottomCB;
    private JTextField gstinNoTf;
    private JTextField hsnCodeTf;
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox3;
    private JTable jTable1;
    private JTextArea jTextArea1;
    private JTextField jTextField1;
    private JTextField jTextField4;
    private JTextField mobileNoTf;
    private JLabel netAmtLb;
    private JLabel netGSTAmountLb;
    private JTextField panNoTf;
    private JLabel payableAmountLb;
    private JLabel pleasePayAmtLb;
    private JTextField receiveCashTf;
    private JLabel roffAmtLb;
    private JComboBox stateNameCb;
    private JLabel totalNoOfItemsLb;
    private JLabel totalQtyLb;
    private JLabel totalQtyUnitLb;
    
    public boolean saveData()
    {
        if(isEditingMode && isPressedUpdateButton)
        {
            int permission=JOptionPane.showConfirmDialog(this, "Are you sure to Update this open bill?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            
            if(permission==JOptionPane.NO_OPTION)
            {
                clearScreen();
                return false;
            }
        }
        else if(isEditingMode && !isPressedUpdateButton)
        {
            return false;
        }
        
        if(!Utility.isValidDate(billDateTf.getText()))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid Bill date found.", "Error", JOptionPane.ERROR_MESSAGE);
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        
        if(dtm.getRowCount()==0)
        {
            JOptionPane.showMessageDialog(this, "Error! Bill can not be saved.\nThere is no item found to save.", "Error", JOptionPane.ERROR_MESSAGE);
            BarcodeTf.requestFocus();
            BarcodeTf.selectAll();
            return false;
        }

        if(Double.valueOf(billNoIntLB.getText())==0)
        {
            setBillNo();
        }
        // remove any earlier copy of this bill before writing it again
        Utility.saveInformation("delete * from GR1 where bill_no='"+sqlText(billNoLb.getText())+"'");
        Utility.saveInformation("delete * from GR2 where bill_no='"+sqlText(billNoLb.getText())+"'");
        Utility.saveInformation("delete * from voucher_entry where bill_no='"+sqlText(billNoLb.getText())+"' and v_type='Sale Goods Return'");
        int billno=Integer.parseInt(billNoIntLB.getText());
        String billdate=Utility.getFormattedDate(billDateTf.getText(),"-","MM/dd/yyyy");
        double frieghtamt=0;
        if(!Utility.isBlank(jTextField4.getText()))
        {
            frieghtamt=Double.valueOf(jTextField4.getText());
        }
        double disinlastamt=0;
        String disinlasttype="";
        String disinlastpc="";
        
        String igst_amt="0";
        String cgst_amt="0";
        String sgst_amt="0";
        
        if(jComboBox3.getSelectedIndex()==0)
        {
            igst_amt=""+new BigDecimal(netGSTAmountLb.getText()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        }
        else
        {
            cgst_amt=""+ new BigDecimal(Double.valueOf(netGSTAmountLb.getText())/2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            sgst_amt=cgst_amt;
        }
        String customername="",address="",mobileno="",gstinno="",panno="",aadharno="";
        if(!customerNameTf.getText().equalsIgnoreCase("Customer Name"))
        {
            customername=customerNameTf.getText().trim().toUpperCase();
        }
        if(!addressTf.getText().equalsIgnoreCase("Address"))
        {
            address=addressTf.getText().trim().toUpperCase();
        }
        if(!mobileNoTf.getText().equalsIgnoreCase("Mobile No."))
        {
            mobileno=mobileNoTf.getText().trim();
        }
        if(!gstinNoTf.getText().equalsIgnoreCase("GSTIN No."))
        {
            gstinno=gstinNoTf.getText().trim();
        }
        if(!panNoTf.getText().equalsIgnoreCase("PAN No."))
        {
            panno=panNoTf.getText().trim().toUpperCase();
        }
        if(!aadharNoTf.getText().equalsIgnoreCase("Aadhar No."))
        {
            aadharno=aadharNoTf.getText().trim();
        }
        
        String statename=stateNameCb.getSelectedItem().toString();
        String saletype="Cash";
        
        if(!customerNameCb.getSelectedItem().toString().equalsIgnoreCase("Cash"))
        {
            saletype="Credit";
        }
        
        String disamtonnetbill="0";
        String finalDisString="";
        String gstOnBottom="0";
        if(jTextField1.getText().trim().length()>0 && Utility.isDouble(jTextField1.getText().trim()))
        {
            disamtonnetbill=jTextField1.getText().trim();
        }
        
        if(jCheckBox1.isSelected())
        {
            String disOnBotAmt=DiscountOnBottomTf.getText().trim();
            
            if(disOnBotAmt.trim().length()==0)
            {
                disOnBotAmt="0";
            }
            
            String disOnBotType=DiscountOnBottomCb.getSelectedItem().toString();
            finalDisString=disOnBotAmt+" "+disOnBotType;
            gstOnBottom=gstOnBottomCB.getSelectedItem().toString();
        }
        
        String qry="insert into GR2 values("+billno+",'"+sqlText(billNoLb.getText())+"',"
            +"'"+billdate+"','"+saletype+"','"+sqlText(customername)+"','"+sqlText(address)+"','"+sqlText(mobileno)+"'"
            +",'"+sqlText(gstinno)+"','"+sqlText(panno)+"','"+sqlText(aadharno)+"',"
            +amountLb.getText()+","+discountAmountLb.getText()+",'"+disinlastpc+"','"+disinlasttype+"',"
            +disinlastamt+","
            +igst_amt+","+cgst_amt+","+sgst_amt+","+frieghtamt+","+netAmtLb.getText()+",'"
            +sqlText(statename)+"','"+sqlText(finalDisString)+"',"+gstOnBottom+","+disamtonnetbill+")";
        
        System.err.println(qry);
        Utility.saveInformation(qry);
        System.err.println("total rows="+dtm.getRowCount());
        for(int r=0;r<dtm.getRowCount();r++)
        {
            qry="insert into GR1 values('"+sqlText(billNoLb.getText())+"',"
                +"'"+saletype+"',"+(r+1)+",'"+sqlText(jTable1.getValueAt(r, 2))+"','"+sqlText(jTable1.getValueAt(r, 4))+"','"
                +sqlText(jTable1.getValueAt(r, 1))+"',"
                +jTable1.getValueAt(r, 5)+",'"+sqlText(jTable1.getValueAt(r, 6))+"',"
                +jTable1.getValueAt(r, 7)+",'"+sqlText(jTable1.getValueAt(r, 8))+"',"
                +jTable1.getValueAt(r, 9)+",'"+sqlText(jTable1.getValueAt(r, 10))+"','"+sqlText(jTable1.getValueAt(r, 11))+"','"
                +sqlText(jTable1.getValueAt(r, 12))+"','"+sqlText(jTable1.getValueAt(r, 14))+"',"+jTable1.getValueAt(r, 15)+","
                +jTable1.getValueAt(r, 16)+",'"+sqlText(jTable1.getValueAt(r, 3))+"','','',0,0)";
            
            System.out.println("qry="+qry);
            Utility.saveInformation(qry);
        }
        System.out.println("done");
        int entryno = Utility.getMaxValue("select max(entry_no) from voucher_entry");
        int voucherno = Utility.getMaxValue("select max(v_no) from voucher_entry where V_type='Sale Goods Return'");
        
        qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'"+sqlText(billNoLb.getText())+"','"+billdate+"','Sale Goods Return','Sale',"+amountLb.getText()+",0,'','','',0,0)";
        Utility.saveInformation(qry);
        
        if(!igst_amt.equals("0"))
            {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                        + "'" + billdate + "','Sale Goods Return','IGST'," + igst_amt + ",0,'','','',0,0)";
                Utility.saveInformation(qry);
            }
            if(!cgst_amt.equals("0"))
            {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                        + "'" + billdate + "','Sale Goods Return','CGST'," + cgst_amt + ",0,'','','',0,0)";
                Utility.saveInformation(qry);
            }
            if(!sgst_amt.equals("0"))
            {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                        + "'" + billdate + "','Sale Goods Return','SGST'," + sgst_amt + ",0,'','','',0,0)";
                Utility.saveInformation(qry);
            }

        try 
        {
            double frieght_amt = Double.valueOf(jTextField4.getText());
            if (frieght_amt != 0) 
            {
                entryno++;
                qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                        + "'" + billdate + "','Sale Goods Return','FRIEGHT'," + frieght_amt
                        + ",0,'','','',0,0)";
                Utility.saveInformation(qry);
            }
        } 
        catch (Exception ex) {

        }
        
        double dis_amt = Double.valueOf(discountAmountLb.getText());

        if(jTextField1.getText().trim().length()>0)
        {
            String disonfinalbill=jTextField1.getText().trim();
            
            if(Utility.isDouble(disonfinalbill))
            {
                dis_amt+=Double.valueOf(disonfinalbill);
            }
        }
        
        if (dis_amt != 0) {
            entryno++;
            qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                    + "'" + billdate + "','Sale Goods Return','Sale Discount',0," + dis_amt + ",'','','',0,0)";
            Utility.saveInformation(qry);
        }
        
        entryno++;
        String debitac=customerNameCb.getSelectedItem().toString();
                
        qry = "insert into voucher_entry values(" + entryno + ",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "',"
                    + "'" + billdate + "','Sale Goods Return','"+sqlText(debitac)+"',0," + netAmtLb.getText() + ",'','','',0,0)";
        Utility.saveInformation(qry);
        
        double roffamt=Double.valueOf(roffAmtLb.getText());
        if(roffamt!=0)
        {
            entryno++;
            qry="insert into voucher_entry values("+entryno+",''," + voucherno + ",'" + sqlText(billNoLb.getText()) + "'," + "'" + billdate + "',"
                    + "'Sale Goods Return','ROUND-OFF OUTSIDE',"+roffamt+",0,'','','',0,0)";
            Utility.saveInformation(qry);
        }
        
        JOptionPane.showMessageDialog(this, "Bill saved successfully.", "Congratulation!!!", JOptionPane.INFORMATION_MESSAGE);
        int doprint=JOptionPane.showConfirmDialog(this, "Print?", "Confirm",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        if(doprint==JOptionPane.YES_OPTION)
        {
            String currentbillno=billNoLb.getText();
            String y=JOptionPane.showInputDialog(this, "Please Enter your Bill No.", currentbillno);
            if(y!=null)
            {
                boolean oldBillDetailPrint=false;
                Utility.saleGRBillPrinting(y,oldBillDetailPrint);
            }
        }
            
        clearScreen();
        return true;
    }
    
    public void clearScreen()
    {
        isPressedUpdateButton=false;
        jCheckBox1.setSelected(false);
        jTextField1.setText("");
        DiscountOnBottomTf.setText("0");
        DiscountOnBottomCb.setSelectedIndex(0);
        gstOnBottomCB.setSelectedIndex(0);
        DiscountOnBottomTf.setVisible(false);
        DiscountOnBottomCb.setVisible(false);
        gstOnBottomCB.setVisible(false);
        setBillNo();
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
        finalNetAmountLb.setText("0.00");        customerNameTf.setText("Customer Name");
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
        DiscountTf.setEditable(true);
        DiscountCb.setEnabled(true);
        balAmtHeadingLb.setVisible(false);
        balAmtLb.setVisible(false);
        balAmtLb.setText("0");
        if(statenameInDB.length()>0)
            stateNameCb.setSelectedItem(statenameInDB);
        roffAmtLb.setText("0");
        jTextField4.setText("");
        isEditingMode=false;
        billDateTf.requestFocus();
    }
    
    public void deleteItemEntryFromTable()
    {
        int[] selrow=jTable1.getSelectedRows();
        boolean flag=false;
        try
        {
            for(int i=selrow.length-1;i>=0;i--)
            {
                dtm.removeRow(selrow[i]);
            }
            netamt();
            flag=true;
        }
        catch(Exception ex)
        {
            System.out.println("Er..."+ex);
        }
        for(int i=0;i<dtm.getRowCount();i++)
        {
            jTable1.setValueAt(""+(i+1)+". ", i, 0);
        }
        BarcodeTf.requestFocus();
    }
    
    public void updateItemEntryFromTable()
    {
        int selrow=jTable1.getSelectedRow();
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
        boolean flag=false;
        try
        {
            dtm.removeRow(selrow);
        }
        catch(Exception ex)
        {
            System.out.println("Er..."+ex);
        }
        for(int i=0;i<dtm.getRowCount();i++)
        {
            jTable1.setValueAt(""+(i+1)+". ", i, 0);
        }
        netamt();
        ItemNameTf.requestFocus();
    }
    
    DefaultTableModel dtm;

    private static String sqlText(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }
    
    private static class ButtonRenderer extends JButton implements TableCellRenderer 
    {

        public ButtonRenderer() 
        {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(JButton.LEFT);
        }
    
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
        {
            setText((value==null)? "" : value.toString());
            setForeground(Color.black);

            if(column==16)
            {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial black", Font.BOLD, 13));
                setBackground(new Color(204, 255, 204));
            }
            else if(column==15)
            {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial", Font.BOLD, 13));
                setBackground(new Color(249, 222, 249));
            }
            
            return this;
        }
    }

    class ButtonEditor extends DefaultCellEditor
    {
        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no=-1;
        public ButtonEditor(JTextField txt) 
        {
            super(txt);
            btn=new JButton();
            
            btn.setOpaque(true);
            // clicking the cell button ends editing
            btn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) 
                {
                    fireEditingStopped();
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                        boolean isSelected, int row, int column) 
        {
            lbl = (value ==null)? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no=column;
            return btn;
        }

        @Override
        public Object getCellEditorValue() 
        {
            System.out.println("ok clicked");
        
            if(clicked)
            {
                System.out.println("ok clicked");
            }
            clicked = false;
            return new String(lbl);
        }

        @Override
        public boolean stopCellEditing() 
        {
            clicked = false;
            return super.stopCellEditing();
        }
        
        @Override
        protected void fireEditingStopped() 
        {
            super.fireEditingStopped();
        }
        
    }
}
