/*
 * Response model extending GeneralResponse with a url and a clickID defaulting to 0.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.teltelin.swagbucksmobile.model.common.GeneralResponse

class GetButtonMerchantInfoResponse : GeneralResponse() {
    var url: String? = null
    var clickID: Int = 0

}
