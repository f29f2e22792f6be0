package com.teltelin.swagbucksmobile.utils

/**
 * Integer codes for push targets. LEDGER, ONBOARDING, REDEEM, SHOP_TAB, MAGIC_RECEIPT and PLAY are
 * passed to HomeActivity.navigateToTab in the same argument as resource ids.
 */
object PUSHTYPE {
    const val NONE = -1
    const val WEB_PAGE = 5
    const val SWAGCODE = 6
    const val SWAGBUCK_OFFER = 7
    const val SHOP_OFFER = 8
    const val HTML_PAGE = 9

    // Discover UI Screen
    const val DISCOVER_REVU = 10
    const val DISCOVER_SWAGBUCKS = 11
    const val DISCOVER_ADJOE = 18
    const val DISCOVER_ADGEM = 19
    const val DISCOVER_GAMES = 30


    // Discover UI section
    const val DISCOVER_OFFER = 13

    // Shop UI Screen
    const val IN_STORE = 14

    // Settings (Swagbucks)
    const val SETTING = 15

    // Answer
    const val ANSWER = 16

    // Watch
    const val WATCH = 17
    const val HOMETAB = 20
    const val SWAGO_GAME = 21
    const val INVITE = 22
    const val OFFER_GROUP = 31

    // SearchBar
    const val SEARCH_BAR = 23

    // Profile
    const val LEDGER = 24
    const val ONBOARDING = 25

    // My Reward
    const val REDEEM = 26

    // Shop Tab
    const val SHOP_TAB = 27

    const val MAGIC_RECEIPT = 28

    // Play
    const val PLAY = 29
}
