/*
 * Base for ripple indications that owns a state layer built from the bounded flag and the observed
 * ripple alpha. Drawing and interaction updates go straight to that layer, while subclasses decide
 * what happens when a press starts and stops.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@InferredStability(
   parameters = 0
)
public abstract class RippleBase implements IndicationDrawer {
   public static final int $stable = 8;
   @NotNull
   public final RippleStateLayer delegate;

   public RippleBase(boolean bounded, @NotNull ObservableState<RippleAlphaValues> rippleAlpha) {
      this.delegate = new RippleStateLayer(bounded, rippleAlpha);
   }

   public final void drawRipple(@NotNull DrawingScope drawScope, float radius, long color) {
      this.delegate.drawStateLayer(drawScope, radius, color);
   }

   public abstract void onStart(@NotNull PressEvents.Press press, @NotNull LaunchScope scope);

   public abstract void onStop(@NotNull PressEvents.Press press);

   public final void updateRipple(@NotNull UserInteraction bounds, @NotNull LaunchScope color) {
      this.delegate.handleInteraction(bounds, color);
   }
}
