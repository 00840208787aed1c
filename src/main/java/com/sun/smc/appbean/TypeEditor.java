/*
 * A JavaBeans property editor for the application type, which is stored as an Integer code. It
 * maps the names XAPP, CLI, HTML and SMC to 1000, 1100, 1300 and 1400, in both directions. No name
 * maps to 1200.
 */
package com.sun.smc.appbean;

import java.beans.PropertyEditorSupport;

/*
 * Constants for the Application Type Property
 */

public class TypeEditor extends PropertyEditorSupport {

   private static String[] typeStrings = {
	"XAPP", "CLI", "HTML", "SMC"
    };
   
    public static String[] getTypeStrings() {
	return typeStrings;
    }

    private int intValue() {
	return ((Integer)getValue()).intValue();
    }

    public String[] getTags() {
	return typeStrings;
    }

    public String getJavaInitializationString() {
	return String.valueOf(intValue());
    }
    
    /**
     * The labels match getAsInt's codes, for example 1300 gives "HTML". Any other
     * value returns an empty string.
     */
    public static String getAsText(int val) {
        switch (val) {
            case 1000: return typeStrings[0];
            case 1100: return typeStrings[1];
            case 1300: return typeStrings[2];
            case 1400: return typeStrings[3];
	    default:
		return "";
        }
    }
	
   public String getAsText() { 
       return getAsText(intValue());
   }
   
   /**
    * Tests index 3 before index 2. Because the names differ, the order does not change any result:
    * "smc" gives 1400, and unmatched text gives -1.
    */
   public static int getAsInt(String text)  {
	if(text.equalsIgnoreCase(typeStrings[0]))
	    return 1000;
	if(text.equalsIgnoreCase(typeStrings[1]))
	    return 1100; 
	if(text.equalsIgnoreCase(typeStrings[3]))
	    return 1400;
	if(text.equalsIgnoreCase(typeStrings[2]))
	    return 1300;
	else 
	    return -1; 
    }
   
    /**
     * An unknown name throws, with the text as the message. A known name stores its code.
     */
    public void setAsText(String text)  throws IllegalArgumentException {
	
        int i = getAsInt(text);
	if (i != -1) {
            setValue(new Integer(i));
        } else {
            throw new IllegalArgumentException(text);
	}
    }
}
