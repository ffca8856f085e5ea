/*
 * Inert StatsReporter: getStats yields null and every report method ignores its arguments.
 */
package h.d.p.a.j.b.impl;

import host.platform.base.callback.ApiCallback;
import h.d.p.a.j.b.api.StatsReporter;

import org.json.JSONObject;

public class DefaultStatsReporter implements StatsReporter {
    @Override
    public JSONObject getStats() {
        // Null, not an empty JSONObject, so callers must null-check before reading fields.
        return null;
    }

    @Override
    public void reportName(String name) {
        // Do nothing.
    }

    @Override
    public void reportResult(String event, int resId, String path, boolean result) {
        // Do nothing.
    }

    @Override
    public void reportStart(ApiCallback callback, String event) {
        // Do nothing.
    }

    @Override
    public void reportSuccess(ApiCallback callback, String event) {
        // Do nothing.
    }

    @Override
    public void reportCancel(String event) {
        // Do nothing.
    }

    @Override
    public void reportFailure(ApiCallback callback, String event) {
        // Do nothing.
    }

    @Override
    public void reportTimeout(ApiCallback callback, String event) {
        // Do nothing.
    }
}
