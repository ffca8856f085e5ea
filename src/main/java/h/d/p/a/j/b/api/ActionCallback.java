/*
 * Declares a single void callback that receives an action, a boolean flag and an untyped result
 * object.
 */
package h.d.p.a.j.b.api;

import host.platform.swan.apps.dispatch.action.Action;

public interface ActionCallback {

    void call(Action action, boolean isCallback, Object obj);

}
