/*
 * Scroll listener that asks a subclass for the next page once the end of a linear list is visible
 * and the subclass reports it is neither loading nor on the last page.
 */
package com.teltelin.swagbucksmobile.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoadingRv() && !isLastPageRv()) {
            // For example, 10 visible from position 40 with 50 items gives 50 >= 50. Lists under
            // 50 items never trigger, nor does position -1, which is returned when no item is
            // visible.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount >= PAGE_SIZE
            ) {
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()

    abstract fun isLastPageRv(): Boolean

    abstract fun isLoadingRv(): Boolean

    companion object {
        private const val PAGE_SIZE = 50
    }
}
