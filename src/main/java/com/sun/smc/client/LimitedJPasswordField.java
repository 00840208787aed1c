/*
 * A password field that caps its content at a set number of characters. Pastes and selection
 * replacements are cut back to the limit with a beep. setText cuts silently. A typed key is
 * consumed with a beep when the text is already at the limit and no selection is replaced.
 */
package com.sun.smc.client;

import javax.swing.JPasswordField;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

public class LimitedJPasswordField extends JPasswordField {
    protected int characters;

    /**
     * With one argument, the same number sets both the visible width and the character limit.
     */
    public LimitedJPasswordField(int chars) {
        super(chars); // super constructor maintains all of the default functionality
        characters = chars;
    }

    public LimitedJPasswordField(int columns, int chars) {
        // JTextField(int columns) constructor sets the width of the text field
        super(columns);
        characters = chars;
    }

    public void paste() {
        super.paste();
        String str = getText();
        // For example, with a limit of 8, a paste that leaves 12 characters is cut to the first 8.
        if (str.length() > characters) {
            super.setText(str.substring(0,characters));
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public void replaceSelection(String content) {

       super.replaceSelection(content);


        String str = getText();
        if (str.length() > characters) {
            super.setText(str.substring(0,characters));
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public void setText (String t) {
      super.setText(t);
      // The argument must not be null, since its length is read after the first set.
      if (t.length() > characters) {
         super.setText(t.substring(0,characters));
      } 
   }

    /**
     * Only KEY_TYPED events are checked, and the check runs before the key's action inserts the
     * character.
     */
    protected void processComponentKeyEvent(KeyEvent e) {
        super.processComponentKeyEvent(e);
        if (e.getID() != KeyEvent.KEY_TYPED)
            return;
        String str = getText();
        if (str.length() >= characters && getSelectedText() == null
            && !Character.isISOControl(e.getKeyChar())) {
            e.consume();
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
