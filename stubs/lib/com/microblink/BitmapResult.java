// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

import android.graphics.Bitmap;

/** A picture that RecognizerView.takePicture took. */
public final class BitmapResult {
    private final Bitmap bitmap;
    final byte[] frame;

    BitmapResult(Bitmap bitmap, byte[] frame) {
        this.bitmap = bitmap;
        this.frame = frame;
    }

    public Bitmap bitmap() {
        return bitmap;
    }
}
