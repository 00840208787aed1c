/*
 * Asks whether an application should be removed from a host; ApplicationAdmin.guiDelete wires
 * its OK and Help buttons.
 */
package com.sun.smc.register.gui;

import javax.swing.JFrame;
import com.sun.smc.client.Namer;
import com.sun.smc.client.Utility;

public class DeleteLegacyAppDialog extends EntryDialog {

    public DeleteLegacyAppDialog(JFrame frame, String host, String appName) {
	super(frame, Utility.getResource("deletetitleString"), true, true);
	setDescription(Utility.msgFormatter("deleteappString",
		new Object[] {appName, Namer.MachineName(host)}));
    }
}
