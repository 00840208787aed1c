package com.sun.smc.client;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;

    // This Enumeration returns all the key names in the pairs vector.
    // The simpler sequential iteration (hasMoreElements(), nextElement() methods)
    // is supported.
    final class EnumNames implements Enumeration, Serializable {
	public EnumNames()
	{
	}

	int index = 0;
	Object name = null;

	/**
	 * Caches the next key in name so repeated calls do not move past it; "" entries in pairs are
	 * taken as empty slots and skipped.
	 */
	public boolean hasMoreElements() {
	    synchronized (Bucket.this) {
		if (name != null)
		    return true;
		Object pair;
		// index advances past each element examined, including the one finally returned.
		for (pair = ""; (Bucket.this.pairs.size() > index )
		     && ("".equals(pair)); pair = Bucket.this.pairs.elementAt(index++))
		    ;
		if ("".equals(pair))
		    return false;
		name = ((Entry) pair).key;
		return true;
	    }
	}

	public Object nextElement() throws NoSuchElementException {
	    // Throws only once no non-empty entry is left.
	    if ((name == null) && !hasMoreElements())
		throw new NoSuchElementException();
	    Object obj = name;
	    name = null;
	    return obj;
	}
    }
