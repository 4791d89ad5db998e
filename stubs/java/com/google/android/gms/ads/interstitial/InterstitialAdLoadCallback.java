/* Stand-in for the AdMob SDK's InterstitialAdLoadCallback (the real SDK is an ad service this build
 * cannot have): load callbacks that do nothing unless overridden. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
