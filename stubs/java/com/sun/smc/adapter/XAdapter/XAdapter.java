/*
 * Stand-in adapter of the stand-in management server: runs an X application's command with
 * DISPLAY from the console's security context, so its window opens on the user's display.
 */
package com.sun.smc.adapter.XAdapter;

import com.sun.smc.adaptor.AppParameters;
import com.sun.smc.client.AdapterOutput;
import stubs.smcserver.StandInAdapter;

public class XAdapter extends StandInAdapter {

    public AdapterOutput launch() {
	String error = executableError();
	if (error != null) {
	    return output("XAdapter", error);
	}
	AppParameters app = (AppParameters) argument;
	return output("XAdapter", run(command(app.getExe(), app.getArgs())));
    }

    /**
     * The executable followed by its arguments, split at white space.
     */
    public static String[] command(String exe, String args) {
	String line = exe + " " + (args == null ? "" : args);
	return line.trim().split("\\s+");
    }
}
