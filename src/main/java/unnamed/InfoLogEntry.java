package unnamed;

import androidx.annotation.NonNull;

/**
 * InfoLogEntry represents a {@link LogEntry} with log level {@link LogLevel#INFO}.
 */
public class InfoLogEntry extends LogEntry {

    /**
     * Creates an info log entry with the given category.
     *
     * @param category Category of this log entry
     */
    public InfoLogEntry(@NonNull String category) {
        // The level is always INFO, and toJson writes type "info" instead of "default".
        super(category, LogLevel.INFO);
    }

    @NonNull
    @Override
    public String getType() {
        return "info";
    }
}
