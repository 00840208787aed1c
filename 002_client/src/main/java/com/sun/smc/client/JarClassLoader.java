package com.sun.smc.client;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Hashtable;

class JarClassLoader extends ClassLoader
{
    private Bucket owner;
    private Hashtable classes;

    public JarClassLoader(Bucket owner)
    {
	super();

	this.owner = owner;

	this.owner = owner;
	this.classes = new Hashtable();
    }

    public synchronized Class loadClass(String name, boolean resolve)
	throws ClassNotFoundException
    {
	Class c = (Class) classes.get(name);

	if (c != null)
        {
	    if (resolve)
		resolveClass(c);
	    return c;
	}

	// Classes defined by this loader get the signers of the loader's own class.
	final Object[] signers = getClass().getSigners();

	// Names marked "External" in the owner's manifest are defined once in the shared external
	// bucket, so every bucket sees the same Class.
	if ( owner != Bucket.getExternal() ) {
	    // owner is not the external bucket, so the class may be
	    // marked as external in the owner's manifest.
	    final String className = name.replace('.', '/') + ".class";
	    final Object external = owner.manifest.force(className).get("External");

	    if  (null != external) {
		// class is external

		//
		// If the class isn't loaded by the external bucket yet,
		// its bytes are copied there and it is loaded from it.
		//
		try {

		    // Restores the external bucket on first use, before its loader's table is read.
		    if ((Bucket.getExternal()).table == null)
			Bucket.getExternal().restore();

		    Class remote_c = (Class) Bucket.getExternal().jcl.classes.get(name);
                    
                    if (remote_c == null)
                    {
                        byte[] buf = owner.get(className);
                        if (buf == null)
                            throw new ClassNotFoundException();
                        // Copies the bytes with their original modified time before the external
                        // loader defines the class.
                        Bucket.getExternal().put(className, buf, owner.modified(className));
                        remote_c = Bucket.getExternal().jcl.loadClass(name, false);
                    }

                    if (resolve)
                        resolveClass (remote_c);

                    return remote_c;
                }
                catch (ClassNotFoundException e)
		{
		    // "fall through"
                }
            }
        }

        try {

	    return super.findSystemClass(name);

        } catch (ClassNotFoundException e) {

	    String path = name.replace('.', '/') + ".class";
	    byte[] buf = owner.get(path);
	    if (buf == null) {		
		try
                {

		    // Last resort when the owner's archive lacks the class; any failure is reported as
		    // ClassNotFoundException.
		    Class clazz = Class.forName(name);
                    return clazz;
                } catch(Exception e2)
		{

		    System.out.println("forName failed for " + name + " " + e2);
		    throw new ClassNotFoundException(name);
                }
            }

	    c = defineClass(name, buf, 0, buf.length);
	    if (c == null)
		throw new ClassFormatError();
	    if (resolve)
		resolveClass (c);

	    // Defined classes get the signers of this loader's own class.
	    setSigners(c,signers);

	    classes.put(name, c);
	    return c;
	}
    }

    public InputStream getResourceAsStream(String path)
    {
	// System resources shadow entries of the same path in the owner bucket.
	InputStream is = getSystemResourceAsStream(path);
	if (is != null)
	    return is;
	byte[] bytes = owner.get(path);
	if (bytes == null)
	    return null;
	else
	    return new ByteArrayInputStream(bytes);
    }
}
