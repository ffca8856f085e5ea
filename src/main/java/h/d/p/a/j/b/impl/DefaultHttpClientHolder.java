/*
 * Inert HttpClientHolder that supplies no client (null) and never dispatches requests.
 */
package h.d.p.a.j.b.impl;

import okhttp3.Callback;
import okhttp3.Request;

import host.platform.base.http.HttpClient;
import h.d.p.a.j.b.api.HttpClientHolder;

public class DefaultHttpClientHolder implements HttpClientHolder {
    @Override
    public HttpClient getHttpClient() {
        return null;
    }

    /**
     * The callback is never called, so a request passed here gets neither a response nor a failure
     * notice.
     */
    @Override
    public void call(HttpClient httpClient, Request request, Callback callback) {

    }
}
