/*
 * Single-method interface that returns a non-null androidx.compose.ui.e.d.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface NodeProvider {
    @NotNull
    androidx.compose.ui.e.d getNode();
}
