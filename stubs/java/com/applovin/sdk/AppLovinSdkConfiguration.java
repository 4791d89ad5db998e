/* Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (the real SDK is an ad service this build
 * cannot have): an empty configuration. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
