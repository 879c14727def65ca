/*
 * Keeps an ordered list of Callback handlers per hook key and runs them as a chain. Handlers are
 * added with on, and fire feeds each handler's result into the next.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Handlers installed on hooks; fire passes a subject through a hook's handlers in order. */
public final class HookRegistry {
    /**
     * Insertion-ordered by hook. The same handler added twice to one hook runs twice.
     */
    public final Map<Object, List<Callback>> handlers = new LinkedHashMap<>();

    public void on(Object hook, Callback handler) {
        handlers.computeIfAbsent(hook, key -> new ArrayList<>()).add(handler);
    }

    /** Each handler gets the previous one's result; a hook without handlers returns the subject. */
    public Object fire(Object hook, Object subject) {
        // For handlers f then g, fire returns g(f(subject)).
        for (Callback handler : handlers.getOrDefault(hook, List.of())) {
            subject = handler.invoke(subject);
        }
        return subject;
    }
}
