/*
 * Checks that after a logout the console frame directly holds a showing AnimLoginView, and that
 * the log button is showing with the label Show Log.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import org.junit.Test;

public class ConsoleStartTest {

    @Test
    public void consoleInAFrameShowsTheLoginScreen() throws Exception {
        Console console = ConsoleDriver.console();
        ConsoleDriver.logout();
        Component login = Console.securityManager.getSMElement();
        assertTrue(login instanceof AnimLoginView);
        assertEquals(console, login.getParent());
        assertTrue(login.isShowing());
        assertTrue(Console.logButton.isShowing());
        assertEquals("Show Log", Console.logButton.getText());
    }
}
