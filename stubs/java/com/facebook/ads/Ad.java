/* Stand-in for the Audience Network SDK's Ad (the real SDK is an ad service this build cannot have):
 * marks an ad object. */
package com.facebook.ads;

public interface Ad {
}
