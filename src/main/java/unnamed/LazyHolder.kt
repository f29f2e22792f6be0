/*
 * Sealed base class holding a provider function that produces a T value.
 */
package unnamed

sealed class LazyHolder<T>(
  val provider: () -> T
)
