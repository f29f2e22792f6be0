/*
 * Sign-up request holding profile, tracking, promo and campaign values as nullable strings that
 * stay null until set.
 */
package com.teltelin.swagbucksmobile.model.repository.model.googlelogin

import com.teltelin.swagbucksmobile.model.repository.model.IModelParser

class GoogleSignupRequestBean : IModelParser() {

    var appInstanceID: String? = null
    var appsFlyerId: String? = null
    var affsid: String? = null
    var hasOffersId: String? = null
    var birthday: String? = null
    var cxid: String? = null
    var emailAddress: String? = null
    var fName: String? = null
    var gender: String? = null
    var ioBlackBox: String? = null
    var lName: String? = null
    var promoCode: String? = null
    /**
     * Takes idToken where the other sign-up request takes signedRequest.
     */
    var idToken: String? = null
    var cmp: String? = null

}
