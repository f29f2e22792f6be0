// Stand-in for the Button SDK's purchase path callback (com.rallelio.sdk.purchasepath): only what
// the app calls. See README, "Stand-ins".
package com.rallelio.sdk.purchasepath;

/** Gets the fetched purchase path, or null and the reason when there is none. */
public interface PurchasePathListener {
    void onComplete(PurchasePath purchasePath, Throwable throwable);
}
