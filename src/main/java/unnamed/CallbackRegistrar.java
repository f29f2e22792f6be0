/*
 * Registers a callback to receive LayoutInfo for an Activity on the given Executor, and removes
 * that same callback later.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface CallbackRegistrar
{
    void addListener(@NotNull Activity activity, @NotNull Executor executor, @NotNull ResultConsumer<LayoutInfo> callback);
    
    void removeListener(@NotNull ResultConsumer<LayoutInfo> callback);
}
