/*
 * BaseController subclass whose overrides supply null for both the navigator and the tab bar
 * ContainerView, and report not visible.
 */
package h.d.p.a.j.b.impl;

import host.platform.swan.apps.controller.BaseController;
import h.d.p.a.j.b.api.ContainerView;

public class DefaultBaseController extends BaseController {

    @Override
    public ContainerView getNavigator() {
        // Both container getters return null, so any caller must null-check before invoking
        // ContainerView methods.
        return null;
    }

    @Override
    public ContainerView getTabBar() {
        return null;
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
