/*
 * Stand-in: what every adapter of the stand-in management server shares. SMCServer hands it the
 * request's argument and the user's identity and display through the project's Adapter interface;
 * launch() answers an AdapterOutputImpl whose hashtable always holds "adaptertype", and on failure
 * "error", a ConsoleResources key.
 */
package stubs.smcserver;

import com.sun.smc.adaptor.AppParameters;
import com.sun.smc.client.Adapter;
import com.sun.smc.client.AdapterOutput;
import com.sun.smc.client.AdapterOutputImpl;

import java.util.Hashtable;
import java.util.Vector;

public abstract class StandInAdapter implements Adapter {

    protected Object argument;
    protected int uid;
    protected int gid;
    protected String username;
    protected String display;
    protected String userHome;
    protected Vector envList;

    public void setArgument(Object arg) {
	argument = arg;
    }

    public void setUID(int uid) {
	this.uid = uid;
    }

    public void setGID(int gid) {
	this.gid = gid;
    }

    public void setUsername(String userid) {
	username = userid;
    }

    public void setDisplay(String display) {
	this.display = display;
    }

    public void setUserHome(String userhome) {
	userHome = userhome;
    }

    public void setEnvList(Vector envlst) {
	envList = envlst;
    }

    /**
     * The output of this adapter: a success, or, with an error key, a failure.
     */
    protected AdapterOutput output(String type, String error) {
	AdapterOutputImpl output = new AdapterOutputImpl();
	Hashtable table = new Hashtable();
	table.put("adaptertype", type);
	if (error != null) {
	    table.put("error", error);
	}
	output.setHashTable(table);
	output.setResult(error == null);
	return output;
    }

    /**
     * The error key for an argument that is not an application whose executable exists, or null.
     */
    protected String executableError() {
	if (!(argument instanceof AppParameters)) {
	    return "appparameterError";
	}
	return new java.io.File(((AppParameters) argument).getExe()).exists() ? null : "filenotexistError";
    }

    /**
     * Runs a command with the environment the console sent and DISPLAY from its context.
     */
    protected String run(String[] command) {
	ProcessBuilder builder = new ProcessBuilder(command);
	if (envList != null) {
	    for (int i = 0; i < envList.size(); i++) {
		String line = (String) envList.elementAt(i);
		int eq = line.indexOf('=');
		if (eq > 0) {
		    builder.environment().put(line.substring(0, eq), line.substring(eq + 1));
		}
	    }
	}
	if (display != null) {
	    builder.environment().put("DISPLAY", display);
	}
	if (userHome != null && new java.io.File(userHome).isDirectory()) {
	    builder.directory(new java.io.File(userHome));
	}
	try {
	    builder.start();
	    return null;
	} catch (java.io.IOException e) {
	    return "launchfailedError";
	}
    }
}
