/*
 * Discovers a host and, through new workers, its descendants, one thread per host, building the
 * shared data tree. Each worker claims its host's IP in dataManager.machineList, and a host
 * already claimed is skipped. Otherwise the worker reuses the node registered in
 * DataManager.listNodes or creates one from discovered data. The root host's node becomes the tree
 * root, and any other node goes under its parent. It then starts a worker for each child host. The
 * static threadCount counts workers currently inside run.
 */
package com.sun.smc.client;


import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class works to discover data, create a node
 * and display the data and then recurse down the tree.
 */

class dataWorker extends Thread {
    String host;
    DataManager dataManager;
    NodeElement parentNode;
    public boolean started = false;
    public static int threadCount = 0;
    public int jarcount;

    dataWorker(String name, DataManager v, NodeElement p) {
	host = name;
	dataManager = v;
	parentNode = p;
    }

    public void run() {
	// Matched by ThreadCount(-1) at the end of run, so the counter covers the whole discovery of
	// this host.
	ThreadCount(1);
	started = true;

	// find out if this host has been checked.
	if (!hostComplete(host, parentNode)) {
	    // A registered node is reused only when this host is not dataManager.changedHost; the
	    // changed host is always rediscovered through createNode.
	    NodeElement temp = RegisteredHost(host);
	    if ((temp != null) &&
		(dataManager.changedHost == null ||
		 host.compareTo(dataManager.changedHost) != 0)) {

		// A registered node without category info is rediscovered; otherwise the node is kept and
		// its old children are cleared.
		if (!(temp.getCategoryInfo().size() > 0)) {
		    temp = createNode(host);
		} else {
		    temp.removeAllChildren();
		    try {
			// When the parent is the root host and this host was reached under another name, the
			// node takes the new name and observers are told.
			if (parentNode != null &&
			    parentNode.getIP().equals(Machine.getIP(dataManager.rootHost)) &&
			    !temp.getName().equals(host)) {
			    temp.setName(host);
			    dataManager.notifyMyObservers(temp);
			}
		    } catch (NullPointerException ne) {
			System.err.println("1:" + ne);
		    }
		}
	    } else {

		temp = createNode(host);
	    }
	    if (temp != null) {
		try {
		    // The root host's node becomes the root of a new DataTree and is registered here;
		    // every other node goes under parentNode through insertNode, which registers it.
		    if (Machine.getIP(host).equals(Machine.getIP(dataManager.rootHost))) {
			DataManager.dataModel = new DataTree(temp);
			registerHost(temp);
		    } else {
			if (temp != null) {
			    insertNode(temp, parentNode);

			}
		    }
		} catch (NullPointerException ne) {
		    System.err.println("2:" + ne);
		}
 
		Vector children = temp.getMachine().children();
		if (children != null) {
		    // Children are walked only in full view or for the root host itself, so by default
		    // discovery stops one level below the root.
		    if (Console.fullView ||
			host.compareTo(dataManager.rootHost) == 0) {
			for (int i = 0; i < children.size(); i++) {
			    dataWorker dataThread = new dataWorker((String)children.elementAt(i), dataManager, temp);
			    dataThread.start();
			}
		    }
		}
	    }
	    
	} else {
	    Console.statusbarManager.setMessage(Utility.getResource("message21"), true);
	}
	
	if (threadCount == 1) {
	    Thread.yield();
	}
	ThreadCount(-1);
    }

    /**
     * Static and synchronized, so every worker updates one counter under the class lock.
     */
    private static synchronized void ThreadCount(int count) {
	threadCount = threadCount + count;
    }

    /**
     *	Adds the given newChild at the end of the children of the specified
     *	parent node.
     */
    private synchronized void insertNode(NodeElement member, NodeElement parent) {
	// Inserting at index getChildCount appends the node after its siblings. If the insert throws
	// ArrayIndexOutOfBoundsException, the node is also left unregistered.
	int index = parent.getChildCount();
	try {
	    DataManager.dataModel.insertNodeInto(member, parent, index);
	    registerHost(member);
	} catch (ArrayIndexOutOfBoundsException e) {
	}
    }

    private boolean hostComplete(String host, NodeElement parent) {
      // Workers of one discovery share dataManager, so checking and adding a host is one step; the
      // waits in dataManager.routine() let the others go on.
      synchronized (dataManager) {
	boolean doit = true;
	NodeElement n = null;
	int max = 5;

	// Returns true when the IP was already claimed, and run then skips the host. Otherwise it
	// claims the IP and returns false. Holding the dataManager lock makes the check and the claim
	// one step.
	if (dataManager.machineList.indexOf(Machine.getIP(host)) != -1) {
	    int i = 0;
	    // Waits up to max (5) rounds of dataManager.routine() for the node to be registered; i <
	    // max below means the loop found n, so it is non-null.
	    while (((n = RegisteredHost(host)) == null) && i < max) {
		dataManager.routine();
		i++;
	    }
	    if (parent.getIP().equals(Machine.getIP(dataManager.rootHost)) &&
		i < max && !n.getName().equals(host)) {
		// update the displayed node
		n.setName(host);
		dataManager.notifyMyObservers(n);
	    }
	    doit = true;
	} else {
	    dataManager.machineList.addElement(Machine.getIP(host));
	    doit = false;
	}
	return doit;
      }
    }

    private synchronized NodeElement RegisteredHost(String host) {
	NodeElement n = null;
	
	// Scans the whole list matching by IP, so if several entries match, the last one is returned.
	for (int i = 0;i < DataManager.listNodes.size();i++) {
	    if ((((NodeElement)DataManager.listNodes.elementAt(i)).getIP()).equals(Machine.getIP(host))) {
		n = (NodeElement)DataManager.listNodes.elementAt(i);
	    }
	}
	return n;
    }

    private static synchronized void registerHost(NodeElement node) {
	boolean registered = false;
	String ip = node.getIP();
	
	// A node with a known IP replaces the first matching entry; a new IP is inserted at the front
	// of the list.
	for (int i = 0;i < DataManager.listNodes.size() && !registered;i++) {
	    if (((NodeElement)DataManager.listNodes.elementAt(i)).getIP().equals(ip)) {
		DataManager.listNodes.setElementAt(node, i);
		registered = true;
	    }
	}
	if (!registered) {
	    DataManager.listNodes.insertElementAt(node, 0);
	}
    }

     /**
     *	Creates the node for the given host from its discovered data.
     */
    public NodeElement createNode(String host) {
	NodeElement newNode = null;
	Machine m = new Machine(host);
	// The returned bytes are loaded as a jar into the Machine. Null bytes mean retrieval failed,
	// and the node is then built from the bare Machine without the Info table.
	byte[] bytes = dataManager.Discover(host);
	Hashtable h = dataManager.Info(host, "false");
	
	if (bytes == null) {

	    Console.statusbarManager.setMessage(Utility.getResource("failedDataRetrieval") + host, false);
	    newNode = new NodeElement(m);
	} else {
	    try {
		// jarcount++ gives each jar loaded by this worker a distinct name: "0jar", then "1jar".
		m.addJar(new ByteArrayInputStream(bytes), (jarcount++) + "jar");
	    } catch (Exception e) {
		System.out.println(Utility.getResource("error26") + e);
	    }
	    m.instanciateAll();
	    newNode = new NodeElement(m, h);
	}
	// Observers are notified for both the failed and the successful node.
	dataManager.notifyMyObservers(newNode);
	return newNode;
    }
}
