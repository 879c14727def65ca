/*
 * Holds two separate helpers. matching keeps each number string whose every character appears
 * somewhere in digits, and repeated characters are not counted. updateChangedFlags rewrites packed
 * per-parameter change states when a group restarts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Motor matching of numbers to typed digits, and the Compose changed-flag update. */
public final class ComposeFlags {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private ComposeFlags() {
    }

    /** The numbers (in set order) whose digits all come from the typed digits. */
    public static List matching(String digits, Set numbers) {
        List matches = new ArrayList();
        for (Object number : numbers) {
            String text = (String) number;
            // E.g. with digits "123", "112" and "321" match but "124" does not; an empty string
            // always matches. Every number must be a String, or the cast throws.
            if (text.chars().allMatch(c -> digits.indexOf(c) >= 0)) {
                matches.add(text);
            }
        }
        return matches;
    }

    /**
     * For a restarted group: each parameter's 2-bit state keeps static (both bits) and turns changed (high bit) into
     * same (low bit), since the captured value is now the one last composed; bit 0 and other bits stay.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return flags & ~(LOW_BITS | HIGH_BITS) | low | high >> 1 | low << 1 & high;
    }
}
