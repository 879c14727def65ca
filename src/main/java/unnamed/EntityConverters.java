/*
 * Builds Moshi adapters for the list, map and member-map columns once per instance and uses them
 * to parse stored JSON text. Text that is null, empty or the literal "null" short-circuits to
 * shared empty values, so the parser only runs on real JSON.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import io.getstream.chat.android.client.internal.offline.repository.domain.channel.member.internal.MemberEntity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** JSON converters for the list and map columns; missing, empty or "null" text reads as empty. */
public final class EntityConverters {
    public final JsonAdapter<List<String>> listAdapter;
    public final JsonAdapter<Map<String, Object>> mapAdapter;
    public final JsonAdapter<Map<String, MemberEntity>> memberMapAdapter;

    public EntityConverters(Moshi moshi) {
        // Types.newParameterizedType builds the generic types, such as List<String>, that Moshi
        // needs to choose element adapters.
        listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
        mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
        memberMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, MemberEntity.class));
    }

    public List parseStringList(String json) throws IOException {
        // If the JSON is malformed, fromJson fails and its exception reaches the caller.
        return blank(json) ? BlankList.INSTANCE : listAdapter.fromJson(json);
    }

    public Map parseMap(String json) throws IOException {
        return blank(json) ? BlankMap.INSTANCE : mapAdapter.fromJson(json);
    }

    static boolean blank(String json) {
        // Only these three forms count as blank; whitespace such as " " still goes to the parser.
        return json == null || json.isEmpty() || json.equals("null");
    }
}
