/*
 * Holds one shared zero-length JN<Unit> array for callers that need an empty one.
 */
package unnamed;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class EmptyUnitArrays {
    @CO0
    @NotNull
    public static final JN<Unit>[] emptyArray = new JN[0];
}
