package com.sun.smc.client;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;

/**
 * Class loader that fetches class files from a server URL and caches
 * the classes it defines.
 */
public class URLClassLoader extends ClassLoader {
    
    Hashtable cache = new Hashtable();
    
    URL serverUrl;
    
    public void setServer(String host) {
        try {
            serverUrl  = new URL(Console.protocol + "://" + host);
        }catch(MalformedURLException e) {
            return;
        }
    }
        
     public synchronized Class loadClass(String name, boolean resolve)
         throws ClassNotFoundException{
         
        // Check in cache...
         Class c = (Class)cache.get(name);
         // Cache miss...
         if (c == null) {
             // Try system classes first...
             try {
                 c = findSystemClass(name);
             }
             catch(ClassNotFoundException e) {
             }
         }
         if (c == null) {
             // Not a system class, fetch it from the server
             byte []a = loadClassData(name.replace('.', '/'));
             try {
                 c = defineClass(name, a, 0, a.length);
                 cache.put(name, c);
             }
             catch(ClassFormatError e) {
                 throw new ClassNotFoundException(name, e);
             }
         }
         
         // Resolve class...
         if (resolve) {
             resolveClass(c);
         }
         
         return c;
     }
    

    private byte[] loadClassData(String name)
        throws ClassNotFoundException  {

        InputStream is = null;
        int bufSize=128;

        try {

            URL pathClass = new URL(serverUrl, name + ".class");

            // open a connection to the class file...
            URLConnection conn = pathClass.openConnection();

            // No user interaction while fetching the class
            conn.setAllowUserInteraction(false);

            // open input stream from URLConnection

            try {
                is = conn.getInputStream();
            }
            catch(NullPointerException e) {
                System.err.println(e);
                throw new ClassNotFoundException(name + " input stream problem");
            }

            // Get length of class file for efficient memory management
            int contentLength = conn.getContentLength();
            byte []buf;
            if (contentLength == -1) {
                    buf = new byte[bufSize*16];
            } else {
                    buf = new byte[contentLength + 1]; // room to read the end of the stream
            }

            int rd=0;
            int offset=0;
            while (rd >= 0) {

                // read block from input stream
                rd = is.read(buf, offset, Math.min(bufSize, buf.length - offset));
                if (rd == -1) {
                    // end of stream
                    break;
                }
                offset += rd;

                // catch case where length was not originally given, and resize array dynamically
                if (contentLength == -1 && offset == buf.length) {
                    int new_len = offset * 2;
                    byte []tbuf = new byte[new_len];
                    System.arraycopy(buf, 0, tbuf, 0, offset);
                    buf = tbuf;
                }

                // integrity check
                if (offset > buf.length) {
                    throw new ClassNotFoundException(name + " error reading data into the array");
                }

            }

            // If class is smaller than array, make new smaller array and shrink
            if (offset < buf.length) {
                    int new_len = offset;
                    byte []tbuf = new byte[new_len];
                    System.arraycopy(buf, 0, tbuf, 0, offset);
                    buf = tbuf;
            }

            // check length
            if ((contentLength != -1) &&  (offset != contentLength)) {
                throw new ClassNotFoundException("Only " + offset + " bytes received for " + name + "\n Expected " + contentLength + " bytes");
            }

            return  buf;
            
        } catch(Exception e) {
            throw new ClassNotFoundException(name + " " + e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }

    }
}
