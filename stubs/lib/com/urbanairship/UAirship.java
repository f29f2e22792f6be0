// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

/** The Airship SDK, as one shared instance. */
public class UAirship {

    private static final UAirship shared = new UAirship();

    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    private final Analytics analytics = new Analytics();

    public static UAirship shared() {
        return shared;
    }

    /** This device's channel, with its tags. */
    public AirshipChannel getChannel() {
        return channel;
    }

    /** Whether the user wants notifications. */
    public PushManager getPushManager() {
        return pushManager;
    }

    /** The SDK's event reporting, which can be switched off. */
    public Analytics getAnalytics() {
        return analytics;
    }
}
