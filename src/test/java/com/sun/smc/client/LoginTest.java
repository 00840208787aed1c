package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.tree.DefaultTreeModel;
import org.junit.Test;

public class LoginTest {

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        ConsoleDriver.console();
        ConsoleDriver.logout();
        ConsoleDriver.login("smcuser", "wrong");
        assertFalse(ConsoleDriver.loggedIn());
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
}
