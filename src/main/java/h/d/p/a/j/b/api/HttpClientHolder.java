/*
 * Supplies an HttpClient and a void call taking a client, an OkHttp Request and an OkHttp
 * Callback, so any outcome must arrive through the callback.
 */
package h.d.p.a.j.b.api;

import okhttp3.Callback;
import okhttp3.Request;

import host.platform.base.http.HttpClient;

public interface HttpClientHolder {

    HttpClient getHttpClient();

    void call(HttpClient httpClient, Request request, Callback callback);

}
