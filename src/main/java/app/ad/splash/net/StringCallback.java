/*
 * Receives a request's text reply or failure; HttpClient posts both to the main thread.
 */
package app.ad.splash.net;

import okhttp3.Request;

public abstract class StringCallback {

    public abstract void onFailure(final Request request, final Exception ex);

    public abstract void onSuccess(final String response);
}
