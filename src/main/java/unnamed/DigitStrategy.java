/*
 * An immutable BetStrategy value that pairs a variant number with its numbers. The list passed in
 * is stored as is, not copied.
 */
package unnamed;

import java.util.List;

/** The digit strategy of BetStrategySelector: its variant (0, 1 or 2) over the selector's numbers. */
public final class DigitStrategy implements BetStrategy {
    public final int variant;
    public final List<String> numbers;

    public DigitStrategy(int variant, List numbers) {
        this.variant = variant;
        this.numbers = numbers;
    }
}
