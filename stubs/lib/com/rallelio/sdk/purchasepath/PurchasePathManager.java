// Stand-in for the Button SDK's purchase path fetcher (com.rallelio.sdk.purchasepath): only what
// the app calls. See README, "Stand-ins".
package com.rallelio.sdk.purchasepath;

/**
 * Fetches purchase paths. The real SDK asks Button's servers, with the app's Button account; the
 * stand-in has neither, so every fetch answers at once with no path and says why, which the app
 * treats as a failed fetch (it shows nothing).
 */
public final class PurchasePathManager {

    public void fetch(PurchasePathRequest request, PurchasePathListener listener) {
        listener.onComplete(null, new IllegalStateException("No Button account here: no purchase path for " + request.getUrl()));
    }
}
