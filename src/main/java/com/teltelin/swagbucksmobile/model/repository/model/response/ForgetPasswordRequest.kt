/*
 * Carries a signature and an email address, both empty strings by default, as an IModelParser
 * subclass.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.teltelin.swagbucksmobile.model.repository.model.IModelParser

class ForgetPasswordRequest : IModelParser() {

    var signature = ""

    var emailAddress = ""

}
