// Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions; no registry
// here serves it): what OLD calls, a callable function by its name. No Firebase project exists
// here: the functions' origin is the setting firebase.functionsUrl (OLD's servers' stand-in
// answers them), else the project's own address.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        String origin = System.getProperty("firebase.functionsUrl");
        if (origin == null) {
            origin = "https://us-central1-" + FirebaseApp.getInstance().getOptions().getProjectId() + ".cloudfunctions.net";
        }
        return new HttpsCallableReference(origin.replaceAll("/+$", "") + "/" + name);
    }
}
