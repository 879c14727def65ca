/*
 * Turns the two typed digit slots into every two-digit combination, or into an error result.
 */
package unnamed;

import com.matkajunction.app.R;

import java.util.ArrayList;
import java.util.List;

/** PositionalJodis: every jodi whose first digit is typed in slot 1 and whose second digit is typed in slot 2. */
public final class PositionalJodiCalculator {
    private PositionalJodiCalculator() {
    }

    public static BetResult calculate(BetState state, GameConfig config) {
        // The config's check runs first, and any non-null error is returned before combining.
        ErrorText error = (ErrorText) config.errorFor.invoke(state.digits);
        if (error != null) {
            return new ErrorResult(error);
        }
        // A missing slot is read as an empty string.
        Object first = Collections.getOrNull(0, state.digits);
        Object second = Collections.getOrNull(1, state.digits);
        List jodis = new ArrayList();
        for (Object a : StringUtils.digits(Digits.onlyDigits(first == null ? "" : (String) first))) {
            for (Object b : StringUtils.digits(Digits.onlyDigits(second == null ? "" : (String) second))) {
                // The leading "" makes this string concatenation; for example, digits 1 and 2 in
                // slot 1 and 3 in slot 2 give "13" and "23".
                jodis.add("" + a + b);
            }
        }
        // If either slot gives no digits, the list stays empty and the not-valid-number error is
        // returned.
        return jodis.isEmpty() ? new ErrorResult(new TextResource(R.string.blk_not_valid_number, ListUtils.listOf()))
                : new ValidResult(jodis);
    }
}
