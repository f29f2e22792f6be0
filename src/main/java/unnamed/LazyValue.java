/*
 * Exposes a value together with whether it has been initialized yet.
 */
package unnamed;

public interface LazyValue<T> {
   T getValue();

   boolean isInitialized();
}
