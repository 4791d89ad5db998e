/* Stand-in for the AppLovin SDK's MaxAdViewAdListener (the real SDK is an ad service this build
 * cannot have): banner listener with expand and collapse callbacks. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
