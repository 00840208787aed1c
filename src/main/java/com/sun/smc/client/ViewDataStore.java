/*
 * Keeps one ViewTreeData per bean of each machine, so the applications view and the servers view
 * share the same entries. A login gets a new store; a host that is rebuilt drops its entries.
 */
package com.sun.smc.client;

import java.util.Hashtable;

public class ViewDataStore {

    /**
     * Machine to a Hashtable of bean index to ViewTreeData.
     */
    private Hashtable machines = new Hashtable();

    public synchronized ViewTreeData getSetData(int beanIndex, Machine m) {
	Hashtable beans = (Hashtable) machines.get(m);
	if (beans == null) {
	    beans = new Hashtable();
	    machines.put(m, beans);
	}
	Integer key = new Integer(beanIndex);
	ViewTreeData data = (ViewTreeData) beans.get(key);
	if (data == null) {
	    data = new ViewTreeData(beanIndex, m);
	    beans.put(key, data);
	}
	return data;
    }

    public synchronized void removeMachineData(NodeElement node) {
	if (node.getMachine() != null) {
	    machines.remove(node.getMachine());
	}
    }
}
