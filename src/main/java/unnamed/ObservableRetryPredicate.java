/*
 * Resubscribes to the source after an error while a retry budget remains and the predicate accepts
 * the error. subscribeActual gives the downstream a DisposableSlot first, then starts
 * RetrySubscriber. Each upstream attempt puts its Disposable into that slot in place of the one
 * before it. Disposing the downstream therefore cancels the current attempt and halts the
 * resubscribe loop. Resubscription runs through a counter-guarded loop, so a source that fails at
 * once during subscribe causes no deeper recursion.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRetryPredicate<T> extends UpstreamObservable<T, T> {

    public final RxPredicate<? super Throwable> predicate;

    /**
     * Long.MAX_VALUE means unlimited retries. Any other value is counted down once per error.
     */
    public final long count;

    public ObservableRetryPredicate(RxObservable<T> source,
                                    long count,
                                    RxPredicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.count = count;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> s) {
        DisposableSlot pa = new DisposableSlot();
        // The slot is handed downstream before the first attempt, so the downstream can dispose it
        // even before the source is subscribed.
        s.onSubscribe(pa);

        RetrySubscriber<T> rs = new RetrySubscriber<>(s, count, predicate, pa, source);
        rs.subscribeNext();
    }

    public static final class RetrySubscriber<T> extends AtomicInteger implements RxObserver<T> {

        private static final long serialVersionUID = -7098360935104053232L;
        final RxObserver<? super T> actual;
        final DisposableSlot arbiter;
        final RxObservableSource<? extends T> source;
        final RxPredicate<? super Throwable> predicate;
        long remaining;

        public RetrySubscriber(RxObserver<? super T> actual, long count, RxPredicate<? super Throwable> predicate, DisposableSlot arbiter, RxObservableSource<? extends T> source) {
            this.actual = actual;
            this.arbiter = arbiter;
            this.source = source;
            this.predicate = predicate;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            arbiter.replace(d);
        }

        @Override
        public void onNext(T t) {
            actual.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Worked case with count 2: the first error finds r=2 and retries, the second finds
            // r=1 and retries, and the third finds r=0 and is passed on. That gives at most two
            // resubscriptions.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r == 0) {
                actual.onError(e);
                return;
            }

            boolean b;

            try {
                b = predicate.test(e);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Otherwise the downstream gets both the source error
                // and the predicate's own failure.
                FatalErrors.throwIfFatal(ex);
                actual.onError(new CompositeException(e, ex));
                return;
            }

            if (!b) {
                actual.onError(e);
                return;
            }

            subscribeNext();
        }

        @Override
        public void onComplete() {
            actual.onComplete();
        }

        public void subscribeNext() {
            // Only the call that moves the counter up from 0 runs the loop. A nested call made
            // from onError during a synchronous subscribe only raises the counter and returns.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    // A disposed downstream stops the retries before a new attempt starts.
                    if (arbiter.isDisposed()) {
                        return;
                    }
                    source.subscribe(this);
                    // Removes the requests handled so far. A nonzero result means another retry
                    // was requested while subscribing, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }

    }
}
