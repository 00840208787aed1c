/*
 * Starts the client console as an applet. It takes connection details from applet parameters, or
 * from the code base when they are missing, and logs them. It then places a Console, which is
 * given the applet itself, in the content pane, tells it the sound setting and may play a startup
 * sound.
 */
package com.sun.smc.client;

import javax.swing.JApplet;
import javax.swing.JFrame;

import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Color;
import java.net.URL;
import java.util.StringTokenizer;

public class ConsoleApplet extends JApplet {

	private JFrame frame;

	private boolean pageLeft = false;

	private boolean soundOn = true;

	public ConsoleApplet() {
	}

	public void init() {

		if (System.getProperty("java.version").compareTo("1.1.2") < 0)
			System.out.println();

		String h = getParameter("HOST");
		String p = getParameter("PORT");
		String pr = getParameter("PROTOCOL");
		String snd = getParameter("SOUND");

		// Without a PROTOCOL parameter the code base decides: one starting with https gives https,
		// anything else gives http.
		if (pr == null) {
			String values = getCodeBase().toString();

			if (values.startsWith("https"))
				pr = "https";
			else
				pr = "http";
		}

		if (h == null) {
			String t = getCodeBase().toString();

			if (t.startsWith("file")) {
				System.out.println(Utility.getResource("error8"));
			} else {
				StringTokenizer st = new StringTokenizer(t, "/");
				st.nextToken();
				String hd = st.nextToken();
				st = new StringTokenizer(hd, ":");
				h = st.nextToken();
			}
		}

		String pr_up = pr.toUpperCase();

		System.out.println("** Connection info **");
		System.out.println("   host  = \"" + h + "\"");
		System.out.println("   port  = \"" + p + "\"");
		System.out.println("   proto = \"" + pr_up + "\"");

		// Console's constructor and its communicator read the host, port and protocol from these.
		if (p == null)
			p = String.valueOf(getCodeBase().getPort() == -1 ? getCodeBase().getDefaultPort() : getCodeBase().getPort());
		Console.currentPort = p;
		System.getProperties().put("smc.login.host", h + ":" + p);
		boolean secure = pr_up.equals(Console.secureProtocol);
		System.getProperties().put(secure ? "com.sun.smc.securePort" : "com.sun.smc.normalPort", p);
		if (secure)
			System.getProperties().put("smc.secure", "true");

		console = new Console(this);
		
		// Sound is on only when SOUND equals ON ignoring case; a missing parameter or any other
		// value turns it off.
		if (snd != null) {
			if (snd.toUpperCase().equals("ON")) {
				soundOn = true;
				console.setSound(true);
			} else {
				soundOn = false;
				console.setSound(false);
			}
		} else {
			soundOn = false;
			console.setSound(false);
		}

		getContentPane().setLayout(new BorderLayout());
		getContentPane().setBackground(Color.lightGray);
		getContentPane().add(console, "Center");

		validate();
		setVisible(true);
		console.requestDefaultFocus();

		if (soundOn) {		
			// Any failure to find or play the clip is ignored so the console still starts.
			try {			
				URL url = this.getClass().getResource(
						Utility.getResource("soundfilename"));
				AudioClip audio = getAudioClip(url);
				audio.play();
			} catch (Exception ex) {}
		}
	}

	public void start() {
		validate();
		setVisible(true);

		if (pageLeft)
			console.logoutUser();
	}

	public void stop() {
	}

	public void destroy() {
	}

	public String getAppletInfo() {
		// console is null until init has run.
		return console.getInfo();
	}

	public String[][] getParameterInfo() {

		String p1 = Utility.getResource("aparam1");
		String p2 = Utility.getResource("aparam2");
		String p3 = Utility.getResource("aparam3");
		String p4 = Utility.getResource("aparam4");
		String p5 = Utility.getResource("aparam5");
		String p6 = Utility.getResource("aparam6");
		String p7 = Utility.getResource("aparam7");
		String p8 = Utility.getResource("aparam8");
		String p9 = Utility.getResource("aparam9");

		// Each row gives one parameter's name, type and description, the layout getParameterInfo
		// returns, with all text taken from resources.
		String pinfo[][] = { { p1, p2, p3 }, { p4, p5, p6 },
				{ p7, p8, p9 } };
		return pinfo;
	}

	// ===========================================================
	// ====================== Variables ===========================
	// ===========================================================

	Console console;
}
