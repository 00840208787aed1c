/*
 * Security-manager operations offered to the console: log in against a host, then discover, launch
 * and log on hosts with the resulting credentials, plus access to the login element for display.
 */
package com.sun.smc.client;

import java.awt.Component;

/**
 * This interface defines the behavior of a security manager.
 *
 */
public interface SMInterface {

    // authenticate
    SMCResponse Authenticate(String host);

    // discover system attributes
    SMCResponse Discover(String host);

    // launch
    SMCResponse Launch(SMLaunchRequest launchRequest, String host);

    SMCResponse Log(String host, String message);

    SMCResponse Error(String host, String message);

    SMCResponse Info(String host, String message);

    boolean hasVisualElement();

    // get the component to be displayed for this interface
    Component getSMElement();

}//SMInterface
