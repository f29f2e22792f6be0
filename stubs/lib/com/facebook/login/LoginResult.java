// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. A log-in signs in at once as the device's Facebook account (the system property
// facebook.account). See README, "Stand-ins".
package com.facebook.login;

import com.facebook.AccessToken;

/** A successful log-in's result: its access token. */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
