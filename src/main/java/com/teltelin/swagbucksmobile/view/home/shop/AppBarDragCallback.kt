package com.teltelin.swagbucksmobile.view.home.shop

import com.google.android.material.appbar.AppBarLayout

/**
 * MerchantDetailActivity's app-bar drag rule: the header may be dragged only while isScroll
 * (false while one of its bottom sheets is open).
 */
class AppBarDragCallback(private val isScroll: Boolean) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = isScroll
}
