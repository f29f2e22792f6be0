/*
 * Request model carrying a token and a sig, both null until assigned.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.teltelin.swagbucksmobile.model.repository.model.IModelParser

class GetFavVideoRequest : IModelParser() {
    var token: String? = null
    var sig: String? = null
}
