/*
 * Gives names to the HTTP status numbers 200 and 400.
 */
package com.teltelin.swagbucksmobile.utils

object StatusCode {
    /*Success*/
    const val  SUCCESS = 200
    const val ERROR = 400

}
