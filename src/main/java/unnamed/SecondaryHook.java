/*
 * One shared key object; the private constructor keeps instance the only one.
 */
package unnamed;

/** The second hook key of a HookRegistry. */
public final class SecondaryHook {
    public static final SecondaryHook instance = new SecondaryHook();

    private SecondaryHook() {
    }
}
