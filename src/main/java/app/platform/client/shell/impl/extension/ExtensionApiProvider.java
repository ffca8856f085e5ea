/*
 * Plugs extension APIs into the platform. The V8 and WebView module maps come straight from
 * SwanApi$$ModulesProvider for the given context. registerHandlers adds ExtendTestHandler to the
 * dispatcher so calls on its path reach it.
 */
package app.platform.client.shell.impl.extension;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.swan.apps.api.SwanApi$$ModulesProvider;

import app.platform.client.core.api.context.SwanApiContext;
import app.platform.client.core.scheme.ApiDispatcher;
import app.platform.client.extension.api.ApiModuleProvider;
import app.platform.component.annotation.ServiceExtension;

import java.util.Map;

/**
 * Api provider
 */
@ServiceExtension
public class ExtensionApiProvider implements ApiModuleProvider {

    @Nullable
    @Override
    public Map<String, Object> getV8Modules(@NonNull SwanApiContext context) {
        return SwanApi$$ModulesProvider.getV8ApiModules(context);
    }

    @Nullable
    @Override
    public Map<String, Object> getWebviewModules(@NonNull SwanApiContext context) {
        return SwanApi$$ModulesProvider.getWebviewApiModules(context);
    }

    @Override
    public void registerHandlers(ApiDispatcher dispatcher) {
        // Each call creates a new handler bound to the dispatcher passed in.
        dispatcher.registerAction(new ExtendTestHandler(dispatcher));
    }
}
