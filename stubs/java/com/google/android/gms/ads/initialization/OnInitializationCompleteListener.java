/* Stand-in for the AdMob SDK's OnInitializationCompleteListener (the real SDK is an ad service this
 * build cannot have). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
