/* Stand-in for the Audience Network SDK's InterstitialAd (the real SDK is an ad service this build
 * cannot have): load succeeds for a non-empty placement id; show reports displayed, then dismissed. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Any non-empty placement id loads at once; the real ad fetches over the network and can fail.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config == null ? null : config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener current = listener;
            if (placementId != null && !placementId.isEmpty()) {
                loaded = true;
                Log.i("AdStub", "fan interstitial loaded " + placementId);
                if (current != null) {
                    current.onAdLoaded(this);
                }
            } else {
                Log.i("AdStub", "fan interstitial failed: empty id");
                if (current != null) {
                    current.onError(this, new AdError(1001, "Placement id is empty"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows nothing: displayed and dismissed are posted back to back, whereas the real ad opens
     * full screen and reports dismissal only when the user closes it.
     */
    public boolean show() {
        loaded = false;
        Log.i("AdStub", "fan interstitial shown");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            InterstitialAdListener current = listener;
            if (current != null) {
                current.onInterstitialDisplayed(this);
            }
        });
        handler.post(() -> {
            InterstitialAdListener current = listener;
            if (current != null) {
                current.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public static class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {

        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
