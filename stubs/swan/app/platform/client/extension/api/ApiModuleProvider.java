// Stand-in for the mini-app runtime: a host's extra API modules (by module name) and handlers.
package app.platform.client.extension.api;

import java.util.Map;

import app.platform.client.core.api.context.SwanApiContext;
import app.platform.client.core.scheme.ApiDispatcher;

public interface ApiModuleProvider {
    Map<String, Object> getV8Modules(SwanApiContext context);

    Map<String, Object> getWebviewModules(SwanApiContext context);

    void registerHandlers(ApiDispatcher dispatcher);
}
