/*
 * Stand-in for the installer wizard's remote class resolver, which is not part of this program:
 * the installer bootstrap (install) defines it from its archive for a remote run and constructs it
 * with the HTTP port. It reports what it was given.
 */
package com.sun.wizards.rmi;

public class HTTPClassResolver {

    public HTTPClassResolver(Object loader, Integer httpPort) {
	System.out.println("HTTPClassResolver defined by " + getClass().getClassLoader().getClass().getName()
			   + ", loader " + loader.getClass().getName() + ", http " + httpPort);
    }
}
