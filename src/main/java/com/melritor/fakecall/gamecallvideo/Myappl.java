package com.melritor.fakecall.gamecallvideo;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

/**
 * Application-wide setup that runs once per process, before any activity is created.
 */
public class Myappl extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        OneSignal.Builder oSNotifBuilder = OneSignal.startInit(this);
        oSNotifBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);

        oSNotifBuilder.unsubscribeWhenNotificationsAreDisabled(true);

        oSNotifBuilder.init();

    }
}
