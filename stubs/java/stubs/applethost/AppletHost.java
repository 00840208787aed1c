/*
 * Stand-in for the browser that runs ConsoleApplet: it loads the applet's classes from the code
 * base (the stand-in server), gives it an applet stub and context (parameters, code base,
 * showDocument through a browser command, audio clips, images) and shows it in a frame.
 *
 *   AppletHost [-codebase http://localhost:898/] [-browser command] [NAME=value ...]
 */
package stubs.applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JFrame;

public class AppletHost extends JFrame implements AppletStub, AppletContext {

    private final URL codeBase;
    private final Hashtable parameters;
    private final String browser;
    private final Hashtable streams = new Hashtable();
    private Applet applet;

    public AppletHost(URL codeBase, Hashtable parameters, String browser) {
	super("Applet " + codeBase);
	this.codeBase = codeBase;
	this.parameters = parameters;
	this.browser = browser;
    }

    /**
     * Loads ConsoleApplet from the code base, starts it and shows it in a frame of the console's
     * size.
     */
    public Applet start() throws Exception {
	ClassLoader loader = new java.net.URLClassLoader(new URL[] {codeBase}, ClassLoader.getPlatformClassLoader());
	applet = (Applet) loader.loadClass("com.sun.smc.client.ConsoleApplet").getDeclaredConstructor().newInstance();
	applet.setStub(this);
	getContentPane().add(applet, BorderLayout.CENTER);
	setSize(640, 540);
	setVisible(true);
	applet.init();
	applet.start();
	validate();
	return applet;
    }

    public boolean isActive() {
	return true;
    }

    public URL getDocumentBase() {
	return codeBase;
    }

    public URL getCodeBase() {
	return codeBase;
    }

    public String getParameter(String name) {
	return (String) parameters.get(name.toUpperCase());
    }

    public AppletContext getAppletContext() {
	return this;
    }

    public void appletResize(int width, int height) {
	setSize(width, height);
    }

    public AudioClip getAudioClip(URL url) {
	return url == null ? null : Applet.newAudioClip(url);
    }

    public Image getImage(URL url) {
	return Toolkit.getDefaultToolkit().getImage(url);
    }

    public Applet getApplet(String name) {
	return applet;
    }

    public Enumeration getApplets() {
	Vector applets = new Vector();
	applets.addElement(applet);
	return applets.elements();
    }

    public void showDocument(URL url) {
	showDocument(url, "_self");
    }

    /** Opens the document with the browser command, or only reports it when there is none. */
    public void showDocument(URL url, String target) {
	System.out.println("showDocument " + url + " in " + target);
	if (browser != null && url != null) {
	    try {
		new ProcessBuilder(browser, url.toString()).start();
	    } catch (IOException e) {
		System.out.println("showDocument: " + e);
	    }
	}
    }

    public void showStatus(String status) {
	setTitle(status);
    }

    public void setStream(String key, InputStream stream) {
	if (stream == null) {
	    streams.remove(key);
	} else {
	    streams.put(key, stream);
	}
    }

    public InputStream getStream(String key) {
	return (InputStream) streams.get(key);
    }

    public Iterator getStreamKeys() {
	return streams.keySet().iterator();
    }

    public static void main(String[] args) throws Exception {
	String codeBase = "http://localhost:898/";
	String browser = null;
	Hashtable parameters = new Hashtable();
	for (int i = 0; i < args.length; i++) {
	    if (args[i].equals("-codebase") && i + 1 < args.length) {
		codeBase = args[++i];
	    } else if (args[i].equals("-browser") && i + 1 < args.length) {
		browser = args[++i];
	    } else if (args[i].indexOf('=') > 0) {
		parameters.put(args[i].substring(0, args[i].indexOf('=')).toUpperCase(),
			       args[i].substring(args[i].indexOf('=') + 1));
	    }
	}
	AppletHost host = new AppletHost(new URL(codeBase), parameters, browser);
	host.setDefaultCloseOperation(EXIT_ON_CLOSE);
	host.start();
    }
}
