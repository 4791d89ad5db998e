/* Stand-in for the Audience Network SDK's AdSize (the real SDK is an ad service this build cannot
 * have): only the 50 dp high banner. */
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
