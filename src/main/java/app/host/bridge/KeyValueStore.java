/*
 * Declares a store of string, map and JSON values by key, plus owner-scoped operations that put,
 * time-stamp, remove and clear values for a given owner object.
 */
package app.host.bridge;

import androidx.annotation.NonNull;

import java.util.Map;

import org.json.JSONObject;

public interface KeyValueStore {
    void putPair(String key, String value);

    Object getValue(String key);

    void putMap(String key, Map<String, String> value);

    void putJson(String key, JSONObject value);

    boolean hasValues();

    /**
     * Every owner-scoped method requires a non-null owner, as its annotation states.
     */
    void removeValue(@NonNull Object owner);

    void removeKey(@NonNull Object owner, String key);

    void putTimedValue(@NonNull Object owner, String key, String value, long timestamp);

    void putValue(@NonNull Object owner, String key, String value);

    void clearValues(@NonNull Object owner);
}
