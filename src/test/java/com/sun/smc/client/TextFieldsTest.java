/*
 * Exercises the console's length-limited and password text fields directly on the event thread.
 * type pushes a KEY_TYPED event through the focus manager, so a component's own key handling runs
 * without it having focus.
 */
package com.sun.smc.client;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** The console's own text fields, typed into as a user does. */
public class TextFieldsTest {

    /** Types a character into a component through its own key handling, as if it had the focus. */
    static void type(Component field, char c) {
        // redispatchEvent hands the event straight to the field. A KEY_TYPED event must carry
        // VK_UNDEFINED as its key code, with the character in c.
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
            .redispatchEvent(field, new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
    }

    @Test
    public void aFullLimitedFieldKeepsItsTextButASelectionMayBeTypedOver() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Both field types get the same arguments. Here 3 acts as the length limit: with "abc"
            // and the caret at 1, typing x changes nothing. Selecting "b" (1 to 2) and typing x
            // gives "axc", still three characters.
            for (JTextField field : new JTextField[] {new LimitedJTextField(10, 3), new LimitedJPasswordField(10, 3)}) {
                field.setText("abc");
                field.setCaretPosition(1);
                type(field, 'x');
                assertEquals("abc", field.getText());
                field.select(1, 2);
                type(field, 'x');
                assertEquals("axc", field.getText());
            }
        });
    }

    @Test
    public void passwordFieldsKeepTheirOwnTextThroughInsertsAndDeletes() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // A second field is kept to show that text is not shared between instances. Inserting
            // X at 2 in "secret" gives "seXcret", and deleting 0 to 3 ("seX") leaves "cret".
            PasswordField password = new PasswordField(10);
            PasswordField confirmation = new PasswordField(10);
            password.replaceSelection("secret");
            confirmation.replaceSelection("other");
            assertEquals("secret", password.getText());
            password.setCaretPosition(2);
            password.replaceSelection("X");
            assertEquals("seXcret", password.getText());
            password.select(0, 3);
            password.replaceSelection("");
            assertEquals("cret", password.getText());
            assertEquals("other", confirmation.getText());
        });
    }
}
