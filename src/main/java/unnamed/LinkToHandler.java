/*
 * Declares a linkTo operation that takes an offset, a duration and a delay, plus a static helper
 * that fills in defaults for omitted arguments before delegating to the handler.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LinkToHandler {
    public abstract void linkTo(@NotNull jL.b otherOffset, float duration, float delay);

    public static final class LinkToDefaults {
        // Bits 2 and 4 of the mask select the default value for the second and third argument.
        public static void linkToWithDefaults(LinkToHandler handler, jL.b otherOffset, float duration, float delay,
                                              int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: linkTo-VpY3zN4");
            }
            // For example, mask 6 sets both bits, so both duration and delay are replaced by
            // D20.j(0) and only otherOffset comes from the caller.
            handler.linkTo(otherOffset, (mask & 2) != 0 ? D20.j(0) : duration, (mask & 4) != 0 ? D20.j(0) : delay);
        }
    }
}
