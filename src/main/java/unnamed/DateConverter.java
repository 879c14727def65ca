/*
 * Converts between Date and epoch milliseconds for storage. For example, 0L and new Date(0) map to
 * each other, and null maps to null.
 */
package unnamed;

import java.util.Date;

/** Stores dates as epoch milliseconds; null stays null both ways. */
public final class DateConverter {
    public static Date fromTimestamp(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
