package com.teltelin.swagbucksmobile.model.apiServices

/**
 * Values sent with every API request.
 */
object ApiConstants {
    /**
     * The User-Agent header of the app's API requests (appid 71, appversion 2).
     */
    const val USER_AGENT_VALUE = "SBmobile/2 (Android; appid 71)"
}
