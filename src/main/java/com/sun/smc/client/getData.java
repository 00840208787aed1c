/*
 * Opens a buffered object input stream on a URL connection in its own thread. complete turns true
 * after the attempt, and if it failed, ois keeps the stream passed to the constructor.
 */
package com.sun.smc.client;

import java.io.BufferedInputStream;
import java.io.ObjectInputStream;
import java.net.URLConnection;

class getData extends Thread{

    HTTPCommunicator com;
    URLConnection conn;
    public ObjectInputStream ois;
    public boolean complete;
	
    getData(HTTPCommunicator c,ObjectInputStream i, URLConnection co){
	complete = false;
	com = c;
	conn = co;
	ois = i;
    }
	
    public void run(){
	try {
	    ois = new ObjectInputStream(new BufferedInputStream(conn.getInputStream()));
	} catch (Exception ex) {
	}
	complete = true;
    }
}
