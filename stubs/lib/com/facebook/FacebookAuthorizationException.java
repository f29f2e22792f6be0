// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. No Facebook log-in happens here: the log-in button reports an error to its callback.
// See README, "Stand-ins".
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
