/*
 * Empty interface that carries only the NullMarked annotation.
 */
package unnamed;

import org.jspecify.annotations.NullMarked;

@NullMarked
public interface NullabilityMarker {
}
