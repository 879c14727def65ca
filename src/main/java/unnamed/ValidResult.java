/*
 * A successful BetResult carrying the checked items as a raw list.
 */
package unnamed;

import java.util.List;

/** A passed check with the numbers to bet. */
public final class ValidResult extends BetResult {
    public final List items;

    public ValidResult(List items) {
        this.items = items;
    }
}
