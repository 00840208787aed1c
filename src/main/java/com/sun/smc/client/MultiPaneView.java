/*
 * Lays out a view as a horizontal split: a navigation component on the left, and on the right
 * either a vertical split with the data pane over the info pane or the data pane alone. Subclasses
 * fill the slots through setNavPane, setDataPane and setInfoPane(Component), and they supply
 * getSelectedApp. setInfoPane(boolean) rebuilds the right side, and infoVisible records which
 * layout is current so that the slot setters reach the right container.
 */
package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import com.sun.smc.adaptor.LegacyRegParameter;

import java.awt.BorderLayout;
import java.awt.Component;

public abstract class MultiPaneView extends View {
    /**
     * Replaced by a new split pane each time the info pane is shown again; while the info pane is
     * hidden, it still holds the info component.
     */
    protected mcHSplitPane innerPane;
    private JSplitPane outerPane;
    protected boolean infoVisible = true;


    public MultiPaneView() {
        setLayout(new BorderLayout());
        innerPane = new mcHSplitPane();
        innerPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        outerPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
        
        innerPane.setTopComponent(new JPanel());
        innerPane.setBottomComponent(new JPanel());


        outerPane.setLeftComponent(new JPanel());
        outerPane.setRightComponent(innerPane);
	add(outerPane, BorderLayout.CENTER);
    }
    /**
     * The string must not be empty, because substring(0,1) needs at least one character; for
     * example "hELLO" becomes "Hello".
     */
    protected String properCaps(String s) {
	StringBuffer out = new StringBuffer();
	s = s.toUpperCase();
	out.append(s.substring(0,1));
	s = s.toLowerCase();
	out.append(s.substring(1,s.length()));
	return out.toString();
    }
    
    public abstract LegacyRegParameter getSelectedApp();  



    public void setInfoPane(boolean enable) {
        if (enable == true && infoVisible == false) {
            // enable the top/bottom pane and move everything up to the top
            infoVisible = true;
            // Kept before innerPane is replaced, so the info component survives the swap.
            Component bot = innerPane.getBottomComponent();
            innerPane = new mcHSplitPane();
            innerPane.setTopComponent(outerPane.getRightComponent());
            innerPane.setBottomComponent(bot);
            outerPane.setRightComponent(innerPane);

            validate();
            repaint();
            
        } else if (enable == false && infoVisible == true) {
            // disable the bottom pane -- the top component takes the whole right side
            infoVisible = false;
            // Adding the data pane here takes it out of innerPane, but innerPane keeps its bottom
            // component for when the pane is shown again.
            outerPane.setRightComponent(innerPane.getTopComponent());       
            
            validate();
            repaint();
        }
    }

 
    protected void setNavPane(Component comp) {
	outerPane.setLeftComponent(comp);	
    }
    
    protected void setDataPane(Component comp) {
        // Puts the component wherever the data pane currently lives, so callers need not know
        // whether the info pane is shown.
        if (infoVisible == false) {
            outerPane.setRightComponent(comp);
        } else {
            innerPane.setTopComponent(comp);
        }
    }

    /**
     * This always targets innerPane, so while the pane is hidden the component waits there until
     * setInfoPane(true) shows it.
     */
    protected void setInfoPane(Component comp) {
        innerPane.setBottomComponent(comp);
    }
    

 
}
