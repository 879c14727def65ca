/*
 * A single shared marker instance; the private constructor allows no others.
 */
package unnamed;

/** The zero starting value of a box. */
public final class ZeroValue {
    public static final ZeroValue INSTANCE = new ZeroValue();

    private ZeroValue() {
    }
}
