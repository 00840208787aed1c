package com.sun.smc.client;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

/* quick and dirty splitpane implementation to get the looks */
class mcHSplitPane extends JPanel {
    private JPanel top;
    private JPanel bottom = new JPanel() {
	    public Dimension getPreferredSize() {
		/* fixed height for the bottom panel */
		return new Dimension(210,100);
	    }

	    public Dimension getMinimumSize() {
		/* return dimension is static and super small
		   we do this to allow for the window to resize and not
		   affect this dimension */
		return new Dimension(0, 100);
	    }
	    
	    public Dimension getMaximumSize() {
		/* return a very large dimension */
		return new Dimension(10000, 100);
	    }
	};

    public mcHSplitPane () {
	super();
	bottom.setLayout(new BorderLayout());
	top = new JPanel();
	top.setLayout(new BorderLayout());
	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

	add(top);
	add(Box.createVerticalStrut(2));
	add(bottom);
    }

    public void setTopComponent(Component c) {
	top.removeAll();
	top.add(c, BorderLayout.CENTER);
    }

    public Component getTopComponent() {
	return top;
    }

    public void setBottomComponent(Component c) {
	bottom.removeAll();
	bottom.add(c, BorderLayout.CENTER);
    }

    public Component getBottomComponent() {
	return bottom;
    }
}
