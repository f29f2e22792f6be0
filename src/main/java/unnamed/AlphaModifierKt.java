package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public final class AlphaModifierKt {
   @StableApi
   @NotNull
   public static final Modifier withAlpha(@NotNull Modifier $this$withAlpha, float alpha) {
      // A full alpha of 1 needs no layer and returns the receiver unchanged. Any other alpha is
      // passed as the ninth argument.
      return alpha == 1.0F ? $this$withAlpha : androidx.compose.ui.graphics.b.e($this$withAlpha, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, alpha, 0.0F, 0L, null, false, null, 0L, 0L, 0, 130815, null);
   }
}
