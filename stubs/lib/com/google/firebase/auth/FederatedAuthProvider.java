// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: only what the app calls. See README, "Stand-ins".
package com.google.firebase.auth;

/** A sign-in provider whose flow runs in a browser. */
public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}
