/*
 * Drives client-side login and privileged adapter launches for the console. The constructor reads
 * the local DISPLAY and locale environment, creates the login view, and creates a communicator
 * chosen by protocol name. It also registers a listener, so a USER_RQAUTH event delivered to this
 * component pulls credentials from the view and authenticates them. A successful login stores the
 * returned SecurityContext, which every later Discover, Launch, Log, Error and Info call sends
 * with its request, so authentication must succeed before those calls. Launch may prompt for root
 * or group14 credentials per host and cache them; reset() clears the context, the attempt count
 * and the caches.
 */
package com.sun.smc.client;

import javax.swing.JFrame;
import com.sun.smc.adaptor.AppParameters;

import java.awt.AWTEvent;
import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.Locale;
import java.util.Vector;

/**
 *  This class is the entry point for user authentication in the client side of
 *  the secure management console.
 *
 */
public final class SMCSecurityManager extends Component implements SMInterface {

    //does this component have an interface
    private boolean hasVisualElement=false;

    //element that collects login id/password  - can also be a null login element
    private SMElement smElement;

    //component handling the communication with the host in the chosen protocol
    private SMCommunicator communicator;

    //max number of re-authentication attempts
    private final int maxLoginAttempts=5;

    //number of re-authentication attempts currently
    private int loginAttempts;

    //the component that will be the consumer(listener) of the authentication information
    private Component manager;

    //the first host for authentication
    private String authenticationHost;

    //the display to which this smc is attached to
    private String display;

    //local environment  - used for remote launches
    private Vector envlist = new Vector(10,5);

    //security context - holds the authobject and display information
    private SecurityContext securityContext;

    /**
     * Prefix joined with the protocol name to form the communicator class name, e.g. HTTP gives
     * com.sun.smc.client.HTTPCommunicator.
     */
    private String packageName = "com.sun.smc.client";

    /**
     * True only while Launch has a root or group14 password dialog open; reported by
     * isAuthenticating().
     */
    private boolean isAuthenticating=false;

    //list of eventListeners
    protected SMListener smListener;

    private  Vector rootData; //local container for the user-provided login/pwd for
                              //the root password
    private  Vector group14Data;
    /**
     * Credentials most recently typed into a Launch password dialog; copied into the root or
     * group14 cache when the user asks to remember them.
     */
    private  NPAuthObject newNP;

    /**
     * Setup order matters: display and envlist are filled before any SecurityContext is built from
     * them, and the view is created before its visual flag is read.
     */
    public SMCSecurityManager(Component manager, String authenticationHost, String protocol) {
        this.manager=manager;
        this.authenticationHost=authenticationHost;

        //determine local display and populate it.
        setDisplay();
        //get env variables and put them in vector
        setEnvList();

        //create a local element for authentication
        smElement = new AnimLoginView(this);
        hasVisualElement = smElement.isVisualElement();

        boolean isSecure=false;
        // The match is exact and case-sensitive. HTTPS reuses the HTTP communicator class with the
        // secure flag set, so one HTTPCommunicator class serves both.
        if (protocol.compareTo("HTTPS")==0) {
            protocol="HTTP";
            isSecure= true;
        }

        //the protocol to use
        String protocolClass = packageName+"."+protocol+"Communicator";
        try {
            // Loaded by reflection, so the class needs an accessible no-argument constructor; a
            // load failure only prints a resource message and leaves communicator null.
            communicator = (SMCommunicator)(Class.forName(protocolClass)).newInstance();
        } catch (ClassNotFoundException cnfe) {
            System.out.println(Utility.getResource("error7"));
        } catch (IllegalAccessException iae) {
            System.out.println(Utility.getResource("error11"));
        } catch (InstantiationException ie) {
            System.out.println(Utility.getResource("error11"));
        }

        //security mode
        communicator.setSecure(isSecure);

        //add adapter listener to user request authentication
        addSMListener(new SMAdapter() {
          public void userRqAuthentication(SMEvent evt) {

            try {
               // The host is re-read from Console on every request, so the constructor's host
               // argument only holds until the first login attempt.
               SMCSecurityManager.this.authenticationHost = Console.authenticationHost;
               AuthObject authObject = SMCSecurityManager.this.smElement.getAuthObject();
               if ( authObject != null) {
                   SMCSecurityManager.this.authenticateUser(authObject);
               } else {
                   // A view with no credentials ends the request here; the catch below swallows
                   // it, so no event is sent and the attempt count is unchanged.
                   throw new Exception();
               }

            } catch (Exception e) {
              // no login data available: ignore the request
            }//catch
          }
        });// addSMListener(new SMAdapter)...

        // enable events in this class
        enableEvents(SMEvent.USER_RQAUTH);

    }//constructor  SMCSecurityManager()

    //get DISPLAY from the local machine
    private void  setDisplay() {

        try {

            // Starts from the local host's IP address, which is the fallback host when DISPLAY has
            // no host part and which gets :0.0 appended when no DISPLAY is found.
            display = InetAddress.getLocalHost().getHostAddress();

            File file = new File("/usr/bin/env");
            String localDisplay = null;

            if (file.exists()) {
                // Runs env through the search path and scans its output; the presence of
                // /usr/bin/env only decides whether to try.
                Process subProcess = Runtime.getRuntime().exec("env");
                BufferedReader bufReader = new BufferedReader(new InputStreamReader(subProcess.getInputStream()));
                for (String line=bufReader.readLine(); line != null; line=bufReader.readLine()) {
                   if (line.startsWith("DISPLAY=")) {
                      // Eight is the length of DISPLAY=, so dpy holds just the value.
                      String dpy = line.substring(8, line.length());
                      //will be colon where :X.Y starts
                      int colon = dpy.indexOf(':');
                      String hName = null;

                      // colon > 0 means a host name precedes the colon; a value like :0.0 has
                      // colon 0 and so no host part.
                      if (colon > 0) {
                         hName = dpy.substring(0, colon);
                      }

                      //find host
                      if (hName != null) {
                          // Resolves the named host to its IP address, which replaces the name in
                          // the result.
                          hName = InetAddress.getByName(hName).getHostAddress();
                      }

                      // Keeps the :X.Y part; a value without any colon is kept whole. Example:
                      // DISPLAY=somehost:1.0 yields the IP of somehost followed by :1.0, while
                      // DISPLAY=:0.0 yields the local IP followed by :0.0.
                      if (colon != -1) {
                        dpy = dpy.substring(colon);
                      }

                      if (hName != null) {
                        localDisplay = hName + dpy;
                      } else {
                        localDisplay = display + dpy;
                      }
                   }
                }//for

                // Waits for env to exit after its output has been read to the end.
                subProcess.waitFor();

            }//if

            if (localDisplay != null) {
                display = localDisplay.trim();
            } else {
                // With no DISPLAY entry, or no /usr/bin/env, the local address gets the default
                // screen :0.0.
                display = display+":0.0";
            }

            if (System.getProperty("smc.verbose")==null) return;

            System.out.println("DISPLAY set to: "+display);

        } catch (Exception e) {
            // Any failure, such as an unresolvable host, is printed and leaves display at whatever
            // value it had reached.
            System.out.println(e);
        }

    }//setDisplay()

    /**
     * Fills envlist with the locale and X resource variables later sent in every SecurityContext.
     * When /usr/bin/env exists the real values are copied; otherwise equivalent LC_ and LANG
     * entries are built from the JVM's default locale.
     */
    private void setEnvList() {

        try {

           File file = new File("/usr/bin/env");

           //check if /usr/bin/env exists
           if (file.exists()) {

                Process p = Runtime.getRuntime().exec("/usr/bin/env");

                BufferedReader bfr = new BufferedReader(new InputStreamReader(p.getInputStream()));

                for (String line=bfr.readLine(); line != null; line=bfr.readLine()) {
                  // Keeps every LC_ variable plus LANG, XFILESEARCHPATH and OPENWINHOME; the
                  // prefixes cannot overlap, so each line is added at most once.
                  if (line.startsWith("LC_")) {
                      envlist.addElement(line);
                  }
                  if (line.startsWith("LANG=")) {
                      envlist.addElement(line);
                  }
                  if (line.startsWith("XFILESEARCHPATH=")) {
                      envlist.addElement(line);
                  }
                  if (line.startsWith("OPENWINHOME=")) {
                      envlist.addElement(line);
                  }
                }
               p.waitFor();

           } else {
                //put together the locale env variables from the default locale
                Locale lc = Locale.getDefault();
                String ln = lc.getLanguage();
                String cy = lc.getCountry();
                String vr = lc.getVariant();
                String loc = "";

                 // Builds a POSIX-style locale name: the language, then _country, then _variant
                 // only when a country exists. Example: language en with country US gives en_US;
                 // an empty language gives C.
                 if (ln == null || ln.trim().length() == 0) {
                      loc = "C";
                 } else {
                     loc += ln;
                     if (cy != null && cy.trim().length() != 0) {
                      loc += "_"+cy;
                      if (vr != null && vr.trim().length() != 0) {
                          loc += "_"+vr;
                      }
                     }
                 }

                 //add the variables into memory
                 String lc_monetary = "LC_MONETARY="+loc;
                 String lc_time = "LC_TIME="+loc;
                 String lc_messages = "LC_MESSAGES="+loc;
                 String lc_ctype = "LC_CTYPE="+loc;
                 String lc_collate = "LC_COLLATE="+loc;
                 String lc_numeric = "LC_NUMERIC="+loc;

                 ln = "LANG="+loc;

                 // All six LC_ entries and LANG carry the same locale name.
                 envlist.addElement(lc_monetary);
                 envlist.addElement(lc_time);
                 envlist.addElement(lc_messages);
                 envlist.addElement(lc_ctype);
                 envlist.addElement(lc_collate);
                 envlist.addElement(lc_numeric);
                 envlist.addElement(ln);
            }

       } catch (Exception e) {
            // A failure prints the exception; entries added before it stay in envlist.
            System.out.println(e);
       }
    }//setEnvList()

    /**
     * Handles one login attempt from the view. The new context replaces securityContext before
     * Authenticate runs, because Authenticate sends whatever securityContext holds; on success it
     * is replaced again by the context the host returns.
     */
    private void authenticateUser(AuthObject authObject) {

        SMCResponse response;

        //set the context
        securityContext =  new SecurityContext(authObject, display, envlist);
        response = Authenticate(authenticationHost);

        // ID 1 is the success code; the login is then logged with the host-returned context, and
        // USER_AUTHD goes to the manager component.
        if (response.getID() == SMCMessage.AUTHENTICATE) {

            Console.statusbarManager.setMessage(Utility.getResource("message3"), false);

            //Log this successful login
            Log(authenticationHost, "LogMsgLogin");

            //create the event
            SMEvent smEvent = new SMEvent(this, SMEvent.USER_AUTHD);

            //send the event
            manager.dispatchEvent(smEvent);

        } else {

          //authentication failed: retry or deny
          reauthenticate(Utility.getResource((String)response.getArgument()));

        }//else
    }//authenticateUser()

    /**
     * Get the smeElement associated with this manager:  can be null
     *
     * @return A Component
     */
    public Component getSMElement() {
        try {
            // SMElement is an interface, so this cast is checked at run time; an element that is
            // not a Component makes the method return null.
            return (Component)smElement;
        } catch (Exception e) {
            return null;
        }
    }//getSmElement

    /**
     * This Security Manager has a visual element
     *
     * @return boolean  true if yes, else false
     */
    public boolean hasVisualElement() {
        return hasVisualElement;
    }//hasVisualElement()

    /**
     * Counts failed attempts against maxLoginAttempts. With the limit of 5, failures one to four
     * send USER_REAUTH carrying msg to the view, and the fifth and any later failure send
     * USER_DENIED; only reset() sets the count back to zero.
     */
    private void reauthenticate(String msg) {

        loginAttempts++;
        if (loginAttempts < maxLoginAttempts) {

            //create the event
            SMEvent smEvent = new SMEvent(this, SMEvent.USER_REAUTH, msg);
            //send the event
            smElement.dispatchEvent(smEvent);

        } else {

            SMEvent smEvent = new SMEvent(this, SMEvent.USER_DENIED, Utility.getResource("message5"));

            smElement.dispatchEvent(smEvent);

        }//else
    }//reauthenticate()

    /**

     * Add a listener to communicate with interested parties about this
     * object's results

     * @param  smListener the listener
     */
    public synchronized void addSMListener(SMListener smListener) {
        // Listeners are chained through SMEventMulticaster, so smListener is null, a single
        // listener or a multicaster node. This method is synchronized with removal and dispatch,
        // so the chain is swapped atomically.
        this.smListener = SMEventMulticaster.add(this.smListener, smListener);
     }//addSMListener()

    /**

     * Remove a listener from this object

     * @param  smListener the listener
     */
    public synchronized void removeSMListener(SMListener smListener) {
        this.smListener = SMEventMulticaster.remove(this.smListener, smListener);
     }//removeSMListener()

    /**
     * Override of the event processor
     *
     * @param event The event to process
     */
    protected void processEvent(AWTEvent event) {

        // SMEvents go to the SM dispatcher; all other events keep standard Component handling.
        if (event instanceof SMEvent) {

            processSMEvent((SMEvent)event);

        } else {

          super.processEvent(event);

        }

    }//processEvent()

    /**
     * Routes the event by ID to the matching SMListener method; with no listener, or with an ID
     * outside the four SM events, nothing happens. The constructor's adapter receives USER_RQAUTH
     * here.
     */
    protected synchronized void processSMEvent(SMEvent event) {

        if ( smListener != null) {

            int id=event.getID();

            if (id==SMEvent.USER_RQAUTH) {

                    smListener.userRqAuthentication(event);

            } else if (id==SMEvent.USER_AUTHD) {

                    smListener.userAuthenticated(event);

            } else if (id==SMEvent.USER_REAUTH) {

                    smListener.userReauthenticate(event);

            } else if (id==SMEvent.USER_DENIED) {

                    smListener.userDenied(event);

            }
        }//if(smlistener !=null...
    }//processSMEvent()

    /**
     * Do the authentication
     */
    public SMCResponse Authenticate(String host) {

        // Sends the current securityContext; on success the host's response carries the context to
        // use from then on.
        SMCResponse response = communicator.Authenticate(host, securityContext, null);

        //if authenticated, set the security context
        if (response.getID() == SMCMessage.AUTHENTICATE) {

            Object resp = response.getArgument();

            try {
                // A success whose argument is not a SecurityContext becomes a response with ID 4
                // and the error10 message text, and securityContext stays as it was.
                securityContext = (SecurityContext)resp;
            } catch (ClassCastException cce) {
                response = new SMCResponse(SMCMessage.ERROR, Utility.getResource("error10"));
            }
        }//if (response...

         return response;
    }//authenticate()

    /**
     * Discover system attributes on the given host
     */
    public SMCResponse Discover(String host) {
         // Both Discover forms send the current login context; this form passes null as the extra
         // argument.
         return communicator.Discover(host, securityContext, null);
    }//Discover()

    /**
     * Discover system attributes on the given host with an argument
     */
    public SMCResponse Discover(String host, Object arg) {
         return communicator.Discover(host, securityContext, arg);
    }//Discover()

    /**
     * Empties both credential caches and forgets the last dialog entry; the vectors themselves are
     * kept.
     */
    private void resetMemoryData() {
        if (rootData != null) {
           rootData.removeAllElements();
        }
        if (group14Data != null) {
           group14Data.removeAllElements();
        }
        newNP = null;
    }

    /**
     * Drops cached root and group14 credentials for hName. The caches are keyed by the exact host
     * string that was passed to Launch, so hName must have the same form, including any port.
     */
    public void removeHost(String hName) {

        if (rootData != null) {
            NPAuthObject obj;
            for (int i=0; i<rootData.size(); i++) {
                 obj = (NPAuthObject)rootData.elementAt(i);
                 if (hName.equals(obj.getHost())) {
                     rootData.removeElement(obj);
                 }
            }

        }


        if (group14Data != null) {
            NPAuthObject obj;
            for (int i=0; i<group14Data.size(); i++) {
                 obj = (NPAuthObject)group14Data.elementAt(i);
                 if (hName.equals(obj.getHost())) {
                     group14Data.removeElement(obj);
                 }
            }

        }


    }//removeHost()

    /**
     * Launch an adapter on the given host
     */
    public SMCResponse Launch(SMLaunchRequest launchRequest, String host) {

         // For this adapter, a successful launch is followed by opening an HTML window through
         // Utility.htmlWindow.
         boolean staticHtmlAdapter = launchRequest.getAdapter().equals("com.sun.smc.adapter.HTMLAdapter.HTMLAdapter");
        // The application-modify adapter never triggers the root prompt, even for a non-root
        // login.
        boolean modify = launchRequest.getAdapter().equals("com.sun.smc.register.ApplicationModify");
        boolean save = false;
        SecurityContext sContext = null;
        SMCResponse smcResp;
        String launchType;
        String type = launchRequest.getUserType();

        // The literal user type user is mapped to User before the comparisons, so the resource
        // strings for user, root and group14 decide which branch runs.
        if (type.equals("user")) launchType = "User";
        else launchType = type;

        // Plain-user launches skip all credential switching and run with the login context.
        if (!launchType.equals(Utility.getResource("user"))) {

            String local = "";

            if ( launchType.equals(Utility.getResource("root"))) {

                // A login that already has UID 0 needs no extra credentials; otherwise root
                // credentials come from the per-host cache or from a dialog.
                if (!securityContext.getAuthObject().getUID().equals("0") && !modify) {

                    //log this root attempt
                    Log(authenticationHost, "LogRootPerm");
                    local = "root";

                    //check if root data exists.
                    if (rootData == null) {
                        rootData = new Vector(0);
                    }

                    //look for cached root login data for this host
                    int index;
                    for (index=0; index<rootData.size(); index++) {
                        NPAuthObject obj = (NPAuthObject)rootData.elementAt(index);
                        if (host.equals(obj.getHost())) {
                            sContext = new SecurityContext(obj, display, envlist);
                            break;
                        }
                    }

                    // The loop ran to the end without a break, so no cached entry exists for this
                    // host.
                    if (index == rootData.size()) {

                      //bring up dialog to read root user name and password
                      JFrame frame = new JFrame("Set Uid");
                      try {
                        // If the console frame cannot be obtained, the newly created frame becomes
                        // the dialog owner.
                        frame = Console.getFrame(manager);
                      } catch (Exception e) {}

                      //extract hname from hname:port
                      String hName = new String(host);
                      // When host ends with Console.defaultPort, its last five characters are
                      // removed so the dialog shows the host without that suffix.
                      if (host.endsWith(Console.defaultPort)) {
                          hName = host.substring(0, host.length()-5);
                      }

                      isAuthenticating=true;

                      AddPasswordDialog dialog = new AddPasswordDialog(this, launchType, hName, frame);

                      // The entered data is read as soon as showCenter returns.
                      dialog.showCenter();

                      NPAuthObject obj = dialog.getNewUserData();

                      // A null result means the dialog was cancelled; the launch stops with ID 4
                      // and usercanceled.
                      if (obj == null) {
                          isAuthenticating=false;
                          return new SMCResponse(SMCMessage.ERROR, "usercanceled");
                      }

                      // The remember choice is acted on only after the credentials pass the checks
                      // below.
                      save = dialog.isRemember();

                      dialog.dispose();

                      isAuthenticating=false;

                      sContext = new SecurityContext(obj, display, envlist);
                      newNP = obj;

                    }//if index==...
                }//if
            }//if

            if ( launchType.equals(Utility.getResource("group14"))) {

                // Only a login whose GID is not 14 uses group14 credentials; the cache lookup and
                // dialog below mirror the root branch.
                if (!securityContext.getAuthObject().getGID().equals("14")) {

                    local = "group14";

                    //log this group14 attempt
                    Log(authenticationHost, "LogGroup14Perm");


                //check if group14 data exists.
                if (group14Data == null) {
                    group14Data = new Vector(0);
                }


                //look for cached group14 login data for this host
                int index;
                for (index=0; index<group14Data.size(); index++) {
                    NPAuthObject obj = (NPAuthObject)group14Data.elementAt(index);
                    if (host.equals(obj.getHost())) {
                        sContext = new SecurityContext(obj, display, envlist);
                        break;
                    }
                }

                if (index == group14Data.size()) {

                      //bring up dialog to read group14 user name and password
                      JFrame frame = new JFrame("Set Uid");
                      try {
                        frame = Console.getFrame(manager);
                      } catch (Exception e) {}

                      //extract hname from hname:port
                      String hName = new String(host);
                      if (host.endsWith(Console.defaultPort)) {
                          hName = host.substring(0, host.length()-5);
                      }


                      isAuthenticating=true;

                      AddPasswordDialog dialog = new AddPasswordDialog(this, launchType, hName, frame);

                      dialog.showCenter();

                      NPAuthObject obj = dialog.getNewUserData();

                      if (obj == null) {
                          isAuthenticating=false;
                          return new SMCResponse(SMCMessage.ERROR, "usercanceled");
                      }

                      save = dialog.isRemember();

                      dialog.dispose();

                      isAuthenticating=false;

                      sContext = new SecurityContext(obj, display, envlist);
                      newNP = obj;
                    }//if index==
              }//if

           }//if

           // Alternate credentials are verified on the target host before launching, and the
           // context the host returns replaces sContext.
           if (sContext != null) {

              SMCResponse resp = communicator.Authenticate(host, sContext, null);

                //if authenticated, set the security context
                if (resp.getID() == SMCMessage.AUTHENTICATE) {

                    Object rs = resp.getArgument();

                    try {
                        sContext = (SecurityContext)rs;

                        // Even after a successful login, the returned identity must have UID 0 for
                        // root, or GID 14 or UID 0 for group14; otherwise the launch fails with
                        // message16.
                        if (local.equals("root")) {

                            if (!sContext.getAuthObject().getUID().equals("0")) {
                                return new SMCResponse(SMCMessage.ERROR, "message16");
                            }

                        }

                        if (local.equals("group14")) {

                            if ( !sContext.getAuthObject().getGID().equals("14") &&
                                 !sContext.getAuthObject().getUID().equals("0") ) {
                                return new SMCResponse(SMCMessage.ERROR, "message16");
                            }

                        }

                    } catch (ClassCastException cce) {
                      // A success carrying something other than a SecurityContext fails the launch
                      // with error10.
                      return new SMCResponse(SMCMessage.ERROR, "error10");
                    }

                } else {

                    // A failed verification returns message16, and nothing is cached.
                    return new SMCResponse(SMCMessage.ERROR, "message16");

                }
            }//if

            // Only credentials entered in a dialog can set save, and they reach this point only
            // after passing verification. The cached entry keeps just the host, user name and
            // password.
            if (save) {
                if (local.equals("root")) {

                    rootData.addElement(new NPAuthObject(null, host, newNP.getUserName(), newNP.getPassword(),
                                                null, null, null, null, null));

                } else if (local.equals("group14")) {

                    group14Data.addElement(new NPAuthObject(null, host, newNP.getUserName(), newNP.getPassword(),
                                                null, null, null, null, null));

                }
            }//if
       }//if (!user)

        SecurityContext sc;

       // Uses the verified alternate context when one was built, otherwise the login context.
       if (sContext == null) sc=securityContext;
       else sc = sContext;

       smcResp = communicator.Launch(host, sc, launchRequest);

       // ID 4 responses are returned unchanged and no HTML window is opened.
       if (smcResp.getID() == SMCMessage.ERROR) {

          return smcResp;

       } else {

         if (staticHtmlAdapter) {
            try {
              // The adapter's output table holds the URL under args; it is read even when
              // AppParameters are used instead.
              String urlName = (String)(((AdapterOutputImpl)smcResp.getArgument()).getHashTable().get("args"));
              // open the html window either from the application parameters
              // or from the url returned by the adapter

              if (launchRequest.getArgument() instanceof AppParameters) {

                  Utility.htmlWindow((AppParameters)launchRequest.getArgument());

              } else {

                Utility.htmlWindow(urlName, 300, -100, ((Console)manager).getApplet());
              }

            } catch (Exception e) {
                // A failure while opening the window is printed, and the launch response is still
                // returned.
                System.out.println(e);
            }

         }
       }

         return smcResp;

    }//Launch()

    /**
     * Log a message on the given host
     */
    public SMCResponse Log(String host, String msg) {
        // Log, Error and Info all send the current login context, so they need a prior successful
        // Authenticate; authenticateUser uses Log to record logins, and Launch uses it to record
        // privileged requests.
        return communicator.Log(host, securityContext, msg);
    }//Log()

    /**
     * Report an error on the given host
     */
    public SMCResponse Error(String host, String msg) {
        return communicator.Error(host, securityContext, msg);
    }//Error()

    /**
     * Send an info message to the given host
     */
    public SMCResponse Info(String host, String msg) {
        return communicator.Info(host, securityContext, msg);
    }//Info()

    /**
     * Reset this class' candidates
     */
    public void reset() {
        // Clears login state so the next login starts fresh: the attempt count, the context, the
        // view's entries and the cached credentials.
        loginAttempts = 0;
        securityContext = null;

        if (smElement != null)
          smElement.reset();

       resetMemoryData();

    }//reset()

    /**
     * Get the username of the authenticated user
     * @return A String
     */

    public String getUserName() {
        // Needs a login context; before login or after reset() securityContext is null, and this
        // call throws NullPointerException.
        return securityContext.getAuthObject().getUserName();
    }//getUserName()

    public boolean isAuthenticating() {
        return isAuthenticating;
    }

}//SMCSecurityManager
