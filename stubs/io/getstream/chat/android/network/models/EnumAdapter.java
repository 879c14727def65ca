// Stands in for the chat SDK's network-model enum adapters: one shared base for them.
package io.getstream.chat.android.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Locale;

/** Reads and writes the enum named by the subclass's type argument as its lower-case name; null stays null. */
public abstract class EnumAdapter<T extends Enum<T>> extends JsonAdapter<T> {
    @SuppressWarnings("unchecked")
    private final Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String name = reader.nextString();
        try {
            return Enum.valueOf(type, name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            throw new JsonDataException("Unknown " + type.getSimpleName() + " '" + name + "' at " + reader.getPath());
        }
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        writer.value(value == null ? null : value.name().toLowerCase(Locale.ROOT));
    }
}
