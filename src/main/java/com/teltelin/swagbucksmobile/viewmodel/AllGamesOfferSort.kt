package com.teltelin.swagbucksmobile.viewmodel

/**
 * The sort of the all-games list, sent to the server as its sortId. MOST_IMPORTANT asks for the
 * server's default order (0); the collectors then sort each page with sortByMostImportant.
 */
enum class AllGamesOfferSort(val sortId: Int) {
    MOST_IMPORTANT(0)
}
