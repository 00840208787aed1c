/*
 * Adds and removes client machines for the console through modal-style entry dialogs. guiAdd and
 * guiDelete each build a dialog, attach Help and OK listeners, then show it. On OK the entries are
 * checked with dialogComplete, the dialog is hidden, and a launch request naming a server-side
 * class is sent through smcsm to the console's authentication host. An error response is shown in
 * the status bar; otherwise the console views are refreshed. The dialog is disposed in both cases.
 */
package com.sun.smc.register;

import javax.swing.JFrame;
import com.sun.smc.adaptor.ClientRegParameter;
import com.sun.smc.client.Console;
import com.sun.smc.client.SMCMessage;
import com.sun.smc.client.SMCResponse;
import com.sun.smc.client.SMCSecurityManager;
import com.sun.smc.client.SMLaunchRequest;
import com.sun.smc.client.Utility;
import com.sun.smc.register.gui.AddClientDialog;
import com.sun.smc.register.gui.ErrorDialog;
import com.sun.smc.register.gui.GenericDialog;
import com.sun.smc.register.gui.RemoveClientDialog;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.text.MessageFormat;

/** This class adds and removes client machines
  * through the Console. */


public class MachineAdmin {

    // Help pages for the add and remove dialogs.
    private static String addMachHelp = "frame.smcChapter4.doc2.html";
    /**
     * Both page names are appended to Console.helpDir when a Help button is pressed, so they must
     * stay relative to that directory.
     */
    private static String removeMachHelp = "frame.smcChapter4.doc3.html";
   
    /** Check to see if the dialog elements are completely filled before
        continuing.
        @param addClientDialog the dialog to be checked */
    public static boolean dialogComplete(AddClientDialog addClientDialog) {
        // The add dialog's getters trim their text, so a field holding only spaces counts as
        // empty: host "  " with port "898" returns false, and the OK handler keeps the dialog
        // open.
        if ((addClientDialog.getHostName().length() == 0) ||
            (addClientDialog.getPort().length() == 0)) {
            return false;
        }
        return true;
    }


    /** Check to see if the dialog elements are completely filled before
        continuing.
        @param removeClientDialog the dialog to be checked */
    public static boolean dialogComplete(RemoveClientDialog removeClientDialog) {
        // The remove dialog gets the same rule: OK goes ahead only when both the host name and the
        // port are non-empty.
        if ((removeClientDialog.getHostName().length() == 0) ||
            (removeClientDialog.getPort().length() == 0)) {
            return false;
        }
        return true;
    }

    /** The user has chosen to add a machine to the 
      * Console registrar component. */
    public static void guiAdd(final SMCSecurityManager smcsm,
                              final Console console) {
        // authHost is read once and captured by both listeners; the request is launched against
        // it, and the dialog shows its host part.
        final String authHost = console.getAuthenticationHost();

	// get the frame of the console
	final JFrame frame = Console.getFrame(console);

        // get the dialog
        final AddClientDialog dialog = new AddClientDialog(frame, authHost);

        // cause the help window to come up when the help button
        // is pressed
        dialog.getHelpButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Opens the add-machine help page in an HTML window tied to the console's applet;
                // pressing Help never touches the OK handling.
                Utility.htmlWindow(Console.helpDir + addMachHelp, 
                                   300, -100, console.getApplet());

            }
        });

        // start dialog box listeners
        // perform the add when OK is pressed
        dialog.getOkButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Validation runs before the dialog is hidden, and the early return leaves it open
                // with its entries intact so the user can finish them.
                if (!MachineAdmin.dialogComplete(dialog)) {
                    GenericDialog errorDialog = new ErrorDialog(frame,
                                    "Error",
                                    "Please completely fill in the dialog window."); 
                    errorDialog.showCenter();
                    return;
                }
 
                // you must tell the dialog to be
                // invisible
                dialog.setVisible(false);
            
                // for the one-time mouse clicked feedback.
                Graphics g = console.getGraphics();
                // Launch below returns its response directly, so this handler waits on it;
                // painting now redraws the console where the hidden dialog was before that wait.
                // getGraphics may return null, and then the paint is skipped.
                if (g != null) {
                    console.paint(g); 
                    g.dispose();
                }
                
		// Host names are lowercased for the add request, so "Alpha" and "alpha" are sent the same;
		// the port goes as the trimmed text.
		ClientRegParameter args =
		    new ClientRegParameter(
                            dialog.getHostName().toLowerCase(),
                            dialog.getPort());

		// create the launch request
		SMLaunchRequest request = 
		    new SMLaunchRequest("com.sun.smc.register.MachineAdd", args,
			"user");
		// The request names the class to run with args as its parameter, and the response's ID
		// tells success from failure.
		SMCResponse response = smcsm.Launch(request, authHost);

                // on error show the message in the status bar,
                // otherwise update views
                if (response.getID() == SMCMessage.ERROR) {
                    // get the locale specific format string.
                    String stringFormat = 
                        Utility.getResource((String) response.getArgument());
                    
                    // The response argument is a resource key whose localized text is used as a
                    // MessageFormat pattern with {0} set to the host name; a pattern "Cannot add
                    // {0}" with host "alpha" shows "Cannot add alpha".
                    Format resourceFormatter = new MessageFormat(stringFormat);
                    // set the console statusbar message
                    Console.statusbarManager.setMessage(
                            resourceFormatter.format(new Object[]{dialog.getHostName()}),
                                                     true);
                } else  {
                    // Only a response whose ID is not 4 refreshes the views; the dialog is
                    // disposed below either way.
                    console.updateViews(Console.authenticationHost);
                }

                // dialog no longer needed
                dialog.dispose();
                
                // for the one-time mouse clicked feedback.
                g = console.getGraphics();
                // A second repaint after dispose redraws what the dialog covered once the request
                // has finished.
                if (g != null) {
                    console.paint(g);
                    g.dispose();
                }
 
            } // actionPerformed
        });
        // end dialog box listeners

        // show the dialog
        dialog.showCenter();

    } // guiAdd

    /** The user has chosen to remove a machine from the 
      * Console registrar component. */
    public static void guiDelete(final SMCSecurityManager smcsm,
                              final Console console) {
        // Mirrors guiAdd, but builds a RemoveClientDialog, launches the delete class and, on
        // success, also updates smcsm.
        final String authHost = console.getAuthenticationHost();

	// get the frame of the console
	final JFrame frame = Console.getFrame(console);

        // get the dialog
        final RemoveClientDialog dialog = 
            new RemoveClientDialog(frame, authHost);

        // cause the help window to come up when the help button
        // is pressed
        dialog.getHelpButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.htmlWindow(Console.helpDir +
                                   removeMachHelp, 300, -100,
                                   console.getApplet());
            }
        });

        // start dialog box listeners
        // perform the removal when OK is pressed
        dialog.getOkButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                if (!MachineAdmin.dialogComplete(dialog)) {
                    GenericDialog errorDialog = new ErrorDialog(frame,
                                    "Error",
                                    "Please completely fill in the dialog window."); 
                    errorDialog.showCenter();
                    return;
                }

 
                // you must tell the dialog to be
                // invisible
                dialog.setVisible(false);
            
                // for the one-time mouse clicked feedback.
                Graphics g = console.getGraphics();
                if (g != null) {
                    console.paint(g); 
                    g.dispose();
                }
                
		// As in the add path, the host name is lowercased.
		ClientRegParameter args =
		    new ClientRegParameter(
                            dialog.getHostName().toLowerCase(),
                            dialog.getPort());

		// create the launch request
		SMLaunchRequest request = 
		    new SMLaunchRequest("com.sun.smc.register.MachineDelete", args, 
			"user");
		// On ID 4 the localized resource text goes to the status bar unformatted, with false where
		// the add path passes true.
		SMCResponse response = smcsm.Launch(request, authHost);

                // on error show the message in the status bar,
                // otherwise update views
                if (response.getID() == SMCMessage.ERROR) {
                    // get the locale specific string.
                    String stringFormat = 
                        Utility.getResource((String) response.getArgument());
                    
                    // set the console statusbar message
                    Console.statusbarManager.setMessage(
                         stringFormat, false);
                } else  {
                    // remove record of host from registrar
                    smcsm.removeHost(dialog.getHostName());
                    // removeHost runs first, so smcsm has already dropped the host when the views
                    // are rebuilt from authenticationHost.
                    console.updateViews(Console.authenticationHost);
                }

                // dialog no longer needed
                dialog.dispose();
 
            } // actionPerformed
        });
        // end dialog box listeners

        // show the dialog
        dialog.showCenter();
    } // guiDelete

} // class
