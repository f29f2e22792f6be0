/*
 * A base set of map entries whose contains and remove first reject non-entry arguments and then
 * delegate to the two abstract hooks. The public methods are final, so subclasses supply only
 * matchesEntry and deleteEntry.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

@InferredStability(parameters = 8)
public abstract class EntrySetFilter<E extends Map.Entry<? extends K, ? extends V>, K, V> extends BaseMutableSet<E> {
   public static final int STABILITY = 0;

   public final boolean containsEntry(@NotNull E entry) {
      // E is bounded by Map.Entry, so this check fails only for null, which returns false.
      if (!(entry instanceof Map.Entry)) {
         return false;
      }

      return this.matchesEntry(entry);
   }

   @Override
   public final boolean contains(Object o) {
      if (!(o instanceof Map.Entry)) {
         return false;
      }

      // The cast is unchecked: key and value types are erased and not checked at runtime.
      return this.containsEntry((E) (Map.Entry) o);
   }

   public final boolean removeEntry(@NotNull E entry) {
      if (!(entry instanceof Map.Entry)) {
         return false;
      }

      return this.deleteEntry(entry);
   }

   @Override
   public final boolean remove(Object o) {
      if (!(o instanceof Map.Entry)) {
         return false;
      }

      return this.removeEntry((E) (Map.Entry) o);
   }

   public abstract boolean matchesEntry(@NotNull Map.Entry<? extends K, ? extends V> entry);

   public abstract boolean deleteEntry(@NotNull Map.Entry<? extends K, ? extends V> entry);
}
