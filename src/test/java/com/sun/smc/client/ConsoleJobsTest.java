/*
 * Drives a logged-in console through its menus, trees, tables and dialogs and checks what each
 * action leaves on screen or in the server log. The tests cover the lockout after five failed
 * logins, both tabs filled from discovery, pane contents and double-click navigation, the View
 * menu, the Log and About dialogs, logout, resynchronising a view against a replaced data model,
 * and the X display host list. Swing components are changed and clicked inside invokeAndWait, so
 * each assertion reads the state the event thread has already produced. Tests that change shared
 * state put it back before returning: the security manager, a swapped model, an open dialog, or
 * the info pane toggled twice.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import org.junit.Before;
import org.junit.Test;

/** The console's own jobs, run through its menus and views against the stand-in server. */
public class ConsoleJobsTest {

    /**
     * Runs before every test, so a test that ended on the login screen does not leave the next one
     * logged out.
     */
    @Before
    public void loggedIn() throws Exception {
        ConsoleDriver.loggedInAsUser();
    }

    @Test
    public void theFifthFailureIsDenied() throws Exception {
        // The same menu item that the logout test uses, which brings back the login screen; its
        // AWT buttons are searched directly because it is a plain Container.
        ConsoleDriver.click("actionmenu4");
        Container login = (Container) Console.securityManager.getSMElement();
        for (Button b : ConsoleDriver.find(login, Button.class)) {
            if (b.getLabel().equals("Log in")) {
                // With no name typed yet, Log in starts disabled.
                assertFalse("Log in waits for a name", b.isEnabled());
            }
        }
        // Attempts one to four use distinct wrong passwords, and each must leave the retry message
        // in the status label.
        for (int i = 1; i <= 4; i++) {
            ConsoleDriver.login("smcuser", "wrong" + i);
            assertEquals("Authentication failed. Please retry.", Console.statusLabel.getText());
        }
        // The fifth failure changes the status to denial, and the loop below checks that Log in
        // stays disabled afterwards.
        ConsoleDriver.login("smcuser", "wrong5");
        assertEquals("Authentication failed. Login denied.", Console.statusLabel.getText());
        for (Button b : ConsoleDriver.find(login, Button.class)) {
            if (b.getLabel().equals("Log in")) {
                assertFalse(b.isEnabled());
            }
        }
        // The reset runs on the event thread, so the denial does not carry into the next test's
        // login.
        SwingUtilities.invokeAndWait(() -> Console.securityManager.reset());
    }

    @Test
    public void bothTabsAreFilledFromDiscovery() throws Exception {
        // The two trailing spaces are part of the label text and must match exactly.
        assertEquals("Logged in to localhost as smcuser.  ", ConsoleDriver.console.userName.getText());
        // Tab 0 is the applications view and tab 1 the servers view, as the View menu test
        // confirms.
        assertEquals(2, ConsoleDriver.tabs().getTabCount());

        // Clock sits under the Infrastructure category of the applications tree.
        ViewTreeNode clock = ConsoleDriver.child(ConsoleDriver.child(ConsoleDriver.applications().top, "Infrastructure"), "Clock");
        List<String> servers = servers(clock);
        // Clock must be listed for both discovered hosts, not just the one logged into.
        assertTrue(servers.contains("localhost") && servers.contains("127.0.0.2"));
        ViewTreeData fresh = (ViewTreeData) clock.getAppList().elementAt(0);
        // A ViewTreeData rebuilt from only its bean index and machine reference must still resolve
        // the name Clock.
        assertEquals("Clock", new ViewTreeData(fresh.beanIndex, fresh.machineRef).getName());

        ViewTreeNode localhost = ConsoleDriver.child(ConsoleDriver.servers().top, "localhost");
        // Server info begins with this JVM's os.name followed by a space, because the server runs
        // on the same machine.
        assertTrue(localhost.getServerInfo().startsWith(System.getProperty("os.name") + " "));
        assertTrue(ConsoleDriver.labels(localhost).contains("Documentation"));
        // Exactly two hosts sit directly under the servers root: localhost and 127.0.0.2.
        assertEquals(2, ConsoleDriver.servers().top.getChildCount());
    }

    @Test
    public void selectingANodeFillsThePanesAndADoubleClickedFolderOpens() throws Exception {
        ApplicationsView view = ConsoleDriver.applications();
        ViewTreeNode documentation = ConsoleDriver.child(view.top, "Documentation");
        // Selecting the root fills its data pane with a table inside a scroll pane, which the next
        // line unwraps through the viewport.
        SwingUtilities.invokeAndWait(() -> view.leftTree.setSelectionPath(new TreePath(view.top.getPath())));
        JTable table = (JTable) ((JScrollPane) view.top.getDataPaneComponent()).getViewport().getView();
        assertEquals("SMC Application Categories", table.getColumnName(0));
        // The row is found from the node's child labels, which relies on table rows following the
        // children's order, and the next assertion checks that.
        int row = ConsoleDriver.labels(view.top).indexOf("Documentation");
        assertEquals(documentation, table.getValueAt(row, 0));
        assertTrue(ConsoleDriver.find((Container) view.top.getInfoPaneComponent(), JTextArea.class)
                   .get(0).getText().startsWith("This shows all application categories"));

        // The double-click runs on the event thread, so the tree selection has already changed
        // when the assertion reads it.
        SwingUtilities.invokeAndWait(() -> {
            ConsoleDriver.doubleClick(table, row);
        });
        // Double-clicking a folder row selects that node in the left tree, which then fills its
        // own data pane with its applications and a type column.
        assertEquals(documentation, view.leftTree.getLastSelectedPathComponent());
        JTable apps = (JTable) ((JScrollPane) documentation.getDataPaneComponent()).getViewport().getView();
        assertEquals("Console Help", ((ViewTreeNode) apps.getValueAt(0, 0)).getLabel());
        assertEquals("Application Type", apps.getColumnName(1));

        // a folder row whose parent is collapsed in the tree opens too, in each tab
        opensUnderACollapsedParent(view.leftTree, ConsoleDriver.child(view.top, "Security"), "Root Shell");
        // Host nodes in the servers tab behave the same way, here with a category folder under the
        // host 127.0.0.2.
        ServerView servers = ConsoleDriver.servers();
        opensUnderACollapsedParent(servers.leftTree, ConsoleDriver.child(servers.top, "127.0.0.2"), "Infrastructure");
    }

    /** Selects and collapses parent, double-clicks its folder row label and checks that the tree selects it. */
    private static void opensUnderACollapsedParent(JTree tree, ViewTreeNode parent, String label) throws Exception {
        // Selecting, collapsing and double-clicking run in one event-thread task, so the row is
        // double-clicked while its parent is still collapsed.
        SwingUtilities.invokeAndWait(() -> {
            TreePath path = new TreePath(parent.getPath());
            tree.setSelectionPath(path);
            tree.collapsePath(path);
            JTable table = (JTable) ((JScrollPane) parent.getDataPaneComponent()).getViewport().getView();
            ConsoleDriver.doubleClick(table, ConsoleDriver.labels(parent).indexOf(label));
        });
        // Read after invokeAndWait returns, so the tree must have selected the child even though
        // its parent had been collapsed.
        assertEquals(ConsoleDriver.child(parent, label), tree.getLastSelectedPathComponent());
    }

    @Test
    public void theViewMenuSwitchesTabsServersAndTheInfoPane() throws Exception {
        // Each View menu choice switches the selected tab: servers to index 1, then applications
        // back to index 0.
        ConsoleDriver.click("bysmcserversMenu");
        assertEquals(1, ConsoleDriver.tabs().getSelectedIndex());
        ConsoleDriver.click("byapplicatonsMenu");
        assertEquals(0, ConsoleDriver.tabs().getSelectedIndex());

        ConsoleDriver.click("allsmcserversMenu");
        assertTrue(ConsoleDriver.labels(ConsoleDriver.servers().top).contains("127.0.0.3"));
        assertFalse(ConsoleDriver.console.AddHostMenu.isEnabled());
        ConsoleDriver.click("onlyclientsmcMenu");
        assertFalse(ConsoleDriver.labels(ConsoleDriver.servers().top).contains("127.0.0.3"));
        assertTrue(ConsoleDriver.console.AddHostMenu.isEnabled());

        // The info pane menu item toggles infoVisible, and the second click turns it back on so
        // later tests see the pane.
        ConsoleDriver.click("viewpaneinfoMenu");
        assertFalse(ConsoleDriver.applications().infoVisible);
        ConsoleDriver.click("viewpaneinfoMenu");
        assertTrue(ConsoleDriver.applications().infoVisible);
    }

    @Test
    public void theLogShowsEveryStatusMessageAndKeepsAppending() throws Exception {
        // The log dialog opens with the history, including the message from this test's login.
        SwingUtilities.invokeAndWait(() -> Console.logButton.doClick());
        Dialog log = ConsoleDriver.dialog("Log Dialog");
        JTextArea text = ConsoleDriver.find(log, JTextArea.class).get(0);
        assertTrue(text.getText().contains("Login successful."));
        // The message is set from the test thread and must already be appended, newline included,
        // to the open dialog's text area when the call returns.
        Console.statusbarManager.setMessage("one more", false);
        assertTrue(text.getText().endsWith("one more\n"));
        SwingUtilities.invokeAndWait(() -> log.dispose());
    }

    @Test
    public void aboutShowsTheConsoleAndOkClosesIt() throws Exception {
        // The click is queued with invokeLater so the test thread can look for the dialog; if
        // About is modal, invokeAndWait would not return until it closed.
        SwingUtilities.invokeLater(() -> ConsoleDriver.menuItem("helpmenu4").doClick());
        Dialog about = ConsoleDriver.dialog("About");
        List<String> texts = new ArrayList<>();
        for (JLabel label : ConsoleDriver.find(about, JLabel.class)) {
            texts.add(label.getText());
        }
        assertTrue(texts.contains("Version 1.0"));
        // The first JButton found in the About dialog is taken as OK.
        JButton ok = ConsoleDriver.find(about, JButton.class).get(0);
        SwingUtilities.invokeAndWait(() -> ok.doClick());
        assertFalse(about.isShowing());
    }

    @Test
    public void logoutReturnsToTheLoginScreenAndIsLogged() throws Exception {
        ConsoleDriver.click("actionmenu4");
        Component login = Console.securityManager.getSMElement();
        // The login screen is put straight back into the console frame.
        assertEquals(ConsoleDriver.console, login.getParent());
        assertFalse(ConsoleDriver.loggedIn());
        // The server log sits under target in basedir, or in the working directory when basedir is
        // not set; its lines separate the user and the message with a tab.
        List<String> log = Files.readAllLines(new File(System.getProperty("basedir", "."),
                                                       "target/smcserver-test.log").toPath());
        assertTrue(log.get(log.size() - 1).endsWith("smcuser\tLogged out of the server."));
        ConsoleDriver.login("smcuser", "smcuser");
        assertTrue(ConsoleDriver.loggedIn());
        // Logging back in expands row 1 of both trees again.
        assertTrue(ConsoleDriver.applications().leftTree.isExpanded(1));
        assertTrue(ConsoleDriver.servers().leftTree.isExpanded(1));
    }

    /** A data model of a server and its one client host. */
    static DataTree model(String server, String client) {
        // The server machine is the root node with one client machine as its only child, the shape
        // synchView and synchList read.
        NodeElement root = new NodeElement(new Machine(server));
        root.add(new NodeElement(new Machine(client)));
        return new DataTree(root);
    }

    /**
     * Collects the server name of each entry in the application's list, in list order.
     */
    static List<String> servers(ViewTreeNode app) {
        List<String> servers = new ArrayList<>();
        for (Object data : app.getAppList()) {
            servers.add(((ViewTreeData) data).getServerName());
        }
        return servers;
    }

    @Test
    public void aClientHostReplacedByAnotherLeavesTheViewAndComesBack() throws Exception {
        ApplicationsView view = ConsoleDriver.applications();
        ViewTreeNode clock = ConsoleDriver.child(ConsoleDriver.child(view.top, "Infrastructure"), "Clock");
        SwingUtilities.invokeAndWait(() -> view.synchView(model("localhost", "127.0.0.9")));
        assertFalse(servers(clock).contains("127.0.0.2"));
        SwingUtilities.invokeAndWait(() -> view.synchView(DataManager.dataModel));
        assertTrue(servers(clock).contains("127.0.0.2"));
    }

    @Test
    public void theShownHostsMayUseTheDisplay() throws Exception {
        // After login, both hosts shown in the console must appear in xhost's output.
        ConsoleDriver.waitForOutput("localhost", "xhost");
        ConsoleDriver.waitForOutput("127.0.0.2", "xhost");

        // A separate XManager is fed models directly, with hosts that the console itself never
        // shows.
        XManager hosts = new XManager();
        hosts.synchList(model("127.0.0.11", "127.0.0.12"));
        ConsoleDriver.waitForOutput("127.0.0.12", "xhost");
        hosts.synchList(model("127.0.0.11", "127.0.0.13"));
        ConsoleDriver.waitForOutput("127.0.0.13", "xhost");
        for (int i = 0; i < 100 && ConsoleDriver.output("xhost").contains("127.0.0.12"); i++) {
            Thread.sleep(100);
        }
        assertFalse(ConsoleDriver.output("xhost").contains("127.0.0.12"));
        hosts.synchList(null);
    }
}
