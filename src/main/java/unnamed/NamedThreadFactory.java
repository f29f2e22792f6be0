/*
 * Thread factory that names each thread with the prefix, '#' and a counter, makes it non-daemon
 * with normal priority, and tags its network traffic before the task runs.
 */
package unnamed;

import android.net.TrafficStats;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NamedThreadFactory implements ThreadFactory {

    public static final NamedThreadFactory DEFAULT_FACTORY = new NamedThreadFactory("UrbanAirship");

    /**
     * Shared by every factory, so numbers keep rising across prefixes; the first thread gets #1.
     */
    public static final AtomicInteger threadCount = new AtomicInteger(1);
    public final String namePrefix;

    public static final int TRAFFIC_STATS_TAG = 11797;

    /**
     * A named thread factory constructor.
     *
     * @param threadNamePrefix The thread name prefix.
     */
    public NamedThreadFactory(@NonNull String threadNamePrefix) {
        namePrefix = threadNamePrefix;
    }

    @NonNull
    @Override
    public Thread newThread(@Nullable final Runnable task) {
        Runnable wrapped = new Runnable() {
            @Override
            public void run() {
                // The tag is set inside the new thread because TrafficStats tags apply to the
                // calling thread.
                TrafficStats.setThreadStatsTag(TRAFFIC_STATS_TAG);
                // A null task yields a thread that only sets the tag and ends.
                if (task != null) {
                    task.run();
                }
            }
        };

        Thread t = new Thread(wrapped, namePrefix + '#' + threadCount.getAndIncrement());
        // new Thread copies daemon state and priority from the creating thread, so both are reset
        // here.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }

}
