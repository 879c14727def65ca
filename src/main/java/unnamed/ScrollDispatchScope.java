/*
 * Totals consumed scroll: consume adds each amount to consumed, which starts at zero.
 */
package unnamed;

/** Collects how much of a scroll the scroll logic used. */
public final class ScrollDispatchScope {
    public float consumed;

    public static void consume(ScrollDispatchScope scope, float amount) {
        scope.consumed += amount;
    }
}
