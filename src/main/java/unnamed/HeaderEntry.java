/*
 * An immutable entry: setValue throws UnsupportedOperationException, and equals and hashCode
 * follow the Map.Entry rules on the name and value list.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.List;

/** One name with its values; equal to any map entry with the same name and values. */
public final class HeaderEntry extends AbstractMap.SimpleImmutableEntry<String, List> {
    public HeaderEntry(String name, List values) {
        super(name, values);
    }
}
