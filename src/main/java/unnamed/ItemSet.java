/*
 * An immutable, duplicate-free set of items. merge builds a new set rather than changing either
 * input.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A read-only set of list items, in first-seen order. */
public final class ItemSet {
    public final Set<Object> items;

    public ItemSet(Collection<?> items) {
        // The copy drops repeats and keeps first positions, so [a, b, a] becomes [a, b]. Later
        // changes to the source don't show here.
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }

    /** These items followed by the other set's new ones. */
    public ItemSet merge(ItemSet other) {
        // For [a, b] merged with [b, c], the result is [a, b, c].
        LinkedHashSet<Object> all = new LinkedHashSet<>(items);
        all.addAll(other.items);
        return new ItemSet(all);
    }
}
