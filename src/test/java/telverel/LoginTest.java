/*
 * Starts the application through its main method and drives the login window and the main window's
 * menus. Results are checked through window titles, label texts, message order and row counts in
 * the settings tables. The migration test inserts rows in an older shape first, and it reads the
 * login window's migration thread through the pc field so it can wait for that thread to finish.
 * Every test closes all windows afterwards.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.TestSupport.*;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;

/** Start, log in, the main window's menu and the About box, as telverel.Main joins them. */
public class LoginTest {

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    @Test
    public void startShowsLoginWithImagesAndTitle() throws Exception {
        freshFirm("kapadaghardb");
        closeAll();
        // main runs on the event thread, and the test then waits for the login window it opens.
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
        login d = waitForWindow(login.class);
        assertEquals(Main.swname, d.getTitle());
        assertNotNull(((JLabel) get(d, "jLabel4")).getIcon());
        assertNotNull(((JLabel) get(d, "jLabel5")).getIcon());
    }

    @Test
    public void loginChecksThenLogsInAndAgainAfterRestart() throws Exception {
        freshFirm("kapadaghardb");
        closeAll();
        startWatcher();
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
        login d = waitForWindow(login.class);
        JTextComponent id = get(d, "jTextField1");
        JTextComponent ps = get(d, "jPasswordField1");
        AbstractButton loginBtn = get(d, "jButton1");

        onEdt(() -> id.setText(""));
        click(loginBtn);
        // The messages are numbered from the start of this test: the empty ID, the empty password,
        // then the wrong password.
        assertTrue(waitForMessage(1).startsWith("Please Fill Your ID"));
        onEdt(() -> id.setText("Admin"));
        click(loginBtn);
        assertTrue(waitForMessage(2).startsWith("Please Fill Your Password"));
        onEdt(() -> ps.setText("wrong"));
        click(loginBtn);
        assertTrue(waitForMessage(3).startsWith("Error! Wrong ID or Password found."));
        onEdt(() -> ps.setText("admin"));
        click(loginBtn);
        waitForWindow(Master.class);
        // Logging in as Admin/admin opens this firm's database.
        assertEquals("kapadaghardb ZEDFY-2018-2019", Main.databasename);
        assertEquals("28", Utility.getSingleValue("select count(*) from setting_details"));
        assertEquals("37", Utility.getSingleValue("select count(*) from state_list"));

        // quit and start again on the patched database
        startAndLogin();
        // Starting again on the patched database leaves the row counts unchanged, so the patch
        // adds no duplicate settings or states.
        assertEquals("28", Utility.getSingleValue("select count(*) from setting_details"));
        assertEquals("37", Utility.getSingleValue("select count(*) from state_list"));
    }

    @Test
    public void migrationRunsOnceAndToItsEndEvenWhenClosed() throws Exception {
        freshFirm("kapadaghardb");
        Main.databasename = "kapadaghardb ZEDFY-2018-2019";
        // Connects directly, without logging in, so the older-style rows exist before the
        // migration sees them.
        Utility.makeConnection();
        // rows as an older version left them: no state, no Dr/Cr
        Utility.saveInformation("insert into account_master (party_name, account_type, amount_type) values ('OLD PARTY', 'Sale', 'Dr')");
        Utility.saveInformation("insert into account_master (party_name, account_type) values ('OLD FIX', 'FIX')");
        closeAll();
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
        login d = waitForWindow(login.class);
        // Login and Close are pressed in one event-thread task, so Close arrives while the
        // migration is still running.
        onEdt(() -> {
            ((JTextComponent) get(d, "jPasswordField1")).setText("admin");
            ((AbstractButton) get(d, "jButton1")).doClick();
            ((AbstractButton) get(d, "jButton2")).doClick();   // Close
        });
        Thread migration = get(d, "pc");
        waitFor(() -> !migration.isAlive(), 30000);
        // The migration still finishes and fills in the missing values, but the closed login
        // window opens no main window.
        assertEquals(0, masters());
        assertEquals("Dr", Utility.getSingleValue("select amount_type from account_master where party_name='OLD FIX'"));
        assertEquals("09-Uttar Pradesh", Utility.getSingleValue("select empty1 from account_master where party_name='OLD PARTY'"));

        // Login pressed twice: one migration, one main window
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
        login again = waitForWindow(login.class);
        // Two Login clicks in the same task start only one migration.
        onEdt(() -> {
            ((JTextComponent) get(again, "jPasswordField1")).setText("admin");
            ((AbstractButton) get(again, "jButton1")).doClick();
            ((AbstractButton) get(again, "jButton1")).doClick();
        });
        waitForWindow(Master.class);
        waitFor(() -> !((Thread) get(again, "pc")).isAlive(), 30000);
        // Gives a late second main window time to appear before the count.
        Thread.sleep(1000);
        assertEquals(1, masters());
    }

    static long masters() {
        // Counts the Master windows that are showing, out of every window in the process.
        return Arrays.stream(Window.getWindows()).filter(w -> w instanceof Master && w.isShowing()).count();
    }

    @Test
    public void everyMenuItemOpensItsWindow() throws Exception {
        freshFirm("MENU");
        Master m = startAndLogin();
        // the item ledger opens on the first item: a firm without items has none to show
        SaleSteps.item("SHIRT", "6109", "1001", "100", "5");
        List<Throwable> errors = new ArrayList<>();
        // Collects uncaught exceptions from any thread, including the report load threads, so a
        // menu item that fails while loading fails the test.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
        try {
            for (int i = 0; i < m.getJMenuBar().getMenuCount(); i++) {
                JMenu menu = m.getJMenuBar().getMenu(i);
                for (int j = 0; j < menu.getItemCount(); j++) {
                    String text = menu.getItem(j).getText();
                    // About opens a separate window, not an internal frame, so the frame checks do
                    // not apply to it.
                    if (text.equals("About")) {
                        continue;
                    }
                    JInternalFrame f = openFromMenu(m, text);
                    Thread.sleep(1000);
                    // Each item must open a frame on the main desktop that is more than 400 pixels
                    // wide.
                    assertTrue(text, f.getParent() == Master.jDesktopPane1 && f.getWidth() > 400);
                    onEdt(f::dispose);
                }
            }
            assertEquals("[]", errors.toString());
        } finally {
            // Restores the default handler so later tests do not collect into this list.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void aboutShowsVersionAndDemoLicence() throws Exception {
        freshFirm("ABOUT");
        Master m = startAndLogin();
        // Posted with invokeLater instead of run and awaited, so the test thread stays free to
        // wait for the About window.
        SwingUtilities.invokeLater(() -> menuItem(m, "About").doClick());
        AboutSw a = waitForWindow(AboutSw.class);
        assertEquals(Main.swversion, ((JLabel) get(a, "versionLb")).getText());
        assertEquals("License: Demo Version", ((JLabel) get(a, "licenseLb")).getText());
        // The demo licence shows no date after the label's trailing space.
        assertEquals("Valid till date ", ((JLabel) get(a, "expiryDateLb")).getText());
        click(a, "jButton1");
        assertFalse(a.isShowing());
    }
}
