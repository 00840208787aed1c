/*
 * Sends each request to a server as one serialized SMCRequest over an HTTP or HTTPS URL connection
 * and reads back one serialized SMCResponse. The six public request methods only tag the request
 * with a message ID and pass it to contactServer. contactServer appends a port when the host has
 * none, builds the URL, writes the request, then reads the reply. Opening the output stream and
 * reading the reply each run on a helper thread that the caller polls in 100 ms steps, so a
 * stalled server costs at most about 20 seconds per step. Ports, protocol, verbosity and proxy
 * come from system properties, and proxy settings are written back into the JVM-wide system
 * properties.
 */
package com.sun.smc.client;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;

public class HTTPCommunicator implements SMCommunicator {
	private String normalPort;
	private String securePort;
	private String normalProtocol;
	private String secureProtocol;
	/**
	 * currentPort and protocol are the pair used to build URLs; setSecure switches both together,
	 * and contactServer may overwrite currentPort from Console.currentPort.
	 */
	private String currentPort;
	private String protocol;
	/**
	 * Only tested for null, so any value of smc.verbose turns on console tracing.
	 */
	private String verbose;
	/**
	 * When true, contactServer skips the Console port sync and status-bar messages; only the
	 * boolean constructor sets it.
	 */
	private boolean serverSide;
	private String proxyHost;
	private String proxyPort;

	/**
	 * Ports stay null here when their properties are unset; only the boolean constructor fills in
	 * defaults.
	 */
	public HTTPCommunicator() {
		this.normalPort = System.getProperty("com.sun.smc.normalPort");
		this.securePort = System.getProperty("com.sun.smc.securePort");
		this.normalProtocol = "HTTP";
		this.secureProtocol = "HTTPS";
		this.currentPort = normalPort;
		this.protocol = normalProtocol;
		this.verbose = System.getProperty("smc.verbose");
		this.serverSide = false;
		// smc.use.proxy only has to exist, its value is ignored; smc.proxy then gives host or
		// host:port.
		if (System.getProperty("smc.use.proxy") != null) {
			String proxy = System.getProperty("smc.proxy");
			if (proxy != null)
				setProxy(proxy);
		}
	}
	public HTTPCommunicator(boolean serverSide) {
		this();
		this.serverSide = serverSide;
		if (normalPort == null) {
			normalPort = "898";
			if (verbose != null)
				System.out.println("No com.sun.smc.normalPort property");
		}
		if (securePort == null) {
			if (verbose != null)
				System.out.println("No com.sun.smc.securePort property");
			securePort = "899";
		}
		// Must come after the defaults above so currentPort gets a non-null port; any value of
		// smc.secure, even an empty one, selects HTTPS.
		setSecure(System.getProperty("smc.secure") != null);
		if (System.getProperty("smc.use.proxy") != null) {
			String proxy = System.getProperty("smc.proxy");
			if (proxy != null)
				setProxy(proxy);
		}
	}
	public void setSecure (boolean secure) {
		if (secure) {
			protocol = secureProtocol;
			currentPort = securePort;
		}
		else {
			protocol = normalProtocol;
			currentPort = normalPort;
		}
	}
	public void setProxy (String proxy) {
		// Splits at the first colon, so "gate:8080" gives host "gate" and port "8080"; with no
		// colon the current server port is reused as the proxy port.
		int index = proxy.indexOf(":");
		if (index != -1) {
			proxyHost = proxy.substring(0,index);
			proxyPort = proxy.substring(index+1, proxy.length());
		}
		else {
			proxyHost = proxy;
			proxyPort = currentPort;
		}
		// With no colon and a null currentPort (no-argument constructor, port property unset),
		// proxyPort is null and the system properties are left as they were.
		if (proxyHost != null && proxyPort != null) {
			System.getProperties().put( "proxySet", "true" );
			System.getProperties().put( "proxyHost", proxyHost );
			System.getProperties().put( "proxyPort", proxyPort );
		}
	}
	/**
	 * The request methods differ only in the SMCMessage ID; all share contactServer, which returns
	 * an ERROR response instead of throwing.
	 */
	public SMCResponse Launch(String host, SecurityContext securityContext, Object requestParam) {
		return contactServer(host, new SMCRequest(SMCMessage.LAUNCH, securityContext, requestParam));
	}
	public SMCResponse Authenticate(String host, SecurityContext securityContext, Object requestParam) {
		return contactServer(host, new SMCRequest(SMCMessage.AUTHENTICATE, securityContext, requestParam));
	}
	public SMCResponse Discover(String host, SecurityContext securityContext, Object requestParam) {
		return contactServer(host, new SMCRequest(SMCMessage.DISCOVER, securityContext, requestParam));
	}
	public SMCResponse Log(String host, SecurityContext securityContext, Object requestParam) {
		return contactServer(host, new SMCRequest(SMCMessage.LOG, securityContext, requestParam));
	}
	public SMCResponse Error(String host, SecurityContext securityContext, Object requestParam) {
		return contactServer(host, new SMCRequest(SMCMessage.ERROR, securityContext, requestParam));
	}
	public SMCResponse Info(String host, SecurityContext securityContext, Object requestParam) {
		return contactServer(host, new SMCRequest(SMCMessage.INFO, securityContext, requestParam));
	}
	private SMCResponse contactServer(String server, SMCRequest msg) {
		ObjectInputStream ois = null;
		ObjectOutputStream oos = null;
		SMCResponse response;
		if (server.indexOf(":") == -1) { 
			if (!serverSide && !currentPort.equals(Console.currentPort))
				currentPort = Console.currentPort;
			server = server + ":" + currentPort;
		}
		String spot = protocol + "://" + server + "/smc";
		if (verbose != null) {
			System.out.println("contacting server: " + spot + " type: " + SMCMessage.MessageToString(msg.getID()) + " (" + msg.getID() + ")");
		}
		URLConnection con=null;
		URL url=null;
		try {
			// A null URL is turned into an IOException so it shares the catch block's error
			// response and status message.
			url = Utility.geturl(spot);
			if (url == null)
				throw new IOException();
			con = url.openConnection();
			// Output must be enabled before getOutStream asks the connection for its output
			// stream.
			con.setDoOutput(true);
			oos = getOutStream(con);
			// Null means the helper thread failed or did not finish within the wait limit.
			if (oos == null) {
				response = new SMCResponse(SMCMessage.ERROR,
					"Error. Unable to contact server.");
				if (!serverSide) 
					Console.statusbarManager.setMessage(Utility.getResource("Error. Unable to contact server.") + " " 
						+ spot, true);
				return response;
			}
			oos.writeObject(msg);
			oos.flush();
			// Closing the output ends the request body before the reply is read.
			oos.close();
			return getBufStream(ois, con);
		} catch (IOException ioe) {
			response = new SMCResponse(SMCMessage.ERROR, 
					"Error. Unable to contact server.");
			if (!serverSide) 
				Console.statusbarManager.setMessage(Utility.getResource("Error. Unable to contact server.") + " " 
					+ spot, true);
		} catch (ClassNotFoundException cnfe) {
	 		// A reply whose class can't be loaded gives an ERROR response carrying the resource
	 		// key error5, with no status-bar message.
	 		response = new SMCResponse(SMCMessage.ERROR, "error5");
		}
		return response;
	}
	// Reads the response on a helper thread, waiting at most 200 rounds of 100 ms.
	public SMCResponse getBufStream(ObjectInputStream ois, URLConnection con)
			throws IOException, ClassNotFoundException {
		int timer = 0;
		SMCResponse response = null;
		getData reader = new getData(this, ois, con);
		reader.setPriority( reader.getPriority() + 1 );
		reader.start();
		// The loop ends as soon as the reader reports complete, or after about 20 seconds in
		// total.
		while (!reader.complete && timer != 200){
			timer ++;
			routine();
		}
		// A reader still running after the limit is stopped, and a null stream then becomes an
		// IOException, which contactServer turns into its error response.
		if (reader.isAlive())
			reader.stop();
		if (reader.ois == null)
			throw(new IOException());
		ois = reader.ois;
		// Only obtaining the stream runs on the helper thread; the object itself is read on the
		// calling thread.
		response = (SMCResponse) ois.readObject();
		ois.close();
		return response;
	}
	// Opens the output stream on a helper thread, waiting at most 200 rounds of 100 ms.
	public ObjectOutputStream getOutStream(URLConnection con) {
		int timer = 0;
		connectionGetter cg = new connectionGetter(con);
		cg.setPriority( cg.getPriority() + 1 );
		cg.start();
		while (!cg.complete && timer != 200){
			timer ++;
			routine();
		}
		if (cg.isAlive())
			cg.stop();
		// Null when the helper did not set oos in time; contactServer treats that as an
		// unreachable server.
		return cg.oos;
	}
    	/**
    	 * wait needs this object's monitor, hence synchronized; it returns after 100 ms or on
    	 * notify, and an interrupt is swallowed so the polling loop just moves to its next round.
    	 */
    	synchronized private void routine(){
        	try {
            		wait(100);
        	}
        	catch(Exception e) {}
    	}
}
