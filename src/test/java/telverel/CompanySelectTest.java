/*
 * Drives the firm chooser and Main's startup through real Swing windows, and checks the firm files
 * under the working directory's database folder. Each test copies the blank database under ROOT
 * into firm files, opens CompanySelect on the event thread, and picks a row by firm name. It then
 * follows the login the chooser opens into the main window. Results are checked on disk (created,
 * renamed, deleted and backed-up files) and through the JDBC URL of Utility.con after login. setUp
 * lists the folder first so that tearDown deletes only what a test added, plus the backup and
 * blank folders.
 */
package telverel;

import static org.junit.Assert.*;
import static telverel.TestSupport.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The firm chooser started from its own main, and Main's renaming of old-style firm files. */
public class CompanySelectTest {

    /**
     * Relative to the working directory, so it is the folder the program itself reads; the blank
     * template is read from ROOT instead.
     */
    static final File DB = new File("database");
    Set<String> before;

    @Before
    public void setUp() throws Exception {
        closeAll();
        startWatcher();
        DB.mkdirs();
        // Snapshot of the names already present; tearDown deletes any entry not in it, so firm
        // files that existed before the test stay.
        before = new HashSet<>(Arrays.asList(DB.list()));
    }

    /** Leaves database/ as it was and removes databaseBackup/ and databaseBlank/. */
    @After
    public void tearDown() throws Exception {
        closeAll();
        for (File f : DB.listFiles()) {
            if (!before.contains(f.getName())) {
                f.delete();
            }
        }
        // listFiles returns null when databaseBackup was never made, for example when no firm was
        // removed, hence the empty-array fallback.
        File[] days = new File("databaseBackup").listFiles();
        for (File day : days == null ? new File[0] : days) {
            for (File f : day.listFiles()) {
                f.delete();
            }
            day.delete();
        }
        new File("databaseBackup").delete();
        // The file goes before the folder because File.delete only removes an empty directory.
        new File("databaseBlank/kapadaghardb.mdb").delete();
        new File("databaseBlank").delete();
    }

    /**
     * Every firm file is a byte copy of the same blank database under a name of the form FIRM
     * ZEDFY-YEAR.mdb; Files.copy throws if that name already exists.
     */
    static void firmFile(String name) throws Exception {
        Files.copy(new File(ROOT, "databaseBlank/kapadaghardb.mdb").toPath(), new File(DB, name).toPath());
    }

    static CompanySelect chooser() throws Exception {
        // main builds and shows the window, so it runs on the event thread and waitForWindow then
        // picks up the shown chooser.
        SwingUtilities.invokeAndWait(() -> CompanySelect.main(new String[0]));
        return waitForWindow(CompanySelect.class);
    }

    static JTable select(CompanySelect cs, String firm) throws Exception {
        JTable t = get(cs, "jTable1");
        for (int r = 0; r < t.getRowCount(); r++) {
            // Column 0 holds the firm name without its year part and upper-cased, as the
            // KAPADAGHARDB row from freshFirm("kapadaghardb") shows.
            if (t.getValueAt(r, 0).equals(firm)) {
                // Copied into an effectively final local so the lambda can capture it.
                int row = r;
                onEdt(() -> t.setRowSelectionInterval(row, row));
                return t;
            }
        }
        throw new AssertionError(firm + " not listed");
    }

    /** Logs in on the login the chooser opened, with this year, and returns the main window. */
    static Master logIn(String year) throws Exception {
        // The year must be an item of the combo box, because setSelectedItem on a non-editable
        // combo ignores a value that is not listed.
        login d = waitForWindow(login.class);
        onEdt(() -> {
            ((JComboBox<?>) get(d, "finanacialYearCB")).setSelectedItem(year);
            ((JTextComponent) get(d, "jPasswordField1")).setText("admin");
            ((AbstractButton) get(d, "jButton1")).doClick();
        });
        return waitForWindow(Master.class);
    }

    static String connectedFile() throws Exception {
        // The connection's URL ends with the opened file's path, so tests check its suffix to
        // learn which firm file the login connected to.
        return Utility.con.getMetaData().getURL();
    }

    @Test
    public void listShowsEachFirmOnce() throws Exception {
        // Two year files of CSLIST must fold into a single row, and the firm made by freshFirm
        // must appear once beside it.
        freshFirm("kapadaghardb");
        firmFile("CSLIST ZEDFY-2017-2018.mdb");
        firmFile("CSLIST ZEDFY-2018-2019.mdb");
        CompanySelect cs = chooser();
        // The chooser opens sized to the whole screen.
        assertEquals(java.awt.Toolkit.getDefaultToolkit().getScreenSize(), cs.getSize());
        JTable t = get(cs, "jTable1");
        int list = 0, kapadaghar = 0;
        for (int r = 0; r < t.getRowCount(); r++) {
            list += t.getValueAt(r, 0).equals("CSLIST") ? 1 : 0;
            kapadaghar += t.getValueAt(r, 0).equals("KAPADAGHARDB") ? 1 : 0;
        }
        assertEquals(1, list);
        assertEquals(1, kapadaghar);
    }

    @Test
    public void enterDoubleClickAndContinueOpenTheFirmsLogin() throws Exception {
        firmFile("CSOPEN ZEDFY-2017-2018.mdb");
        JTable t = select(chooser(), "CSOPEN");
        // Three ways to open a firm are tried in turn: Enter on the table, a double click, and the
        // Continue button; each must bring up the login.
        key(t, KeyEvent.VK_ENTER);
        onEdt(waitForWindow(login.class)::dispose);
        t = select(chooser(), "CSOPEN");
        JTable table = t;
        // Click count 2 makes this MOUSE_CLICKED event a double click, sent straight to the table.
        onEdt(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
        onEdt(waitForWindow(login.class)::dispose);
        CompanySelect cs = chooser();
        select(cs, "CSOPEN");
        click(cs, "jButton1");
        logIn("2017-2018");
        assertTrue(connectedFile(), connectedFile().endsWith("CSOPEN ZEDFY-2017-2018.mdb"));
        // The query runs on the connection the login made, so it shows the chosen file opened as a
        // working firm database.
        assertEquals("28", Utility.getSingleValue("select count(*) from setting_details"));
    }

    @Test
    public void createChecksTheNameThenCopiesTheBlankAndLogsIn() throws Exception {
        firmFile("CSDUP ZEDFY-2018-2019.mdb");
        // Create takes its new file from databaseBlank in the working directory, so the blank is
        // placed there first.
        new File("databaseBlank").mkdirs();
        Files.copy(new File(ROOT, "databaseBlank/kapadaghardb.mdb").toPath(), new File("databaseBlank/kapadaghardb.mdb").toPath());
        CompanySelect cs = chooser();
        AbstractButton add = get(cs, "jButton2");
        SwingUtilities.invokeLater(add::doClick);  // the create dialog is modal
        JDialog dialog = get(cs, "jDialog1");
        waitFor(dialog::isShowing, 20000);
        click(cs, "jButton4");
        // The argument to waitForMessage is the running count of messages; this is the first
        // dialog of the test.
        assertEquals("Error! First you enter a new Firm name. | Error", waitForMessage(1));
        // Lower-case csdup still clashes with the existing CSDUP, so the name check ignores case.
        type(cs, "jTextField1", "csdup");
        click(cs, "jButton4");
        assertEquals("Error! Entered Firm name already exist. | Error", waitForMessage(2));
        type(cs, "jTextField1", "CsNew");
        onEdt(() -> ((JComboBox<?>) get(cs, "finanacialYearCB")).setSelectedItem("2017-2018"));
        click(cs, "jButton4");
        assertEquals("Firm created successfully. | Information", waitForMessage(3));
        // A file the same length as the blank shows the new firm is a copy of it, named with the
        // typed name and the chosen year.
        assertEquals(new File(ROOT, "databaseBlank/kapadaghardb.mdb").length(), new File(DB, "CsNew ZEDFY-2017-2018.mdb").length());
        logIn("2017-2018");
        assertTrue(connectedFile(), connectedFile().endsWith("CsNew ZEDFY-2017-2018.mdb"));
    }

    @Test
    public void removeNeedsTheCodeThenBacksUpAndDeletes() throws Exception {
        firmFile("CSDEL ZEDFY-2018-2019.mdb");
        firmFile("CSDEL ZEDFY-2017-2018.mdb");
        File file = new File(DB, "CSDEL ZEDFY-2018-2019.mdb");
        CompanySelect cs = chooser();
        select(cs, "CSDEL");
        // Replies for this remove's dialogs, in order; 1111 is not the code the prompt asks for,
        // so the file must remain.
        answers.addAll(Arrays.asList("No", "Yes", "input:1111"));
        click(cs, "jButton3");
        assertTrue(waitForMessage(3).startsWith("Type '7412' to confirm delete"));
        assertTrue(file.exists());
        answers.addAll(Arrays.asList("No", "Yes", "input:7412"));
        click(cs, "jButton3");
        assertTrue(waitForMessage(7).startsWith("Successfully deleted."));
        assertFalse(file.exists());
        // Removing a firm deletes every year file of it, not only the one the row was made from.
        assertFalse(new File(DB, "CSDEL ZEDFY-2017-2018.mdb").exists());
        File[] days = new File("databaseBackup").listFiles();
        assertEquals(1, days.length);
        // Backups go into one folder per day, named day_month_year with one- or two-digit day and
        // month.
        assertTrue(days[0].getName().matches("\\d{1,2}_\\d{1,2}_\\d{4}"));
        String[] backups = days[0].list();
        Arrays.sort(backups);
        assertEquals(2, backups.length);
        // After sorting, the earlier year comes first; each backup keeps its firm and year in its
        // name.
        assertTrue(backups[0], backups[0].startsWith("CSDEL ZEDFY-2017-2018") && backups[1].startsWith("CSDEL ZEDFY-2018-2019"));
        for (File backup : days[0].listFiles()) {
            assertTrue(backup.getName(), backup.getName().endsWith("_DELETE.mdb"));
            assertEquals(new File(ROOT, "databaseBlank/kapadaghardb.mdb").length(), backup.length());
        }
    }

    @Test
    public void mainRenamesAnOldFileThatThenOpensWithItsYear() throws Exception {
        // A file without the ZEDFY year part counts as old-style; Main renames it to the
        // upper-cased name with the 2017-2018 year.
        firmFile("csold.mdb");
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
        // Main ends on the login window; closing it leaves the renamed file to check.
        onEdt(waitForWindow(login.class)::dispose);
        assertFalse(new File(DB, "csold.mdb").exists());
        assertTrue(new File(DB, "CSOLD ZEDFY-2017-2018.mdb").exists());
        CompanySelect cs = chooser();
        select(cs, "CSOLD");
        click(cs, "jButton1");
        logIn("2017-2018");
        assertTrue(connectedFile(), connectedFile().endsWith("CSOLD ZEDFY-2017-2018.mdb"));
    }
}
