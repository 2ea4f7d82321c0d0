package telverel;
import java.awt.Rectangle;
import java.math.BigDecimal;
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

public class Sale extends JInternalFrame {

    boolean isHSNRequired=false;
    private JTextField BarcodeTf;
    private JLabel CategoryNameLb;
    private JComboBox DiscountCb;
    private JTextField DiscountTf;
    private JTextField GSTTf;
    private JComboBox ItemNameCb;
    private JTextField ItemNameTf;
    private JTextField MrpTf;
    private JLabel MrpUnitLb;
    private JTextField QtyTf;
    private JComboBox UnitCb;
    private JFormattedTextField billDateTf;
    private JLabel billNoIntLB;
    private JTextField billNoLb;
    private JComboBox gstOnBottomCB;
    private JTextField hsnCodeTf;
    private JCheckBox jCheckBox1;
    private JTable jTable1;
    private JTextArea jTextArea1;
    private JLabel netAmtLb;
 
    public void setItemByBarcode()
    {
        String search="select item_nm,mrp,mrp_per_unit,hsn_code from master_item where barcode='"+BarcodeTf.getText().trim()+"'";
        String[][] ptnm=Utility.getInformationDD(search, 4);
        ItemNameCb.removeAllItems();
        if(ptnm.length>0)
        {
            for(int i=0;i<ptnm.length;i++)
            {
                ItemNameCb.addItem(ptnm[i][0]);
            }
            hsnCodeTf.setText(ptnm[0][3]);
        }
    }
    
   public void setItemByItemName()
    {
        String[] nmarr=ItemNameTf.getText().split(" ");
        String search="select item_nm,mrp,mrp_per_unit,Barcode from master_item ";
        for(int i=0;i<nmarr.length;i++)
        {
            if(i==0)
                search=search+" where (item_nm like '%"+nmarr[i]+"%')";
            else
                search=search+" and (item_nm like '%"+nmarr[i]+"%')";
            
        }
        search=search+" order by item_nm";
        System.out.println("search="+search);
        String[][] ptnm=Utility.getInformationDD(search, 4);
        ItemNameCb.removeAllItems();
        if(ptnm.length>0)
        {
            for(int i=0;i<ptnm.length;i++)
            {
                ItemNameCb.addItem(ptnm[i][0]);
            }
        }
    }
    public void setMrpUnit()
    {
        String itemnm=ItemNameCb.getSelectedItem().toString();
        String qry="select mrp_per_unit from master_item where item_nm='"+itemnm+"'";
        String mrpperunit=Utility.getSingleValue(qry);
        qry="select unit_nm from master_sub_unit where sub_unit_nm='"+mrpperunit+"'";
        String unittype=Utility.getSingleValue(qry);
        qry="select sub_unit_nm from master_sub_unit where unit_nm='"+unittype+"'";
        String[] arr=Utility.getResultSetAs_1D_Array(qry);
        UnitCb.removeAllItems();
        for(int i=0;i<arr.length;i++)
            UnitCb.addItem(arr[i]);
        QtyTf.setText("1");
	
        
    }
    public void setDiscount()
    {
        DiscountTf.setText("");
        DiscountCb.setSelectedIndex(0);
        
        String itemnm=ItemNameCb.getSelectedItem().toString();
        String categorynm=CategoryNameLb.getText();
        String qry="select discount,dis_unit from managediscount where (dis_item_nm='"+itemnm+"' and dis_barcode<>'0') or (dis_item_nm='"+categorynm+"' and dis_barcode='0')";
        String[][] arr=Utility.getInformationDD(qry,2);
        if(arr.length>0)
        {
             DiscountTf.setText(arr[0][0]);
             DiscountCb.setSelectedItem(arr[0][1]);
        }
        
    }
    public boolean setInTable()
    {
        if(ItemNameCb.getItemCount()==0)
        {
            JOptionPane.showMessageDialog(this, "Sorry! No item in your list.", "Error", JOptionPane.ERROR_MESSAGE);
            ItemNameTf.requestFocus();
            return false;
        }
        if(!Utility.isValidDate(billDateTf.getText()))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid Bill date found.", "Error", JOptionPane.ERROR_MESSAGE);
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        String barcode=BarcodeTf.getText();
        String itemname=ItemNameCb.getSelectedItem().toString();
        String itemdescription=jTextArea1.getText();
        String qty=QtyTf.getText();
        
        String hsncode=hsnCodeTf.getText();
        String itemunit=UnitCb.getSelectedItem().toString();
        String mrp=MrpTf.getText();
        String mrpunit=MrpUnitLb.getText();
        
        String discount=DiscountTf.getText();
        String discounttype=DiscountCb.getSelectedItem().toString();
       
        
        if(isHSNRequired && hsncode.equals(""))
        {
            JOptionPane.showMessageDialog(this, "Sorry! First you set HSN code.", "Error", JOptionPane.ERROR_MESSAGE);
            ItemNameCb.requestFocus();
            return false;
        }
        if(qty.equals(""))
        {
            JOptionPane.showMessageDialog(this, "Error! Enter quantity.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf.requestFocus();
            return false;
        }
        if(!Utility.isDouble(qty))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid quantity found.", "Error", JOptionPane.ERROR_MESSAGE);
            QtyTf.requestFocus();QtyTf.selectAll();
            return false;
        }
        if(mrp.equals(""))
        {
            JOptionPane.showMessageDialog(this, "Error! Enter sale rate.", "Error", JOptionPane.ERROR_MESSAGE);
            MrpTf.requestFocus();
            return false;
        }
        if(!Utility.isDouble(mrp))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid sale rate found.", "Error", JOptionPane.ERROR_MESSAGE);
            MrpTf.requestFocus();
            MrpTf.selectAll();
            return false;
        }
        
        
        
        int decimal_places=Integer.parseInt( Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='"+itemunit+"'"));
       
       String[] arr=new String[18];
       arr[0]=""+(dtm.getRowCount()+1)+". ";
       arr[1]=barcode;
       arr[2]=itemname;
       arr[3]=itemdescription;
       arr[4]=hsncode;
       arr[5]=""+new BigDecimal(qty).setScale(decimal_places,BigDecimal.ROUND_HALF_DOWN);
       arr[6]=itemunit;
       arr[7]=mrp;
       arr[8]=mrpunit;
       arr[9]="0";
       arr[10]=discount;
       arr[11]=discounttype;
       arr[12]="";
       arr[13]="0";
       arr[14]=""+GSTTf.getText();
        if(jCheckBox1.isSelected())
            arr[14]=""+gstOnBottomCB.getSelectedItem();
       arr[15]="0";
       arr[16]="0";
        arr[17]="";
       if(itemunit.equalsIgnoreCase(mrpunit) || itemunit.equalsIgnoreCase("pc") || itemunit.equalsIgnoreCase("pkt") || itemunit.equalsIgnoreCase("box") || itemunit.equalsIgnoreCase("bori"))//same unit or counted unit
       {
          arr[9]=""+new BigDecimal(Double.valueOf(qty)*Double.valueOf(mrp)).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       }
       else
       {
           arr[9]=""+calculateAmount(Double.valueOf(qty),itemunit,Double.valueOf(mrp),mrpunit);
           arr[9]=""+new BigDecimal(arr[9]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
           
       }
       
       //set for discount
       if(discount.equals(""))
           arr[11]="";
       else if(discounttype.equals("%"))
       {
           arr[12]=""+new BigDecimal(Double.valueOf(arr[9])*Double.valueOf(arr[10])/100).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       }
       else
       {
           arr[12]=""+new BigDecimal(Double.valueOf(arr[5])*Double.valueOf(discount)).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       }
       if(discount.equals(""))
            arr[13]=""+new BigDecimal(Double.valueOf(arr[9])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       else
           arr[13]=""+new BigDecimal(Double.valueOf(arr[9])-Double.valueOf(arr[12])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       
       //set for gst
       arr[15]=""+new BigDecimal(Double.valueOf(arr[13])*Double.valueOf(arr[14])/100).setScale(2,BigDecimal.ROUND_HALF_DOWN);
       arr[16]=""+new BigDecimal(Double.valueOf(arr[13])+Double.valueOf(arr[15])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
        arr[8]="per "+arr[8];
       dtm.addRow(arr);
        
        
        
	jTable1.getSelectionModel().setSelectionInterval(dtm.getRowCount()-1, dtm.getRowCount()-1);
        jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(dtm.getRowCount()-1, 0, true)));
	
	BarcodeTf.setText("");
        ItemNameTf.setText("");
        hsnCodeTf.setText("");
        jTextArea1.setText("");
        
        BarcodeTf.requestFocus();
        setItemByItemName();
        netamt();
        if( Double.valueOf(netAmtLb.getText())>=50000.00)
        {
             int res=JOptionPane.showConfirmDialog(this, "Attention please!\nYour bill amount has been crossed Rs.50000 limit.\nDo you want continue?","Warning",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
              
            if(res==JOptionPane.NO_OPTION)
            {
                     dtm.removeRow(dtm.getRowCount()-1);
                     netamt();
            }
           
           
        }
        saveData();
        return true;
    }
    public double convertQtyInOtherUnit(String item_name,double taken_qty,String unitof_taken_item,double onpur_qty,String onpur_itemunit)
    {
        if(unitof_taken_item.equalsIgnoreCase("pc") || unitof_taken_item.equalsIgnoreCase("pkt") || unitof_taken_item.equalsIgnoreCase("box") || unitof_taken_item.equalsIgnoreCase("bori"))//calculate amount based on quantity based on pc
        {
            String[][] arr=Utility.getInformationDD("select pc_per_pkt,pkt_per_box,box_per_bori from master_item where item_nm='"+item_name+"'",3);
            if(onpur_itemunit.equalsIgnoreCase("pc"))
            {
                try{
                if(unitof_taken_item.equalsIgnoreCase("pkt"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][0]);
                else if(unitof_taken_item.equalsIgnoreCase("box"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][0])*Double.valueOf(arr[0][1]);
                else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][0])*Double.valueOf(arr[0][1])*Double.valueOf(arr[0][2]);
                }
                catch(Exception ex)
                {
                    return -1;
                }
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("pkt"))
            {
                try{
                if(unitof_taken_item.equalsIgnoreCase("pc"))
                    taken_qty=taken_qty/Double.valueOf(arr[0][0]);
                else if(unitof_taken_item.equalsIgnoreCase("box"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][1]);
                else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][1])*Double.valueOf(arr[0][2]);
                }
                catch(Exception ex)
                {
                    return -1;
                }
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("box"))
            {
                try{
                if(unitof_taken_item.equalsIgnoreCase("pkt"))
                    taken_qty=taken_qty/Double.valueOf(arr[0][1]);
                else if(unitof_taken_item.equalsIgnoreCase("pc"))
                    taken_qty=taken_qty/(Double.valueOf(arr[0][0])*Double.valueOf(arr[0][1]));
                else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    taken_qty=taken_qty*Double.valueOf(arr[0][2]);
                }
                catch(Exception ex)
                {
                    return -1;
                }
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("bori"))
            {
                try{
                if(unitof_taken_item.equalsIgnoreCase("pc"))
                    taken_qty=taken_qty/(Double.valueOf(arr[0][0])*Double.valueOf(arr[0][1])*Double.valueOf(arr[0][2]));
                else if(unitof_taken_item.equalsIgnoreCase("pkt"))
                    taken_qty=taken_qty/(Double.valueOf(arr[0][1])*Double.valueOf(arr[0][2]));
                else if(unitof_taken_item.equalsIgnoreCase("box"))
                    taken_qty=taken_qty/(Double.valueOf(arr[0][2]));
                }
                catch(Exception ex)
                {
                    return -1;
                }
                return taken_qty;
            }
            
        }
        else if(unitof_taken_item.equalsIgnoreCase("kg") || unitof_taken_item.equalsIgnoreCase("gm") || unitof_taken_item.equalsIgnoreCase("mg"))
        {
            if(onpur_itemunit.equalsIgnoreCase("kg"))
            {
                if(unitof_taken_item.equalsIgnoreCase("gm"))
                {
                     taken_qty=taken_qty/1000;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg"))
                {
                    taken_qty=taken_qty/1000000;
                }
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("gm"))
            {
                 if(unitof_taken_item.equalsIgnoreCase("kg"))
                {
                 
                     taken_qty=taken_qty*1000;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg"))
                {
                     
                    taken_qty=taken_qty/1000;
                }
                return taken_qty;
                 
                
            }
            else if(onpur_itemunit.equalsIgnoreCase("mg"))
            {
                if(unitof_taken_item.equalsIgnoreCase("kg"))
                {
                    
                     taken_qty=taken_qty*1000000;
                }
                else if(unitof_taken_item.equalsIgnoreCase("gm"))
                {
                     taken_qty=taken_qty*1000;
                }
                
                return taken_qty;
                 
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("ltr") || unitof_taken_item.equalsIgnoreCase("ml"))
        {
            if(onpur_itemunit.equalsIgnoreCase("ltr"))
            {
                if(unitof_taken_item.equalsIgnoreCase("ml"))
                {
                     taken_qty=taken_qty/1000;
                }
                 
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("ml"))
            {
                 if(unitof_taken_item.equalsIgnoreCase("ltr"))
                {
                     taken_qty=taken_qty*1000;
                }

                return taken_qty;
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("mtr") || unitof_taken_item.equalsIgnoreCase("cm") || unitof_taken_item.equalsIgnoreCase("mm"))
        {
            if(onpur_itemunit.equalsIgnoreCase("mtr"))
            {
                
                if(unitof_taken_item.equalsIgnoreCase("cm"))
                {
                    
                     taken_qty=taken_qty/100;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mm"))
                {
                     taken_qty=taken_qty/1000;
                }
                 return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("cm"))
            {
               
                if(unitof_taken_item.equalsIgnoreCase("mtr"))
                {
                     taken_qty=taken_qty*100;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mm"))
                {
                      taken_qty=taken_qty/10;
                }
                 return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("mm"))
            {
             
                if(unitof_taken_item.equalsIgnoreCase("mtr"))
                {
                     taken_qty=taken_qty*1000;
                }
                else if(unitof_taken_item.equalsIgnoreCase("cm"))
                {
                      taken_qty=taken_qty*10;
                }
                 return taken_qty;
            }
        }
        
        return 0;
    }
    public boolean setMrp( )
    {
        try
        {
            String item_name=ItemNameCb.getSelectedItem().toString();
            String[][] arr=Utility.getInformationDD("select mrp,rate_per_pkt,rate_per_box,rate_per_bori from master_item where item_nm='"+item_name+"'", 4);
           
        
            if(UnitCb.getSelectedItem().toString().equalsIgnoreCase("pcs"))
            {
                MrpTf.setText(arr[0][0]);
                MrpUnitLb.setText("Pcs");
            }
            else if(UnitCb.getSelectedItem().toString().equalsIgnoreCase("pkt"))
            {
                MrpTf.setText(arr[0][1]);
                MrpUnitLb.setText("Pkt");
            }
            else if(UnitCb.getSelectedItem().toString().equalsIgnoreCase("box"))
            {
                MrpTf.setText(arr[0][2]);
                MrpUnitLb.setText("Box");
            }
            else if(UnitCb.getSelectedItem().toString().equalsIgnoreCase("bori"))
            {
                MrpTf.setText(arr[0][3]);
                MrpUnitLb.setText("Bori");
            }
        }
        catch(Exception ex)
        {
            System.out.println("error in setMrp..."+ex+","+ItemNameCb.getSelectedItem().toString());
        }
        return true;
    }
    
    

	//calculate amount
         public  double calculateAmount(double taken_qty,String unitof_taken_item,double mrp,String mrpunit)
    {
        System.out.println("taken_qty="+taken_qty+",unitof_taken_item="+unitof_taken_item+",mrp="+mrp+",mrpunit="+mrpunit);
       double amt = 0;
       if(unitof_taken_item.equalsIgnoreCase("kg") || unitof_taken_item.equalsIgnoreCase("gm") || unitof_taken_item.equalsIgnoreCase("mg"))
       {
            if(mrpunit.equalsIgnoreCase("kg"))
            {
                if(unitof_taken_item.equalsIgnoreCase("gm"))
                {
                     amt=taken_qty/1000*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg"))
                {
                     amt=taken_qty/1000000*mrp;
                }

                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("gm"))
            {
                 if(unitof_taken_item.equalsIgnoreCase("kg"))
                {
                     amt=taken_qty*1000*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mg"))
                {
                     amt=taken_qty/1000*mrp;
                }

                return amt;


            }
            else if(mrpunit.equalsIgnoreCase("mg"))
            {
                if(unitof_taken_item.equalsIgnoreCase("kg"))
                {
                      amt=taken_qty*1000000*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("gm"))
                {
                     amt=taken_qty*1000*mrp;
                }

                return amt;

            }
            
       }
       else if(unitof_taken_item.equalsIgnoreCase("ltr") || unitof_taken_item.equalsIgnoreCase("ml"))
       {
            
            if(mrpunit.equalsIgnoreCase("ltr"))
            {
                if(unitof_taken_item.equalsIgnoreCase("ml"))
                {
                     amt=taken_qty/1000*mrp;
                }

                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("ml"))
            {
                 if(unitof_taken_item.equalsIgnoreCase("ltr"))
                {
                     amt=taken_qty*1000*mrp;
                }

                return amt;
            }
       }
       else  if(unitof_taken_item.equalsIgnoreCase("mtr") || unitof_taken_item.equalsIgnoreCase("cm") || unitof_taken_item.equalsIgnoreCase("mm"))
       {
            
            if(mrpunit.equalsIgnoreCase("mtr"))
            {
                
                if(unitof_taken_item.equalsIgnoreCase("cm"))
                {
                     amt=taken_qty/100*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mm"))
                {
                     amt=taken_qty/1000*mrp;
                }
                 return amt;
            }
            else if(mrpunit.equalsIgnoreCase("cm"))
            {
               
                if(unitof_taken_item.equalsIgnoreCase("mtr"))
                {
                     amt=taken_qty*100*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("mm"))
                {
                      amt=taken_qty/10*mrp;
                }
                 return amt;
            }
            else if(mrpunit.equalsIgnoreCase("mm"))
            {
             
                if(unitof_taken_item.equalsIgnoreCase("mtr"))
                {
                     amt=taken_qty*1000*mrp;
                }
                else if(unitof_taken_item.equalsIgnoreCase("cm"))
                {
                      amt=taken_qty*10*mrp;
                }
                 return amt;
            }
       }
       
        return -1;
    }
        
         public void setBillNo()
        {
            int billno=Utility.getMaxValue("select max(bill_no_int) from sale2");
            String billno_str=""+billno;
            
            String qry="select field_name,field_value from setting_details WHERE field_type='CASH'";
            String[][] arr=Utility.getInformationDD(qry,2);
            if(billno==1)
                billno_str=arr[0][1];

            billNoIntLB.setText(billno_str);
            int billlength= Integer.parseInt(arr[2][1]);
            for(int i=billlength-billno_str.length();i>=1;i--)
                billno_str="0"+billno_str;
            if(arr[1][1]==null)
               arr[1][1]="";
            billNoLb.setText(arr[1][1]+billno_str);
        }
    
    
       DefaultTableModel dtm;
        
   
}
