package com.sun.smc.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipException;

public class JarFile extends Bucket {
	private String fileName;

	public JarFile() {

	}

	/**
	 * Read a Jar file into the Bucket by talking the filename.
	 * @see Bucket
	 *
	 * @param name The name of the Jar file to open.
	 */
	public JarFile (String name) throws IOException, ZipException {
		super (new FileInputStream(name));
		fileName = name;
	}

	/**
	 * Save Jar as a different file
	 *
	 * @param name The new name of the jarfile
	 */
	public void saveAs(String name) throws IOException, ZipException {
		fileName = name;
		jar (new FileOutputStream(name));
	}

	/**
	 * Save JAR again under its current file name.
	 */
	public void save() throws IOException, ZipException {
		saveAs (fileName);
	}

	/**
	 * Add a file from local filesystem to the Jarfile
	 *
	 * @param jarfile The name of the file on the local filesystem
	 */

	public void putFile(String jarfile) throws IOException {
		putFile (jarfile, jarfile);
	}

	/**
	 * Add a file from local filesystem to the Jarfile
	 *
	 * @param infile The name of the file on the local filesystem
	 * @param outfile The name of the file to be used in the Jar
	 */

	public void putFile(String infile, String outfile) throws IOException {
		File inf = new File(infile);
		long modTime = inf.lastModified();
		FileInputStream in = new FileInputStream(inf);
		// Make sure forward slash is used to separate prepath and name for
		// files that are put into jar.
		String name = outfile.replace('\\', '/');
		byte[] msg = Reads.read(in);
		put(name, msg, modTime);
		if (!name.equals("META-INF/MANIFEST.MF"))
			manifest.force(name).addHash(msg);
	}
}
