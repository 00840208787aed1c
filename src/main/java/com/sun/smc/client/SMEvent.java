/*
 * AWT event carrying security-manager notifications with an optional text message. Its four IDs
 * run consecutively from 2000, above AWT's reserved ID range, and
 * SMCSecurityManager.processSMEvent routes each one to a single SMListener method.
 */
package com.sun.smc.client;

import java.awt.AWTEvent;

/**
 * This class contains information about the event that can be posted
 * upon a security management event.
 *
 */
public class SMEvent extends AWTEvent {

  /** The first event id for this class. */
  public static final int SM_FIRST = 2000;

  /** user authentication request **/
  public static final int USER_RQAUTH = SM_FIRST;

  /** authentication success */
  public static final int USER_AUTHD = USER_RQAUTH+1;

  /** restart authentication */
  public static final int USER_REAUTH = USER_AUTHD+1;

  /** authentication denied  */
  public static final int USER_DENIED = USER_REAUTH+1;

  /** The last event id for this class. */
  public static final int SM_LAST = USER_DENIED;

  /** A message associated with this event */
  private String message;

  /**
   * Construct a new event.
   *
   * @param source The source of the event
   * @param id The event id
   */

  public SMEvent(Object source, int id) {

    super(source, id);
    message = null;
  }

  /**
   * Construct an event with a message.
   *
   * @param source The source of the event
   * @param id The event id
   * @param msg The message
   */
  public SMEvent(Object source, int id, String msg) {

    super(source, id);
    // msg must not be null, because new String(msg) dereferences it; a copy of the text is stored.
    this.message = new String(msg);

  }


  /**
   * Get the message stored in this event.
   *
   * @return The message string
   */
  public String getMessage() {
      // Null when the event was built without a message.
      return message;
  }


}//SMEvent
