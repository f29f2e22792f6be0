/*
 * Chooses snap targets: a fling goes to 0 when z is true and to i3 otherwise.
 */
package unnamed;

import ru.noties.scrollable.ScrollableLayout;

public class ScrollableSnapStrategy implements CloseUpStrategy {
    @Override
    public int getFlingTarget(ScrollableLayout scrollableLayout, boolean z, int i, int i2, int i3) {
        return z ? 0 : i3;
    }

    @Override
    public int getIdleTarget(ScrollableLayout scrollableLayout, int i, int i2) {
        // Below half of i2 snaps to 0; for example, with i2 = 300, i = 149 gives 0 and i = 150
        // gives 300.
        return i < i2 / 2 ? 0 : i2;
    }
}
