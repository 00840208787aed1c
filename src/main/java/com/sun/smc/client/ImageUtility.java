/*
 * Static helpers that build Swing icons and fonts. loadImageIcon reads an image from the applet's
 * class resources and falls back to a URL under the applet code base. With no applet it reads
 * straight from a file. getIconResource first maps a name through the ConsoleResources bundle.
 * fontBuilder parses a "name,style,size" string and falls back to a default button font on any
 * error.
 */
package com.sun.smc.client;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import java.applet.Applet;
import java.awt.Font;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ImageUtility {
	public static ImageIcon loadImageIcon(Applet applet, String filename) {
		if (applet == null)
			return new ImageIcon(filename);
		// The resource bytes are read one at a time into memory and turned into an image by the
		// applet's toolkit; a missing resource or a read error falls back to the code-base URL.
		InputStream is = applet.getClass().getResourceAsStream(filename);
		if (is == null) {
			URL url = Utility.geturl(applet.getCodeBase(), filename);
			return new ImageIcon(url);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int cnt;
		try {
			while ( (cnt = is.read()) >= 0)
				baos.write(cnt);
		}
		catch (IOException ex) {
			URL url = Utility.geturl(applet.getCodeBase(), filename);
			return new ImageIcon(url);
		}
		finally {
			// Close errors are ignored; the bytes already read are still used.
			try { is.close(); } catch (IOException ex) { }
		}
		byte[] buff = baos.toByteArray();

		return new ImageIcon(applet.getToolkit().createImage(buff));
	}

	public static ImageIcon loadNetImageIcon(String filename) {
		URL url=null;
		try {
			url = new URL(filename);
		}
		catch (java.net.MalformedURLException e) {
			// A malformed URL yields an empty icon rather than null.
			return new ImageIcon();
		}
		return new ImageIcon(url);
	}

	public static ImageIcon getIconResource(String name) {
		ImageIcon icon = null;
		String path = "/usr/sadm/smc/classes/com/sun/smc/client/";

		try {
			ResourceBundle bundle = Utility.getBundle("com.sun.smc.client.ConsoleResources");
			int len = path.length();
			String str = Utility.getResource(bundle, name);
			// A bundle value starting with the install path is cut to the part after it, giving a
			// relative name for loadImageIcon; other values are ignored and the original name is
			// loaded.
			if (str.startsWith(path))
				name = str.substring(len);
			icon = loadImageIcon(Console.applet, name);
		} catch (MissingResourceException ex) {
			System.out.println("Could not load icon resource");
		}
		// Stays null if the bundle lookup threw MissingResourceException.
		return icon;
	}

	public static Font fontBuilder(String fontString) {
		Font font;
		int finder1, finder2, finder3;
		try {
			// Example: "Dialog,Font.BOLD,12" gives name Dialog, style BOLD and size 12; any style
			// text other than Font.BOLD or Font.ITALIC means plain.
			finder1 = fontString.indexOf(",");
			String name = fontString.substring(0, finder1);
			finder2 = fontString.indexOf(",", finder1+1);
			String str = fontString.substring(finder1+1, finder2);
			int style;
			if (str.equals("Font.BOLD"))
				style = Font.BOLD;
			else if (str.equals("Font.ITALIC"))
				style = Font.ITALIC;
			else 
				style = Font.PLAIN;
			str =  fontString.substring(finder2+1, fontString.length());
			int size = Integer.parseInt(str);
			font = new Font(name, style, size);
		} catch (Exception e) {
			// A null string, a missing comma or a non-numeric size lands here and yields the
			// default font of a new JButton.
			JButton button = new JButton();
			font = button.getFont();
		}
		return (font);
	}
}
