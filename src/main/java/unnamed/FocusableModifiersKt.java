/*
 * Applies focus.j.a with focusRequester to modifier, wraps that in focus.b.a with onFocusChanged,
 * and passes the result with enabled and interactionSource to FocusableKt.b, in that fixed order.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FocusableModifiersKt {
    @NotNull
    public static final androidx.compose.ui.e focusableModifier(@NotNull androidx.compose.ui.e modifier, boolean enabled, @NotNull androidx.compose.ui.focus.i focusRequester, @Bm1 kg1 interactionSource, @NotNull Function1<? super cm0, Unit> onFocusChanged) {
        return FocusableKt.b(androidx.compose.ui.focus.b.a(androidx.compose.ui.focus.j.a(modifier, focusRequester), onFocusChanged), enabled, interactionSource);
    }
}
