/*
 * Adapts a one-argument Kotlin function call to CheckedCallback: invoke unboxes the Boolean and
 * passes it to whichever listener is set at that moment, doing nothing while none is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ExperimentalApi
@StabilityInferred(parameters = 0)
public final class CheckedListener implements Function1 {
    public static final int STABLE_TAG = 8;

    @Nullable
    public CheckedCallback listener;

    @Nullable
    public final CheckedCallback getListener() {
        return this.listener;
    }

    public void notifyChecked(boolean z) {
        CheckedCallback listener = this.listener;
        if (listener != null) {
            listener.onChecked(z);
        }
    }

    public final void setListener(@Nullable CheckedCallback listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails at unboxing, and a non-Boolean argument fails the cast.
        notifyChecked((Boolean) obj);
        return Unit.INSTANCE;
    }
}
