// Stand-in for the adjoe Playtime SDK (io.adjoe.sdk), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package io.adjoe.sdk;

/** What the adjoe SDK throws when it cannot do what was asked. */
public class AdjoeException extends Exception {
    public AdjoeException(String message) {
        super(message);
    }
}
