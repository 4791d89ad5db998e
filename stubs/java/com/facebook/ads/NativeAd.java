/* Stand-in for the Audience Network SDK's NativeAd (the real SDK is an ad service this build cannot
 * have): load succeeds for a non-empty placement id and gives fixed placeholder texts. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config == null ? null : config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener current = listener;
            if (placementId != null && !placementId.isEmpty()) {
                Log.i("AdStub", "fan native loaded " + placementId);
                if (current != null) {
                    current.onMediaDownloaded(this);
                    current.onAdLoaded(this);
                }
            } else {
                Log.i("AdStub", "fan native failed: empty id");
                if (current != null) {
                    current.onError(this, new AdError(1001, "Placement id is empty"));
                }
            }
        });
    }

    /**
     * Does nothing, where the real method detaches the views registered before.
     */
    public void unregisterView() {
    }

    /**
     * Only logs, so the views get no click handling and onAdClicked and onLoggingImpression never
     * fire; the real method makes these views clickable and records impressions.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView,
            List<View> clickableViews) {
        Log.i("AdStub", "fan native shown");
    }

    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdBodyText() {
        return "Test ad body";
    }

    public String getAdSocialContext() {
        return "Test social context";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public static class NativeAdLoadConfigBuilder {

        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {

        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
