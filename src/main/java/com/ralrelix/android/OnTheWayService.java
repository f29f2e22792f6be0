package com.ralrelix.android;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupSyncWorker;
import com.ralrelix.sdk.core.SdkContext;
import com.ralrelix.sdk.logging.PublicLogger;
import com.ralrelix.sdk.logging.PrivateLogger;
import com.ralrelix.sdk.orders.PickupManager;
import com.ralrelix.sdk.orders.PickupMapper;
import com.ralrelix.sdk.services.ServiceLocator;

import java.io.IOException;

import androidx.annotation.CallSuper;
import androidx.work.ExistingWorkPolicy;
import androidx.annotation.Nullable;

/**
 * Base class for receiving Pickup events from the Gimbal SDK. Subclasses implement
 * {@link #onStateChanged(Pickup)} and {@link #onError(String, Pickup)}.
 * <p>
 * Implementations of this service must be registered in the app's Android Manifest file, as shown
 * below; otherwise pickup events cannot be delivered.
 *
 * <pre>
 * {@code <service
 *      android:name=".CustomerOnTheWayService"
 *      android:exported="false"
 *      android:permission="android.permission.BIND_JOB_SERVICE"/>
 * }
 * </pre>
 */
public abstract class OnTheWayService extends JobIntentService {
    private static final PrivateLogger privateLogger = new PrivateLogger(OnTheWayService.class.getName());
    private static final PublicLogger publicLogger = new PublicLogger(OnTheWayService.class.getName());

    private static final String EXTRA_PICKUP_ERROR = "extraPickupError";
    private static final String EXTRA_PICKUP = "extraPickup";
    /**
     * JobIntentService requires one job id for all work enqueued to a given service class, so
     * every emit uses this constant.
     */
    public static final int JOB_ID = -487225268;

    private static void emit(@NonNull Context appContext, @Nullable InternalPickup pickup, @Nullable String error) {
        // With no registered subclass found, the event is logged and dropped without throwing.
        Class<?> serviceClass = ServiceLocator.findService(appContext, OnTheWayService.class);
        if (serviceClass == null) {
            publicLogger.delegate.error("Could not emit pickup error '{}'", error);
            return;
        }
        Intent intent = new Intent(appContext, serviceClass);
        // Extras are added only when non-null. onHandleWork reads a missing extra as null.
        if (pickup != null) {
            intent.putExtra(EXTRA_PICKUP, pickup);
        }
        if (error != null) {
            intent.putExtra(EXTRA_PICKUP_ERROR, error);
        }
        enqueueWork(appContext, serviceClass, JOB_ID, intent);
    }

    /**
     * Enqueues an error, together with the pickup if any, to the app's registered {@link OnTheWayService}.
     *
     * @param appContext App {@link Context} expected to register a {@link OnTheWayService} for emitting messages
     * @param pickup     Pickup the error relates to, if any
     * @param error      Reason for the error
     */
    public static void emitError(@NonNull Context appContext, @Nullable InternalPickup pickup, @NonNull String error) {
        emit(appContext, pickup, error);
    }

    /**
     * Enqueues a pickup update to the app's registered {@link OnTheWayService}.
     *
     * @param appContext App {@link Context} expected to register a {@link OnTheWayService} for emitting messages
     * @param pickup     Updated pickup
     */
    public static void emitPickup(@NonNull Context appContext, @NonNull InternalPickup pickup) {
        emit(appContext, pickup, null);
    }

    /**
     * Called when an error is delivered for a {@link Pickup}.
     *
     * @param error        Reason for the error
     * @param partialState {@link Pickup} data, if available
     */
    public abstract void onError(@NonNull String error, @Nullable Pickup partialState);

    @CallSuper
    @Override
    public void onHandleWork(@NonNull Intent intent) {
        InternalPickup rawPickup = intent.getParcelableExtra(EXTRA_PICKUP);
        String rawError = intent.getStringExtra(EXTRA_PICKUP_ERROR);

        Pickup pickup = null;
        if (rawPickup != null) {
            pickup = PickupMapper.toPickup(rawPickup);
        }
        // An error takes precedence. When both extras are present, only onError runs, and no sync
        // or local delete follows.
        if (rawError != null) {
            onError(rawError, pickup);
        } else if (pickup != null) {
            onStateChanged(pickup);
            // The subclass sees the new state before the sync is scheduled or the closed pickup is
            // deleted.
            handleAsyncStateChangeUpdate(rawPickup);
        } else {
            privateLogger.getClass();
        }
    }

    private void handleAsyncStateChangeUpdate(@NonNull InternalPickup pickup) {
        PickupManager pickupManager = SdkContext.getInstance().getOrderComponents().getPickupManager();
        // The pickup uuid is the unique work name, so sync work for one pickup is grouped under a
        // single name.
        if (!pickup.isServerInSync()) {
            // Schedule a sync of this pickup with the server
            pickupManager.workManager.enqueueUniqueWork(pickup.getPickupUuid(), ExistingWorkPolicy.APPEND_OR_REPLACE,
                    PickupSyncWorker.buildRequest(pickup.getPickupUuid()));
        } else if (pickup.isClosed()) {
            // Only a pickup that is in sync and closed is deleted from the local store. An
            // IOException leaves it stored.
            try {
                PrivateLogger logger = PickupManager.privateLogger;
                pickup.getState();
                pickup.getPickupUuid();
                logger.getClass();
                pickupManager.pickupStore.delete(pickup.getPickupUuid());
            } catch (IOException e) {
                PrivateLogger logger = PickupManager.privateLogger;
                pickup.getPickupUuid();
                logger.getClass();
            }
        }
    }

    /**
     * Called when a {@link Pickup} has changed state.
     *
     * @param pickup The {@link Pickup} update to apply
     */
    public abstract void onStateChanged(@NonNull Pickup pickup);
}
