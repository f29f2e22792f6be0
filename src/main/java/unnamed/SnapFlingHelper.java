/*
 * Builds a snapping behavior for a lazily laid-out list or grid. calculateFlingDistance turns a
 * fling velocity into a travel distance in whole average item sizes. calculateSnapOffset finds the
 * nearest snap distance on each side among the items and passes both, with a direction, to
 * SnapBounds.clamp. Both read the captured layoutState on every call, so their results follow the
 * current layout and not a snapshot taken when the behavior was built. The static helpers read
 * main-axis values from packed sizes and positions, and the masked overload swaps in the default
 * decay provider when bit 2 of mask is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SnapFlingHelper {
    @ExperimentalSnapApi
    @NotNull
    public static final SnapBehavior createSnapBehavior(@NotNull LayoutState layoutState,
            @NotNull DecayProvider decayProvider) {
        return new SnapBehavior() {
            // Averages the main-axis extent of the items from snappableItems. The int sum becomes
            // a float before the division: heights 100 and 101 give 100.5. An empty list returns
            // 0.
            public final float averageItemSize() {
                float average = 0.0F;
                List<LayoutItemInfo> theList = snappableItems();
                if (!theList.isEmpty()) {
                    if (layoutState.getLayoutConfig().getOrientation() == Orientation.Vertical) {
                        int totalSum = 0;
                        for (LayoutItemInfo layoutItemInfo : theList) {
                            totalSum += PackedSize.getHeightOf(layoutItemInfo.getSize());
                        }
                        average = (float) totalSum / theList.size();
                    } else {
                        int totalSum = 0;
                        for (LayoutItemInfo layoutItemInfo : theList) {
                            totalSum += PackedSize.getWidthOf(layoutItemInfo.getSize());
                        }
                        average = (float) totalSum / theList.size();
                    }

                }

                return average;
            }

            @Override
            public float calculateFlingDistance(float velocity) {
                // Rounds the decay distance down to whole items, one item short, then restores the direction
                float floor = (float) Math.floor((Math
                        .abs(Math.abs(DecayMath.targetValue(RangeHelpers.toFloat(layoutState.getSizeSpec()), 0f, velocity)))
                        / averageItemSize())) * averageItemSize();
                // averageItemSize scans the items again on each of its three calls. Example: decay
                // target 1000 and average 120 give floor(8.33) × 120 = 960, minus 120 = 840, and a
                // negative velocity makes it -840.
                float distance = averageItemSize();
                // Any distance shorter than two items collapses to 0: a target of 200 with average
                // 120 gives 120 - 120 = 0.
                float distanceToTravel = FloatRanges.coerceAtLeast(floor - distance, 0.0F);
                // Skipping zero keeps the result +0 and not -0.0 when the velocity is negative.
                if (distanceToTravel != 0.0F) {
                    distanceToTravel *= Math.signum(velocity);
                }

                return distanceToTravel;
            }

            @Override
            public float calculateSnapOffset(float velocity) {
                // getLayoutState() here is this object's own method, which returns the
                // LayoutConfig and not the captured LayoutState.
                List<LayoutItemInfo> items = getLayoutState().getItems();
                DecayProvider snapDecayProvider = decayProvider;
                Iterator<LayoutItemInfo> iterator = items.iterator();
                float forwardLimit = Float.POSITIVE_INFINITY;
                float backwardLimit = Float.NEGATIVE_INFINITY;

                // backwardLimit keeps the largest non-positive distance and forwardLimit the
                // smallest non-negative one. Example: distances -300, -40, 60 and 200 give -40 and
                // 60. A distance of 0 sets both, and a side with no item stays infinite.
                while (iterator.hasNext()) {
                    LayoutItemInfo theItem = iterator.next();
                    // Arguments are the main-axis viewport length, both content paddings, the
                    // itemStart and itemSize values, the item index and the decay provider.
                    float distance = SnapPositionCalculator.calculatePosition(
                            mainAxisSize(getLayoutState()),
                            getLayoutState().getBeforeContentPadding(), getLayoutState().getAfterContentPadding(),
                            itemStart(theItem, getLayoutState().getOrientation()),
                            itemSize(theItem, getLayoutState().getOrientation()), theItem.getIndex(), snapDecayProvider);

                    if (distance <= 0f && distance > backwardLimit) {
                        backwardLimit = distance;
                    }
                    if (distance >= 0f && distance < forwardLimit) {
                        forwardLimit = distance;
                    }
                }

                // Hands both limits, with the snap direction for this sizeSpec and velocity, to
                // SnapBounds.clamp for the final offset.
                return SnapBounds.clamp(
                        LazyListSnapKt.getSnapDirection(layoutState.getSizeSpec(), velocity),
                        backwardLimit, forwardLimit);
            }

            public final LayoutConfig getLayoutState() {
                return layoutState.getLayoutConfig();
            }

            // Keeps the items of the first row or column, depending on the orientation
            public final List<LayoutItemInfo> snappableItems() {
                List<LayoutItemInfo> allItems = layoutState.getLayoutConfig().getItems();
                LayoutState state = layoutState;
                // Sized for the worst case, in which every item passes the filter.
                List<LayoutItemInfo> filtered = new ArrayList<>(allItems.size());
                Iterator<LayoutItemInfo> iterator = allItems.iterator();


                while (iterator.hasNext()) {
                    LayoutItemInfo item = iterator.next();
                    if (state.getLayoutConfig().getOrientation() == Orientation.Horizontal ? item.getRow() == 0 : item.getColumn() == 0) {
                        filtered.add(item);
                    }
                }

                return filtered;
            }
        };
    }

    /**
     * Bit 2 of mask replaces whatever provider was passed with the default one.
     */
    public static SnapBehavior createSnapBehavior(LayoutState state, DecayProvider provider, int mask, Object marker) {
        if ((mask & 2) != 0) {
            provider = DecayProvider.Companion.getDefault();
        }

        return createSnapBehavior(state, provider);
    }

    /**
     * Viewport height for Vertical and width for any other orientation, both unpacked from the
     * packed viewport size.
     */
    public static final int mainAxisSize(@NotNull LayoutConfig config) {
        return config.getOrientation() == Orientation.Vertical
                ? PackedSize.getHeightOf(config.getViewportSize())
                : PackedSize.getWidthOf(config.getViewportSize());
    }

    /**
     * Returns the Y (Vertical) or X coordinate of the item's packed position, so the result is a
     * coordinate and not an extent.
     */
    public static final int itemSize(@NotNull LayoutItemInfo item, @NotNull Orientation orientation) {
        return orientation == Orientation.Vertical
                ? PackedOffset.getYOf(item.getPosition())
                : PackedOffset.getXOf(item.getPosition());
    }

    /**
     * Returns the item's packed height (Vertical) or width, so the result is an extent along the
     * main axis.
     */
    public static final int itemStart(@NotNull LayoutItemInfo item, @NotNull Orientation orientation) {
        return orientation == Orientation.Vertical
                ? PackedSize.getHeightOf(item.getSize())
                : PackedSize.getWidthOf(item.getSize());
    }
}
