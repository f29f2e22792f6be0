/*
 * Delays subscribing to a source until another publisher signals. The first item or the completion
 * of the other triggers a single subscription to the source, whose events then reach the
 * downstream through sU1. The inner subscriber doubles as the downstream's disposable. An error
 * from the other ends the flow before the source is ever subscribed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableDelaySubscriptionOther<T, U> extends H92<T> {
    public final Na2<T> source;
    public final DI1<U> other;

    public ObservableDelaySubscriptionOther(Na2<T> source, DI1<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(Ba2<? super T> t) {
        other.subscribe(new DelaySubscriptionOtherSubscriber<T, U>(t, source));
    }

    public static final class DelaySubscriptionOtherSubscriber<T, U>
            extends AtomicReference<Disposable>
            implements Xk0<U>, Disposable {

        private static final long serialVersionUID = -8565274649390031272L;

        final Ba2<? super T> actual;

        final Na2<T> source;

        Subscription upstream;

        boolean done;

        public DelaySubscriptionOtherSubscriber(Ba2<? super T> actual, Na2<T> source) {
            this.actual = actual;
            this.source = source;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                actual.onSubscribe(this);

                // Unbounded demand is requested because only the first signal matters, and onNext
                // cancels right after it.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(U t) {
            upstream.cancel();
            // Routing the first item through onComplete reuses its done check, so a later
            // completion from the other does not subscribe the source a second time.
            onComplete();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error that arrives after done is set can no longer reach the downstream, so
                // it goes to the global error hook.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            actual.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            source.subscribe(new sU1<T>(this, actual));
        }

        @Override
        public void dispose() {
            upstream.cancel();
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
