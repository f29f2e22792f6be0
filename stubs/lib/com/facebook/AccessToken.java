// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. No Facebook log-in happens here: the log-in button reports an error to its callback.
// See README, "Stand-ins".
package com.facebook;

/** A Facebook access token. */
public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
