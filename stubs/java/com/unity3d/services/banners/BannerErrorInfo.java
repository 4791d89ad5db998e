/* Stand-in for the Unity Ads SDK's BannerErrorInfo (the real SDK is an ad service this build cannot
 * have): the message of a failed banner load. */
package com.unity3d.services.banners;

public class BannerErrorInfo {

    private final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
