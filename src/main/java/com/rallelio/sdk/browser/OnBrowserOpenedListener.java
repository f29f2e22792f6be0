package com.rallelio.sdk.browser;

import androidx.annotation.Nullable;

/**
 * Interface definition for a callback to be invoked when an attempt to open the browser has
 * finished.
 */
public interface OnBrowserOpenedListener {

    /**
     * Called when an attempt to open the browser has finished.
     *
     * @param error The {@link Throwable} if the SDK failed to open the browser, or {@code null} if the operation was successful.
     */
    void onBrowserOpened(@Nullable Throwable error);
}
