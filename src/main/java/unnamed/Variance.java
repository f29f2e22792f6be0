/*
 * Three variance kinds, with entries exposing them as a list created once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SinceVersion(
   version = "1.1"
)
public enum Variance {
   INVARIANT,
   IN,
   OUT;

   private static final EnumEntryList<Variance> entries = EnumEntryFactory.create(values());

   @NotNull
   public static EnumEntryList<Variance> getEntries() {
      return entries;
   }
}
