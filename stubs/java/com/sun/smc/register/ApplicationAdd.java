/*
 * Stand-in register adapter of the stand-in management server: adds the LegacyRegParameter's
 * application to the registrations of the server the request arrived at.
 */
package com.sun.smc.register;

import com.sun.smc.adaptor.LegacyRegParameter;
import com.sun.smc.client.AdapterOutput;
import stubs.smcserver.HostData;
import stubs.smcserver.SMCServer;
import stubs.smcserver.StandInAdapter;

public class ApplicationAdd extends StandInAdapter {

    public AdapterOutput launch() {
	try {
	    HostData host = SMCServer.currentHost();
	    host.applications.addElement(HostData.registration((LegacyRegParameter) argument, null));
	    return output("ApplicationAdd", null);
	} catch (IllegalArgumentException | ClassCastException e) {
	    return output("ApplicationAdd", e instanceof ClassCastException ? "appparameterError" : e.getMessage());
	}
    }
}
