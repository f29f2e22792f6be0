/*
 * Turns one success-or-error callback into a blocking Future. A latch with count one opens when
 * onSuccess, onError or a winning cancel runs, and get() waits on that latch. The upstream
 * reference doubles as a state slot. It first holds the handle from onSubscribe, then holds either
 * this object once a result arrives or the DISPOSED marker after cancel. get() reads that slot to
 * decide whether to return value, throw ExecutionException or throw CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingSingleObserver<T> extends CountDownLatch implements Ba2<T>, Future<T>, r10 {
    public final AtomicReference<r10> upstream;
    public T value;
    public Throwable error;

    public BlockingSingleObserver() {
        // Count one: the first of onSuccess, onError or cancel to reach countDown opens the latch,
        // and later countDowns leave it at zero.
        super(1);
        this.upstream = new AtomicReference();
    }

    @Override
    public void onSubscribe(r10 d) {
        DisposableHelper.setOnce(this.upstream, d);
    }

    @Override
    public void onSuccess(T value) {
        r10 a = this.upstream.get();
        if (a != DisposableHelper.DISPOSED) {
            this.value = value;
            // Putting this into upstream marks the result as arrived, so a later cancel sees a ==
            // this and returns false.
            this.upstream.compareAndSet(a, this);
            this.countDown();
        }

    }

    @Override
    public void onError(Throwable e) {
        // Retries until the compare-and-set wins. If cancel installed DISPOSED meanwhile, the
        // error goes to uX1.Y and the latch is not counted down here.
        do {
            r10 a = this.upstream.get();
            if (a == DisposableHelper.DISPOSED) {
                uX1.Y(e);
                return;
            }

            this.error = e;
        } while (!this.upstream.compareAndSet(a, this));

        this.countDown();
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this.isDone();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Returns false once a result is in (upstream is this) or a cancel already ran. Otherwise
        // it swaps in DISPOSED, disposes the previous handle if there was one, and releases
        // waiting get() calls.
        r10 a;
        do {
            a = this.upstream.get();
            if (a == this) {
                return false;
            }

            if (a == DisposableHelper.DISPOSED) {
                return false;
            }
        } while (!this.upstream.compareAndSet(a, DisposableHelper.DISPOSED));

        if (a != null) {
            a.dispose();
        }

        this.countDown();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return DisposableHelper.isDisposed(this.upstream.get());
    }

    @Override
    public boolean isDone() {
        return this.getCount() == 0L;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        if (this.getCount() != 0L) {
            Er.b();
            this.await();
        }

        // Cancellation is checked first, so once upstream holds DISPOSED, get throws
        // CancellationException even if value or error was written.
        if (this.isCancelled()) {
            throw new CancellationException();
        } else {
            Throwable ex = this.error;
            if (ex != null) {
                throw new ExecutionException(ex);
            } else {
                return this.value;
            }
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (this.getCount() != 0L) {
            Er.b();
            // await returns false when the timeout passes with the latch still closed.
            if (!this.await(timeout, unit)) {
                throw new TimeoutException();
            }
        }

        if (this.isCancelled()) {
            throw new CancellationException();
        } else {
            Throwable ex = this.error;
            if (ex != null) {
                throw new ExecutionException(ex);
            } else {
                return this.value;
            }
        }
    }
}
