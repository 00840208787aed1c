/*
 * A Swing tree node typed as root, category, machine, application or launcher, carrying a label,
 * an icon and the components for the data and info panes. Application nodes collect ViewTreeData
 * entries in appList, and machine nodes build a one-line OS description from an info table.
 * removeHostApps walks the child nodes and takes out the entries that belong to one server.
 * sortApps orders a node's entries by name before they are inserted into the tree.
 */
package com.sun.smc.client;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

/**
 * ViewTreeNode extends the DefaultMutableTree Node.
 */

public class ViewTreeNode extends DefaultMutableTreeNode {
    public static final int ROOT = 0;
    public static final int CATEGORY = 1;
    public static final int MACHINE = 2;
    public static final int APPLICATION = 3;
    public static final int LAUNCHER = 4;
    private int nodeType;
    private String label;
    private Icon icon;
    private Component dataPaneComponent;
    private Component infoPaneComponent;
    private String appType;
    private Vector appList = new Vector();
    private Hashtable infoTable;
    private String serverInfo;

    /**
     * Delegates with no icon, components or data, so the node starts with an empty appList and no
     * application type.
     */
    public ViewTreeNode (String s, int type) {
        this(s, type, null, null, null, null);
    }
/**
 * ViewTreeNode constructor.
 */
    public ViewTreeNode (String s, int type, Icon i,
                         Component dataComp, Component infoComp, 
                         ViewTreeData vtd) {
        super(s);
	label = s;
        nodeType = type;
        icon = i;
        // Data is recorded only for APPLICATION nodes, and the first entry fixes appType for the
        // node.
        if ((nodeType == APPLICATION) && (vtd != null)) {
	    appType = vtd.getApplicationType();
            appList.addElement(vtd);
        }
        dataPaneComponent = dataComp;
        infoPaneComponent = infoComp;
    }
/**
 * ViewTreeNode constructor.
 */
    public ViewTreeNode (String s, int type, Icon i,
                         Component dataComp, Component infoComp, 
                         ViewTreeData vtd, Hashtable info) {
        super(s);
	label = s;
        nodeType = type;
        icon = i;
        if ((nodeType == APPLICATION) && (vtd != null)) {
            appType = vtd.getApplicationType();
            appList.addElement(vtd);
        }

	// machine nodes describe the server's operating system
	if ((nodeType == MACHINE) && (info != null)) {
	    infoTable = info;
	    try {
		StringBuffer sb = new StringBuffer();
		// A missing key appends "null" instead of failing, while a non-String value throws
		// ClassCastException and falls back to the localized default text.
		sb.append((String)infoTable.get("OSNAME"));
		sb.append(" ");
		sb.append((String)infoTable.get("OSVERSION"));
		sb.append(" (");
		sb.append((String)infoTable.get("OSARCH"));
		sb.append(")");
		serverInfo = sb.toString();
	    } catch (Exception e) {
		System.out.println("Server info exception: " + e);
		serverInfo = Utility.getResource("defaultserverinfo");
	    }
	}

        dataPaneComponent = dataComp;
        infoPaneComponent = infoComp;
    }
/**
 * add viewtreedata method for insertion in applications
 */
    public boolean addViewTreeData(ViewTreeData data) {
	boolean ret = false;

	// Returns false and adds nothing for non-application nodes or null data, so callers can tell
	// whether the entry was kept.
	if ((nodeType == APPLICATION) && (data != null)) {
	    appList.addElement(data);
	    ret = true;
	}

	return ret;
    }
/**
 * label accessor function.
 */
    public String getLabel() {
        return label;
    }
/**
 * nodeType accessor function.
 */
    public int getType() {
        return nodeType;
    }
/**
 * icon accessor function.
 */
    public Icon getIcon() {
        return icon;
    }
/**
 * infoTable accessor function.
 */
    public Hashtable getInfoTable() {
        return infoTable;
    }

    public String getServerInfo() {
        if (serverInfo == null) {
	    serverInfo = Utility.getResource("defaultserverinfo");
	}
	return serverInfo;
    }

    public Vector getAppList() {
        return appList;
    }
/**
 * dataPaneComponent accessor function.
 */
    public Component getDataPaneComponent() {
        return dataPaneComponent;
    }
/**
 * dataPaneComponent mutator function.
 */
    public void setDataPaneComponent(Component component) {
        dataPaneComponent = component;
    }
/**
 * infoPaneComponent accessor function.
 */
    public Component getInfoPaneComponent() {
        return infoPaneComponent;
    }
/**
 * infoPaneComponent mutator function.
 */
    public void setInfoPaneComponent(Component component) {
        infoPaneComponent = component;
    }
    /**
     * getApplicationType
     * returns the node's application type, or else the type of the
     * first application data in the list.
     */
    public String getApplicationType() {
	if (appType != null) {
		return appType;
	} else {
            try {
		// With an empty list, elementAt(0) throws, which is swallowed so that the method falls
		// through to "Unknown".
		ViewTreeData viewData = (ViewTreeData)appList.elementAt(0);
		return viewData.getApplicationType();
	    } catch (Exception e) {
	    }
	}

	return "Unknown";
    }

/**
 * removeHostApps
 * extract the appbean's data form a remote host for deletion.
 */
    synchronized public Vector removeHostApps(String machineName) {
	Vector removeList = new Vector();
	try {

	    // Each child is locked while its list is scanned, so that other code synchronizing on that
	    // node can't change the list mid-scan.
	    for (int i = 0; i < getChildCount(); i++) {
		ViewTreeNode vtn = (ViewTreeNode)getChildAt(i);

		synchronized (vtn) {

		    // The list is walked from the end, so removing element j doesn't shift the entries
		    // still to be checked.
		    for (int j = vtn.getAppList().size()-1; j >= 0; j--) {
			ViewTreeData viewData = (ViewTreeData)vtn.getAppList().elementAt(j);
			if (machineName.equals(viewData.getServerName())) {
			    vtn.getAppList().removeElementAt(j);
			    removeList.addElement(viewData);
			}
		    }
		}
	    }
	} catch (Exception e) {
	}
        return removeList;
    }

/**
 * sortApps - sort viewtreedata objects by name for orderly treenode insertion.
 */
    public void sortApps() {
	ViewTreeData[] viewData;
	int i;
	int j;
	int count;

	try {
	    if ((count = appList.size()) > 0) {
	        // copy the application list into an array
		viewData = new ViewTreeData[count];
		for (i = 0; i < count; i++) {
		    viewData[i] = (ViewTreeData)appList.elementAt(i);
		}
	        // bubble sort by name
		for (i = 0; i < (count-1); i++) {
		    // Each pass moves the smallest remaining name down to position i; for names c, a, b
		    // the first pass gives a, c, b and the second gives a, b, c.
		    for (j = (count - 1); j >= (i+1); j--) {
			// The comparison is case-sensitive and swaps only on strictly smaller names, so equal
			// names keep their order; a null name throws, and the catch then leaves appList
			// unsorted.
			if ((viewData[j].getName()).compareTo(viewData[j-1].getName()) < 0) {
			    ViewTreeData tmp = viewData[j];
			    viewData[j] = viewData[j-1];
			    viewData[j-1] = tmp;
			}
		    }
		}
		// reset the appList...
		appList = new Vector();
		for (i = 0; i < count; i++) {
		    appList.addElement(viewData[i]);
	        }
	    }
	} catch (Exception e) {
	}
    }

}
