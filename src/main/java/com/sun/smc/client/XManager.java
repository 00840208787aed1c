package com.sun.smc.client;


import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class XManager {

 private Hashtable hostList;
/**
 * Xmanager constructor.
 */

  public XManager() {
    hostList 	= new Hashtable();
  }
/**
 * synchList keep the local list of hosts and the remote list of
 * authorized hosts same.
 */

  public void synchList(DataTree dataTree) {
   try {

	   if ( dataTree == null ) {
	    Enumeration enumeration = hostList.keys();
	    StringBuffer hostStr = new StringBuffer();

	    while ( enumeration.hasMoreElements() ) {
	      String hostName = (String)enumeration.nextElement();
	      hostStr.append(" -").append(hostName);
	    }

	    removeHost(hostStr.toString());
	    hostList     = new Hashtable();
	    return;
	   }

	   Vector dataModelList 	= listDataModel(dataTree);
	   if ( !hostList.keySet().containsAll(dataModelList) ) {
	      String addList 			= addList(dataModelList);
	      addHost(addList);
	   }
	   if ( !dataModelList.containsAll(hostList.keySet()) ) {
	       String rmList = removeList(hashDataModel(dataTree));
	       removeHost(rmList);
	   }
	} catch (Exception e) {}

  }
/**
 * addHost add the authorized host names.
 */

  private void addHost(String hostList) {
    try {
    	Runtime.getRuntime().exec("/usr/openwin/bin/xhost" + " " + hostList);
    } catch (Exception e) {
	Console.statusbarManager.setMessage(Utility.getResource("xhostpluserror"), false);
    }
  }
/**
 * removeHost remove the existing host names.
 */

  private void removeHost(String hostList) {
    try {
        Runtime.getRuntime().exec("/usr/openwin/bin/xhost" + " " + hostList);
    } catch (Exception e) {
	Console.statusbarManager.setMessage(Utility.getResource("xhostminuserror"), false);
    }
  }
/**
 * listDataModel lists the names of the nodes in the data tree.
 */

  private Vector listDataModel(DataTree dataTree) {
	Vector list 	= new Vector();
	Enumeration enm = ((NodeElement)dataTree.getRoot()).breadthFirstEnumeration();
	while ( enm.hasMoreElements() ) {
	    list.addElement(((NodeElement)enm.nextElement()).getName());
	}
	return list;
  }
/**
 * hashDataModel hashes the names of the nodes in the data tree.
 */

  private Hashtable hashDataModel(DataTree dataTree) {
	Hashtable table 	= new Hashtable();
	Enumeration enm = ((NodeElement)dataTree.getRoot()).breadthFirstEnumeration();
	while ( enm.hasMoreElements() ) {
	    table.put(((NodeElement)enm.nextElement()).getName(), "");
	}
	return table;
  }
/**
 * addList records the new machines and returns them as xhost "+" arguments.
 */

  private String addList(Vector dataModelList) {
    StringBuffer  string = new StringBuffer();
    for ( int i = 0; i < dataModelList.size(); i++ ) {
	if ( !hostList.containsKey((String)dataModelList.elementAt(i)) ) {
	    string.append(" +");
	    string.append((String)dataModelList.elementAt(i));
	    synchronized(hostList) {
	    hostList.put((String)dataModelList.elementAt(i),"");
	    }
	}
    }
    return string.toString();
  }
/**
 * removeList removes the names of machines that don't exist from the
 * authorized host in Unix.
 */

  private String removeList(Hashtable dataModelList) {
    StringBuffer  string = new StringBuffer();
    Enumeration   enm 	 = hostList.keys();
    while ( enm.hasMoreElements() ) {
        String key		= (String)enm.nextElement();
        if ( !dataModelList.containsKey(key) ) {
		string.append(" -").append(key);
                synchronized (hostList) {
			hostList.remove(key);
		}
	}
    }
    return string.toString();
  }







}
