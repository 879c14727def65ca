/*
 * Checks BetRuleValidator rule by rule: each numbered rule either formats its fields into a string
 * or returns an error text resource, with null meaning a pass. Also checks the BetUtils slip
 * helpers and the strategy that each BetStrategySelector type builds.
 */
package unnamed;

import static org.junit.Assert.*;

import com.matkajunction.app.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class BetRulesTest {
    private static Object run(int rule, String... fields) {
        return new BetRuleValidator(rule).invoke(Arrays.asList(fields));
    }

    /** The error's string id, 0 when the rule passes. */
    private static int err(int rule, String... fields) {
        Object result = run(rule, fields);
        return result == null ? 0 : ((TextResource) result).resId;
    }

    @Test
    public void formattersAndPassThroughRules() {
        // Rules 0, 26 and 28 give null for any field, while 1, 27, 29 and -1 give an empty string.
        for (int rule : new int[]{0, 26, 28}) assertNull(run(rule, "7"));
        for (int rule : new int[]{1, 27, 29, -1}) assertEquals("", run(rule, "7"));
        // These rules return the first field unchanged and ignore the second; 20 and 22 join the
        // two fields in the order given, and 25 joins them with a hyphen.
        for (int rule : new int[]{3, 5, 7, 10, 13, 15, 17, 19, 23}) assertEquals("128", run(rule, "128", "5"));
        assertEquals("5123", run(20, "5", "123"));
        assertEquals("1235", run(22, "123", "5"));
        assertEquals("123-456", run(25, "123", "456"));
        // A null field list fails with NullPointerException rather than producing an error
        // resource.
        assertThrows(NullPointerException.class, () -> new BetRuleValidator(2).invoke(null));
    }

    @Test
    public void jodiPannaAndMotorRules() {
        assertEquals(0, err(2, "12"));
        assertEquals(R.string.err_two_digit_jodi, err(11, "1"));
        assertEquals(R.string.err_red_jodi, err(8, "123"));
        // 190 and 210 both have three digits, yet only 190 passes, so rule 4 checks the digits
        // themselves and not just the length.
        assertEquals(0, err(4, "190"));
        assertEquals(R.string.err_three_digit_panna, err(4, "210"));
        assertEquals(R.string.err_three_digit_panna, err(6, "12"));
        assertEquals(0, err(6, "128"));
        // The repeated 5 breaks the single panna rule; rule 9 accepts 550 but refuses 000, and
        // rule 12 accepts 000 but refuses 112.
        assertEquals(R.string.err_single_panna_rule, err(6, "550"));
        assertEquals(0, err(9, "550"));
        assertEquals(R.string.err_double_panna_rule, err(9, "000"));
        assertEquals(0, err(12, "000"));
        assertEquals(R.string.err_triple_panna_rule, err(12, "112"));
        assertEquals(0, err(14, "1234"));
        // Too few motor digits give a resource carrying the minimum, 4, compared whole through
        // TextResource equality.
        assertEquals(new TextResource(R.string.err_min_motor_digits, List.of(4)), run(16, "123"));
        assertEquals(R.string.err_unique_digits, err(16, "12341"));
    }

    @Test
    public void sangamRulesReportTheFirstBadSide() {
        // Rule 18 takes ank then panna; with "55" and "321" both sides are bad, but only the open
        // ank error comes back.
        assertEquals(0, err(18, "5", "123"));
        assertEquals(R.string.err_open_ank, err(18, "55", "321"));
        assertEquals(R.string.err_close_pana, err(18, "5", "321"));
        // Rule 21 takes panna then ank, and it too reports the open side first.
        assertEquals(0, err(21, "123", "5"));
        assertEquals(R.string.err_open_pana, err(21, "321", "55"));
        assertEquals(R.string.err_close_ank, err(21, "123", "55"));
        assertEquals(0, err(24, "123", "460"));
        assertEquals(R.string.err_open_panna, err(24, "321", "654"));
        assertEquals(R.string.err_close_panna, err(24, "123", "654"));
    }

    @Test
    public void slipHelpers() {
        assertEquals(100, BetUtils.twoDigitNumbers.size());
        assertEquals(List.of("00", "07", "99"), List.of(BetUtils.twoDigitNumbers.get(0),
                BetUtils.twoDigitNumbers.get(7), BetUtils.twoDigitNumbers.get(99)));
        assertEquals("1,234,567", BetUtils.formatWithCommas(1234567));
        List<String> labels = new ArrayList<>();
        for (FamilyType type : FamilyType.values()) labels.add(BetUtils.betTypeLabel(type));
        // Only five types, listed in declaration order, carry a label; every other type gives
        // null.
        assertEquals(Arrays.asList(null, null, null, null, "single", null, "double", null, "triple", null, null,
                null, null, "single", "double", null), labels);

        long[] next = {40};
        List<PannaGroup> bets = List.of(new PannaGroup(5, 1, "123"), new PannaGroup(5, 2, "456"));
        // 456 is already on the slip, so it keeps its 2 and its count becomes 20, not 25; 789 is
        // added once although listed twice; the new entries draw 40 and 41 from the supplier in
        // order; the untouched 123 entry stays the same object.
        List<PannaGroup> merged = BetUtils.mergeBets(bets, List.of("456", "789", "789", "111"), 20, () -> next[0]++);
        assertSame(bets.get(0), merged.get(0));
        StringBuilder text = new StringBuilder();
        for (PannaGroup g : merged) text.append(g.code).append(':').append(g.count).append(':').append(g.amount).append(' ');
        assertEquals("123:5:1 456:20:2 789:20:40 111:20:41 ", text.toString());
    }

    @Test
    public void strategySelectorBuildsEachStrategy() {
        List<String> numbers = List.of("123", "128", "137");
        int[] types = {0, 1, 2, 3, 4, 5, 6, -1};
        String[] kinds = {"Range 0", "Digit 0", "Range 2", "Digit 1", "Digit 2", "Single", "Range 3", "Range 3"};
        for (int i = 0; i < types.length; i++) {
            BetStrategySelector selector = new BetStrategySelector(types[i], numbers);
            BetStrategy strategy = selector.createStrategy();
            assertEquals(kinds[i], kind(strategy, numbers));
            assertNotSame(strategy, selector.createStrategy());
        }
    }

    private static String kind(BetStrategy strategy, List<String> numbers) {
        // Each strategy must hold the very list it was given; anything that is neither range nor
        // digit is cast to SingleStrategy and fails if it is not one.
        if (strategy instanceof RangeStrategy range) {
            assertSame(numbers, range.numbers);
            return "Range " + range.variant;
        }
        if (strategy instanceof DigitStrategy digit) {
            assertSame(numbers, digit.numbers);
            return "Digit " + digit.variant;
        }
        assertSame(numbers, ((SingleStrategy) strategy).numbers);
        return "Single";
    }
}
