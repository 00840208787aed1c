/*
 * Shows a waiting panel whose disabled button has a gear icon that a background thread cycles,
 * optionally looping a working sound meanwhile. start spawns the thread and starts the sound. stop
 * clears the running flag and silences the sound. The thread then exits after its current sleep.
 */
package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import java.applet.AudioClip;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.net.URL;

public class EmptyView extends View implements Runnable {

	private Thread runner;

	private JButton waiting;

	private boolean isRunning = false;

	private int dotcount;

	private ImageIcon[] iconArray;

	private Console console;

	private int IMAGECOUNT = 12;

	private String initText;

	private AudioClip workingSound;

	public EmptyView(Console console) {
		super();

		this.console = console;
		setBorder(BorderFactory.createEtchedBorder());

		initText = Utility.getResource("workingButton");

		iconArray = new ImageIcon[IMAGECOUNT];
		String path;
		StringBuffer buf;
		// Loads images/gears1_sm16.gif through images/gears12_sm16.gif into slots 0 to 11.
		for (int i = 0; i < IMAGECOUNT; i++) {
			buf = new StringBuffer();
			buf.append("images/gears");
			buf.append(i + 1);
			buf.append("_sm16.gif");

			path = buf.toString();
			iconArray[i] = ImageUtility.loadImageIcon(Console.applet, path);
		}

		if (console.getSound()) {
			try {
				URL p = Console.applet.getClass().getResource(
						Utility.getResource("workingsound"));
				workingSound = Console.applet.getAudioClip(p);
			} catch (Exception e) {
			}
		}

		setName("Empty");
		ImageIcon ii = iconArray[0];
		waiting = new JButton(initText, ii);

		waiting.setBorderPainted(false);
		// The button stays disabled, so its disabled icon is what shows; run animates by swapping
		// that icon.
		waiting.setEnabled(false);
		waiting.setDisabledIcon(ii);
		waiting.setDisabledSelectedIcon(ii);

		waiting.setHorizontalTextPosition(SwingConstants.CENTER);
		waiting.setVerticalTextPosition(SwingConstants.BOTTOM);

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(Box.createVerticalGlue());

		JPanel ttop = new JPanel();
		ttop.setLayout(new FlowLayout(FlowLayout.CENTER));
		ttop.add(waiting);
		add(ttop);

		add(Box.createVerticalGlue());

		validate();
		repaint();
		waiting.updateUI();
	}

	// ==========================================
	// ================= RUNNABLE ==================
	// ==========================================

	public void start() {
		waiting.setText(initText);

		// A thread is made only when none exists; run clears runner on exit so a later start can
		// make another. A thread still asleep after a stop goes on, as isRunning is set again.
		isRunning = true;
		if (workingSound != null && console.getSound())
			workingSound.loop();
		if (runner == null) {
			runner = new Thread(this);
			runner.start();
		}
	}

	public void stop() {
		if (workingSound != null)
			workingSound.stop();
		isRunning = false;
		validate();
	}

	public void run() {
		while (isRunning) {

			if (iconArray[dotcount] == null) {
				System.out.println("image is null");
			}

			waiting.setDisabledIcon(iconArray[dotcount]);

			try {
				waiting.updateUI();

				// Repaints the console at once over a rectangle the size of this view, ignoring
				// any failure.
				Rectangle r = new Rectangle(0, 0, this.getSize().width,
						getSize().height);
				console.paintImmediately(r);
			} catch (Exception e) {
			}

			dotcount++;
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
			// dotcount indexes 0 to 11: after icon 11 is shown it becomes 12 and is reset to 0
			// here.
			if (dotcount == IMAGECOUNT) {
				dotcount = 0;
			}
		}
		runner = null;
	}
}
