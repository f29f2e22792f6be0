/*
 * Declares a suspending drag operation in Java form, with an explicit Continuation, and a setter
 * for a poll delay.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface DragHandler {

    @KotlinNullable
    Object drag(@NotNull MutatePriority priority, @NotNull Function2<? super DragEvent, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull Continuation<? super Unit> continuation);

    void setPollDelay(long value);

    /**
     * Applies the default argument: when bit 1 of mask is set, the caller omitted priority, so
     * MutatePriority.Default replaces it. A non-null handler marks a super call, which is rejected
     * with UnsupportedOperationException.
     */
    static Object drag$default(DragHandler dragHandler, MutatePriority priority, Function2 block, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drag");
        }
        return dragHandler.drag((mask & 1) != 0 ? MutatePriority.Default : priority, block, continuation);
    }
}
