package com.sun.smc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.JFrame;
import org.junit.Test;

public class ConsoleStartTest {

    @Test
    public void consoleInAFrameShowsTheLoginScreen() throws Exception {
        Console console = new Console(null);
        JFrame frame = new JFrame("start");
        frame.getContentPane().add(console, BorderLayout.CENTER);
        frame.setSize(Console.WIDTH, Console.HEIGHT);
        frame.setVisible(true);
        try {
            Component login = Console.securityManager.getSMElement();
            assertTrue(login instanceof AnimLoginView);
            assertEquals(console, login.getParent());
            assertEquals(Utility.getResource("Log in"), "Log in");
            assertTrue(Console.logButton.isShowing());
        } finally {
            frame.dispose();
        }
    }
}
