/*
 * Round-trips serialized beans through JarFile and JarManager, and checks that Manifest text can
 * be parsed back. A JarFile collects objects under dotted names and writes them as one archive
 * stream; JarManager reads that stream, instantiates the beans, and calls methods on them by
 * index, by name pattern, or on every bean. The manifest test writes entries with digests, parses
 * the bytes, and compares the result.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;
import java.io.Serializable;
import java.util.Vector;
import org.junit.Test;

public class JarManagerTest {

    /**
     * Serializable so putObject can store it, and greet's result depends on its argument, so
     * passing arguments can be checked.
     */
    public static class Bean implements Serializable {
        private String name;
        public Bean(String name) { this.name = name; }
        public String getName() { return name; }
        public String greet(String whom) { return name + " greets " + whom; }
    }

    @Test
    public void beansStoredInABucketJarAreLoadedInManifestOrder() throws Exception {
        JarFile jar = new JarFile();
        // A dotted name becomes a path entry, so apps.first is stored as apps/first.ser, as the
        // second test confirms.
        jar.putObject("apps.first", new Bean("first"));
        jar.putObject("macs.second", new Bean("second"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jar.jar(out);

        JarManager manager = new JarManager();
        manager.addJar(new ByteArrayInputStream(out.toByteArray()), "0jar");
        // Beans are instantiated only here, before any callMethod.
        manager.instanciateAll();

        // Index order follows the manifest order, which is the order the objects were put.
        assertEquals("first", manager.callMethod(0, "getName"));
        assertEquals("second", manager.callMethod(1, "getName"));
        // The pattern macs* matches only macs.second, and the results come back in a Vector.
        Vector macs = manager.callMethod("macs*", "getName");
        assertEquals(1, macs.size());
        assertEquals("second", macs.elementAt(0));
    }

    @Test
    public void aBucketJarIsAWholeArchiveAndCallsReachTheBeansWithTheirArguments() throws Exception {
        JarFile jar = new JarFile();
        jar.putObject("apps.first", new Bean("first"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jar.jar(out);
        File file = File.createTempFile("bucket", ".jar");
        Files.write(file.toPath(), out.toByteArray());
        try (ZipFile zip = new ZipFile(file)) {
            assertNotNull(zip.getEntry("apps/first.ser"));
            assertNotNull(zip.getEntry("META-INF/MANIFEST.MF"));
        } finally {
            file.delete();
        }

        JarManager manager = new JarManager();
        manager.addJar(new ByteArrayInputStream(out.toByteArray()), "0jar");
        manager.instanciateAll();
        // Each result is wrapped in a BeanElement whose beanObj holds the method's return value.
        Vector greetings = manager.callMethodOnAll("greet", new Object[] {"you"});
        assertEquals("first greets you", ((BeanElement) greetings.elementAt(0)).beanObj);
        // An entry name absent from the archive yields null instead of an exception.
        assertNull(manager.instanciateClass(new Bucket(new ByteArrayInputStream(out.toByteArray())), "missing.ser"));
    }

    @Test
    public void manifestSurvivesItsOwnTextAndKeepsDigests() {
        Manifest manifest = new Manifest();
        // force creates the entry when it is absent, and addHash records digests for those bytes.
        manifest.force("a/b.ser").addHash("one".getBytes());
        manifest.force("c.class");
        Manifest read = new Manifest(manifest.getBytes());

        // The parsed manifest must give back the same lines as the one that wrote it.
        assertArrayEquals(manifest.get(), read.get());
        assertNotNull(read.force("a/b.ser").get("SHA-Digest"));
        // The MD5 digest is looked up with a lower-case key on the parsed copy, so key lookup
        // ignores case.
        assertEquals(manifest.force("a/b.ser").get("MD5-Digest"), read.force("a/b.ser").get("md5-digest"));
        assertEquals("Name: a/b.ser", read.get()[2]);

        // After remove, force makes a fresh entry without the old digests.
        read.remove("a/b.ser");
        assertNull(read.force("a/b.ser").get("SHA-Digest"));
    }
}
