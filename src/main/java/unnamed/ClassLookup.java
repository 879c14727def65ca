/*
 * Exposes one shared ClassFactory, so all lookups use the same cache.
 */
package unnamed;

/** The shared ClassFactory. */
public final class ClassLookup {
    public static final ClassFactory FACTORY = new ClassFactory();

    private ClassLookup() {
    }
}
