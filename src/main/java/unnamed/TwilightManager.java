/*
 * Decides whether it is currently night. The answer comes from a cached state while that state is
 * still valid, otherwise from the sunrise and sunset that TwilightCalculator computes for the
 * device's last known location, and otherwise from fixed clock hours. A single shared instance is
 * kept, built on the application context and the system location service. isNight drives the flow:
 * it checks isStateValid, then calls getLastKnownLocation, then calls updateState, which refreshes
 * mState and the time at which it expires.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import java.util.Calendar;

public class TwilightManager {
    /**
     * Fallback day window used when no location is known. isNight repeats these values as the
     * literals 6 and 22.
     */
    public static final int DAY_START_HOUR = 6;
    public static final int NIGHT_START_HOUR = 22;
    public static final String TAG = "TwilightManager";
    public static TwilightManager sInstance;
    public final Context mContext;
    public final LocationManager mLocationManager;
    /**
     * A nextUpdateTime of 0 is always in the past, so the first isNight call computes a fresh
     * answer.
     */
    public final State2 mState = new State2();

    public static class State2 {
        public boolean isNight;
        public long nextUpdateTime;
    }

    @SuppressLint({"MissingPermission"})
    public final Location getLastKnownLocation() {
        Location location = null;
        // A check result of 0 means the permission is granted. The network provider is queried
        // only with coarse permission, and GPS only with fine permission.
        Location networkLoc = PermissionChecks.checkSelfPermission(this.mContext, "android.permission.ACCESS_COARSE_LOCATION") == 0 ? getLastKnownLocationFor("network") : null;
        if (PermissionChecks.checkSelfPermission(this.mContext, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            location = getLastKnownLocationFor("gps");
        }
        // If only one location exists, that one is used. If both exist, the newer one by fix time
        // wins, and a tie goes to the network location.
        if (location == null || networkLoc == null) {
            if (location == null) {
                location = networkLoc;
            }
        } else if (location.getTime() <= networkLoc.getTime()) {
            location = networkLoc;
        }
        return location;
    }

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final Location getLastKnownLocationFor(String provider) {
        try {
            // A disabled provider, or any exception thrown during the lookup, yields null instead
            // of propagating.
            if (this.mLocationManager.isProviderEnabled(provider)) {
                return this.mLocationManager.getLastKnownLocation(provider);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @VisibleForTesting
    public TwilightManager(@NonNull Context context, @NonNull LocationManager locationManager) {
        this.mContext = context;
        this.mLocationManager = locationManager;
    }

    public static TwilightManager getInstance(@NonNull Context context) {
        if (sInstance == null) {
            // Uses the application context so the shared instance holds no reference to a
            // shorter-lived context.
            Context appContext = context.getApplicationContext();
            sInstance = new TwilightManager(appContext, (LocationManager) appContext.getSystemService("location"));
        }
        return sInstance;
    }

    @VisibleForTesting
    public static void setInstance(TwilightManager twilightManager) {
        sInstance = twilightManager;
    }

    public boolean isNight() {
        State2 state = this.mState;
        if (isStateValid()) {
            return state.isNight;
        }
        Location location = getLastKnownLocation();
        if (location != null) {
            updateState(location);
            return state.isNight;
        }
        // Field 11 is Calendar.HOUR_OF_DAY, in the range 0 to 23. For example, hour 23 or hour 5
        // counts as night, and hour 6 counts as day.
        int hour = Calendar.getInstance().get(11);
        return hour < 6 || hour >= 22;
    }

    public final boolean isStateValid() {
        return this.mState.nextUpdateTime > System.currentTimeMillis();
    }

    public final void updateState(@NonNull Location location) {
        long nextUpdate;
        State2 state = this.mState;
        long now = System.currentTimeMillis();
        TwilightCalculator calculator = TwilightCalculator.getInstance();
        calculator.calculateTwilight(now - 86400000L, location.getLatitude(), location.getLongitude());
        // isNight, todaySunrise and todaySunset are read right after this call, so they describe
        // the current day.
        calculator.calculateTwilight(now, location.getLatitude(), location.getLongitude());
        boolean isNight = calculator.state == 1;
        long todaySunrise = calculator.sunrise;
        long todaySunset = calculator.sunset;
        calculator.calculateTwilight(now + 86400000L, location.getLatitude(), location.getLongitude());
        long tomorrowSunrise = calculator.sunrise;
        // The cached answer is kept until one minute after the next sunrise or sunset. For
        // example, at 20:00 with sunrise at 06:30 and sunset at 19:00, the next update is 06:31
        // the following day, taken from tomorrowSunrise plus 60000 ms. The value 86400000 ms is
        // one day.
        if (todaySunrise == -1 || todaySunset == -1) {
            // Sunrise or sunset unknown: check again in twelve hours
            nextUpdate = now + 43200000L;
        } else if (now > todaySunset) {
            nextUpdate = tomorrowSunrise + 60000L;
        } else if (now > todaySunrise) {
            nextUpdate = todaySunset + 60000L;
        } else {
            nextUpdate = todaySunrise + 60000L;
        }
        state.isNight = isNight;
        state.nextUpdateTime = nextUpdate;
    }
}
