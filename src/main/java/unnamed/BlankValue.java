/*
 * A single marker instance, compared by identity since no equals is defined.
 */
package unnamed;

/** The blank starting value of a box. */
public final class BlankValue {
    public static final BlankValue INSTANCE = new BlankValue();

    private BlankValue() {
    }
}
