// Stand-in for Urban Airship (com.urbanairship.actions), which no registry here serves: only what
// the app calls. See README, "Stand-ins".
package com.urbanairship.actions;

/** Opens a push's deep link; true when it did. */
public interface DeepLinkListener {
    boolean onDeepLink(String deepLink);
}
