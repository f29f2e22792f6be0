/*
 * Holds one measured pass of a grid: the visible items, the first line and its scroll position,
 * viewport offsets and spacing, while width, height, alignment lines and dispose go to a wrapped
 * LayoutResult. Several interface getters return fields under other names, noted at each getter.
 * scrollBy applies a scroll in place by offsetting every visible item, and on success updates
 * firstItemIndex, lastScrollDelta and scrolledForward.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@StabilityInfo(
   parameters = 0
)
@SourceDebugInfo("SMAP\nLazyGridMeasureResult.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyGridMeasureResult.kt\nandroidx/compose/foundation/lazy/grid/LazyGridMeasureResult\n+ 2 ListUtils.kt\nandroidx/compose/ui/util/ListUtilsKt\n*L\n1#1,124:1\n33#2,6:125\n*S KotlinDebug\n*F\n+ 1 LazyGridMeasureResult.kt\nandroidx/compose/foundation/lazy/grid/LazyGridMeasureResult\n*L\n110#1:125,6\n*E\n")
public final class GridMeasureResult implements GridLayoutInfo, LayoutResult {
   public static final int $stable = 8;
   /**
    * Nullable; scrollBy needs it and reads its getSize as the exclusive upper bound for the new
    * firstItemIndex, and hasAnyItems reads its index.
    */
   @MaybeNull
   public final MeasuredLine firstItem;
   /**
    * Mutable so scrollBy can shift it; it moves opposite to the scroll distance.
    */
   public int firstItemIndex;
   public boolean scrolledForward;
   public float lastScrollDelta;
   public final boolean reverseLayout;
   @NotNull
   public final List<GridItem> visibleItems;
   public final int viewportStartOffset;
   public final int viewportEndOffset;
   public final int beforeContentPadding;
   public final boolean isVertical;
   @NotNull
   public final AxisOrientation orientation;
   public final int mainAxisSpacing;
   public final int crossAxisSpacing;
   /**
    * Supplies width, height and alignment lines, and receives dispose.
    */
   public final LayoutResult delegate;

   public GridMeasureResult(@MaybeNull MeasuredLine firstItem, int firstItemIndex, boolean scrolledForward, float lastScrollDelta, @NotNull LayoutResult delegate, boolean reverseLayout, @NotNull List<GridItem> visibleItems, int viewportStartOffset, int viewportEndOffset, int beforeContentPadding, boolean isVertical, @NotNull AxisOrientation orientation, int mainAxisSpacing, int crossAxisSpacing) {
      this.firstItem = firstItem;
      this.firstItemIndex = firstItemIndex;
      this.scrolledForward = scrolledForward;
      this.lastScrollDelta = lastScrollDelta;
      this.reverseLayout = reverseLayout;
      this.visibleItems = visibleItems;
      this.viewportStartOffset = viewportStartOffset;
      this.viewportEndOffset = viewportEndOffset;
      this.beforeContentPadding = beforeContentPadding;
      this.isVertical = isVertical;
      this.orientation = orientation;
      this.mainAxisSpacing = mainAxisSpacing;
      this.crossAxisSpacing = crossAxisSpacing;
      this.delegate = delegate;
   }

   @Override
   public long getDurationMillis() {
      // Packs the delegate's width and height into one long.
      return IntSizes.pack(this.getWidth(), this.getHeight());
   }

   @Override
   public int getColumnCount() {
      // Returns mainAxisSpacing.
      return this.mainAxisSpacing;
   }

   @Override
   public int getRowCount() {
      // Returns viewportEndOffset; scrollBy compares the last item against it.
      return this.viewportEndOffset;
   }

   @Override
   public int getSpanCount() {
      // Negated start offset: a viewportStartOffset of 12 gives -12.
      return -this.getPadding();
   }

   @Override
   public int getPadding() {
      return this.viewportStartOffset;
   }

   @Override
   public boolean isEnabled() {
      // Returns isVertical.
      return this.isVertical;
   }

   @Override
   public int getGap() {
      // Returns beforeContentPadding.
      return this.beforeContentPadding;
   }

   @Override
   public int getItemCount() {
      // Returns crossAxisSpacing.
      return this.crossAxisSpacing;
   }

   @Override
   @NotNull
   public List<GridItem> getItems() {
      return this.visibleItems;
   }

   @Override
   public void dispose() {
      this.delegate.dispose();
   }

   public final boolean hasAnyItems() {
      MeasuredLine firstItem = this.firstItem;
      // True when the first line exists with a nonzero index or firstItemIndex is nonzero: index 0
      // with firstItemIndex 0 gives false, index 0 with firstItemIndex 5 gives true.
      return firstItem != null && firstItem.getIndex() != 0 || this.firstItemIndex != 0;
   }

   public final boolean isScrolledForward() {
      return this.scrolledForward;
   }

   public final float getLastScrollDelta() {
      return this.lastScrollDelta;
   }

   @Override
   public int getWidth() {
      return this.delegate.getWidth();
   }

   @Override
   public int getHeight() {
      return this.delegate.getHeight();
   }

   @Override
   @NotNull
   public AxisOrientation getOrientation() {
      return this.orientation;
   }

   @Override
   @NotNull
   public Map<AlignmentKey, Integer> getAlignmentLines() {
      return this.delegate.getAlignmentLines();
   }

   @MaybeNull
   public final MeasuredLine getFirstItem() {
      return this.firstItem;
   }

   public final int getFirstItemIndex() {
      return this.firstItemIndex;
   }

   public final boolean isReverseLayout() {
      return this.reverseLayout;
   }

   public final void setScrolledForward(boolean scrolledForward) {
      this.scrolledForward = scrolledForward;
   }

   public final void setLastScrollDelta(float lastScrollDelta) {
      this.lastScrollDelta = lastScrollDelta;
   }

   public final void setFirstItemIndex(int firstItemIndex) {
      this.firstItemIndex = firstItemIndex;
   }

   // Applies the scroll to the already measured items when it stays within them; returns whether it did.
   public final boolean scrollBy(int distance) {
      // Reversed layouts, empty item lists and a missing first line return false.
      if (!this.reverseLayout && !this.getItems().isEmpty()) {
         MeasuredLine firstItem = this.firstItem;
         if (firstItem != null) {
            int itemCount = firstItem.getSize();
            int newFirstItemIndex = this.firstItemIndex - distance;
            // The new index must stay in [0, getSize()): with firstItemIndex 10, size 40 and
            // distance 4 it becomes 6 and passes; distance 12 gives -2 and fails.
            if (newFirstItemIndex >= 0 && newFirstItemIndex < itemCount) {
               GridItem firstVisibleItem = (GridItem)ListHelpers.first(this.getItems());
               GridItem lastVisibleItem = (GridItem)ListHelpers.last(this.getItems());
               // Neither edge item may be non-scrollable. For a negative distance, the smaller of
               // itemSize plus main-axis size minus getPadding for the first item, and the same
               // minus getRowCount for the last, must exceed -distance. For a positive distance,
               // the smaller of getPadding minus itemSize(first) and getRowCount minus
               // itemSize(last) must exceed distance: padding 0, first at -20, row count 500, last
               // at 480 gives min(20, 20) = 20 > 4.
               if (!firstVisibleItem.isNonScrollable() && !lastVisibleItem.isNonScrollable() && (distance < 0
                       ? Math.min(SnapFlingHelper.itemSize(firstVisibleItem, this.getOrientation()) + firstVisibleItem.getMainAxisSize() - this.getPadding(),
                       SnapFlingHelper.itemSize(lastVisibleItem, this.getOrientation()) + lastVisibleItem.getMainAxisSize() - this.getRowCount()) > -distance
                       : Math.min(this.getPadding() - SnapFlingHelper.itemSize(firstVisibleItem, this.getOrientation()), this.getRowCount() - SnapFlingHelper.itemSize(lastVisibleItem, this.getOrientation())) > distance)) {
                  this.firstItemIndex -= distance;
                  List<GridItem> items = this.getItems();
                  int size = items.size();

                  for (int index = 0; index < size; ++index) {
                     // Each visible item gets the same delta, keeping their relative positions.
                     items.get(index).applyScrollDelta(distance);
                  }

                  this.lastScrollDelta = (float)distance;
                  // scrolledForward only turns on here; a later backward scroll does not clear it.
                  if (!this.scrolledForward && distance > 0) {
                     this.scrolledForward = true;
                  }

                  return true;
               }
            }
         }
      }

      return false;
   }
}
