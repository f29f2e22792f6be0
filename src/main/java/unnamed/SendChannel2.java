/*
 * Contract that extends Deferred with offer and close. The Defaults holder provides static helpers
 * that Java implementations can forward to. Each helper passes its receiver on to
 * Deferred.DefaultImpls, except cancel, which calls cancel with a null CancellationException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SendChannel2<T> extends Deferred<T> {
  boolean offer(T element);

  boolean close(@NotNull Throwable throwable);

  final class Defaults {
    @Deprecated(message = "Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
    public static void cancel(SendChannel2 $this) {
      // The cast selects the cancel overload that takes a CancellationException, and passing null
      // leaves the cause to that overload.
      $this.cancel((java.util.concurrent.CancellationException) null);
    }

    @Deprecated(message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.", level = DeprecationLevel.ERROR)
    @NotNull
    public static <T> Job plus(@NotNull SendChannel2<T> $this, @NotNull Job job) {
      // Still forwards to Deferred.DefaultImpls, even though the ERROR-level deprecation rejects
      // Kotlin calls to it.
      return Deferred.DefaultImpls.plus($this, job);
    }

    @NotNull
    public static <T> CoroutineContext plus(@NotNull SendChannel2<T> $this, @NotNull CoroutineContext context) {
      return Deferred.DefaultImpls.plus($this, context);
    }

    @Nullable
    public static <T, E extends CoroutineContext.Element> E get(@NotNull SendChannel2<T> $this, @NotNull CoroutineContext.Key<E> key) {
      return Deferred.DefaultImpls.get($this, key);
    }


    @NotNull
    public static <T> CoroutineContext minusKey(@NotNull SendChannel2<T> $this, @NotNull CoroutineContext.Key<?> key) {
      return Deferred.DefaultImpls.minusKey($this, key);
    }


    /**
     * Folds over this object as a coroutine context, with the operation receiving the accumulator
     * and then each element.
     */
    public static <T, R> R fold(@NotNull SendChannel2<T> $this, R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return Deferred.DefaultImpls.fold($this, initial, operation);
    }
  }
}
