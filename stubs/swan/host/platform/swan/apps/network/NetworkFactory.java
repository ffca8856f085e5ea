// Stand-in for the mini-app runtime: the factory a host gives for the mini-app's network clients.
package host.platform.swan.apps.network;

import host.platform.base.engine.network.NetworkCallback;
import host.platform.swan.apps.network.request.NetworkRequest;

public interface NetworkFactory {
    NetworkClient createClient(String url, NetworkRequest request, NetworkCallback callback);

    String getUserAgent();
}
