/*
 * Lays out three labelled text fields for a new SMC application: its name, the path to its jar
 * file and the path to its ser file. The description is the localized addsmcappString, then a
 * space, then the whole detail string, colon part included. The fields are protected and read by
 * no method here.
 */
package com.sun.smc.register.gui;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import com.sun.smc.client.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;

// Dialog used to get information about a new
// SMC application from the user
public class AddSMCAppDialog extends EntryDialog {

    private static final String title = Utility.getResource("addtitleString");

    protected JLabel appNameLabel =
	new JLabel(Utility.getResource("appnameLabel"), SwingConstants.RIGHT);
    protected JLabel jarFileLabel =
	new JLabel(Utility.getResource("pathtojarLabel"), SwingConstants.RIGHT);
    protected JLabel serFileLabel =
	new JLabel(Utility.getResource("pathtoserLabel"), SwingConstants.RIGHT);

    protected JTextField appNameField = new JTextField(25);
    protected JTextField jarFileField = new JTextField(25);
    protected JTextField serFileField = new JTextField(25);

    protected JPanel labelPanel = new JPanel();
    protected JPanel inputPanel = new JPanel();

    public AddSMCAppDialog(JFrame frame, String detail) {

		// This uses EntryDialog's three-argument constructor, where the other dialogs pass four
		// arguments.
		super(frame, title, false);

		setDescription(Utility.getResource("addsmcappString") + " "  + detail);

		Container mainPanel = getMainPanel();

		// Arrange labels and fields in 2-column gridlayout
		mainPanel.setLayout(new BorderLayout(15, 15));
		// Three rows in each grid keep each label beside its field, in the order they are added.
		labelPanel.setLayout(new GridLayout(3, 1));
		inputPanel.setLayout(new GridLayout(3, 1));

		labelPanel.add(appNameLabel);
		labelPanel.add(jarFileLabel);
		labelPanel.add(serFileLabel);
		inputPanel.add(appNameField);
		inputPanel.add(jarFileField);
		inputPanel.add(serFileField);

		mainPanel.add(labelPanel, BorderLayout.WEST);
		mainPanel.add(inputPanel, BorderLayout.CENTER);

		setUpTextFields();
		// pack sizes the dialog to its laid-out contents once the fields are styled.
		pack();
    }	// end AddSMCAppDialog
 
    private void setUpTextFields() {
        appNameField.setBackground(Color.white);
        jarFileField.setBackground(Color.white);
        serFileField.setBackground(Color.white);
    }	// end setUpTextFields

} // end class
