/*
 * Stand-in register adapter of the stand-in management server: registers the ClientRegParameter's
 * host as a client host of the server the request arrived at; a host that is registered already
 * or cannot be resolved is refused.
 */
package com.sun.smc.register;

import com.sun.smc.adaptor.ClientRegParameter;
import com.sun.smc.client.AdapterOutput;
import stubs.smcserver.HostData;
import stubs.smcserver.SMCServer;
import stubs.smcserver.StandInAdapter;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class MachineAdd extends StandInAdapter {

    public AdapterOutput launch() {
	if (!(argument instanceof ClientRegParameter)) {
	    return output("MachineAdd", "appparameterError");
	}
	ClientRegParameter client = (ClientRegParameter) argument;
	HostData host = SMCServer.currentHost();
	synchronized (host) {
	    if (host.findClient(client.getClientName()) != null) {
		return output("MachineAdd", "machineExistError");
	    }
	    try {
		InetAddress.getByName(client.getClientName());
	    } catch (UnknownHostException e) {
		return output("MachineAdd", "notsmcserver");
	    }
	    host.addClient(client.getClientName(), client.getPort());
	}
	return output("MachineAdd", null);
    }
}
