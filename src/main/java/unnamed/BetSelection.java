/*
 * Pairs a list of chosen numbers with whether several may be selected at once.
 */
package unnamed;

import java.util.List;

public final class BetSelection {
    public final boolean isMultiSelect;
    public final List numbers;

    public BetSelection(List numbers, boolean isMultiSelect) {
        this.numbers = numbers;
        this.isMultiSelect = isMultiSelect;
    }
}
