/*
 * Single-method interface; implementations such as RepliesIdentifierFactory return a value on
 * demand.
 */
package unnamed;

/** A zero-argument function or lazy value. */
public interface Producer {
    Object invoke();
}
