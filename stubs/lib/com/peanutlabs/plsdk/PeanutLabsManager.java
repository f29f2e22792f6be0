// Stand-in for the Peanut Labs rewards SDK (no registry here serves it): what OLD calls. No Peanut
// Labs account exists here, so the rewards center does not open; the request is logged.
package com.peanutlabs.plsdk;

import android.content.Context;
import android.util.Log;

public class PeanutLabsManager {
    private static final PeanutLabsManager INSTANCE = new PeanutLabsManager();
    private String userId;

    public static PeanutLabsManager getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void openRewardsCenter(Context context) {
        Log.i("PeanutLabs", "rewards center asked for user " + userId + ": no Peanut Labs account here");
    }
}
