/*
 * Opens an object output stream on a URL connection in a separate thread. complete becomes true
 * after the attempt whether or not it succeeded, and on failure oos stays null.
 */
package com.sun.smc.client;

import java.io.BufferedOutputStream;
import java.io.ObjectOutputStream;
import java.net.URLConnection;

class connectionGetter extends Thread {
    URLConnection conn;
    public ObjectOutputStream oos;
    public boolean complete;

    public connectionGetter(URLConnection conn) {
	this.complete = false;
	this.conn = conn;
    }

    public void run() {
	try {
	    oos = new ObjectOutputStream(new BufferedOutputStream(conn.getOutputStream()));
	} catch (Exception ex) {
	}
	complete = true;
    }
}
