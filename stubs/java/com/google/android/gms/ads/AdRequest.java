/* Stand-in for the AdMob SDK's AdRequest (the real SDK is an ad service this build cannot have):
 * an empty request made by its Builder. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
