/*
 * Holds sequence helpers: take yields a bounded prefix without reading further into the source,
 * and toList forwards to CollectionOps.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Lazy sequence operations. */
public final class Sequences {
    private Sequences() {
    }

    /** The first count items, read lazily: the source is not iterated past them. */
    public static Iterable take(Iterable source, int count) {
        // Each iterator() call starts again with a fresh source iterator and the full count, so
        // take over [a, b, c] with count 2 yields a and b every time.
        return () -> new Iterator() {
            private final Iterator items = source.iterator();
            private int left = count;

            @Override
            public boolean hasNext() {
                // left is tested first, so the source's hasNext is never called once count items
                // are taken; a count of 0 or less gives nothing.
                return left > 0 && items.hasNext();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                left--;
                return items.next();
            }
        };
    }

    public static List toList(Iterable sequence) {
        return CollectionOps.toList(sequence);
    }
}
