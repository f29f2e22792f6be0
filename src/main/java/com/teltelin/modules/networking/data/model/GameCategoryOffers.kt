/*
 * Serializable holder for a nullable list of offer IDs in a category.
 */
package com.teltelin.modules.networking.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GameCategoryOffers(

    val offerIDs: List<Int>?
) : Serializable
