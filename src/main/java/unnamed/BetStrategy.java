package unnamed;

import java.util.List;

/** Picks, from a strategy's number list, the numbers that a typed entry stands for. */
public interface BetStrategy {
    List<String> pick(String typed);
}
