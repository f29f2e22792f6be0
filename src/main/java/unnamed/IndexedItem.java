/*
 * Item with an index, a non-null key, an offset and a size; its payload defaults to null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface IndexedItem {
   int getIndex();

   @NotNull
   Object getKey();

   int getOffset();

   int getSize();

   @NullableValue
   default Object getPayload() {
      return null;
   }
}
