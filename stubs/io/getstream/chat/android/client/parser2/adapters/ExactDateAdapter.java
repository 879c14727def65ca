// Stands in for the chat SDK's ExactDate JSON adapter.
package io.getstream.chat.android.client.parser2.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;

/** Reads an ISO-8601 instant into an ExactDate and writes its text back unchanged; null stays null. */
public final class ExactDateAdapter extends JsonAdapter<ExactDate> {
    @Override
    public ExactDate fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String text = reader.nextString();
        return new ExactDate(Date.from(Instant.parse(text)), text);
    }

    @Override
    public void toJson(JsonWriter writer, ExactDate value) throws IOException {
        writer.value(value == null ? null : value.rawDate);
    }
}
