/*
 * Builds a tree node that wraps a Machine, optionally with an info table and a bean index. Most
 * accessors pass straight through to the wrapped Machine. The appInfo vector collects AppData
 * entries added through addData.
 */
package com.sun.smc.client;

import javax.swing.tree.DefaultMutableTreeNode;

import java.util.Hashtable;
import java.util.Vector;

public class NodeElement extends DefaultMutableTreeNode {

    /**
     * Set only by the three-argument constructor; otherwise it stays 0.
     */
    int beanIndex;
    Machine machInternal;
    Hashtable machInfoTable;

    //top node
    public NodeElement() {
        // The top node and the name-only node leave machInternal null, so the Machine-backed
        // accessors must not be called on them.
        super("Top");
        machInternal = null;
    }


    public NodeElement(String name) {
        super(name);
    } 
    
    /**
     * The node's display label comes from the machine's name when the node is built; later setName
     * calls change the Machine but not this label.
     */
    public NodeElement(Machine m, Hashtable t) {
        super(m.getMachineName()); //pass name of machine to Node
        machInternal = m; //store machine info in internal struct
        machInfoTable = t;
    }

    public NodeElement(Machine m) {
        super(m.getMachineName()); //pass name of machine to Node
        machInternal = m; //store machine info in internal struct
    }

    public NodeElement(String name, int state, Machine m) {
        super(name);
        machInternal = m; //store machine info in internal struct
        beanIndex = state;
    }


    /**
     * Retrieve a name for this machine.
     * @return a string representing the machine name
     */
    public String getName() {
        return machInternal.getMachineName();    
    }


    public void setName(String name) {
        machInternal.setMachineName(name);
    }

    /** 
     * Return the IP address of the machine
     * @return machIP - the machine's IP address
     */
    public String getIP() {
        return machInternal.getMachineIP();
    }


    public Machine getMachine() {
        return machInternal;
    }
    

    public Vector getCategoryInfo() {
        return machInternal.getCatinfo();
    }


    public Hashtable getInfoTable() {
        return machInfoTable;
    }

    public Object callMethod(int ix, String methodName) {
        return machInternal.callMethodOnIndex(ix, methodName);
    }

    /**
     * The parameters shadow the fields of the same names, so this node's own beanIndex and machine
     * are not used.
     */
    public void addData(String dataName, int beanIndex, Machine machInternal) {
        appInfo.addElement(new AppData(dataName, beanIndex, machInternal));
    }



    /**
     * Initialized before any constructor body runs, even though it is declared last, so addData
     * always finds a vector.
     */
    public Vector appInfo = new Vector();
   
}
