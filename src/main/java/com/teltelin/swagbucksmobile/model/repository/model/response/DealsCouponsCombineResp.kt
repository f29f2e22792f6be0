/*
 * Holds one deal or coupon entry's code, click URL, description, type and end date, each null
 * until set.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

class DealsCouponsCombineResp {

        var couponCode: String? = null

        var clickUrl: String? = null

        var description: String? = null

        var type: String? = null
        var endDate: String? = null

}
