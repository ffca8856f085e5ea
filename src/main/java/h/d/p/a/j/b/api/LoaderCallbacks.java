/*
 * Declares two void hooks, one receiving an Action and one a MenuConfig.
 */
package h.d.p.a.j.b.api;

import host.platform.swan.menu.MenuConfig;
import host.platform.swan.apps.dispatch.action.Action;

public interface LoaderCallbacks {

    void onLoad(Action action);

    void onConfig(MenuConfig menuConfig);

}
