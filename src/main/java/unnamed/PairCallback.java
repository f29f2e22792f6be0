/*
 * A callback that receives two non-null strings in one accept call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PairCallback {

	public abstract void accept(@NotNull String first, @NotNull String second);

}
