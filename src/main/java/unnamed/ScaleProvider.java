/*
 * A single method that returns a float scale for a long value and a density.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@InterfaceMarker
public interface ScaleProvider {
   float computeScale(long value, @NotNull PixelDensity density);
}
