/*
 * Shows a modal sign-in dialog that checks a user ID and password against the user_login table for
 * the chosen financial year and, on a match, runs a schema and data migration on a background
 * thread before opening the main Master window. Pressing Enter moves focus from the ID field to
 * the password field, then the year list, then the Login button. A click on Login or Enter on it
 * calls blank(), the one place where input is validated. blank() rewrites the shared
 * Main.financialyear and Main.databasename, connects through Utility, and keeps the started
 * patchClass thread in pc so that a second login cannot begin while the first runs. The thread
 * moves the progress bar up to its maximum of 50 and, unless this dialog was disposed meanwhile,
 * shows Master and disposes the dialog.
 */
package telverel;

import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class login extends JDialog
{
    String arr[] = new String[3];
    /**
     * Migration thread of the latest accepted login; it stays null until credentials first match,
     * and blank() checks isAlive() on it to ignore further presses while the migration runs.
     */
    patchClass pc = null;
    /** Creates new form login */
    public login(java.awt.Frame parent, boolean modal)
    {
        // A modal dialog blocks input to its owner window until it is disposed; main() passes true
        // here.
        super(parent, modal);
        // initComponents must run first because every component used by the next lines is created
        // inside it and is null before that; the setTitle call after it replaces the fixed title
        // set inside initComponents with Main.swname.
        initComponents();
        this.setTitle(Main.swname);
        // The progress bar stays hidden until patchClass.run makes it visible at the start of the
        // migration.
        Login_Progressbar.setVisible(false);
        // The ID field is prefilled in initComponents, so focus starts on the password field and a
        // user with that ID only has to type the password.
        jPasswordField1.requestFocus();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        finanacialYearCB = new javax.swing.JComboBox<>();
        Login_Progressbar = new javax.swing.JProgressBar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("MUNIM Ver 1.1");
        setAlwaysOnTop(true);
        setBackground(new java.awt.Color(255, 255, 204));
        setResizable(false);
        // With a null layout each component sits exactly where its setBounds call below puts it,
        // so moving or resizing anything means editing those coordinates by hand.
        getContentPane().setLayout(null);

        // getResource returns null when the image is missing from the classpath, and ImageIcon
        // cannot be built from a null URL, so each icon path used here must exist in the packaged
        // resources.
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/banner_front.png"))); // NOI18N
        getContentPane().add(jLabel4);
        jLabel4.setBounds(0, 0, 490, 195);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/12.png"))); // NOI18N
        getContentPane().add(jLabel5);
        jLabel5.setBounds(30, 190, 170, 160);

        jPanel1.setLayout(null);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel2.setText("User ID");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(10, 5, 70, 25);

        jTextField1.setBackground(new java.awt.Color(204, 255, 255));
        // Prefilled user ID; together with the constructor moving focus to the password field,
        // this ID is the default login.
        jTextField1.setText("Admin");
        jTextField1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jTextField1ActionPerformed(evt);
            }
        });
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusGained(java.awt.event.FocusEvent evt)
            {
                jTextField1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt)
            {
                jTextField1FocusLost(evt);
            }
        });
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                jTextField1KeyPressed(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(100, 5, 140, 25);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel3.setText("Financial Year");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 75, 90, 25);

        jPasswordField1.setBackground(new java.awt.Color(204, 255, 255));
        jPasswordField1.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusGained(java.awt.event.FocusEvent evt)
            {
                jPasswordField1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt)
            {
                jPasswordField1FocusLost(evt);
            }
        });
        jPasswordField1.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                jPasswordField1KeyPressed(evt);
            }
        });
        jPanel1.add(jPasswordField1);
        jPasswordField1.setBounds(100, 40, 140, 25);

        jButton1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/save1.png"))); // NOI18N
        jButton1.setMnemonic('L');
        jButton1.setText("Login");
        jButton1.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseEntered(java.awt.event.MouseEvent evt)
            {
                jButton1MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt)
            {
                jButton1MouseExited(evt);
            }
        });
        jButton1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        jButton1.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusGained(java.awt.event.FocusEvent evt)
            {
                jButton1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt)
            {
                jButton1FocusLost(evt);
            }
        });
        jButton1.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                jButton1KeyPressed(evt);
            }
        });
        jPanel1.add(jButton1);
        jButton1.setBounds(20, 115, 100, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton2.setMnemonic('C');
        jButton2.setText("Close");
        jButton2.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseEntered(java.awt.event.MouseEvent evt)
            {
                jButton2MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt)
            {
                jButton2MouseExited(evt);
            }
        });
        jButton2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusGained(java.awt.event.FocusEvent evt)
            {
                jButton2FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt)
            {
                jButton2FocusLost(evt);
            }
        });
        jButton2.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                jButton2KeyPressed(evt);
            }
        });
        jPanel1.add(jButton2);
        jButton2.setBounds(130, 115, 100, 25);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel6.setText("Password");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(10, 40, 80, 25);

        // The year list holds exactly these two entries and index 1 preselects 2018-2019; blank()
        // copies the selected text into Main.financialyear and into the database name suffix, so
        // supporting another year means adding its entry here.
        finanacialYearCB.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]
        {
            "2017-2018", "2018-2019"
        }));
        finanacialYearCB.setSelectedIndex(1);
        finanacialYearCB.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusGained(java.awt.event.FocusEvent evt)
            {
                finanacialYearCBFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt)
            {
                finanacialYearCBFocusLost(evt);
            }
        });
        finanacialYearCB.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                finanacialYearCBKeyPressed(evt);
            }
        });
        jPanel1.add(finanacialYearCB);
        finanacialYearCB.setBounds(100, 75, 140, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(230, 205, 250, 150);

        Login_Progressbar.setForeground(new java.awt.Color(255, 51, 51));
        getContentPane().add(Login_Progressbar);
        // The progress bar is a 5-pixel strip placed directly under the 195-pixel-high banner,
        // between it and the input panel.
        Login_Progressbar.setBounds(0, 195, 490, 5);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField1ActionPerformed
    {//GEN-HEADEREND:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        // A running migration is left to finish; it opens no main window once this is closed.
        this.dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Mouse click on Login; the boolean returned by blank() is not used here.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        blank();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jButton1KeyPressed
    {//GEN-HEADEREND:event_jButton1KeyPressed
        // The key char for Enter is '\n', which has the same value, 10, as VK_ENTER, so this test
        // matches Enter just as the getKeyCode tests in the other handlers do.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER)
        {
            blank();
        }//end of outer if
    }//GEN-LAST:event_jButton1KeyPressed

    /**
     * Focus feedback used by both buttons, both text fields and the year list: gaining focus draws
     * a 2-pixel red border and losing it restores a 1-pixel grey one, so the user can follow the
     * Enter-driven focus chain.
     */
    private void jButton1FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton1FocusGained
    {//GEN-HEADEREND:event_jButton1FocusGained
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton1FocusLost
    {//GEN-HEADEREND:event_jButton1FocusLost
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton1FocusLost

    private void jButton1MouseEntered(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jButton1MouseEntered
    {//GEN-HEADEREND:event_jButton1MouseEntered
    }//GEN-LAST:event_jButton1MouseEntered

    private void jButton1MouseExited(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jButton1MouseExited
    {//GEN-HEADEREND:event_jButton1MouseExited
    }//GEN-LAST:event_jButton1MouseExited

    private void jButton2FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton2FocusGained
    {//GEN-HEADEREND:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jButton2FocusLost
    {//GEN-HEADEREND:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton2FocusLost

    private void jButton2MouseEntered(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jButton2MouseEntered
    {//GEN-HEADEREND:event_jButton2MouseEntered
    }//GEN-LAST:event_jButton2MouseEntered

    private void jButton2MouseExited(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jButton2MouseExited
    {//GEN-HEADEREND:event_jButton2MouseExited
    }//GEN-LAST:event_jButton2MouseExited

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jButton2KeyPressed
    {//GEN-HEADEREND:event_jButton2KeyPressed
        // Enter on the focused Close button disposes the dialog just as a click does.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            this.dispose();
        }

    }//GEN-LAST:event_jButton2KeyPressed

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jTextField1KeyPressed
    {//GEN-HEADEREND:event_jTextField1KeyPressed
        // First step of the Enter chain through ID, password, year list and Login button; the
        // chain ends in jButton1KeyPressed, which starts the login.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            jPasswordField1.requestFocus();
        }
    }//GEN-LAST:event_jTextField1KeyPressed

    private void jPasswordField1KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jPasswordField1KeyPressed
    {//GEN-HEADEREND:event_jPasswordField1KeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            finanacialYearCB.requestFocus();
        }
    }//GEN-LAST:event_jPasswordField1KeyPressed

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jTextField1FocusGained
    {//GEN-HEADEREND:event_jTextField1FocusGained
        jTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField1FocusGained

    private void jPasswordField1FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jPasswordField1FocusGained
    {//GEN-HEADEREND:event_jPasswordField1FocusGained
        jPasswordField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_jPasswordField1FocusGained

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jTextField1FocusLost
    {//GEN-HEADEREND:event_jTextField1FocusLost
        jTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField1FocusLost

    private void jPasswordField1FocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jPasswordField1FocusLost
    {//GEN-HEADEREND:event_jPasswordField1FocusLost
        jPasswordField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_jPasswordField1FocusLost

    private void finanacialYearCBKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_finanacialYearCBKeyPressed
    {//GEN-HEADEREND:event_finanacialYearCBKeyPressed
        // Last step of the Enter chain: focus moves to Login, so a further Enter there calls
        // blank().
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            jButton1.requestFocus();
        }
    }//GEN-LAST:event_finanacialYearCBKeyPressed

    private void finanacialYearCBFocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_finanacialYearCBFocusGained
    {//GEN-HEADEREND:event_finanacialYearCBFocusGained
        finanacialYearCB.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }//GEN-LAST:event_finanacialYearCBFocusGained

    private void finanacialYearCBFocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_finanacialYearCBFocusLost
    {//GEN-HEADEREND:event_finanacialYearCBFocusLost
        finanacialYearCB.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }//GEN-LAST:event_finanacialYearCBFocusLost

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {
        // Standalone launch path: the dialog is built on the event dispatch thread and owned by a
        // new, never-shown JFrame.
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                login dialog = new login(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter()
                {
                    // In this launch path, closing the window through its frame control also ends
                    // the JVM, on top of the DISPOSE_ON_CLOSE set in initComponents.
                    public void windowClosing(java.awt.event.WindowEvent e)
                    {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Validates the input and starts the migration. It returns true only when the credentials are
     * rejected, and false when a migration is already running, when a field is blank, or when the
     * migration thread has just been started, so the result cannot be read as success; the callers
     * in this class ignore it.
     */
    public boolean blank()
    {
        // One login at a time: a second press while the migration runs is ignored.
        if (pc != null && pc.isAlive())
        {
            return false;
        }

        // The year is stored before any check, so even a blank or rejected attempt leaves
        // Main.financialyear and Main.databasename pointing at the chosen year.
        Main.financialyear = finanacialYearCB.getSelectedItem().toString();
        // Replaces or appends the year suffix: split keeps the text before the first " ZEDFY-", so
        // "shop ZEDFY-2017-2018" with 2018-2019 selected becomes "shop ZEDFY-2018-2019", and a
        // plain "shop" also becomes "shop ZEDFY-2018-2019"; repeated logins never stack suffixes.
        Main.databasename = Main.databasename.split(" ZEDFY-")[0] + " ZEDFY-" + finanacialYearCB.getSelectedItem();

        // The connection is made after the database name is updated and before Utility.isExist
        // runs the credential query below; it also runs when a field later turns out to be blank.
        Utility.makeConnection();



        // Utility.isBlank decides what counts as empty; an empty ID stops the login with an
        // information message and puts focus back on the ID field.
        boolean isEmpty = Utility.isBlank(jTextField1.getText());

        if (isEmpty)
        {
            JOptionPane.showMessageDialog(this, "Please Fill Your ID", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField1.requestFocus();

            return false;
        }

        // getText on the password field returns its characters as a String, so the same blank
        // check and the query below can use it.
        isEmpty = Utility.isBlank(jPasswordField1.getText());

        if (isEmpty)
        {
            JOptionPane.showMessageDialog(this, "Please Fill Your Password", "Info", JOptionPane.INFORMATION_MESSAGE);
            jPasswordField1.requestFocus();

            return false;
        }
        // single quotes are doubled so the input cannot break out of the SQL literals
        String query = "select * from user_login where user_ID='" + jTextField1.getText().replace("'", "''") + "' and user_PS='" + jPasswordField1.getText().replace("'", "''") + "'";
        // The login is accepted when isExist reports a user_login row with exactly this ID and
        // password.
        boolean exists = Utility.isExist(query);

        if (exists)
        {
            // A new thread object is built for each accepted attempt because a Thread can be
            // started only once; pc keeps it for the busy check at the top of this method.
            pc = new patchClass();
            pc.start();

            // Returns false on success as well; the dialog stays open and is disposed by the
            // thread once the migration ends.
            return false;
        }
        // On a rejected pair the ID is kept and the password is selected, so typing replaces it at
        // once.
        JOptionPane.showMessageDialog(this, "Error! Wrong ID or Password found.", "Error", JOptionPane.ERROR_MESSAGE);
        jPasswordField1.requestFocus();
        jPasswordField1.selectAll();

        return true;

    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, turning O'Neil
     * into O''Neil; String.valueOf turns a null value into the text "null".
     */
    private static String sqlText(String value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns the value unquoted when it is a whole or decimal number, with optional minus sign
     * and surrounding spaces, so it can be compared with a numeric column; anything else is quoted
     * through sqlText. Examples: "105" gives 105, " -2.5 " stays " -2.5 ", "B-7" gives 'B-7',
     * "1e5" gives '1e5', and null gives the bare word null.
     */
    private static String sqlNumber(String value)
    {
        if (value == null || value.matches("\\s*-?\\d+(\\.\\d+)?\\s*"))
        {
            return String.valueOf(value);
        }
        return "'" + sqlText(value) + "'";
    }

    /**
     * Runs the migration off the event dispatch thread, so the dialog can keep repainting its
     * progress bar while the statements run one after another and most of their results are
     * ignored. Many steps are written so that repeating them on a later login adds nothing twice:
     * setting rows are inserted only after an isExist check on their fororder, and the unit
     * renames find no rows once applied. The last step opens Master.
     */
    class patchClass extends Thread
    {

        public void run()
        {
            // Maximum 50 matches the final setValue(50) made just before Master opens.
            Login_Progressbar.setMaximum(50);
            Login_Progressbar.setVisible(true);
            // This result is not checked; created is overwritten at the state_list step before it
            // is read.
            boolean created = Utility.saveInformation("create table Product_Creation(entry_no integer,entry_date date,item_name text,Quantity DOUBLE,Unit TEXT,any_description text,entry_type TEXT,empty1 text,empty2 text,empty3 INTEGER,empty4 INTEGER)");
             
            // Rows 26, 27 and 28 are inserted together, so checking for fororder 26 alone guards
            // all three; each setting_details row is written as four values, the last being the
            // fororder these checks look up.
            boolean isexist=Utility.isExist("select fororder from setting_details where fororder=26");
            
            Login_Progressbar.setValue(41);
            
            if(isexist==false){
            Utility.saveInformation("insert into setting_details values('starting_Grbill_no','1','GR',26)");
            
            Utility.saveInformation("insert into setting_details values('Grbill_prefix','GR','GR',27)");
            
            Utility.saveInformation("insert into setting_details values('Grbill_prefix','4','GR',28)");
            }
            
            //------------ making duplicate table to find GR amount---------
             Utility.saveInformation("SELECT * INTO GR1 FROM sale1 WHERE 1=2");
             
             // SELECT INTO with the never-true condition 1=2 copies only the column layout, here
             // of sale2 into GR2, without any rows; the statements around it do the same for GR1,
             // GRP_detail and GRP_smry.
             Utility.saveInformation("SELECT * INTO GR2 FROM sale2 WHERE 1=2");
             
             Utility.saveInformation("SELECT * INTO GRP_detail FROM purchase_detail WHERE 1=2");
             
             Utility.saveInformation("SELECT * INTO GRP_smry FROM purchase_smry WHERE 1=2");
             //----------------end making duplicate table to find GR amount-----------
             
         //create a table to store current stock blinf upto date
        Utility.saveInformation("create table temp_current_stock_how(entrydate Date,party_name text,bill_no text,purchase_qty DOUBLE,pur_unit text,sale_qty DOUBLE,sale_unit text,bill_no_to_edit text)");
            
       //check the setting to print half page option in account statement print
         isexist=Utility.isExist("select fororder from setting_details where fororder=25");
        // The half-page printing option starts with value NO and is added only when no fororder 25
        // row exists yet.
        if(isexist==false){
        Utility.saveInformation("insert into setting_details values('half page printing','NO','',25)");
        }
       //------------end ------------------------------------------------ 
            

            Login_Progressbar.setValue(1);
            // Dozen gets one decimal place here, before the rename to Doz further down; with the
            // two steps in the other order this update would find no Dozen row on the first
            // migration.
            Utility.saveInformation("update master_sub_unit set decimal_places=1 where unit_nm='Piece' and sub_unit_nm='Dozen'");


            Login_Progressbar.setValue(2);
            Utility.saveInformation("update master_sub_unit set decimal_places=3 where unit_nm='Liquid' and sub_unit_nm='Ltr'");



            Login_Progressbar.setValue(3);
            // Each update in this run renames a sub-unit in master_sub_unit to its short form;
            // once a rename is applied its where clause matches nothing, so repeating it on later
            // logins changes no rows.
            Utility.saveInformation("update master_sub_unit set sub_unit_nm='Pcs' where unit_nm='Piece' and sub_unit_nm='Pc'");
            Login_Progressbar.setValue(4);
            Utility.saveInformation("update master_sub_unit set sub_unit_nm='Prs' where unit_nm='Piece' and sub_unit_nm='Pair'");
            Login_Progressbar.setValue(5);
            // Groose and, in the next update, Gross both map to Grs, so either spelling ends up as
            // the same sub-unit.
            Utility.saveInformation("update master_sub_unit set sub_unit_nm='Grs' where unit_nm='Piece' and sub_unit_nm='Groose'");
              Login_Progressbar.setValue(5);
            Utility.saveInformation("update master_sub_unit set sub_unit_nm='Grs' where unit_nm='Piece' and sub_unit_nm='Gross'");
            Login_Progressbar.setValue(6);
            Utility.saveInformation("update master_sub_unit set sub_unit_nm='Pack' where unit_nm='Piece' and sub_unit_nm='Pouch'");
            Login_Progressbar.setValue(7);
            Utility.saveInformation("update master_sub_unit set sub_unit_nm='Doz' where unit_nm='Piece' and sub_unit_nm='Dozen'");
            Login_Progressbar.setValue(8);
            Utility.saveInformation("update master_sub_unit set sub_unit_nm='Mgs' where unit_nm='Weight' and sub_unit_nm='mg'");
            Login_Progressbar.setValue(9);
            Utility.saveInformation("update master_sub_unit set sub_unit_nm='Gms' where unit_nm='Weight' and sub_unit_nm='gm'");
            Login_Progressbar.setValue(10);

            Utility.saveInformation("update master_sub_unit set sub_unit_nm='Kgs' where unit_nm='Weight' and sub_unit_nm='Kg'");
            Login_Progressbar.setValue(11);
            // Removes the ml sub-unit under Liquid, while Ltr above is kept with three decimal
            // places.
            Utility.saveInformation("delete * from master_sub_unit where unit_nm='Liquid' and sub_unit_nm='ml'");
            Login_Progressbar.setValue(12);

            // Each short name set in master_sub_unit is then carried into the rows that store unit
            // text: the Master_item base and MRP units, master_unit, the purchase_detail unit,
            // per-unit and MRP-unit columns, and the sale1 unit and per-unit columns. The per-unit
            // columns hold the form "per <unit>", so gm in one column and "per gm" in another
            // become Gms and "per Gms".
            Utility.saveInformation("update Master_item set base_unit='Gms' where base_unit='gm'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Gms' where mrp_per_unit='gm'");
            Utility.saveInformation("update master_unit set base_unit='Gms' where base_unit='gm'");
            Utility.saveInformation("update purchase_detail set unit='Gms' where unit='gm'");
            Login_Progressbar.setValue(13);
            Utility.saveInformation("update purchase_detail set per_unit='per Gms' where per_unit='per gm'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Gms' where mrp_unit='per gm'");
            Utility.saveInformation("update sale1 set unit='Gms' where unit='gm'");
            Utility.saveInformation("update sale1 set per_unit='per Gms' where per_unit='per gm'");
            Login_Progressbar.setValue(14);

            Utility.saveInformation("update Master_item set base_unit='Kgs' where base_unit='Kg'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Kgs' where mrp_per_unit='Kg'");
            Utility.saveInformation("update master_unit set base_unit='Kgs' where base_unit='Kg'");
            Login_Progressbar.setValue(15);
            Utility.saveInformation("update purchase_detail set unit='Kgs' where unit='Kg'");
            Utility.saveInformation("update purchase_detail set per_unit='per Kgs' where per_unit='per Kg'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Kgs' where mrp_unit='per Kg'");
            Login_Progressbar.setValue(16);
            Utility.saveInformation("update sale1 set unit='Kgs' where unit='Kg'");
            Utility.saveInformation("update sale1 set per_unit='per Kgs' where per_unit='per Kg'");
            Login_Progressbar.setValue(17);
            Utility.saveInformation("update Master_item set base_unit='Mgs' where base_unit='mg'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Mgs' where mrp_per_unit='mg'");
            Login_Progressbar.setValue(18);
            Utility.saveInformation("update master_unit set base_unit='Mgs' where base_unit='mg'");
            Utility.saveInformation("update purchase_detail set unit='Mgs' where unit='mg'");
            Utility.saveInformation("update purchase_detail set per_unit='per Mgs' where per_unit='per mg'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Mgs' where mrp_unit='per mg'");
            Login_Progressbar.setValue(19);
            Utility.saveInformation("update sale1 set unit='Mgs' where unit='mg'");
            Utility.saveInformation("update sale1 set per_unit='per Mgs' where per_unit='per mg'");
            Login_Progressbar.setValue(20);
            Utility.saveInformation("update Master_item set base_unit='Doz' where base_unit='Dozen'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Doz' where mrp_per_unit='Dozen'");
            Utility.saveInformation("update master_unit set base_unit='Doz' where base_unit='Dozen'");
            Login_Progressbar.setValue(21);
            Utility.saveInformation("update purchase_detail set unit='Doz' where unit='Dozen'");
            Utility.saveInformation("update purchase_detail set per_unit='per Doz' where per_unit='per Dozen'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Doz' where mrp_unit='per Dozen'");
            Utility.saveInformation("update sale1 set unit='Doz' where unit='Dozen'");
            Utility.saveInformation("update sale1 set per_unit='per Doz' where per_unit='per Dozen'");
            Login_Progressbar.setValue(22);
            Utility.saveInformation("update Master_item set base_unit='Pack' where base_unit='Pouch'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Pack' where mrp_per_unit='Pouch'");
            Utility.saveInformation("update master_unit set base_unit='Pack' where base_unit='Pouch'");
            Login_Progressbar.setValue(23);
            Utility.saveInformation("update purchase_detail set unit='Pack' where unit='Pouch'");
            Utility.saveInformation("update purchase_detail set per_unit='per Pack' where per_unit='per Pouch'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Pack' where mrp_unit='per Pouch'");
            Utility.saveInformation("update sale1 set unit='Pack' where unit='Pouch'");
            Utility.saveInformation("update sale1 set per_unit='per Pack' where per_unit='per Pouch'");
            Login_Progressbar.setValue(24);


            Utility.saveInformation("update Master_item set base_unit='Grs' where base_unit='Groose'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Grs' where mrp_per_unit='Groose'");
            Utility.saveInformation("update master_unit set base_unit='Grs' where base_unit='Groose'");
            Login_Progressbar.setValue(25);
            Utility.saveInformation("update purchase_detail set unit='Grs' where unit='Groose'");
            Utility.saveInformation("update purchase_detail set per_unit='per Grs' where per_unit='per Groose'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Grs' where mrp_unit='per Groose'");
            Utility.saveInformation("update sale1 set unit='Grs' where unit='Groose'");
            Utility.saveInformation("update sale1 set per_unit='per Grs' where per_unit='per Groose'");
            
            
            // The Gross statements are repeated several times below; after the first pass has
            // renamed the rows, an identical repeat finds nothing left to change.
            Utility.saveInformation("update Master_item set base_unit='Grs' where base_unit='Gross'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Grs' where mrp_per_unit='Gross'");
            Utility.saveInformation("update master_unit set base_unit='Grs' where base_unit='Gross'");
            
            Utility.saveInformation("update purchase_detail set unit='Grs' where unit='Gross'");
            Utility.saveInformation("update purchase_detail set per_unit='per Grs' where per_unit='per Gross'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Grs' where mrp_unit='per Gross'");
            Utility.saveInformation("update sale1 set unit='Grs' where unit='Groose'");
            Utility.saveInformation("update sale1 set per_unit='per Grs' where per_unit='per Groose'");
            
            Login_Progressbar.setValue(26);
            Utility.saveInformation("update Master_item set base_unit='Grs' where base_unit='Gross'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Grs' where mrp_per_unit='Gross'");
            Utility.saveInformation("update master_unit set base_unit='Grs' where base_unit='Gross'");
            Login_Progressbar.setValue(25);
            Utility.saveInformation("update purchase_detail set unit='Grs' where unit='Gross'");
            Utility.saveInformation("update purchase_detail set per_unit='per Grs' where per_unit='per Gross'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Grs' where mrp_unit='per Gross'");
            Utility.saveInformation("update sale1 set unit='Grs' where unit='Gross'");
            Utility.saveInformation("update sale1 set per_unit='per Grs' where per_unit='per Gross'");
            
            Utility.saveInformation("update Master_item set base_unit='Grs' where base_unit='Gross'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Grs' where mrp_per_unit='Gross'");
            Utility.saveInformation("update master_unit set base_unit='Grs' where base_unit='Gross'");
            
            Utility.saveInformation("update purchase_detail set unit='Grs' where unit='Gross'");
            Utility.saveInformation("update purchase_detail set per_unit='per Grs' where per_unit='per Gross'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Grs' where mrp_unit='per Gross'");
            Utility.saveInformation("update sale1 set unit='Grs' where unit='Groose'");
            Utility.saveInformation("update sale1 set per_unit='per Grs' where per_unit='per Groose'");
            

            
            
            
            Login_Progressbar.setValue(26);
            Utility.saveInformation("update Master_item set base_unit='Prs' where base_unit='Pair'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Prs' where mrp_per_unit='Pair'");
            Utility.saveInformation("update master_unit set base_unit='Prs' where base_unit='Pair'");
            Utility.saveInformation("update purchase_detail set unit='Prs' where unit='Pair'");
            Login_Progressbar.setValue(27);
            Utility.saveInformation("update purchase_detail set per_unit='per Prs' where per_unit='per Pair'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Prs' where mrp_unit='per Pair'");
            Utility.saveInformation("update sale1 set unit='Prs' where unit='Pair'");
            Utility.saveInformation("update sale1 set per_unit='per Prs' where per_unit='per Pair'");
            Login_Progressbar.setValue(28);
            Utility.saveInformation("update Master_item set base_unit='Pcs' where base_unit='Pc'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Pcs' where mrp_per_unit='Pc'");
            Utility.saveInformation("update master_unit set base_unit='Pcs' where base_unit='Pc'");
            Login_Progressbar.setValue(29);
            Utility.saveInformation("update purchase_detail set unit='Pcs' where unit='Pc'");
            Utility.saveInformation("update purchase_detail set per_unit='per Pcs' where per_unit='per Pc'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Pcs' where mrp_unit='per Pc'");
            Utility.saveInformation("update sale1 set unit='Pcs' where unit='Pc'");
            Utility.saveInformation("update sale1 set per_unit='per Pcs' where per_unit='per Pc'");
            Login_Progressbar.setValue(30);
            // The CASH account is put into the CASH IN HAND category, and vouchers of type Credit
            // Sale are merged into type Sale.
            Utility.saveInformation("update account_master set account_category='CASH IN HAND' where party_name='CASH'");
            Utility.saveInformation("update voucher_entry set v_type='Sale' where v_type='Credit Sale'");
            Login_Progressbar.setValue(31);

            // This is the only create whose result is checked: when it reports true, the block
            // below fills state_list, so the state rows are inserted on the run where the create
            // succeeds and not again on later runs where it reports false.
            created = Utility.saveInformation("create table state_list(state_name text,state_no INTEGER,empty1 text,empty2 text,empty3 INTEGER,empty4 INTEGER)");
            Login_Progressbar.setValue(32);
            System.out.println("bl=" + created);
            if (created == true) {
                // Each row stores the code-and-name text such as 09-Uttar Pradesh, the state
                // number, and four filler values ('', '', 0, 0) for the remaining columns of the
                // table created above.
                Utility.saveInformation("insert into state_list values('01-Jammu & Kashmir',1,'','',0,0)");
                Utility.saveInformation("insert into state_list values('02-Himachal Pradesh',2,'','',0,0)");
                Utility.saveInformation("insert into state_list values('03-Punjab',3,'','',0,0)");
                Utility.saveInformation("insert into state_list values('04-Chandigarh',4,'','',0,0)");
                Utility.saveInformation("insert into state_list values('05-Uttarakhand',5,'','',0,0)");
                Utility.saveInformation("insert into state_list values('06-Haryana',6,'','',0,0)");
                Utility.saveInformation("insert into state_list values('07-Delhi',7,'','',0,0)");Login_Progressbar.setValue(33);
                Utility.saveInformation("insert into state_list values('08-Rajasthan',8,'','',0,0)");
                Utility.saveInformation("insert into state_list values('09-Uttar Pradesh',9,'','',0,0)");
                Utility.saveInformation("insert into state_list values('10-Bihar',10,'','',0,0)");
                Utility.saveInformation("insert into state_list values('11-Sikkim',11,'','',0,0)");
                Utility.saveInformation("insert into state_list values('12-Arunachal Pradesh',12,'','',0,0)");
                Utility.saveInformation("insert into state_list values('13-Nagaland',13,'','',0,0)");
                Utility.saveInformation("insert into state_list values('14-Manipur',14,'','',0,0)");
                Utility.saveInformation("insert into state_list values('15-Mizoram',15,'','',0,0)");Login_Progressbar.setValue(34);
                Utility.saveInformation("insert into state_list values('16-Tripura',16,'','',0,0)");
                Utility.saveInformation("insert into state_list values('17-Meghalaya',17,'','',0,0)");
                Utility.saveInformation("insert into state_list values('18-Assam',18,'','',0,0)");
                Utility.saveInformation("insert into state_list values('19-West Bengal',19,'','',0,0)");
                Utility.saveInformation("insert into state_list values('20-Jharkhand',20,'','',0,0)");
                Utility.saveInformation("insert into state_list values('21-Odisha',21,'','',0,0)");
                Utility.saveInformation("insert into state_list values('22-Chhattisgarh',22,'','',0,0)");
                Utility.saveInformation("insert into state_list values('23-Madhya Pradesh',23,'','',0,0)");
                Utility.saveInformation("insert into state_list values('24-Gujarat',24,'','',0,0)");Login_Progressbar.setValue(35);
                Utility.saveInformation("insert into state_list values('25-Daman & Diu',25,'','',0,0)");
                Utility.saveInformation("insert into state_list values('26-Dadra & Nagar Haveli',26,'','',0,0)");
                Utility.saveInformation("insert into state_list values('27-Maharashtra',27,'','',0,0)");
                Utility.saveInformation("insert into state_list values('29-Karnataka',29,'','',0,0)");
                Utility.saveInformation("insert into state_list values('30-Goa',30,'','',0,0)");
                Utility.saveInformation("insert into state_list values('31-Lakshdweep',31,'','',0,0)");Login_Progressbar.setValue(36);
                Utility.saveInformation("insert into state_list values('32-Kerala',32,'','',0,0)");
                Utility.saveInformation("insert into state_list values('33-Tamil Nadu',33,'','',0,0)");
                Utility.saveInformation("insert into state_list values('34-Pondicherry',34,'','',0,0)");
                Utility.saveInformation("insert into state_list values('35-Andaman & Nicobar Islands',35,'','',0,0)");
                Utility.saveInformation("insert into state_list values('36-Telengana',36,'','',0,0)");
                Utility.saveInformation("insert into state_list values('37-Andhra Pradesh',37,'','',0,0)");Login_Progressbar.setValue(37);
                Utility.saveInformation("insert into state_list values('97-Other Territory',97,'','',0,0)");
            }
            Login_Progressbar.setValue(38);
            // Blank or null empty1 values on Sale and Purchase accounts, on purchase_smry and on
            // sale2 rows are set to 09-Uttar Pradesh, the same text as its state_list entry, so
            // every such row names a state.
            Utility.saveInformation("update account_master set empty1='09-Uttar Pradesh' where (account_type='Sale' or account_type='Purchase') and (empty1='' or empty1 is null)");
            Login_Progressbar.setValue(39);
            Utility.saveInformation("update purchase_smry set empty1='09-Uttar Pradesh' where  empty1='' or empty1 is null");
            Login_Progressbar.setValue(40);
            Utility.saveInformation("update sale2 set empty1='09-Uttar Pradesh' where  empty1='' or empty1 is null");
            
            // Adds a state name setting with an empty value under fororder 24 when none exists.
            isexist = Utility.isExist("select fororder from setting_details where fororder=24");
            Login_Progressbar.setValue(41);
            if (isexist == false) {
                Utility.saveInformation("insert into setting_details values('state name','','',24)");
                
            }
            Login_Progressbar.setValue(42);
            Login_Progressbar.setValue(42);
            // These creates run on every accepted login and their results are ignored.
            Utility.saveInformation("create table adj_received_payment_detail (v_no Number,bill_no text,credit_amt Number,ac_no text,receiving_mode text, extra1 text,extra2 text,extra3 Number,extra4 Number)");
            Utility.saveInformation("create table table_check_date (current_date Date)");
            Login_Progressbar.setValue(43);
            
             // Rows 19 to 23, a logo flag, three invoice terms lines and an address line, are
             // inserted together, guarded by the check on 19 alone.
             isexist = Utility.isExist("select fororder from setting_details where fororder=19");
            if (isexist == false) {
                 Utility.saveInformation("insert into setting_details values('logo required','false','',19)");
                 Utility.saveInformation("insert into setting_details values('terms1','Goods once sold will not be taken back.','',20)");
                 Utility.saveInformation("insert into setting_details values('terms2','If cheque return Rs.300 & 18% interest p.a. will be charged.','',21)");
                 Utility.saveInformation("insert into setting_details values('terms3','Subject to Sampletown Jurisdiction.','',22)");
                Utility.saveInformation("insert into setting_details values('Address Next Line','SAMPLETOWN, UP 000000 INDIA','',23)");
             }
             Login_Progressbar.setValue(44);
             // res records whether dropping empty4 succeeded. discount_amt_onbill is added next,
             // and only when the drop reported success does every summary get a discount of 0, so
             // later logins do not reset discounts that have been entered since.
             boolean res=Utility.saveInformation("alter table purchase_smry drop COLUMN empty4");
             
             Utility.saveInformation("alter table purchase_smry add COLUMN discount_amt_onbill DOUBLE");
             Login_Progressbar.setValue(45);
             System.out.println("response..."+res);
             if (res==true) {
             Utility.saveInformation("update purchase_smry set discount_amt_onbill=0");
             }
             //-------deleting old purcahse voucher left 
             Login_Progressbar.setValue(46);
             // Orphan sweep: each bill_no_auto in purchase_detail is looked up in purchase_smry,
             // and a bill with no summary row loses its detail rows and its Purchase vouchers. The
             // list repeats a bill once for each of its detail rows; after the first deletion, the
             // repeats find nothing to delete.
             String details[]=Utility.getResultSetAs_1D_Array("select bill_no_auto from purchase_detail ");
             Login_Progressbar.setValue(47);
             for(int i=0;i<details.length;i++)
             {
             // The summary lookup leaves a numeric value unquoted through sqlNumber, while the
             // deletes below quote it with sqlText for text comparison, so "105" gives
             // bill_no_auto=105 here and bill_no_auto='105' below.
             res=Utility.isExist("select bill_no_auto from purchase_smry where bill_no_auto="+sqlNumber(details[i]));
             if(res==false){//means entry is not there so delete
                 Utility.saveInformation("delete * from purchase_detail where bill_no_auto='"+sqlText(details[i])+"'");
                 Utility.saveInformation("delete * from voucher_entry where bill_no='"+sqlText(details[i])+"' and v_type='Purchase'");
                 
               }
             }
             
             Login_Progressbar.setValue(48);
              // Second sweep from the voucher side: Purchase vouchers whose bill number has no
              // purchase_smry row are deleted, which also catches vouchers whose detail rows were
              // already gone before the first sweep.
              details=Utility.getResultSetAs_1D_Array("select all distinct bill_no from voucher_entry where v_type='Purchase'");
            for(int i=0;i<details.length;i++)
            {
             res=Utility.isExist("select bill_no_auto from purchase_smry where bill_no_auto="+sqlNumber(details[i]));
             if(res==false){//means entry is not there so delete

                 Utility.saveInformation("delete * from voucher_entry where bill_no='"+sqlText(details[i])+"' and v_type='Purchase'");
                 
               }
             }
            
            Login_Progressbar.setValue(49);
            // Each row is party_name then amount_type; FIX accounts whose amount_type is null are
            // set to Dr, matched by party name.
            String details2[][]=Utility.getInformationDD("select party_name,amount_type from account_master where account_type='FIX' ",2);
            for(int i=0;i<details2.length;i++)
            {
                if(details2[i][1]==null)
                {
                    Utility.saveInformation("update account_master set amount_type='Dr' where party_name='"+sqlText(details2[i][0])+"'");
                    
                }
                
            }
             //-------end deleting old purchase voucher left
             
             Login_Progressbar.setValue(50);
             // dispose() makes isDisplayable return false, so a migration that ends after Close
             // was pressed returns here without creating Master.
             if (!isDisplayable())
             {
                 return;
             }
             // Master is shown and maximized before this dialog is disposed, so the login window
             // closes only once the main window exists.
             Master m=new Master();
             m.setVisible(true);
             m.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
             dispose();

        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JProgressBar Login_Progressbar;
    /**
     * Raw combo box holding the year strings; blank() reads its selected item as text.
     */
    private javax.swing.JComboBox finanacialYearCB;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPasswordField jPasswordField1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
