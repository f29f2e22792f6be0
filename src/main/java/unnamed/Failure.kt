/*
 * Carries the Throwable from a failed read as a Tf2 subtype.
 */
package unnamed

internal class Failure<out T>(val readException: Throwable) : Tf2<T>()
