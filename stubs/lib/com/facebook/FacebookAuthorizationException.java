// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. A log-in signs in at once as the device's Facebook account (the system property
// facebook.account). See README, "Stand-ins".
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
