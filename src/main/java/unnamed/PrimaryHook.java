/*
 * Singleton key whose identity is what distinguishes it.
 */
package unnamed;

/** The first hook key of a HookRegistry. */
public final class PrimaryHook {
    public static final PrimaryHook instance = new PrimaryHook();

    private PrimaryHook() {
    }
}
