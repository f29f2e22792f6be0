// Stand-in for Firebase Realtime Database's DatabaseException (see FirebaseDatabase). See README,
// "Stand-ins".
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
