/*
 * No-op ActionCallback: call ignores the action, the flag and the result, so nothing is triggered,
 * stored or returned.
 */
package h.d.p.a.j.b.impl;

import h.d.p.a.j.b.api.ActionCallback;
import host.platform.swan.apps.dispatch.action.Action;

public class DefaultActionCallback implements ActionCallback {

    @Override
    public void call(Action action, boolean isFinal, Object result) {
        // Do nothing.
    }
}
