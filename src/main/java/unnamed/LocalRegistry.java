/*
 * Holds one shared ProvidableLocal.
 */
package unnamed;

/** Holds the lifecycle local. */
public final class LocalRegistry {
    public static final ProvidableLocal local = new ProvidableLocal();

    private LocalRegistry() {
    }
}
