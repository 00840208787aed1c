/*
 * Callbacks for the four SMEvent kinds; implementations are chained through SMEventMulticaster and
 * called from SMCSecurityManager.processSMEvent.
 */
package com.sun.smc.client;

import java.util.EventListener;

/**
 * This interface defines the contract of a listener to a security event
 *
 */
public interface SMListener extends EventListener {

  void userRqAuthentication(SMEvent e);
  void userAuthenticated(SMEvent e);
  void userReauthenticate(SMEvent e);
  void userDenied(SMEvent e);

}//SMListener
