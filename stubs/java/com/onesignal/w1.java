/* Stand-in for the OneSignal push SDK (the real SDK is a push service this build cannot have), under the
 * obfuscated names the app calls: w1 is the SDK, r1 starts the init builder p, p.a sets the in-focus
 * display option b0, p.c sets unsubscribe-when-notifications-are-disabled, p.b runs init (logs only). */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class w1 {

    private w1() {
    }

    public static p r1(Context context) {
        return new p();
    }

    public static class p {

        private b0 displayOption = b0.Notification;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        private p() {
        }

        public p a(b0 displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public p c(boolean unsubscribeWhenNotificationsAreDisabled) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribeWhenNotificationsAreDisabled;
            return this;
        }

        public void b() {
            Log.i("AdStub", "push init displayOption=" + displayOption
                    + " unsubscribeWhenNotificationsAreDisabled=" + unsubscribeWhenNotificationsAreDisabled);
        }
    }

    public enum b0 {
        None, InAppAlert, Notification
    }
}
