// Stand-in for Twitter Kit (no registry here serves it): what OLD's log-in calls. A sign-in
// service is not rebuilt here: authorize() signs in at once as this device's one local account
// (a token and secret made once per run), which the app then sends to its backend.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.UUID;

public class TwitterAuthClient {
    private static final TwitterAuthToken ACCOUNT =
            new TwitterAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString());

    public int getRequestCode() {
        return 140;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.success(new Result<>(new TwitterSession(ACCOUNT)));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
