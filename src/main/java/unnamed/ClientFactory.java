/*
 * Builds a ConnectivityMonitor from the given handler, context, ratio calculator and listener,
 * passing them through unchanged, so each call yields a separate monitor.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Factory for ConnectivityMonitor instances.
 */
public class ClientFactory {

    public ConnectivityMonitor createClient(Handler handler, Context context,
                                            RatioCalculator ratioCalculator, MonitorListener listener) {
        return new ConnectivityMonitor(handler, context, ratioCalculator, listener);
    }
}
