// Stand-in for Firebase Realtime Database's ValueEventListener (see FirebaseDatabase). See README,
// "Stand-ins".
package com.google.firebase.database;

/** Hears a path's value, or why it could not be read. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
