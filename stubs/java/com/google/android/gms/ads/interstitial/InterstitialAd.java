/* Stand-in for the AdMob SDK's InterstitialAd (the real SDK is an ad service this build cannot have):
 * load succeeds for a non-empty ad unit id; show reports shown, then dismissed. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                Log.i("AdStub", "admob interstitial loaded " + adUnitId);
                if (callback != null) {
                    callback.onAdLoaded(new InterstitialAd());
                }
            } else {
                Log.i("AdStub", "admob interstitial failed: empty id");
                if (callback != null) {
                    callback.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty"));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Ignores the activity and shows nothing: shown and dismissed are posted back to back, whereas
     * the real ad covers the screen and reports dismissal only when the user closes it.
     */
    public void show(Activity activity) {
        Log.i("AdStub", "admob interstitial shown");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        handler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
