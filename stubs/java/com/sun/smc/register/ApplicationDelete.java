/*
 * Stand-in register adapter of the stand-in management server: removes the registration named by
 * the LegacyRegParameter (application name and category) from the server the request arrived at.
 */
package com.sun.smc.register;

import com.sun.smc.adaptor.LegacyRegParameter;
import com.sun.smc.client.AdapterOutput;
import stubs.smcserver.HostData;
import stubs.smcserver.SMCServer;
import stubs.smcserver.StandInAdapter;

public class ApplicationDelete extends StandInAdapter {

    public AdapterOutput launch() {
	if (!(argument instanceof LegacyRegParameter)) {
	    return output("ApplicationDelete", "appparameterError");
	}
	LegacyRegParameter reg = (LegacyRegParameter) argument;
	HostData host = SMCServer.currentHost();
	if (!host.applications.removeElement(host.find(reg.getAppName(), reg.getCategory()))) {
	    return output("ApplicationDelete", "nolegacybeanError");
	}
	return output("ApplicationDelete", null);
    }
}
