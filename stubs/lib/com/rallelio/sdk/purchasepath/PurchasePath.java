// Stand-in for the Button SDK's purchase path (com.rallelio.sdk.purchasepath): only what the app
// calls. See README, "Stand-ins".
package com.rallelio.sdk.purchasepath;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A merchant link that carries the attribution; start opens it. */
public final class PurchasePath {
    private final String url;

    public PurchasePath(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** Opens the link in the browser (the real SDK may open the merchant's app instead). */
    public void start(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
