package unnamed;

/** The outcome of checking a bet: a ValidResult or an ErrorResult. */
public abstract class BetResult {
}
