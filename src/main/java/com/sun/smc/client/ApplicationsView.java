/*
 * Builds and maintains the Applications navigation tree. The tree has a top node holding category
 * nodes, and each category holds application nodes. buildMachine fills the tree for each admin
 * host by starting background builder threads. As a DataManager observer, update rebuilds a host's
 * entries whenever that host is reported. synchView compares the hosts in a new data model with
 * machineList: it parks the entries of hosts that have gone in machineAppStore and restores them
 * through addHostApps when the hosts return. pruneView drops empty nodes and keeps the categories
 * and applications tables in step with the tree.
 */
package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeSelectionModel;
import com.sun.smc.adaptor.AppParameters;
import com.sun.smc.adaptor.LegacyRegParameter;
import com.sun.smc.appbean.CategoryEditor;
import com.sun.smc.appbean.TypeEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/*
 * Class Name:	com.sun.smc.client.ApplicationsView.java
 * Description: This class provides a view pane for rendering the Applications
 *				Folder by extending the MultiPaneView class.  It provides
 *				functionality for refreshing the applications view by monitoring
 *				selections to the navigation pane
*/
public class ApplicationsView extends MultiPaneView implements Observer {

	public SMCSecurityManager securityManager;

	/**
	 * Maps a category label to its ViewTreeNode. addHostApps reuses a node found here instead of
	 * adding a second one under top, and pruneView deletes the entry when it drops the node.
	 */
	public Hashtable categories = new Hashtable();	//indexed by category name
	/**
	 * Keys have the form "appName::categoryName", so the same application name in two categories
	 * gets two separate nodes.
	 */
	public Hashtable applications = new Hashtable();	//indexed by application::category
	/**
	 * Every value stored here is the empty string; only the keys, which are admin host names,
	 * matter.
	 */
	public Hashtable machineList = new Hashtable(); //List of Admin hosts found

	/**
	 * Maps a host name to a Vector with one element per category node: whatever removeHostApps
	 * returned when synchView hid that host.
	 */
	private Hashtable machineAppStore = new Hashtable(); //subpanels of machines
	public ViewDataStore dataStore;
	public ViewTreeNode top;
	public JTree leftTree;
	public DataManager dataManager;
	public DataTree dataModel;

	/**
	 * Incremented once for every builder thread that buildMachine starts; nothing in this class
	 * decrements it.
	 */
	public int threadCount;

	public ApplicationsView(SMCSecurityManager securityManager, DataManager dataManager, ViewDataStore dataStore) {
		this.securityManager = securityManager;
		this.dataManager = dataManager;
		this.dataStore = dataStore;
		// dataModel is read from the static DataManager.dataModel, not through the instance. With
		// a null dataManager, as in main, buildTree makes only the top node.
		if (this.dataManager != null)
			this.dataModel = DataManager.dataModel;

		setDoubleBuffered(true);
		setName(Utility.getResource("view2"));
		//create the view tree
		buildTree();
		// buildTree must run first, because it is what creates leftTree.
		leftTree.setCellRenderer(new LeftAppTreeCellRenderer());
		leftTree.addTreeSelectionListener(new LeftAppTreeSelectionListener(this));
		// Single selection lets getSelectedApp work from the one last-selected path component.
		leftTree.getSelectionModel()
			.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		JScrollPane leftpane = new JScrollPane(leftTree);
		leftpane.setMinimumSize(new Dimension(0, 0));
		leftpane.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createLineBorder(Color.gray),
			BorderFactory.createEmptyBorder(1, 0, 0, 0)));
		setNavPane(leftpane);
	}

	//getLeftAppTree is a getbean for the leftTree object
	public JTree getLeftAppTree() {
		return leftTree;
	}

	//will call the buildMachine and removeMachine if the
	//observer sees new admin machines in the list
	public void update(Observable o, Object arg) {
		try {
		// Any other Observable makes the cast throw, and the catch then prints it and ignores the
		// notice. Failures while removing or building are printed the same way.
		if (o == dataManager && (arg instanceof NodeElement)) {
			NodeElement newAdminHost = (NodeElement) arg;
			// Locking machineList means two notices for the same host cannot both find it absent.
			synchronized (machineList) {
				// On the first notice for a host, its name is recorded and built. On a repeat
				// notice, the host's entries are first removed from every category and from the
				// data store, then built again.
				if (!machineList.containsKey(newAdminHost.getName())) {
					machineList.put(newAdminHost.getName(), "");
					//build process in a construction thread
					buildMachine(top, newAdminHost);
				} else {
					removeMachine(top, newAdminHost);
					buildMachine(top, newAdminHost);
				}
			}
		}
		} catch (Exception e) { System.out.println(e); }
	}

	/*
	* creates the top node and the tree; if a data model is
	* present, starts the builds for its root and the root's children
	*/
	private void buildTree() {
		// Both branches create the same top node. Only when a data model exists are builds
		// started, and only for the root element and its direct children.
		if (dataModel != null) {
			top = new ViewTreeNode(
				"Solaris Management Console", ViewTreeNode.ROOT, null, null,
				buildInfoPane(0, "Solaris Management Console"), null);
			leftTree = new JTree(top);
			NodeElement root = (NodeElement) dataModel.getRoot();
			buildMachine(top, root);
            for (int i = 0; i < dataModel.getChildCount(root); i++)
                buildMachine(top, (NodeElement)dataModel.getChild(root, i));
		} else {
			top = new ViewTreeNode(
				"Solaris Management Console", ViewTreeNode.ROOT, null, null,
				buildInfoPane(0, "Solaris Management Console"), null);
			leftTree = new JTree(top);
		}
	}

	/*
	* creates appCategoryBuilder objects in charge of
	* spawning off the builds for categories
	*/
	private synchronized void buildMachine(ViewTreeNode top, NodeElement machineInfo) {
        // Starts one appCategoryBuilder thread per MachineData in the host's category list, so a
        // host with three categories gets three threads. The method returns without waiting for
        // them.
        Vector categoryList = machineInfo.getCategoryInfo();

        for (int i = 0; i < categoryList.size(); i++) {
            MachineData categoryInfo = (MachineData)categoryList.elementAt(i);
            Thread appViewBuilder = new appCategoryBuilder(this, machineInfo, categoryInfo);
            this.threadCount++;
            appViewBuilder.start();
        }
	}

	/*
	* destroys the machine data in the viewdatastore
	* whenever a new refresh command comes in for the
	* same adminhost, and then prunes the view
	*/
	private synchronized void  removeMachine(ViewTreeNode top, NodeElement machineInfo) {
		String pruneItem = machineInfo.getName();
		// Passes the host name to removeHostApps on every category node. pruneView then drops the
		// nodes left with no applications.
		for (int i = 0; i < top.getChildCount(); i++) {
			ViewTreeNode loopNode = (ViewTreeNode) top.getChildAt(i);
			loopNode.removeHostApps(pruneItem);
		}
		//don't leave junk in the viewdatastore
		dataStore.removeMachineData(machineInfo);
		pruneView();
	}

	/*
	* sorts the children of the given node alphabetically by label
	*/
	public void sortNode(ViewTreeNode sortTop) {
		int numChild = sortTop.getChildCount();
		//define the base array
		ViewTreeNode[] children = new ViewTreeNode[numChild];
		for (int i = 0; i < numChild; i++) {
			children[i] = (ViewTreeNode) sortTop.getChildAt(i);
		}
		//do sorting algorithm
		for (int i = 0; i < numChild - 1; i++) {
			for (int j = numChild - 1; j >= i + 1; j--) {
				if (children[j].getLabel().compareTo(children[j - 1].getLabel()) < 0) {
				   ViewTreeNode temp = children[j];
				   children[j] = children[j - 1];
				   children[j - 1] = temp;
				}
			}
		}
		// The nodes are detached and then re-added in sorted order, because children cannot be
		// reordered in place.
		sortTop.removeAllChildren();
		//add sorted children back into node
		for (int i = 0; i < numChild; i++) {
			sortTop.add(children[i]);
		}
	}

	/*
	* sorts the categories under top and the applications
	* within each category
	*/
	public void sortAlphabetically() {
		//sort all categories
		sortNode(top);
		//sort all applications
		for (int i = 0; i < top.getChildCount(); i++) {
			// Only two levels are sorted: the categories under top, then the applications in each
			// category.
			sortNode((ViewTreeNode) top.getChildAt(i));
		}
	}

	public Component buildInfoPane(int type, String objectName) {
		JTextArea textArea = new JTextArea();
		textArea.setMargin(new Insets(5, 5, 5, 5));
		// The info text takes the tree's selection background color.
		textArea.setBackground(UIManager.getColor("Tree.selectionBackground"));
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		// Type 0 shows the general text and ignores objectName. Type 1 formats objectName into
		// appinfo2Text, and any other value formats it into appinfo3Text.
		if (type == 0) {
			textArea.append(Utility.getResource("appinfo1Text"));
		} else if (type == 1){
			textArea.append(Utility.msgFormatter("appinfo2Text", new Object[] {objectName}));
		} else {
			textArea.append(Utility.msgFormatter("appinfo3Text", new Object[] {objectName}));
		}
		JScrollPane infopane = new JScrollPane(textArea);
		infopane.setMinimumSize(new Dimension(0, 0));
		// The zero preferred width leaves the width to the layout; the height asks for 100 pixels.
		infopane.setPreferredSize(new Dimension(0, 100));
		infopane.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEmptyBorder(0, 0, 0, 0),
			BorderFactory.createLineBorder(Color.gray)));
		return infopane;
	}

	public void changeInfoPane(Component newPane) {
		// A null pane is replaced by an empty JPanel, so the old info component never stays
		// visible. validate lays the view out again before repaint.
		if (newPane != null) {
			setInfoPane(newPane);
			validate();
			repaint();
		} else {
			setInfoPane(new JPanel());
			validate();
			repaint();
		}
	}

	public void changeDataPane(Component newPane) {
		// Same rule as changeInfoPane, applied to the data slot.
		if (newPane != null) {
			setDataPane(newPane);
			validate();
			repaint();
		} else {
			setDataPane(new JPanel());
			validate();
			repaint();
		}
	}

	public LegacyRegParameter getSelectedApp() {
		LegacyRegParameter returnValue = null;
		try {
			// Expects the selected node's data pane to be a JScrollPane whose view is a
			// rightAppDataTable, with a ViewTreeData in column 0 of the selected row. If there is
			// no selection, no selected row or an unexpected type, the exception is swallowed and
			// the method returns null.
			ViewTreeNode rightnode = (ViewTreeNode)leftTree.getLastSelectedPathComponent();
			JScrollPane tempPane = (JScrollPane)rightnode.getDataPaneComponent();
			JTable rightappTable = (rightAppDataTable)tempPane.getViewport().getView();
			ViewTreeData td = (ViewTreeData)rightappTable.getValueAt(
				rightappTable.getSelectedRow(), 0);
			// Type and category arrive as Integers, fetched by method name through
			// callMethodOnIndex, and the editors turn them into text.
			String objType =  TypeEditor.getAsText(((Integer)
				td.machineRef.callMethodOnIndex(td.beanIndex,
				"getType")).intValue());
			String objCategory = CategoryEditor.getAsText(((Integer)
				td.machineRef.callMethodOnIndex(td.beanIndex,
				"getCategory")).intValue());
			String objCommand =
				(String) td.machineRef.callMethodOnIndex(td.beanIndex, "getCommand");
			Image iconImage = (Image)
				td.machineRef.callMethodOnIndex(td.beanIndex, "getIconImage");
			String args = null;
			Object apt = td.machineRef.callMethodOnIndex(td.beanIndex, "getParams");
			// args stays null unless getParams returns AppParameters, a null included.
			if (apt instanceof AppParameters) {
				args = ((AppParameters) apt).getArgs();
			} else {
				System.out.println("NOT instanceof AppParameters:" + apt);
			}
			returnValue = new LegacyRegParameter(
				td.getName(), td.getIcon().toString(), iconImage, objType, objCategory,
				objCommand, args, td.getRunAs());
		} catch (Exception e) { }
		return returnValue;
	}

	public void pruneView() {
		// Both loops run backwards, so removing index i or j never shifts an index still to be
		// visited. For example, a category with children A (empty list) and B keeps only B. A
		// category left with no children is removed together with its key.
		for (int i = top.getChildCount() - 1; i >= 0; i--) {
			ViewTreeNode node = (ViewTreeNode)top.getChildAt(i);
			for (int j = node.getChildCount() - 1; j >= 0; j--) {
				ViewTreeNode childnode = (ViewTreeNode)node.getChildAt(j);
				if (childnode.getAppList().size() == 0) {
					applications.remove(childnode.getLabel() + "::" + node.getLabel());
					node.remove(j);
				}
			}
			if (node.getChildCount() == 0) {
				categories.remove(node.getLabel());
				top.remove(i);
			}
		}
	}

	public void synchView(DataTree newModel) {
		if (newModel == null) { return; }
		// adminList holds every element name in the new model, collected breadth-first and
		// including the root.
		Hashtable adminList = listDataModel(newModel);
		ViewTreeNode root = (ViewTreeNode)leftTree.getModel().getRoot();
		// Hosts that have gone are parked first, then hosts that are new are recorded or restored,
		// so a host that vanished while another appeared is caught even when the counts are equal.
		if (!adminList.keySet().containsAll(machineList.keySet())) {
			try {
				Vector pruneItems = new Vector();
				Enumeration elements1 = machineList.keys();
				while (elements1.hasMoreElements()) {
					String element = (String) elements1.nextElement();
					if (!(adminList.containsKey(element))) {
						pruneItems.addElement(element);
						machineList.remove(element);
					}
				}
				for (int i = 0; i < pruneItems.size(); i++) {
					String delItem = (String) pruneItems.elementAt(i);
					Vector holdingObject = new Vector();
					// For each vanished host, each category's removeHostApps result is collected
					// in category order and parked under the host name.
					for (int j = 0; j < root.getChildCount(); j++) {
						holdingObject.addElement(
							((ViewTreeNode)root.getChildAt(j)).removeHostApps(delItem));
					}
					machineAppStore.put(delItem, holdingObject);
				}
				//prunning call
				leftTree.updateUI();
			} catch (Exception e) { System.out.println(e); }
		}
		if (!machineList.keySet().containsAll(adminList.keySet())) {
			try {
				// The nested loops strip from adminList every name already in machineList, leaving
				// only the hosts that are new.
				Enumeration elements1 = machineList.keys();
				while (elements1.hasMoreElements()) {
					String element = (String) elements1.nextElement();
					Enumeration elements2 = adminList.keys();
					while (elements2.hasMoreElements()) {
						String element2 = (String) elements2.nextElement();
						if (element2.equals(element))
							adminList.remove(element);
					}
				}
				Enumeration elements2 = adminList.keys();
				while (elements2.hasMoreElements()) {
					String restoreItem = (String) elements2.nextElement();
					// A returning host gets its parked entries back. A host never seen before is
					// only recorded; no builder thread is started here.
					if (machineAppStore.containsKey(restoreItem)) {
						Vector holdingObject =
							(Vector) machineAppStore.get(restoreItem);
						addHostApps(holdingObject);
						machineAppStore.remove(restoreItem);
					}
					machineList.put(restoreItem, "");
				}
				//refresh tree here
				leftTree.updateUI();
			} catch (Exception e) { System.out.println(e); }
		}
	}

	//restores stored application data into the tree
	private synchronized void addHostApps(Vector holdingObject) {
		try {
			// Each element is one category's removeHostApps result, read as a Vector of
			// ViewTreeData. The category is taken from each entry's getCategory, not from the
			// element's position.
			for (int i = 0; i < holdingObject.size(); i++) {
				ViewTreeNode catNode;
				Vector appList = (Vector)holdingObject.elementAt(i);
				for (int j = 0; j < appList.size(); j++) {
					ViewTreeData entry = (ViewTreeData) appList.elementAt(j);
					String categoryName = Utility.getResource(entry.getCategory());
					// New category nodes (type 1) and application nodes (type 3) are appended
					// unsorted, so sortAlphabetically is needed to restore the order.
					if (categories.containsKey(categoryName)) {
						catNode = (ViewTreeNode) categories.get(categoryName);
					} else {
						catNode = new ViewTreeNode(
							categoryName,
							ViewTreeNode.CATEGORY, null, null, null, null);
						categories.put(categoryName, catNode);
						top.add(catNode);
					}
					String appName = entry.getName();
					// An existing application node receives the entry through addViewTreeData, so
					// one node can carry entries from several hosts.
					if (applications.containsKey(appName + "::" + categoryName)) {
						ViewTreeNode appNode = (ViewTreeNode)
							applications.get(appName + "::" + categoryName);
						appNode.addViewTreeData(entry);
					} else {
						ViewTreeNode appNode = new ViewTreeNode(
							appName,
							ViewTreeNode.APPLICATION, null, null, null, entry);
						applications.put(appName + "::" + categoryName, appNode);
						catNode.add(appNode);
					}
				}
			}
		} catch (Exception e) { }
	}

	private Hashtable listDataModel(DataTree dataModel) {
		Hashtable findings = new Hashtable();
		Enumeration elements1 =
			((NodeElement)dataModel.getRoot()).breadthFirstEnumeration();
		while (elements1.hasMoreElements()) {
			NodeElement nElement = (NodeElement)elements1.nextElement();
			findings.put(nElement.getName(), "");
		}
		return findings;
	}

	//main method for testing this Viewpane
	public static void main(String[] args) {
		// Closing the test window ends the JVM.
		WindowAdapter l = new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		};
		JFrame testing = new JFrame("ApplicationsView Test");
		testing.addWindowListener(l);
		testing.getContentPane().setLayout(new BorderLayout());
		// With null managers, the view shows only the top node.
		testing.getContentPane().add(new ApplicationsView(null, null, new ViewDataStore()), "Center");
		Dimension scrndim = Toolkit.getDefaultToolkit().getScreenSize();
		// Places the frame's top-left corner at the centre of the screen.
		testing.setLocation(scrndim.width / 2, (scrndim.height / 2) - 1);
		testing.setSize(450, 300);
		testing.setVisible(true);
		testing.validate();
		testing.repaint();
	}
}
