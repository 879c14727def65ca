/*
 * Turns an ElementWrapper into an ElementHolder. The options are copied into a LinkedHashMap,
 * which keeps their order and is unaffected by later changes to the caller's map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds input elements. */
public final class ElementBuilder {
    private ElementBuilder() {
    }

    /** The wrapped element with a copy of options, or with none when options is null. */
    public static ElementHolder build(ElementWrapper wrapper, Map<String, String> options) {
        // Null options produce the holder's empty default.
        return options == null ? new ElementHolder(wrapper.element)
                : new ElementHolder(wrapper.element, new LinkedHashMap<>(options));
    }
}
