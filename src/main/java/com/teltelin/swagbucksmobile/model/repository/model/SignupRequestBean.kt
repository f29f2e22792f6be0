/*
 * Sign-up request data: email, password and sig, plus device, attribution and instance
 * identifiers; every field starts null until the caller sets it.
 */
package com.teltelin.swagbucksmobile.model.repository.model

class SignupRequestBean : IModelParser() {

    var emailAddress: String? = null

    var pswd: String? = null

    var sig: String? = null

    var blackBox: String? = null

    var affsid: String? = null

    var appsFlyerId: String? = null

    var cxid: String? = null

    var cmp: String? = null

    var hasOffersId: String? = null

    var appInstanceID: String? = null
}
