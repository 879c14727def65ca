/*
 * Supplies Moshi adapters for plain values stored as JSON strings; the kind field chooses which
 * type an instance serves. create returns null for any other request, so Moshi moves on to other
 * factories. Otherwise it builds one adapter that parses and writes according to kind.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URI;
import java.time.Instant;
import java.util.Date;
import java.util.Set;
import java.util.UUID;

/**
 * Adapters for plain values written as JSON text. kind 0: Date as an ISO-8601 instant; 5: UUID;
 * 6 (EXTRA): URI; 7 (FALLBACK): any enum by name, an unknown name reading as null.
 */
public final class StandardAdapterFactory implements AdapterFactory {
    public static final StandardAdapterFactory EXTRA = new StandardAdapterFactory(6);
    public static final StandardAdapterFactory FALLBACK = new StandardAdapterFactory(7);
    public final int kind;

    public StandardAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Kind 7, like any unlisted kind, leaves want null, and a null want accepts any enum
        // class.
        Class<?> want = kind == 0 ? Date.class : kind == 5 ? UUID.class : kind == 6 ? URI.class : null;
        // Annotated requests are refused as well: kind 5 serves a plain UUID but not an annotated
        // one.
        if (!annotations.isEmpty() || !(type == want || want == null && type instanceof Class<?> c && c.isEnum())) {
            return null;
        }
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                // A JSON null is consumed and returned as null before any parsing.
                if (reader.peek() == JsonReader.Token.NULL) {
                    return reader.nextNull();
                }
                String text = reader.nextString();
                try {
                    return kind == 0 ? Date.from(Instant.parse(text)) : kind == 5 ? UUID.fromString(text)
                            : kind == 6 ? URI.create(text) : Enum.valueOf((Class) type, text);
                } catch (IllegalArgumentException unknownName) {
                    // Only kind 7 turns a parse failure, such as an unknown enum name, into null;
                    // for other kinds the IllegalArgumentException reaches the caller.
                    if (kind == 7) {
                        return null;
                    }
                    throw unknownName;
                }
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                // Dates are written as their instant text, enums by name and anything else by
                // toString; a null value is written as JSON null.
                writer.value(value == null ? null : value instanceof Date d ? d.toInstant().toString()
                        : value instanceof Enum e ? e.name() : value.toString());
            }
        };
    }
}
