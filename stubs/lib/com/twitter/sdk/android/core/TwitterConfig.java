// Stand-in for Twitter Kit (no registry here serves it): what OLD's log-in calls. A sign-in
// service is not rebuilt here: authorize() signs in at once as this device's one local account
// (a token and secret made once per run), which the app then sends to its backend.
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {
    final TwitterAuthConfig authConfig;

    TwitterConfig(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    public static class Builder {
        private TwitterAuthConfig authConfig;

        public Builder(Context context) {
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(authConfig);
        }
    }
}
