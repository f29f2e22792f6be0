/*
 * Response model pairing a status with a single HomeInstoreOfferResp.DataBean offer.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

class HomeofferDetailsResp {

    var status: Int = 0
    var data: HomeInstoreOfferResp.DataBean? = null

}
