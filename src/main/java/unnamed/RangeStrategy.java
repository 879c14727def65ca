/*
 * Immutable BetStrategy value; the numbers list is stored as given, not copied or checked.
 */
package unnamed;

import java.util.List;

/** The range strategy of BetStrategySelector: its variant (0, 2 or 3) over the selector's numbers. */
public final class RangeStrategy implements BetStrategy {
    public final int variant;
    public final List<String> numbers;

    public RangeStrategy(int variant, List numbers) {
        this.variant = variant;
        this.numbers = numbers;
    }
}
