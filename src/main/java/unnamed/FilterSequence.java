/*
 * A lazy filter over an Iterable. Each iterator pulls source items only as needed and yields those
 * whose predicate result equals keep; for example, keep false yields the items the predicate
 * rejects. Every call to iterator starts over from the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A lazy filter: yields the source items whose predicate result equals keep. */
public final class FilterSequence implements Iterable {
    public final Iterable source;
    public final boolean keep;
    public final Callback predicate;

    public FilterSequence(Iterable source, boolean keep, Callback predicate) {
        this.source = source;
        this.keep = keep;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Stops at the first kept item and caches it. A predicate result that is null or
                // not a Boolean never matches.
                while (!ready && items.hasNext()) {
                    next = items.next();
                    ready = Boolean.valueOf(keep).equals(predicate.invoke(next));
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready makes the next hasNext fetch a fresh item instead of returning
                // this one again.
                ready = false;
                return next;
            }
        };
    }
}
