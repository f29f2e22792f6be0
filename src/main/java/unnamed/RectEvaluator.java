/*
 * Interpolates rectangles for animations by moving each edge linearly from start to end by the
 * fraction. If a reuse rectangle was given, every call writes into it and returns that same
 * object; otherwise each call allocates a new Rect.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {
   public Rect rect;

   public RectEvaluator() {
   }

   public RectEvaluator(Rect reuseRect) {
      this.rect = reuseRect;
   }

   @Override
   public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
      // The cast truncates toward zero: left moving from 0 to 10 at fraction 0.55 gives 5.
      int left = startValue.left + (int)((float)(endValue.left - startValue.left) * fraction);
      int top = startValue.top + (int)((float)(endValue.top - startValue.top) * fraction);
      int right = startValue.right + (int)((float)(endValue.right - startValue.right) * fraction);
      int bottom = startValue.bottom + (int)((float)(endValue.bottom - startValue.bottom) * fraction);
      if (this.rect == null) {
         return new Rect(left, top, right, bottom);
      } else {
         this.rect.set(left, top, right, bottom);
         return this.rect;
      }
   }
}
