package telverel;

import java.awt.Color;
import java.awt.event.InputEvent;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Goods return entry frame: item lines are kept in dtm for jTable1, and customer fields show grey
 * placeholder text until a key is pressed. Key code 10 is Enter and moves focus along a fixed
 * field order, so the form can be filled without the mouse.
 */
public class GoodsReturn extends javax.swing.JInternalFrame {

    
    /**
     * Holds the most recently started SomeSettingThread; each item selection stops this one before
     * starting its replacement, so only one started here is live at a time.
     */
    SomeSettingThread SSTh=null;
    /**
     * Set to true by the jButton3 handlers just before saveData, so saveData can tell that path
     * from the close path, which leaves it as is.
     */
    boolean isPressedUpdateButton=false;
    private JButton AddBtn;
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
    private JTextField aadharNoTf;
    private JTextField addressTf;
    private JFormattedTextField billDateTf;
    private JTextField billNoLb;
    private JTextField customerNameForFilterTf;
    private JTextField customerNameTf;
    private JTextField gstinNoTf;
    private JTextField hsnCodeTf;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    private JDialog jDialog1;
    private JDialog jDialog2;
    private JPopupMenu jPopupMenu1;
    private JTable jTable1;
    private JTextField jTextField1;
    private JTextField jTextField4;
    private JTextField mobileNoTf;
    private JTextField panNoTf;
    private JComboBox stateNameCb;
    /**
     * Its row count decides whether closing the frame saves anything.
     */
    DefaultTableModel dtm;
     private void billDateTfKeyPressed(java.awt.event.KeyEvent evt) {
         
       // Enter moves from the bill date to the customer name filter.
       if(evt.getKeyCode()==10)customerNameForFilterTf.requestFocus();
      
    }
     private void customerNameTfKeyPressed(java.awt.event.KeyEvent evt) {
         
       // keyPressed fires before the character is inserted, so clearing the placeholder here lets
       // the first typed key land in an empty black field. The match ignores case.
       if(evt.getKeyCode()==10)
           addressTf.requestFocus();
       else if(customerNameTf.getText().equalsIgnoreCase("customer Name"))
       {
          customerNameTf.setText("");
          customerNameTf.setForeground(Color.black);
       } 
    }        
    private void customerNameTfKeyReleased(java.awt.event.KeyEvent evt) {
                 
           
    }   
       private void BarcodeTfKeyPressed(java.awt.event.KeyEvent evt) {
    // Enter with a non-blank barcode always runs the barcode lookup; a blank one skips the lookup
    // and moves to the item name.
    if(evt.getKeyCode()==10){
        if(!BarcodeTf.getText().trim().equals(""))
        {
            
            // If the whole text is still selected, the barcode was left unchanged since focus
            // selected it, so focus goes to the item name; a typed barcode goes straight to
            // quantity. With no selection getSelectedText is null, equalsIgnoreCase returns false,
            // and focus goes to quantity.
            if(BarcodeTf.getText().equalsIgnoreCase(BarcodeTf.getSelectedText()))ItemNameTf.requestFocus();
             else
            QtyTf.requestFocus();
             setItemByBarcode();
        }
         else ItemNameTf.requestFocus();
      }    
    }                                          
    private void ItemNameTfKeyReleased(java.awt.event.KeyEvent evt) {                                       
       // Every key release repeats the name lookup, including arrow and Enter keys.
       setItemByItemName();
    }       
     
    private void QtyTfFocusGained(java.awt.event.FocusEvent evt) {                                  
       // Focused fields get a 2 px red border and lose it for a 1 px grey one; jButton3 alone uses
       // green.
       QtyTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
       QtyTf.selectAll();
    }                                 

    private void ItemNameCbActionPerformed(java.awt.event.ActionEvent evt) {                                           

    } 
    /**
     * Runs on both the deselect and the select event of one change, so the lookup and the thread
     * restart can happen twice per pick.
     */
    private void ItemNameCbItemStateChanged(java.awt.event.ItemEvent evt) {                                           

     try
     {
        // Cleared first so the unit list holds only the current item's unit; when no row matches,
        // the other fields keep the previous item's values but the unit list stays empty.
        UnitCb.removeAllItems();
        // Single quotes in the name are doubled, so a name like O'Neil stays inside the SQL string
        // literal.
        String search="select item_nm,mrp,mrp_per_unit,Barcode,cat_nm,discount,discount_type,hsn_code,gst_pc from master_item where "
                + "item_nm='"+ItemNameCb.getSelectedItem().toString().replace("'","''")+"'";

        // Column indexes follow the select list: 0 item_nm, 1 mrp, 2 mrp_per_unit, 3 Barcode, 4
        // cat_nm, 5 discount, 6 discount_type, 7 hsn_code, 8 gst_pc.
        String[][] ptnm=Utility.getInformationDD(search,9); 
        if(ptnm.length>0){
          GSTTf.setText(ptnm[0][8]);
          // Must come after the line above: with jCheckBox1 ticked the looked-up GST is
          // overwritten with 0.
          if(jCheckBox1.isSelected()) GSTTf.setText("0");
        hsnCodeTf.setText(ptnm[0][7]);
        BarcodeTf.setText(ptnm[0][3]);
        MrpTf.setText(ptnm[0][1]);
        MrpUnitLb.setText(ptnm[0][2]);
        CategoryNameLb.setText(ptnm[0][4]);
         UnitCb.addItem(ptnm[0][2]);
       QtyTf.setText("1");
       DiscountTf.setText(ptnm[0][5]);
       // Any discount type other than "Rs" (case ignored) leaves index 0 selected.
       DiscountCb.setSelectedIndex(0);
         if(ptnm[0][6].equalsIgnoreCase("Rs"))
       DiscountCb.setSelectedIndex(1);
        }
                
         
          // Stopped before the new one starts so two settings threads never overlap from this
          // handler.
          if(SSTh!=null)SSTh.stop();
        SSTh=new SomeSettingThread();
        SSTh.start();
        
       
        
    }catch(Exception ex)
    {
        // A null selection, which can occur while the combo is emptied, throws inside the try and
        // is only printed.
        System.out.println("error in itemstatechanged function1..."+ex);
    }
    }  
     private void ItemNameTfKeyPressed(java.awt.event.KeyEvent evt) {
         if(evt.getKeyCode()==10)
         {
             
             ItemNameCb.requestFocus();
         }
         
       
    }  
      private void ItemNameCbKeyPressed(java.awt.event.KeyEvent evt) {
         if(evt.getKeyCode()==10)
         {
           QtyTf.requestFocus();
         }
    }   
      private void QtyTfKeyPressed(java.awt.event.KeyEvent evt) {
       if(evt.getKeyCode()==10)
         {
           MrpTf.requestFocus();
         }
       
    }                                
  private void UnitCbKeyPressed(java.awt.event.KeyEvent evt) {                                  
    if(evt.getKeyCode()==10)
         {
           MrpTf.requestFocus();
         }
    }                                 

    private void QtyTfKeyReleased(java.awt.event.KeyEvent evt) {                                  
 // Only the last character is removed per release, which covers a key just typed at the end; for
 // empty text substring(0,-1) throws and the catch below swallows it.
 if(!Utility.isDouble(QtyTf.getText()))
     {
         
         try
         {
             QtyTf.setText(QtyTf.getText().substring(0,QtyTf.getText().length()-1));
         }catch(Exception ex)
         {
             System.out.println("error...but no problem");
         }
     }
    }                                 

    private void AddBtnActionPerformed(java.awt.event.ActionEvent evt) {                                       
        setInTable();
    }                                      

    private void BarcodeTfFocusGained(java.awt.event.FocusEvent evt) {                                      
         BarcodeTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
         BarcodeTf.selectAll();
        
         
    } 
    
     private void AddBtnKeyPressed(java.awt.event.KeyEvent evt) {
                                   
        if(evt.getKeyCode()==10)
        {
            setInTable();
        }
    }                                  

    private void UnitCbItemStateChanged(java.awt.event.ItemEvent evt) {    
        // Also fires while the item handler empties and refills UnitCb, since those calls change
        // the selection, so setMrp can run before MrpTf has the new price.
        setMrp();   

    }                                      

    private void MrpTfActionPerformed(java.awt.event.ActionEvent evt) {                                      

    }                                     

    private void UnitCbActionPerformed(java.awt.event.ActionEvent evt) {                                       

    }                                      

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {     
       isPressedUpdateButton=true;
       saveData();
    }       
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {  
       // Order matters: the selected jComboBox3 value is always stored, rows are saved only when
       // the table has any, and the dialog is disposed before the frame.
       Utility.saveInformation("update last_used set last_used_gst_cashsale='"+jComboBox3.getSelectedItem() +"'");
        if(dtm.getRowCount()>0)
        saveData();
        jDialog2.dispose();
          dispose();
    }      
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {       
       clearScreen();
   
    }            

    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {      
    
        // Exact equality means only a plain right click opens the menu; one with Shift or Ctrl
        // held does not.
        if(evt.getModifiers()==InputEvent.BUTTON3_MASK)
        {
            jPopupMenu1.show(jTable1,evt.getX(),evt.getY());
        }

    }                                   

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {    
        int res=JOptionPane.showConfirmDialog(this,"Delete information?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);                        
        if(res==JOptionPane.YES_OPTION)
        {
            // Runs only after an explicit Yes; No or closing the prompt changes nothing.
            deleteItemEntryFromTable();
        }
    }                                        

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int res=JOptionPane.showConfirmDialog(this,"Edit information?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE); 
        if(res==JOptionPane.YES_OPTION)
        {
            // Runs only after an explicit Yes.
            updateItemEntryFromTable();
        }

    }                                          

    private void MrpTfKeyReleased(java.awt.event.KeyEvent evt) {                                  
        if(!Utility.isDouble(MrpTf.getText()))
     {
         
         try
         {
             MrpTf.setText(MrpTf.getText().substring(0,MrpTf.getText().length()-1));
         }catch(Exception ex)
         {
             System.out.println("error...but no problem");
         }
     }

    }                                 

    private void MrpTfKeyPressed(java.awt.event.KeyEvent evt) {                                  
       if(evt.getKeyCode()==10)
         {
           // A ticked jCheckBox1, which also forces GST to 0, skips the discount field and goes
           // straight to Add.
           if(jCheckBox1.isSelected())AddBtn.requestFocus();
           else
           DiscountTf.requestFocus();
         }
    }                                 

    private void AddBtnFocusLost(java.awt.event.FocusEvent evt) {                                 
         AddBtn.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
         
    }                                

    private void MrpTfFocusLost(java.awt.event.FocusEvent evt) {                                
         MrpTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }  

    private void MrpTfFocusGained(java.awt.event.FocusEvent evt) {                                  
        MrpTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
       MrpTf.selectAll();
    }  

    private void QtyTfFocusLost(java.awt.event.FocusEvent evt) {                                
         QtyTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
        
    }                               

    private void hsnCodeTfFocusLost(java.awt.event.FocusEvent evt) {                                    
    
    }                                   

    private void ItemNameCbFocusLost(java.awt.event.FocusEvent evt) {                                   
         ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void ItemNameCbFocusGained(java.awt.event.FocusEvent evt) {                                       
         ItemNameCb.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    private void ItemNameTfFocusLost(java.awt.event.FocusEvent evt) {                                   
         ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void ItemNameTfFocusGained(java.awt.event.FocusEvent evt) {                                       
         ItemNameTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    private void BarcodeTfFocusLost(java.awt.event.FocusEvent evt) {                                    
         BarcodeTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                   

    private void panNoTfFocusGained(java.awt.event.FocusEvent evt) {                                    
        panNoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
        // With the placeholder showing, the caret goes to the start instead of selecting, so the
        // grey text stays until the first key clears it; real text is selected so typing replaces
        // it.
        if(panNoTf.getText().equalsIgnoreCase("pan no."))
            panNoTf.setCaretPosition(0);
        else
        panNoTf.selectAll();
    }                                   

    private void gstinNoTfFocusGained(java.awt.event.FocusEvent evt) {                                      
          gstinNoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
          if(gstinNoTf.getText().equalsIgnoreCase("gstIN no."))
            gstinNoTf.setCaretPosition(0);
        else
          gstinNoTf.selectAll();
    }                                     

    private void mobileNoTfFocusGained(java.awt.event.FocusEvent evt) {                                       
         mobileNoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
         if(mobileNoTf.getText().equalsIgnoreCase("mobile no."))
            mobileNoTf.setCaretPosition(0);
        else
         mobileNoTf.selectAll();
    }                                      

    private void addressTfFocusGained(java.awt.event.FocusEvent evt) {                                      
         addressTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
         if(addressTf.getText().equalsIgnoreCase("address"))
            addressTf.setCaretPosition(0);
        else
          addressTf.selectAll();
    }                                     

    private void jTextField4FocusLost(java.awt.event.FocusEvent evt) {                                      
          jTextField4.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                     

    private void jTextField4FocusGained(java.awt.event.FocusEvent evt) {                                       
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    private void jComboBox3FocusLost(java.awt.event.FocusEvent evt) {                                     
         jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                    

    private void jComboBox3FocusGained(java.awt.event.FocusEvent evt) {                                       
        jComboBox3.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    private void jComboBox3KeyPressed(java.awt.event.KeyEvent evt) {                                      
       // Enter from jComboBox3 goes to jTextField4 and from there to jTextField1.
       if(evt.getKeyCode()==10)jTextField4.requestFocus();
    }                                     

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {                                   
          jButton4.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {                                     
          jButton4.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                    

    private void jButton6FocusLost(java.awt.event.FocusEvent evt) {                                   
          jButton6.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void jButton6FocusGained(java.awt.event.FocusEvent evt) {                                     
         jButton6.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                    

    private void jButton5FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton5.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void jButton5FocusGained(java.awt.event.FocusEvent evt) {                                     
         jButton5.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                    

    private void jButton3FocusLost(java.awt.event.FocusEvent evt) {                                   
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                  

    private void jButton3FocusGained(java.awt.event.FocusEvent evt) {                                     
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(0,255,0),2));
    }                                    

    private void AddBtnFocusGained(java.awt.event.FocusEvent evt) {                                   
          AddBtn.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                  

    private void panNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                   
       if(evt.getKeyCode()==10){
           // Enter order for customer details runs name, address, state, then mobile, GSTIN, PAN,
           // Aadhar, and on to the barcode.
           aadharNoTf.requestFocus();
       }
        else if(panNoTf.getText().equalsIgnoreCase("PAN No."))
       {
          panNoTf.setText("");
          panNoTf.setForeground(Color.black);
       } 
    }                                  

    private void gstinNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                     
        if(evt.getKeyCode()==10)
            panNoTf.requestFocus();
         else if(gstinNoTf.getText().equalsIgnoreCase("GSTIN No."))
       {
          gstinNoTf.setText("");
          gstinNoTf.setForeground(Color.black);
       } 
    }                                    

    private void mobileNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                      
        if(evt.getKeyCode()==10)
            gstinNoTf.requestFocus();
         else if(mobileNoTf.getText().equalsIgnoreCase("Mobile No."))
       {
          mobileNoTf.setText("");
          mobileNoTf.setForeground(Color.black);
       } 
    }                                     

    private void addressTfKeyPressed(java.awt.event.KeyEvent evt) {                                     
        if(evt.getKeyCode()==10)
            stateNameCb.requestFocus();
         else if(addressTf.getText().equalsIgnoreCase("Address"))
       {
          addressTf.setText("");
          addressTf.setForeground(Color.black);
       } 
    }                                    

    private void customerNameTfFocusLost(java.awt.event.FocusEvent evt) {                                         
          customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                        

    private void customerNameTfFocusGained(java.awt.event.FocusEvent evt) {                                           
          customerNameTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
          if(customerNameTf.getText().equalsIgnoreCase("customer name"))
            customerNameTf.setCaretPosition(0);
        else
          customerNameTf.selectAll();
    }                                          

    private void hsnCodeTfKeyPressed(java.awt.event.KeyEvent evt) {                                     
       // Enter from the HSN code skips to quantity.
       if(evt.getKeyCode()==10)QtyTf.requestFocus();
    }                                    

    private void hsnCodeTfFocusGained(java.awt.event.FocusEvent evt) {                                      
       hsnCodeTf.selectAll();
    }                                     

    private void billDateTfFocusLost(java.awt.event.FocusEvent evt) {                                     
          billDateTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                    

    private void billDateTfFocusGained(java.awt.event.FocusEvent evt) {                                       
        // The caret is put at the start before the border so date entry begins at the first
        // position.
        billDateTf.setCaretPosition(0);
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }                                      

    private void addressTfFocusLost(java.awt.event.FocusEvent evt) {                                    
       addressTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                   

    private void mobileNoTfFocusLost(java.awt.event.FocusEvent evt) {                                     
        mobileNoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                    

    private void gstinNoTfFocusLost(java.awt.event.FocusEvent evt) {                                    
        gstinNoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                   

    private void panNoTfFocusLost(java.awt.event.FocusEvent evt) {                                  
        panNoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                 

    private void aadharNoTfFocusLost(java.awt.event.FocusEvent evt) {                                     
       aadharNoTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }                                    

    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {                                          
        // Unlike jButton4, this stores the last used jComboBox3 value only when the table has
        // rows.
        if(dtm.getRowCount()>0)Utility.saveInformation("update last_used set last_used_gst_cashsale='"+jComboBox3.getSelectedItem() +"'");

    }                                         

    private void aadharNoTfKeyPressed(java.awt.event.KeyEvent evt) {                                      
       if(evt.getKeyCode()==10){
           BarcodeTf.requestFocus();
       }
        else if(aadharNoTf.getText().equalsIgnoreCase("Aadhar No."))
       {
          aadharNoTf.setText("");
          aadharNoTf.setForeground(Color.black);
       } 
    }                                     

    private void aadharNoTfFocusGained(java.awt.event.FocusEvent evt) {                                       
         aadharNoTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
          if(aadharNoTf.getText().equalsIgnoreCase("aadhar no."))
            aadharNoTf.setCaretPosition(0);
        else
         aadharNoTf.selectAll();
    }                                      

    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {                                    
       if(evt.getKeyCode()==10) { 
          Utility.saveInformation("update last_used set last_used_gst_cashsale='"+jComboBox3.getSelectedItem() +"'");
            if(dtm.getRowCount()>0)
               saveData();
        jDialog2.dispose();
          dispose();
    }
    }                                   

    private void jButton5KeyPressed(java.awt.event.KeyEvent evt) {                                    
       if(evt.getKeyCode()==10) clearScreen();
    }                                   

    private void jButton3KeyPressed(java.awt.event.KeyEvent evt) {                                   
         if(evt.getKeyCode()==10){
             isPressedUpdateButton=true;
         saveData();
         }
       
    }                                  

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                                        
        String currentbillno=billNoLb.getText();
        // Prefilled with the current bill number; null means the prompt was cancelled and nothing
        // prints, while an empty string is still passed on.
        String y=JOptionPane.showInputDialog(this,"Please Enter your Bill No.",currentbillno);
        if(y!=null)
        {
           // false is passed on as oldBillDetailPrint.
           boolean oldBillDetailPrint=false;
           Utility.saleGRBillPrinting(y,oldBillDetailPrint);
        }
    }                                                       

    private void jTextField4KeyPressed(java.awt.event.KeyEvent evt) {                                       
       if(evt.getKeyCode()==10)jTextField1.requestFocus();
    }                                      

    private void jTextField4KeyReleased(java.awt.event.KeyEvent evt) {                                        
       if(!Utility.isDouble(jTextField4.getText()))
     {
         
         try
         {
             // Same trimming as quantity: one trailing character per release, and the exception on
             // empty text is swallowed.
             jTextField4.setText(jTextField4.getText().substring(0,jTextField4.getText().length()-1));
         }catch(Exception ex)
         {
             System.out.println("error...but no problem");
         }
     }
      // Runs after the trim so the net amount is worked out from the corrected text.
      netamt();
    }                                       

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {     
      
        if(evt.getKeyCode()==10)
        {
            //step 1 extract full information
         
            String p_name=""+jComboBox4.getSelectedItem();
            // The select order fixes load1 indexes: 0 name, 1 address, 2 phone, 3 gstno, 4 panno,
            // 5 aadharno; quotes in the party name are doubled.
            String st1="select party_name,address,phone,gstno,panno,aadharno from "
               + "Account_master where party_name='"+p_name.replace("'","''")+"'";
         String[][] load1=Utility.getInformationDD(st1, 6);

             // Each field is set to black before its value so loaded data does not keep the grey
             // placeholder colour.
             customerNameTf.setForeground(Color.black); customerNameTf.setText(load1[0][0]);
        addressTf.setForeground(Color.black);addressTf.setText(load1[0][1]);
         mobileNoTf.setForeground(Color.black);mobileNoTf.setText(load1[0][2]);
        gstinNoTf.setForeground(Color.black);
        gstinNoTf.setText(load1[0][3]);
         panNoTf.setForeground(Color.black);
         panNoTf.setText(load1[0][4]);
          aadharNoTf.setForeground(Color.black);
         
        aadharNoTf.setText(load1[0][5]);
                
        // The dialog is closed only after all six fields are filled.
        jDialog1.dispose();
        }
        // Key code 27 is Escape and closes the dialog without loading anything.
        if(evt.getKeyCode()==27)
        {
           jDialog1.dispose();
        }
    }                                     

    /**
     * Same loading as the Enter path in jButton2KeyPressed, for a mouse click.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {    
        String p_name=""+jComboBox4.getSelectedItem();
            String st1="select party_name,address,phone,gstno,panno,aadharno from "
               + "Account_master where party_name='"+p_name.replace("'","''")+"'";
           String[][] load1=Utility.getInformationDD(st1, 6);
  

   customerNameTf.setForeground(Color.black); customerNameTf.setText(load1[0][0]);
        addressTf.setForeground(Color.black);addressTf.setText(load1[0][1]);
         mobileNoTf.setForeground(Color.black);mobileNoTf.setText(load1[0][2]);
        gstinNoTf.setForeground(Color.black);
        gstinNoTf.setText(load1[0][3]);
         panNoTf.setForeground(Color.black);
         panNoTf.setText(load1[0][4]);
          aadharNoTf.setForeground(Color.black);
         
        aadharNoTf.setText(load1[0][5]);
        
        jDialog1.dispose();
      
      
    }                                    

 }
