package telverel;

import java.awt.Color;
import java.math.BigDecimal;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class GoodsReturn extends javax.swing.JInternalFrame {

    boolean isLoadingTime=true;
    DefaultTableModel dtm ;   
     String statenameInDB="";
    private JComboBox DiscountCb;
    private JComboBox DiscountOnBottomCb;
    private JTextField DiscountOnBottomTf;
    private JTextField DiscountTf;
    private JTextField aadharNoTf;
    private JTextField addressTf;
    private JLabel amountLb;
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
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox3;
    private JTable jTable1;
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

    public void setOldBalance() {
       
        String qry = "";
        double goodsAmt = 0, dis = 0, IGST = 0, CGST = 0, SGST = 0, Freight = 0, Netamount = 0;
        
        try {
            String[][] aclist = {{""}};
            String[][] sale_amtlist = {{""}};
            String[][] receive_amtlist = {{""}};
            
            qry = "select party_name,amount from account_master where account_type='Sale' and party_name='"+customerNameCb.getSelectedItem()+"' order by party_name";
            aclist = Utility.getInformationDD(qry, 2);
            
            qry = "select ac_no,sum(debit_amt) from voucher_entry where  v_type='sale' and ac_no='" + customerNameCb.getSelectedItem() + "' group by ac_no";
            sale_amtlist = Utility.getInformationDD(qry, 2);
            
            qry = "select ac_no,sum(credit_amt) from voucher_entry where v_type='receive' and ac_no='" + customerNameCb.getSelectedItem() + "' group by ac_no";
            receive_amtlist = Utility.getInformationDD(qry, 2);

            System.out.println("Length=" + aclist.length);
            
            double amt;
            amt = 0;
            if (aclist.length > 0) {
                double balamt = 0;
                for (int i = 0; i < aclist.length; i++) {
                    // opening amount, plus sales, minus receipts
                    balamt = Double.valueOf(aclist[i][1]);
                    for (int r = 0; r < sale_amtlist.length; r++) {
                        if (sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0])) {
                            balamt = balamt + Double.valueOf(sale_amtlist[r][1]);
                            break;
                        }
                    }
                    for (int r = 0; r < receive_amtlist.length; r++) {
                        if (receive_amtlist[r][0].equalsIgnoreCase(aclist[i][0])) {
                            balamt = balamt - Double.valueOf(receive_amtlist[r][1]);
                            break;
                        }
                    }
                }
                if (balamt < 0) {
                    balAmtLb.setText("" + new BigDecimal("" + (-balamt)).setScale(2, BigDecimal.ROUND_HALF_UP) + " Jama");
                } else if (balamt > 0) {
                    balAmtLb.setText("" + new BigDecimal("" + (balamt)).setScale(2, BigDecimal.ROUND_HALF_UP) + " Udhar");
                } else {
                    balAmtLb.setText("" + new BigDecimal("" + (balamt)).setScale(2, BigDecimal.ROUND_HALF_UP));
                }              
                
                
            }
        } catch (Exception e) {
            System.out.println("Error ! In Show Method." + e);
        }
    }
    
    public boolean updateReceivePayment(){
          if (!Utility.isValidDate(billDateTf.getText())) {
            javax.swing.JOptionPane.showMessageDialog(this, "Error! Invalid entry date.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        
          
          if(Utility.isBlank(receiveCashTf.getText())){
               javax.swing.JOptionPane.showMessageDialog(this, "Error! Enter received amount.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                receiveCashTf.requestFocus();
                return false;
          }
          if(!Utility.isDouble(receiveCashTf.getText())){
               javax.swing.JOptionPane.showMessageDialog(this, "Error! Invalid received amount.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                receiveCashTf.requestFocus();
                return false;
          }
          
        int entryno = 0;
        int voucherno = 0;
        entryno = Utility.getMaxValue("select max(entry_no) from voucher_entry");
        voucherno = Utility.getMaxValue("select max(v_no) from voucher_entry  where V_type='Receive'");
        
        String billdate = Utility.getFormattedDate(billDateTf.getText(), "-", "MM/dd/yyyy");
        String acno = customerNameCb.getSelectedItem().toString();
        String otherdetails="";
        
        String qry = "insert into voucher_entry values(" + entryno + ",'',"+voucherno+",'','" + billdate + "','Receive','" + acno + "',0," + receiveCashTf.getText() + ",'"+commentsTf.getText().trim()+"','"+otherdetails+"','',0,0)";
        
        Utility.saveInformation(qry);

        //Credit, Debit
        ++entryno;

        acno = "Cash";
        qry = "insert into voucher_entry values(" + entryno + ",'',"+voucherno+",'','" + billdate + "','Receive','" + acno + "'," + receiveCashTf.getText() + ",0,'"+commentsTf.getText().trim()+"','"+otherdetails+"','',0,0)";
   
        Utility.saveInformation(qry);
        
        
        String receiving_mode="On Account";
                
        int paidamt=(int)Double.valueOf(receiveCashTf.getText()).doubleValue();
        int r=0;
        int billamt=0;
        int nowadjamt=0;
        
        //IF OPENING AMT>0 THEN FIRST OF ALL ADJUST OPENING
        String partyopamt=Utility.getSingleValue("select amount from account_master where party_name='" + customerNameCb.getSelectedItem() + "'");
        
        System.out.println("paidamt="+paidamt+",partyopamt="+partyopamt);
        
        if(paidamt>0 && Double.valueOf(partyopamt)>0){
            billamt=(int)Double.valueOf(partyopamt).doubleValue();
                int paidamtTillnow=0;
                String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='opening' and ac_no='"+customerNameCb.getSelectedItem() + "'");
                
                if(returnvalue!=null)
                    paidamtTillnow=(int)Double.valueOf(returnvalue).doubleValue();
          
                if(paidamtTillnow<billamt){
                    nowadjamt=billamt-paidamtTillnow;
                    if(nowadjamt<=paidamt){
                        paidamt=paidamt-nowadjamt;
                    }else{
                        nowadjamt=paidamt;
                        paidamt=0;
                    }
                    
                    qry = "insert into adj_received_payment_detail values(" + voucherno + ",'Opening',"+nowadjamt+",'" + customerNameCb.getSelectedItem() + "','"+receiving_mode+"','','',0,0)";   
                    Utility.saveInformation(qry);
                }
        }
        
        //NOW ADJUST ALL BILLNO
        String[][] partybillnoArr=Utility.getInformationDD("select bill_no,net_amount from GR2 where sale_type='Credit' and party_name='"+customerNameCb.getSelectedItem()+"' order by date,bill_no_int", 2);
        while((paidamt)>0 && r<partybillnoArr.length){
            
                billamt=(int)Double.valueOf(partybillnoArr[r][1]).doubleValue();
                int paidamtTillnow=0;
                String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='"+partybillnoArr[r][0] + "'");
                
                if(returnvalue!=null)
                    paidamtTillnow=(int)Double.valueOf(returnvalue).doubleValue();
          
                if(paidamtTillnow<billamt){
                    nowadjamt=billamt-paidamtTillnow;
                    if(nowadjamt<=paidamt){
                        paidamt=paidamt-nowadjamt;
                    }else{
                        nowadjamt=paidamt;
                        paidamt=0;
                    }
                    
                    qry = "insert into adj_received_payment_detail values(" + voucherno + ",'"+partybillnoArr[r][0]+"',"+nowadjamt+",'" + customerNameCb.getSelectedItem() + "','"+receiving_mode+"','','',0,0)";   
                    Utility.saveInformation(qry);
                }
                ++r;
        }
        
        System.out.println("remain amt as Advance:"+paidamt);
        
        
    javax.swing.JOptionPane.showMessageDialog(this, "Payment received successfully.", "Information", javax.swing.JOptionPane.INFORMATION_MESSAGE);
    int confirm = javax.swing.JOptionPane.showConfirmDialog(this, "Print?", "Confirm to Print", javax.swing.JOptionPane.YES_NO_OPTION,  javax.swing.JOptionPane.QUESTION_MESSAGE);
        if(confirm==JOptionPane.YES_OPTION){
        
            String currentbillno=billNoLb.getText();
            String y=javax.swing.JOptionPane.showInputDialog(this, "Please Enter your Bill No.", currentbillno);
             if(y!=null){
                boolean oldBillDetailPrint=false;
                Utility.saleGRBillPrinting(y,oldBillDetailPrint);
            } 
        }
        
        clearScreen();
        return true;
    
    }
    public void setPartyName() {
        String search = "";
        if (customerNameForFilterTf.getText().equalsIgnoreCase("A/C Name")) {
            search = "select party_name from Account_master where account_type='Sale' or party_name='CASH' order by party_name asc";
        } else {
           search = "select party_name from Account_master where (account_type='Sale' or account_category='CASH IN HAND') and (party_name like '" + customerNameForFilterTf.getText() + "%' or party_name like '% " + customerNameForFilterTf.getText() + "%') order by party_name asc";
        }
        String[][] ptnm = Utility.getInformationDD(search, 1);
        customerNameCb.removeAllItems();
        for (int i = 0; i < ptnm.length; i++) {
            customerNameCb.addItem(ptnm[i][0]);
        }
    }
    
    public void fetchPANAndAadhar() {
        try {
            String search = "select address,phone,gstno,panno,aadharno,empty1 from Account_master where party_name='" + customerNameCb.getSelectedItem().toString() + "' and party_name<>'CASH'";
            System.out.println(search);
            
            String[][] PA = Utility.getInformationDD(search, 6);
            System.out.println("Length-" + PA.length);
            if (PA.length > 0) {
                customerNameTf.setEditable(false);
                addressTf.setEditable(false);
                mobileNoTf.setEditable(false);
                gstinNoTf.setEditable(false);
                panNoTf.setEditable(false);
                aadharNoTf.setEditable(false);
                
                customerNameTf.setText(customerNameCb.getSelectedItem().toString());
                addressTf.setText(PA[0][0]);
                mobileNoTf.setText(PA[0][1]);
                gstinNoTf.setText(PA[0][2]);
                panNoTf.setText(PA[0][3]);
                aadharNoTf.setText(PA[0][4]);
                stateNameCb.setSelectedItem(PA[0][5]);
                   try{
                       if(statenameInDB.equalsIgnoreCase(stateNameCb.getSelectedItem().toString()))
                            jComboBox3.setSelectedIndex(1);
                        else jComboBox3.setSelectedIndex(0);
                    }catch(Exception e){}
            } else {
                customerNameTf.setEditable(true);
                addressTf.setEditable(true);
                mobileNoTf.setEditable(true);
                gstinNoTf.setEditable(true);
                panNoTf.setEditable(true);
                aadharNoTf.setEditable(true);
                addressTf.setText("");
                mobileNoTf.setText("");
                gstinNoTf.setText("");
                panNoTf.setText("");
                aadharNoTf.setText("");
                stateNameCb.setSelectedIndex(8);
            }           
            customerNameTf.setText(customerNameCb.getSelectedItem().toString());
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
    
    

   
    public boolean openOldBill(String billno){
        isLoadingTime=true;
        customerNameTf.setEditable(true);
        addressTf.setEditable(true);
        mobileNoTf.setEditable(true);
        gstinNoTf.setEditable(true);
        panNoTf.setEditable(true);
        aadharNoTf.setEditable(true);
        clearScreen();
        String[][] mainarr=Utility.getInformationDD("select * from GR2 where bill_no='"+billno+"'", 24);
        
        if(mainarr.length>0){
            //To Show Bill No in Two TF
            
            billNoIntLB.setText(mainarr[0][0]);            
            billNoLb.setText(mainarr[0][1]);
            
            String temp1[]=mainarr[0][2].split(" ");
            temp1=temp1[0].split("-");
            mainarr[0][2]=temp1[2]+"-"+temp1[1]+"-"+temp1[0];
                  
            billDateTf.setText(mainarr[0][2]);
            
            customerNameTf.setForeground(Color.black);
            addressTf.setForeground(Color.black);
            mobileNoTf.setForeground(Color.black);
            gstinNoTf.setForeground(Color.black);
            panNoTf.setForeground(Color.black);
            aadharNoTf.setForeground(Color.black);

            customerNameTf.setText(mainarr[0][4]);
            addressTf.setText(mainarr[0][5]);
            mobileNoTf.setText(mainarr[0][6]);
            gstinNoTf.setText(mainarr[0][7]);
            panNoTf.setText(mainarr[0][8]);
            aadharNoTf.setText(mainarr[0][9]);
                stateNameCb.setSelectedItem(mainarr[0][20]);
                jTextField1.setText(mainarr[0][23]);
            if (mainarr[0][3].equalsIgnoreCase("cash")) {
                customerNameCb.setSelectedItem("CASH");
                customerNameForFilterTf.setText("CASH");
            } else {
                customerNameCb.setSelectedItem(mainarr[0][4]);
                customerNameForFilterTf.setText(mainarr[0][4]);
                customerNameTf.setEditable(false);
                addressTf.setEditable(false);
                mobileNoTf.setEditable(false);
                gstinNoTf.setEditable(false);
                panNoTf.setEditable(false);
                aadharNoTf.setEditable(false);
            }
            try{
                if (mainarr[0][21].length()>0) {
                    jCheckBox1.setSelected(true);
                    DiscountOnBottomTf.setVisible(true);
                    DiscountOnBottomCb.setVisible(true);
                    gstOnBottomCB.setVisible(true);                   
                    this.DiscountTf.setEditable(false);
                    this.DiscountCb.setEnabled(false);
                    DiscountOnBottomTf.setText(mainarr[0][21].split(" ")[0]);
                    DiscountOnBottomCb.setSelectedItem(mainarr[0][21].split(" ")[1]);
                    gstOnBottomCB.setSelectedItem(mainarr[0][22]);
                }
            }catch(Exception e){
                System.out.println("may be not initialized..."+e);
            }
            if(Double.valueOf(mainarr[0][15])==0){
                jComboBox3.setSelectedIndex(1);
            }else jComboBox3.setSelectedIndex(0);
             jTextField4.setText(mainarr[0][18]);//Freight 
                
        String[][] arr=Utility.getInformationDD("select * from GR1 where bill_no='"+billno+"'", 22); 
        for(int r=0;r<arr.length;r++){
            int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+arr[r][7]+"'"));
            String data[]=new String[17];
            data[0]=r+1+". ";
            data[1]=arr[r][5];
            data[2]=arr[r][3];
            data[3]=arr[r][17];
            data[4]=arr[r][4];
            data[5]=""+new BigDecimal(arr[r][6]).setScale(decimal_places, BigDecimal.ROUND_HALF_UP);
            
            data[6]=arr[r][7]; //sub_unit
            data[7]=""+new BigDecimal(arr[r][8]).setScale(2, BigDecimal.ROUND_HALF_UP);
            data[8]=arr[r][9];
            data[9]=""+new BigDecimal(arr[r][10]).setScale(2, BigDecimal.ROUND_HALF_UP);
            data[10]=arr[r][11];
            
            
            data[11]=arr[r][12];
            data[12]=""+arr[r][13];
            data[13]=""+new BigDecimal(data[9]).setScale(2, BigDecimal.ROUND_HALF_UP);
            if(data[12].length()>0)
                data[13]=""+new BigDecimal(Double.valueOf(data[9])-Double.valueOf(data[12])).setScale(2, BigDecimal.ROUND_HALF_UP);
            
            
            data[14]=arr[r][14];            
            data[15]=""+new BigDecimal(arr[r][15]).setScale(2, BigDecimal.ROUND_HALF_UP);//gstamount
            data[16]=""+new BigDecimal(arr[r][16]).setScale(2, BigDecimal.ROUND_HALF_UP);//netamount
            
            dtm.addRow(data);
        }
            
            netamt();
            
           
        }else {
            javax.swing.JOptionPane.showMessageDialog(this, "Sorry! Wrong bill no.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        
        isLoadingTime=false;
        return true;
    }
    
    public void netamt()
    {
        double amt=0;
        double disamt=0;
        double payableamt=0;
        double gstamt=0;
        double netamt=0;
        double balamt=0;
        double totalqty=0;
        String unit="";        
        for(int i =0; i<dtm.getRowCount(); i++)
        {   
            totalqty=totalqty+Double.valueOf(jTable1.getValueAt(i,5).toString());
            if(i==0)unit=(jTable1.getValueAt(i,6).toString());
            else{ if(!unit.equalsIgnoreCase(jTable1.getValueAt(i,6).toString()))
                unit="do not show"; }
            
            
            try{
                amt+=Double.valueOf(jTable1.getValueAt(i, 9).toString());
            }catch(Exception e){}
            try{
                disamt+=Double.valueOf(jTable1.getValueAt(i, 12).toString());
            }catch(Exception e){}
             try{
                payableamt+=Double.valueOf(jTable1.getValueAt(i, 13).toString());
            }catch(Exception e){}
            try{
                gstamt+=Double.valueOf(jTable1.getValueAt(i, 15).toString());
            }catch(Exception e){}
              
            try{
                netamt+= Double.valueOf(jTable1.getValueAt(i, 16).toString());
            }catch(Exception e){}
        
        }
        if(unit.equalsIgnoreCase("do not show")){
            totalQtyLb.setText("");
            totalQtyUnitLb.setText("");
        }else{
            try{
                int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+unit+"'"));
                totalQtyLb.setText(""+new BigDecimal(totalqty).setScale(decimal_places, BigDecimal.ROUND_HALF_UP));
                totalQtyUnitLb.setText(unit);
            }catch(Exception e){System.out.println("error...but no problem..."+e);}
        }
        totalNoOfItemsLb.setText(""+dtm.getRowCount());
        amountLb.setText(""+new BigDecimal(amt).setScale(2, BigDecimal.ROUND_HALF_UP));
        //for on bottom
        if(jCheckBox1.isSelected()){
            try{
                disamt=Double.valueOf(DiscountOnBottomTf.getText());
                if(DiscountOnBottomCb.getSelectedIndex()==0)
                    disamt=Double.valueOf(amountLb.getText())*Double.valueOf(DiscountOnBottomTf.getText())/100;
            }catch(Exception e){}
            try{
                System.out.println("item amt="+amountLb.getText()+",disamt="+disamt);
                payableamt=Double.valueOf(amountLb.getText())-disamt;
            }catch(Exception e){}
            try{              
                gstamt=payableamt*(Double.valueOf((gstOnBottomCB.getSelectedItem()).toString()))/100;
            }catch(Exception e){}
                 
            try{              
               netamt=payableamt+gstamt;
            }catch(Exception e){}
        }
        discountAmountLb.setText(""+new BigDecimal(disamt).setScale(2, BigDecimal.ROUND_HALF_UP));
        payableAmountLb.setText(""+new BigDecimal(payableamt).setScale(2, BigDecimal.ROUND_HALF_UP));
        netGSTAmountLb.setText(""+new BigDecimal(gstamt).setScale(2, BigDecimal.ROUND_HALF_UP));
        finalNetAmountLb.setText(""+new BigDecimal(netamt).setScale(2, BigDecimal.ROUND_HALF_UP));
       
         //calculation Started for freight
        double freightamt=0;
        if(!Utility.isBlank(jTextField4.getText()))
            freightamt=Double.valueOf(jTextField4.getText());
        double disonnetamt=0;
        if(!Utility.isBlank(jTextField1.getText()))
            disonnetamt=Double.valueOf(jTextField1.getText());
        double netamount=netamt+freightamt-disonnetamt;        
                
        double roff=Double.valueOf(""+new BigDecimal(netamount).setScale(0, BigDecimal.ROUND_HALF_UP))-netamount;
        
        roffAmtLb.setText(""+new BigDecimal(roff).setScale(2, BigDecimal.ROUND_HALF_UP));                
        netAmtLb.setText(""+new BigDecimal(netamount).setScale(0, BigDecimal.ROUND_HALF_UP)+".00");
        pleasePayAmtLb.setText(""+new BigDecimal(netamount).setScale(0, BigDecimal.ROUND_HALF_UP));
        
        //balance amt
        try{
            balamt=Double.valueOf(receiveCashTf.getText());
        }catch(Exception e){}
        balamt=netamount-balamt;
        balanceAmtLb.setText(""+new BigDecimal(balamt).setScale(0, BigDecimal.ROUND_HALF_UP)+".00");
    }
    
    public void uploadStateName(){
        stateNameCb.removeAllItems();
        String[] arr=Utility.getResultSetAs_1D_Array("select state_name from state_list order by state_no");
        for(int i=0;i<arr.length;i++){
            stateNameCb.addItem(arr[i]);
        }
        statenameInDB=Utility.getSingleValue("select field_value from setting_details where field_name='state name'");
        if(statenameInDB.length()>0){
            stateNameCb.setSelectedItem(statenameInDB);
            jComboBox3.setSelectedIndex(1); //same state
        }
        
    }


}
