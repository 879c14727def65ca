/*
 * Tests pure bet-slip state transitions. Each DispatchLambda with tags 10 to 12 is applied to a
 * BetState from state(...), and the returned state is checked field by field. The prefix filter
 * BetViewModel.filterNumbers is tested alongside. The fixture starts loading, with an old error
 * and old options, so each assertion can tell the fields a transition replaces from those it
 * passes through by identity.
 */
package unnamed;

import static org.junit.Assert.*;

import com.matkajunction.app.R;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class BetSlipTest {
    /**
     * One shared instance, so assertSame can show that a transition left the error field
     * untouched.
     */
    private static final ErrorText OLD_ERROR = new TextResource(R.string.blk_unavailable, List.of());

    /** A loading state with digits typed, an old load error and old options. */
    private static BetState state(String... digits) {
        return new BetState(null, 0, true, BetStatus.Open, List.of(digits), "20", null, List.of(), 0, null, Set.of(),
                true, OLD_ERROR, List.of(), List.of("old"), "", "", Set.of(), List.of(), Map.of(), Set.of(), 10, null,
                false, false, null);
    }

    @Test
    public void familyMixSetsOnlyTheBetError() {
        BetState before = state("5");
        ValueRef slipFamily = new ValueRef();
        slipFamily.value = "Fam A";
        // Tag 10 compares the slip's current family held in slipFamily with the new one, "Fam A"
        // against "Fam B". It records the mismatch as a betError carrying both names in that
        // order.
        BetState after = (BetState) new DispatchLambda(10, slipFamily, "Fam B").invoke(before);
        assertEquals(new TextResource(R.string.err_family_mix, List.of("Fam A", "Fam B")), after.betError);
        // Identity checks: the mix error must neither rebuild the typed digits nor clear the load
        // error.
        assertSame(before.digits, after.digits);
        assertSame(before.error, after.error);
        assertEquals(20, after.digitCount());
    }

    @Test
    public void familyResultAppliesOnlyToTheKeyStillTyped() {
        FamilyEntry entry = new FamilyEntry(List.of("128", "137"), "Fam 1");
        // Tag 11 captures the key the lookup was made for ("5") and its result. It applies options
        // and family name only while the typed digits still equal that key.
        BetState match = (BetState) new DispatchLambda(11, "5", entry).invoke(state("5"));
        assertEquals(List.of("128", "137"), match.options);
        assertEquals("Fam 1", match.familyName);
        assertFalse(match.loading);
        assertNull(match.error);

        // Typing has moved on to "6", so the result is stale. Loading still ends, but the options,
        // the empty family name and the old error stay as they were.
        BetState stale = (BetState) new DispatchLambda(11, "5", entry).invoke(state("6"));
        assertFalse(stale.loading);
        assertEquals(List.of("old"), stale.options);
        assertEquals("", stale.familyName);
        assertSame(OLD_ERROR, stale.error);
    }

    @Test
    public void picksAreGroupedByAnkAndKind() {
        PannaChart source = new PannaChart(List.of(new ChartRow(3, List.of("128", "123", "5")),
                new ChartRow(3, List.of("123", "777")), new ChartRow(4, List.of("5")),
                new ChartRow(12, List.of("124"))));
        // Tag 12 keeps only single_panel entries grouped by ank. The two rows for ank 3 merge into
        // a sorted "123", "128", and "5" and "777" are dropped. Ank 4 stays as an empty group,
        // while the ank 12 row leaves no key at all.
        BetState after = (BetState) new DispatchLambda(12, source, new PannaKind("single_panel")).invoke(state("1"));
        assertEquals(Map.of("3", List.of("123", "128"), "4", List.of()), after.picks);
        // Copying the key set checks that the groups come out in ank order, 3 then 4.
        assertEquals(List.of("3", "4"), List.copyOf(after.picks.keySet()));
        assertFalse(after.loading);
        assertNull(after.error);
    }

    @Test
    public void suggestionsAreTheFirst40NumbersWithThePrefix() {
        Set<String> numbers = new LinkedHashSet<>(BetUtils.twoDigitNumbers);
        for (int i = 100; i < 200; i++) numbers.add(String.valueOf(i));
        // With prefix "1", the two-digit entries 10 to 19 come first in set order. Then 100 to 129
        // fill the remaining 30 slots, so 130 and above are cut by the limit of 40.
        List<String> found = BetViewModel.filterNumbers("1", numbers);
        assertEquals(40, found.size());
        assertEquals(List.of("10", "19", "100", "129"), List.of(found.get(0), found.get(9), found.get(10), found.get(39)));
        // An empty prefix yields nothing rather than the first 40 numbers.
        assertTrue(BetViewModel.filterNumbers("", numbers).isEmpty());
    }
}
