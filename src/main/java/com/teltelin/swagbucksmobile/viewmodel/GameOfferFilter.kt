/*
 * Lists the game offer filters, each paired with a fixed integer id.
 */
package com.teltelin.swagbucksmobile.viewmodel

enum class GameOfferFilter(val id: Int) {
    CONTINUE_PLAYING(3),
    COMPLETED(4),
    EXPIRED(5),
    RECENTLY_VIEWED(6)
}
