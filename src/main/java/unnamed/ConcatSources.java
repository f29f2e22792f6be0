/*
 * Relays the first terminal signal from a group of completion sources to one downstream observer.
 * subscribeActual takes the sources from the array or, when the array is null, from the iterable.
 * It hands downstream a DisposableSet and then subscribes every source to one shared
 * ConcatInnerObserver. That observer and the null-source check share one AtomicBoolean: whichever
 * sets it first disposes the set and signals downstream, and later errors go to ErrorHooks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscribes to every source; the first one to terminate is relayed downstream and the rest are disposed.
 */
public final class ConcatSources extends CompletableBase {

    public final Iterable<? extends CompletionSource> sourceIterable;
    /**
     * When non-null, this array is used as is and the iterable is never read.
     */
    public final CompletionSource[] sourceArray;

    public ConcatSources(CompletionSource[] sourceArray, Iterable<? extends CompletionSource> sourceIterable) {
        this.sourceArray = sourceArray;
        this.sourceIterable = sourceIterable;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        CompletionSource[] sources = sourceArray;
        int count;
        if (sources == null) {
            // Starts with room for eight and, when full, grows by a quarter, so 8 becomes 10, then
            // 12, 15, 18.
            sources = new CompletionSource[8];
            count = 0;
            try {
                for (CompletionSource element : sourceIterable) {
                    if (element == null) {
                        NoOpDisposables.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }

                    if (count == sources.length) {
                        CompletionSource[] b = new CompletionSource[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }
                    sources[count++] = element;
                }
            } catch (Throwable ex) {
                // A failure thrown by the iterable or its iterator is first passed to
                // FatalErrors.throwIfFatal and then reported to the observer, and no source is
                // subscribed.
                FatalErrors.throwIfFatal(ex);
                NoOpDisposables.error(ex, observer);
                return;
            }

        } else {
            count = sources.length;
        }

        DisposableSet d = new DisposableSet();
        // Downstream receives the set before any source is subscribed, so it can dispose while
        // subscriptions are still being made.
        observer.onSubscribe(d);

        AtomicBoolean once = new AtomicBoolean();

        ConcatInnerObserver inner = new ConcatInnerObserver(once, d, observer);

        for (int i = 0; i < count; i++) {

            CompletionSource source = sources[i];

            // A source that terminates synchronously during subscribe disposes the set, which ends
            // this loop, so later sources are never subscribed.
            if (d.isDisposed()) {
                return;
            }

            if (source == null) {
                NullPointerException ex = new NullPointerException("One of the sources is null");
                // A null array slot is reported downstream only if no source has terminated yet;
                // otherwise it goes to ErrorHooks.
                if (once.compareAndSet(false, true)) {
                    d.dispose();
                    observer.onError(ex);
                } else {
                    ErrorHooks.onError(ex);
                }
                return;
            }

            source.subscribe(inner);
        }

        // With no sources no signal would ever arrive, so an empty input completes at once.
        if (count == 0) {
            observer.onComplete();
        }
    }

    /**
     * One instance is shared by all sources, and its done flag decides which signal wins.
     */
    public static final class ConcatInnerObserver implements CompletionObserver {
        public final AtomicBoolean done;
        public final DisposableSet serial;
        public final CompletionObserver downstream;

        public ConcatInnerObserver(AtomicBoolean done, DisposableSet serial, CompletionObserver downstream) {
            this.done = done;
            this.serial = serial;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableRef d) {
            serial.add(d);
        }

        @Override
        public void onError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                serial.dispose();
                downstream.onError(e);
            } else {
                // Errors that arrive after the winner go to ErrorHooks instead of being dropped,
                // while a late onComplete is ignored.
                ErrorHooks.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done.compareAndSet(false, true)) {
                serial.dispose();
                downstream.onComplete();
            }
        }
    }
}
