/*
 * A modal dialog that shows one message with an OK button that closes it.
 */
package com.sun.smc.register.gui;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import com.sun.smc.client.Utility;

public class ErrorDialog extends GenericDialog {

    public ErrorDialog(JFrame frame, String title, String message) {
	super(frame, title, true);
	getMainPanel().add(new JLabel(message));
	addButton(new JButton(Utility.getResource("okButton")), true);
    }
}
