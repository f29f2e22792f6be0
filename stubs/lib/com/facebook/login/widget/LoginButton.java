// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. No Facebook log-in happens here: the log-in button reports an error to its callback.
// See README, "Stand-ins".
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/** The Facebook log-in button: a click reports to the registered callback that no log-in is possible. */
public class LoginButton extends android.widget.Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (callback != null) callback.onError(new FacebookException("No Facebook SDK here"));
        return handled;
    }
}
