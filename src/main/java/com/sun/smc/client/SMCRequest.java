package com.sun.smc.client;

import java.io.Serializable;

/**
 * Serializable message that carries an integer id, the sender's SecurityContext and a single
 * untyped argument. It inherits only the code constants from SMCMessage.
 */
public class SMCRequest extends SMCMessage implements Serializable {
    private int Id;
    private SecurityContext context;
    private Object arg;

    public SMCRequest(int ID, SecurityContext secContext, Object obj) {
	Id = ID;
	context = secContext;
	arg = obj;
    }

    public int getID() {
	return Id;
    }

    public SecurityContext getSecurityContext() {
	return context;
    }

    public Object getArgument() {
	return arg;
    }
}
