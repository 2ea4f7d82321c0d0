/*
 * Keeps the stock-item master: it creates, lists, updates and deletes rows of the Master_item
 * table through Utility calls, and most SQL is built from the form fields. The constructor builds
 * the widgets and swaps in a twelve-column table model. It then fills the unit-type, category and
 * GST lists and loads the matching items, and each key release in the name field re-runs that
 * search. Save and Update check the same fields in the same order, write a full Master_item row,
 * then clear the form and reload the table; Update also carries the new name, HSN code and barcode
 * into the sale and purchase tables. A small dialog lets a new item copy its category and units
 * from an existing item found by barcode, and selected_ac_name_globle carries the name of the row
 * last pressed in the table into updateItem.
 */
package telverel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Each Escape handler, the Close button and deleteItem's callers use dispose, which closes only
 * this internal frame and leaves the rest of the program running.
 */
public class CreateItem extends JInternalFrame  {
    Color cl1 = new Color(232, 232, 164);
    Color cl3 = new Color(255, 255, 204);
    /**
     * Name of the item in the table row last pressed with a non-popup click, with empty meaning
     * none. updateItem uses it as the key of the row to replace and of the rows to rename in the
     * sale and purchase tables. Both saveDetail2 and updateItem reset it to empty after success.
     */
    String selected_ac_name_globle    = "";
    int dcnumber = 0;
    BigDecimal pr;
    /**
     * Rows are laid out as 0 serial number, 1 category, 2 item name, 3 HSN code, 4 GST, 5 barcode,
     * 6 opening quantity, 7 base unit, 8 MRP, 9 MRP unit, 10 discount and 11 discount type.
     * setItemDetail and deleteItem read cells by these indexes.
     */
    public DefaultTableModel dtm;

    /** Creates new form CreateItem */
    public CreateItem() {
        // Must run first, since every line after it configures components that initComponents
        // creates.
        initComponents();

         // With auto resize off, the preferred widths set below are kept as given, and the scroll
         // pane shows a horizontal bar when their sum is wider than the view.
         jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);

         // These header texts are also the keys for getColumn below, so each must match exactly.
         // That includes the backslash and trailing space of "\Unit " and the empty last header; a
         // mismatch makes getColumn throw IllegalArgumentException.
         String category_heading[] = { "S.No.","Category","Item Name","HSN Code","GST","Barcode", "Op. Qty.", "Unit","M.R.P.","\\Unit ","Dis.",""};
         // Created before uploadBasicValues runs, because refilling the category combo fires its
         // action listener, which calls uplaodDetail and writes into this model.
         dtm=new DefaultTableModel(category_heading,0);
         // One renderer per alignment, shared by all the columns that use that alignment.
         DefaultTableCellRenderer CRLeft   = new DefaultTableCellRenderer();
         DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
         DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        /* Alignments used by the table columns */
         CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
         CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
         CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
         // Replaces the initial two-column model set in initComponents. getColumn looks headers up
         // in the table's current column model, so this must happen before any width is set.
         jTable1.setModel(dtm);

         TableColumn column;

        column=jTable1.getColumn("S.No.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(40);

        // The category stays in the model but is hidden by pinning preferred, minimum and maximum
        // width to zero. setItemDetail still reads it from column 1.
        column=jTable1.getColumn("Category");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column=jTable1.getColumn("Item Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(200);

        column=jTable1.getColumn("HSN Code");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(70);

        column=jTable1.getColumn("GST");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);

        column=jTable1.getColumn("Barcode");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);

        column=jTable1.getColumn("Op. Qty.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(70);

        // Hidden the same way as Category; setItemDetail reads this base unit from column 7 to
        // look up its unit type.
        column=jTable1.getColumn("Unit");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(0);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column=jTable1.getColumn("M.R.P.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);

        column=jTable1.getColumn("\\Unit ");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(40);

        column=jTable1.getColumn("Dis.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(45);

        column=jTable1.getColumn("");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(35);
        /**
         * Upload Initial Basic Informations To The Components.
         */
        uploadBasicValues();
        // Leaves one prompt entry. getunit or the MRP unit combo's listener refills it once a unit
        // type or MRP unit is chosen.
        openingqtyunitCb.removeAllItems();
        openingqtyunitCb.addItem("Select Unit");

        /**
         * Upload Initial Detail To The Controls.
         */
        uplaodDetail();

        // The GST choices come from a single tax_value string split on commas, so a stored value
        // of "0,5,12,18,28" yields five entries in that order. Nothing is trimmed, so a space
        // after a comma stays in the entry text.
        gstCb.removeAllItems();
        String tax=Utility.getSingleValue("select tax_value from tax_slab");
        String[] taxarr=tax.split(",");
        for(int i=0;i<taxarr.length;i++)
            gstCb.addItem(taxarr[i]);

        // Selects the first real category when at least one exists, since index 0 is the prompt.
        // The combo's action listener then reloads the table filtered to that category.
        if(jComboBox2.getItemCount()>1)
            jComboBox2.setSelectedIndex(1);
        // The category combo and its reload button stay hidden, so the filter keeps the choice
        // made above. Only code moves it afterwards: setItemDetail and the existing-item dialog
        // both select a category.
        jComboBox2.setVisible(false);
        jButton4.setVisible(false);
    }



    /**
     * This Method Is Called From Within The Constructor To Initialize The Form.
     */
    // <editor-foldname="Generated Code">
    private void initComponents()
    {
    	// Every component is created before any is configured, so the listeners wired below may
    	// refer to any field.
    	jPopupMenu1 = new JPopupMenu();
    	jMenuItem1 = new JMenuItem();
    	jMenuItem2 = new JMenuItem();
    	jDialog1 = new JDialog();
    	jLabel24 = new JLabel();
    	jLabel25 = new JLabel();
    	barcodeTfDb = new JTextField();
    	itemnameCbDb = new JComboBox();
    	jButton6 = new JButton();
    	jButton7 = new JButton();
    	jPanel1 = new JPanel();
    	jPanel2 = new JPanel();
    	itemnameTf = new JTextField();
    	jButton1 = new JButton();
    	jButton2 = new JButton();
    	jButton3 = new JButton();
    	jPanel3 = new JPanel();
    	jScrollPane1 = new JScrollPane();
    	jTable1 = new JTable();
    	jSeparator1 = new JSeparator();
    	jComboBox1 = new JComboBox();
    	jLabel2 = new JLabel();
    	openingqtyTf = new JTextField();
    	jLabel3 = new JLabel();
    	jLabel5 = new JLabel();
    	jComboBox2 = new JComboBox();
    	openingqtyunitCb = new JComboBox();
    	jLabel6 = new JLabel();
    	barcodeTf = new JTextField();
    	jLabel7 = new JLabel();
    	mrpTf = new JTextField();
    	mrpunitCb = new JComboBox();
    	jLabel9 = new JLabel();
    	jButton4 = new JButton();
    	jToggleButton1 = new JToggleButton();
    	jCheckBox1 = new JCheckBox();
    	jLabel26 = new JLabel();
    	jLabel8 = new JLabel();
    	discountTf = new JTextField();
    	discountCb = new JComboBox();
    	jLabel10 = new JLabel();
    	hsnCodeTf = new JTextField();
    	jLabel11 = new JLabel();
    	jLabel12 = new JLabel();
    	gstCb = new JComboBox();

    	// Right-click menu for the table: Update loads the chosen row into the form through
    	// setItemDetail, and Delete calls deleteItem.
    	jMenuItem1.setText("Update");
    	jMenuItem1.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jMenuItem1ActionPerformed(evt);
    		}
    	});

    	jPopupMenu1.add(jMenuItem1);

    	jMenuItem2.setText("Delete");
    	jMenuItem2.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jMenuItem2ActionPerformed(evt);
    		}
    	});

    	jPopupMenu1.add(jMenuItem2);

    	// The existing-item chooser uses a null layout, so each child is positioned by its own
    	// setBounds call after being added.
    	jDialog1.setTitle("CHOOSE EXISTING ITEM");
    	jDialog1.getContentPane().setLayout(null);

    	jLabel24.setFont(new java.awt.Font("Arial", 0, 11));
    	jLabel24.setText("Item Name Of Item");
    	jDialog1.getContentPane().add(jLabel24);
    	jLabel24.setBounds(20, 20, 120, 20);

    	jLabel25.setFont(new java.awt.Font("Arial", 0, 11));
    	jLabel25.setText("Barcode Of Item");
    	jDialog1.getContentPane().add(jLabel25);
    	jLabel25.setBounds(20, 50, 120, 20);

    	// Read-only. It shows the barcode found for the name chosen in itemnameCbDb, and Set Item
    	// copies this value into barcodeTf.
    	barcodeTfDb.setEditable(false);
    	barcodeTfDb.setFont(new java.awt.Font("Arial", 0, 11));
    	barcodeTfDb.setHorizontalAlignment(JTextField.CENTER);
    	barcodeTfDb.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			barcodeTfDbKeyPressed(evt);
    		}
    	});

    	jDialog1.getContentPane().add(barcodeTfDb);
    	barcodeTfDb.setBounds(130, 50, 220, 20);

    	// These initial entries are replaced by uploadItemNameInDialogBox each time the dialog is
    	// opened.
    	itemnameCbDb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    	itemnameCbDb.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			itemnameCbDbActionPerformed(evt);
    		}
    	});

    	itemnameCbDb.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			itemnameCbDbKeyPressed(evt);
    		}
    	});

    	jDialog1.getContentPane().add(itemnameCbDb);
    	itemnameCbDb.setBounds(130, 20, 220, 20);

    	// Set Item copies the chosen item's barcode, category and units into the main form; its
    	// Enter key does the same.
    	jButton6.setMnemonic('s');
    	jButton6.setText("Set Item");
    	jButton6.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton6ActionPerformed(evt);
    		}
    	});

    	jButton6.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jButton6KeyPressed(evt);
    		}
    	});

    	jDialog1.getContentPane().add(jButton6);
    	jButton6.setBounds(50, 110, 130, 25);

    	// Close hides the dialog and releases the toggle button without changing the form.
    	jButton7.setMnemonic('c');
    	jButton7.setText("Close");
    	jButton7.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton7ActionPerformed(evt);
    		}
    	});

    	jButton7.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jButton7KeyPressed(evt);
    		}
    	});

    	jDialog1.getContentPane().add(jButton7);
    	jButton7.setBounds(190, 110, 130, 25);

    	setClosable(true);
    	setIconifiable(true);
    	setTitle("Manage Items");
    	setCursor(new Cursor(Cursor.HAND_CURSOR));
    	// Key events go to the focused component rather than the frame, which is why most fields
    	// repeat this Escape check in their own handlers.
    	addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			formKeyPressed(evt);
    		}
    	});

    	jPanel1.setBackground(new Color(102, 102, 102));
    	jPanel1.setBorder(new LineBorder(new Color(0, 0, 0), 5, true));
    	// Null layout: jPanel2 and everything on it are placed by absolute bounds.
    	jPanel1.setLayout(null);

    	jPanel2.setBackground(new Color(253, 224, 194));
    	jPanel2.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jPanel2KeyPressed(evt);
    		}
    	});

    	jPanel2.setLayout(null);

    	itemnameTf.setFont(new Font("Verdana", Font.BOLD, 12));
    	itemnameTf.setHorizontalAlignment(JTextField.CENTER);
    	// Every field, combo and button on the form follows the same focus pattern. It gets a
    	// 2-pixel red border while focused and a 1-pixel grey border after, which shows where
    	// Enter will act.
    	itemnameTf.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			itemnameTfFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			itemnameTfFocusLost(evt);
    		}
    	});

    	// Key presses drive the Enter focus chain. Key releases re-run the item search, so the
    	// table narrows while the name is typed.
    	itemnameTf.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			itemnameTfKeyPressed(evt);
    		}
    		public void keyReleased(KeyEvent evt) {
    			itemnameTfKeyReleased(evt);
    		}
    	});

    	jPanel2.add(itemnameTf);
    	itemnameTf.setBounds(150, 20, 390, 25);

    	jButton1.setFont(new Font("Arial", Font.BOLD, 12));
    	// getResource returns null when the image is not on the classpath, and ImageIcon then
    	// fails while the form is being built, so these image files must be packaged with the
    	// classes.
    	jButton1.setIcon(new ImageIcon(getClass().getResource("/telverel/images/savefile.gif")));
    	jButton1.setMnemonic('S');
    	jButton1.setText("Save");
    	// Save on click; Enter while the button is focused goes through jButton1KeyPressed
    	// instead.
    	jButton1.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton1ActionPerformed(evt);
    		}
    	});

    	jButton1.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			jButton1FocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			jButton1FocusLost(evt);
    		}
    	});

    	jButton1.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jButton1KeyPressed(evt);
    		}
    	});

    	jPanel2.add(jButton1);
    	jButton1.setBounds(640, 80, 150, 40);

    	jButton2.setFont(new Font("Arial", Font.BOLD, 12));
    	jButton2.setIcon(new ImageIcon(getClass().getResource("/telverel/images/Close1.gif")));
    	jButton2.setMnemonic('C');
    	jButton2.setText("Close");
    	jButton2.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton2ActionPerformed(evt);
    		}
    	});

    	jButton2.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			jButton2FocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			jButton2FocusLost(evt);
    		}
    	});

    	jButton2.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jButton2KeyPressed(evt);
    		}
    	});

    	jPanel2.add(jButton2);
    	jButton2.setBounds(640, 180, 150, 40);

    	jButton3.setFont(new Font("Arial", Font.BOLD, 12));
    	jButton3.setIcon(new ImageIcon(getClass().getResource("/telverel/images/update.gif")));
    	jButton3.setMnemonic('U');
    	jButton3.setText("Update");
    	// Update replaces the item remembered from the table with the form's values.
    	jButton3.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton3ActionPerformed(evt);
    		}
    	});

    	jButton3.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			jButton3FocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			jButton3FocusLost(evt);
    		}
    	});

    	jButton3.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jButton3KeyPressed(evt);
    		}
    	});

    	jPanel2.add(jButton3);
    	jButton3.setBounds(640, 130, 150, 40);

    	jPanel3.setBackground(new Color(255, 255, 255));
    	jPanel3.setBorder(BorderFactory.createTitledBorder(""));
    	jPanel3.setLayout(new BorderLayout());

    	jTable1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    	jTable1.setFont(new Font("Arial", 0, 12));
    	// The initial two-column model only lasts until the constructor installs dtm.
    	jTable1.setModel(new DefaultTableModel(
    				new Object [][] {
    					{null, null},
    					{null, null},
    					{null, null},
    					{null, null}
    				},
    				new String [] {
    					"S. No", "Route Code"
    				}
    			));
    	jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);
    	jTable1.setCursor(new Cursor(Cursor.HAND_CURSOR));
    	jTable1.setRowHeight(25);
    	// mouseClicked does nothing; the selection and popup work is done in mousePressed.
    	jTable1.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent evt) {
    			jTable1MouseClicked(evt);
    		}
    		public void mousePressed(MouseEvent evt) {
    			jTable1MousePressed(evt);
    		}
    	});

    	jTable1.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			jTable1FocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			jTable1FocusLost(evt);
    		}
    	});

    	// Delete removes the selected items after confirmation, and Escape closes the frame.
    	jTable1.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jTable1KeyPressed(evt);
    		}
    	});

    	jScrollPane1.setViewportView(jTable1);

    	jPanel3.add(jScrollPane1, BorderLayout.CENTER);

    	jPanel2.add(jPanel3);
    	jPanel3.setBounds(10, 280, 790, 270);

    	jPanel2.add(jSeparator1);
    	jSeparator1.setBounds(10, 250, 790, 10);

    	jComboBox1.setFont(new Font("Arial", Font.BOLD, 12));
    	jComboBox1.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent evt) {
    			jComboBox1MouseClicked(evt);
    		}
    	});

    	// The unit-type combo's action listener calls getunit. Every selection change, including
    	// those made by setSelectedItem from code, therefore rebuilds both unit combos.
    	jComboBox1.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jComboBox1ActionPerformed(evt);
    		}
    	});

    	jComboBox1.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			jComboBox1FocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			jComboBox1FocusLost(evt);
    		}
    	});

    	jComboBox1.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jComboBox1KeyPressed(evt);
    		}
    	});

    	jPanel2.add(jComboBox1);
    	jComboBox1.setBounds(150, 110, 210, 25);

    	jLabel2.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel2.setText("Bar Code");
    	jPanel2.add(jLabel2);
    	jLabel2.setBounds(10, 80, 60, 25);

    	openingqtyTf.setFont(new Font("Verdana", Font.BOLD, 12));
    	openingqtyTf.setHorizontalAlignment(JTextField.CENTER);
    	openingqtyTf.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			openingqtyTfFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			openingqtyTfFocusLost(evt);
    		}
    	});

    	openingqtyTf.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			openingqtyTfKeyPressed(evt);
    		}
    	});

    	jPanel2.add(openingqtyTf);
    	openingqtyTf.setBounds(150, 170, 100, 25);

    	jLabel3.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel3.setText("Select Category");
    	jPanel2.add(jLabel3);
    	jLabel3.setBounds(10, 110, 140, 25);

    	jLabel5.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    	jLabel5.setText("per");
    	jPanel2.add(jLabel5);
    	jLabel5.setBounds(250, 140, 30, 25);

    	jComboBox2.setFont(new Font("Arial", Font.BOLD, 12));
    	jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select Catagory" }));
    	// A category change reloads the table with the new filter through uplaodDetail.
    	jComboBox2.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jComboBox2ActionPerformed(evt);
    		}
    	});

    	jComboBox2.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jComboBox2KeyPressed(evt);
    		}
    	});

    	jPanel2.add(jComboBox2);
    	jComboBox2.setBounds(380, 200, 100, 25);

    	openingqtyunitCb.setFont(new Font("Arial", Font.BOLD, 12));
    	openingqtyunitCb.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent evt) {
    			openingqtyunitCbMouseClicked(evt);
    		}
    	});

    	openingqtyunitCb.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			openingqtyunitCbActionPerformed(evt);
    		}
    	});

    	openingqtyunitCb.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			openingqtyunitCbFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			openingqtyunitCbFocusLost(evt);
    		}
    	});

    	openingqtyunitCb.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			openingqtyunitCbKeyPressed(evt);
    		}
    	});

    	jPanel2.add(openingqtyunitCb);
    	openingqtyunitCb.setBounds(260, 170, 100, 25);

    	jLabel6.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel6.setText("%");
    	jPanel2.add(jLabel6);
    	jLabel6.setBounds(520, 50, 20, 30);

    	barcodeTf.setFont(new Font("Verdana", Font.BOLD, 12));
    	barcodeTf.setHorizontalAlignment(JTextField.CENTER);
    	barcodeTf.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			barcodeTfFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			barcodeTfFocusLost(evt);
    		}
    	});

    	barcodeTf.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			barcodeTfKeyPressed(evt);
    		}
    	});

    	jPanel2.add(barcodeTf);
    	barcodeTf.setBounds(170, 80, 190, 22);

    	jLabel7.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel7.setText("Discount On Item");
    	jPanel2.add(jLabel7);
    	jLabel7.setBounds(10, 200, 140, 25);

    	mrpTf.setFont(new Font("Verdana", Font.BOLD, 12));
    	mrpTf.setHorizontalAlignment(JTextField.CENTER);
    	mrpTf.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			mrpTfActionPerformed(evt);
    		}
    	});

    	mrpTf.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			mrpTfFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			mrpTfFocusLost(evt);
    		}
    	});

    	mrpTf.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			mrpTfKeyPressed(evt);
    		}
    	});

    	jPanel2.add(mrpTf);
    	mrpTf.setBounds(150, 140, 100, 25);

    	mrpunitCb.setFont(new Font("Arial", Font.BOLD, 12));
    	mrpunitCb.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent evt) {
    			mrpunitCbMouseClicked(evt);
    		}
    	});

    	// Changing the MRP unit rebuilds openingqtyunitCb to hold only that unit, so the opening
    	// quantity's unit follows the MRP unit.
    	mrpunitCb.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			mrpunitCbActionPerformed(evt);
    		}
    	});

    	mrpunitCb.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			mrpunitCbFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			mrpunitCbFocusLost(evt);
    		}
    	});

    	mrpunitCb.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			mrpunitCbKeyPressed(evt);
    		}
    	});

    	jPanel2.add(mrpunitCb);
    	mrpunitCb.setBounds(280, 140, 80, 25);

    	jLabel9.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel9.setText("M.R.P. (In Rs)");
    	jPanel2.add(jLabel9);
    	jLabel9.setBounds(10, 140, 140, 25);

    	// This button is hidden by the constructor. It reloads the unit-type and category lists
    	// from the database.
    	jButton4.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton4ActionPerformed(evt);
    		}
    	});

    	jButton4.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			jButton4KeyPressed(evt);
    		}
    	});

    	jPanel2.add(jButton4);
    	jButton4.setBounds(480, 200, 30, 25);

    	jToggleButton1.setFont(new Font("Arial", 0, 11));
    	jToggleButton1.setText("Attach With Existing Item");
    	// Pressing the toggle opens the existing-item dialog. Releasing it calls set_enabled,
    	// which unlocks the unit and quantity fields that Set Item locked.
    	jToggleButton1.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jToggleButton1ActionPerformed(evt);
    		}
    	});

    	jToggleButton1.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			jToggleButton1FocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			jToggleButton1FocusLost(evt);
    		}
    	});

    	jPanel2.add(jToggleButton1);
    	jToggleButton1.setBounds(360, 80, 190, 25);

    	jCheckBox1.setToolTipText("Click To Auto Generate Barcode");
    	// Ticking generates a random unused barcode and locks the field; unticking clears it for
    	// manual entry.
    	jCheckBox1.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jCheckBox1ActionPerformed(evt);
    		}
    	});

    	jPanel2.add(jCheckBox1);
    	jCheckBox1.setBounds(150, 80, 20, 21);

    	jLabel26.setFont(new Font("Arial", 0, 12));
    	jLabel26.setText("Existing Item Details :");
    	jPanel2.add(jLabel26);
    	jLabel26.setBounds(10, 255, 190, 30);

    	jLabel8.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel8.setText("Enter Opening Quantity");
    	jPanel2.add(jLabel8);
    	jLabel8.setBounds(10, 170, 140, 25);

    	discountTf.setToolTipText("");
    	discountTf.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			discountTfFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			discountTfFocusLost(evt);
    		}
    	});

    	discountTf.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			discountTfKeyPressed(evt);
    		}
    	});

    	jPanel2.add(discountTf);
    	discountTf.setBounds(150, 200, 100, 25);

    	// The discount type is saved as the chosen text, "%" or "Rs.", next to the discount
    	// amount.
    	discountCb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "%", "Rs." }));
    	discountCb.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			discountCbFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			discountCbFocusLost(evt);
    		}
    	});

    	discountCb.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			discountCbKeyPressed(evt);
    		}
    	});

    	jPanel2.add(discountCb);
    	discountCb.setBounds(260, 200, 100, 25);

    	jLabel10.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel10.setText("New Item Name");
    	jPanel2.add(jLabel10);
    	jLabel10.setBounds(10, 20, 130, 30);

    	hsnCodeTf.setHorizontalAlignment(JTextField.CENTER);
    	hsnCodeTf.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			hsnCodeTfFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			hsnCodeTfFocusLost(evt);
    		}
    	});

    	hsnCodeTf.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			hsnCodeTfKeyPressed(evt);
    		}
    	});

    	jPanel2.add(hsnCodeTf);
    	hsnCodeTf.setBounds(150, 50, 210, 25);

    	jLabel11.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel11.setText("HSN Code");
    	jPanel2.add(jLabel11);
    	jLabel11.setBounds(10, 50, 60, 30);

    	jLabel12.setFont(new Font("Arial", Font.BOLD, 12));
    	jLabel12.setText("Applied GST");
    	jPanel2.add(jLabel12);
    	jLabel12.setBounds(380, 50, 70, 30);

    	gstCb.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent evt) {
    			gstCbFocusGained(evt);
    		}
    		public void focusLost(FocusEvent evt) {
    			gstCbFocusLost(evt);
    		}
    	});

    	gstCb.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent evt) {
    			gstCbKeyPressed(evt);
    		}
    	});

    	jPanel2.add(gstCb);
    	gstCb.setBounds(456, 50, 50, 25);

    	jPanel1.add(jPanel2);
    	// Fixed bounds give the form its size, and pack below sizes the frame around it.
    	jPanel2.setBounds(10, 10, 810, 560);

    	getContentPane().add(jPanel1, BorderLayout.CENTER);

    	pack();
    }// </editor-foldname>


    private void itemnameTfFocusGained(FocusEvent evt)//GEN-FIRST:event_itemnameTfFocusGained
    {
        itemnameTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_itemnameTfFocusGained

    private void itemnameTfFocusLost(FocusEvent evt)//GEN-FIRST:event_itemnameTfFocusLost
    {
        itemnameTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_itemnameTfFocusLost

    /**
     * Enter moves through the form in this order: name, HSN code, GST, barcode, unit type, MRP,
     * MRP unit, opening quantity, opening unit, discount, discount type, and finally the Save
     * button.
     */
    private void itemnameTfKeyPressed(KeyEvent evt)
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            hsnCodeTf.requestFocus();
        }

    }

    private void jButton1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {
        // The boolean from saveDetail2 is not used; any failure has already shown its own message.
        saveDetail2();

}//GEN-LAST:event_jButton1ActionPerformed

    private void jButton1FocusGained(FocusEvent evt)//GEN-FIRST:event_jButton1FocusGained
    {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(FocusEvent evt)//GEN-FIRST:event_jButton1FocusLost
    {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_jButton1FocusLost

    private void jButton1KeyPressed(KeyEvent evt)//GEN-FIRST:event_jButton1KeyPressed
    {
        // Enter on the focused Save button saves, and Escape closes the frame.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            saveDetail2();
        }
        if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }

  }//GEN-LAST:event_jButton1KeyPressed

    private void jButton2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton2FocusGained(FocusEvent evt)//GEN-FIRST:event_jButton2FocusGained
    {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(FocusEvent evt)//GEN-FIRST:event_jButton2FocusLost
    {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_jButton2FocusLost

    private void jButton2KeyPressed(KeyEvent evt)//GEN-FIRST:event_jButton2KeyPressed
    {
        // Enter and Escape both close the frame while Close has focus.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            dispose();
        }
        if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }

    }//GEN-LAST:event_jButton2KeyPressed

    private void jButton3ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {
        updateItem();
}//GEN-LAST:event_jButton3ActionPerformed

    private void jButton3FocusGained(FocusEvent evt)//GEN-FIRST:event_jButton3FocusGained
    {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_jButton3FocusGained

    private void jButton3FocusLost(FocusEvent evt)//GEN-FIRST:event_jButton3FocusLost
    {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_jButton3FocusLost

    private void jButton3KeyPressed(KeyEvent evt)//GEN-FIRST:event_jButton3KeyPressed
    {
        // Enter on the focused Update button runs the update, and Escape closes the frame.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            updateItem();
        }
        if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }
    }//GEN-LAST:event_jButton3KeyPressed

    private void jTable1MouseClicked(MouseEvent evt)//GEN-FIRST:event_jTable1MouseClicked
    {

   }//GEN-LAST:event_jTable1MouseClicked

    private void jTable1FocusGained(FocusEvent evt)//GEN-FIRST:event_jTable1FocusGained
    {
   }//GEN-LAST:event_jTable1FocusGained

    private void jTable1FocusLost(FocusEvent evt)//GEN-FIRST:event_jTable1FocusLost
    {
    }//GEN-LAST:event_jTable1FocusLost

    private void jTable1KeyPressed(KeyEvent evt)//GEN-FIRST:event_jTable1KeyPressed
    {
        // Delete works on every selected row, since deleteItem reads all of jTable1's selected
        // rows.
        if(evt.getKeyCode()==KeyEvent.VK_DELETE){
            deleteItem();
        }
        if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }
    }//GEN-LAST:event_jTable1KeyPressed

    private void jTable1MousePressed(MouseEvent evt)//GEN-FIRST:event_jTable1MousePressed
    {
        // right button opens the popup menu, other presses remember the selected item name
        if(evt.getModifiers()==4){
            // rowAtPoint returns -1 outside any row. A right press on an unselected row selects
            // just that row, so the menu acts on it, while a press inside an existing multi-row
            // selection keeps that selection for Delete.
            int clicked = jTable1.rowAtPoint(evt.getPoint());
            if (clicked >= 0 && !jTable1.isRowSelected(clicked)) jTable1.setRowSelectionInterval(clicked, clicked);
            jPopupMenu1.show(jTable1,evt.getX(),evt.getY());
        }
        else{
            // Takes the item name from column 2 of the selected row. updateItem later uses it to
            // find the old row and the sales and purchase records to rename.
            selected_ac_name_globle=jTable1.getValueAt(jTable1.getSelectedRow(),2).toString();
        }

    }//GEN-LAST:event_jTable1MousePressed

    private void jComboBox1KeyPressed(KeyEvent evt)//GEN-FIRST:event_jComboBox1KeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            // Runs getunit before moving on, so the MRP unit combo is already filled when focus
            // reaches it.
            getunit();
            mrpTf.requestFocus();
        }
    if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }
    }//GEN-LAST:event_jComboBox1KeyPressed

    private void openingqtyTfFocusGained(FocusEvent evt)//GEN-FIRST:event_openingqtyTfFocusGained
    {
        // Selecting the existing text lets the next keystroke replace it instead of appending.
        openingqtyTf.selectAll();
        openingqtyTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_openingqtyTfFocusGained

    private void openingqtyTfFocusLost(FocusEvent evt)//GEN-FIRST:event_openingqtyTfFocusLost
    {
        openingqtyTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_openingqtyTfFocusLost

    private void openingqtyTfKeyPressed(KeyEvent evt)//GEN-FIRST:event_openingqtyTfKeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            openingqtyunitCb.requestFocus();
        }
        if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }
    }//GEN-LAST:event_openingqtyTfKeyPressed

    private void jComboBox1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jComboBox1ActionPerformed
    {
        // Fires on every selection change, including changes made by setItemDetail and Set Item.
        // The unit combos are rebuilt each time, before those methods pick the units.
        getunit();
}//GEN-LAST:event_jComboBox1ActionPerformed

    private void jComboBox2KeyPressed(KeyEvent evt)//GEN-FIRST:event_jComboBox2KeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            jComboBox1.requestFocus();
        }
       if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }

    }//GEN-LAST:event_jComboBox2KeyPressed

    private void formKeyPressed(KeyEvent evt)//GEN-FIRST:event_formKeyPressed
    {
         if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }
    }//GEN-LAST:event_formKeyPressed

    private void jPanel2KeyPressed(KeyEvent evt)//GEN-FIRST:event_jPanel2KeyPressed
    {
         if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }
    }//GEN-LAST:event_jPanel2KeyPressed


    private void jComboBox2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jComboBox2ActionPerformed
    {
        // Rebuilds the table for the newly chosen category, keeping the current name search text.
        uplaodDetail();
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void openingqtyunitCbActionPerformed(ActionEvent evt)//GEN-FIRST:event_openingqtyunitCbActionPerformed
    {
    }//GEN-LAST:event_openingqtyunitCbActionPerformed

    private void openingqtyunitCbFocusGained(FocusEvent evt)//GEN-FIRST:event_openingqtyunitCbFocusGained
    {
        openingqtyunitCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_openingqtyunitCbFocusGained

    private void jComboBox1MouseClicked(MouseEvent evt)//GEN-FIRST:event_jComboBox1MouseClicked
    {
    }//GEN-LAST:event_jComboBox1MouseClicked

    private void openingqtyunitCbMouseClicked(MouseEvent evt)//GEN-FIRST:event_openingqtyunitCbMouseClicked
    {
    }//GEN-LAST:event_openingqtyunitCbMouseClicked

    private void openingqtyunitCbKeyPressed(KeyEvent evt)//GEN-FIRST:event_openingqtyunitCbKeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
        // Opening unit is the last of the unit fields, so Enter goes on to the discount amount.
        discountTf.requestFocus();
        }
    }//GEN-LAST:event_openingqtyunitCbKeyPressed

    private void jMenuItem1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jMenuItem1ActionPerformed
    {
   // Loads the selected row into the form. Update must then be pressed to write the changes.
   setItemDetail();
    }//GEN-LAST:event_jMenuItem1ActionPerformed

    private void jMenuItem2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jMenuItem2ActionPerformed
    {
    deleteItem();
    }//GEN-LAST:event_jMenuItem2ActionPerformed

    private void barcodeTfFocusLost(FocusEvent evt)//GEN-FIRST:event_barcodeTfFocusLost
    {
        barcodeTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_barcodeTfFocusLost

    private void barcodeTfFocusGained(FocusEvent evt)//GEN-FIRST:event_barcodeTfFocusGained
    {
        barcodeTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_barcodeTfFocusGained

    private void barcodeTfKeyPressed(KeyEvent evt)//GEN-FIRST:event_barcodeTfKeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            // After the barcode, Enter goes to the unit type, whose selection drives both unit
            // combos.
            jComboBox1.requestFocus();
        }
    }//GEN-LAST:event_barcodeTfKeyPressed

    private void mrpTfFocusGained(FocusEvent evt)//GEN-FIRST:event_mrpTfFocusGained
    {
        mrpTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_mrpTfFocusGained

    private void mrpTfFocusLost(FocusEvent evt)//GEN-FIRST:event_mrpTfFocusLost
    {
        mrpTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_mrpTfFocusLost

    private void mrpTfKeyPressed(KeyEvent evt)//GEN-FIRST:event_mrpTfKeyPressed
    {
         if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            // After the MRP amount, Enter goes to its unit.
            mrpunitCb.requestFocus();
        }
       if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
            dispose();
        }
    }//GEN-LAST:event_mrpTfKeyPressed

    private void mrpunitCbMouseClicked(MouseEvent evt)//GEN-FIRST:event_mrpunitCbMouseClicked
    {
    }//GEN-LAST:event_mrpunitCbMouseClicked

    private void mrpunitCbActionPerformed(ActionEvent evt)//GEN-FIRST:event_mrpunitCbActionPerformed
    {
        try{
            // removeAllItems then addItem leaves exactly one entry, which becomes selected. The
            // catch only prints a failure, so the MRP unit choice stands either way.
            openingqtyunitCb.removeAllItems();
            openingqtyunitCb.addItem(mrpunitCb.getSelectedItem());
        }catch(Exception m1){
            System.err.println("err..2.."+m1);
        }
    }//GEN-LAST:event_mrpunitCbActionPerformed

    private void mrpunitCbFocusGained(FocusEvent evt)//GEN-FIRST:event_mrpunitCbFocusGained
    {
        mrpunitCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_mrpunitCbFocusGained

    private void mrpunitCbKeyPressed(KeyEvent evt)//GEN-FIRST:event_mrpunitCbKeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
           // After the MRP unit, Enter goes to the opening quantity, whose unit has just been set
           // to match.
           openingqtyTf.requestFocus();
        }
       if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
           dispose();
        }
    }//GEN-LAST:event_mrpunitCbKeyPressed

    private void mrpTfActionPerformed(ActionEvent evt)//GEN-FIRST:event_mrpTfActionPerformed
    {
    }//GEN-LAST:event_mrpTfActionPerformed

    private void jButton4ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton4ActionPerformed
    {
        // Rebuilds both lists. Refilling the category combo also reloads the table through its
        // listener.
        uploadBasicValues();
}//GEN-LAST:event_jButton4ActionPerformed

    private void jButton4KeyPressed(KeyEvent evt)//GEN-FIRST:event_jButton4KeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            uploadBasicValues();
        }
}//GEN-LAST:event_jButton4KeyPressed

    private void jButton7ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton7ActionPerformed
    {
        // Hides the dialog and releases the toggle so it can be pressed again. Unit fields locked
        // by an earlier Set Item stay locked until the toggle is turned off or a save succeeds.
        jDialog1.setVisible(false);
        jToggleButton1.setSelected(false);
        barcodeTf.requestFocus();

}//GEN-LAST:event_jButton7ActionPerformed

    private void jButton6ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton6ActionPerformed
    {
        // Copies the barcode shown in the dialog, then reads that item's Master_item row by it.
        // The form is prefilled so the new item shares the existing item's category and units.
        barcodeTf.setText(barcodeTfDb.getText());
        // Reads 17 columns of the row. The indexes follow the value order of saveDetail2's insert:
        // 0 category, 3 opening quantity, 4 base unit and 6 MRP unit.
        String arr[][] = Utility.getInformationDD("select * from master_item where barcode='" + barcodeTf.getText() + "'", 17);
        if (arr.length > 0) {
            jComboBox2.setSelectedItem(arr[0][0]);
            jComboBox1.setSelectedItem(arr[0][3]);
            openingqtyTf.setText("0");
            openingqtyunitCb.setSelectedItem(arr[0][3]);
            // The base unit is mapped back to its unit type through master_sub_unit. Selecting
            // that type fires getunit, which refills the unit combos before the MRP unit is picked
            // on the next line.
            jComboBox1.setSelectedItem(Utility.getSingleValue("select unit_nm from master_sub_unit where sub_unit_nm='" + arr[0][4] + "'"));
            mrpunitCb.setSelectedItem(arr[0][6]);
            // The MRP unit, opening quantity and opening unit stay locked to the existing item's
            // values until set_enabled runs, after a save or when the toggle is released.
            mrpunitCb.setEnabled(false);
            openingqtyTf.setEnabled(false);
            openingqtyunitCb.setEnabled(false);
            mrpTf.requestFocus();
        }
        // The dialog is hidden whether or not a row matched. With no match the form is left as it
        // was.
        jDialog1.setVisible(false);
}//GEN-LAST:event_jButton6ActionPerformed

    private void itemnameCbDbActionPerformed(ActionEvent evt)//GEN-FIRST:event_itemnameCbDbActionPerformed
    {
        try {
            // Fires whenever the dialog's list is filled or changed, so the barcode box tracks the
            // current name. While the list is empty getSelectedItem is null, toString throws, and
            // the catch just prints it.
            String itemnm = itemnameCbDb.getSelectedItem().toString();
            // The item name goes to getSingleValue as a separate argument for the ? marker instead
            // of being pasted into the SQL text.
            String barcode = Utility.getSingleValue("select barcode from master_item where item_nm=?", itemnm);
            barcodeTfDb.setText(barcode);
        } catch (Exception ex) {
            System.out.println("er..." + ex);
        }
}//GEN-LAST:event_itemnameCbDbActionPerformed

    private void jToggleButton1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jToggleButton1ActionPerformed
    {
        // The list of names is refreshed each time the dialog opens, so items saved since the last
        // opening appear.
        if (jToggleButton1.isSelected()) {
            uploadItemNameInDialogBox();
            jDialog1.setAlwaysOnTop(true);
            Dimension dm = Toolkit.getDefaultToolkit().getScreenSize();
            // Centres the 385 by 190 dialog on the screen. On a 1366 by 768 screen, x is (1366 -
            // 385) / 2 = 490 and y is (768 - 190) / 2 = 289.
            jDialog1.reshape((dm.width - 385) / 2, (dm.height - 190) / 2, 385, 190);
            jDialog1.setVisible(true);
        } else {
            set_enabled();
        }
    }//GEN-LAST:event_jToggleButton1ActionPerformed

    private void itemnameCbDbKeyPressed(KeyEvent evt)//GEN-FIRST:event_itemnameCbDbKeyPressed
    {
        // Enter in either dialog field jumps to Set Item, whose own Enter handler then applies the
        // choice.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            jButton6.requestFocus();
        }
    }//GEN-LAST:event_itemnameCbDbKeyPressed

    private void barcodeTfDbKeyPressed(KeyEvent evt)//GEN-FIRST:event_barcodeTfDbKeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            jButton6.requestFocus();
        }
    }//GEN-LAST:event_barcodeTfDbKeyPressed

    private void jButton6KeyPressed(KeyEvent evt)//GEN-FIRST:event_jButton6KeyPressed
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // The same steps as the Set Item click handler: copy the barcode, prefill category and
            // units from the matching row, lock the unit fields, then hide the dialog.
            barcodeTf.setText(barcodeTfDb.getText());
            String arr[][] = Utility.getInformationDD("select * from master_item where barcode='" + barcodeTf.getText() + "'", 17);
            if (arr.length > 0) {
                jComboBox2.setSelectedItem(arr[0][0]);
                jComboBox1.setSelectedItem(arr[0][3]);
                openingqtyTf.setText("0");
                openingqtyunitCb.setSelectedItem(arr[0][3]);
                jComboBox1.setSelectedItem(Utility.getSingleValue("select unit_nm from master_sub_unit where sub_unit_nm='" + arr[0][4] + "'"));
                mrpunitCb.setSelectedItem(arr[0][6]);
                mrpunitCb.setEnabled(false);
                openingqtyTf.setEnabled(false);
                openingqtyunitCb.setEnabled(false);
                mrpTf.requestFocus();
            }
            jDialog1.setVisible(false);
        }
}//GEN-LAST:event_jButton6KeyPressed

    private void jButton7KeyPressed(KeyEvent evt)//GEN-FIRST:event_jButton7KeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
        // Enter on the dialog's Close button does what clicking it does.
        jDialog1.setVisible(false);
        jToggleButton1.setSelected(false);
        barcodeTf.requestFocus();
    }//GEN-LAST:event_jButton7KeyPressed
    }
    private void jCheckBox1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jCheckBox1ActionPerformed
    {
        // setBarcodeAuto reads the checkbox's new state, so it runs after Swing has toggled it.
        setBarcodeAuto();
}//GEN-LAST:event_jCheckBox1ActionPerformed

    private void discountTfKeyPressed(KeyEvent evt)//GEN-FIRST:event_discountTfKeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            discountCb.requestFocus();
        }
    }//GEN-LAST:event_discountTfKeyPressed

    private void discountCbKeyPressed(KeyEvent evt)//GEN-FIRST:event_discountCbKeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            // Enter on the discount type moves to Save; saving itself needs a second Enter on the
            // button.
            jButton1.requestFocus();
        }
    }//GEN-LAST:event_discountCbKeyPressed

    private void hsnCodeTfKeyPressed(KeyEvent evt)//GEN-FIRST:event_hsnCodeTfKeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            // Enter on the HSN code moves to the GST combo.
            gstCb.requestFocus();
        }
    }//GEN-LAST:event_hsnCodeTfKeyPressed

    private void gstCbKeyPressed(KeyEvent evt)//GEN-FIRST:event_gstCbKeyPressed
    {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            // Enter on the GST combo moves to the barcode field.
            barcodeTf.requestFocus();
        }
    }//GEN-LAST:event_gstCbKeyPressed

    private void hsnCodeTfFocusGained(FocusEvent evt)//GEN-FIRST:event_hsnCodeTfFocusGained
    {
        hsnCodeTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_hsnCodeTfFocusGained

    private void hsnCodeTfFocusLost(FocusEvent evt)//GEN-FIRST:event_hsnCodeTfFocusLost
    {
        hsnCodeTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_hsnCodeTfFocusLost

    private void gstCbFocusGained(FocusEvent evt)//GEN-FIRST:event_gstCbFocusGained
    {
        gstCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_gstCbFocusGained

    private void gstCbFocusLost(FocusEvent evt)//GEN-FIRST:event_gstCbFocusLost
    {
        gstCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_gstCbFocusLost

    private void jComboBox1FocusGained(FocusEvent evt)//GEN-FIRST:event_jComboBox1FocusGained
    {
        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_jComboBox1FocusGained

    private void jComboBox1FocusLost(FocusEvent evt)//GEN-FIRST:event_jComboBox1FocusLost
    {
        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_jComboBox1FocusLost

    private void mrpunitCbFocusLost(FocusEvent evt)//GEN-FIRST:event_mrpunitCbFocusLost
    {
        mrpunitCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_mrpunitCbFocusLost

    private void openingqtyunitCbFocusLost(FocusEvent evt)//GEN-FIRST:event_openingqtyunitCbFocusLost
    {
        openingqtyunitCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_openingqtyunitCbFocusLost

    private void discountTfFocusGained(FocusEvent evt)//GEN-FIRST:event_discountTfFocusGained
    {
        discountTf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_discountTfFocusGained

    private void discountTfFocusLost(FocusEvent evt)//GEN-FIRST:event_discountTfFocusLost
    {
        discountTf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_discountTfFocusLost

    private void discountCbFocusGained(FocusEvent evt)//GEN-FIRST:event_discountCbFocusGained
    {
        discountCb.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_discountCbFocusGained

    private void discountCbFocusLost(FocusEvent evt)//GEN-FIRST:event_discountCbFocusLost
    {
        discountCb.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_discountCbFocusLost

    private void jToggleButton1FocusGained(FocusEvent evt)//GEN-FIRST:event_jToggleButton1FocusGained
    {
        jToggleButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0),2));
}//GEN-LAST:event_jToggleButton1FocusGained

    private void jToggleButton1FocusLost(FocusEvent evt)//GEN-FIRST:event_jToggleButton1FocusLost
    {
        jToggleButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102),1));
}//GEN-LAST:event_jToggleButton1FocusLost

    private void itemnameTfKeyReleased(KeyEvent evt)//GEN-FIRST:event_itemnameTfKeyReleased
    {
// Runs a database query on every key release, so the table always reflects the text typed so far.
uplaodDetail();
    }//GEN-LAST:event_itemnameTfKeyReleased
    /**
     * A Method To Upload Initial Basic Informations In Controls
     */
    private void uploadBasicValues()
    {
        try
            {
            // Index 0 of both combos is a prompt entry, and saveDetail2 and updateItem treat index
            // 0 as nothing chosen.
            String qry="select unit_nm from Master_unit order by unit_nm asc";
            String load[][]=Utility.getInformationDD(qry,1);
            String arr[]=null;
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select Unit Type");
                if(load.length>0){
                for (int i=0;i<load.length;i++)
                jComboBox1.addItem(load[i][0]);
            }

             // Asks getInformationDD for one column from select *, so the category name must be
             // the first column of Master_Category. Each addItem into the category combo fires its
             // listener and reloads the table.
             qry="select * from Master_Category order by Category_Name asc";
             load=Utility.getInformationDD(qry,1);
             arr=null;
             jComboBox2.removeAllItems();
             jComboBox2.addItem("-Select Catagory-");

            if(load.length>0){
            for (int i=0;i<load.length;i++){
            jComboBox2.addItem(load[i][0]);
            }
        }
           }
        catch(Exception e)
            {
            System.out.println("Error ! In loadInitialInfo Method."+e);
            }
     }
    private void uploadItemNameInDialogBox()
    {
        try {
            // Fills the dialog's list with every item name in alphabetical order. Adding the first
            // name selects it, which fires itemnameCbDb's listener and fills the barcode box.
            String qry = "select item_nm from master_item order by item_nm asc";
            String load[][] = Utility.getInformationDD(qry, 1);
            itemnameCbDb.removeAllItems();
            if (load.length > 0) {
                for (int i = 0; i < load.length; i++) {
                    itemnameCbDb.addItem(load[i][0]);
                }
            }
        } catch (Exception e) {
            System.out.println("Error ! In loadInitialInfo Method." + e);
        }

}


    /**
     * A Method To Upload Initial Detail To The Controls
     */
    private void uplaodDetail()
    {
        String qry="";
        try
        {
            System.out.println("jComboBox2.getSelectedIndex()="+jComboBox2.getSelectedIndex());
            // The search matches names that start with the typed text or have a word starting with
            // it. Typing "SO" finds "SOAP BAR" and "BATH SOAP" but not "ALSO". Single quotes in
            // the text are doubled by escapeSql.
            qry = "select cat_nm,cat_nm,item_nm,hsn_code,gst_pc,barcode,opening_qty,base_unit,mrp,mrp_per_unit,pc_per_pkt,rate_per_pkt,pkt_per_box,rate_per_box,box_per_bori,rate_per_bori from Master_item where item_nm like '" + escapeSql(itemnameTf.getText()) + "%' or item_nm like '% " + escapeSql(itemnameTf.getText()) + "%' order by item_nm asc";

            if (jComboBox2.getSelectedIndex() > 0) {
                // With a real category chosen (index above 0), rows are limited to that category
                // and the twelve selected columns line up with the table's headers.
                qry = "select cat_nm,cat_nm,item_nm,hsn_code,gst_pc,barcode,opening_qty,base_unit,mrp,mrp_per_unit,discount,discount_type from Master_item where cat_nm='" + jComboBox2.getSelectedItem() + "' and (item_nm like '" + escapeSql(itemnameTf.getText()) + "%' or item_nm like '% " + escapeSql(itemnameTf.getText()) + "%') order by item_nm asc";
            }

            String load[][] = Utility.getInformationDD(qry, 12);
            // Clears all rows before refilling, so the table never mixes old and new results.
            dtm.setRowCount(0);
            String arr[] = null;
            if (load.length > 0) {
                for (int i = 0; i < load.length; i++) {
                    // first column holds the serial number instead of the category
                    load[i][0] = "" + (dtm.getRowCount() + 1) + ".";
                    // With no discount the discount type is blanked as well, so a lone "%" or
                    // "Rs." never shows.
                    if (load[i][10] == null || load[i][10].equals("")) {
                        load[i][11] = "";
                    }
                    dtm.addRow(load[i]);
                }
            }
        }
        catch(Exception e)
        {
            // A failed query only prints; the table is left empty from the clear above.
            System.out.println("Error ! In loadInitialInfo Method."+e);
        }
    }

    /**
     * A Method To Save Detail
     */
    private boolean saveDetail2()
    {
        String itemname     = itemnameTf.getText();
        String opqty        = openingqtyTf.getText();
        // Checks run in a fixed order and stop at the first failure, focusing the field at fault:
        // name, category, unit type, MRP, then opening quantity and discount.
        if(Utility.isBlank(itemname))
        {
            JOptionPane.showMessageDialog(this,"Error!\nEnter item name.","Error",JOptionPane.ERROR_MESSAGE);
            itemnameTf.requestFocus();
            return false;
        }
        if(jComboBox2.getSelectedIndex()==0)
        {
            JOptionPane.showMessageDialog(this,"Error!\nSelect category.","Error",JOptionPane.ERROR_MESSAGE);
            jComboBox2.requestFocus();
            return false;
        }
        if(jComboBox1.getSelectedIndex()==0)
        {
           JOptionPane.showMessageDialog(this,"Error!\nSelect unit type.","Error",JOptionPane.ERROR_MESSAGE);
            jComboBox1.requestFocus();
            return false;
        }
        if(Utility.isBlank(mrpTf.getText()))
        {
            JOptionPane.showMessageDialog(this,"Error!\nEnter MRP of item.","Error",JOptionPane.ERROR_MESSAGE);
            mrpTf.requestFocus();
            return false;
        }
        // A blank opening quantity becomes 0, and the field is updated to show it.
        if (Utility.isBlank(opqty)) {
            opqty = "0";
            openingqtyTf.setText("0");
        }
System.out.println("openingqtytf="+openingqtyTf.getText());
        // A blank barcode is stored as "-".
        if (Utility.isBlank(barcodeTf.getText())) {
            barcodeTf.setText("-");
        }
        if(!Utility.isDouble(opqty))
        {
            JOptionPane.showMessageDialog(null, "Error!\nInvalid opening quantity.");
            openingqtyTf.requestFocus();
            openingqtyTf.selectAll();
            return false;
        }
        // The discount is optional. Only non-blank text has to parse as a number.
        if(!Utility.isBlank(discountTf.getText().trim()))
                if(!Utility.isDouble(discountTf.getText().trim()))
                {
                    JOptionPane.showMessageDialog(null, "Error!\nInvalid discount on item.");
                    discountTf.requestFocus();
                    discountTf.selectAll();
                    return false;
                }
        // Provisional three-place form, for example "2.5" becomes "2.500". It is recomputed below
        // with the unit's own decimal places.
        String opquantity=""+new BigDecimal(opqty).setScale(3,BigDecimal.ROUND_HALF_DOWN);
        // Capitalises the first character only, so "soap bar" becomes "Soap bar". The insert trims
        // and uppercases it to "SOAP BAR" anyway.
        String newItemName=itemname.substring(0, 1).toUpperCase() + itemname.substring(1);
        String qry="";
        try
        {
            // Compares the name exactly as typed, with single quotes doubled. A non-empty result
            // means a row with that name exists.
            qry = "select item_nm from Master_item where item_nm='" + escapeSql(itemnameTf.getText()) + "'";
            String str=Utility.getSingleValue(qry);
            // On a duplicate the message is shown and nothing is inserted, leaving the form filled
            // for correction.
            if(str.length()>0){
                    JOptionPane.showMessageDialog(this,"Error!\nEntered item name already exists.");
                    itemnameTf.requestFocus();
                    itemnameTf.selectAll();
            }
            else
            {
                // The chosen unit type's base unit is stored with the item, and setItemDetail
                // later maps it back to the unit type.
                qry="select base_unit from Master_unit where unit_nm='"+jComboBox1.getSelectedItem().toString()+"'";
                String baseUnit=Utility.getSingleValue(qry);

                qry="select Decimal_Places from Master_unit where unit_nm='"+jComboBox1.getSelectedItem().toString()+"'";
                // Decimal places are stored as text and parsed here. A missing or non-numeric
                // value throws, lands in the catch and shows "Item could not be saved" with
                // nothing inserted.
                int decimal=Integer.parseInt(Utility.getSingleValue(qry));
                String db="";
                System.out.println("str1   "+decimal);
                // Records the base unit in one of Master's static fields, chosen by the unit
                // type's name. Any type other than Weight, Length or Liquid sets piece_unit.
                if("Weight".equalsIgnoreCase(jComboBox1.getSelectedItem().toString()))
                    Master.weight_unit=baseUnit;
                else if("Length".equalsIgnoreCase(jComboBox1.getSelectedItem().toString()))
                    Master.length_unit=baseUnit;
                else if("Liquid".equalsIgnoreCase(jComboBox1.getSelectedItem().toString()))
                    Master.liquid_unit=baseUnit;
                else
                    Master.piece_unit=baseUnit;
                         // Rounds the quantity to the unit's decimal places with HALF_DOWN, so an
                         // exact tie rounds toward zero. With 2 places, "1.235" becomes "1.23"
                         // while "1.236" becomes "1.24"; with 0 places, "2.5" becomes "2".
                         opquantity=""+new BigDecimal(opqty).setScale(decimal,BigDecimal.ROUND_HALF_DOWN);
                // A positional insert of 20 values, so their order must match Master_item's column
                // order: category, HSN, name, opening quantity, base unit, MRP, MRP unit, barcode,
                // discount, discount type, GST, then seven empty strings and two zeros. Category
                // and name are uppercased.
                qry="insert into Master_item values('"+escapeSql(jComboBox2.getSelectedItem().toString().toUpperCase())+"','"+escapeSql(hsnCodeTf.getText())+"','"+escapeSql(newItemName.trim().toUpperCase())+"','"+opquantity+"','"+ baseUnit +"','"+escapeSql(mrpTf.getText().trim())+"','"+mrpunitCb.getSelectedItem()+"','"+escapeSql(barcodeTf.getText())+"','"+escapeSql(discountTf.getText().trim())+"','"+discountCb.getSelectedItem()+"','"+gstCb.getSelectedItem()+"','','','','','','','',0,0)";
                Utility.saveInformation(qry);
                JOptionPane.showMessageDialog(this, "Congratulations!\nNew item created successfully.");
                // After a successful insert the form is cleared and set_enabled undoes any locks
                // from Set Item. The table is then rebuilt, so the new item appears if it matches
                // the now empty search and the current category.
                selected_ac_name_globle="";
                itemnameTf.setText("");
                openingqtyTf.setText("");
                barcodeTf.setText("");
                mrpTf.setText("");
                discountTf.setText("");
                jCheckBox1.setSelected(false);
                barcodeTf.setText("");
                hsnCodeTf.setText("");
                barcodeTf.setEditable(true);
                set_enabled();
                itemnameTf.requestFocus();
                dtm.setRowCount(0);
                itemnameTf.requestFocus();
                uplaodDetail();
        }
        }
        catch(Exception ae)
        {
           // Any failure from the queries above, including the parse of decimal places, shows one
           // generic error and returns false.
           System.out.println("Error :In saveDetail2 Method :-"+ae);
           JOptionPane.showMessageDialog(this,"Error!\nItem could not be saved.","Error",JOptionPane.ERROR_MESSAGE);
           return false;
        }
        return true;
    }
    private String escapeSql(String s)
    {
        // Doubles each single quote so the text stays inside one quoted SQL literal, so "Mom's
        // Soap" becomes "Mom''s Soap". A null argument throws NullPointerException.
        return s.replace("'", "''");
    }
    public void set_enabled()
    {
        // Releases the existing-item toggle and unlocks the three fields that Set Item disabled.
        jToggleButton1.setSelected(false);
        mrpunitCb.setEnabled(true);
        openingqtyTf.setEnabled(true);
        openingqtyunitCb. setEnabled(true);
    }

    /**
     * A Method To Delete Detail
     */
    private boolean deleteItem()
    {
        // Only an explicit No stops here. Closing the dialog returns CLOSED_OPTION, which carries
        // on to the next check.
        int res = JOptionPane.showConfirmDialog(this,"Are you sure?","Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if(res==JOptionPane.NO_OPTION)
        {
            return false;
        }
        String qry="";
        try
        {
            // Nothing is deleted without a table selection; the second confirmation below must
            // also be answered Yes.
            if(jTable1.getSelectedRowCount()<1)
            {
                JOptionPane.showMessageDialog(this, "Please! Select an item to delete.");
            }
            else if(dtm.getRowCount()>0)
            {
                String acnm = "Are you sure you want to delete selected item?WARNING # This deletion may create some problem in future.";
                int c = JOptionPane.showConfirmDialog(this, acnm, "Delete item Name", JOptionPane.YES_NO_OPTION);
                if(c==JOptionPane.YES_OPTION)
                {
                    // Pauses half a second on the event thread, during which the window does not
                    // repaint or respond.
                    Thread.sleep(500);
                        // Every selected row's name is read from column 2 and deleted before the
                        // table is cleared. setRowCount(0) below would otherwise discard those
                        // cells.
                        int[] arr=jTable1.getSelectedRows();
                        for(int r=0;r<arr.length;r++)
                        {
                            // One delete per selected row, keyed by item name with single quotes
                            // doubled.
                            qry="delete * from Master_item where item_nm='"+escapeSql(""+jTable1.getValueAt(arr[r], 2))+"'";
                            Utility.saveInformation(qry);
                        }
                        dtm.setRowCount(0);
                        // Reloads with the current search text, then clears the main fields for
                        // the next entry.
                        uplaodDetail();
                        JOptionPane.showMessageDialog(this, "Congratulation!\nItem deleted successfully.");
                        itemnameTf.setText("");
                        openingqtyTf.setText("");
                        barcodeTf.setText("");
                        mrpTf.setText("");
                        itemnameTf.requestFocus();
                }
            }
        }
        catch(Exception ae)
        {
            // Errors are only printed, with no message to the user.
            System.out.println(ae);
        }
        // Returns true once past the first confirmation, whether or not anything was deleted.
        return true;
    }

    /**
     * A Method To Set Detail In Controls
     */
    private void setItemDetail()
    {

        // Uses the first selected row. The popup's mousePressed handler selects the row under the
        // pointer before this runs.
        int i=jTable1.getSelectedRow();
            // Selecting the category fires the category listener. That can reload the table and
            // clear the selection, which the last line restores for index i.
            jComboBox2.setSelectedItem(""+jTable1.getValueAt(i, 1));
            itemnameTf.setText(""+jTable1.getValueAt(i, 2));
            if(jTable1.getValueAt(i, 3)==null)
                hsnCodeTf.setText("");
            else
                hsnCodeTf.setText(""+jTable1.getValueAt(i, 3));
            gstCb.setSelectedItem(""+jTable1.getValueAt(i, 4));


            if(jTable1.getValueAt(i, 5)==null)
                barcodeTf.setText("");
            else
                barcodeTf.setText("" + jTable1.getValueAt(i, 5));
            try {
                // A null quantity cell throws in toString, and the catch then skips the unit-type
                // lookup as well.
                openingqtyTf.setText("" + new BigDecimal(jTable1.getValueAt(i, 6).toString()));
                String st = "" + jTable1.getValueAt(i, 7);
                // The hidden column 7 holds the base unit, which is mapped back to its unit type.
                // Selecting that type fires getunit and rebuilds both unit combos.
                String qry = "select Unit_nm from Master_sub_unit where Sub_unit_nm='" + st + "'";
                String str = Utility.getSingleValue(qry);
                jComboBox1.setSelectedItem(str);
            }catch(Exception ex)
            { System.out.println("err92929..."+ex); }

            // Set after the unit type so that getunit's rebuild does not wipe these choices.
            // mrpunitCb is set last, and its listener then narrows openingqtyunitCb to the MRP
            // unit.
            openingqtyunitCb.setSelectedItem(""+jTable1.getValueAt(i, 7));
            mrpTf.setText(""+jTable1.getValueAt(i, 8));
            mrpunitCb.setSelectedItem(""+jTable1.getValueAt(i, 9));

            // With no discount the amount is cleared and the discount type combo keeps its current
            // choice.
            if(jTable1.getValueAt(i, 10)==null)
                discountTf.setText("");
            else{
                discountTf.setText(""+jTable1.getValueAt(i, 10));
                discountCb.setSelectedItem(""+jTable1.getValueAt(i, 11));
            }
        // Reselects the row that was loaded, since a table reload during the category selection
        // clears the selection.
        jTable1.setRowSelectionInterval(i,i);
    }
    /**
     * A Method To Update Detail
     */
    private boolean updateItem()
    {
        // As in deleteItem, only an explicit No cancels; closing the dialog continues.
        int res = JOptionPane.showConfirmDialog(this,"Are you sure?","Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if(res==JOptionPane.NO_OPTION)
        {
            return false;
        }

        // Goes ahead if a row is selected or a name was remembered from a table press; only when
        // both are missing does it stop.
        if(jTable1.getSelectedRowCount()<1&&selected_ac_name_globle.length()==0)
        {
            JOptionPane.showMessageDialog(this, "Record is not selected.");
            return false;
        }
        String itemname        = itemnameTf.getText();
        String opqty        = openingqtyTf.getText();
        System.out.println("on4");
        // The same checks, in the same order, as saveDetail2.
        if(Utility.isBlank(itemname))
        {
            JOptionPane.showMessageDialog(this,"Error!\nEnter item name.","Error",JOptionPane.ERROR_MESSAGE);
            itemnameTf.requestFocus();
            return false;
        }
        if(jComboBox2.getSelectedIndex()==0)
        {
            JOptionPane.showMessageDialog(this,"Error!\nSelect category.","Error",JOptionPane.ERROR_MESSAGE);
            jComboBox2.requestFocus();
            return false;
        }
        if(jComboBox1.getSelectedIndex()==0)
        {
           JOptionPane.showMessageDialog(this,"Error!\nSelect unit type.","Error",JOptionPane.ERROR_MESSAGE);
            jComboBox1.requestFocus();
            return false;
        }
        if(Utility.isBlank(mrpTf.getText()))
        {
            JOptionPane.showMessageDialog(this,"Error!\nEnter MRP of item.","Error",JOptionPane.ERROR_MESSAGE);
            mrpTf.requestFocus();
            return false;
        }
        System.out.println("on3");
        if (Utility.isBlank(opqty)) {
            opqty = "0";
            openingqtyTf.setText("0");
        }
        if(!Utility.isDouble(opqty))
        {
            JOptionPane.showMessageDialog(null, "Error!\nInvalid opening quantity.");
            openingqtyTf.requestFocus();
            openingqtyTf.selectAll();
            return false;
        }
        if(!Utility.isBlank(discountTf.getText().trim()))
                if(!Utility.isDouble(discountTf.getText().trim()))
                {
                    JOptionPane.showMessageDialog(null, "Error!\nInvalid discount on item.");
                    discountTf.requestFocus();
                    discountTf.selectAll();
                    return false;
                }
        System.out.println("on2");
        String opquantity=""+new BigDecimal(opqty).setScale(3,BigDecimal.ROUND_HALF_DOWN);
        // Unlike saveDetail2, the whole name is trimmed and uppercased here. This form is also
        // written into the sale and purchase tables below.
        String newItemName=itemname.trim().toUpperCase();
        System.out.println("on1");
        String qry="";
        try
        {
            qry = "select item_nm from Master_item where item_nm='" + escapeSql(itemnameTf.getText()) + "'";
            String str=Utility.getSingleValue(qry);
            // The duplicate check is skipped when the typed name equals the remembered one apart
            // from case, so an item can be saved again under its own name.
            if(!itemnameTf.getText().equalsIgnoreCase(selected_ac_name_globle))
            {
            if(str.length()>0){
                    JOptionPane.showMessageDialog(this,"Account Name already exists! Please enter another A/C Name.");
                    itemnameTf.requestFocus();
                    itemnameTf.selectAll();
               return false;
                }
            }
                qry="select base_unit from Master_unit where unit_nm='"+jComboBox1.getSelectedItem().toString()+"'";
                String baseUnit=Utility.getSingleValue(qry);

                qry="select Decimal_Places from Master_unit where unit_nm='"+jComboBox1.getSelectedItem().toString()+"'";
                // As in saveDetail2, a missing or non-numeric decimal-places value throws before
                // anything is deleted.
                int decimal=Integer.parseInt(Utility.getSingleValue(qry));
                String db="";
                System.out.println("str1   "+decimal);
                if("Weight".equalsIgnoreCase(jComboBox1.getSelectedItem().toString()))
                    Master.weight_unit=baseUnit;
                else if("Length".equalsIgnoreCase(jComboBox1.getSelectedItem().toString()))
                    Master.length_unit=baseUnit;
                else if("Liquid".equalsIgnoreCase(jComboBox1.getSelectedItem().toString()))
                    Master.liquid_unit=baseUnit;
                else
                    Master.piece_unit=baseUnit;


                    // the item is replaced by delete and insert, then its name is updated in the other tables
                    opquantity=""+new BigDecimal(opqty).setScale(decimal,BigDecimal.ROUND_HALF_DOWN);
                    // The item is replaced as a whole: the row under the remembered old name is
                    // deleted, then a row is inserted with the same 20-value layout as
                    // saveDetail2. The seven empty strings and two zeros are written again rather
                    // than kept from the old row.
                    qry="delete * from master_item where item_nm='"+escapeSql(selected_ac_name_globle)+"'";
                    Utility.saveInformation(qry);
                    qry="insert into Master_item values('"+escapeSql(jComboBox2.getSelectedItem().toString().toUpperCase())+"','"+escapeSql(hsnCodeTf.getText())+"','"+escapeSql(newItemName.trim().toUpperCase())+"','"+opquantity+"','"+ baseUnit +"','"+escapeSql(mrpTf.getText().trim())+"','"+mrpunitCb.getSelectedItem()+"','"+escapeSql(barcodeTf.getText())+"','"+escapeSql(discountTf.getText().trim())+"','"+discountCb.getSelectedItem()+"','"+gstCb.getSelectedItem()+"','','','','','','','',0,0)";
                    Utility.saveInformation(qry);
                    // Each related table gets the new name, HSN code and barcode wherever the old
                    // name matches. selected_ac_name_globle must still hold the old name here,
                    // which is why it is cleared only after these updates.
                    qry = "update sale1 set item_name='" + escapeSql(newItemName) + "',hsn_code='" + escapeSql(hsnCodeTf.getText()) + "',bar_code='" + escapeSql(barcodeTf.getText()) + "' where item_name='" + escapeSql(selected_ac_name_globle) + "'";
                    Utility.saveInformation(qry);
                    qry = "update purchase_detail set item_name='" + escapeSql(newItemName) + "',hsn_code='" + escapeSql(hsnCodeTf.getText()) + "',bar_code='" + escapeSql(barcodeTf.getText()) + "' where item_name='" + escapeSql(selected_ac_name_globle) + "'";
                    Utility.saveInformation(qry);

                    qry = "update GR1 set item_name='" + escapeSql(newItemName) + "',hsn_code='" + escapeSql(hsnCodeTf.getText()) + "',bar_code='" + escapeSql(barcodeTf.getText()) + "' where item_name='" + escapeSql(selected_ac_name_globle) + "'";
                    Utility.saveInformation(qry);
                    qry = "update GRP_detail set item_name='" + escapeSql(newItemName) + "',hsn_code='" + escapeSql(hsnCodeTf.getText()) + "',bar_code='" + escapeSql(barcodeTf.getText()) + "' where item_name='" + escapeSql(selected_ac_name_globle) + "'";
                    Utility.saveInformation(qry);
                // After the writes, the form, the remembered name and the barcode checkbox are
                // reset and the table is rebuilt.
                JOptionPane.showMessageDialog(this, "Congratulation!\nItem updated successfully.");
                itemnameTf.setText("");
                openingqtyTf.setText("");
                barcodeTf.setText("");
                mrpTf.setText("");
                discountTf.setText("");
                hsnCodeTf.setText("");
                selected_ac_name_globle="";
                jCheckBox1.setSelected(false);
                barcodeTf.setText("");
                barcodeTf.setEditable(true);
                itemnameTf.requestFocus();
                dtm.setRowCount(0);
                itemnameTf.requestFocus();
                uplaodDetail();


        }
        catch(Exception ae)
        {
            // Any failure is only printed, and the method still returns true.
            System.out.println(ae);
        }
        return true;
    }
    /**
     * Loads the sub units of the selected unit type and selects its base unit.
     */
    public void getunit() {
        try {
            String load1[][] = null;
            // Lists every sub-unit of the chosen unit type. Both unit combos are cleared and then
            // given the same sub-units in query order.
            String qry = "select Sub_unit_nm from Master_sub_unit where Unit_nm='" + jComboBox1.getSelectedItem().toString() + "'";
            load1 = Utility.getInformationDD(qry, 1);
            openingqtyunitCb.removeAllItems();
            mrpunitCb.removeAllItems();
            for (int k = 0; k < load1.length; k++) {
                openingqtyunitCb.addItem(load1[k][0]);
                mrpunitCb.addItem(load1[k][0]);
            }

            // The unit type's base unit is selected in both combos when found. mrpunitCb is set
            // last, so its listener leaves openingqtyunitCb holding just that unit.
            qry = "select base_unit from master_unit where unit_nm='" + jComboBox1.getSelectedItem() + "'";
            String baseunit = Utility.getSingleValue(qry);
            if (baseunit != null) {
                openingqtyunitCb.setSelectedItem(baseunit);
                mrpunitCb.setSelectedItem(baseunit);
            }
        } catch (Exception ex) {
            // A failure here, such as a null unit-type selection while the combo is being
            // refilled, is printed and leaves the combos as far as they got.
            System.out.println("er345:" + ex);
        }
    }
    private void update() {
        String qry = "";
        qry = "select qty from Item_stock where item_name='" + itemnameTf.getText() + "'";
        String str = Utility.getSingleValue(qry);
        if (str.length() > 0) {
            JOptionPane.showMessageDialog(this, "Error!\nEntered category name already exists.");
            itemnameTf.requestFocus();
          
        } else {
            int c = JOptionPane.showConfirmDialog(this, "Are you sure you want to update this category?", "Update Category Name", JOptionPane.YES_NO_OPTION);
            if (c == JOptionPane.YES_OPTION) {
                qry = "update Master_category set cat_nm='" + itemnameTf.getText().trim() + "' where cat_nm='" + "" + jTable1.getValueAt(jTable1.getSelectedRow(), 1) + "'";
                Utility.saveInformation(qry);
               Utility.saveInformation(qry);
                qry = "update Master_item set cat_nm='" + itemnameTf.getText().trim() + "' where cat_nm='" + "" + jTable1.getValueAt(jTable1.getSelectedRow(), 1) + "'";
                Utility.saveInformation(qry);
                Utility.saveInformation(qry);
                dtm.setRowCount(0);
                uplaodDetail();
                JOptionPane.showMessageDialog(this, "Congratulation!\nCategory updated successfully.");
            }
        }
    }

 public void setBarcodeAuto(){
     // Unticked: the generated code is discarded and manual entry is restored.
     if(jCheckBox1.isSelected()==false){
                barcodeTf.setText("");
                barcodeTf.setEditable(true);
                barcodeTf.requestFocus();
            }
         else{
                // Ticked: the field is locked so the generated code cannot be edited.
                barcodeTf.setEditable(false);
                boolean flag = true;
                String rndno = "";
                // draw random barcodes until one is not used by any item
                do {
                    // Math.random() * 100000 truncated to int gives 0 to 99999 with no zero
                    // padding. A draw of 0.04217 gives "ZED4217", and codes run from "ZED0" to
                    // "ZED99999".
                    rndno = "ZED" + (int) (Math.random() * 100000);
                    // Draws again until isExist reports that no Master_item row has the code.
                    if (!Utility.isExist("select barcode from master_item where barcode='" + rndno + "'")) {
                        flag = false;
                    }
                } while (flag);
                barcodeTf.setText(rndno);
            }
 }
    // <editor-foldname="Variables Declaration">
    private JTextField barcodeTf;
    /**
     * Read-only barcode box in the existing-item dialog, filled from itemnameCbDb's selection.
     */
    private JTextField barcodeTfDb;
    /**
     * Discount type, "%" or "Rs.", saved as text beside the discount amount.
     */
    private JComboBox discountCb;
    private JTextField discountTf;
    private JComboBox gstCb;
    private JTextField hsnCodeTf;
    /**
     * The dialog's list of existing item names, refilled each time the dialog opens.
     */
    private JComboBox itemnameCbDb;
    private JTextField itemnameTf;
    public JButton jButton1;
    public JButton jButton2;
    public JButton jButton3;
    private JButton jButton4;
    private JButton jButton6;
    private JButton jButton7;
    private JCheckBox jCheckBox1;
    /**
     * Unit-type combo; index 0 is the "Select Unit Type" prompt, and each selection triggers
     * getunit.
     */
    private JComboBox jComboBox1;
    /**
     * Category combo, hidden on the form. Index 0 is the prompt, and a selection above 0 filters
     * the table.
     */
    private JComboBox jComboBox2;
    /**
     * The existing-item chooser, shown by the toggle button and hidden by Set Item or Close.
     */
    private JDialog jDialog1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel2;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPopupMenu jPopupMenu1;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    /**
     * The item table, backed by dtm once the constructor has run.
     */
    public JTable jTable1;
    private JToggleButton jToggleButton1;
    private JTextField mrpTf;
    /**
     * MRP unit; its listener keeps openingqtyunitCb matching its selection.
     */
    private JComboBox mrpunitCb;
    private JTextField openingqtyTf;
    /**
     * Opening-quantity unit. It holds a prompt at start, then the sub-units or the single MRP
     * unit.
     */
    private JComboBox openingqtyunitCb;
    String count;
    // </editor-foldname>
}
