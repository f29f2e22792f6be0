package com.teltelin.swagbucksmobile.view.home.shop

import android.os.CountDownTimer

/**
 * Runs until the shop bonus the member activated for today runs out (Los Angeles midnight, as
 * MerchantDetailActivity works it out), then has the merchant page fetch its SwagUps again, so
 * the expired bonus leaves the page.
 */
class ShopCountdownTimer(millisInFuture: Long, private val activity: MerchantDetailActivity) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.fetchSwagUpData()
    }
}
