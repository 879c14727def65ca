// Stands in for the chat SDK's DTO JSON adapters: one shared base for them.
package io.getstream.chat.android.client.parser2.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import unnamed.AdapterFactory;

/** Adapts the DTO class with the given simple name: read as usual, written with its null fields kept. */
public final class DtoAdapter implements AdapterFactory {
    public final String dto;

    public DtoAdapter(String dto) {
        this.dto = dto;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return annotations.isEmpty() && Types.getRawType(type).getSimpleName().equals(dto)
                ? moshi.nextAdapter(this, type, annotations).serializeNulls() : null;
    }
}
