/*
 * Caches one ClassReference per Class in a concurrent map, so repeated lookups for a class return
 * the identical reference on any thread.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Makes class references, one per class. */
public final class ClassFactory {
    private final Map<Class<?>, ClassReference> references = new ConcurrentHashMap<>();

    public ClassReference getOrCreateKotlinClass(Class<?> jClass) {
        return references.computeIfAbsent(jClass, ClassReference::new);
    }
}
