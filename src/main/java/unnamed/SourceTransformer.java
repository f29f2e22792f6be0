/*
 * Maps a CompletableBase to a CompletionSource, both annotated as non-null.
 */
package unnamed;

public interface SourceTransformer {

    @NotNullable
    CompletionSource apply(@NotNullable CompletableBase source);
}
