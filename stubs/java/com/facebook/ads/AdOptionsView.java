/* Stand-in for the Audience Network SDK's AdOptionsView (the real SDK is an ad service this build
 * cannot have): an empty view in the ad choices slot. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {

    /**
     * Draws nothing and ignores both ad arguments; the real view shows the ad choices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
