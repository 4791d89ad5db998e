/* Stand-in for the OneSignal push SDK (the real SDK is a push service this build cannot have): startInit
 * gives the init Builder, whose init only logs the options it was given. */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.Notification;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        private Builder() {
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribeWhenNotificationsAreDisabled) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribeWhenNotificationsAreDisabled;
            return this;
        }

        /**
         * Only logs the options, and startInit ignores its context; the real OneSignal init
         * registers the device for push, which never happens here.
         */
        public void init() {
            Log.i("AdStub", "push init displayOption=" + displayOption
                    + " unsubscribeWhenNotificationsAreDisabled=" + unsubscribeWhenNotificationsAreDisabled);
        }
    }

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }
}
