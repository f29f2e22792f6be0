package com.teltelin.modules.networking.data.model

/*
  status to manage calls
 */
enum class Status {
    SUCCESS,
    ERROR,
    /**
     * LOADING marks a call still in progress, before SUCCESS or ERROR.
     */
    LOADING
}
