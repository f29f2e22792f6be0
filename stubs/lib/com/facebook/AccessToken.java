// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. A log-in signs in at once as the device's Facebook account (the system property
// facebook.account). See README, "Stand-ins".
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
