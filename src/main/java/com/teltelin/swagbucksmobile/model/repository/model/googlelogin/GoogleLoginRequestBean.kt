/*
 * Login request carrying an ID token and two flags kept as nullable integers, all null by default.
 */
package com.teltelin.swagbucksmobile.model.repository.model.googlelogin

import com.teltelin.swagbucksmobile.model.repository.model.IModelParser

class GoogleLoginRequestBean : IModelParser() {
    var idToken: String? = null
    var emailOptIn: Int? = null
    var acceptedFirstVisitModal: Int? = null
}
