/*
 * Shared delay durations in milliseconds: 600 and 1000.
 */
package com.teltelin.swagbucksmobile.utils

object DelayTimeDuration {
    const val SIX_HUNDRED_MILLIS = 600L
    const val TEN_HUNDRED_MILLIS = 1000L
}
