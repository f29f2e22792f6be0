// Stand-in for the adjoe Playtime SDK (io.adjoe.sdk), which no registry here serves: only what the
// app calls. No adjoe account or offerwall is reachable here. See README, "Stand-ins".
package io.adjoe.sdk;

import android.content.Context;
import android.content.Intent;

/** The adjoe SDK's entry point. */
public final class Adjoe {
    private Adjoe() {
    }

    /**
     * The intent that opens the Playtime offerwall. The SDK is never initialized here (no app key),
     * so this throws, as the SDK does before its initialization.
     */
    public static Intent getOfferwallIntent(Context context) throws AdjoeException {
        throw new AdjoeException("The adjoe SDK is not initialized");
    }
}
