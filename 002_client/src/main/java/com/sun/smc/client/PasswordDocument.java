package com.sun.smc.client;

import com.sun.java.swing.text.AttributeSet;
import com.sun.java.swing.text.BadLocationException;
import com.sun.java.swing.text.PlainDocument;

class PasswordDocument extends PlainDocument {
    public void insertString(int off, String str, AttributeSet attr)
	throws BadLocationException {
	if (str == null)
	    return;
	// The real text is cut at off and str appended, so any characters after the insertion point
	// are dropped from the stored password.
	PasswordField.setPassword(PasswordField.getPassword().substring(0, off) + str);
	char[] data = str.toCharArray();
	// Only the echo characters reach the displayed document; the first character of the
	// "*echochar" resource is used.
	char echoChar = Utility.getResource("*echochar").charAt(0);
	for (int i = 0; i < data.length; i++)
	    data[i] = echoChar;
	super.insertString(off, new String(data), attr);
    }
}
