/*
 * Inert ViewClassProvider whose getViewClass returns null instead of a SwanView subclass.
 */
package h.d.p.a.j.b.impl;

import host.platform.swan.apps.core.view.SwanView;
import h.d.p.a.j.b.api.ViewClassProvider;

public class DefaultViewClassProvider implements ViewClassProvider {

    @Override
    public Class<? extends SwanView> getViewClass() {
        return null;
    }
}
