/*
 * Holds one global caller name, shared by all code at runtime.
 */
package com.melritor.fakecall.gamecallvideo;

public class CallerState {

    /**
     * Mutable static display name, so any code can reassign it at runtime.
     */
    public static String callerName = "Melritor";

}
