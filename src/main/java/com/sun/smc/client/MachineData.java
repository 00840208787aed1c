/*
 * Holds one classification name and the list of bean indexes grouped under it. Machine.getCatinfo
 * creates one per classification and appends indexes with addIndex.
 */
package com.sun.smc.client;

import java.util.Vector;

class MachineData {
    public String classification;
    public Vector indexBeanList = new Vector();

    /**
     * The given Vector replaces the default list and is shared with the caller, so later addIndex
     * calls change the caller's Vector too.
     */
    public MachineData(String classification, Vector vec) {
		this.classification = classification;
		indexBeanList = vec;
    }

    public MachineData(String classification) {
		this.classification = classification;
    }

    public void addIndex(Integer val) {
		indexBeanList.addElement(val);
    }
}
