/*
 * Wraps an iterable with an int tag for the step that made it. Iteration goes straight to a fresh
 * source iterator, so the tag never changes what is yielded.
 */
package unnamed;

import java.util.Iterator;

/** A lazy sequence over a source iterable; tag tells the step that made it (0 = asSequence, 4 = a filter). */
public final class SequenceAdapter implements Iterable {
    public final int tag;
    public final Iterable source;

    public SequenceAdapter(int tag, Iterable source) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
