/*
 * Keeps a string-keyed map in insertion order. The getter returns the live map, so callers' edits
 * change it directly, and clearExtras empties it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@StableMarker
@InferredStability(parameters = 0)
public final class ExtrasHolder {
   public static final int $stable = 8;
   @NotNull
   public final Map<String, Object> extras = new LinkedHashMap<>();

   public final void clearExtras() {
      this.extras.clear();
   }

   @NotNull
   public final Map<String, Object> getExtras() {
      return this.extras;
   }
}
