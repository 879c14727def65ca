/*
 * Keeps only ASCII '0' to '9', so "1-2a" gives "12". Text with no digits gives an empty string,
 * null text throws, and digits from other scripts are dropped.
 */
package unnamed;

/** Digit filtering. */
public final class Digits {
    private Digits() {
    }

    /** text without its non-digit characters. */
    public static String onlyDigits(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) >= '0' && text.charAt(i) <= '9') {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }
}
