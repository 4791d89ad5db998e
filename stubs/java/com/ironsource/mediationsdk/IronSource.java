/* Stand-in for the IronSource SDK's main class (the real SDK is an ad service this build cannot have):
 * banners and the interstitial. There are no ids, so loads succeed. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            banner.setText("IronSource banner");
            Log.i("AdStub", "irs banner loaded");
            BannerListener listener = banner.listener;
            if (listener != null) {
                listener.onBannerAdLoaded();
            }
        });
    }

    /**
     * Always succeeds; the real load fetches over the network and can fail.
     */
    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = true;
            Log.i("AdStub", "irs interstitial loaded");
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdReady();
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Shows nothing: opened, succeeded and closed are posted back to back; the real SDK covers the
     * screen and reports closed only once the user dismisses it.
     */
    public static void showInterstitial() {
        interstitialReady = false;
        Log.i("AdStub", "irs interstitial shown");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdOpened();
            }
        });
        handler.post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdShowSucceeded();
            }
        });
        handler.post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        });
    }
}
