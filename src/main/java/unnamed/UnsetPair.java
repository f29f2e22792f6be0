/*
 * Immutable pair in which either half can be marked absent with the UnsetValue.UNSET sentinel,
 * which is different from null. hasFirst and hasSecond compare by identity against that sentinel,
 * so a null half still counts as present. withFirst and withSecond build a new pair and leave this
 * one unchanged; the no-argument and one-argument constructors start with the missing halves
 * unset.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UnsetPair {
   public static final int STABILITY = 8;
   @NullableValue
   public final Object first;
   @NullableValue
   public final Object second;

   public UnsetPair(@NullableValue Object first, @NullableValue Object second) {
      this.first = first;
      this.second = second;
   }

   public UnsetPair() {
      this(UnsetValue.UNSET, UnsetValue.UNSET);
   }

   public UnsetPair(@NullableValue Object first) {
      this(first, UnsetValue.UNSET);
   }

   public final boolean hasSecond() {
      return this.second != UnsetValue.UNSET;
   }

   public final boolean hasFirst() {
      return this.first != UnsetValue.UNSET;
   }

   @NullableValue
   public final Object getSecond() {
      return this.second;
   }

   @NullableValue
   public final Object getFirst() {
      return this.first;
   }

   @NotNull
   public final UnsetPair withSecond(@NullableValue Object second) {
      return new UnsetPair(this.first, second);
   }

   @NotNull
   public final UnsetPair withFirst(@NullableValue Object first) {
      return new UnsetPair(first, this.second);
   }
}
