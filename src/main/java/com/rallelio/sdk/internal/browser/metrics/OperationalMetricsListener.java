package com.rallelio.sdk.internal.browser.metrics;

import androidx.annotation.IntRange;

/**
 * onNewTouches takes counts of one or more. A single touch arrives through onSingleTouch.
 */
public interface OperationalMetricsListener {
    /**
     * Called when a single touch was registered.
     */
    void onSingleTouch();

    /**
     * Called when new touches were registered.
     */
    void onNewTouches(@IntRange(from = 1) int touches);
}
