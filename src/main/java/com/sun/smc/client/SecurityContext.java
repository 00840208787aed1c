/*
 * Bundles the credentials, X display string and environment list that go with each request to a
 * host. SMCSecurityManager builds one from a login's AuthObject and also takes a replacement
 * returned by the host.
 */
package com.sun.smc.client;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class defines the user credentials and type of display
 *
 */
public final class SecurityContext implements Serializable {

    //user info
    private AuthObject authObject;

    //where the display for this user is attached to
    private String display;

    //local environment
    private Vector envlist;

    public SecurityContext(AuthObject authObject) {
       // The shorter constructors leave envlist null, and this one leaves display null as well.
       this(authObject, null);
    }

    public SecurityContext(AuthObject authObject, String display) {
        this.authObject = authObject;
        this.display = display;
    }

    public SecurityContext(AuthObject authObject, String display, Vector envlist) {

        this.authObject = authObject;
        this.display = display;
        // Stores the vector reference itself, so all contexts built by SMCSecurityManager share
        // its single envlist.
        this.envlist = envlist;

    }

    public AuthObject getAuthObject() {
        return authObject;
    }

    public String getDisplay() {
        return display;
    }

    public Vector getEnvList() {
        return envlist;
    }

}//SecurityContext
