package com.sun.smc.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.smc.client.Console;
import com.sun.smc.client.ConsoleDriver;
import com.sun.smc.client.LimitedJTextField;
import com.sun.smc.register.gui.AddClientDialog;
import com.sun.smc.register.gui.AddLegacyAppDialog;
import java.awt.Dialog;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import org.junit.Before;
import org.junit.Test;
import stubs.smcserver.ApplicationBean;
import stubs.smcserver.HostData;

/** The Action menu's registration jobs, through the dialogs as a user fills them. */
public class RegistrationTest {

    /**
     * Reassigned before each test to the server's record for 127.0.0.1. Registrations made through
     * the console land there and are checked there.
     */
    static HostData localhost;

    @Before
    public void loggedIn() throws Exception {
        ConsoleDriver.loggedInAsUser();
        localhost = ConsoleDriver.server.host("127.0.0.1");
    }

    /**
     * Callers index this list by the dialog's field order. In the application dialogs that order
     * is 0 for the name, 1 for the executable and 2 for the arguments.
     */
    static List<LimitedJTextField> fields(Dialog dialog) {
        return ConsoleDriver.find(dialog, LimitedJTextField.class);
    }

    static void type(LimitedJTextField field, String text) throws Exception {
        // invokeAndWait sets the text on the event thread and waits, so the next step sees it.
        SwingUtilities.invokeAndWait(() -> field.setText(text));
    }

    static void addApplication(String name, String exe) throws Exception {
        SwingUtilities.invokeLater(() -> ConsoleDriver.menuItem("AddAppMenu").doClick());
        Dialog dialog = ConsoleDriver.dialog("Add Application");
        type(fields(dialog).get(0), name);
        type(fields(dialog).get(1), exe);
        ConsoleDriver.press(dialog, "okButton");
    }

    @Test
    public void anAddedApplicationAppearsInBothTabs() throws Exception {
        addApplication("Added Shell", "/bin/sh");
        try {
            // No category is typed in the dialog, yet the registration is expected under
            // Connectivity.
            ApplicationBean bean = localhost.find("Added Shell", "Connectivity");
            assertNotNull(bean);
            assertEquals("/bin/sh", bean.getCommand());
            // The results are unused. These lookups check that the new node exists: under the
            // applications tab by category then name, and under the servers tab by host then
            // category.
            ConsoleDriver.child(ConsoleDriver.child(ConsoleDriver.applications().top, "Connectivity"), "Added Shell");
            ConsoleDriver.child(ConsoleDriver.child(ConsoleDriver.servers().top, "localhost"), "Connectivity");
        } finally {
            // Runs even when an assertion fails, so the added application does not stay registered
            // for later tests.
            localhost.applications.removeElement(localhost.find("Added Shell", "Connectivity"));
        }
    }

    @Test
    public void anIncompleteDialogShowsTheErrorAndStaysOpen() throws Exception {
        SwingUtilities.invokeLater(() -> ConsoleDriver.menuItem("AddAppMenu").doClick());
        Dialog dialog = ConsoleDriver.dialog("Add Application");
        // Only the executable is filled and the name stays empty, so OK must raise an Error dialog
        // while the Add dialog stays open.
        type(fields(dialog).get(1), "/bin/sh");
        // Posted rather than waited on, so the test thread can find the Error dialog that this
        // click brings up.
        SwingUtilities.invokeLater(() -> ConsoleDriver.button(dialog, "okButton").doClick());
        Dialog error = ConsoleDriver.dialog("Error");
        assertTrue(dialog.isShowing());
        ConsoleDriver.press(error, "okButton");
        ConsoleDriver.press(dialog, "cancelButton");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aModifiedApplicationIsSentAsOldAndNew() throws Exception {
        addApplication("To Modify", "/bin/sh");
        try {
            // Selecting an application in the tree enables the Modify menu item, as the next
            // assertion checks.
            ConsoleDriver.selectApplication("Connectivity", "To Modify");
            assertTrue(Console.ModAppMenu.isEnabled());
            SwingUtilities.invokeLater(() -> Console.ModAppMenu.doClick());
            Dialog dialog = ConsoleDriver.dialog("Modify Application");
            assertEquals("To Modify", fields(dialog).get(0).getText());
            // Field 2 holds the arguments. After OK, the stored registration's parameters must
            // carry "-c true", while the name is read unchanged from the prefilled field.
            type(fields(dialog).get(2), "-c true");
            ConsoleDriver.press(dialog, "okButton");
            assertEquals("-c true", localhost.find("To Modify", "Connectivity").getParams().getArgs());
        } finally {
            localhost.applications.removeElement(localhost.find("To Modify", "Connectivity"));
        }
    }

    @Test
    public void aDeletedApplicationDisappears() throws Exception {
        addApplication("To Delete", "/bin/sh");
        ConsoleDriver.selectApplication("Connectivity", "To Delete");
        SwingUtilities.invokeLater(() -> Console.DelAppMenu.doClick());
        Dialog dialog = ConsoleDriver.dialog("Remove Application");
        ConsoleDriver.press(dialog, "okButton");
        // No cleanup is needed because the delete itself removed the registration. The tree check
        // assumes no other application is left under Connectivity.
        assertNull(localhost.find("To Delete", "Connectivity"));
        assertFalse(ConsoleDriver.labels(ConsoleDriver.applications().top).contains("Connectivity"));
    }

    static void addHost(String host) throws Exception {
        SwingUtilities.invokeLater(() -> ConsoleDriver.menuItem("AddHostMenu").doClick());
        Dialog dialog = ConsoleDriver.dialog("Add Server");
        type(fields(dialog).get(0), host);
        ConsoleDriver.press(dialog, "okButton");
    }

    @Test
    public void anAddedHostShowsAndASecondAddIsRefused() throws Exception {
        addHost("127.0.0.5");
        try {
            assertTrue(ConsoleDriver.labels(ConsoleDriver.servers().top).contains("127.0.0.5"));
            addHost("127.0.0.5");
            // A second add of the same host is refused, and the status label names the host.
            assertEquals("Attempt to add a duplicate machine failed 127.0.0.5", Console.statusLabel.getText());
        } finally {
            // Removes the host added above even when an assertion fails.
            localhost.clients.removeElement(localhost.findClient("127.0.0.5"));
        }
    }

    @Test
    public void aRemovedHostDisappears() throws Exception {
        addHost("127.0.0.6");
        SwingUtilities.invokeLater(() -> ConsoleDriver.menuItem("RemHostMenu").doClick());
        Dialog dialog = ConsoleDriver.dialog("Remove Server");
        JList list = ConsoleDriver.find(dialog, JList.class).get(0);
        // The host is selected on the event thread. The false argument asks the list not to scroll
        // to it.
        SwingUtilities.invokeAndWait(() -> list.setSelectedValue("127.0.0.6", false));
        ConsoleDriver.press(dialog, "okButton");
        assertNull(localhost.findClient("127.0.0.6"));
        assertFalse(ConsoleDriver.labels(ConsoleDriver.servers().top).contains("127.0.0.6"));
    }

    @Test
    public void dialogsAreCompleteOnlyWithTheirEntries() throws Exception {
        // These dialogs are built directly, so dialogComplete is checked without a menu, a server
        // call or a shown dialog.
        JFrame frame = Console.getFrame(ConsoleDriver.console);
        AddLegacyAppDialog app = new AddLegacyAppDialog(frame, "localhost:898", false);
        app.setAppName("Name");
        assertFalse(ApplicationAdmin.dialogComplete(app));
        app.setAppBin("/bin/sh");
        assertTrue(ApplicationAdmin.dialogComplete(app));
        // Choosing the icon path radio button makes an icon path required: the dialog is
        // incomplete until one is set.
        for (JRadioButton radio : ConsoleDriver.find(app, JRadioButton.class)) {
            if (radio.getText().equals("Icon path/URL:")) {
                radio.setSelected(true);
            }
        }
        assertFalse(ApplicationAdmin.dialogComplete(app));
        app.setIconPath("images/xapp.gif");
        assertTrue(ApplicationAdmin.dialogComplete(app));
        app.dispose();

        AddClientDialog client = new AddClientDialog(frame, "localhost:898");
        // A name of only spaces counts as missing, but " alpha " counts as present, so surrounding
        // white space is ignored.
        type(fields(client).get(0), "   ");
        assertFalse(MachineAdmin.dialogComplete(client));
        type(fields(client).get(0), " alpha ");
        assertTrue(MachineAdmin.dialogComplete(client));
        // The port field starts out holding Console.defaultPort as text.
        assertEquals(Console.defaultPort, fields(client).get(1).getText());
        type(fields(client).get(1), "8900");
        assertEquals("8900", client.getPort());
        client.dispose();
    }
}
