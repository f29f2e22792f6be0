/*
 * Adapts any collection to the sequence-source contract by handing out a lazy Kotlin sequence over
 * the stored collection.
 */
package unnamed;

import java.util.Collection;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public class CollectionSequenceWrapper<T> implements SequenceSource<T> {
   public static final int stability = 8;
   @NotNull
   public final Collection<T> collection;

   @Override
   @NotNull
   public Sequence<T> asSequence() {
      return CollectionsKt.asSequence(this.collection);
   }

   public CollectionSequenceWrapper(@NotNull Collection<? extends T> collection) {
      // The unchecked cast lets a collection of a subtype be held as Collection<T>; the reference
      // itself is stored, not a copy.
      this.collection = (Collection<T>) collection;
   }
}
