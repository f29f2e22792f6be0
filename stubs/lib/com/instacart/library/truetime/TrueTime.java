// Stand-in for TrueTime (com.instacart.library.truetime), which no registry here serves: only
// what the app calls. See README, "Stand-ins".
package com.instacart.library.truetime;

import java.util.Date;

/** The time of an NTP server, once TrueTime has been initialized against one. */
public class TrueTime {

    /**
     * The server's time now. The app never initializes TrueTime (nothing in it syncs with a time
     * server), so, as TrueTime does before its first sync, this throws; callers fall back to the
     * device clock.
     */
    public static Date now() {
        throw new IllegalStateException("You need to call init() on TrueTime at least once.");
    }
}
