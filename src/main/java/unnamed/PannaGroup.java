/*
 * Immutable value; the constructor arguments come in field order, count, amount and code, with
 * nothing checked.
 */
package unnamed;

/** One line of the slip: the number (code), the amount per number (count) and the line's id value (amount). */
public final class PannaGroup {
    public final int count;
    public final long amount;
    public final String code;

    public PannaGroup(int count, long amount, String code) {
        this.count = count;
        this.amount = amount;
        this.code = code;
    }
}
