/*
 * Parses a string into a URL; a malformed string prints a message and leaves url null.
 */
package com.sun.smc.client;

import java.net.MalformedURLException;
import java.net.URL;

public class geturl  {
    URL url;

    public geturl(String urlString) {
	try {
           url = new URL(urlString);
        } catch (MalformedURLException e) {
	    System.out.println("Badly specified URL "+urlString);
        }
    }
}
