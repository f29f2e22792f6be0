// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. A log-in signs in at once as the device's Facebook account (the system property
// facebook.account). See README, "Stand-ins".
package com.facebook.login;

import android.app.Activity;
import android.util.Base64;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.AccessToken;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

/** The Facebook log-in session. */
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

    /** The registered callback hears the device's account signed in. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) {
            callback.onSuccess(logIn());
        }
    }

    /**
     * The device's Facebook account, whose e-mail is the system property facebook.account (unset,
     * facebook.member@example.com), signed in: its access token is an unsigned JWT naming its id
     * ("sub") and e-mail, which the server stand-ins read as Facebook's servers would answer for it.
     */
    public static LoginResult logIn() {
        String email = System.getProperty("facebook.account", "facebook.member@example.com");
        String id = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        return new LoginResult(new AccessToken(part("{\"alg\":\"none\"}") + "."
                + part("{\"sub\":\"" + id + "\",\"email\":\"" + email + "\"}") + "."));
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
