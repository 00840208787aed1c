/*
 * Drives the console's login screen inside the test JVM through ConsoleDriver. Each test brings
 * the console up and logs out, then logs in with chosen credentials and checks the status label,
 * the user name and the authentication host. Console holds these as static fields, so all tests
 * share them, which is why every test first returns to the login screen. One test also runs a
 * DataManager discovery and inspects the tree left in DataManager.dataModel.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Container;
import java.awt.TextField;
import java.util.List;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import org.junit.Test;

public class LoginTest {

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        ConsoleDriver.console();
        ConsoleDriver.logout();
        ConsoleDriver.login("smcuser", "wrong");
        assertFalse(ConsoleDriver.loggedIn());
        // The exact status text is compared, so any change to that message breaks this test.
        assertEquals("Authentication failed. Please retry.", Console.statusLabel.getText());
    }

    @Test
    public void theRightPasswordLogsInAndDiscoveryFindsTheClientHost() throws Exception {
        ConsoleDriver.console();
        ConsoleDriver.logout();
        ConsoleDriver.login("smcuser", "smcuser");
        assertTrue(Console.statusLabel.getText(), ConsoleDriver.loggedIn());
        assertEquals("smcuser", Console.securityManager.getUserName());

        new DataManager(ConsoleDriver.console, Console.securityManager, "localhost", null).doYourThing();
        NodeElement root = (NodeElement) ((DefaultTreeModel) DataManager.dataModel).getRoot();
        assertEquals("localhost", root.getName());
        assertEquals(1, root.getChildCount());
        assertEquals("127.0.0.2", ((NodeElement) root.getChildAt(0)).getName());
        assertTrue(root.getCategoryInfo().size() > 1);
    }

    @Test
    public void theServerFieldKeepsWhatIsTypedAndAColonWithoutPortTakesTheDefault() throws Exception {
        ConsoleDriver.console();
        ConsoleDriver.logout();
        // The login screen is the security manager's element. The test relies on text field 0
        // being the server field and field 1 the user name.
        Container screen = (Container) Console.securityManager.getSMElement();
        List<TextField> fields = ConsoleDriver.find(screen, TextField.class);
        Button login = null;
        for (Button b : ConsoleDriver.find(screen, Button.class)) {
            if (b.getLabel().equals("Log in")) {
                login = b;
            }
        }
        // login is reassigned in the loop, so it is copied to a local that the lambda can capture.
        Button loginButton = login;
        SwingUtilities.invokeAndWait(() -> {
            fields.get(0).setText("localhost:");
            // Forcing a paint while the field holds "localhost:" checks that painting leaves the
            // typed text unchanged.
            screen.paint(screen.getGraphics());
            assertEquals("localhost:", fields.get(0).getText());

            // a key typed into an emptied server field leaves Log in off, though a name is there
            fields.get(1).setText("smcuser");
            // type sends a real KEY_TYPED event, so the fields' key listeners run; setText alone
            // would not trigger them.
            TextFieldsTest.type(fields.get(1), 'r');
            fields.get(0).setText("");
            TextFieldsTest.type(fields.get(0), 'l');
            assertFalse(loginButton.isEnabled());
            // The server field is restored before logging in through this screen.
            fields.get(0).setText("localhost:");
        });
        ConsoleDriver.login(screen, "smcuser", "smcuser");
        assertTrue(Console.statusLabel.getText(), ConsoleDriver.loggedIn());
        // A trailing colon with no port is completed with Console.defaultPort, so "localhost:"
        // becomes "localhost:" plus that port.
        assertEquals("localhost:" + Console.defaultPort, Console.authenticationHost);
    }
}
