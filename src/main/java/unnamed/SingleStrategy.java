package unnamed;

import java.util.List;

/** The typed number alone, when the list has it. */
public final class SingleStrategy implements BetStrategy {
    public final List<String> numbers;

    public SingleStrategy(List numbers) {
        this.numbers = numbers;
    }

    @Override
    public List<String> pick(String typed) {
        return numbers.contains(typed) ? ListUtils.listOf(typed) : BlankList.INSTANCE;
    }
}
