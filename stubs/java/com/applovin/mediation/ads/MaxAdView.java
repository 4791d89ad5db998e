/* Stand-in for the AppLovin SDK's MaxAdView (the real SDK is an ad service this build cannot have):
 * a TextView that shows "AppLovin banner" once a load with a non-empty ad unit id succeeds. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends TextView {

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Any non-empty id succeeds on the next main-loop turn, unlike the real view, which fetches an
     * ad over the network and can fail.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener current = listener;
            if (adUnitId != null && !adUnitId.isEmpty()) {
                setText("AppLovin banner");
                Log.i("AdStub", "applovin banner loaded " + adUnitId);
                if (current != null) {
                    MaxAd ad = () -> adUnitId;
                    current.onAdLoaded(ad);
                }
            } else {
                Log.i("AdStub", "applovin banner failed: empty id");
                if (current != null) {
                    MaxError error = () -> "Ad unit id is empty";
                    current.onAdLoadFailed(adUnitId, error);
                }
            }
        });
    }
}
