/*
 * Holds name-and-password credentials, optionally with host identity and account fields, and
 * reports its type as "NAME/PASSWORD". It is Serializable, so every field, including the password,
 * travels with the object.
 */
package com.sun.smc.client;

import java.io.Serializable;
import java.net.InetAddress;

public class NPAuthObject implements AuthObject, Serializable {
    private String host; // host accessed by name
    private InetAddress hostAddress; // host IP address

    private String name;
    private String password;

    private String UID;
    private String GID;
    private String GECOS;
    private String HOMEDIR;
    private String SHELL;

    /**
     * Leaves the host, address and account fields null, so their getters return null for objects
     * built here.
     */
    public NPAuthObject(String userName, String pw) {
	name = userName;
	password = pw;
    }

    public NPAuthObject(InetAddress hAddr, String hostName, String userName, String pw, 
			String uid, String gid, String gecos, String home, String shell) {
	hostAddress = hAddr;
	host = hostName;

	name = userName;
	password = pw;
	
	UID = uid;
	GID = gid;
	GECOS = gecos;
	HOMEDIR = home;
	SHELL = shell;
    }
    
    public String getType() {
	return "NAME/PASSWORD";
    }

    public String getUserName() {
	return name;
    }

    public InetAddress getHostAddress() {
	return hostAddress;
    }

    public String getHost() {
	return host;
    }

    /**
     * Returns the same value as getUserName.
     */
    public String getName() {
	return name;
    }

    public String getPassword() {
	return password;
    }

    public String getUID() {
	return UID;
    }

    public String getGID() {
	return GID;
    }

    public String getGECOS() {
	return GECOS;
    }

    public String getHOMEDIR() {
	return HOMEDIR;
    }

    public String getSHELL() {
	return SHELL;
    }

}
