/*
 * A read-only set view over a flat array in which entry i's key sits at 2i and its value at 2i +
 * 1. Iteration walks the first size entries in order and wraps each pair in an immutable entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** The entries of a HeadersBuilder in the order their names were first put. */
public final class EntrySetView<K, V> extends AbstractSet<Map.Entry<K, V>> {
    private final Object[] slots;
    /**
     * Fixed at creation, so entries added to the source afterwards are not seen.
     */
    private final int size;

    public EntrySetView(Object[] slots, int size) {
        this.slots = slots;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new Iterator<>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Map.Entry<K, V> next() {
                // Going past the end throws, as the Iterator contract requires, instead of reading
                // slots beyond size.
                if (index >= size) {
                    throw new NoSuchElementException();
                }
                // For example, index 1 reads slots 2 and 3. The post-increment moves to the next
                // entry for the following call.
                int slot = 2 * index++;
                return new AbstractMap.SimpleImmutableEntry<>((K) slots[slot], (V) slots[slot + 1]);
            }
        };
    }
}
