/*
 * Contract for the login element: it supplies credentials through getAuthObject and receives
 * reauthentication and denial events through dispatchEvent.
 */
package com.sun.smc.client;

import java.awt.AWTEvent;

/**
 * This interface defines the contract for a security management element.
 *
 */
public interface SMElement {

    void dispatchEvent(AWTEvent e);
    boolean isVisualElement();
    AuthObject getAuthObject();
    void reset();
    void start();
    void stop();

}//SMElement
