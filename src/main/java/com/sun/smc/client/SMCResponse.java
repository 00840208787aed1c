package com.sun.smc.client;

import java.io.Serializable;

/**
 * Serializable reply that carries an integer id and an untyped result argument. The no-argument
 * constructor gives id 0 and a null argument.
 */
public class SMCResponse extends SMCMessage implements Serializable {
    private int Id;
    private Object arg;

    public SMCResponse(int ID, Object obj) {
	Id = ID;
	arg = obj;
    }

    public SMCResponse() {
	Id = 0;
	arg = null;
    }

    public int getID() {
	return Id;
    }

    public Object getArgument() {
	return arg;
    }
}
