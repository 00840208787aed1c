/*
 * Request naming the adapter class to run, its argument object and the kind of user to run it as.
 * SMCSecurityManager.Launch compares the adapter name with known class names and the user type
 * with the user, root and group14 resource strings, then passes the whole request to the
 * communicator.
 */
package com.sun.smc.client;

import java.io.Serializable;

/**
 * This class contains information required for the adapter launch
 *
 */
public class SMLaunchRequest implements Serializable {

  //the work to perform
  private String adapter;

  //any arguments passed to the adapter for work instructions
  private Object arg;

  //type of user to be used for this operation
  private String userType;


  /**
   * Create a SMLaunchRequest with the given string as the adapter name.
   *
   * @param adapter java string that is fully qualified adapter class
   * @param arg arguments for the adapter, can be null
   * @param userType the type of user - user, root, group14
   */
  public SMLaunchRequest(String adapter, Object arg, String userType)
  {
    this.adapter = adapter;
    this.arg = arg;
    // Launch treats the literal value user as a plain-user launch.
    this.userType = userType;

  }

  /**

     * Get the adapter name

     * @return  A String that is name of adapter
     */
  public String getAdapter(){ return adapter; }

  /**

     * Get any arguments to be passed to the adapter

     * @return  An Object that contains the arguments
     */
  public Object getArgument(){ return arg; }

  /**
   * Get the user type that should be used to perform this work
   *
   * @return A String
   */

  public String getUserType() {
    return userType;
  }

}//SMLaunchRequest
