/*
 * Draws the console header: a fixed-color rectangle filling the area inside the border insets,
 * with the banner image at its top-left corner. The constructor blocks until the image has loaded,
 * so that the image size plus the insets can fix the panel's minimum and preferred size.
 */
package com.sun.smc.client;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
 * Class Name:	com.sun.smc.client.BannerPanel.java
 * Description: This class provides the graphical look
 *				for the header banner of the console.
*/
public class BannerPanel extends JPanel {
	private Image bannerImage;
	private int WIDTH;
	private int HEIGHT;
	private Dimension SIZE;
	private Border border;

	public BannerPanel(Image appImage, Image bannerImage, Border border) {
		this.bannerImage = bannerImage;
		this.border = border;
		setBorder(border);

		// Blocking here matters because AWT's getWidth and getHeight return -1 while an image is
		// still loading. If the wait is interrupted, the error is printed and sizing goes on.
		MediaTracker tracker = new MediaTracker(this);
		try {
			tracker.addImage(this.bannerImage, 0);
			tracker.waitForID(0);
		} catch (InterruptedException e) {
			System.out.println(e);
		}
		// A 200x50 image with insets of 2 on every side gives a size of 204x54.
		if (border != null) {
			Insets bInsets = border.getBorderInsets(this);
			WIDTH = bannerImage.getWidth(this)
				+ bInsets.left + bInsets.right;
			HEIGHT = bannerImage.getHeight(this)
				+ bInsets.top + bInsets.bottom;
			SIZE = new Dimension(WIDTH, HEIGHT);
		} else {
			WIDTH = bannerImage.getWidth(this);
			HEIGHT = bannerImage.getHeight(this);
			SIZE = new Dimension(WIDTH, HEIGHT);
		}
		setMinimumSize(SIZE);
		setPreferredSize(SIZE);
	}

	public void paint(Graphics bannerGraphic) {
		super.paint(bannerGraphic);
		int containerWidth = getSize().width;
		int containerHeight = getSize().height;

		int fW = 0, fH = 0;

		int bT = 0, bL = 0;

		// Subtracting the insets keeps the fill inside the border; with no border, the whole panel
		// is filled.
		if (border != null){
			Insets bInsets = border.getBorderInsets(this);
			bL = bInsets.left;
			bT = bInsets.top;
			fW = bInsets.right;
			fH = bInsets.bottom;
		}
		
		bannerGraphic.setColor(new Color(0x6600cc));
		bannerGraphic.fillRect(bL, bT,
			containerWidth - fW - bL, containerHeight - fH - bT);

		// The image is drawn at its own size, with no scaling.
		bannerGraphic.drawImage(bannerImage, bL, bT, this);
	}

	public static void main(String[] args) {
		JFrame bannerTest = new JFrame("BannerPanel Test");
		bannerTest.getContentPane().setLayout(new BorderLayout());
		String bIm = null;
		String aIm = null;

		// When any argument is given, two are expected: the app image path, then the banner image
		// path.
		if (args.length > 1) {
			aIm = args[0];
			bIm = args[1];
		}
		Image appImage = null;
		Image bannerImage = null;
		try {
			appImage = bannerTest.getToolkit().getImage(aIm);
			bannerImage = bannerTest.getToolkit().getImage(bIm);
		} catch (Exception e) {
			System.out.println("error loading image");
		}
		JComponent c = new BannerPanel(appImage, bannerImage, null);
		bannerTest.getContentPane().add(c, "Center");

		WindowAdapter l = new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		};

		Dimension size = c.getMinimumSize();
		System.out.println("Width:" + size.width + " Height:" + size.height);
		bannerTest.setSize(size);
		bannerTest.addWindowListener(l);
		bannerTest.pack();
		bannerTest.setVisible(true);
	}
}
