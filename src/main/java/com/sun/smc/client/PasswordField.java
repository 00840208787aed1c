/*
 * Shows every typed character as the echo character read from the "*echochar" resource. The real
 * characters are kept in a string of each field's own, and getText returns them cut to the visible
 * length. The custom document installed through createDefaultModel does the masking, and it writes
 * to the same field that getText reads.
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
        // The document inserts and removes in step with the visible text, so both have one length.
        return hiddenText.substring(0,text.length());
    }

    // class to support the document that filters 
    // out input and returns hidden text to the caller.
    class PasswordDocument extends PlainDocument {

        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
            // don't accept null args
            if (str == null) return;

            // save the hidden text
            hiddenText = hiddenText.substring(0,offs) + str + hiddenText.substring(offs);

            // make the visible text
            char[] chars = str.toCharArray();
            // The resource is read again on every insert; the first character of the value becomes
            // the mask.
            char echoChar = Utility.getResource("*echochar").charAt(0);
            for (int x = 0; x < chars.length; ++x) chars[x] = echoChar;

            //put text in the document
            super.insertString(offs, new String(chars), a);
        }

        public void remove(int offs, int len) throws BadLocationException {
            super.remove(offs, len);
            hiddenText = hiddenText.substring(0,offs) + hiddenText.substring(offs+len);
        }
    }

    // the hidden text to return
    private String hiddenText = "";    

}
