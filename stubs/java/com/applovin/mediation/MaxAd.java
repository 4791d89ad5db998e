/* Stand-in for the AppLovin SDK's MaxAd (the real SDK is an ad service this build cannot have). */
package com.applovin.mediation;

public interface MaxAd {

    String getAdUnitId();
}
