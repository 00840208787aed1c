/*
 * Collects a host name and port for a new client machine; MachineAdmin.guiAdd creates it, wires
 * its OK and Help buttons and reads the trimmed values back through getHostName and getPort. The
 * description names only the host part of the authentication host, and pressing Enter in the host
 * field fires the same OK click as the button.
 */
package com.sun.smc.register.gui;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import com.sun.smc.client.Console;
import com.sun.smc.client.LimitedJTextField;
import com.sun.smc.client.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AddClientDialog extends EntryDialog {
 
    private static final String title = Utility.getResource("addclientString");
 
    protected JLabel hostNameLabel =
        new JLabel(Utility.getResource("hostnameLabel"), SwingConstants.RIGHT);

    protected LimitedJTextField hostNameField = new LimitedJTextField(25, 40);

    protected JLabel portLabel =
        new JLabel(Utility.getResource("portLabel"), SwingConstants.RIGHT);

    protected LimitedJTextField portField = new LimitedJTextField(Console.defaultPort, 25, 5);
 
    private JButton okButton;

    protected JPanel labelPanel = new JPanel();
    protected JPanel inputPanel = new JPanel();
 
    public AddClientDialog(JFrame frame, String authHost) {
 
        super(frame, title, true, true);  // Use EntryDialog
 
	// Everything from the first colon on is dropped, so "server1:2000" shows "server1"; without a
	// colon the whole string is used.
	int loc = authHost.indexOf(':');
	String selectedItem = null;
	if (loc != -1) {
	    selectedItem = authHost.substring(0, loc);
	} else {
	    selectedItem = authHost;
	}
	Object[] addclientArgs = {selectedItem};


        // Add description
        setDescription(Utility.msgFormatter(
		"addclienthostString", addclientArgs));
 
        Container mainPanel = getMainPanel();
        // Arrange labels and fields in a nice 2 column gridlayout
        mainPanel.setLayout(new BorderLayout(15, 15));
        labelPanel.setLayout(new GridLayout(2, 1));
        inputPanel.setLayout(new GridLayout(2, 1));
        labelPanel.add(hostNameLabel);
        labelPanel.add(portLabel);
        inputPanel.add(hostNameField);
        inputPanel.add(portField);
 
        // If ENTER key pushed in hostNameField, click OK
        okButton = getOkButton();
	if (okButton == null)
	    System.out.println("OkButtonid null");
        // Enter in the host field moves focus to OK and clicks it, so the caller's OK listener
        // validates and submits exactly as a mouse click would.
        hostNameField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButton.requestFocus();
                okButton.doClick();
            } // actionPerformed
        } );
 
        mainPanel.add(labelPanel, BorderLayout.WEST);
        mainPanel.add(inputPanel, BorderLayout.CENTER);
 
 
        setUpTextFields();
 
        hostNameField.requestFocus();

    } // constructor
 
    public String getHostName() {
        // Both getters trim, so surrounding spaces never reach a request and a blank field reads
        // as empty.
        return hostNameField.getText().trim();
    }
 
    public String getPort() {
        return portField.getText().trim();
    }
 
    private void setUpTextFields() {
        hostNameField.setBackground(Color.white);
	portField.setBackground(Color.white);
    }

} // class
