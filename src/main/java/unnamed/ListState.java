/*
 * Publishes a list's items through an observable state that starts as an empty ItemSet.
 */
package unnamed;

import java.util.List;

/** A list's content, observable as a flow of ItemSets. */
public final class ListState {
    /**
     * Observers read an empty ItemSet until the first update.
     */
    public final MutableObservableState content = new MutableObservableState(new ItemSet(List.of()));

    /** Replaces the content. */
    public void update(ItemSet items) {
        // Pushes the new ItemSet to the observable, which observers of content then receive.
        content.update(null, items);
    }
}
