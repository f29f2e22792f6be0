package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEntry implements JsonConvertible {

    @NonNull
    public final String category;
    @NonNull
    public final LogLevel level;
    /**
     * Seconds since the epoch, fixed when the entry is created, not when toJson runs.
     */
    public final long timestamp = System.currentTimeMillis() / 1000L;
    @NonNull
    public final Map<String, String> extras = new HashMap<>();
    @Nullable2
    public String message;

    /**
     * Creates a log entry with the given category and level.
     *
     * @param category Category of this log entry
     * @param level    Logging level to be used
     */
    public LogEntry(@NonNull String category, @NonNull LogLevel level) {
        this.category = category;
        this.level = level;
    }

    /**
     * Adds additional logging extras; a null map is ignored.
     *
     * @param extras The extras to add to this log entry
     * @return This LogEntry object with the changes applied
     */
    public LogEntry withExtras(Map<String, String> extras) {
        if (extras != null) {
            this.extras.putAll(extras);
        }
        return this;
    }

    /**
     * Sets the message of this log entry.
     *
     * @param message The message you want to add to this log entry
     * @return This LogEntry object with the message set
     */
    public LogEntry withMessage(@Nullable2 String message) {
        this.message = message;
        return this;
    }

    /**
     * @return The log entries type name
     */
    @NonNull
    public String getType() {
        return "default";
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // The category is written under the literal key "getCategory", which readers must use.
        JSONObject json = new JSONObject()
                .put("type", this.getType())
                .put("getCategory", category)
                .put("timestamp", timestamp)
                .put("data", JSONObject.NULL);

        // A null or empty message is left out entirely.
        if (!DataUtils.isEmptyText(message)) {
            json.put("message", message);
        }
        if (!DataUtils.isEmptyMap(extras)) {
            json.put("data", DataUtils.mapToJson(extras));
        }
        // "level" is omitted when level is null and otherwise uses LogLevel.toString().
        if (level != null) {
            json.put("level", level.toString());
        }

        return json;
    }
}
