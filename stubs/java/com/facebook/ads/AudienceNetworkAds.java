/* Stand-in for the Audience Network SDK's AudienceNetworkAds (the real SDK is an ad service this
 * build cannot have): initialize only logs. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        Log.i("AdStub", "fan initialized");
    }
}
