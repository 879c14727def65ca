/*
 * Three log levels, each carrying the matching android.util.Log priority constant.
 */
package unnamed;

import android.util.Log;

/** Log priority, with Android's matching priority. */
public enum LogLevel {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), ERROR(Log.ERROR);

    /**
     * The android.util.Log value for this level, such as Log.ERROR for ERROR.
     */
    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
