/*
 * Holds the message list's configuration flow; the reference is fixed at construction and shared
 * with whoever reads or resets it.
 */
package unnamed;

/** The message list's configuration, in a flow reset to EmptyMarker when the screen goes. */
public final class ConfigState {
    public final MutableObservableState flow;

    public ConfigState(MutableObservableState flow) {
        this.flow = flow;
    }
}
