/*
 * Contract for a transport that carries requests to a management host. Every operation takes the
 * target host and a SecurityContext and returns an SMCResponse; SMCSecurityManager treats ID 1 as
 * success and expects a SecurityContext as the argument of a successful Authenticate.
 */
package com.sun.smc.client;

/**
 * This interface defines the behavior of a communicator
 *
 */
public interface SMCommunicator {

    void setSecure(boolean mode);

    void setProxy(String proxyName);

    // Authentication phase
    SMCResponse Authenticate(String host, SecurityContext sContext, Object arg);

    // Launch phase
    SMCResponse Launch(String host, SecurityContext sContext, Object arg);

    SMCResponse Discover(String host, SecurityContext sContext, Object arg);

    SMCResponse Log(String host, SecurityContext sContext, Object arg);

    SMCResponse Error(String host, SecurityContext sContext, Object arg);

    SMCResponse Info(String host, SecurityContext sContext, Object arg);

}//SMCommunicator
