/*
 * Paints a text layout result onto a canvas. The span style's missing decoration, shadow and draw
 * style are filled with None, None and Fill. With a brush, the text is painted using the
 * foreground alpha. Otherwise it is painted in a solid color taken from the foreground style, or
 * black when that style is unspecified.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PainterDrawer {
   public static final int STABLE_VERSION = 0;
   @NotNull
   public static final PainterDrawer INSTANCE = new PainterDrawer();

   public final void drawPainter(@NotNull Canvas $this$drawPainter, @NotNull TextLayoutResult painter) {
      // Clip to the layout size when the text overflows and the overflow mode is not visible
      boolean applyClip = painter.getHasVisualOverflow() && !TextOverflow.areEqual(painter.getLayoutInput().getOverflow(), TextOverflow.Companion.getVisible());
      if (applyClip) {
         float width = IntSize.getWidth(painter.getSize());
         float height = IntSize.getHeight(painter.getSize());
         // The clip rectangle starts at the origin and spans the layout's width and height.
         Rect path = RectKt.fromOffsetAndSize(Offset.Companion.getZero(), SizeKt.sizeOf(width, height));
         // save comes before the clip, so the restore in finally removes only this clip, even if
         // painting throws.
         $this$drawPainter.save();
         Canvas.clipRect$default($this$drawPainter, path, 0, 2, null);
      }

      SpanStyle style = painter.getLayoutInput().getStyle().getSpanStyle();
      TextDecoration fontWeight = style.getTextDecoration();
      if (fontWeight == null) {
         fontWeight = TextDecoration.Companion.getNone();
      }

      Shadow drawStyle = style.getShadow();
      if (drawStyle == null) {
         drawStyle = Shadow.Companion.getNone();
      }

      DrawStyle colorFilter = style.getDrawStyle();
      if (colorFilter == null) {
         colorFilter = Fill.INSTANCE;
      }

      try {
         Brush textLayoutResult = style.getBrush();
         if (textLayoutResult != null) {
            // The alpha is 1.0, fully opaque, when the foreground style is unspecified.
            float alpha = style.getTextForegroundStyle() != TextForegroundStyle.Unspecified.INSTANCE ? style.getTextForegroundStyle().getAlpha() : 1.0F;
            MultiParagraph.paintWithBrush(painter.getMultiParagraph(), $this$drawPainter, textLayoutResult, alpha, drawStyle, fontWeight, colorFilter, 0, 64, null);
         } else {
            // The color falls back to black when the foreground style is unspecified.
            long size = style.getTextForegroundStyle() != TextForegroundStyle.Unspecified.INSTANCE ? style.getTextForegroundStyle().getColor() : Color.Companion.getBlack();
            MultiParagraph.paintWithColor(painter.getMultiParagraph(), $this$drawPainter, size, drawStyle, fontWeight, colorFilter, 0, 32, null);
         }
      } finally {
         // Restoring happens only when a save was made above, which keeps saves and restores
         // balanced.
         if (applyClip) {
            $this$drawPainter.restore();
         }
      }
   }
}
