/*
 * Game category with an ID, a name and an icon URL, all nullable.
 */
package com.teltelin.modules.networking.data.model

import androidx.annotation.Keep

@Keep
data class GameCategory(
    val categoryID: Int?,
    val categoryName: String?,
    val iconURL: String?
)
