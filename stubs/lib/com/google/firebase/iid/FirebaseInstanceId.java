// Stand-in for Firebase Instance ID (no registry here serves it): deleting the instance id, which
// here only forgets the one kept in memory.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String id;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getId() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    public synchronized void deleteInstanceId() {
        id = null;
    }
}
