/*
 * Plain holder for a traffic-validation reply, and its toString prints only the URL and s, leaving
 * out the other fields.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

class TrafficValidateResponse {
    var userAgent: String? = null
    var uid: String? = null
    var URL: String? = null
     var s: Int = 0
    var sh: String? = null
     var ts: Int = 0
    override fun toString(): String {
        return "url: $URL\ns: $s"
    }
}
