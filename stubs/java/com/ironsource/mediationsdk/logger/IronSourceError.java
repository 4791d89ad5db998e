/* Stand-in for the IronSource SDK's error (the real SDK is an ad service this build cannot have):
 * an error code and message. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
