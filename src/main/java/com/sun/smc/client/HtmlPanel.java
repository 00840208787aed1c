/*
 * Shows an HTML page in a read-only scrolling editor pane and follows activated links inside the
 * same pane. A click switches the pane to the wait cursor, then PageLoader loads the new page on
 * the Swing event thread. It then queues itself once more to restore the saved cursor after the
 * repaint. A failed load puts the previous document back and beeps.
 */
package com.sun.smc.client;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class HtmlPanel extends JPanel implements HyperlinkListener {
	JEditorPane html;

	/**
	 * If the URL is malformed or can't be read, the error is printed, the panel stays empty and
	 * html stays null.
	 */
	public HtmlPanel(String initialURL) {
		setLayout(new BorderLayout());
		try {
			URL url = new URL(initialURL);
			html = new JEditorPane(url);
			html.setEditable(false);
			html.addHyperlinkListener(this);
			JScrollPane scroller = new JScrollPane();
			JViewport vp = scroller.getViewport();
			vp.add(html);
			vp.setBackingStoreEnabled(true);
			this.add(scroller, BorderLayout.CENTER);

		} catch (MalformedURLException e) {
			System.out.println("Malformed URL: " + e);
		} catch (IOException e) {
			System.out.println("IOException: " + e);
		}
	}

	public void hyperlinkUpdate(HyperlinkEvent event) {
		// Only ACTIVATED events load pages; ENTERED and EXITED hover events are ignored.
		if (event.getEventType() ==
						HyperlinkEvent.EventType.ACTIVATED) {
			linkActivated(event.getURL());
		}
	}

	class PageLoader implements Runnable {
		PageLoader(URL url, Cursor cursor) {
			this.url = url;
			this.cursor = cursor;
		}

		URL url;
		Cursor cursor;

		public void run() {
			// A null url marks the second run, queued from the finally block below.
			if (url == null) {
				// restore the original cursor
				html.setCursor(cursor);

				Container parent = html.getParent();
				parent.repaint();
			} else {
				Document doc = html.getDocument();
				try {
					html.setPage(url);
				} catch (IOException ioe) {
					// Puts back the document captured before setPage, so a failed load leaves the
					// old page showing.
					html.setDocument(doc);
					getToolkit().beep();
				} finally {
					// schedule the cursor to revert after
					// the paint has happended.
					url = null;
					SwingUtilities.invokeLater(this);
				}
			}
		}
	}

	protected void linkActivated(URL u) {
		// The current cursor is saved so PageLoader can restore it once the load is done.
		Cursor c = html.getCursor();
		Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
		html.setCursor(waitCursor);
		SwingUtilities.invokeLater(new PageLoader(u, c));
	}
}
