package com.sun.smc.client;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * View user-interface panel.
 */

public class View extends JPanel {

    private String viewName;
    private ImageIcon icon;
/**
 * Sets the name of the View.
 */
    public void setName(String name) {
        viewName = new String(name);
    }
/**
 * Get the name of this View.
 */
    public String getName() {
        return viewName;
    }
/**
 * set the icon for this view.
 */
    public void setIcon(ImageIcon icon) {
        this.icon = icon;
    }
/**
 * get the icon for this view.
 */
    public ImageIcon getIcon() {
        return icon;
    }
/**
 * Set the status of a view.
 */
    public void setStatus(String s, boolean alarm) {
        if (Console.statusbarManager != null) {
            Console.statusbarManager.setMessage(s, alarm);
        }
    }

}
