/*
 * Subclasses decide in createStrategy how these two fields become a BetStrategy; both fields are
 * fixed at construction.
 */
package unnamed;

import java.util.List;

/** Base of strategy selectors: the digits per number (3 = pannas) and the number list; builds a strategy on demand. */
public abstract class BetStrategyBase {
    public final int digitsPerNumber;
    public final List numbers;

    protected BetStrategyBase(int digitsPerNumber, List numbers) {
        this.digitsPerNumber = digitsPerNumber;
        this.numbers = numbers;
    }

    public abstract BetStrategy createStrategy();
}
