package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/**
 * Misc context based utility methods.
 */
public final class ContextUtils {

    /**
     * Example: 16 dips on a display with density 2.0 gives 32.0 pixels. The result is not rounded.
     */
    @DimensionAnnotation
    public static float dipToPixels(@NonNull Context context, @DimensionAnnotation(unit = 0) int dips) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight(@NonNull Context context) {
        // Reads resource display metrics, not the current window size. The getWindow methods give
        // the window size.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Any orientation other than landscape or portrait, including undefined, gives null rather
     * than a default.
     */
    @Nullable2
    public static ScreenOrientation getDeviceOrientation(@NonNull Context context) {
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return ScreenOrientation.LANDSCAPE;

            case Configuration.ORIENTATION_PORTRAIT:
                return ScreenOrientation.PORTRAIT;

            default:
                return null;
        }
    }

    /**
     * The context must be an Activity; any other Context throws ClassCastException here.
     */
    public static int getWindowHeight(@NonNull Context context, boolean includeInsets) {
        WindowManager windowManager = ((Activity) context).getWindowManager();
        int height;
        // From API 30 the current window bounds are used. Below that, includeInsets is ignored and
        // the full display metrics height is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            if (includeInsets) {
                height = metrics.getBounds().height();
            } else {
                // Insets are taken regardless of visibility, so hidden system bars are still
                // subtracted.
                Insets insets = metrics.getWindowInsets()
                        .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

                // Example: bounds 2400 tall with insets of 96 top and 48 bottom gives 2256.
                height = metrics.getBounds().height() - insets.top - insets.bottom;
            }
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            height = metrics.heightPixels;
        }

        return height;
    }

    @Nullable2
    public static ScreenSizeCategory getScreenSize(@NonNull Context context) {
        // The mask keeps only the size bits, because the other screenLayout bits would never match
        // a case.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return ScreenSizeCategory.SMALL;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            // Normal and large screens both count as MEDIUM.
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return ScreenSizeCategory.MEDIUM;

            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return ScreenSizeCategory.LARGE;

            // An undefined size gives null.
            default:
                return null;
        }
    }

    /**
     * The context must be an Activity. Below API 30, includeInsets is ignored.
     */
    public static int getWindowWidth(@NonNull Context context, boolean includeInsets) {
        WindowManager windowManager = ((Activity) context).getWindowManager();
        int width;

        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            if (includeInsets) {
                width = metrics.getBounds().width();
            } else {
                Insets insets = metrics.getWindowInsets()
                        .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

                // Example: bounds 1080 wide with insets of 0 left and 126 right gives 954.
                width = metrics.getBounds().width() - insets.left - insets.right;
            }

        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
        }

        return width;
    }

    public static boolean isNightMode(@NonNull Context context) {
        // Only the night bits are compared, so other uiMode bits don't affect the result.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Returns a list of JSON asset file names rooted at the assets folder.
     *
     * @param context The context.
     * @param path    The path of the folder relative to the assets folder.
     * @return List of JSON asset files.
     */
    @NonNull
    public static List<String> listJsonAssets(@NonNull Context context, @Nullable2 String path) {
        AssetManager assetManager = context.getResources().getAssets();
        String[] allFiles;

        try {
            // A null path lists the root of the assets folder.
            allFiles = assetManager.list(path != null ? path : "");
        } catch (IOException e) {
            // A listing failure returns an empty list instead of throwing.
            return Collections.emptyList();
        }

        List<String> filteredFiles = new ArrayList<>();
        for (String filePath : allFiles) {
            // The suffix check is case-sensitive, so names ending in ".JSON" are skipped.
            if (filePath.endsWith(".json")) {
                filteredFiles.add(filePath);
            }
        }

        return filteredFiles;
    }

    /**
     * Reads an asset as a string.
     * <p>
     * The file should be UTF-8 encoded.
     *
     * @param context  The context.
     * @param filePath The path to the asset file.
     * @return The asset file content a string.
     * @throws IOException If an IO error occurs.
     */
    @NonNull
    public static String readAssetAsString(@NonNull Context context, @NonNull String filePath) throws IOException {
        AssetManager assetManager = context.getResources().getAssets();
        // The stream is closed when readStreamAsString closes its scanner.
        InputStream inputStream = assetManager.open(filePath);
        return readStreamAsString(inputStream);
    }

    /**
     * Reads an asset and parses it as JSON.
     * <p>
     * The file should be UTF-8 encoded.
     *
     * @param context  The context.
     * @param filePath The path to the asset file.
     * @return The parsed JSON object, may be null.
     * @throws JsonException If the content can't be parsed.
     * @throws IOException   If an IO error occurs.
     */
    @Nullable2
    public static JsonObject readAssetJson(@NonNull Context context, @NonNull String filePath) throws JsonException, IOException {
        String jsonFile = readAssetAsString(context, filePath);
        return JsonValue.C(jsonFile).k();
    }

    /**
     * Helper method to read the contents of an InputStream as a String.
     *
     * @param inputStream The input stream.
     * @return The input stream contents or an empty string.
     */
    @NonNull
    public static String readStreamAsString(@NonNull InputStream inputStream) {
        // "\\A" matches only at the start of input, so the whole stream is read as one token.
        Scanner scanner = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
        try {
            // An empty stream has no token and yields "".
            return scanner.hasNext() ? scanner.next() : "";
        } finally {
            // Closing the scanner also closes the underlying stream.
            scanner.close();
        }
    }
}
