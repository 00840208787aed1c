/*
 * A serializable pair of a client name and a port, both kept as strings. Both are set once in the
 * constructor and read back through getters; no setters exist.
 */
package com.sun.smc.adaptor;

import java.io.Serializable;

public class ClientRegParameter implements Serializable {
	String clientName;
	String port;
	
	public ClientRegParameter(String clientName, String port){
		this.clientName=clientName;
		this.port=port;
	}

	/**
	 * @return Returns the clientName.
	 */
	public String getClientName() {
		return clientName;
	}
	/**
	 * @return Returns the port.
	 */
	public String getPort() {
		return port;
	}
}
