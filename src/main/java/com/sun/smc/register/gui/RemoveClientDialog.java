/*
 * Lets the user pick one of the authentication host's client hosts for removal; MachineAdmin.guiDelete
 * creates it, wires its OK and Help buttons and reads the trimmed values back through getHostName
 * and getPort. The list holds the children of the data model's root, the hosts registered as
 * clients of the authentication host; without any it shows the noclientLabel text and nothing can
 * be chosen. As in AddClientDialog, the port is the console's default port.
 */
package com.sun.smc.register.gui;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import com.sun.smc.client.Console;
import com.sun.smc.client.DataManager;
import com.sun.smc.client.LimitedJTextField;
import com.sun.smc.client.Namer;
import com.sun.smc.client.NodeElement;
import com.sun.smc.client.Utility;

import java.awt.BorderLayout;
import java.util.Vector;

public class RemoveClientDialog extends EntryDialog {

    private static final String title = Utility.getResource("removeclientString");

    protected JList hostList;

    protected LimitedJTextField portField = new LimitedJTextField(Console.defaultPort, 25, 5);

    public RemoveClientDialog(JFrame frame, String authHost) {

	super(frame, title, true, true);

	setDescription(Utility.msgFormatter("removeserverString",
		new Object[] {Namer.MachineName(authHost)}));

	Vector clients = new Vector();
	if (DataManager.dataModel != null) {
	    NodeElement root = (NodeElement) DataManager.dataModel.getRoot();
	    for (int i = 0; i < root.getChildCount(); i++) {
		clients.addElement(((NodeElement) root.getChildAt(i)).getName());
	    }
	}
	if (clients.size() == 0) {
	    hostList = new JList(new Object[] {Utility.getResource("noclientLabel")});
	    hostList.setEnabled(false);
	} else {
	    hostList = new JList(clients);
	}
	hostList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	hostList.setVisibleRowCount(5);

	getMainPanel().setLayout(new BorderLayout(15, 15));
	getMainPanel().add(new JLabel(Utility.getResource("clientlistLabel")), BorderLayout.NORTH);
	getMainPanel().add(new JScrollPane(hostList), BorderLayout.CENTER);
    }

    public String getHostName() {
	if (!hostList.isEnabled() || hostList.getSelectedValue() == null) {
	    return "";
	}
	return hostList.getSelectedValue().toString().trim();
    }

    public String getPort() {
	return portField.getText().trim();
    }
}
