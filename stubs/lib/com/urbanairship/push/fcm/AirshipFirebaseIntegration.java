// Stand-in for Urban Airship's Firebase integration (com.urbanairship.push.fcm), which no registry
// here serves: only what the app calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

/** Hands Firebase's tokens and messages to Airship (taking off first). */
public class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {
    }

    public static void processNewToken(Context context, String token) {
        Autopilot.automaticTakeOff(context);
        UAirship.shared().getPushManager().setPushToken(token);
    }

    /** Handles the message on the calling thread; a message Airship did not send is left alone. */
    public static void processMessageSync(Context context, RemoteMessage message) {
        PushMessage push = PushMessage.fromData(message.getData());
        if (!push.isAirshipPush()) {
            return;
        }
        Autopilot.automaticTakeOff(context);
        UAirship.shared().getPushManager().onPushReceived(context.getApplicationContext(), push);
    }
}
