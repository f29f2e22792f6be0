/*
 * Holds a login request's values as a data class implementing Request; its string fields default
 * to null.
 */
package com.teltelin.modules.networking.data.model

data class LoginRequest(
    var emailAddress: String? = null,
    var sig: String? = null,
    var pswd: String? = null,
    var persist: String? = null,
    var showmeter : Int = 0,
    var modelNumber: String? = null,
    var osVersion: String? = null,
    var hasOffersId: String? = null,
    var advertiserID: String? = null,
    var returnusamp : Int = 0
): Request
