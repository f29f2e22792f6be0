package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Logging interface with an adjustable log level.
 */
public interface Logger {
    /**
     * Sets the log level.
     */
    public void setLevel(int value);

    /**
     * Return the current log level
     */
    public int getLevel();

    /**
     * Log a message with the given tag, level and message.
     */
    public void log(@NotNull String tag, int level, @Bm1 String message,
                    @Bm1 Throwable throwable);
}
