/*
 * Holds trimming and distinct-character helpers.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Text helpers. */
public final class TextOps {
    private TextOps() {
    }

    public static CharSequence trim(String text) {
        // trim removes leading and trailing characters at or below the space character, not all
        // Unicode whitespace.
        return text.trim();
    }

    /** The distinct characters of the text. */
    public static Set toCharSet(String text) {
        // An insertion-ordered set keeps each character's first appearance, so "5225" gives '5'
        // then '2'.
        Set chars = new LinkedHashSet();
        for (int i = 0; i < text.length(); i++) {
            chars.add(text.charAt(i));
        }
        return chars;
    }
}
