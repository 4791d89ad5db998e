/* Stand-in for the AppLovin SDK's MaxInterstitialAd (the real SDK is an ad service this build cannot
 * have): load succeeds for a non-empty ad unit id; showAd reports displayed, then hidden. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {

    private final String adUnitId;
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener current = listener;
            if (adUnitId != null && !adUnitId.isEmpty()) {
                ready = true;
                Log.i("AdStub", "applovin interstitial loaded " + adUnitId);
                if (current != null) {
                    current.onAdLoaded(ad);
                }
            } else {
                Log.i("AdStub", "applovin interstitial failed: empty id");
                if (current != null) {
                    MaxError error = () -> "Ad unit id is empty";
                    current.onAdLoadFailed(adUnitId, error);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows nothing and posts displayed, then hidden, back to back; the real ad covers the screen
     * and reports hidden only when the user closes it.
     */
    public void showAd() {
        ready = false;
        Log.i("AdStub", "applovin interstitial shown");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            MaxAdListener current = listener;
            if (current != null) {
                current.onAdDisplayed(ad);
            }
        });
        handler.post(() -> {
            MaxAdListener current = listener;
            if (current != null) {
                current.onAdHidden(ad);
            }
        });
    }
}
