/*
 * Passes all four sY1 methods straight to the wrapped delegate without changing them, and adds
 * dispose. dispose runs the onDispose callback given to the constructor. Nothing guards against
 * calling it twice, so each call invokes the callback again.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@jf2(parameters = 0)
public final class RegistryWrapper implements sY1 {

    @NotNull
    public final Function0<Unit> onDispose;
    /**
     * All reads and registrations go to this delegate. The wrapper keeps no state of its own
     * besides the callback.
     */
    public final sY1 delegate;
    public static final int STABILITY_BITS = 8;

    public RegistryWrapper(@NotNull sY1 delegate, @NotNull Function0<Unit> onDispose) {
        this.onDispose = onDispose;
        this.delegate = delegate;
    }

    @Override
    public boolean a(@NotNull Object value) {
        return this.delegate.a(value);
    }

    @Override
    @NotNull
    public sY1.a b(@NotNull String key, @NotNull Function0<? extends Object> valueProvider) {
        return this.delegate.b(key, valueProvider);
    }

    @Bm1
    @Override
    public Object f(@NotNull String key) {
        return this.delegate.f(key);
    }

    @NotNull
    @Override
    public Map<String, List<Object>> e() {
        return this.delegate.e();
    }

    public final void dispose() {
        // Does not touch the delegate, so any cleanup of it must happen inside onDispose.
        this.onDispose.invoke();
    }
}
