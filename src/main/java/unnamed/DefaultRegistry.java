/*
 * A single shared instance; the private constructor prevents any other from being made.
 */
package unnamed;

/** The shared default registry. */
public final class DefaultRegistry {
    public static final DefaultRegistry INSTANCE = new DefaultRegistry();

    private DefaultRegistry() {
    }
}
