/*
 * Keeps one shared ControllerFactory that adds nothing beyond the interface's own members.
 */
package unnamed;

/** Holds the default controller factory. */
public final class ControllerDefaults {
    public static final ControllerFactory DEFAULT = new ControllerFactory() { };

    private ControllerDefaults() {
    }
}
