/*
 * Keeps the string keys for intent extras in one place, so the code that puts an extra and the
 * code that reads it match.
 */
package com.teltelin.swagbucksmobile.model.constants

object IntentKeyPoolConstant {

    const val POST_SUCCESS = "POST_SUCCESS"
    const val TITLE = "title"
    const val DEEPLINK_URL = "deeplink_url"
    const val OFFER_URL = "offerUrl"
    const val DEEPLINKACTION = "deepLinkAction"
    const val JINGLE = "jingle"
    const val MERCHANT_NAME = "merchantName"
    const val SB = "SB"
}
