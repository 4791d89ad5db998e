/* Stand-in for the IronSource SDK's banner listener (the real SDK is an ad service this build cannot have),
 * with the callbacks the app implements. */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener {

    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronSourceError error);

    void onBannerAdClicked();
}
