/*
 * Immutable value; NameLabel reads name when joining options into prompt text.
 */
package unnamed;

/** A labelled option of a game (e.g. a panna kind), shown in prompts. */
public final class PannaInfo {
    public final String name;

    public PannaInfo(String name) {
        this.name = name;
    }
}
