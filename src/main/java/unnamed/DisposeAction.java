/*
 * An effect-disposal callback. invoke returns UnitValue and does nothing else, whatever its tag.
 */
package unnamed;

/**
 * Tag-picked action run when an effect leaves. Tag 0, the only one built (by the popup's position
 * effect), has nothing to undo: the popup keeps its last provider.
 */
public final class DisposeAction implements Producer {
    public final int tag;

    public DisposeAction(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
