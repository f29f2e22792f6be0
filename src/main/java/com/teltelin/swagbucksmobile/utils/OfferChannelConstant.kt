/*
 * Offer channel endpoint strings, made of two full request addresses, a host-only base address and
 * a relative script name with no host.
 */
package com.teltelin.swagbucksmobile.utils

object OfferChannelConstant {
     const val REVU_URL = "https://publishers.revenueuniverse.com/mobile/102/offers"
     const val REVU_OFFER_BASE_PARAM = "rewards_api.php"
     const val TRIAL_PAY_URL = "https://www.trialpay.com/dispatch/YOUR_TRIALPAY_DISPATCH_ID"
     const val TREVU_OFFER_BASE_URL = "https://publishers.revenueuniverse.com"
}
