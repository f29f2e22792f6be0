/*
 * Looks up Android displays through the DisplayManager of a stored Context, fetching the system
 * service again on every call.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.NonNull;

public final class DisplayHelper
{
    /**
     * Can be passed to getDisplaysForCategory to list only presentation displays.
     */
    public static final String PRESENTATION_CATEGORY = "android.hardware.display.category.PRESENTATION";
    public final Context context;

    public static @NonNull DisplayHelper create(@NonNull Context context)
    {
        return new DisplayHelper(context);
    }

    public DisplayHelper(Context context)
    {
        this.context = context;
    }

    public @Nullable2 Display getDisplay2(int displayId)
    {
        // DisplayManager returns null when no display has this id.
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(displayId);
    }

    public @NonNull Display[] getDisplays2()
    {
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
    }

    public @NonNull Display[] getDisplaysForCategory(@Nullable2 String category)
    {
        // A null category makes DisplayManager return all displays, the same as getDisplays2.
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays(category);
    }

}
