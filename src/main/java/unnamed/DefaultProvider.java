/*
 * A single shared instance; the private constructor prevents any other from being made.
 */
package unnamed;

/** The shared default provider. */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
