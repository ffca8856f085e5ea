/*
 * Declares a single accessor that hands out a Router instance.
 */
package h.d.p.a.j.b.api;

import host.platform.swan.apps.navigation.route.router.Router;

public interface PageRouter {

    Router getRouter();

}
