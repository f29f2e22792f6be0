/*
 * A Compose modifier node that holds a ripple radius and a bounded flag. update copies both values
 * onto the RippleConfig it is given, or onto a new one when the node is missing or of another
 * type, and returns that config.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@CompilerInfo(parameters = 0)
public final class RippleRadiusElement extends androidx.compose.ui.Modifier.Node implements ModifierUpdater {
   public static final int $stable = 8;
   public float radius;
   public boolean bounded;

   public RippleRadiusElement(float radius, boolean bounded) {
      this.radius = radius;
      this.bounded = bounded;
   }

   public final boolean getBounded() {
      return this.bounded;
   }

   public final void setBounded(boolean bounded) {
      this.bounded = bounded;
   }

   public final float getRadius() {
      return this.radius;
   }

   public final void setRadius(float radius) {
      this.radius = radius;
   }

   @Override
   @NotNull
   public RippleConfig update(@NotNull DrawScope scope, @Nullable Object node) {
      RippleConfig it;
      if (node instanceof RippleConfig) {
         it = (RippleConfig) node;
      } else {
         it = null;
      }

      // Reuse the existing config when present, otherwise create one with defaults
      if (it == null) {
         // The defaults passed here do not matter, because radius and bounded are overwritten just
         // below.
         it = new RippleConfig(0.0F, false, null, 7, null);
      }
      it.setRadius(this.radius);
      it.setBounded(this.bounded);
      return it;
   }
}
