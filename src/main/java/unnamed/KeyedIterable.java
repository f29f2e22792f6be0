/*
 * Iterates elements and gives a key for each element.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(
   version = "1.1"
)
public interface KeyedIterable<T, K> {
   @NotNull
   Iterator<T> iterator();

   K keyOf(T element);
}
