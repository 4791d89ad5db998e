/* Stand-in for the AdMob SDK's LoadAdError (the real SDK is an ad service this build cannot have):
 * the error a failed load reports. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
