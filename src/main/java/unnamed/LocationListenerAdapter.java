/*
 * Adapts Android location callbacks to a LocationReceiver. Each location fix is forwarded to the
 * receiver, and any NMEA message sets the receiver's nmeaState to 1. Provider and status callbacks
 * do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;

@RequiresApi(api = 24)
public class LocationListenerAdapter implements LocationListener, OnNmeaMessageListener {
   public final LocationReceiver delegate;

   public LocationListenerAdapter(LocationReceiver callback) {
      this.delegate = callback;
   }

   @Override
   public void onLocationChanged(Location location) {
      // Exceptions thrown by the receiver are swallowed here, so they never propagate into the
      // framework's listener callback.
      try {
         this.delegate.onLocation(location);
      } catch (Exception e) {}
   }

   @Override
   public void onNmeaMessage(String message, long timestamp) {
      this.delegate.nmeaState = 1;
   }

   @Override
   public void onProviderDisabled(String provider) {
   }

   @Override
   public void onProviderEnabled(String provider) {
   }

   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
   }
}
