// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. No Facebook log-in happens here: the log-in button reports an error to its callback.
// See README, "Stand-ins".
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

/** The Facebook log-in session; none is ever open here. */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }

    private FacebookCallback<LoginResult> callback;

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** No Facebook log-in is possible here: the registered callback hears an error. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) {
            callback.onError(new FacebookException("No Facebook log-in is possible here"));
        }
    }
}
