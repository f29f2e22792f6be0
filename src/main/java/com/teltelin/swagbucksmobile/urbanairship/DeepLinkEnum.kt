/*
 * Constants resolve through valueOf by exact, case-sensitive name, so My_Rewards must be matched
 * with its mixed case.
 */
package com.teltelin.swagbucksmobile.urbanairship

enum class DeepLinkEnum
{
    SHOP, REVU, OTHER, OFFER, SWAGCODE, SWAGCODEPLAINTEXT, SWAGBUCKS, INSTORE, SETTING, ANSWER, WATCH, ADJOE, ADGEM, HOMETAB, SWAGO, GAMES, INVITE, SEARCH, LEDGER, ONBOARDING, REDEEM, SHOPTAB, My_Rewards, MAGIC_RECEIPTS, PLAY, OFFER_DETAIL_SCREEN_GROUP
}
