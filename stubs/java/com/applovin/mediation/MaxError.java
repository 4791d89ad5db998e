/* Stand-in for the AppLovin SDK's MaxError (the real SDK is an ad service this build cannot have). */
package com.applovin.mediation;

public interface MaxError {

    String getMessage();
}
