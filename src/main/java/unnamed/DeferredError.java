/*
 * Maybe source that, for each subscriber, signals an already-disposed subscription and then an
 * error taken from the supplier at subscribe time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredError<T> extends Maybe<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public DeferredError(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        Throwable error;

        observer.onSubscribe(Disposables.disposed());

        try {
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            error = ex;
        }

        observer.onError(error);
    }
}
