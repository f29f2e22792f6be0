// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: only what the app calls. See README, "Stand-ins".
package com.google.firebase.auth;

/** The outcome of a sign-in. */
public interface AuthResult {
}
