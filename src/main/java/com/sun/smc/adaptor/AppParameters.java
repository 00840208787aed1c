/*
 * A serializable holder that pairs an executable string with its argument string. The two-argument
 * constructor goes through the setters; the no-argument one leaves both values null.
 */
package com.sun.smc.adaptor;

public class AppParameters implements java.io.Serializable{
	
	private String exe;
	private String args;
	
	public AppParameters() {
		
	}

	public AppParameters(String exe, String args) {
        setExe(exe);
        setArgs(args);
	}

	public String getArgs() {
		return args;
	}

	public void setArgs(String args) {
		this.args = args;
	}

	public String getExe() {
		return exe;
	}

	public void setExe(String exe) {
		this.exe = exe;
	}
}
