/* Stand-in for the AdMob SDK's FullScreenContentCallback (the real SDK is an ad service this build
 * cannot have): full-screen ad callbacks that do nothing unless overridden. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
