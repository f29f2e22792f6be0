package unnamed;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@InterfaceMarker
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ScopedExecutor {

    // Suspending call: the last parameter is the caller's continuation.
    @CanBeNull
    Object runScoped(@NotNull Function2<? super ExecutionScope, ? super Continuation<?>, ?> run, @NotNull Continuation<?> cc);

}
