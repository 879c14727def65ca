/*
 * Holds the app-wide JsonParser, built on first read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's JSON set-up. */
public final class JsonConfig {
    /** The default parser (built-ins only), made on first use; the app may replace it before use. */
    public static Lazy PARSER = LazyKt.lazy(() -> new JsonParser(new JsonParserBuilder(0)));

    /**
     * A holder only, never instantiated.
     */
    private JsonConfig() {
    }
}
