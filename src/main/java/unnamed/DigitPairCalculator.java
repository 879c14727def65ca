/*
 * Validates the typed digits and reduces them to a two-digit pair. It then scans every number from
 * 0 to 999 for valid pannas that contain both digits, returning them, or returns an error result.
 */
package unnamed;

import com.matkajunction.app.R;

import java.util.ArrayList;
import java.util.List;

/** DigitPairPannas: the valid pannas that hold both digits of the typed pair (a pair like 11 needs two 1s). */
public final class DigitPairCalculator {
    private DigitPairCalculator() {
    }

    public static BetResult calculate(BetState state, GameConfig config) {
        ErrorText error = (ErrorText) config.errorFor.invoke(state.digits);
        if (error != null) {
            return new ErrorResult(error);
        }
        String pair = Digits.onlyDigits(String.join("", state.digits));
        // Exactly two digits must remain after non-digits are dropped. For example, "1" or "123"
        // gives the not-valid-number error with no format arguments.
        if (pair.length() != 2) {
            return new ErrorResult(new TextResource(R.string.blk_not_valid_number, ListUtils.listOf()));
        }
        List pannas = new ArrayList();
        // Each candidate is n as StringUtils.padStart renders it with width 3. The results stay in
        // ascending numeric order.
        for (int n = 0; n < 1000; n++) {
            String panna = (String) StringUtils.padStart(3, String.valueOf(n));
            // The first match is removed before searching for the second digit, so a repeated pair
            // needs two copies. Pair 11 rejects 123 because the rest is "23", while pair 12
            // accepts it.
            int at = panna.indexOf(pair.charAt(0));
            if (PannaValidator.isValidPanna(panna) && at >= 0
                    && (panna.substring(0, at) + panna.substring(at + 1)).indexOf(pair.charAt(1)) >= 0) {
                pannas.add(panna);
            }
        }
        return new ValidResult(pannas);
    }
}
