/*
 * Passes only the initial value on to MutableObservableState; all behaviour comes from the
 * superclass.
 */
package unnamed;

/** A mutable state holder with an initial value. */
public final class ValueBox extends MutableObservableState {
    /** defaults is the mask of arguments left at their defaults and is not read. */
    public ValueBox(Object initial, int defaults) {
        super(initial);
    }
}
