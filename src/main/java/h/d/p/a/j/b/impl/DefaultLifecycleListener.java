/*
 * No-op LifecycleListener; onStart does nothing.
 */
package h.d.p.a.j.b.impl;

import h.d.p.a.j.b.api.LifecycleListener;

public class DefaultLifecycleListener implements LifecycleListener {
    @Override
    public void onStart() {
        // Do nothing.
    }
}
