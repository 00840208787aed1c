/*
 * Starts an installer wizard whose classes are packed into this class's own file. main turns the
 * command-line flags into system properties. The constructor then finds this class's file on the
 * class path and reads a table of named section offsets stored at the end of that file. It copies
 * the class bytes in the "ArchiveReader" section into a cache, and loadClass defines them lazily
 * after first asking the system loader. The archive reader is built by reflection from those
 * bytes; in remote mode an HTTP class resolver is also started and the reader's bind method is
 * called with the HTTP and RMI ports.
 */
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class install extends java.lang.ClassLoader
{
        /**
         * Classes already defined from cached bytes, keyed by class name, so each name is defined
         * at most once by this loader.
         */
        private Hashtable classCache = new Hashtable();
	/**
	 * Raw class bytes keyed by class name, filled from the archive section and by registerClass.
	 */
	private Hashtable classBytesCache = new Hashtable();
	/**
	 * Section name to byte offset within the archive file, filled by loadOffsetTable.
	 */
	private Hashtable offsetTable = new Hashtable();

	private String archiveFilename;
	private Object archiveReader;
	/**
	 * Default ports, which parseRemoteCommand may replace before the loader is constructed.
	 */
	private static Integer httpPort =new Integer(2099);
	private static Integer rmiPort =new Integer(1099);

	public install()
	{
		instantiateArchiveReader();
	}

	private
	void instantiateArchiveReader()
	{
		Class classToLoad;
		String archiveReaderName = "com.sun.wizards.core.ArchiveReader";
		String HTTPClassResolverName = "com.sun.wizards.rmi.HTTPClassResolver";
		// The offset table must be loaded before the section bytes, because getArchiveReaderBytes
		// seeks to an offset taken from that table.
		archiveFilename = getClassfileFromClasspath(getClass().getName());

		loadOffsetTable();
		getArchiveReaderBytes();

		//Check for remote operation.
		boolean remote = (System.getProperty("wizard.remote") != null);
		// Passed to the reader as a Boolean that is true for local runs and false when
		// wizard.remote is set.
		boolean httpInactive = !remote;


		//Wizard will be loaded from an archive file.
		//ArchiveReader instantiation remotely or locally.
		classToLoad = loadClass(archiveReaderName, true);
		// loadClass returns null rather than throwing when neither the system loader nor the byte
		// cache knows the name.
		if (classToLoad != null)
		{
			try
			{
				Constructor c =
					classToLoad.getConstructor(
						new Class[] { Object.class, String.class, Boolean.class, Object.class});
				// This loader is the first argument and the archive path the second; the last
				// argument is null.
				archiveReader = c.newInstance(new Object[] {this, archiveFilename, new Boolean(httpInactive), null});
			}
	  		catch (NoSuchMethodException nsm)
			{
				System.out.println("Could not find the ArchiveReader constructor.");
			}
			catch (InstantiationException ie)
			{
				System.out.println("Could not instantiate the ArchiveReader.");
			}
			catch (IllegalAccessException iae)
			{
				System.out.println("Could not access ArchiveReader constructor.");
			}
			catch (IllegalArgumentException iarge)
			{
				System.out.println("Illegal argument passed to ArchiveReader constructor.");
			}
			catch (InvocationTargetException ite)
			{
        System.out.println("InvocationTargetException " +
                           ite.getMessage());
			  ite.printStackTrace();
      }


		}
		else
			install.Error("Could not find the archive reader class.");

	 if (remote)
	{
	  // Start the ClassResolver.
	  Class resolverClass = loadClass(HTTPClassResolverName, true);
		if (resolverClass != null)
		{
	  try
	    {
		Constructor c =
	  	  resolverClass.getConstructor(
			new Class[] { Object.class, Integer.class});
	  	// The resolver is built with this loader and the HTTP port, and the instance is not kept.
	  	c.newInstance(new Object[] {this, httpPort});

 	     }
		 	  catch (NoSuchMethodException nsm)
		  		{
					System.out.println("Could not find the HTTPClassResolver constructor.");
		  		}
		  	catch (InstantiationException ie)
				{
					System.out.println("Could not instantiate the HTTPClassResolver.");
		  		}
	  		catch (IllegalAccessException iae)
				{
					System.out.println("Could not access HTTPClassResolver constructor.");
		  		}
			catch (IllegalArgumentException iarge)
				{
					System.out.println("Illegal argument passed to HTTPClassResolver constructor.");
		  		}
			catch (InvocationTargetException ite)
				{
                         System.out.println("InvocationTargetException " +
                                           ite.getMessage());
				  ite.printStackTrace();
          			}

		}
		else
			install.Error("Error loading Class:HTTPClassResolver");
	   try
	   {
		// bind is looked up on the reader class and invoked on the reader instance, HTTP port
		// first, then RMI port.
		Method m = classToLoad.getMethod("bind", new Class[]{ Integer.class, Integer.class});
		m.invoke(archiveReader, new Object[]{ httpPort, rmiPort});

          }
	catch (NoSuchMethodException nsm)
     	{
		System.out.println("Could not find the archiveReader method");
     	}
	catch (SecurityException se)
	{
		System.out.println("SecurityException during bind:"+se.toString());
	}
	catch (IllegalAccessException iae)
	{
		System.out.println("Could not access ArchiveReader method");
	}
	catch (IllegalArgumentException iarge)
	{
		System.out.println("Illegal argument passed to ArchiveReader method.");
	}
	catch (InvocationTargetException  ite)
	{
           System.out.println("InvocationTargetException " +
                                           ite.getMessage());
	  ite.printStackTrace();
	}

	  return;
	 }
	}

	private String getClassfileFromClasspath(String name)
	{
		// Example: "install" becomes "install.class", and a class path entry "/opt/w" yields
		// "/opt/w/install.class"; entries are tried in order and the first existing regular file
		// wins.
		name = name.replace('.', File.separatorChar) + ".class";
		String classpath = System.getProperty("java.class.path");
		StringTokenizer st = new StringTokenizer(classpath, File.pathSeparator);

		while (st.hasMoreTokens())
		{
			File f = new File(st.nextToken() + File.separator + name);
			if (f.exists() && f.isFile())
			{
				try
				{
					// The canonical path is preferred, and the absolute path is used when
					// canonicalisation fails.
					return f.getCanonicalPath();
				}
				catch (IOException ioe)
				{
					return f.getAbsolutePath();
				}
			}
		}
		return null;
	}

	private synchronized
	void loadOffsetTable()
	{
		try (RandomAccessFile raf = new RandomAccessFile(archiveFilename, "r"))
		{
			// The last 8 bytes of the file hold the table's offset; the table is a short count
			// followed by pairs of a UTF name and a long offset.
			raf.seek(raf.length() - 8);
			raf.seek(raf.readLong());

			short count = raf.readShort();

			for (int i = 0; i < count; i++)
			{
				String s = raf.readUTF();
				Long l = new Long(raf.readLong());
				// A duplicate name keeps the later offset.
				offsetTable.put(s, l);
			}
		}
		catch (IOException ioe)
		{
			System.out.println("Could not read the archive offset table.");
			ioe.printStackTrace();
		}
	}

	private synchronized
	DataInput getSectionInputStream(RandomAccessFile raf)
	{
		try
		{
			DataInput din = raf;
			// Each section starts with a boolean flag; when it is set, the rest is raw deflate
			// data with no zlib header, read through a stream on the same descriptor, so it
			// continues from the file position just after the flag.
			boolean isCompressed = raf.readBoolean();
			if (isCompressed)
			{
				FileDescriptor fd = raf.getFD();
				FileInputStream fileInputStream = new FileInputStream(fd);
				InflaterInputStream inflaterInputStream = new InflaterInputStream(fileInputStream, new Inflater(true));
				DataInputStream dataInputStream = new DataInputStream(inflaterInputStream);
				din = dataInputStream;
			}
			return din;
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			install.Error("Exception thrown getting the section input stream.");
		}
		// Error exits the VM, so this return only satisfies Java's definite-return rule.
		return null;
	}

	private synchronized
	void getArchiveReaderBytes()
	{

		try (RandomAccessFile raf = new RandomAccessFile(archiveFilename, "r"))
		{
			// The section holds a short count, then for each entry a UTF class name, an int length
			// and that many bytes.
			raf.seek(((Long) offsetTable.get("ArchiveReader")).longValue());
			DataInput d = getSectionInputStream(raf);
			short count = d.readShort();
			for (int i = 0; i < count; i++)
			  {
				String key = d.readUTF();
				int bytecount = d.readInt();
				byte [] bytes = new byte[bytecount];
				d.readFully(bytes);
				// A later entry with the same name replaces the earlier bytes.
				classBytesCache.put(key, bytes);
			  }

		}
		catch (IOException ioe2)
		{
			System.out.println("Could not read the ArchiveReader bytes.");
		}
	}

	public synchronized Boolean isClassRegistered(String name)
	{
		// A class defined from cached bytes appears in both caches, so either lookup is enough.
		if (classBytesCache.containsKey(name))
			return new Boolean(true);
		if (classCache.containsKey(name))
			return new Boolean(true);
		return new Boolean(false);
	}

	public synchronized void registerClass(String name, byte[] bytes)
	{
	        // Replaces earlier bytes for the name, but a class already defined stays in classCache
	        // and is returned instead.
	        classBytesCache.put(name,bytes);
	}

	public synchronized Class loadClass(String name, boolean resolve)
	{
		Class c = null;
		try
		{
			// Parent-first order: a class visible to the system loader always wins over archive
			// bytes of the same name.
			c = findSystemClass(name);
		}
		catch (ClassNotFoundException cnfe)
		{
			c = (Class) classCache.get(name);
			if (c == null)
			{
				byte[] buf = (byte[]) classBytesCache.get(name);

				if (buf != null)
				{
					// Only names that have bytes reach defineClass, and the result is cached so a
					// second call does not redefine the class.
					c = defineClass(name, buf, 0, buf.length);
					if (c != null)
						classCache.put(name, c);
				}
				else
					if (System.getProperty("wizard.debug") != null)
						System.out.println("Unable to find class "+name);
			}
		}
		// Linking is done only on request and only when a class was found.
		if (resolve && c != null)
			resolveClass(c);
		return c;
	}

	public synchronized byte[] getClassBytes(String classname)
	{
		if (classBytesCache.containsKey(classname))
		{
			return (byte[]) classBytesCache.get(classname);
		}
		else
		{
			if (loadClass(classname, false) == null)
				return null;
			else
				return (byte[]) classBytesCache.get(classname);
		}
	}

	public static int parseRemoteCommand(String[] args, int index)
	{

	    // Takes up to two following arguments as the HTTP and then the RMI port, consuming each
	    // only if it parses. Example: with {"-remote","8080","x"} and index 0, httpPort becomes
	    // 8080 and i becomes 1; "x" fails to parse, so the RMI port keeps its default and 1 is
	    // returned.
	    int i = index;
	    if ((i + 1) < args.length)
	    {
		try {

		      httpPort = new Integer(args[i+1]);
		      System.out.print("http:"+httpPort);
	              i++;
		     }
		catch (NumberFormatException e)
		 {
		       System.out.print("Default http:"+httpPort);
		}
	    }
	    else

		System.out.print("Default http:"+httpPort);

	      if ((i + 1) < args.length)
	      {
		try {

		      rmiPort = new Integer(args[i+1]);
		      System.out.println(" rmi:"+rmiPort);
	              i++;
		     }
		catch (NumberFormatException e)
		 {
		       System.out.println(" Default rmi:"+rmiPort);
		}
	    }
	    else

		System.out.println(" Default rmi:"+rmiPort);

          // This is the index of the last argument consumed; main's loop increment then moves past
          // it.
          return i;
	}

	public static void main(String[] args)
	{
		/*
			Comment: We process the command line and then pass it to the
			archive reader via the system properties.
		 */

		Properties p = System.getProperties();

		String cmdline = null;

		// Options and free arguments may be mixed; the free arguments keep their order and are
		// joined with newlines.
		for (int i = 0; i < args.length; i++)
		{

			if (args[i].equals("-debug"))
			{
				/*
					Turn on debugging output.
				*/
				p.put("wizard.debug", "true");
				System.out.println("Enabling debug mode.");
			}
			else
				if (args[i].equals("-remote"))
				{
					/*
						The remote flag is turned on; the
						following arguments may give the
						http and rmi ports.
					*/
					p.put("wizard.remote", "true");
                                        i= parseRemoteCommand(args, i);
				// This prints after parseRemoteCommand's port line, and only if -debug appeared
				// earlier in the arguments.
				if(p.get("wizard.debug") != null)
                                        System.out.print("Running Remote Wizard: ");

				}
				else
					/* OK. This is not an option, so we add this
					 to the command line, one argument per line.
					 */
					if (cmdline == null)
						cmdline = args[i];
					else
						cmdline = cmdline + "\n" + args[i];

		}

		if (cmdline != null)
			p.put("wizard.commandLineArguments", cmdline);

		// The properties must be in place before construction, because the constructor reads
		// wizard.remote.
		System.setProperties(p); //We put these back in the system.
		// The loader instance is not kept; the work happens in its constructor.
		new install();

		//Debug info
		if (System.getProperty("wizard.debug") != null)
		{
			String commandline =
				System.getProperty("wizard.commandLineArguments");
			System.out.println("Command line to be processed:"+commandline);
			System.out.println();

		}

	}

	public static
	void Error(String message)
	{
		System.out.print("ERROR: ");
		System.out.println(message);
		// Exits with status 1, so no caller continues after an error.
		System.exit(1);
	}
}
