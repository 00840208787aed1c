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
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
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
    static Console console;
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

    static <T extends Component> List<T> find(Container c, Class<T> type) {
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

    /** Types the name and password into the login screen and presses Log in. */
    public static void login(String name, String password) throws Exception {
        Console c = console();
        Container login = (Container) Console.securityManager.getSMElement();
        // the login screen adds its fields when it is first painted
        List<TextField> fields = find(login, TextField.class);
        for (int i = 0; i < 100 && (fields.isEmpty() || !fields.get(0).getText().equals("localhost")); i++) {
            Thread.sleep(50);
            fields = find(login, TextField.class);
        }
        final List<TextField> shown = fields;
        SwingUtilities.invokeAndWait(() -> {
            for (TextField field : shown) {
                if (field.getEchoChar() != 0) {
                    field.setText(password);
                } else if (!field.getText().equals("localhost")) {
                    field.setText(name);
                }
            }
            for (Button button : find(login, Button.class)) {
                if (button.getLabel().equals(Utility.getResource("Log in"))) {
                    button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null));
                }
            }
        });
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

    public static boolean loggedIn() {
        return console != null && console.topPanel != null && console.topPanel.getParent() == console;
    }

    public static void logout() throws Exception {
        if (loggedIn()) {
            SwingUtilities.invokeAndWait(() -> console.logoutUser());
        }
    }
}
