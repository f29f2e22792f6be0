// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship;

import com.urbanairship.channel.AirshipChannel;

/** The Airship SDK, as one shared instance. */
public class UAirship {

    private static final UAirship shared = new UAirship();

    private final AirshipChannel channel = new AirshipChannel();

    public static UAirship shared() {
        return shared;
    }

    /** This device's channel, with its tags. */
    public AirshipChannel getChannel() {
        return channel;
    }
}
