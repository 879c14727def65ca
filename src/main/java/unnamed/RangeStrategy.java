package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers in the same block as the typed one: those sharing its first fixedDigits digits (0 = every number,
 * 2 = its block of ten among pannas, 3 = the panna itself).
 */
public final class RangeStrategy implements BetStrategy {
    public final int fixedDigits;
    public final List<String> numbers;

    public RangeStrategy(int fixedDigits, List numbers) {
        this.fixedDigits = fixedDigits;
        this.numbers = numbers;
    }

    @Override
    public List<String> pick(String typed) {
        List<String> picked = new ArrayList<>();
        for (String number : numbers) {
            if (typed.length() >= fixedDigits && number.regionMatches(0, typed, 0, fixedDigits)) {
                picked.add(number);
            }
        }
        return picked;
    }
}
