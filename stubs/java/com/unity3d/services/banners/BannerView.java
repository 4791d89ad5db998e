/* Stand-in for the Unity Ads SDK's BannerView (the real SDK is an ad service this build cannot have):
 * a TextView that shows "Unity banner" once a load with a non-empty placement id succeeds. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

public class BannerView extends TextView {

    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * The size is never used, and onBannerClick and onBannerLeftApplication never fire here,
     * unlike the real SDK.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            IListener current = listener;
            if (placementId != null && !placementId.isEmpty()) {
                setText("Unity banner");
                Log.i("AdStub", "unity banner loaded " + placementId);
                if (current != null) {
                    current.onBannerLoaded(this);
                }
            } else {
                Log.i("AdStub", "unity banner failed: empty id");
                if (current != null) {
                    current.onBannerFailedToLoad(this, new BannerErrorInfo("Placement id is empty"));
                }
            }
        });
    }

    public interface IListener {

        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
