/*
 * Lets a type report its bounds as a non-null Rect.
 */
package unnamed;

import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;

public interface Boundable {
    @NotNull
    Rect getBounds();
}
