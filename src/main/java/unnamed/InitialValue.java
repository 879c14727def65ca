/*
 * One shared instance, reachable only through INSTANCE.
 */
package unnamed;

/** The initial starting value of a box. */
public final class InitialValue {
    /**
     * Compared by identity, since the private constructor allows no second instance.
     */
    public static final InitialValue INSTANCE = new InitialValue();

    private InitialValue() {
    }
}
