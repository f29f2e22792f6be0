package com.ralrelix.android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ralrelix.sdk.listeners.ListenerNotifier;
import com.ralrelix.sdk.logging.PublicLogger;
import com.ralrelix.sdk.logging.PrivateLogger;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.ref.WeakReference;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;
import androidx.annotation.RequiresPermission;

/**
 * Base service that promotes itself to the foreground while bound and forwards high-frequency
 * location updates to its bound listeners. Subclasses supply the notification shown while the
 * service runs in the foreground.
 */
public abstract class ForegroundLocationService extends Service {
    /**
     * The loggers are held per class, and nothing here depends on what they record.
     */
    private static final PrivateLogger privateLogger = new PrivateLogger(ForegroundLocationService.class.getName());
    private static final PublicLogger publicLogger = new PublicLogger(ForegroundLocationService.class.getName());

    /**
     * Interval, in seconds, of location updates while the service is bound.
     */
    private static final int UPDATE_INTERVAL = 1;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * This is non-null only while a location request is registered. It keeps a second bind from
     * registering again and keeps an unbind from removing when nothing was requested.
     */
    private LocationCallback clientLocationCallback;
    private ListenerNotifier<LocationCallback> boundListenerNotifier;

    /**
     * This id is passed to startForeground on every bind. Android rejects a foreground
     * notification id of 0.
     */
    public abstract int getNotificationId();

    /**
     * Delegated implementation to create a notification for promotion.
     *
     * @return notification shown while the service runs in the foreground
     */
    @NonNull
    public abstract Notification createNotification();

    /**
     * Create a location request
     *
     * @return LocationRequest instance
     */
    private LocationRequest createLocationRequest(long secondsInterval) {
        // The interval and the fastest interval are equal, so updates are neither batched nor
        // delivered faster than asked. For the 1 second used here, both are 1000 ms.
        LocationRequest request = LocationRequest.create();
        request.setInterval(TimeUnit.SECONDS.toMillis(secondsInterval));
        request.setFastestInterval(TimeUnit.SECONDS.toMillis(secondsInterval));
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        return request;
    }

    /**
     * Create a LocationCallback that forwards location results and availability changes to every
     * bound listener.
     *
     * @return an instance of LocationCallback
     */
    private LocationCallback createLocationCallback() {
        // A single callback is registered with the provider and fans each event out to the
        // listeners. Listeners added after registration therefore still receive later updates.
        return new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // The notifier is read when each event arrives, and every listener it yields at
                // that moment gets the same result object.
                final ListenerNotifier<LocationCallback> listenerNotifier = boundListenerNotifier;
                for (final LocationCallback listener : listenerNotifier) {
                    listener.onLocationResult(locationResult);
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                final ListenerNotifier<LocationCallback> listenerNotifier = boundListenerNotifier;
                for (final LocationCallback listener : listenerNotifier) {
                    listener.onLocationAvailability(locationAvailability);
                }
            }
        };
    }

    /**
     * Convenience method to post a service notification.
     */
    @SuppressLint("InlinedApi")
    @RequiresPermission("android.permission.FOREGROUND_SERVICE")
    private void postNotification() {
        final Notification notification = createNotification();
        // The three-argument startForeground that declares the location service type exists only
        // from Android Q. Earlier versions must use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Declare the location foreground service type
            this.startForeground(getNotificationId(),
                                 notification,
                                 ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            this.startForeground(getNotificationId(), notification);
        }
    }

    /**
     * Convenience method to request periodic location updates
     *
     * @param clientLocationCallback callback that receives the location updates
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    private void requestLocationUpdates(final @NonNull LocationCallback clientLocationCallback) {
        // Only one request is ever active. A bind while one is registered keeps the existing
        // callback and drops the new one.
        if (this.clientLocationCallback != null) {
            privateLogger.getClass();
            return;
        }

        // The callback is stored before the request task completes. An unbind that arrives first
        // can then still remove it.
        this.clientLocationCallback = clientLocationCallback;

        // Define a task to be called when the request to the Google Location Provider completes
        privateLogger.getClass();
        // Updates are delivered on the main looper, so every listener runs on the main thread.
        this.fusedLocationClient.requestLocationUpdates(this.createLocationRequest(UPDATE_INTERVAL),
            this.clientLocationCallback, Looper.getMainLooper())
            .addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void o) {
                    publicLogger.delegate.info("High-Frequency Location Monitoring request succeeded");
                }
            })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    publicLogger.delegate.warn("High-Frequency Location Monitoring request failed", e);
                    // If the request fails, the service leaves the foreground and its notification
                    // is removed (true). The stored callback is left in place.
                    ForegroundLocationService.this.stopForeground(true);
                }
            });
    }

    /**
     * Convenience method to remove periodic location updates
     */
    private void removeLocationUpdates() {
        if (this.clientLocationCallback == null) {
            privateLogger.getClass();
            return;
        }

        // Define a task to be called when the removal request to the Google Location Provider completes
        privateLogger.getClass();
        this.fusedLocationClient.removeLocationUpdates(this.clientLocationCallback)
            .addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void o) {
                    publicLogger.delegate.debug("Location request removed");
                }
            })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    privateLogger.getClass();
                }
            });
        // The field is cleared right away, without waiting for the removal task. A later bind can
        // therefore request updates while the removal is still pending.
        this.clientLocationCallback = null;
    }

    /**
     * This service may only be used if the host app has permission to use location services and
     * create a foreground service.
     * <p>
     * {@inheritDoc}
     */
    @Override
    @CallSuper
    public IBinder onBind(final Intent intent) {
        // Disable any usage of this service for apps without the location and foreground service
        // permissions
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this,
                Manifest.permission.FOREGROUND_SERVICE) != PackageManager.PERMISSION_GRANTED) {
            privateLogger.getClass();
            // Without both permissions, no binder is returned. The service is not promoted and no
            // location updates are requested.
            return null;
        }

        // Promote as soon as the Gimbal SDK is bound
        this.postNotification();

        // Start receiving frequent location updates for the bound listeners
        this.requestLocationUpdates(this.createLocationCallback());

        // The foreground notification has been posted before the location request is made.
        return new ForegroundLocationBinder();
    }

    /**
     * Creates the fused location client and the notifier for bound listeners.
     * <p>
     * {@inheritDoc}
     */
    @Override
    @CallSuper
    public void onCreate() {
        // Both fields are set before any bind. onBind, onUnbind and the binder rely on them being
        // non-null.
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        this.boundListenerNotifier = new ListenerNotifier<>();
    }

    /**
     * Drops all bound listeners and stops location updates.
     * <p>
     * {@inheritDoc}
     */
    @Override
    @CallSuper
    public boolean onUnbind(final Intent intent) {
        final ListenerNotifier<LocationCallback> listenerNotifier = this.boundListenerNotifier;
        // This takes the same lock as removeListener, so clearing and removing never interleave.
        synchronized (listenerNotifier) {
            if (listenerNotifier.listeners.size() > 0) {
                listenerNotifier.listeners.clear();
            }
        }
        this.removeLocationUpdates();

        // Returning false means onRebind is not called for later clients.
        return false;
    }

    /**
     * Binder through which clients add and remove location listeners.
     */
    public class ForegroundLocationBinder extends Binder {
        /**
         * Listeners are held as weak references, so the caller must keep its own strong reference
         * or updates may stop.
         */
        public void addListener(@NonNull final LocationCallback listener) {
            ForegroundLocationService.this.boundListenerNotifier.add(listener);
        }

        /**
         * Disconnects a location listener. The listener must be the exact instance as previously
         * added.
         */
        public void removeListener(@NonNull final LocationCallback listener) {
            final ListenerNotifier<LocationCallback> listenerNotifier = ForegroundLocationService.this.boundListenerNotifier;
            synchronized (listenerNotifier) {
                // The match is by identity, not equals. The loop stops at the first match, so a
                // listener added twice keeps its other entry. Cleared references before the match
                // are dropped; those after it stay.
                if (listenerNotifier.listeners.size() > 0) {
                    // Remove the listener, and any already collected listeners met before it
                    ListIterator<?> iterator = listenerNotifier.listeners.listIterator();
                    while (iterator.hasNext()) {
                        Object current = ((WeakReference<?>) iterator.next()).get();
                        if (current == listener) {
                            iterator.remove();
                            break;
                        }
                        if (current == null) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }
}
