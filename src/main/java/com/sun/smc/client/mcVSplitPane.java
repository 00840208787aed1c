package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

/* quick and dirty splitpane implementation to get the looks */
class mcVSplitPane extends JPanel {
    private JPanel left = new JPanel() {
	    public Dimension getPreferredSize() {
		/* fixed width for the left panel */
		return new Dimension(210, 300);
	    }

	    public Dimension getMinimumSize() {
		/* same fixed size as the preferred one so the
		   left panel does not shrink */
		return new Dimension(210, 300);
	    }
	    
	    public Dimension getMaximumSize() {
		/* fixed width, tall height */
		return new Dimension(210, 1000);
	    }
	};
    private JPanel right;

    public mcVSplitPane() {
	super();
	setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
	left.setLayout(new BorderLayout());
	right = new JPanel();
	right.setLayout(new BorderLayout());
	setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

	add(left);
	add(Box.createHorizontalStrut(2));
	add(right);
    }

    public void setRightComponent(Component c) {
	right.removeAll();
	right.add(c, BorderLayout.CENTER);
    }

    public Component getRightComponent() {
	return right;
    }

    public void setLeftComponent(Component c) {
	left.removeAll();
	left.add(c, BorderLayout.CENTER);
    }

    public Component getLeftComponent() {
	return left;
    }
}
