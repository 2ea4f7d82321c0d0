package telverel;
import java.awt.Rectangle;
import java.math.BigDecimal;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class GoodsReturn extends javax.swing.JInternalFrame
{
	boolean isHSNRequired=false;
	public void setItemByBarcode()
	{
		String search="select item_nm,mrp,mrp_per_unit,hsn_code from master_item where barcode='"+BarcodeTf.getText().trim().replace("'", "''")+"'";		
		
		String[][] ptnm=Utility.getInformationDD(search,4);
		// The combo is cleared even when no barcode matches. The HSN field is then left as it was.
		ItemNameCb.removeAllItems();
		if(ptnm.length>0)
		{
			for(int i=0;i<ptnm.length;i++)
			{
				ItemNameCb.addItem(ptnm[i][0]);		
			}
			// The HSN code is taken from the first matching row only.
			hsnCodeTf.setText(ptnm[0][3]);
		}
	}
	
	public void setItemByItemName()
	{
		// Words are split on single spaces and each must appear in item_nm, in any order. Repeated
		// spaces produce empty words, which match anything.
		String nmarr[]=ItemNameTf.getText().split(" ");
		String search="select item_nm,mrp,mrp_per_unit,Barcode from master_item ";
		for(int i=0;i<nmarr.length;i++)
		{
			if(i==0)
				search+=" where (item_nm like '%"+nmarr[i].replace("'", "''")+"%')";
			else
				search+=" and (item_nm like '%"+nmarr[i].replace("'", "''")+"%')";
		}
		search+=" order by item_nm";
		System.out.println("search="+search);
		String[][] ptnm=Utility.getInformationDD(search,4);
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
		// This is a chain of lookups. The item's rate unit leads to its parent unit, and the combo
		// then lists every sub unit of that parent.
		String itemnm=ItemNameCb.getSelectedItem().toString();
		String qry="select mrp_per_unit from master_item where item_nm='"+escapeQuotes(itemnm)+"'";
		String mrpperunit=Utility.getSingleValue(qry);
		
		qry="select unit_nm from master_sub_unit where sub_unit_nm='"+escapeQuotes(mrpperunit)+"'";
		String unittype=Utility.getSingleValue(qry);
		
		qry="select sub_unit_nm from master_sub_unit where unit_nm='"+escapeQuotes(unittype)+"'";
		String[] arr=Utility.getResultSetAs_1D_Array(qry);
		UnitCb.removeAllItems();
	
		for(int i=0;i<arr.length;i++)
			UnitCb.addItem(arr[i]);		
		// Choosing an item always resets the quantity to 1.
		QtyTf.setText("1");		
	}
	
	public void setDiscount()
		{
			// The discount is reset first, so a previous item's discount does not remain when no
			// row matches.
			DiscountTf.setText("");
			DiscountCb.setSelectedIndex(0);
			String itemnm=ItemNameCb.getSelectedItem().toString();
			String categorynm=CategoryNameLb.getText();
			// Rows with dis_barcode '0' are category-wide and are matched on the category name.
			// Other rows are matched on the item name. Only the first returned row is used.
			String qry="select discount,dis_unit from managediscount where (dis_item_nm='"+escapeQuotes(itemnm)+"' and dis_barcode<>'0') or (dis_item_nm='"+escapeQuotes(categorynm)+"' and dis_barcode='0')";
			String[][] arr=Utility.getInformationDD(qry,2);
			if(arr.length>0)
			{
				DiscountTf.setText(arr[0][0]);
				DiscountCb.setSelectedItem(arr[0][1]);
			}
		}

	public boolean setInTable()
	{
		// This check also guards the getSelectedItem().toString() calls below.
		if(ItemNameCb.getItemCount()==0)
		{
			JOptionPane.showMessageDialog(this,"Sorry! No item in your list.","Error",JOptionPane.ERROR_MESSAGE);
			ItemNameTf.requestFocus();
			return false;
		}
		if(!Utility.isValidDate(billDateTf.getText()))
		{
			JOptionPane.showMessageDialog(this,"Error! Invalid Bill date found.","Error",JOptionPane.ERROR_MESSAGE);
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
		
		// The HSN check applies only when isHSNRequired is true.
		if(isHSNRequired && hsncode.equals("")) // check for HSN Code
		{
			JOptionPane.showMessageDialog(this,"Sorry! First you set HSN code.","Error",JOptionPane.ERROR_MESSAGE);
			ItemNameCb.requestFocus();
			return false;
		}
		if(qty.equals(""))
		{
			JOptionPane.showMessageDialog(this,"Error! Enter quantity.","Error",JOptionPane.ERROR_MESSAGE);
			QtyTf.requestFocus();
			return false;
		}
		if(!Utility.isDouble(qty))
		{
			JOptionPane.showMessageDialog(this,"Error! Invalid quantity found.","Error",JOptionPane.ERROR_MESSAGE);
			QtyTf.requestFocus();
			QtyTf.selectAll();
			return false;
		}
		if(mrp.equals(""))
		{
			JOptionPane.showMessageDialog(this,"Error! Enter sale rate.","Error",JOptionPane.ERROR_MESSAGE);
			MrpTf.requestFocus();
			return false;
		}
		if(!Utility.isDouble(mrp))
		{
			JOptionPane.showMessageDialog(this,"Error! Invalid sale rate found.","Error",JOptionPane.ERROR_MESSAGE);
			MrpTf.requestFocus();
			MrpTf.selectAll();
			return false;
		}
		
        // The selected unit must have a numeric decimal_places, otherwise parseInt throws.
        int decimal_places = Integer.parseInt(Utility.getSingleValue("select decimal_places from master_sub_unit where sub_unit_nm='" + escapeQuotes(itemunit) + "'"));
        String arr[]=new String[18];
        // Serial numbers come from the row count, so they stay in sequence only while rows are
        // appended.
        arr[0] = (dtm.getRowCount() + 1) + ". ";
        arr[1] = barcode;
        arr[2] = itemname;
        arr[3] = itemdescription;
        arr[4] = hsncode;        
        // Quantity is rounded to the unit's decimal places with ROUND_HALF_DOWN, so 2.5 with 0
        // places becomes 2. The amount below uses the raw qty, but the flat discount uses this
        // rounded value.
        arr[5] = new BigDecimal(qty).setScale(decimal_places, BigDecimal.ROUND_HALF_DOWN) + "";
        arr[6] = itemunit;
        arr[7] = mrp;
        arr[8] = mrpunit;
        arr[9] = "0";
        arr[10] = discount;
        arr[11] = discounttype;
        arr[12] = "";
        arr[13] = "0";
        arr[14] = "" + GSTTf.getText();
        // When the checkbox is selected, the GST rate comes from the bottom combo instead of
        // GSTTf.
        if (jCheckBox1.isSelected()) {
            arr[14] = "" + gstOnBottomCB.getSelectedItem();
        }
        arr[15] = "0";
        arr[16] = "0";
        arr[17] = "";

       if (itemunit.equalsIgnoreCase(mrpunit)
                || itemunit.equalsIgnoreCase("pc") || itemunit.equalsIgnoreCase("pkt")
                || itemunit.equalsIgnoreCase("box") || itemunit.equalsIgnoreCase("bori")) {
            // Pack units and matching units give amount = qty * rate with no unit conversion. For
            // example, 3 pkt at 10 gives 30.00.
            arr[9] = new BigDecimal(Double.valueOf(qty) * Double.valueOf(mrp)).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
        } else {
            // This branch only runs for differing non-pack units. For example, 500 Gm at 40 per Kg
            // gives 20.00. If calculateAmount cannot convert the units it returns -1, and that -1
            // becomes the amount.
            arr[9] = calculateAmount(Double.valueOf(qty), itemunit, Double.valueOf(mrp), mrpunit) + "";
            arr[9] = new BigDecimal(arr[9]).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
        }
        
        // A blank discount clears the type, leaves the discount amount blank, and the net below
        // equals the amount.
        if (discount.equals("")) {
            arr[11] = "";
        } else if (discounttype.equals("%")) {
            // A percent discount applies to the amount. For example, 5% of 200.00 gives 10.00.
            arr[12] = new BigDecimal(Double.valueOf(arr[9]) * Double.valueOf(arr[10]) / 100).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
        } else {
            // Any other discount type is a flat rate per unit of the rounded quantity. For
            // example, 2.000 x 3 gives 6.00.
            arr[12] = new BigDecimal(Double.valueOf(arr[5]) * Double.valueOf(discount)).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
        }
        if (discount.equals("")) {
            arr[13] = "" + new BigDecimal(Double.valueOf(arr[9])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        } else {
            arr[13] = "" + new BigDecimal(Double.valueOf(arr[9]) - Double.valueOf(arr[12])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        }
        // GST is a percent of the net after discount. For example, 190.00 at 18 gives 34.20, and
        // the total below is 224.20.
        arr[15] = "" + new BigDecimal(Double.valueOf(arr[13]) * Double.valueOf(arr[14]) / 100).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        arr[16] = "" + new BigDecimal(Double.valueOf(arr[13]) + Double.valueOf(arr[15])).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        // The "per " prefix is added only after the calculations, which compare against mrpunit
        // rather than this cell.
        arr[8] = "per " + arr[8];    

		dtm.addRow(arr);
		jTable1.getSelectionModel().setSelectionInterval(dtm.getRowCount()-1, dtm.getRowCount()-1);
		jTable1.scrollRectToVisible(new Rectangle(jTable1.getCellRect(dtm.getRowCount()-1,0,true)));
		
		BarcodeTf.setText("");
		ItemNameTf.setText("");		
		hsnCodeTf.setText("");
		jTextArea1.setText("");
		BarcodeTf.requestFocus();
		
		// ItemNameTf was just emptied, so the search runs with one empty word. That matches every
		// item_nm and lists all items.
		setItemByItemName();
		netamt();
		
		// This check runs after the row is added, so the new row counts toward the limit. netAmtLb
		// must hold a parseable number.
		if(Double.valueOf(netAmtLb.getText())>=50000) // If bill amount reaches the Rs.50000 limit
		{
			int res=JOptionPane.showConfirmDialog(this,"Attention please!\nYour bill amount has been crossed Rs.50000 limit.\nDo you want continue?","Warning",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
			if(res==JOptionPane.NO_OPTION)
			{
				// Declining removes only the row just added. netamt() is then run again.
				dtm.removeRow(dtm.getRowCount() - 1);
				netamt();
			}
		}
		
		return true;
	}

	
	// Converts the taken quantity into the item's on-purchase unit;
	// returns -1 when the pack sizes can't be read and 0 for units it doesn't handle
    public double convertQtyInOtherUnit(String item_name,double taken_qty,String unitof_taken_item,double onpur_qty,String onpur_itemunit)
    {    
        if(unitof_taken_item.equalsIgnoreCase("pc") || unitof_taken_item.equalsIgnoreCase("pkt")
        || unitof_taken_item.equalsIgnoreCase("box") || unitof_taken_item.equalsIgnoreCase("bori")) // when taken_item unit is a pack unit
        {
            // Columns hold pc_per_pkt, pkt_per_box and box_per_bori. For example, 2 box with 10 pc
            // per pkt and 5 pkt per box is 100 pc.
            String arr[][] = Utility.getInformationDD("select pc_per_pkt,pkt_per_box,box_per_bori from master_item where item_nm='" + escapeQuotes(item_name) + "'", 3);
            if(onpur_itemunit.equalsIgnoreCase("pc")) // when onpur_addeditem unit is pcs
            {
                try
                {
                    if(unitof_taken_item.equalsIgnoreCase("pkt"))
                    	taken_qty*=Double.valueOf(arr[0][0]);
                    else if(unitof_taken_item.equalsIgnoreCase("box"))
                    	taken_qty = (taken_qty * Double.valueOf(arr[0][0])) * Double.valueOf(arr[0][1]);
                    else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    	taken_qty = taken_qty * Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]);
                    return taken_qty;
                }
                catch(Exception ex)
                {
                    return -1;
                }
            }
            else if(onpur_itemunit.equalsIgnoreCase("pkt")) // when onpur_addeditem unit is pkt
            {
                try
                {
                    if(unitof_taken_item.equalsIgnoreCase("pc")) // when taken item unit is pcs
                    	taken_qty/=Double.valueOf(arr[0][0]);
                    else if(unitof_taken_item.equalsIgnoreCase("box"))
                    	taken_qty*=Double.valueOf(arr[0][1]);
                    else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    	taken_qty = (taken_qty * Double.valueOf(arr[0][1])) * Double.valueOf(arr[0][2]);
                    return taken_qty;
                }
                catch(Exception ex)
                {
                    return -1;
                }
            }
            else if(onpur_itemunit.equalsIgnoreCase("box")) // when stock unit is box
            {
                try
                {
                    if(unitof_taken_item.equalsIgnoreCase("pkt")) // when taken item unit is pkt
                    	taken_qty/=Double.valueOf(arr[0][1]); 
                    else if(unitof_taken_item.equalsIgnoreCase("pc")) // when taken item unit is pcs
                    	taken_qty/=(Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]));
                    
                    else if(unitof_taken_item.equalsIgnoreCase("bori"))
                    	taken_qty*=Double.valueOf(arr[0][2]);
                    return taken_qty;
                }
                catch(Exception ex)
                {
                    return -1;
                }
            }
            else if(onpur_itemunit.equalsIgnoreCase("bori")) // when stock unit is bori
            {
                try
                {
                   if(unitof_taken_item.equalsIgnoreCase("pc")) // when taken item unit is pcs
                    	taken_qty = taken_qty / (Double.valueOf(arr[0][0]) * Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]));                
                    else if(unitof_taken_item.equalsIgnoreCase("pkt")) // when taken item unit is pkt
                    	taken_qty = taken_qty / (Double.valueOf(arr[0][1]) * Double.valueOf(arr[0][2]));
                     else if(unitof_taken_item.equalsIgnoreCase("box")) // when taken item unit is box
                    	taken_qty/=Double.valueOf(arr[0][2]);
                    return taken_qty;
                }
                catch(Exception ex)
                {
                    return -1;
                }
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("Kg") || unitof_taken_item.equalsIgnoreCase("Gm") || unitof_taken_item.equalsIgnoreCase("Mg")) // when taken_item unit is a weight
        {
            if(onpur_itemunit.equalsIgnoreCase("Kg")) // when pur_item unit is Kg
            {
               // If both units are the same, taken_qty is returned unchanged. For example, 500 Gm
               // to Kg is 0.5.
               if(unitof_taken_item.equalsIgnoreCase("Gm")) // when taken item unit is Gm
                	taken_qty/=(1000);                
                else if(unitof_taken_item.equalsIgnoreCase("Mg")) // when taken item unit is Mg
                	taken_qty/=(1000*1000);
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("Gm")) // when pur_item unit is Gm
            {
                if(unitof_taken_item.equalsIgnoreCase("Kg")) // when taken item unit is Kg
                	taken_qty*=(1000);
               else if(unitof_taken_item.equalsIgnoreCase("Mg")) // when taken item unit is Mg
                	taken_qty/=1000;
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("Mg")) // when pur_item unit is Mg
            {
                if(unitof_taken_item.equalsIgnoreCase("Kg")) // when taken item unit is Kg
                	taken_qty*=(1000 * 1000);
                else if(unitof_taken_item.equalsIgnoreCase("Gm"))
                	taken_qty*=1000;
                return taken_qty;
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("Ltr") || unitof_taken_item.equalsIgnoreCase("Ml")) // when taken_item unit is a volume
        {
           if(onpur_itemunit.equalsIgnoreCase("Ltr")) // when pur_item unit is Ltr
            {
              if(unitof_taken_item.equalsIgnoreCase("Ml")) // when taken item unit is Ml
                	taken_qty/=(1000);
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("Ml")) // when pur_item unit is ml
            {
                if(unitof_taken_item.equalsIgnoreCase("Ltr")) // when taken item unit is Ltr
                	taken_qty*=(1000);
                return taken_qty;
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("Mtr")|| unitof_taken_item.equalsIgnoreCase("Cm")|| unitof_taken_item.equalsIgnoreCase("Mm")) // when taken_item unit is a length
        {
            if(onpur_itemunit.equalsIgnoreCase("Mtr")) // when pur_item unit is Mtr
            {
              if(unitof_taken_item.equalsIgnoreCase("Cm")) // when taken item unit is Cm
                	taken_qty/=(100);
               else if(unitof_taken_item.equalsIgnoreCase("Mm")) // when taken item unit is Mm
                	taken_qty/=1000;
                return taken_qty;
            }
            else if(onpur_itemunit.equalsIgnoreCase("Cm")) // when pur_item unit is Cm
            {
                if(unitof_taken_item.equalsIgnoreCase("Mtr")) // when taken item unit is Mtr
                	taken_qty*=(100);
              else  if(unitof_taken_item.equalsIgnoreCase("Mm")) // when taken item unit is Mm
               	taken_qty/=10;
                return taken_qty;
            } 
            else if(onpur_itemunit.equalsIgnoreCase("Mm")) // when pur_item unit is Mm
            {
                if(unitof_taken_item.equalsIgnoreCase("Mtr")) // when taken item unit is Mtr
                	taken_qty*=1000;
               else if(unitof_taken_item.equalsIgnoreCase("Cm")) // when taken item unit is Cm
                	taken_qty*=10;
                return taken_qty;
            }
        }
        // Units from different families, such as pkt to Kg, fall through to this 0. Exceptions
        // produce -1 only in the pack branches, for example when no master_item row exists or a
        // pack size is not numeric.
        return 0;
    }
    
	public boolean setMrp() 
    {
        try 
        {
            String item_name=ItemNameCb.getSelectedItem().toString();
            String arr[][] = Utility.getInformationDD("select mrp,rate_per_pkt,rate_per_box,rate_per_bori from master_item where item_nm='" + escapeQuotes(item_name) + "'", 4);
            // Units other than these four leave MrpTf and MrpUnitLb unchanged. The method returns
            // true even when the lookup fails and the error is only printed.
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
        catch (Exception ex) 
        {
            System.out.println("error in setMrp..." + ex);
        }        
        return true;
    }
    
	// Amount for a quantity taken in one unit when the rate is given per another unit of the same kind;
	// returns -1 when the units can't be converted
	public double calculateAmount(double taken_qty,String unitof_taken_item,double mrp,String mrpunit)
    {
    	System.out.println("taken_qty="+taken_qty+",unitof_taken_item="+unitof_taken_item+",mrp="+mrp+",mrpunit="+mrpunit);
        double amt=0;
        
        if (unitof_taken_item.equalsIgnoreCase("Kg") || unitof_taken_item.equalsIgnoreCase("Gm") || unitof_taken_item.equalsIgnoreCase("Mg")) // when taken_item unit is a weight
        {
            // Each branch returns 0 when both units are the same, because amt starts at 0.
            // setInTable handles equal units before calling this, so this path is not reached for
            // them.
            if(mrpunit.equalsIgnoreCase("Kg")) // when rate unit is Kg
            {
               if(unitof_taken_item.equalsIgnoreCase("Gm")) // when taken item unit is Gm
                   amt=taken_qty/1000*mrp;
               else if(unitof_taken_item.equalsIgnoreCase("Mg")) // when taken item unit is Mg
                   amt=taken_qty/(1000 * 1000)*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Gm")) // when rate unit is Gm
            {
                if(unitof_taken_item.equalsIgnoreCase("Kg")) // when taken item unit is Kg
                	amt=taken_qty*1000*mrp;
               else if(unitof_taken_item.equalsIgnoreCase("Mg")) // when taken item unit is Mg
                   amt=taken_qty/1000*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Mg")) // when rate unit is Mg
            {
                if(unitof_taken_item.equalsIgnoreCase("Kg")) // when taken item unit is Kg
                	amt=taken_qty*(1000 * 1000)*mrp;
                else if(unitof_taken_item.equalsIgnoreCase("Gm"))
                   amt=taken_qty*1000*mrp;
                return amt;
            }
            
        }
        else if(unitof_taken_item.equalsIgnoreCase("Ltr") || unitof_taken_item.equalsIgnoreCase("Ml")) // when taken_item unit is a volume
        { if(mrpunit.equalsIgnoreCase("Ltr")) // when rate unit is Ltr
            {
              if(unitof_taken_item.equalsIgnoreCase("Ml")) // when taken item unit is Ml
                      	amt=taken_qty/1000*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Ml")) // when rate unit is ml
            {
                if(unitof_taken_item.equalsIgnoreCase("Ltr")) // when taken item unit is Ltr
                	amt=taken_qty*1000*mrp;
                return amt;
            }
        }
        else if(unitof_taken_item.equalsIgnoreCase("Mtr")|| unitof_taken_item.equalsIgnoreCase("Cm")|| unitof_taken_item.equalsIgnoreCase("Mm")) // when taken_item unit is a length
        {
            if(mrpunit.equalsIgnoreCase("Mtr")) // when rate unit is Mtr
            {
              if(unitof_taken_item.equalsIgnoreCase("Cm")) // when taken item unit is Cm
            	amt=taken_qty/100*mrp;
               else if(unitof_taken_item.equalsIgnoreCase("Mm")) // when taken item unit is Mm
            	amt=taken_qty/1000*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Cm")) // when rate unit is Cm
            {
                if(unitof_taken_item.equalsIgnoreCase("Mtr")) // when taken item unit is Mtr
                	amt=taken_qty*100*mrp;
              else  if(unitof_taken_item.equalsIgnoreCase("Mm")) // when taken item unit is Mm
            	amt=taken_qty/10*mrp;
                return amt;
            }
            else if(mrpunit.equalsIgnoreCase("Mm")) // when rate unit is Mm
            {
                if(unitof_taken_item.equalsIgnoreCase("Mtr")) // when taken item unit is Mtr
                	amt=taken_qty*1000*mrp;
               else if(unitof_taken_item.equalsIgnoreCase("Cm")) // when taken item unit is Cm
                	amt=taken_qty*10*mrp;
                return amt;
            }
        }
        // Units from different families, or units outside these lists, reach this line and return
        // -1.
        return -1;
    }
	
	private static String escapeQuotes(String value)
	{
		// Single quotes are doubled so the value can sit inside a quoted SQL literal. A null
		// passes through and becomes the text null when concatenated.
		return value == null ? null : value.replace("'", "''");
	}
	
	public void setBillNo() {
        int billno = Utility.getMaxValue("select max(bill_no_int) from GR2");
        String billno_str = "" + billno;

        String arr[][] = Utility.getInformationDD("select field_name,field_value from setting_details WHERE field_type='GR' order by fororder", 2);
        // When the lookup gives 1, the first bill number is taken from the first GR setting row
        // instead.
        if (billno == 1) {
            billno_str = arr[0][1];
        }
        // This label shows the number without the prefix or padding.
        billNoIntLB.setText(billno_str);

        // The third setting row gives the padded length. For example, a length of 5 turns 42 into
        // 00042. Numbers already that long are left as they are.
        int billlength = Integer.parseInt(arr[2][1]);
        for (int i = billlength - billno_str.length(); i >= 1; i--) {
            billno_str = "0" + billno_str;
        }
        // A missing prefix in the second setting row is treated as empty, so "null" is not shown.
        if (arr[1][1] == null) {
            arr[1][1] = "";
        }
        billNoLb.setText(arr[1][1] + billno_str);
    }
						
	// Variables declaration - do not modify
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
	private javax.swing.JFormattedTextField billDateTf;
	private javax.swing.JLabel billNoIntLB;
	private javax.swing.JTextField billNoLb;
	private javax.swing.JComboBox gstOnBottomCB;
	private javax.swing.JTextField hsnCodeTf;
	private javax.swing.JCheckBox jCheckBox1;
	private javax.swing.JTable jTable1;
	private javax.swing.JTextArea jTextArea1;
	private javax.swing.JLabel netAmtLb;
	// End of variables declaration

	DefaultTableModel dtm;
}
