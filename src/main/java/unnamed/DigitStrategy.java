package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The numbers whose digit at position (0 = first) is the one typed digit. */
public final class DigitStrategy implements BetStrategy {
    public final int position;
    public final List<String> numbers;

    public DigitStrategy(int position, List numbers) {
        this.position = position;
        this.numbers = numbers;
    }

    @Override
    public List<String> pick(String typed) {
        List<String> picked = new ArrayList<>();
        for (String number : numbers) {
            if (typed.length() == 1 && number.length() > position && number.charAt(position) == typed.charAt(0)) {
                picked.add(number);
            }
        }
        return picked;
    }
}
