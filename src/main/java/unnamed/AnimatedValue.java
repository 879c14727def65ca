/*
 * Keeps the initial value in converted form, along with its converter and threshold, so later
 * readers of value get it already converted.
 */
package unnamed;

/** A value animated through its converter, from an initial value. */
public final class AnimatedValue {
    public final Object value;
    public final OneArgFunction converter;
    /** Smallest change that still shows, or null for the converter's default. */
    public final Object threshold;

    /** defaults is the mask of arguments left at their defaults and is not read. */
    public AnimatedValue(Object initial, OneArgFunction converter, Object threshold, int defaults) {
        // The converter runs once, here; value holds its result, not initial itself.
        this.value = converter.invoke(initial);
        this.converter = converter;
        this.threshold = threshold;
    }
}
