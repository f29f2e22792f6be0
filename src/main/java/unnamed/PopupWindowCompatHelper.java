package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupWindowCompatHelper {
    public static final String TAG = "PopupWindowCompatApi21";

    public static Field overlapAnchorField;
    public static boolean overlapAnchorFieldFetched;

    public static Method overlapAnchorGetter, overlapAnchorSetter;
    public static boolean overlapAnchorSetterFetched;
    public static boolean overlapAnchorGetterFetched;

    /**
     * Shows the popup as a drop-down anchored to the given view, with the given
     * offsets and gravity.
     */
    public static void showAsDropDownWithGravity(@NonNull PopupWindow p,
                                                 @NonNull View anchor,
                                                 int x,
                                                 int y,
                                                 int gravity) {
        // The four-argument showAsDropDown with gravity exists on PopupWindow since API 19. This
        // method does no version check.
        p.showAsDropDown(anchor, x, y, gravity);
    }

    /**
     * Sets whether a PopupWindow should overlap its anchor view.
     */
    public static void setOverlapAnchor(@NonNull PopupWindow p, boolean overlapAnchor) {
        // Goes straight to the API 23 helper without a version check, so callers must run on API
        // 23 or higher. The same holds for the three methods below.
        Api23Helper.setOverlapAnchor(p, overlapAnchor);
    }

    /**
     * Sets the window layout type to {@code layoutType}.
     *
     */
    public static void setWindowLayoutType(@NonNull PopupWindow p, int layoutType) {
        Api23Helper.setWindowLayoutType(p, layoutType);
    }

    /**
     * Returns whether the popup window will overlap its anchor view.
     * @see #setOverlapAnchor(PopupWindow, boolean)
     */
    public static boolean getOverlapAnchor(@NonNull PopupWindow p) {
        return Api23Helper.getOverlapAnchor(p);
    }

    /**
     * <p>Return the layout type which is used to display the popup window.</p>
     */
    public static int getWindowLayoutType(@NonNull PopupWindow p) {
        return Api23Helper.getWindowLayoutType(p);
    }

    /**
     * The API 23 PopupWindow methods are referenced only inside this nested class. DoNotInline
     * keeps each call in its own method rather than merged into callers.
     */
    @RequiresApi(23)
    public static class Api23Helper {
        @DoNotInline
        public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }

        @DoNotInline
        public static void setWindowLayoutType(PopupWindow popupWindow, int type) {
            popupWindow.setWindowLayoutType(type);
        }

        @DoNotInline
        public static boolean getOverlapAnchor(PopupWindow popupWindow) {
            return popupWindow.getOverlapAnchor();
        }

        @DoNotInline
        public static int getWindowLayoutType(PopupWindow popupWindow) {
            return popupWindow.getWindowLayoutType();
        }
    }
}
