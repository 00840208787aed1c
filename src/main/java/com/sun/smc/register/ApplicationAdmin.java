/*
 * Opens the dialogs for adding, deleting and modifying a legacy application registration, and
 * sends the result to the authentication host. Each gui method builds its dialog, connects the
 * help button to a help page and connects the OK button to a handler. The handler hides the
 * dialog, repaints the console, sends an SMLaunchRequest naming a register class through the
 * security manager, refreshes the console views unless the response ID is 4, and disposes the
 * dialog. The dialogs are not modal, so each method returns at once after showing its dialog.
 */
package com.sun.smc.register;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import com.sun.smc.adaptor.LegacyRegParameter;
import com.sun.smc.client.Console;
import com.sun.smc.client.ImageUtility;
import com.sun.smc.client.SMCMessage;
import com.sun.smc.client.SMCResponse;
import com.sun.smc.client.SMCSecurityManager;
import com.sun.smc.client.SMLaunchRequest;
import com.sun.smc.client.Utility;
import com.sun.smc.register.gui.AddLegacyAppDialog;
import com.sun.smc.register.gui.DeleteLegacyAppDialog;
import com.sun.smc.register.gui.ErrorDialog;
import com.sun.smc.register.gui.GenericDialog;
import com.sun.smc.register.gui.ModifyLegacyAppDialog;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 *  Add, Delete, or Modify an application registration
 *  Provide GUI for inputting the Legacy Application
 * information to be added or modfied, or
 *  Use the info from an already registered application
 * (application indicated by the user, in the GUI)
 * to do the deletion
 */
public class ApplicationAdmin {



    /**
     * Help page names, appended to Console.helpDir when a dialog's help button is pressed.
     */
    private static String addAppHelp = "frame.smcChapter3.doc3.html";
    private static String modifyAppHelp = "frame.smcChapter3.doc4.html";
    private static String removeAppHelp = "frame.smcChapter3.doc5.html";


    /*
     * Returns true when an icon, application name and binary are given.
     */
    public static boolean dialogComplete(AddLegacyAppDialog dialog) {

        // If the default icon is selected, the icon path is not checked at all. Otherwise the path
        // must be non-empty, and the name and binary must be non-empty in either case.
        if (((dialog.isDefaultIconSelected()) || (dialog.getIconPath().length() != 0))
                && (dialog.getAppName().length() != 0) && (dialog.getAppBin().length() != 0)) {
            return true;
        } else {
            return false;
        }

    }


    /*
     * GUI to add a legacy application on the authentication host
     */
    public static void guiAdd(SMCSecurityManager securityManager, Console console) {


        // Final copy so the help listener can reach the applet.
        String host = console.getAuthenticationHost();

        JFrame frame = Console.getFrame(console);

        // The new application is always registered on the host that the user authenticated
        // against.
        final AddLegacyAppDialog dialog = new AddLegacyAppDialog(frame, host, false);

        ImageIcon cliIcon = ImageUtility.loadImageIcon(Console.applet, "images/cli32_icon.gif");
        ImageIcon smcIcon = ImageUtility.loadImageIcon(Console.applet, "images/smcapp32_icon.gif");
        ImageIcon xappIcon = ImageUtility.loadImageIcon(Console.applet, "images/xapp32_icon.gif");
        ImageIcon htmlIcon = ImageUtility.loadImageIcon(Console.applet, "images/url32_icon.gif");



        dialog.getTypeChoice().addItemListener(new ItemListener() {

            String item;


            public void itemStateChanged(ItemEvent evt) {
                // The icon follows the type choice only while the user has no icon path of their
                // own, so a chosen custom icon is not replaced.
                if (dialog.getIconPath() == null) {

                    item = evt.getItem().toString();

                    // Choice items are compared with localised resource strings, so each branch
                    // matches whatever text the resources give for that type. An item that matches
                    // none of them leaves the icon as it is.
                    if (item.equals(Utility.getResource("XAPP"))) {
                        dialog.setIconLabel(xappIcon);
                        dialog.setDefPath("images/xapp.gif");
                    } else if (item.equals(Utility.getResource("CLI"))) {
                        dialog.setIconLabel(cliIcon);
                        dialog.setDefPath("images/cli.gif");
                    } else if (item.equals(Utility.getResource("SMC"))) {
                        dialog.setIconLabel(smcIcon);
                        dialog.setDefPath("images/smc.gif");
                    } else if (item.equals(Utility.getResource("HTML"))) {
                        dialog.setIconLabel(htmlIcon);
                        dialog.setDefPath("images/url.gif");
                    }
                }
            }

        });


        dialog.getHelpButton().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                Utility.htmlWindow(Console.helpDir + addAppHelp, 300, -100, console.getApplet());
            }

        });


        dialog.getOkButton().addActionListener(new ActionListener() {


            public void actionPerformed(ActionEvent evt) {

                // An incomplete dialog stays open behind the error dialog so the user can finish
                // it.
                if (!dialogComplete(dialog)) {
                    GenericDialog gdialog = new ErrorDialog(Console.getFrame(dialog), "Error", "Please completely fill in the dialog window.");

                    gdialog.showCenter();
                    return;

                }

                String iconpath = null;

                // A user-given icon path takes precedence; otherwise the default path set by the
                // type listener is used.
                if (dialog.getIconPath() != null) {
                    iconpath = dialog.getIconPath();
                } else {
                    iconpath = dialog.getDefIconPath();
                }

                // The dialog is hidden and the console repainted before Launch runs, so the area
                // under the dialog is redrawn before the request is sent.
                dialog.setVisible(false);
                Graphics g = console.getGraphics();
                if (g != null) {
                    console.paint(g);
                    g.dispose();
                }

                LegacyRegParameter addInfo =
                        new LegacyRegParameter(dialog.getAppName(),
                        iconpath,
                        null,
                        dialog.getAppType(),
                        dialog.getCategory(),
                        dialog.getAppBin(),
                        dialog.getArgs(),
                        dialog.getUserType());

                // Add and delete requests name the register class and the user type "user"; the
                // modify request passes the dialog's own user type instead.
                SMLaunchRequest launchInfo = new SMLaunchRequest("com.sun.smc.register.ApplicationAdd", addInfo, "user");

                SMCResponse response = securityManager.Launch(launchInfo, host);
                // With ID 4 the argument is a resource key, and its text is only printed to the
                // console; the views are left unchanged.
                if (response.getID() == SMCMessage.ERROR) {
                    System.out.println(Utility.getResource((String) response.getArgument()));
                } else {
                    // Refreshes the views for the authentication host, so the new registration
                    // appears in the console.
                    console.updateViews(Console.authenticationHost);

                }

                // Disposed on both paths, so a failed request still closes the dialog.
                dialog.dispose();

            }

        });


        dialog.showCenter();

    }


    /*
     * This is the GUI to confirm the deletion of
     * a registered application
     */
    public static void guiDelete(SMCSecurityManager securityManager, Console console, LegacyRegParameter reginfo) {
        // A null registration opens no dialog at all.
        if (reginfo == null) {
            return;
        }

        final String host = console.getAuthenticationHost();

        JFrame frame = Console.getFrame(console);

        // The confirmation shows only the application name, and the whole reginfo is sent
        // unchanged once OK is pressed.
        final DeleteLegacyAppDialog dialog = new DeleteLegacyAppDialog(frame, host, reginfo.getAppName());


        dialog.getHelpButton().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                Utility.htmlWindow(Console.helpDir + removeAppHelp, 300, -100, console.getApplet());
            }

        });


        dialog.getOkButton().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                // makes the dialog go away after Ok
                dialog.setVisible(false);
                Graphics g = console.getGraphics();
                if (g != null) {
                    console.paint(g);
                    g.dispose();
                }

                SMLaunchRequest launchInfo = new SMLaunchRequest("com.sun.smc.register.ApplicationDelete", reginfo, "user");

                SMCResponse response = securityManager.Launch(launchInfo, host);
                if (response.getID() == SMCMessage.ERROR) {
                    System.out.println(Utility.getResource((String) response.getArgument()));
                } else {
                    console.updateViews(Console.authenticationHost);

                }

                dialog.dispose();
            }

        });


        // Show as a dialog centered on the parent
        dialog.showCenter();


    }




    /*
     * GUI to get legacy application info to modify an application
     */
    public static void guiModify(SMCSecurityManager securityManager, Console console, LegacyRegParameter reginfo) {
        // A null registration opens no dialog.
        if (reginfo == null) {
            return;
        }

        final String host = console.getAuthenticationHost();

        JFrame parent = Console.getFrame(console);

        // The dialog is preloaded from the existing registration so the user edits the current
        // values instead of typing them again.
        final ModifyLegacyAppDialog dialog = new ModifyLegacyAppDialog(parent, host, true);

        // Preload for the modify case
        dialog.setType(reginfo.getType());
        dialog.setCategory(reginfo.getCategory());
        dialog.setUserType(reginfo.getUserType());
        dialog.setAppName(reginfo.getAppName());
        dialog.setAppBin(reginfo.getAppBin());
        dialog.setArgs(reginfo.getArgs());
        if (reginfo.getArgs() == null) {
            System.out.println("In ApplicationAdmin getArgs returns null");
        }

        // The stored image is scaled to 32x32, the size of the add dialog's icons; without an
        // image the icon label is set to null.
        Image iconImage = reginfo.getImage();
        ImageIcon iconLabel = null;
        if (iconImage != null) {
            Image scaledIcon = iconImage.getScaledInstance(32, 32, Image.SCALE_FAST);
            iconLabel = new ImageIcon(scaledIcon);

        }

        dialog.setIconLabel(iconLabel);


        dialog.getHelpButton().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                Utility.htmlWindow(Console.helpDir + modifyAppHelp, 300, -100, console.getApplet());
            }

        });


        dialog.getOkButton().addActionListener(new ActionListener() {


            public void actionPerformed(ActionEvent evt) {

                // The same completeness check as for add applies, so a modify must also end with
                // an icon, a name and a binary.
                if (!dialogComplete(dialog)) {
                    GenericDialog gdialog = new ErrorDialog(parent, "Error", "Please completely fill in the dialog window.");

                    gdialog.showCenter();
                    return;

                }
                dialog.setVisible(false);
                Graphics g = console.getGraphics();
                if (g != null) {
                    console.paint(g);
                    g.dispose();
                }


                // Unlike add, the icon path is taken from the dialog as it is, with no fallback to
                // a default path.
                LegacyRegParameter newreginfo = new LegacyRegParameter(dialog.getAppName(),
                        dialog.getIconPath(),
                        null,
                        dialog.getAppType(),
                        dialog.getCategory(),
                        dialog.getAppBin(),
                        dialog.getArgs(),
                        dialog.getUserType());

                // The old and new registrations are sent as a pair, old first, so the server side
                // receives both the entry being replaced and its replacement.
                LegacyRegParameter[] regInfos = new LegacyRegParameter[2];
                regInfos[0] = reginfo;
                regInfos[1] = newreginfo;

                SMLaunchRequest launchInfo = new SMLaunchRequest("com.sun.smc.register.ApplicationModify", regInfos, dialog.getUserType());
                SMCResponse response = securityManager.Launch(launchInfo, host);
                if (response.getID() == SMCMessage.ERROR) {
                    // Unlike add and delete, the ID-4 argument is printed as it is, with no
                    // resource lookup.
                    System.out.println((String) response.getArgument());
                } else {
                    console.updateViews(Console.authenticationHost);
                }

                dialog.dispose();
            }

        });


        // Returns right after showing; the registration work happens later in the OK listener.
        dialog.showCenter();
    }


}
