/*
 * A NameLabel subtype that only passes tag through.
 */
package unnamed;

/** The label transform of the "pick first" prompt (same as NameLabel). */
public final class JoinLabel extends NameLabel {
    public JoinLabel(int tag) {
        super(tag);
    }
}
