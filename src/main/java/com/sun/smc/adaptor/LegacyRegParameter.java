/*
 * A serializable bundle of one application's registration details: name, icon string, image, type,
 * category, binary, arguments and user type. The constructor fills every field from its
 * parameters, and the getters return them unchanged. There are no setters, and nothing checks the
 * values.
 */
package com.sun.smc.adaptor;

import java.awt.Image;
import java.io.Serializable;

public class LegacyRegParameter  implements Serializable{
	
	String appName;
	
	String icon;
	
	/**
	 * Because this field is transient, a deserialized copy has a null image and getImage returns
	 * null. The string fields, including icon, still survive the round trip.
	 */
	transient Image image;
	
	String type;
	
	String category;
	
	String appBin;
	
	String args;
	
	String userType;

	public LegacyRegParameter(String appName,
				String icon,
				java.awt.Image image,
				String type,
				String category,
				String appBin,
				String args,
				String userType){
		this.appName = appName;
		this.icon = icon;
		this.image = image; // java.io.serilization doesn't support java.awt.image serilization
		this.type = type;
		this.category = category;
		this.appBin = appBin;
		this.args = args;
		this.userType = userType;
	}
	
	
	/**
	 * @return Returns the appBin.
	 */
	public String getAppBin() {
		return appBin;
	}
	/**
	 * @return Returns the appName.
	 */
	public String getAppName() {
		return appName;
	}
	/**
	 * @return Returns the args.
	 */
	public String getArgs() {
		return args;
	}
	/**
	 * @return Returns the category.
	 */
	public String getCategory() {
		return category;
	}
	/**
	 * @return Returns the icon.
	 */
	public String getIcon() {
		return icon;
	}
	/**
	 * @return Returns the image.
	 */
	public Image getImage() {
		return image;
	}
	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return type;
	}
	/**
	 * @return Returns the userType.
	 */
	public String getUserType() {
		return userType;
	}
}
