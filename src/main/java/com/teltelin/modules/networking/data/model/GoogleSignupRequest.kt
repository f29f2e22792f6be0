/*
 * Holds a signup request's values as a data class implementing Request, so equals, copy and
 * toString cover every field.
 */
package com.teltelin.modules.networking.data.model

data class GoogleSignupRequest(
    var idToken: String? = null,
    var emailAddress: String? = null,
    var fName: String? = null,
    var lName: String? = null,
    var birthday: String? = null,
    var gender : String? = null,
    var promoCode : String? = null,
    var ioBlackBox: String? = null,
    var cmp : String? = null,
    var hasOffersId : String? = null,
    var affsid : String? = null,
    var cxid : String? = null,
    var appInstanceID: String? = null,
    var appsFlyerId: String? = null,
    ): Request
