/*
 * Holds the view-tree data for one application bean on a Machine, read by bean index through
 * reflective calls such as "getName" and "getAdaptor". The constructor runs run() directly, so
 * name, server, run-as and application type are filled before the object is returned. The icon and
 * category are fetched on first request and then cached. The launch request is rebuilt from the
 * machine each time it is asked for.
 */
package com.sun.smc.client;

import javax.swing.ImageIcon;
import com.sun.smc.appbean.CategoryEditor;

import java.awt.Image;

public class ViewTreeData implements Runnable {
    private ImageIcon icon;
    private String name;
    private String serverName;
    private String runAs;
    public int beanIndex;
    public Machine machineRef;
    private String appType;
    private String category;

    public ViewTreeData (int beanIndex, Machine m) {
	this.beanIndex = beanIndex;
	this.machineRef = m;
        run();
	}

    public void run() {
	// set up bean data needed by the view tree, before the constructor returns
	try {
            // If any call below throws, the catch only prints a message, so fields set before the
            // failure keep their values and the later ones stay null.
            name = (String)machineRef.callMethodOnIndex(beanIndex,
							"getName");
	    serverName = machineRef.getMachineName();
            runAs = (String)machineRef.callMethodOnIndex(beanIndex,
							"getPerm");
            // Utility.getResource returns the key itself when no localized entry exists, so an
            // unlisted permission name is shown as it is.
            runAs = Utility.getResource(runAs);

	    String s = (String)machineRef.callMethodOnIndex(beanIndex,
							    "getAdaptor");

	    // A null adaptor makes equals throw here, which the catch absorbs and which leaves appType
	    // null.
	    if (s.equals("com.sun.smc.adapter.XAdapter.XAdapter"))
		appType = Utility.getResource("XAPP");
	    else if (s.equals("com.sun.smc.adapter.CLIAdapter.CLIAdapter"))
		appType = Utility.getResource("CLI");
            else if (s.equals("com.sun.smc.adapter.HTMLAdapter.HTMLAdapter"))
	        appType = Utility.getResource("HTML");
	    else if (s.equals("com.sun.smc.adapter.SmcAdapter.SmcAdapter"))
		appType = Utility.getResource("SMC");
	    else
		appType = "Unknown";
	} catch (Exception e) {
	    System.out.println("Problem occurred while retrieving bean data.");
	}
    }

    public ImageIcon getIcon() {
	if (icon == null) {
	    try {
		Image image = (Image) machineRef.callMethodOnIndex(beanIndex,
								   "getIconImage");
		icon = new ImageIcon(image);
		// Only images wider than 16 pixels are scaled, to 16x16, so a 32x32 bean icon becomes
		// 16x16 while a 12x12 one is kept as is.
		if (icon.getIconWidth() > 16) {
		    icon = new ImageIcon(image.getScaledInstance(16, 16,
								 Image.SCALE_FAST));
		}
	    } catch (Exception e) {
		// Any failure, including a missing or non-Image result, falls back to the bundled error
		// image, which gets the same 16-pixel limit.
		icon = ImageUtility.loadImageIcon(Console.applet,
					     "images/error.gif");
		if (icon.getIconWidth() > 16) {
		    icon = new ImageIcon(icon.getImage().getScaledInstance(16, 16,
							    Image.SCALE_FAST));
		}
	    }
	}
	return icon;
	}

    public String getName() {
	return name;
	}

    public String getServerName() {
        return serverName;
        }

    public String getRunAs() {
	return runAs;
	}

    public SMLaunchRequest getLaunchRequest() {
	String adaptor = (String)machineRef.callMethodOnIndex(beanIndex,
							   "getAdaptor");
	// Adaptor and params are queried again on each call rather than cached, so the request
	// reflects the bean's current values.
	Object params = machineRef.callMethodOnIndex(beanIndex, "getParams");
	return new SMLaunchRequest(adaptor, params, runAs);
	}

    public String getApplicationType() {
        return appType;
        }

    public String getCategory() {
	if (category == null) {
	    // The Integer code is read only once; CategoryEditor turns it into the display text that
	    // is cached for later calls.
	    int categoryCode = ((Integer)machineRef.callMethodOnIndex(beanIndex,
								"getCategory")).intValue();
	    category = CategoryEditor.getAsText(categoryCode);
	}
	return category;
	}
}
