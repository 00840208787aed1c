/*
 * Chains SMListeners into a binary tree of pairs, so one field can hold any number of listeners.
 * add and remove return the new head of the chain. Each SMListener method forwards the event to a
 * and then to b, so listeners hear events in the order they were added.
 */
package com.sun.smc.client;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;

/**
 * SMEventMulticaster is used to efficiently multicast events.
 *
 */
public class SMEventMulticaster extends AWTEventMulticaster implements SMListener {

  /**
   * Construct a new event multicaster.
   *
   * @param a The first event listener
   * @param b The second event listener
   */
  protected SMEventMulticaster(EventListener a, EventListener b) {
    super(a, b);
  }

  /**
   * Add an event listener to this multicaster.
   *
   * @param a The first event listener
   * @param b The second event listener
   */
  public static SMListener add(SMListener a, SMListener b) {

    return (SMListener)addInternal(a, b);

  }

  /**
   * Remove an event listener from this multicaster.
   * <p>
   *
   * @param a The first listener
   * @param b The second listener
   */
  public static SMListener remove(SMListener a, SMListener b) {

    return (SMListener)removeInternal(a, b);

  }

  /**
   * User request authentication
   *
   * @param evt The event to process
   */
  public void userRqAuthentication(SMEvent evt) {

    if (a != null) {
      ((SMListener)a).userRqAuthentication(evt);
    }

    if (b != null) {
      ((SMListener)b).userRqAuthentication(evt);
    }

  }

  /**
   * User authenticated
   *
   * @param evt The event to process
   */
  public void userAuthenticated(SMEvent evt) {

    if (a != null) {
      ((SMListener)a).userAuthenticated(evt);
    }

    if (b != null) {
      ((SMListener)b).userAuthenticated(evt);
    }

  }

  /**
   * User request reauthentication
   *
   * @param evt The event to process
   */
  public void userReauthenticate(SMEvent evt) {

    if (a != null) {
      ((SMListener)a).userReauthenticate(evt);
    }

    if (b != null) {
      ((SMListener)b).userReauthenticate(evt);
    }

  }

  /**
   * Authentication is finished and denied
   *
   * @param evt The event to process
   */
  public void userDenied(SMEvent evt) {

    if (a != null) {
      ((SMListener)a).userDenied(evt);
    }

    if (b != null) {
      ((SMListener)b).userDenied(evt);
    }

  }

  /**
   * Add an event listener to this multicaster.
   *
   * @param a The first event listener
   * @param b The second event listener
   */
  protected static EventListener addInternal(EventListener a, EventListener b) {

    if (a == null) {
      return b;
    }

    if (b == null) {
      return a;
    }

    // Each node is created as this class, so the result can be cast to SMListener in add.
    return new SMEventMulticaster(a, b);

  }

  /**
   * Remove an event listener from this multicaster.
   * <p>
   *
   * This is done by recursively trying to remove each of our listeners.
   * If we find the one we were looking for, we return the other
   * unless it was also removed. If it wasn't removed, we just
   * return ourselves.
   *
   * @param old The listener to remove
   */
  protected EventListener remove(EventListener old) {

    // Overrides the inherited remove so the rebuilt pair comes from this class's addInternal; a
    // plain AWTEventMulticaster node would not implement SMListener. Example: removing L2 from
    // ((L1,L2),L3) gives a2 = L1 and b2 = L3, so a new pair (L1,L3) is returned.
    if (old == a) {
      return b;
    }

    if (old == b) {
      return a;
    }

    EventListener a2 = removeInternal(a, old);
    EventListener b2 = removeInternal(b, old);

    if (a2 == a && b2 == b) {
      return this;
    }

    return addInternal(a2, b2);

  }

}//SMEventMulticaster
