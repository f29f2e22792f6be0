/*
 * Holds a replaceable one-argument callback over CM that returns Unit. getCallback returns it cast
 * to Function1<CM, Unit>, and setCallback swaps in a new one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@jf2(parameters = 0)
public final class CallbackHolder {
	public static final int CACHE_SIZE = 8;

	@NotNull
	public Function1<? super CM, Unit> callback;

	public CallbackHolder(@NotNull Function1<? super CM, Unit> callback) {
		this.callback = callback;
	}

	@NotNull
	public final Function1<CM, Unit> getCallback() {
		return (Function1) this.callback;
	}

	public final void setCallback(@NotNull Function1<? super CM, Unit> callback) {
		this.callback = callback;
	}
}
