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

/**
 * Internal frame for sale bills. It lists customers, shows their balance, reloads saved bills,
 * totals the item table and records received payments. All SQL is built by concatenation, with
 * text values passed through sqlText.
 */
public class Sale extends JInternalFrame {

    /**
     * True while openOldBill fills the form; it is set to false only when the load ends.
     */
    boolean isLoadingTime=true;
    DefaultTableModel dtm;
    /**
     * Home state read from setting_details by uploadStateName; it stays "" until then.
     */
    String statenameInDB="";

    /**
     * Doubles single quotes so a value can sit inside a quoted SQL literal, e.g. Ram's becomes
     * Ram''s. A null value becomes the text "null".
     */
    private static String sqlText(Object value){
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * show old balance of selected party
     */
   public void setOldBalance(){
String qry="";
double goodsamt=0,dis=0,IGST=0,CGST=0,SGST=0,Freight=0,Netamount=0;
try{

        String aclist[][]={{""}};
        String sale_amtlist[][]={{""}};
        String receive_amtlist[][]={{""}};
qry="select party_name,amount from account_master where account_type='Sale' and party_name='"+sqlText(customerNameCb.getSelectedItem())+"' order by party_name";
        aclist=Utility.getInformationDD(qry, 2 );
qry="select ac_no,sum(debit_amt) from voucher_entry where  v_type='sale' and ac_no='"+sqlText(customerNameCb.getSelectedItem())+"' group by ac_no";
        sale_amtlist=Utility.getInformationDD( qry, 2 );
qry="select ac_no,sum(credit_amt) from voucher_entry where v_type='receive' and ac_no='"+sqlText(customerNameCb.getSelectedItem())+"' group by ac_no";
        receive_amtlist=Utility.getInformationDD( qry, 2 );
System.out.println("Length="+aclist.length);
        double amt=0;
        // Balance = opening amount + sum of sale debits − sum of receive credits. Example: 500 +
        // 1200 − 2000 = −300, shown as "300.00 Jama". If no account row exists, the label keeps
        // its old text.
        if(aclist.length>0){
            double balamt=0;
            for(int i=0;i<aclist.length;i++){
                balamt=Double.valueOf(aclist[i][1]);
                
                for(int r=0;r<sale_amtlist.length;r++){
             if(sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0])){
                 balamt=balamt+Double.valueOf(sale_amtlist[r][1]);
                 break;
             }
             }
        
        for(int r=0;r<receive_amtlist.length;r++){
             if(receive_amtlist[r][0].equalsIgnoreCase(aclist[i][0])){
                 balamt=balamt-Double.valueOf(receive_amtlist[r][1]);
                 break;
             }
            }
    
            }
    // Negative balances show their absolute value with "Jama", positive ones with "Udhar", and
    // zero has no suffix.
    if(balamt<0){
    balAmtLb .setText(""+new BigDecimal(""+(-balamt)).setScale(2, BigDecimal.ROUND_HALF_DOWN)+" Jama");
        }else if(balamt>0){
    balAmtLb .setText(""+new BigDecimal(""+balamt).setScale(2, BigDecimal.ROUND_HALF_DOWN)+" Udhar");
        }else{
          balAmtLb .setText(""+new BigDecimal(""+balamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        }
   }
    }catch(Exception e){
System.out.println("Error ! In Show Method."+e);
}
     
   }
   /**
    * record received payment and settle it against the customer's opening balance and credit bills.
    * @return true when the payment was saved, false on invalid input
    */
   public boolean updateReceivePayment(){
       // Checks run in this order: date, blank amount, numeric amount. The first failure focuses
       // its field and returns false before anything is written.
       if(!Utility.isValidDate(billDateTf .getText())){
                    JOptionPane.showMessageDialog(this,"Error! Invalid entry date.", "Error",JOptionPane.ERROR_MESSAGE);
                    billDateTf.requestFocus();
                    billDateTf.setCaretPosition(0);
                    return false;
       }
       if(Utility.isBlank(receiveCashTf.getText())){
                    JOptionPane.showMessageDialog(this,"Error! Enter received amount.", "Error",JOptionPane.ERROR_MESSAGE);
                    receiveCashTf.requestFocus();
                    return false;
       }
       if(!Utility.isDouble(receiveCashTf.getText())){
                    JOptionPane.showMessageDialog(this,"Error! Invalid received amount.", "Error",JOptionPane.ERROR_MESSAGE);
                    receiveCashTf.requestFocus();
                    return false;
       }
       
       int entryno=0;
        int voucherno=0;
        entryno=Utility.getMaxValue("select max(entry_no) from voucher_entry");
        voucherno=Utility.getMaxValue("select max(v_no) from voucher_entry  where V_type='Receive'");
        
        String billdate=Utility.getFormattedDate(billDateTf.getText(), "-", "MM/dd/yyyy");
        String acno=customerNameCb.getSelectedItem().toString();
        String otherdetails=""; 
         // Two rows share one voucher number: the customer row carries the amount as credit and
         // the Cash row carries it as debit. The second row uses entryno+1, so the pair takes
         // consecutive entry numbers.
         String qry="insert into voucher_entry values("+entryno+",''," +
                voucherno+",'','"+billdate+"','Receive','"+sqlText(acno)+"',0,"+receiveCashTf.getText()+
                 ",'"+sqlText(commentsTf.getText().trim())+ "','"+otherdetails+"','',0,0)";
        Utility.saveInformation(qry);
        entryno=entryno+1;
        //now insert data in cash account
       acno="Cash";
       
        qry="insert into voucher_entry values("+entryno+",''," +
                voucherno+",'','"+billdate+"','Receive','"+sqlText(acno)+"',"+receiveCashTf.getText()+",0,'"+sqlText(commentsTf.getText().trim())+ "','"+otherdetails+"','',0,0)";
        Utility.saveInformation(qry);
       
//now settle bill for particular customer
        String receiving_mode="On Account";
      // Settlement works in whole units only: a typed 1500.75 is truncated to 1500 here, while the
      // two voucher rows above keep the exact typed text.
      int paidamt=(int)Double.valueOf(receiveCashTf.getText()).doubleValue();
      int r=0,billamt=0,nowadjamt=0;
      
      //first check --> customer has Opening balance? if yes then settle it
         String partyopamt=Utility.getSingleValue("select amount from account_master where party_name='"+sqlText(customerNameCb.getSelectedItem())+"'");
         System.out.println("paidamt="+paidamt+",partyopamt="+partyopamt);
         // The opening balance is settled before any bill. Adjustments already recorded under
         // bill_no 'opening' for this account reduce what is still due on it.
         if(paidamt>0 && Double.valueOf(partyopamt)>0){
             //there is opening amount of this client , if some amt is paid then clear it 
             billamt=(int)Double.valueOf(partyopamt).doubleValue();
             int paidamtTillnow=0;
                String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='opening' and ac_no='"+sqlText(customerNameCb.getSelectedItem())+"'");
                if(returnvalue!=null){
                        paidamtTillnow=(int)Double.valueOf(returnvalue).doubleValue(); 
                }
          if(paidamtTillnow<billamt){
              //this bill is not cleared fully so pay now
              nowadjamt=(int)billamt-paidamtTillnow;
              if(nowadjamt<=paidamt){
                  //bill payment will cleared now in this transaction
                  //total payment will be adjusted in this bill
                  paidamt=paidamt-nowadjamt;
              }else{
                  //total payment not cleared this bill in this transaction
                  //full payment will adjusted in this bill
                  nowadjamt=paidamt;
                   paidamt=0;
              }
//insert data in db
              qry="insert into adj_received_payment_detail values("+voucherno+",'Opening',"+nowadjamt+",'"+sqlText(customerNameCb.getSelectedItem())+"','"+receiving_mode+"','','',0,0)";
               Utility.saveInformation(qry);
                
          }
         }
      
      String partybillnoArr[][]=Utility.getInformationDD("select bill_no,net_amount from sale2 where sale_type='Credit' and party_name='"+sqlText(customerNameCb.getSelectedItem())+"' order by date,bill_no_int",2);
      // Spreads the remaining payment over credit bills, oldest first (date, then bill_no_int),
      // and stops when the money runs out or the bills end. Example: bill 1000 with 400 already
      // adjusted and 800 paid adjusts 600 here and carries 200 to the next bill.
      while(paidamt>0 && r<partybillnoArr.length){
          //pay for this bill
          // -- 1. check whether this bills is partially paid or not
              //of yes then find out how much remain to pay
              billamt=(int)Double.valueOf(partybillnoArr[r][1]).doubleValue();
              int paidamtTillnow=0;
                String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='"+sqlText(partybillnoArr[r][0])+"'");
                if(returnvalue!=null){
                        paidamtTillnow=(int)Double.valueOf(returnvalue).doubleValue(); 
                }
          if(paidamtTillnow<billamt){
              //this bill is not cleared fully so pay now
              nowadjamt=(int)billamt-paidamtTillnow;
              if(nowadjamt<=paidamt){
                  //bill payment will cleared now in this transaction
                  //total payment will be adjusted in this bill
                  paidamt=paidamt-nowadjamt;
              }else{
                  //total payment not cleared this bill in this transaction
                  //full payment will adjusted in this bill
                  nowadjamt=paidamt;
                   paidamt=0;
              }
//insert data in db
              qry="insert into adj_received_payment_detail values("+voucherno+",'"+sqlText(partybillnoArr[r][0])+"',"+
                      nowadjamt+",'"+sqlText(customerNameCb.getSelectedItem())+"','"+receiving_mode+"','','',0,0)";
               Utility.saveInformation(qry);
                
          }
          r++;
      }
      // Whatever is still unallocated after the opening balance and all credit bills is not
      // written to adj_received_payment_detail.
      System.out.println("remain amt as Advance:"+paidamt);
      
//end settle party bill
     
       JOptionPane.showMessageDialog(this,"Payment received successfully.", "Information",JOptionPane.INFORMATION_MESSAGE);
        int confirm=JOptionPane.showConfirmDialog(this, "Print?","Confirm to Print",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        if(confirm==JOptionPane.YES_OPTION){
            //now make its reprint 
             String currentbillno=billNoLb .getText();
           String y=JOptionPane.showInputDialog(this, "Please Enter your Bill No.",
                    currentbillno);
          //confirm old bill detail print or not
            if (y !=null){
                boolean oldBillDetailPrint=this.oldBillDetailCheckBox .isSelected();
                  Utility.saleBillPrinting(y,oldBillDetailPrint);
            }
        }
       clearScreen();
       return true;
   }
   

   /**
    * fill the customer list, filtered by the text typed in the customer filter field.
    */
   public void setPartyName(){
       
       String search ="";
       // The placeholder text "A/C Name" means no filter. All Sale accounts plus CASH are listed.
       if( customerNameForFilterTf.getText().equalsIgnoreCase("A/C Name")){
               search="select party_name from Account_master where account_type='Sale' or party_name='CASH' order by party_name asc";
       }else{
           // Matches names that start with the typed text or have a later word starting with it.
           // For example, "ram" finds "Ram Traders" and "Shri Ram Stores".
           search="select party_name from Account_master where (account_type='Sale' or account_category='CASH IN HAND') and (party_name like '"+sqlText(customerNameForFilterTf.getText())+"%' or party_name like '% "+sqlText(customerNameForFilterTf.getText())+"%') order by party_name asc" ;
       }
       String ptnm[][]=Utility.getInformationDD( search, 1 );
        customerNameCb.removeAllItems();
        for(int i=0;i<ptnm.length;i++){
       customerNameCb.addItem(ptnm[i][0]);
        }
       
   }
   /**
    * get PAN and Aadhar info for selected party
    */
   public void fetchPANAndAadhar(){
       try {
           
           // The CASH account is excluded, so choosing CASH falls into the editable, cleared
           // branch below.
           String search="select address,phone,gstno,panno,aadharno,empty1 from Account_master where party_name='"+sqlText(customerNameCb.getSelectedItem().toString())+"' and party_name<>'CASH'";
           System.out.println(search);
           String PA[][]=Utility.getInformationDD(search, 6 );
       System.out.println("Length-"+PA.length);
       if(PA.length>0)
       {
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
           // Column empty1 holds the party's state name.
           stateNameCb.setSelectedItem(PA[0][5]);
              try {
                  // A party in the home state from settings sets jComboBox3 to index 1, any other
                  // state sets index 0. Errors here are ignored.
                  if(statenameInDB .equalsIgnoreCase(stateNameCb.getSelectedItem().toString())){
                      jComboBox3 .setSelectedIndex(1);
                  }else{
                      jComboBox3.setSelectedIndex(0);
                  }
              } catch (Exception ex) {
              }
       }else{
           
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
       // Unknown parties get the state at index 8 of the list loaded by uploadStateName.
       stateNameCb.setSelectedIndex(8);
        }
       customerNameTf.setText(customerNameCb.getSelectedItem().toString());
       } catch (Exception ex) {
           
           System.out.println(ex);
       }
       
   }

   /**
    * Returns true whether or not the bill was found; a missing bill only shows an error message.
    */
   public boolean openOldBill(String billno){
       isLoadingTime=true;
        // Fields are unlocked before clearScreen and are locked again below only for non-cash
        // bills.
        customerNameTf.setEditable(true); 
        addressTf.setEditable(true);
        mobileNoTf.setEditable(true); 
        gstinNoTf.setEditable(true);  
        panNoTf.setEditable(true);
        aadharNoTf.setEditable(true);
        clearScreen();
        String mainarr[][]=Utility.getInformationDD("select * from sale2 where bill_no='"+sqlText(billno)+"'",24);
        if (mainarr.length > 0) {
           billNoIntLB.setText(mainarr[0][0]);
           billNoLb.setText(mainarr[0][1]);
           // Keeps the date part before the space and reorders yyyy-MM-dd into dd-MM-yyyy.
           String temp1[]=mainarr[0][2].split(" ");
           temp1=temp1[0].split("-");
           mainarr[0][2]=temp1[2]+"-"+temp1[1]+"-"+temp1[0];
           billDateTf .setText(mainarr[0][2]);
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
        stateNameCb .setSelectedItem(mainarr[0][20]);
      jTextField1.setText(mainarr[0][23]);//money given to customer
      if(mainarr[0][3].equalsIgnoreCase("cash")){
      customerNameCb.setSelectedItem("CASH");
      customerNameForFilterTf.setText("CASH");
      }
      else{
      customerNameCb.setSelectedItem(mainarr[0][4]);
      customerNameForFilterTf.setText(mainarr[0][4]);
customerNameTf.setEditable(false); 
addressTf.setEditable(false);
mobileNoTf.setEditable(false); 
gstinNoTf.setEditable(false);  
panNoTf.setEditable(false); 
aadharNoTf.setEditable(false);
      }
      try {
          // A non-empty column 21 means a bottom discount was saved as "<value> <type>", split at
          // the first space. A missing second part throws and is only printed.
          if(mainarr[0][21].length()>0){
              jCheckBox1.setSelected(true);
              DiscountOnBottomTf .setVisible(true);DiscountOnBottomCb .setVisible(true);gstOnBottomCB .setVisible(true);
              DiscountTf.setEditable(false);
              DiscountCb .setEnabled(false);
              DiscountOnBottomTf .setText(mainarr[0][21].split(" ")[0]);
              DiscountOnBottomCb .setSelectedItem(mainarr[0][21].split(" ")[1]);
              gstOnBottomCB .setSelectedItem(mainarr[0][22]);
          }
      } catch (Exception e) {
          System.out.println("may be not initialized..."+e);
      }

    if(Double.valueOf(mainarr[0][15])==0) jComboBox3.setSelectedIndex(1);
    else jComboBox3.setSelectedIndex(0);
           
           jTextField4.setText(mainarr[0][18]);
           String arr[][]=Utility.getInformationDD("select * from sale1 where bill_no='"+sqlText(billno)+"'",22);
           for (int r = 0; r < arr.length; r++) {
               // Each item's unit must exist in master_sub_unit with an integer decimal_places;
               // that value fixes the quantity scale.
               int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+sqlText(arr[r][7])+"'"));
               String[] data=new String[17];
               data[0]=""+(r+1)+". ";
               data[1]=arr[r][5];
               data[2]=arr[r][3];
               data[3]=arr[r][17];
               data[4]=arr[r][4];
               data[5]=""+new BigDecimal(arr[r][6]).setScale(decimal_places,BigDecimal.ROUND_HALF_DOWN);
               data[6]=arr[r][7];
               data[7]=""+new BigDecimal(arr[r][8]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               data[8]=arr[r][9];
               data[9]=""+new BigDecimal(arr[r][10]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               data[10]=arr[r][11];
               data[11]=arr[r][12];
               data[12]=""+arr[r][13];
               // Payable defaults to the amount; when a discount is present it is amount −
               // discount, e.g. 1000.00 − 50 = 950.00.
               data[13]=""+new BigDecimal(data[9]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               if(data[12].length()>0)
                   data[13]=""+new BigDecimal(Double.valueOf(data[9]).doubleValue()-Double.valueOf(data[12]).doubleValue()).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               data[14]=arr[r][14];
               data[15]=""+new BigDecimal(arr[r][15]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               data[16]=""+new BigDecimal(arr[r][16]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
               dtm.addRow( data );
           }
           // Totals are recomputed from the rows just added.
           netamt();
        } else {
            JOptionPane.showMessageDialog(this, "Sorry! Wrong bill no.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        
        isLoadingTime=false;
       return true;
   }


public void netamt(){
            double amt=0,disamt=0,payableamt=0,gstamt=0,netamt=0,balamt=0;
             double totalqty=0;
             String unit="";
                    // The column indices read here (5 qty, 6 unit, 9 amount, 12 discount, 13
                    // payable, 15 GST, 16 net) must match the row layout built in openOldBill.
                    // Cells that fail to parse are skipped, but the quantity in column 5 is not
                    // guarded.
                    for(int i=0;i<dtm.getRowCount();i++){
                    totalqty=totalqty+Double.valueOf(jTable1.getValueAt(i, 5).toString());
                    // If the rows use different units, the marker "do not show" blanks the total
                    // quantity instead of adding mixed units.
                    if(i==0)
                        unit=jTable1.getValueAt(i, 6).toString();
                    else
                        if(!unit.equalsIgnoreCase(jTable1.getValueAt(i, 6).toString()))
                        unit="do not show";
                    try{
                        amt=amt+Double.valueOf(jTable1.getValueAt(i, 9).toString());
                    }catch(Exception e){}
                    try{
                        disamt=disamt+Double.valueOf(jTable1.getValueAt(i, 12).toString());
                    }catch(Exception e){}
                    try{
                        payableamt=payableamt+Double.valueOf(jTable1.getValueAt(i, 13).toString());
                    }catch(Exception e){}
                    try{
                        gstamt=gstamt+Double.valueOf(jTable1.getValueAt(i, 15).toString());
                    }catch(Exception e){}
                    try{
                    netamt=netamt+Double.valueOf(jTable1.getValueAt(i, 16).toString());
                    }catch(Exception e){                        
                    }
        }
                    
                    if(unit.equalsIgnoreCase("do not show")){
                        totalQtyLb .setText("");
                        totalQtyUnitLb .setText("");
                    }else
                    {
                        try{
                    // The total quantity uses the decimal places of the shared unit; a lookup
                    // failure leaves the labels unchanged.
                    int decimal_places=Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+sqlText(unit)+"'"));               
                    totalQtyLb .setText(""+new BigDecimal(totalqty).setScale(decimal_places, BigDecimal.ROUND_HALF_DOWN));
                    totalQtyUnitLb .setText(unit);
                        }catch(Exception e){System.out.println("error...but no problem..."+e);}
                    }
                    totalNoOfItemsLb .setText(""+dtm.getRowCount());
                    amountLb .setText(""+new BigDecimal(amt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));
                    
                    //if discount check box is selected then item wise discount would eliminate
                 if(jCheckBox1.isSelected()){
                    try{
                        disamt=Double.valueOf(DiscountOnBottomTf.getText());
                        // Index 0 treats the value as a percentage of the amount; any other index
                        // uses it as a flat amount.
                        if(DiscountOnBottomCb.getSelectedIndex()==0)
                            disamt=(Double.valueOf(amountLb.getText())*Double.valueOf(DiscountOnBottomTf.getText()))/100;
                    }catch(Exception e){}
                    try{
                        System.out.println("item amt="+amountLb.getText()+",disamt="+disamt);
                        payableamt=Double.valueOf(amountLb.getText())-disamt;
                    }catch(Exception e){}
                    try{
                        gstamt=(payableamt*Double.valueOf(gstOnBottomCB.getSelectedItem().toString()))/100;
                    }catch(Exception e){}
                    
                    try{
                        netamt=payableamt+gstamt;
                    }catch(Exception e){}
                }
                    discountAmountLb .setText(""+new BigDecimal(disamt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));
                    payableAmountLb .setText(""+new BigDecimal(payableamt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));
                    
                    netGSTAmountLb .setText(""+new BigDecimal(gstamt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));
                    finalNetAmountLb .setText(""+new BigDecimal(netamt).setScale( 2, BigDecimal.ROUND_HALF_DOWN));



                    //Net Amount Section
                    double freightamt=0;
                    if(Utility.isBlank(jTextField4.getText()))
                        freightamt=0;
                    else
                        freightamt=Double.valueOf(jTextField4.getText());

                    double disonnetamt=0;   //money given to customer, that amount will subtract here
                    if(Utility.isBlank(jTextField1.getText()))
                        disonnetamt=0;
                    else
                        disonnetamt=Double.valueOf(jTextField1.getText());

                    // Freight is added and the amount in jTextField1 (money given to the customer)
                    // is subtracted; blank fields count as 0.
                    double netamount=netamt+freightamt-disonnetamt;
                    // The net amount is rounded to a whole number with HALF_DOWN, and roff records
                    // the difference. Example: 1890.50 becomes 1890, and roff is -0.50.
                    double roff=Double.valueOf(""+new BigDecimal(netamount).setScale(0,BigDecimal.ROUND_HALF_DOWN))-netamount;
                    roffAmtLb .setText(""+new BigDecimal(roff).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                    netAmtLb .setText(""+new BigDecimal(netamount).setScale(0,BigDecimal.ROUND_HALF_DOWN)+".00");
                    pleasePayAmtLb .setText(""+new BigDecimal(netamount).setScale(0,BigDecimal.ROUND_HALF_DOWN));
                    try{
                        balamt=Double.valueOf(receiveCashTf .getText());
                    }catch(Exception e){}
                    // The balance is the unrounded net amount minus the cash received; the
                    // received amount counts as 0 when it is blank or not a number.
                    balamt=netamount-balamt;
                    balanceAmtLb .setText(""+new BigDecimal(balamt).setScale(0,BigDecimal.ROUND_HALF_DOWN)+".00");
        }
public void uploadStateName(){
    stateNameCb .removeAllItems();
    // States are listed in state_no order, so the index-8 default in fetchPANAndAadhar depends on
    // this ordering.
    String[] arr=Utility.getResultSetAs_1D_Array("select state_name from state_list order by state_no"); 
    for(int i=0;i<arr.length;i++){
        stateNameCb.addItem(arr[i]);
    }
// When a home state is configured it is preselected, and jComboBox3 is set to index 1, matching
// the same-state rule in fetchPANAndAadhar.
statenameInDB=Utility.getSingleValue("select field_value from setting_details where field_name='state name'");
    if(statenameInDB.length()>0)
    {
        stateNameCb .setSelectedItem(statenameInDB);
        jComboBox3 .setSelectedIndex(1);
    }
}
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
    private JCheckBox oldBillDetailCheckBox;
    private JTextField panNoTf;
    private JLabel payableAmountLb;
    private JLabel pleasePayAmtLb;
    private JTextField receiveCashTf;
    private JLabel roffAmtLb;
    private JComboBox stateNameCb;
    private JLabel totalNoOfItemsLb;
    private JLabel totalQtyLb;
    private JLabel totalQtyUnitLb;

}
