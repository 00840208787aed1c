package com.sun.smc.client;

/**
 * Object placed in queue for Statusbar status display
 */
class StatusQueueObj {
    public String message;
    public boolean shouldClear;
    
    public StatusQueueObj(String message, boolean shouldClear){
	this.message = message;
	this.shouldClear = shouldClear;
    }
}
