/*
 * Gathers jar contents into one in-memory JarFile container, loads serialized beans from the jars
 * inside it and calls methods on those beans by name through reflection. instanciateAll walks the
 * container's manifest. Entries ending in "jar" are unpacked as nested Buckets and walked the same
 * way, and ".ser" entries are deserialized and stored in a BeanList under a dotted name. The
 * callMethod variants look beans up by name, by row or all at once and invoke a method on each; a
 * failed call prints a message and yields null. runFrontEnd does the same for one class in a jar
 * given as bytes, calling its start method.
 */
package com.sun.smc.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

public class JarManager {
	public JarFile overallContainer;
	/**
	 * Used only by main.
	 */
	private static String defJarFile = "/usr/sadm/smc/beans/SMC.jar";
	private BeanList beanlist;
	/**
	 * Counts JarManager constructions across the JVM; version prints it.
	 */
	static int ver = 0;

	public void version() {
		System.out.println("this jarmanger is ver : " + ver);
	}

	public JarManager() {
		ver++;
		overallContainer = new JarFile();
		beanlist = new BeanList();
	}

	public void addJar(String jarFile) throws IOException {
		// JarFile.putFile stores the file under its own path and adds its hash to the container's
		// manifest.
		overallContainer.putFile(jarFile);
	}

	public void addJar(InputStream jarFile, String path)
			throws IOException {
		// Reads the whole stream into memory and stores it as the entry named path.
		byte[] msg = Reads.read(jarFile);
		overallContainer.put(path, msg);
	}

	public void addurlJar(String jarFile)
			throws IOException {
		// The URL string itself becomes the entry name in the container.
		geturl geturl = new geturl(jarFile);
		InputStream netin = geturl.url.openStream();
		byte[] msg = Reads.read(netin);
		overallContainer.put(jarFile, msg);
	}

	/**
	 * Remove a jarfile from the given bucket
	 *
	 * @param bag Bag from which to remove the jar.
	 * @param jarfile The name of the jarfile to remove.
	 */
	public void removeJar(Bucket bag, String jarfile) {
		bag.remove(jarfile);
	}

	public void saveOverallJar(String jarFile) throws Exception {
		overallContainer.saveAs(jarFile);
	}

	public void instanciateAll() {
		instanciateBody(overallContainer);
	}

	public void instanciate(Bucket b,String jarFile) {
		// A missing entry prints the error20 resource text with the name and returns, so the rest
		// of the walk goes on.
		byte[] buf = b.get(jarFile);
		if (buf == null) {
			System.out.println(Utility.getResource("error20") + jarFile);
			return;
		}
		ByteArrayInputStream in = new ByteArrayInputStream(buf);
		Bucket jarKid = null;
		try {
			// The nested jar's bytes are parsed as a Bucket of their own, then walked by
			// instanciateBody, which comes back here for deeper jars.
			jarKid = new Bucket(in);
		}
		catch (IOException e) {
			System.out.println(Utility.getResource("error21") + e);
			return;
		}
		instanciateBody(jarKid);
	}
	private void instanciateBody(Bucket jarKid) {
		Vector m = getElements( jarKid.getManifest().get());
		for (int i=0; i< m.size(); i++) {
			String name = m.elementAt(i).toString();
			// The test is "jar" without a dot, so any name ending in those letters is treated as a
			// nested jar.
			if (name.endsWith("jar")) {
				instanciate(jarKid,name);
			}
			else if (name.endsWith(".ser")) {
				// For example com/x/Tool.ser becomes com.x.Tool, the name used both to read the
				// object and to file the bean.
				name = convertName(name);
				Object bean = null;
				try {
					bean = jarKid.getObject(name);
				}
				catch (Exception e) {
					System.out.println("instanciateBody " + Utility.getResource("error22") + e);
				} 
				// Runs even when getObject threw, so the list can hold a null bean under that
				// name.
				beanlist.add(bean, name);
			}
		}
	}
			
			
	public Vector callMethod(String str, String method) {
		return callMethod(str, method, null);
	}
	/**
	 * Null when no bean has that name; otherwise one result per matching bean in list order, with
	 * null for each failed call.
	 */
	public Vector callMethod(String str, String method, Object[] args) {
		Vector returnVec = new Vector();
		Vector beans = beanlist.getBean(str);
		if (beans == null)
			return null;
		for (int i=0; i<beans.size(); i++) {
			returnVec.addElement(callMethod(beans.elementAt(i), method, args));
		}
		return returnVec;
	}
	public Object callMethod(int row, String method) {
		return callMethod(row, method, null);
	}
	public Object callMethod(int row, String method, Object[] args) {
		Object bean = ( (BeanElement)beanlist.getBean(row)).beanObj;
		return callMethod(bean, method, args);
	}

	
	public Vector callMethodOnAll(String method) {
		return callMethodOnAll(method, null);
	}

	public Vector callMethodOnAll(String method, Object[] args) {
		Object[] p = beanlist.getAllBeans();
		Vector writeBack = new Vector();
		// Goes up to beanlist.count and wraps each result in a new BeanElement with the bean's
		// name and index i, so callers can tell which bean gave which result.
		for (int i=0;i<beanlist.count;i++){
		Object q =  ( (BeanElement) p[i] ).beanObj;
		Object retobj =  callMethod(q,method,args);
			String name = ((BeanElement)p[i]).name;
			writeBack.addElement(new BeanElement(retobj, name, i));
		}
		return writeBack;
	}

	/**
	 * Catches every exception from the reflective call, including the target's own exception
	 * wrapped in InvocationTargetException, so a null result can't be told apart from a method
	 * returning null or void.
	 */
	private Object callMethod(Object bean, String method, Object[] args) {
		try {
			return tinvoke(bean,method,args);
		}
		catch (Exception e) {
System.out.println("callMethod exception " + e + " for Method " +method);

		}
		return null;
	}

	private Object callMethod(Object bean, String method, Class[] params, Object[] args) {
		try {
			return tinvoke(bean,method,params,args);
		}
		catch (Exception e) {
System.out.println("callMethod exception " + e + " for Method " +method);

		}
		return null;
	}
	public static Object tinvoke(Object obj, String method, Object[] args)
			throws NoSuchMethodException,
				SecurityException,
				IllegalAccessException,
				IllegalArgumentException,
				InvocationTargetException
	{
		// Parameter types come from the runtime classes of the arguments, so an Integer argument
		// finds m(Integer) but not m(int) or m(Object); a null argument throws
		// NullPointerException.
		Class[] argTypes;
		if (args != null) {
			argTypes = new Class[args.length];
		
			for (int iterator = 0; iterator < args.length; iterator++) {
				argTypes[iterator] = args[iterator].getClass();
			}
			Method m = obj.getClass().getMethod(method, argTypes);
			return m.invoke(obj, args);
		} else {
			// With null args only a public no-argument method is looked up.
			Method m = obj.getClass().getMethod(method, null);
			return m.invoke(obj);
		}
	}

	/**
	 * Explicit parameter types allow primitive or supertype parameters that the three-argument
	 * tinvoke can't match.
	 */
	public static Object tinvoke(Object obj, String method, Class[] argTypes, Object[] args)
			throws NoSuchMethodException,
				SecurityException,
				IllegalAccessException,
				IllegalArgumentException,
				InvocationTargetException
	{
		if (args != null) {
			Method m = obj.getClass().getMethod(method, argTypes);
			return m.invoke(obj, args);
		} else {
			Method m = obj.getClass().getMethod(method, null);
			return m.invoke(obj);
		}
	}

	/**
	 * Runs an external command and prints its standard output, then adds the default jar to a new
	 * manager; nothing is instantiated.
	 */
	public static void main(String[] args) {
		JarManager jm = new JarManager();
String cmd = "pkgparam SUNWmc BASEDIR";
	Process process;
	InputStream in =  null;
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
try {
         process = Runtime.getRuntime().exec(cmd);
         in = process.getInputStream();
	int cnt;
	while ((cnt = in.read() ) >= 0)
		baos.write(cnt);
        // The output is read to its end before waiting, so the process can't block on a full pipe.
        process.waitFor();
} catch (Exception e) {
System.out.println("Process exception " + e);
}
System.out.println("Stuff : " + baos.toString() );

		try {
			jm.addJar(defJarFile);
		} catch (Exception ex) {
			System.out.println("Ran into a problem with " + defJarFile + ": " + ex);
			return;
		}
	}

	private String getName(String in) {
		// "Name: a/b.ser" gives "a/b.ser": the colon and the one character after it are skipped.
		int stfind = in.indexOf(':');
		return in.substring(stfind+2);
	}
	private Vector getElements(String[] in) {
		Vector out =  new Vector();
		for (int i=0; i<in.length;i++) {
			// Only lines starting exactly with "Name:" are kept; every other manifest line is
			// dropped.
			if (in[i].startsWith("Name:")) {
				out.addElement(getName(in[i]));
			}
		}
	return out;
	}
	private String convertName(String in) {
		String out = null; 
		// A ".class" or ".ser" suffix is removed, then slashes become dots.
		if (in.endsWith(".class"))
			out = in.substring(0,in.length()-6);
		if (in.endsWith(".ser"))
			out = in.substring(0,in.length()-4);
		out = out.replace('/','.');
		return out;
	}

	/**
	 * Parses buf as a jar, loads the entry named Name and calls its start method with args, whose
	 * types come from the argument objects as in tinvoke; args must not be null here.
	 */
	public void runFrontEnd (byte[] buf, 
			String Name, Object[] args) {
System.out.println("Size of data is " + buf.length );
		ByteArrayInputStream bais = new ByteArrayInputStream(buf);
		Bucket bucket = null;
		try {
			bucket = new Bucket(bais);
		}
		catch (IOException e) {
			System.out.println(Utility.getResource("error21") + e);
			return;
		}
		Object bean = instanciateClass(bucket, Name);
System.out.println("args are " + args.toString() );
		callMethod(bean, "start", args );
	}
	/**
	 * Same as above but with explicit parameter types, passed on to the four-argument tinvoke.
	 */
	public void runFrontEnd (byte[] buf, 
			String Name, Class[] argClass, Object[] args) {
System.out.println("Size of data is " + buf.length );
		ByteArrayInputStream bais = new ByteArrayInputStream(buf);
		Bucket bucket = null;
		try {
			bucket = new Bucket(bais);
		}
		catch (IOException e) {
			System.out.println(Utility.getResource("error21") + e);
			return;
		}
		Object bean = instanciateClass(bucket, Name);
System.out.println("args are " + args.toString() );
		callMethod(bean, "start", argClass, args );
	}

	public Object instanciateClass(Bucket jarKid, String className) {
		Vector m = getElements( jarKid.getManifest().get());
System.out.println("Manifest is " + m.toString() );
		int i;
		// Linear search for the exact entry name, such as "pkg/App.ser"; with no match, i ends
		// equal to m.size().
		for (i=0; i< m.size(); i++) {
			if (m.elementAt(i).toString().compareTo(className) == 0)
				break;
		}
		
		if (i == m.size()) {
			System.out.println(Utility.getResource("error20") + className);
			return null;
		}
		String name = m.elementAt(i).toString();
		name = convertName(name);
System.out.println("In instanciateClass name is " + name );
			Object bean = null;
			try {
				// A failed read prints the error and leaves bean null; the later start call then
				// fails inside callMethod and prints its own message.
				bean = jarKid.getObject(name);
			}
			catch (Exception e) {
				System.out.println("InstanciateClass " + Utility.getResource("error22") + e);
			} 
		return bean;
	}
}
