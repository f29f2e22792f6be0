/*
 * Supplies a non-null ProvidedScope to whoever holds this interface.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScopeProvider {

    @NotNull
    ProvidedScope getScope();
}
