/*
 * Declares one accessor returning a Class that extends SwanView.
 */
package h.d.p.a.j.b.api;

import host.platform.swan.apps.core.view.SwanView;

public interface ViewClassProvider {
    Class<? extends SwanView> getViewClass();
}
