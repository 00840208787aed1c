/*
 * Stand-in register adapter of the stand-in management server: removes the ClientRegParameter's
 * host from the client hosts of the server the request arrived at.
 */
package com.sun.smc.register;

import com.sun.smc.adaptor.ClientRegParameter;
import com.sun.smc.client.AdapterOutput;
import stubs.smcserver.HostData;
import stubs.smcserver.SMCServer;
import stubs.smcserver.StandInAdapter;

public class MachineDelete extends StandInAdapter {

    public AdapterOutput launch() {
	if (!(argument instanceof ClientRegParameter)) {
	    return output("MachineDelete", "appparameterError");
	}
	HostData host = SMCServer.currentHost();
	if (!host.clients.removeElement(host.findClient(((ClientRegParameter) argument).getClientName()))) {
	    return output("MachineDelete", "noerrormsg");
	}
	return output("MachineDelete", null);
    }
}
