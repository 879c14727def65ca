/*
 * Static checks on typed panna text.
 */
package unnamed;

/** Panna checks: a panna is three digits in ascending order, 0 counting as the highest (128, 190, 550, 000). */
public final class PannaValidator {
    private PannaValidator() {
    }

    public static boolean isValidPanna(String text) {
        if (text == null || text.length() != 3) {
            return false;
        }
        // Starting below every rank (1 to 10) lets the first digit always pass the order test.
        int previous = 0;
        for (int i = 0; i < 3; i++) {
            char c = text.charAt(i);
            // Mapping '0' to 10 puts it after 9, so 190 passes (1, 9, 10) but 019 fails.
            int rank = c == '0' ? 10 : c - '0';
            // The strict less-than allows equal neighbours, so 550 and 000 pass. A non-digit is
            // rejected by the first two tests before its rank matters.
            if (c < '0' || c > '9' || rank < previous) {
                return false;
            }
            previous = rank;
        }
        return true;
    }

    /** True when no character of text repeats. */
    public static boolean hasUniqueDigits(String text) {
        return StringUtils.digits(text).size() == text.length();
    }
}
