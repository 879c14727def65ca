/*
 * Holds value converters. FLOAT throws ClassCastException for any argument that is not a Number.
 */
package unnamed;

/** Converters of animated values. */
public final class Converters {
    /** Turns a number into the float that is animated. */
    public static final OneArgFunction FLOAT = value -> ((Number) value).floatValue();

    private Converters() {
    }
}
