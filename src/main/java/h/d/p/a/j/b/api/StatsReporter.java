package h.d.p.a.j.b.api;

import host.platform.base.callback.ApiCallback;

import org.json.JSONObject;

/**
 * Of these methods only getStats returns data; the rest are void and take a type string, most also
 * an ApiCallback, while reportCancel takes the type alone and reportResult adds a resource id,
 * path and boolean result.
 */
public interface StatsReporter {

    JSONObject getStats();

    void reportName(String extensionName);

    void reportResult(String type, int resId, String path, boolean result);

    void reportStart(ApiCallback context, String type);

    void reportSuccess(ApiCallback context, String type);

    void reportCancel(String type);

    void reportFailure(ApiCallback context, String type);

    void reportTimeout(ApiCallback context, String type);

}
