/*
 * Declares lookup and iteration only; how names are matched is left to each implementation, which
 * reports it through isCaseInsensitive.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** A read-only multimap of header names to string lists. */
public interface Headers {
    Set entries();

    String get(String name);

    boolean isEmpty();

    boolean isCaseInsensitive();

    List getAll(String name);

    void forEach(BiAction action);

    Set names();
}
