/*
 * Request model holding a page and an id, both null until assigned.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.teltelin.swagbucksmobile.model.repository.model.IModelParser

class GetButtonMerchantInfoRequest : IModelParser() {
    var page: String? = null
    var id: String? = null
}
