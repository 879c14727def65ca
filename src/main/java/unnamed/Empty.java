/*
 * Only one instance exists, so a reference comparison with INSTANCE is enough.
 */
package unnamed;

/** The placeholder value BetFormContent passes as BetForm's fourth parameter. */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
