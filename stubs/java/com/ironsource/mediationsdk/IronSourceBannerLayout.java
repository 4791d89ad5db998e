/* Stand-in for the IronSource SDK's banner layout (the real SDK is an ad service this build cannot have):
 * the banner view, which holds its BannerListener. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends TextView {

    final ISBannerSize size;
    BannerListener listener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    /**
     * Only stores the listener; nothing in this stub ever calls it, whereas the real SDK reports
     * banner loads and failures to it.
     */
    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
