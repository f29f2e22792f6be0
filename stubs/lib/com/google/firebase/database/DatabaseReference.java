// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the stand-in's tree (see
// FirebaseDatabase). See README, "Stand-ins".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;

/** A path in the database; its value is read when a listener asks. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The last segment of the path; null for the root. */
    public String getKey() {
        String[] segments = segments();
        return segments.length == 0 ? null : segments[segments.length - 1];
    }

    /** Tells the listener the path's value once, on the main thread, as Firebase does. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        JsonElement value = database.root;
        for (String segment : segments()) {
            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(segment) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(getKey(), value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private String[] segments() {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
