// Stand-in for Cloud Functions for Firebase (see FirebaseFunctions): a callable function's result.
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
