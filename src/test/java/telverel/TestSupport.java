package telverel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test fixture: a fresh firm copied from the blank template into the working folder
 * (target/work), the program's own login, and a watcher that answers JOptionPane dialogs as a
 * user would (records the message, types an answer, presses a button).
 */
public class TestSupport {

    public static final File ROOT = new File(System.getProperty("basedir", "../.."));
    public static final File PDF_DIR = new File(System.getProperty("user.home"), "PDF");

    /** Every JOptionPane message shown so far (message text, title appended after " | "). */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    /** Answers for the coming dialogs, in order: a button text ("Yes", "No", "OK", "Cancel"), or "input:TEXT" (typed, or chosen from a list). */
    public static final ConcurrentLinkedQueue<String> answers = new ConcurrentLinkedQueue<>();
    private static Thread watcher;

    /** Copies the blank template to database/NAME ZEDFY-2018-2019.mdb and makes it the current firm. */
    public static File freshFirm(String name) throws Exception {
        File dir = new File("database");
        dir.mkdirs();
        File db = new File(dir, name + " ZEDFY-2018-2019.mdb");
        Files.copy(new File(ROOT, "databaseBlank/kapadaghardb.mdb").toPath(), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Main.databasename = name;
        return db;
    }

    /** Starts the program as telverel.Main does, logs in as Admin and waits for the main window. */
    public static Master startAndLogin() throws Exception {
        closeAll();
        startWatcher();
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
        login d = waitForWindow(login.class);
        onEdt(() -> {
            ((JTextComponent) get(d, "jPasswordField1")).setText("admin");
            ((AbstractButton) get(d, "jButton1")).doClick();
        });
        return waitForWindow(Master.class);
    }

    /** Opens the menu item with this text in the main window and returns the internal frame it adds. */
    @SuppressWarnings("unchecked")
    public static <T extends JInternalFrame> T openFromMenu(Master m, String text) throws Exception {
        Set<JInternalFrame> before = new HashSet<>(Arrays.asList(Master.jDesktopPane1.getAllFrames()));
        onEdt(() -> menuItem(m, text).doClick());
        JInternalFrame[] found = new JInternalFrame[1];
        waitFor(() -> {
            for (JInternalFrame f : Master.jDesktopPane1.getAllFrames()) {
                if (!before.contains(f) && f.isVisible()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        }, 20000);
        return (T) found[0];
    }

    public static AbstractButton menuItem(Master m, String text) {
        for (int i = 0; i < m.getJMenuBar().getMenuCount(); i++) {
            javax.swing.JMenu menu = m.getJMenuBar().getMenu(i);
            for (int j = 0; j < menu.getItemCount(); j++) {
                if (menu.getItem(j) != null && menu.getItem(j).getText().equals(text)) {
                    return menu.getItem(j);
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /** A private field of the program's own class, such as a button or a text field. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException ex) {
                // look in the superclass
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }
        throw new AssertionError("no field " + name);
    }

    public interface Action {
        void run() throws Exception;
    }

    /** Runs on the event thread and waits; a modal dialog it opens is answered by the watcher. */
    public static void onEdt(Action r) throws Exception {
        Exception[] err = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                r.run();
            } catch (Exception ex) {
                err[0] = ex;
            }
        });
        if (err[0] != null) {
            throw err[0];
        }
        idle();
    }

    /** Waits until the event queue has run everything posted before. */
    public static void idle() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    public static void click(AbstractButton b) throws Exception {
        onEdt(b::doClick);
    }

    public static void click(Object window, String button) throws Exception {
        click((AbstractButton) get(window, button));
    }

    /**
     * Gives the component the focus as a click does and waits until it has it, at most 3 seconds
     * (a field may pass it on). A date field rewrites its text when it gains or loses the focus,
     * so no focus change may be left pending while a window's load thread reads that text.
     */
    public static void focus(javax.swing.JComponent c) throws Exception {
        // requestFocus, not requestFocusInWindow: without a window manager the main window does
        // not get the focus back from a dialog by itself
        onEdt(c::requestFocus);
        long end = System.currentTimeMillis() + 3000;
        while (!c.isFocusOwner() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        idle();
    }

    /** Types text into a field as a user does: the focus, the text, then a key release of its last key. */
    public static void type(JTextComponent field, String text) throws Exception {
        focus(field);
        onEdt(() -> {
            field.setText(text);
            char last = text.isEmpty() ? ' ' : text.charAt(text.length() - 1);
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                    KeyEvent.getExtendedKeyCodeForChar(last), last));
        });
    }

    public static void type(Object window, String field, String text) throws Exception {
        type((JTextComponent) get(window, field), text);
    }

    /** A key press (and release) on a component, with modifiers such as InputEvent.CTRL_DOWN_MASK. */
    public static void key(Component c, int keyCode, int modifiers) throws Exception {
        onEdt(() -> {
            long now = System.currentTimeMillis();
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, now, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED));
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, now, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED));
        });
    }

    public static void key(Component c, int keyCode) throws Exception {
        key(c, keyCode, 0);
    }

    /** A mouse press and release on a table row as a user clicks it (button 1 left, 3 right). */
    public static void pressRow(javax.swing.JTable t, int row, int button) throws Exception {
        onEdt(() -> {
            java.awt.Rectangle r = t.getCellRect(row, 2, true);
            int mask = button == 3 ? java.awt.event.InputEvent.BUTTON3_DOWN_MASK : java.awt.event.InputEvent.BUTTON1_DOWN_MASK;
            long now = System.currentTimeMillis();
            t.dispatchEvent(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_PRESSED, now, mask, r.x + 2, r.y + 2, 1, button == 3, button));
            t.dispatchEvent(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_RELEASED, now, 0, r.x + 2, r.y + 2, 1, false, button));
        });
    }

    public static void waitFor(BooleanSupplier cond, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; messages: " + messages);
            }
            Thread.sleep(50);
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Window> T waitForWindow(Class<T> type) throws Exception {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    found[0] = w;
                    return true;
                }
            }
            return false;
        }, 30000);
        return (T) found[0];
    }

    /** Disposes every window left by an earlier test. */
    public static void closeAll() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        messages.clear();
        answers.clear();
    }

    /** Waits until the number of messages reaches n and returns the last one. */
    public static String waitForMessage(int n) throws Exception {
        waitFor(() -> messages.size() >= n, 20000);
        return messages.get(n - 1);
    }

    public static synchronized void startWatcher() {
        if (watcher != null) {
            return;
        }
        watcher = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(50);
                    for (Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing()) {
                            JOptionPane pane = find(((JDialog) w).getContentPane(), JOptionPane.class);
                            if (pane != null && pane.getClientProperty("answered") == null) {
                                pane.putClientProperty("answered", true);
                                answer((JDialog) w, pane);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, "dialog-answerer");
        watcher.setDaemon(true);
        watcher.start();
    }

    private static void answer(JDialog d, JOptionPane pane) throws Exception {
        messages.add(String.valueOf(pane.getMessage()) + " | " + d.getTitle());
        String a = answers.poll();
        String button = a == null ? null : a;
        if (a != null && a.startsWith("input:")) {
            JTextComponent field = find(pane, JTextComponent.class);
            String text = a.substring(6);
            if (field == null) {   // a list to choose from: the item with this text
                javax.swing.JComboBox<?> list = find(pane, javax.swing.JComboBox.class);
                SwingUtilities.invokeAndWait(() -> list.setSelectedItem(text));
            } else {
                SwingUtilities.invokeAndWait(() -> field.setText(text));
            }
            button = "OK";
        }
        List<AbstractButton> buttons = new ArrayList<>();
        collect(pane, AbstractButton.class, buttons);
        AbstractButton chosen = buttons.isEmpty() ? null : buttons.get(0);
        for (AbstractButton b : buttons) {
            if (b.getText() != null && b.getText().equalsIgnoreCase(button == null ? "OK" : button)) {
                chosen = b;
            }
        }
        AbstractButton press = chosen;
        SwingUtilities.invokeLater(press::doClick);
    }

    public static <T> T find(Container c, Class<T> type) {
        List<T> all = new ArrayList<>();
        collect(c, type, all);
        return all.isEmpty() ? null : all.get(0);
    }

    public static <T> void collect(Container c, Class<T> type, List<T> out) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                out.add(type.cast(child));
            }
            if (child instanceof Container) {
                collect((Container) child, type, out);
            }
        }
    }

    /** Runs the action and returns the text of the PDFs that the CUPS PDF printer writes for it. */
    public static String printed(Action action) throws Exception {
        PDF_DIR.mkdirs();
        // one printing test at a time on this machine, so no other run's PDF is taken for this one
        try (java.nio.channels.FileChannel lock = java.nio.channels.FileChannel.open(new File(PDF_DIR, ".lock").toPath(),
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.WRITE)) {
            lock.lock();
            return printedPdfText(action);
        }
    }

    private static String printedPdfText(Action action) throws Exception {
        Set<String> before = new HashSet<>(Arrays.asList(PDF_DIR.list()));
        action.run();
        waitFor(() -> newPdfs(before).length > 0, 60000);
        String seen = "";
        // the printers send one job a page: wait until no new file or byte comes for 3 seconds
        for (int quiet = 0; quiet < 6; quiet++) {
            Thread.sleep(500);
            String now = "";
            for (File f : newPdfs(before)) {
                now += f.getName() + f.length() + ";";
            }
            if (!now.equals(seen)) {
                seen = now;
                quiet = 0;
            }
        }
        StringBuilder text = new StringBuilder();
        for (File f : newPdfs(before)) {
            Process p = new ProcessBuilder("pdftotext", "-layout", f.getPath(), "-").redirectErrorStream(true).start();
            text.append(new String(p.getInputStream().readAllBytes()));
            p.waitFor();
        }
        return text.toString();
    }

    private static File[] newPdfs(Set<String> before) {
        File[] all = PDF_DIR.listFiles((dir, name) -> name.endsWith(".pdf") && !before.contains(name));
        Arrays.sort(all, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        return all;
    }
}
