// Stand-in for the mini-app runtime: the table of API handlers by path.
package app.platform.client.core.scheme;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.platform.client.core.scheme.action.BaseApiHandler;

public class ApiDispatcher {

    private final Map<String, BaseApiHandler> handlers = new ConcurrentHashMap<>();

    /**
     * A later handler for the same path replaces the earlier one.
     */
    public void registerAction(BaseApiHandler handler) {
        handlers.put(handler.getPath(), handler);
    }
}
