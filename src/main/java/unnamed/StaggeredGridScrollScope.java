/*
 * Adapts a LayoutHost to ScrollLayoutHost. Index, count and offset queries are read from the
 * state's latest layout info, and layout and scroll requests are forwarded to the state.
 * measureItem combines getLastVisibleIndex, getFirstVisibleIndex and getSpanCount, as implemented
 * here, into a float distance to item i.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@ExperimentalFoundationApi
@SourceDebugExtension("SMAP\nLazyStaggeredGridAnimateScrollScope.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyStaggeredGridAnimateScrollScope.kt\nandroidx/compose/foundation/lazy/staggeredgrid/LazyStaggeredGridAnimateScrollScope\n+ 2 ListUtils.kt\nandroidx/compose/ui/util/ListUtilsKt\n*L\n1#1,77:1\n132#2,3:78\n33#2,4:81\n135#2,2:85\n38#2:87\n137#2:88\n*S KotlinDebug\n*F\n+ 1 LazyStaggeredGridAnimateScrollScope.kt\nandroidx/compose/foundation/lazy/staggeredgrid/LazyStaggeredGridAnimateScrollScope\n*L\n71#1:78,3\n71#1:81,4\n71#1:85,2\n71#1:87\n71#1:88\n*E\n")
@StabilityInferred(parameters = 0)
public final class StaggeredGridScrollScope implements ScrollLayoutHost {
    public static final int STABLE_TAG = 8;

    @NotNull
    public final LayoutHost state;

    public StaggeredGridScrollScope(@NotNull LayoutHost state) {
        this.state = state;
    }

    @Override // unnamed.ScrollLayoutHost
    public void applyLayout(@NotNull ScrollScope measureResult, int i, int i2) {
        this.state.snapToItem(measureResult, i, i2);
    }

    @Override // unnamed.ScrollLayoutHost
    public int getFirstVisibleIndex() {
        return this.state.getFirstVisibleItemIndex();
    }

    @Override // unnamed.ScrollLayoutHost
    public int getHeaderCount() {
        // Gives the index of the last item in the layout list, or 0 when the list is empty.
        StaggeredItemInfo item = (StaggeredItemInfo) CollectionsKt.lastOrNull(this.state.getLayoutInfo().getItems());
        return item != null ? item.getIndex() : 0;
    }

    @Override // unnamed.ScrollLayoutHost
    public int getItemCount() {
        return this.state.getLayoutInfo().getGap();
    }

    @Override // unnamed.ScrollLayoutHost
    public int getItemOffset(int i) {
        // Finds the laid-out item whose index equals i. The list must be sorted by index and must
        // contain i, because a miss gives a negative position and get then throws. With indexes 5,
        // 6 and 7, i = 6 gives position 1.
        int x = CollectionsKt.binarySearch$default(this.state.getLayoutInfo().getItems(), 0, 0, new IndexDelta(i), 3, null);
        long c = ((StaggeredItemInfo) this.state.getLayoutInfo().getItems().get(x)).getOffset();
        // Takes the main-axis coordinate from the packed offset: y when vertical, x otherwise.
        return this.state.isVertical() ? IntOffsets.y(c) : IntOffsets.x(c);
    }

    @Override // unnamed.ScrollLayoutHost
    public int getLastVisibleIndex() {
        StaggeredLayoutInfo layoutConfig = this.state.getLayoutInfo();
        List<StaggeredItemInfo> items = layoutConfig.getItems();
        int size = items.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            StaggeredItemInfo item = items.get(i2);
            i += this.state.isVertical() ? IntSizes.height(item.getSize()) : IntSizes.width(item.getSize());
        }
        // Returns the average main-axis size of the laid-out items, using integer division, plus
        // the layout info's item count. Sizes 100, 120 and 110 with a count of 8 give 110 + 8 =
        // 118, and an empty list throws ArithmeticException.
        return (i / items.size()) + layoutConfig.getItemCount();
    }

    @Override // unnamed.ScrollLayoutHost
    public int getSpanCount() {
        // Returns the first visible item's scroll offset, which measureItem subtracts.
        return this.state.getFirstVisibleItemScrollOffset();
    }

    @Override // unnamed.ScrollLayoutHost
    @Nullable
    public Object performScroll(@NotNull Function2<? super ScrollScope, ? super Continuation<? super Unit>, ? extends Object> function2, @NotNull Continuation<? super Unit> continuation) {
        Object result = ScrollSupport.scroll(this.state, null, function2, continuation, 1, null);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result completes
        // as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // unnamed.ScrollLayoutHost
    public float measureItem(int i, int i2) {
        int lastVisibleIndex = getLastVisibleIndex();
        // Both indexes are divided by the lane count before subtracting, giving a distance in
        // lines: with 2 lanes, i = 10 and first visible 4 give 5 - 2 = 3.
        int firstVisibleIndex = (i / this.state.getLaneCount()) - (getFirstVisibleIndex() / this.state.getLaneCount());
        int min = Math.min(Math.abs(i2), lastVisibleIndex);
        if (i2 < 0) {
            min *= -1;
        }
        // With a per-line value of 100, 3 lines, i2 = -150 clamped to -100 and a scroll offset of
        // 20, the result is 300 - 100 - 20 = 180.
        return ((float) lastVisibleIndex * firstVisibleIndex + min) - getSpanCount();
    }
}
