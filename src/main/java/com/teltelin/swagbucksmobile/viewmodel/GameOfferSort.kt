/*
 * Lists the game offer sort orders, each tied to the string resource that labels it.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.annotation.StringRes
import com.teltelin.swagbucksmobile.R

enum class GameOfferSort(@StringRes val textId: Int) {
    MOST_POPULAR(R.string.most_popular),
    A_Z(R.string.a_z),
    Z_A(R.string.z_a),
    MIN_MAX_SB(R.string.sb_min_max),
    MAX_MIN_SB(R.string.sb_max_min)
}
