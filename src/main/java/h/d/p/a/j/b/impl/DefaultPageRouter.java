/*
 * Inert PageRouter whose getRouter always returns null.
 */
package h.d.p.a.j.b.impl;

import h.d.p.a.j.b.api.PageRouter;
import host.platform.swan.apps.navigation.route.router.Router;

public class DefaultPageRouter implements PageRouter {
    @Override
    public Router getRouter() {
        return null;
    }
}
