/*
 * Relays items from a source until one item satisfies the predicate; that item is still delivered,
 * then upstream is disposed and completion is sent. The done flag lets the first terminal event
 * win: later errors go to uX1.Y, and later items and completions are dropped. For example, with
 * predicate x > 2 and source 1, 3, 5, the observer sees 1, then 3, then completion.
 */
package unnamed;

public final class ObservableTakeUntilPredicate<T> extends v0<T, T> {

    public final BE1<? super T> predicate;

    public ObservableTakeUntilPredicate(Np1<T> source, BE1<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(xq1<? super T> observer) {
        source.subscribe(new TakeUntilObserver<T>(observer, predicate));
    }

    public static final class TakeUntilObserver<T> implements xq1<T>, r10 {

        public final xq1<? super T> downstream;

        public final BE1<? super T> predicate;

        public r10 upstream;

        public boolean done;

        public TakeUntilObserver(xq1<? super T> actual, BE1<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(r10 d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);

            }
        }

        @Override
        public void onNext(T t) {

            if (!done) {
                // Emitted before the test, so the matching item itself reaches downstream.
                downstream.onNext(t);

                boolean b;
                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    // A throwing predicate disposes upstream and ends the stream with that error
                    // through onError, which sets done.
                    aa0.b(e);
                    upstream.dispose();
                    onError(e);
                    return;
                }

                if (b) {
                    done = true;
                    upstream.dispose();
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!done) {
                done = true;
                downstream.onError(t);
            } else {
                uX1.Y(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
