/*
 * Stand-in SMC application front end: the class the stand-in SmcAdapter sends to the console in a
 * jar. JarManager.runFrontEnd defines it from that jar and calls start(AdapterOutput); it shows
 * what it received in a window.
 */
package stubs.frontend;

import com.sun.smc.client.AdapterOutput;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class FrontEnd {

    /** What the last start received, one "key=value" line each. */
    public static String received;

    public void start(AdapterOutput output) {
	received = "loader=" + getClass().getClassLoader().getClass().getName() + "\n"
	    + "bytes=" + (output.getBytes() == null ? 0 : output.getBytes().length) + "\n"
	    + output.getHashTable();
	JFrame frame = new JFrame("SMC front end");
	frame.getContentPane().add(new JScrollPane(new JTextArea(received, 8, 40)));
	frame.pack();
	frame.setVisible(true);
    }
}
