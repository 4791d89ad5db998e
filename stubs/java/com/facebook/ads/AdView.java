/* Stand-in for the Audience Network SDK's AdView (the real SDK is an ad service this build cannot
 * have): a TextView that shows "Audience Network banner" once a load with a non-empty placement id succeeds. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView {

    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * Nothing is fetched and no listener is told; the real view loads over the network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId != null && !placementId.isEmpty()) {
                setText("Audience Network banner");
                Log.i("AdStub", "fan banner loaded " + placementId);
            } else {
                Log.i("AdStub", "fan banner failed: empty id");
            }
        });
    }
}
