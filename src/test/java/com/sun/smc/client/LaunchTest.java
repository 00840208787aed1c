/*
 * Launches applications of each kind by double-clicking them in the applications view and checks
 * the effect outside the console. These effects are X windows found in xwininfo output, the URL
 * handed to a browser, the parameters a front end receives, and the server log lines written for
 * launches that need other credentials. answer fills the credentials dialog that root and group
 * launches open, and @AfterClass kills the xclock and xterm processes the launches leave running.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import stubs.frontend.FrontEnd;
import stubs.smcserver.HostData;

/** Double-clicked applications of every kind, launched on the stand-in server. */
public class LaunchTest {

    static File base = new File(System.getProperty("basedir", "."));

    @Before
    public void loggedIn() throws Exception {
        ConsoleDriver.loggedInAsUser();
    }

    @AfterClass
    public static void closeWhatWasLaunched() throws Exception {
        // pkill -x matches exact process names, and waitFor lets each kill finish before the class
        // ends.
        new ProcessBuilder("pkill", "-x", "xclock").start().waitFor();
        new ProcessBuilder("pkill", "-x", "xterm").start().waitFor();
    }

    /** Waits for a top-level window whose name holds text to appear on the display. */
    static void waitForWindow(String text) throws Exception {
        // xwininfo -root -tree lists the window names in quotes, which is why callers pass quoted
        // text.
        ConsoleDriver.waitForOutput(text, "xwininfo", "-root", "-tree");
    }

    static List<String> serverLog() throws Exception {
        return Files.readAllLines(new File(base, "target/smcserver-test.log").toPath());
    }

    @Test
    public void anXApplicationOpensOnTheUsersDisplay() throws Exception {
        ConsoleDriver.launch("Infrastructure", "Clock");
        waitForWindow("\"xclock\"");
    }

    @Test
    public void aCommandLineApplicationRunsInATerminal() throws Exception {
        ConsoleDriver.launch("Jobs", "Process Monitor");
        waitForWindow("\"/usr/bin/top\"");
    }

    @Test
    public void anHtmlApplicationOpensTheChosenBrowserOnItsUrl() throws Exception {
        JTable table = ConsoleDriver.selectApplication("Documentation", "Console Help");
        assertEquals("http://localhost:898/SUNWmc/htdocs/en/indexhelp.html",
                     ConsoleDriver.opened(() -> ConsoleDriver.doubleClick(table, 0)));
    }

    @Test
    public void anSmcApplicationsFrontEndArrivesAsAJarAndStarts() throws Exception {
        // The static is cleared first, so a value left by an earlier launch cannot pass the test.
        FrontEnd.received = null;
        ConsoleDriver.launch("Software", "Front End");
        // The received text is the failure message, so a mismatch shows what arrived.
        assertTrue(FrontEnd.received, FrontEnd.received.contains("clientname=stubs/frontend/FrontEnd.class"));
        assertTrue(FrontEnd.received.contains("adaptertype=SmcAdapter"));
    }

    /** Answers the credentials dialog of a launch that needs them. */
    static void answer(String name, String password, boolean remember) throws Exception {
        Dialog dialog = ConsoleDriver.dialog("Authentication Required");
        List<LimitedJTextField> fields = ConsoleDriver.find(dialog, LimitedJTextField.class);
        List<LimitedJPasswordField> passwords = ConsoleDriver.find(dialog, LimitedJPasswordField.class);
        // The first text field, password field and check box are taken as name, password and
        // remember.
        SwingUtilities.invokeAndWait(() -> {
            fields.get(0).setText(name);
            passwords.get(0).setText(password);
            ConsoleDriver.find(dialog, JCheckBox.class).get(0).setSelected(remember);
        });
        ConsoleDriver.press(dialog, "okButton");
        // An empty event-thread task lets the events queued by OK run before the caller reads the
        // status label or the log.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void aRootApplicationAsksForRootAndRemembersItPerHost() throws Exception {
        // launchLater leaves the test thread free to answer the dialog the launch opens.
        ConsoleDriver.launchLater("Security", "Root Shell");
        ConsoleDriver.press(ConsoleDriver.dialog("Authentication Required"), "cancelButton");
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("Launch was canceled by the user.", Console.statusLabel.getText());

        ConsoleDriver.launchLater("Security", "Root Shell");
        // A wrong root password and a valid non-root user are both refused the same way.
        answer("root", "wrong", false);
        assertEquals("Security check for launch request failed", Console.statusLabel.getText());

        ConsoleDriver.launchLater("Security", "Root Shell");
        answer("smcuser", "smcuser", false);
        assertEquals("Security check for launch request failed", Console.statusLabel.getText());

        ConsoleDriver.launchLater("Security", "Root Shell");
        // With remember set, the root launch goes through and the log's last line records root
        // starting the CLI adapter.
        answer("root", "rootpw", true);
        List<String> log = serverLog();
        assertTrue(log.get(log.size() - 1).endsWith("root\tLogAdapter com.sun.smc.adapter.CLIAdapter.CLIAdapter"));

        // launch waits without a dialog, since root was remembered for this host; the log shows
        // the root-access notice followed by the adapter line.
        ConsoleDriver.launch("Security", "Root Shell");
        log = serverLog();
        assertTrue(log.get(log.size() - 1).endsWith("root\tLogAdapter com.sun.smc.adapter.CLIAdapter.CLIAdapter"));
        assertTrue(log.get(log.size() - 2).endsWith("Attempting to launch an application that requires root access"));
    }

    @Test
    public void aGroup14ApplicationTakesAGroup14User() throws Exception {
        ConsoleDriver.launchLater("Print", "Printer Terminal");
        // This application accepts the admin14 user and starts through the X adapter, opening a
        // Printers window.
        answer("admin14", "admin14pw", false);
        List<String> log = serverLog();
        assertTrue(log.get(log.size() - 1).endsWith("admin14\tLogAdapter com.sun.smc.adapter.XAdapter.XAdapter"));
        waitForWindow("\"Printers\"");
    }

    @Test
    public void aLaunchTheServerRefusesShowsItsMessage() throws Exception {
        HostData localhost = ConsoleDriver.server.host("127.0.0.1");
        // Adds an application whose path does not exist to the server's data for 127.0.0.1.
        localhost.applications.addElement(HostData.application("Gone", "XAPP", "Mail", "user",
            "/nonexistent/gone", "", null));
        try {
            // updateViews runs on the event thread so that Gone appears under Mail before it is
            // launched.
            SwingUtilities.invokeAndWait(() -> ConsoleDriver.console.updateViews(Console.authenticationHost));
            ConsoleDriver.launch("Mail", "Gone");
            assertEquals("Application does not exist at the given path.", Console.statusLabel.getText());
        } finally {
            // Removed in finally so later tests never see the added application.
            localhost.applications.removeElement(localhost.find("Gone", "Mail"));
        }
    }
}
