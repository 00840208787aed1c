/*
 * Stand-in register adapter of the stand-in management server: replaces the registration named by
 * the first LegacyRegParameter with the second, in place; the new one keeps the old icon when it
 * names none.
 */
package com.sun.smc.register;

import com.sun.smc.adaptor.LegacyRegParameter;
import com.sun.smc.client.AdapterOutput;
import stubs.smcserver.ApplicationBean;
import stubs.smcserver.HostData;
import stubs.smcserver.SMCServer;
import stubs.smcserver.StandInAdapter;

public class ApplicationModify extends StandInAdapter {

    public AdapterOutput launch() {
	if (!(argument instanceof LegacyRegParameter[]) || ((LegacyRegParameter[]) argument).length != 2) {
	    return output("ApplicationModify", "appparameterError");
	}
	LegacyRegParameter[] regs = (LegacyRegParameter[]) argument;
	HostData host = SMCServer.currentHost();
	synchronized (host) {
	    ApplicationBean old = host.find(regs[0].getAppName(), regs[0].getCategory());
	    if (old == null) {
		return output("ApplicationModify", "nolegacybeanError");
	    }
	    try {
		ApplicationBean bean = HostData.registration(regs[1], HostData.iconPath(old));
		host.applications.setElementAt(bean, host.applications.indexOf(old));
	    } catch (IllegalArgumentException e) {
		return output("ApplicationModify", e.getMessage());
	    }
	}
	return output("ApplicationModify", null);
    }
}
