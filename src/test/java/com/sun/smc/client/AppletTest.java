/*
 * Starts the console as an applet in AppletHost, with the host's code base at the server's root on
 * Console.defaultPort and HOST, PORT, PROTOCOL and SOUND as parameters. It checks that the applet
 * class came from a URLClassLoader, logs in as smcuser, expects two tabs, then clicks the first
 * item of the last menu and reads the URL the recording browser script wrote. The finally block
 * puts the port properties back and disposes the host so later tests in the same JVM find them
 * set.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Hashtable;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import org.junit.Test;
import stubs.applethost.AppletHost;

/** ConsoleApplet in the stand-in applet host, loaded from the stand-in server's code base. */
public class AppletTest {

    @Test
    public void theAppletsConsoleLogsInToItsServerAndShowsHelpInTheBrowser() throws Exception {
        ConsoleDriver.server();
        File browser = ConsoleDriver.recordingBrowser();
        Hashtable parameters = new Hashtable();
        parameters.put("HOST", "localhost");
        parameters.put("PORT", Console.defaultPort);
        parameters.put("PROTOCOL", "http");
        parameters.put("SOUND", "off");
        AppletHost host = new AppletHost(new URL("http://localhost:" + Console.defaultPort + "/"), parameters,
                                         browser.getPath());
        // A one-element array lets the event-thread lambda hand the started applet back.
        Applet[] applet = new Applet[1];
        // a browser's VM has none of the console's port properties
        System.clearProperty("com.sun.smc.normalPort");
        System.clearProperty("com.sun.smc.securePort");
        SwingUtilities.invokeAndWait(() -> {
            try {
                applet[0] = host.start();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        try {
            assertTrue(applet[0].getClass().getClassLoader() instanceof java.net.URLClassLoader);
            ConsoleDriver.login(applet[0], "smcuser", "smcuser");
            assertEquals(2, ConsoleDriver.find(applet[0], JTabbedPane.class).get(0).getTabCount());

            JMenuBar bar = ConsoleDriver.find(applet[0], JMenuBar.class).get(0);
            JMenuItem contents = bar.getMenu(bar.getMenuCount() - 1).getItem(0);
            assertEquals("Contents", contents.getText());
            SwingUtilities.invokeAndWait(() -> contents.doClick());
            File url = new File(browser.getParentFile(), "browser.url");
            // The browser script runs apart from the click, so this polls up to 100 times at 50
            // ms, about five seconds, until browser.url has content.
            for (int i = 0; i < 100 && url.length() == 0; i++) {
                Thread.sleep(50);
            }
            assertEquals("http://localhost:" + Console.defaultPort + "/SUNWmc/htdocs/en/indexhelp.html",
                         Files.readString(url.toPath()).trim());
        } finally {
            // Restores both ports cleared above, as ConsoleDriver and other tests read them.
            System.setProperty("com.sun.smc.normalPort", Console.defaultPort);
            System.setProperty("com.sun.smc.securePort", Console.securePort);
            SwingUtilities.invokeAndWait(() -> host.dispose());
        }
    }
}
