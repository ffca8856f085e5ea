/*
 * Inert ItemLister: all three lookups ignore the dispatcher and return null.
 */
package h.d.p.a.j.b.impl;

import h.d.p.a.j.b.api.ItemLister;
import host.platform.swan.apps.api.ApiDispatcher;
import host.platform.swan.apps.api.handler.BaseApiHandler;

import java.util.List;

public class DefaultItemLister implements ItemLister {
    @Override
    public List<BaseApiHandler> listItems(ApiDispatcher dispatcher) {
        // Null is returned rather than an empty list, so callers must check for null before
        // iterating or reading a size.
        return null;
    }

    @Override
    public List<BaseApiHandler> listFavorites(ApiDispatcher dispatcher) {
        return null;
    }

    @Override
    public List<BaseApiHandler> listHistory(ApiDispatcher dispatcher) {
        return null;
    }
}
