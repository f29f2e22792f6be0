// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

import com.microblink.core.ScanResults;

import java.io.File;

/** What a RecognizerView tells the screen that runs it: its preview, its frames and its results. */
public interface CameraRecognizerCallback {

    void onPreviewStarted();

    void onPreviewStopped();

    void onPermissionDenied();

    void onConfirmPicture(File picture);

    void onRecognizerResultsChanged(RecognizerResult result);

    void onRecognizerDone(ScanResults results, Media media);

    void onRecognizerException(Throwable exception);

    void onException(Throwable exception);
}
