/*
 * Immutable wrapper for the kind's name; nothing here checks that it is one of the five.
 */
package unnamed;

/** The pick kind kept by DispatchLambda case 12: single, double, single_panel, double_panel or triple_panel. */
public final class PannaKind {
    public final String name;

    public PannaKind(String name) {
        this.name = name;
    }
}
