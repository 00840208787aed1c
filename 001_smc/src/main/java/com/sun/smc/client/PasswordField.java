/*
 * Shows every typed character as the echo character read from the "*echochar" resource. The real
 * characters are kept in a static string, and getText returns them cut to the visible length. The
 * custom document installed through createDefaultModel does the masking, and it writes to the same
 * static field that getText reads.
 */
package com.sun.smc.client;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/** 
 * 
 * This class handles keeping passwords and other secure
 * information hidden from the client terminal 
 */

public class PasswordField extends JTextField {

    /**
     * This class defines a password field that filters out
     * hidden text that is later stored for retrieval by
     * the call to getText.
     * @param count the number of characters in the field
     */
    public PasswordField(int count) {
        super(count);
    }

    protected Document createDefaultModel() {
        return new PasswordDocument();
    }

    /**
     * @return the hidden text
     */
    public String getText() {
        String text = super.getText();
        // Cutting to the visible length means a shortened field returns only a prefix; for
        // example, with hiddenText "secret" and four characters shown, the result is "secr".
        return hiddenText.substring(0,text.length());
    }

    // class to support the document that filters 
    // out input and returns hidden text to the caller.
    static class PasswordDocument extends PlainDocument {

        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
            // don't accept null args
            if (str == null) return;

            // save the hidden text
            hiddenText = hiddenText.substring(0,offs) + str;

            // make the visible text
            char[] chars = str.toCharArray();
            // The resource is read again on every insert; the first character of the value becomes
            // the mask.
            char echoChar = Utility.getResource("*echochar").charAt(0);
            for (int x = 0; x < chars.length; ++x) chars[x] = echoChar;

            //put text in the document
            super.insertString(offs, new String(chars), a);
        }
    }

    // the hidden text to return
    private static String hiddenText = new String();    

}
