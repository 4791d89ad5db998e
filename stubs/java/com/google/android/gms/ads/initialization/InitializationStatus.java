/* Stand-in for the AdMob SDK's InitializationStatus (the real SDK is an ad service this build cannot have):
 * an empty status object. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
