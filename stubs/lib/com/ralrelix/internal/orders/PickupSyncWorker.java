// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes call. See README, "Stand-ins".
package com.ralrelix.internal.orders;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Sends a pickup's state to Gimbal's orders server. That server can't be had here, so each sync
 * fails and the pickup stays out of sync.
 */
public class PickupSyncWorker extends Worker {
    static final String PICKUP_UUID = "pickupUuid";

    public PickupSyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static OneTimeWorkRequest buildRequest(String pickupUuid) {
        return new OneTimeWorkRequest.Builder(PickupSyncWorker.class)
                .setInputData(new Data.Builder().putString(PICKUP_UUID, pickupUuid).build())
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.failure();
    }
}
