/*
 * Keeps the short lowercase key strings used with offer data in one place.
 */
package com.teltelin.swagbucksmobile.model.constants

object OfferConstants {

    const val SID = "sid"
    const val SID3 = "sid3"
    const val UID = "uid"
    const val APP_VERSION_KEY = "appver"
    const val IDFA_KEY = "idfa"
}
