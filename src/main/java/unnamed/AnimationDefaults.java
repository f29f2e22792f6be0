/*
 * Holds two shared defaults as static constants: a spring spec for packed integer offsets and a
 * draw block whose draw does nothing. Each getter returns that same instance every time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AnimationDefaults {
   @NotNull
   public static final SpringSpecValue<PackedIntOffset> DEFAULT_SPRING = AnimationSpecs.springDefault(0.0F, 400.0F, PackedIntOffset.box(VisibilityThresholds.visibilityThreshold(PackedIntOffset.Companion)), 1, null);
   @NotNull
   public static final Function1<androidx.compose.ui.graphics.c, Unit> DEFAULT_DRAW_BLOCK = DefaultDrawBlock.INSTANCE;

   public static final SpringSpecValue getDefaultSpring() {
      return DEFAULT_SPRING;
   }

   @NotNull
   public static final Function1<androidx.compose.ui.graphics.c, Unit> getDefaultDrawBlock() {
      return DEFAULT_DRAW_BLOCK;
   }
}
