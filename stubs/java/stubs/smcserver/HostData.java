/*
 * Stand-in: what one management server keeps, its application registrations and its client
 * hosts. The stand-in SMCServer holds one per local address; the register adapters change it and
 * DISCOVER packs it into a jar with the project's JarFile.
 */
package stubs.smcserver;

import com.sun.smc.adaptor.AppParameters;
import com.sun.smc.adaptor.LegacyRegParameter;
import com.sun.smc.appbean.CategoryEditor;
import com.sun.smc.appbean.TypeEditor;
import com.sun.smc.client.JarFile;
import com.sun.smc.client.Reads;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Vector;

public class HostData {

    /** Adapter classes, in TypeEditor's order of types. */
    static final String[] adaptors = {
	"com.sun.smc.adapter.XAdapter.XAdapter",
	"com.sun.smc.adapter.CLIAdapter.CLIAdapter",
	"com.sun.smc.adapter.HTMLAdapter.HTMLAdapter",
	"com.sun.smc.adapter.SmcAdapter.SmcAdapter"};

    public final Vector applications = new Vector();
    public final Vector clients = new Vector();

    /**
     * A registration from its type and category names (TypeEditor, CategoryEditor), its run-as
     * user, the executable or URL with its arguments and an icon path. A relative icon path is
     * one of the console's images.
     */
    public static ApplicationBean application(String name, String type, String category, String perm,
					      String exe, String args, String iconPath) {
	int typeCode = TypeEditor.getAsInt(type);
	int categoryCode = CategoryEditor.getAsInt(category);
	if (typeCode == -1 || categoryCode == -1) {
	    throw new IllegalArgumentException(type + " " + category);
	}
	ApplicationBean bean = new ApplicationBean();
	bean.name = name;
	bean.perm = perm;
	bean.type = new Integer(typeCode);
	bean.category = new Integer(categoryCode);
	bean.adaptor = adaptors[Arrays.asList(TypeEditor.getTypeStrings()).indexOf(TypeEditor.getAsText(typeCode))];
	bean.params = new AppParameters(exe, args);
	setIcon(bean, iconPath);
	return bean;
    }

    /**
     * The registration a console dialog sent, checked as the server checks it: known type and
     * category, and for X and command-line applications an executable that exists. A null icon
     * path keeps oldIconPath. Throws IllegalArgumentException with a ConsoleResources key.
     */
    public static ApplicationBean registration(LegacyRegParameter reg, String oldIconPath) {
	if (reg == null || reg.getAppName() == null || reg.getAppName().length() == 0) {
	    throw new IllegalArgumentException("appparameterError");
	}
	String type = String.valueOf(reg.getType());
	if ((type.equals("XAPP") || type.equals("CLI")) && !new File(String.valueOf(reg.getAppBin())).exists()) {
	    throw new IllegalArgumentException("filenotexistError");
	}
	try {
	    return application(reg.getAppName(), type, String.valueOf(reg.getCategory()), reg.getUserType(),
			       reg.getAppBin(), reg.getArgs(), reg.getIcon() == null ? oldIconPath : reg.getIcon());
	} catch (IllegalArgumentException e) {
	    throw new IllegalArgumentException("appparameterError");
	}
    }

    public static String iconPath(ApplicationBean bean) {
	return bean.iconPath;
    }

    static void setIcon(ApplicationBean bean, String iconPath) {
	bean.iconPath = iconPath;
	bean.icon = null;
	if (iconPath == null) {
	    return;
	}
	try {
	    InputStream in = new File(iconPath).isAbsolute() ? new FileInputStream(iconPath)
		: HostData.class.getResourceAsStream("/com/sun/smc/client/" + iconPath);
	    if (in != null) {
		bean.icon = Reads.read(in);
	    }
	} catch (IOException e) {
	}
    }

    public synchronized ApplicationBean find(String name, String category) {
	for (int i = 0; i < applications.size(); i++) {
	    ApplicationBean bean = (ApplicationBean) applications.elementAt(i);
	    if (bean.name.equals(name)
		&& CategoryEditor.getAsText(bean.category.intValue()).equalsIgnoreCase(category)) {
		return bean;
	    }
	}
	return null;
    }

    public synchronized MachineBean findClient(String name) {
	for (int i = 0; i < clients.size(); i++) {
	    MachineBean bean = (MachineBean) clients.elementAt(i);
	    if (bean.name.equalsIgnoreCase(name)) {
		return bean;
	    }
	}
	return null;
    }

    public synchronized void addClient(String name, String port) {
	MachineBean bean = new MachineBean();
	bean.name = name;
	bean.port = port;
	clients.addElement(bean);
    }

    /**
     * The discovery jar: one bean per application, one per client host under "macs", and the bean
     * classes themselves; the manifest lists every entry.
     */
    public synchronized byte[] discoveryJar() throws IOException {
	JarFile jar = new JarFile();
	for (int i = 0; i < applications.size(); i++) {
	    jar.putObject("apps.app" + i, applications.elementAt(i));
	}
	for (int i = 0; i < clients.size(); i++) {
	    jar.putObject("macs.mac" + i, clients.elementAt(i));
	}
	putClass(jar, ApplicationBean.class);
	putClass(jar, MachineBean.class);
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	jar.jar(out);
	return out.toByteArray();
    }

    static void putClass(JarFile jar, Class c) throws IOException {
	String entry = c.getName().replace('.', '/') + ".class";
	jar.put(entry, Reads.read(c.getResourceAsStream("/" + entry)));
    }
}
