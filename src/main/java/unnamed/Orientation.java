package unnamed;

import androidx.annotation.NonNull;

import com.urbanairship.json.JsonException;

import java.util.Locale;

/**
 * The flow direction.
 */
public enum Orientation
{
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");

    @NonNull
    private final String value;

    Orientation(@NonNull String value)
    {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString()
    {
        // The lowercased enum name equals value for both constants.
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * Parses a string into a flow direction.
     *
     * @param value The string value.
     * @return The flow direction.
     * @throws JsonException If the string does not match a flow direction.
     */
    @NonNull
    public static Orientation from(@NonNull String value) throws JsonException
    {
        for (Orientation direction : Orientation.values())
        {
            // Matching ignores case. Locale.ROOT keeps it independent of locale-specific case
            // rules such as the Turkish dotless i.
            if (direction.value.equals(value.toLowerCase(Locale.ROOT)))
            {
                return direction;
            }
        }

        throw new JsonException("Unknown Direction value: " + value);
    }
}
