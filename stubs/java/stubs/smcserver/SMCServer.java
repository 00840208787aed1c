/*
 * Stand-in for the management server, which commands other machines and is not part of this
 * program. It answers the console's Java-serialized SMCRequests POSTed to /smc in Jetty:
 * AUTHENTICATE against the users file, DISCOVER as a jar of beans, INFO, LOG and ERROR into a log
 * file, and LAUNCH through the adapter class the request names. Every loopback address is its
 * own server, with its own registrations and client hosts, seeded from the data folder's
 * "servers" file. The project's DefaultServlet serves the help pages under /SUNWmc/htdocs and the
 * console's classes at /. HTTP on the normal port, HTTPS on the secure port with a key that
 * keytool makes on this machine.
 *
 *   SMCServer [-port 898] [-secureport 899] [-data stubs/data] [-htdocs stubs/htdocs]
 *             [-classes target/classes] [-keystore target/smc-keystore.p12] [-log target/smcserver.log]
 */
package stubs.smcserver;

import com.sun.smc.client.Adapter;
import com.sun.smc.client.AdapterOutput;
import com.sun.smc.client.AuthObject;
import com.sun.smc.client.NPAuthObject;
import com.sun.smc.client.SMCRequest;
import com.sun.smc.client.SMCResponse;
import com.sun.smc.client.SMLaunchRequest;
import com.sun.smc.client.SecurityContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.ssl.SslContextFactory;

public class SMCServer {

    public static final String KEYSTORE_PASSWORD = "changeit";

    private static final ThreadLocal current = new ThreadLocal();

    /** Local address to HostData. */
    private final Hashtable hosts = new Hashtable();
    /** User name to its users-file fields: password, uid, gid, gecos, home, shell. */
    private final Hashtable users = new Hashtable();
    private final File logFile;
    private Server jetty;

    public SMCServer(File dataDir, File logFile) throws IOException {
	this.logFile = logFile;
	BufferedReader in = new BufferedReader(new FileReader(new File(dataDir, "users")));
	for (String line = in.readLine(); line != null; line = in.readLine()) {
	    String[] f = line.split(":", -1);
	    if (f.length == 7 && !line.startsWith("#")) {
		users.put(f[0], f);
	    }
	}
	in.close();
	in = new BufferedReader(new FileReader(new File(dataDir, "servers")));
	for (String line = in.readLine(); line != null; line = in.readLine()) {
	    String[] f = line.split("\t");
	    if (line.startsWith("#") || f.length < 3) {
		continue;
	    }
	    HostData host = host(InetAddress.getByName(f[0]).getHostAddress());
	    if (f[1].equals("client")) {
		host.addClient(f[2], null);
	    } else {
		host.applications.addElement(HostData.application(f[2], f[3], f[4], f[5], f[6],
		    f[7].equals("-") ? "" : f[7], f[8]));
	    }
	}
	in.close();
    }

    /**
     * The server that the request being handled arrived at; the register adapters change it.
     */
    public static HostData currentHost() {
	return (HostData) current.get();
    }

    public synchronized HostData host(String address) {
	HostData host = (HostData) hosts.get(address);
	if (host == null) {
	    host = new HostData();
	    hosts.put(address, host);
	}
	return host;
    }

    /**
     * The users-file fields of the context's user, or null when the name or password is wrong.
     */
    String[] check(SecurityContext context) {
	AuthObject auth = context == null ? null : context.getAuthObject();
	if (!(auth instanceof NPAuthObject)) {
	    return null;
	}
	NPAuthObject np = (NPAuthObject) auth;
	String[] user = (String[]) users.get(String.valueOf(np.getUserName()));
	if (user == null || !user[1].equals(np.getPassword())) {
	    return null;
	}
	return user;
    }

    public SMCResponse handle(SMCRequest request, String localAddress) {
	String[] user = check(request.getSecurityContext());
	SecurityContext context = request.getSecurityContext();
	switch (request.getID()) {
	case 1:
	    if (user == null) {
		log("-", "LogNotAuth");
		return new SMCResponse(4, "message10");
	    }
	    try {
		return new SMCResponse(1, new SecurityContext(new NPAuthObject(
		    InetAddress.getByName(localAddress), localAddress, user[0], user[1],
		    user[2], user[3], user[4], user[5], user[6]),
		    context.getDisplay(), context.getEnvList()));
	    } catch (IOException e) {
		return new SMCResponse(4, "message11");
	    }
	case 2:
	    if (user == null) {
		return new SMCResponse(4, "message22");
	    }
	    try {
		return new SMCResponse(2, host(localAddress).discoveryJar());
	    } catch (IOException e) {
		return new SMCResponse(4, "message13");
	    }
	case 3:
	case 4:
	    if (user == null) {
		return new SMCResponse(4, "message23");
	    }
	    String message = String.valueOf(request.getArgument());
	    try {
		message = ResourceBundle.getBundle("com.sun.smc.client.ConsoleResources", Locale.ROOT).getString(message);
	    } catch (MissingResourceException e) {
	    }
	    log(user[0], message);
	    return new SMCResponse(3, "success.log.operation");
	case 5:
	    if (user == null) {
		return new SMCResponse(4, "message24");
	    }
	    Hashtable info = new Hashtable();
	    info.put("OSNAME", System.getProperty("os.name"));
	    info.put("OSVERSION", System.getProperty("os.version"));
	    info.put("OSARCH", System.getProperty("os.arch"));
	    return new SMCResponse(5, info);
	case 0:
	    if (user == null || !(request.getArgument() instanceof SMLaunchRequest)) {
		return new SMCResponse(4, "message15");
	    }
	    return launch((SMLaunchRequest) request.getArgument(), user, context, localAddress);
	default:
	    return new SMCResponse(4, "noerrormsg");
	}
    }

    private SMCResponse launch(SMLaunchRequest request, String[] user, SecurityContext context,
			       String localAddress) {
	Adapter adapter;
	try {
	    adapter = (Adapter) Class.forName(request.getAdapter()).getDeclaredConstructor().newInstance();
	} catch (Exception e) {
	    return new SMCResponse(4, "error5");
	}
	log(user[0], "LogAdapter " + request.getAdapter());
	adapter.setArgument(request.getArgument());
	adapter.setUID(Integer.parseInt(user[2]));
	adapter.setGID(Integer.parseInt(user[3]));
	adapter.setUsername(user[0]);
	adapter.setUserHome(user[5]);
	adapter.setDisplay(context.getDisplay());
	adapter.setEnvList(context.getEnvList());
	current.set(host(localAddress));
	try {
	    AdapterOutput output = adapter.launch();
	    if (!output.getResult()) {
		Object error = output.getHashTable().get("error");
		return new SMCResponse(4, error == null ? "launchfailedError" : error);
	    }
	    return new SMCResponse(0, output);
	} finally {
	    current.set(null);
	}
    }

    synchronized void log(String user, String message) {
	try {
	    PrintWriter out = new PrintWriter(new FileWriter(logFile, true));
	    out.println(new Date() + "\t" + user + "\t" + message);
	    out.close();
	} catch (IOException e) {
	    System.err.println("smcserver log: " + e);
	}
    }

    /**
     * Starts Jetty; a port of 0 leaves that connector out, and a keystore that does not exist yet
     * is made with keytool.
     */
    public void start(int port, int securePort, File classes, File htdocs, File keystore)
	    throws Exception {
	jetty = new Server();
	if (port != 0) {
	    ServerConnector http = new ServerConnector(jetty);
	    http.setHost("0.0.0.0");
	    http.setPort(port);
	    jetty.addConnector(http);
	}
	if (securePort != 0) {
	    if (!keystore.exists()) {
		makeKey(keystore);
	    }
	    SslContextFactory.Server ssl = new SslContextFactory.Server();
	    ssl.setKeyStorePath(keystore.getAbsolutePath());
	    ssl.setKeyStorePassword(KEYSTORE_PASSWORD);
	    ServerConnector https = new ServerConnector(jetty, ssl);
	    https.setHost("0.0.0.0");
	    https.setPort(securePort);
	    jetty.addConnector(https);
	}
	ServletContextHandler help = new ServletContextHandler();
	help.setContextPath("/SUNWmc/htdocs");
	help.setResourceBase(htdocs.getAbsolutePath());
	help.addServlet(com.sun.web.core.DefaultServlet.class, "/*");

	ServletContextHandler root = new ServletContextHandler();
	root.setContextPath("/");
	root.setResourceBase(classes.getAbsolutePath());
	root.addServlet(new ServletHolder(new HttpServlet() {
	    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
		SMCResponse response;
		try {
		    SMCRequest request = (SMCRequest) new ObjectInputStream(req.getInputStream()).readObject();
		    response = handle(request, req.getLocalAddr());
		} catch (ClassNotFoundException | ClassCastException e) {
		    response = new SMCResponse(4, "error10");
		}
		res.setContentType("application/octet-stream");
		ObjectOutputStream out = new ObjectOutputStream(res.getOutputStream());
		out.writeObject(response);
		out.flush();
	    }
	}), "/smc");
	root.addServlet(com.sun.web.core.DefaultServlet.class, "/*");

	ContextHandlerCollection contexts = new ContextHandlerCollection();
	contexts.addHandler(help);
	contexts.addHandler(root);
	jetty.setHandler(contexts);
	jetty.start();
    }

    public int port(int connector) {
	return ((ServerConnector) jetty.getConnectors()[connector]).getLocalPort();
    }

    public void stop() throws Exception {
	jetty.stop();
    }

    static void makeKey(File keystore) throws Exception {
	keystore.getAbsoluteFile().getParentFile().mkdirs();
	String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
	Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "smc", "-keyalg", "RSA",
	    "-keystore", keystore.getPath(), "-storepass", KEYSTORE_PASSWORD, "-keypass", KEYSTORE_PASSWORD,
	    "-dname", "CN=localhost", "-validity", "3650",
	    "-ext", "SAN=dns:localhost,ip:127.0.0.1,ip:127.0.0.2").inheritIO().start();
	if (p.waitFor() != 0) {
	    throw new IOException("keytool failed");
	}
    }

    public static void main(String[] args) throws Exception {
	Hashtable opts = new Hashtable();
	opts.put("port", "898");
	opts.put("secureport", "899");
	opts.put("data", "stubs/data");
	opts.put("htdocs", "stubs/htdocs");
	opts.put("classes", "target/classes");
	opts.put("keystore", "target/smc-keystore.p12");
	opts.put("log", "target/smcserver.log");
	for (int i = 0; i + 1 < args.length; i += 2) {
	    opts.put(args[i].substring(1), args[i + 1]);
	}
	SMCServer server = new SMCServer(new File((String) opts.get("data")), new File((String) opts.get("log")));
	server.start(Integer.parseInt((String) opts.get("port")), Integer.parseInt((String) opts.get("secureport")),
		     new File((String) opts.get("classes")), new File((String) opts.get("htdocs")),
		     new File((String) opts.get("keystore")));
	System.out.println("smcserver: listening on " + opts.get("port") + " and " + opts.get("secureport"));
    }
}
