/* Stand-in for the IronSource SDK's banner size (the real SDK is an ad service this build cannot have):
 * BANNER is the standard 320x50 banner. */
package com.ironsource.mediationsdk;

public class ISBannerSize {

    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    private final int width;
    private final int height;

    private ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
