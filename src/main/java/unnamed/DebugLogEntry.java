/*
 * A log entry that is created at INFO level but reports its type as "debug".
 */
package unnamed;

import androidx.annotation.NonNull;

public class DebugLogEntry extends LogEntry {
   public DebugLogEntry(@NonNull String message) {
      super(message, LogLevel.INFO);
   }

   @Override
   @NonNull
   public String getType() {
      return "debug";
   }
}
