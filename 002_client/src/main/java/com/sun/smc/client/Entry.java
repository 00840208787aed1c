package com.sun.smc.client;

import java.io.Serializable;

	// This class is an Object associated with the String key value.
	// It also keeps the 'modified' time of the new (or updated) entry
	final class Entry implements Serializable {
	    /**
	     * modified is kept alongside the bytes so that a copy can carry over its source's time.
	     */
	    public Entry(String key, byte[] value, long modified)
	    {
		this.key = key;
		this.value = value;
		this.modified = modified;
	    }

	    public final String key;
	    public final byte[] value;
	    public final long modified;
	}
