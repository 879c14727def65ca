/*
 * Holds the Moshi adapter used to turn one value into JSON text and back for a text column.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

/** A JSON text column holding one value, read and written by its Moshi adapter. */
public final class JsonValueConverter<T> {
    public final JsonAdapter<T> adapter;

    public JsonValueConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }
}
