/*
 * Default colors and layout type for a time picker. colors() with no arguments gives the colors
 * resolved from the current MaterialTheme color scheme. The overload with fourteen colors starts
 * from those same resolved colors and copies in the arguments, where set bits in $default mark
 * omitted arguments as Unspecified. resolveColors builds the colors from theme tokens once per
 * ColorScheme and caches them on that scheme, so later calls reuse the same object. layoutType
 * hands off to TimePickerLayout.defaultLayoutType.
 */
package unnamed;

import androidx.compose.material3.TimePickerLayout;

import org.jetbrains.annotations.NotNull;

@ExperimentalMarker
@StableMarker
public final class TimePickerDefaults {
   @NotNull
   public static final TimePickerDefaults INSTANCE = new TimePickerDefaults();
   public static final int $stable = 0;

   @Composable
   @NotNull
   public final TimePickerColors colors(@MaybeNull Composer $composer, int $changed) {
      // Each startReplaceableGroup must pair with the endReplaceableGroup before the return. The
      // fixed key lets the composer match this call across recompositions.
      $composer.startReplaceableGroup(-2085808058);
      // Trace events are recorded only while a trace is running, and each traceEventStart is
      // paired with a traceEventEnd.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2085808058, $changed, -1, "androidx.compose.material3.TimePickerDefaults.colors (TimePicker.kt:263)");
      }

      TimePickerColors colors = this.resolveColors(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return colors;
   }

   @Composable
   @NotNull
   public final TimePickerColors colors(long clockDialColor, long clockDialSelectedContentColor, long clockDialUnselectedContentColor, long selectorColor, long containerColor, long periodSelectorBorderColor, long periodSelectorSelectedContainerColor, long periodSelectorUnselectedContainerColor, long periodSelectorSelectedContentColor, long periodSelectorUnselectedContentColor, long timeSelectorSelectedContainerColor, long timeSelectorUnselectedContainerColor, long timeSelectorSelectedContentColor, long timeSelectorUnselectedContentColor, @MaybeNull Composer $composer, int $changed, int $changed1, int $default) {
      $composer.startReplaceableGroup(-646352288);
      // Each $default bit marks one omitted color parameter in declaration order, from 1 for
      // clockDialColor up to 8192 for timeSelectorUnselectedContentColor. For example, $default 3
      // makes the clock dial and its selected content Unspecified and takes every other color from
      // the arguments.
      long clockDial = ($default & 1) != 0 ? Color.Companion.getUnspecified() : clockDialColor;
      long clockDialSelectedContent = ($default & 2) != 0 ? Color.Companion.getUnspecified() : clockDialSelectedContentColor;
      long clockDialUnselectedContent = ($default & 4) != 0 ? Color.Companion.getUnspecified() : clockDialUnselectedContentColor;
      long selector = ($default & 8) != 0 ? Color.Companion.getUnspecified() : selectorColor;
      long container = ($default & 16) != 0 ? Color.Companion.getUnspecified() : containerColor;
      long periodSelectorBorder = ($default & 32) != 0 ? Color.Companion.getUnspecified() : periodSelectorBorderColor;
      long periodSelectorSelectedContainer = ($default & 64) != 0 ? Color.Companion.getUnspecified() : periodSelectorSelectedContainerColor;
      long periodSelectorUnselectedContainer = ($default & 128) != 0 ? Color.Companion.getUnspecified() : periodSelectorUnselectedContainerColor;
      long periodSelectorSelectedContent = ($default & 256) != 0 ? Color.Companion.getUnspecified() : periodSelectorSelectedContentColor;
      long periodSelectorUnselectedContent = ($default & 512) != 0 ? Color.Companion.getUnspecified() : periodSelectorUnselectedContentColor;
      long timeSelectorSelectedContainer = ($default & 1024) != 0 ? Color.Companion.getUnspecified() : timeSelectorSelectedContainerColor;
      long timeSelectorUnselectedContainer = ($default & 2048) != 0 ? Color.Companion.getUnspecified() : timeSelectorUnselectedContainerColor;
      long timeSelectorSelectedContent = ($default & 4096) != 0 ? Color.Companion.getUnspecified() : timeSelectorSelectedContentColor;
      long timeSelectorUnselectedContent = ($default & 8192) != 0 ? Color.Companion.getUnspecified() : timeSelectorUnselectedContentColor;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-646352288, $changed, $changed1, "androidx.compose.material3.TimePickerDefaults.colors (TimePicker.kt:309)");
      }

      // copy takes its arguments in TimePickerColors field order, not in this method's parameter
      // order. Lining them up by parameter order would swap colors.
      TimePickerColors colors = this.resolveColors(MaterialTheme.INSTANCE.getColorScheme($composer, 6)).copy(clockDial, selector, container, periodSelectorBorder, clockDialSelectedContent, clockDialUnselectedContent, periodSelectorSelectedContainer, periodSelectorUnselectedContainer, periodSelectorSelectedContent, periodSelectorUnselectedContent, timeSelectorSelectedContainer, timeSelectorUnselectedContainer, timeSelectorSelectedContent, timeSelectorUnselectedContent);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return colors;
   }

   @NotNull
   public final TimePickerColors resolveColors(@NotNull ColorScheme $this$resolveColors) {
      // The cache lives on the color scheme. A null cache means nothing has been resolved for this
      // scheme yet.
      TimePickerColors colors = $this$resolveColors.getCachedTimePickerColors();
      if (colors == null) {
         TimePickerTokens tokens = TimePickerTokens.INSTANCE;
         long clockDialColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getClockDialColor());
         long clockDialSelectedContentColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getClockDialSelectedContentColor());
         long clockDialUnselectedContentColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getClockDialUnselectedContentColor());
         long selectorColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getSelectorColor());
         long containerColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getContainerColor());
         long periodSelectorBorderColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getPeriodSelectorBorderColor());
         long periodSelectorSelectedContainerColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getPeriodSelectorSelectedContainerColor());
         // The unselected period container is always transparent and does not come from a token.
         long periodSelectorUnselectedContainerColor = Color.Companion.getTransparent();
         long periodSelectorSelectedContentColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getPeriodSelectorSelectedContentColor());
         long periodSelectorUnselectedContentColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getPeriodSelectorUnselectedContentColor());
         long timeSelectorSelectedContainerColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getTimeSelectorSelectedContainerColor());
         long timeSelectorUnselectedContainerColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getTimeSelectorUnselectedContainerColor());
         long timeSelectorSelectedContentColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getTimeSelectorSelectedContentColor());
         long timeSelectorUnselectedContentColor = ColorSchemeKt.fromToken($this$resolveColors, tokens.getTimeSelectorUnselectedContentColor());
         colors = new TimePickerColors(clockDialColor, selectorColor, containerColor, periodSelectorBorderColor, clockDialSelectedContentColor, clockDialUnselectedContentColor, periodSelectorSelectedContainerColor, periodSelectorUnselectedContainerColor, periodSelectorSelectedContentColor, periodSelectorUnselectedContentColor, timeSelectorSelectedContainerColor, timeSelectorUnselectedContainerColor, timeSelectorSelectedContentColor, timeSelectorUnselectedContentColor, null);
         // Storing the result means every later call with this scheme returns this same instance.
         $this$resolveColors.setCachedTimePickerColors(colors);
      }

      return colors;
   }

   @ReadOnlyMarker
   @Composable
   public final int layoutType(@MaybeNull Composer $composer, int $changed) {
      // Unlike colors, this method opens no replaceable group; only trace events wrap the call.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(517161502, $changed, -1, "androidx.compose.material3.TimePickerDefaults.layoutType (TimePicker.kt:358)");
      }

      int layoutType = TimePickerLayout.defaultLayoutType($composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return layoutType;
   }
}
