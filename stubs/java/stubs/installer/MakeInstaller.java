/*
 * Stand-in for the tool that builds the installer: it writes a copy of install.class with an
 * archive appended in the format install.java reads (an "ArchiveReader" section, compressed with
 * raw deflate or plain, holding the stand-in ArchiveReader and HTTPClassResolver classes, then the
 * offset table, then the table's offset in the last 8 bytes). A Java 17 VM refuses to define a
 * class file with bytes after its end, so the folder also gets install.jar with the plain class for
 * the VM to load, while install reads its archive from ./install.class:
 *
 *   MakeInstaller folder [-plain]
 *   cd folder && CLASSPATH=install.jar:. java install -debug a b
 */
package stubs.installer;

import com.sun.smc.client.Reads;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarOutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;

public class MakeInstaller {

    static final String[] classes = {"com.sun.wizards.core.ArchiveReader", "com.sun.wizards.rmi.HTTPClassResolver"};

    static byte[] classBytes(String name) throws IOException {
	return Reads.read(MakeInstaller.class.getResourceAsStream("/" + name.replace('.', '/') + ".class"));
    }

    public static void make(File folder, boolean compressed) throws IOException {
	folder.mkdirs();
	byte[] install = classBytes("install");

	ByteArrayOutputStream sectionBytes = new ByteArrayOutputStream();
	DataOutputStream section = new DataOutputStream(sectionBytes);
	section.writeShort(classes.length);
	for (int i = 0; i < classes.length; i++) {
	    byte[] bytes = classBytes(classes[i]);
	    section.writeUTF(classes[i]);
	    section.writeInt(bytes.length);
	    section.write(bytes);
	}
	section.flush();

	ByteArrayOutputStream fileBytes = new ByteArrayOutputStream();
	DataOutputStream file = new DataOutputStream(fileBytes);
	file.write(install);
	long sectionOffset = file.size();
	file.writeBoolean(compressed);
	if (compressed) {
	    DeflaterOutputStream deflated = new DeflaterOutputStream(file, new Deflater(Deflater.DEFAULT_COMPRESSION, true));
	    deflated.write(sectionBytes.toByteArray());
	    deflated.finish();
	} else {
	    file.write(sectionBytes.toByteArray());
	}
	long tableOffset = file.size();
	file.writeShort(1);
	file.writeUTF("ArchiveReader");
	file.writeLong(sectionOffset);
	file.writeLong(tableOffset);
	file.flush();

	try (FileOutputStream out = new FileOutputStream(new File(folder, "install.class"))) {
	    out.write(fileBytes.toByteArray());
	}
	try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(folder, "install.jar")))) {
	    jar.putNextEntry(new ZipEntry("install.class"));
	    jar.write(install);
	    jar.closeEntry();
	}
    }

    public static void main(String[] args) throws IOException {
	File folder = new File(args.length > 0 ? args[0] : "target/installer");
	make(folder, !(args.length > 1 && args[1].equals("-plain")));
	System.out.println("installer in " + folder + "; run: cd " + folder + " && CLASSPATH=install.jar:. java install -debug a b");
    }
}
