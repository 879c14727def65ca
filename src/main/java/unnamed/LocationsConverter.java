/*
 * Builds, from a given Moshi, the adapter for a JSON list of LocationRecord.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

/** The JSON column of a channel's active live locations. */
public final class LocationsConverter {
    public final JsonAdapter<List<LocationRecord>> adapter;

    public LocationsConverter(Moshi moshi) {
        // A List<LocationRecord> type is needed so Moshi adapts each element as a LocationRecord.
        // The given Moshi must be able to handle LocationRecord.
        this.adapter = moshi.adapter(Types.newParameterizedType(List.class, LocationRecord.class));
    }
}
