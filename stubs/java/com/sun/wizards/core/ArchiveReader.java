/*
 * Stand-in for the installer wizard's archive reader, which is not part of this program: the
 * installer bootstrap (install) defines it from the archive appended to its class file and
 * constructs it. It reports what it was given.
 */
package com.sun.wizards.core;

public class ArchiveReader {

    public ArchiveReader(Object loader, String archive, Boolean httpInactive, Object unused) {
	System.out.println("ArchiveReader defined by " + getClass().getClassLoader().getClass().getName()
			   + " from " + archive + ", http inactive " + httpInactive
			   + ", loader " + loader.getClass().getName()
			   + ", arguments " + String.valueOf(System.getProperty("wizard.commandLineArguments")).replace('\n', ' '));
    }

    public void bind(Integer httpPort, Integer rmiPort) {
	System.out.println("ArchiveReader bind http " + httpPort + " rmi " + rmiPort);
    }
}
