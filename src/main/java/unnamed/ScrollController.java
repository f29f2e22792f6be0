/*
 * Drives scrolling to an item index or by a distance through continuation callbacks, and derives
 * distance estimates from its indices.
 */
package unnamed;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ScrollController {
   boolean isRunning();

   default float getEstimatedDistance() {
      // Only the target is scaled: current 2 and target 3 give 1502.
      return (float)(this.getCurrentIndex() + this.getTargetIndex() * 500);
   }

   int getCurrentIndex();

   int getTargetIndex();

   @NotNull
   IntPair getScope();

   @MaybeNull
   Object scrollToItem(int index, @NotNull CoroutineCallback<? super Unit> continuation);

   @MaybeNull
   Object scrollByDistance(float distance, @NotNull CoroutineCallback<? super Unit> continuation);

   default float getTargetDistance() {
      // While running, 100 more: 1502 becomes 1602.
      return this.isRunning() ? this.getEstimatedDistance() + (float)100 : this.getEstimatedDistance();
   }
}
