/*
 * A serializable AdapterOutput that stores exactly the values it is given. Getters return the same
 * Hashtable and array references the setters received. Until it is set, result is false and the
 * other two are null.
 */
package com.sun.smc.client;

import java.io.Serializable;
import java.util.Hashtable;

public class AdapterOutputImpl implements AdapterOutput, Serializable {

	private boolean result;
	private Hashtable table;
	
	private byte[] clientbytes;
	
	public boolean getResult() {
		return result;
	}
	
	public void setResult(boolean result) {
		this.result = result;
	}
	
	public Hashtable getHashTable() {
		return table;
	}
	
	public void setHashTable(Hashtable table) {
		this.table = table;
	}
	
	public byte[] getBytes() {
		return clientbytes;
	}
	
	public void setBytes(byte[] clientbytes) {
		this.clientbytes = clientbytes;
	}
	
}
