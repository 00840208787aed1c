package com.sun.smc.client;

import javax.swing.JComponent;
import javax.swing.JPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextArea;

/**
 * Displays messages on the statusbar of a frame and clears them after a delay.
 * Each message is also written to the log dialog or, when there is none,
 * kept in a temporary text buffer.
 */
public class StatusbarManager extends Thread{
    private final int MICRODELAY    = 250;
    private final int TINYDELAY     = 500;
    private final int SMALLDELAY    = 1000; // One second
    private final int MEDIUMDELAY   = 3000; // Three seconds
    private final int BIGDELAY      = 5000; // Five seconds

    private JPanel statusbarPanel;
    private TextArea temp = new TextArea();

    private Console console;
    private volatile int counter;
    
    /**
     * Constructor : Constructs the status manager and starts the thread
     */
    public StatusbarManager(JPanel sbarPanel, Console con){
	statusbarPanel = sbarPanel;
	console = con;

	this.start();
    }
    

     /**
     * Sets the message on to status bar.  With autoClear the message is
     * cleared after about five seconds, otherwise after about fifty.
     */
    public void setMessage(String message, boolean autoClear){
	
	if (Console.logDialog == null) {
	    temp.append(message + "\n");
	}
	else {
	    Console.logDialog.setMessage(message + "\n");
	}

	if (autoClear) counter = BIGDELAY / SMALLDELAY;
	else	       counter = 10 * BIGDELAY / SMALLDELAY;
	Console.statusLabel.setText(message);
	Console.statusLabel.invalidate();

	Point where = statusbarPanel.getLocation();
	Rectangle repaintRectangle = new Rectangle(where.x, where.y,
						   statusbarPanel.getSize().width,
						   statusbarPanel.getSize().height);
	console.paintImmediately(repaintRectangle);	

    }


    /**
     * Counts down once a second and clears the status bar when the
     * counter reaches zero
     */
    public void run(){
	
	while (true) {

	    try {
		sleep(SMALLDELAY);
	    }
	    catch (InterruptedException ex) {
	    }
	    
	    if (counter > 0) counter--;
	    if (counter == 0) { 
		Console.statusLabel.setText("");
		Console.statusLabel.invalidate();

		Point where = statusbarPanel.getLocation();
		Rectangle repaintRectangle = new Rectangle(where.x, where.y,
						   statusbarPanel.getSize().width,
						   statusbarPanel.getSize().height);
		console.paintImmediately(repaintRectangle);	

		counter--;
	    }

	}
    }

    /**
     * Returns the temporary text flow
     */
    public String getTempText() {
	return temp.getText();
    }
     
}
