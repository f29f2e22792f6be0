/*
 * Carries login credentials and device details for a request; every field is null or 0 until the
 * caller sets it.
 */
package com.teltelin.swagbucksmobile.model.repository.model

class LoginRequestBean : IModelParser() {

    var emailAddress: String? = null

    var pswd: String? = null

    var sig: String? = null

    var modelNumber: String? = null

    var osVersion: String? = null

    var advertiserID: String? = null

    var returnusamp: Int = 0

    var showmeter: Int = 0

    var persist: String? = null

    var hasOffersId: String? = null
}
