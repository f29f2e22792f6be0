// Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase). See README,
// "Stand-ins".
package com.google.firebase.database;

/** Why a read failed. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
