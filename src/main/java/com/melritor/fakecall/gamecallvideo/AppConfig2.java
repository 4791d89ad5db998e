package com.melritor.fakecall.gamecallvideo;

public class AppConfig2 {

    /**
     * Mutable static display name, so any code can reassign it at runtime.
     */
    public static String appName = "Melritor";

}
