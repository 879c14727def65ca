/*
 * Maps an integer type to a concrete BetStrategy over the number list handed to the base class.
 */
package unnamed;

import java.util.List;

public final class BetStrategySelector extends BetStrategyBase {
    public final int strategyType;

    public BetStrategySelector(int i, List list) {
        // Passes 3 and the list to BetStrategyBase; createStrategy reads the list back through the
        // inherited numbers field.
        super(3, list);
        this.strategyType = i;
    }

    @Override
    public final BetStrategy createStrategy() {
        switch (this.strategyType) {
            case 0:
                return new RangeStrategy(0, (List) this.numbers);
            case 1:
                return new DigitStrategy(0, (List) this.numbers);
            case 2:
                return new RangeStrategy(2, (List) this.numbers);
            case 3:
                return new DigitStrategy(1, (List) this.numbers);
            case 4:
                return new DigitStrategy(2, (List) this.numbers);
            case 5:
                return new SingleStrategy((List) this.numbers);
            default:
                // Any type other than 0 to 5, negatives included, yields a RangeStrategy with
                // argument 3.
                return new RangeStrategy(3, (List) this.numbers);
        }
    }
}
