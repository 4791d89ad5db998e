/* Stand-in for the AdMob SDK's AdError (the real SDK is an ad service this build cannot have):
 * an error code and message. */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
