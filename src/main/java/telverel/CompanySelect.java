/*
 * Shows the firm picker: a full-screen frame listing each firm once, drawn from the Access
 * database files in the "database" folder beside the working directory. The constructor builds the
 * widgets, sizes them to the screen and fills the table through listFilesAndFolders. Continue,
 * double-click or Enter stores the chosen name in Main.databasename, opens the login dialog and
 * disposes this frame. "Add New Firm" opens a modal dialog whose createFirm copies a blank
 * template into a new year file. "Remove Firm" backs up and deletes every year file of the
 * selected firm.
 */
package telverel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class CompanySelect extends javax.swing.JFrame {

    /**
     * Read-only one-column table model that replaces the placeholder model set in initComponents,
     * so listFilesAndFolders and the selection code work on "FIRM NAME" rows only.
     */
    DefaultTableModel dtm;
    
    /**
     * Must run after initComponents, because the bounds set here override the fixed ones given
     * there and the dialog colour and title need the dialog to exist.
     */
    public CompanySelect() {      
        initComponents();
        jDialog1.getContentPane().setBackground(new Color(204, 255, 204));
        
        jDialog1.setTitle(Main.swname);
        
        Dimension dm = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds(0, 0, dm.width, dm.height);
        backgroundImageLb.setBounds(0, 0, dm.width, dm.height);
        // The panel is 400 wide, centred, with 100 pixels above and below. Buttons and list are
        // placed up from its bottom edge: on a 1080-high screen the panel is 880 high, Remove sits
        // at y 830, Add at 795, Continue at 760, and the list spans y 30 to 750.
        jPanel1.setBounds((dm.width-400)/2, 100, 400, dm.height-200);
        jPanel1.setVisible(true);
        jButton3.setBounds(20, dm.height - 200 -50, 360, 30);
        jButton2.setBounds(20, dm.height - 200 -85, 360, 30);
        jButton1.setBounds(20, dm.height - 200 -120, 360, 30);
        jScrollPane1.setBounds(20, 30, 360, dm.height-200-160);
        
        
        
        // set table content center section
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        
        String heading1[] = {"FIRM NAME"};
        dtm = new DefaultTableModel(heading1, 0)
        {
            @Override
            public boolean isCellEditable(int row, int column)
            {
                //all cells false
                return false;
            }
        };
        
        jTable1.setModel(dtm);
        TableColumn column = null;
        column = jTable1.getColumn("FIRM NAME");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(40);
        
        
        // If the folder can't be listed, the exception lands here and is only printed, so the
        // frame opens with an empty list.
        try{
            String path = new File(".").getCanonicalPath();
            listFilesAndFolders(path + File.separator + "database");
        }catch(Exception ex){
            System.out.println("Error...333..."+ex);
        }
    }
   
    
    /**
     * Rebuilds the table and the firm combo box from scratch on each call. Only names containing
     * ".mdb" or ".accdb" after their first character are taken. Each name is cut at the extension,
     * upper-cased and cut again at " ZEDFY-". For example, "Abc ZEDFY-2018-2019.mdb" becomes "ABC
     * ZEDFY-2018-2019" and then "ABC". A firm with several year files therefore gives one row.
     */
    public void listFilesAndFolders(String directoryName) {
        // Clearing first also drops the placeholder "Item" entries that initComponents put in the
        // combo box.
        jComboBox1.removeAllItems();
        dtm.setRowCount(0);
        String arr[] = new String[1];
        File directory = new File(directoryName);
        // listFiles returns null for a missing folder, and the loop then throws to the caller.
        File[] fList = directory.listFiles();
        for (File file : fList) {
            if (file.getName().indexOf(".mdb")>0 || file.getName().indexOf(".accdb")>0){
                
                String name = file.getName();
                // ".mdb" is checked first, so a name holding both strings is cut at ".mdb".
                int extIndex = name.indexOf(".mdb") > 0 ? name.indexOf(".mdb") : name.indexOf(".accdb");
                arr[0] = name.substring(0, extIndex).toUpperCase();
                
                // The name is upper-cased first so that it lines up with the upper-case marker. A
                // matching file without " ZEDFY-" is skipped.
                if (arr[0].indexOf(" ZEDFY-") < 0) {
                    continue;
                }
                arr[0] = arr[0].substring(0, arr[0].indexOf(" ZEDFY-"));
                
                boolean flag=false;
                // The comparison ignores case, so "ABC" from a .mdb file and "abc" from an .accdb
                // file share one row; the row keeps whichever spelling came first in listing
                // order.
                for(int j=0; j<dtm.getRowCount(); j++){
                    if (arr[0].equalsIgnoreCase(jTable1.getValueAt(j, 0).toString())) {
                        flag=true;
                        break;
                    }
                }
                if(flag==false){
                    dtm.addRow(arr);
                    jComboBox1.addItem(arr[0]);
                }
            }
        }
        // With no rows, setRowSelectionInterval throws; the catch only prints, leaving nothing
        // selected.
        try{
            jTable1.requestFocus();
            jTable1.setRowSelectionInterval(0, 0);}
        catch(Exception ex)
        {
            System.out.println("error 345..."+ex);
        }
    }

    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jDialog1 = new JDialog();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jButton4 = new JButton();
        copyItemChb = new JCheckBox();
        copyLedgerChb = new JCheckBox();
        jComboBox1 = new JComboBox<>();
        jLabel3 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        jLabel4 = new JLabel();
        finanacialYearCB = new JComboBox<>();
        jPanel1 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jLabel1 = new JLabel();
        backgroundImageLb = new JLabel();

        // Modal, so openCreateFirmDialog blocks in setVisible until createFirm hides the dialog or
        // the user closes it.
        jDialog1.setModal(true);
        jDialog1.getContentPane().setLayout(null);

        jLabel2.setFont(new Font("Arial", 1, 12));
        jLabel2.setText("Select Firm To Copy");
        jDialog1.getContentPane().add(jLabel2);
        jLabel2.setBounds(40, 340, 150, 25);

        // Enter moves focus through the create dialog: name field, then year box, then the Create
        // button, where Enter runs createFirm.
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        jDialog1.getContentPane().add(jTextField1);
        jTextField1.setBounds(170, 30, 370, 25);

        jButton4.setFont(new Font("Arial", 1, 12));
        jButton4.setText("Create");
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
        jDialog1.getContentPane().add(jButton4);
        jButton4.setBounds(150, 185, 260, 30);

        copyItemChb.setFont(new Font("Arial", 0, 11));
        copyItemChb.setText("Copy All Item Names");
        copyItemChb.setOpaque(false);
        copyItemChb.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                copyItemChbKeyPressed(evt);
            }
        });
        jDialog1.getContentPane().add(copyItemChb);
        copyItemChb.setBounds(180, 310, 150, 23);

        copyLedgerChb.setFont(new Font("Arial", 0, 11));
        copyLedgerChb.setText("Copy All Ledgers");
        copyLedgerChb.setOpaque(false);
        copyLedgerChb.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                copyLedgerChbKeyPressed(evt);
            }
        });
        jDialog1.getContentPane().add(copyLedgerChb);
        copyLedgerChb.setBounds(40, 310, 140, 23);

        // Placeholder entries; listFilesAndFolders replaces them with the firm names.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBox1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jComboBox1KeyPressed(evt);
            }
        });
        jDialog1.getContentPane().add(jComboBox1);
        jComboBox1.setBounds(180, 340, 370, 30);

        jLabel3.setFont(new Font("Arial", 1, 12));
        jLabel3.setText("Enter New Firm Name");
        jDialog1.getContentPane().add(jLabel3);
        jLabel3.setBounds(30, 30, 150, 25);

        jCheckBox1.setFont(new Font("Arial", 0, 11));
        jCheckBox1.setForeground(new Color(0, 51, 255));
        jCheckBox1.setText("With Opening");
        jCheckBox1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jCheckBox1KeyPressed(evt);
            }
        });
        jDialog1.getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(470, 310, 90, 23);
        jDialog1.getContentPane().add(jSeparator1);
        jSeparator1.setBounds(20, 300, 540, 10);
        jDialog1.getContentPane().add(jSeparator2);
        jSeparator2.setBounds(20, 380, 540, 20);

        jLabel4.setFont(new Font("Arial", 1, 12));
        jLabel4.setText("Financial Year");
        jDialog1.getContentPane().add(jLabel4);
        jLabel4.setBounds(30, 70, 90, 25);

        // The selected year becomes part of the new file name in createFirm and is stored in
        // Main.financialyear.
        finanacialYearCB.setModel(new DefaultComboBoxModel<>(new String[] { "2017-2018", "2018-2019" }));
        finanacialYearCB.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                finanacialYearCBKeyPressed(evt);
            }
        });
        jDialog1.getContentPane().add(finanacialYearCB);
        finanacialYearCB.setBounds(170, 70, 140, 25);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // No title bar; the constructor stretches the frame to the full screen, and closing it by
        // any route ends the program.
        setUndecorated(true);
        getContentPane().setLayout(null);

        jPanel1.setBackground(new Color(203, 213, 254));
        jPanel1.setBorder(BorderFactory.createBevelBorder(1));
        jPanel1.setLayout(null);

        jButton1.setFont(new Font("Arial", 1, 12));
        jButton1.setMnemonic('c');
        jButton1.setText("Continue");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1);
        jButton1.setBounds(20, 380, 360, 30);

        jButton2.setFont(new Font("Arial", 1, 12));
        jButton2.setMnemonic('n');
        jButton2.setText("Add New Firm");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2);
        jButton2.setBounds(20, 420, 360, 30);

        jButton3.setFont(new Font("Arial", 1, 12));
        jButton3.setMnemonic('r');
        jButton3.setText("Remove Firm");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3);
        jButton3.setBounds(20, 460, 360, 30);

        jTable1.setFont(new Font("Arial", 1, 12));
        jTable1.setModel(new DefaultTableModel(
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
        jTable1.setRowHeight(22);
        jTable1.setSelectionBackground(new Color(255, 204, 102));
        // A double-click opens the selected firm; see jTable1MouseClicked.
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jTable1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(20, 30, 360, 340);

        jLabel1.setFont(new Font("Arial", 1, 11));
        jLabel1.setForeground(new Color(0, 0, 255));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("List Of Existing Firm");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(20, 10, 360, 14);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(60, 20, 400, 500);

        // The background label is added after the panel, so in the null layout it is painted
        // beneath the panel; the constructor later stretches it to the screen size.
        backgroundImageLb.setIcon(new ImageIcon(getClass().getResource("/telverel/images/background_img.jpg"))); // NOI18N
        getContentPane().add(backgroundImageLb);
        backgroundImageLb.setBounds(0, 0, 80, 100);

        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        openNextWindow();;
    }

    private void jTable1MousePressed(MouseEvent evt) {
    }

    private void jTable1MouseClicked(MouseEvent evt) {
        
        if (evt.getClickCount() == 2)
        {
            openNextWindow();
        }
    }

    /**
     * Enter is consumed before opening, so the table does not also move its selection down a row.
     * Escape asks for confirmation and then ends the program.
     */
    private void jTable1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
            evt.consume();
            openNextWindow();
        }else if (evt.getKeyCode()==KeyEvent.VK_ESCAPE) {
            int res1=JOptionPane.showConfirmDialog(this, "Exit?","Confirmation" , JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if(res1==JOptionPane.YES_OPTION){
                System.exit(0);
            }
        }
    }

    private void jButton4ActionPerformed(ActionEvent evt) {
        createFirm();
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        openCreateFirmDialog();
    }

    /**
     * Enter on each field in the create dialog moves focus on. The checkbox chain runs ledger,
     * item, opening, firm box, then the Create button.
     */
    private void jTextField1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {            
            finanacialYearCB.requestFocus();
        }
    }

    private void copyLedgerChbKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {            
            copyItemChb.requestFocus();
        }
    }

    private void copyItemChbKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {            
            jCheckBox1.requestFocus();
        }
    }

    private void jCheckBox1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {            
            jComboBox1.requestFocus();
        }
    }

    private void jComboBox1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {            
            jButton4.requestFocus();
        }
    }

    /**
     * Enter on the focused Create button runs the same path as clicking it.
     */
    private void jButton4KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {            
            createFirm();
        }
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        removeFirm();
    }

    private void finanacialYearCBKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
            jButton4.requestFocus();
        }
    }

    /**
     * Builds and shows the frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CompanySelect().setVisible(true);
            }
        });
    }

    private JLabel backgroundImageLb;
    private JCheckBox copyItemChb;
    private JCheckBox copyLedgerChb;
    /**
     * Year choices for a new firm, read by createFirm.
     */
    private JComboBox finanacialYearCB;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JCheckBox jCheckBox1;
    /**
     * Holds the same firm names as the table, refilled by listFilesAndFolders.
     */
    private JComboBox jComboBox1;
    /**
     * Modal "Add New Firm" dialog opened by openCreateFirmDialog; its Create button calls
     * createFirm.
     */
    private JDialog jDialog1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JTable jTable1;
    private JTextField jTextField1;

    /**
     * Needs a selected row: with none, getSelectedRow gives -1 and getValueAt throws. The name
     * stored is the upper-cased firm name without its year part. The login dialog is given a fresh
     * Frame owner because this frame is disposed right after it is shown.
     */
    public void openNextWindow()
    {
        int row = jTable1.getSelectedRow();
        Main.databasename = jTable1.getValueAt(row, 0).toString();
        Dimension dm = Toolkit.getDefaultToolkit().getScreenSize();
            
        login d = new login(new Frame(), false);
        d.setBounds((dm.width - 495) / 2, (dm.height - 450) / 2, 495, 380);
        d.setVisible(true);
        
        dispose();  
    }
    
    /**
     * Centres the 570 by 265 dialog. Because it is modal, the focus request runs only after the
     * dialog is closed.
     */
    public void openCreateFirmDialog()
    {
        Dimension dm = Toolkit.getDefaultToolkit().getScreenSize();
        
        jDialog1.reshape((dm.width-570)/2, (dm.height-400)/2, 570, 265);
        jDialog1.setVisible(true);
        jTextField1.requestFocus();
    }
    
    
    /**
     * The new firm is a byte copy of the blank template, named "<typed name> ZEDFY-<year>.mdb".
     * For example, "Abc" with 2018-2019 gives "Abc ZEDFY-2018-2019.mdb". The method returns false
     * when the copy throws.
     */
    public boolean createFirm()
    {
        // A blank name stops here, before any file is touched.
        if(Utility.isBlank(jTextField1.getText())){
            JOptionPane.showMessageDialog(jDialog1.getContentPane(), "Error! First you enter a new Firm name.", "Error", JOptionPane.ERROR_MESSAGE);
            jTextField1.requestFocus();
            return false;
        }
        
        try{    
            
            String path = new File(".").getCanonicalPath();
            
            path = path + File.separator + "database";
            File directory = new File(path);
            File[] fList = directory.listFiles();
            // Each file is checked in its own try. A matching file without " ZEDFY-" makes
            // substring throw with index -1; that file is reported on the console and skipped, so
            // the scan goes on.
            for (File file : fList) {
                try{
                    if (file.getName().indexOf(".mdb")>0 || file.getName().indexOf(".accdb")>0)
                    {
                        String name = file.getName();
                        int extIndex = name.indexOf(".mdb") > 0 ? name.indexOf(".mdb") : name.indexOf(".accdb");
                        String existingname = name.substring(0, extIndex).toUpperCase();

                        // The comparison ignores case, so "abc" is refused when "ABC
                        // ZEDFY-2017-2018.mdb" exists, whatever its year.
                        if (existingname.substring(0, existingname.indexOf(" ZEDFY-"))
                                .equalsIgnoreCase(jTextField1.getText()))
                        {
                            JOptionPane.showMessageDialog(jDialog1.getContentPane(), "Error! Entered Firm name already exist.", "Error", JOptionPane.ERROR_MESSAGE);
                            jTextField1.requestFocus();
                            jTextField1.selectAll();
                            return false;
                        }
                    }
                }catch(Exception ex){
                    System.out.println("error..."+ex);
                }
            }
            
            path = new File(".").getCanonicalPath();
            // The new name uses the typed text as entered, not upper-cased, and always ends in
            // ".mdb". For example, "Abc" with "2018-2019" gives "Abc ZEDFY-2018-2019.mdb".
            // try-with-resources closes both streams even when a read or write throws.
            try (FileInputStream fis = new FileInputStream(path + File.separator + "databaseBlank" + File.separator + "kapadaghardb.mdb");
                 FileOutputStream fos = new FileOutputStream(path + File.separator + "database" + File.separator + jTextField1.getText()+" ZEDFY-"+finanacialYearCB.getSelectedItem().toString()+".mdb")) {
            
            // Copies in 200-byte blocks. read returns the count actually filled, so the last,
            // shorter block is written with only that many bytes.
            byte[] bt = new byte[200];
            int n;
            while ( (n = fis.read(bt)) != -1)
            {
                fos.write(bt, 0, n);
            }
            }

            JOptionPane.showMessageDialog(jDialog1.getContentPane(), "Firm created successfully.", "Information", JOptionPane.INFORMATION_MESSAGE);

            // Unlike openNextWindow, this stores the typed name as entered, and it also sets the
            // financial year.
            Main.databasename = jTextField1.getText();
            Main.financialyear = finanacialYearCB.getSelectedItem().toString();
            Dimension dm = Toolkit.getDefaultToolkit().getScreenSize();

            login d = new login(new Frame(), false);
            d.setBounds((dm.width - 495) / 2, (dm.height - 450) / 2, 495, 380);
            d.setVisible(true);

            // Hiding the modal dialog lets openCreateFirmDialog return from setVisible before this
            // frame is disposed.
            jDialog1.setVisible(false);

            dispose();
            
            return true;
            
        }catch(Exception ex){
            System.out.println("error...678..."+ex);
            JOptionPane.showMessageDialog(jDialog1.getContentPane(), "Error! Firm could not be created.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        return false;
    }
    
    
    /**
     * Deletion goes ahead only when the first prompt is answered NO, the second YES, and the input
     * box receives exactly "7412". Any other answer, or cancelling, leaves the files alone. The
     * method returns true in every case.
     */
    public boolean removeFirm()
    {
        int res1=JOptionPane.showConfirmDialog(this, "Do you not want to delete selected Firm?\nIf don't, press YES, otherwise NO.",
                    "Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        
        if(res1== JOptionPane.NO_OPTION){
                
            res1=JOptionPane.showConfirmDialog(this, "It will delete permanently.\nAnyway, you want to delete selected Firm.",
                "Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if(res1== JOptionPane.YES_OPTION){
                String value = JOptionPane.showInputDialog(jTable1, "Type '7412' to confirm delete : ", "");

                if("7412".equals(value))
                {
                    try{
                        int row = jTable1.getSelectedRow();
                        // With no row selected, getValueAt(-1, 0) throws and the generic error
                        // message is shown before any file is touched.
                        Main.databasename = jTable1.getValueAt(row, 0).toString();
                        
                        File fl = new File(".");
                        String path = fl.getCanonicalPath();
                        
                        Date dt = new Date();
                        // Date counts months from zero and years from 1900, so one and 1900 are
                        // added to give a day_month_year folder name. mkdirs creates the backup
                        // folder and its parents if they are missing.
                        String dir = dt.getDate() + "_" + (dt.getMonth() + 1) + "_" + (dt.getYear() + 1900);
                        File dirfl = new File(path + File.separator + "databaseBackup" + File.separator + dir);
                        dirfl.mkdirs();

                        // Time suffix for the backup name. For example, at 14:05:09 "ABC
                        // ZEDFY-2018-2019" is backed up as "ABC
                        // ZEDFY-2018-20192_14_5_9_DELETED.accdb" is not what happens; the suffix
                        // is appended with no separator, giving "ABC
                        // ZEDFY-2018-201914_5_9_DELETED.accdb".
                        String sufficsfilename = dt.getHours() + "_" + dt.getMinutes() + "_" + dt.getSeconds();
                        
                        // The listed name is upper-cased and has no " ZEDFY-<year>" part: each of
                        // the firm's files, one a year, is found in the database folder, backed up
                        // and deleted.
                        String firm = Main.databasename;
                        boolean isdelete = true;
                        for (File file : new File(path + File.separator + "database").listFiles()) {
                            if (!file.getName().toUpperCase().startsWith(firm + " ZEDFY-")) {
                                continue;
                            }
                            // Main.databasename is overwritten with the file's own base name,
                            // keeping its original case, for use in the source and backup paths.
                            Main.databasename = file.getName().substring(0, file.getName().lastIndexOf("."));
                            String sourcefilename = path + File.separator + "database" + File.separator + Main.databasename + ".accdb";
                            String destinationfilename = path + File.separator + "databaseBackup" + File.separator + dir + File.separator + Main.databasename + sufficsfilename + "_DELETED.accdb";

                            // The .accdb path is tried first. If it is missing, the .mdb path is
                            // used, and that backup ends in "_DELETE.mdb".
                            File fltemp = new File(sourcefilename);
                            if(fltemp.exists() == false)
                            {
                                sourcefilename = path + File.separator + "database" + File.separator + Main.databasename  + ".mdb";
                                destinationfilename = path + File.separator + "databaseBackup" + File.separator + dir + File.separator + Main.databasename + sufficsfilename + "_DELETE.mdb";
                            }
                        
                            // Each file is copied to the backup folder before it is deleted, so a
                            // failed copy throws before the delete and the source stays.
                            FileInputStream in = new FileInputStream(sourcefilename);
                            FileOutputStream out = new FileOutputStream(destinationfilename);

                            int c = 0;
                            int i = 1;
                            byte[] b = new byte[1000];

                            while ((c = in.read(b)) != -1) {

                                out.write(b, 0, c);

                                if (i == 100) {
                                    i = 1;
                                }
                            }

                            in.close();
                            out.close();
                        
                            File fl1 = new File(sourcefilename);
                            // The delete is placed first in the expression, so it still runs after
                            // an earlier delete has failed. Any false result makes the success
                            // message be skipped.
                            isdelete = fl1.delete() && isdelete;
                        }
                        // If a delete returns false, no message is shown, the frame stays open, and
                        // the backup copy remains.
                        if (isdelete) {
                            JOptionPane.showMessageDialog(this, "Successfully deleted.\nNow restart your Munim software.");
                            dispose();
                        }
                    }catch(Exception ex){
                        JOptionPane.showMessageDialog(this, "Something wrong found.");
                    }
                }
            }
        }
        return true;
    }
}
