/*
 * Holds zero-padding and distinct-character helpers for digit strings.
 */
package unnamed;

import java.util.Set;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** text with '0's in front up to length characters (57 stays 57, 7 gives 07). */
    public static Object padStart(int length, String text) {
        StringBuilder padded = new StringBuilder();
        // Text already at or past length gets no zeros, so padStart(2, "123") gives "123".
        for (int i = text.length(); i < length; i++) {
            padded.append('0');
        }
        return padded.append(text).toString();
    }

    /** The distinct characters of text: 3, 2 and 1 for a single, double and triple panna. */
    public static Set digits(String text) {
        return TextOps.toCharSet(text);
    }
}
