package com.sun.smc.client;

/**
 * Defines the message kind codes 0 to 5 and their fixed four-character labels for display; LOG and
 * ERR are padded with a space.
 */
public class SMCMessage {
    public static final int LAUNCH 	= 0;
    public static final int AUTHENTICATE    = 1;
    public static final int DISCOVER 	= 2;
    public static final int LOG 	   	= 3;
    public static final int ERROR   	= 4;
    public static final int INFO	= 5;

    public static String MessageToString(int s) {
	switch(s) {
	    case LAUNCH: return "LNCH";
	    case AUTHENTICATE: return "AUTH";
	    case DISCOVER: return "DISC";
	    case LOG: return "LOG ";
	    case ERROR: return "ERR ";
	    case INFO: return "INFO";
	    default: 
		// Codes outside 0 to 5 map to "unk?" instead of failing.
		return "unk?";
	}
    }
}
