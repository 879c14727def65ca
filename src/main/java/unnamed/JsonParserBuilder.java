/*
 * Collects adapter factories for a JsonParser. addFactory, addAdapter and addTypeAdapter all
 * insert at lastOffset, ahead of anything appended directly to the public list.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Collects a JsonParser's adapter factories in lookup order. */
public final class JsonParserBuilder {
    /** The factories; those from addFactory come first, then those appended directly. */
    public final List factories;
    /** How many leading factories came through addFactory. */
    public int lastOffset;

    /**
     * capacity only presizes the list. It starts empty.
     */
    public JsonParserBuilder(int capacity) {
        factories = new ArrayList(capacity);
    }

    /** Adds factory after the earlier addFactory ones and ahead of every appended one. */
    public void addFactory(AdapterFactory factory) {
        // A null factory is reported through Checks.illegalArgument and leaves the list and
        // lastOffset unchanged.
        if (factory == null) {
            Checks.illegalArgument("factory == null");
            return;
        }
        // Adding A and then B, with X appended directly, gives [A, B, X] and lastOffset 2.
        factories.add(lastOffset++, factory);
    }

    /** Registers a DTO adapter; same order as addFactory. */
    public void addAdapter(AdapterFactory factory) {
        addFactory(factory);
    }

    /** Binds adapter to exactly type (no qualifier annotations). */
    public void addTypeAdapter(Type type, JsonAdapter adapter) {
        // The factory answers only for a type equal to type with no annotations. For anything else
        // it returns null, so lookup goes on to the next factory.
        addFactory((asked, annotations, moshi) -> annotations.isEmpty() && Types.equals(asked, type) ? adapter : null);
    }
}
