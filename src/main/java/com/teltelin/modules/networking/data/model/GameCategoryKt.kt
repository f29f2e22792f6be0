/*
 * Maps a local category to GameCategory, dropping iconDrawable and setting iconURL to empty.
 */
@file:JvmName("GameCategoryKt")

package com.teltelin.modules.networking.data.model

fun GameCategoryLocal.toGameCategory() = GameCategory(categoryID, categoryName, "")
