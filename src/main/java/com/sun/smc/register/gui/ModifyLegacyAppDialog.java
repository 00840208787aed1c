/*
 * AddLegacyAppDialog in modify mode: ApplicationAdmin.guiModify preloads it with the registration
 * being changed.
 */
package com.sun.smc.register.gui;

import javax.swing.JFrame;
import com.sun.smc.client.Namer;
import com.sun.smc.client.Utility;

public class ModifyLegacyAppDialog extends AddLegacyAppDialog {

    public ModifyLegacyAppDialog(JFrame frame, String host, boolean modifyStatus) {
	super(frame, host, modifyStatus);
	setTitle(Utility.getResource("modifytitleString"));
	setDescription(Utility.msgFormatter("modifylegacyappString",
		new Object[] {Namer.MachineName(host)}));
    }
}
