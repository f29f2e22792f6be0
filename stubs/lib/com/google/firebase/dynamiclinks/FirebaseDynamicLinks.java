// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which no
// registry here serves: only what the app calls. It reaches no Firebase server. See README,
// "Stand-ins".
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Resolves Firebase dynamic links to the deep links they stand for. */
public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    /**
     * The deep link behind dynamicLink. With no Firebase project to ask, no link resolves: the
     * task succeeds with null, as the SDK answers for a URL that is no dynamic link.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLink) {
        return Tasks.forResult(null);
    }

    /** The deep link behind the dynamic link that opened the screen with intent: none, as above. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
