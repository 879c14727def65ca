/*
 * Holds one shared ParentType instance; the private constructor blocks instantiation.
 */
package unnamed;

/** Holds the default parent type. */
public final class ParentTypes {
    public static final ParentType DEFAULT = new ParentType();

    private ParentTypes() {
    }
}
