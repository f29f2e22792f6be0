/*
 * Single-method predicate reporting whether a non-null object is accepted.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ObjectFilter {

  boolean accept(@NotNull Object newObject);
}
