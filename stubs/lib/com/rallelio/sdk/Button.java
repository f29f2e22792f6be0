// Stand-in for the Button SDK's entry class (com.rallelio.sdk.Button): the first commit holds only
// parts of the SDK's browser internals, none of which says what the entry class keeps. Only what
// the app calls. See README, "Stand-ins".
package com.rallelio.sdk;

import android.util.Log;

import com.rallelio.sdk.purchasepath.PurchasePathManager;

/** The SDK's entry point. The stand-in keeps no user or attribution data of its own. */
public final class Button {

    private static final String TAG = "Button";

    private Button() {
    }

    /** Clears what the SDK keeps for the signed-in user; the stand-in keeps nothing, so it logs. */
    public static void clearAllData() {
        Log.d(TAG, "clearAllData");
    }

    private static final User USER = new User();
    private static final PurchasePathManager PURCHASE_PATH = new PurchasePathManager();

    /** The signed-in user as the SDK knows them. */
    public static User user() {
        return USER;
    }

    /** Fetches the purchase paths (the merchant links that carry the attribution) for a URL. */
    public static PurchasePathManager purchasePath() {
        return PURCHASE_PATH;
    }

    /** The user's identifier, which the SDK would send with each purchase path. */
    public static final class User {
        private String identifier;

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
            Log.d(TAG, "setIdentifier");
        }

        public String getIdentifier() {
            return identifier;
        }
    }
}
