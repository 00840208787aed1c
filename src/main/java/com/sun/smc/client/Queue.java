/*
 * Turns a Vector into a first-in, first-out queue: put appends at the tail, while peek and get
 * read the head.
 */
package com.sun.smc.client;

import java.util.Vector;

class Queue extends Vector {

    public boolean empty() {
        return isEmpty();
    }
    
    public synchronized Object peek() {
        if (elementCount > 0) 
            return elementAt(0);
        else 
            return null;
    }
        
    /**
     * Returns null when the queue is empty, so a stored null can't be told apart from an empty
     * queue.
     */
    public synchronized Object get() {
        Object obj;
        if (elementCount > 0) {
            obj = elementAt(0);
            removeElementAt(0);
        } else {
            obj = null;
        }
        return obj;
    }
    
    public Object put(Object item) {
        addElement(item);
        return item;
    }
    
    /**
     * Returns the zero-based index, or -1 when the object is absent.
     */
    public synchronized int search(Object o) {
        return indexOf(o);
    }
}
