/*
 * Provides shared bet helpers: static lookup data built once when the class loads, a number
 * formatter, a mapping from FamilyType to a single, double or triple label, and mergeBets, which
 * updates and extends a list of PannaGroup bets from the selected codes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class BetUtils {
    public static final ArrayList twoDigitNumbers;
    public static final List betTypeNames;
    public static final Set enabledGameTypes;

    static {
        // Builds twoDigitNumbers from the range 0 to 99, padding each number to two characters
        // with StringUtils.padStart; the loop ends when the iterator's hasNext field turns false.
        StepProgression range = new ClosedIntRange(0, 99, 1);
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            StepProgressionIterator it = (StepProgressionIterator) iterator;
            if (!it.hasNext) {
                break;
            }
            int number = it.nextInt();
            list.add(StringUtils.padStart(2, String.valueOf(number)));
        }
        twoDigitNumbers = list;
        betTypeNames = ScopeUtils.listOf(new String[]{"single", "double", "triple"});
        enabledGameTypes = SetUtils.setOf(new GameMode[]{GameMode.FilteredPick, GameMode.DigitPairPannas});
    }

    public static final String formatWithCommas(int i) {
        // Locale.ENGLISH makes the grouping separator a comma, e.g. 1234567 gives "1,234,567" and
        // -5000 gives "-5,000".
        return String.format(Locale.ENGLISH, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
    }

    public static final String betTypeLabel(FamilyType type) {
        type.getClass();
        // Works on ordinal position, so reordering the FamilyType constants changes the result: 4
        // and 13 give single, 6 and 14 give double, 8 gives triple, and any other ordinal gives
        // null.
        int ordinal = type.ordinal();
        if (ordinal != 4) {
            if (ordinal != 6) {
                if (ordinal != 8) {
                    if (ordinal != 13) {
                        if (ordinal != 14) {
                            return null;
                        }
                        return "double";
                    }
                    return "single";
                }
                return "triple";
            }
            return "double";
        }
        return "single";
    }

    public static final ArrayList mergeBets(List bets, List selectedCodes, int perNumber, Producer producer) {
        bets.getClass();
        selectedCodes.getClass();
        Set selected = CollectionOps.toSet(selectedCodes);
        HashSet existingCodes = new HashSet();
        Iterator iterator = bets.iterator();
        while (iterator.hasNext()) {
            existingCodes.add(((PannaGroup) iterator.next()).code);
        }
        ArrayList merged = new ArrayList(CollectionUtils.sizeOrDefault(bets, 10));
        // Keeps the order of bets; a bet whose code is selected is rebuilt with perNumber and its
        // old amount, and the other bets are reused as they are.
        for (PannaGroup group : (List<PannaGroup>) bets) {
            if (selected.contains(group.code)) {
                long amount = group.amount;
                String code = group.code;
                code.getClass();
                group = new PannaGroup(perNumber, amount, code);
            }
            merged.add(group);
        }
        Iterable iterable = CollectionOps.toList(CollectionOps.distinct(selectedCodes));
        ArrayList missing = new ArrayList();
        for (Object code : iterable) {
            // Only codes absent from bets are kept.
            if (!existingCodes.contains(code)) {
                missing.add(code);
            }
        }
        ArrayList added = new ArrayList(CollectionUtils.sizeOrDefault(missing, 10));
        for (String code : (ArrayList<String>) missing) {
            // producer is called once per missing code to supply its amount; e.g. bets A and B
            // with selected codes B, C, C give A, a rebuilt B, and one new C.
            added.add(new PannaGroup(perNumber, ((Number) producer.invoke()).longValue(), code));
        }
        return CollectionOps.plus(merged, added);
    }
}
