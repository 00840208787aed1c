/*
 * Checks how the -port, -proxy, -secure and -verbose options read by Console.parseCmdLine change
 * where and how HTTPCommunicator sends its requests. Each option is tested against a real
 * endpoint: a second SMCServer on a free port, a Jetty proxy that counts the requests it forwards,
 * the HTTPS port, and captured standard output. The options live in system properties and Console
 * statics shared by the whole JVM, so @After clears them and parses a plain command line again,
 * and the last test runs a second Console from its own class loader.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import javax.servlet.http.HttpServletRequest;
import javax.swing.SwingUtilities;
import org.eclipse.jetty.proxy.ProxyServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.smcserver.SMCServer;

/** The command line's -port, -proxy, -secure and -verbose, as the console's communicator uses them. */
public class ConsoleOptionsTest {

    /**
     * One credential, with smcuser as both name and password, is shared by every request in this
     * class.
     */
    static final SecurityContext user = new SecurityContext(new NPAuthObject("smcuser", "smcuser"));
    static File base = new File(System.getProperty("basedir", "."));

    @BeforeClass
    public static void trustTheStandInKey() throws Exception {
        // The server is started through ConsoleDriver before the trust store is pointed at
        // target/smc-keystore.p12 with the server's keystore password, which the HTTPS tests need.
        ConsoleDriver.server();
        System.setProperty("javax.net.ssl.trustStore", new File(base, "target/smc-keystore.p12").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", SMCServer.KEYSTORE_PASSWORD);
    }

    @After
    public void backToTheDefaults() {
        // Every property an option can set is cleared, including the standard proxy properties.
        for (String name : new String[] {"smc.verbose", "smc.use.proxy", "smc.proxy", "proxySet", "proxyHost",
                                         "proxyPort", "http.nonProxyHosts", "smc.login.host"}) {
            System.clearProperty(name);
        }
        // Parsing a command line that holds only the host restores the option defaults, and
        // normalPort is then set back to the default port as well.
        Console.parseCmdLine(new String[] {"localhost"});
        System.setProperty("com.sun.smc.normalPort", Console.defaultPort);
    }

    static int freePort() throws Exception {
        // Port 0 asks the operating system for any free port, and the socket is closed on return
        // so the port can be bound again.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    public void portSendsRequestsForAHostWithoutPortToThatPort() throws Exception {
        int port = freePort();
        File log = new File(base, "target/smcserver-port.log");
        // The log is deleted first so the read below sees only this test's lines.
        log.delete();
        SMCServer other = new SMCServer(new File(base, "stubs/data"), log);
        other.start(port, 0, new File(base, "target/classes"), new File(base, "stubs/htdocs"), null);
        try {
            Console.parseCmdLine(new String[] {"-port", String.valueOf(port), "localhost"});
            // The host is given without a port, so it goes to the port set by -port, and the
            // message must land in the second server's log, not the main one.
            SMCResponse response = new HTTPCommunicator().Log("localhost", user, "on another port");
            assertEquals(3, response.getID());
            assertTrue(Files.readString(log.toPath()).contains("smcuser\ton another port"));
        } finally {
            // The second server is stopped in finally, so a failed assertion does not leave it
            // listening.
            other.stop();
        }
    }

    @Test
    public void proxySendsTheRequestsThroughThatProxy() throws Exception {
        // rewriteTarget runs once per forwarded request, so the counter counts proxied requests.
        AtomicInteger proxied = new AtomicInteger();
        Server proxy = new Server();
        ServerConnector connector = new ServerConnector(proxy);
        connector.setHost("127.0.0.1");
        proxy.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new ProxyServlet() {
            protected String rewriteTarget(HttpServletRequest request) {
                proxied.incrementAndGet();
                return super.rewriteTarget(request);
            }
        }), "/*");
        proxy.setHandler(context);
        proxy.start();
        try {
            // Java's default http.nonProxyHosts skips the proxy for localhost, so it is emptied to
            // make the request go through.
            System.setProperty("http.nonProxyHosts", "");
            Console.parseCmdLine(new String[] {"-proxy", "127.0.0.1:" + connector.getLocalPort(), "localhost"});
            SMCResponse response = new HTTPCommunicator().Authenticate("localhost:" + Console.defaultPort, user, null);
            assertEquals(1, response.getID());
            // Exactly one request must have passed through the proxy.
            assertEquals(1, proxied.get());
        } finally {
            proxy.stop();
        }
    }

    @Test
    public void secureTalksHttpsToTheSecurePort() {
        Console.parseCmdLine(new String[] {"-secure", "localhost"});
        HTTPCommunicator communicator = new HTTPCommunicator();
        // -secure leaves smc.secure set, which is read here to switch the communicator and then
        // cleared so it does not reach other tests.
        communicator.setSecure(System.getProperty("smc.secure") != null);
        System.clearProperty("smc.secure");
        SMCResponse response = communicator.Authenticate("localhost:" + Console.currentPort, user, null);
        // After -secure, the current port is the secure port, and the request to it over HTTPS
        // must succeed.
        assertEquals(Console.securePort, Console.currentPort);
        assertEquals(1, response.getID());
    }

    @Test
    public void verbosePrintsEachServerContacted() {
        Console.parseCmdLine(new String[] {"-verbose", "localhost"});
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is swapped for an autoflushing buffer and restored in finally, even if
        // Log throws.
        System.setOut(new PrintStream(printed, true));
        try {
            new HTTPCommunicator().Log("localhost", user, "verbose");
        } finally {
            System.setOut(out);
        }
        // The buffer is passed as the failure message, so a mismatch shows what was printed.
        assertTrue(printed.toString(), printed.toString().contains(
            "contacting server: HTTP://localhost:" + Console.defaultPort + "/smc type: LOG"));
    }

    @Test
    public void aConsoleStartedSecureWithAPortTalksToThatPort() throws Exception {
        // a console of its own, in a class loader of its own, so this JVM's console keeps its statics
        URL classes = new File(base, "target/classes").toURI().toURL();
        // The platform class loader is the parent, so Console and ConsoleApplet come only from
        // target/classes, as classes separate from the ones the tests use.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            Class<?> console = loader.loadClass(Console.class.getName());
            // Reflection is needed because the loaded Console is a different class from this
            // test's Console.
            console.getMethod("parseCmdLine", String[].class)
                .invoke(null, (Object) new String[] {"-secure", "-port", "9443", "localhost"});
            Class<?> applet = loader.loadClass(ConsoleApplet.class.getName());
            SwingUtilities.invokeAndWait(() -> {
                try {
                    // The constructor taking a ConsoleApplet gets null and runs on the event
                    // thread.
                    console.getConstructor(applet).newInstance((Object) null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // With -secure and -port 9443, the authentication host must carry the given port.
            assertEquals("localhost:9443", console.getField("authenticationHost").get(null));
        } finally {
            // System properties are shared by the whole JVM, not by class loader, so whatever the
            // second console's parse set is undone here.
            System.clearProperty("smc.secure");
            System.setProperty("com.sun.smc.securePort", Console.securePort);
        }
    }
}
