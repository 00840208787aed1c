/*
 * Stand-in adapter of the stand-in management server: answers an HTML application's URL under
 * "args"; the console opens it in a browser.
 */
package com.sun.smc.adapter.HTMLAdapter;

import com.sun.smc.adaptor.AppParameters;
import com.sun.smc.client.AdapterOutput;
import stubs.smcserver.StandInAdapter;

public class HTMLAdapter extends StandInAdapter {

    public AdapterOutput launch() {
	if (!(argument instanceof AppParameters)) {
	    return output("HTMLAdapter", "appparameterError");
	}
	AdapterOutput output = output("HTMLAdapter", null);
	output.getHashTable().put("args", ((AppParameters) argument).getExe());
	return output;
    }
}
