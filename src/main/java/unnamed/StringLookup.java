package unnamed;

import androidx.annotation.NonNull;

/**
 * String lookup interface.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface StringLookup {
    /**
     * Resolves a string by key.
     *
     * @param key The key.
     * @return The resolved string, or null.
     */
    @Nullable
    @LookupMethod
    String get(@NonNull String key);
}
