/*
 * Login request body that carries only one nullable signed-request string, null until set.
 */
package com.teltelin.swagbucksmobile.model.repository.model.facebooklogin

import com.teltelin.swagbucksmobile.model.repository.model.IModelParser

class FbLoginRequestBean : IModelParser() {

    var signedRequest: String? = null
}
