/*
 * Kotlin-style collection helpers built on CollectionOps and ListUtils: list copies, a sequence
 * wrapper, string joining, index lookup that returns null when out of range, flattening and
 * membership tests. Most of them return new collections; addAll is the one that mutates, appending
 * to its target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin-style collection helpers. */
public final class Collections {
    private Collections() {
    }

    public static List toList(Iterable items) {
        return CollectionOps.toList(items);
    }

    public static ArrayList toMutableList(List items) {
        return new ArrayList(items);
    }

    public static SequenceAdapter asSequence(Iterable items) {
        return new SequenceAdapter(0, items);
    }

    /** Joins the items' transform texts (or their strings when transform is null); mask bits 1/2 = no prefix/postfix. */
    public static String joinToString(List items, String separator, CharSequence prefix, CharSequence postfix,
                                      Callback transform, int mask) {
        // Mask bit value 2 drops the prefix and 4 drops the postfix. E.g. items [1, 2] with
        // separator ", ", prefix "[", postfix "]" give "[1, 2]" for mask 0 and "[1, 2" for mask 4.
        StringBuilder text = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        for (int i = 0; i < items.size(); i++) {
            text.append(i > 0 ? separator : "")
                    .append(transform != null ? (CharSequence) transform.invoke(items.get(i)) : String.valueOf(items.get(i)));
        }
        return text.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }

    public static Object getOrNull(int index, List items) {
        // A negative or too-large index gives null, so does a null element, and the two cannot be
        // told apart.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static boolean addAll(ArrayList target, Iterable items) {
        int size = target.size();
        for (Object item : items) {
            target.add(item);
        }
        // True only if at least one item was appended; an empty input gives false.
        return target.size() > size;
    }

    /** Items that are Iterables are replaced by their elements; any other item is kept as it is. */
    public static Iterable flatten(ArrayList items) {
        ArrayList all = new ArrayList();
        for (Object item : items) {
            // Flattens one level only: a list nested inside an inner list stays a list. Strings
            // are not Iterable, so they are kept whole.
            if (item instanceof Iterable) {
                addAll(all, (Iterable) item);
            } else {
                all.add(item);
            }
        }
        return all;
    }

    public static Iterable distinct(Iterable items) {
        return CollectionOps.distinct(items);
    }

    public static Object firstOrNull(List items) {
        return ListUtils.firstOrNull(items);
    }

    public static boolean contains(Iterable items, Object item) {
        // Copies every item before testing, so an endless Iterable never returns; matching uses
        // equals.
        return CollectionOps.toList(items).contains(item);
    }
}
