/*
 * Keeps named objects in insertion order and finds them by position, exact name or name prefix.
 */
package com.sun.smc.client;

import java.util.Vector;

class BeanList {
	Vector Structure=new Vector();
	int index;
	/**
	 * count is the number of objects added, which is also the next insertion index.
	 */
	int count;

	public BeanList() {
	}

	public void add(Object obj, String name) {
		Structure.addElement(new BeanElement(obj,name,count));
		count++;
	}

	public Object getBean(int index) {
		// Returns the BeanElement wrapper, not the stored object.
		return Structure.elementAt(index);
	}

	public Vector getBean(String name) {
		String subString = null;
		int i = 0;

		// A trailing "*" drops the last two characters, so "net.*" becomes the prefix "net".
		if (name.endsWith("*"))
			subString = name.substring(0,(name.length()-2));

		Vector retBeans = new Vector();
		boolean endCheck = true;

		for (i = 0; i < count; i++) {
			if (subString == null) {
				if ((((BeanElement)Structure.elementAt(i)).name).
					compareTo(name)==0) {
					retBeans.addElement(((BeanElement)Structure.elementAt(i)).beanObj);
					endCheck = false;
				}
			} else {
				if (((BeanElement)Structure.elementAt(i)).name.
					startsWith(subString)) {
					retBeans.addElement(((BeanElement)Structure.elementAt(i)).beanObj);
					endCheck = false;
				}
			}
		}
		// When nothing matches, the method returns null rather than an empty Vector.
		if (endCheck)
			return null;

		return retBeans;
	}

	public Object[] getAllBeans() {
		Object objArray[] = new Object[count];

		for (int i = 0; i < count; i++) {
			// The array holds the BeanElement wrappers, not the stored objects.
			objArray[i] = ((BeanElement)Structure.elementAt(i));
		}
		return objArray;
	}
}
