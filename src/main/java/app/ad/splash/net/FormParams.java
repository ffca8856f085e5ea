/*
 * Collects string form fields in a concurrent map and turns them into an OkHttp form body; numbers
 * are stored as their decimal text.
 */
package app.ad.splash.net;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class FormParams {
    /**
     * ConcurrentHashMap rejects null values, so putString with a null value throws
     * NullPointerException, while a null key is silently ignored by every put method.
     */
    public final ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();

    public ConcurrentHashMap<String, String> getParams() {
        return params;
    }

    public RequestBody toFormBody() {
        final FormBody.Builder formBuilder = new FormBody.Builder();
        final Set<Map.Entry<String, String>> entrySet = params.entrySet();
        // Field order follows map iteration, not the order in which the values were put.
        for (final Map.Entry<String, String> entry : entrySet) {
            formBuilder.add(entry.getKey(), entry.getValue());
        }
        return formBuilder.build();
    }

    public void putInt(final String key, final int value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
    }

    public void putLong(final String key, final long value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
    }

    public void putString(final String key, final String value) {
        if (key != null) {
            params.put(key, value);
        }
    }
}
