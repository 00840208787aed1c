package com.sun.smc.client;

/**
 * Implements every SMListener callback as a no-op, so a subclass overrides only the events it
 * handles.
 */
public class SMAdapter implements SMListener {
    
    /**
     * This class just supplies skeleton methods to use
     * as an example..
     */
    public void userRqAuthentication(SMEvent e) {
    }
    
    public void userAuthenticated(SMEvent e) {
    }
    
    public void userReauthenticate(SMEvent e) {
    }
    
    public void userDenied(SMEvent e) {
    }
}
