/*
 * Runs on its own thread to file one machine's beans under a category node in the applications
 * view tree. It takes or creates the category node in view.categories. Then, for each bean index,
 * it extends or creates an application node in view.applications. Last, it decrements the shared
 * view.threadCount under the view's lock.
 */
package com.sun.smc.client;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is used by the application view in order to populate the category
 * view.
 */
class appCategoryBuilder extends Thread {

    private NodeElement machineDataNode;
    private MachineData machineDataElement;
    private ApplicationsView view;

    public appCategoryBuilder(ApplicationsView v, NodeElement n, MachineData m) {
	view = v;
	machineDataNode = n;
	machineDataElement = m;
    }

    public void run() {
	DefaultMutableTreeNode tnode;
	// The classification passes through view.properCaps and a resource lookup, so machines with
	// the same classification share one category node.
	String categoryName =
	    Utility.getResource(view.properCaps(machineDataElement.classification));
	// Locking categories makes the check-then-create step atomic across builder threads, so two
	// builders cannot add duplicate category nodes to view.top.
	synchronized(view.categories) {
	    if (view.categories.containsKey(categoryName)) {
		tnode = ((ViewTreeNode)view.categories.get(categoryName));
	    } else {
		tnode = new ViewTreeNode(categoryName, ViewTreeNode.CATEGORY,
					 null, null, null, null);
		view.categories.put(categoryName, tnode);
		view.top.add(tnode);
	    }
	}
	for (int j = 0;j < machineDataElement.indexBeanList.size();j++) {
	    Integer index = (Integer)machineDataElement.indexBeanList.elementAt(j);
	    String name = (String)machineDataNode.callMethod(index.intValue(),
							     "getName");
	    ViewTreeData viewTreeData = view.dataStore.getSetData(index.intValue(),
								  machineDataNode.getMachine());
	    synchronized(view.applications) {
		// The key joins bean name and category, as in "Mail::Tools". The same name in two
		// categories gets two nodes, while a repeat in one category adds its data to the existing
		// node.
		if (view.applications.containsKey(name + "::" + categoryName)) {
		    ((ViewTreeNode)view.applications.get(name + "::" + categoryName)).addViewTreeData(viewTreeData);
		} else {
		    ViewTreeNode applicationNode =
			new ViewTreeNode(name, ViewTreeNode.APPLICATION,
					 null, null, null, viewTreeData);
		    view.applications.put(name + "::" + categoryName,
					  applicationNode);
		    tnode.add(applicationNode);
		}
	    }
	}
	// The counter drops only after every node of this machine has been added.
	synchronized (view) {
	    view.threadCount--;
	}
    }
}
