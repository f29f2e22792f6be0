/*
 * Sign-up request made of mutable nullable strings covering profile, tracking, promo code and a
 * signed request, each null until a caller assigns it.
 */
package com.teltelin.swagbucksmobile.model.repository.model.facebooklogin

import com.teltelin.swagbucksmobile.model.repository.model.IModelParser

class FbSignupRequestBean : IModelParser() {

    var appInstanceID: String? = null
    var appsFlyerId: String? = null
    var affsid: String? = null
    var birthday: String? = null
    var cxid: String? = null
    var emailAddress: String? = null
    var fName: String? = null
    var gender: String? = null
    var ioBlackBox: String? = null
    var lName: String? = null
    var promoCode: String? = null
    /**
     * Same field name and type as the login request's signedRequest.
     */
    var signedRequest: String? = null

}
