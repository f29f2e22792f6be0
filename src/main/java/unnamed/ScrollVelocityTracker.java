/*
 * Turns motion events on one axis into fling requests for a FlingTarget. Each event reloads the
 * minimum and maximum fling velocities when its source, device or axis changes, then feeds a
 * lazily obtained VelocityTracker and scales the result by the target's scroll factor. A device
 * change or direction reversal stops a running fling, and a new fling starts with the velocity
 * clamped to the maximum. Limits and velocity come through provider interfaces whose defaults are
 * the two static methods.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public class ScrollVelocityTracker {
    @TestVisible
    public interface ScrollDeltaProvider {
        void computeDeltas(
                Context context,
                int[] deltas,
                MotionEvent event,
                int axis);
    }

    @TestVisible
    public interface VelocityProvider {
        float computeVelocity(
                VelocityTracker velocityTracker, MotionEvent event, int axis);
    }

    /**
     * Default limit provider: writes the minimum fling velocity to deltas[0] and the maximum to
     * deltas[1], both looked up per device, axis and source.
     */
    public static void computeScrollDeltas(
            Context context, int[] deltas, MotionEvent event, int axis) {
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        deltas[0] =
                FlingConfigs.minimumVelocity(
                        context,
                        viewConfig,
                        event.getDeviceId(),
                        axis,
                        event.getSource());
        deltas[1] =
                FlingConfigs.maximumVelocity(
                        context,
                        viewConfig,
                        event.getDeviceId(),
                        axis,
                        event.getSource());
    }

    public static float computeVelocity(
            VelocityTracker velocityTracker, MotionEvent event, int axis) {
        VelocityTrackers.addMovement(velocityTracker, event);
        // Units of 1000 give velocity per second; the movement is added first so the current event
        // counts.
        VelocityTrackers.computeCurrentVelocity(velocityTracker, 1000);

        return VelocityTrackers.getAxisVelocity(velocityTracker, axis);
    }

    public final FlingTarget scrollConfig;
    public final Context context;
    public final ScrollDeltaProvider deltaProvider;
    public final VelocityProvider velocityProvider;
    /**
     * All three start at -1 so the first event always counts as a change and loads the limits.
     */
    public int lastSource = -1;
    public int lastDeviceId = -1;
    public int activePointerId = -1;
    // [0]: minimum velocity that triggers a fling, [1]: maximum fling velocity
    public final int[] velocityLimits = new int[]{Integer.MAX_VALUE, 0};
    /**
     * Obtained on first use and recycled when the minimum velocity is Integer.MAX_VALUE.
     */
    @Nullable2
    public VelocityTracker velocityTracker;
    /**
     * Last velocity handed to a fling that started, or 0 if startFling refused it; each new
     * event's sign is compared with it.
     */
    public float velocity;

    public ScrollVelocityTracker(@NonNull Context context, @NonNull FlingTarget scrollConfig) {
        this(context, scrollConfig, ScrollVelocityTracker::computeScrollDeltas, ScrollVelocityTracker::computeVelocity);
    }

    @TestVisible
    public ScrollVelocityTracker(
            Context context,
            FlingTarget scrollConfig,
            ScrollDeltaProvider deltaProvider,
            VelocityProvider velocityProvider) {
        this.context = context;
        this.scrollConfig = scrollConfig;
        this.deltaProvider = deltaProvider;
        this.velocityProvider = velocityProvider;
    }

    public final boolean updateDeviceState(MotionEvent event, int axis) {
        int source = event.getSource();
        int deviceId = event.getDeviceId();

        // activePointerId holds the axis here, so a change of axis alone also reloads the limits.
        if (lastSource == source && lastDeviceId == deviceId && activePointerId == axis) {
            return false;
        }

        deltaProvider.computeDeltas(context, velocityLimits, event, axis);

        lastSource = source;
        lastDeviceId = deviceId;
        activePointerId = axis;
        return true;
    }

    public final float obtainVelocity(MotionEvent event, int axis) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        return velocityProvider.computeVelocity(velocityTracker, event, axis);
    }

    public void onMotionEvent(@NonNull MotionEvent event, int axis) {
        boolean deviceChanged = updateDeviceState(event, axis);

        // No velocity can reach a minimum of Integer.MAX_VALUE, so the tracker is recycled and
        // dropped instead of being fed.
        if (velocityLimits[0] == Integer.MAX_VALUE) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return;
        }

        float velocityVector = obtainVelocity(event, axis) * scrollConfig.getScrollFactor();
        float deltaDirection = Math.signum(velocityVector);

        // A zero sign does not count as a reversal, so a zero-velocity event leaves a running
        // fling alone unless the device changed.
        if (deviceChanged || (deltaDirection != Math.signum(velocity) && deltaDirection != 0)) {
            scrollConfig.stopFling();
        }

        // Below the minimum nothing starts and velocity keeps its old value; with limits 50 and
        // 8000, a scaled velocity of -30 returns here.
        if (Math.abs(velocityVector) < velocityLimits[0]) {
            return;
        }

        // Clamp to plus or minus the maximum: 10000 becomes 8000 and -9000 becomes -8000.
        velocityVector =
                Math.max(
                        -velocityLimits[1],
                        Math.min(velocityVector, velocityLimits[1]));

        velocity = scrollConfig.startFling(velocityVector) ? velocityVector : 0.0f;
    }

}
