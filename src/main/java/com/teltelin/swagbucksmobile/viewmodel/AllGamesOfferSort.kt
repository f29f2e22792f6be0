package com.teltelin.swagbucksmobile.viewmodel

import androidx.annotation.StringRes
import com.teltelin.swagbucksmobile.R

/**
 * The sort of the all-games list, sent to the server as its sortId. MOST_IMPORTANT asks for the
 * server's default order (0); the collectors then sort each page with sortByMostImportant.
 * textId is its label in the all-games sort sheet (AllGamesKt).
 */
enum class AllGamesOfferSort(val sortId: Int, @StringRes val textId: Int) {
    MOST_IMPORTANT(0, R.string.most_important)
}
