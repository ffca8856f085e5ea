/*
 * Declares three lookups that each take an ApiDispatcher and return a list of BaseApiHandler
 * objects.
 */
package h.d.p.a.j.b.api;

import host.platform.swan.apps.api.ApiDispatcher;
import host.platform.swan.apps.api.handler.BaseApiHandler;

import java.util.List;

public interface ItemLister {

    List<BaseApiHandler> listItems(ApiDispatcher dispatcher);

    List<BaseApiHandler> listFavorites(ApiDispatcher dispatcher);

    List<BaseApiHandler> listHistory(ApiDispatcher dispatcher);

}
