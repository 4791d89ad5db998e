/* Stand-in for the StartApp SDK's StartAppSDK (the real SDK is an ad service this build cannot have):
 * setUserConsent only logs. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    private StartAppSDK() {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        Log.i("AdStub", "startapp consent " + consentType + " " + enabled);
    }
}
