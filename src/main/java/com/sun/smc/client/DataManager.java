/*
 * Gathers host data for the console: it asks the security manager for discovery bytes and category
 * tables, and runs a dataWorker starting from the root host. Observers are told whenever a node
 * changes. doYourThing blocks the caller while that worker runs, polling on this object's monitor.
 */
package com.sun.smc.client;

import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

public class DataManager extends Observable {

	private SMCSecurityManager securityManager;

	public Vector machineList;

	/**
	 * Static, so shared by every DataManager.
	 */
	public static Vector listNodes = new Vector();

	public static DataTree dataModel = null;

	String rootHost;

	String changedHost;

	private NodeElement nodeToNotify;

	private Object synch = new Object();

	private int threadCount;

	public Console console;

	public DataManager(Console console, SMCSecurityManager mgr,
			String rootHost, String changedHost) {
		super();
		this.console = console;
		this.securityManager = mgr;
		this.rootHost = rootHost;
		this.changedHost = changedHost;
	}

	public void doYourThing() {

		machineList = new Vector();

		// Polls every 500 ms until the worker reports it has started and its thread count is back
		// to zero; a notify on this object ends a wait early.
		dataWorker dw = new dataWorker(rootHost, this, null);
		dw.threadCount = 0;
		dw.start();
		while (dw.threadCount != 0 || !dw.started) {
			// until all dataWorkers are done populating
			// the vector of similar machines
			// wait
			routine();
		}

		while (threadCount != 0) {
			// until all workers are done updating
			// the machineList
			routine();
		}
	}

	public synchronized void routine() {
		try {
			this.wait(500);
		} catch (Exception e) {
		};
	}

	public byte[] Discover(String hostName) {
		byte[] retVal = null;

		if (hostName != null) {
			SMCResponse response = securityManager.Discover(hostName);
			// Only a response with ID 2 carrying a byte array yields data; any other ID or
			// argument type gives null, as does a null host.
			if (response.getID() == SMCMessage.DISCOVER) {
				try {
					retVal = (byte[]) response.getArgument();
				} catch (java.lang.ClassCastException e) {
					retVal = null;
				}
			}
		}

		return (retVal);
	} // end Discover

	public Hashtable Info(String hostName, String catName) {
		Hashtable retVal = null;

		if ((hostName != null) && (catName != null)) {
			SMCResponse response = securityManager.Info(hostName, catName);
			// Same pattern as Discover, with ID 5 and a Hashtable, and null when either name is
			// null.
			if (response.getID() == SMCMessage.INFO) {
				try {
					retVal = (Hashtable) response.getArgument();
				} catch (java.lang.ClassCastException e) {
					retVal = null;
				}
			}
		}

		return (retVal);
	} // end Info

	public synchronized void notifyMyObservers(NodeElement nodeUpdated) {
		this.notifyObservers(nodeUpdated);
	}

	public void notifyObservers(NodeElement nodeUpdated) {
		if (nodeUpdated != null) {
			// Observable delivers nothing unless setChanged was called, so it is set just before
			// notifying; a null node notifies nobody.
			setChanged();
			super.notifyObservers(nodeUpdated);
		}
	}

	public void setChangedHost(String newHost) {
		changedHost = newHost;
	}
}
