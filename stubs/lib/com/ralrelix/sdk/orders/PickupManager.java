// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes call. See README, "Stand-ins".
package com.ralrelix.sdk.orders;

import android.content.Context;
import androidx.work.WorkManager;
import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.sdk.logging.PrivateLogger;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** The device's pickups: their store and the work queue that syncs them with the server. */
public class PickupManager {
    public static final PrivateLogger privateLogger = new PrivateLogger(PickupManager.class.getName());

    public final WorkManager workManager;
    public final PickupStore pickupStore = new PickupStore();

    public PickupManager(Context context) {
        workManager = WorkManager.getInstance(context);
    }

    /** The pickups kept on the device, by uuid (in memory here). */
    public static final class PickupStore {
        private final Map<String, InternalPickup> pickups = new HashMap<>();

        public synchronized void delete(String pickupUuid) throws IOException {
            pickups.remove(pickupUuid);
        }
    }
}
