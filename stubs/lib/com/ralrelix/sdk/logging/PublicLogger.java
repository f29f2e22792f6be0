// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.sdk.logging;

import android.util.Log;

/** The SDK's logger for messages meant for the app's developer; writes to the Android log. */
public final class PublicLogger {
    public final Delegate delegate;

    public PublicLogger(String name) {
        delegate = new Delegate(name);
    }

    public static final class Delegate {
        private final String tag;

        Delegate(String name) {
            tag = name.substring(name.lastIndexOf('.') + 1);
        }

        /** Logs a warning; each "{}" in the message takes the next argument. */
        public void warn(String message, Object... args) {
            Log.w(tag, format(message, args));
        }

        public void info(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void debug(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void error(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        private static String format(String message, Object... args) {
            StringBuilder out = new StringBuilder();
            int from = 0;
            for (Object arg : args) {
                int at = message.indexOf("{}", from);
                if (at < 0) break;
                out.append(message, from, at).append(arg);
                from = at + 2;
            }
            return out.append(message.substring(from)).toString();
        }
    }
}
