/*
 * Immutable holder of two int arrays. The references are kept exactly as passed, so later changes
 * to either array show through the getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class IntArrayPair {
   public static final int STABILITY = 8;
   @NotNull
   public final int[] first;
   @NotNull
   public final int[] second;

   public IntArrayPair(@NotNull int[] first, @NotNull int[] second) {
      this.first = first;
      this.second = second;
   }

   @NotNull
   public final int[] getFirst() {
      return this.first;
   }

   @NotNull
   public final int[] getSecond() {
      return this.second;
   }
}
