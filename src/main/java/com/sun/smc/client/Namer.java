/*
 * Maps integer type codes for application kinds, service categories and machines to their names,
 * and trims URL-like strings down to a host name. The codes are grouped by thousands: application
 * kinds from 1000, categories from 2000, and machines at 5000.
 */
package com.sun.smc.client;

public class Namer {
    public static final int XAPP = 1000;
    public static final int CLI = 1100;
    public static final int JAVA_LEGACY = 1200;
    public static final int HTML = 1300;
    public static final int SMCAPP = 1400;

    public static final int CONNECTIVITY = 2000;
    public static final int USERGROUP = 2100;
    public static final int EVENTS = 2200;
    public static final int INFRASTRUCTURE = 2300;
    public static final int MAIL = 2400;
    public static final int PRINT = 2500;
    public static final int SECURITY = 2600;
    public static final int SOFTWARE = 2700;
    public static final int STORAGE = 2800;
    public static final int WEBINFO = 2900;
    public static final int JOBS = 3000;
    public static final int DOCUMENTATION = 3100;

    public static final int MACHINE = 5000;

    
    /**
     * The argument must be an Integer; any other type fails the cast with a ClassCastException.
     */
    public static String convert(Object x) {
	return (convert(((Integer)x).intValue()));
    }

    public static String convert(int x) {
	switch(x) {
	case XAPP: return "XAPP";
	case CLI: return "CLI";
	case JAVA_LEGACY: return "JAVA_LEGACY";
	case HTML: return "HTML";
	case CONNECTIVITY: return "CONNECTIVITY";
	case USERGROUP: return "USERGROUP";
	case EVENTS: return "EVENTS";
	case INFRASTRUCTURE: return "INFRASTRUCTURE";
	case MAIL: return "MAIL";
	case PRINT: return "PRINT";
	case SECURITY: return "SECURITY";
	case SOFTWARE: return "SOFTWARE";
	case STORAGE: return "STORAGE";
	case WEBINFO: return "WEBINFO";
	case JOBS: return "JOBS";
	case DOCUMENTATION: return "DOCUMENTATION";
	case MACHINE: return "MACHINE";

	case SMCAPP: return "SMCAPP";

	// An unknown code prints a message and falls through to return null, so callers must check for
	// null.
	default:
	    System.out.println("Invalid type: "+x);
	}
	return null;
    }

    // This function can be singularly useful for 
    // transforming strings like http://host.example:6700
    //	into host strings like host.example.
    public static String MachineName(String input) {
	String output = input;
	int i = output.indexOf("://");
	if (i != -1) {
	    output = input.substring(i+3);
	}
	i = output.indexOf(':');
	if (i != -1) {
	    output = output.substring(0,i);
	}
	return output;
    }
}
