package unnamed;

/**
 * Logging verbosity levels, declared in order from NONE up to TRACE.
 */
public enum LogLevel {
   NONE,
   ERROR,
   WARN,
   INFO,
   DEBUG,
   TRACE;
}
