/*
 * Receives raw OkHttp results for the async GET methods on a worker thread.
 */
package app.ad.splash.net;

import okhttp3.Request;
import okhttp3.Response;

public abstract class ResponseCallback {

    public abstract void onFailure(final Request request, final Exception ex);

    public abstract void onResponse(final Response response);
}
