// Stand-in for Twitter Kit (no registry here serves it): what OLD's log-in calls. A sign-in
// service is not rebuilt here: authorize() signs in at once as this device's one local account
// (a token and secret made once per run), which the app then sends to its backend.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
