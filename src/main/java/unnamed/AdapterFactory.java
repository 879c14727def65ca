package unnamed;

import com.squareup.moshi.JsonAdapter;

/** Supplies the JSON adapter for a type, or null to let the next factory try. */
public interface AdapterFactory extends JsonAdapter.Factory {
}
