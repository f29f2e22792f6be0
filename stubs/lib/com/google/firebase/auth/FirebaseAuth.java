// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: only what the app calls. No Firebase project is reachable here. See README, "Stand-ins".
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Firebase's sign-in entry point. */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The result of a provider sign-in still running from an earlier screen: none here. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /** Signs in through provider's web flow; with no Firebase project the task fails at once. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return Tasks.forException(new IllegalStateException("No Firebase project here: sign-in with "
                + provider.getProviderId() + " is not possible"));
    }
}
