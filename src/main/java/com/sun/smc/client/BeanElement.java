/*
 * Pairs one stored object with its name and insertion position for BeanList.
 */
package com.sun.smc.client;

public class BeanElement {
	String name;
	Object beanObj;
	int index;

	public BeanElement(Object beanObj, String name, int i) {
		this.beanObj = beanObj;
		this.name = name;
		this.index = i;
	}
}
