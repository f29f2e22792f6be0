/*
 * Lets data-binding layouts set AbsListView options and scroll callbacks. The @iq entries pair
 * four AbsListView attributes with setter names. setOnScrollListeners merges two optional
 * callbacks into one platform OnScrollListener, because the view keeps only one at a time.
 */
package unnamed;

import android.widget.AbsListView;

/**
 * Binding adapters that work with a {@link AbsListView}.
 */
@jq({
    @iq(
        type = AbsListView.class,
        attribute = "android:listSelector",
        method = "setSelector"
    ),
    @iq(
        type = AbsListView.class,
        attribute = "android:scrollingCache",
        method = "setScrollingCacheEnabled"
    ),
    @iq(
        type = AbsListView.class,
        attribute = "android:smoothScrollbar",
        method = "setSmoothScrollbarEnabled"
    ),
    @iq(
        type = AbsListView.class,
        attribute = "android:onMovedToScrapHeap",
        method = "setRecyclerListener"
    )
})
@iU1(iU1.a.LIBRARY)
public class AbsListViewBindingAdapters {
  public interface ScrollListener {
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
  }

  public interface ScrollStateListener {
    void onScrollStateChanged(AbsListView view, int scrollState);
  }

  // With requireAll = false, a layout may set either attribute on its own. The unset one arrives
  // here as null.
  @eq(
      value = {"android:onScroll", "android:onScrollStateChanged"},
      requireAll = false
  )
  public static void setOnScrollListeners(
      AbsListView view,
      final ScrollListener scrollListener,
      final ScrollStateListener scrollStateListener) {

    // Each call installs a new wrapper and replaces any scroll listener set on the view before.
    view.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A null callback is skipped, so scroll-state events are dropped quietly when only
        // android:onScroll was bound.
        if (scrollStateListener != null) {
          scrollStateListener.onScrollStateChanged(view, scrollState);
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        if (scrollListener != null) {
          scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
      }
    });
  }
}
