/*
 * Immutable value; equals is not overridden, so options with equal types stay distinct entries in
 * a set.
 */
package unnamed;

/** A reaction offered for picking, as kept in the reaction state. */
public final class ReactionOption {
    public final String type;

    public ReactionOption(String type) {
        this.type = type;
    }
}
