/*
 * Produces a T on each call to build.
 */
package unnamed;

public interface Builder<T> {
   T build();
}
