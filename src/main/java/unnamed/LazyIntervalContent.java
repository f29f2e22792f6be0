/*
 * Maps flat item positions onto intervals. Each lookup fetches the interval entry that covers
 * position i and subtracts that entry's start index to get a local offset. It then asks the
 * interval's key function, its type function or a caller's function about that offset. Subclasses
 * supply the IntervalList, and the item count is that list's size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nLazyLayoutIntervalContent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyLayoutIntervalContent.kt\nandroidx/compose/foundation/lazy/layout/LazyLayoutIntervalContent\n*L\n1#1,85:1\n60#1,3:86\n60#1,3:89\n*S KotlinDebug\n*F\n+ 1 LazyLayoutIntervalContent.kt\nandroidx/compose/foundation/lazy/layout/LazyLayoutIntervalContent\n*L\n40#1:86,3\n48#1:89,3\n*E\n")
@ExperimentalFoundationApi
@StabilityInferred(parameters = 2)
public abstract class LazyIntervalContent<Interval extends LazyIntervalContent.IntervalContent> {
    public static final int STABLE_TAG = 0;

    @NotNull
    public abstract IntervalList<Interval> getIntervals();

    public final int getItemCount() {
        return getIntervals().getSize();
    }

    @NotNull
    public final Object getItemKey(int i) {
        IntervalList.Entry<Interval> interval = getIntervals().get(i);
        // An entry that starts at 10 turns i = 13 into local offset 3.
        int index = i - interval.getStartIndex();
        Function1<Integer, Object> key = interval.getValue().getKey();
        Object invoke = key != null ? key.invoke(Integer.valueOf(index)) : null;
        // If the interval has no key function, or that function returns null, the result comes
        // from a.a called with the global position i, not the local offset.
        return invoke == null ? androidx.compose.foundation.lazy.layout.a.a(i) : invoke;
    }

    @Nullable
    public final Object getItemType(int i) {
        IntervalList.Entry<Interval> interval = getIntervals().get(i);
        int index = i - interval.getStartIndex();
        // Unless the interval overrides getType, this uses DefaultTypeFunction and yields null.
        return interval.getValue().getType().invoke(Integer.valueOf(index));
    }

    /**
     * Gives the caller the local offset and the interval, and returns whatever the caller's
     * function returns.
     */
    public final <T> T withIntervalItem(int i, @NotNull Function2<? super Integer, ? super Interval, ? extends T> function2) {
        IntervalList.Entry<Interval> interval = getIntervals().get(i);
        return function2.invoke(Integer.valueOf(i - interval.getStartIndex()), interval.getValue());
    }

    @ExperimentalFoundationApi
    public interface IntervalContent {

        @Nullable
        default Function1<Integer, Object> getKey() {
            return null;
        }

        @NotNull
        default Function1<Integer, Object> getType() {
            return DefaultTypeFunction.Instance;
        }
    }
}
