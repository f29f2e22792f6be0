/*
 * Gives a Source of T through source().
 */
package unnamed;

public interface SourceHolder<T> {
   Source<T> source();
}
