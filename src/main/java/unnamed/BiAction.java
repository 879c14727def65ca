/*
 * CallExtensions.doOnResult calls it with the outcome and the continuation.
 */
package unnamed;

/** A two-argument function. */
public interface BiAction {
    Object invoke(Object first, Object second);
}
