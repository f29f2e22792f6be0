/*
 * Schedules JobInfo work through WorkManager. schedule calls buildWorkRequest, which turns the job
 * into input Data, tags it airship, sets exponential backoff from the job's delay and adds a
 * network constraint. schedule then maps the job's conflict strategy to an ExistingWorkPolicy and
 * enqueues the request as unique work named action:id. Any exception along the way is rethrown as
 * a SchedulerException.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.urbanairship.job.AirshipWorker;
import com.urbanairship.job.SchedulerException;

import java.util.concurrent.TimeUnit;

/**
 * WorkManager wrapper.
 */
public class WorkScheduler implements JobScheduler {

    public static final String jobInfoTag = "job_info";

    /**
     * Airship tag.
     */
    public static final String airshipTag = "airship";

    /**
     * 0 maps to REPLACE and 1 to APPEND_OR_REPLACE. Every other value, negatives included, maps to
     * KEEP.
     */
    @NonNull
    public static ExistingWorkPolicy toExistingWorkPolicy(int conflictStrategy) {
        switch (conflictStrategy) {
            case 0:
                return ExistingWorkPolicy.REPLACE;
            case 1:
                return ExistingWorkPolicy.APPEND_OR_REPLACE;
            default:
                return ExistingWorkPolicy.KEEP;
        }
    }

    @NonNull
    public static Constraints buildConstraints(@NonNull JobInfo jobInfo) {
        // Jobs that require network wait for a CONNECTED network; all others run without a network
        // requirement.
        return new Constraints.Builder()
                .setRequiredNetworkType(jobInfo.requiresNetwork() ? NetworkType.CONNECTED : NetworkType.NOT_REQUIRED)
                .build();
    }

    public static WorkRequest buildWorkRequest(@NonNull JobInfo info, long initialDelay) {
        androidx.work.Data data = DataBuilder.toData(info);

        WorkRequest.Builder builder = new WorkRequest.Builder(AirshipWorker.class)
                .addTag(airshipTag)
                .setInputData(data)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, info.getBackoffDelayMs(), TimeUnit.MILLISECONDS)
                .setConstraints(buildConstraints(info));

        // A delay of zero or less leaves the request with no initial delay.
        if (initialDelay > 0) {
            builder.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS);
        }

        return builder.build();
    }

    @Override
    public void schedule(@NonNull Context context, @NonNull JobInfo jobInfo, long initialDelay) throws SchedulerException {
        try {
            WorkRequest workRequest = buildWorkRequest(jobInfo, initialDelay);
            ExistingWorkPolicy existingWorkPolicy = toExistingWorkPolicy(jobInfo.getConflictStrategy());
            // The unique name joins action and id with a colon, so action "sync" with id 7 becomes
            // "sync:7", and jobs that match on both are resolved by the chosen policy.
            String name = jobInfo.getAction() + ":" + jobInfo.getId();
            WorkManager.getInstance(context).enqueueUniqueWork(name, existingWorkPolicy, workRequest);
        } catch (Exception e) {
            throw new SchedulerException("Failed to schedule job", e);
        }
    }
}
