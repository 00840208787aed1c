/*
 * Represents a named host on top of JarManager and exposes JarManager's method calls for it. getIP
 * resolves a host name to an address string. getCatinfo calls getCategory on every bean and groups
 * the returned bean indexes by classification name into MachineData entries, kept in first-seen
 * order.
 */
package com.sun.smc.client;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

public class Machine extends JarManager {
	String machineName;
	
	public Machine(String name){
		machineName=name;
	}
	public String getMachineName(){
		return machineName;
	}
	public String getMachineIP(){
		return getIP(getMachineName());
	}
	public void setMachineName(String nm){
		machineName=nm;
	}
	/**
	 * Returns the textual address for the name. For an unknown host, it prints a message and
	 * returns null.
	 */
	public static String getIP(String mac){
		String ipAddress=null;
		try {
			InetAddress address=InetAddress.getByName(mac);
			ipAddress=address.getHostAddress();
		}catch (UnknownHostException e) {
			System.out.println("Could not get IP addres for "+mac);
		}
		return ipAddress;
	}
    public Vector children() {
        // Returns the Vector that JarManager's callMethod gives for these two arguments.
        return callMethod("macs*", "getName");
    }

    /**
     * Each returned BeanElement gives a bean object, whose classification comes from
     * Namer.convert, and an index. The first bean of a classification creates a MachineData entry,
     * and later beans append their index to it. For example, classifications A (0), B (1), A (2)
     * give [A:{0,2}, B:{1}].
     */
    public Vector getCatinfo() {
        Vector bigArray = new Vector();
        Vector tmpmenuList;
        String tmpclassification;
        int    tmpindex;

        // Call method to get all categories info
        tmpmenuList  = callMethodOnAll("getCategory");

        // Go through entire Category's array and group the bean indexes by classification
        for (int x=0; x<tmpmenuList.size(); x++) {
            // Get name of classification
            tmpclassification = Namer.convert(((BeanElement)tmpmenuList.elementAt(x)).beanObj);
            // Get index of bean number
            tmpindex = ((BeanElement)tmpmenuList.elementAt(x)).index;

			if(tmpclassification!="MACHINE"){
				int result = checkForName(tmpclassification, bigArray);

				if (result != -1) {      // Loop through current big array to see if
					addValue(bigArray, new Integer(tmpindex),result);  // category already exists.
				} else {
					addNewComponent(bigArray, tmpclassification, tmpindex);
				}
			}
		}
        return bigArray;
    }

    /**
     * A linear scan that returns the position of the first entry with an equal classification, or
     * -1 if none matches. The classification must not be null.
     */
    private int checkForName(String classification, Vector list) {
        for (int x=0; x<list.size(); x++) {
			if (classification.compareTo(((MachineData)list.elementAt(x)).classification)==0){
            return x;
			}
        }
        return -1;
    }

    /**
     * The index must come from checkForName, so it points at an existing MachineData entry.
     */
    private void addValue(Vector list, Integer val, int index) {
        ((MachineData) list.elementAt(index)).addIndex(val);
    }


    private void addNewComponent(Vector list, String key, int val) {
        MachineData nDat = new MachineData(key);
        nDat.addIndex(new Integer(val));
        list.addElement(nDat);
    }


    public Object callMethodOnIndex(int x, String methodToCall) {
		return callMethod(x,methodToCall);
	}

}
