/*
 * Feeds argument arrays to Console.parseCmdLine and checks the system properties it sets. The
 * shared properties are cleared before and after each test, since parseCmdLine writes them
 * JVM-wide.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConsoleCommandLineTest {

    /**
     * Runs on both sides of each test; normalPort is reset to the default rather than cleared, as
     * -port overwrites it.
     */
    @Before
    @After
    public void clearProperties() {
        String[] names = {"smc.login.host", "smc.verbose", "smc.secure", "smc.use.proxy", "smc.proxy",
                          "proxyHost", "proxyPort", "com.sun.smc.currentPort"};
        for (String name : names) {
            System.clearProperty(name);
        }
        System.setProperty("com.sun.smc.normalPort", Console.defaultPort);
    }

    @Test
    public void optionsBecomeProperties() {
        // -verbose sets smc.verbose; -port 2000 sets both currentPort and normalPort; web:3128 is
        // split at the colon into proxyHost and proxyPort; the first bare word, alpha, becomes the
        // login host.
        Console.parseCmdLine(new String[] {"-verbose", "-port", "2000", "-proxy", "web:3128", "alpha", "beta"});
        assertEquals("alpha", System.getProperty("smc.login.host"));
        assertEquals("true", System.getProperty("smc.verbose"));
        assertEquals("2000", System.getProperty("com.sun.smc.currentPort"));
        assertEquals("2000", System.getProperty("com.sun.smc.normalPort"));
        assertEquals("web", System.getProperty("proxyHost"));
        assertEquals("3128", System.getProperty("proxyPort"));
    }

    @Test
    public void aValueOptionWithoutItsValueLeavesTheNextOption() {
        // -port followed by another option takes no value, so currentPort stays the default;
        // -proxy web has no colon and gets port 8080; /verbose is read as an option; no bare word
        // remains, so no login host is set.
        Console.parseCmdLine(new String[] {"-port", "-proxy", "web", "/verbose", "-port"});
        assertEquals(Console.defaultPort, System.getProperty("com.sun.smc.currentPort"));
        assertEquals("web", System.getProperty("proxyHost"));
        assertEquals("8080", System.getProperty("proxyPort"));
        assertEquals("true", System.getProperty("smc.verbose"));
        assertNull(System.getProperty("smc.login.host"));
    }

    @Test
    public void secureUsesTheSecurePort() {
        // -secure switches currentPort to Console.securePort.
        Console.parseCmdLine(new String[] {"-secure", "alpha"});
        assertEquals("true", System.getProperty("smc.secure"));
        assertEquals(Console.securePort, System.getProperty("com.sun.smc.currentPort"));
    }
}
