/*
 * Tree model over NodeElement nodes whose helpers pass host name, category info and method calls
 * to the node; the Object overloads cast, so any other argument throws ClassCastException.
 */
package com.sun.smc.client;

import javax.swing.tree.DefaultTreeModel;

import java.util.Vector;

public class DataTree extends DefaultTreeModel

{

	public DataTree(NodeElement root) {
		super(root);

	}

	public String getHostName(NodeElement n) {
		return n.getName();
	}

	public String getHostName(Object n) {
		return ((NodeElement) n).getName();
	}

	public Vector getInfoCategory(NodeElement n) {
		return n.getCategoryInfo();
	}

	public Vector getInfoCategory(Object n) {
		return ((NodeElement) n).getCategoryInfo();
	}

	public Object callMethod(NodeElement n, int index, String key) {
		return n.callMethod(index, key);
	}

	public Object callMethod(Object n, int index, String key) {
		return ((NodeElement) n).callMethod(index, key);
	}

}
