// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. No Facebook log-in happens here: the log-in button reports an error to its callback.
// See README, "Stand-ins".
package com.facebook.login;

/** The Facebook log-in session; none is ever open here. */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
