/*
 * Shows the console's status messages in a scrolling text area. setMessage appends, so the log
 * grows while the dialog is open; showBottom shows it scrolled to the newest line.
 */
package com.sun.smc.register.gui;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import com.sun.smc.client.Utility;

import java.awt.BorderLayout;

public class LogDialog extends GenericDialog {

    private JTextArea textArea = new JTextArea(15, 50);

    public LogDialog(JFrame frame, String title, boolean modal, String text) {
	super(frame, title, modal);
	textArea.setEditable(false);
	textArea.setText(text);
	getMainPanel().setLayout(new BorderLayout());
	getMainPanel().add(new JScrollPane(textArea), BorderLayout.CENTER);
	addButton(new JButton(Utility.getResource("Close")), true);
    }

    public void setMessage(String message) {
	textArea.append(message);
	textArea.setCaretPosition(textArea.getDocument().getLength());
    }

    public void showBottom() {
	textArea.setCaretPosition(textArea.getDocument().getLength());
	showCenter();
    }
}
