/*
 * Inert NetworkFactory that builds no client and reports no user agent, returning null in both
 * cases.
 */
package h.d.p.a.j.b.impl;

import host.platform.base.engine.network.NetworkCallback;
import host.platform.swan.apps.network.NetworkClient;
import host.platform.swan.apps.network.NetworkFactory;
import host.platform.swan.apps.network.request.NetworkRequest;

public class DefaultNetworkFactory implements NetworkFactory {

    @Override
    public NetworkClient createClient(String url, NetworkRequest request, NetworkCallback callback) {
        // The url, request and callback are all ignored; the callback is never invoked, so a
        // caller relying on it gets no result or error.
        return null;
    }

    @Override
    public String getUserAgent() {
        return null;
    }

}
