/*
 * Builds TagLoggers backed by android.util.Log. A level is enabled when Log.isLoggable allows its
 * priority for the tag, and an error's stack trace is appended after a newline.
 */
package unnamed;

import android.util.Log;

/** Loggers writing to Android's log, enabled as Android's log settings say. */
public final class ChatLoggers {
    private ChatLoggers() {
    }

    /** A logger with tag; owner is the object it logs for. */
    public static TagLogger createLogger(Object owner, String tag) {
        return new TagLogger((level, t) -> Log.isLoggable(t, level.priority), tag,
                (level, t, message, error) -> Log.println(level.priority, t,
                        error == null ? message : message + '\n' + Log.getStackTraceString(error)));
    }
}
