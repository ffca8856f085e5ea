/*
 * Declares building an ApiResult from a route id, JSON params and an InvokeContext; all inputs are
 * non-null, but the result may be null.
 */
package app.host.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.host.api.result.ApiResult;
import app.host.invoke.InvokeContext;

public interface RouteFactory {
    @Nullable
	ApiResult createRoute(@NonNull String routeId, @NonNull JSONObject Params, @NonNull InvokeContext context);
}
