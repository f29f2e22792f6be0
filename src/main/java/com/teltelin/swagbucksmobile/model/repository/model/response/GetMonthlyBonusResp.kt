/*
 * Response model for a monthly bonus: a nested BonusPage describing the promo period, a totalBonus
 * count and an alreadyAwarded flag, defaulting to null, 0 and false.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

class GetMonthlyBonusResp {

    var bonusPage: BonusPage? = null
    var totalBonus: Int = 0
    var alreadyAwarded: Boolean = false

    class BonusPage {

        var promoNo: Float = 0f
        var bonusYearNo: Int = 0
        var bonusMonthNo: Int = 0
        var isBonusStarted: Boolean = false
        var daysLeft: Float = 0f
        var dayToClaim: Float = 0f
        var isBonusExpired: Boolean = false
    }
}
