package unnamed;

import android.widget.FrameLayout;

/**
 * Binding adapter for the {@code foregroundTint} attribute.
 */
@iU1(iU1.a.LIBRARY)
@jq({
        // The class body is empty. The mapping from attribute to setter on FrameLayout lives only
        // in this annotation.
        @iq(attribute = "android:foregroundTint",
                method = "setForegroundTintList",
                type = FrameLayout.class)
})
public class ForegroundTintAdapter {
}
