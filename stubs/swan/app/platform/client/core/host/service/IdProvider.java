// Stand-in for the mini-app runtime: the host service that gives the device id.
package app.platform.client.core.host.service;

import android.content.Context;

public interface IdProvider {
    String getId(Context context);
}
