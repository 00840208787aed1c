/*
 * Stand-in adapter of the stand-in management server: answers an SMC application's front end as
 * the bytes of a jar made with the project's JarFile, holding the class the application names,
 * and "clientname", that class's entry in the jar; the console starts it through JarManager.
 */
package com.sun.smc.adapter.SmcAdapter;

import com.sun.smc.adaptor.AppParameters;
import com.sun.smc.client.AdapterOutput;
import com.sun.smc.client.JarFile;
import com.sun.smc.client.Reads;
import stubs.smcserver.StandInAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SmcAdapter extends StandInAdapter {

    public AdapterOutput launch() {
	if (!(argument instanceof AppParameters)) {
	    return output("SmcAdapter", "appparameterError");
	}
	String entry = ((AppParameters) argument).getExe().replace('.', '/') + ".class";
	InputStream in = SmcAdapter.class.getResourceAsStream("/" + entry);
	if (in == null) {
	    return output("SmcAdapter", "filenotexistError");
	}
	try {
	    JarFile jar = new JarFile();
	    jar.put(entry, Reads.read(in));
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    jar.jar(bytes);
	    AdapterOutput output = output("SmcAdapter", null);
	    output.getHashTable().put("clientname", entry);
	    output.setBytes(bytes.toByteArray());
	    return output;
	} catch (IOException e) {
	    return output("SmcAdapter", "launchfailedError");
	}
    }
}
