/*
 * Immutable holder for two int values, first and second, read through plain getters.
 */
package unnamed;

/**
 * Pair of integers.
 */
@StabilityInferred(parameters = 1)
public final class IntPair {
   public static final int $stable = 0;
   public final int first;
   public final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public final int getSecond() {
      return this.second;
   }

   public final int getFirst() {
      return this.first;
   }
}
