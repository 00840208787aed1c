/*
 * A result carrier with three readable and writable parts: a boolean outcome, a Hashtable and a
 * byte array.
 */
package com.sun.smc.client;

import java.util.Hashtable;

/**
 * Interface for output from adapter implentations. These responses should type cast correctly in the 
 * launch* methods of Adapter.
 */
public interface AdapterOutput {

	boolean getResult();
	void setResult(boolean result);
	Hashtable getHashTable();
	void setHashTable(Hashtable table);
	byte[] getBytes();
	void setBytes(byte[] bytes);
	
}
