/*
 * Builds a Swing window that totals sales for each HSN code over a date range and can export the
 * result as an .xls spreadsheet. The user enters start and end dates in masked dd-mm-yyyy fields.
 * Show runs search_record, which queries sale lines joined to their bills, groups them by HSN code
 * in memory, refills the shared table model dtm and writes grand totals into the row of coloured
 * labels under the table. ButtonRenderer shades the amount columns by whether each value is zero.
 * The export button passes a chosen path to the inner WriteExcel class, which reads those labels
 * and table rows back as text, so a search has to fill them before an export can parse them.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * An internal frame, so it is shown inside a desktop pane created elsewhere; its content pane has
 * no layout manager, so every child is positioned by fixed pixel bounds.
 */
public class HSNReportSummary extends javax.swing.JInternalFrame {
    
    /**
     * The table's real model; search_record clears and refills it, and WriteExcel takes its row
     * count when exporting, so it holds the only copy of the per-HSN rows.
     */
    DefaultTableModel dtm;
    
    /** Creates new form HSNReportSummary */
    public HSNReportSummary() {
        // Has to run first, because it creates the date fields, table and labels that the
        // following lines configure.
        initComponents();
        // Date's deprecated getters return the day of month, a zero-based month and years since
        // 1900, hence the +1 and +1900.
        Date dt=new Date();
        String dd=dt.getDate()+"";
        String mm=(dt.getMonth()+1)+"";
        String yy=(dt.getYear()+1900)+"";
        // Pads single digits so the text fits the ##-##-#### mask, e.g. day 7 and month 3 become
        // "07" and "03".
        if(dd.length()<=1)
            dd="0"+dd;
        if(mm.length()<=1)
            mm="0"+mm;
        // Both fields start on today's date, so a one-day report can be run without typing.
        billDateTf.setText(dd+"-"+mm+"-"+yy);
        billDateTf1.setText(dd+"-"+mm+"-"+yy);
        
        // With auto-resize off the preferred widths set below are kept, and the scroll pane
        // scrolls sideways if they exceed its width.
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);
        
        // One renderer instance can serve several columns, because a renderer only paints one cell
        // at a time.
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        CRRight.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
        CRCenter.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);

        // The heading strings double as column identifiers: getColumn below looks columns up by
        // these exact texts, so renaming a heading means changing both places.
        String[] heading = {"HSN", "DESCRIPTION", "UQC", "TOTAL QUANTITY", "TOTAL VALUE", "TAXABLE VALUE", "IGST TAX AMT.", "CGST TAX AMT.", "SGST TAX AMT.", "CESS AMT."};
        // Starts with zero rows; rows are only ever added by search_record.
        dtm=new DefaultTableModel(heading,0)
        {
           //to avoid editing
            @Override
            public boolean isCellEditable(int row,int column)
            {
             // Returning false for every cell keeps the report read-only, and no cell editor is
             // ever started on it.
             return false;
            }
            
        }; 
        jTable1.setModel(dtm);
        jTable1.setBounds(10, 50, 832, 451);
        
        TableColumn column = jTable1.getColumn("HSN"); 
        column.setCellRenderer(CRCenter); 
        column.setPreferredWidth(120);
        column = jTable1.getColumn("DESCRIPTION"); 
        column.setCellRenderer(CRCenter); 
        column.setPreferredWidth(250);
        column = jTable1.getColumn("UQC"); 
        column.setCellRenderer(CRCenter); 
        column.setPreferredWidth(80);
        column = jTable1.getColumn("TOTAL QUANTITY"); 
        column.setCellRenderer(CRRight); 
        column.setPreferredWidth(130);
        column = jTable1.getColumn("TOTAL VALUE"); 
        column.setCellRenderer(CRRight); 
        column.setPreferredWidth(130);
        column = jTable1.getColumn("TAXABLE VALUE"); 
        column.setCellRenderer(CRRight); 
        column.setPreferredWidth(130);
        column = jTable1.getColumn("IGST TAX AMT."); 
        column.setCellRenderer(CRRight); 
        column.setPreferredWidth(100);
        column = jTable1.getColumn("CGST TAX AMT."); 
        column.setCellRenderer(CRRight); 
        column.setPreferredWidth(100);
        column = jTable1.getColumn("SGST TAX AMT."); 
        column.setCellRenderer(CRRight); 
        column.setPreferredWidth(100);
        column = jTable1.getColumn("CESS AMT."); 
        column.setCellRenderer(CRRight); 
        column.setPreferredWidth(90);
        
        // Columns 4 to 9 (TOTAL VALUE through CESS AMT.) get ButtonRenderer, which replaces the
        // right-aligned renderer set just above; the widths set above still apply.
        jTable1.getColumnModel().getColumn(4).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(5).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(6).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(8).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(9).setCellRenderer(new ButtonRenderer());
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        billDateTf = new javax.swing.JFormattedTextField();
        jLabel1 = new javax.swing.JLabel();
        billDateTf1 = new javax.swing.JFormattedTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The null layout means each component below is placed with setBounds, so moving one means
        // editing its pixel coordinates.
        setBackground(new java.awt.Color(246, 253, 233));
        setClosable(true);
        setTitle("HSN Report");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().setLayout(null);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel2.setText("No. of HSN-");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 510, 80, 25);

        // If the mask pattern were rejected, mask1 would stay null and the field below would be
        // built without a formatter, leaving typed text unconstrained.
        MaskFormatter mask1=null;
        try {
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // Replaces the unmasked field created at the start of initComponents; only this masked
        // instance is added to the pane and referenced by the handlers.
        billDateTf=new JFormattedTextField(mask1);
        billDateTf.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        billDateTf.setFont(new java.awt.Font("Tahoma", 0, 12));
        billDateTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                billDateTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                billDateTfFocusLost(evt);
            }
        });
        // Enter moves focus forward through the form: start date, then end date, then Show, where
        // a further Enter runs the search.
        billDateTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                billDateTfKeyPressed(evt);
            }
        });
        getContentPane().add(billDateTf);
        billDateTf.setBounds(140, 10, 100, 25);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("-");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(250, 10, 10, 25);

        MaskFormatter mask2=null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // End-date field, built the same way as the start-date field with its own mask instance.
        billDateTf1=new JFormattedTextField(mask2);
        billDateTf1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        billDateTf1.setFont(new java.awt.Font("Tahoma", 0, 12));
        billDateTf1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                billDateTf1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                billDateTf1FocusLost(evt);
            }
        });
        billDateTf1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                billDateTf1KeyPressed(evt);
            }
        });
        getContentPane().add(billDateTf1);
        billDateTf1.setBounds(270, 10, 100, 25);

        jButton1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/show.gif"))); // NOI18N
        jButton1.setMnemonic('s');
        jButton1.setText("Show");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton1FocusLost(evt);
            }
        });
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(400, 10, 130, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton2.setMnemonic('c');
        jButton2.setText("Close");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton2FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton2FocusLost(evt);
            }
        });
        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(730, 10, 130, 25);

        jTable1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Placeholder four-column model from the form designer; the constructor swaps in dtm
        // before the window is used.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // A row height of 25 leaves room for the 13-point bold text ButtonRenderer uses for
        // non-zero amounts.
        jTable1.setRowHeight(25);
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 50, 1250, 450);

        // Grand-total cells under the table, set by search_record: jLabel3 total value, jLabel6
        // taxable value, jLabel5 IGST, jLabel7 CGST, jLabel8 SGST, jLabel4 cess, roughly aligned
        // under their table columns.
        jLabel3.setBackground(new java.awt.Color(255, 204, 102));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel3.setOpaque(true);
        getContentPane().add(jLabel3);
        jLabel3.setBounds(620, 510, 110, 25);

        jLabel4.setBackground(new java.awt.Color(255, 204, 204));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(1170, 510, 80, 25);

        jLabel6.setBackground(new java.awt.Color(204, 204, 93));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel6.setOpaque(true);
        getContentPane().add(jLabel6);
        jLabel6.setBounds(750, 510, 110, 25);

        jLabel5.setBackground(new java.awt.Color(204, 204, 255));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel5.setOpaque(true);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(870, 510, 90, 25);

        jLabel7.setBackground(new java.awt.Color(204, 255, 204));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel7.setOpaque(true);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(970, 510, 90, 25);

        jLabel8.setBackground(new java.awt.Color(153, 255, 204));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(1070, 510, 90, 25);

        jButton3.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/export_excel.png"))); // NOI18N
        jButton3.setMnemonic('g');
        jButton3.setText("Generate Excel File");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jButton3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton3FocusLost(evt);
            }
        });
        jButton3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton3KeyPressed(evt);
            }
        });
        getContentPane().add(jButton3);
        jButton3.setBounds(540, 10, 180, 25);

        // Shows the number of distinct HSN codes found; WriteExcel parses this text as an int.
        jLabel9.setBackground(new java.awt.Color(149, 197, 245));
        jLabel9.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel9.setOpaque(true);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(110, 510, 70, 25);

        jLabel10.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel10.setText("Reporting Date");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(20, 10, 110, 25);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Moving the caret to 0 lets typing start in the first digit slot of the mask; the red
     * two-pixel border marks the focused field until focus-lost restores the grey one-pixel
     * border.
     */
    private void billDateTfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_billDateTfFocusGained
        billDateTf.setCaretPosition(0);
        billDateTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
}//GEN-LAST:event_billDateTfFocusGained

    private void billDateTfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_billDateTfFocusLost
        billDateTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102,102,102),1));
}//GEN-LAST:event_billDateTfFocusLost

    /**
     * Enter on the start date jumps to the end date with the caret at its first slot.
     */
    private void billDateTfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_billDateTfKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            billDateTf1.requestFocus();
            billDateTf1.setCaretPosition(0);
        }
}//GEN-LAST:event_billDateTfKeyPressed

    private void billDateTf1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_billDateTf1FocusGained
        billDateTf1.setCaretPosition(0);
        billDateTf1.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
}//GEN-LAST:event_billDateTf1FocusGained

    private void billDateTf1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_billDateTf1FocusLost
        billDateTf1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102,102,102),1));
}//GEN-LAST:event_billDateTf1FocusLost

    /**
     * Enter on the end date only moves focus to Show; the search itself starts from Show's own key
     * or click handler.
     */
    private void billDateTf1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_billDateTf1KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jButton1.requestFocus();
        }
}//GEN-LAST:event_billDateTf1KeyPressed

    /**
     * search_record's true/false result is not used here; on bad input it has already shown its
     * message and moved focus.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        search_record();
}//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Enter on the focused Show button runs the same search as a click.
     */
    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
             search_record();
        }
}//GEN-LAST:event_jButton1KeyPressed

    /**
     * dispose closes and releases this internal frame.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        this.dispose();
}//GEN-LAST:event_jButton2ActionPerformed

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton2KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            this.dispose();
        }
}//GEN-LAST:event_jButton2KeyPressed

    /**
     * Buttons use the same focus cue as the date fields: a red two-pixel border while focused,
     * grey one-pixel when not.
     */
    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusGained
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusLost
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102,102,102),1));
    }//GEN-LAST:event_jButton1FocusLost

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102,102,102),1));
    }//GEN-LAST:event_jButton2FocusLost

    /**
     * Cancelling the save dialog returns before anything is written. ".xls" is appended to every
     * chosen path, so "report" becomes "report.xls" and "report.xls" becomes "report.xls.xls". Any
     * exception from writing, including a NumberFormatException when the total labels are still
     * empty because no search has run, is shown in a dialog rather than propagated.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        try {
            // WriteExcel is an inner class, so this instance is bound to this frame and reads its
            // labels and table.
            WriteExcel test = new WriteExcel();
            JFileChooser jfc=new JFileChooser();
            if (jfc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
                return;
            String path=jfc.getSelectedFile().getAbsolutePath()+".xls";
            test.setOutputFile(path);
            test.write();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "error..."+ex);
            System.out.println("Error..."+ex);
        }        
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Repeats the click handler's export steps for Enter on the focused button; a change to one
     * copy needs the same change in the other.
     */
    private void jButton3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton3KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
             try {
                WriteExcel test = new WriteExcel();
                JFileChooser jfc=new JFileChooser();
                if (jfc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
                    return;
                String path=jfc.getSelectedFile().getAbsolutePath()+".xls";
                test.setOutputFile(path);
                test.write();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "error..."+ex);
                System.out.println("Error..."+ex);
            }       
        }
    }//GEN-LAST:event_jButton3KeyPressed

    private void jButton3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton3FocusGained
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }//GEN-LAST:event_jButton3FocusGained

    private void jButton3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton3FocusLost
        jButton3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102,102,102),1));
    }//GEN-LAST:event_jButton3FocusLost

    /**
     * Validates both dates, rebuilds dtm with one row per distinct HSN code sold in the range, and
     * writes the grand totals into the labels. The checks run in order (empty start, empty end,
     * invalid start, invalid end); the first failure shows a message, refocuses that field and
     * returns false, so only one problem is reported per click. Returns true once the table and
     * labels are filled.
     */
    public boolean search_record()
    {
        // "__-__-____" is the mask's text when nothing has been typed, the '_' placeholder in
        // every slot; a partly filled date does not match it and is left to isValidDate.
        if(billDateTf.getText().equals("__-__-____"))
        {
            JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        
        if(billDateTf1.getText().equals("__-__-____"))
        {
            JOptionPane.showMessageDialog(this, "Error! Enter Ending Date.");
            billDateTf1.requestFocus();
            billDateTf1.setCaretPosition(0);
            return false;
        }
        
        // Format and calendar checks are left to Utility.isValidDate; only a true result lets the
        // search continue.
        if(!(Utility.isValidDate(billDateTf.getText())))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid Starting Date.");
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            return false;
        }
        
        if(!(Utility.isValidDate(billDateTf1.getText())))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid Ending Date.");
            billDateTf1.requestFocus();
            billDateTf1.setCaretPosition(0);
            return false;
        }
        
        // dd-mm-yyyy -> mm/dd/yyyy for the query
        String date1 = billDateTf.getText();
        // The mask's literal hyphens give three parts [dd, mm, yyyy]; indices 1, 0, 2 put the
        // month first and the day second.
        String[] arrOfStr = date1.split("-");    
        date1 = arrOfStr[1]+"/"+arrOfStr[0]+"/"+arrOfStr[2];
        System.out.println(date1);
        
        String date2 = billDateTf1.getText();
        String[] arrOfStr2 = date2.split("-");    
        date2 = arrOfStr2[1]+"/"+arrOfStr2[0]+"/"+arrOfStr2[2];
        System.out.println(date2);
        
        // Clearing the rows first makes each Show replace the previous result instead of appending
        // to it.
        dtm.setRowCount(0);
        
        // Only field5[0] is used: it is compared case-insensitively with each bill's empty1 value
        // to choose between the CGST/SGST split and IGST below.
        String s="Select field_value from Setting_details where fororder=24 ";
        String[] field5=Utility.getResultSetAs_1D_Array(s);
        System.out.println("up-"+field5[0]);
        
        
        // The #...# delimiters mark date literals for the database's SQL dialect, and both bounds
        // are inclusive. Result columns follow the SELECT list: 0 hsn_code, 1 Item_Name, 2 unit, 3
        // Quantity, 4 amount, 5 Discount_amount, 6 gst_amt, 7 empty1; the 8 passed in matches that
        // count.
        s = "Select s1.hsn_code,s1.Item_Name,s1.unit,s1.Quantity,s1.amount,s1.Discount_amount,s1.gst_amt,s2.empty1 from sale1 s1,sale2 s2 where s2.Date>=#"+
                date1+"# and s2.Date<=#"+date2+"# and s1.Bill_No=s2.bill_no order by s1.hsn_code,s2.Bill_no_int";
        String[][] result = Utility.getInformationDD(s, 8);
        // A single array serves every HSN row; each pass reassigns its cells before addRow.
        String arrData[] = new String[10];  
        
        // Per-HSN accumulators, reset for each code: taxable_value actually sums the discount
        // column, gst1 sums the halved same-state GST, and gst2 sums the full GST of other-state
        // bills.
        double qty = 0, amt = 0, taxable_value = 0, gst1 = 0, gst2 = 0;
        int count = 0;
        // Grand totals across all HSN codes, written to the labels after the loop.
        double amt1 = 0, taxable_value1 = 0, igst = 0, cgst = 0, sgst = 0, cess = 0;
        
        // A second query with the same date and join filter returns each HSN code once, sorted; it
        // sets both the row order and the count.
        s = "Select distinct s1.hsn_code from sale1 s1,sale2 s2 where s2.Date>=#"+
                date1+"# and s2.Date<=#"+date2+"# and s1.Bill_No=s2.bill_no order by s1.hsn_code";
        String[][] hsn =  Utility.getInformationDD(s, 1);
        for(int j = 0; j < hsn.length; j++)
        {
            count++;
            arrData[0] = hsn[j][0];
            qty = 0; amt = 0; taxable_value = 0; gst1 = 0; gst2 = 0;
            // Every result row is checked against every HSN code, so the work grows with codes
            // times sale lines; rows for other codes fail the equals test and are skipped.
            for(int i = 0; i < result.length; i++)
            {
                if(hsn[j][0].equals(result[i][0]))
                {
                    // Description and unit are overwritten by each matching line, so the row shows
                    // those of the last match, which the ORDER BY makes the line with the highest
                    // Bill_no_int for that code.
                    arrData[1] = result[i][1];
                    arrData[2] = result[i][2];
                    qty = qty + Double.valueOf(result[i][3]);
                    // Each cell string is rewritten after every matching line and ends holding the
                    // running total at the last match. new BigDecimal(double) takes the exact
                    // binary value and ROUND_HALF_DOWN rounds a tie toward zero: 0.125 becomes
                    // 0.12, while 2.675, stored slightly below that, becomes 2.67.
                    arrData[3] = ""+new BigDecimal(qty).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    amt = amt + Double.valueOf(result[i][4]);
                    arrData[4] = ""+new BigDecimal(amt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    // A blank discount counts as zero; the replacement is written into result,
                    // which is local to this call.
                    if(result[i][5].equals(""))
                    {
                        result[i][5] = "0";
                    }
                    taxable_value = taxable_value + Double.valueOf(result[i][5]);
                    // Column 5 is total amount minus total discount: lines with amounts 100 and 50
                    // and discounts 10 and blank give 150 - 10 = 140.00.
                    arrData[5] = ""+new BigDecimal(amt-taxable_value).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    
                    // same state as the configured one: split into CGST/SGST, otherwise IGST
                    if(field5[0].equalsIgnoreCase(result[i][7]))
                    {
                        // Half of each same-state line's GST goes to CGST and half to SGST, so
                        // both columns show the same running gst1; a gst_amt of 18 adds 9 to each.
                        // IGST is rewritten from gst2, so a code with sales of both kinds shows
                        // all three columns.
                        double gst = Double.valueOf(result[i][6])/2;
                        gst1 = gst1 + gst;
                        arrData[6] = ""+new BigDecimal(gst2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        arrData[7] = ""+new BigDecimal(gst1).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        arrData[8] = ""+new BigDecimal(gst1).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    }
                    else
                    {
                        // Bills from other states add their full gst_amt to IGST, while CGST and
                        // SGST are rewritten with their unchanged running value.
                        gst2 = gst2 + Double.valueOf(result[i][6]);
                        arrData[6] = ""+new BigDecimal(gst2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        arrData[7] = ""+new BigDecimal(gst1).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        arrData[8] = ""+new BigDecimal(gst1).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    }
                }
            }
            // Cess is written as 0.00 for every HSN row.
            arrData[9] = ""+new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            // amt1 and taxable_value1 add unrounded doubles, but igst, cgst, sgst and cess
            // re-parse the two-decimal cell strings, so the tax totals are sums of the rounded
            // per-HSN figures.
            amt1 = amt1 + amt;
            taxable_value1 = taxable_value1 + (amt-taxable_value);
            igst = igst + Double.valueOf(arrData[6]);
            cgst = cgst + Double.valueOf(arrData[7]);
            sgst = sgst + Double.valueOf(arrData[8]);
            cess = cess + Double.valueOf(arrData[9]);
            // DefaultTableModel.addRow copies the array's elements into a new row vector, which is
            // what lets arrData be reused on the next pass.
            dtm.addRow(arrData);
        }
        // These label texts are the hand-off to WriteExcel, whose createContent parses them back
        // into numbers.
        jLabel3.setText(""+new BigDecimal(amt1).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        jLabel6.setText(""+new BigDecimal(taxable_value1).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        jLabel5.setText(""+new BigDecimal(igst).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        jLabel7.setText(""+new BigDecimal(cgst).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        jLabel8.setText(""+new BigDecimal(sgst).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        jLabel4.setText(""+new BigDecimal(cess).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        // count equals the number of rows added to dtm.
        jLabel9.setText(""+count);
                 
        return true;
    }
    
    /**
     * A single JButton is returned as the painted component for every cell of its column, so each
     * call has to set text, alignment, font and background again or the previous cell's look would
     * carry over. Zero values get 9-point plain text on white, non-zero values 13-point bold on a
     * colour chosen per column.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer
   {
     public ButtonRenderer() 
     {
       // No border and opaque, so the background colour fills the whole cell.
       setBorder(null);
       setOpaque(true);
       // The LEFT set here is replaced by RIGHT on every call for columns 4 to 9, the only columns
       // this renderer is attached to.
       setHorizontalAlignment(LEFT);
     }

     public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column)
     {
       // A null value paints as an empty button.
       setText((value == null) ? "" : value.toString());
       // The cell is read again through table.getValueAt and parsed, so it has to be numeric, as
       // search_record's two-decimal strings are: "0.00" equals 0 and gets the plain white style.
       // isSelected and hasFocus are ignored, so selected rows show no highlight in these columns.
       if(column == 4)  {
        setHorizontalAlignment(SwingConstants.RIGHT);
        if(Double.valueOf(table.getValueAt(row,4).toString()) == 0) {
            setFont(new Font("arial", Font.PLAIN,9));
            setBackground(new Color(255,255,255));
        } else {
            setFont(new Font("arial", Font.BOLD,13));
            setBackground(new Color(247,214,146));
        }
           
       }
       if(column == 5)  {
        setHorizontalAlignment(SwingConstants.RIGHT);
        if(Double.valueOf(table.getValueAt(row,5).toString()) == 0) {
            setFont(new Font("arial", Font.PLAIN,9));
            setBackground(new Color(255,255,255));
        } else {
            setFont(new Font("arial", Font.BOLD,13));
            setBackground(new Color(222,222,146));
        }
       }
       if(column == 6)  {
        setHorizontalAlignment(SwingConstants.RIGHT);
        if(Double.valueOf(table.getValueAt(row,6).toString()) == 0) {
            setFont(new Font("arial", Font.PLAIN,9));
            setBackground(new Color(255,255,255));
        } else {
            setFont(new Font("arial", Font.BOLD,13));
            setBackground(new Color(204,204,255));
        }
       }
       if(column == 7)  {
        setHorizontalAlignment(SwingConstants.RIGHT);
        if(Double.valueOf(table.getValueAt(row,7).toString()) == 0) {
            setFont(new Font("arial", Font.PLAIN,9));
            setBackground(new Color(255,255,255));
        } else {
            setFont(new Font("arial", Font.BOLD,13));
            setBackground(new Color(204,255,204));
        }
       }
       if(column == 8)  {
        setHorizontalAlignment(SwingConstants.RIGHT);
        if(Double.valueOf(table.getValueAt(row,8).toString())== 0) {
            setFont(new Font("arial", Font.PLAIN,9));
            setBackground(new Color(255,255,255));
        } else {
            setFont(new Font("arial", Font.BOLD,13));
            setBackground(new Color(191,245,218));
        }
       }
       // search_record writes 0.00 in the cess column for every row, so these cells take the plain
       // white style.
       if(column == 9)  {
        setHorizontalAlignment(SwingConstants.RIGHT);
        if(Double.valueOf(table.getValueAt(row,9).toString()) == 0) {
            setFont(new Font("arial", Font.PLAIN,9));
            setBackground(new Color(255,255,255));    
        } else {
            setFont(new Font("arial", Font.BOLD,13));
            setBackground(new Color(255,204,204));    
        }
    }
      // The same component is returned for every cell; the table only uses it to paint, so reusing
      // it is enough.
      return this;
     }
   }
   
   /**
    * Presents a JButton in place of DefaultCellEditor's text field: a click ends editing, and
    * getCellEditorValue returns the cell's own text, so the stored value is left as it was.
    */
   class ButtonEditor extends DefaultCellEditor
   {
     protected JButton btn;  
     protected String lbl;
     /**
      * Set to true when the button is handed out for a cell and back to false when the value is
      * read or editing stops.
      */
     private Boolean clicked;
     /**
      * Column of the most recently edited cell, -1 until one is edited.
      */
     int col_no = -1;
     
     public ButtonEditor(JTextField txt) 
     {
       super(txt);
       
       btn = new JButton();
       btn.setOpaque(true);
       
       // A click calls fireEditingStopped, which makes the table read getCellEditorValue, store it
       // and remove the button.
       btn.addActionListener(new ActionListener() 
       {
         public void actionPerformed(ActionEvent e) 
         {
           fireEditingStopped();
         }
       });
     }
     
     public Component getTableCellEditorComponent(JTable table,Object value,boolean isSelected,int row,int column) 
     {
       // A null value shows as an empty label, and an empty string is what getCellEditorValue then
       // returns.
       lbl = (value == null) ? "": value.toString();
       btn.setText(lbl);
       clicked = true;
       col_no = column;
       return btn;
     }
     
     public Object getCellEditorValue() 
     {
       System.out.println("ok clicked");
       
       if(clicked) {
           System.out.println("ok clicked");
       }
       
       clicked = false;
       // Returns a new string with the same text as the label shown on the button.
       return new String(lbl);
     }
     
     /**
      * Clears the flag before the normal stop logic, which also ends in fireEditingStopped.
      */
     public boolean stopCellEditing() 
     {
       clicked = false;
       return super.stopCellEditing();
     }
     
     /**
      * Only delegates to the superclass; the button's listener calls it to end editing.
      */
     protected void fireEditingStopped() 
     {
       super.fireEditingStopped();
     }
}
   
    /**
     * Not static, because createContent reads jLabel3 to jLabel9 and jTable1 of the enclosing
     * frame. setOutputFile has to be called before write. The cell formats are created in
     * createLabel, and write calls it before createContent, whose add helpers need those formats
     * in place.
     */
    public class WriteExcel {

    private WritableCellFormat timesBoldUnderline;
    private WritableCellFormat timesBoldPlain;
    private WritableCellFormat times;
    private WritableCellFormat timesBG;
    private WritableCellFormat numberFormat;
    
    /**
     * Holds the path of the file to write; it stays null until setOutputFile is called, and new
     * File(null) throws a NullPointerException.
     */
    private String inputFile;

    public void setOutputFile(String inputFile) {
        this.inputFile = inputFile;
    }

    /**
     * Creates the file with one sheet, fills the header rows and then the data, writes it, and
     * closes the workbook in finally. The confirmation only appears if no exception was thrown.
     */
    public void write() throws IOException, WriteException {
        File file = new File(inputFile);
        WorkbookSettings wbSettings = new WorkbookSettings();

        // The workbook locale is passed to jxl through WorkbookSettings.
        wbSettings.setLocale(new Locale("en", "EN"));

        WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
        try {
            // The sheet is created at index 0 and fetched back by that index for filling.
            workbook.createSheet("Summary Of HSN", 0);
            WritableSheet excelSheet = workbook.getSheet(0);
            createLabel(excelSheet);
            createContent(excelSheet);

            // Cells added to the sheet are written to disk here, before close.
            workbook.write();
        } finally {
            // Closing in finally releases the file even when filling or writing throws.
            workbook.close();
        }
        // A null parent centres the confirmation on the screen rather than on this frame.
        JOptionPane.showMessageDialog(null, "Export completed.", "Confirm Message", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Builds every cell format the other helpers use, sets column widths, and writes the title and
     * caption rows 0 and 1.
     */
    private void createLabel(WritableSheet sheet)
            throws WriteException {
        // Lets create a times font
        
        jxl.write.NumberFormat decimalNo = new jxl.write.NumberFormat("#0.00");
        // "#0.00" shows at least one integer digit and exactly two decimals: 140 shows as 140.00
        // and 0.5 as 0.50.
        numberFormat = new jxl.write.WritableCellFormat(decimalNo);
        
        // Plain 11-point Times with wrapping, used for text cells and for the integer HSN count.
        WritableFont times10pt = new WritableFont(WritableFont.TIMES, 11);
        // Define the cell format
        times = new WritableCellFormat(times10pt);
        // Lets automatically wrap the cells
        times.setWrap(true);

        // Same font on an orange background, used for the column headings in row 3.
        WritableFont times10ptBG = new WritableFont(WritableFont.TIMES, 11);
        // Define the cell format
        timesBG = new WritableCellFormat(times10ptBG);
        // Lets automatically wrap the cells
        timesBG.setWrap(true);

        // Background color
        timesBG.setBackground(Colour.ORANGE);

        // Bold white font for the captions
        WritableFont times10ptBoldUnderline = new WritableFont(WritableFont.TIMES, 11, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.WHITE);
        // Bold white on blue, used for the title and caption rows.
        timesBoldUnderline = new WritableCellFormat(times10ptBoldUnderline);
        timesBoldUnderline.setBackground(Colour.BLUE);

        // Plain Courier font
        WritableFont times12ptBoldPlain = new WritableFont(
                WritableFont.COURIER, 12, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE);
        // Courier 12-point, used only by addCaption1.
        timesBoldPlain = new WritableCellFormat(times12ptBoldPlain);
        // This wrap setting applies to the blue caption format.
        timesBoldUnderline.setWrap(true);

        CellView cv = new CellView();
        cv.setFormat(times);
        cv.setFormat(timesBoldUnderline);
        cv.setAutosize(true);

        // Column widths and headers
        sheet.setColumnView(0, 22);
        // jxl column widths are given in characters; columns 0 to 9 follow the table's column
        // order.
        sheet.setColumnView(1, 25);
        sheet.setColumnView(2, 10);
        sheet.setColumnView(3, 13);
        sheet.setColumnView(4, 18);
        sheet.setColumnView(5, 20);
        sheet.setColumnView(6, 22);
        sheet.setColumnView(7, 20);
        sheet.setColumnView(8, 20);
        sheet.setColumnView(9, 13);

        // Row 0 holds the title and row 1 the captions over the totals row; columns 1 to 3 get
        // empty captions so the blue band stays unbroken.
        addCaption(sheet, 0, 0, "Summary For HSN(12)");
        addCaption(sheet, 0, 1, "No. of HSN");
        addCaption(sheet, 1, 1, "");
        addCaption(sheet, 2, 1, "");
        addCaption(sheet, 3, 1, "");
        addCaption(sheet, 4, 1, "Total Value");
        addCaption(sheet, 5, 1, "Tatal Taxable Value");
        addCaption(sheet, 6, 1, "Total Integrated Tax");
        addCaption(sheet, 7, 1, "Total Central Tax");
        addCaption(sheet, 8, 1, "Total State/UT Tax");
        addCaption(sheet, 9, 1, "Total Cess");
    }

    private void createContent(WritableSheet sheet) throws WriteException,
            RowsExceededException {

        // Row 2 holds the grand totals, read from the labels search_record filled. The count is
        // parsed as an Integer to pick the overload with the plain format, so it has no decimals;
        // the other totals go through the Double overload with two decimals. Label-to-column
        // mapping: jLabel3 to 4, jLabel6 to 5, jLabel5 to 6, jLabel7 to 7, jLabel8 to 8, jLabel4
        // to 9.
        addNumber(sheet, 0, 2, Integer.parseInt(jLabel9.getText()));
        addNumber(sheet, 4, 2, Double.valueOf(jLabel3.getText()));
        addNumber(sheet, 5, 2, Double.valueOf(jLabel6.getText()));
        addNumber(sheet, 6, 2, Double.valueOf(jLabel5.getText()));
        addNumber(sheet, 7, 2, Double.valueOf(jLabel7.getText()));
        addNumber(sheet, 8, 2, Double.valueOf(jLabel8.getText()));
        addNumber(sheet, 9, 2, Double.valueOf(jLabel4.getText()));
        
        // Row 3 holds the orange column headings for the per-HSN rows.
        addLabelBG(sheet, 0, 3, "HSN");
        addLabelBG(sheet, 1, 3, "Description");
        addLabelBG(sheet, 2, 3, "UQC");
        addLabelBG(sheet, 3, 3, "Total Quantity");
        addLabelBG(sheet, 4, 3, "Total Value");
        addLabelBG(sheet, 5, 3, "Taxable Value");
        addLabelBG(sheet, 6, 3, "Integrated Tax Amount");
        addLabelBG(sheet, 7, 3, "Central Tax Amount");
        addLabelBG(sheet, 8, 3, "State/UT Tax Amount");
        addLabelBG(sheet, 9, 3, "Cess Amount");
        int i = 0;
        // Table row i goes to sheet row i + 4, so the first HSN lands on row 4. The first three
        // columns are written as text, the rest parsed back into numbers.
        for (i = 0; i < dtm.getRowCount(); i++) {          
            addLabel(sheet, 0, i + 4, jTable1.getValueAt(i, 0).toString());
            addLabel(sheet, 1, i+ 4, jTable1.getValueAt(i, 1).toString());
            addLabel(sheet, 2, i+ 4, jTable1.getValueAt(i, 2).toString());
            addNumber(sheet, 3, i + 4, Double.valueOf(jTable1.getValueAt(i, 3).toString()));
            addNumber(sheet, 4, i + 4, Double.valueOf(jTable1.getValueAt(i, 4).toString()));
            addNumber(sheet, 5, i + 4, Double.valueOf(jTable1.getValueAt(i, 5).toString()));
            addNumber(sheet, 6, i + 4, Double.valueOf(jTable1.getValueAt(i, 6).toString()));
            addNumber(sheet, 7, i + 4, Double.valueOf(jTable1.getValueAt(i, 7).toString()));
            addNumber(sheet, 8, i + 4, Double.valueOf(jTable1.getValueAt(i, 8).toString()));
            addNumber(sheet, 9, i + 4, Double.valueOf(jTable1.getValueAt(i, 9).toString()));
        }

    }

    /**
     * Text cell in the blue caption format.
     */
    private void addCaption(WritableSheet sheet, int column, int row, String s)
            throws RowsExceededException, WriteException {
        Label label;
        label = new Label(column, row, s, timesBoldUnderline);
        sheet.addCell(label);
    }

    /**
     * Text cell in the Courier format.
     */
    private void addCaption1(WritableSheet sheet, int column, int row, String s)
            throws RowsExceededException, WriteException {
        Label label;
        label = new Label(column, row, s, timesBoldPlain);
        sheet.addCell(label);
    }

    /**
     * Integer overload, using the plain Times format.
     */
    private void addNumber(WritableSheet sheet, int column, int row,
            Integer integer) throws WriteException, RowsExceededException {
        jxl.write.Number number;
        number = new jxl.write.Number(column, row, integer, times);
        sheet.addCell(number);
    }

    /**
     * Double overload, using the two-decimal number format.
     */
    private void addNumber(WritableSheet sheet, int column, int row,
            Double dbl) throws WriteException, RowsExceededException {
        jxl.write.Number number;
        number = new jxl.write.Number(column, row, dbl, numberFormat);
        sheet.addCell(number);
    }

    /**
     * Wrapped Times text cell, used for HSN, description and unit.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String s)
            throws WriteException, RowsExceededException {
        Label label;       
        label = new Label(column, row, s, times);
        sheet.addCell(label);
    }

    /**
     * Orange text cell, used for the row-3 headings.
     */
    private void addLabelBG(WritableSheet sheet, int column, int row,
            String s) throws WriteException, RowsExceededException {
        Label label;
        label = new Label(column, row, s, timesBG);
        sheet.addCell(label);
    }
    
    }
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JFormattedTextField billDateTf;
    /**
     * End-date field; billDateTf above is the start date. Both hold masked dd-mm-yyyy text.
     */
    private javax.swing.JFormattedTextField billDateTf1;
    /**
     * Show button, which runs search_record.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    /**
     * Export button, which opens the save dialog and runs WriteExcel.
     */
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    /**
     * Total value of all HSN rows, exported to column 4 of row 2.
     */
    private javax.swing.JLabel jLabel3;
    /**
     * Cess total, exported to column 9; search_record always sets it to 0.00.
     */
    private javax.swing.JLabel jLabel4;
    /**
     * IGST total, exported to column 6.
     */
    private javax.swing.JLabel jLabel5;
    /**
     * Total of amount minus discount, exported to column 5.
     */
    private javax.swing.JLabel jLabel6;
    /**
     * CGST total, exported to column 7.
     */
    private javax.swing.JLabel jLabel7;
    /**
     * SGST total, exported to column 8; it matches the CGST total because each same-state GST is
     * split in half.
     */
    private javax.swing.JLabel jLabel8;
    /**
     * Count of distinct HSN codes, exported to column 0 of row 2.
     */
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Its model is replaced by dtm in the constructor; WriteExcel reads its cells back by row and
     * column index.
     */
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
    
}
