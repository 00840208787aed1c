/*
 * The manifest of a Bucket: a main section, then one section per entry that starts with a
 * "Name: path" line. Sections keep their order and their headers keep the order they were added
 * in, so getBytes gives back the text a Manifest(byte[]) was read from. Each entry section holds
 * the digests of the entry's bytes, written as Base64 text.
 */
package com.sun.smc.client;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Vector;

public class Manifest implements Cloneable, Serializable {

	/**
	 * One section: its header names and values, in order. The main section has no name.
	 */
	public static class Section implements Cloneable, Serializable {
		private Vector keys = new Vector();
		private Vector values = new Vector();

		public String get(String header) {
			for (int i = 0; i < keys.size(); i++) {
				if (header.equalsIgnoreCase((String) keys.elementAt(i))) {
					return (String) values.elementAt(i);
				}
			}
			return null;
		}

		void set(String header, String value) {
			for (int i = 0; i < keys.size(); i++) {
				if (header.equalsIgnoreCase((String) keys.elementAt(i))) {
					values.setElementAt(value, i);
					return;
				}
			}
			keys.addElement(header);
			values.addElement(value);
		}

		/**
		 * Records the SHA and MD5 digests of data, replacing any digests recorded before.
		 */
		public void addHash(byte[] data) {
			set("Digest-Algorithms", "SHA MD5");
			set("SHA-Digest", digest("SHA", data));
			set("MD5-Digest", digest("MD5", data));
		}

		private static String digest(String algorithm, byte[] data) {
			try {
				return new String(Base64.binToAsc(MessageDigest.getInstance(algorithm).digest(data)));
			} catch (NoSuchAlgorithmException e) {
				return "";
			}
		}

		public Object clone() {
			Section copy = new Section();
			copy.keys = (Vector) keys.clone();
			copy.values = (Vector) values.clone();
			return copy;
		}
	}

	private static final String NAME = "Name";

	private Vector sections = new Vector();

	public Manifest() {
		Section main = new Section();
		main.set("Manifest-Version", "1.0");
		sections.addElement(main);
	}

	/**
	 * Parses manifest text: header lines "Key: value", a line starting with a space continues the
	 * value above it, and blank lines end a section.
	 */
	public Manifest(byte[] data) {
		String[] lines = new String(data, StandardCharsets.UTF_8).split("\r\n|\r|\n");
		Section current = null;
		String key = null;
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			if (line.length() == 0) {
				current = null;
			} else if (line.charAt(0) == ' ' && current != null && key != null) {
				current.set(key, current.get(key) + line.substring(1));
			} else {
				int colon = line.indexOf(": ");
				if (colon == -1) {
					continue;
				}
				if (current == null) {
					current = new Section();
					sections.addElement(current);
				}
				key = line.substring(0, colon);
				current.set(key, line.substring(colon + 2));
			}
		}
		if (sections.size() == 0) {
			sections.addElement(new Section());
		}
	}

	private int indexOf(String name) {
		for (int i = 1; i < sections.size(); i++) {
			if (name.equals(((Section) sections.elementAt(i)).get(NAME))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns the section of the named entry, adding an empty one if there is none.
	 */
	public synchronized Section force(String name) {
		int i = indexOf(name);
		if (i != -1) {
			return (Section) sections.elementAt(i);
		}
		Section s = new Section();
		s.set(NAME, name);
		sections.addElement(s);
		return s;
	}

	public synchronized void remove(String name) {
		int i = indexOf(name);
		if (i != -1) {
			sections.removeElementAt(i);
		}
	}

	/**
	 * The manifest as lines, each section followed by a blank line.
	 */
	public synchronized String[] get() {
		Vector lines = new Vector();
		for (int i = 0; i < sections.size(); i++) {
			Section s = (Section) sections.elementAt(i);
			for (int j = 0; j < s.keys.size(); j++) {
				lines.addElement(s.keys.elementAt(j) + ": " + s.values.elementAt(j));
			}
			lines.addElement("");
		}
		String[] out = new String[lines.size()];
		lines.copyInto(out);
		return out;
	}

	public byte[] getBytes() {
		StringBuffer text = new StringBuffer();
		String[] lines = get();
		for (int i = 0; i < lines.length; i++) {
			text.append(lines[i]).append("\r\n");
		}
		return text.toString().getBytes(StandardCharsets.UTF_8);
	}

	public synchronized Object clone() {
		Manifest copy = new Manifest();
		copy.sections = new Vector();
		for (int i = 0; i < sections.size(); i++) {
			copy.sections.addElement(((Section) sections.elementAt(i)).clone());
		}
		return copy;
	}
}
