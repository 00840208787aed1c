/*
 * A text field that caps its length and accepts only characters with values up to 255. After each
 * paste, selection replacement or typed key, the whole text is scanned. If any character is above
 * 255, the field is emptied with a beep. Otherwise, text longer than the limit is cut back to it
 * with a beep, or the typed key is consumed. setText enforces only the length limit, not the
 * character range.
 */
package com.sun.smc.client;

import javax.swing.JTextField;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

public class LimitedJTextField extends JTextField {
    protected int characters;

    public LimitedJTextField(int chars) {
        super(chars); // super constructor maintains all of the default functionality
        characters = chars;
    }

    public LimitedJTextField(int columns, int chars) {
        // JTextField(int columns) constructor sets the width of the text field
        super(columns);
        characters = chars;
    }

    /**
     * super.setText is called directly because characters is still 0 here, and the overriding
     * setText would otherwise cut the text to nothing. The text must not be null.
     */
    public LimitedJTextField(String text, int columns, int chars) {
        // JTextField(int columns) constructor sets the width of the text field
        super(columns);
        if (text.length() > chars) {
          super.setText(text.substring(0,chars));
        } else {
          super.setText(text);
        }
        characters = chars;
    }

    public void paste() {
        super.paste();

        String str = getText();
        // The check covers the whole field, not just the pasted part, so one character above 255
        // anywhere empties everything.
        char[] cBuff = new char[str.length()];
        str.getChars(0,str.length(),cBuff,0);

        boolean ok = true;

        for (int x=0; x<cBuff.length; x++) {
            // char values are unsigned, so only values above 255 fail the test. For example, 'é'
            // (233) passes, but '€' (8364) empties the field.
            if (cBuff[x] < 0 || cBuff[x] > 255) {         // only ascii and some chars allowed
                ok = false;
            }
        }
        if (ok == false) {  // if non ascii char found clear it all
            Toolkit.getDefaultToolkit().beep();
            super.setText("");
            return;
        }


        // The length is checked only after the range scan passes; for example, with a limit of 5,
        // "abcdefg" becomes "abcde".
        if (str.length() > characters) {
            super.setText(str.substring(0,characters));
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public void replaceSelection(String content) {

       super.replaceSelection(content);

        String str = getText();

        char[] cBuff = new char[str.length()];
        str.getChars(0,str.length(),cBuff,0);

        boolean ok = true;

        for (int x=0; x<cBuff.length; x++) {
            if (cBuff[x] < 0 || cBuff[x] > 255) {         // only ascii and some chars allowed
                ok = false;
            }
        }
        if (ok == false) {  // if non ascii char found clear it all
            Toolkit.getDefaultToolkit().beep();
            super.setText("");
            return;
        }


        if (str.length() > characters) {
            super.setText(str.substring(0,characters));
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Only the length is enforced here; characters above 255 are kept. A null argument empties the
     * field.
     */
    public void setText (String t) {
      super.setText(t);

      if (t != null && t.length() > characters) {
         super.setText(t.substring(0,characters));
      } 
   }


    protected void processComponentKeyEvent(KeyEvent e) {
        super.processComponentKeyEvent(e);
        // Only KEY_TYPED events are checked, before the key's action inserts the character.
        if (e.getID() != KeyEvent.KEY_TYPED)
            return;

      String str = getText();

      char[] cBuff = new char[str.length()];
      str.getChars(0,str.length(),cBuff,0);

      boolean ok = true;

      for (int x=0; x<cBuff.length; x++) {
         if (cBuff[x] < 0 || cBuff[x] > 255) {         // only ascii and some chars allowed
            ok = false;
         }
      }
      if (ok == false) {  // if non ascii char found clear it all
         Toolkit.getDefaultToolkit().beep();
         super.setText("");
         return;
      }

      // A typed character that would go over the limit is consumed, with a beep, rather than
      // having the text cut back; one that replaces a selection is let through.
      if (getText().length() >= characters && getSelectedText() == null
          && !Character.isISOControl(e.getKeyChar())) {
         e.consume();
         Toolkit.getDefaultToolkit().beep();
      }
    }
}
