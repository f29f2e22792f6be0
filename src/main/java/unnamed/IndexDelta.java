/*
 * Comparison function for a binary search over laid-out items: it returns the item's index minus
 * the target, so 0 marks the match. For example, target 6 and index 4 give -2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class IndexDelta extends LambdaBase<Integer> implements Function1<StaggeredItemInfo, Integer> {
    final int $index;

    public IndexDelta(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    @NotNull
    public final Integer invoke(@NotNull StaggeredItemInfo item) {
        return item.getIndex() - this.$index;
    }
}
