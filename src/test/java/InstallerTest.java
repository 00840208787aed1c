/*
 * Runs the installer bootstrap in a child JVM in a folder that MakeInstaller fills, and checks
 * what it prints. Each test builds its own temp folder, calls make with one flag value, passes
 * options through the command line and matches the printed lines of the archive reader and, for a
 * remote run, the resolver.
 */
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import stubs.installer.MakeInstaller;

/** The installer bootstrap reading the archive appended to its own class file. */
public class InstallerTest {

    /**
     * Uses the JDK running the tests with main class install; CLASSPATH puts install.jar before
     * the folder. Stderr is merged into stdout and read to the end before waitFor, so the returned
     * text holds both streams. The exit code is not checked.
     */
    static String run(File folder, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "install"));
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command).directory(folder).redirectErrorStream(true);
        builder.environment().put("CLASSPATH", "install.jar:.");
        Process p = builder.start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out;
    }

    @Test
    public void aCompressedArchiveGivesTheReaderTheCommandLine() throws Exception {
        File folder = Files.createTempDirectory("installer").toFile();
        MakeInstaller.make(folder, true);
        // -debug is taken as an option, so only a and b reach the reader as its arguments.
        String out = run(folder, "-debug", "a", "b");
        assertTrue(out, out.contains("Enabling debug mode."));
        // The expected path is canonical, as the reader reports the class file it was defined
        // from.
        assertTrue(out, out.contains("ArchiveReader defined by install from "
                                     + new File(folder, "install.class").getCanonicalPath()
                                     + ", http inactive true, loader install, arguments a b"));
        // The reader prints the remaining arguments one per line after the prefix.
        assertTrue(out, out.contains("Command line to be processed:a\nb"));
    }

    @Test
    public void aRemoteRunStartsTheResolverAndBindsBothPorts() throws Exception {
        File folder = Files.createTempDirectory("installer").toFile();
        MakeInstaller.make(folder, false);
        // -remote takes the next two values: 2100 as the http port and 1100 as the rmi port; only
        // a is left as an argument.
        String out = run(folder, "-remote", "2100", "1100", "a");
        assertTrue(out, out.contains("http:2100 rmi:1100"));
        assertTrue(out, out.contains("http inactive false, loader install, arguments a"));
        assertTrue(out, out.contains("HTTPClassResolver defined by install, loader install, http 2100"));
        assertTrue(out, out.contains("ArchiveReader bind http 2100 rmi 1100"));
    }
}
