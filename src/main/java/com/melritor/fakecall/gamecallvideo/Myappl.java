package com.melritor.fakecall.gamecallvideo;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.w1;

/**
 * Application-wide setup that runs once per process, before any activity is created.
 */
public class Myappl extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        w1.p oSNotifBuilder = w1.r1(this);
        oSNotifBuilder.a(w1.b0.Notification);

        oSNotifBuilder.c(true);

        oSNotifBuilder.b();

    }
}
