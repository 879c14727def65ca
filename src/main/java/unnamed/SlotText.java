/*
 * Formats a digit string against a pattern in which '#' marks each digit place.
 */
package unnamed;

/** Shapes typed digits with a slot pattern. */
public final class SlotText {
    private SlotText() {
    }

    /**
     * Puts the digits in the pattern's '#' places in order and keeps its other characters. Stops when the digits run
     * out (a literal is written only before a further digit); extra digits are dropped. "#-##" and "123" give "1-23".
     */
    public static String replaceDigit(String pattern, String digits) {
        StringBuilder text = new StringBuilder();
        int used = 0;
        // Either bound ends the loop, so "#-##" with "1" gives "1" because the '-' is never
        // reached; empty digits give an empty string.
        for (int i = 0; i < pattern.length() && used < digits.length(); i++) {
            char c = pattern.charAt(i);
            text.append(c == '#' ? digits.charAt(used++) : c);
        }
        return text.toString();
    }
}
