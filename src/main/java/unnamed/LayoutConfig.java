/*
 * Exposes read-only layout settings through getters only: counts, spacing, orientation, a
 * ScreenItem list, a duration in milliseconds and an enabled flag.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LayoutConfig {
    int getColumnCount();

    int getRowCount();

    int getPadding();

    int getGap();

    boolean isEnabled();

    @NotNull
    OrientationValue getOrientation();

    @NotNull
    List<ScreenItem> getItems();

    int getItemCount();

    long getDurationMillis();

    int getSpanCount();
}
