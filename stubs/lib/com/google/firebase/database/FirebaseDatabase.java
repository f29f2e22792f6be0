// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
// registry here serves: what OLD's code calls. No Firebase project is reachable here: the database
// is a JSON tree read from the file that the setting firebase.database.file names (unset, an empty
// tree), kept in memory. See README, "Stand-ins".
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The database: references to its paths. */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final JsonElement root;

    private FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String file = System.getProperty("firebase.database.file");
            try {
                instance = new FirebaseDatabase(file == null ? new JsonObject()
                        : JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            } catch (IOException e) {
                throw new DatabaseException("cannot read " + file + ": " + e.getMessage());
            }
        }
        return instance;
    }

    /** The reference to a '/'-separated path from the root. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
