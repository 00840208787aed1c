/*
 * Paints one image over and over across a double-buffered panel, filling the area inside any
 * border. The constructor waits on a MediaTracker until the image has loaded, so its width and
 * height are known before painting. paint then works out how many tiles fit each way and moves the
 * last row and column so they end flush with the far inner edge. main shows the panel in a frame,
 * using an image path taken from the command line.
 */
package com.sun.smc.client;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class TiledImagePanel extends JPanel {

    private Image backgroundImage;
    private int imageWidth;
    private int imageHeight;

    public TiledImagePanel(Image imageToTile) {
	super(true);  // isDoubleBuffered

	backgroundImage = imageToTile;


	MediaTracker mt = new MediaTracker(this);
	try {
	    mt.addImage(backgroundImage, 0);
	    // Blocks until image 0 has loaded; an interrupt is only printed, and getWidth and
	    // getHeight return -1 while the size is not yet known.
	    mt.waitForID(0);
	}
	catch (InterruptedException e) {
	    System.out.println(e);
	}

	imageWidth = backgroundImage.getWidth(this);
	imageHeight = backgroundImage.getHeight(this);

    }


    public void paint(Graphics g) {

	super.paint(g);
        
	int width = this.getWidth();
	int height = this.getHeight();

	int left = 0;
	int right = 0;

	int over = 0;
	int under = 0;

	int baseX = 0;
	int baseY = 0;

	int numVert = 0;
	int numHoriz = 0;


	Border border = this.getBorder();
	if (border != null) {
            
	    Insets insets = border.getBorderInsets(this);
	    baseX += insets.left;
	    left += insets.left;
	    right += insets.right;
	    baseY += insets.top;
	    over += insets.top;
	    under += insets.bottom;
	}
        


	// Integer division plus one covers any remainder: an inner height of 250 with 100-pixel tiles
	// gives 3 rows, and the third is drawn at height - 100 - bottom inset, overlapping the second
	// rather than being clipped.
	numVert = ((height - over - under) / imageHeight) + 1;
	numHoriz = ((width - right - left) / imageWidth) + 1;

	int currX = baseX;
	int currY = baseY;

	// The last row and column are aligned to the far border
	for (int vert = 0; vert < numVert; vert++) {
	    if (vert == (numVert-1)) {
		currY = height - imageHeight - under;
	    }
	    for (int horiz = 0; horiz < numHoriz; horiz++) {
		if (horiz == (numHoriz-1)) {
		    currX = width - imageWidth - right;
		}
		g.drawImage(backgroundImage, currX, currY, this);
		currX += imageWidth;
	    }
	    currY += imageHeight;
	    // Each row restarts at the left inset.
	    currX = baseX;
	}

    }

    public static void main(String[] args) {

	String title = "TiledPanel Test";
	JFrame f = new JFrame(title);

	f.getContentPane().setLayout(new BorderLayout());

	// With no argument the path stays null.
	String descImage = null;

	if (args.length > 0) {
	    descImage = args[0];
	    System.out.println(descImage);
	}

	Image bodyImage = null;

	try {
	    bodyImage = f.getToolkit().getImage(descImage);
	}
	catch (Exception e) {
	    System.out.println("error loading image");
	}

	TiledImagePanel tp = new TiledImagePanel(bodyImage);
	f.getContentPane().add(tp, BorderLayout.CENTER);

	f.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
            
		System.exit(0);
	    }
	});

	f.setSize(400, 400);
	f.setVisible(true);

    }
}
