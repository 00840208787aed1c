/*
 * Serves static files from the web application's root directory in answer to GET requests. doGet
 * refuses any path containing "..", redirects an empty path, maps "/" to index.html and picks a
 * content type from the extension. sendFile runs the path through resolve, which keeps it inside
 * docRoot and away from WEB-INF and META-INF. It then takes the bytes from a cache shared by all
 * requests, or reads them with readFile and adds them.
 */
package com.sun.web.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DefaultServlet
    extends HttpServlet {

    /**
     * Maps each canonical file path to its bytes; entries are only ever added, never removed.
     */
    private Hashtable cache;
    /**
     * Canonical path of the context root; resolve accepts only paths beneath it.
     */
    private String docRoot;

    public DefaultServlet() {
    }

    public void init(ServletConfig config) throws ServletException {
	super.init(config);
	cache = new Hashtable();
	docRoot = config.getServletContext().getRealPath("/");
	try {
	    docRoot = new File(docRoot).getCanonicalPath();
	} catch (IOException e) {}
    }

    public void doGet(HttpServletRequest req, HttpServletResponse res)
	throws ServletException, IOException {

	String file = req.getPathInfo();
	if (file != null && file.indexOf("..") >= 0) {
	    res.sendError(HttpServletResponse.SC_FORBIDDEN,
			  "Cannot serve request.");
	    return;
	}

	try {
	    if (file == null) {
		// A request for exactly the servlet path is redirected to the same path plus "/", so
		// relative links resolve under it.
		res.sendRedirect("http://" + req.getServerName() + ":"
				 + req.getServerPort() + req.getServletPath()
				 + "/");

	    } else if (file.equals("/") || file.equals("//")) {
		sendFile(res, "text/html", "/index.html");

	    } else if (file.endsWith(".html")) {
		sendFile(res, "text/html", file);

	    } else if (file.endsWith(".gif")) {
		sendFile(res, "image/gif", file);

	    } else if (file.endsWith(".jpg")) {
		sendFile(res, "image/jpeg", file);

	    } else if (file.endsWith(".jpeg")) {
		sendFile(res, "image/jpeg", file);

	    } else if (file.endsWith(".js")) {
		sendFile(res, "application/x-javascript", file);

	    } else {
		sendFile(res, "application/octet-stream", file);
	    }

	} catch (FileNotFoundException e) {
	    res.sendError(HttpServletResponse.SC_NOT_FOUND, "File " + file
			  + " not found (webconsole).");
	}
    }

    private void sendFile(HttpServletResponse res, String type, String file)
	throws FileNotFoundException {

	byte[] data = null;
	String path = resolve(file);
	// Only successful reads are cached, so a failed read is tried again on the next request.
	if (! cache.containsKey(path)) {
	    data = readFile(path);
	    if (data != null) {
		cache.put(path, data);
	    }
	} else {
	    data = (byte[])cache.get(path);
	}

	try {
	    if (data == null) {
		return;
	    }
	    res.setContentType(type);
	    res.setContentLength(data.length);
	    OutputStream out = res.getOutputStream();
	    out.write(data);
	    out.close();

	} catch (IOException e) {
	    System.out.println(e.getMessage());
	}
    }

    private String resolve(String file) throws FileNotFoundException {
	String path;
	try {
	    path = new File(docRoot + file).getCanonicalPath();
	} catch (IOException e) {
	    throw new FileNotFoundException(file);
	}
	// The trailing separator stops a sibling such as "/srv/app2" from matching root "/srv/app" by
	// prefix.
	String base = docRoot.endsWith(File.separator)
	    ? docRoot : docRoot + File.separator;
	if (! path.startsWith(base)) {
	    throw new FileNotFoundException(file);
	}
	// For root "/srv/app" and file "/WEB-INF/web.xml", top becomes "WEB-INF", which is refused.
	String top = path.substring(base.length());
	int sep = top.indexOf(File.separatorChar);
	if (sep >= 0) {
	    top = top.substring(0, sep);
	}
	if (top.equalsIgnoreCase("WEB-INF") || top.equalsIgnoreCase("META-INF")) {
	    throw new FileNotFoundException(file);
	}
	return path;
    }

    private byte[] readFile(String file) throws FileNotFoundException {
	byte[] data = null;
	// Opened outside the try, so a missing file reaches the caller as FileNotFoundException
	// instead of being printed.
	FileInputStream in = new FileInputStream(file);
	try (in) {
	    data = in.readAllBytes();
	} catch (IOException e) {
	    System.out.println(e.getMessage());
	}
	return data;
    }

    // -------------------------------------------------- Servlet information

    public String getServletInfo() {
	return "JSDK Default Servlet, v2.1";
    }

    // --------------------------------------------------- Logging Information

    public void log(String msg) {
    }

    public void log(String msg, Throwable t) {
    }
}
