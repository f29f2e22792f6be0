// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which no
// registry here serves: only what the app calls. See README, "Stand-ins".
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** A resolved dynamic link: the deep link it carries. */
public class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
