/*
 * Single-method function passed around as validator, formatter, reducer or call handler.
 */
package unnamed;

/** A one-argument function: a validator, formatter or state reducer. */
public interface Callback {
    Object invoke(Object value);
}
