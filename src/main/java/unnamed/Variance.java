/*
 * Enumerates three variance kinds, INVARIANT, IN and OUT, ordinals 0 to 2.
 */
package unnamed;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    Variance() {
    }
}
