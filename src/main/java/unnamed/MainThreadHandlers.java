/*
 * Runs Runnables on a Looper's thread through a Handler and returns a Subscription for each one.
 * Cancelling the subscription before the posted task starts makes the task skip the Runnable. A
 * main-looper executor is created on first request and reused afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MainThreadHandlers {
    /**
     * Cached main-thread executor, filled lazily by getMainThreadExecutor.
     */
    public static HandlerExecutor sMainExecutor;

    public static class HandlerExecutor implements Scheduler {
        public final Looper mLooper;

        public HandlerExecutor(@NonNull Looper looper) {
            this.mLooper = looper;
        }

        @Override
        @NonNull
        public Subscription schedule(@NonNull Runnable runnable) {
            // The subscription is created before posting and checked only when the task starts.
            // Cancelling it after the Runnable has begun does not stop the Runnable.
            Subscription subscription = Subscription.empty();
            // Each call builds its own Handler on the stored Looper, so one executor can serve any
            // number of calls.
            new Handler(this.mLooper).post(new Runnable() {
                @Override
                public void run() {
                    if (!subscription.isCancelled()) {
                        runnable.run();
                    }
                }
            });
            return subscription;
        }

        @Override
        @NonNull
        public Subscription schedule(long delayTimeMs, @NonNull Runnable runnable) {
            Subscription subscription = Subscription.empty();
            // The same cancellation check, with the post delayed by delayTimeMs milliseconds.
            new Handler(this.mLooper).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!subscription.isCancelled()) {
                        runnable.run();
                    }
                }
            }, delayTimeMs);
            return subscription;
        }
    }

    @NonNull
    public static HandlerExecutor getMainThreadExecutor() {
        // The first call creates the executor on the main looper, and later calls return that same
        // instance.
        if (sMainExecutor == null) {
            sMainExecutor = createForLooper(Looper.getMainLooper());
        }
        return sMainExecutor;
    }

    @NonNull
    public static HandlerExecutor createForLooper(@NonNull Looper looper) {
        // Builds a new executor each time, without caching, unlike getMainThreadExecutor.
        return new HandlerExecutor(looper);
    }
}
