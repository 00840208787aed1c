/*
 * Operations an adapter implementation provides. Setters supply an argument object, numeric user
 * and group ids, a user name, a display, a home directory and an environment Vector. launch
 * returns an AdapterOutput.
 */
package com.sun.smc.client;

import java.util.Vector;

/**
 *	Interface for input to adapter implementations.
 */
public interface Adapter {
	
	public abstract void 	setArgument(Object arg);
	
	public abstract AdapterOutput launch();
	
	public abstract void 	setUID(int uid);
	
	public abstract void 	setGID(int gid);
	
public abstract void 	setUsername(String userid);
	
	public abstract void 	setDisplay(String display);
	
	public abstract void 	setUserHome(String userhome);
	
	public abstract void 	setEnvList(Vector envlst);
	

}
