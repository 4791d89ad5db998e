/* Stand-in for the AdMob SDK's AdView (the real SDK is an ad service this build cannot have):
 * a TextView that shows "AdMob banner" once a load with a non-empty ad unit id succeeds. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the request and ad size and never calls onAdOpened, onAdClicked or onAdClosed; the
     * real view fetches an ad over the network.
     */
    public void loadAd(AdRequest adRequest) {
        final String id = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (id != null && !id.isEmpty()) {
                setText("AdMob banner");
                Log.i("AdStub", "admob banner loaded " + id);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            } else {
                Log.i("AdStub", "admob banner failed: empty id");
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty"));
                }
            }
        });
    }
}
