// Stand-in for the mini-app runtime: an API handler registered under a path.
package app.platform.client.core.scheme.action;

import android.content.Context;

import app.platform.base.api.ApiCallback;
import app.platform.base.api.ApiRequest;
import app.platform.client.core.runtime.AppInstance;
import app.platform.client.core.scheme.ApiDispatcher;

public abstract class BaseApiHandler {

    protected final ApiDispatcher dispatcher;
    private final String path;

    public BaseApiHandler(ApiDispatcher dispatcher, String path) {
        this.dispatcher = dispatcher;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns whether the request was handled.
     */
    public abstract boolean handle(Context context, ApiRequest request, ApiCallback callback, AppInstance app);
}
