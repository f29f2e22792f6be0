/*
 * Posts and cancels delayed runnables through one handler built on the main looper. cancel removes
 * every pending post of the given runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

@ApiGroup(ApiGroup.Group.LIBRARY_GROUP)
public class HandlerScheduler implements DelayedRunnableScheduler {
   public final Handler mainHandler = HandlerFactory.createAsync(Looper.getMainLooper());

   @Override
   public void cancel(@NonNull Runnable r) {
      this.mainHandler.removeCallbacks(r);
   }

   @Override
   public void schedule(long millis, @NonNull Runnable r) {
      this.mainHandler.postDelayed(r, millis);
   }

   @NonNull
   public Handler getHandler() {
      return this.mainHandler;
   }
}
