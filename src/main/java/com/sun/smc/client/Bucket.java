/*
 * Keeps named byte arrays in a slot vector with a name-to-slot index. It reads them from a zip
 * stream, writes them back as one, and defines classes and serialized objects from them through a
 * class loader of its own. Every lookup first rebuilds the transient index and loader through
 * restore when they are absent, which is the case after construction, cloning or deserialization.
 * Removing a name leaves an empty-string marker in its slot so the indices in table stay valid,
 * and later puts reuse such slots. Classes marked External in the manifest are defined once in a
 * shared static bucket instead.
 */
package com.sun.smc.client;

import java.beans.Beans;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * A simple named store of byte arrays that can be read from and written to a
 * zip (jar) stream.
 * 
 * Each element is stored with its time of capture. A hash of the contents of
 * each element is added to the manifest.
 */
public class Bucket implements Cloneable, Serializable {

	/**
	 * call "synchronized" on the bucket
	 */
	private final class EnumNames implements Enumeration, Serializable {
		public EnumNames() {
		}

		/**
		 * index is the next slot of pairs to examine; name holds a key already found by
		 * hasMoreElements but not yet returned, so repeated hasMoreElements calls do not advance.
		 */
		int index = 0;
		Object name = null;

		public boolean hasMoreElements() {
			synchronized (Bucket.this) {
				if (name == null) {
					Object o = "";
					// Skips the markers of removed entries; starting o at the empty string makes
					// an empty vector, or a tail made only of markers, end with false.
					while (pairs.size() > index && "".equals(o)) {
						o = pairs.elementAt(index++);
					}
					if ("".equals(o)) {
						return false;
					} else {
						name = ((Bucket.Entry) o).key;
						return true;
					}
				} else {
					return true;
				}
			}
		}

		public Object nextElement() throws NoSuchElementException {
			// Filling name through hasMoreElements lets callers use nextElement alone; clearing it
			// afterwards makes the next call search on from index.
			if (name == null && !hasMoreElements()) {
				throw new NoSuchElementException();
			}
			Object o = name;
			name = null;
			return o;
		}
	}

	/**
	 * Class loader for instantiating objects stored in an instance of this
	 * class.
	 */
	private static class JarClassLoader extends ClassLoader {
		/**
		 * Bucket whose entries supply class bytes and resources; classes caches every class this
		 * loader has defined, keyed by binary name.
		 */
		private Bucket owner;
		private Hashtable classes;

		/**
		 * Creates a new ClassLoader for an Bucket.
		 */
		public JarClassLoader(final Bucket owner) {
			super();
			this.owner = owner;
			classes = new Hashtable();
		}

		/**
		 * The standard get (load by name) method.
		 */
		synchronized public Class loadClass(String name, boolean resolve)
				throws ClassNotFoundException {
			// A cached class is returned so each name is defined only once by this loader, since
			// defining a name twice in one loader fails.
			Class c = (Class) (classes.get(name));
			if (c != null) {
				if (resolve)
					resolveClass(c);
				return c;
			}

			Object[] signers = this.getClass().getSigners();

			// Only buckets other than the shared one consult the External attribute, so the shared
			// bucket's own loader goes straight to the lookup below; for name a.b.C the manifest
			// entry read is a/b/C.class.
			if (owner != common) {
				String path = name.replace('.', '/');
				String xname = path + ".class";
				//
				// if the class is marked external, then it is defined in the
				// common bucket
				//
				Object val = owner.manifest.force(xname).get("External");
				if (val != null) {
					try {
						// try to find the sharable class
						// assumption that the common bucket and owner are
						// different!
						if (common.table == null) {
							// restore creates the shared bucket's loader, which is null until its
							// first lookup.
							common.restore();
						}
						Class f = (Class) (common.jcl.classes.get(name));
						if (f == null) {
							// The bytes are copied into the shared bucket with their original time
							// through the three-argument put, which adds no manifest hash, and are
							// then defined by the shared loader so every bucket gets the same
							// Class.
							byte[] data = owner.get(xname);
							if (data == null) {
								throw new ClassNotFoundException();
							}
							long modified = owner.modified(xname);
							common.put(xname, data, modified);
							f = common.jcl.loadClass(name, /* resolve */false);
						}
						if (resolve) {
							resolveClass(f);
						}
						return f;
					} catch (ClassNotFoundException ex) {
						// well we tried; fall back to the default lookup
					}
				}
			}

			try {
				// System classes take precedence, so a bucket entry cannot replace a class the
				// system loader can find.
				return findSystemClass(name);
			} catch (ClassNotFoundException ex) {
				String path = name.replace('.', '/');
				String xname = path + ".class";
				byte[] data = owner.get(xname);
				if (data == null) {
					try {
						// With no bytes in the bucket, Class.forName tries the loader of this
						// class before giving up.
						return Class.forName(name);
					} catch (Exception e) {
						System.out.println("forName failed for " + name + " "
								+ e);
					}
					throw new ClassNotFoundException(name);
				}
				Class f = defineClass(name, data, 0, data.length);
				if (f == null) {
					throw new ClassFormatError();
				}
				if (resolve)
					resolveClass(f);
				// Defined classes get the signers of this loader class and are cached so a second
				// request does not redefine them.
				setSigners(f, signers);
				classes.put(name, f);
				return f;
			}
		}

		/**
		 * looks for the resource in the bucket
		 */
		public InputStream getResourceAsStream(String name) {
			// A system resource wins over a bucket entry of the same name; a name found in neither
			// gives null.
			InputStream is = ClassLoader.getSystemResourceAsStream(name);
			if (is != null)
				return is;
			byte[] data = owner.get(name);
			if (data == null) {
				return null;
			}
			return new ByteArrayInputStream(data);
		}

	}

	/**
	 * Shared bucket holding classes marked External, so such a class is defined by one loader for
	 * all buckets.
	 */
	private static final Bucket common = new Bucket();

	/**
	 * Marker put in a slot of pairs when its entry is removed; slots are tested with equals, not
	 * identity.
	 */
	protected static final String empty = "";

	/**
	 * Immutable record of name, bytes and capture time; the byte array is kept as given, not
	 * copied.
	 */
	protected static final class Entry implements Serializable {

		public final String key;

		public final byte[] value;

		public final long modified;

		public Entry(final String key, final byte[] value, final long modified) {
			this.key = key;
			this.value = value;
			this.modified = modified;
		}
	}

	public Bucket() {
		manifest = new Manifest();
	}

	protected static final String MANIFEST_NAME = "META-INF/MANIFEST.MF";

	/**
	 * Each slot holds an Entry or the empty marker, and a slot's position is the Integer stored
	 * for its name in table.
	 */
	protected Vector pairs = new Vector();

	protected Manifest manifest;

	/**
	 * Transient, so table and jcl are null after deserialization until restore rebuilds them.
	 */
	transient Hashtable table = null;

	transient JarClassLoader jcl;

	public Bucket(InputStream in) throws IOException, ZipException {
		manifest = new Manifest();
		// Entries keep the zip entry's time and go through the three-argument put, so no hash is
		// added; a META-INF/MANIFEST.MF entry replaces the manifest created above.
		ZipInputStream zin = new ZipInputStream(in);
		for (ZipEntry ze = zin.getNextEntry(); ze != null; ze = zin
				.getNextEntry()) {
			byte[] data = Reads.read(zin);
			long modified = ze.getTime();
			String name = ze.getName();
			put(name, data, modified);
			zin.closeEntry();
		}

	}

	/**
	 * The current manifest is first stored as an entry stamped with the current time; then every
	 * live slot is written in slot order with its recorded time, and the archive is finished but the
	 * stream not closed.
	 */
	public synchronized void jar(OutputStream out) throws IOException,
			ZipException {
		put(MANIFEST_NAME, manifest.getBytes());
		ZipOutputStream zout = new ZipOutputStream(out);
		int i = 0;
		int len = pairs.size();
		for (i = 0; i < len; i++) {
			Object o = pairs.elementAt(i);
			if (!empty.equals(o)) {
				Bucket.Entry e = (Bucket.Entry) o;
				ZipEntry ze = new ZipEntry(e.key);
				ze.setTime(e.modified);
				zout.putNextEntry(ze);
				byte[] z = e.value;
				zout.write(z, 0, z.length);
				zout.closeEntry();
			}
		}
		zout.finish();
	}

	/**
	 * Returns a new array holding p followed by q, so 3 and 2 bytes give 5; a null p gives a copy
	 * of q.
	 */
	private byte[] conCat(final byte[] p, final byte[] q) {
		byte[] nw = null;
		int qlen = q.length;
		if (p != null) {
			int plen = p.length;
			int newlen = plen + qlen;
			nw = new byte[newlen];
			System.arraycopy(p, 0, nw, 0, plen);
			System.arraycopy(q, 0, nw, plen, qlen);
		} else {
			nw = new byte[qlen];
			System.arraycopy(q, 0, nw, 0, qlen);
		}
		return nw;
	}

	public synchronized Object clone() {
		// The slot vector is copied shallowly, so the entries are shared; table and jcl stay null
		// and the copy rebuilds them on first use.
		Bucket copy = new Bucket();
		copy.pairs = (Vector) pairs.clone();
		copy.manifest = (Manifest) manifest.clone();
		return copy;
	}

	synchronized void restore() {
		// A new loader replaces any earlier one, so classes defined before are no longer in this
		// bucket's cache.
		jcl = new JarClassLoader(this);
		table = new Hashtable();

		int len = pairs.size();
		for (int i = 0; i < len; i++) {
			Object e = pairs.elementAt(i);
			if (empty.equals(e)) {
				// Markers are swapped for the shared empty constant, and empty slots get no table
				// entry.
				pairs.setElementAt(empty, i);
			} else {
				Integer pos = new Integer(i);
				Entry entry = (Entry) e;
				table.put(entry.key, pos);
			}
		}
	}

	// ====================== Class Loader Stuff ===========================
	public Object getObject(String name) throws IOException,
			ClassNotFoundException {
		// For name a.b.C, Beans.instantiate first asks the loader for a/b/C.ser, which finds
		// objects stored by putObject, and otherwise instantiates the class.
		if (table == null)
			restore();
		return Beans.instantiate(jcl, name);
	}

	public Object getObject(String name, ClassLoader loader)
			throws IOException, ClassNotFoundException {
		return Beans.instantiate(loader, name);
	}

	// ==========================================

	public synchronized byte[] get(final String name) {
		if (table == null)
			restore();
		// The manifest entry is rewritten from the live manifest first, so its bytes include
		// hashes added since it was last stored.
		if (name.equals(MANIFEST_NAME)) {
			put(MANIFEST_NAME, manifest.getBytes());
		}
		Integer i = (Integer) (table.get(name));
		if (i == null)
			return null;
		Bucket.Entry e = (Bucket.Entry) (pairs.elementAt(i.intValue()));
		if (e == null)
			return null;
		// The stored array itself is returned, so changing it changes the bucket's contents.
		return e.value;
	}

	public synchronized long modified(String name) {
		if (table == null)
			restore();
		Integer i = (Integer) (table.get(name));
		// An absent name gives 0, the same as an entry stamped with time 0.
		if (i == null)
			return 0;
		Bucket.Entry e = (Bucket.Entry) (pairs.elementAt(i.intValue()));
		if (e == null)
			return 0;
		return e.modified;
	}

	public synchronized void putObject(String name, Object o)
			throws IOException {
		// For name a.b.C the object is stored as a/b/C.ser, the name that getObject and
		// removeObject also use.
		String className = name.replace('.', '/');
		String resName = className + ".ser";
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bo);
		out.writeObject(o);
		out.flush();
		byte[] data = bo.toByteArray();
		put(resName, data);
	}

	public synchronized void put(final String name, final byte[] data) {
		// Stamped with the current time; every name except the manifest also gets a hash of its
		// bytes in the manifest.
		put(name, data, System.currentTimeMillis());
		if (!name.equals(MANIFEST_NAME)) {
			manifest.force(name).addHash(data);
		}
	}

	synchronized void put(final String name, final byte[] data,
			final long modified) {
		if (table == null) {
			restore();
		}
		Entry newPair = new Entry(name, data, modified);

		Object o = null;
		int i = 0;
		int j = -1;
		int size = pairs.size();
		/**
		 * look for the attribute, and also look for an empty spot
		 */
		for (i = 0; i < size; i++) {
			o = pairs.elementAt(i);
			if (empty.equals(o)) {
				j = i;
			} else if (name.equals(((Bucket.Entry) o).key)) {
				break; // we found it
			}
		}
		// Example: with pairs [A, marker, B, marker], putting C ends the loop at i == 4 with j ==
		// 3, so C fills slot 3, the last marker seen; putting B stops at i == 2 and overwrites it;
		// only with no marker is the vector extended.
		if (i == size) {
			if (j != -1) {
				i = j;
				pairs.setElementAt(newPair, i);
			} else {
				pairs.addElement(newPair);
			}
		} else {
			pairs.setElementAt(newPair, i);
		}
		Integer idx = new Integer(i);
		table.put(name, idx);
		// Putting the manifest entry reparses it into a new Manifest, so a Manifest obtained
		// earlier from getManifest no longer tracks it.
		if (name.equals(MANIFEST_NAME)) {
			manifest = new Manifest(data);
		}
	}

	public Enumeration resources() {
		return new EnumNames();
	}

	public void removeObject(String name) {
		String objName = name.replace('.', '/') + ".ser";
		remove(objName);
	}

	public synchronized void remove(String name) {
		if (table == null)
			restore();
		// The manifest entry goes even when no data is stored under the name.
		manifest.remove(name);
		Integer i = (Integer) (table.get(name));
		if (i == null)
			return;
		// The slot is marked rather than removed so later slots keep the positions recorded in
		// table.
		pairs.setElementAt(empty, i.intValue());
		table.remove(name);
	}

	public synchronized Manifest getManifest() {
		return manifest;
	}
}
