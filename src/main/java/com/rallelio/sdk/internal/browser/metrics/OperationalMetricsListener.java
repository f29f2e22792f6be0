package com.rallelio.sdk.internal.browser.metrics;

import unnamed.Range;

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
    void onNewTouches(@Range(from = 1) int touches);
}
