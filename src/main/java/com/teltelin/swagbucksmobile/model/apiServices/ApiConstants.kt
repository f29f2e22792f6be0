package com.teltelin.swagbucksmobile.model.apiServices

import unnamed.ApiEndpoints

/**
 * Values sent with every API request.
 */
object ApiConstants {
    /**
     * The User-Agent header of the app's API requests (appid 71, appversion 2).
     */
    const val USER_AGENT_VALUE = "SBmobile/2 (Android; appid 71)"

    /**
     * The call that asks which hosts the app is to use (GetManualDomainResponse), relative to the
     * base URL like every other command. Its command name is this build's own: the first commit
     * does not give it.
     */
    const val GET_MANUAL_DOMAIN = "/?cmd=apm-manual-domain&appid=71&appversion=2"

    /**
     * What a relative offer image path (an offer's `image`) is appended to: the server's origin
     * with a "/". Where the site keeps offer images is a guess: nothing in the code names it.
     */
    val OFFER_IMAGE_BASE_URL: String
        get() = unnamed.ApiEndpoints.getBaseUrl() + "/"

    /**
     * The page that activates cash back at a merchant and sends the member on to its site; the
     * merchant's id follows. The path is this build's own: the first commit does not give it.
     */
    val BASE_MERCHANT_DESTINATION_URL: String
        get() = ApiEndpoints.getBaseUrl() + "/shop/merchant-redirect?merchantId="

    /**
     * The member's rewards (gift cards) page that a "My_Rewards" push opens, a path for
     * DynamicUrlBuilder.buildRedirectUrl. The path is this build's own: the first commit does not
     * give it.
     */
    const val MYREWARDS = "/my-rewards"
}
