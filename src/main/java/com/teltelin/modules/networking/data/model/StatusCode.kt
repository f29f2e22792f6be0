package com.teltelin.modules.networking.data.model

/*
* API Status Code abstraction class
*/

object StatusCode {
    /**
     * Only these two codes are defined; any other value matches neither.
     */
    const val SUCCESS = 200
    const val ERROR = 400
}
