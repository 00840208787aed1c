/*
 * Launches the console as a separate JVM with German as the user language and checks that its
 * -help output is German. The first run uses the full compiled classes. The second uses a copy of
 * those classes without any ConsoleResources file, so the German bundle cannot come from the class
 * path. startInGerman merges the child's output streams and collects lines up to the usage line,
 * then ends the process. In the second run the verbose output must name ConsoleResources_de next
 * to the default port.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import org.junit.Test;

/** Consoles started in a locale that has a bundle: from the client's classes or from the server. */
public class LocaleTest {

    /**
     * Without a basedir system property, every path below resolves against the working directory.
     */
    static File base = new File(System.getProperty("basedir", "."));

    /** Starts a console in German with -verbose -help and returns what it printed before usage. */
    static String startInGerman(File classes) throws Exception {
        // The console is pointed at localhost on Console.defaultPort and Console.securePort, so
        // the server is brought up before the process starts.
        ConsoleDriver.server();
        // An empty user.country leaves only the language to pick the bundle. Merging stderr into
        // stdout puts every printed line into the one stream read below.
        Process console = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-cp", classes.getPath(), "-Duser.language=de", "-Duser.country=",
            "-Dcom.sun.smc.normalPort=" + Console.defaultPort, "-Dcom.sun.smc.securePort=" + Console.securePort,
            "com.sun.smc.client.Console", "-verbose", "-help", "localhost")
            .directory(new File(base, "target/classes/com/sun/smc/client")).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(console.getInputStream()))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                out.append(line).append('\n');
                // Reading stops at the first line holding the usage. The returned text includes
                // everything before that line and the line itself.
                if (line.contains("smc [-verbose]")) {
                    break;
                }
            }
        } finally {
            // This runs in finally, so the child JVM is ended even when reading throws. The wait
            // is capped at ten seconds and its result is ignored.
            console.destroy();
            console.waitFor(10, TimeUnit.SECONDS);
        }
        return out.toString();
    }

    @Test
    public void aConsoleStartedInGermanSpeaksGerman() throws Exception {
        String printed = startInGerman(new File(base, "target/classes"));
        // The expected text starts with "Syntax: \t", so English usage fails this check. The
        // captured output is the assertion message, so a failure shows what was printed.
        assertTrue(printed, printed.contains("Syntax: \tsmc [-verbose]"));
    }

    @Test
    public void aBundleTheClientLacksComesFromTheServersClassFolder() throws Exception {
        Path classes = new File(base, "target/classes").toPath();
        Path client = new File(base, "target/client-without-bundles").toPath();
        // Files.walk lists each directory before its contents, so createDirectories runs before
        // any copy into that directory. REPLACE_EXISTING lets a copy left by an earlier run be
        // overwritten.
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = client.resolve(classes.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else if (!file.getFileName().toString().startsWith("ConsoleResources")) {
                    Files.copy(file, copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        String printed = startInGerman(client.toFile());
        // For example, with the port "P", verbose output must contain ":P :
        // com.sun.smc.client.ConsoleResources_de...".
        assertTrue(printed, printed.contains(":" + Console.defaultPort + " : com.sun.smc.client.ConsoleResources_de..."));
        assertTrue(printed, printed.contains("Syntax: \tsmc [-verbose]"));
    }
}
