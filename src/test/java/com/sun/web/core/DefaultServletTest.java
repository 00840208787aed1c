package com.sun.web.core;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DefaultServletTest {

    static Server jetty;
    static int port;

    @BeforeClass
    public static void serveAFolder() throws Exception {
        // The file contents are short ASCII strings, so response bodies can be compared directly
        // as text.
        File root = Files.createTempDirectory("docroot").toFile();
        Files.write(new File(root, "index.html").toPath(), "<html>index</html>".getBytes());
        Files.write(new File(root, "a.gif").toPath(), "GIF89a".getBytes());
        new File(root, "WEB-INF").mkdir();
        Files.write(new File(root, "WEB-INF/web.xml").toPath(), "secret".getBytes());
        jetty = new Server();
        // No port is set, so Jetty binds a free one, which is read after start.
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        jetty.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        context.setResourceBase(root.getAbsolutePath());
        context.addServlet(DefaultServlet.class, "/files/*");
        jetty.setHandler(context);
        jetty.start();
        // The connector only knows its port once started, so this must follow start.
        port = connector.getLocalPort();
    }

    @AfterClass
    public static void stop() throws Exception {
        jetty.stop();
    }

    static HttpURLConnection get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        // Redirects are not followed, so the 302 response itself can be inspected.
        c.setInstanceFollowRedirects(false);
        // This sends the request. For error statuses it returns the code instead of throwing, so
        // callers can read 404 or 403.
        c.getResponseCode();
        return c;
    }

    static String body(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            // Decoded with the platform charset, which is enough for the ASCII bodies written
            // above.
            return new String(in.readAllBytes());
        }
    }

    @Test
    public void filesComeWithTheTypeOfTheirEnding() throws Exception {
        HttpURLConnection c = get("/files/a.gif");
        assertEquals(200, c.getResponseCode());
        assertEquals("image/gif", c.getContentType());
        assertEquals("GIF89a", body(c));
    }

    @Test
    public void theFolderItselfGivesTheIndex() throws Exception {
        HttpURLConnection c = get("/files/");
        assertEquals(200, c.getResponseCode());
        assertEquals("<html>index</html>", body(c));
    }

    @Test
    public void missingProtectedAndParentPathsAreRefused() throws Exception {
        assertEquals(404, get("/files/none.html").getResponseCode());
        // The file exists on disk, yet anything under WEB-INF must be answered as not found.
        assertEquals(404, get("/files/WEB-INF/web.xml").getResponseCode());
        // No file named a..gif exists, but the answer is 403 rather than 404, so the ".." in the
        // path is refused before any lookup.
        assertEquals(403, get("/files/a..gif").getResponseCode());
    }

    @Test
    public void noPathRedirectsToTheFolder() throws Exception {
        HttpURLConnection c = get("/files");
        assertEquals(302, c.getResponseCode());
        // The redirect target is the absolute URL with a trailing slash added, which the
        // folder-index test then serves.
        assertEquals("http://127.0.0.1:" + port + "/files/", c.getHeaderField("Location"));
    }
}
