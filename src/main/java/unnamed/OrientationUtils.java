/*
 * getOrientedSize uses vI0.j of the receiver's a() when orientation is Vertical and vI0.m of it
 * otherwise; noOpHook does nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class OrientationUtils {
    public static final int getOrientedSize(@NotNull Yu1 $receiver) {
        return $receiver.getOrientation() == zt1.Vertical ? vI0.j($receiver.a()) : vI0.m($receiver.a());
    }

    @Gb0
    public static void noOpHook(Yu1 $receiver) {
    }
}
