/*
 * Stand-in: an application registration of the stand-in management server (SMCServer), and the
 * bean the discovery jar carries for it. The console calls its getters by name through JarManager;
 * its class bytes travel in the jar, so a console without stubs/ on its class path defines it from
 * there.
 */
package stubs.smcserver;

import com.sun.smc.adaptor.AppParameters;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;

public class ApplicationBean implements Serializable {

    String name;
    String perm;
    String adaptor;
    String iconPath;
    byte[] icon;
    AppParameters params;
    Integer category;
    Integer type;
    private transient Image image;

    public String getName() {
	return name;
    }

    public String getPerm() {
	return perm;
    }

    public String getAdaptor() {
	return adaptor;
    }

    public Image getIconImage() {
	if (image == null && icon != null) {
	    image = Toolkit.getDefaultToolkit().createImage(icon);
	}
	return image;
    }

    public AppParameters getParams() {
	return params;
    }

    public Integer getCategory() {
	return category;
    }

    public Integer getType() {
	return type;
    }

    public String getCommand() {
	return params.getExe();
    }
}
