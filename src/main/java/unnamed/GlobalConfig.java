/*
 * current is volatile, so a config set on one thread is visible to readers on other threads.
 * Readers must handle null.
 */
package unnamed;

import java.util.Map;

/** The app-wide element options; current is null until one is set. */
public final class GlobalConfig {
    public static volatile GlobalConfig current;
    public final Map<String, String> options;

    public GlobalConfig(Map<String, String> options) {
        this.options = options;
    }
}
