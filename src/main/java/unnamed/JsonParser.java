/*
 * Fixes a parser's factory list when it is constructed. The Moshi instance is built from that list
 * only when the first adapter is asked for.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A JSON parser made of an ordered list of adapter factories: the builder's, then BUILT_IN_FACTORIES.
 * A Moshi over the same list (followed by Moshi's own built-ins) does the parsing.
 */
public final class JsonParser {
    /** This parser's own built-ins, at the tail of every parser's factories. */
    public static final List BUILT_IN_FACTORIES = List.of(new StandardAdapterFactory(0));
    /**
     * Copied from the builder and then frozen, so factories added to the builder later are not
     * seen.
     */
    public final List factories;
    /**
     * The builder's count of addFactory entries, copied at construction.
     */
    public final int lastOffset;
    private Moshi moshi;

    public JsonParser(JsonParserBuilder builder) {
        List all = new ArrayList(builder.factories);
        all.addAll(BUILT_IN_FACTORIES);
        factories = Collections.unmodifiableList(all);
        lastOffset = builder.lastOffset;
    }

    /** The adapter the first factory able to handle type gives (Moshi is built on first use). */
    public synchronized <T> JsonAdapter<T> adapter(Type type) {
        // Built once, under the method's lock, so concurrent first calls share one Moshi.
        if (moshi == null) {
            Moshi.Builder builder = new Moshi.Builder();
            for (Object factory : factories) {
                // addLast keeps list order, so an earlier factory wins over a later one, and all
                // of these come before Moshi's built-ins. Each entry must be a JsonAdapter.Factory
                // or the cast throws.
                builder.addLast((JsonAdapter.Factory) factory);
            }
            moshi = builder.build();
        }
        return moshi.adapter(type);
    }
}
