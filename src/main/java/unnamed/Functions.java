/*
 * Runs a no-argument Kotlin function for its side effects and drops the Unit it returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Extensions for [Function].
 */
public final class Functions {
    public static final void invoke(@NotNull Function0<Unit> function) {
        function.invoke();
    }
}
