/*
 * Holds an advertising ID and its limit-ad-tracking flag, filled by GoogleAdvertisersId.
 */
package com.teltelin.swagbucksmobile.utils

class GoogleAdId {
    var google_ad_id: String? = null
    var isIs_tracking_enabled: Boolean? = false
}
