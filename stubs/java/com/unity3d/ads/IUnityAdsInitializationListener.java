/* Stand-in for the Unity Ads SDK's IUnityAdsInitializationListener (the real SDK is an ad service
 * this build cannot have). */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
