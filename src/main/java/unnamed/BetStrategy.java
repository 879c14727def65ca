package unnamed;

/** A strategy that BetStrategySelector builds over its number list. */
public interface BetStrategy {
}
