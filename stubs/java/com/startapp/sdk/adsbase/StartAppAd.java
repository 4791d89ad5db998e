/* Stand-in for the StartApp SDK's StartAppAd (the real SDK is an ad service this build cannot have):
 * disableSplash only logs. */
package com.startapp.sdk.adsbase;

import android.util.Log;

public class StartAppAd {

    private StartAppAd() {
    }

    public static void disableSplash() {
        Log.i("AdStub", "startapp splash disabled");
    }
}
