/*
 * Category with non-null fields and an Int icon instead of a URL.
 */
package com.teltelin.modules.networking.data.model

data class GameCategoryLocal(
    val categoryID: Int,
    val categoryName: String,
    val iconDrawable: Int
)
