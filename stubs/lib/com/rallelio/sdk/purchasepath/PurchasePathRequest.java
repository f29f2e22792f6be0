// Stand-in for the Button SDK's purchase path request (com.rallelio.sdk.purchasepath): only what
// the app calls. See README, "Stand-ins".
package com.rallelio.sdk.purchasepath;

/** A merchant URL to fetch a purchase path for, with the publisher's reference for the click. */
public final class PurchasePathRequest {
    private final String url;
    private String pubRef;

    public PurchasePathRequest(String url) {
        this.url = url;
    }

    public void setPubRef(String pubRef) {
        this.pubRef = pubRef;
    }

    public String getUrl() {
        return url;
    }

    public String getPubRef() {
        return pubRef;
    }
}
