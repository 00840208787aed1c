/*
 * The base of the console's dialogs: a main panel that the subclass or caller fills, above a row
 * of buttons. A button added with addButton(button, true) closes the dialog when pressed; the
 * others are left to the caller's listeners. showCenter lays the dialog out and shows it centered
 * on its owner.
 */
package com.sun.smc.register.gui;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class GenericDialog extends JDialog {

    private JPanel mainPanel = new JPanel();
    private JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    public GenericDialog(JFrame frame, String title, boolean modal) {
	super(frame, title, modal);
	JPanel content = new JPanel(new BorderLayout(10, 10));
	content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	content.add(mainPanel, BorderLayout.CENTER);
	content.add(buttonPanel, BorderLayout.SOUTH);
	setContentPane(content);
    }

    public JPanel getMainPanel() {
	return mainPanel;
    }

    public void addButton(JButton button, boolean closes) {
	buttonPanel.add(button);
	if (closes) {
	    button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    dispose();
		}
	    });
	}
    }

    public void showCenter() {
	pack();
	Dimension pSize = getParent().getSize();
	Point pOrigin = getParent().getLocation();
	Dimension size = getSize();
	setLocation(pOrigin.x + pSize.width/2 - size.width/2,
		    pOrigin.y + pSize.height/2 - size.height/2);
	setVisible(true);
    }
}
