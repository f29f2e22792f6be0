package com.teltelin.swagbucksmobile.model.apiServices

/**
 * The state of a [Resource]: LOADING while a call runs, then SUCCESS or ERROR.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
