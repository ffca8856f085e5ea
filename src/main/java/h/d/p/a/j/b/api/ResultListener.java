/*
 * Declares a void callback that takes a string id and its Result.
 */
package h.d.p.a.j.b.api;

import host.platform.swan.apps.messaging.result.Result;

public interface ResultListener {

    void onResult(String id, Result result);

}
