/*
 * Offers the same getters as LayoutConfig except isEnabled, and lists ScreenItemSnapshot entries
 * instead of ScreenItem.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LayoutConfigLite {
    int getColumnCount();

    int getRowCount();

    int getPadding();

    int getGap();

    @NotNull
    OrientationValue getOrientation();

    @NotNull
    List<ScreenItemSnapshot> getItems();

    int getItemCount();

    long getDurationMillis();

    int getSpanCount();
}
