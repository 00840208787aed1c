/*
 * Stand-in: a client host registered on the stand-in management server (SMCServer), as the
 * discovery jar carries it under a "macs" entry.
 */
package stubs.smcserver;

import java.io.Serializable;

public class MachineBean implements Serializable {

    String name;
    String port;

    public String getName() {
	return name;
    }

    public Integer getCategory() {
	return new Integer(5000);
    }
}
