/*
 * Holds a name, an index and a Machine reference, all set by the constructor into package-private
 * fields.
 */
package com.sun.smc.client;

/**
 * @class AppData <br>
 * This class is responsible for holding identifying data related to the 
 * application.
 */
public class AppData {
   String compName;
   int beanIndex;
   Machine machineRef;
   
   public AppData( String name, int index, Machine machine ) {
      compName = name;
      beanIndex = index;
      machineRef = machine;
   }
}
