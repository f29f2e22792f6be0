/*
 * Logout request body carrying only the session token.
 */
package com.teltelin.swagbucksmobile.model.repository.model

class LogoutRequestBean : IModelParser() {
    var token: String? = null

}
