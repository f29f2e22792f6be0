/*
 * Three wrapping modes; getEntries returns one list, built once from values() when the enum is
 * initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@ExperimentalApi
public enum WrappingMode {
   WHITESPACE_SEPARATED,
   ARRAY_WRAPPED,
   AUTO_DETECT;

   private static final EnumEntries $ENTRIES;

   static {
      WrappingMode[] modes = values();
      $ENTRIES = EnumEntriesKt.enumEntries(modes);
   }

   @NotNull
   public static EnumEntries<WrappingMode> getEntries() {
      return $ENTRIES;
   }
}
