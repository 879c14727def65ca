/*
 * An immutable pairing of an input element with its options. The one-argument constructor uses
 * Map.of(), an empty map that rejects changes.
 */
package unnamed;

import java.util.Map;

/** A built input element with the options it was built with (none by default). */
public final class ElementHolder {
    public final InputElement element;
    public final Map<String, String> options;

    public ElementHolder(InputElement element) {
        this(element, Map.of());
    }

    public ElementHolder(InputElement element, Map<String, String> options) {
        this.element = element;
        // The map is stored as given; ElementBuilder passes a fresh copy.
        this.options = options;
    }
}
