// Stand-in for the mini-app runtime: what its API objects are built with.
package swan.sdk.platform.apps.api.base;

import android.content.Context;

public interface SwanApiContext {
    Context getAppContext();
}
