/*
 * Links level tracking with location updates through one lazily created static instance. start
 * registers this object as a listener through ClientFactory, using the configured RatioCalculator.
 * Level changes are stored and pushed to every tracker in the lazily created TrackerSession, and
 * pause-state changes switch DeviceStateManager. stop and pause both use listenerRegistration, so
 * start must be called before either.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public class LocationTracker implements LevelMonitor.TrackerListener, ClientListener {
   public final ClientFactory factory;
   public final TrackerConfig config;
   public TrackerSession trackerSession;
   public float currentLevel = 0.0F;
   public ClientHandle listenerRegistration;
   public static LocationTracker instance = null;

   public final TrackerSession getTrackerSession() {
      if (this.trackerSession == null) {
         this.trackerSession = TrackerSession.create();
      }
      return this.trackerSession;
   }

   @Override
   public void onLevelChanged(float level) {
      this.currentLevel = level;

      // currentLevel is stored before the fan-out, so getCurrentLevel reports the newest value
      // even when the session has no trackers.
      for (Tracker tracker : this.getTrackerSession().getTrackers()) {
         tracker.getListener().setLevel(level);
      }
   }

   @Override
   public void onStateChanged(boolean pause) {
      // Note the inversion: pause=true enables DeviceStateManager, and false disables it.
      if (pause) {
         DeviceStateManager.getInstance().enable();
      } else {
         DeviceStateManager.getInstance().disable();
      }
   }

   public LocationTracker(ClientFactory factory, TrackerConfig config) {
      this.factory = factory;
      this.config = config;
   }

   public static LocationTracker getInstance() {
      if (instance == null) {
         TrackerConfig config = new TrackerConfig();
         ClientFactory factory = new ClientFactory();
         instance = new LocationTracker(factory, config);
      }
      return instance;
   }

   public void start(Context context) {
      RatioCalculator calculator = this.config.getCalculator();
      this.listenerRegistration = this.factory.createClient(new Handler(), context, calculator, this);
   }

   public float getCurrentLevel() {
      return this.currentLevel;
   }

   public void stop() {
      LocationService.getInstance().removeListener(this);
      LocationService.getInstance().stopUpdates();
      DeviceStateManager.getInstance().enable();
      // listenerRegistration is set only by start; before start it is null.
      this.listenerRegistration.release();
   }

   public void pause() {
      DeviceStateManager.getInstance().pause();
      LocationService.getInstance().pauseUpdates();
      this.listenerRegistration.suspend();
   }
}
