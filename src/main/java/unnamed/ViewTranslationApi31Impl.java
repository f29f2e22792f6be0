/*
 * Stateless singleton wrapping the API 31 View methods that set or clear a view translation
 * callback. DoNotInline keeps each call in its own method, so API-31 references are not inlined
 * into callers that run on older versions.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

import org.jetbrains.annotations.NotNull;

@RequiresApi(31)
@StabilityInferred(parameters = 1)
public final class ViewTranslationApi31Impl {
   public static final int STABLE = 0;
   @NotNull
   public static final ViewTranslationApi31Impl INSTANCE = new ViewTranslationApi31Impl();

   @DoNotInline
   @RequiresApi(31)
   public final void setTranslationCallback(@NotNull View view, @NotNull ViewTranslationCallback callback) {
      view.setViewTranslationCallback(callback);
   }

   @DoNotInline
   @RequiresApi(31)
   public final void clearTranslationCallback(@NotNull View view) {
      view.clearViewTranslationCallback();
   }
}
