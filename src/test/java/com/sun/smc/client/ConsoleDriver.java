package com.sun.smc.client;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.io.File;
import java.awt.FileDialog;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import stubs.smcserver.SMCServer;

/**
 * Runs the console as a user does, in a frame on the test display, against the stand-in server
 * started once in this JVM on the ports the console reads.
 */
public class ConsoleDriver {

    public static SMCServer server;
    public static Console console;
    static JFrame frame;

    public static synchronized SMCServer server() throws Exception {
        if (server == null) {
            File base = new File(System.getProperty("basedir", "."));
            server = new SMCServer(new File(base, "stubs/data"), new File(base, "target/smcserver-test.log"));
            server.start(Integer.parseInt(Console.defaultPort), Integer.parseInt(Console.securePort),
                         new File(base, "target/classes"), new File(base, "stubs/htdocs"),
                         new File(base, "target/smc-keystore.p12"));
        }
        return server;
    }

    /** A console in a frame, showing its login screen for localhost. */
    public static synchronized Console console() throws Exception {
        server();
        if (console == null) {
            System.clearProperty("smc.login.host");
            Console.parseCmdLine(new String[] {"localhost"});
            SwingUtilities.invokeAndWait(() -> {
                console = new Console(null);
                frame = new JFrame("console");
                frame.getContentPane().add(console, BorderLayout.CENTER);
                frame.setSize(Console.WIDTH, Console.HEIGHT);
                frame.setVisible(true);
            });
        }
        return console;
    }

    public static <T extends Component> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    /** A browser command that writes the URL it is given to target/browser.url. */
    public static File recordingBrowser() throws Exception {
        File base = new File(System.getProperty("basedir", "."));
        File browser = new File(base, "target/browser.sh");
        Files.writeString(browser.toPath(), "#!/bin/sh\necho \"$@\" > "
                          + new File(base, "target/browser.url").getAbsolutePath() + "\n");
        browser.setExecutable(true);
        new File(base, "target/browser.url").delete();
        return browser;
    }

    /**
     * Runs on the event thread what opens a page in a browser, picks the recording browser when
     * the console asks for one with its file dialog, and returns the URL the browser was given.
     */
    public static String opened(Runnable action) throws Exception {
        File browser = recordingBrowser();
        File url = new File(browser.getParentFile(), "browser.url");
        SwingUtilities.invokeLater(action);
        for (int i = 0; i < 300 && url.length() == 0; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof FileDialog && w.isShowing()) {
                    FileDialog chooser = (FileDialog) w;
                    chooser.setDirectory(browser.getParent() + "/");
                    chooser.setFile(browser.getName());
                    chooser.setVisible(false);
                }
            }
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> { });
        return Files.readString(url.toPath()).trim();
    }

    /** The body of a page the stand-in server serves. */
    public static String fetch(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes());
        }
    }

    /** Types the name and password into the console's login screen and presses Log in. */
    public static void login(String name, String password) throws Exception {
        console();
        login((Container) Console.securityManager.getSMElement(), name, password);
    }

    /** Types the name and password into a login screen, as a user does, and presses Log in. */
    public static void login(Container screen, String name, String password) throws Exception {
        // the login screen adds its fields, server, name and password, when it is first painted
        List<TextField> fields = find(screen, TextField.class);
        for (int i = 0; i < 100 && (fields.isEmpty() || !fields.get(0).getText().startsWith("localhost")); i++) {
            Thread.sleep(50);
            fields = find(screen, TextField.class);
        }
        final List<TextField> shown = fields;
        SwingUtilities.invokeAndWait(() -> {
            shown.get(1).setText(name);
            shown.get(2).setText(password);
            for (Button button : find(screen, Button.class)) {
                if (button.getLabel().equals(Utility.getResource("Log in"))) {
                    button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null));
                }
            }
        });
    }

    /** What a command prints. */
    public static String output(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        return new String(p.getInputStream().readAllBytes());
    }

    /** Runs a command until what it prints holds text, a while at the most. */
    public static void waitForOutput(String text, String... command) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (output(command).contains(text)) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(String.join(" ", command) + " never printed " + text);
    }

    /** The menu item whose text is the resource of key. */
    public static JMenuItem menuItem(String key) {
        for (JMenuBar bar : find(console.topPanel, JMenuBar.class)) {
            for (int i = 0; i < bar.getMenuCount(); i++) {
                JMenu menu = bar.getMenu(i);
                for (int j = 0; j < menu.getItemCount(); j++) {
                    JMenuItem item = menu.getItem(j);
                    if (item != null && item.getText().equals(Utility.getResource(key))) {
                        return item;
                    }
                }
            }
        }
        throw new AssertionError("no menu item " + key);
    }

    /** Clicks a menu item as a user does and waits for what it does on the event thread. */
    public static void click(String key) throws Exception {
        JMenuItem item = menuItem(key);
        SwingUtilities.invokeAndWait(() -> item.doClick());
    }

    public static JTabbedPane tabs() {
        return find(console, JTabbedPane.class).get(0);
    }

    /** A window of the console that is showing and has that title, waiting for it a while. */
    public static Dialog dialog(String title) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle())) {
                    return (Dialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + title);
    }

    /** Logged in as the ordinary user, starting over where the last login was denied. */
    public static void loggedInAsUser() throws Exception {
        console();
        if (!loggedIn()) {
            SwingUtilities.invokeAndWait(() -> Console.securityManager.reset());
            login("smcuser", "smcuser");
        }
        if (!loggedIn()) {
            throw new AssertionError(Console.statusLabel.getText() + " " + console.topPanel + " in " + (console.topPanel == null ? null : console.topPanel.getParent()));
        }
    }

    public static List<String> labels(ViewTreeNode node) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < node.getChildCount(); i++) {
            labels.add(((ViewTreeNode) node.getChildAt(i)).getLabel());
        }
        return labels;
    }

    public static ViewTreeNode child(ViewTreeNode node, String label) {
        for (int i = 0; i < node.getChildCount(); i++) {
            if (((ViewTreeNode) node.getChildAt(i)).getLabel().equals(label)) {
                return (ViewTreeNode) node.getChildAt(i);
            }
        }
        throw new AssertionError("no " + label + " in " + labels(node));
    }

    public static ApplicationsView applications() {
        return (ApplicationsView) ConsoleDriver.tabs().getComponentAt(0);
    }

    public static ServerView servers() {
        return (ServerView) ConsoleDriver.tabs().getComponentAt(1);
    }

    /**
     * Selects an application's first entry in the applications view, as a user clicks it, and
     * returns the table it is in.
     */
    public static JTable selectApplication(String category, String name) throws Exception {
        ApplicationsView view = applications();
        ViewTreeNode app = child(child(view.top, category), name);
        JTable[] table = new JTable[1];
        SwingUtilities.invokeAndWait(() -> {
            view.leftTree.setSelectionPath(new javax.swing.tree.TreePath(app.getPath()));
            table[0] = (JTable) ((JScrollPane) app.getDataPaneComponent()).getViewport().getView();
            table[0].setRowSelectionInterval(0, 0);
        });
        return table[0];
    }

    /** Double-clicks a row of a table; runs on the event thread. */
    public static void doubleClick(JTable table, int row) {
        table.setRowSelectionInterval(row, row);
        table.editCellAt(row, 0, new java.awt.event.MouseEvent(table, java.awt.event.MouseEvent.MOUSE_PRESSED,
                                                               0, 0, 1, 1, 2, false));
    }

    public static JButton button(Container dialog, String key) {
        for (JButton button : find(dialog, JButton.class)) {
            if (Utility.getResource(key).equals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + key);
    }

    /**
     * Double-clicks an application's first entry in the applications view, as a user launches it;
     * the launch runs on the event thread after this returns.
     */
    public static void launchLater(String category, String name) throws Exception {
        JTable table = selectApplication(category, name);
        SwingUtilities.invokeLater(() -> doubleClick(table, 0));
    }

    /** Launches and waits until the event thread is done with it. */
    public static void launch(String category, String name) throws Exception {
        launchLater(category, name);
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Presses a dialog's button as a user does and waits for what it does. */
    public static void press(Container dialog, String key) throws Exception {
        JButton button = button(dialog, key);
        SwingUtilities.invokeAndWait(() -> button.doClick());
    }

    public static boolean loggedIn() {
        return console != null && console.topPanel != null && console.topPanel.getParent() == console;
    }

    public static void logout() throws Exception {
        if (loggedIn()) {
            SwingUtilities.invokeAndWait(() -> console.logoutUser());
        }
    }
}
