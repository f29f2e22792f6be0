package com.teltelin.swagbucksmobile.model.repository.model

/**
 * The apm-31 request: is there an account for this email address? The fields go out under these
 * names as form fields.
 */
class EmailExistanceCheckBean : IModelParser() {

    var emailaddress: String? = null

    var sig: String? = null
}
