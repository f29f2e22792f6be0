// Stand-in for the OneSignal push SDK 3.x (no registry here serves it): the calls OLD makes. No
// push service runs here; consent and the start options are kept in memory and logged, and the
// device's user id is one made for the run, with no push registration id.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    private static final String TAG = "OneSignal";
    static boolean requiresConsent;
    static boolean consentGiven;
    static final String USER_ID = java.util.UUID.randomUUID().toString();

    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static void setRequiresUserPrivacyConsent(boolean required) {
        requiresConsent = required;
    }

    public static void provideUserConsent(boolean consent) {
        consentGiven = consent;
        Log.i(TAG, "user consent: " + consent);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** This device's OneSignal user id (made once a run); no push registration exists here. */
    public static void idsAvailable(IdsAvailableHandler handler) {
        handler.idsAvailable(USER_ID, null);
    }

    public static class Builder {
        OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        boolean unsubscribeWhenDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            Log.i(TAG, "started (" + displayOption + "), consent required: " + requiresConsent);
        }
    }
}
