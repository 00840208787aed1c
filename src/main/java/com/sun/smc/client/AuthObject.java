/*
 * Lists the type, user ID, group ID and user name that an authentication object must report.
 */
package com.sun.smc.client;

/*
 * Interface Name:	com.sun.smc.client.AuthObject.java
 * Description: 	This class represents the interface that must be 
 *					implemented by authentication objects.
*/

public interface AuthObject {
	public String getType();
	public String getUID();
	public String getGID();
	public String getUserName();
}
