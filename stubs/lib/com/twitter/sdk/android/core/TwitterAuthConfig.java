// Stand-in for Twitter Kit (no registry here serves it): what OLD's log-in calls. A sign-in
// service is not rebuilt here: authorize() signs in at once as this device's one local account
// (a token and secret made once per run), which the app then sends to its backend.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    final String consumerKey;
    final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
