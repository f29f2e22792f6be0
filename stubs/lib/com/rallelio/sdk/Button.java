// Stand-in for the Button SDK's entry class (com.rallelio.sdk.Button): the first commit holds only
// parts of the SDK's browser internals, none of which says what the entry class keeps. Only what
// the app calls. See README, "Stand-ins".
package com.rallelio.sdk;

import android.util.Log;

/** The SDK's entry point. The stand-in keeps no user or attribution data of its own. */
public final class Button {

    private static final String TAG = "Button";

    private Button() {
    }

    /** Clears what the SDK keeps for the signed-in user; the stand-in keeps nothing, so it logs. */
    public static void clearAllData() {
        Log.d(TAG, "clearAllData");
    }
}
