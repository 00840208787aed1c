/*
 * A GenericDialog that asks for entries: a description line above the main panel, then OK,
 * Cancel and, when asked for, Help. OK only fires the caller's listeners; Cancel closes the
 * dialog.
 */
package com.sun.smc.register.gui;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import com.sun.smc.client.Utility;

import java.awt.BorderLayout;

public class EntryDialog extends GenericDialog {

    private JLabel descriptionLabel = new JLabel(" ");
    private JButton okButton = new JButton(Utility.getResource("okButton"));
    private JButton helpButton;

    public EntryDialog(JFrame frame, String title, boolean modal) {
	this(frame, title, modal, false);
    }

    public EntryDialog(JFrame frame, String title, boolean modal, String description) {
	this(frame, title, modal, false);
	setDescription(description);
    }

    /**
     * withHelp adds a Help button for the caller to wire.
     */
    public EntryDialog(JFrame frame, String title, boolean modal, boolean withHelp) {
	super(frame, title, modal);
	getContentPane().add(descriptionLabel, BorderLayout.NORTH);
	addButton(okButton, false);
	addButton(new JButton(Utility.getResource("cancelButton")), true);
	if (withHelp) {
	    helpButton = new JButton(Utility.getResource("helpButton"));
	    addButton(helpButton, false);
	}
    }

    public void setDescription(String description) {
	descriptionLabel.setText(description);
    }

    public JButton getOkButton() {
	return okButton;
    }

    public JButton getHelpButton() {
	return helpButton;
    }
}
