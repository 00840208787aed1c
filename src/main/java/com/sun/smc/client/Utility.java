package com.sun.smc.client;

import com.sun.smc.adaptor.AppParameters;

import java.applet.Applet;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.io.File;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *  Utility is a collection of static methods shared by Console
 *  and its associated classes.
 */

public class Utility {
	/** cached resource bundle */
	private static ResourceBundle RBundle = null;

	/** host from which no resource file could be retrieved */
	private static String noResource = null;

	/** path of the browser executable */
	private static String browserName = "/usr/dt/bin/sdtwebclient";
	/** logical path of the help pages */
	protected static String htDocs = "SUNWmc/htdocs";

	/** status of server availability */
	public static boolean validServer = false;

	/**
	 * geturl converts a String to a URL value.
	 *
	 * @param urlStr a String.
	 * @return a URL value.
	 */
	public static URL  geturl(String urlStr) {
		// localized messages
		ResourceBundle Messages = null;
		// get the resource bundle for this locale.
		try {
			Messages = getBundle("com.sun.smc.client.ConsoleResources");
		} catch (MissingResourceException e) {
			System.out.println("geturl :Could not find resource bundle");
		}

		URL residueURL = null;
		try
			{
			residueURL = new URL(urlStr);
			}
		catch (MalformedURLException mue)
			{
			System.out.println(getResource(Messages,"error9")+urlStr);
			}
		return residueURL;
		}
	/**
	 * getHtDocs gets the logical path where the help pages are stored on the
	 * local web server.
	 * @return a String value of the htDocs
	 */
	public static String getHtDocs() {
		return htDocs;
	}
	/**
	 * getAudioUrl get the  URL from the path of an audio resource.
	 *
	 * @param resource a String value that points to a resource.
	 * @param context a Applet.
	 * @return value of the URL.
	 */
	public static URL getAudioUrl(String resource, Applet context) {
		URL audioUrl = null;

		if ( context != null ) {
                        try {
                          audioUrl = context.getClass().getResource(resource);
                        }catch(Exception e) {}
                }
		return audioUrl;
	}
	/**
	 * htmlWindow launches the browser with the specific url.
	 *
	 * @param url a String value.
	 * @param wth an int value.
	 * @param ht an int value.
	 * @param context an Applet value.
	 */
	public static void htmlWindow(String url, int wth, int ht, Applet context) {
	  if ( context == null) {
	    if (browserName != null) {
	        File f = new File(browserName);
		if (!f.exists()) {
		    browserName = null;
		}
		f = null;
	}
	  if ( browserName == null ) {
	      FileDialog fileDialog	= new FileDialog( new Frame(), getResource("browsernameTitle") );
	      fileDialog.setVisible(true);
	      String fileName 	= fileDialog.getFile();
	      String fileDir 	= fileDialog.getDirectory();
	      String fullPath 	= null;

	      if ( fileName != null && fileName.trim().length() != 0 &&
	           fileDir != null  && fileDir.trim().length () != 0 ) {
	      	fullPath = fileDir + fileName;
	      }
	     if ( fullPath != null && fullPath.trim().length() != 0 ) {
	     	 browserName = fullPath;
	     } else {
	        browserName = "/usr/dt/bin/sdtwebclient";
              }
              fileDialog.dispose();
              fileDialog = null;
	    }
	    try {
	    		Runtime.getRuntime().exec(browserName + " " + url);
	    		showLaunched(browserName);
		} catch (Exception e) {
			System.out.println("error launch browser");
		}

  } else {
    System.out.println("Running in browser mode");
    context.getAppletContext()
      .showDocument(geturl(url), "SMC");
  }
    }

    /**
     * htmlWindow launches the browser with the specific AppParameters.
     *
     * @param param an AppParameters for the selected application value.
     */
    public static void htmlWindow(AppParameters param) {
         String fileName        = null;
         String url    		= null;
         String browser = param.getExe();
         if ( browser != null && browser.trim().length() != 0 ) {
             if ( browser.startsWith("http") ) {
                 url = browser;
             } else {
             File f = new File(browser);
             if ( f.isAbsolute() ) {
                 if ( f.exists() ) {
                        try {
                          Runtime.getRuntime().exec(browser + " " + param.getArgs());
                          showLaunched(browser);
                        } catch (Exception e) {
                          System.out.println("error launch browser");
                        }
                        return;
                    }
                } else {
                    url = browser;
                }
             }
          }

         if ( browserName != null ) {
             File f = new File(browserName);

             if (!f.exists()) {
                 browserName = null;
             }
             f = null;
         }

         if ( browserName == null ) {
             Frame owner = new Frame();
             FileDialog fileDialog   = new FileDialog( owner, getResource("browsernameTitle") );
             fileDialog.setVisible(true);
             fileName    = fileDialog.getFile();
             String fileDir      	= fileDialog.getDirectory();
             String fullPath     	= null;

             if ( fileName != null && fileName.trim().length() != 0 &&
                 fileDir != null  && fileDir.trim().length () != 0 ) {
                 fullPath = fileDir + fileName;
             }

             if ( fullPath != null && fullPath.trim().length() != 0 ) {
                 browserName = fullPath;
             } else {
                browserName = "/usr/dt/bin/sdtwebclient";
                }

                fileDialog.dispose();
                owner.dispose();
                fileDialog = null;
         }
         try {
         		Runtime runt = Runtime.getRuntime();
         		if ( url != null ) {
         			runt.exec(browserName + " " + url);

         		} else {
         			runt.exec(browserName + " " + param.getArgs());
         		}
         		showLaunched(browserName);
         } catch (Exception e) {
             System.out.println("error launch browser");
         }
    }
    /**
     *  msgFormatter gets the formatted string to be preesnted
     *  to the user.
     *
     * @param msgID message IB value.
     * @param arg Object array.
     * @return value of the formattted string.
     */

    public static String msgFormatter(String msgID, Object[] arg) {
	String msgFormat;

	msgFormat = getResource(msgID);


	MessageFormat msgForm = new MessageFormat(msgFormat);
	return msgForm.format(arg);
    }

 /**
  * showLaunched briefly shows a dialog announcing the launched browser.
  *
  * @param app an String value.
  */
 public static void showLaunched(String app) {

   int index = app.lastIndexOf('/');
   String browser = app.substring(index + 1);

   String m = Utility.msgFormatter("launchingBrowser",
                                   new Object[] {browser} );

   Frame owner = new Frame();
   Dialog browseBox = new Dialog(owner,m,false);

   // set label to be centered
   Label lbl = new Label(m);
   lbl.setAlignment(Label.CENTER);
   browseBox.add(lbl);
   browseBox.setSize(new Dimension(100,50));
   browseBox.setBounds(new Rectangle(200,100));

     Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

     browseBox.setLocation((dim.width/2)-100,(dim.height/2)-50);
     browseBox.show();

   browseBox.validate();

     long time = System.currentTimeMillis();
     long time2 = System.currentTimeMillis();
     // pause for a moment
     while ((time2 -time) <=  5000) {
         time2 = System.currentTimeMillis();
     }

   browseBox.setVisible(false);

   browseBox.dispose();
   owner.dispose();
   browseBox = null;
 }

	/**
	 * geturl converts a String relative to a URL and produces a URL value.
	 *
	 * @param context an URL.
	 * @param spec a String value.
	 * @return a URL value;
	 */
	public static URL geturl(URL context, String spec) {
		// localized messages
		ResourceBundle Messages = null;
		// get the resource bundle for this locale.
		try {
			Messages = getBundle("com.sun.smc.client.ConsoleResources");
		} catch (MissingResourceException e) {
			System.out.println("geturl: Could not find resource bundle");
		}

		URL residueURL = null;
		try {
			residueURL = new URL(context, spec);

		} catch (MalformedURLException mue) {
			System.out.println(getResource(Messages,"error9")+context.toString()+spec);
		}
		return residueURL;
	}

	/**
	 * getResource retuns a localizable string associated with the key.
	 *
	 * @param key a String value.
	 * @return a String value associated with the key.
	 */
	public static String getResource(String key) {
		String s = null;

		ResourceBundle resourceBundle =
			getBundle("com.sun.smc.client.ConsoleResources");

		if (resourceBundle != null) {
			s = getResource(resourceBundle, key);
		}

		return ((s != null)? s : key);
	}

	/**
	 * getBundle finds the resource bundle, downloading a locale specific
	 * one from the server when it is not available locally.
	 *
	 * @return a ResourceBundle value.
	 */
	public static ResourceBundle getBundle(String baseName) {
		if (RBundle != null) {
			return RBundle;
		}

		ResourceBundle resourceBundle = null;

		try {
			resourceBundle = ResourceBundle.getBundle(baseName);
		} catch (MissingResourceException e) {
			// only an application downloads the resource class from the server
			if (Console.applet == null) {

			try {
				String machineName = Console.authenticationHost;
				if (machineName == null) {
					try {
						machineName = InetAddress.getLocalHost().getHostName();
						machineName += ":" + Console.defaultPort;
					} catch (UnknownHostException uhe) {
						machineName = null;
					}
				}
				if ((machineName != null) && (!machineName.equals(noResource))){
					Locale locale = Locale.getDefault();
					String fullName = baseName + "_" + locale.toString();
					boolean verbose = (System.getProperty("smc.verbose") != null);

					if (verbose) {
						System.out.println(machineName
										   + " : " + fullName + "...");
					}

					Class resourceClass = downloadResourceFile(machineName, fullName);

					if (resourceClass == null) {

						fullName = baseName + "_" + locale.getLanguage();

						if (verbose) {
							System.out.println(machineName
											   + " : " + fullName + "...");
						}

						resourceClass = downloadResourceFile(machineName, fullName);
					}

					if (resourceClass == null) {

						if (verbose) {
							System.out.println(machineName
											   + " : " + baseName + "...");
						}

						resourceClass = downloadResourceFile(machineName, baseName);
					}

					if (resourceClass != null) {
						resourceBundle = (ListResourceBundle)resourceClass.newInstance();
					} else if (noResource == null) {
						System.out.println("WARNING: Could not retrieve locale specific resource file.");
						System.out.println("         Defaulting to en_US locale for initial login.");
						noResource = machineName;
						return resourceBundle;
					}

				}

			} catch (Exception ex) {
				System.out.println(ex);
			}

			}

		}

		if ( resourceBundle != null ) {
                    validServer = true;
		}

		RBundle = resourceBundle;
		return resourceBundle;

	} // end getBundle

	public static Class downloadResourceFile(String machineName, String baseName) {
		Class resourceClass = null;

		if (machineName ==  null || baseName == null) {
			return null;
		}

		URLClassLoader urlClassLoader = Console.urlClassLoader;

		if (urlClassLoader != null) {
			try {
				urlClassLoader.setServer(machineName);
				resourceClass = urlClassLoader.loadClass(baseName, true);
			} catch (ClassNotFoundException cnfe) {
				return null;
			}
		}

		return resourceClass;
	}
	/**
	 * getResource retuns a localizable string at the key resource bundle.
	 *
	 * @param r a ResourceBundle.
	 * @param key an String value.
	 * @return a String value associated with the key resource bundle.
	 */
	public static String getResource(ResourceBundle r, String key) {
		String s;
		try {
			s = r.getString(key);
		} catch (MissingResourceException | NullPointerException e) {
			s = null;
		}

		return ((s != null)? s : key);
	}

	/**
	 * limitTextChars limits the length of the input from mouse to the length
	 * maxChar.
	 *
	 * @param textEvent TextEvent.
	 * @param textField AWT TextField object.
	 * @param orgText String value of the original text in the input TextField.
	 * @param maxChar an int value - maximum length of the input field.
	 */
	public static void limitTextChars(TextEvent textEvent, TextField textField,
					  String orgText, int maxChar) {
		if (textField.getText().length() > maxChar) {
			textField.setText(orgText);
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * limitKeyChars limits the length of the input from keyboard.
	 *
	 * @param keyEvent a KeyEvent.
	 * @param orgText a String value of the original text in the inputTextField.
	 * @param maxChar an int value - maximum length of the input field.
	 */
	public static void limitKeyChars(KeyEvent keyEvent, String orgText, int maxChar) {
		if  ((orgText.length() >= maxChar)			  &&
		     (!Character.isISOControl(keyEvent.getKeyChar())) &&
		     (keyEvent.getKeyCode() != KeyEvent.VK_BACK_SPACE) &&
		     (keyEvent.getKeyCode() != KeyEvent.VK_DELETE)     &&
                     (keyEvent.getKeyCode() != KeyEvent.VK_ENTER)) {

			keyEvent.consume();                           // disregard the key typed
			Toolkit.getDefaultToolkit().beep();
		}
	}
}
