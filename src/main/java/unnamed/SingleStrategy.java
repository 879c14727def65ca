/*
 * Stores the list of numbers that the single bet strategy covers, and nothing else.
 */
package unnamed;

import java.util.List;

/** The single strategy of BetStrategySelector, over the selector's numbers. */
public final class SingleStrategy implements BetStrategy {
    public final List<String> numbers;

    public SingleStrategy(List numbers) {
        this.numbers = numbers;
    }
}
