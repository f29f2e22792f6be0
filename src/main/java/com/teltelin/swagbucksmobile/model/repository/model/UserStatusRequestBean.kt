package com.teltelin.swagbucksmobile.model.repository.model

/**
 * The apm-3 request for the member's status: only the session token.
 */
class UserStatusRequestBean : IModelParser() {
    var token: String? = null
}
