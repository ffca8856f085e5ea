/*
 * No-op ResultListener; every id and Result passed in is discarded.
 */
package h.d.p.a.j.b.impl;

import h.d.p.a.j.b.api.ResultListener;
import host.platform.swan.apps.messaging.result.Result;

public class DefaultResultListener implements ResultListener {

    @Override
    public void onResult(String id, Result result) {
        // Do nothing.
    }
}
