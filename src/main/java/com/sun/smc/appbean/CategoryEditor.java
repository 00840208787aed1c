/*
 * A JavaBeans property editor for the category property, which is stored as an Integer code.
 * getAsInt and the static getAsText convert between the twelve names and the codes 2000 to 3100 in
 * steps of 100. setAsText and the instance getAsText route the editor's value through those two
 * methods, and getTags offers the names as choices.
 */
package com.sun.smc.appbean;

import java.beans.PropertyEditorSupport;

/**
 * Constants for the Application Category Property
 */
public class CategoryEditor extends PropertyEditorSupport {

    /**
     * Index order is significant: both getAsText and getAsInt select a name by its position here.
     * For example, index 4 is paired with code 2400.
     */
    private static final String[] categoryStrings = {
	"Connectivity", 
	"Usergroup", 
	"Events", 
	"Infrastructure", 
	"Mail", 
	"Print",
	"Security", 
	"Software",
	"Storage",
	"Webinfo",
	"Jobs",
	"Documentation",
    };
   
    /**
     * Returns the same array instance that getTags returns and that the conversions index into.
     */
    public static String[] getCategoryStrings() {
	return categoryStrings;
    }

    /**
     * Assumes the editor's value is an Integer. A value of another type raises ClassCastException,
     * and a null value raises NullPointerException.
     */
    private int intValue() {
	return ((Integer)getValue()).intValue();
    }

    public String[] getTags() {
	return categoryStrings;
    }

    /**
     * The initialization string is just the decimal code, so a value of 2400 yields "2400".
     */
    public String getJavaInitializationString() {
	return String.valueOf(intValue());
    }
    
    /**
     * The case labels are the same codes that getAsInt returns, for example 2300 gives
     * "Infrastructure". Any other number falls to the default and yields an empty string.
     */
    public static String getAsText(int val) {
        switch (val) {
            case 2000: return categoryStrings[0];
            case 2100: return categoryStrings[1];
            case 2200: return categoryStrings[2];
            case 2300: return categoryStrings[3];
            case 2400: return categoryStrings[4];
            case 2500: return categoryStrings[5];
            case 2600: return categoryStrings[6];
            case 2700: return categoryStrings[7];
            case 2800: return categoryStrings[8];
            case 2900: return categoryStrings[9];
            case 3000: return categoryStrings[10];
            case 3100: return categoryStrings[11];
	    default:
		return "";
        }
    }
	
    
    public String getAsText() { 
       return getAsText(intValue());
    }
   
   
    /**
     * Matching ignores case, so "mail" and "MAIL" both give 2400. Unknown text returns -1, and
     * null text throws NullPointerException from equalsIgnoreCase.
     */
    public static int getAsInt(String text)  {   
	if(text.equalsIgnoreCase(categoryStrings[0]))
	    return 2000;
	if(text.equalsIgnoreCase(categoryStrings[1]))
	    return 2100; 
	if(text.equalsIgnoreCase(categoryStrings[2]))
	    return 2200;
	if(text.equalsIgnoreCase(categoryStrings[3]))
	    return 2300;
	if(text.equalsIgnoreCase(categoryStrings[4]))
	    return 2400;
	if(text.equalsIgnoreCase(categoryStrings[5]))
	    return 2500;
	if(text.equalsIgnoreCase(categoryStrings[6]))
	    return 2600;
	if(text.equalsIgnoreCase(categoryStrings[7]))
	    return 2700;
	if(text.equalsIgnoreCase(categoryStrings[8]))
	    return 2800;
	if(text.equalsIgnoreCase(categoryStrings[9]))
	    return 2900;
	if(text.equalsIgnoreCase(categoryStrings[10]))
	    return 3000;
	if(text.equalsIgnoreCase(categoryStrings[11]))
	    return 3100;

	else
            return -1;
    }
   
    /**
     * A valid name stores its Integer code. Otherwise getAsInt returns -1, and the unmatched text
     * becomes the exception message.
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
