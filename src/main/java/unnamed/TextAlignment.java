package unnamed;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.urbanairship.json.JsonException;

import java.util.Locale;

/**
 * Text alignment.
 */
public enum TextAlignment {
    /**
     * The value strings must stay lowercase, because from() lowercases its input before comparing.
     */
    START("start", Gravity.START), END("end", Gravity.END), CENTER("center", Gravity.CENTER);

    @NonNull
    private final String value;
    private final int gravity;

    TextAlignment(@NonNull String value, int gravity) {
        this.value = value;
        this.gravity = gravity;
    }

    /**
     * Converts a string to an alignment.
     *
     * @param string A string alignment.
     * @return The matching alignment.
     * @throws JsonException If an unknown alignment string is provided.
     */
    @NonNull
    public static TextAlignment from(@NonNull String string) throws JsonException {
        for (TextAlignment alignment : values()) {
            // Locale.ROOT keeps the match independent of the device locale. "START", "Start" and
            // "start" all resolve to START.
            if (alignment.value.equals(string.toLowerCase(Locale.ROOT))) {
                return alignment;
            }
        }

        // Any unmatched string throws, the empty string included.
        throw new JsonException("Unknown Text Alignment value: " + string);
    }

    /**
     * Gets the alignment's gravity.
     *
     * @return The converted gravity.
     */
    public int getGravity() {
        return gravity;
    }

    @Override
    @NonNull
    public String toString() {
        // Gives the lowercase constant name, which equals value, so from(toString()) returns the
        // same constant.
        return name().toLowerCase(Locale.ROOT);
    }
}
