/*
 * Shows a fixed-size, always-on-top About dialog whose components are all placed by absolute
 * coordinates. initComponents creates, styles and positions every label and the Close button, then
 * packs the dialog. The constructor then overwrites the placeholder text of the licence, expiry
 * and version labels with static values read from Main, so it must run after initComponents. The
 * Close button disposes the dialog, and the standalone main entry exits the JVM when the window's
 * close control is used.
 */
package telverel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

public class AboutSw extends JDialog {

	private JButton jButton1;
	private JLabel expiryDateLb;
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel14;
	private JLabel jLabel15;
	private JLabel jLabel16;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JLabel licenseLb;
	private JLabel versionLb;

	/** Creates the About dialog and fills in licence, expiry and version details. */
	public AboutSw(java.awt.Frame parent, boolean modal) {
		// The superclass constructor must come first; with modal true, input to the parent is
		// blocked until this dialog is hidden.
		super(parent, modal);
		// The label fields stay null until this runs, so the setText calls below depend on it
		// running first.
		initComponents();
		getContentPane().setBackground(new Color(234, 234, 234));

		// Replaces the design-time placeholder; string concatenation turns a null value into the
		// text "null" rather than failing.
		expiryDateLb.setText("Valid till date " + Main.lastdateofsw);

		licenseLb.setText("License: " + Main.isActivated);
		versionLb.setText(Main.swversion);

	}

	private void initComponents() {
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jLabel5 = new JLabel();
		jLabel6 = new JLabel();
		jLabel7 = new JLabel();
		jLabel8 = new JLabel();
		jLabel9 = new JLabel();
		jLabel10 = new JLabel();
		jLabel11 = new JLabel();
		jLabel12 = new JLabel();
		jLabel13 = new JLabel();
		jLabel14 = new JLabel();
		jLabel15 = new JLabel();
		jLabel16 = new JLabel();
		jButton1 = new JButton();
		licenseLb = new JLabel();
		expiryDateLb = new JLabel();
		versionLb = new JLabel();

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("About");
		setAlwaysOnTop(true);
		setBackground(new Color(234, 234, 234));
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		setResizable(false);
		// With a null layout, each component's size and place come only from its setBounds call; a
		// component added without bounds has zero size and does not show.
		getContentPane().setLayout(null);

		// The leading slash makes getResource look the image up from the classpath root, not from
		// this class's package.
		jLabel1.setIcon(new ImageIcon(getClass().getResource("/telverel/images/banner.png"))); // NOI18N
		jLabel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		getContentPane().add(jLabel1);
		// The banner spans x 10 to 610, inside the 620-pixel preferred width set at the end.
		jLabel1.setBounds(10, 10, 600, 269);

		// Style 1 is Font.BOLD and style 0 is Font.PLAIN.
		jLabel2.setFont(new Font("Arial", 1, 12)); // NOI18N
		jLabel2.setText("Developed By");
		getContentPane().add(jLabel2);
		jLabel2.setBounds(20, 315, 100, 20);

		jLabel3.setFont(new Font("Arial", 0, 12)); // NOI18N
		jLabel3.setText("+91 00000 00001");
		getContentPane().add(jLabel3);
		jLabel3.setBounds(250, 560, 240, 20);

		jLabel4.setFont(new Font("Arial Black", 1, 16)); // NOI18N
		jLabel4.setText("Northwind Labs");
		getContentPane().add(jLabel4);
		jLabel4.setBounds(20, 335, 240, 20);

		jLabel5.setFont(new Font("Arial", 1, 12)); // NOI18N
		jLabel5.setText("Marketed By");
		getContentPane().add(jLabel5);
		jLabel5.setBounds(190, 480, 100, 20);

		jLabel6.setFont(new Font("Arial Black", 1, 14)); // NOI18N
		jLabel6.setText("Bluepeak Traders");
		getContentPane().add(jLabel6);
		jLabel6.setBounds(190, 500, 200, 20);

		jLabel7.setFont(new Font("Arial", 0, 12)); // NOI18N
		jLabel7.setText("www.vendor.example");
		getContentPane().add(jLabel7);
		jLabel7.setBounds(80, 360, 180, 20);

		jLabel8.setFont(new Font("Arial", 1, 12)); // NOI18N
		jLabel8.setText("Contact  :");
		getContentPane().add(jLabel8);
		jLabel8.setBounds(190, 560, 70, 20);

		jLabel9.setFont(new Font("Arial", 0, 12)); // NOI18N
		jLabel9.setText("contact@reseller.example");
		getContentPane().add(jLabel9);
		jLabel9.setBounds(230, 540, 240, 20);

		jLabel10.setFont(new Font("Arial", 1, 12)); // NOI18N
		jLabel10.setText("Email :");
		getContentPane().add(jLabel10);
		jLabel10.setBounds(190, 540, 50, 20);

		jLabel11.setFont(new Font("Arial", 0, 12)); // NOI18N
		jLabel11.setText("www.reseller.example");
		getContentPane().add(jLabel11);
		jLabel11.setBounds(190, 520, 240, 20);

		jLabel12.setFont(new Font("Arial", 0, 12)); // NOI18N
		jLabel12.setText("+91 00000 00002");
		getContentPane().add(jLabel12);
		jLabel12.setBounds(80, 400, 240, 20);

		jLabel13.setFont(new Font("Arial", 1, 12)); // NOI18N
		jLabel13.setText("Contact  :");
		getContentPane().add(jLabel13);
		jLabel13.setBounds(20, 400, 70, 20);

		jLabel14.setFont(new Font("Arial", 0, 12)); // NOI18N
		jLabel14.setText("query@vendor.example");
		getContentPane().add(jLabel14);
		jLabel14.setBounds(60, 380, 240, 20);

		jLabel15.setFont(new Font("Arial", 1, 12)); // NOI18N
		jLabel15.setText("Website :");
		getContentPane().add(jLabel15);
		jLabel15.setBounds(20, 360, 60, 20);

		jLabel16.setFont(new Font("Arial", 1, 12)); // NOI18N
		jLabel16.setText("Email :");
		getContentPane().add(jLabel16);
		jLabel16.setBounds(20, 380, 50, 20);

		jButton1.setFont(new Font("Arial", 0, 12)); // NOI18N
		// The mnemonic lets Alt+C press the button under the usual look-and-feels.
		jButton1.setMnemonic('c');
		jButton1.setText("Close");
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton1);
		// The button's right edge, 530 + 80 = 610, lines up with the banner's right edge.
		jButton1.setBounds(530, 390, 80, 30);

		licenseLb.setFont(new Font("Arial", 0, 12)); // NOI18N
		// Right alignment keeps the text against the label's right edge at 440 + 170 = 610, as the
		// expiry and version labels do at 430 + 180.
		licenseLb.setHorizontalAlignment(SwingConstants.RIGHT);
		licenseLb.setText("License: Activated");
		getContentPane().add(licenseLb);
		licenseLb.setBounds(440, 290, 170, 20);

		expiryDateLb.setFont(new Font("Arial", 0, 12)); // NOI18N
		expiryDateLb.setHorizontalAlignment(SwingConstants.RIGHT);
		expiryDateLb.setText("Valid till date 26/08/2018");
		getContentPane().add(expiryDateLb);
		expiryDateLb.setBounds(430, 330, 180, 20);

		versionLb.setFont(new Font("Arial", 0, 12)); // NOI18N
		versionLb.setHorizontalAlignment(SwingConstants.RIGHT);
		versionLb.setText("Ver 1.1_2");
		getContentPane().add(versionLb);
		versionLb.setBounds(430, 310, 180, 20);

		// The lowest label ends at 560 + 20 = 580, inside the 590 preferred height; pack then
		// sizes the dialog to this area plus its decorations.
		getContentPane().setPreferredSize(new Dimension(620, 590));
		pack();
	}

	/**
	 * Disposing releases the dialog's native resources, the same effect DISPOSE_ON_CLOSE gives the
	 * window's close control.
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		dispose();

	}

	public static void main(String args[]) {
		// Swing components are created on the event dispatch thread, so construction is queued
		// there.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				// A new, never-shown JFrame serves as owner.
				AboutSw dialog = new AboutSw(new javax.swing.JFrame(), true);
				dialog.addWindowListener(new java.awt.event.WindowAdapter() {
					@Override
					public void windowClosing(java.awt.event.WindowEvent e) {
						// The hidden owner frame is never disposed and would keep the AWT thread
						// alive, so the JVM is exited directly.
						System.exit(0);
					}
				});
				// For a modal dialog this call blocks until the dialog is hidden.
				dialog.setVisible(true);
			}
		});
	}

}
