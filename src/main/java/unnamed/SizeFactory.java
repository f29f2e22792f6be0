/*
 * Builds a SizeSpecImpl from a size and a flex; the masked overload replaces flex with 1.0 when
 * bit 2 of mask is set.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SizeFactory {
   @Stable
   @NotNull
   public static final SizeSpec create(float size, float flex) {
      return new SizeSpecImpl(size, flex);
   }

   public static SizeSpec create(float size, float flex, int mask, Object marker) {
      if ((mask & 2) != 0) {
         flex = 1.0F;
      }

      return create(size, flex);
   }
}
