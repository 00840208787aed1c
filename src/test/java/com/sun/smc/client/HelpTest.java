/*
 * Opens help pages from the Help menu, from a dialog's help button, from the login screen's Help
 * button, and after a login under the German locale. Each test checks the URL that
 * ConsoleDriver.opened captures, and where it is fetched, that the server returns the named page.
 * Tests that log out log back in before returning, so the next test's @Before starts from a
 * logged-in console.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.util.Locale;
import javax.swing.SwingUtilities;
import org.junit.Before;
import org.junit.Test;

/** Help pages opened from the console, served by the stand-in server for the console's locale. */
public class HelpTest {

    /**
     * The English help folder on the default port, used as the expected URL prefix.
     */
    static final String helpDir = "http://localhost:" + Console.defaultPort + "/SUNWmc/htdocs/en/";

    @Before
    public void loggedIn() throws Exception {
        ConsoleDriver.loggedInAsUser();
    }

    @Test
    public void theHelpMenuOpensTheIndexPageFromTheServer() throws Exception {
        String url = ConsoleDriver.opened(() -> ConsoleDriver.menuItem("helpmenu1").doClick());
        assertEquals(helpDir.toUpperCase(), url.substring(0, helpDir.length()).toUpperCase());
        assertTrue(url.endsWith("/indexhelp.html"));
        assertTrue(ConsoleDriver.fetch(url).contains("indexhelp"));
    }

    @Test
    public void dialogHelpButtonsOpenTheirPages() throws Exception {
        // Queued with invokeLater so the test thread can find the Add Server dialog while the
        // click is still being handled.
        SwingUtilities.invokeLater(() -> ConsoleDriver.menuItem("AddHostMenu").doClick());
        Dialog dialog = ConsoleDriver.dialog("Add Server");
        String url = ConsoleDriver.opened(() -> ConsoleDriver.button(dialog, "helpButton").doClick());
        assertTrue(url, url.endsWith("/SUNWmc/htdocs/en/frame.smcChapter4.doc2.html"));
        assertTrue(ConsoleDriver.fetch(url).contains("frame.smcChapter4.doc2"));
        ConsoleDriver.press(dialog, "cancelButton");

        ConsoleDriver.click("actionmenu4");
        Container login = (Container) Console.securityManager.getSMElement();
        // java.awt.Button has no doClick, so the Help button gets an ACTION_PERFORMED event
        // dispatched to it directly.
        for (Button b : ConsoleDriver.find(login, Button.class)) {
            if (b.getLabel().equals("Help")) {
                url = ConsoleDriver.opened(() ->
                    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, null)));
            }
        }
        assertTrue(url, url.endsWith("/SUNWmc/htdocs/en/loginhelp.html"));
        ConsoleDriver.loggedInAsUser();
    }

    @Test
    public void theHelpFolderFollowsTheLocale() throws Exception {
        Locale locale = Locale.getDefault();
        ConsoleDriver.click("actionmenu4");
        // The locale is changed after logout and before login, so the help folder chosen at login
        // follows it.
        Locale.setDefault(Locale.GERMAN);
        try {
            ConsoleDriver.login("smcuser", "smcuser");
            assertTrue(ConsoleDriver.console.getHelpDir(), ConsoleDriver.console.getHelpDir().endsWith("/SUNWmc/htdocs/de/"));
            assertTrue(ConsoleDriver.fetch(ConsoleDriver.console.getHelpDir() + "indexhelp.html").contains("indexhelp"));
        } finally {
            // The original locale is restored, then a logout and a new login rebuild the help
            // folder under it.
            Locale.setDefault(locale);
            ConsoleDriver.click("actionmenu4");
            ConsoleDriver.loggedInAsUser();
        }
    }
}
