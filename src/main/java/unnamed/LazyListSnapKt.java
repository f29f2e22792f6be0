/*
 * Snapping support for a lazy list. The provider returned by createSnapFling reads the list's
 * current layout on each call and finds the nearest item snap offsets on both sides of the snap
 * position. It then picks one of them by fling direction. Its approach offset rounds a decayed
 * fling distance down to whole average item sizes. rememberSnapFlingBehavior caches that provider
 * across recompositions, builds a new one only when the state changes, and wraps it in a fling
 * behavior.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@SourceDebugInfo({"SMAP\nLazyListSnapLayoutInfoProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyListSnapLayoutInfoProvider.kt\nandroidx/compose/foundation/gestures/snapping/LazyListSnapLayoutInfoProviderKt\n+ 2 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,155:1\n36#2:156\n1116#3,6:157\n*S KotlinDebug\n*F\n+ 1 LazyListSnapLayoutInfoProvider.kt\nandroidx/compose/foundation/gestures/snapping/LazyListSnapLayoutInfoProviderKt\n*L\n127#1:156\n127#1:157,6\n*E\n"})
public final class LazyListSnapKt {
   public static final int getSnapDirection(@NotNull PixelDensity density, float velocity) {
      int direction;
      // Velocity is compared by magnitude against the minimum fling velocity converted to pixels.
      // A slow fling in either direction snaps to the closest item, a fast positive one to the
      // next, and a fast negative one to the previous.
      if (Math.abs(velocity) < density.toPixels(SnapFlingSupport.minFlingVelocity())) {
         direction = SnapTarget.Companion.getClosest();
      } else if (velocity > 0.0F) {
         direction = SnapTarget.Companion.getNext();
      } else {
         direction = SnapTarget.Companion.getPrevious();
      }

      return direction;
   }

   public static final int getViewportSize(@NotNull ListLayoutInfo $this$getViewportSize) {
      int size;
      // Vertical lists measure the viewport by its height; any other orientation uses the width.
      if ($this$getViewportSize.getOrientation() == ScrollAxis.Vertical) {
         size = PackedSize.getHeight($this$getViewportSize.getViewportBounds());
      } else {
         size = PackedSize.getWidth($this$getViewportSize.getViewportBounds());
      }

      return size;
   }

   @ExperimentalMarker
   @Composable
   @NotNull
   public static final FlingHandler rememberSnapFlingBehavior(@NotNull ListScrollState state, @MaybeNull CompositionRecorder $composer, int $changed) {
      // Each startReplaceableGroup must be matched by an endReplaceableGroup before return. The
      // inner pair wraps only the remember step.
      $composer.startReplaceableGroup(1148456277);
      if (CompositionTracing.isTraceInProgress()) {
         CompositionTracing.traceEventStart(1148456277, $changed, -1, "androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior (LazyListSnapLayoutInfoProvider.kt:125)");
      }

      $composer.startReplaceableGroup(1157296644);
      boolean invalid$iv = $composer.changed(state);
      Object it$iv = $composer.rememberedValue();
      // A new provider is built when state differs from the one seen in the last composition or
      // nothing is remembered yet; otherwise the cached provider is reused.
      if (invalid$iv || it$iv == CompositionRecorder.Companion.getEmpty()) {
         it$iv = createSnapFlingDefault$default(state, null, 2, null);
         $composer.updateRememberedValue(it$iv);
      }

      $composer.endReplaceableGroup();
      SnapFling flingBehavior = SnapFlingSupport.rememberFling((SnapLayoutProvider)it$iv, $composer, 0);
      if (CompositionTracing.isTraceInProgress()) {
         CompositionTracing.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return flingBehavior;
   }

   public static SnapLayoutProvider createSnapFlingDefault$default(ListScrollState state, SnapPosition decayAnimationSpec, int mask, Object marker) {
      // Bit 2 of mask means no position was supplied, so the default SnapPosition replaces the
      // argument. rememberSnapFlingBehavior passes mask 2 with null.
      if ((mask & 2) != 0) {
         decayAnimationSpec = SnapPosition.Companion.getDefault();
      }

      return createSnapFling(state, decayAnimationSpec);
   }

   @ExperimentalMarker
   @NotNull
   public static final SnapLayoutProvider createSnapFling(@NotNull final ListScrollState state, @NotNull final SnapPosition decayAnimationSpec) {
      return new SnapLayoutProvider() {
         // Layout info is read from state on every call, so each result follows the latest layout
         // rather than a snapshot.
         public final ListLayoutInfo getLayoutInfo() {
            return state.getLayoutInfo();
         }

         public final float getAverageItemSize() {
            ListLayoutInfo layoutInfo = this.getLayoutInfo();
            float averageSize;
            // An empty visible list gives 0. Otherwise the result is the sum of visible item sizes
            // divided by their count: sizes 100, 120 and 140 give 120.
            if (!layoutInfo.getVisibleItems().isEmpty()) {
               List<ListItemInfo> items = layoutInfo.getVisibleItems();
               int count = items.size();
               int sum = 0;

               for (int i = 0; i < count; ++i) {
                  sum += items.get(i).getSize();
               }

               averageSize = (float)sum / layoutInfo.getVisibleItems().size();
            } else {
               averageSize = 0.0F;
            }

            return averageSize;
         }

         @Override
         public float calculateSnappingOffset(float velocity) {
            List<ListItemInfo> items = this.getLayoutInfo().getVisibleItems();
            SnapPosition spec = decayAnimationSpec;
            // lowerOffset keeps the largest offset at or below zero and maxOffset the smallest at
            // or above zero, where minOffset marks zero. A side with no item keeps its infinity.
            // Offsets -50, 30 and 80 give -50 and 30, and an offset of exactly 0 sets both.
            float lowerOffset = Float.NEGATIVE_INFINITY;
            float maxOffset = Float.POSITIVE_INFINITY;
            float minOffset = 0;
            int it = items.size();

            for (int i = 0; i < it; ++i) {
               ListItemInfo item$iv = items.get(i);
               float offset = SnapPositions.distanceToSnapPosition(LazyListSnapKt.getViewportSize(this.getLayoutInfo()), this.getLayoutInfo().getBeforePadding(), this.getLayoutInfo().getAfterPadding(), item$iv.getSize(), item$iv.getLevel(), item$iv.getIndex(), spec);
               if (offset <= minOffset && offset > lowerOffset) {
                  lowerOffset = offset;
               }

               if (offset >= minOffset && offset < maxOffset) {
                  maxOffset = offset;
               }
            }

            // finalOffset chooses between the two bounds using the direction derived from the
            // velocity.
            int direction = LazyListSnapKt.getSnapDirection(state.getDensity(), velocity);
            return SnapFlingSupport.finalOffset(direction, lowerOffset, maxOffset);
         }

         @Override
         public float calculateApproachOffset(float velocity) {
            float possibleBound = this.getAverageItemSize();
            // Takes the spline decay target distance for the velocity and divides it by the
            // average item size. The result is floored, multiplied back, reduced by one item and
            // kept at zero or above. A distance of 1000 with an average of 120 gives floor(8.33) =
            // 8, then 8 * 120 - 120 = 840.
            float bound = RangeHelpers.coerceAtLeast((float)Math.floor(Math.abs(Math.abs(DecayMath.targetValue(DecayFactory.splineDecay(state.getDensity()), 0.0F, velocity))) / possibleBound) * possibleBound - possibleBound, 0.0F);
            // The magnitude takes the velocity's sign, and a zero bound is returned as is.
            return bound != 0.0F ? bound * Math.signum(velocity) : bound;
         }
      };
   }
}
