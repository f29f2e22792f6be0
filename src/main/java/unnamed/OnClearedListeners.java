/*
 * Keeps a set of listeners that may change only on the main thread and only before notifyCleared
 * runs. notifyCleared marks the scope cleared and calls each registered listener. After that, any
 * add or remove throws IllegalStateException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public final class OnClearedListeners implements RetainedScope, ViewModelRetainedScope {
   /**
    * A HashSet, so adding the same listener twice keeps one entry and the notification order is
    * not defined.
    */
   public final Set<ClearableLifecycle.OnClearedListener> listeners = new HashSet<>();
   public boolean cleared = false;

   @Override
   public void addOnClearedListener(@NonNull ClearableLifecycle.OnClearedListener onClearedListener) {
      ThreadChecks.ensureMainThread();
      this.checkNotCleared();
      this.listeners.add(onClearedListener);
   }

   @Override
   public void removeOnClearedListener(@NonNull ClearableLifecycle.OnClearedListener onClearedListener) {
      ThreadChecks.ensureMainThread();
      this.checkNotCleared();
      this.listeners.remove(onClearedListener);
   }

   public void notifyCleared() {
      ThreadChecks.ensureMainThread();
      // cleared is set before the listeners are called, so a listener that tries to add or remove
      // throws before the set is changed during iteration.
      this.cleared = true;

      for (ClearableLifecycle.OnClearedListener listener : this.listeners) {
         listener.onCleared();
      }

   }

   public final void checkNotCleared() {
      if (this.cleared) {
         throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
      }
   }
}
