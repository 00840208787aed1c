/*
 * Stand-in adapter of the stand-in management server: runs a command-line application in an
 * xterm on the display from the console's security context.
 */
package com.sun.smc.adapter.CLIAdapter;

import com.sun.smc.adapter.XAdapter.XAdapter;
import com.sun.smc.adaptor.AppParameters;
import com.sun.smc.client.AdapterOutput;
import stubs.smcserver.StandInAdapter;

public class CLIAdapter extends StandInAdapter {

    public AdapterOutput launch() {
	String error = executableError();
	if (error != null) {
	    return output("CLIAdapter", error);
	}
	AppParameters app = (AppParameters) argument;
	String[] command = XAdapter.command(app.getExe(), app.getArgs());
	String[] xterm = new String[command.length + 4];
	xterm[0] = "xterm";
	xterm[1] = "-title";
	xterm[2] = app.getExe();
	xterm[3] = "-e";
	System.arraycopy(command, 0, xterm, 4, command.length);
	return output("CLIAdapter", run(xterm));
    }
}
